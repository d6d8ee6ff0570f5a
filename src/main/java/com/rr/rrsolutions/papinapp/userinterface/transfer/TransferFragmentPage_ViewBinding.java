/*
 * Binds a TransferFragmentPage to its inflated layout: under the given root view it finds an edit
 * field, two buttons, an image button, a RecyclerView and six labels by id, stores each in the
 * page's field, and nulls them all in unbind. The caller must pass the page's own root view, since
 * no constructor derives one. Each binding serves one construct-then-unbind cycle.
 */
package com.rr.rrsolutions.papinapp.userinterface.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class TransferFragmentPage_ViewBinding implements Unbinder {
  private TransferFragmentPage target;

  public TransferFragmentPage_ViewBinding(TransferFragmentPage target, View source) {
    this.target = target;

    // Every lookup below is required: a missing id or a view of another class throws
    // IllegalStateException quoting the field name, so the layout must contain all eleven ids.
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_check_in, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnCheckIn = Utils.findRequiredViewAsType(source, R.id.btn_check_in, "field 'mBtnCheckIn'", Button.class);
    // The same R.id constant is bound by the sold-products fragment, so both layouts declare a
    // RecyclerView under this id.
    target.mRecyclerViewBarCodes = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecyclerViewBarCodes'", RecyclerView.class);
    target.mImgBtnGetBike = Utils.findRequiredViewAsType(source, R.id.img_btn_get_bike, "field 'mImgBtnGetBike'", ImageButton.class);
    target.mTxtScannedBikeType = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_type, "field 'mTxtScannedBikeType'", TextView.class);
    target.mTxtScannedBikeBrand = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_brand, "field 'mTxtScannedBikeBrand'", TextView.class);
    target.mTxtScannedBikeColor = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_color, "field 'mTxtScannedBikeColor'", TextView.class);
    target.mTxtScannedBikeModel = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_model, "field 'mTxtScannedBikeModel'", TextView.class);
    target.mTxtScannedBikeSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_size, "field 'mTxtScannedBikeSize'", TextView.class);
    target.mTxtScannedBikeTyreSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_tyre_size, "field 'mTxtScannedBikeTyreSize'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferFragmentPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The page's fields are cleared only after this.target is reset, so a repeated call fails at
    // the null check without touching the page.
    this.target = null;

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
  }
}
