/*
 * Binds the comment EditText and four buttons of CashBoxFragment's layout into the fragment's
 * fields, and unbind clears them. Construct it once per inflated view and call unbind at most
 * once.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class CashBoxFragment_ViewBinding implements Unbinder {
	private CashBoxFragment target;

	/**
	 * A missing id or wrong widget class under source throws IllegalStateException naming the
	 * field.
	 */
	public CashBoxFragment_ViewBinding(CashBoxFragment target, View source) {
		this.target = target;

		target.mEditTextComment = Utils.findRequiredViewAsType(source, R.id.edit_text_comment, "field 'mEditTextComment'", EditText.class);
		target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
		target.mBtnCash = Utils.findRequiredViewAsType(source, R.id.btn_cash, "field 'mBtnCash'", Button.class);
		target.mBtnCreditCard = Utils.findRequiredViewAsType(source, R.id.btn_credit_card, "field 'mBtnCreditCard'", Button.class);
		target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'mBtnReset'", Button.class);
	}

	@Override
	public void unbind() {
		CashBoxFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so a repeated unbind fails the check above.
		this.target = null;

		target.mEditTextComment = null;
		target.mBtnCancel = null;
		target.mBtnCash = null;
		target.mBtnCreditCard = null;
		target.mBtnReset = null;
	}
}
