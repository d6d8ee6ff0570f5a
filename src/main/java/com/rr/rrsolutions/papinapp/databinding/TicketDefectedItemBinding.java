/*
 * Gives typed access to the ticket_defected_item layout: a LinearLayout root with a SwitchCompat
 * and two TextViews for category and defect type. inflate builds the tree, optionally attaches it,
 * and then calls bind. bind finds the three children by id in order and constructs the binding
 * only when each is present. A missing child leads to a NullPointerException naming its id.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class TicketDefectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under id switch_fixed is assigned to this SwitchCompat type in bind, so the
   * layout must declare it as one.
   */
  @NonNull
  public final SwitchCompat switchFixed;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDefectType;

  private TicketDefectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchFixed, @NonNull TextView txtCategory,
      @NonNull TextView txtDefectType) {
    this.rootView = rootView;
    this.switchFixed = switchFixed;
    this.txtCategory = txtCategory;
    this.txtDefectType = txtDefectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDefectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDefectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. A non-null parent is needed when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ticket_defected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDefectedItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // Any null result breaks out with id still set, bypassing the constructor.
    missingId: {
      id = R.id.switch_fixed;
      SwitchCompat switchFixed = ViewBindings.findChildViewById(rootView, id);
      if (switchFixed == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_defect_type;
      TextView txtDefectType = ViewBindings.findChildViewById(rootView, id);
      if (txtDefectType == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, else it throws ClassCastException.
      return new TicketDefectedItemBinding((LinearLayout) rootView, switchFixed, txtCategory,
          txtDefectType);
    }
    // Converts the failed id to its resource name, e.g. a message ending in id/txt_category when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
