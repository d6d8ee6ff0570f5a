/*
 * Binds AssignFragmentPage1's inputs to its fields from a view root supplied by the caller, and
 * clears them in unbind. The fields cover four text inputs, two buttons, four image buttons, one
 * spinner and six text views. Each is looked up by id once and held until unbind, which may be
 * called only once per binder.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class AssignFragmentPage1_ViewBinding implements Unbinder {
  private AssignFragmentPage1 target;

  /**
   * source must be the fragment's inflated root; there is no one-argument form, so the caller
   * always passes it.
   */
  public AssignFragmentPage1_ViewBinding(AssignFragmentPage1 target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once with the quoted field name, so any
    // layout used by this fragment must carry all 17 ids.
    target.mEdtFrameId = Utils.findRequiredViewAsType(source, R.id.edit_text_frame_id, "field 'mEdtFrameId'", EditText.class);
    target.mEdtSerialNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_serial_number, "field 'mEdtSerialNumber'", EditText.class);
    target.mEdtKeyId = Utils.findRequiredViewAsType(source, R.id.edit_text_key_id, "field 'mEdtKeyId'", EditText.class);
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    // The scan button is bound from btn_scan_assign under a different field name; error messages
    // show the field name, not the id.
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_assign, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mImgBtnSerialNumber = Utils.findRequiredViewAsType(source, R.id.img_btn_serial, "field 'mImgBtnSerialNumber'", ImageButton.class);
    target.mImgBtnFrameId = Utils.findRequiredViewAsType(source, R.id.img_btn_frame_id, "field 'mImgBtnFrameId'", ImageButton.class);
    target.mImgBtnKeyId = Utils.findRequiredViewAsType(source, R.id.img_btn_key_id, "field 'mImgBtnKeyId'", ImageButton.class);
    target.mImgBtnBikeType = Utils.findRequiredViewAsType(source, R.id.img_btn_bike_type, "field 'mImgBtnBikeType'", ImageButton.class);
    target.mSpBikeType = Utils.findRequiredViewAsType(source, R.id.sp_bike_type, "field 'mSpBikeType'", Spinner.class);
    // The six txt_scanned_* views are bound as plain TextView, so the layout may use TextView or
    // any subclass for them.
    target.mTxtScannedBikeType = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_type, "field 'mTxtScannedBikeType'", TextView.class);
    target.mTxtScannedBikeBrand = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_brand, "field 'mTxtScannedBikeBrand'", TextView.class);
    target.mTxtScannedBikeColor = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_color, "field 'mTxtScannedBikeColor'", TextView.class);
    target.mTxtScannedBikeModel = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_model, "field 'mTxtScannedBikeModel'", TextView.class);
    target.mTxtScannedBikeSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_size, "field 'mTxtScannedBikeSize'", TextView.class);
    target.mTxtScannedBikeTyreSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_tyre_size, "field 'mTxtScannedBikeTyreSize'", TextView.class);
  }

  @Override
  public void unbind() {
    AssignFragmentPage1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw rather than null the fields twice;
    // after unbind the fragment must not touch these views.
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
    target.mImgBtnBikeType = null;
    target.mSpBikeType = null;
    target.mTxtScannedBikeType = null;
    target.mTxtScannedBikeBrand = null;
    target.mTxtScannedBikeColor = null;
    target.mTxtScannedBikeModel = null;
    target.mTxtScannedBikeSize = null;
    target.mTxtScannedBikeTyreSize = null;
  }
}
