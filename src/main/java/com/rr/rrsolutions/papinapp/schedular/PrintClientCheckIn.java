/*
 * Prints client check-in contracts, either one by id or every check-in still pending, and marks
 * each printed row in the database. printClientCheckIn copies a check-in row into a Contract and
 * computes its day count from the pickup and return dates. It then starts a MyPrinter thread and
 * waits on this object for up to 20 seconds. onPrintSuccess records the print and clears
 * currentContractId, onPrintFailure sets isJobStop and shows a printer dialog, and both wake the
 * wait with notify. The print methods return nothing, so outcomes reach callers only through the
 * database.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.printer.Contract;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintClientCheckIn implements IPrintStatusCallBack {
    private Context mContext;
    /**
     * Contract id of the check-in being printed, as text. A success callback clears it to an empty
     * string, which the pending loop reads to detect a timeout.
     */
    private String currentContractId;
    /**
     * Set by a failure, and reset to false only when the pending loop starts with at least one
     * check-in.
     */
    private boolean isJobStop = false;

    public PrintClientCheckIn(Context context) {
        mContext = context;
    }

    @Override
    public void onPrintSuccess() {
        // The id is stored as text in the check-in table but parsed to a long for the printer-type
        // table, so it must hold digits only or parseLong throws inside the callback.
        App.get().getDB().ClientCheckInDao().updatePrint(PrintStatus.PRINTED.ordinal(), currentContractId);
        App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.PRINT_CLIENT_CHECK_IN.ordinal(), Long.parseLong(currentContractId), PrintStatus.PRINTED.ordinal());
        // An empty id tells the pending loop this check-in was answered in time.
        currentContractId = "";
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onPrintFailure(String msg) {
        // A failure leaves currentContractId set, so either condition in the pending loop's break
        // test stops it.
        isJobStop = true;
        // The dialog is started on the main thread with FLAG_ACTIVITY_NEW_TASK, as required when
        // starting an activity from a non-activity context.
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

    public void print() {
        // Only Wi-Fi is required here; without it, nothing is printed.
        if (InternetManager.isWifiConnected()) {
            // The empty string selects all pending check-ins.
            printClientCheckIn("");
        }
    }

    public void print(long contractId) {
        if (InternetManager.isWifiConnected()) {
            // The id is passed on as text, matching the String key that ClientCheckInDao.get
            // takes.
            printClientCheckIn(String.valueOf(contractId));
        }
    }

    private void printClientCheckIn(String contractId) {
        if (contractId == null) {
            return;
        }
        if (!contractId.equalsIgnoreCase("")) {
            // A missing row prints nothing and leaves all state unchanged.
            ClientCheckIn in = App.get().getDB().ClientCheckInDao().get(contractId);
            if (in != null) {
                try {
                    Contract contract = new Contract();
                    currentContractId = in.getContractId();
                    contract.setContractId(String.valueOf(in.getContractId()));
                    contract.setFirstName(in.getFirst());
                    contract.setLastName(in.getLast());
                    contract.setEmail(in.getEmail());
                    contract.setPhone(in.getPhone());
                    contract.setIdNumber(in.getIdNumber());
                    contract.setSource(App.get().getDB().rentalPointDao().getRentalPointName(in.getSourceRentalPoint()));
                    contract.setDestination(App.get().getDB().rentalPointDao().getRentalPointName(in.getDestinationRentalPoint()));
                    contract.setStartDate(in.getPickUpDate());
                    contract.setEndDate(in.getReturnDate());
                    contract.setPickUpTime(in.getPickUpTime());
                    contract.setDayType(in.getDayType());
                    contract.setRentalType(RentalType.CLIENT_CHECK_IN.ordinal());
                    contract.setOrderType(in.getOrderType());
                    contract.setMonthId(in.getMonthId());
                    Calendar c1 = new GregorianCalendar();
                    Calendar c2 = new GregorianCalendar();
                    // A date that fails to parse throws, is caught below, and the check-in is not
                    // printed.
                    c1.setTime(Constants.SDF_UTC.parse(in.getPickUpDate()));
                    c2.setTime(Constants.SDF_UTC.parse(in.getReturnDate()));
                    long diff = c2.getTime().getTime() - c1.getTime().getTime();
                    // Whole days between pickup and return, plus one so both ends are counted.
                    // Same-day pickup and return gives 1. Return two days later gives 3.
                    contract.setTotalDays((int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1);
                    // Wi-Fi is checked again after the contract is built. If it has dropped,
                    // nothing is printed.
                    if (InternetManager.isWifiConnected()) {
                        MyPrinter myPrinter = new MyPrinter(mContext, contract, this);
                        myPrinter.setPrintType(PrintType.PRINT_CLIENT_CHECK_IN.ordinal());
                        // Starting the thread while holding the monitor keeps the callback's
                        // notify from running before wait begins.
                        synchronized (this) {
                            new Thread(myPrinter).start();
                            // The single-contract path waits up to 20 seconds and then returns; a
                            // timeout is not reported to the caller.
                            wait(20000);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // isJobStop is reset only when this list is non-empty.
                List<ClientCheckIn> ccis = App.get().getDB().ClientCheckInDao().getPendingPrints();
                if (!ccis.isEmpty()) {
                    isJobStop = false;
                    for (ClientCheckIn in : ccis) {
                        Contract contract = new Contract();
                        // Set before the Wi-Fi check, so a skipped check-in leaves its id here
                        // until the next one overwrites it.
                        currentContractId = in.getContractId();
                        contract.setContractId(String.valueOf(in.getContractId()));
                        contract.setFirstName(in.getFirst());
                        contract.setLastName(in.getLast());
                        contract.setEmail(in.getEmail());
                        contract.setPhone(in.getPhone());
                        contract.setIdNumber(in.getIdNumber());
                        contract.setSource(App.get().getDB().rentalPointDao().getRentalPointName(in.getSourceRentalPoint()));
                        contract.setDestination(App.get().getDB().rentalPointDao().getRentalPointName(in.getDestinationRentalPoint()));
                        contract.setStartDate(in.getPickUpDate());
                        contract.setEndDate(in.getReturnDate());
                        contract.setPickUpTime(in.getPickUpTime());
                        contract.setDayType(in.getDayType());
                        contract.setMonthId(in.getMonthId());
                        contract.setRentalType(RentalType.CLIENT_CHECK_IN.ordinal());
                        contract.setOrderType(in.getOrderType());
                        Calendar c1 = new GregorianCalendar();
                        Calendar c2 = new GregorianCalendar();
                        c1.setTime(Constants.SDF_UTC.parse(in.getPickUpDate()));
                        c2.setTime(Constants.SDF_UTC.parse(in.getReturnDate()));
                        long diff = c2.getTime().getTime() - c1.getTime().getTime();
                        // Same day count as the single path: pickup and return on the same day
                        // give 1.
                        contract.setTotalDays((int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1);
                        // Without Wi-Fi this check-in is skipped, and the loop goes on to the next
                        // one.
                        if (InternetManager.isWifiConnected()) {
                            MyPrinter myPrinter = new MyPrinter(mContext, contract, this);
                            myPrinter.setPrintType(PrintType.PRINT_CLIENT_CHECK_IN.ordinal());
                            synchronized (this) {
                                new Thread(myPrinter).start();
                                wait(20000);
                            }
                            // Stops after a failure, or when the id is still set, meaning no
                            // success came within 20 seconds. The remaining check-ins stay
                            // pending.
                            if (isJobStop || !currentContractId.isEmpty()) {
                                break;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception, including a date parse error, ends the whole pending loop.
                ex.printStackTrace();
            }
        }
    }
}
