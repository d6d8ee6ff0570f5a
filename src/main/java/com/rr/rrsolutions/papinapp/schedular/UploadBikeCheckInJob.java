/*
 * A WorkManager worker that runs one UploadBikeCheckIn pass with the application context. A result
 * code of 1 returns success; any other code, such as 2 after a failed or unanswered check-in, asks
 * WorkManager to retry later.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadBikeCheckInJob extends Worker {
    public static final String TAG = "upload_client_bike_in";

    public UploadBikeCheckInJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        UploadBikeCheckIn uploadBikeCheckIn = new UploadBikeCheckIn(getApplicationContext());
        int resultCode = uploadBikeCheckIn.upload();
        if (resultCode == 1)
            return Result.success();
        else
            return Result.retry();
    }
}
