/*
 * WorkManager worker that prints client check-in contracts: a non-zero contractId input prints
 * that one, otherwise every pending one. It always reports success, so failed or skipped prints
 * are not retried by this work request and stay pending.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintClientCheckInJob extends Worker {
    public static final String TAG = "print_client_check_in";

    public PrintClientCheckInJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);
        PrintClientCheckIn printClientCheckIn = new PrintClientCheckIn(getApplicationContext());
        if (contractId == 0) {
            printClientCheckIn.print();
        } else {
            printClientCheckIn.print(contractId);
        }
        return Result.success();
    }
}
