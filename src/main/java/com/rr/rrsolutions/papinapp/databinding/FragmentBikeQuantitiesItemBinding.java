/*
 * Wraps the fragment_bike_quantities_item layout: a RelativeLayout root with four required
 * children, a plain View, a LinearLayout and two TextViews. inflate loads the layout and passes it
 * to bind, which checks the four ids in order and throws, naming the first one it cannot find.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentBikeQuantitiesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final TextView txtBikeType;

  @NonNull
  public final TextView txtQuantity;

  private FragmentBikeQuantitiesItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llElement, @NonNull TextView txtBikeType,
      @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.line = line;
    this.llElement = llElement;
    this.txtBikeType = txtBikeType;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeQuantitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeQuantitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; attaching is done
    // separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bike_quantities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeQuantitiesItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is line, llElement, txt_bike_type, txt_quantity; if only txt_quantity is
    // missing, three lookups succeed and the message names txt_quantity.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llElement;
      LinearLayout llElement = ViewBindings.findChildViewById(rootView, id);
      if (llElement == null) {
        break missingId;
      }

      id = R.id.txt_bike_type;
      TextView txtBikeType = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeType == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a non-RelativeLayout root holding
      // every id fails with ClassCastException rather than the missing-view exception.
      return new FragmentBikeQuantitiesItemBinding((RelativeLayout) rootView, line, llElement,
          txtBikeType, txtQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
