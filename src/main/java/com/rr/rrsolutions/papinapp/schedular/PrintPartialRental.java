/*
 * Prints partial-return and partial-cancellation contracts, either one by contract id or every
 * pending one in turn. preparePrint builds a PartialRentalContract from the stored rental, starts
 * MyPrinter on a new thread and waits on this object's monitor for up to 20 seconds.
 * onPrintSuccess marks the rental printed and clears currentContractId, and onPrintFailure sets
 * isJobStop and shows a printer dialog; both wake the waiting thread. If currentContractId is
 * still set after the wait, preparePrint treats the print as a timeout or failure.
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
import com.rr.rrsolutions.papinapp.database.model.PartialRental;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.printer.PartialRentalContract;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.List;

public class PrintPartialRental implements IPrintStatusCallBack {
    /**
     * Contract id being printed; preparePrint sets it, and only onPrintSuccess resets it to 0.
     */
    private long currentContractId = 0;
    private Context mContext;
    /**
     * Set by a failure, a timeout or an exception, and never reset in this class, so the bulk loop
     * returns before the next rental; the job creates a fresh instance on each run.
     */
    private boolean isJobStop = false;

    public PrintPartialRental(Context context) {
        this.mContext = context;
    }

    @Override
    public void onPrintSuccess() {
        synchronized (this) {
            App.get().getDB().PartialRentalDao().updatePrinting(PrintStatus.PRINTED.ordinal(), currentContractId);
            currentContractId = 0;
            notify();
        }
    }

    @Override
    public void onPrintFailure(String message) {
        isJobStop = true;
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
        // Prints only on Wi-Fi and when a non-empty "pri_mac" value is stored.
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            printContract("");
        }
    }

    public void print(long contractId) {
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            printContract(String.valueOf(contractId));
        }
    }

    private void printContract(String contractId) {
        // An empty id selects bulk mode; any other string must parse as a long, and parseLong runs
        // outside the try.
        if (contractId.equalsIgnoreCase("")) {
            List<PartialRental> list = App.get().getDB().PartialRentalDao().getPendingPrints();

            for (PartialRental p : list) {
                try {
                    if (isJobStop) {
                        return;
                    }

                    preparePrint(p);
                } catch (Exception e) {
                    e.printStackTrace();
                    isJobStop = true;
                }
            }
        } else {
            PartialRental p = App.get().getDB().PartialRentalDao().get(Long.parseLong(contractId));
            try {
                preparePrint(p);
            } catch (Exception e) {
                e.printStackTrace();
                isJobStop = true;
            }
        }
    }

    private void preparePrint(PartialRental p) throws InterruptedException {
        currentContractId = p.getContractId();
        PartialRentalContract contract = new PartialRentalContract();
        contract.setContractId(String.valueOf(p.getContractId()));
        contract.setFirstName(p.getFirstName());
        contract.setLastName(p.getLastName());
        contract.setQrCodes(p.getReturnedProducts());
        // The rental point printed is the one found for the current account id, not one stored on
        // the rental.
        contract.setRentalPoint(App.get().getDB().rentalPointDao().getRentalPoint(App.get().getDB().accountDao().getId()));
        if(InternetManager.isWifiConnected()) {
            MyPrinter printer = new MyPrinter(mContext, contract, this);
            // A rental with return type Partial_Cancellation prints as a cancellation; every other
            // return type prints as a partial return.
            if (p.getReturnType().intValue() == ReturnType.Partial_Cancellation.ordinal()) {
                printer.setPrintType(PrintType.PARTIAL_CANCELLATION.ordinal());
            } else {
                printer.setPrintType(PrintType.PARTIAL_RETURN.ordinal());
            }

            // Starting the thread while holding the monitor keeps the callback's notify from
            // firing before wait has released the lock.
            synchronized (this) {
                new Thread(printer).start();
                wait(20000);
                if (currentContractId == p.getContractId()) {
                    // No success in time: a later callback must not mark another contract.
                    isJobStop = true;
                }
            }
        }
    }
}
