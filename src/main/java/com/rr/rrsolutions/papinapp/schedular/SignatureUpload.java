package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ClientSignature;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IUploadSignatureCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

/**
 * Uploads the stored client signatures one at a time. Each send blocks on this object's monitor
 * until the web callback calls notify() or 20 seconds pass.
 */
public class SignatureUpload implements IUploadSignatureCallBack {

    //region declaration
    private Context mContext;
    private WebManager webManager = null;
    /**
     * Set before a signature is sent, so onSuccessUpload knows which row to mark.
     */
    private long currentContractId = 0;
    /**
     * Set when there is no connection, the Wi-Fi signal is not good or no reply came within
     * 20 seconds. The pending loop then stops before the next signature.
     */
    private boolean isJobStop = false;
    /**
     * Set by the web callback, so a reply that comes before the wait is not missed.
     */
    private boolean isCallbackDone = false;
    //endregion

    //region constructor
    public SignatureUpload(Context context) {
        mContext = context;
    }
    //endregion

    public void upload() {
        uploadSignatures();
    }

    //region IUploadSignatureCallBack members
    @Override
    public void onSuccessUpload() {
        App.get().getDB().ClientSignatureDao().update(UploadStatus.UPLOADED.ordinal(), currentContractId);
        currentContractId = 0L;
        // Wakes the thread waiting in uploadSignature.
        synchronized (this) {
            isCallbackDone = true;
            notify();
        }
    }

    @Override
    public void onFailureUpload(String failMessage) {
        // The row stays pending. The activity is started from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.label_signature));
            bundle.putString("content", failMessage);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        synchronized (this) {
            isCallbackDone = true;
            notify();
        }
    }
    //endregion

    //region private methods
    private void uploadSignature(ClientSignature clientSignature) {
        try {
            currentContractId = clientSignature.getContractId();
            // Sends only when there is a connection and a good Wi-Fi signal. Otherwise the
            // signature stays pending and the loop stops.
            if (InternetManager.isInternetAvailable(mContext)) {
                if (InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                    synchronized (this) {
                        isCallbackDone = false;
                        webManager.uploadSignature(clientSignature.getContractId(), clientSignature.getRentalPointId(), clientSignature.getFilename(), clientSignature.getImage(), this);
                        // Waits up to 20 seconds for the callback.
                        if (!isCallbackDone) {
                            wait(20000);
                        }
                        if (!isCallbackDone) {
                            isJobStop = true;
                        }
                    }
                } else {
                    isJobStop = true;
                }
            } else {
                isJobStop = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadSignatures() {
        // A new WebManager is made per call; each send hands this object over as its callback.
        webManager = new WebManager(mContext);

        /*GET ALL PENDING SIGNATURES*/
        List<ClientSignature> signatures = App.get().getDB().ClientSignatureDao().get(UploadStatus.PENDING.ordinal());
        for (ClientSignature clientSignature : signatures) {
            if (isJobStop) {
                break;
            }
            uploadSignature(clientSignature);
        }
    }
    //endregion
}
