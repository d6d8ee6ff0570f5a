/*
 * Binds the check-in page's views from a root view into the fragment. These are the QR code input,
 * the scan and check-in buttons, the list of scanned barcodes and a bike lookup image button. They
 * also include six texts for the scanned bike's type, brand, color, model, size and tyre size,
 * plus the rental point spinner and its surrounding layout. Construction performs every lookup and
 * unbind nulls the same thirteen fields, so fragment code can rely on them only between the two.
 */
package com.rr.rrsolutions.papinapp.userinterface.checkin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class CheckInFragmentPage_ViewBinding implements Unbinder {
  private CheckInFragmentPage target;

  public CheckInFragmentPage_ViewBinding(CheckInFragmentPage target, View source) {
    // Stored so unbind knows which fragment to clear.
    this.target = target;

    // Lookups run in order; if one fails with the exception for a missing or mistyped view, the
    // fields assigned before it stay set.
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_check_in, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnCheckIn = Utils.findRequiredViewAsType(source, R.id.btn_check_in, "field 'mBtnCheckIn'", Button.class);
    // Typed as the androidx RecyclerView, so the layout must use that class for the cast to
    // succeed.
    target.mRecyclerViewBarCodes = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecyclerViewBarCodes'", RecyclerView.class);
    target.mImgBtnGetBike = Utils.findRequiredViewAsType(source, R.id.img_btn_get_bike, "field 'mImgBtnGetBike'", ImageButton.class);
    // The six scanned bike texts are bound individually, each from its own id.
    target.mTxtScannedBikeType = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_type, "field 'mTxtScannedBikeType'", TextView.class);
    target.mTxtScannedBikeBrand = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_brand, "field 'mTxtScannedBikeBrand'", TextView.class);
    target.mTxtScannedBikeColor = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_color, "field 'mTxtScannedBikeColor'", TextView.class);
    target.mTxtScannedBikeModel = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_model, "field 'mTxtScannedBikeModel'", TextView.class);
    target.mTxtScannedBikeSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_size, "field 'mTxtScannedBikeSize'", TextView.class);
    target.mTxtScannedBikeTyreSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_tyre_size, "field 'mTxtScannedBikeTyreSize'", TextView.class);
    // The spinner and the layout around it are separate fields, so each can be reached on its own.
    target.mSpRentalPoint = Utils.findRequiredViewAsType(source, R.id.sp_rental_point, "field 'mSpRentalPoint'", Spinner.class);
    target.mLlRentalPoint = Utils.findRequiredViewAsType(source, R.id.ll_rental_point, "field 'mLlRentalPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckInFragmentPage target = this.target;
    // Reached on a second unbind, which throws instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's view fields are null, so any later access to them must check
    // for null.
    target.mEdtQRCode = null;
    target.mBtnScanQRCode = null;
    target.mBtnCheckIn = null;
    target.mRecyclerViewBarCodes = null;
    target.mImgBtnGetBike = null;
    target.mTxtScannedBikeType = null;
    target.mTxtScannedBikeBrand = null;
    target.mTxtScannedBikeColor = null;
    target.mTxtScannedBikeModel = null;
    target.mTxtScannedBikeSize = null;
    target.mTxtScannedBikeTyreSize = null;
    target.mSpRentalPoint = null;
    target.mLlRentalPoint = null;
  }
}
