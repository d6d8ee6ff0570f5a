/*
 * Gives typed access to the sold_product_item layout, a LinearLayout root holding five TextViews:
 * txtAmount, txtAmountValue, txtBQuantityValue, txtProduct and txtQuantity. inflate builds the
 * tree, optionally attaches it, and passes it to bind. bind looks up all five by id in a fixed
 * order and builds the binding only if each lookup succeeds. A missing view raises
 * NullPointerException carrying its resource name, and a root that is not a LinearLayout raises
 * ClassCastException at the final cast.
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

public final class SoldProductItemBinding implements ViewBinding {
  /**
   * The same view that was given to bind; the five text views sit beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final TextView txtBQuantityValue;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Private, so it is reached only through bind after every view was found.
   */
  private SoldProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountValue, @NonNull TextView txtBQuantityValue,
      @NonNull TextView txtProduct, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtBQuantityValue = txtBQuantityValue;
    this.txtProduct = txtProduct;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater never attaches. A given parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.sold_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldProductItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // break leaves this block with id set to the failed lookup, skipping the return below.
    missingId: {
      // Order matters for reporting: if txtAmount and txtProduct are both absent, the message
      // names txtAmount.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountValue;
      TextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txtBQuantityValue;
      TextView txtBQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBQuantityValue == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      return new SoldProductItemBinding((LinearLayout) rootView, txtAmount, txtAmountValue,
          txtBQuantityValue, txtProduct, txtQuantity);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
