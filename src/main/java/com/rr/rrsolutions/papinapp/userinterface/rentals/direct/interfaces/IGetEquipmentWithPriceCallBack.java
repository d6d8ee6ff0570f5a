/*
 * Callback pair that delivers either an Equipment on success or an error message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Equipment;

public interface IGetEquipmentWithPriceCallBack {

    void onSuccessEquipment(Equipment equipment);

    void onFailureEquipment(String errorMessage);
}
