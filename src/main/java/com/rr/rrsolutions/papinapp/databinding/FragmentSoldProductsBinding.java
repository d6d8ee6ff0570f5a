/*
 * Binds the views of the fragment_sold_products layout to typed, non-null fields so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already inflated root to bind directly.
 * bind looks up nineteen child ids in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id that was not found. The root must be a
 * RelativeLayout, and getRoot returns that same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcdev.quantitizerlibrary.HorizontalQuantitizer;
import com.rr.rrsolutions.papinapp.R;

/**
 * Holds no state beyond the references set once in the constructor; all are final, so a binding
 * always refers to the views of one inflated tree.
 */
public final class FragmentSoldProductsBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, so the ViewBinding
   * contract returns the same object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnScanBarcode;

  /**
   * Typed as HorizontalQuantitizer from an external library, so the view under ebtnQuantity in the
   * layout must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalQuantitizer ebtnQuantity;

  @NonNull
  public final EditText editTextBarNumber;

  @NonNull
  public final ImageButton imgBtnGetProduct;

  /**
   * linear_layout_bike_mobile_card and ll_bike_mobile_card are separate ids, so this field and
   * llBikeMobileCard refer to two distinct views.
   */
  @NonNull
  public final LinearLayout linearLayoutBikeMobileCard;

  @NonNull
  public final LinearLayout llBikeMobileCard;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final RelativeLayout llQuantity;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final Spinner spBikeMobileCard;

  @NonNull
  public final Spinner spProducts;

  @NonNull
  public final TextView textViewBikeMobile;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * Private, so bind is the only way in, and every argument it receives has already been checked
   * for null.
   */
  private FragmentSoldProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull Button btnDone,
      @NonNull Button btnScanBarcode, @NonNull HorizontalQuantitizer ebtnQuantity,
      @NonNull EditText editTextBarNumber, @NonNull ImageButton imgBtnGetProduct,
      @NonNull LinearLayout linearLayoutBikeMobileCard, @NonNull LinearLayout llBikeMobileCard,
      @NonNull LinearLayout llProducts, @NonNull RelativeLayout llQuantity,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView recyclerViewBarcodeScans,
      @NonNull RelativeLayout rlQrcode, @NonNull Spinner spBikeMobileCard,
      @NonNull Spinner spProducts, @NonNull TextView textViewBikeMobile,
      @NonNull TextView textViewQuantity, @NonNull TextView txtTotal, @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.btnDone = btnDone;
    this.btnScanBarcode = btnScanBarcode;
    this.ebtnQuantity = ebtnQuantity;
    this.editTextBarNumber = editTextBarNumber;
    this.imgBtnGetProduct = imgBtnGetProduct;
    this.linearLayoutBikeMobileCard = linearLayoutBikeMobileCard;
    this.llBikeMobileCard = llBikeMobileCard;
    this.llProducts = llProducts;
    this.llQuantity = llQuantity;
    this.llTotal = llTotal;
    this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
    this.rlQrcode = rlQrcode;
    this.spBikeMobileCard = spBikeMobileCard;
    this.spProducts = spProducts;
    this.textViewBikeMobile = textViewBikeMobile;
    this.textViewQuantity = textViewQuantity;
    this.txtTotal = txtTotal;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoldProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes from the XML get
    // no LayoutParams until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoldProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build LayoutParams that fit the
    // parent's type without attaching; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_sold_products, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoldProductsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported: if btn_done and sp_products are both missing, id
    // holds R.id.btn_done at the break, so only that one is named.
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.ebtnQuantity;
      HorizontalQuantitizer ebtnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ebtnQuantity == null) {
        break missingId;
      }

      id = R.id.edit_text_bar_number;
      EditText editTextBarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBarNumber == null) {
        break missingId;
      }

      id = R.id.img_btn_get_product;
      ImageButton imgBtnGetProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGetProduct == null) {
        break missingId;
      }

      id = R.id.linear_layout_bike_mobile_card;
      LinearLayout linearLayoutBikeMobileCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBikeMobileCard == null) {
        break missingId;
      }

      id = R.id.ll_bike_mobile_card;
      LinearLayout llBikeMobileCard = ViewBindings.findChildViewById(rootView, id);
      if (llBikeMobileCard == null) {
        break missingId;
      }

      id = R.id.ll_products;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.ll_quantity;
      RelativeLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView_barcode_scans;
      RecyclerView recyclerViewBarcodeScans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBarcodeScans == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.sp_bike_mobile_card;
      Spinner spBikeMobileCard = ViewBindings.findChildViewById(rootView, id);
      if (spBikeMobileCard == null) {
        break missingId;
      }

      id = R.id.sp_products;
      Spinner spProducts = ViewBindings.findChildViewById(rootView, id);
      if (spProducts == null) {
        break missingId;
      }

      id = R.id.text_view_bike_mobile;
      TextView textViewBikeMobile = ViewBindings.findChildViewById(rootView, id);
      if (textViewBikeMobile == null) {
        break missingId;
      }

      id = R.id.text_view_quantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the layout's root
      // element to be a RelativeLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new FragmentSoldProductsBinding((RelativeLayout) rootView, barcodeCenterLayout, btnDone,
          btnScanBarcode, ebtnQuantity, editTextBarNumber, imgBtnGetProduct,
          linearLayoutBikeMobileCard, llBikeMobileCard, llProducts, llQuantity, llTotal,
          recyclerViewBarcodeScans, rlQrcode, spBikeMobileCard, spProducts, textViewBikeMobile,
          textViewQuantity, txtTotal, txtTotalValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
