/*
 * Resolves ten views of ModifyContractFragment's layout (one EditText, one ImageButton, three
 * Buttons and five TextViews) and stores each in the fragment field of matching name through
 * ButterKnife. The constructor must run before the fragment touches these fields. unbind undoes it
 * once: it clears the stored target, then nulls every field, so the fragment holds no views after
 * its layout is gone.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.modified;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class ModifyContractFragment_ViewBinding implements Unbinder {
  private ModifyContractFragment target;

  /**
   * Each findRequiredViewAsType call searches source for the id and casts the result to the given
   * class. A miss or a type mismatch throws IllegalStateException with the quoted field name in
   * its message.
   */
  public ModifyContractFragment_ViewBinding(ModifyContractFragment target, View source) {
    this.target = target;

    target.mEdtContractId = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtContractId'", EditText.class);
    target.mImgBtnGetOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_order, "field 'mImgBtnGetOrder'", ImageButton.class);
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnGetLastRental = Utils.findRequiredViewAsType(source, R.id.btn_fetch_last_contract, "field 'mBtnGetLastRental'", Button.class);
    target.mBtnModify = Utils.findRequiredViewAsType(source, R.id.btn_modify_rental, "field 'mBtnModify'", Button.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name_value, "field 'mTxtName'", TextView.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date_value, "field 'mTxtStartDate'", TextView.class);
    target.mTxtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date_value, "field 'mTxtEndDate'", TextView.class);
    target.mTxtStartRental = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point_value, "field 'mTxtStartRental'", TextView.class);
    target.mTxtEndRental = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point_value, "field 'mTxtEndRental'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyContractFragment target = this.target;
    // Reaching this with a null target means unbind was already called for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtContractId = null;
    target.mImgBtnGetOrder = null;
    target.mBtnScanQRCode = null;
    target.mBtnGetLastRental = null;
    target.mBtnModify = null;
    target.mTxtName = null;
    target.mTxtStartDate = null;
    target.mTxtEndDate = null;
    target.mTxtStartRental = null;
    target.mTxtEndRental = null;
  }
}
