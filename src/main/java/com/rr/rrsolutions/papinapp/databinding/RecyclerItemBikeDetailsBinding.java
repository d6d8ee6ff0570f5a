/*
 * Holds typed references to the views of the recycler_item_bike_details layout, so callers reach
 * its three label text views, three linear layouts and three value text views without repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and calls the private constructor only when all nine were found. getRoot returns the
 * RelativeLayout that bind received, which is the view to place in a list or parent. Every field
 * is final, so a binding keeps the same views for its whole life.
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

public final class RecyclerItemBikeDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated item. bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelBikeName;

  @NonNull
  public final TextView labelBikeSize;

  @NonNull
  public final TextView labelBikeType;

  @NonNull
  public final LinearLayout labelLayout1;

  @NonNull
  public final LinearLayout labelLayout2;

  @NonNull
  public final LinearLayout labelLayout3;

  @NonNull
  public final TextView txtBikeName;

  @NonNull
  public final TextView txtBikeSize;

  @NonNull
  public final TextView txtBikeType;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private RecyclerItemBikeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelBikeName, @NonNull TextView labelBikeSize,
      @NonNull TextView labelBikeType, @NonNull LinearLayout labelLayout1,
      @NonNull LinearLayout labelLayout2, @NonNull LinearLayout labelLayout3,
      @NonNull TextView txtBikeName, @NonNull TextView txtBikeSize, @NonNull TextView txtBikeType) {
    this.rootView = rootView;
    this.labelBikeName = labelBikeName;
    this.labelBikeSize = labelBikeSize;
    this.labelBikeType = labelBikeType;
    this.labelLayout1 = labelLayout1;
    this.labelLayout2 = labelLayout2;
    this.labelLayout3 = labelLayout3;
    this.txtBikeName = txtBikeName;
    this.txtBikeSize = txtBikeSize;
    this.txtBikeType = txtBikeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBikeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBikeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A given parent still supplies layout params
    // for the root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.recycler_item_bike_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBikeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception code,
    // with id still holding the id of the failed lookup.
    missingId: {
      // Views are looked up in this fixed order, so when several are missing only the first is
      // named in the exception, e.g. label_bike_name before txt_bike_type.
      id = R.id.label_bike_name;
      TextView labelBikeName = ViewBindings.findChildViewById(rootView, id);
      if (labelBikeName == null) {
        break missingId;
      }

      id = R.id.label_bike_size;
      TextView labelBikeSize = ViewBindings.findChildViewById(rootView, id);
      if (labelBikeSize == null) {
        break missingId;
      }

      id = R.id.label_bike_type;
      TextView labelBikeType = ViewBindings.findChildViewById(rootView, id);
      if (labelBikeType == null) {
        break missingId;
      }

      id = R.id.label_layout_1;
      LinearLayout labelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout1 == null) {
        break missingId;
      }

      id = R.id.label_layout_2;
      LinearLayout labelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout2 == null) {
        break missingId;
      }

      id = R.id.label_layout_3;
      LinearLayout labelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_bike_name;
      TextView txtBikeName = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeName == null) {
        break missingId;
      }

      id = R.id.txt_bike_size;
      TextView txtBikeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeSize == null) {
        break missingId;
      }

      id = R.id.txt_bike_type;
      TextView txtBikeType = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RecyclerItemBikeDetailsBinding((RelativeLayout) rootView, labelBikeName,
          labelBikeSize, labelBikeType, labelLayout1, labelLayout2, labelLayout3, txtBikeName,
          txtBikeSize, txtBikeType);
    }
    // getResourceName gives the full package:type/entry name, so a missing size label yields a
    // message ending in id/label_bike_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
