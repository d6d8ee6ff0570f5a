/*
 * Fills eleven fields of a BikePreparationFragment from a given view tree: one EditText, two
 * Buttons, one ImageButton, six TextViews and one RecyclerView. Each view is found by resource id
 * and checked against its class in the constructor, so a layout missing any of them fails at once.
 * Unbind releases all eleven and can succeed only once per binding.
 */
package com.rr.rrsolutions.papinapp.userinterface.preparation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BikePreparationFragment_ViewBinding implements Unbinder {
  private BikePreparationFragment target;

  /**
   * Only this two-argument form exists, so the caller supplies the root to search; it must contain
   * every id used below.
   */
  public BikePreparationFragment_ViewBinding(BikePreparationFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw IllegalStateException, and
    // the quoted field name is the one reported.
    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_bar_number, "field 'mEdtBarCode'", EditText.class);
    target.mBtnScanBarCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarCode'", Button.class);
    target.mImgBtnOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_get_order, "field 'mImgBtnOrder'", ImageButton.class);
    target.mBtnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'mBtnPrint'", Button.class);
    target.mTxtContract = Utils.findRequiredViewAsType(source, R.id.txt_contract_value, "field 'mTxtContract'", TextView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name_value, "field 'mTxtName'", TextView.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date_value, "field 'mTxtStartDate'", TextView.class);
    target.mTxtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date_value, "field 'mTxtEndDate'", TextView.class);
    target.mTxtStartRental = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point_value, "field 'mTxtStartRental'", TextView.class);
    target.mTxtEndRental = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point_value, "field 'mTxtEndRental'", TextView.class);
    // The resource id and the field name differ here, so an error would name mRecycleProducts
    // rather than the id.
    target.mRecycleProducts = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecycleProducts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first means a second unbind fails the check above and throws.
    BikePreparationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds none of the old views, so it must not use them
    // until a new binding is made.
    target.mEdtBarCode = null;
    target.mBtnScanBarCode = null;
    target.mImgBtnOrder = null;
    target.mBtnPrint = null;
    target.mTxtContract = null;
    target.mTxtName = null;
    target.mTxtStartDate = null;
    target.mTxtEndDate = null;
    target.mTxtStartRental = null;
    target.mTxtEndRental = null;
    target.mRecycleProducts = null;
  }
}
