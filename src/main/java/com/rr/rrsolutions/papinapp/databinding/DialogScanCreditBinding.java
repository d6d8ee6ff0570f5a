/*
 * Binds the dialog_scan_credit layout: a RelativeLayout root holding three buttons, two EditTexts
 * and a LinearLayout, each exposed as a final field. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and hand the root to bind. bind resolves
 * the six children in field order and throws on the first absent one.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class DialogScanCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFetch;

  @NonNull
  public final Button btnResetCredit;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EditText editTextCredit;

  @NonNull
  public final EditText editTextCreditAmount;

  @NonNull
  public final LinearLayout linearLayout;

  private DialogScanCreditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFetch,
      @NonNull Button btnResetCredit, @NonNull Button btnScanBarcode,
      @NonNull EditText editTextCredit, @NonNull EditText editTextCreditAmount,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnFetch = btnFetch;
    this.btnResetCredit = btnResetCredit;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextCredit = editTextCredit;
    this.editTextCreditAmount = editTextCreditAmount;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from the parent
    // without adding it; the addView below does the attaching when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_scan_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout containing all six ids; nothing is cached, so each
   * call searches the tree again and builds a new instance.
   */
  @NonNull
  public static DialogScanCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_fetch;
      Button btnFetch = ViewBindings.findChildViewById(rootView, id);
      if (btnFetch == null) {
        break missingId;
      }

      id = R.id.btn_reset_credit;
      Button btnResetCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnResetCredit == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.edit_text_credit;
      EditText editTextCredit = ViewBindings.findChildViewById(rootView, id);
      if (editTextCredit == null) {
        break missingId;
      }

      id = R.id.edit_text_credit_amount;
      EditText editTextCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreditAmount == null) {
        break missingId;
      }

      // Checked last, so if this view and btn_fetch are both missing the error names btn_fetch
      // only.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new DialogScanCreditBinding((RelativeLayout) rootView, btnFetch, btnResetCredit,
          btnScanBarcode, editTextCredit, editTextCreditAmount, linearLayout);
    }
    // For a missing edit_text_credit the message is the fixed prefix followed by the full resource
    // name ending in id/edit_text_credit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
