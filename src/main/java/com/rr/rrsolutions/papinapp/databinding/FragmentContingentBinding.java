/*
 * Holds typed references to the contingent layout, whose root is a NestedScrollView: a button, the
 * app's own InstantAutoCompleteTextView, two LinearLayouts and two text views. Both inflate
 * methods build the tree from R.layout.fragment_contingent and pass its root to bind. bind finds
 * all six children by ID and hands them to the private constructor, throwing if any is absent.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public final class FragmentContingentBinding implements ViewBinding {
  /**
   * bind casts the incoming view to NestedScrollView, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGetContingent;

  /**
   * Typed as InstantAutoCompleteTextView, so the view at btn_set_rental_point must be that class
   * or bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final InstantAutoCompleteTextView btnSetRentalPoint;

  @NonNull
  public final LinearLayout linearLayoutContingents;

  @NonNull
  public final LinearLayout llRentalPoint;

  @NonNull
  public final TextView txtContingent;

  @NonNull
  public final TextView txtRentalPoint;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private FragmentContingentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGetContingent, @NonNull InstantAutoCompleteTextView btnSetRentalPoint,
      @NonNull LinearLayout linearLayoutContingents, @NonNull LinearLayout llRentalPoint,
      @NonNull TextView txtContingent, @NonNull TextView txtRentalPoint) {
    this.rootView = rootView;
    this.btnGetContingent = btnGetContingent;
    this.btnSetRentalPoint = btnSetRentalPoint;
    this.linearLayoutContingents = linearLayoutContingents;
    this.llRentalPoint = llRentalPoint;
    this.txtContingent = txtContingent;
    this.txtRentalPoint = txtRentalPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static FragmentContingentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContingentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself comes back; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_contingent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContingentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so when a null check breaks out it still holds the absent
    // view's ID; if only txt_rental_point is missing, the last check exits with that ID.
    missingId: {
      id = R.id.btn_get_contingent;
      // findChildViewById looks below the root, not at the root itself, and returns null when no
      // descendant carries the ID.
      Button btnGetContingent = ViewBindings.findChildViewById(rootView, id);
      if (btnGetContingent == null) {
        break missingId;
      }

      id = R.id.btn_set_rental_point;
      InstantAutoCompleteTextView btnSetRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRentalPoint == null) {
        break missingId;
      }

      id = R.id.linearLayoutContingents;
      LinearLayout linearLayoutContingents = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContingents == null) {
        break missingId;
      }

      id = R.id.ll_rental_point;
      LinearLayout llRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (llRentalPoint == null) {
        break missingId;
      }

      id = R.id.txtContingent;
      TextView txtContingent = ViewBindings.findChildViewById(rootView, id);
      if (txtContingent == null) {
        break missingId;
      }

      id = R.id.txt_rental_point;
      TextView txtRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRentalPoint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the arguments must follow the constructor's
      // parameter order.
      return new FragmentContingentBinding((NestedScrollView) rootView, btnGetContingent,
          btnSetRentalPoint, linearLayoutContingents, llRentalPoint, txtContingent, txtRentalPoint);
    }
    // Turns the saved ID into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
