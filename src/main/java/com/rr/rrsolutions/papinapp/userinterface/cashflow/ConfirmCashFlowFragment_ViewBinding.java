/*
 * Binds the confirmation screen's views (date and cash flow value texts, a prompt text, an input
 * field and the cash flow button) from a root view into the fragment, and nulls them on unbind.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class ConfirmCashFlowFragment_ViewBinding implements Unbinder {
  private ConfirmCashFlowFragment target;

  /**
   * All five lookups must succeed; the first absent or mistyped view throws, and the fields
   * assigned before it stay set.
   */
  public ConfirmCashFlowFragment_ViewBinding(ConfirmCashFlowFragment target, View source) {
    this.target = target;

    target.mTxtDateValue = Utils.findRequiredViewAsType(source, R.id.txt_date_value, "field 'mTxtDateValue'", TextView.class);
    target.mTxtCashFlow = Utils.findRequiredViewAsType(source, R.id.txt_cash_flow_value, "field 'mTxtCashFlow'", TextView.class);
    target.mTxtConfirmText = Utils.findRequiredViewAsType(source, R.id.txt_confirm_text, "field 'mTxtConfirmText'", TextView.class);
    target.mEdtConfirmCashFlow = Utils.findRequiredViewAsType(source, R.id.edit_confirm_cash_flow, "field 'mEdtConfirmCashFlow'", EditText.class);
    // Uses the same id, btn_cash_flow, as the cash flow fragment, so both layouts resolve their
    // button through one resource name.
    target.mBtnCashFlow = Utils.findRequiredViewAsType(source, R.id.btn_cash_flow, "field 'mBtnCashFlow'", Button.class);
  }

  @Override
  public void unbind() {
    ConfirmCashFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTxtDateValue = null;
    target.mTxtCashFlow = null;
    target.mTxtConfirmText = null;
    target.mEdtConfirmCashFlow = null;
    target.mBtnCashFlow = null;
  }
}
