/*
 * Binds the fragment_damaged_bikes layout to typed view references. inflate creates the tree and
 * passes its root to bind. bind finds three required descendants by id and hands them, with the
 * root, to the private constructor. The root is stored twice: once privately behind getRoot, and
 * once as the public damagedbikes field. If a child id is missing, bind throws a
 * NullPointerException naming it.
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

public final class FragmentDamagedBikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  @NonNull
  public final RelativeLayout damagedbikes;

  @NonNull
  public final RecyclerView recyclerViewTickets;

  @NonNull
  public final TextView textViewCount;

  /**
   * The constructor is private so instances come only from bind; rootView and damagedbikes always
   * receive the same object.
   */
  private FragmentDamagedBikesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull RelativeLayout damagedbikes,
      @NonNull RecyclerView recyclerViewTickets, @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.damagedbikes = damagedbikes;
    this.recyclerViewTickets = recyclerViewTickets;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDamagedBikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDamagedBikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated view, not parent, reaches bind. parent only
    // supplies layout parameters, and a null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_damaged_bikes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDamagedBikesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because findChildViewById searches only
      // below the given view, so an id on the root itself would never be found; damagedbikes and
      // getRoot therefore return the same view.
      RelativeLayout damagedbikes = (RelativeLayout) rootView;

      id = R.id.recyclerView_tickets;
      RecyclerView recyclerViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTickets == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      return new FragmentDamagedBikesBinding((RelativeLayout) rootView, barcodeCenterLayout,
          damagedbikes, recyclerViewTickets, textViewCount);
    }
    // id still holds the id of the first lookup that failed. For example, if the RecyclerView with
    // id recyclerView_tickets is absent, id is R.id.recyclerView_tickets here and the message ends
    // with id/recyclerView_tickets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
