package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * This class is responsible to call {@link com.rr.rrsolutions.papinapp.schedular.SignatureUpload} with a Job
 */
public class UploadSignatureJob extends Worker {
    public static final String TAG = "upload_signature_contract";

    /**
     * Class constructor
     *
     * @param context      context
     * @param workerParams work manager params
     */
    public UploadSignatureJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Success is always returned, whatever SignatureUpload does, so WorkManager never retries
        // this work by itself.
        SignatureUpload signatureUpload = new SignatureUpload(getApplicationContext());
        signatureUpload.upload();
        return Result.success();
    }
}
