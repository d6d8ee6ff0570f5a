/*
 * Worker that prints return contracts through ReturnContractPrinter. It passes the "contractId"
 * input when that is non-zero, and prints without an id when it is 0 or missing. The printer's int
 * result decides the outcome: 1 reports success, and any other value asks WorkManager to retry the
 * work.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintReturnContractJob extends Worker {
    public static final String TAG = "print_return_contract";

    public PrintReturnContractJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);
        ReturnContractPrinter printer = new ReturnContractPrinter(getApplicationContext());
        int result;
        if (contractId == 0){
            result =  printer.print();
        } else {
            result = printer.print(contractId);
        }

        if(result == 1) {
            return Result.success();
        }

        return Result.retry();
    }
}
