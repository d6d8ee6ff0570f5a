/*
 * Binds the fragment_booked_rentals_page_4 layout, which holds a discount-card spinner, one next
 * button and a set of text views for prices, costs and labels. The inflate overloads create the
 * tree and pass it to bind. bind resolves each required child by id in a fixed order and fails on
 * the first one absent. Unlike the other children, mainLayoutPage3 is not looked up: it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Fields are final and only set by the private constructor, so a binding is made solely through
 * bind and always refers to the view tree passed to it.
 */
public final class FragmentBookedRentalsPage4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llDiscountCard;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching the
   * children.
   */
  @NonNull
  public final RelativeLayout mainLayoutPage3;

  @NonNull
  public final Spinner spDiscountCard;

  @NonNull
  public final TextView textViewBilemobilecardCost;

  @NonNull
  public final TextView textViewBilemobilecardTotalCost;

  @NonNull
  public final TextView textViewCredit;

  @NonNull
  public final TextView textViewCreditCost;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewDiscountCost;

  @NonNull
  public final TextView textViewDiscountedPrice;

  @NonNull
  public final TextView textViewMainCost;

  @NonNull
  public final TextView textViewOpenCostLabel;

  @NonNull
  public final TextView textViewOpenPrice;

  @NonNull
  public final TextView textViewPaidCost;

  @NonNull
  public final TextView textViewPaidPrice;

  @NonNull
  public final TextView textViewPriceLabel;

  @NonNull
  public final TextView textViewTotalCostLabel;

  @NonNull
  public final TextView textViewTotalPrice;

  /**
   * Fifteen of these parameters are TextViews, so swapping two of them in bind's call would still
   * compile but wire the wrong view to a field. The order here must match the arguments in bind's
   * return.
   */
  private FragmentBookedRentalsPage4Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout llDiscountCard,
      @NonNull RelativeLayout mainLayoutPage3, @NonNull Spinner spDiscountCard,
      @NonNull TextView textViewBilemobilecardCost,
      @NonNull TextView textViewBilemobilecardTotalCost, @NonNull TextView textViewCredit,
      @NonNull TextView textViewCreditCost, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewDiscountCost, @NonNull TextView textViewDiscountedPrice,
      @NonNull TextView textViewMainCost, @NonNull TextView textViewOpenCostLabel,
      @NonNull TextView textViewOpenPrice, @NonNull TextView textViewPaidCost,
      @NonNull TextView textViewPaidPrice, @NonNull TextView textViewPriceLabel,
      @NonNull TextView textViewTotalCostLabel, @NonNull TextView textViewTotalPrice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llDiscountCard = llDiscountCard;
    this.mainLayoutPage3 = mainLayoutPage3;
    this.spDiscountCard = spDiscountCard;
    this.textViewBilemobilecardCost = textViewBilemobilecardCost;
    this.textViewBilemobilecardTotalCost = textViewBilemobilecardTotalCost;
    this.textViewCredit = textViewCredit;
    this.textViewCreditCost = textViewCreditCost;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountCost = textViewDiscountCost;
    this.textViewDiscountedPrice = textViewDiscountedPrice;
    this.textViewMainCost = textViewMainCost;
    this.textViewOpenCostLabel = textViewOpenCostLabel;
    this.textViewOpenPrice = textViewOpenPrice;
    this.textViewPaidCost = textViewPaidCost;
    this.textViewPaidPrice = textViewPaidPrice;
    this.textViewPriceLabel = textViewPriceLabel;
    this.textViewTotalCostLabel = textViewTotalCostLabel;
    this.textViewTotalPrice = textViewTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedRentalsPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // unattached. The returned root is in no hierarchy until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedRentalsPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater give the root the parent's layout
    // params without adding it. addView below attaches only when asked. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_booked_rentals_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block writes the next id before its lookup, so id always holds the id of the view being
   * searched. A break skips the constructor call and falls through to the error with that id.
   * Given a root that lacks text_view_credit, the first lookups succeed, id is
   * R.id.text_view_credit, and the exception names it without searching the later views.
   */
  @NonNull
  public static FragmentBookedRentalsPage4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_discount_card;
      LinearLayout llDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCard == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout; this happens after btn_next and ll_discount_card are
      // found and before any later child is checked.
      RelativeLayout mainLayoutPage3 = (RelativeLayout) rootView;

      id = R.id.sp_discount_card;
      Spinner spDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (spDiscountCard == null) {
        break missingId;
      }

      id = R.id.text_view_bilemobilecard_cost;
      TextView textViewBilemobilecardCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewBilemobilecardCost == null) {
        break missingId;
      }

      id = R.id.text_view_bilemobilecard_total_cost;
      TextView textViewBilemobilecardTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewBilemobilecardTotalCost == null) {
        break missingId;
      }

      id = R.id.text_view_credit;
      TextView textViewCredit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredit == null) {
        break missingId;
      }

      id = R.id.text_view_credit_cost;
      TextView textViewCreditCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCost == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_discount_cost;
      TextView textViewDiscountCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountCost == null) {
        break missingId;
      }

      id = R.id.text_view_discounted_price;
      TextView textViewDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.text_view_main_cost;
      TextView textViewMainCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainCost == null) {
        break missingId;
      }

      id = R.id.text_view_open_cost_label;
      TextView textViewOpenCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenCostLabel == null) {
        break missingId;
      }

      id = R.id.text_view_open_price;
      TextView textViewOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenPrice == null) {
        break missingId;
      }

      id = R.id.text_view_paid_cost;
      TextView textViewPaidCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaidCost == null) {
        break missingId;
      }

      id = R.id.text_view_paid_price;
      TextView textViewPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaidPrice == null) {
        break missingId;
      }

      id = R.id.text_view_price_label;
      TextView textViewPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_view_total_cost_label;
      TextView textViewTotalCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCostLabel == null) {
        break missingId;
      }

      id = R.id.text_view_total_price;
      TextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as mainLayoutPage3.
      return new FragmentBookedRentalsPage4Binding((RelativeLayout) rootView, btnNext,
          llDiscountCard, mainLayoutPage3, spDiscountCard, textViewBilemobilecardCost,
          textViewBilemobilecardTotalCost, textViewCredit, textViewCreditCost, textViewDiscount,
          textViewDiscountCost, textViewDiscountedPrice, textViewMainCost, textViewOpenCostLabel,
          textViewOpenPrice, textViewPaidCost, textViewPaidPrice, textViewPriceLabel,
          textViewTotalCostLabel, textViewTotalPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number. The exception type is NullPointerException whichever view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
