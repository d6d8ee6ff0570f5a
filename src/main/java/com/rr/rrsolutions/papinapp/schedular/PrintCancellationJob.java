/*
 * WorkManager worker that prints cancellation contracts. A non-zero contractId input selects one
 * contract, while 0 or a missing value prints every pending one. A result of 1 from
 * PrintCancellation ends the work as success; any other value asks WorkManager to retry later.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintCancellationJob extends Worker {
    public static final String TAG = "print_cancellation_contract";

    public PrintCancellationJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);
        PrintCancellation printCancellation = new PrintCancellation(getApplicationContext());
        int result;
        if (contractId == 0) {
            result = printCancellation.print();
        } else {
            result = printCancellation.print(contractId);
        }
        return result == 1 ? Result.success() : Result.retry();
    }
}
