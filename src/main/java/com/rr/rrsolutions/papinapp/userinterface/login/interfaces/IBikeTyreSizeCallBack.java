/*
 * Reports the result of loading bike tyre sizes: the list on success, or a failure with no
 * message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.BikeTyreSize;

import java.util.List;

public interface IBikeTyreSizeCallBack {
    void onSuccessBikeTyreSize(List<BikeTyreSize> bikeTyreSizes);
    void onFailureBikeTyreSize();
}
