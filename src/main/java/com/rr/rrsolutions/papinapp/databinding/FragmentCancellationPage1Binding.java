/*
 * Binds the views of the fragment_cancellation_page1 layout to typed, non-null fields, giving
 * callers the RelativeLayout root plus eighteen child views without any id lookups of their own.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child in a fixed order and calls the private constructor only once all of them exist.
 * Code that already holds an inflated tree can call bind directly. The object keeps nothing but
 * these view references, set once at construction and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentCancellationPage1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose RelativeLayout return type narrows the plain View that the
   * ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final EditText edtContractComment;

  @NonNull
  public final EditText edtOpenAmount;

  @NonNull
  public final ImageButton imgBtnOrder;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llContractStatus;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  /**
   * Typed as LinearLayout; bind assigns the found view to this type, so a view of another class
   * under rlCostDifference fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCostDifference;

  @NonNull
  public final RelativeLayout rlEditContract;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtContractName;

  @NonNull
  public final TextView txtContractValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPaymentType;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null; the argument
   * order must match the call at the end of bind.
   */
  private FragmentCancellationPage1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull Button btnCancelOrder,
      @NonNull Button btnScanBarcode, @NonNull EditText editTextQrNumber,
      @NonNull EditText edtContractComment, @NonNull EditText edtOpenAmount,
      @NonNull ImageButton imgBtnOrder, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llContractStatus, @NonNull LinearLayout llQRCode,
      @NonNull RecyclerView recyclerViewProducts, @NonNull LinearLayout rlCostDifference,
      @NonNull RelativeLayout rlEditContract, @NonNull TextView txtContract,
      @NonNull TextView txtContractName, @NonNull TextView txtContractValue,
      @NonNull TextView txtName, @NonNull TextView txtPaymentType) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.btnCancelOrder = btnCancelOrder;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextQrNumber = editTextQrNumber;
    this.edtContractComment = edtContractComment;
    this.edtOpenAmount = edtOpenAmount;
    this.imgBtnOrder = imgBtnOrder;
    this.llContract = llContract;
    this.llContractStatus = llContractStatus;
    this.llQRCode = llQRCode;
    this.recyclerViewProducts = recyclerViewProducts;
    this.rlCostDifference = rlCostDifference;
    this.rlEditContract = rlEditContract;
    this.txtContract = txtContract;
    this.txtContractName = txtContractName;
    this.txtContractValue = txtContractValue;
    this.txtName = txtName;
    this.txtPaymentType = txtPaymentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentCancellationPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout's own root instead of the
    // parent, while a non-null parent still supplies the root's layout params; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_cancellation_page1, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so a parent is
    // required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationPage1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labelled block instead of returning, skipping the
    // constructor call and falling through to the error path; lookups after the first failure
    // never run.
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      // For example, if barcode_center_layout is found but btn_cancel_order is not, the block
      // exits here with id equal to R.id.btn_cancel_order.
      id = R.id.btn_cancel_order;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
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

      id = R.id.llContract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llContractStatus;
      LinearLayout llContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (llContractStatus == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
        break missingId;
      }

      // The RecyclerView is only located here; it shows no items until a caller gives it a layout
      // manager and an adapter.
      id = R.id.recyclerView_products;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.rlCostDifference;
      LinearLayout rlCostDifference = ViewBindings.findChildViewById(rootView, id);
      if (rlCostDifference == null) {
        break missingId;
      }

      id = R.id.rlEditContract;
      RelativeLayout rlEditContract = ViewBindings.findChildViewById(rootView, id);
      if (rlEditContract == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_contract_name;
      TextView txtContractName = ViewBindings.findChildViewById(rootView, id);
      if (txtContractName == null) {
        break missingId;
      }

      id = R.id.txt_contract_value;
      TextView txtContractValue = ViewBindings.findChildViewById(rootView, id);
      if (txtContractValue == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // class ends in a ClassCastException, not the missing-view error.
      return new FragmentCancellationPage1Binding((RelativeLayout) rootView, barcodeCenterLayout,
          btnCancelOrder, btnScanBarcode, editTextQrNumber, edtContractComment, edtOpenAmount,
          imgBtnOrder, llContract, llContractStatus, llQRCode, recyclerViewProducts,
          rlCostDifference, rlEditContract, txtContract, txtContractName, txtContractValue, txtName,
          txtPaymentType);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_cancel_order yields
    // a message ending in the app package name followed by :id/btn_cancel_order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding,
    // matching its @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
