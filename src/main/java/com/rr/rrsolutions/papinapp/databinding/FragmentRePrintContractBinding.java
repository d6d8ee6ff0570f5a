/*
 * Binds the fragment_re_print_contract layout to final fields: twenty-four child views found by
 * ID, plus the RelativeLayout root. The root fills both the private rootView and the public
 * rePrintContract field. Inflation through either overload, or a direct call with an existing
 * view, ends in bind. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first missing ID instead of returning a partial binding.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentRePrintContractBinding implements ViewBinding {
  /**
   * The same object as rePrintContract, kept under this name so getRoot() can return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final ImageButton imgBtnOrder;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow5;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rePrintContract;

  /**
   * A separate RelativeLayout found below the root by the relative_layout ID, distinct from
   * rePrintContract.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndDateValue;

  @NonNull
  public final TextView txtEndRentalPoint;

  @NonNull
  public final TextView txtEndRentalPointValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameValue;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartDateValue;

  @NonNull
  public final TextView txtStartRentalPoint;

  @NonNull
  public final TextView txtStartRentalPointValue;

  /**
   * Takes the root twice, once as rootView and once as rePrintContract; bind passes the same
   * reference to both.
   */
  private FragmentRePrintContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrint, @NonNull Button btnScanBarcode,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName,
      @NonNull EditText editTextQrNumber, @NonNull ImageButton imgBtnOrder,
      @NonNull LinearLayout llName, @NonNull LinearLayout llQRCode, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3, @NonNull LinearLayout llRow4,
      @NonNull LinearLayout llRow5, @NonNull RelativeLayout rePrintContract,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView txtEndDate,
      @NonNull TextView txtEndDateValue, @NonNull TextView txtEndRentalPoint,
      @NonNull TextView txtEndRentalPointValue, @NonNull TextView txtName,
      @NonNull TextView txtNameValue, @NonNull TextView txtStartDate,
      @NonNull TextView txtStartDateValue, @NonNull TextView txtStartRentalPoint,
      @NonNull TextView txtStartRentalPointValue) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextQrNumber = editTextQrNumber;
    this.imgBtnOrder = imgBtnOrder;
    this.llName = llName;
    this.llQRCode = llQRCode;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.rePrintContract = rePrintContract;
    this.relativeLayout = relativeLayout;
    this.txtEndDate = txtEndDate;
    this.txtEndDateValue = txtEndDateValue;
    this.txtEndRentalPoint = txtEndRentalPoint;
    this.txtEndRentalPointValue = txtEndRentalPointValue;
    this.txtName = txtName;
    this.txtNameValue = txtNameValue;
    this.txtStartDate = txtStartDate;
    this.txtStartDateValue = txtStartDateValue;
    this.txtStartRentalPoint = txtStartRentalPoint;
    this.txtStartRentalPointValue = txtStartRentalPointValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRePrintContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes are dropped because LayoutInflater has
    // no container to build layout params from, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRePrintContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root rather than the parent. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_re_print_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_re_print_contract, so it can also bind a root that was
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentRePrintContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being sought, so a null result breaks out with id
    // naming that view and skips all later lookups. Example: with ll_row_3 missing, the ten
    // lookups before it succeed, the check on ll_row_3 breaks, and the message names ll_row_3;
    // txt_name and the rest are never searched.
    missingId: {
      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.img_btn_order;
      ImageButton imgBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnOrder == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
        break missingId;
      }

      id = R.id.ll_row_1;
      LinearLayout llRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row_2;
      LinearLayout llRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row_3;
      LinearLayout llRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll_row_4;
      LinearLayout llRow4 = ViewBindings.findChildViewById(rootView, id);
      if (llRow4 == null) {
        break missingId;
      }

      id = R.id.ll_row_5;
      LinearLayout llRow5 = ViewBindings.findChildViewById(rootView, id);
      if (llRow5 == null) {
        break missingId;
      }

      // The root needs no lookup, since ViewBindings.findChildViewById searches only below
      // rootView. The cast throws ClassCastException for a non-RelativeLayout root. id is left
      // unchanged here and still holds ll_row_5's ID until the next step overwrites it.
      RelativeLayout rePrintContract = (RelativeLayout) rootView;

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_end_date_value;
      TextView txtEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDateValue == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point;
      TextView txtEndRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPoint == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point_value;
      TextView txtEndRentalPointValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPointValue == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_value;
      TextView txtNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNameValue == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_start_date_value;
      TextView txtStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDateValue == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point;
      TextView txtStartRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPoint == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point_value;
      TextView txtStartRentalPointValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPointValue == null) {
        break missingId;
      }

      // Reached only when all twenty-four child lookups succeeded; rePrintContract is passed both
      // as the root and as its own field.
      return new FragmentRePrintContractBinding(rePrintContract, btnPrint, btnScanBarcode,
          editTextFirstName, editTextLastName, editTextQrNumber, imgBtnOrder, llName, llQRCode,
          llRow1, llRow2, llRow3, llRow4, llRow5, rePrintContract, relativeLayout, txtEndDate,
          txtEndDateValue, txtEndRentalPoint, txtEndRentalPointValue, txtName, txtNameValue,
          txtStartDate, txtStartDateValue, txtStartRentalPoint, txtStartRentalPointValue);
    }
    // Only a break leads here. getResourceName renders id as a package:id/entry name, and the
    // label and this local can share the name missingId because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
