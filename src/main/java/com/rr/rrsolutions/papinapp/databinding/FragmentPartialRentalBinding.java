/*
 * Binds the views of the fragment_partial_rental layout to typed, non-null fields, so callers
 * reach them without repeated lookups. A caller can inflate through either inflate overload or
 * pass an already inflated root to bind. Both paths end in bind, which resolves sixteen child IDs
 * in a fixed order and builds the binding only when every one is found. A missing view aborts the
 * bind with a NullPointerException naming the first absent ID, so no half-filled binding is
 * returned.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentPartialRentalBinding implements ViewBinding {
  /**
   * The inflated root, typed as RelativeLayout because bind casts the root to that class, and
   * exposed through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPartialCancellation;

  @NonNull
  public final Button btnScanCheckIn;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final ImageButton imgAdd;

  @NonNull
  public final ImageButton imgBtnOrder;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final RelativeLayout rlBikeInformation;

  @NonNull
  public final Spinner spEquipment;

  @NonNull
  public final TextView txtContractId;

  @NonNull
  public final TextView txtContractName;

  @NonNull
  public final TextView txtContractNameValue;

  @NonNull
  public final TextView txtContractValue;

  /**
   * Stores the views bind has already resolved and performs no checks itself, so the non-null
   * guarantee of every public field rests on bind's lookups.
   */
  private FragmentPartialRentalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPartialCancellation, @NonNull Button btnScanCheckIn,
      @NonNull EditText editTextQrNumber, @NonNull ImageButton imgAdd,
      @NonNull ImageButton imgBtnOrder, @NonNull LinearLayout llEquipment,
      @NonNull LinearLayout llQRCode, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull RelativeLayout rlBikeInformation,
      @NonNull Spinner spEquipment, @NonNull TextView txtContractId,
      @NonNull TextView txtContractName, @NonNull TextView txtContractNameValue,
      @NonNull TextView txtContractValue) {
    this.rootView = rootView;
    this.btnPartialCancellation = btnPartialCancellation;
    this.btnScanCheckIn = btnScanCheckIn;
    this.editTextQrNumber = editTextQrNumber;
    this.imgAdd = imgAdd;
    this.imgBtnOrder = imgBtnOrder;
    this.llEquipment = llEquipment;
    this.llQRCode = llQRCode;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
    this.rlBikeInformation = rlBikeInformation;
    this.spEquipment = spEquipment;
    this.txtContractId = txtContractId;
    this.txtContractName = txtContractName;
    this.txtContractNameValue = txtContractNameValue;
    this.txtContractValue = txtContractValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_
   * attributes from the XML are dropped and the view is left unattached.
   */
  @NonNull
  public static FragmentPartialRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartialRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attachToRoot true returns the parent rather
    // than the inflated root that bind needs. The parent is still passed so the root's layout
    // params are built from it.
    View root = inflater.inflate(R.layout.fragment_partial_rental, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; @Nullable only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartialRentalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for in id, so a null result breaks out with id
    // naming the missing view and skips all later lookups. ViewBindings.findChildViewById searches
    // only below rootView, not rootView itself. Example: if btn_partial_cancellation and
    // btn_scan_check_in are found but edit_text_qr_number is not, the third check breaks out and
    // id equals R.id.edit_text_qr_number.
    missingId: {
      id = R.id.btn_partial_cancellation;
      Button btnPartialCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnPartialCancellation == null) {
        break missingId;
      }

      id = R.id.btn_scan_check_in;
      Button btnScanCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCheckIn == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageButton imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_btn_order;
      ImageButton imgBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnOrder == null) {
        break missingId;
      }

      id = R.id.llEquipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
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

      id = R.id.recyclerView_barcode_scans;
      RecyclerView recyclerViewBarcodeScans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBarcodeScans == null) {
        break missingId;
      }

      id = R.id.rl_bike_information;
      RelativeLayout rlBikeInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlBikeInformation == null) {
        break missingId;
      }

      id = R.id.sp_equipment;
      Spinner spEquipment = ViewBindings.findChildViewById(rootView, id);
      if (spEquipment == null) {
        break missingId;
      }

      id = R.id.txt_contract_id;
      TextView txtContractId = ViewBindings.findChildViewById(rootView, id);
      if (txtContractId == null) {
        break missingId;
      }

      id = R.id.txt_contract_name;
      TextView txtContractName = ViewBindings.findChildViewById(rootView, id);
      if (txtContractName == null) {
        break missingId;
      }

      id = R.id.txt_contract_name_value;
      TextView txtContractNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtContractNameValue == null) {
        break missingId;
      }

      id = R.id.txt_contract_value;
      TextView txtContractValue = ViewBindings.findChildViewById(rootView, id);
      if (txtContractValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPartialRentalBinding((RelativeLayout) rootView, btnPartialCancellation,
          btnScanCheckIn, editTextQrNumber, imgAdd, imgBtnOrder, llEquipment, llQRCode, llRow1,
          llRow2, recyclerViewBarcodeScans, rlBikeInformation, spEquipment, txtContractId,
          txtContractName, txtContractNameValue, txtContractValue);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable
    // package:id/entry name for the message. The local shares its name with the block label, which
    // Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
