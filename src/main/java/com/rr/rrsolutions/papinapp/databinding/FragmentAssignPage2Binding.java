/*
 * Binds the fragment_assign_page2 layout to typed fields: inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up one Button and six Spinners by ID, then passes
 * them with the RelativeLayout root to the private constructor. An instance exists only once every
 * required view has been found, so callers can read each public final field without null checks.
 * getRoot hands back the root for a fragment or activity to show.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentAssignPage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Spinner btnSetBikeBrand;

  @NonNull
  public final Spinner btnSetBikeColor;

  @NonNull
  public final Spinner btnSetBikeModel;

  @NonNull
  public final Spinner btnSetBikeSize;

  @NonNull
  public final Spinner btnSetBikeType;

  @NonNull
  public final Spinner btnSetWheelSize;

  private FragmentAssignPage2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Spinner btnSetBikeBrand, @NonNull Spinner btnSetBikeColor,
      @NonNull Spinner btnSetBikeModel, @NonNull Spinner btnSetBikeSize,
      @NonNull Spinner btnSetBikeType, @NonNull Spinner btnSetWheelSize) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSetBikeBrand = btnSetBikeBrand;
    this.btnSetBikeColor = btnSetBikeColor;
    this.btnSetBikeModel = btnSetBikeModel;
    this.btnSetBikeSize = btnSetBikeSize;
    this.btnSetBikeType = btnSetBikeType;
    this.btnSetWheelSize = btnSetWheelSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root and not the
    // parent, while passing parent still lets it build matching layout params. With attachToParent
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_assign_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignPage2Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The search order decides which ID is reported: if btn_confirm and btn_set_wheel_size are
      // both absent, only btn_confirm appears in the message.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_set_bike_brand;
      Spinner btnSetBikeBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBikeBrand == null) {
        break missingId;
      }

      id = R.id.btn_set_bike_color;
      Spinner btnSetBikeColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBikeColor == null) {
        break missingId;
      }

      id = R.id.btn_set_bike_model;
      Spinner btnSetBikeModel = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBikeModel == null) {
        break missingId;
      }

      id = R.id.btn_set_bike_size;
      Spinner btnSetBikeSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBikeSize == null) {
        break missingId;
      }

      id = R.id.btn_set_bike_type;
      Spinner btnSetBikeType = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBikeType == null) {
        break missingId;
      }

      id = R.id.btn_set_wheel_size;
      Spinner btnSetWheelSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWheelSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentAssignPage2Binding((RelativeLayout) rootView, btnConfirm, btnSetBikeBrand,
          btnSetBikeColor, btnSetBikeModel, btnSetBikeSize, btnSetBikeType, btnSetWheelSize);
    }
    // getResourceName gives the package:type/entry form, so a missing confirm button yields a
    // message ending in id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
