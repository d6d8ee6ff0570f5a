/*
 * Wraps the views of the fragment_bmc layout so callers reach them as typed fields instead of
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each child view by id, in a fixed order. If it finds all of them, it passes them to the
 * private constructor; otherwise it throws for the first one not found. Every field is final and
 * set once, so the object only holds references into one inflated tree, which getRoot returns for
 * the caller to place or hand back.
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

import com.mcdev.quantitizerlibrary.HorizontalQuantitizer;
import com.rr.rrsolutions.papinapp.R;

public final class FragmentBmcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it is given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout buttons;

  /**
   * The adult and junior quantity controls are separate views with their own ids, and bind
   * requires both, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final HorizontalQuantitizer ebtnAdultQuantity;

  @NonNull
  public final HorizontalQuantitizer ebtnJuniorQuantity;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout llAdultQuantity;

  @NonNull
  public final RelativeLayout llJuniorQuantity;

  @NonNull
  public final TextView textViewAdult;

  @NonNull
  public final TextView textViewJunior;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentBmcBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout buttons,
      @NonNull HorizontalQuantitizer ebtnAdultQuantity,
      @NonNull HorizontalQuantitizer ebtnJuniorQuantity, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull RelativeLayout llAdultQuantity,
      @NonNull RelativeLayout llJuniorQuantity, @NonNull TextView textViewAdult,
      @NonNull TextView textViewJunior) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttons = buttons;
    this.ebtnAdultQuantity = ebtnAdultQuantity;
    this.ebtnJuniorQuantity = ebtnJuniorQuantity;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llAdultQuantity = llAdultQuantity;
    this.llJuniorQuantity = llJuniorQuantity;
    this.textViewAdult = textViewAdult;
    this.textViewJunior = textViewJunior;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only to build layout
    // parameters for the root; attaching happens by hand in the next step, and bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.fragment_bmc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is missing. For example, if btn_ok and line are both absent,
    // the search stops at btn_ok, the later lookups never run, and the message names btn_ok.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.ebtnAdultQuantity;
      HorizontalQuantitizer ebtnAdultQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ebtnAdultQuantity == null) {
        break missingId;
      }

      id = R.id.ebtnJuniorQuantity;
      HorizontalQuantitizer ebtnJuniorQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ebtnJuniorQuantity == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_adult_quantity;
      RelativeLayout llAdultQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llAdultQuantity == null) {
        break missingId;
      }

      id = R.id.ll_junior_quantity;
      RelativeLayout llJuniorQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llJuniorQuantity == null) {
        break missingId;
      }

      id = R.id.text_view_adult;
      TextView textViewAdult = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdult == null) {
        break missingId;
      }

      id = R.id.text_view_junior;
      TextView textViewJunior = ViewBindings.findChildViewById(rootView, id);
      if (textViewJunior == null) {
        break missingId;
      }

      return new FragmentBmcBinding((RelativeLayout) rootView, btnCancel, btnOk, buttons,
          ebtnAdultQuantity, ebtnJuniorQuantity, line, line2, line3, llAdultQuantity,
          llJuniorQuantity, textViewAdult, textViewJunior);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads; a caller that must survive a
    // layout without one of these ids has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
