/*
 * WorkManager worker that uploads all exchanged bikes on its background thread. It returns success
 * only when the uploader reports 1; a failure or timeout on any bike gives 2 and a retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadExchangedBikeJob extends Worker {
    public static final String TAG = "upload_exchanged_bike";

    public UploadExchangedBikeJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public Result doWork() {
        UploadExchangedBike exchangedBike = new UploadExchangedBike(getApplicationContext());
        int response = exchangedBike.upload();
        if (response == 1)
            return Result.success();
        else
            return Result.retry();
    }
}
