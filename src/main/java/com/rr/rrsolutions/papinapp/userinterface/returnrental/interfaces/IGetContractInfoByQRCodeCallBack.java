/*
 * Delivers the ReturnOrder looked up by QR code, or a message explaining the failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;

public interface IGetContractInfoByQRCodeCallBack {

    void onSuccessContractInfo(ReturnOrder returnOrder);

    void onFailureContractInfo(String message);
}
