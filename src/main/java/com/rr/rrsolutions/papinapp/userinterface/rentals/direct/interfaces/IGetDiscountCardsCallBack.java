/*
 * Callback pair that delivers a list of BikeDiscountCard on success, while the failure method
 * carries no message at all.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;

import java.util.List;

public interface IGetDiscountCardsCallBack {
    void onSuccessDiscountCard(List<BikeDiscountCard> discountCardList);

    void onFailureDiscountCard();
}
