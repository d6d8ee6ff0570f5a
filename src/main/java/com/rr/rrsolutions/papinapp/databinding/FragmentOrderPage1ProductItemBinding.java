/*
 * Binds the fragment_order_page_1_product_item layout, a RelativeLayout root holding the llElement
 * container and the txtBikeType and txtScannedQrcode text views. inflate creates the tree and
 * calls bind, which finds the three children by id in that order and throws a NullPointerException
 * naming the first one absent; otherwise the private constructor stores the references.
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

public final class FragmentOrderPage1ProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final TextView txtBikeType;

  @NonNull
  public final TextView txtScannedQrcode;

  private FragmentOrderPage1ProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llElement, @NonNull TextView txtBikeType,
      @NonNull TextView txtScannedQrcode) {
    this.rootView = rootView;
    this.llElement = llElement;
    this.txtBikeType = txtBikeType;
    this.txtScannedQrcode = txtScannedQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPage1ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPage1ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the view is added at most once, by the check below; the
    // parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_order_page_1_product_item, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPage1ProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      id = R.id.txt_scanned_qrcode;
      TextView txtScannedQrcode = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedQrcode == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException only when no id is missing.
      return new FragmentOrderPage1ProductItemBinding((RelativeLayout) rootView, llElement,
          txtBikeType, txtScannedQrcode);
    }
    // id holds the lookup that returned null; its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
