/*
 * Binds the views of R.layout.fragment_recover_password to typed fields. inflate expands the
 * layout, attaches it to the parent if asked, and passes the root to bind. bind looks up each of
 * the four required child views by id and builds the object through the private constructor. It
 * throws on the first view it can't find, so every instance a caller holds has all fields set.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecoverPassword;

  @NonNull
  public final EditText editTextUserName;

  @NonNull
  public final ImageView leftNav;

  @NonNull
  public final TextView txtLostYourPasswordInfo;

  private FragmentRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRecoverPassword, @NonNull EditText editTextUserName,
      @NonNull ImageView leftNav, @NonNull TextView txtLostYourPasswordInfo) {
    this.rootView = rootView;
    this.btnRecoverPassword = btnRecoverPassword;
    this.editTextUserName = editTextUserName;
    this.leftNav = leftNav;
    this.txtLostYourPasswordInfo = txtLostYourPasswordInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and stays detached. The
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is always done
    // separately below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break from this block leaves id holding the first
    // missing view in the listed order. For example, a layout lacking left_nav passes the first
    // two lookups and reaches the throw with id equal to R.id.left_nav.
    missingId: {
      id = R.id.btn_recover_password;
      Button btnRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_user_name;
      EditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.left_nav;
      ImageView leftNav = ViewBindings.findChildViewById(rootView, id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.txt_lost_your_password_info;
      TextView txtLostYourPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLostYourPasswordInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentRecoverPasswordBinding((RelativeLayout) rootView, btnRecoverPassword,
          editTextUserName, leftNav, txtLostYourPasswordInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
