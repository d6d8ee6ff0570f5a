/*
 * Finds the eight navigation drawer widgets of a SoldCheckListBikeActivity by id and assigns them
 * to the activity's fields, then nulls them on a single unbind. The ids and types match the
 * partial rentals activity binding, with version and sign-out bound in swapped order.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class SoldCheckListBikeActivity_ViewBinding implements Unbinder {
  private SoldCheckListBikeActivity target;

  /**
   * Defaults the search root to the window's decor view, so the drawer layout must already be
   * attached to the window.
   */
  public SoldCheckListBikeActivity_ViewBinding(SoldCheckListBikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SoldCheckListBikeActivity_ViewBinding(SoldCheckListBikeActivity target, View source) {
    this.target = target;

    // Any id not found under source, or bound to a view of another class, throws
    // IllegalStateException naming the quoted field.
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
    SoldCheckListBikeActivity target = this.target;
    // This throws on a second call, since the first call set target to null.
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
