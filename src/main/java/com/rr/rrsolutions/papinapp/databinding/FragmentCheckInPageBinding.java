/*
 * Binds the fragment_check_in_page layout to typed, non-null fields: a RelativeLayout root and
 * eighteen children, including a Spinner, a RecyclerView, an EditText, two Buttons, an ImageButton
 * and six TextViews. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up every child in declaration order inside one labelled block and calls the private
 * constructor only when all lookups succeed. On the first absent view it stops and throws a
 * NullPointerException naming that id, so callers get either a complete binding or none.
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

public final class FragmentCheckInPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a looked-up child.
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
  public final LinearLayout llRentalPoint;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  /**
   * Located only; it displays nothing until a caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final RelativeLayout rlBikeInformation;

  @NonNull
  public final RelativeLayout rlQrcode;

  /**
   * The Spinner gets no entries here; a caller must give it an adapter before it offers any
   * selection.
   */
  @NonNull
  public final Spinner spRentalPoint;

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
   * Called only from bind after all eighteen lookups pass; reordering these parameters would need
   * the same change in that call.
   */
  private FragmentCheckInPageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheckIn,
      @NonNull Button btnScanCheckIn, @NonNull EditText editTextQrNumber,
      @NonNull ImageButton imgBtnGetBike, @NonNull LinearLayout llRentalPoint,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3,
      @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull RelativeLayout rlBikeInformation,
      @NonNull RelativeLayout rlQrcode, @NonNull Spinner spRentalPoint,
      @NonNull TextView txtScannedBikeBrand, @NonNull TextView txtScannedBikeColor,
      @NonNull TextView txtScannedBikeModel, @NonNull TextView txtScannedBikeSize,
      @NonNull TextView txtScannedBikeType, @NonNull TextView txtScannedBikeTyreSize) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnScanCheckIn = btnScanCheckIn;
    this.editTextQrNumber = editTextQrNumber;
    this.imgBtnGetBike = imgBtnGetBike;
    this.llRentalPoint = llRentalPoint;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
    this.rlBikeInformation = rlBikeInformation;
    this.rlQrcode = rlQrcode;
    this.spRentalPoint = spRentalPoint;
    this.txtScannedBikeBrand = txtScannedBikeBrand;
    this.txtScannedBikeColor = txtScannedBikeColor;
    this.txtScannedBikeModel = txtScannedBikeModel;
    this.txtScannedBikeSize = txtScannedBikeSize;
    this.txtScannedBikeType = txtScannedBikeType;
    this.txtScannedBikeTyreSize = txtScannedBikeTyreSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so the inflater returns this layout's root, not the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_check_in_page, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path after the block can name the view that was
    // missing.
    int id;
    // Each null result breaks out, skipping the remaining lookups and the constructor; for
    // example, a missing ll_row_2 leaves id at R.id.ll_row_2 and llRow3 is never searched.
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

      // R.id.edit_text_qr_number is also used by the cancellation page binding; the search is
      // limited to this rootView's tree, so each binding finds its own view.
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

      id = R.id.ll_rental_point;
      LinearLayout llRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (llRentalPoint == null) {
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

      id = R.id.sp_rental_point;
      Spinner spRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (spRentalPoint == null) {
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

      // The root cast comes after every lookup, so a root that is not a RelativeLayout shows up as
      // a ClassCastException only when all children were found.
      return new FragmentCheckInPageBinding((RelativeLayout) rootView, btnCheckIn, btnScanCheckIn,
          editTextQrNumber, imgBtnGetBike, llRentalPoint, llRow1, llRow2, llRow3,
          recyclerViewBarcodeScans, rlBikeInformation, rlQrcode, spRentalPoint, txtScannedBikeBrand,
          txtScannedBikeColor, txtScannedBikeModel, txtScannedBikeSize, txtScannedBikeType,
          txtScannedBikeTyreSize);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, e.g. one
    // ending in :id/ll_row_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
