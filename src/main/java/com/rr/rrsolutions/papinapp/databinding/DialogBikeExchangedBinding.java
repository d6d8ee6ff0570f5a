/*
 * Binds the dialog_bike_exchanged layout, whose ScrollView root holds a LinearLayout for bike
 * content and a text view. Both inflate overloads pass through bind. bind finds linear_layout_bike
 * and then text_view_bike_exchange, and throws naming the first that is missing.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class DialogBikeExchangedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutBike;

  @NonNull
  public final TextView textViewBikeExchange;

  private DialogBikeExchangedBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutBike, @NonNull TextView textViewBikeExchange) {
    this.rootView = rootView;
    this.linearLayoutBike = linearLayoutBike;
    this.textViewBikeExchange = textViewBikeExchange;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBikeExchangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBikeExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; attachToParent true with a null parent
    // makes the addView below throw.
    View root = inflater.inflate(R.layout.dialog_bike_exchanged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBikeExchangedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.linear_layout_bike;
      LinearLayout linearLayoutBike = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBike == null) {
        break missingId;
      }

      id = R.id.text_view_bike_exchange;
      TextView textViewBikeExchange = ViewBindings.findChildViewById(rootView, id);
      if (textViewBikeExchange == null) {
        break missingId;
      }

      // The root cast comes last, so a root other than a ScrollView passes both lookups and throws
      // ClassCastException here.
      return new DialogBikeExchangedBinding((ScrollView) rootView, linearLayoutBike,
          textViewBikeExchange);
    }
    // With linear_layout_bike present and text_view_bike_exchange absent, id still holds the
    // second, so the message names text_view_bike_exchange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
