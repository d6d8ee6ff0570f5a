/*
 * Binds five views of ReservationFragmentBike into its fields via ButterKnife: a Spinner, an
 * ElegantNumberButton, an ImageButton, a TextView and an EditText. unbind clears them after
 * dropping the target.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.rr.rrsolutions.papinapp.R;

public class ReservationFragmentBike_ViewBinding implements Unbinder {
  private ReservationFragmentBike target;

  public ReservationFragmentBike_ViewBinding(ReservationFragmentBike target, View source) {
    this.target = target;

    target.mSpinnerBike = Utils.findRequiredViewAsType(source, R.id.sp_bike, "field 'mSpinnerBike'", Spinner.class);
    // ElegantNumberButton is a third-party widget, so the element under the ebtnQuantity id must
    // be that class or a subclass, otherwise the typed lookup throws.
    target.mBtnQuantity = Utils.findRequiredViewAsType(source, R.id.ebtnQuantity, "field 'mBtnQuantity'", ElegantNumberButton.class);
    target.mBtnRemove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'mBtnRemove'", ImageButton.class);
    target.mTxtRemainingQuantity = Utils.findRequiredViewAsType(source, R.id.text_view_bike_quantity, "field 'mTxtRemainingQuantity'", TextView.class);
    target.mEdtInsertHeight = Utils.findRequiredViewAsType(source, R.id.edt_insert_height, "field 'mEdtInsertHeight'", EditText.class);
  }

  @Override
  public void unbind() {
    ReservationFragmentBike target = this.target;
    // A second unbind finds target null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerBike = null;
    target.mBtnQuantity = null;
    target.mBtnRemove = null;
    target.mTxtRemainingQuantity = null;
    target.mEdtInsertHeight = null;
  }
}
