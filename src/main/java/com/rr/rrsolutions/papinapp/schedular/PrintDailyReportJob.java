/*
 * WorkManager worker that prints all daily reports through PrintDailyReport and takes no input. A
 * result of 1 ends the work as success; 2, set when any report failed, asks WorkManager to retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PrintDailyReportJob extends Worker {
    public static final String TAG = "print_daily_report";

    public PrintDailyReportJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PrintDailyReport printDailyReport = new PrintDailyReport(getApplicationContext());
        int workManagerResult = printDailyReport.print();
        return workManagerResult == 1 ? Result.success() : Result.retry();
    }
}
