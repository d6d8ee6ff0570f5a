/*
 * Wraps the view tree of the fragment_modify_contract layout in one object whose public final
 * fields point at its buttons, QR text field, row containers and label and value text views.
 * Callers either inflate the layout through inflate, which hands the new tree to bind, or pass an
 * existing tree straight to bind. bind resolves every field by resource id once, in a fixed order,
 * and stops at the first id it cannot find, so any instance that exists has all its fields set.
 * The root must be a RelativeLayout, and getRoot returns it.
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
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing this field set.
 */
public final class FragmentModifyContractBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object here and into modifyContract, so both
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFetchLastContract;

  @NonNull
  public final Button btnModifyRental;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final ImageButton imgBtnOrder;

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
   * Not found by id: bind fills it by casting the root, so it is always identical to the object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout modifyContract;

  /**
   * Found by R.id.relative_layout among the root's descendants, so it is a different view from the
   * root.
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
  public final TextView txtOldContract;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartDateValue;

  @NonNull
  public final TextView txtStartRentalPoint;

  @NonNull
  public final TextView txtStartRentalPointValue;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor itself copies the references and checks nothing.
   */
  private FragmentModifyContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFetchLastContract, @NonNull Button btnModifyRental,
      @NonNull Button btnScanBarcode, @NonNull EditText editTextQrNumber,
      @NonNull ImageButton imgBtnOrder, @NonNull LinearLayout llQRCode,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3,
      @NonNull LinearLayout llRow4, @NonNull LinearLayout llRow5,
      @NonNull RelativeLayout modifyContract, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView txtEndDate, @NonNull TextView txtEndDateValue,
      @NonNull TextView txtEndRentalPoint, @NonNull TextView txtEndRentalPointValue,
      @NonNull TextView txtName, @NonNull TextView txtNameValue, @NonNull TextView txtOldContract,
      @NonNull TextView txtOr, @NonNull TextView txtStartDate, @NonNull TextView txtStartDateValue,
      @NonNull TextView txtStartRentalPoint, @NonNull TextView txtStartRentalPointValue) {
    this.rootView = rootView;
    this.btnFetchLastContract = btnFetchLastContract;
    this.btnModifyRental = btnModifyRental;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextQrNumber = editTextQrNumber;
    this.imgBtnOrder = imgBtnOrder;
    this.llQRCode = llQRCode;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.modifyContract = modifyContract;
    this.relativeLayout = relativeLayout;
    this.txtEndDate = txtEndDate;
    this.txtEndDateValue = txtEndDateValue;
    this.txtEndRentalPoint = txtEndRentalPoint;
    this.txtEndRentalPointValue = txtEndRentalPointValue;
    this.txtName = txtName;
    this.txtNameValue = txtNameValue;
    this.txtOldContract = txtOldContract;
    this.txtOr = txtOr;
    this.txtStartDate = txtStartDate;
    this.txtStartDateValue = txtStartDateValue;
    this.txtStartRentalPoint = txtStartRentalPoint;
    this.txtStartRentalPointValue = txtStartRentalPointValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to the constructor; when inflate was called with attachToParent
    // false, this is the view the caller still has to add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentModifyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the inflater builds no layout parameters
    // for it from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout parameters
    // that fit the parent without adding the view; attaching happens below only on request, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_modify_contract, parent, false);
    // A caller passing true must also pass a non-null parent, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the
    // half-bound tree is already inside the parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be the root of this layout and a RelativeLayout,
   * since it is cast rather than looked up.
   */
  @NonNull
  public static FragmentModifyContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest; a
      // tree lacking both btn_modify_rental and txt_or reports btn_modify_rental.
      id = R.id.btn_fetch_last_contract;
      // findChildViewById searches the views below rootView and returns null when the id is absent
      // instead of throwing, which is what the null checks rely on.
      Button btnFetchLastContract = ViewBindings.findChildViewById(rootView, id);
      if (btnFetchLastContract == null) {
        break missingId;
      }

      id = R.id.btn_modify_rental;
      Button btnModifyRental = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyRental == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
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

      // The root is taken by casting instead of by id, because the child search does not cover
      // rootView itself; a root that is not a RelativeLayout throws ClassCastException here, after
      // all the earlier lookups have passed.
      RelativeLayout modifyContract = (RelativeLayout) rootView;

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

      id = R.id.txt_old_contract;
      TextView txtOldContract = ViewBindings.findChildViewById(rootView, id);
      if (txtOldContract == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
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

      // rootView is passed twice, as the root and as modifyContract, which is why those two fields
      // hold the same object.
      return new FragmentModifyContractBinding((RelativeLayout) rootView, btnFetchLastContract,
          btnModifyRental, btnScanBarcode, editTextQrNumber, imgBtnOrder, llQRCode, llRow1, llRow2,
          llRow3, llRow4, llRow5, modifyContract, relativeLayout, txtEndDate, txtEndDateValue,
          txtEndRentalPoint, txtEndRentalPointValue, txtName, txtNameValue, txtOldContract, txtOr,
          txtStartDate, txtStartDateValue, txtStartRentalPoint, txtStartRentalPointValue);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding is either complete or not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
