/*
 * WorkManager worker that prints bike-exchange receipts through PrintExchangedBike. A "contractId"
 * input of 0, or no input, prints every pending record, and any other value prints that contract's
 * record. It reports success whatever the outcome, so WorkManager does not retry failed prints.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintExchangedBikeJob extends Worker {
    public static final String TAG = "print_exchanged_bike";

    public PrintExchangedBikeJob(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);

        PrintExchangedBike printExchangedBike = new PrintExchangedBike(getApplicationContext());

        if(contractId == 0) {
            printExchangedBike.print();
        } else {
            printExchangedBike.print(contractId);
        }
        return Result.success();
    }
}
