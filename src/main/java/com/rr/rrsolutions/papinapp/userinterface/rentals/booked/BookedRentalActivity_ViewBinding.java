/*
 * Looks up the navigation drawer, its menu list and the user header texts for
 * BookedRentalActivity. It stores them in the activity's fields and releases them in unbind(). The
 * window-based constructor delegates to the view-based one. unbind() works only once per binding.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BookedRentalActivity_ViewBinding implements Unbinder {
  private BookedRentalActivity target;

  public BookedRentalActivity_ViewBinding(BookedRentalActivity target) {
    // Uses the window's decor view as the root, so it only finds views once the layout is attached
    // to the window.
    this(target, target.getWindow().getDecorView());
  }

  public BookedRentalActivity_ViewBinding(BookedRentalActivity target, View source) {
    this.target = target;

    target.list_view_menu = Utils.findRequiredViewAsType(source, R.id.list_view_menu, "field 'list_view_menu'", ExpandableListView.class);
    target.image_user_type = Utils.findRequiredViewAsType(source, R.id.image_user_type, "field 'image_user_type'", ImageView.class);
    target.txt_business_name = Utils.findRequiredViewAsType(source, R.id.txt_business_name, "field 'txt_business_name'", TextView.class);
    // Here user name and version are bound before sign-out, unlike the check-in activity. This has
    // no effect, since each lookup is independent of the others.
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.txt_signout = Utils.findRequiredViewAsType(source, R.id.txt_signout, "field 'txt_signout'", TextView.class);
    target.mDrawerPane = Utils.findRequiredViewAsType(source, R.id.drawerPane, "field 'mDrawerPane'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    BookedRentalActivity target = this.target;
    // Fails on any call after the first, because the next line leaves target null.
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
