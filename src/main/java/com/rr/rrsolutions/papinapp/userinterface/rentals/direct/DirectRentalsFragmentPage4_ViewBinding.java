/*
 * Connects DirectRentalsFragmentPage4 to a SignaturePad, four Buttons, a TextView and three
 * AppCompatCheckBoxes through ButterKnife. The constructor resolves each view from the source root
 * by resource id and assigns it to the fragment's field. unbind clears the stored target and then
 * the nine fields, and a second unbind throws.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rr.rrsolutions.papinapp.R;

public class DirectRentalsFragmentPage4_ViewBinding implements Unbinder {
  private DirectRentalsFragmentPage4 target;

  /**
   * Fields are set in the listed order, so if one lookup fails on a missing id or wrong class, the
   * fields above it stay assigned and the ones below are left untouched.
   */
  public DirectRentalsFragmentPage4_ViewBinding(DirectRentalsFragmentPage4 target, View source) {
    this.target = target;

    // SignaturePad comes from the gcacace signaturepad library, so the layout element with the
    // signature_pad id must be that class or the typed lookup fails.
    target.mSignaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignaturePad'", SignaturePad.class);
    target.mBtnGerman = Utils.findRequiredViewAsType(source, R.id.btn_german, "field 'mBtnGerman'", Button.class);
    target.mBtnItaly = Utils.findRequiredViewAsType(source, R.id.btn_italy, "field 'mBtnItaly'", Button.class);
    target.mBtnEnglish = Utils.findRequiredViewAsType(source, R.id.btn_english, "field 'mBtnEnglish'", Button.class);
    target.mTxtPrivacyText = Utils.findRequiredViewAsType(source, R.id.txt_privacy_text, "field 'mTxtPrivacyText'", TextView.class);
    target.mChkPrivacy = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy, "field 'mChkPrivacy'", AppCompatCheckBox.class);
    target.mChkPrivacyMarketing = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy_marketing, "field 'mChkPrivacyMarketing'", AppCompatCheckBox.class);
    target.mBtnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'mBtnPrint'", Button.class);
    target.mChkExtension = Utils.findRequiredViewAsType(source, R.id.checkboxExtension, "field 'mChkExtension'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    DirectRentalsFragmentPage4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
