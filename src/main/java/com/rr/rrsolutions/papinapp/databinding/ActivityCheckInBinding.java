/*
 * Gives typed access to the check-in screen's inflated view tree: its drawer root, two
 * relative-layout panes and a nested menu binding. The inflate overloads create the views and then
 * hand them to bind, while bind can also wrap a tree that already exists. bind looks up each
 * required child in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, because bind passes the root view for both arguments.
   */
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

  private ActivityCheckInBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build matching layout params. Attaching
    // happens below, and if attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself must be a DrawerLayout; if it is not, this cast throws ClassCastException
      // before any id is checked.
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
      MainMenuBinding binding_mainMenu = MainMenuBinding.bind(mainMenu);

      return new ActivityCheckInBinding((DrawerLayout) rootView, drawerLayout, drawerPane,
          mainContent, binding_mainMenu);
    }
    // Reached only through a break. For example, if drawerPane is found but mainContent is not, id
    // still holds mainContent's id and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
