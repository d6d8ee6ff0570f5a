/*
 * Fills the fields of the first cancellation page fragment with thirteen views from its inflated
 * layout: scanning controls, contract display views and containers, a product list and two text
 * inputs. The caller passes the fragment's root view as source. Every field is set in the
 * constructor and set back to null in unbind, which may succeed only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.cancellation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class CancellationFragmentPage1_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards signals the bindings are already cleared.
   */
  private CancellationFragmentPage1 target;

  /**
   * Lookups run top to bottom, and the first failing one throws, so a layout missing any of these
   * ids cannot be bound partway and used.
   */
  public CancellationFragmentPage1_ViewBinding(CancellationFragmentPage1 target, View source) {
    this.target = target;

    // mEdtBarCode here comes from edit_text_qr_number, not the edit_text_qr_code id that the bike
    // image fragment's field of the same name uses.
    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtBarCode'", EditText.class);
    target.mBtnScanBarCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarCode'", Button.class);
    target.mImgBtnOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_order, "field 'mImgBtnOrder'", ImageButton.class);
    target.mBtnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", Button.class);
    target.mTxtContractValue = Utils.findRequiredViewAsType(source, R.id.txt_contract_value, "field 'mTxtContractValue'", TextView.class);
    target.mTxtContract = Utils.findRequiredViewAsType(source, R.id.txt_contract, "field 'mTxtContract'", TextView.class);
    target.mTxtContractName = Utils.findRequiredViewAsType(source, R.id.txt_contract_name, "field 'mTxtContractName'", TextView.class);
    target.mLlContractStatus = Utils.findRequiredViewAsType(source, R.id.llContractStatus, "field 'mLlContractStatus'", LinearLayout.class);
    target.mLlContract = Utils.findRequiredViewAsType(source, R.id.llContract, "field 'mLlContract'", LinearLayout.class);
    target.mRlEditContract = Utils.findRequiredViewAsType(source, R.id.rlEditContract, "field 'mRlEditContract'", RelativeLayout.class);
    // Requires the androidx RecyclerView class; a view of another class with this id fails the
    // type check.
    target.mRecycleProducts = Utils.findRequiredViewAsType(source, R.id.recyclerView_products, "field 'mRecycleProducts'", RecyclerView.class);
    // The field name and id do not match (mEdtCredit from edt_open_amount), so search by id when
    // tracing this input in the layout.
    target.mEdtCredit = Utils.findRequiredViewAsType(source, R.id.edt_open_amount, "field 'mEdtCredit'", EditText.class);
    target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.edt_contract_comment, "field 'mEdtComment'", EditText.class);
  }

  @Override
  public void unbind() {
    CancellationFragmentPage1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields lets the check above turn any repeated unbind into
    // an exception.
    this.target = null;

    // Clearing every field releases the views so the fragment does not hold its old layout after
    // unbinding.
    target.mEdtBarCode = null;
    target.mBtnScanBarCode = null;
    target.mImgBtnOrder = null;
    target.mBtnCancelOrder = null;
    target.mTxtContractValue = null;
    target.mTxtContract = null;
    target.mTxtContractName = null;
    target.mLlContractStatus = null;
    target.mLlContract = null;
    target.mRlEditContract = null;
    target.mRecycleProducts = null;
    target.mEdtCredit = null;
    target.mEdtComment = null;
  }
}
