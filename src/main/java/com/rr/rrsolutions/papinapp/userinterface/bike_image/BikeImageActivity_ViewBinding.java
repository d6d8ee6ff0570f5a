/*
 * Wires the navigation drawer views of a BikeImageActivity into its fields and later clears them,
 * following the ButterKnife Unbinder contract. The constructor finds each view by resource id and
 * assigns it right away. Unbind drops those references and may succeed only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.bike_image;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BikeImageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is what marks the bindings as cleared.
   */
  private BikeImageActivity target;

  public BikeImageActivity_ViewBinding(BikeImageActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public BikeImageActivity_ViewBinding(BikeImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string only labels the field in that error.
    target.list_view_menu = Utils.findRequiredViewAsType(source, R.id.list_view_menu, "field 'list_view_menu'", ExpandableListView.class);
    target.image_user_type = Utils.findRequiredViewAsType(source, R.id.image_user_type, "field 'image_user_type'", ImageView.class);
    target.txt_business_name = Utils.findRequiredViewAsType(source, R.id.txt_business_name, "field 'txt_business_name'", TextView.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.txt_signout = Utils.findRequiredViewAsType(source, R.id.txt_signout, "field 'txt_signout'", TextView.class);
    target.mDrawerPane = Utils.findRequiredViewAsType(source, R.id.drawerPane, "field 'mDrawerPane'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    BikeImageActivity target = this.target;
    // A second unbind call lands here, because the first one nulled the field just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view_menu = null;
    target.image_user_type = null;
    target.txt_business_name = null;
    target.txt_user_name = null;
    target.txt_version = null;
    target.txt_signout = null;
    target.mDrawerPane = null;
    target.mDrawerLayout = null;
  }
}
