/*
 * Wires a MainLoginFragment to its username and password inputs, login button, lost-password link,
 * version label and save-credentials switch, each found by id in the fragment's root view. The
 * fields stay filled from construction until unbind(), which empties all six and refuses a second
 * call.
 */
package com.rr.rrsolutions.papinapp.userinterface.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class MainLoginFragment_ViewBinding implements Unbinder {
  private MainLoginFragment target;

  public MainLoginFragment_ViewBinding(MainLoginFragment target, View source) {
    this.target = target;

    target.mEdtUsername = Utils.findRequiredViewAsType(source, R.id.edit_text_user_name, "field 'mEdtUsername'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'mEdtPassword'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mTxtLostYourPassword = Utils.findRequiredViewAsType(source, R.id.txt_lost_your_password, "field 'mTxtLostYourPassword'", TextView.class);
    // The version label is looked up under text_view_version, not txt_version as in the home
    // bindings, so this fragment's layout must use that id.
    target.mTxtVersion = Utils.findRequiredViewAsType(source, R.id.text_view_version, "field 'mTxtVersion'", TextView.class);
    // The cast check requires the layout to declare a SwitchCompat or a subclass of it; a plain
    // Switch fails with an IllegalStateException.
    target.mSwitchSaveCredentials = Utils.findRequiredViewAsType(source, R.id.switch_save_credential, "field 'mSwitchSaveCredentials'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    MainLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtUsername = null;
    target.mEdtPassword = null;
    target.mBtnLogin = null;
    target.mTxtLostYourPassword = null;
    target.mTxtVersion = null;
    target.mSwitchSaveCredentials = null;
  }
}
