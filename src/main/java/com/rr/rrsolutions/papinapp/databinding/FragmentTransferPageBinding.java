/*
 * Holds typed references to the views of the fragment_transfer_page layout, so callers can reach
 * them without repeated lookups. An instance comes from one of the two inflate overloads, which
 * inflate the layout and hand its root to bind, or from calling bind on a root that is already
 * inflated. bind looks up each of the sixteen required children by ID in a fixed order and builds
 * the instance only when all are found; otherwise it throws, naming the missing ID. The instance
 * keeps no mutable state, because every field is final and is set once in the private constructor.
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
 * Each public field points directly at one child view and is typed to match its layout element, so
 * callers need no casts or lookups.
 */
@SuppressWarnings("ALL")
public final class FragmentTransferPageBinding implements ViewBinding {
  /**
   * This is the root that bind received, cast to RelativeLayout. bind fails with a
   * ClassCastException if the layout's root is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnScanCheckIn;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final ImageButton imgBtnGetBike;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final RelativeLayout rlBikeInformation;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView txtScannedBikeBrand;

  @NonNull
  public final TextView txtScannedBikeColor;

  @NonNull
  public final TextView txtScannedBikeModel;

  @NonNull
  public final TextView txtScannedBikeSize;

  @NonNull
  public final TextView txtScannedBikeType;

  @NonNull
  public final TextView txtScannedBikeTyreSize;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private FragmentTransferPageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheckIn,
      @NonNull Button btnScanCheckIn, @NonNull EditText editTextQrNumber,
      @NonNull ImageButton imgBtnGetBike, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3,
      @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull RelativeLayout rlBikeInformation,
      @NonNull RelativeLayout rlQrcode, @NonNull TextView txtScannedBikeBrand,
      @NonNull TextView txtScannedBikeColor, @NonNull TextView txtScannedBikeModel,
      @NonNull TextView txtScannedBikeSize, @NonNull TextView txtScannedBikeType,
      @NonNull TextView txtScannedBikeTyreSize) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnScanCheckIn = btnScanCheckIn;
    this.editTextQrNumber = editTextQrNumber;
    this.imgBtnGetBike = imgBtnGetBike;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
    this.rlBikeInformation = rlBikeInformation;
    this.rlQrcode = rlQrcode;
    this.txtScannedBikeBrand = txtScannedBikeBrand;
    this.txtScannedBikeColor = txtScannedBikeColor;
    this.txtScannedBikeModel = txtScannedBikeModel;
    this.txtScannedBikeSize = txtScannedBikeSize;
    this.txtScannedBikeType = txtScannedBikeType;
    this.txtScannedBikeTyreSize = txtScannedBikeTyreSize;
  }

  /**
   * Returns the exact view that bind received, which is the view a caller displays or attaches.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentTransferPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters that suit that
   * container, and attach is always false at that call. Attaching happens afterwards through
   * addView, and only when attachToParent is true. A true flag with a null parent therefore ends
   * in a NullPointerException at addView.
   */
  @NonNull
  public static FragmentTransferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with a descendant for each of the sixteen IDs.
   * ViewBindings.findChildViewById searches only the subtrees of its children and never matches
   * rootView itself.
   */
  @NonNull
  public static FragmentTransferPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so when a break leaves this labelled block it still
    // holds the ID that was not found. For example, if btn_check_in exists but btn_scan_check_in
    // does not, the second break fires with id set to R.id.btn_scan_check_in, and the later IDs
    // are never checked.
    missingId: {
      id = R.id.btn_check_in;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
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

      id = R.id.img_btn_get_bike;
      ImageButton imgBtnGetBike = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGetBike == null) {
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

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_brand;
      TextView txtScannedBikeBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeBrand == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_color;
      TextView txtScannedBikeColor = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeColor == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_model;
      TextView txtScannedBikeModel = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeModel == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_size;
      TextView txtScannedBikeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeSize == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_type;
      TextView txtScannedBikeType = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeType == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_tyre_size;
      TextView txtScannedBikeTyreSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeTyreSize == null) {
        break missingId;
      }

      return new FragmentTransferPageBinding((RelativeLayout) rootView, btnCheckIn, btnScanCheckIn,
          editTextQrNumber, imgBtnGetBike, llRow1, llRow2, llRow3, recyclerViewBarcodeScans,
          rlBikeInformation, rlQrcode, txtScannedBikeBrand, txtScannedBikeColor,
          txtScannedBikeModel, txtScannedBikeSize, txtScannedBikeType, txtScannedBikeTyreSize);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
