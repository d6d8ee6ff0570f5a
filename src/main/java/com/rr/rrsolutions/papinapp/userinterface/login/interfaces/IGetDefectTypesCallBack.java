/*
 * Reports the result of loading defect types: the list on success, or failure with a message
 * explaining it.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.DefectType;

import java.util.List;

public interface IGetDefectTypesCallBack {
    void onSuccessDefectTypes(List<DefectType> defectTypes);
    void onFailureDefectTypes(String message);
}
