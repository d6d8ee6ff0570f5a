/*
 * Binds the views of R.layout.fragment_reservation_bike to typed fields. A caller either inflates
 * the layout through one of the inflate overloads or hands an existing root to bind. Both paths
 * end in bind, which looks up eight required child views in a fixed order and stops with an
 * exception at the first one missing. Only a full set of lookups reaches the private constructor,
 * so each public field of a returned instance refers to a view inside the same RelativeLayout that
 * getRoot returns.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcdev.quantitizerlibrary.HorizontalQuantitizer;
import com.rr.rrsolutions.papinapp.R;

public final class FragmentReservationBikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's HorizontalQuantitizer. The view under R.id.ebtnQuantity must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalQuantitizer ebtnQuantity;

  @NonNull
  public final EditText edtInsertHeight;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final LinearLayout llBike;

  @NonNull
  public final LinearLayout llBikeContent;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final Spinner spBike;

  @NonNull
  public final TextView textViewBikeQuantity;

  /**
   * Private, so bind is the only caller. Its argument order must match the call at the end of
   * bind, because several arguments share a type (three LinearLayouts) and a swapped pair would
   * still compile.
   */
  private FragmentReservationBikeBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalQuantitizer ebtnQuantity, @NonNull EditText edtInsertHeight,
      @NonNull ImageButton imgRemove, @NonNull LinearLayout llBike,
      @NonNull LinearLayout llBikeContent, @NonNull LinearLayout llQuantity,
      @NonNull Spinner spBike, @NonNull TextView textViewBikeQuantity) {
    this.rootView = rootView;
    this.ebtnQuantity = ebtnQuantity;
    this.edtInsertHeight = edtInsertHeight;
    this.imgRemove = imgRemove;
    this.llBike = llBike;
    this.llBikeContent = llBikeContent;
    this.llQuantity = llQuantity;
    this.spBike = spBike;
    this.textViewBikeQuantity = textViewBikeQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no layout params from a
    // parent. The caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent only supplies layout params. The
    // attachToParent flag then decides whether addView runs, which needs a non-null parent or it
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reservation_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationBikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. Views later in the list are never looked up in that case.
    missingId: {
      id = R.id.ebtnQuantity;
      // The generic lookup's result is cast to the declared type at this assignment. A view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      HorizontalQuantitizer ebtnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ebtnQuantity == null) {
        break missingId;
      }

      id = R.id.edt_insert_height;
      EditText edtInsertHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtInsertHeight == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageButton imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.ll_bike;
      LinearLayout llBike = ViewBindings.findChildViewById(rootView, id);
      if (llBike == null) {
        break missingId;
      }

      id = R.id.ll_bike_content;
      LinearLayout llBikeContent = ViewBindings.findChildViewById(rootView, id);
      if (llBikeContent == null) {
        break missingId;
      }

      id = R.id.ll_quantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.sp_bike;
      Spinner spBike = ViewBindings.findChildViewById(rootView, id);
      if (spBike == null) {
        break missingId;
      }

      id = R.id.text_view_bike_quantity;
      TextView textViewBikeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewBikeQuantity == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new FragmentReservationBikeBinding((RelativeLayout) rootView, ebtnQuantity,
          edtInsertHeight, imgRemove, llBike, llBikeContent, llQuantity, spBike,
          textViewBikeQuantity);
    }
    // Turns the numeric id into its resource name for the message. If img_remove were absent, the
    // text ends with a name of the form package:id/img_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
