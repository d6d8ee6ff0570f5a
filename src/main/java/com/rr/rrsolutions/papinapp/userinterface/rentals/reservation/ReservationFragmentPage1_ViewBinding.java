/*
 * Connects nineteen views of ReservationFragmentPage1 to the fragment's fields through
 * ButterKnife: an EditText, a Spinner, an InstantAutoCompleteTextView from the app's utils
 * package, eight Buttons and eight TextViews. The constructor performs one typed lookup per field
 * under the given root, in declaration order, and the fragment may use the fields only once it
 * completes. unbind reverses this exactly once, clearing the target reference and then setting all
 * nineteen fields to null so the fragment no longer holds the view tree.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public class ReservationFragmentPage1_ViewBinding implements Unbinder {
  private ReservationFragmentPage1 target;

  /**
   * The lookups stop at the first failure. For example, if btn_time were absent, the five fields
   * bound above it would be set and the thirteen after it left as they were.
   */
  public ReservationFragmentPage1_ViewBinding(ReservationFragmentPage1 target, View source) {
    this.target = target;

    target.mDummyEditText = Utils.findRequiredViewAsType(source, R.id.dummyEditText, "field 'mDummyEditText'", EditText.class);
    target.mSpinnerStart = Utils.findRequiredViewAsType(source, R.id.sp_start_point, "field 'mSpinnerStart'", Spinner.class);
    // The sp_end_point id is looked up as an InstantAutoCompleteTextView, so the layout element
    // with that id must be that class, even though the sp_ prefix is also used for the Spinner
    // above.
    target.mEndRentalPointTextView = Utils.findRequiredViewAsType(source, R.id.sp_end_point, "field 'mEndRentalPointTextView'", InstantAutoCompleteTextView.class);
    target.mBtnDatePickerStart = Utils.findRequiredViewAsType(source, R.id.btn_set_start_date, "field 'mBtnDatePickerStart'", Button.class);
    target.mBtnDatePickerEnd = Utils.findRequiredViewAsType(source, R.id.btn_set_end_date, "field 'mBtnDatePickerEnd'", Button.class);
    target.mBtnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'mBtnTime'", Button.class);
    // The eight TextViews form two groups of four with mirrored ids, txt_start_… and txt_end_…,
    // and unbind clears them in the same order.
    target.mTxtStartRentalPoint = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point, "field 'mTxtStartRentalPoint'", TextView.class);
    target.mTxtStartRentalPointOpeningHours = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point_opening_hour, "field 'mTxtStartRentalPointOpeningHours'", TextView.class);
    target.mTxtStartRentalPointLunch = Utils.findRequiredViewAsType(source, R.id.txt_start_lunch_time, "field 'mTxtStartRentalPointLunch'", TextView.class);
    target.mTxtStartRentalPointLunchHours = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point_lunch_hour, "field 'mTxtStartRentalPointLunchHours'", TextView.class);
    target.mTxtEndRentalPoint = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point, "field 'mTxtEndRentalPoint'", TextView.class);
    target.mTxtEndRentalPointOpeningHours = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point_opening_hour, "field 'mTxtEndRentalPointOpeningHours'", TextView.class);
    target.mTxtEndRentalPointLunch = Utils.findRequiredViewAsType(source, R.id.txt_end_lunch_time, "field 'mTxtEndRentalPointLunch'", TextView.class);
    target.mTxtEndRentalPointLunchHours = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point_lunch_hour, "field 'mTxtEndRentalPointLunchHours'", TextView.class);
    target.mBtnTwenty = Utils.findRequiredViewAsType(source, R.id.btn_twenty, "field 'mBtnTwenty'", Button.class);
    target.mBtnThirty = Utils.findRequiredViewAsType(source, R.id.btn_thirty, "field 'mBtnThirty'", Button.class);
    target.mBtnFourty = Utils.findRequiredViewAsType(source, R.id.btn_fourty, "field 'mBtnFourty'", Button.class);
    target.mBtnFifty = Utils.findRequiredViewAsType(source, R.id.btn_fifty, "field 'mBtnFifty'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    ReservationFragmentPage1 target = this.target;
    // Throws when this binding was already released, since the target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDummyEditText = null;
    target.mSpinnerStart = null;
    target.mEndRentalPointTextView = null;
    target.mBtnDatePickerStart = null;
    target.mBtnDatePickerEnd = null;
    target.mBtnTime = null;
    target.mTxtStartRentalPoint = null;
    target.mTxtStartRentalPointOpeningHours = null;
    target.mTxtStartRentalPointLunch = null;
    target.mTxtStartRentalPointLunchHours = null;
    target.mTxtEndRentalPoint = null;
    target.mTxtEndRentalPointOpeningHours = null;
    target.mTxtEndRentalPointLunch = null;
    target.mTxtEndRentalPointLunchHours = null;
    target.mBtnTwenty = null;
    target.mBtnThirty = null;
    target.mBtnFourty = null;
    target.mBtnFifty = null;
    target.mBtnNext = null;
  }
}
