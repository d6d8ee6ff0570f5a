/*
 * Binds fourteen views of a PartialRentalsFragment, found under a root view supplied by the
 * caller, into that fragment's fields, and nulls them again on unbind. They are two row layouts,
 * an equipment layout and spinner, a QR code text box with its scan button, a partial cancellation
 * button, a recycler view, four contract labels, and the add and order image controls. Only the
 * two-argument constructor exists, so the caller must pass a root whose subtree holds every listed
 * id. The binding then holds the fragment until unbind.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.partialrentals;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class PartialRentalsFragment_ViewBinding implements Unbinder {
  private PartialRentalsFragment target;

  /**
   * All lookups run in the constructor, in the order below. A missing or wrongly typed view throws
   * IllegalStateException before later fields are assigned, and fields assigned earlier stay set.
   */
  public PartialRentalsFragment_ViewBinding(PartialRentalsFragment target, View source) {
    this.target = target;

    target.mLlRow1 = Utils.findRequiredViewAsType(source, R.id.ll_row_1, "field 'mLlRow1'", LinearLayout.class);
    target.mLlRow2 = Utils.findRequiredViewAsType(source, R.id.ll_row_2, "field 'mLlRow2'", LinearLayout.class);
    target.mLlEquipment = Utils.findRequiredViewAsType(source, R.id.llEquipment, "field 'mLlEquipment'", LinearLayout.class);
    // The text box id edit_text_qr_number and the scan button id btn_scan_check_in differ from the
    // field names. Renaming a layout id therefore means editing this line, not the field.
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_check_in, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnPartialCancellation = Utils.findRequiredViewAsType(source, R.id.btn_partial_cancellation, "field 'mBtnPartialCancellation'", Button.class);
    target.mRecyclerViewBarCodes = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecyclerViewBarCodes'", RecyclerView.class);
    target.mTxtContractId = Utils.findRequiredViewAsType(source, R.id.txt_contract_id, "field 'mTxtContractId'", TextView.class);
    target.mTxtContractValue = Utils.findRequiredViewAsType(source, R.id.txt_contract_value, "field 'mTxtContractValue'", TextView.class);
    target.mTxtContractName = Utils.findRequiredViewAsType(source, R.id.txt_contract_name, "field 'mTxtContractName'", TextView.class);
    target.mTxtContractNameValue = Utils.findRequiredViewAsType(source, R.id.txt_contract_name_value, "field 'mTxtContractNameValue'", TextView.class);
    target.mSpinnerEquipment = Utils.findRequiredViewAsType(source, R.id.sp_equipment, "field 'mSpinnerEquipment'", Spinner.class);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    target.mImgBtnOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_order, "field 'mImgBtnOrder'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PartialRentalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before any field is nulled, so a repeat unbind fails at the
    // check above.
    this.target = null;

    target.mLlRow1 = null;
    target.mLlRow2 = null;
    target.mLlEquipment = null;
    target.mEdtQRCode = null;
    target.mBtnScanQRCode = null;
    target.mBtnPartialCancellation = null;
    target.mRecyclerViewBarCodes = null;
    target.mTxtContractId = null;
    target.mTxtContractValue = null;
    target.mTxtContractName = null;
    target.mTxtContractNameValue = null;
    target.mSpinnerEquipment = null;
    target.mImgAdd = null;
    target.mImgBtnOrder = null;
  }
}
