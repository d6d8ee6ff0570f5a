/*
 * Reports the result of loading defects: the list on success, or failure with a message explaining
 * it.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.Defect;

import java.util.List;

public interface IGetDefectsCallBack {
    void onSuccessDefects(List<Defect> defects);
    void onFailureDefects(String message);
}
