/*
 * Runs one pass of bike preparation printing as a WorkManager worker, using the application
 * context. Result.success() is returned whenever print returns, however many slips printed or
 * failed.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintBikePreparationJob extends Worker {

    public static final String TAG = "print_bike_preparation";

    //region constructor
    public PrintBikePreparationJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
    //endregion

    //region public methods
    @NonNull
    @Override
    public Result doWork() {
        PrintBikePreparation printBikePreparation = new PrintBikePreparation(this.getApplicationContext());
        printBikePreparation.print();
        return Result.success();
    }
    //endregion
}
