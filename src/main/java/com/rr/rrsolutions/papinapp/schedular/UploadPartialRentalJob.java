/*
 * WorkManager task that uploads partial rental returns or cancellations. The optional input key
 * contractId picks one contract; when it is absent it reads as 0 and every pending row is sent. A
 * result of 1 ends the work as success, and any other value asks WorkManager to retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadPartialRentalJob extends Worker {
    public static final String TAG = "upload_partial_cancellation_contract";

    public UploadPartialRentalJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        long contractId = getInputData().getLong("contractId", 0);
        UploadPartialRental uploadPartialRental = new UploadPartialRental(getApplicationContext());
        // Always overwritten by one of the two branches below.
        int result = 0;
        if (contractId == 0)
            result = uploadPartialRental.upload();
        else
            result = uploadPartialRental.upload(contractId);

        if (result == 1) {
            return Result.success();
        } else {
            return Result.retry();
        }
    }
}
