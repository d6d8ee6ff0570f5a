/*
 * Receives the list of sold products with their quantities and amounts, or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.QuantityAmountSoldProduct;

import java.util.List;

public interface IGetQuantityAmountSoldProductsCallBack {
    void onSuccessQuantityAmountSoldProducts(List<QuantityAmountSoldProduct> quantityAmountSoldProductList);
    void onFailureQuantityAmountSoldProducts(String error);
}
