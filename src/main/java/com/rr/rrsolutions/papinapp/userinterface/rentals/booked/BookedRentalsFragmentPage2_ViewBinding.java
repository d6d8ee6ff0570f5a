/*
 * Binds the booked-rental page with name, email, mobile and ID inputs. It also binds a
 * country-code picker, start and end rental-point selectors, two date buttons and a next button.
 * All eleven fields come from the root view handed to the constructor. unbind() nulls them once,
 * and a repeated call throws.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gbksoft.countrycodepickerlib.CountryCodePicker;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public class BookedRentalsFragmentPage2_ViewBinding implements Unbinder {
  private BookedRentalsFragmentPage2 target;

  public BookedRentalsFragmentPage2_ViewBinding(BookedRentalsFragmentPage2 target, View source) {
    this.target = target;

    target.mEdtFirstName = Utils.findRequiredViewAsType(source, R.id.edit_text_fist_name, "field 'mEdtFirstName'", EditText.class);
    target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'mEdtLastName'", EditText.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'mEdtEmail'", EditText.class);
    // Lookups also take library and app view classes such as CountryCodePicker and
    // InstantAutoCompleteTextView. The layout must declare exactly these classes or a subtype, or
    // the type check fails.
    target.mSpCountryCode = Utils.findRequiredViewAsType(source, R.id.sp_country_code, "field 'mSpCountryCode'", CountryCodePicker.class);
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edit_text_mobile, "field 'mEdtMobile'", EditText.class);
    target.mEdtIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_id_number, "field 'mEdtIdNumber'", EditText.class);
    // Despite the btn_ prefix, btn_set_start_point must be a Spinner and btn_set_end_point an
    // InstantAutoCompleteTextView. Only the two date ids and btn_next hold Buttons.
    target.mSpinnerStart = Utils.findRequiredViewAsType(source, R.id.btn_set_start_point, "field 'mSpinnerStart'", Spinner.class);
    target.mEndRentalPointTextView = Utils.findRequiredViewAsType(source, R.id.btn_set_end_point, "field 'mEndRentalPointTextView'", InstantAutoCompleteTextView.class);
    target.mBtnDatePickerStart = Utils.findRequiredViewAsType(source, R.id.btn_set_start_date, "field 'mBtnDatePickerStart'", Button.class);
    target.mBtnDatePickerEnd = Utils.findRequiredViewAsType(source, R.id.btn_set_end_date, "field 'mBtnDatePickerEnd'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    BookedRentalsFragmentPage2 target = this.target;
    // Throws once bindings are cleared, since the line below drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the eleven fields set in the constructor, in the same order.
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtEmail = null;
    target.mSpCountryCode = null;
    target.mEdtMobile = null;
    target.mEdtIdNumber = null;
    target.mSpinnerStart = null;
    target.mEndRentalPointTextView = null;
    target.mBtnDatePickerStart = null;
    target.mBtnDatePickerEnd = null;
    target.mBtnNext = null;
  }
}
