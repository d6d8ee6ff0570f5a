/*
 * Binds the fragment_booked_rentals_page_5 layout: three language buttons, a print button, three
 * AppCompat checkboxes, a SignaturePad, and the layouts and text view around them. inflate builds
 * the tree and hands it to bind. bind resolves all thirteen children by id in the listed order and
 * throws on the first one absent; otherwise it returns an instance whose final fields point into
 * that tree. getRoot returns the root RelativeLayout from which every child was resolved.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rr.rrsolutions.papinapp.R;

public final class FragmentBookedRentalsPage5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnGerman;

  @NonNull
  public final Button btnItaly;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final AppCompatCheckBox checkboxExtension;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacy;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacyMarketing;

  @NonNull
  public final LinearLayout layoutPrivacyCheckboxes;

  @NonNull
  public final RelativeLayout signatureCenterLayout;

  /**
   * A view from the SignaturePad library. bind requires it like any other child, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final LinearLayout topPrivacyButtonsLayout;

  @NonNull
  public final LinearLayout topPrivacyTextLayout;

  @NonNull
  public final TextView txtPrivacyText;

  /**
   * The constructor is private and bind is its only caller. bind must pass the four buttons and
   * the three checkboxes in the same order as the fields, since each group shares one type.
   */
  private FragmentBookedRentalsPage5Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEnglish, @NonNull Button btnGerman, @NonNull Button btnItaly,
      @NonNull Button btnPrint, @NonNull AppCompatCheckBox checkboxExtension,
      @NonNull AppCompatCheckBox checkboxPrivacy,
      @NonNull AppCompatCheckBox checkboxPrivacyMarketing,
      @NonNull LinearLayout layoutPrivacyCheckboxes,
      @NonNull RelativeLayout signatureCenterLayout, @NonNull SignaturePad signaturePad,
      @NonNull LinearLayout topPrivacyButtonsLayout,
      @NonNull LinearLayout topPrivacyTextLayout, @NonNull TextView txtPrivacyText) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnGerman = btnGerman;
    this.btnItaly = btnItaly;
    this.btnPrint = btnPrint;
    this.checkboxExtension = checkboxExtension;
    this.checkboxPrivacy = checkboxPrivacy;
    this.checkboxPrivacyMarketing = checkboxPrivacyMarketing;
    this.layoutPrivacyCheckboxes = layoutPrivacyCheckboxes;
    this.signatureCenterLayout = signatureCenterLayout;
    this.signaturePad = signaturePad;
    this.topPrivacyButtonsLayout = topPrivacyButtonsLayout;
    this.topPrivacyTextLayout = topPrivacyTextLayout;
    this.txtPrivacyText = txtPrivacyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedRentalsPage5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedRentalsPage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: the parent only supplies layout params, and addView attaches
    // when requested. parent must be non-null if attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_booked_rentals_page_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null. id is written before every search, so a
   * break leaves it naming the view that was missing. If all four buttons are found but
   * checkboxExtension is absent, id holds R.id.checkboxExtension and the remaining eight lookups
   * are skipped.
   */
  @NonNull
  public static FragmentBookedRentalsPage5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_english;
      Button btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_german;
      Button btnGerman = ViewBindings.findChildViewById(rootView, id);
      if (btnGerman == null) {
        break missingId;
      }

      id = R.id.btn_italy;
      Button btnItaly = ViewBindings.findChildViewById(rootView, id);
      if (btnItaly == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.checkboxExtension;
      AppCompatCheckBox checkboxExtension = ViewBindings.findChildViewById(rootView, id);
      if (checkboxExtension == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy;
      AppCompatCheckBox checkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy_marketing;
      AppCompatCheckBox checkboxPrivacyMarketing = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacyMarketing == null) {
        break missingId;
      }

      id = R.id.layout_privacy_checkboxes;
      LinearLayout layoutPrivacyCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyCheckboxes == null) {
        break missingId;
      }

      id = R.id.signature_center_layout;
      RelativeLayout signatureCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureCenterLayout == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // The generic findChildViewById takes SignaturePad from the target type. A view with this id
      // but of another class fails with ClassCastException at this assignment rather than yielding
      // null.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.top_privacy_buttons_layout;
      LinearLayout topPrivacyButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPrivacyButtonsLayout == null) {
        break missingId;
      }

      id = R.id.top_privacy_text_layout;
      LinearLayout topPrivacyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPrivacyTextLayout == null) {
        break missingId;
      }

      id = R.id.txt_privacy_text;
      TextView txtPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      // This happens only after all thirteen children were found.
      return new FragmentBookedRentalsPage5Binding((RelativeLayout) rootView, btnEnglish, btnGerman,
          btnItaly, btnPrint, checkboxExtension, checkboxPrivacy, checkboxPrivacyMarketing,
          layoutPrivacyCheckboxes, signatureCenterLayout, signaturePad, topPrivacyButtonsLayout,
          topPrivacyTextLayout, txtPrivacyText);
    }
    // Reached only through a break. The resource name makes the failure message identify the
    // layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
