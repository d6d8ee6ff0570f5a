/*
 * WorkManager worker that starts the device upload and reports success at once. Because upload()
 * returns before the server answers, the job outcome never reflects the request and WorkManager
 * never retries it.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadDeviceJob extends Worker {
    public static final String TAG = "upload_pending";

    public UploadDeviceJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    @NonNull
    @Override
    public Result doWork() {
        UploadDevice uploadDevice = new UploadDevice(getApplicationContext());
        uploadDevice.upload();
        return Result.success();
    }
}
