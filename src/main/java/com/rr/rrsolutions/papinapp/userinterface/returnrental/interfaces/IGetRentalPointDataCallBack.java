/*
 * Reports through one boolean whether the rental point data was obtained.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

public interface IGetRentalPointDataCallBack {

    void onSuccessRentalPointData(boolean success);
}
