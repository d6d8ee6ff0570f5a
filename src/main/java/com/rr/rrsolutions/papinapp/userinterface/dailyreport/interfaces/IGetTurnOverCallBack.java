/*
 * Receives a turnover value as a double, or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces;

public interface IGetTurnOverCallBack {
    void onSuccessTurnOver(double turnOver);
    void onFailureTurnOver(String error);
}
