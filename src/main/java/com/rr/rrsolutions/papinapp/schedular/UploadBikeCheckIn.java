/*
 * Sends pending client bike check-ins to the server through WebManager.saveBikeCheckIn.
 * uploadBikeCheckIn creates a WebManager with this object as the callback and reads the pending
 * check-ins. For each one it serialises the checked-out bikes of that contract as JSON, sends them
 * only with internet and good Wi-Fi, and waits for the answer. The callbacks run apart from the
 * loop thread. They update the database, set workManagerResult, and set callbackReceived under
 * this object's monitor before notifying. The flag tells the loop whether an answer came before or
 * during its wait.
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
 * Uploads pending bike check-ins one at a time. upload() returns 1 on success or when nothing was
 * sent, and 2 when any check-in failed or got no answer. The job retries on 2.
 */
public class UploadBikeCheckIn implements ISaveBikeCheckInCallBack {
    private Context mContext = null;
    private WebManager webManager = null;
    /**
     * Contract id of the check-in being sent. The success callback uses it to mark the row and
     * parses it as a long for UploadTypeDao, so it must hold a numeric id.
     */
    private String currentContractId = "";
    private int workManagerResult = 1;
    /**
     * Reset to false before each send and set true by either callback. Because the send happens
     * outside the lock, an answer may arrive before the wait, and the flag keeps it from being
     * missed.
     */
    private boolean callbackReceived = false;

    public UploadBikeCheckIn(Context context) {
        mContext = context;
    }

    public int upload() {
        uploadBikeCheckIn();
        return workManagerResult;
    }

    @Override
    public void onSuccessSaveBikeCheckIn(boolean success) {
        // An answer with success false updates nothing and makes the result 2.
        if (success) {
            App.get().getDB().ClientCheckInDao().updateUpload(UploadStatus.UPLOADED.ordinal(), currentContractId);
            App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Bike_CheckIn.ordinal(),
                    Long.parseLong(currentContractId), UploadStatus.UPLOADED.ordinal());
        }
        // Cleared only on this path; a failure callback leaves the id set until the loop
        // overwrites it.
        currentContractId = "";
        if (!success) workManagerResult = 2;
        synchronized (this) {
            callbackReceived = true;
            this.notify();
        }
    }

    @Override
    public void onFailureSaveBikeCheckIn(String message) {
        // A failure does not stop the loop, so the remaining check-ins are still sent. The result
        // stays 2 even if a later one succeeds.
        workManagerResult = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.menu_bike_check_in));
            bundle.putString("content", message);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            callbackReceived = true;
            this.notify();
        }
    }

    private void uploadBikeCheckIn() {
        webManager = new WebManager(mContext);
        webManager.setSaveBikeCheckInCallBack(this);
        Gson gson = new Gson();
        try {
            List<ClientCheckIn> checkInList = App.get().getDB().ClientCheckInDao().getPendingBikeCheckIn();
            for (ClientCheckIn checkIn : checkInList) {
                currentContractId = checkIn.getContractId();
                // The bikes are read for every pending check-in, including ones that are then
                // skipped for lack of a connection.
                String returnBikes = gson.toJson(App.get().getDB().ClientCheckOutBikesDao().getBikes(checkIn.getContractId()));
                // Without internet or good Wi-Fi the check-in is skipped, stays pending, and the
                // result is not changed.
                if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                    synchronized (this) {
                        callbackReceived = false;
                    }
                    webManager.saveBikeCheckIn(checkIn.getContractId(), returnBikes);
                    synchronized (this) {
                        // Waits up to 20 s for the callback so only one upload is in flight at a
                        // time. Without an answer the run stops and the rest stay pending.
                        if (!callbackReceived) {
                            this.wait(20000);
                        }
                        // Still false after 20 s means no answer came; the result becomes 2 and
                        // the remaining check-ins are left pending.
                        if (!callbackReceived) {
                            workManagerResult = 2;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the loop, and the result keeps whatever value it had at that
            // point, possibly 1.
            e.printStackTrace();
        }
    }
}
