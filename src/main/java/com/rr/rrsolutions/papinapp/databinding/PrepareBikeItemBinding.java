/*
 * Binds the prepare_bike_item layout, collecting one LinearLayout and three TextViews under a
 * RelativeLayout root. An instance comes from inflate, which inflates the layout and forwards the
 * root, or from calling bind on an existing root. bind verifies all four views before it
 * constructs the object, so every public field is non-null once an instance exists.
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

@SuppressWarnings("ALL")
public final class PrepareBikeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final TextView txtBikeType;

  @NonNull
  public final TextView txtHeight;

  @NonNull
  public final TextView txtQuantity;

  private PrepareBikeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llElement, @NonNull TextView txtBikeType, @NonNull TextView txtHeight,
      @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.llElement = llElement;
    this.txtBikeType = txtBikeType;
    this.txtHeight = txtHeight;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareBikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the root its layout parameters, and the root is attached by
   * addView only when asked. With inflate(inflater) no parent is involved, and the caller must add
   * getRoot itself to show the view.
   */
  @NonNull
  public static PrepareBikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prepare_bike_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareBikeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups check llElement, txt_bike_type, txt_height and txt_quantity in that order. id
    // tracks the current lookup, so the throw after the block can name whichever one returned
    // null.
    missingId: {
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

      id = R.id.txt_height;
      TextView txtHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and fails with a ClassCastException otherwise,
      // even after all four views have been found.
      return new PrepareBikeItemBinding((RelativeLayout) rootView, llElement, txtBikeType,
          txtHeight, txtQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
