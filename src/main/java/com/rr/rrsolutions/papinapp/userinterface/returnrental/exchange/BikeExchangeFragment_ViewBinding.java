/*
 * Wires twenty views of the bike-exchange screen into BikeExchangeFragment fields through
 * ButterKnife, from the barcode and QR inputs to the price radio buttons and the open-amount
 * entry. The constructor finds each id under the given source view and casts it to the declared
 * widget type, throwing if any view is absent, so the layout must contain all twenty. unbind
 * clears the stored fragment first and then nulls each field in the same order, so the fragment
 * holds no view references after it.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BikeExchangeFragment_ViewBinding implements Unbinder {
  private BikeExchangeFragment target;

  public BikeExchangeFragment_ViewBinding(BikeExchangeFragment target, View source) {
    this.target = target;

    // The barcode field reads from the edit_text_contract id, not from a barcode-named id, so it
    // holds the layout's contract input.
    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_contract, "field 'mEdtBarCode'", EditText.class);
    target.mBtnScanBarCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarCode'", Button.class);
    target.mImgBtnOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_order, "field 'mImgBtnOrder'", ImageButton.class);
    target.mSpinnerContractBikes = Utils.findRequiredViewAsType(source, R.id.sp_contract_bikes, "field 'mSpinnerContractBikes'", Spinner.class);
    target.mSpinnerContractProduct = Utils.findRequiredViewAsType(source, R.id.sp_contract_products, "field 'mSpinnerContractProduct'", Spinner.class);
    target.mLinearLayoutContractProduct = Utils.findRequiredViewAsType(source, R.id.ll_contract_products, "field 'mLinearLayoutContractProduct'", LinearLayout.class);
    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mBtnScanBike = Utils.findRequiredViewAsType(source, R.id.btn_scan_bike, "field 'mBtnScanBike'", Button.class);
    target.mBtnExchangeBike = Utils.findRequiredViewAsType(source, R.id.btn_exchange_bike, "field 'mBtnExchangeBike'", Button.class);
    target.mRadioGroupType = Utils.findRequiredViewAsType(source, R.id.radio_group_type, "field 'mRadioGroupType'", RadioGroup.class);
    target.mRadioButtonQRCode = Utils.findRequiredViewAsType(source, R.id.radio_button_qr_code, "field 'mRadioButtonQRCode'", RadioButton.class);
    target.mRadioButtonNQRCode = Utils.findRequiredViewAsType(source, R.id.radio_button_nqr_code, "field 'mRadioButtonNQRCode'", RadioButton.class);
    target.mTxtSelectBikePrice = Utils.findRequiredViewAsType(source, R.id.text_view_new_price, "field 'mTxtSelectBikePrice'", TextView.class);
    target.mTxtNewBike = Utils.findRequiredViewAsType(source, R.id.text_view_new_bike, "field 'mTxtNewBike'", TextView.class);
    target.mRdoGroupPrices = Utils.findRequiredViewAsType(source, R.id.radio_group_bike_price, "field 'mRdoGroupPrices'", RadioGroup.class);
    // mRdo1 and mRdo2 are the only buttons bound for the price group mRdoGroupPrices; any other
    // buttons in that group have no field.
    target.mRdo1 = Utils.findRequiredViewAsType(source, R.id.radio_button_1, "field 'mRdo1'", RadioButton.class);
    target.mRdo2 = Utils.findRequiredViewAsType(source, R.id.radio_button_2, "field 'mRdo2'", RadioButton.class);
    // The rlOpenAmount id is cast to LinearLayoutCompat here, while ReturnFragmentPage1 casts the
    // same id to RelativeLayout. Each fragment's own layout must therefore declare that id with
    // the matching widget type, or the cast check throws.
    target.mLlOpenAmount = Utils.findRequiredViewAsType(source, R.id.rlOpenAmount, "field 'mLlOpenAmount'", LinearLayoutCompat.class);
    target.mTxtPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'mTxtPaymentType'", TextView.class);
    target.mEdtOpenAmount = Utils.findRequiredViewAsType(source, R.id.edt_open_amount, "field 'mEdtOpenAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    BikeExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields means a repeated call hits the exception above instead
    // of clearing the fields twice.
    this.target = null;

    target.mEdtBarCode = null;
    target.mBtnScanBarCode = null;
    target.mImgBtnOrder = null;
    target.mSpinnerContractBikes = null;
    target.mSpinnerContractProduct = null;
    target.mLinearLayoutContractProduct = null;
    target.mEdtQRCode = null;
    target.mBtnScanBike = null;
    target.mBtnExchangeBike = null;
    target.mRadioGroupType = null;
    target.mRadioButtonQRCode = null;
    target.mRadioButtonNQRCode = null;
    target.mTxtSelectBikePrice = null;
    target.mTxtNewBike = null;
    target.mRdoGroupPrices = null;
    target.mRdo1 = null;
    target.mRdo2 = null;
    target.mLlOpenAmount = null;
    target.mTxtPaymentType = null;
    target.mEdtOpenAmount = null;
  }
}
