/*
 * Binds the exchange_bike_select_item layout: a RelativeLayout root with the RadioGroup rdoBike,
 * the RadioButtons rdoSelect1 and rdoSelect2, and a plain View with id view. bind looks them up in
 * that order and builds the holder only when all four exist; otherwise it throws, naming the first
 * missing id. Both inflate overloads go through bind, so they fail the same way.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class ExchangeBikeSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup rdoBike;

  @NonNull
  public final RadioButton rdoSelect1;

  @NonNull
  public final RadioButton rdoSelect2;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private ExchangeBikeSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup rdoBike, @NonNull RadioButton rdoSelect1, @NonNull RadioButton rdoSelect2,
      @NonNull View view) {
    this.rootView = rootView;
    this.rdoBike = rdoBike;
    this.rdoSelect1 = rdoSelect1;
    this.rdoSelect2 = rdoSelect2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBikeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBikeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.exchange_bike_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBikeSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.rdoBike;
      RadioGroup rdoBike = ViewBindings.findChildViewById(rootView, id);
      if (rdoBike == null) {
        break missingId;
      }

      id = R.id.rdoSelect1;
      RadioButton rdoSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rdoSelect1 == null) {
        break missingId;
      }

      id = R.id.rdoSelect2;
      RadioButton rdoSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rdoSelect2 == null) {
        break missingId;
      }

      // A plain View still goes through findChildViewById, so a missing view id stops binding just
      // as a missing radio widget does.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new ExchangeBikeSelectItemBinding((RelativeLayout) rootView, rdoBike, rdoSelect1,
          rdoSelect2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
