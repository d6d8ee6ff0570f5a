/*
 * Binds the menu_element layout: an image, a text view and an inner RelativeLayout found by ID,
 * plus the RelativeLayout root itself, which is exposed a second time as rlRootElement. A caller
 * gets an instance from inflate or by passing an inflated root to bind, which throws naming the
 * first missing ID.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

@SuppressWarnings("ALL")
public final class MenuElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout rlElement;

  /**
   * This is the same object that getRoot returns. bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final RelativeLayout rlRootElement;

  @NonNull
  public final TextView txtElement;

  private MenuElementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMenu,
      @NonNull RelativeLayout rlElement, @NonNull RelativeLayout rlRootElement,
      @NonNull TextView txtElement) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.rlElement = rlElement;
    this.rlRootElement = rlRootElement;
    this.txtElement = txtElement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static MenuElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.rl_element;
      RelativeLayout rlElement = ViewBindings.findChildViewById(rootView, id);
      if (rlElement == null) {
        break missingId;
      }

      // The root cannot be found with ViewBindings.findChildViewById, which searches only
      // descendants, so it is taken from rootView directly. id is not updated here, and a root
      // that is not a RelativeLayout fails with a ClassCastException before txt_element is
      // checked.
      RelativeLayout rlRootElement = (RelativeLayout) rootView;

      id = R.id.txt_element;
      TextView txtElement = ViewBindings.findChildViewById(rootView, id);
      if (txtElement == null) {
        break missingId;
      }

      return new MenuElementBinding((RelativeLayout) rootView, imgMenu, rlElement, rlRootElement,
          txtElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
