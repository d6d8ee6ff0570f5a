/*
 * Wires the views of DirectRentalsFragmentPage3's layout into the fragment's fields through
 * ButterKnife, and later releases them. The constructor looks up each view by resource id under
 * the given root and stores it in the fragment field of matching name, so the fragment can use
 * those fields only after this object is built. unbind drops the stored target and then nulls the
 * same twelve fields, and it can succeed only once per binding.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class DirectRentalsFragmentPage3_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private DirectRentalsFragmentPage3 target;

  /**
   * source must be the inflated layout that holds every listed id. A lookup that misses an id, or
   * finds a view of another class, throws an IllegalStateException naming the field from the
   * quoted description, and any fields assigned above it stay set.
   */
  public DirectRentalsFragmentPage3_ViewBinding(DirectRentalsFragmentPage3 target, View source) {
    this.target = target;

    target.mLlDiscountCard = Utils.findRequiredViewAsType(source, R.id.ll_discount_card, "field 'mLlDiscountCard'", LinearLayout.class);
    target.mSpDiscountCard = Utils.findRequiredViewAsType(source, R.id.sp_discount_card, "field 'mSpDiscountCard'", Spinner.class);
    target.mTxtTotalCostTitle = Utils.findRequiredViewAsType(source, R.id.text_view_main_cost, "field 'mTxtTotalCostTitle'", TextView.class);
    target.mTxtTotalCost = Utils.findRequiredViewAsType(source, R.id.text_view_total_price, "field 'mTxtTotalCost'", TextView.class);
    target.mTxtDiscountTitle = Utils.findRequiredViewAsType(source, R.id.text_view_discount_cost, "field 'mTxtDiscountTitle'", TextView.class);
    target.mTxtDiscount = Utils.findRequiredViewAsType(source, R.id.text_view_discount, "field 'mTxtDiscount'", TextView.class);
    target.mTxtDiscountedCost = Utils.findRequiredViewAsType(source, R.id.text_view_discounted_price, "field 'mTxtDiscountedCost'", TextView.class);
    target.mTxtBikeCardCost = Utils.findRequiredViewAsType(source, R.id.text_view_bilemobilecard_cost, "field 'mTxtBikeCardCost'", TextView.class);
    target.mTxtBikeCardTotalCost = Utils.findRequiredViewAsType(source, R.id.text_view_bilemobilecard_total_cost, "field 'mTxtBikeCardTotalCost'", TextView.class);
    target.mTxtCreditCost = Utils.findRequiredViewAsType(source, R.id.text_view_credit_cost, "field 'mTxtCreditCost'", TextView.class);
    target.mTxtCredit = Utils.findRequiredViewAsType(source, R.id.text_view_credit, "field 'mTxtCredit'", TextView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // works while any later call sees null and throws.
    DirectRentalsFragmentPage3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlDiscountCard = null;
    target.mSpDiscountCard = null;
    target.mTxtTotalCostTitle = null;
    target.mTxtTotalCost = null;
    target.mTxtDiscountTitle = null;
    target.mTxtDiscount = null;
    target.mTxtDiscountedCost = null;
    target.mTxtBikeCardCost = null;
    target.mTxtBikeCardTotalCost = null;
    target.mTxtCreditCost = null;
    target.mTxtCredit = null;
    target.mBtnNext = null;
  }
}
