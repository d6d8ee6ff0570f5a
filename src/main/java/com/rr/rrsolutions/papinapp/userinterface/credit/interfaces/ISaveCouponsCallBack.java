/*
 * Reports the outcome of saving coupons: a success flag or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.credit.interfaces;

public interface ISaveCouponsCallBack {
    void onSuccessSaveCoupons(boolean flag);
    void onFailureSaveCoupons(String msg);
}
