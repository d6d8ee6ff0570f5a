/*
 * WorkManager task that runs UploadMaintenanceImages.upload() with the application context on the
 * worker's background thread, and always reports success whatever that upload did.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadMaintenanceImagesJob extends Worker {
    public static final String TAG = "upload_maintenance_images";

    public UploadMaintenanceImagesJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        UploadMaintenanceImages uploadMaintenanceImages = new UploadMaintenanceImages(getApplicationContext());
        uploadMaintenanceImages.upload();
        return Result.success();
    }
}
