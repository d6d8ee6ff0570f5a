/*
 * Puts the daily report fragment's views into its fields: text views for info, cash flow, turnover
 * and contract amount, a print button, and two linear layouts for contingents and products. Unbind
 * empties those fields. The caller gives the root view, and each instance can be unbound once.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class DailyReportFragment_ViewBinding implements Unbinder {
    private DailyReportFragment target;

    /**
     * Source should be the fragment's inflated layout. Lookups search beneath it, and each one
     * throws if its id is absent or the view has the wrong type.
     */
    public DailyReportFragment_ViewBinding(DailyReportFragment target, View source) {
        this.target = target;

        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
        target.txtCashFlow = Utils.findRequiredViewAsType(source, R.id.txtCashFlow, "field 'txtCashFlow'", TextView.class);
        target.txtTurnOver = Utils.findRequiredViewAsType(source, R.id.txtTurnOver, "field 'txtTurnOver'", TextView.class);
        target.txtContractAmount = Utils.findRequiredViewAsType(source, R.id.txtContractAmount, "field 'txtContractAmount'", TextView.class);
        target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btnPrint, "field 'btnPrint'", Button.class);
        // The two LinearLayout containers are bound as plain layouts. Whatever they hold is filled
        // in by the fragment, not by this binding.
        target.linearLayoutContingents = Utils.findRequiredViewAsType(source, R.id.linearLayoutContingents, "field 'linearLayoutContingents'", LinearLayout.class);
        target.linearLayoutProducts = Utils.findRequiredViewAsType(source, R.id.linearLayoutProducts, "field 'linearLayoutProducts'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DailyReportFragment target = this.target;
        // Guards against a double unbind: the second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtInfo = null;
        target.txtCashFlow = null;
        target.txtTurnOver = null;
        target.txtContractAmount = null;
        target.btnPrint = null;
        target.linearLayoutContingents = null;
        target.linearLayoutProducts = null;
    }
}
