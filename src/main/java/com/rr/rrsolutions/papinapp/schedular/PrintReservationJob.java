/*
 * Worker that prints reservation contracts through PrintReservation: all pending ones for a
 * "contractId" input of 0 or missing, otherwise the given contract. A result of 1 reports success,
 * and any other value, which PrintReservation sets to 2 after a printer failure, asks WorkManager
 * to retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintReservationJob extends Worker {
    public static final String TAG = "print_reservation_contract";

    public PrintReservationJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);
        PrintReservation printJob = new PrintReservation(getApplicationContext());
        int result;
        if(contractId == 0) {
            result =  printJob.print();
        } else {
            result = printJob.print(contractId);
        }

        if(result == 1) {
            return Result.success();
        }

        return Result.retry();
    }
}
