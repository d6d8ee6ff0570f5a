/*
 * WorkManager worker that prints all pending coupons through PrintCoupon and takes no input. A
 * result of 1 ends the work as success; 2, after a print failure or an exception, asks WorkManager
 * to retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintCouponJob extends Worker {
    public static final String TAG = "print_coupon";

    public PrintCouponJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PrintCoupon printCoupon = new PrintCoupon(getApplicationContext());
        int workManagerResult = printCoupon.print();
        return workManagerResult == 1 ? Result.success() : Result.retry();
    }
}
