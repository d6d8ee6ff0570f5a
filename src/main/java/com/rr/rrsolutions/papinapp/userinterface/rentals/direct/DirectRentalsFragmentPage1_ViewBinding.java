/*
 * Binds nineteen views of DirectRentalsFragmentPage1's layout into the fragment's fields. They
 * include six EditTexts for barcode, names, email, mobile and id number, a CountryCodePicker,
 * three Spinners, an InstantAutoCompleteTextView, buttons, an ImageView and layout containers.
 * unbind nulls the same fields. Construct it once after inflation and call unbind at most once.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gbksoft.countrycodepickerlib.CountryCodePicker;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public class DirectRentalsFragmentPage1_ViewBinding implements Unbinder {
	/**
	 * Null after unbind.
	 */
	private DirectRentalsFragmentPage1 target;

	/**
	 * Any missing id or class mismatch throws IllegalStateException naming the field, and binding
	 * ends there.
	 */
	public DirectRentalsFragmentPage1_ViewBinding(DirectRentalsFragmentPage1 target, View source) {
		this.target = target;

		target.mRelativeLayoutScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'mRelativeLayoutScan'", RelativeLayout.class);
		target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_bar_code, "field 'mEdtBarCode'", EditText.class);
		target.mImgBtnScan = Utils.findRequiredViewAsType(source, R.id.img_btn_scan, "field 'mImgBtnScan'", ImageButton.class);
		// The id is spelled edit_text_fist_name, and the layout must use that exact id.
		target.mEdtFirstName = Utils.findRequiredViewAsType(source, R.id.edit_text_fist_name, "field 'mEdtFirstName'", EditText.class);
		target.mEdtLastName = Utils.findRequiredViewAsType(source, R.id.edit_text_last_name, "field 'mEdtLastName'", EditText.class);
		target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'mEdtEmail'", EditText.class);
		target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edit_text_mobile, "field 'mEdtMobile'", EditText.class);
		// Despite its mSp prefix, this field is a CountryCodePicker, not a Spinner. A view of any
		// other class at this id would throw.
		target.mSpCountryCode = Utils.findRequiredViewAsType(source, R.id.sp_country_code, "field 'mSpCountryCode'", CountryCodePicker.class);
		target.mEdtIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_id_number, "field 'mEdtIdNumber'", EditText.class);
		// Ids prefixed btn_ resolve here to a Spinner and, on the next line, to an
		// InstantAutoCompleteTextView. The class argument, not the id, decides the required type.
		target.mSpinnerStart = Utils.findRequiredViewAsType(source, R.id.btn_set_start_point, "field 'mSpinnerStart'", Spinner.class);
		target.mEndRentalPoint = Utils.findRequiredViewAsType(source, R.id.btn_set_end_point, "field 'mEndRentalPoint'", InstantAutoCompleteTextView.class);
		target.mBtnDatePickerStart = Utils.findRequiredViewAsType(source, R.id.btn_set_start_date, "field 'mBtnDatePickerStart'", Button.class);
		target.mBtnDatePickerEnd = Utils.findRequiredViewAsType(source, R.id.btn_set_end_date, "field 'mBtnDatePickerEnd'", Button.class);
		target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
		// The end-date LinearLayout, Spinner and ImageView, and the day-type LinearLayout and
		// Spinner, are all bound unconditionally. They must therefore exist in the layout even if
		// the fragment never shows them.
		target.mLlEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'mLlEndDate'", LinearLayout.class);
		target.mSpinnerEndDate = Utils.findRequiredViewAsType(source, R.id.sp_end_date, "field 'mSpinnerEndDate'", Spinner.class);
		target.mImageViewEnd = Utils.findRequiredViewAsType(source, R.id.image_view_end_date, "field 'mImageViewEnd'", ImageView.class);
		target.mLlDayType = Utils.findRequiredViewAsType(source, R.id.ll_day_type, "field 'mLlDayType'", LinearLayout.class);
		target.mSpDayType = Utils.findRequiredViewAsType(source, R.id.sp_day_type, "field 'mSpDayType'", Spinner.class);
	}

	@Override
	public void unbind() {
		DirectRentalsFragmentPage1 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first turns a repeated call into an IllegalStateException.
		this.target = null;

		target.mRelativeLayoutScan = null;
		target.mEdtBarCode = null;
		target.mImgBtnScan = null;
		target.mEdtFirstName = null;
		target.mEdtLastName = null;
		target.mEdtEmail = null;
		target.mEdtMobile = null;
		target.mSpCountryCode = null;
		target.mEdtIdNumber = null;
		target.mSpinnerStart = null;
		target.mEndRentalPoint = null;
		target.mBtnDatePickerStart = null;
		target.mBtnDatePickerEnd = null;
		target.mBtnNext = null;
		target.mLlEndDate = null;
		target.mSpinnerEndDate = null;
		target.mImageViewEnd = null;
		target.mLlDayType = null;
		target.mSpDayType = null;
	}
}
