/*
 * Binds nine views from BookedRentalsFragmentPage5's layout into the fragment's fields, among them
 * a SignaturePad and three AppCompatCheckBox widgets, and unbind nulls them again. The constructor
 * runs once against the inflated root, and unbind may run only once after it.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rr.rrsolutions.papinapp.R;

public class BookedRentalsFragmentPage5_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, and the null check in unbind relies on this.
	 */
	private BookedRentalsFragmentPage5 target;

	public BookedRentalsFragmentPage5_ViewBinding(BookedRentalsFragmentPage5 target, View source) {
		this.target = target;

		// The SignaturePad is fetched the same way as the plain widgets. If the layout's view at
		// this id is not a SignaturePad, this lookup throws.
		target.mSignaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignaturePad'", SignaturePad.class);
		target.mBtnGerman = Utils.findRequiredViewAsType(source, R.id.btn_german, "field 'mBtnGerman'", Button.class);
		target.mBtnItaly = Utils.findRequiredViewAsType(source, R.id.btn_italy, "field 'mBtnItaly'", Button.class);
		target.mBtnEnglish = Utils.findRequiredViewAsType(source, R.id.btn_english, "field 'mBtnEnglish'", Button.class);
		target.mTxtPrivacyText = Utils.findRequiredViewAsType(source, R.id.txt_privacy_text, "field 'mTxtPrivacyText'", TextView.class);
		target.mChkPrivacy = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy, "field 'mChkPrivacy'", AppCompatCheckBox.class);
		target.mChkPrivacyMarketing = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy_marketing, "field 'mChkPrivacyMarketing'", AppCompatCheckBox.class);
		target.mBtnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'mBtnPrint'", Button.class);
		// This id is camel case (checkboxExtension), unlike the others, and the layout must use
		// this exact spelling.
		target.mChkExtension = Utils.findRequiredViewAsType(source, R.id.checkboxExtension, "field 'mChkExtension'", AppCompatCheckBox.class);
	}

	@Override
	public void unbind() {
		BookedRentalsFragmentPage5 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Reset before the fields are nulled, so a second unbind throws instead of silently
		// running again.
		this.target = null;

		target.mSignaturePad = null;
		target.mBtnGerman = null;
		target.mBtnItaly = null;
		target.mBtnEnglish = null;
		target.mTxtPrivacyText = null;
		target.mChkPrivacy = null;
		target.mChkPrivacyMarketing = null;
		target.mBtnPrint = null;
		target.mChkExtension = null;
	}
}
