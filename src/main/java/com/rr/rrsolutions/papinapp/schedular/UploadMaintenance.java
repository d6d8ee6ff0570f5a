/*
 * Uploads each pending maintenance ticket together with its defects, one at a time, and on success
 * relinks the local rows to the id the server returns. uploadTicket(Ticket) serialises the ticket
 * and its defects, gives a fresh WebManager its own callback, and waits up to 20 s on this
 * object's monitor; the callbacks wake it with notify(). activeCallBack marks the callback of the
 * request still being waited for, so answers for an earlier or timed-out request are dropped.
 * upload() returns nothing, so failures are not reported to the caller.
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
import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;
import com.rr.rrsolutions.papinapp.database.model.Ticket;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.ISaveTicketCallBack;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class UploadMaintenance implements ISaveTicketCallBack {
    private Context mContext = null;
    private WebManager webManager = null;
    private long currentId = 0;
    private long qrCode = 0;
    private Gson gson = new Gson();
    /**
     * Read and written only under this object's monitor; null whenever no request is being waited
     * for.
     */
    private ISaveTicketCallBack activeCallBack = null;

    public UploadMaintenance(Context context) {
        mContext = context;
        webManager = new WebManager(mContext);
        webManager.setSaveTicketCallBack(this);
    }

    @Override
    public void onSuccessMaintenance(long id) {
        // id is the server's ticket id while currentId is still the local one, so the ticket, its
        // defects and its images move from the local to the server id, and the upload entry keyed
        // by the QR code is marked uploaded.
        App.get().getDB().TicketDao().updateUploading(UploadStatus.UPLOADED.ordinal(), currentId, id);
        App.get().getDB().DefectedProductDao().update(currentId, id);
        App.get().getDB().MaintenanceImagesDao().update(id, currentId);
        App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Ticket.ordinal(), qrCode, UploadStatus.UPLOADED.ordinal());

        synchronized (this) {
            notify();
        }
    }

    @Override
    public void onFailureMaintenance(String message) {
        currentId = 0;
        // Shown on the main thread; FLAG_ACTIVITY_NEW_TASK allows starting it from the application
        // context.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.menu_maintenance));
            bundle.putString("content", message);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        synchronized (this) {
            notify();
        }
    }

    public void upload() {
        uploadTicket();
    }

    public void uploadTicket(Ticket ticket) {
        try {
            currentId = ticket.getId();
            // A null or non-numeric QR code makes parseLong throw, and the catch below skips the
            // ticket before any request.
            qrCode = Long.parseLong(ticket.getQrCode());
            List<DefectedProduct> defectList = App.get().getDB().DefectedProductDao().get(currentId);

            String ticketS = gson.toJson(ticket);
            String defectS = gson.toJson(defectList);
            webManager = new WebManager(mContext);
            // Each request gets its own callback, which forwards only while it is still
            // activeCallBack. It checks this under the monitor the waiting thread holds, so a
            // reply arriving after the wait has ended changes nothing.
            ISaveTicketCallBack callBack = new ISaveTicketCallBack() {
                @Override
                public void onSuccessMaintenance(long id) {
                    synchronized (UploadMaintenance.this) {
                        if (activeCallBack == this) UploadMaintenance.this.onSuccessMaintenance(id);
                    }
                }

                @Override
                public void onFailureMaintenance(String message) {
                    synchronized (UploadMaintenance.this) {
                        if (activeCallBack == this) UploadMaintenance.this.onFailureMaintenance(message);
                    }
                }
            };
            webManager.setSaveTicketCallBack(callBack);
            synchronized (this) {
                activeCallBack = callBack;
            }

            synchronized (this) {
                webManager.saveTicket(ticketS, defectS);
                wait(20000);
                // Cleared after waking, whether by notify() or by the 20 s timeout, so a late
                // reply for this ticket is ignored.
                activeCallBack = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void uploadTicket() {
        List<Ticket> pendingTickets = App.get().getDB().TicketDao().getPendingUpload();
        for (Ticket ticket : pendingTickets) {
            // Only tried while the internet is reachable and Wi-Fi strength equals Signal.GOOD;
            // other tickets are skipped in this run.
            if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                uploadTicket(ticket);
            }
        }
    }
}
