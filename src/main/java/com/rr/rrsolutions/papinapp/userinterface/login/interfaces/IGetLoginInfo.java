/*
 * Delivers login info as a DataInfo on success, or an error message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.DataInfo;

public interface IGetLoginInfo {
    void successLoginInfo(DataInfo info);
    void errorLoginInfo(String message);
}
