/*
 * WorkManager worker that runs the contract upload for one contract when the input holds a
 * non-zero contractId, and for all pending contracts otherwise. A response of 1 finishes the work
 * as success, and any other value requests a retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadContractJob extends Worker {
    public static final String TAG = "upload_contract";

    public UploadContractJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing contractId key yields 0, which selects the all-pending upload.
        long currentContractId = getInputData().getLong("contractId", 0);
        ContractUpload contractUpload = new ContractUpload(getApplicationContext());
        int response =0;

        if (currentContractId == 0)
            response= contractUpload.upload();
        else
            response= contractUpload.upload(currentContractId);

        if (response == 1)
            return Result.success();
        else
            return Result.retry();
    }
}
