/*
 * WorkManager worker that runs the full-cancellation upload on its background thread. It uploads
 * one contract when the input holds a non-zero contractId, and all pending cancellations
 * otherwise. It always reports success, so WorkManager never retries it, and unsent rentals wait
 * for a later run.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadCancellationJob extends Worker {
    public static final String TAG = "upload_cancellation_contract";


    public UploadCancellationJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing contractId key yields 0, which selects every pending rental.
        long currentContractId = getInputData().getLong("contractId", 0);
        UploadCancellation uploadCancellation = new UploadCancellation(getApplicationContext());
        if (currentContractId == 0) {
            uploadCancellation.upload();
        } else {
            uploadCancellation.upload(currentContractId);
        }

        return Result.success();
    }
}
