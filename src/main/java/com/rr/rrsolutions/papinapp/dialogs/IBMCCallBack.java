/*
 * Receives BMCFragmentDialog results: quantities and amounts on OK, or a cancellation.
 */
package com.rr.rrsolutions.papinapp.dialogs;

public interface IBMCCallBack {
    void onCalculateBMC(int adults, int juniors, double total, double bmcValue, double amountA, double amountJ);
    void onCancelBMC();
}
