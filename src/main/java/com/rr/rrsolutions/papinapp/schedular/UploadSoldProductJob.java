/*
 * WorkManager worker that runs the sold-product upload on its background thread.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * This class is responsible to call {@link UploadSoldProduct} under a Job
 */
public class UploadSoldProductJob extends Worker {
    public static final String TAG = "upload_sold_product";

    public UploadSoldProductJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public  Result doWork() {
        UploadSoldProduct product = new UploadSoldProduct(getApplicationContext());
        product.upload();
        // Reports success whatever happened, so rows that were not uploaded are sent on a later
        // run.
        return Result.success();
    }
}
