/*
 * Sends stored partial returns and partial cancellations of rental contracts to the server. Each
 * row keeps its product ids and cost differences as comma-separated text; prepareUpload turns them
 * into a PartialRentals object, sends it through WebManager, and waits up to 20 s on this object's
 * monitor until onSuccess or onFailure calls notify(). currentContractId and returnType are shared
 * with those callbacks: they say which row to update and which upload type or dialog title
 * applies, and currentContractId going back to 0 shows that an answer came. upload() handles every
 * pending row and upload(long) handles a single contract.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.PartialRental;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.PartialRentals;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IPartialCancellationBikesCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;

public class UploadPartialRental implements IPartialCancellationBikesCallBack {
    private Context mContext;
    private WebManager webManager = null;
    /**
     * Contract being sent; 0 means no request is waiting for an answer.
     */
    private long currentContractId = 0;
    /**
     * Return type of the row being sent, compared with ReturnType ordinals in the callbacks.
     */
    private int returnType = 0;
    /**
     * Set once any upload throws or goes unanswered; the rest of this run is then skipped.
     */
    private boolean isJobStop = false;
    /**
     * Dialog title picked in onFailure; a return type matching neither case keeps the previous
     * title.
     */
    private String title = "";
    // 1 = success, 2 = failure (retry)
    private int workManagerResult = 1;

    public UploadPartialRental(Context context) {
        mContext = context;
        webManager = new WebManager(mContext);
        webManager.setPartialCancellationBikesCallBack(this);
    }

    @Override
    public void onSuccess(boolean status) {
        // True marks the row and its upload entry as uploaded, using the Partial_Return or
        // Partial_Cancellation view type by returnType. False changes no row but sets the result
        // to retry. currentContractId is cleared only after the updates that read it.
        if (status) {
            App.get().getDB().PartialRentalDao().updateUploading(UploadStatus.UPLOADED.ordinal(), currentContractId);
            if (returnType == ReturnType.Partial_Return.ordinal())
                App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Partial_Return.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());
            else
                App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Partial_Cancellation.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());
        }
        currentContractId = 0;
        if (!status) workManagerResult = 2;

        synchronized (this) {
            notify();
        }
    }

    @Override
    public void onFailure(String message) {
        // The row stays pending, so a later run sends it again.
        App.get().getDB().PartialRentalDao().updateUploading(UploadStatus.PENDING.ordinal(), currentContractId);
        currentContractId = 0;
        workManagerResult = 2;
        if (returnType == ReturnType.Partial_Return.ordinal()) {
            title = mContext.getString(R.string.menu_partial_return);
        }
        if (returnType == ReturnType.Partial_Cancellation.ordinal()) {
            title = mContext.getString(R.string.menu_partial_cancellation);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", title);
            bundle.putString("content", message);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        synchronized (this) {
            notify();
        }
    }

    public int upload() {
        // An empty id selects the path that sends all pending rows.
        uploadPartialRental("");
        return workManagerResult;
    }

    public int upload(long contractId) {
        uploadPartialRental(String.valueOf(contractId));
        return workManagerResult;
    }

    private void uploadPartialRental(String id) {
        if (id.equalsIgnoreCase("")) {
            List<PartialRental> partialRentalList = App.get().getDB().PartialRentalDao().getPendingUploads();
            for (PartialRental partialRental : partialRentalList) {
                try {
                    // After one exception the rest of the list is skipped, and workManagerResult
                    // is set to failure so the job is retried.
                    if (isJobStop) {
                        return;
                    }
                    prepareUpload(partialRental);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    isJobStop = true;
                    workManagerResult = 2;
                }
            }
        } else {
            // The id goes to text and back. If get returns null for an unknown contract,
            // prepareUpload throws and the run ends with 2.
            PartialRental partialRental = App.get().getDB().PartialRentalDao().get(Long.parseLong(id));
            try {
                prepareUpload(partialRental);
            } catch (Exception ex) {
                ex.printStackTrace();
                isJobStop = true;
                workManagerResult = 2;
            }
        }
    }

    private void prepareUpload(PartialRental partialRental) throws InterruptedException {
        // Set first, so the callbacks and the timeout check refer to this contract.
        currentContractId = partialRental.getContractId();
        PartialRentals partialRentals = new PartialRentals();
        partialRentals.setContractId(partialRental.getContractId());
        // Example: product ids "12,15" give ["12", "15"] and costs "4.5,-2" give [4.5, -2.0]. Ids
        // stay text, but an empty or non-numeric cost makes parseDouble throw
        // NumberFormatException, which the caller turns into a failed run.
        String[] productIds = partialRental.getProductIds().split(",");
        List<String> productIdList = new ArrayList<>();
        for (String productId : productIds) {
            productIdList.add(productId);
        }
        String[] diffRentalCosts = partialRental.getDiffRentalCosts().split(",");
        List<Double> diffCostList = new ArrayList<>();
        for (String diffCosts : diffRentalCosts) {
            diffCostList.add(Double.parseDouble(diffCosts));
        }
        partialRentals.setProductIds(productIdList);
        partialRentals.setDiffRentalCosts(diffCostList);
        partialRentals.setReturnRentalPoint(partialRental.getReturnRentalPoint());
        partialRentals.setReturnAt(partialRental.getReturnAt());
        // Set before the request because the callbacks read it to choose the upload type and the
        // title.
        returnType = partialRental.getReturnType();
        partialRentals.setReturnType(partialRental.getReturnType());
        // Without Wi-Fi nothing is sent, the row is left as it is and the result is unchanged.
        if (InternetManager.isWifiConnected()) {
            synchronized (this) {
                webManager.savePartialRental(partialRentals);
                wait(20000);
                // Still non-zero after the wait means neither callback ran within 20 s, so the run
                // is marked for retry and the loop stops.
                if (currentContractId != 0) {
                    workManagerResult = 2;
                    isJobStop = true;
                }
            }
        }
    }
}
