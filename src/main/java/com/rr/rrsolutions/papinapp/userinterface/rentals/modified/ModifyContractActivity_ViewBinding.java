/*
 * Binds the drawer views of ModifyContractActivity into its fields with ButterKnife: an
 * ExpandableListView, an ImageView, four TextViews, a RelativeLayout and a DrawerLayout. Either
 * constructor fills all eight fields from a root view. unbind empties them, and the stored target
 * reference guards against a second release.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.modified;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class ModifyContractActivity_ViewBinding implements Unbinder {
  private ModifyContractActivity target;

  /**
   * With no root given, the window's decor view is used, so the activity's content must already be
   * set or the required lookups fail.
   */
  public ModifyContractActivity_ViewBinding(ModifyContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyContractActivity_ViewBinding(ModifyContractActivity target, View source) {
    this.target = target;

    target.list_view_menu = Utils.findRequiredViewAsType(source, R.id.list_view_menu, "field 'list_view_menu'", ExpandableListView.class);
    target.image_user_type = Utils.findRequiredViewAsType(source, R.id.image_user_type, "field 'image_user_type'", ImageView.class);
    target.txt_business_name = Utils.findRequiredViewAsType(source, R.id.txt_business_name, "field 'txt_business_name'", TextView.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.txt_signout = Utils.findRequiredViewAsType(source, R.id.txt_signout, "field 'txt_signout'", TextView.class);
    target.mDrawerPane = Utils.findRequiredViewAsType(source, R.id.drawerPane, "field 'mDrawerPane'", RelativeLayout.class);
    // DrawerLayout is the AndroidX class, so the layout must use that widget under the
    // drawerLayout id.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ModifyContractActivity target = this.target;
    // A null target means unbind has already run; throwing here stops a double release.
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
