/*
 * Callback pair for an open-contracts request: a contract list on success, or a failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.opencontracts.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.OpenContract;

import java.util.List;

public interface IGetOpenContractsCallBack {

    void onSuccessOpenContracts(List<OpenContract> contracts);

    void onFailureOpenContracts(String message);
}
