/*
 * Binds the contingent_actual_bike_item layout, a LinearLayout row with two text views for a
 * bike's contingent and its type. Whether the row is freshly inflated or an existing view is
 * passed in, bind resolves both text views. It throws naming the first missing id, checking
 * txtBikeContingent before txtBikeType.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class ContingentActualBikeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBikeContingent;

  @NonNull
  public final TextView txtBikeType;

  private ContingentActualBikeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBikeContingent, @NonNull TextView txtBikeType) {
    this.rootView = rootView;
    this.txtBikeContingent = txtBikeContingent;
    this.txtBikeType = txtBikeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContingentActualBikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContingentActualBikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params;
    // attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.contingent_actual_bike_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContingentActualBikeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.txtBikeContingent;
      TextView txtBikeContingent = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeContingent == null) {
        break missingId;
      }

      id = R.id.txtBikeType;
      TextView txtBikeType = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeType == null) {
        // Reached only after txtBikeContingent was found, so this break reports txtBikeType.
        break missingId;
      }

      // The root is cast last, so a view of another type passes both lookups and then throws
      // ClassCastException here.
      return new ContingentActualBikeItemBinding((LinearLayout) rootView, txtBikeContingent,
          txtBikeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
