/*
 * Binds the fragment_bike_preparation layout, a RelativeLayout root, to 27 typed references: the
 * root itself and 26 children found by id, among them a RecyclerView, six LinearLayout rows and
 * twelve TextViews. The two inflate methods load the layout and delegate to bind, and bind may
 * also be called directly on a view inflated elsewhere. bind resolves each id in a fixed order and
 * either returns a fully populated object or throws, so a partially filled instance never reaches
 * a caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Immutable holder: each field is final and assigned once by the private constructor, which only
 * bind calls.
 */
public final class FragmentBikePreparationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  /**
   * Not looked up by id; it is the root cast to RelativeLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout bikePreparation;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EditText editTextBarNumber;

  @NonNull
  public final ImageButton imgBtnGetOrder;

  @NonNull
  public final LinearLayout llRow0;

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
   * Found like the other children, so a view under this id that is not a RecyclerView makes bind
   * throw ClassCastException on assignment.
   */
  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The rl_qrcode id is also used in the bike image layout; lookups search only beneath this
   * binding's root, so the shared name causes no clash between the two.
   */
  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtContractValue;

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
   * Takes the root and the 27 public references in declaration order; there are no checks here
   * because bind has already rejected nulls.
   */
  private FragmentBikePreparationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull RelativeLayout bikePreparation,
      @NonNull Button btnPrint, @NonNull Button btnScanBarcode, @NonNull EditText editTextBarNumber,
      @NonNull ImageButton imgBtnGetOrder, @NonNull LinearLayout llRow0,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3,
      @NonNull LinearLayout llRow4, @NonNull LinearLayout llRow5,
      @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlQrcode, @NonNull TextView txtContract,
      @NonNull TextView txtContractValue, @NonNull TextView txtEndDate,
      @NonNull TextView txtEndDateValue, @NonNull TextView txtEndRentalPoint,
      @NonNull TextView txtEndRentalPointValue, @NonNull TextView txtName,
      @NonNull TextView txtNameValue, @NonNull TextView txtStartDate,
      @NonNull TextView txtStartDateValue, @NonNull TextView txtStartRentalPoint,
      @NonNull TextView txtStartRentalPointValue) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.bikePreparation = bikePreparation;
    this.btnPrint = btnPrint;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextBarNumber = editTextBarNumber;
    this.imgBtnGetOrder = imgBtnGetOrder;
    this.llRow0 = llRow0;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
    this.relativeLayout = relativeLayout;
    this.rlQrcode = rlQrcode;
    this.txtContract = txtContract;
    this.txtContractValue = txtContractValue;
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

  /**
   * Shortcut for inflate(inflater, null, false); with no parent, the root's layout attributes have
   * no container to turn them into layout parameters.
   */
  @NonNull
  public static FragmentBikePreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * directly.
   */
  @NonNull
  public static FragmentBikePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so this returns the inflated RelativeLayout, not the parent;
    // otherwise bind would receive the parent and cast it.
    View root = inflater.inflate(R.layout.fragment_bike_preparation, parent, false);
    // Attaching after inflation adds the root as the parent's last child, keeping the layout
    // parameters the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding for any view whose tree matches the layout; throws NullPointerException
   * naming the first absent id, or ClassCastException if the root or a found child has an
   * unexpected class.
   */
  @NonNull
  public static FragmentBikePreparationBinding bind(@NonNull View rootView) {
    // Held outside the block so that after a break it still carries the id whose lookup returned
    // null.
    int id;
    missingId: {
      // Here the first child lookup comes before the root cast, so a root lacking
      // barcode_center_layout fails with the missing-view exception before the cast is reached.
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      // Runs only after barcode_center_layout was found; a root of another class then throws
      // ClassCastException here.
      RelativeLayout bikePreparation = (RelativeLayout) rootView;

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

      id = R.id.edit_text_bar_number;
      EditText editTextBarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBarNumber == null) {
        break missingId;
      }

      id = R.id.img_btn_get_order;
      ImageButton imgBtnGetOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGetOrder == null) {
        break missingId;
      }

      // The six row layouts are required one by one from 0 to 5. If, say, ll_row_3 is absent, rows
      // 0 to 2 have been found, the block exits there, and the message names ll_row_3 without rows
      // 4 and 5 being checked.
      id = R.id.ll_row_0;
      LinearLayout llRow0 = ViewBindings.findChildViewById(rootView, id);
      if (llRow0 == null) {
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

      // The declared RecyclerView type decides the cast of the generic lookup; nothing here sets
      // an adapter or layout manager on it.
      id = R.id.recyclerView_barcode_scans;
      RecyclerView recyclerViewBarcodeScans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBarcodeScans == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_contract_value;
      TextView txtContractValue = ViewBindings.findChildViewById(rootView, id);
      if (txtContractValue == null) {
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

      // Reached only after all 26 lookups returned non-null; rootView is cast once more for the
      // root field, matching the earlier cast into bikePreparation.
      return new FragmentBikePreparationBinding((RelativeLayout) rootView, barcodeCenterLayout,
          bikePreparation, btnPrint, btnScanBarcode, editTextBarNumber, imgBtnGetOrder, llRow0,
          llRow1, llRow2, llRow3, llRow4, llRow5, recyclerViewBarcodeScans, relativeLayout,
          rlQrcode, txtContract, txtContractValue, txtEndDate, txtEndDateValue, txtEndRentalPoint,
          txtEndRentalPointValue, txtName, txtNameValue, txtStartDate, txtStartDateValue,
          txtStartRentalPoint, txtStartRentalPointValue);
    }
    // Converts the int id into its full package:type/name form so the exception names the layout
    // element instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this needs no try block at call sites; a mismatch between layout and
    // binding surfaces at the first call to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
