/*
 * Binds the recover-password button and the left navigation image of a RecoverPasswordFragment
 * from a root view, and clears both on unbind.
 */
package com.rr.rrsolutions.papinapp.userinterface.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class RecoverPasswordFragment_ViewBinding implements Unbinder {
  private RecoverPasswordFragment target;

  public RecoverPasswordFragment_ViewBinding(RecoverPasswordFragment target, View source) {
    this.target = target;

    // Id and field names differ (btn_recover_password into mRecoverPassword); both ids must exist
    // under source or construction throws.
    target.mRecoverPassword = Utils.findRequiredViewAsType(source, R.id.btn_recover_password, "field 'mRecoverPassword'", Button.class);
    target.mLeftNav = Utils.findRequiredViewAsType(source, R.id.left_nav, "field 'mLeftNav'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecoverPasswordFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecoverPassword = null;
    target.mLeftNav = null;
  }
}
