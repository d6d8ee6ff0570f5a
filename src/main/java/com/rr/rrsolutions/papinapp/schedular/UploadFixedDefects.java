/*
 * Sends the locally fixed defects of each open ticket to the server and closes the ticket once the
 * server answers. upload() runs the ticket loop on one worker thread and blocks until it ends. For
 * each ticket, uploadTicket(Ticket) posts the defects and waits on this object's monitor until
 * onSuccessMaintenance or onFailureMaintenance calls notify(); this object is registered as the
 * WebManager callback in the constructor. currentId is the shared marker: it holds the ticket's
 * server id before the request, and either callback resets it to 0, so a non-zero value after the
 * wait means no answer came.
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
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.ISaveTicketCallBack;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class UploadFixedDefects implements ISaveTicketCallBack {
    private Context mContext = null;
    private WebManager webManager = null;
    private long currentId = 0;
    /**
     * Set when a request goes unanswered; the ticket loop then stops before the next ticket, and
     * nothing resets it for the life of this object.
     */
    private boolean isJobStop = false;
    private Gson gson = new Gson();
    // 1 = success, 2 = failure (retry)
    private int workManagerResult = 1;
    /**
     * Defects of the ticket being sent, kept for onSuccessMaintenance; replaced only when a ticket
     * has at least one fixed defect.
     */
    private List<DefectedProduct> defectedProductList;

    public UploadFixedDefects(Context context) {
        mContext = context;
        webManager = new WebManager(mContext);
        webManager.setSaveTicketCallBack(this);
    }

    @Override
    public void onSuccessMaintenance(long status) {
        // Each sent defect is marked by its defect type id under the current ticket, then the
        // ticket is closed with the returned status cast to int. Both writes read currentId, so it
        // is cleared only afterwards.
        for (DefectedProduct defectedProduct : defectedProductList) {
            App.get().getDB().DefectedProductDao().update(defectedProduct.getDefectTypeId(), currentId);
        }
        App.get().getDB().TicketDao().closeTicket((int) status, currentId);
        currentId = 0;

        synchronized (this) {
            notify();
        }
    }

    @Override
    public void onFailureMaintenance(String message) {
        // A failure is kept as 2, so upload() reports it even if a later ticket succeeds.
        currentId = 0;
        workManagerResult = 2;
        // Started on the main thread with FLAG_ACTIVITY_NEW_TASK, which startActivity needs from a
        // non-Activity context such as the application context the worker passes in.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.label_defect));
            bundle.putString("content", message);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        synchronized (this) {
            notify();
        }
    }

    public int upload() {
        uploadTicket();
        return workManagerResult;
    }

    public void uploadTicket(Ticket ticket) {
        try {
            // The server id, not the local id, keys the defect lookup and the callbacks' updates.
            currentId = ticket.getServerTicketId();
            List<DefectedProduct> defectList = App.get().getDB().DefectedProductDao().getFixedDefects(currentId);
            String fixDefectList;
            // A ticket with no fixed defects sends nothing and leaves the result unchanged.
            if (!defectList.isEmpty()) {
                defectedProductList = defectList;
                for (DefectedProduct defectedProduct : defectList) {
                    // Missing fix date, time or account id get defaults from the current time and
                    // the account table; they are set on the loaded objects only, and this method
                    // does not save them back.
                    if (defectedProduct.getFixedDate() == null) {
                        defectedProduct.setFixedDate(Constants.SDF_UTC.format(new Date()));
                    }
                    if (defectedProduct.getFixedTime() == null) {
                        defectedProduct.setFixedTime(Constants.SDF_Time.format(new Date()));
                    }
                    if (defectedProduct.getAccountId() == null) {
                        defectedProduct.setAccountId(App.get().getDB().accountDao().getId());
                    }
                }
                fixDefectList = gson.toJson(defectList);
                // Sending while holding the monitor keeps a callback on another thread from
                // reaching notify() before wait() releases it.
                synchronized (this) {
                    webManager.saveTicketDefects(currentId, fixDefectList);
                    // Blocks for at most 20 s (20000 ms). If no callback arrives, the run stops
                    // with 2, so a late answer still finds its ticket.
                    wait(20000);
                    if (currentId != 0) {
                        workManagerResult = 2;
                        isJobStop = true;
                    }
                }
            }

        } catch (Exception ex) {
            // Exceptions here only print; the ticket is skipped and this catch leaves
            // workManagerResult as it was.
            ex.printStackTrace();
        }
    }

    private void uploadTicket() {
        // Shutting down and awaiting termination waits for the task to finish, so upload() reads
        // workManagerResult only after every ticket has been tried.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.execute(new Runnable() {
            @Override
            public void run() {
                List<Ticket> pendingTickets = App.get().getDB().TicketDao().getTicketsForDefect();
                // Example: with tickets A, B and C where B times out, B sets 2 and isJobStop, C is
                // never tried, and the job retries. Tickets skipped for weak Wi-Fi do not change
                // the result.
                for (Ticket ticket : pendingTickets) {
                    if (isJobStop) break;
                    if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                        uploadTicket(ticket);
                    }
                }
            }
        });
        ex.shutdown();
        try {
            ex.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
