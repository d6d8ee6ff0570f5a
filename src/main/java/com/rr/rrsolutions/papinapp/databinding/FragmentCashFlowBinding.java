/*
 * Binds the fragment_cash_flow layout to typed fields: two Buttons, two TextViews and the root.
 * Unlike the other fields, cashflow is not looked up but set to the root itself, so it and getRoot
 * return the same RelativeLayout. bind checks the four real lookups in order and throws with the
 * first id it cannot find.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentCashFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashFlow;

  @NonNull
  public final Button btnDate;

  /**
   * Same object as rootView; bind assigns the root to it directly.
   */
  @NonNull
  public final RelativeLayout cashflow;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  private FragmentCashFlowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCashFlow,
      @NonNull Button btnDate, @NonNull RelativeLayout cashflow, @NonNull TextView txtAmount,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnCashFlow = btnCashFlow;
    this.btnDate = btnDate;
    this.cashflow = cashflow;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cash_flow;
      Button btnCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnCashFlow == null) {
        break missingId;
      }

      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and stored, so this entry can never be
      // missing, but a root that is not a RelativeLayout fails with a ClassCastException before
      // txt_amount and txt_date are checked.
      RelativeLayout cashflow = (RelativeLayout) rootView;

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new FragmentCashFlowBinding((RelativeLayout) rootView, btnCashFlow, btnDate, cashflow,
          txtAmount, txtDate);
    }
    // id still holds the last attempted lookup, for example R.id.txt_date if only that view was
    // absent; the cashflow step never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
