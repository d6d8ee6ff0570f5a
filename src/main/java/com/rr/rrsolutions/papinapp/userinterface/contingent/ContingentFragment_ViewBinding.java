/*
 * Binds the contingent fragment's rental point input, get-contingent button and contingent
 * container from a root view, and nulls them on unbind.
 */
package com.rr.rrsolutions.papinapp.userinterface.contingent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public class ContingentFragment_ViewBinding implements Unbinder {
  private ContingentFragment target;

  public ContingentFragment_ViewBinding(ContingentFragment target, View source) {
    this.target = target;

    // The view with id btn_set_rental_point must be an InstantAutoCompleteTextView, not a button,
    // or the typed lookup throws.
    target.mRentalRentalPoint = Utils.findRequiredViewAsType(source, R.id.btn_set_rental_point, "field 'mRentalRentalPoint'", InstantAutoCompleteTextView.class);
    target.mBtnGetContingent = Utils.findRequiredViewAsType(source, R.id.btn_get_contingent, "field 'mBtnGetContingent'", Button.class);
    // The container is looked up as a LinearLayout; a view of another class under that id fails
    // the type check.
    target.mLinearLayoutContingent = Utils.findRequiredViewAsType(source, R.id.linearLayoutContingents, "field 'mLinearLayoutContingent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContingentFragment target = this.target;
    // Throws when called after the binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRentalRentalPoint = null;
    target.mBtnGetContingent = null;
    target.mLinearLayoutContingent = null;
  }
}
