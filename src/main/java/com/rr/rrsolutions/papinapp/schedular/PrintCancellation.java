/*
 * Prints cancellation contracts on the printer, either one contract by id or every contract still
 * pending, and records each success in the database. For each contract, printRental builds a
 * Contract from the cancellation row, its products and its pending credit receipts. It then starts
 * a MyPrinter on a new thread and waits on this object for up to 20 seconds. onPrintSuccess and
 * onPrintFailure end that wait with notify and share currentContractId, isJobStop and
 * workManagerResult with the waiting thread. print returns workManagerResult, where 1 means
 * success and 2 a failure.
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
import com.rr.rrsolutions.papinapp.database.model.CancellationProduct;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;
import com.rr.rrsolutions.papinapp.printer.Contract;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.ArrayList;
import java.util.List;

public class PrintCancellation implements IPrintStatusCallBack {
    private Context mContext;
    /**
     * Id of the contract being printed, or 0 once its success callback has run. printRental reads
     * it after the wait to tell a timeout from an answer.
     */
    private long currentContractId = 0;
    /**
     * Shared across contracts and cleared at the start of each printRental, so it only ever holds
     * the current contract's items.
     */
    private List<Item> itemList = new ArrayList<>();
    /**
     * Set by a failure or a timeout, and never reset, so the pending loop stops after the first
     * contract that sets it.
     */
    private boolean isJobStop = false;
    /**
     * Starts at 1 and becomes 2 only in onPrintFailure, since a timeout leaves it unchanged. A run
     * that prints nothing, for example without Wi-Fi, also returns 1.
     */
    private int workManagerResult = 1;

    public PrintCancellation(Context context) {
        mContext = context;
    }

    @Override
    public void onPrintSuccess() {
        // Marks the contract as printed in both the cancellation table and the printer-type table,
        // keyed by the id printRental stored.
        App.get().getDB().CancellationRentalDao().updatePrinting(PrintStatus.PRINTED.ordinal(), currentContractId);
        App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.FULL_CANCELLATION_CONTRACT.ordinal(), currentContractId, PrintStatus.PRINTED.ordinal());
        // Clearing the id to 0 is the signal printRental checks after waking: 0 means the print
        // was answered in time.
        currentContractId = 0;
        workManagerResult = 1;
        // Wakes printRental's wait. A thread calling this blocks until that wait has released the
        // monitor.
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onPrintFailure(String msg) {
        // Stops the pending loop after this contract and makes the job ask for a retry.
        isJobStop = true;
        workManagerResult = 2;
        // The dialog is started from the main thread through a Handler. FLAG_ACTIVITY_NEW_TASK is
        // needed to start an activity from the application context the job passes in.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle extras = new Bundle();
            extras.putBoolean("dialogBox", true);
            extras.putString("title", mContext.getString(R.string.label_printer));
            extras.putString("content", msg);
            intent.putExtras(extras);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            this.notify();
        }
    }

    public int print() {
        // Nothing is printed without Wi-Fi or without a non-empty stored pri_mac value, and the
        // result then stays 1.
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            // The empty string selects every pending contract in printContract.
            printContract("");
        }
        return workManagerResult;
    }

    public int print(long contractId) {
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            // The id goes through text because printContract treats an empty string as all pending
            // and parses anything else back to a long.
            printContract(String.valueOf(contractId));
        }
        return workManagerResult;
    }

    private void printRental(CancellationRental cancellationRental) {
        try {
            Contract contract = new Contract();
            itemList.clear();
            // Set before printing so the callbacks update the right rows. A contract id of 0 would
            // make the timeout check below read as answered.
            currentContractId = cancellationRental.getContractId();
            contract.setContractId(String.valueOf(cancellationRental.getContractId()));
            contract.setFirstName(cancellationRental.getFirst());
            contract.setLastName(cancellationRental.getLast());
            contract.setSource(App.get().getDB().rentalPointDao().getRentalPoint(cancellationRental.getSourceRentalPoint()));
            contract.setDestination(App.get().getDB().rentalPointDao().getRentalPoint(cancellationRental.getDestinationRentalPoint()));
            contract.setStartDate(cancellationRental.getPickUpDate());
            contract.setEndDate(cancellationRental.getReturnDate());
            contract.setCredit(cancellationRental.getCredit());
            contract.setComment(cancellationRental.getComment());
            // Each product becomes one printed item with quantity 1 and total 0. With no products,
            // the contract's item list is left unset.
            List<CancellationProduct> products = App.get().getDB().CancellationProductDao().get(cancellationRental.getContractId());
            if (!products.isEmpty()) {
                for (CancellationProduct product : products) {
                    addItem(product.getQrCode(), product.getBikeTypeId());
                }
                contract.setItems(itemList);
            }
            contract.setCreditReceipt(App.get().getDB().CreditsDao().getPendingPrints(currentContractId));
            MyPrinter myPrinter = new MyPrinter(mContext, contract, this);
            myPrinter.setPrintType(PrintType.FULL_CANCELLATION_CONTRACT.ordinal());
            // The thread starts inside the synchronized block, so its callback cannot notify
            // before wait has begun.
            synchronized (this) {
                new Thread(myPrinter).start();
                // wait returns on notify or after 20000 ms, whichever comes first.
                wait(20000);
                // No callback yet: end the run so a late callback still finds this contract's id.
                if (currentContractId != 0) {
                    isJobStop = true;
                }
            }
        } catch (Exception ex) {
            // Any exception, such as a database error, is only logged. The pending loop then moves
            // on to the next contract unless isJobStop is already set.
            ex.printStackTrace();
        }
    }

    private void printContract(String supposedContractId) {
        if (!supposedContractId.equalsIgnoreCase("")) {
            // parseLong gets text produced by String.valueOf(long) in print(long), so the round
            // trip keeps the same number.
            CancellationRental cancellationRental = App.get().getDB().CancellationRentalDao().get(Long.parseLong(supposedContractId));
            if (cancellationRental != null) {
                printRental(cancellationRental);
            }
        } else {
            try {
                // Rows whose print status is PENDING, printed in the order the query returns them.
                List<CancellationRental> pendingContract = App.get().getDB().CancellationRentalDao().getPendingPrints(PrintStatus.PENDING.ordinal());
                if (!pendingContract.isEmpty()) {
                    for (CancellationRental cancellationRental : pendingContract) {
                        printRental(cancellationRental);
                        // isJobStop is set by a failure or a timeout, so the remaining contracts
                        // stay pending for a later run.
                        if (isJobStop) {
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A null QR code is printed as an empty string, and the name comes from the bike-type table by
     * id.
     */
    private void addItem(String qrCode, int bikeTypeId) {
        Item product = new Item();
        product.setId(bikeTypeId);
        product.setQrCode(qrCode == null ? "" : qrCode);
        product.setName(App.get().getDB().bikeTypeDao().get(bikeTypeId));
        product.setTotal(0.0d);
        product.setQuantity(1);
        itemList.add(product);
    }
}
