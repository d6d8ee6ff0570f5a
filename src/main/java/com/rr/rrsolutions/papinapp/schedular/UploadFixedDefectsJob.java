/*
 * WorkManager task that builds an UploadFixedDefects from the application context and runs its
 * upload; a result of 1 ends the work as success, and any other value asks WorkManager to retry it
 * later.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadFixedDefectsJob extends Worker {
    public static final String TAG = "upload_fixed_defects";

    public UploadFixedDefectsJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        UploadFixedDefects uploadFixedDefects = new UploadFixedDefects(getApplicationContext());
        int result = uploadFixedDefects.upload();
        if (result == 1) {
            return Result.success();
        } else {
            return Result.retry();
        }
    }
}
