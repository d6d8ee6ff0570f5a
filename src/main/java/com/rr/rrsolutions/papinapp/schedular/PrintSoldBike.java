/*
 * Prints pending sold-bike check lists one at a time from a background thread. print() reads the
 * pending list from the database. For each entry, and only while Wi-Fi is connected, it starts a
 * MyPrinter on its own thread with this object as the callback, then waits. The loop and the
 * callbacks share id and isJobStop. Success marks the current id as printed and wakes the loop.
 * Failure sets isJobStop, posts a dialog to the main thread and wakes the loop, so the remaining
 * entries are skipped.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikes;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.List;

public class PrintSoldBike implements IPrintStatusCallBack {
    private Context mContext;
    private long contractId = 0;
    /**
     * Set to true on a print failure or an exception and never set back in this class, so one
     * failure ends this object's run.
     */
    private boolean isJobStop;
    /**
     * Id of the entry now printing. It is set before the printer thread starts because
     * onPrintSuccess reads it to mark that entry.
     */
    int id = 0;

    public PrintSoldBike(Context context) {
        mContext = context;
    }

    public void print() {
        printCouponContract();
    }

    @Override
    public void onPrintSuccess() {
        App.get().getDB().SoldCheckListBikesDao()
                .printed(id);
        // Reset after the database update, so a later success callback with no entry in flight
        // would pass 0.
        id = 0;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onPrintFailure(String errorMessage) {
        // Stops the loop before the next entry. The failed entry is not marked, so it stays in the
        // pending list.
        isJobStop = true;
        // Activities must be started from the main looper here; FLAG_ACTIVITY_NEW_TASK is needed
        // because mContext is not an activity context in the job.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.label_printer));
            bundle.putString("content", errorMessage);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        // The loop thread holds this monitor from thread.start() until wait() releases it, so this
        // notify cannot run before the wait begins and be lost.
        synchronized (this) {
            this.notify();
        }
    }

    private void printCouponContract() {
        try {
            List<SoldCheckListBikes> pendingCheckList = App.get().getDB().SoldCheckListBikesDao()
                    .getPendingPrints();
            for (SoldCheckListBikes checkList : pendingCheckList) {
                if (isJobStop)
                    return;
                // Without Wi-Fi the entry is passed over and stays pending; the loop moves on to
                // the next one.
                if (InternetManager.isWifiConnected()) {
                    id = checkList.getId();
                    MyPrinter printer = new MyPrinter(mContext, this);
                    printer.setPrintType(PrintType.SOLD_BIKE.ordinal());
                    printer.setSoldCheckListBikeId(id);
                    Thread thread = new Thread(printer);
                    // Waits until a callback calls notify, or for at most 20000 ms (20 s), and then
                    // until the print thread ends. This keeps only one print in flight at a time.
                    synchronized (this) {
                        thread.start();
                        this.wait(20000);
                    }
                    // Runs after the wait ends, even on a timeout, so the next printer never
                    // overlaps this thread.
                    thread.join();
                    Thread.sleep(100);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any database, interrupt or thread error ends the whole run; entries not yet printed
            // remain pending.
            isJobStop = true;
        }
    }
}
