/*
 * Wires the check-in screen's drawer into the activity: the expandable menu list, user type image,
 * business name, user name, version and sign-out texts, the drawer pane and the drawer layout are
 * found by id and written into its fields. Unbind nulls the same eight fields. The one-argument
 * constructor passes the window's decor view to the two-argument one, so the activity's layout
 * must be in place before it runs.
 */
package com.rr.rrsolutions.papinapp.userinterface.checkin;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads and clears it.
   */
  private CheckInActivity target;

  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // getDecorView returns the window's top-level view, whose hierarchy contains the content set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, naming the field from the quoted text.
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
    CheckInActivity target = this.target;
    // Guards against unbinding twice.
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
