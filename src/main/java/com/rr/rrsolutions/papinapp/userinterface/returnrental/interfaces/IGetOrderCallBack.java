/*
 * Delivers the fetched Order, or signals failure without any message.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Order;

public interface IGetOrderCallBack {

    void onSuccessOrder(Order orderData);

    void onFailureOrder();
}
