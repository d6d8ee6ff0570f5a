/*
 * Reports the result of loading bike brands: the list on success, or a failure with no message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.BikeBrand;

import java.util.List;

public interface IBikeBrandCallBack {
    void onSuccessBikeBrand(List<BikeBrand> bikeBrands);
    void onFailureBikeBrand();
}
