/*
 * Binds the fragment_direct_rental_client_check_in layout, whose root is a NestedScrollView, to
 * typed view references. inflate builds the tree and passes its root to bind. bind looks up
 * twenty-four required descendants in a fixed order and, only if all are present, hands them with
 * the root to the private constructor. The fields are final and set once, so a binding never
 * searches the tree again. A missing id stops the lookup at that point and raises a
 * NullPointerException naming it.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentDirectRentalClientCheckInBinding implements ViewBinding {
  /**
   * rootView is typed NestedScrollView, so getRoot returns that type and bind casts the inflated
   * root to it. If the layout's root element changes, this field type, the getRoot return type and
   * the cast in bind must all change together.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EditText editTextBarNumber;

  @NonNull
  public final ImageButton imgBtnGetOrder;

  /**
   * The six LinearLayout fields are separate references from the TextView fields. bind does not
   * relate them to each other: each one is found by its own id anywhere below the root, whatever
   * the nesting.
   */
  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llStartDate;

  /**
   * rlClientInformation and rlQrcode are RelativeLayouts found by lookup below the root. This
   * differs from the other binding classes, where a RelativeLayout field is the root itself taken
   * by cast.
   */
  @NonNull
  public final RelativeLayout rlClientInformation;

  @NonNull
  public final RelativeLayout rlQrcode;

  /**
   * Each txt field has a matching Value field, for example txtDuration and txtDurationValue. Both
   * are required and are found by distinct ids, so they always refer to two different views.
   */
  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtDurationValue;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndDateValue;

  @NonNull
  public final TextView txtEndRentalPoint;

  @NonNull
  public final TextView txtEndRentalPointValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameValue;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartDateValue;

  @NonNull
  public final TextView txtStartRentalPoint;

  @NonNull
  public final TextView txtStartRentalPointValue;

  /**
   * The constructor is private so instances come only from bind. The argument order must match the
   * call in bind exactly: many parameters share a type, so a swap such as txtEndDate with
   * txtEndDateValue would compile without error and store the wrong view in each field.
   */
  private FragmentDirectRentalClientCheckInBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull Button btnScanBarcode,
      @NonNull EditText editTextBarNumber, @NonNull ImageButton imgBtnGetOrder,
      @NonNull LinearLayout llDestination, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llName, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llStartDate, @NonNull RelativeLayout rlClientInformation,
      @NonNull RelativeLayout rlQrcode, @NonNull TextView txtDuration,
      @NonNull TextView txtDurationValue, @NonNull TextView txtEndDate,
      @NonNull TextView txtEndDateValue, @NonNull TextView txtEndRentalPoint,
      @NonNull TextView txtEndRentalPointValue, @NonNull TextView txtName,
      @NonNull TextView txtNameValue, @NonNull TextView txtStartDate,
      @NonNull TextView txtStartDateValue, @NonNull TextView txtStartRentalPoint,
      @NonNull TextView txtStartRentalPointValue) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextBarNumber = editTextBarNumber;
    this.imgBtnGetOrder = imgBtnGetOrder;
    this.llDestination = llDestination;
    this.llDuration = llDuration;
    this.llEndDate = llEndDate;
    this.llName = llName;
    this.llSource = llSource;
    this.llStartDate = llStartDate;
    this.rlClientInformation = rlClientInformation;
    this.rlQrcode = rlQrcode;
    this.txtDuration = txtDuration;
    this.txtDurationValue = txtDurationValue;
    this.txtEndDate = txtEndDate;
    this.txtEndDateValue = txtEndDateValue;
    this.txtEndRentalPoint = txtEndRentalPoint;
    this.txtEndRentalPointValue = txtEndRentalPointValue;
    this.txtName = txtName;
    this.txtNameValue = txtNameValue;
    this.txtStartDate = txtStartDate;
    this.txtStartDateValue = txtStartDateValue;
    this.txtStartRentalPoint = txtStartRentalPoint;
    this.txtStartRentalPointValue = txtStartRentalPointValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectRentalClientCheckInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the layout_
    // attributes on the NestedScrollView root take effect only once some caller places the root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectRentalClientCheckInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the inflated NestedScrollView instead of
    // parent; if it returned parent, the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_direct_rental_client_check_in, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView,
    // so callers that ask for attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectRentalClientCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twenty-four steps sets id before its lookup, so a null result breaks out with id
    // naming the missing view. Only the first missing view is reported, even if several are
    // absent.
    missingId: {
      // The lookups follow the constructor's argument order. The order matters only for which
      // missing id is reported first; it does not change the result when every view is present.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.edit_text_bar_number;
      EditText editTextBarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBarNumber == null) {
        break missingId;
      }

      id = R.id.img_btn_get_order;
      ImageButton imgBtnGetOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGetOrder == null) {
        break missingId;
      }

      id = R.id.llDestination;
      LinearLayout llDestination = ViewBindings.findChildViewById(rootView, id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.rl_client_information;
      RelativeLayout rlClientInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlClientInformation == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_duration_value;
      TextView txtDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationValue == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_end_date_value;
      TextView txtEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDateValue == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point;
      TextView txtEndRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPoint == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point_value;
      TextView txtEndRentalPointValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPointValue == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_value;
      TextView txtNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNameValue == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_start_date_value;
      TextView txtStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDateValue == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point;
      TextView txtStartRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPoint == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point_value;
      TextView txtStartRentalPointValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPointValue == null) {
        break missingId;
      }

      // The NestedScrollView cast assumes that type for the layout's root element; any other root
      // type throws ClassCastException here, after all the lookups have succeeded.
      return new FragmentDirectRentalClientCheckInBinding((NestedScrollView) rootView, btnNext,
          btnScanBarcode, editTextBarNumber, imgBtnGetOrder, llDestination, llDuration, llEndDate,
          llName, llSource, llStartDate, rlClientInformation, rlQrcode, txtDuration,
          txtDurationValue, txtEndDate, txtEndDateValue, txtEndRentalPoint,
          txtEndRentalPointValue, txtName, txtNameValue, txtStartDate, txtStartDateValue,
          txtStartRentalPoint, txtStartRentalPointValue);
    }
    // Example: if the first twenty-one views are found but txt_start_date_value is not, id is
    // R.id.txt_start_date_value here and the message ends with id/txt_start_date_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
