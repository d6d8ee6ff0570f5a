/*
 * Fills BookedRentalsFragmentPage1's barcode input, scan, order and next buttons, product list,
 * contract rows and their texts from a caller-supplied root view. Creation binds nine fields in a
 * fixed sequence. unbind() nulls the same nine and throws if the binding was already cleared.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BookedRentalsFragmentPage1_ViewBinding implements Unbinder {
  private BookedRentalsFragmentPage1 target;

  public BookedRentalsFragmentPage1_ViewBinding(BookedRentalsFragmentPage1 target, View source) {
    this.target = target;

    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_bar_number, "field 'mEdtBarCode'", EditText.class);
    target.mBtnScanBarCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarCode'", Button.class);
    target.mImgBtnOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_get_order, "field 'mImgBtnOrder'", ImageButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    // The RecyclerView is only located here. No adapter or layout manager is set on it, so those
    // must be attached elsewhere before it shows rows.
    target.mRecyclerViewProducts = Utils.findRequiredViewAsType(source, R.id.recycler_view_products, "field 'mRecyclerViewProducts'", RecyclerView.class);
    target.mLlContractCost = Utils.findRequiredViewAsType(source, R.id.llContractCost, "field 'mLlContractCost'", LinearLayout.class);
    target.mLlContractName = Utils.findRequiredViewAsType(source, R.id.llContractName, "field 'mLlContractName'", LinearLayout.class);
    // Field names don't match ids. mTxtAmountPaid reads txt_contract_value, and mTxtName reads
    // txt_name_value, the value text rather than a caption.
    target.mTxtAmountPaid = Utils.findRequiredViewAsType(source, R.id.txt_contract_value, "field 'mTxtAmountPaid'", TextView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name_value, "field 'mTxtName'", TextView.class);
  }

  @Override
  public void unbind() {
    BookedRentalsFragmentPage1 target = this.target;
    // Only a repeated unbind() gets here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtBarCode = null;
    target.mBtnScanBarCode = null;
    target.mImgBtnOrder = null;
    target.mBtnNext = null;
    target.mRecyclerViewProducts = null;
    target.mLlContractCost = null;
    target.mLlContractName = null;
    target.mTxtAmountPaid = null;
    target.mTxtName = null;
  }
}
