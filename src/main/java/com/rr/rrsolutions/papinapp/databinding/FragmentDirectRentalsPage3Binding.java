/*
 * Binds the fragment_direct_rentals_page_3 layout to typed final fields: a RelativeLayout of cost
 * and discount TextViews with a discount Spinner and a next button. Both inflate overloads end in
 * bind, which looks up each child id in turn and throws a NullPointerException naming the first
 * one absent. mainLayoutPage3 is the exception to the lookups: it is not searched for but is the
 * root itself. So rootView and mainLayoutPage3 are the same object, and that field needs no id
 * beneath the root.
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

public final class FragmentDirectRentalsPage3Binding implements ViewBinding {
    /**
     * Same object as mainLayoutPage3; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout llDiscountCard;

    /**
     * Not a child view: bind fills it with the root, so changes made through it, such as padding
     * or visibility, apply to the whole page.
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
    public final TextView textViewPriceLabel;

    @NonNull
    public final TextView textViewTotalCostLabel;

    @NonNull
    public final TextView textViewTotalPrice;

    /**
     * Private and called only from bind, which passes the root twice, as rootView and as
     * mainLayoutPage3.
     */
    private FragmentDirectRentalsPage3Binding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull LinearLayout llDiscountCard, @NonNull RelativeLayout mainLayoutPage3,
            @NonNull Spinner spDiscountCard, @NonNull TextView textViewBilemobilecardCost,
            @NonNull TextView textViewBilemobilecardTotalCost, @NonNull TextView textViewCredit,
            @NonNull TextView textViewCreditCost, @NonNull TextView textViewDiscount,
            @NonNull TextView textViewDiscountCost, @NonNull TextView textViewDiscountedPrice,
            @NonNull TextView textViewMainCost, @NonNull TextView textViewPriceLabel,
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
    public static FragmentDirectRentalsPage3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDirectRentalsPage3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root; attaching here would
        // make the inflater return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_direct_rentals_page_3, parent, false);
        // parent must be non-null whenever attachToParent is true; the view is attached before
        // bind, so a bind failure still leaves it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns the found view by cast, so a child with the right id but another class
     * throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static FragmentDirectRentalsPage3Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id".
        int id;
        // Example: with ll_discount_card present but sp_discount_card absent, the break leaves id
        // at sp_discount_card and the message names it.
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

            // The root is cast here, in the middle of the lookups, so a root that is not a
            // RelativeLayout throws ClassCastException before sp_discount_card and the TextViews
            // are checked. id is not updated because this step cannot break out.
            RelativeLayout mainLayoutPage3 = (RelativeLayout) rootView;

            id = R.id.sp_discount_card;
            Spinner spDiscountCard = ViewBindings.findChildViewById(rootView, id);
            if (spDiscountCard == null) {
                break missingId;
            }

            // The eleven TextView lookups that follow report a missing view in this order, from
            // text_view_bilemobilecard_cost first to text_view_total_price last.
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

            // Reached only after fourteen lookups succeed; rootView is cast again here and passed
            // beside mainLayoutPage3, which refers to the same view.
            return new FragmentDirectRentalsPage3Binding((RelativeLayout) rootView, btnNext,
                    llDiscountCard, mainLayoutPage3, spDiscountCard, textViewBilemobilecardCost,
                    textViewBilemobilecardTotalCost, textViewCredit, textViewCreditCost, textViewDiscount,
                    textViewDiscountCost, textViewDiscountedPrice, textViewMainCost, textViewPriceLabel,
                    textViewTotalCostLabel, textViewTotalPrice);
        }
        // id holds whichever lookup failed, since the mainLayoutPage3 step never breaks;
        // getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
