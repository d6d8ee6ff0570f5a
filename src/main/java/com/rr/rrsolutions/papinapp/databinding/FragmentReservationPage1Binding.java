/*
 * Binds the views of R.layout.fragment_reservation_page_1, whose root is a ScrollView, to one
 * typed field per required child view. Control starts in inflate or directly in bind. bind walks
 * the ids in a fixed order, assigning id before each lookup, and leaves its labelled block at the
 * first lookup that returns null. If all lookups succeed, the private constructor receives the
 * root and every view in the same order. A missing view ends in a NullPointerException naming its
 * resource, so no half-filled instance is ever returned.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public final class FragmentReservationPage1Binding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to ScrollView. getRoot returns it unchanged, so it
   * is the view to place in a hierarchy.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and every public field after it is final. Each is set once in the constructor from
   * a lookup that bind has already checked for null, so callers can read them without null checks.
   */
  @NonNull
  public final Button btnFifty;

  @NonNull
  public final Button btnFourty;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSetEndDate;

  @NonNull
  public final Button btnSetStartDate;

  @NonNull
  public final Button btnThirty;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnTwenty;

  /**
   * Declared as EditText, so the view under R.id.dummyEditText must be an EditText or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText dummyEditText;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llEndPoint;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final LinearLayout llStartPoint;

  /**
   * Declared as RelativeLayout, so the view found under R.id.rlLeft must be one, and the same
   * holds for rlRight below.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Typed as the project's InstantAutoCompleteTextView, while spStartPoint is a Spinner. The two
   * fields have different types despite the matching prefix and can't be used interchangeably.
   */
  @NonNull
  public final InstantAutoCompleteTextView spEndPoint;

  @NonNull
  public final Spinner spStartPoint;

  /**
   * Declared as LinearLayout. Its lookup is checked like every other one, so the layout must
   * contain this id even if a caller never reads it.
   */
  @NonNull
  public final LinearLayout topPrivacyButtonsLayout;

  @NonNull
  public final TextView txtEndLunchTime;

  @NonNull
  public final TextView txtEndRentalPoint;

  @NonNull
  public final TextView txtEndRentalPointLunchHour;

  @NonNull
  public final TextView txtEndRentalPointOpeningHour;

  @NonNull
  public final TextView txtEndRentalPointOpeningHourTitle;

  @NonNull
  public final TextView txtStartLunchTime;

  @NonNull
  public final TextView txtStartRentalPoint;

  @NonNull
  public final TextView txtStartRentalPointLunchHour;

  @NonNull
  public final TextView txtStartRentalPointOpeningHour;

  @NonNull
  public final TextView txtStartRentalPointOpeningHourTitle;

  /**
   * Private, so bind is the only caller. The argument order must match the call at the end of bind
   * exactly, because many arguments share a type (eight Buttons, ten TextViews, five
   * LinearLayouts) and a swapped pair would still compile and bind the wrong view.
   */
  private FragmentReservationPage1Binding(@NonNull ScrollView rootView, @NonNull Button btnFifty,
      @NonNull Button btnFourty, @NonNull Button btnNext, @NonNull Button btnSetEndDate,
      @NonNull Button btnSetStartDate, @NonNull Button btnThirty, @NonNull Button btnTime,
      @NonNull Button btnTwenty, @NonNull EditText dummyEditText, @NonNull LinearLayout llDates,
      @NonNull LinearLayout llEndPoint, @NonNull LinearLayout llProducts,
      @NonNull LinearLayout llStartPoint, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull InstantAutoCompleteTextView spEndPoint,
      @NonNull Spinner spStartPoint, @NonNull LinearLayout topPrivacyButtonsLayout,
      @NonNull TextView txtEndLunchTime, @NonNull TextView txtEndRentalPoint,
      @NonNull TextView txtEndRentalPointLunchHour, @NonNull TextView txtEndRentalPointOpeningHour,
      @NonNull TextView txtEndRentalPointOpeningHourTitle, @NonNull TextView txtStartLunchTime,
      @NonNull TextView txtStartRentalPoint, @NonNull TextView txtStartRentalPointLunchHour,
      @NonNull TextView txtStartRentalPointOpeningHour,
      @NonNull TextView txtStartRentalPointOpeningHourTitle) {
    this.rootView = rootView;
    this.btnFifty = btnFifty;
    this.btnFourty = btnFourty;
    this.btnNext = btnNext;
    this.btnSetEndDate = btnSetEndDate;
    this.btnSetStartDate = btnSetStartDate;
    this.btnThirty = btnThirty;
    this.btnTime = btnTime;
    this.btnTwenty = btnTwenty;
    this.dummyEditText = dummyEditText;
    this.llDates = llDates;
    this.llEndPoint = llEndPoint;
    this.llProducts = llProducts;
    this.llStartPoint = llStartPoint;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.spEndPoint = spEndPoint;
    this.spStartPoint = spStartPoint;
    this.topPrivacyButtonsLayout = topPrivacyButtonsLayout;
    this.txtEndLunchTime = txtEndLunchTime;
    this.txtEndRentalPoint = txtEndRentalPoint;
    this.txtEndRentalPointLunchHour = txtEndRentalPointLunchHour;
    this.txtEndRentalPointOpeningHour = txtEndRentalPointOpeningHour;
    this.txtEndRentalPointOpeningHourTitle = txtEndRentalPointOpeningHourTitle;
    this.txtStartLunchTime = txtStartLunchTime;
    this.txtStartRentalPoint = txtStartRentalPoint;
    this.txtStartRentalPointLunchHour = txtStartRentalPointLunchHour;
    this.txtStartRentalPointOpeningHour = txtStartRentalPointOpeningHour;
    this.txtStartRentalPointOpeningHourTitle = txtStartRentalPointOpeningHourTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // layout params from a parent. The caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, and uses parent only for layout params. Attachment
    // happens in the next step, which dereferences parent when attachToParent is true, so passing
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reservation_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationPage1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs the lookups in the order listed, and a break skips every later one. For
    // example, a layout with all buttons but no llDates sets id to R.id.llDates, gets null,
    // breaks, and the code below reports that name. llEndPoint and the rest are never looked up.
    missingId: {
      id = R.id.btn_fifty;
      // findChildViewById is generic, so its result is cast to Button at this assignment. A view
      // of another class under this id throws ClassCastException here, not the missing-view
      // exception below.
      Button btnFifty = ViewBindings.findChildViewById(rootView, id);
      if (btnFifty == null) {
        break missingId;
      }

      id = R.id.btn_fourty;
      Button btnFourty = ViewBindings.findChildViewById(rootView, id);
      if (btnFourty == null) {
        break missingId;
      }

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

      id = R.id.btn_set_start_date;
      Button btnSetStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStartDate == null) {
        break missingId;
      }

      id = R.id.btn_thirty;
      Button btnThirty = ViewBindings.findChildViewById(rootView, id);
      if (btnThirty == null) {
        break missingId;
      }

      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_twenty;
      Button btnTwenty = ViewBindings.findChildViewById(rootView, id);
      if (btnTwenty == null) {
        break missingId;
      }

      id = R.id.dummyEditText;
      EditText dummyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      id = R.id.llDates;
      LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.ll_end_point;
      LinearLayout llEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (llEndPoint == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.ll_start_point;
      LinearLayout llStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (llStartPoint == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.sp_end_point;
      // The view under R.id.sp_end_point must be an InstantAutoCompleteTextView or subclass for
      // this assignment to succeed.
      InstantAutoCompleteTextView spEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (spEndPoint == null) {
        break missingId;
      }

      id = R.id.sp_start_point;
      // The view under R.id.sp_start_point must be a Spinner or subclass. The type differs from
      // the end-point lookup just above.
      Spinner spStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (spStartPoint == null) {
        break missingId;
      }

      id = R.id.top_privacy_buttons_layout;
      LinearLayout topPrivacyButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPrivacyButtonsLayout == null) {
        break missingId;
      }

      id = R.id.txt_end_lunch_time;
      TextView txtEndLunchTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndLunchTime == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point;
      TextView txtEndRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPoint == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point_lunch_hour;
      TextView txtEndRentalPointLunchHour = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPointLunchHour == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point_opening_hour;
      TextView txtEndRentalPointOpeningHour = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPointOpeningHour == null) {
        break missingId;
      }

      id = R.id.txt_end_rental_point_opening_hour_title;
      TextView txtEndRentalPointOpeningHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRentalPointOpeningHourTitle == null) {
        break missingId;
      }

      id = R.id.txt_start_lunch_time;
      TextView txtStartLunchTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartLunchTime == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point;
      TextView txtStartRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPoint == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point_lunch_hour;
      TextView txtStartRentalPointLunchHour = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPointLunchHour == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point_opening_hour;
      TextView txtStartRentalPointOpeningHour = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPointOpeningHour == null) {
        break missingId;
      }

      id = R.id.txt_start_rental_point_opening_hour_title;
      TextView txtStartRentalPointOpeningHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRentalPointOpeningHourTitle == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. The root cast throws
      // ClassCastException if bind was given a view that is not a ScrollView.
      return new FragmentReservationPage1Binding((ScrollView) rootView, btnFifty, btnFourty,
          btnNext, btnSetEndDate, btnSetStartDate, btnThirty, btnTime, btnTwenty, dummyEditText,
          llDates, llEndPoint, llProducts, llStartPoint, rlLeft, rlRight, spEndPoint, spStartPoint,
          topPrivacyButtonsLayout, txtEndLunchTime, txtEndRentalPoint,
          txtEndRentalPointLunchHour, txtEndRentalPointOpeningHour,
          txtEndRentalPointOpeningHourTitle, txtStartLunchTime, txtStartRentalPoint,
          txtStartRentalPointLunchHour, txtStartRentalPointOpeningHour,
          txtStartRentalPointOpeningHourTitle);
    }
    // Only reached by a break, when id holds the first missing view. getResourceName turns it into
    // a name of the form package:id/llDates for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
