/*
 * Gives typed access to the home screen's inflated view tree: the drawer root, two relative-layout
 * panes, and two nested bindings, one for the included content and one for the menu. The inflate
 * overloads build the tree and delegate to bind, which can also wrap existing views. bind checks
 * drawerPane, includedLayout, mainContent and mainMenu in that order. A nested binding is created
 * as soon as its view is found, so that nested bind can throw before the later children are
 * checked.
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

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout; bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drawerPane;

  /**
   * Unlike the other drawer screens, this one also carries the included content's own binding, and
   * the constructor takes it between drawerPane and mainContent.
   */
  @NonNull
  public final ContentMainBinding includedLayout;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final MainMenuBinding mainMenu;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout drawerPane, @NonNull ContentMainBinding includedLayout,
      @NonNull RelativeLayout mainContent, @NonNull MainMenuBinding mainMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerPane = drawerPane;
    this.includedLayout = includedLayout;
    this.mainContent = mainContent;
    this.mainMenu = mainMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only the layout params; the view is attached below when requested, and a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the root is not a DrawerLayout, this cast throws ClassCastException before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPane;
      RelativeLayout drawerPane = ViewBindings.findChildViewById(rootView, id);
      if (drawerPane == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included view is bound right away, so a failure inside its bind surfaces before
      // mainContent and mainMenu are checked.
      ContentMainBinding binding_includedLayout = ContentMainBinding.bind(includedLayout);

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

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, drawerPane,
          binding_includedLayout, mainContent, binding_mainMenu);
    }
    // For example, if includedLayout is missing, id holds its id at the break, and the message
    // names it even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
