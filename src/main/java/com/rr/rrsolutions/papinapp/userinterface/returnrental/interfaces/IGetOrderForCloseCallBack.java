/*
 * Delivers the ReturnOrder to close, or an error message string on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;

public interface IGetOrderForCloseCallBack {
    void onSuccessOrderClose(ReturnOrder returnOrder);

    void onFailureOrderClose(String errorMessage);
}
