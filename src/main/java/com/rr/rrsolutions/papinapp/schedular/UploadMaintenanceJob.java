/*
 * WorkManager task that runs UploadMaintenance.upload() with the application context; since
 * upload() returns nothing, the work always ends as success and is never retried.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadMaintenanceJob extends Worker {
    public static final String TAG = "upload_maintenance";

    public UploadMaintenanceJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        UploadMaintenance uploadMaintenance = new UploadMaintenance(getApplicationContext());
        uploadMaintenance.upload();
        return Result.success();
    }
}
