/*
 * Connects the check-in fragment's equipment row, counter, barcode scan list, equipment spinner,
 * QR entry and check-in controls to its fields. Every view is taken from the root view the caller
 * passes in. The constructor assigns all ten fields in sequence, and unbind() releases them. A
 * second unbind() fails because the stored target is already gone.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin;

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

public class BikeCheckInFragment_ViewBinding implements Unbinder {
  private BikeCheckInFragment target;

  /**
   * This is the only constructor, so source must be the fragment's already inflated layout root.
   * Ids are looked up beneath it, not across the activity window.
   */
  public BikeCheckInFragment_ViewBinding(BikeCheckInFragment target, View source) {
    this.target = target;

    // Field and id names differ here; for example, text_view_count feeds mTxtCount and
    // img_btn_qr_code feeds mBtnQRCode. Match fields to the layout by id, not by field name.
    target.mLlEquipment = Utils.findRequiredViewAsType(source, R.id.llEquipment, "field 'mLlEquipment'", LinearLayout.class);
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mTxtCount'", TextView.class);
    target.mScanBarcode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mScanBarcode'", Button.class);
    target.mBtnCheckIn = Utils.findRequiredViewAsType(source, R.id.btn_check_in, "field 'mBtnCheckIn'", Button.class);
    target.mRecycleBarCodes = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecycleBarCodes'", RecyclerView.class);
    target.mSpinnerEquipment = Utils.findRequiredViewAsType(source, R.id.sp_equipment, "field 'mSpinnerEquipment'", Spinner.class);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    target.mLlQRCode = Utils.findRequiredViewAsType(source, R.id.llQRCode, "field 'mLlQRCode'", LinearLayout.class);
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mBtnQRCode = Utils.findRequiredViewAsType(source, R.id.img_btn_qr_code, "field 'mBtnQRCode'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BikeCheckInFragment target = this.target;
    // Reached only when unbind() has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlEquipment = null;
    target.mTxtCount = null;
    target.mScanBarcode = null;
    target.mBtnCheckIn = null;
    target.mRecycleBarCodes = null;
    target.mSpinnerEquipment = null;
    target.mImgAdd = null;
    target.mLlQRCode = null;
    target.mEdtQRCode = null;
    target.mBtnQRCode = null;
  }
}
