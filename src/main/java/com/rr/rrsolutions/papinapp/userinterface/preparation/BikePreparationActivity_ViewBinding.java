/*
 * Puts the same eight drawer and header views into a BikePreparationActivity that the other
 * activity bindings use, found by id with the same required, type-checked lookups. The binding
 * holds its activity until unbind runs once, which nulls every field it set.
 */
package com.rr.rrsolutions.papinapp.userinterface.preparation;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BikePreparationActivity_ViewBinding implements Unbinder {
  private BikePreparationActivity target;

  public BikePreparationActivity_ViewBinding(BikePreparationActivity target) {
    // The decor view is the root for every search, so the content view has to be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BikePreparationActivity_ViewBinding(BikePreparationActivity target, View source) {
    this.target = target;

    // If any id is absent, or the view found is not the stated class, this throws
    // IllegalStateException naming the field, and the binding never finishes.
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
    // Reading the target into a local and then nulling this.target turns a repeated unbind into an
    // IllegalStateException, not a second clearing pass.
    BikePreparationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer refers to these views once it is unbound.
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
