/*
 * Binds the main_menu layout by gathering twelve child views of its RelativeLayout root into
 * public final fields. An instance comes from inflate, which inflates main_menu and forwards its
 * root to bind, or from calling bind on a root inflated elsewhere. bind looks the views up one at
 * a time in a fixed order and builds the object only once all of them are present, so holding a
 * MainMenuBinding guarantees that every field is non-null. The object keeps no other state.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

@SuppressWarnings("ALL")
public final class MainMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ImageView imageUserType;

  @NonNull
  public final ImageView imgSignout;

  /**
   * This field is typed as a plain View, so any widget class that carries the line ID satisfies
   * the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The lookup result is assigned to an ExpandableListView variable. A different widget class with
   * this ID would therefore fail with a ClassCastException at that assignment in bind, not with a
   * null.
   */
  @NonNull
  public final ExpandableListView listViewMenu;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSignout;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final TextView txtSignout;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVersion;

  private MainMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRefresh,
      @NonNull ImageView imageUserType, @NonNull ImageView imgSignout, @NonNull View line,
      @NonNull ExpandableListView listViewMenu, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlSignout,
      @NonNull TextView txtBusinessName, @NonNull TextView txtSignout, @NonNull TextView txtUserName,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imageRefresh = imageRefresh;
    this.imageUserType = imageUserType;
    this.imgSignout = imgSignout;
    this.line = line;
    this.listViewMenu = listViewMenu;
    this.llInfo = llInfo;
    this.rlHeader = rlHeader;
    this.rlSignout = rlSignout;
    this.txtBusinessName = txtBusinessName;
    this.txtSignout = txtSignout;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so it receives layout parameters for that container, but
   * it is added to parent only when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of main_menu or a view of the same shape. IDs are
   * matched only among its descendants and never on rootView itself.
   */
  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id first and then looks it up, so at any break id names the missing view. For
    // example, a layout that lacks only txt_version passes eleven checks and breaks with id equal
    // to R.id.txt_version.
    missingId: {
      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.image_user_type;
      ImageView imageUserType = ViewBindings.findChildViewById(rootView, id);
      if (imageUserType == null) {
        break missingId;
      }

      id = R.id.img_signout;
      ImageView imgSignout = ViewBindings.findChildViewById(rootView, id);
      if (imgSignout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_view_menu;
      ExpandableListView listViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (listViewMenu == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_signout;
      RelativeLayout rlSignout = ViewBindings.findChildViewById(rootView, id);
      if (rlSignout == null) {
        break missingId;
      }

      id = R.id.txt_business_name;
      TextView txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txt_signout;
      TextView txtSignout = ViewBindings.findChildViewById(rootView, id);
      if (txtSignout == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new MainMenuBinding((RelativeLayout) rootView, imageRefresh, imageUserType, imgSignout,
          line, listViewMenu, llInfo, rlHeader, rlSignout, txtBusinessName, txtSignout, txtUserName,
          txtVersion);
    }
    // This is reached only through a break. getResourceName converts the ID into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
