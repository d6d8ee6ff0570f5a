/*
 * Looks up the eight navigation drawer widgets of a PartialRentalsActivity by resource id and
 * stores them straight into that activity's fields. unbind nulls them again. Either constructor
 * fills every field at once, and the one-argument form searches the activity's whole window. The
 * binding keeps its target only until unbind, which can run just once.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.partialrentals;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class PartialRentalsActivity_ViewBinding implements Unbinder {
  private PartialRentalsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be in
   * the window when this runs or the first required lookup throws.
   */
  public PartialRentalsActivity_ViewBinding(PartialRentalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartialRentalsActivity_ViewBinding(PartialRentalsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the given class. The fields are assigned directly, so they
    // cannot be private.
    target.list_view_menu = Utils.findRequiredViewAsType(source, R.id.list_view_menu, "field 'list_view_menu'", ExpandableListView.class);
    target.image_user_type = Utils.findRequiredViewAsType(source, R.id.image_user_type, "field 'image_user_type'", ImageView.class);
    target.txt_business_name = Utils.findRequiredViewAsType(source, R.id.txt_business_name, "field 'txt_business_name'", TextView.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_signout = Utils.findRequiredViewAsType(source, R.id.txt_signout, "field 'txt_signout'", TextView.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.mDrawerPane = Utils.findRequiredViewAsType(source, R.id.drawerPane, "field 'mDrawerPane'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    PartialRentalsActivity target = this.target;
    // A second unbind throws here, because the first call set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view_menu = null;
    target.image_user_type = null;
    target.txt_business_name = null;
    target.txt_user_name = null;
    target.txt_signout = null;
    target.txt_version = null;
    target.mDrawerPane = null;
    target.mDrawerLayout = null;
  }
}
