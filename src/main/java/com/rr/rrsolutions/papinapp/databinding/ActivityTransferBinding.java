/*
 * Binds the activity_transfer layout: a DrawerLayout root holding a drawer pane, a main content
 * area and an included main menu. Inflating and binding an existing view both end in bind. bind
 * checks the three children in the order drawerPane, mainContent, mainMenu and stops at the first
 * one missing.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drawerPane;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final MainMenuBinding mainMenu;

  private ActivityTransferBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout drawerPane,
      @NonNull RelativeLayout mainContent, @NonNull MainMenuBinding mainMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerPane = drawerPane;
    this.mainContent = mainContent;
    this.mainMenu = mainMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only shapes layout params and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      // Casting the root means bind only accepts a DrawerLayout root; anything else throws
      // ClassCastException before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPane;
      RelativeLayout drawerPane = ViewBindings.findChildViewById(rootView, id);
      if (drawerPane == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainMenu;
      View mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }
      // Handing the include's view to MainMenuBinding.bind lets that binding check the menu's own
      // children.
      MainMenuBinding binding_mainMenu = MainMenuBinding.bind(mainMenu);

      return new ActivityTransferBinding((DrawerLayout) rootView, drawerLayout, drawerPane,
          mainContent, binding_mainMenu);
    }
    // Because id is set before each lookup, it names the view that was absent, for example
    // mainMenu when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
