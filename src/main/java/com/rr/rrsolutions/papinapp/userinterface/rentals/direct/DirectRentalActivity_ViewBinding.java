/*
 * Binds DirectRentalActivity's DrawerLayout, a RelativeLayout pane, an ExpandableListView menu, an
 * ImageView and four TextViews into the activity's fields, and unbind nulls them. Either
 * constructor can be used: the one-argument form searches the whole window, and the two-argument
 * form searches a given root.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class DirectRentalActivity_ViewBinding implements Unbinder {
	private DirectRentalActivity target;

	/**
	 * Uses the window's decor view as the root, so the activity's content view must already be
	 * set. Otherwise the required ids are absent and the lookups throw.
	 */
	public DirectRentalActivity_ViewBinding(DirectRentalActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Every lookup below is required and stops the constructor with IllegalStateException at the
	 * first missing id or class mismatch.
	 */
	public DirectRentalActivity_ViewBinding(DirectRentalActivity target, View source) {
		this.target = target;

		// These fields use snake_case names that match their ids, unlike the m-prefixed ones
		// below. The quoted descriptions repeat the names for error messages.
		target.list_view_menu = Utils.findRequiredViewAsType(source, R.id.list_view_menu, "field 'list_view_menu'", ExpandableListView.class);
		target.image_user_type = Utils.findRequiredViewAsType(source, R.id.image_user_type, "field 'image_user_type'", ImageView.class);
		target.txt_business_name = Utils.findRequiredViewAsType(source, R.id.txt_business_name, "field 'txt_business_name'", TextView.class);
		target.txt_signout = Utils.findRequiredViewAsType(source, R.id.txt_signout, "field 'txt_signout'", TextView.class);
		target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
		target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
		target.mDrawerPane = Utils.findRequiredViewAsType(source, R.id.drawerPane, "field 'mDrawerPane'", RelativeLayout.class);
		target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
	}

	@Override
	public void unbind() {
		DirectRentalActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Set to null before the fields, so a second unbind throws.
		this.target = null;

		target.list_view_menu = null;
		target.image_user_type = null;
		target.txt_business_name = null;
		target.txt_signout = null;
		target.txt_user_name = null;
		target.txt_version = null;
		target.mDrawerPane = null;
		target.mDrawerLayout = null;
	}
}
