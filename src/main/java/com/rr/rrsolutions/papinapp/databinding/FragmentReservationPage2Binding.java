/*
 * Holds typed references to the fifteen child views of the fragment_reservation_page_2 layout,
 * whose root is a RelativeLayout. Callers get an instance from either inflate overload or from
 * bind on a view that is already inflated. Both inflate paths end in bind, which looks up every id
 * before the private constructor is called. A built instance therefore never holds a null view. A
 * layout that lacks one of these ids fails inside bind with a NullPointerException that names the
 * id, not later when the view is first used.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

/** Binding for page 2 of reservation screen. */
public final class FragmentReservationPage2Binding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, so getRoot can return the narrower type without a cast.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final Button btnNext;

  @NonNull public final ImageButton imgBtnAdd;

  @NonNull public final LinearLayout llContent;

  @NonNull public final LinearLayout llDiffRentalPrices;

  @NonNull public final LinearLayout llDiscountCard;

  @NonNull public final LinearLayout llDiscountedPrices;

  @NonNull public final LinearLayout llTotalPrices;

  @NonNull public final ScrollView rlContent;

  @NonNull public final Spinner spDiscountCard;

  @NonNull public final TextView txtDiffRentalCost;

  @NonNull public final TextView txtDiffRentalCostTitle;

  @NonNull public final TextView txtDiscountedPrice;

  @NonNull public final TextView txtDiscountedPriceTitle;

  @NonNull public final TextView txtTotal;

  @NonNull public final TextView txtTotalPrice;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind having rejected every null lookup.
   */
  private FragmentReservationPage2Binding(
      @NonNull RelativeLayout rootView,
      @NonNull Button btnNext,
      @NonNull ImageButton imgBtnAdd,
      @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDiffRentalPrices,
      @NonNull LinearLayout llDiscountCard,
      @NonNull LinearLayout llDiscountedPrices,
      @NonNull LinearLayout llTotalPrices,
      @NonNull ScrollView rlContent,
      @NonNull Spinner spDiscountCard,
      @NonNull TextView txtDiffRentalCost,
      @NonNull TextView txtDiffRentalCostTitle,
      @NonNull TextView txtDiscountedPrice,
      @NonNull TextView txtDiscountedPriceTitle,
      @NonNull TextView txtTotal,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBtnAdd = imgBtnAdd;
    this.llContent = llContent;
    this.llDiffRentalPrices = llDiffRentalPrices;
    this.llDiscountCard = llDiscountCard;
    this.llDiscountedPrices = llDiscountedPrices;
    this.llTotalPrices = llTotalPrices;
    this.rlContent = rlContent;
    this.spDiscountCard = spDiscountCard;
    this.txtDiffRentalCost = txtDiffRentalCost;
    this.txtDiffRentalCostTitle = txtDiffRentalCostTitle;
    this.txtDiscountedPrice = txtDiscountedPrice;
    this.txtDiscountedPriceTitle = txtDiscountedPriceTitle;
    this.txtTotal = txtTotal;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, already narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentReservationPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationPage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout params for
    // the root from parent while attachment is left to the explicit addView below; the returned
    // view is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_reservation_page_2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; because addView runs
      // before bind, the view is already in the hierarchy even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationPage2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return below with id still holding the id that was not
    // found; only a complete set of views reaches the constructor.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if both btn_next and
      // txt_total were absent only btn_next would be reported.
      id = R.id.btn_next;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none carries the id; the generic result is assigned as a Button, so a view of another
      // type under this id fails here with ClassCastException.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_btn_add;
      ImageButton imgBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAdd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDiffRentalPrices;
      LinearLayout llDiffRentalPrices = ViewBindings.findChildViewById(rootView, id);
      if (llDiffRentalPrices == null) {
        break missingId;
      }

      id = R.id.ll_discount_card;
      LinearLayout llDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCard == null) {
        break missingId;
      }

      id = R.id.llDiscountedPrices;
      LinearLayout llDiscountedPrices = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountedPrices == null) {
        break missingId;
      }

      id = R.id.llTotalPrices;
      LinearLayout llTotalPrices = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrices == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The view under R.id.rl_content must be a ScrollView for this assignment to succeed.
      ScrollView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sp_discount_card;
      Spinner spDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (spDiscountCard == null) {
        break missingId;
      }

      id = R.id.txt_diff_rental_cost;
      TextView txtDiffRentalCost = ViewBindings.findChildViewById(rootView, id);
      if (txtDiffRentalCost == null) {
        break missingId;
      }

      id = R.id.txt_diff_rental_cost_title;
      TextView txtDiffRentalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiffRentalCostTitle == null) {
        break missingId;
      }

      id = R.id.txt_discounted_price;
      TextView txtDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.txt_discounted_price_title;
      TextView txtDiscountedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so bind accepts only that root type; any other root
      // throws ClassCastException, and only after all fifteen lookups have succeeded.
      return new FragmentReservationPage2Binding((RelativeLayout) rootView, btnNext, imgBtnAdd,
          llContent, llDiffRentalPrices, llDiscountCard, llDiscountedPrices, llTotalPrices,
          rlContent, spDiscountCard, txtDiffRentalCost, txtDiffRentalCostTitle, txtDiscountedPrice,
          txtDiscountedPriceTitle, txtTotal, txtTotalPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
