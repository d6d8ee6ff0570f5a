/*
 * Binds the fragment_booked_page_1_product_item layout, a RelativeLayout root holding llElement
 * and the txtBikeType and txtQuantity text views, so code can fill one item without id lookups.
 * inflate builds the tree and passes it to bind. bind finds the three views by id in order and
 * either builds the binding or throws, naming the first id it could not find.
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

public final class FragmentBookedPage1ProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final TextView txtBikeType;

  @NonNull
  public final TextView txtQuantity;

  private FragmentBookedPage1ProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llElement, @NonNull TextView txtBikeType,
      @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.llElement = llElement;
    this.txtBikeType = txtBikeType;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root cast in bind, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static FragmentBookedPage1ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedPage1ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because the third argument is always false;
    // attaching is done by the following addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booked_page_1_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookedPage1ProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Ids are checked in the order llElement, txt_bike_type, txt_quantity; when several are
    // missing, only the first in this order is reported.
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

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than the missing-view exception.
      return new FragmentBookedPage1ProductItemBinding((RelativeLayout) rootView, llElement,
          txtBikeType, txtQuantity);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
