/*
 * WorkManager worker that prints contracts through ContractPrinter. A non-zero contractId input
 * prints that contract, while 0 or no input prints all pending ones. A result of 1 ends the work
 * as success; any other value makes WorkManager retry it later.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintContractJob extends Worker {
    public static final String TAG = "print_contract";

    public PrintContractJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void onStopped() {
        super.onStopped();
        isStopped();
    }

    @NonNull
    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);
        ContractPrinter printContract = new ContractPrinter(getApplicationContext());
        int result;
        if (contractId == 0) {
            result = printContract.print();
        } else {
            result = printContract.print(contractId);
        }
        return result == 1 ? Result.success() : Result.retry();
    }
}
