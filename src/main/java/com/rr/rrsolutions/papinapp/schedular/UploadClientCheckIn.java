/*
 * Builds a JSON payload for each pending client check-in and sends it through WebManager, holding
 * this object's monitor while it waits for the callback. On success the callbacks mark the
 * check-in row and its upload-type entry uploaded; on failure they record the failure and show a
 * dialog. Both callbacks clear currentContractId and notify the waiting loop, so an id still set
 * after the wait means no answer came in time, and the loop stops there.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.ISaveBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

/**
 * Uploads pending client check-ins one by one, waiting up to 20 seconds for each. upload() returns
 * 1 when nothing failed or nothing was sent, and 2 when any check-in failed or got no answer.
 */
public class UploadClientCheckIn implements ISaveBikeCheckInCallBack {
    private Context mContext;
    private WebManager webManager = null;
    /**
     * Contract of the check-in in flight, kept as a string. The loop sets it before sending and
     * both callbacks clear it, so its value after the wait tells a timeout from an answer.
     */
    private String currentContractId = "";
    /**
     * Starts at 1, so an empty list or no connectivity counts as success. A failure sets 2, and
     * nothing sets it back.
     */
    private int workManagerResult = 1;

    public UploadClientCheckIn(Context context) {
        mContext = context;
    }

    /**
     * Runs the whole upload on the calling thread. It returns only after every pending check-in
     * has been tried or the loop has stopped.
     */
    public int upload() {
        uploadCheckCheckIn();
        return workManagerResult;
    }

    @Override
    public void onSuccessSaveBikeCheckIn(boolean isSuccess) {
        if (isSuccess) {
            // The check-in table is updated with the string id, while the upload-type table gets
            // it parsed to long.
            App.get().getDB().ClientCheckInDao().updateUpload(UploadStatus.UPLOADED.ordinal(), currentContractId);
            App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Client_CheckIn.ordinal(), Long.parseLong(currentContractId), UploadStatus.UPLOADED.ordinal());
        }
        currentContractId = "";
        // A false flag leaves the rows pending and marks the run for retry. Because the id was
        // cleared, the loop still goes on to the next check-in.
        if (!isSuccess) workManagerResult = 2;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onFailureSaveBikeCheckIn(String message) {
        // The row stays pending, and the result of 2 makes the job retry. The message appears in a
        // dialog started on the main looper.
        workManagerResult = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle extras = new Bundle();
            extras.putBoolean("dialogBox", true);
            extras.putString("title", mContext.getString(R.string.label_contract));
            extras.putString("content", message);
            intent.putExtras(extras);
            mContext.startActivity(intent);
        });
        currentContractId = "";
        synchronized (this) {
            this.notify();
        }
    }

    private void uploadCheckCheckIn() {
        // A new WebManager is created and registered on each run, so this run's callbacks reach
        // this object.
        webManager = new WebManager(mContext);
        webManager.setSaveBikeCheckInCallBack(this);
        Gson gson = new Gson();
        try {
            List<ClientCheckIn> checkInList = App.get().getDB().ClientCheckInDao().getPendingUploads();
            com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn clientCheckIn;
            for (ClientCheckIn bikeCheckIn : checkInList) {
                clientCheckIn = new com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn();
                clientCheckIn.setContractId(String.valueOf(bikeCheckIn.getContractId()));
                // Set before sending so the success callback knows which rows to mark.
                currentContractId = bikeCheckIn.getContractId();
                clientCheckIn.setFirstName(bikeCheckIn.getFirst());
                clientCheckIn.setLastName(bikeCheckIn.getLast());
                clientCheckIn.setEmail(bikeCheckIn.getEmail());
                clientCheckIn.setPhone(bikeCheckIn.getPhone());
                clientCheckIn.setIdNumber(bikeCheckIn.getIdNumber());
                clientCheckIn.setStartDate(bikeCheckIn.getPickUpDate());
                clientCheckIn.setEndDate(bikeCheckIn.getReturnDate());
                clientCheckIn.setStartRentalPoint(bikeCheckIn.getSourceRentalPoint());
                clientCheckIn.setReturnRentalPoint(bikeCheckIn.getDestinationRentalPoint());
                clientCheckIn.setDayType(bikeCheckIn.getDayType());
                clientCheckIn.setPickUpTime(bikeCheckIn.getPickUpTime());
                clientCheckIn.setOrderType(bikeCheckIn.getOrderType());
                clientCheckIn.setMonthId(bikeCheckIn.getMonthId());
                String json = gson.toJson(clientCheckIn);
                // Without internet or GOOD Wi-Fi the check-in is skipped and stays pending, with
                // no effect on the result.
                if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                    // The request is sent while holding the monitor. A callback on another thread
                    // therefore cannot notify until wait() releases it, so an instant answer is
                    // not missed.
                    synchronized (this) {
                        webManager.saveClientCheckIn(json);
                        this.wait(20000);
                        // A non-empty id means neither callback ran within 20 seconds. The run is
                        // marked for retry, and the remaining check-ins wait for the next run.
                        if (!currentContractId.isEmpty()) {
                            workManagerResult = 2;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Exceptions, including an interrupted wait, are only logged and leave the result as
            // it was.
            ex.printStackTrace();
        }
    }

}
