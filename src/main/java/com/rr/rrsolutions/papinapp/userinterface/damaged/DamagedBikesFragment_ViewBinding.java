/*
 * Binds the damaged-bikes fragment's count label and its tickets RecyclerView from the supplied
 * root, and nulls both fields on unbind, which may happen once.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class DamagedBikesFragment_ViewBinding implements Unbinder {
    private DamagedBikesFragment target;

    /**
     * Both lookups throw if their id is missing under source or the view is not the expected type.
     */
    public DamagedBikesFragment_ViewBinding(DamagedBikesFragment target, View source) {
        this.target = target;

        target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mTxtCount'", TextView.class);
        target.mRecyclerTickets = Utils.findRequiredViewAsType(source, R.id.recyclerView_tickets, "field 'mRecyclerTickets'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DamagedBikesFragment target = this.target;
        // Repeating unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtCount = null;
        target.mRecyclerTickets = null;
    }
}
