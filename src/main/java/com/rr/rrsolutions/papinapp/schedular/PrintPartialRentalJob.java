/*
 * Worker that prints partial-rental contracts through PrintPartialRental: all pending ones when
 * the "contractId" input is 0 or missing, otherwise the given contract. It reports success
 * whatever the print outcome, so WorkManager does not retry it.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintPartialRentalJob extends Worker {
    public static final String TAG = "print_partial_cancellation_contract";

    public PrintPartialRentalJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);
        PrintPartialRental printJob = new PrintPartialRental(getApplicationContext());
        if(contractId == 0) {
            printJob.print();
        } else {
            printJob.print(contractId);
        }
        return Result.success();
    }
}
