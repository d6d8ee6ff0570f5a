/*
 * Binds six views of the reservation page-three layout into fields of ReservationFragmentPage3
 * with ButterKnife, and clears them again. The constructor finds each view by resource id under
 * the given source view and casts it to the field's type. unbind drops the fragment reference and
 * then nulls every field, and it may run only once per binding.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gbksoft.countrycodepickerlib.CountryCodePicker;
import com.rr.rrsolutions.papinapp.R;

public class ReservationFragmentPage3_ViewBinding implements Unbinder {
  private ReservationFragmentPage3 target;

  public ReservationFragmentPage3_ViewBinding(ReservationFragmentPage3 target, View source) {
    this.target = target;

    // The message string names the field, so a missing view or a view of the wrong type fails in
    // this constructor with an exception that points at that field, not later when the field is
    // used.
    target.mEdtFirstName = Utils.findRequiredViewAsType(source, R.id.edit_text_fist_name, "field 'mEdtFirstName'", EditText.class);
    target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'mEdtLastName'", EditText.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'mEdtEmail'", EditText.class);
    target.mSpCountryCode = Utils.findRequiredViewAsType(source, R.id.sp_country_code, "field 'mSpCountryCode'", CountryCodePicker.class);
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edit_text_mobile, "field 'mEdtMobile'", EditText.class);
    // The reserve button field is bound to the btn_next id, so renaming that id in the layout
    // means changing it here too.
    target.mBtnReserve = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnReserve'", Button.class);
  }

  @Override
  public void unbind() {
    ReservationFragmentPage3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtEmail = null;
    target.mSpCountryCode = null;
    target.mEdtMobile = null;
    target.mBtnReserve = null;
  }
}
