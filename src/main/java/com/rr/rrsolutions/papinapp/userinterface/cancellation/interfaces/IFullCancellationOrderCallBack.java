/*
 * Callback pair reporting a full order cancellation's outcome or its failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.cancellation.interfaces;

public interface IFullCancellationOrderCallBack {
    void onSuccessFullCancellationOrder(boolean cancelled);
    void onFailureFullCancellationOrder(String message);
}
