/*
 * Binds ten views of ReservationFragmentPage2 into its fields with ButterKnife: a ScrollView,
 * three LinearLayouts, a Button, an ImageButton, a Spinner and three TextViews. The constructor
 * looks each up by resource id under the given root. unbind, allowed once, drops the target and
 * nulls the same ten fields.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class ReservationFragmentPage2_ViewBinding implements Unbinder {
  private ReservationFragmentPage2 target;

  public ReservationFragmentPage2_ViewBinding(ReservationFragmentPage2 target, View source) {
    this.target = target;

    // The rl_content id is typed as ScrollView here, so the layout element with that id must be a
    // ScrollView or a subclass, or this first lookup throws before any other field is set.
    target.mScrollViewContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mScrollViewContent'", ScrollView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.img_btn_add, "field 'mBtnAdd'", ImageButton.class);
    target.mSpinnerDiscountCard = Utils.findRequiredViewAsType(source, R.id.sp_discount_card, "field 'mSpinnerDiscountCard'", Spinner.class);
    target.mLlDiscountCard = Utils.findRequiredViewAsType(source, R.id.ll_discount_card, "field 'mLlDiscountCard'", LinearLayout.class);
    target.mLlDiffRentalPrices = Utils.findRequiredViewAsType(source, R.id.llDiffRentalPrices, "field 'mLlDiffRentalPrices'", LinearLayout.class);
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'mTxtTotal'", TextView.class);
    target.mTxtDiffRentalCost = Utils.findRequiredViewAsType(source, R.id.txt_diff_rental_cost, "field 'mTxtDiffRentalCost'", TextView.class);
    target.mTxtDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.txt_discounted_price, "field 'mTxtDiscountedPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationFragmentPage2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding keeps no reference to the fragment; the local copy is what the
    // nulling below works on.
    this.target = null;

    target.mScrollViewContent = null;
    target.mLlContent = null;
    target.mBtnNext = null;
    target.mBtnAdd = null;
    target.mSpinnerDiscountCard = null;
    target.mLlDiscountCard = null;
    target.mLlDiffRentalPrices = null;
    target.mTxtTotal = null;
    target.mTxtDiffRentalCost = null;
    target.mTxtDiscountedPrice = null;
  }
}
