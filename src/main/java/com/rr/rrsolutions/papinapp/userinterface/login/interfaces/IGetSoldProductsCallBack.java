/*
 * Reports the result of loading sold products: the list on success, or failure with a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.SoldProducts;

import java.util.List;

public interface IGetSoldProductsCallBack {
    void onSuccessSoldProducts(List<SoldProducts> soldProducts);
    void onFailureSoldProducts(String message);
}
