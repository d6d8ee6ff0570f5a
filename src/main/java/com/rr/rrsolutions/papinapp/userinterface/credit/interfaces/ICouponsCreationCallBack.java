/*
 * Signals that a batch of coupons has been built and stored.
 */
package com.rr.rrsolutions.papinapp.userinterface.credit.interfaces;

public interface ICouponsCreationCallBack {
    void onCouponsCreations();
}
