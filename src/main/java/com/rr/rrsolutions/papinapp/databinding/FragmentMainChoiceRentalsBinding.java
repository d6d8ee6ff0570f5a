/*
 * Gives typed access to the three buttons of the fragment_main_choice_rentals layout, which sit
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which resolves the
 * bike reservation, booked rentals and direct rentals buttons in that order. A binding is returned
 * only when all three exist; otherwise a NullPointerException names the first id not found.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentMainChoiceRentalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBikeReservation;

  @NonNull
  public final Button btnBookedRentals;

  @NonNull
  public final Button btnDirectRentals;

  /**
   * Private and called only from bind after all three lookups succeed, so none of the public
   * button fields is null.
   */
  private FragmentMainChoiceRentalsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBikeReservation, @NonNull Button btnBookedRentals,
      @NonNull Button btnDirectRentals) {
    this.rootView = rootView;
    this.btnBikeReservation = btnBikeReservation;
    this.btnBookedRentals = btnBookedRentals;
    this.btnDirectRentals = btnDirectRentals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainChoiceRentalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainChoiceRentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_choice_rentals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so freshly inflated and already existing views go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentMainChoiceRentalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block to the throw below, with id naming that
    // button.
    missingId: {
      id = R.id.btn_bike_reservation;
      Button btnBikeReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnBikeReservation == null) {
        break missingId;
      }

      id = R.id.btn_booked_rentals;
      Button btnBookedRentals = ViewBindings.findChildViewById(rootView, id);
      if (btnBookedRentals == null) {
        break missingId;
      }

      id = R.id.btn_direct_rentals;
      Button btnDirectRentals = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectRentals == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMainChoiceRentalsBinding((RelativeLayout) rootView, btnBikeReservation,
          btnBookedRentals, btnDirectRentals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
