/*
 * Binds an OpenContractsFragment's count TextView and RecyclerView from a supplied view tree into
 * its fields, and nulls both on unbind, which throws if it is called a second time.
 */
package com.rr.rrsolutions.papinapp.userinterface.opencontracts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class OpenContractsFragment_ViewBinding implements Unbinder {
  private OpenContractsFragment target;

  /**
   * There is no window-based constructor, so source must be a view tree that holds both ids, or
   * the required lookups throw.
   */
  public OpenContractsFragment_ViewBinding(OpenContractsFragment target, View source) {
    this.target = target;

    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mTxtCount'", TextView.class);
    target.mRecyclerOpenContracts = Utils.findRequiredViewAsType(source, R.id.recycler_open_contracts, "field 'mRecyclerOpenContracts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenContractsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCount = null;
    target.mRecyclerOpenContracts = null;
  }
}
