/*
 * Connects a HistoryFragment to the orders RecyclerView inside a given root view and drops that
 * reference again; the constructor binds, and unbind() may follow at most once.
 */
package com.rr.rrsolutions.papinapp.userinterface.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.mRecyclerViewOrders = Utils.findRequiredViewAsType(source, R.id.recycler_view_orders, "field 'mRecyclerViewOrders'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // Clearing this.target before the fields makes a second unbind() call fail here rather than
    // null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewOrders = null;
  }
}
