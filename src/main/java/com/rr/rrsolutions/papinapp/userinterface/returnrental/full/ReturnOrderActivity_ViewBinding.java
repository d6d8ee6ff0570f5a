/*
 * Binds the drawer menu and header views of ReturnOrderActivity into its fields with ButterKnife,
 * and clears them on unbind. The one-argument constructor passes the window's decor view to the
 * two-argument one, which looks up all eight ids and casts each view to its field type. unbind
 * nulls the activity reference, then the eight fields.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.full;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
    private ReturnOrderActivity target;

    public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
        // The decor view spans the full window, so the drawer views must already be in the
        // activity's content when this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target, View source) {
        this.target = target;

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
        ReturnOrderActivity target = this.target;
        // This throws on a second call, because the first call leaves this.target null.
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
