/*
 * Finds a text view, a recycler view and a button by id under a given root view and writes them
 * into a PrinterSetupFragment's fields. All three are nulled on the single allowed unbind.
 */
package com.rr.rrsolutions.papinapp.userinterface.setup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class PrinterSetupFragment_ViewBinding implements Unbinder {
  private PrinterSetupFragment target;

  public PrinterSetupFragment_ViewBinding(PrinterSetupFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException citing the quoted
    // field name.
    target.mTxtOnlinePrinters = Utils.findRequiredViewAsType(source, R.id.text_view_online_printers, "field 'mTxtOnlinePrinters'", TextView.class);
    target.mRecyclerViewPrinters = Utils.findRequiredViewAsType(source, R.id.recycler_view_printers, "field 'mRecyclerViewPrinters'", RecyclerView.class);
    target.mBtnDiscovery = Utils.findRequiredViewAsType(source, R.id.btn_discover_printers, "field 'mBtnDiscovery'", Button.class);
  }

  @Override
  public void unbind() {
    PrinterSetupFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtOnlinePrinters = null;
    target.mRecyclerViewPrinters = null;
    target.mBtnDiscovery = null;
  }
}
