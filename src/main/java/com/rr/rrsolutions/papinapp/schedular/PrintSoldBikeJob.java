/*
 * A WorkManager worker that runs one PrintSoldBike pass with the application context. It reports
 * success whether or not any print failed, so WorkManager never retries this job because of the
 * print outcome.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintSoldBikeJob extends Worker {

    public static final String TAG = "print_sold_bike";

    public PrintSoldBikeJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        new PrintSoldBike(getApplicationContext()).print();
        return Result.success();
    }
}
