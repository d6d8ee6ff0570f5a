/*
 * Gives typed access to the selling_product_item layout: a LinearLayout and three TextViews for
 * product, quantity and total under a RelativeLayout root. inflate builds the tree, optionally
 * attaches it, and calls bind. bind finds the four children by id in order and constructs the
 * binding only if each exists; otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class SellingProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so the layout root must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtTotal;

  private SellingProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llElement, @NonNull TextView txtProduct, @NonNull TextView txtQuantity,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.llElement = llElement;
    this.txtProduct = txtProduct;
    this.txtQuantity = txtQuantity;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the addView below is the single attach step.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.selling_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingProductItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out here, skipping the return and reaching the exception with id set to
    // the missing view.
    missingId: {
      id = R.id.llElement;
      LinearLayout llElement = ViewBindings.findChildViewById(rootView, id);
      if (llElement == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The root must be a RelativeLayout for
      // the cast to succeed.
      return new SellingProductItemBinding((RelativeLayout) rootView, llElement, txtProduct,
          txtQuantity, txtTotal);
    }
    // Resolves the id to its resource name so the message names the view, e.g. ending in
    // id/txt_quantity when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
