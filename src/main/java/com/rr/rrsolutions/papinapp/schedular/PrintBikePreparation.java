/*
 * Prints pending bike preparation slips one after another while Wi-Fi is connected. For each
 * pending row a MyPrinter runs on its own thread with a callback bound to that slip's contract id,
 * and the loop waits up to 20 seconds on this object's monitor. markPrinted marks the slip printed
 * and wakes the loop only if that slip is still current. onPrintFailure stops the remaining slips,
 * shows a dialog and wakes the loop. The loop thread and the printer threads share
 * currentContractId and isJobStop.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.BikePreparations;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.List;

public class PrintBikePreparation implements IPrintStatusCallBack {
    //region declaration
    private Context mContext;
    /**
     * The slip currently being printed; only its success callback ends the wait.
     */
    private long currentContractId = 0;
    /**
     * Set by a print failure or lost Wi-Fi, checked before each slip, and never cleared on this
     * instance.
     */
    private boolean isJobStop = false;
    //endregion

    //region constructor
    public PrintBikePreparation(Context context) {
        mContext = context;
    }
    //endregion

    public void print() {
        if (InternetManager.isWifiConnected())
            printBikePreparation();
    }

    //region private methods
    private void printBikePreparation() {
        try {

            List<BikePreparations> bikePreparationsList = App.get().getDB().BikePreparationsDao().get(PrintStatus.PENDING.ordinal());
            if (!bikePreparationsList.isEmpty()) {
                if (InternetManager.isWifiConnected()) {
                    for (BikePreparations item : bikePreparationsList) {
                        if (isJobStop) {
                            break;
                        }
                        // The contract id is stored as text; a non-numeric value throws, and since
                        // the try wraps the whole loop, that ends the remaining slips.
                        final long contractId = Long.parseLong(item.getContractId());
                        MyPrinter printer = new MyPrinter(mContext, item, new IPrintStatusCallBack() {
                            @Override
                            public void onPrintSuccess() {
                                markPrinted(contractId);
                            }

                            @Override
                            public void onPrintFailure(String message) {
                                PrintBikePreparation.this.onPrintFailure(message);
                            }
                        });
                        printer.setPrintType(PrintType.BIKE_PREPARATION.ordinal());
                        Thread thread = new Thread(printer);
                        // The id is set and the thread started while holding the monitor, so
                        // markPrinted cannot notify before wait has released it.
                        synchronized (this) {
                            currentContractId = contractId;
                            thread.start();
                            // After 20 seconds without an answer the loop moves on and the slip
                            // stays pending.
                            wait(20000);
                        }
                    }
                } else {
                    isJobStop = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The row is always marked printed, but the loop is woken only for the current slip, so a late
     * success for a timed-out slip does not shorten the wait for the next one.
     */
    private void markPrinted(long contractId) {
        App.get().getDB().BikePreparationsDao().update(PrintStatus.PRINTED.ordinal(), "" + contractId);
        synchronized (this) {
            if (contractId == currentContractId) {
                currentContractId = 0;
                notify();
            }
        }
    }
    //endregion

    //region IPrintStatusCallBack members
    @Override
    public void onPrintSuccess() {
        App.get().getDB().BikePreparationsDao().update(PrintStatus.PRINTED.ordinal(), "" + currentContractId);
        currentContractId = 0;
        synchronized (this) {
            notify();
        }
    }

    @Override
    public void onPrintFailure(String message) {
        // Set before notify so the woken loop breaks at its next check.
        isJobStop = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.label_printer));
            bundle.putString("content", message);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            notify();
        }
    }
    //endregion
}
