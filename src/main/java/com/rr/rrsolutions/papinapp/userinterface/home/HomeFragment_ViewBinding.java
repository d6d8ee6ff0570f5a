/*
 * Binds seven views of a HomeFragment's layout (a refresh button, a version label, a type spinner,
 * the quantities list and its container, and the total row with its value label) into the
 * fragment's fields, and clears them on unbind. The caller passes the fragment's inflated root as
 * source, and unbind() may be called only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Id names and field names differ here (img_refresh into mImgRefresh, sp_type into
    // mSpinnerType), so renaming either side means updating the matching line.
    target.mImgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'mImgRefresh'", ImageButton.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    target.mSpinnerType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpinnerType'", Spinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_quantities, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recyclerView_quantities, "field 'mRlRecyclerView'", RelativeLayout.class);
    target.mLinearLayoutTotal = Utils.findRequiredViewAsType(source, R.id.linearLayoutTotal, "field 'mLinearLayoutTotal'", LinearLayout.class);
    target.txt_total_value = Utils.findRequiredViewAsType(source, R.id.txt_total_value, "field 'txt_total_value'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a repeated unbind(), since target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRefresh = null;
    target.txt_version = null;
    target.mSpinnerType = null;
    target.mRecyclerView = null;
    target.mRlRecyclerView = null;
    target.mLinearLayoutTotal = null;
    target.txt_total_value = null;
  }
}
