/*
 * Binds the fragment_bike_exchange layout, whose root is a NestedScrollView, to twenty-three typed
 * view fields. These are three Buttons, three EditTexts, an ImageButton, three LinearLayouts, a
 * LinearLayoutCompat, four RadioButtons, two RadioGroups, two Spinners and four TextViews. inflate
 * turns the layout into a view tree, and bind resolves each field by ID in a fixed order, building
 * the binding only when all twenty-three exist. getRoot returns the NestedScrollView itself, and
 * the fields point at views found below it. Any absent ID stops bind with a NullPointerException,
 * so a returned binding never holds a null field.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentBikeExchangeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which is typed as NestedScrollView so scroll calls on it
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnExchangeBike;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final Button btnScanBike;

  @NonNull
  public final EditText editTextContract;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final EditText edtOpenAmount;

  @NonNull
  public final ImageButton imgBtnOrder;

  @NonNull
  public final LinearLayout llContractBikes;

  @NonNull
  public final LinearLayout llContractProducts;

  @NonNull
  public final LinearLayout llQRCode;

  /**
   * bind records no link between these four RadioButtons and the two RadioGroup fields; which
   * group a button belongs to, and its checked state, is whatever the view tree holds.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButtonNqrCode;

  @NonNull
  public final RadioButton radioButtonQrCode;

  /**
   * Held as plain RadioGroups; bind registers no change listener, so reacting to a selection is
   * left to the caller.
   */
  @NonNull
  public final RadioGroup radioGroupBikePrice;

  @NonNull
  public final RadioGroup radioGroupType;

  /**
   * Declared as LinearLayoutCompat, so the view with ID rlOpenAmount must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat rlOpenAmount;

  @NonNull
  public final Spinner spContractBikes;

  @NonNull
  public final Spinner spContractProducts;

  @NonNull
  public final TextView textViewContractBikes;

  @NonNull
  public final TextView textViewNewBike;

  @NonNull
  public final TextView textViewNewPrice;

  @NonNull
  public final TextView txtPaymentType;

  private FragmentBikeExchangeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnExchangeBike, @NonNull Button btnScanBarcode, @NonNull Button btnScanBike,
      @NonNull EditText editTextContract, @NonNull EditText editTextQrNumber,
      @NonNull EditText edtOpenAmount, @NonNull ImageButton imgBtnOrder,
      @NonNull LinearLayout llContractBikes, @NonNull LinearLayout llContractProducts,
      @NonNull LinearLayout llQRCode, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButtonNqrCode,
      @NonNull RadioButton radioButtonQrCode, @NonNull RadioGroup radioGroupBikePrice,
      @NonNull RadioGroup radioGroupType, @NonNull LinearLayoutCompat rlOpenAmount,
      @NonNull Spinner spContractBikes, @NonNull Spinner spContractProducts,
      @NonNull TextView textViewContractBikes, @NonNull TextView textViewNewBike,
      @NonNull TextView textViewNewPrice, @NonNull TextView txtPaymentType) {
    this.rootView = rootView;
    this.btnExchangeBike = btnExchangeBike;
    this.btnScanBarcode = btnScanBarcode;
    this.btnScanBike = btnScanBike;
    this.editTextContract = editTextContract;
    this.editTextQrNumber = editTextQrNumber;
    this.edtOpenAmount = edtOpenAmount;
    this.imgBtnOrder = imgBtnOrder;
    this.llContractBikes = llContractBikes;
    this.llContractProducts = llContractProducts;
    this.llQRCode = llQRCode;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButtonNqrCode = radioButtonNqrCode;
    this.radioButtonQrCode = radioButtonQrCode;
    this.radioGroupBikePrice = radioGroupBikePrice;
    this.radioGroupType = radioGroupType;
    this.rlOpenAmount = rlOpenAmount;
    this.spContractBikes = spContractBikes;
    this.spContractProducts = spContractProducts;
    this.textViewContractBikes = textViewContractBikes;
    this.textViewNewBike = textViewNewBike;
    this.textViewNewPrice = textViewNewPrice;
    this.txtPaymentType = txtPaymentType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the result is the NestedScrollView and not the parent;
    // attaching happens on the next lines instead, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_bike_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight into bind, so a layout missing any required ID fails
    // here with the same exception bind throws.
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, provided it holds all twenty-three IDs.
   * btn_scan_barcode, edit_text_qr_number and llQRCode are the same R.id constants the check-in
   * binding uses.
   */
  @NonNull
  public static FragmentBikeExchangeBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btn_exchange_bike;
      // findChildViewById is generic, so each local's declared type is the cast target; a view
      // with the right ID but the wrong class throws ClassCastException at the assignment and
      // never reaches the missing-ID path.
      Button btnExchangeBike = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeBike == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.btn_scan_bike;
      Button btnScanBike = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBike == null) {
        break missingId;
      }

      id = R.id.edit_text_contract;
      EditText editTextContract = ViewBindings.findChildViewById(rootView, id);
      if (editTextContract == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.edt_open_amount;
      EditText edtOpenAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtOpenAmount == null) {
        break missingId;
      }

      id = R.id.img_btn_order;
      ImageButton imgBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnOrder == null) {
        break missingId;
      }

      id = R.id.ll_contract_bikes;
      LinearLayout llContractBikes = ViewBindings.findChildViewById(rootView, id);
      if (llContractBikes == null) {
        break missingId;
      }

      id = R.id.ll_contract_products;
      LinearLayout llContractProducts = ViewBindings.findChildViewById(rootView, id);
      if (llContractProducts == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
        break missingId;
      }

      // Order matters only for error reporting: with radio_button_1 and txt_payment_type both
      // absent, the message names radio_button_1, since it is checked first.
      id = R.id.radio_button_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_nqr_code;
      RadioButton radioButtonNqrCode = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNqrCode == null) {
        break missingId;
      }

      id = R.id.radio_button_qr_code;
      RadioButton radioButtonQrCode = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQrCode == null) {
        break missingId;
      }

      id = R.id.radio_group_bike_price;
      RadioGroup radioGroupBikePrice = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBikePrice == null) {
        break missingId;
      }

      id = R.id.radio_group_type;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      // The ID keeps its camel-case spelling, so the constant is R.id.rlOpenAmount rather than a
      // snake_case form.
      id = R.id.rlOpenAmount;
      LinearLayoutCompat rlOpenAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenAmount == null) {
        break missingId;
      }

      id = R.id.sp_contract_bikes;
      Spinner spContractBikes = ViewBindings.findChildViewById(rootView, id);
      if (spContractBikes == null) {
        break missingId;
      }

      id = R.id.sp_contract_products;
      Spinner spContractProducts = ViewBindings.findChildViewById(rootView, id);
      if (spContractProducts == null) {
        break missingId;
      }

      id = R.id.text_view_contract_bikes;
      TextView textViewContractBikes = ViewBindings.findChildViewById(rootView, id);
      if (textViewContractBikes == null) {
        break missingId;
      }

      id = R.id.text_view_new_bike;
      TextView textViewNewBike = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewBike == null) {
        break missingId;
      }

      id = R.id.text_view_new_price;
      TextView textViewNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPrice == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a NestedScrollView throws
      // ClassCastException only when every ID has already been found.
      return new FragmentBikeExchangeBinding((NestedScrollView) rootView, btnExchangeBike,
          btnScanBarcode, btnScanBike, editTextContract, editTextQrNumber, edtOpenAmount,
          imgBtnOrder, llContractBikes, llContractProducts, llQRCode, radioButton1, radioButton2,
          radioButtonNqrCode, radioButtonQrCode, radioGroupBikePrice, radioGroupType, rlOpenAmount,
          spContractBikes, spContractProducts, textViewContractBikes, textViewNewBike,
          textViewNewPrice, txtPaymentType);
    }
    // Runs only after a break, when id holds the first missing view's ID; a layout lacking
    // edt_open_amount but holding every earlier ID gives a message ending in id/edt_open_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one absent view fails the whole bind, so callers either
    // get all twenty-three fields or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
