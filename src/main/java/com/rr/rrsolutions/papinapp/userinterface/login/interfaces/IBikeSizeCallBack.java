/*
 * Reports the result of loading bike sizes: the list on success, or a failure with no message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.BikeSize;

import java.util.List;

public interface IBikeSizeCallBack {
    void onSuccessBikeSize(List<BikeSize> bikeSizes);
    void onFailureBikeSize();
}
