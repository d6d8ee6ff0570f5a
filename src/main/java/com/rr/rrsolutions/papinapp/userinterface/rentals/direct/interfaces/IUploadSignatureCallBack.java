/*
 * Callback pair that signals upload success without data, or failure with a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

public interface IUploadSignatureCallBack {
    void onSuccessUpload();

    void onFailureUpload(String failMessage);
}
