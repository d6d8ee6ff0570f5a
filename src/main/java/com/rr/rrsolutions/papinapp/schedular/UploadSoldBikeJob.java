package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * This class is responsible to call {@link UploadSoldBike} under a Job
 */
public class UploadSoldBikeJob extends Worker {
    public static final String TAG = "upload_sold_bike";

    /**
     * Class Constructor
     *
     * @param context context
     * @param workerParams work manager parameters
     */
    public UploadSoldBikeJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Success is always returned, so WorkManager never retries this work by itself.
        UploadSoldBike bike = new UploadSoldBike(getApplicationContext());
        bike.upload();
        return Result.success();
    }
}
