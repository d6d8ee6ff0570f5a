/*
 * Serializes each stored exchanged bike, keeping only fields marked with Gson's Expose annotation,
 * and sends it through WebManager while holding this object's monitor. On success the callback
 * marks the bike row and its upload-type entry uploaded and clears currentId. On failure it clears
 * currentId, sets the result to 2 and shows a dialog. A currentId still non-zero after the wait
 * therefore means a timeout, and the loop in uploadBike stops before the next bike.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IBikeExchangeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

/**
 * Uploads exchanged bikes one at a time, waiting up to 20 seconds for each callback. upload()
 * returns 1, or 2 when any bike failed or got no answer.
 */
public class UploadExchangedBike implements IBikeExchangeCallBack {
    private Context mContext;
    private WebManager webManager = null;
    /**
     * Exchange id of the bike in flight. A non-zero value after the wait means no callback ran.
     */
    private int currentId = 0;
    /**
     * Contract of the bike in flight, parsed from the bike's string contract id. The success
     * callback uses it for the upload-type table.
     */
    private long currentContractId = 0;
    private int workManagerResult = 1;


    public UploadExchangedBike(Context context) {
        mContext = context;
        webManager = new WebManager(mContext);
        webManager.setBikeExchangeCallBack(this);
    }

    public int upload() {
        // An empty id makes uploadBike walk the whole list returned by the DAO.
        uploadBike("");
        return workManagerResult;
    }

    @Override
    public void onSuccessBikeExchange() {
        // The bike row is marked by exchange id and the upload-type entry by contract.
        // currentContractId is not cleared here; the next bike overwrites it.
        App.get().getDB().ExchangedBikeDao().update(currentId);
        App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Exchange_Bike.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());
        currentId = 0;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onFailureBikeExchange(String message) {
        // Clearing currentId means a failure does not stop the loop, so the next bike is still
        // tried, while the result of 2 makes the job retry.
        currentId = 0;
        workManagerResult = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle extras = new Bundle();
            extras.putBoolean("dialogBox", true);
            extras.putString("title", mContext.getString(R.string.menu_bike_exchange));
            extras.putString("content", message);
            intent.putExtras(extras);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            this.notify();
        }
    }

    private void uploadExchangedBike(ExchangedBike bike) throws InterruptedException {
        currentId = bike.getBikeExchangeId();
        // A non-numeric contract id throws before anything is sent, and uploadBike only logs it.
        // Because currentId is already set, the loop then stops at the next bike.
        currentContractId = Long.parseLong(bike.getContractId());
        // Only fields with the Expose annotation are written, so the entity's other fields stay
        // out of the payload.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(bike);
        synchronized (this) {
            webManager.saveBikeExchange(json);
            // Sending under the monitor keeps a callback on another thread from notifying before
            // wait() starts.
            this.wait(20000);
            if (currentId != 0)
                workManagerResult = 2;
        }
    }

    private void uploadBike(String id) {
        if (!id.equalsIgnoreCase("")) {
            ExchangedBike pending = App.get().getDB().ExchangedBikeDao().getPending(id);
            if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                try {
                    uploadExchangedBike(pending);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            List<ExchangedBike> exchangedBike = App.get().getDB().ExchangedBikeDao().get();

            for (ExchangedBike pending : exchangedBike) {
                // A bike still waiting for its response keeps its ids until the callback arrives.
                if (currentId != 0) {
                    break;
                }
                // Without internet or GOOD Wi-Fi the bike is skipped and kept for the next run,
                // with no effect on the result.
                if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                    try {
                        uploadExchangedBike(pending);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
