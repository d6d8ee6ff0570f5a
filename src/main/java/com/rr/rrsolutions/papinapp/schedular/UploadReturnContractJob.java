package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * This class is responsible to call {@link ReturnContractUpload} with a Job
 */
public class UploadReturnContractJob extends Worker {
    public static final String TAG = "upload_return_contract";

    /**
     * Class constructor
     *
     * @param context      context
     * @param workerParams work manager params
     */
    public UploadReturnContractJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // A contractId of 0 or no contractId calls upload() with no id; any other value calls
        // upload(id).
        long id = getInputData().getLong("contractId", 0);
        ReturnContractUpload returnContract = new ReturnContractUpload(getApplicationContext());
        int res;
        if (id == 0)
            res = returnContract.upload();
        else
            res = returnContract.upload(id);

        // Only 1 counts as success; any other value makes WorkManager run this work again later.
        if (res == 1)
            return Result.success();
        else
            return Result.retry();
    }
}
