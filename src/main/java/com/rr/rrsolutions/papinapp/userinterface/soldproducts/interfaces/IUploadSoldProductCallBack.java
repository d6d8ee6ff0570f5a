/*
 * Callback pair reporting whether uploading a sold product succeeded or failed with an error
 * message.
 */
package com.rr.rrsolutions.papinapp.userinterface.soldproducts.interfaces;

public interface IUploadSoldProductCallBack {
    void onSuccessUploadProduct();
    void onFailureUploadProduct(String error);
}
