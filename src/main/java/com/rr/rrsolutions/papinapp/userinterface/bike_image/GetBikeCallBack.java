/*
 * Callback contract for a bike lookup, returning the asset or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.bike_image;

import com.rr.rrsolutions.papinapp.gsonmodels.Asset;

public interface GetBikeCallBack {

    void onBikeSuccess(Asset bike);

    void onBikeError(String message);

}
