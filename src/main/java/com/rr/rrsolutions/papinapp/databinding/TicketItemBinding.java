/*
 * Gives typed access to the ticket_item layout, a RelativeLayout root holding two ImageButtons, a
 * LinearLayout and two TextViews for bike type and creation date-time. inflate builds the view
 * tree, optionally adds it to the parent, and then hands it to bind. bind looks up each child by
 * id in a fixed order and constructs the binding once all five are found. The first missing child
 * stops the lookups and is named in a NullPointerException.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class TicketItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts it to RelativeLayout, so the layout root must have that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonArrow;

  @NonNull
  public final ImageButton imageButtonType;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView textViewBikeType;

  @NonNull
  public final TextView textViewCreatedDateTime;

  /**
   * Private, so every argument comes from bind after its null checks.
   */
  private TicketItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonArrow, @NonNull ImageButton imageButtonType,
      @NonNull LinearLayout llInfo, @NonNull TextView textViewBikeType,
      @NonNull TextView textViewCreatedDateTime) {
    this.rootView = rootView;
    this.imageButtonArrow = imageButtonArrow;
    this.imageButtonType = imageButtonType;
    this.llInfo = llInfo;
    this.textViewBikeType = textViewBikeType;
    this.textViewCreatedDateTime = textViewCreatedDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not attach. The addView step handles attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // A break jumps past the return to the throw, with id holding the id of the failed lookup.
    missingId: {
      // Lookup order fixes which id is reported: with image_button_arrow and text_view_bike_type
      // both absent, the message names image_button_arrow.
      id = R.id.image_button_arrow;
      ImageButton imageButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonArrow == null) {
        break missingId;
      }

      id = R.id.image_button_type;
      ImageButton imageButtonType = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonType == null) {
        break missingId;
      }

      // The layout id ll_Info feeds the field llInfo, so renaming the id in the layout means
      // changing this lookup too.
      id = R.id.ll_Info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.text_view_bike_type;
      TextView textViewBikeType = ViewBindings.findChildViewById(rootView, id);
      if (textViewBikeType == null) {
        break missingId;
      }

      id = R.id.text_view_created_date_time;
      TextView textViewCreatedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatedDateTime == null) {
        break missingId;
      }

      return new TicketItemBinding((RelativeLayout) rootView, imageButtonArrow, imageButtonType,
          llInfo, textViewBikeType, textViewCreatedDateTime);
    }
    // getResourceName yields the package:type/entry form for the message. An id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
