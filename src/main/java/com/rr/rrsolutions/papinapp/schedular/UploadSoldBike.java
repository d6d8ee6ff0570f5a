/*
 * Uploads every stored sold bike, together with its check-list tasks, to the server one bike at a
 * time. For each bike it copies the row and its detail rows into PrepareSoldBikes, serializes that
 * to JSON and calls WebManager.saveSoldBike with this object as the callback. It then waits on
 * this object's monitor for up to 20 s. The fields id and answered are shared with the callbacks
 * under that monitor. A success marks the row by id, a failure shows a notification, and both set
 * answered and wake the loop. A failure lets the loop go on to the next bike, while a timeout ends
 * the run.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikeDetail;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.PrepareSoldBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.PreparedBikeDetails;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.sold_bike.interfaces.IUploadSoldBikeCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>UploadSoldBike</h1>
 * Uploads the stored sold bikes with their check list tasks to the server.
 */

public class UploadSoldBike implements IUploadSoldBikeCallBack {

    /**
     * Created fresh at the start of each upload run.
     */
    private WebManager webManager = null;
    /**
     * Row id of the bike in flight, read by onSuccessUploadBike to mark that row.
     */
    private int id = 0;

    /**
     * Set when a callback has answered the bike whose upload is in flight.
     */
    private boolean answered = false;

    /**
     * Class context
     */
    private Context mContext;

    /**
     * Constructor
     *
     * @param _context application context
     */
    public UploadSoldBike(Context _context) {
        this.mContext = _context;
    }


    /**
     * This function is responsible to upload the sold bikes
     */
    public void upload() {
        uploadSoldBike();
    }

    @Override
    public void onSuccessUploadBike() {
        // The row is marked while holding the monitor, so id cannot change between the callback
        // reading it and the loop moving on.
        synchronized (this) {
            App.get().getDB().SoldCheckListBikesDao().uploaded(this.id);
            // Set before notify, so the loop skips its wait when the answer came before the wait
            // began.
            this.answered = true;
            this.notify();
        }
    }

    @Override
    public void onFailureUploadBike(String s) {
        // The notification is started on the main looper. FLAG_ACTIVITY_NEW_TASK is needed because
        // the context is not an Activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle b = new Bundle();
            b.putBoolean("dialogBox", true);
            b.putString("title", this.mContext.getString(R.string.menu_sold_products));
            b.putString("content", s);
            intent.putExtras(b);
            mContext.startActivity(intent);
        });

        synchronized (this) {
            // A failure counts as an answer, so the loop continues with the next bike and leaves
            // this row unmarked.
            this.answered = true;
            this.notify();
        }
    }

    private void uploadSoldBike() {
        String json;
        webManager = new WebManager(mContext);
        try {
            List<SoldCheckListBikes> bikesList = App.get().getDB().SoldCheckListBikesDao().get();
            for (SoldCheckListBikes bike : bikesList) {
                synchronized (this) {
                    // Both fields are reset under the lock before sending, so an answer for this
                    // bike is never mistaken for one about the previous bike.
                    this.id = bike.getId();
                    this.answered = false;
                }
                // The check-list detail rows for this bike become the tasks list of the payload.
                List<SoldCheckListBikeDetail> detailList = App.get().getDB().SoldCheckListBikeDetailDao().get(bike.getId());
                PrepareSoldBikes bikes = new PrepareSoldBikes();
                bikes.setQrCode(bike.getQrCode());
                bikes.setFrameId(bike.getFrameId());
                bikes.setSerialNumber(bike.getSerialNumber());
                bikes.setKeyNumber(bike.getKeyNumber());
                bikes.setBikeTypeId(bike.getBikeTypeId());
                bikes.setProductId(bike.getProductId());
                bikes.setUserId(bike.getUserId());
                bikes.setComment(bike.getComment());
                List<PreparedBikeDetails> preparedDetails = new ArrayList<>();
                for (SoldCheckListBikeDetail detail : detailList) {
                    PreparedBikeDetails preparedBikeDetails = new PreparedBikeDetails();
                    preparedBikeDetails.setTaskName_en(detail.getTaskName_en());
                    preparedBikeDetails.setTaskName_it(detail.getTaskName_it());
                    preparedBikeDetails.setTaskName_de(detail.getTaskName_de());
                    preparedBikeDetails.setSoldCheckListId(detail.getSoldCheckListId());
                    preparedDetails.add(preparedBikeDetails);
                }
                bikes.setTasks(preparedDetails);

                Type listType = new TypeToken<PrepareSoldBikes>() {
                }.getType();
                Gson gson = new Gson();
                json = gson.toJson(bikes, listType);

                // Passes this object as the callback, so the answer lands in onSuccessUploadBike
                // or onFailureUploadBike.
                webManager.saveSoldBike(json, this);

                synchronized (this) {
                    // A timeout stops this run so a late answer still marks this bike.
                    if (!this.answered) {
                        this.wait(20000L);
                    }
                    if (!this.answered) {
                        break;
                    }
                }
            }

        } catch (Exception ex) {
            // An exception ends the run, and bikes already marked keep that status.
            ex.printStackTrace();
        }
    }
}
