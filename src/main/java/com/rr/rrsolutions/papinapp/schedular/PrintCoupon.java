/*
 * Prints every pending coupon in turn and marks each printed one in the database. print starts a
 * MyPrinter thread per coupon and waits on this object for up to 20 seconds. The callback made by
 * callbackFor is tied to that coupon's id, so it marks the right row even when it arrives late.
 * contractId holds the id still being awaited, and only a success matching it wakes the wait. A
 * failure stops the loop and makes print return 2, which the job turns into a retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Coupons;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.List;

public class PrintCoupon implements IPrintStatusCallBack {
    private Context mContext;
    /**
     * Holds the current coupon's credit id parsed as a long. Each print's callback marks its own
     * id as printed.
     */
    private volatile long contractId = 0;
    /**
     * Set by a failure or an exception. It is checked before each coupon, so the coupon in
     * progress still finishes its wait first.
     */
    private boolean isJobStop;
    /**
     * 1 for success, 2 after a failure or exception; a timeout alone keeps 1.
     */
    private int workManagerResult = 1;

    public PrintCoupon(Context context) {
        mContext = context;
    }

    public int print() {
        try {
            // An empty list returns 1 without printing.
            List<Coupons> coupons = App.get().getDB().CouponsDao().getPendingPrints();
            for (Coupons coupon : coupons) {
                if (isJobStop) {
                    break;
                }
                // Without Wi-Fi the coupon is skipped and stays pending, and the loop continues.
                if (InternetManager.isWifiConnected()) {
                    // parseLong throws on a non-numeric credit id. The catch then ends the run
                    // and asks for a retry.
                    contractId = Long.parseLong(coupon.getCreditId());
                    // Each printer gets its own callback bound to this coupon's id rather than
                    // this object.
                    MyPrinter myPrinter = new MyPrinter(mContext, callbackFor(contractId));
                    myPrinter.setPrintType(PrintType.COUPON.ordinal());
                    myPrinter.setCoupon(coupon);
                    synchronized (this) {
                        new Thread(myPrinter).start();
                        // A timeout is not checked: after 20 seconds the loop moves on, and
                        // contractId is overwritten by the next coupon's id.
                        wait(20000);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged, and the flags below make print return 2 so the job retries.
            e.printStackTrace();
            isJobStop = true;
            workManagerResult = 2;
        }
        return workManagerResult;
    }

    /**
     * Example: coupon 5 times out and coupon 7 starts, so contractId is 7. When 5's success
     * arrives, it marks row 5 printed, sees 7 != 5, and does not wake the wait for 7.
     */
    private IPrintStatusCallBack callbackFor(final long id) {
        return new IPrintStatusCallBack() {
            @Override
            public void onPrintSuccess() {
                App.get().getDB().CouponsDao().updatePrint(PrintStatus.PRINTED.ordinal(), id);
                App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.COUPON.ordinal(), id, PrintStatus.PRINTED.ordinal());
                synchronized (PrintCoupon.this) {
                    if (contractId == id) {
                        contractId = 0;
                        workManagerResult = 1;
                        PrintCoupon.this.notify();
                    }
                }
            }

            @Override
            public void onPrintFailure(String msg) {
                // Failures are not tied to an id, so a late failure from an earlier coupon also
                // ends the current wait and stops the run.
                PrintCoupon.this.onPrintFailure(msg);
            }
        };
    }

    @Override
    public void onPrintSuccess() {
        // Acts on whatever id contractId holds at call time, unlike the id-bound callback from
        // callbackFor.
        App.get().getDB().CouponsDao().updatePrint(PrintStatus.PRINTED.ordinal(), contractId);
        App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.COUPON.ordinal(), contractId, PrintStatus.PRINTED.ordinal());
        contractId = 0;
        workManagerResult = 1;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onPrintFailure(String msg) {
        // isJobStop ends the loop at the next coupon, and result 2 makes the job retry.
        isJobStop = true;
        workManagerResult = 2;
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
}
