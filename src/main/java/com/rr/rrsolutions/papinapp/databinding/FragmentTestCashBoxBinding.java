/*
 * Binds the fragment_test_cash_box layout's button, two edit fields and text view to typed
 * non-null fields. Both inflate overloads end in bind, which checks the four ids in order and
 * either builds the binding around the RelativeLayout root or throws, naming the first id not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentTestCashBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final EditText editTextIp;

  @NonNull
  public final EditText editTextMessages;

  @NonNull
  public final TextView txtIp;

  private FragmentTestCashBoxBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTest,
      @NonNull EditText editTextIp, @NonNull EditText editTextMessages, @NonNull TextView txtIp) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.editTextIp = editTextIp;
    this.editTextMessages = editTextMessages;
    this.txtIp = txtIp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestCashBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestCashBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_cash_box, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the view is added by hand because the
      // inflater was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestCashBoxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If edit_text_ip and txt_ip are both absent, the break at edit_text_ip leaves id at
    // R.id.edit_text_ip, so the message names only that one.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.edit_text_ip;
      EditText editTextIp = ViewBindings.findChildViewById(rootView, id);
      if (editTextIp == null) {
        break missingId;
      }

      id = R.id.edit_text_messages;
      EditText editTextMessages = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessages == null) {
        break missingId;
      }

      id = R.id.txt_ip;
      TextView txtIp = ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it must be a RelativeLayout for this cast to
      // succeed.
      return new FragmentTestCashBoxBinding((RelativeLayout) rootView, btnTest, editTextIp,
          editTextMessages, txtIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
