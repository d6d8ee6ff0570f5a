/*
 * Two outcomes: onSuccess carries a RePrintContract, onFailure carries an error string instead.
 */
package com.rr.rrsolutions.papinapp.userinterface.re_print.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.RePrintContract;

public interface IGetRePrintContractCallBack {

    void onSuccess(RePrintContract rePrintContract);

    void onFailure(String error);
}
