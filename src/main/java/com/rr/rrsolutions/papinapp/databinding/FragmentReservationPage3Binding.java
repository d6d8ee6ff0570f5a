/*
 * Holds typed references to the seven child views of the fragment_reservation_page_3 layout under
 * a RelativeLayout root, including four EditText fields and a CountryCodePicker. Both inflate
 * overloads end in bind, which resolves every id before the private constructor stores the views.
 * A built instance therefore never holds a null view. A missing id instead raises a
 * NullPointerException that names it.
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

import com.gbksoft.countrycodepickerlib.CountryCodePicker;
import com.rr.rrsolutions.papinapp.R;

/** Binding for page 3 of reservation screen. */
public final class FragmentReservationPage3Binding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnNext;

  @NonNull public final EditText editTextEmail;

  @NonNull public final EditText editTextFistName;

  @NonNull public final EditText editTextLastName;

  @NonNull public final EditText editTextMobile;

  @NonNull public final LinearLayout linearLayoutMobile;

  /**
   * bind assigns whatever it finds under sp_country_code to the imported CountryCodePicker type,
   * so the layout must declare that class for the id.
   */
  @NonNull public final CountryCodePicker spCountryCode;

  /**
   * Stores the views without checks; only bind calls it, and only after every lookup has returned
   * a view.
   */
  private FragmentReservationPage3Binding(
      @NonNull RelativeLayout rootView,
      @NonNull Button btnNext,
      @NonNull EditText editTextEmail,
      @NonNull EditText editTextFistName,
      @NonNull EditText editTextLastName,
      @NonNull EditText editTextMobile,
      @NonNull LinearLayout linearLayoutMobile,
      @NonNull CountryCodePicker spCountryCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextEmail = editTextEmail;
    this.editTextFistName = editTextFistName;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.linearLayoutMobile = linearLayoutMobile;
    this.spCountryCode = spCountryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationPage3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout root, not the parent, comes back; parent is
    // only used to derive the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reservation_page_3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and the view is added before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationPage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id left at the failing lookup, so the
    // constructor is reached only with all seven views.
    missingId: {
      id = R.id.btn_next;
      // The view is searched among rootView's children only; a missing id yields null and an id on
      // a view of another type throws ClassCastException at this assignment.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_fist_name;
      EditText editTextFistName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFistName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_mobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.linear_layout_mobile;
      LinearLayout linearLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMobile == null) {
        break missingId;
      }

      id = R.id.sp_country_code;
      CountryCodePicker spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      // The cast limits bind to roots that are RelativeLayouts; any other root fails here with
      // ClassCastException after the lookups.
      return new FragmentReservationPage3Binding((RelativeLayout) rootView, btnNext, editTextEmail,
          editTextFistName, editTextLastName, editTextMobile, linearLayoutMobile, spCountryCode);
    }
    // Turns the id left by the failed lookup into its resource name for the message; if
    // edit_text_email and edit_text_mobile are both missing, only edit_text_email is named, since
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
