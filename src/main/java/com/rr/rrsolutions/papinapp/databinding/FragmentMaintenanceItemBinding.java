/*
 * Binds one item layout whose root is a RelativeLayout. Four children are found by id: a remove
 * image button, a linear layout and two text views. The root itself is exposed a second time as
 * rlElement. bind looks up the children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentMaintenanceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final LinearLayout llElement;

  /**
   * Same view object as rootView, because bind assigns it from the root and not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlElement;

  @NonNull
  public final TextView txtDefect;

  @NonNull
  public final TextView txtDefectType;

  private FragmentMaintenanceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgRemove, @NonNull LinearLayout llElement,
      @NonNull RelativeLayout rlElement, @NonNull TextView txtDefect,
      @NonNull TextView txtDefectType) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.llElement = llElement;
    this.rlElement = rlElement;
    this.txtDefect = txtDefect;
    this.txtDefectType = txtDefectType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintenance_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If img_remove and llElement are found but txt_defect is not, id holds R.id.txt_defect when
    // the block is left.
    missingId: {
      id = R.id.img_remove;
      ImageButton imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.llElement;
      LinearLayout llElement = ViewBindings.findChildViewById(rootView, id);
      if (llElement == null) {
        break missingId;
      }

      // No id is stored for rlElement, so it can never be the view named in the error. This cast
      // also makes a root of the wrong type fail with ClassCastException before txt_defect is
      // searched.
      RelativeLayout rlElement = (RelativeLayout) rootView;

      id = R.id.txt_defect;
      TextView txtDefect = ViewBindings.findChildViewById(rootView, id);
      if (txtDefect == null) {
        break missingId;
      }

      id = R.id.txt_defect_type;
      TextView txtDefectType = ViewBindings.findChildViewById(rootView, id);
      if (txtDefectType == null) {
        break missingId;
      }

      // Both the root argument and rlElement refer to the same view, so getRoot and rlElement
      // return one object.
      return new FragmentMaintenanceItemBinding((RelativeLayout) rootView, imgRemove, llElement,
          rlElement, txtDefect, txtDefectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
