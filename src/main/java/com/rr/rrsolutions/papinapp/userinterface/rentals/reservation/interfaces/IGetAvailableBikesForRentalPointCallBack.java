/*
 * Receives the outcome of fetching a rental point's available products: a list on success, a
 * message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.AvailableProduct;

import java.util.List;

public interface IGetAvailableBikesForRentalPointCallBack {
    void onFailureAvailableProducts(String message);
    void onSuccessAvailableProducts(List<AvailableProduct> availableProducts);
}
