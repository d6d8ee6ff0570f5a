/*
 * Binds the fragment_daily_report layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up eleven required descendants by id and, only if all
 * are present, hands them with the root to the private constructor. Every field is final and set
 * once, so a binding keeps pointing at the tree it was built from and never searches it again. If
 * the layout lacks any of the looked-up ids, bind stops at the first one and throws a
 * NullPointerException naming it.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentDailyReportBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, as the ViewBinding interface
   * expects; it is the same view that every child field was found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final LinearLayout linearLayoutContingents;

  @NonNull
  public final LinearLayout linearLayoutProducts;

  @NonNull
  public final LinearLayout llCashFlow;

  @NonNull
  public final LinearLayout llContractAmount;

  @NonNull
  public final LinearLayout llTurnOver;

  @NonNull
  public final TextView txtCashFlow;

  @NonNull
  public final TextView txtContingent;

  @NonNull
  public final TextView txtContractAmount;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTurnOver;

  /**
   * The constructor is private so every instance comes from bind, which has already checked that
   * all twelve arguments are non-null before they reach these final fields.
   */
  private FragmentDailyReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPrint,
      @NonNull LinearLayout linearLayoutContingents, @NonNull LinearLayout linearLayoutProducts,
      @NonNull LinearLayout llCashFlow, @NonNull LinearLayout llContractAmount,
      @NonNull LinearLayout llTurnOver, @NonNull TextView txtCashFlow,
      @NonNull TextView txtContingent, @NonNull TextView txtContractAmount,
      @NonNull TextView txtInfo, @NonNull TextView txtTurnOver) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.linearLayoutContingents = linearLayoutContingents;
    this.linearLayoutProducts = linearLayoutProducts;
    this.llCashFlow = llCashFlow;
    this.llContractAmount = llContractAmount;
    this.llTurnOver = llTurnOver;
    this.txtCashFlow = txtCashFlow;
    this.txtContingent = txtContingent;
    this.txtContractAmount = txtContractAmount;
    this.txtInfo = txtInfo;
    this.txtTurnOver = txtTurnOver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the layout_
    // attributes on the layout's root element are not applied until some caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated view rather than parent,
    // and that view is what bind needs; parent only supplies layout parameters, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_daily_report, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView,
    // so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out of this block
    // with id holding exactly the missing view's id; the first missing view ends the search and
    // later ids are never checked.
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.linearLayoutContingents;
      LinearLayout linearLayoutContingents = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContingents == null) {
        break missingId;
      }

      id = R.id.linearLayoutProducts;
      LinearLayout linearLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProducts == null) {
        break missingId;
      }

      id = R.id.llCashFlow;
      LinearLayout llCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (llCashFlow == null) {
        break missingId;
      }

      id = R.id.llContractAmount;
      LinearLayout llContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (llContractAmount == null) {
        break missingId;
      }

      id = R.id.llTurnOver;
      LinearLayout llTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOver == null) {
        break missingId;
      }

      id = R.id.txtCashFlow;
      TextView txtCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (txtCashFlow == null) {
        break missingId;
      }

      id = R.id.txtContingent;
      TextView txtContingent = ViewBindings.findChildViewById(rootView, id);
      if (txtContingent == null) {
        break missingId;
      }

      id = R.id.txtContractAmount;
      TextView txtContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtContractAmount == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTurnOver;
      TextView txtTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOver == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentDailyReportBinding((RelativeLayout) rootView, btnPrint,
          linearLayoutContingents, linearLayoutProducts, llCashFlow, llContractAmount, llTurnOver,
          txtCashFlow, txtContingent, txtContractAmount, txtInfo, txtTurnOver);
    }
    // Example: if btnPrint is found but linearLayoutContingents is not, id is
    // R.id.linearLayoutContingents at this point, and the message ends with
    // id/linearLayoutContingents, the tail of the package:type/entry name that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
