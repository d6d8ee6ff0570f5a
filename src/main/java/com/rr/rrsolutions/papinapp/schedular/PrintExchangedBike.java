/*
 * Prints pending bike-exchange receipts, either the one for a given contract id or every pending
 * record in turn. Each print runs MyPrinter on its own thread, while the calling thread waits on
 * this object's monitor for up to 20 seconds. The printer reports back through onPrintSuccess,
 * which marks the record printed and clears id, or through onPrintFailure, which sets isJobStop
 * and shows a dialog. Both callbacks notify the waiting thread, and the shared id field tells it
 * afterwards whether success arrived.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.List;

public class PrintExchangedBike implements IPrintStatusCallBack {

    private Context mContext;
    /**
     * Bike-exchange id of the record being printed; 0 means nothing is pending or the last print
     * succeeded.
     */
    private int id = 0;

    /**
     * Set by onPrintFailure or by a timeout, and checked before each record in the bulk loop so
     * that one failure ends the run.
     */
    private boolean isJobStop = false;

    public PrintExchangedBike(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onPrintSuccess() {
        synchronized (this) {
            // Checking for 0 keeps a success callback that arrives after id was cleared from
            // marking any record.
            if (id != 0) {
                App.get().getDB().ExchangedBikeDao().printed(id);
            }
            id = 0;
            notify();
        }
    }

    @Override
    public void onPrintFailure(String message) {
        isJobStop = true;
        // Posting to the main looper runs the activity launch on the main thread, whichever thread
        // reports the failure; NEW_TASK is needed because the job passes an application context,
        // not an activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent notificationActivity = new Intent(mContext, NotificationActivity.class);
            notificationActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle config = new Bundle();
            config.putBoolean("dialogBox", true);
            config.putString("title", mContext.getString(R.string.label_printer));
            config.putString("content", message);

            notificationActivity.putExtras(config);
            mContext.startActivity(notificationActivity);
        });
        synchronized (this) {
            notify();
        }
    }

    public void print() {
        // Prints only on Wi-Fi and when a non-empty "pri_mac" value is stored; otherwise it
        // returns without reading the database.
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            printBIkeExchange("");
        }
    }

    public void print(long contractId) {
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            printBIkeExchange(String.valueOf(contractId));
        }
    }

    private void printBIkeExchange(String contractId) {
        if (contractId != null) {
            if (!contractId.equalsIgnoreCase("")) {
                ExchangedBike exchangedBike = App.get().getDB().ExchangedBikeDao().getPending(contractId);

                synchronized (this) {
                    this.id = exchangedBike.getBikeExchangeId();
                }

                if (InternetManager.isWifiConnected()) {
                    try {
                        MyPrinter printer = new MyPrinter(mContext, exchangedBike, this);
                        printer.setPrintType(PrintType.BIKE_EXCHANGE.ordinal());
                        // The thread is started while this thread holds the monitor, so the
                        // callback's synchronized notify cannot run until wait releases it; a
                        // notify that came before the wait would be lost.
                        synchronized (this) {
                            new Thread(printer).start();
                            wait(20000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                List<ExchangedBike> list = App.get().getDB().ExchangedBikeDao().getPendingPrinting();
                // Reset here so that a stop left over from an earlier call does not skip the new
                // list.
                isJobStop = false;

                for (ExchangedBike e : list) {
                    if (isJobStop) {
                        break;
                    }
                    synchronized (this) {
                        this.id = e.getBikeExchangeId();
                    }

                    if (InternetManager.isWifiConnected()) {
                        try {
                            MyPrinter printer = new MyPrinter(mContext, e, this);
                            printer.setPrintType(PrintType.BIKE_EXCHANGE.ordinal());
                            synchronized (this) {
                                new Thread(printer).start();
                                wait(20000);
                                // onPrintSuccess resets id to 0, so a non-zero id here means a
                                // failure or a 20-second timeout, and the rest of the list is
                                // skipped.
                                if (id != 0) {
                                    isJobStop = true;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
