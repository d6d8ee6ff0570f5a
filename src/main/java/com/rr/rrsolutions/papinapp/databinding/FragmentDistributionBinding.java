/*
 * Gives typed access to the fragment_distribution layout, whose root is a NestedScrollView holding
 * a barcode scan button, a RecyclerView of scans and the layout around them. inflate builds the
 * tree and passes it to bind, which resolves the three children in order and throws
 * NullPointerException naming the first missing id. Only a complete set of views yields an
 * instance.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentDistributionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; getRoot returns that same type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final Button scanBarcode;

  private FragmentDistributionBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout barcodeCenterLayout,
      @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull Button scanBarcode) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
    this.scanBarcode = scanBarcode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind then
    // casts; attachment happens only in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id set to the missing view's id, which the throw below
    // reports.
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_barcode_scans;
      RecyclerView recyclerViewBarcodeScans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBarcodeScans == null) {
        break missingId;
      }

      id = R.id.scan_barcode;
      Button scanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcode == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView throws ClassCastException here.
      return new FragmentDistributionBinding((NestedScrollView) rootView, barcodeCenterLayout,
          recyclerViewBarcodeScans, scanBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
