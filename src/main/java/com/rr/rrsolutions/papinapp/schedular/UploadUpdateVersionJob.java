/*
 * WorkManager worker that runs UploadUpdateVersion.upload once on its background thread. It
 * returns success unless upload throws, so further reports come from NotificationService queuing
 * new jobs.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadUpdateVersionJob extends Worker {
    public static final String TAG = "upload_update_version_pending";
    public UploadUpdateVersionJob(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        new UploadUpdateVersion(this.getApplicationContext()).upload();
        return Result.success();
    }
}
