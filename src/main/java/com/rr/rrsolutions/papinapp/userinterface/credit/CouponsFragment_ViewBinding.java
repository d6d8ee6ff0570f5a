/*
 * Binds the coupon fragment's name, quantity and credit inputs and its print button from a view
 * the caller supplies, and clears them again on unbind. The fragment's own layout root must be
 * passed in, because this class does not fetch it.
 */
package com.rr.rrsolutions.papinapp.userinterface.credit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class CouponsFragment_ViewBinding implements Unbinder {
    private CouponsFragment target;

    /**
     * If any of the four ids is missing or has the wrong widget type, the lookup throws, and the
     * later fields are not bound.
     */
    public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
        this.target = target;

        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'mEdtName'", EditText.class);
        target.mEdtQuantity = Utils.findRequiredViewAsType(source, R.id.edit_quantity, "field 'mEdtQuantity'", EditText.class);
        target.mEdtCredit = Utils.findRequiredViewAsType(source, R.id.edit_credit, "field 'mEdtCredit'", EditText.class);
        target.mBtnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'mBtnPrint'", Button.class);
    }

    @Override
    public void unbind() {
        CouponsFragment target = this.target;
        // Throws on a repeated call, so each binding instance clears its fragment exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtName = null;
        target.mEdtQuantity = null;
        target.mEdtCredit = null;
        target.mBtnPrint = null;
    }
}
