/*
 * Looks up the fourteen views of BookedRentalsFragmentPage4's layout by id under a given root view
 * and stores each one, cast to its declared widget class, in the fragment's fields. unbind later
 * sets those same fields back to null. The expected order is one constructor call once the layout
 * exists, then at most one unbind, because a second unbind throws.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BookedRentalsFragmentPage4_ViewBinding implements Unbinder {

	/**
	 * Fragment whose fields receive the views. It becomes null once unbind has run, and unbind
	 * uses that null to detect a repeated call.
	 */
	private BookedRentalsFragmentPage4 target;

	/**
	 * Each lookup throws IllegalStateException, quoting the field description, when the id is
	 * missing under source or the view is not of the given class. A layout lacking any of these
	 * ids therefore fails here rather than later as a null field.
	 */
	public BookedRentalsFragmentPage4_ViewBinding(BookedRentalsFragmentPage4 target, View source) {
		this.target = target;

		target.mLlDiscountCard = Utils.findRequiredViewAsType(source, R.id.ll_discount_card, "field 'mLlDiscountCard'", LinearLayout.class);
		target.mSpDiscountCard = Utils.findRequiredViewAsType(source, R.id.sp_discount_card, "field 'mSpDiscountCard'", Spinner.class);
		target.mTxtPaidCostTitle = Utils.findRequiredViewAsType(source, R.id.text_view_paid_cost, "field 'mTxtPaidCostTitle'", TextView.class);
		target.mTxtPaidCost = Utils.findRequiredViewAsType(source, R.id.text_view_paid_price, "field 'mTxtPaidCost'", TextView.class);
		target.mTxtDiscount = Utils.findRequiredViewAsType(source, R.id.text_view_discount, "field 'mTxtDiscount'", TextView.class);
		target.mTxtDiscountedCost = Utils.findRequiredViewAsType(source, R.id.text_view_discounted_price, "field 'mTxtDiscountedCost'", TextView.class);
		target.mTxtTotalCost = Utils.findRequiredViewAsType(source, R.id.text_view_total_price, "field 'mTxtTotalCost'", TextView.class);
		// The field name and the id differ here: mTxtAmountType holds the view whose id is
		// text_view_open_cost_label.
		target.mTxtAmountType = Utils.findRequiredViewAsType(source, R.id.text_view_open_cost_label, "field 'mTxtAmountType'", TextView.class);
		target.mTxtOpenCost = Utils.findRequiredViewAsType(source, R.id.text_view_open_price, "field 'mTxtOpenCost'", TextView.class);
		target.mTxtBikeCardCost = Utils.findRequiredViewAsType(source, R.id.text_view_bilemobilecard_cost, "field 'mTxtBikeCardCost'", TextView.class);
		target.mTxtBikeCardTotalCost = Utils.findRequiredViewAsType(source, R.id.text_view_bilemobilecard_total_cost, "field 'mTxtBikeCardTotalCost'", TextView.class);
		target.mTxtCreditCost = Utils.findRequiredViewAsType(source, R.id.text_view_credit_cost, "field 'mTxtCreditCost'", TextView.class);
		target.mTxtCredit = Utils.findRequiredViewAsType(source, R.id.text_view_credit, "field 'mTxtCredit'", TextView.class);
		target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
	}

	@Override
	public void unbind() {
		BookedRentalsFragmentPage4 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing this.target before the fields means any later unbind hits the check above, even
		// though the fields are already null.
		this.target = null;

		// From here on the fragment's fields hold null, so any code that reads them after unbind
		// sees null rather than a view.
		target.mLlDiscountCard = null;
		target.mSpDiscountCard = null;
		target.mTxtPaidCostTitle = null;
		target.mTxtPaidCost = null;
		target.mTxtDiscount = null;
		target.mTxtDiscountedCost = null;
		target.mTxtTotalCost = null;
		target.mTxtAmountType = null;
		target.mTxtOpenCost = null;
		target.mTxtBikeCardCost = null;
		target.mTxtBikeCardTotalCost = null;
		target.mTxtCreditCost = null;
		target.mTxtCredit = null;
		target.mBtnNext = null;
	}
}
