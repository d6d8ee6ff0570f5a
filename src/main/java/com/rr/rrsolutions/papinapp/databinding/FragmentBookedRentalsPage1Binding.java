/*
 * Binds the fragment_booked_rentals_page_1 layout, whose root is a NestedScrollView, to thirteen
 * typed child views: two buttons, an edit text, an image button, two linear layouts, a recycler
 * view, two relative layouts and four text views. inflate creates the tree and hands its root to
 * bind, which finds each child by id in a fixed order. It constructs the binding only when all are
 * found and otherwise throws, naming the first id missing. The binding keeps references only, so
 * state entered in the views, such as the edit text's content, stays in the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentBookedRentalsPage1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it receives to NestedScrollView
   * before storing it.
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

  @NonNull
  public final LinearLayout llContractCost;

  @NonNull
  public final LinearLayout llContractName;

  /**
   * This class sets neither an adapter nor a layout manager on the view; bind only stores the
   * instance found under recycler_view_products.
   */
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RelativeLayout rlBikeInformation;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtContractValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameValue;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private FragmentBookedRentalsPage1Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull Button btnScanBarcode,
      @NonNull EditText editTextBarNumber, @NonNull ImageButton imgBtnGetOrder,
      @NonNull LinearLayout llContractCost, @NonNull LinearLayout llContractName,
      @NonNull RecyclerView recyclerViewProducts, @NonNull RelativeLayout rlBikeInformation,
      @NonNull RelativeLayout rlQrcode, @NonNull TextView txtContract,
      @NonNull TextView txtContractValue, @NonNull TextView txtName,
      @NonNull TextView txtNameValue) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextBarNumber = editTextBarNumber;
    this.imgBtnGetOrder = imgBtnGetOrder;
    this.llContractCost = llContractCost;
    this.llContractName = llContractName;
    this.recyclerViewProducts = recyclerViewProducts;
    this.rlBikeInformation = rlBikeInformation;
    this.rlQrcode = rlQrcode;
    this.txtContract = txtContract;
    this.txtContractValue = txtContractValue;
    this.txtName = txtName;
    this.txtNameValue = txtNameValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedRentalsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedRentalsPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters; whether the
    // root is attached is decided solely by attachToParent in the next step.
    View root = inflater.inflate(R.layout.fragment_booked_rentals_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookedRentalsPage1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each null result breaks out of this labeled block, skipping the return. The lookup order
    // sets which id is reported: if both img_btn_get_order and txt_name are absent, the message
    // names img_btn_get_order, because the search stops there.
    missingId: {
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
      // If the layout places a view of a type other than EditText under this id, the assignment
      // fails with ClassCastException instead of the null branch.
      EditText editTextBarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextBarNumber == null) {
        break missingId;
      }

      id = R.id.img_btn_get_order;
      ImageButton imgBtnGetOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGetOrder == null) {
        break missingId;
      }

      id = R.id.llContractCost;
      LinearLayout llContractCost = ViewBindings.findChildViewById(rootView, id);
      if (llContractCost == null) {
        break missingId;
      }

      id = R.id.llContractName;
      LinearLayout llContractName = ViewBindings.findChildViewById(rootView, id);
      if (llContractName == null) {
        break missingId;
      }

      id = R.id.recycler_view_products;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.rl_bike_information;
      RelativeLayout rlBikeInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlBikeInformation == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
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

      id = R.id.txt_name_value;
      TextView txtNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNameValue == null) {
        break missingId;
      }

      // The thirteen children are passed in the same order as the constructor parameters;
      // reordering either side without the other would bind views to the wrong fields.
      return new FragmentBookedRentalsPage1Binding((NestedScrollView) rootView, btnNext,
          btnScanBarcode, editTextBarNumber, imgBtnGetOrder, llContractCost, llContractName,
          recyclerViewProducts, rlBikeInformation, rlQrcode, txtContract, txtContractValue, txtName,
          txtNameValue);
    }
    // Resolves the numeric id to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception passes through both inflate overloads to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
