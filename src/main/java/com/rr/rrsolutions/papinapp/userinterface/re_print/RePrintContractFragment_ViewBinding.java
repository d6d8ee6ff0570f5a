/*
 * Binds eleven views of a RePrintContractFragment from a supplied tree: three EditTexts, one
 * ImageButton, two Buttons and five TextViews. The constructor performs every required,
 * type-checked lookup up front, and unbind nulls the same eleven fields once, throwing if
 * repeated.
 */
package com.rr.rrsolutions.papinapp.userinterface.re_print;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class RePrintContractFragment_ViewBinding implements Unbinder {
  private RePrintContractFragment target;

  /**
   * Source must be a view tree containing all eleven ids, as there is no window-based constructor
   * to fall back on.
   */
  public RePrintContractFragment_ViewBinding(RePrintContractFragment target, View source) {
    this.target = target;

    // This lookup throws IllegalStateException if the id is missing or the view has a different
    // class, naming the quoted field.
    target.mEdtFirstName = Utils.findRequiredViewAsType(source, R.id.edit_text_first_name, "field 'mEdtFirstName'", EditText.class);
    target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'mEdtLastName'", EditText.class);
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mImgBtnGetOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_order, "field 'mImgBtnGetOrder'", ImageButton.class);
    // The id and field names differ here, so a failure message names mBtnScanQRCode, not the id.
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'mBtnPrint'", Button.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name_value, "field 'mTxtName'", TextView.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date_value, "field 'mTxtStartDate'", TextView.class);
    target.mTxtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date_value, "field 'mTxtEndDate'", TextView.class);
    target.mTxtStartRental = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point_value, "field 'mTxtStartRental'", TextView.class);
    target.mTxtEndRental = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point_value, "field 'mTxtEndRental'", TextView.class);
  }

  @Override
  public void unbind() {
    // Because this.target is cleared before the fields, a second unbind finds null and throws.
    RePrintContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the fragment keeps no reference to the old views.
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtQRCode = null;
    target.mImgBtnGetOrder = null;
    target.mBtnScanQRCode = null;
    target.mBtnPrint = null;
    target.mTxtName = null;
    target.mTxtStartDate = null;
    target.mTxtEndDate = null;
    target.mTxtStartRental = null;
    target.mTxtEndRental = null;
  }
}
