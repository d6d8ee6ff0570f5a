/*
 * Binds the bike attribute spinners, the confirm button and the rental point views of
 * AssignFragmentPage2 to its fields, and clears them in unbind, which throws if it is repeated.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class AssignFragmentPage2_ViewBinding implements Unbinder {
  private AssignFragmentPage2 target;

  public AssignFragmentPage2_ViewBinding(AssignFragmentPage2 target, View source) {
    this.target = target;

    // Ids named btn_set_* are bound as Spinner, so the layout must declare Spinners, or
    // subclasses, under those ids, or the lookup throws with the field name.
    target.mSpinnerBikeModel = Utils.findRequiredViewAsType(source, R.id.btn_set_bike_model, "field 'mSpinnerBikeModel'", Spinner.class);
    target.mSpinnerBikeType = Utils.findRequiredViewAsType(source, R.id.btn_set_bike_type, "field 'mSpinnerBikeType'", Spinner.class);
    target.mSpinnerBikeWheelSize = Utils.findRequiredViewAsType(source, R.id.btn_set_wheel_size, "field 'mSpinnerBikeWheelSize'", Spinner.class);
    target.mSpinnerBikeBrand = Utils.findRequiredViewAsType(source, R.id.btn_set_bike_brand, "field 'mSpinnerBikeBrand'", Spinner.class);
    target.mSpinnerBikeColor = Utils.findRequiredViewAsType(source, R.id.btn_set_bike_color, "field 'mSpinnerBikeColor'", Spinner.class);
    target.mSpinnerBikeSize = Utils.findRequiredViewAsType(source, R.id.btn_set_bike_size, "field 'mSpinnerBikeSize'", Spinner.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    // mLlRentalPoint is a LinearLayout binding distinct from the mSpRentalPoint spinner, and both
    // ids are required.
    target.mSpRentalPoint = Utils.findRequiredViewAsType(source, R.id.sp_rental_point, "field 'mSpRentalPoint'", Spinner.class);
    target.mLlRentalPoint = Utils.findRequiredViewAsType(source, R.id.ll_rental_point, "field 'mLlRentalPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssignFragmentPage2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, any later unbind hits the check above; the nine fields are then nulled so
    // the fragment holds no views after unbind.
    this.target = null;

    target.mSpinnerBikeModel = null;
    target.mSpinnerBikeType = null;
    target.mSpinnerBikeWheelSize = null;
    target.mSpinnerBikeBrand = null;
    target.mSpinnerBikeColor = null;
    target.mSpinnerBikeSize = null;
    target.mBtnConfirm = null;
    target.mSpRentalPoint = null;
    target.mLlRentalPoint = null;
  }
}
