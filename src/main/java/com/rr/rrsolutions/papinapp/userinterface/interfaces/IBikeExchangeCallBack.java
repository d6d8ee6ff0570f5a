/*
 * Signals whether a bike exchange succeeded, and passes an error text on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

public interface IBikeExchangeCallBack {

    void onSuccessBikeExchange();

    void onFailureBikeExchange(String error);
}
