/*
 * Binds fifteen views of the first return page into ReturnFragmentPage1 via ButterKnife: the
 * barcode scan controls, the rental cost and delay labels, the open-amount and comment inputs, the
 * product list and the exchange-type spinner. Each lookup finds the view by id under the supplied
 * source and casts it. If the id is missing or the type differs, it fails with an exception naming
 * the field. unbind may run once: it nulls the stored fragment and then all fifteen fields.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.full;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class ReturnFragmentPage1_ViewBinding implements Unbinder {
    private ReturnFragmentPage1 target;

    public ReturnFragmentPage1_ViewBinding(ReturnFragmentPage1 target, View source) {
        this.target = target;

        // Field and id names differ here: mEdtBarCode is bound to the edit_text_qr_number id, and
        // mEdtOpenContract below is bound to edt_open_amount.
        target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtBarCode'", EditText.class);
        target.mBtnScanBarCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarCode'", Button.class);
        target.mImgBtnOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_order, "field 'mImgBtnOrder'", ImageButton.class);
        target.mTxtDifferentRentalCostTitle = Utils.findRequiredViewAsType(source, R.id.txt_different_rental_cost_title, "field 'mTxtDifferentRentalCostTitle'", TextView.class);
        target.mTxtDifferentRentalCost = Utils.findRequiredViewAsType(source, R.id.txt_different_rental_cost_value, "field 'mTxtDifferentRentalCost'", TextView.class);
        target.mTxtPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'mTxtPaymentType'", TextView.class);
        target.mTxtDelayTitle = Utils.findRequiredViewAsType(source, R.id.txt_delay_title, "field 'mTxtDelayTitle'", TextView.class);
        target.mEdtOpenContract = Utils.findRequiredViewAsType(source, R.id.edt_open_amount, "field 'mEdtOpenContract'", EditText.class);
        target.mEdtContractComment = Utils.findRequiredViewAsType(source, R.id.edt_contract_comment, "field 'mEdtContractComment'", EditText.class);
        target.mBtnCloseOrder = Utils.findRequiredViewAsType(source, R.id.btn_close_order, "field 'mBtnCloseOrder'", Button.class);
        // Only the RecyclerView itself is bound here; this binding sets no adapter or layout
        // manager on it, so the fragment must supply them.
        target.mRecycleProducts = Utils.findRequiredViewAsType(source, R.id.recyclerView_products, "field 'mRecycleProducts'", RecyclerView.class);
        target.mLlDifferentRentalCost = Utils.findRequiredViewAsType(source, R.id.llDifferentRentalCost, "field 'mLlDifferentRentalCost'", LinearLayout.class);
        target.mLlBikeExchange = Utils.findRequiredViewAsType(source, R.id.ll_bike_exchange, "field 'mLlBikeExchange'", LinearLayout.class);
        // The rlOpenAmount view must be a RelativeLayout in this fragment's layout, because the
        // cast is checked against that class.
        target.mRlOpenAmount = Utils.findRequiredViewAsType(source, R.id.rlOpenAmount, "field 'mRlOpenAmount'", RelativeLayout.class);
        target.mSpBikeExchangeType = Utils.findRequiredViewAsType(source, R.id.sp_bike_exchange_type, "field 'mSpBikeExchangeType'", Spinner.class);
    }

    @Override
    public void unbind() {
        ReturnFragmentPage1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a second unbind throw instead of nulling the fields
        // again.
        this.target = null;

        target.mEdtBarCode = null;
        target.mBtnScanBarCode = null;
        target.mImgBtnOrder = null;
        target.mTxtDifferentRentalCostTitle = null;
        target.mTxtDifferentRentalCost = null;
        target.mTxtPaymentType = null;
        target.mTxtDelayTitle = null;
        target.mEdtOpenContract = null;
        target.mEdtContractComment = null;
        target.mBtnCloseOrder = null;
        target.mRecycleProducts = null;
        target.mLlDifferentRentalCost = null;
        target.mLlBikeExchange = null;
        target.mRlOpenAmount = null;
        target.mSpBikeExchangeType = null;
    }
}
