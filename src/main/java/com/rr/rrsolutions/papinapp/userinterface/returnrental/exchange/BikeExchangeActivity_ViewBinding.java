/*
 * Connects the navigation-drawer views of BikeExchangeActivity to its fields and releases them,
 * using ButterKnife. Either constructor fills all eight fields by finding each view by id under a
 * source view and casting it. unbind then nulls the activity reference and all eight fields, so a
 * binding can be unbound at most once.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.exchange;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BikeExchangeActivity_ViewBinding implements Unbinder {
    private BikeExchangeActivity target;

    /**
     * Binds against the window's decor view, the root of the whole activity hierarchy, so the
     * content view must already be set, or the required lookups in the other constructor throw.
     */
    public BikeExchangeActivity_ViewBinding(BikeExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BikeExchangeActivity_ViewBinding(BikeExchangeActivity target, View source) {
        this.target = target;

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
        BikeExchangeActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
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
