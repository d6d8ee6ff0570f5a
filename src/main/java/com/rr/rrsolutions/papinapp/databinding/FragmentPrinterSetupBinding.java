/*
 * Binds the fragment_printer_setup layout's three required child views, a Button, a RecyclerView
 * and a TextView, to final fields alongside its RelativeLayout root. Inflation and direct binding
 * both end in bind. It returns a binding only when all three IDs resolve, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentPrinterSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDiscoverPrinters;

  @NonNull
  public final RecyclerView recyclerViewPrinters;

  @NonNull
  public final TextView textViewOnlinePrinters;

  private FragmentPrinterSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDiscoverPrinters, @NonNull RecyclerView recyclerViewPrinters,
      @NonNull TextView textViewOnlinePrinters) {
    this.rootView = rootView;
    this.btnDiscoverPrinters = btnDiscoverPrinters;
    this.recyclerViewPrinters = recyclerViewPrinters;
    this.textViewOnlinePrinters = textViewOnlinePrinters;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_printer_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_discover_printers, recycler_view_printers,
    // text_view_online_printers. id is updated before each, so a break leaves it on the first view
    // not found below rootView.
    missingId: {
      id = R.id.btn_discover_printers;
      Button btnDiscoverPrinters = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverPrinters == null) {
        break missingId;
      }

      id = R.id.recycler_view_printers;
      RecyclerView recyclerViewPrinters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrinters == null) {
        break missingId;
      }

      id = R.id.text_view_online_printers;
      TextView textViewOnlinePrinters = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnlinePrinters == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPrinterSetupBinding((RelativeLayout) rootView, btnDiscoverPrinters,
          recyclerViewPrinters, textViewOnlinePrinters);
    }
    // Reached only after a break; getResourceName converts id to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
