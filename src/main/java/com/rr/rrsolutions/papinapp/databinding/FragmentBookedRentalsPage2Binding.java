/*
 * Binds the fragment_booked_rentals_page_2 layout, whose root is a ScrollView, to fourteen typed
 * child views forming an input screen. These include five edit texts, three buttons, a Spinner, an
 * auto-complete text view, a country code picker and three linear layouts. inflate builds the tree
 * and passes its root to bind. bind looks up each id in a fixed order and builds the binding only
 * when every view is found, otherwise throwing for the first id missing. Field types come from the
 * classes bind assigns, not from the field names.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gbksoft.countrycodepickerlib.CountryCodePicker;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public final class FragmentBookedRentalsPage2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSetEndDate;

  /**
   * Despite the btn prefix this field is an InstantAutoCompleteTextView from the app's utils
   * package. If the layout declares another view class under btn_set_end_point, bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final InstantAutoCompleteTextView btnSetEndPoint;

  @NonNull
  public final Button btnSetStartDate;

  /**
   * Despite the btn prefix this is a Spinner, so code reads its selection rather than handling it
   * as a button click.
   */
  @NonNull
  public final Spinner btnSetStartPoint;

  @NonNull
  public final EditText editTextEmail;

  /**
   * bind looks this view up under edit_text_fist_name, so the layout id must keep that exact
   * spelling for the lookup to compile and succeed.
   */
  @NonNull
  public final EditText editTextFistName;

  @NonNull
  public final EditText editTextIdNumber;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final LinearLayout linearLayoutMobile;

  @NonNull
  public final LinearLayout llEndPoint;

  @NonNull
  public final LinearLayout llStartPoint;

  /**
   * Typed as the imported CountryCodePicker; a view of another class under sp_country_code makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CountryCodePicker spCountryCode;

  /**
   * Private, so only bind creates instances, and only after all fourteen lookups have returned
   * non-null views.
   */
  private FragmentBookedRentalsPage2Binding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull Button btnSetEndDate, @NonNull InstantAutoCompleteTextView btnSetEndPoint,
      @NonNull Button btnSetStartDate, @NonNull Spinner btnSetStartPoint,
      @NonNull EditText editTextEmail, @NonNull EditText editTextFistName,
      @NonNull EditText editTextIdNumber, @NonNull EditText editTextLastName,
      @NonNull EditText editTextMobile, @NonNull LinearLayout linearLayoutMobile,
      @NonNull LinearLayout llEndPoint, @NonNull LinearLayout llStartPoint,
      @NonNull CountryCodePicker spCountryCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSetEndDate = btnSetEndDate;
    this.btnSetEndPoint = btnSetEndPoint;
    this.btnSetStartDate = btnSetStartDate;
    this.btnSetStartPoint = btnSetStartPoint;
    this.editTextEmail = editTextEmail;
    this.editTextFistName = editTextFistName;
    this.editTextIdNumber = editTextIdNumber;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.linearLayoutMobile = linearLayoutMobile;
    this.llEndPoint = llEndPoint;
    this.llStartPoint = llStartPoint;
    this.spCountryCode = spCountryCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Overrides ViewBinding.getRoot with the ScrollView return type.
    return rootView;
  }

  @NonNull
  public static FragmentBookedRentalsPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedRentalsPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the third argument always false, parent is used only to create layout parameters; the
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booked_rentals_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookedRentalsPage2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. With both
    // btn_set_start_date and edit_text_email absent, the message names btn_set_start_date, because
    // it is checked first and the later lookups never run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_set_end_date;
      Button btnSetEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetEndDate == null) {
        break missingId;
      }

      id = R.id.btn_set_end_point;
      InstantAutoCompleteTextView btnSetEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnSetEndPoint == null) {
        break missingId;
      }

      id = R.id.btn_set_start_date;
      Button btnSetStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStartDate == null) {
        break missingId;
      }

      id = R.id.btn_set_start_point;
      Spinner btnSetStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStartPoint == null) {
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

      id = R.id.edit_text_id_number;
      EditText editTextIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdNumber == null) {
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

      id = R.id.ll_end_point;
      LinearLayout llEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (llEndPoint == null) {
        break missingId;
      }

      id = R.id.ll_start_point;
      LinearLayout llStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (llStartPoint == null) {
        break missingId;
      }

      id = R.id.sp_country_code;
      CountryCodePicker spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two arguments of the same
      // type, such as two EditTexts, would still compile but bind the wrong views.
      return new FragmentBookedRentalsPage2Binding((ScrollView) rootView, btnNext, btnSetEndDate,
          btnSetEndPoint, btnSetStartDate, btnSetStartPoint, editTextEmail, editTextFistName,
          editTextIdNumber, editTextLastName, editTextMobile, linearLayoutMobile, llEndPoint,
          llStartPoint, spCountryCode);
    }
    // Resolves the first missing id to its resource name; an id without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, an unchecked exception that reaches callers of either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
