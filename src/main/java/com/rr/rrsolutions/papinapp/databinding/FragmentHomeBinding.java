/*
 * Gives typed access to the views of the fragment_home layout: a refresh button, a type Spinner, a
 * RecyclerView of quantities with its wrapping RelativeLayout, three text views and the
 * LinearLayouts around them. Either inflate overload builds the tree from that resource and passes
 * its root to bind. bind looks up the ten required children by id, one after another, and returns
 * a binding only when all were found; the first miss ends the search with a NullPointerException
 * naming that id. getRoot hands back the RelativeLayout root.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgRefresh;

  @NonNull
  public final LinearLayout linearLayoutTotal;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerViewQuantities;

  /**
   * This wrapper and recyclerViewQuantities are each found by id from the root, not from each
   * other, so either lookup works as long as both views stay inside the root.
   */
  @NonNull
  public final RelativeLayout rlRecyclerViewQuantities;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalValue;

  @NonNull
  public final TextView txtVersion;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgRefresh,
      @NonNull LinearLayout linearLayoutTotal, @NonNull LinearLayout llEquipment,
      @NonNull LinearLayout llType, @NonNull RecyclerView recyclerViewQuantities,
      @NonNull RelativeLayout rlRecyclerViewQuantities, @NonNull Spinner spType,
      @NonNull TextView txtTotal, @NonNull TextView txtTotalValue, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.linearLayoutTotal = linearLayoutTotal;
    this.llEquipment = llEquipment;
    this.llType = llType;
    this.recyclerViewQuantities = recyclerViewQuantities;
    this.rlRecyclerViewQuantities = rlRecyclerViewQuantities;
    this.spType = spType;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent; attachment, if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor call, with
    // id left at the view that was not found.
    missingId: {
      // Order matters only for the error: if img_refresh and txt_version are both missing, the
      // exception names img_refresh.
      id = R.id.img_refresh;
      ImageButton imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.linearLayoutTotal;
      LinearLayout linearLayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotal == null) {
        break missingId;
      }

      id = R.id.llEquipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView_quantities;
      RecyclerView recyclerViewQuantities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuantities == null) {
        break missingId;
      }

      id = R.id.rl_recyclerView_quantities;
      RelativeLayout rlRecyclerViewQuantities = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerViewQuantities == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root cast is checked here, after the ten lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentHomeBinding((RelativeLayout) rootView, imgRefresh, linearLayoutTotal,
          llEquipment, llType, recyclerViewQuantities, rlRecyclerViewQuantities, spType, txtTotal,
          txtTotalValue, txtVersion);
    }
    // Resolves the id through the root's Resources, turning it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
