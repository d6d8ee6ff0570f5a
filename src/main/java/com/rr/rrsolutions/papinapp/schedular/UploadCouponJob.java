/*
 * WorkManager worker that uploads all pending coupons on its background thread. It returns success
 * when the uploader reports 1, and a retry for any other value, including a timed-out request.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadCouponJob extends Worker {
    public static final String TAG = "upload_coupon";

    public UploadCouponJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        UploadCoupon uploadCoupon = new UploadCoupon(getApplicationContext());
        int response = uploadCoupon.upload();
        if (response == 1)
            return Result.success();
        else
            return Result.retry();
    }
}
