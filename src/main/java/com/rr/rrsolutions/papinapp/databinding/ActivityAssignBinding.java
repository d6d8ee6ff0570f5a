/*
 * Gives typed access to the views of the activity_assign layout. inflate builds the view tree and
 * hands its root to bind, which finds each required child by id, wraps the included menu in a
 * MainMenuBinding and calls the private constructor. If any required child is absent, bind throws
 * instead. Instances come only from inflate or bind, and every field is assigned once.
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

public final class ActivityAssignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as drawerLayout too.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drawerPane;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Holds the binding for the included menu, not the raw View found under R.id.mainMenu.
   */
  @NonNull
  public final MainMenuBinding mainMenu;

  private ActivityAssignBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout drawerPane, @NonNull RelativeLayout mainContent,
      @NonNull MainMenuBinding mainMenu) {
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
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards; passing true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException unless the layout root is a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run drawerPane, mainContent, mainMenu in that order, so when several are missing
      // only the first is reported.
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
      MainMenuBinding binding_mainMenu = MainMenuBinding.bind(mainMenu);

      return new ActivityAssignBinding((DrawerLayout) rootView, drawerLayout, drawerPane,
          mainContent, binding_mainMenu);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
