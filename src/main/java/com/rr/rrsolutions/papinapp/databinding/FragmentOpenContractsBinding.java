/*
 * Binds the fragment_open_contracts layout: a RelativeLayout root with a barcode_center_layout
 * container, a RecyclerView and a count text view. inflate builds the tree and passes it to bind,
 * which looks up those three children by id, throws NullPointerException naming the first one
 * missing, and otherwise hands them to the private constructor.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentOpenContractsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  /**
   * Same object as rootView; bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout opencontracts;

  @NonNull
  public final RecyclerView recyclerOpenContracts;

  @NonNull
  public final TextView textViewCount;

  private FragmentOpenContractsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull RelativeLayout opencontracts,
      @NonNull RecyclerView recyclerOpenContracts, @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.opencontracts = opencontracts;
    this.recyclerOpenContracts = recyclerOpenContracts;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_contracts, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenContractsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after barcode_center_layout is found but before the RecyclerView is
      // checked.
      RelativeLayout opencontracts = (RelativeLayout) rootView;

      id = R.id.recycler_open_contracts;
      RecyclerView recyclerOpenContracts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOpenContracts == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // rootView supplies both the private root and opencontracts.
      return new FragmentOpenContractsBinding((RelativeLayout) rootView, barcodeCenterLayout,
          opencontracts, recyclerOpenContracts, textViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
