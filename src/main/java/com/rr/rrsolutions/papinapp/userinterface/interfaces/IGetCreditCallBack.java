/*
 * Delivers a credit result object, or an error message when fetching it fails.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Credit;

public interface IGetCreditCallBack {

    void onSuccessCredit(Credit credit);

    void onFailureCredit(String error);
}
