/*
 * Holds typed references to the cash-flow confirmation layout: one button, one edit field and
 * three pairs of plain and Value-suffixed text views. Both inflate methods build the tree from
 * R.layout.fragment_confirm_cash_flow and pass its root to bind. bind finds all eight children by
 * ID and hands them to the private constructor, so a binding exists only when every view is
 * present.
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

public final class FragmentConfirmCashFlowBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are final and non-null once constructed, because bind throws before construction
   * whenever any of them is absent.
   */
  @NonNull
  public final Button btnCashFlow;

  @NonNull
  public final EditText editConfirmCashFlow;

  @NonNull
  public final TextView txtCashFlow;

  @NonNull
  public final TextView txtCashFlowValue;

  @NonNull
  public final TextView txtConfirmCashFlow;

  @NonNull
  public final TextView txtConfirmText;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  /**
   * Reached only from bind; it stores the arguments as given with no checks.
   */
  private FragmentConfirmCashFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCashFlow, @NonNull EditText editConfirmCashFlow,
      @NonNull TextView txtCashFlow, @NonNull TextView txtCashFlowValue,
      @NonNull TextView txtConfirmCashFlow, @NonNull TextView txtConfirmText,
      @NonNull TextView txtDate, @NonNull TextView txtDateValue) {
    this.rootView = rootView;
    this.btnCashFlow = btnCashFlow;
    this.editConfirmCashFlow = editConfirmCashFlow;
    this.txtCashFlow = txtCashFlow;
    this.txtCashFlowValue = txtCashFlowValue;
    this.txtConfirmCashFlow = txtConfirmCashFlow;
    this.txtConfirmText = txtConfirmText;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against one and
   * the caller must attach the view.
   */
  @NonNull
  public static FragmentConfirmCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself comes back; attaching happens
    // only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_cash_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCashFlowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent view; for
    // example, if only txt_date is missing, id equals R.id.txt_date when the block exits.
    missingId: {
      id = R.id.btn_cash_flow;
      Button btnCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnCashFlow == null) {
        break missingId;
      }

      id = R.id.edit_confirm_cash_flow;
      EditText editConfirmCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmCashFlow == null) {
        break missingId;
      }

      id = R.id.txt_cash_flow;
      TextView txtCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (txtCashFlow == null) {
        break missingId;
      }

      id = R.id.txt_cash_flow_value;
      TextView txtCashFlowValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCashFlowValue == null) {
        break missingId;
      }

      id = R.id.txt_confirm_cash_flow;
      TextView txtConfirmCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmCashFlow == null) {
        break missingId;
      }

      id = R.id.txt_confirm_text;
      TextView txtConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmText == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_value;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; several arguments share the TextView type,
      // so their order must follow the constructor's parameter list.
      return new FragmentConfirmCashFlowBinding((RelativeLayout) rootView, btnCashFlow,
          editConfirmCashFlow, txtCashFlow, txtCashFlowValue, txtConfirmCashFlow, txtConfirmText,
          txtDate, txtDateValue);
    }
    // Converts the saved ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
