/*
 * Holds typed references to the eighteen child views of the fragment_return_order_page_1 layout,
 * whose root is a NestedScrollView. An instance comes only from bind, either directly or through
 * one of the two inflate overloads, which inflate the layout and then pass its root to bind. bind
 * resolves every id in a fixed order and only then calls the private constructor, so every public
 * field of a built instance refers to a real view. If any id is missing, bind throws a
 * NullPointerException that names the first missing id instead of returning a partial binding.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/** Binding for page 1 of return order screen. */
public final class FragmentReturnOrderPage1Binding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind accepts only a layout whose
   * outermost element is one.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final RelativeLayout barcodeCenterLayout;

  @NonNull public final Button btnCloseOrder;

  @NonNull public final Button btnScanBarcode;

  @NonNull public final EditText editTextQrNumber;

  @NonNull public final EditText edtContractComment;

  @NonNull public final EditText edtOpenAmount;

  @NonNull public final ImageButton imgBtnOrder;

  @NonNull public final LinearLayout llBikeExchange;

  @NonNull public final LinearLayout llDifferentRentalCost;

  @NonNull public final LinearLayout llQRCode;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so callers must
   * configure it before it shows any items.
   */
  @NonNull public final RecyclerView recyclerViewProducts;

  @NonNull public final RelativeLayout rlDelayCost;

  @NonNull public final RelativeLayout rlOpenAmount;

  @NonNull public final Spinner spBikeExchangeType;

  @NonNull public final TextView txtDelayTitle;

  @NonNull public final TextView txtDifferentRentalCostTitle;

  @NonNull public final TextView txtDifferentRentalCostValue;

  @NonNull public final TextView txtPaymentType;

  /**
   * Stores the eighteen references as given, with no null or type checks; bind is the sole caller
   * and has already checked every lookup for null.
   */
  private FragmentReturnOrderPage1Binding(
      @NonNull NestedScrollView rootView,
      @NonNull RelativeLayout barcodeCenterLayout,
      @NonNull Button btnCloseOrder,
      @NonNull Button btnScanBarcode,
      @NonNull EditText editTextQrNumber,
      @NonNull EditText edtContractComment,
      @NonNull EditText edtOpenAmount,
      @NonNull ImageButton imgBtnOrder,
      @NonNull LinearLayout llBikeExchange,
      @NonNull LinearLayout llDifferentRentalCost,
      @NonNull LinearLayout llQRCode,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull RelativeLayout rlDelayCost,
      @NonNull RelativeLayout rlOpenAmount,
      @NonNull Spinner spBikeExchangeType,
      @NonNull TextView txtDelayTitle,
      @NonNull TextView txtDifferentRentalCostTitle,
      @NonNull TextView txtDifferentRentalCostValue,
      @NonNull TextView txtPaymentType) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.btnCloseOrder = btnCloseOrder;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextQrNumber = editTextQrNumber;
    this.edtContractComment = edtContractComment;
    this.edtOpenAmount = edtOpenAmount;
    this.imgBtnOrder = imgBtnOrder;
    this.llBikeExchange = llBikeExchange;
    this.llDifferentRentalCost = llDifferentRentalCost;
    this.llQRCode = llQRCode;
    this.recyclerViewProducts = recyclerViewProducts;
    this.rlDelayCost = rlDelayCost;
    this.rlOpenAmount = rlOpenAmount;
    this.spBikeExchangeType = spBikeExchangeType;
    this.txtDelayTitle = txtDelayTitle;
    this.txtDifferentRentalCostTitle = txtDifferentRentalCostTitle;
    this.txtDifferentRentalCostValue = txtDifferentRentalCostValue;
    this.txtPaymentType = txtPaymentType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, already cast, so callers can use it as the
    // content view with no further cast.
    return rootView;
  }

  @NonNull
  public static FragmentReturnOrderPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means nothing is attached and the root's XML layout attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnOrderPage1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root itself; parent, when
    // given, only supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.fragment_return_order_page_1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent cannot be served, so callers must pair the two. The
      // view is attached before bind validates it, so a throwing bind still leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnOrderPage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block by break, past the return, with id still holding the
    // lookup that failed; the constructor is reached only when all eighteen views are found.
    missingId: {
      // Checks run top to bottom and stop at the first null, so with both barcode_center_layout
      // and txt_payment_type absent only barcode_center_layout would be reported.
      id = R.id.barcode_center_layout;
      // findChildViewById looks through rootView's children and returns null if none has the id;
      // the root's own id is never matched because rootView itself is not searched.
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      id = R.id.btn_close_order;
      Button btnCloseOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOrder == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.edt_contract_comment;
      EditText edtContractComment = ViewBindings.findChildViewById(rootView, id);
      if (edtContractComment == null) {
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

      id = R.id.ll_bike_exchange;
      LinearLayout llBikeExchange = ViewBindings.findChildViewById(rootView, id);
      if (llBikeExchange == null) {
        break missingId;
      }

      id = R.id.llDifferentRentalCost;
      LinearLayout llDifferentRentalCost = ViewBindings.findChildViewById(rootView, id);
      if (llDifferentRentalCost == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
        break missingId;
      }

      id = R.id.recyclerView_products;
      // The view under recyclerView_products must be a RecyclerView; a different type passes the
      // null check only to fail with ClassCastException at this assignment.
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.rlDelayCost;
      RelativeLayout rlDelayCost = ViewBindings.findChildViewById(rootView, id);
      if (rlDelayCost == null) {
        break missingId;
      }

      id = R.id.rlOpenAmount;
      RelativeLayout rlOpenAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenAmount == null) {
        break missingId;
      }

      id = R.id.sp_bike_exchange_type;
      // A spinner found here is returned with whatever adapter the layout gives it; bind sets no
      // entries or selection listener on it.
      Spinner spBikeExchangeType = ViewBindings.findChildViewById(rootView, id);
      if (spBikeExchangeType == null) {
        break missingId;
      }

      id = R.id.txt_delay_title;
      TextView txtDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDelayTitle == null) {
        break missingId;
      }

      id = R.id.txt_different_rental_cost_title;
      TextView txtDifferentRentalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDifferentRentalCostTitle == null) {
        break missingId;
      }

      id = R.id.txt_different_rental_cost_value;
      TextView txtDifferentRentalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDifferentRentalCostValue == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs last, so a root of another type is reported by
      // ClassCastException only after all child lookups have passed.
      return new FragmentReturnOrderPage1Binding((NestedScrollView) rootView, barcodeCenterLayout,
          btnCloseOrder, btnScanBarcode, editTextQrNumber, edtContractComment, edtOpenAmount,
          imgBtnOrder, llBikeExchange, llDifferentRentalCost, llQRCode, recyclerViewProducts,
          rlDelayCost, rlOpenAmount, spBikeExchangeType, txtDelayTitle, txtDifferentRentalCostTitle,
          txtDifferentRentalCostValue, txtPaymentType);
    }
    // getResourceName maps the stored id to its full package:type/entry name for the message; the
    // exception is thrown unconditionally here because the only way to reach this line is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
