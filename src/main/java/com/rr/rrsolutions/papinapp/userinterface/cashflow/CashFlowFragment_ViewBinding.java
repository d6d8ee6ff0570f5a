/*
 * Finds the date button, cash flow button and amount text inside a given root view and assigns
 * them to the fragment's fields, releasing them on unbind.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class CashFlowFragment_ViewBinding implements Unbinder {
  private CashFlowFragment target;

  /**
   * source is the view to search, normally the fragment's inflated layout; a missing id or a wrong
   * type throws here.
   */
  public CashFlowFragment_ViewBinding(CashFlowFragment target, View source) {
    this.target = target;

    target.mBtnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'mBtnDate'", Button.class);
    target.mBtnCashFlow = Utils.findRequiredViewAsType(source, R.id.btn_cash_flow, "field 'mBtnCashFlow'", Button.class);
    target.mTxtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mTxtAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CashFlowFragment target = this.target;
    // Unbinding twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDate = null;
    target.mBtnCashFlow = null;
    target.mTxtAmount = null;
  }
}
