/*
 * Binds the fragment_cash_box layout to a RelativeLayout root and five required children: four
 * Buttons and one EditText. The inflate overloads create the tree and pass it to bind. bind looks
 * up each child in declaration order and builds the binding only when all five exist; otherwise it
 * throws with the first missing id.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentCashBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCash;

  @NonNull
  public final Button btnCreditCard;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText editTextComment;

  /**
   * Reached only from bind once all five lookups have succeeded, so every field is non-null.
   */
  private FragmentCashBoxBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCash, @NonNull Button btnCreditCard, @NonNull Button btnReset,
      @NonNull EditText editTextComment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCash = btnCash;
    this.btnCreditCard = btnCreditCard;
    this.btnReset = btnReset;
    this.editTextComment = editTextComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root itself; when attachToParent is true
    // the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_cash_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBoxBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id still holds the lookup that failed,
    // e.g. R.id.btn_credit_card when btn_cancel and btn_cash were found but it was not.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_credit_card;
      Button btnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      return new FragmentCashBoxBinding((RelativeLayout) rootView, btnCancel, btnCash, btnCreditCard,
          btnReset, editTextComment);
    }
    // The resource name of that id, in package:type/entry form, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
