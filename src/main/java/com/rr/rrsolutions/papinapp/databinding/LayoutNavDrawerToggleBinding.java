/*
 * Binds the layout_nav_drawer_toggle layout, whose LinearLayout root must contain a SwitchCompat
 * with the ID drawer_switch. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up the switch and either builds the binding or throws a NullPointerException naming
 * the missing ID.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

@SuppressWarnings("ALL")
public final class LayoutNavDrawerToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat drawerSwitch;

  private LayoutNavDrawerToggleBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat drawerSwitch) {
    this.rootView = rootView;
    this.drawerSwitch = drawerSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavDrawerToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavDrawerToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nav_drawer_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavDrawerToggleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Even with a single lookup, the labelled block is used: a null switch breaks out to the throw
    // below, while success returns from inside the block.
    missingId: {
      id = R.id.drawer_switch;
      SwitchCompat drawerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (drawerSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails here with a
      // ClassCastException.
      return new LayoutNavDrawerToggleBinding((LinearLayout) rootView, drawerSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
