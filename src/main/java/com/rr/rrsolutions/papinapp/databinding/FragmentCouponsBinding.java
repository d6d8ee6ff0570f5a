/*
 * Holds typed references to the coupons layout: a ScrollView root with one button and three edit
 * fields. Both inflate methods build the tree from R.layout.fragment_coupons and pass its root to
 * bind. bind finds the four children by ID, throws if any is absent, and otherwise hands them to
 * the private constructor.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentCouponsBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final EditText editCredit;

  /**
   * The three edit fields share the EditText type, so only their IDs in bind tell them apart.
   */
  @NonNull
  public final EditText editQuantity;

  @NonNull
  public final EditText editTextName;

  /**
   * Reached only from bind after every argument has passed its null check.
   */
  private FragmentCouponsBinding(@NonNull ScrollView rootView, @NonNull Button btnPrint,
      @NonNull EditText editCredit, @NonNull EditText editQuantity,
      @NonNull EditText editTextName) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.editCredit = editCredit;
    this.editQuantity = editQuantity;
    this.editTextName = editTextName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup so a break leaves it naming the absent view; for example, a
    // missing edit_quantity exits with R.id.edit_quantity.
    missingId: {
      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.edit_credit;
      EditText editCredit = ViewBindings.findChildViewById(rootView, id);
      if (editCredit == null) {
        break missingId;
      }

      id = R.id.edit_quantity;
      EditText editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      // The three EditText arguments must stay in the constructor's order, since swapping them
      // would still compile.
      return new FragmentCouponsBinding((ScrollView) rootView, btnPrint, editCredit, editQuantity,
          editTextName);
    }
    // Resolves the saved ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
