/*
 * Binds the views of the fragment_open_contract_item layout: a RelativeLayout root holding a phone
 * image, a line view, three linear containers and text views for contract id, name, phone, rental
 * point, return date and type. inflate builds the tree and passes it to bind, which looks up each
 * child by id in a fixed order and throws on the first one missing; only after every lookup
 * succeeds does the private constructor store the references.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentOpenContractItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPhone;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id and callers get
   * only View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayoutReturnDate;

  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView txtContractId;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRentalPoint;

  @NonNull
  public final TextView txtReturnDate;

  @NonNull
  public final TextView txtReturnDateValue;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so the only way to get an instance is bind, after every reference has been checked
   * for null.
   */
  private FragmentOpenContractItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPhone, @NonNull View line,
      @NonNull LinearLayout linearLayoutReturnDate, @NonNull LinearLayout llElement,
      @NonNull LinearLayout llInfo, @NonNull TextView txtContractId, @NonNull TextView txtName,
      @NonNull TextView txtPhone, @NonNull TextView txtRentalPoint, @NonNull TextView txtReturnDate,
      @NonNull TextView txtReturnDateValue, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imageViewPhone = imageViewPhone;
    this.line = line;
    this.linearLayoutReturnDate = linearLayoutReturnDate;
    this.llElement = llElement;
    this.llInfo = llInfo;
    this.txtContractId = txtContractId;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtRentalPoint = txtRentalPoint;
    this.txtReturnDate = txtReturnDate;
    this.txtReturnDateValue = txtReturnDateValue;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built for it; attachToRoot stays false
    // and adding is done below, once, if requested.
    View root = inflater.inflate(R.layout.fragment_open_contract_item, parent, false);
    // True here needs a non-null parent, or addView throws NullPointerException; the view is added
    // before bind runs, so a later missing-id failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenContractItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first null in this order is the one reported; a tree missing both line and txt_type
    // names line.
    missingId: {
      id = R.id.imageViewPhone;
      ImageView imageViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_layout_return_date;
      LinearLayout linearLayoutReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReturnDate == null) {
        break missingId;
      }

      id = R.id.llElement;
      LinearLayout llElement = ViewBindings.findChildViewById(rootView, id);
      if (llElement == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.txt_contract_id;
      TextView txtContractId = ViewBindings.findChildViewById(rootView, id);
      if (txtContractId == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_rental_point;
      TextView txtRentalPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRentalPoint == null) {
        break missingId;
      }

      id = R.id.txt_return_date;
      TextView txtReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnDate == null) {
        break missingId;
      }

      id = R.id.txt_return_date_value;
      TextView txtReturnDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnDateValue == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast comes after all lookups, so missing ids are reported before a root that is not a
      // RelativeLayout causes a ClassCastException.
      return new FragmentOpenContractItemBinding((RelativeLayout) rootView, imageViewPhone, line,
          linearLayoutReturnDate, llElement, llInfo, txtContractId, txtName, txtPhone,
          txtRentalPoint, txtReturnDate, txtReturnDateValue, txtType);
    }
    // id holds the failed lookup; getResourceName gives its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
