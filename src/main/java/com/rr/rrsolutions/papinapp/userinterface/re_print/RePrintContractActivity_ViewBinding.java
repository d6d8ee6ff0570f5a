/*
 * Gives a RePrintContractActivity the same eight drawer and header views as the other activity
 * bindings, each found by id and type-checked when the binding is built. Unbind clears the
 * activity's fields again and may be called only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.re_print;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class RePrintContractActivity_ViewBinding implements Unbinder {
  private RePrintContractActivity target;

  public RePrintContractActivity_ViewBinding(RePrintContractActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set for the
    // required lookups to find these ids.
    this(target, target.getWindow().getDecorView());
  }

  public RePrintContractActivity_ViewBinding(RePrintContractActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if its id is not under source or the view is not of
    // the stated class; the field name in quotes is what the error reports.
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
    // The local copy and the nulling of this.target make any later unbind throw at the null check.
    RePrintContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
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
