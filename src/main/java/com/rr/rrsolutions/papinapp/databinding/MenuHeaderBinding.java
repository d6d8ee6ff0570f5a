/*
 * Binds the menu_header layout, exposing its arrow and menu images, its header text, an inner
 * RelativeLayout and the root itself. The structure matches the menu element binding, with one
 * extra image, imgArrow. The inflate overloads produce the root and pass it to bind. bind checks
 * each ID in turn and either returns the finished object or throws, naming the first ID that is
 * absent.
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
public final class MenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout rlElement;

  @NonNull
  public final RelativeLayout rlRootElement;

  @NonNull
  public final TextView txtHeader;

  private MenuHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgMenu, @NonNull RelativeLayout rlElement,
      @NonNull RelativeLayout rlRootElement, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgMenu = imgMenu;
    this.rlElement = rlElement;
    this.rlRootElement = rlRootElement;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order img_arrow, img_menu, rl_element, txt_header. A layout missing both
    // img_menu and txt_header reports only img_menu, because the break at the first failure skips
    // the rest.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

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

      // This view is taken from rootView by a cast, because the child search never matches the
      // root. That is why rlRootElement and getRoot return the same view.
      RelativeLayout rlRootElement = (RelativeLayout) rootView;

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new MenuHeaderBinding((RelativeLayout) rootView, imgArrow, imgMenu, rlElement,
          rlRootElement, txtHeader);
    }
    // id still holds the ID that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
