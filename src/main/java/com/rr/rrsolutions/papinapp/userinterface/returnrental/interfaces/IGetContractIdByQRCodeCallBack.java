/*
 * Returns the contract id found for a QR code, or a failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

public interface IGetContractIdByQRCodeCallBack {

    void onSuccessContractIdByQRCode(long contractId);

    void onFailureContractIdByQRCode(String message);
}
