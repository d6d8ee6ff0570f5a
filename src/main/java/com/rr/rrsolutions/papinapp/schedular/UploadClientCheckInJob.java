/*
 * WorkManager worker that uploads pending client check-ins on its background thread and maps the
 * uploader's result to the job outcome. A result of 1 ends the work as success, and any other
 * value asks WorkManager to retry later.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadClientCheckInJob extends Worker {
    public static final String TAG = "upload_client_check_in";

    public UploadClientCheckInJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        UploadClientCheckIn uploadClientCheckIn = new UploadClientCheckIn(getApplicationContext());

        int checkInResponse = uploadClientCheckIn.upload();
        if (checkInResponse == 1)
            return Result.success();
        else
            return Result.retry();
    }
}
