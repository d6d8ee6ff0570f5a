package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * This class is responsible to call {@link UploadReservation} with a Job
 */
public class UploadReservationJob extends Worker {

    public static final String TAG = "reservation_upload";

    /**
     * Class constructor
     *
     * @param context      context
     * @param workerParams work manager params
     */
    public UploadReservationJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // A contractId of 0 or no contractId uploads all pending reservations; any other value
        // uploads only that contract.
        long id = getInputData().getLong("contractId", 0);
        UploadReservation reservation = new UploadReservation(getApplicationContext());
        int res = 0;
        if (id == 0)
            res = reservation.upload();
        else
            res = reservation.upload(id);

        // Only 1 counts as success; any other value makes WorkManager run this work again later.
        if (res == 1)
            return Result.success();
        else
            return Result.retry();
    }
}
