/*
 * Holds the views of the login layout as typed fields so callers reach them without searching by
 * id. Either inflate overload builds the layout and passes its root to bind, which looks up nine
 * child views in a fixed order and hands them to the private constructor. If any child is missing,
 * bind throws an exception that names its id. All fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentMainLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextUserName;

  @NonNull
  public final RelativeLayout rlSaveCredential;

  @NonNull
  public final SwitchCompat switchSaveCredential;

  @NonNull
  public final TextView textViewLoginLabel;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView txtLostYourPassword;

  @NonNull
  public final TextView txtSaveCredential;

  private FragmentMainLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editTextPassword, @NonNull EditText editTextUserName,
      @NonNull RelativeLayout rlSaveCredential, @NonNull SwitchCompat switchSaveCredential,
      @NonNull TextView textViewLoginLabel, @NonNull TextView textViewVersion,
      @NonNull TextView txtLostYourPassword, @NonNull TextView txtSaveCredential) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editTextPassword = editTextPassword;
    this.editTextUserName = editTextUserName;
    this.rlSaveCredential = rlSaveCredential;
    this.switchSaveCredential = switchSaveCredential;
    this.textViewLoginLabel = textViewLoginLabel;
    this.textViewVersion = textViewVersion;
    this.txtLostYourPassword = txtLostYourPassword;
    this.txtSaveCredential = txtSaveCredential;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for it. Attaching is
    // left false here and done by hand below, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup first stores its id, so on a break id holds the first view missing in this
    // order. With btn_login found but edit_text_password absent, the break leaves id =
    // R.id.edit_text_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_user_name;
      EditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.rl_save_credential;
      RelativeLayout rlSaveCredential = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveCredential == null) {
        break missingId;
      }

      id = R.id.switch_save_credential;
      SwitchCompat switchSaveCredential = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveCredential == null) {
        break missingId;
      }

      id = R.id.text_view_login_label;
      TextView textViewLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginLabel == null) {
        break missingId;
      }

      id = R.id.text_view_version;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.txt_lost_your_password;
      TextView txtLostYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtLostYourPassword == null) {
        break missingId;
      }

      id = R.id.txt_save_credential;
      TextView txtSaveCredential = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveCredential == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, and the cast of the root runs last, after the
      // children were found.
      return new FragmentMainLoginBinding((RelativeLayout) rootView, btnLogin, editTextPassword,
          editTextUserName, rlSaveCredential, switchSaveCredential, textViewLoginLabel,
          textViewVersion, txtLostYourPassword, txtSaveCredential);
    }
    // getResourceName turns the int id into its package:type/name form, so the message reads as
    // something like id/edit_text_password instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
