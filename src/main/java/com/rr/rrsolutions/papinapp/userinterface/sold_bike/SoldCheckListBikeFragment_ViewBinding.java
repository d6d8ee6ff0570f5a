/*
 * Binds the inputs and readouts of a SoldCheckListBikeFragment: three identifier text boxes with
 * an image button each, a QR code box and scan button, a next button, and six scanned-bike labels.
 * All fifteen views are looked up under the root view handed to the constructor and written into
 * the fragment's fields. unbind nulls them and leaves the binding unusable.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class SoldCheckListBikeFragment_ViewBinding implements Unbinder {
  private SoldCheckListBikeFragment target;

  /**
   * The caller supplies the fragment's root view. Each required lookup throws
   * IllegalStateException if its id is missing or the view's class differs, stopping at the first
   * failure.
   */
  public SoldCheckListBikeFragment_ViewBinding(SoldCheckListBikeFragment target, View source) {
    this.target = target;

    target.mEdtFrameId = Utils.findRequiredViewAsType(source, R.id.edit_text_frame_id, "field 'mEdtFrameId'", EditText.class);
    target.mEdtSerialNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_serial_number, "field 'mEdtSerialNumber'", EditText.class);
    target.mEdtKeyId = Utils.findRequiredViewAsType(source, R.id.edit_text_key_id, "field 'mEdtKeyId'", EditText.class);
    // The QR box reuses the id edit_text_qr_number, which the partial rentals fragment also binds.
    // The scan button here uses btn_scan_assign rather than btn_scan_check_in.
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_assign, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    // The serial image button's id is img_btn_serial, so it does not follow the field name as the
    // frame and key ids do.
    target.mImgBtnSerialNumber = Utils.findRequiredViewAsType(source, R.id.img_btn_serial, "field 'mImgBtnSerialNumber'", ImageButton.class);
    target.mImgBtnFrameId = Utils.findRequiredViewAsType(source, R.id.img_btn_frame_id, "field 'mImgBtnFrameId'", ImageButton.class);
    target.mImgBtnKeyId = Utils.findRequiredViewAsType(source, R.id.img_btn_key_id, "field 'mImgBtnKeyId'", ImageButton.class);
    target.mTxtScannedBikeType = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_type, "field 'mTxtScannedBikeType'", TextView.class);
    target.mTxtScannedBikeBrand = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_brand, "field 'mTxtScannedBikeBrand'", TextView.class);
    target.mTxtScannedBikeColor = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_color, "field 'mTxtScannedBikeColor'", TextView.class);
    target.mTxtScannedBikeModel = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_model, "field 'mTxtScannedBikeModel'", TextView.class);
    target.mTxtScannedBikeSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_size, "field 'mTxtScannedBikeSize'", TextView.class);
    target.mTxtScannedBikeTyreSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_tyre_size, "field 'mTxtScannedBikeTyreSize'", TextView.class);
  }

  @Override
  public void unbind() {
    SoldCheckListBikeFragment target = this.target;
    // The null check makes unbind single-use, and clearing target first keeps a repeat call from
    // touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtFrameId = null;
    target.mEdtSerialNumber = null;
    target.mEdtKeyId = null;
    target.mEdtQRCode = null;
    target.mBtnScanQRCode = null;
    target.mBtnNext = null;
    target.mImgBtnSerialNumber = null;
    target.mImgBtnFrameId = null;
    target.mImgBtnKeyId = null;
    target.mTxtScannedBikeType = null;
    target.mTxtScannedBikeBrand = null;
    target.mTxtScannedBikeColor = null;
    target.mTxtScannedBikeModel = null;
    target.mTxtScannedBikeSize = null;
    target.mTxtScannedBikeTyreSize = null;
  }
}
