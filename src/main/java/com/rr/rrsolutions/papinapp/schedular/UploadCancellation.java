/*
 * Sends stored full cancellations to the server one rental at a time, blocking the calling thread
 * until the web callback answers or 20 seconds pass. uploadCancelContract picks either one rental
 * by contract id or every pending one. uploadRental builds the return payload and hands it to
 * WebManager. The two callbacks then mark rows uploaded or show a dialog, and both set isResponded
 * and notify the waiting thread. currentContractId carries the contract being sent from
 * uploadRental to the success callback, and a timeout sets isJobStop, which ends the loop over
 * pending rentals.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.database.model.Credits;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnData;
import com.rr.rrsolutions.papinapp.userinterface.cancellation.interfaces.IFullCancellationOrderCallBack;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.Date;
import java.util.List;

public class UploadCancellation implements IFullCancellationOrderCallBack {
    private Context mContext;
    private WebManager webManager = null;
    /**
     * Contract of the rental in flight. uploadRental sets it and the success callback uses it to
     * pick which rows to mark, then resets it to 0.
     */
    private long currentContractId = 0;
    /**
     * Set when a request gets no answer within 20 seconds. Nothing in this class resets it, so on
     * this instance the pending loop stops at its next check.
     */
    private boolean isJobStop = false;
    /**
     * Guarded by this instance's monitor. It is cleared before each request and set by either
     * callback, so the waiting thread can tell an answer from a timeout, even when the callback
     * fires before wait() starts.
     */
    private boolean isResponded = false;

    public UploadCancellation(Context context) {
        mContext = context;
        webManager = new WebManager(mContext);
        // Registers this object as the receiver of the full-cancellation callbacks, so every
        // upload on this instance reports back here.
        webManager.setFullCancellationOrder(this);
    }

    /**
     * Rows are marked uploaded only when isSuccess is true. With false, the rows stay pending.
     */
    @Override
    public void onSuccessFullCancellationOrder(boolean isSuccess) {
        if (isSuccess) {
            App.get().getDB().CancellationRentalDao().updateUploading(UploadStatus.UPLOADED.ordinal(), currentContractId);
            App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Full_Cancellation.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());
            currentContractId = 0;
        }
        synchronized (this) {
            isResponded = true;
            this.notify();
        }
    }

    @Override
    public void onFailureFullCancellationOrder(String message) {
        // The contract is cleared but no row changes, so the rental stays pending for a later run.
        currentContractId = 0;
        // The dialog is started from the main looper, and FLAG_ACTIVITY_NEW_TASK is required to
        // start an activity from a non-activity context.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle extras = new Bundle();
            extras.putBoolean("dialogBox", true);
            extras.putString("title", mContext.getString(R.string.activity_title_cancellation));
            extras.putString("content", message);
            intent.putExtras(extras);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            isResponded = true;
            this.notify();
        }
    }

    // full-cancellation
    public void upload() {
        uploadCancelContract("");
    }

    /**
     * Uploads only the cancellation stored for this contract id. The id is passed as a string so
     * the shared path can branch on an empty id.
     */
    public void upload(long contractId) {
        uploadCancelContract(String.valueOf(contractId));
    }

    public void uploadRental(CancellationRental cancellationRental) {
        try {
            // Without internet, or when Wi-Fi strength is not GOOD, the rental is skipped silently
            // and stays pending.
            if (!InternetManager.isInternetAvailable(mContext) || InternetManager.getWifiStrength() != Signal.GOOD.ordinal())
                return;
            currentContractId = cancellationRental.getContractId();
            ReturnData order = new ReturnData();
            order.setComment(cancellationRental.getComment());
            order.setDelayPrice("0");
            // Credit is sent with two decimals and a dot separator whatever the locale. For
            // example, 12.5 formats as "12,50" in a comma locale and is sent as "12.50".
            order.setCredit(String.format("%.2f", cancellationRental.getCredit()).replace(",", "."));
            // The account id is sent as the return rental point, and the return date and time are
            // the current moment, formatted by the shared Constants formats.
            order.setReturnRentalPoint(String.valueOf(App.get().getDB().accountDao().getId()));
            order.setReturnDate(Constants.SDF_UTC.format(new Date()));
            order.setReturnTime(Constants.SDF_Time.format(new Date()));
            // Day type is filled only for orders that are not booked rentals. For booked rentals
            // the dayType key is also removed from the JSON tree below, so the payload never
            // carries it.
            if (cancellationRental.getOrderType() != OrderType.Booked_Rental.ordinal())
                order.setDayType(String.valueOf(cancellationRental.getDayType()));
            com.google.gson.JsonObject gsonObject = (JsonObject) new GsonBuilder().create().toJsonTree(order);
            if (cancellationRental.getOrderType() == OrderType.Booked_Rental.ordinal()) {
                gsonObject.remove("dayType");
            }
            String gsonSourceOrderJson = gsonObject.toString();
            String creditDetails = "";
            Gson creditGson = new Gson();
            // A pending credit for the same contract, if one exists, is sent alongside as a JSON
            // object. Otherwise creditDetails stays an empty string.
            Credits credits = App.get().getDB().CreditsDao().getPendingUploads(currentContractId);
            if (credits != null) {
                Credit credit = new Credit();
                credit.setCreditId(credits.getCreditId());
                credit.setCreditCode(credits.getCreditCode());
                credit.setAmount(credits.getAmount());
                creditDetails = creditGson.toJson(credit);
            }
            // Cleared before the request, so only a callback for this call can set it, including
            // one that fires before the wait below.
            synchronized (this) {
                isResponded = false;
            }
            webManager.fullCancelOrder(cancellationRental.getOrderId(), cancellationRental.getOrderType(), 3, gsonSourceOrderJson, creditDetails);
            synchronized (this) {
                // Waits at most 20 seconds. The check after the wait covers both outcomes, and
                // only a missing answer sets isJobStop.
                if (!isResponded)
                    this.wait(20000);
                if (!isResponded)
                    isJobStop = true;
            }
        } catch (Exception e) {
            // Any exception, including an interrupted wait, is only logged, and the rental stays
            // pending.
            e.printStackTrace();
        }

    }

    // full-cancellation
    private void uploadCancelContract(String id) {
        // A non-empty id selects one rental by contract, without looking at isJobStop. If no row
        // exists for it, nothing is sent.
        if (!id.equalsIgnoreCase("")) {
            CancellationRental pending;
            pending = App.get().getDB().CancellationRentalDao().get(Long.parseLong(id));
            if (pending != null) {
                uploadRental(pending);
            }
        } else {
            // Otherwise every pending rental is tried in list order, with connectivity checked
            // before each one and the loop ending once a request has timed out.
            List<CancellationRental> cancellationRentals = App.get().getDB().CancellationRentalDao().getPendingUploads(UploadStatus.PENDING.ordinal());
            for (CancellationRental pending : cancellationRentals) {
                if (isJobStop) break;
                if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                    uploadRental(pending);
                }
            }
        }

    }
}
