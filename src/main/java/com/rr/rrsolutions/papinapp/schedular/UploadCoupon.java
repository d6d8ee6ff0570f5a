/*
 * Sends every pending coupon to the server as one JSON list in a single request, then waits up to
 * 20 seconds for WebManager's callback. uploadCoupon collects the rows into the credits list, and
 * the success callback walks that list to mark each coupon and its upload-type entry uploaded.
 * workManagerResult starts at 1, becomes 2 just before the request, and only a successful callback
 * sets it back to 1.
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
import com.rr.rrsolutions.papinapp.database.model.Coupons;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.userinterface.credit.interfaces.ISaveCouponsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UploadCoupon implements ISaveCouponsCallBack {
    private WebManager webManager;
    private Context mContext;
    /**
     * Holds exactly what was sent in this run. The success callback marks these coupons, so the
     * list must be filled before the request goes out.
     */
    private List<Credit> credits = new ArrayList<>();
    private int workManagerResult = 1;

    public UploadCoupon(Context context) {
        mContext = context;
    }

    @Override
    public void onSuccessSaveCoupons(boolean isSuccess) {
        if (isSuccess) {
            for (Credit credit : credits) {
                // Credit ids travel as strings in the payload and are parsed back to long for the
                // table updates.
                App.get().getDB().CouponsDao().updateUpload(UploadStatus.UPLOADED.ordinal(), Long.parseLong(credit.getCreditId()));
                App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Coupon.ordinal(), Long.parseLong(credit.getCreditId()), UploadStatus.UPLOADED.ordinal());
            }
        }
        // With a false flag every coupon stays pending and the result stays 2, so the job retries.
        workManagerResult = isSuccess ? 1 : 2;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onFailureSaveCoupons(String message) {
        // All coupons stay pending and the job will retry. The message appears in a dialog started
        // on the main looper, with FLAG_ACTIVITY_NEW_TASK because the context is not an activity.
        workManagerResult = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle extras = new Bundle();
            extras.putBoolean("dialogBox", true);
            extras.putString("title", mContext.getString(R.string.activity_title_coupon));
            extras.putString("content", message);
            intent.putExtras(extras);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            this.notify();
        }
    }

    public int upload() {
        uploadCoupon();
        return workManagerResult;
    }

    private void uploadCoupon() {

        webManager = new WebManager(mContext);
        webManager.setSaveCouponCallBack(this);
        Gson gson = new Gson();
        try {
            List<Coupons> coupons = App.get().getDB().CouponsDao().getPendingUploads();
            // An empty list sends nothing and leaves the result at 1.
            if (!coupons.isEmpty()) {
                Credit credit;
                for (Coupons coupon : coupons) {
                    credit = new Credit();
                    credit.setCreditId(coupon.getCreditId());
                    credit.setCreditCode(coupon.getCreditCode());
                    credit.setCreditTitle(coupon.getName());
                    credit.setAmount(coupon.getAmount());
                    credit.setExpiredDate(coupon.getExpiredDate());
                    credits.add(credit);
                }
                // The TypeToken gives Gson the generic list type, so the whole list is written as
                // one JSON array.
                Type type = new TypeToken<List<Credit>>() {
                }.getType();
                String json = gson.toJson(credits, type);
                // Without internet or GOOD Wi-Fi nothing is sent and the result stays 1, so the
                // coupons simply wait for the next run.
                if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                    // Set to 2 before sending, so a timeout, where no callback runs, still ends as
                    // a retry.
                    workManagerResult = 2;
                    // Holding the monitor while sending keeps a callback on another thread from
                    // notifying before wait() starts.
                    synchronized (this) {
                        webManager.saveCredit(json);
                        this.wait(20000);
                    }
                }
            }
        } catch (Exception ex) {
            // Exceptions, including an interrupted wait, are only logged, and the result stays as
            // last set.
            ex.printStackTrace();
        }
    }
}
