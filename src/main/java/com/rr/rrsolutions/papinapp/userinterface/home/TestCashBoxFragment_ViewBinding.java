/*
 * Binds the IP field, the messages field and the test button of a TestCashBoxFragment from its
 * root view, and sets them to null on unbind.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class TestCashBoxFragment_ViewBinding implements Unbinder {
  private TestCashBoxFragment target;

  public TestCashBoxFragment_ViewBinding(TestCashBoxFragment target, View source) {
    this.target = target;

    // If any of these three ids is missing from source, construction stops with an
    // IllegalStateException and the later fields stay unset.
    target.mEditTextIP = Utils.findRequiredViewAsType(source, R.id.edit_text_ip, "field 'mEditTextIP'", EditText.class);
    target.mEditTextMessages = Utils.findRequiredViewAsType(source, R.id.edit_text_messages, "field 'mEditTextMessages'", EditText.class);
    target.mBtnTest = Utils.findRequiredViewAsType(source, R.id.btn_test, "field 'mBtnTest'", Button.class);
  }

  @Override
  public void unbind() {
    TestCashBoxFragment target = this.target;
    // A second unbind() fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextIP = null;
    target.mEditTextMessages = null;
    target.mBtnTest = null;
  }
}
