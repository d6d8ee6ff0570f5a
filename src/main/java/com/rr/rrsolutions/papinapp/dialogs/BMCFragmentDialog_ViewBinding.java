/*
 * Attaches a dialog's views to its fields and detaches them again: the constructor looks up six
 * views under the given root by id and assigns them to the target's fields, and unbind clears
 * them, after which this binder cannot be reused.
 */
package com.rr.rrsolutions.papinapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.rr.rrsolutions.papinapp.R;

public class BMCFragmentDialog_ViewBinding implements Unbinder {
  private BMCFragmentDialog target;

  public BMCFragmentDialog_ViewBinding(BMCFragmentDialog target, View source) {
    this.target = target;

    // Each lookup searches under source and throws, naming the field in its message, if the id is
    // absent or the view is not of the stated class, so the dialog layout must contain all six.
    target.mTxtAdult = Utils.findRequiredViewAsType(source, R.id.text_view_adult, "field 'mTxtAdult'", TextView.class);
    target.mBtnAdultQuantity = Utils.findRequiredViewAsType(source, R.id.ebtnAdultQuantity, "field 'mBtnAdultQuantity'", ElegantNumberButton.class);
    target.mTxtJunior = Utils.findRequiredViewAsType(source, R.id.text_view_junior, "field 'mTxtJunior'", TextView.class);
    target.mBtnJuniorQuantity = Utils.findRequiredViewAsType(source, R.id.ebtnJuniorQuantity, "field 'mBtnJuniorQuantity'", ElegantNumberButton.class);
    target.mBtnOK = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOK'", Button.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    BMCFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAdult = null;
    target.mBtnAdultQuantity = null;
    target.mTxtJunior = null;
    target.mBtnJuniorQuantity = null;
    target.mBtnOK = null;
    target.mBtnCancel = null;
  }
}
