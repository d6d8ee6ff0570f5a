package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.MaintenanceImages;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IUploadSignatureCallBack;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the pending photos of uploaded tickets one photo at a time, blocking on each until a
 * WebManager callback arrives or 20 s pass. The names sent are then stored on the ticket.
 */
public class UploadMaintenanceImages implements IUploadSignatureCallBack {
    private Context mContext = null;
    private WebManager webManager = null;
    /**
     * Server ticket id of the photos being sent.
     */
    private long currentId = 0;
    /**
     * Photo slot 1 to 3 and file name of the photo in flight.
     */
    private int currentImage = 0;
    private String currentName = "";
    private List<String> fileNames = new ArrayList<>();
    /**
     * Number of the photo request in flight, and whether it has been answered or given up.
     */
    private int requestNo = 0;
    private boolean answered = true;

    public UploadMaintenanceImages(Context context) {
        mContext = context;
        webManager = new WebManager(mContext);
    }

    @Override
    public void onSuccessUpload() {
        if (currentImage == 1) {
            App.get().getDB().MaintenanceImagesDao().updateImage1(currentId);
        }
        if (currentImage == 2) {
            App.get().getDB().MaintenanceImagesDao().updateImage2(currentId);
        }
        if (currentImage == 3) {
            App.get().getDB().MaintenanceImagesDao().updateImage3(currentId);
        }
        fileNames.add(currentName);

        synchronized (this) {
            answered = true;
            notify();
        }
    }

    @Override
    public void onFailureUpload(String message) {
        // The photo stays pending for a later run.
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
            answered = true;
            notify();
        }
    }

    public void upload() {
        uploadImages();
    }

    private void uploadImage(int image, String name, byte[] picture) throws InterruptedException {
        final int request;
        synchronized (this) {
            currentImage = image;
            currentName = name;
            request = ++requestNo;
            answered = false;
        }
        webManager.uploadMaintenanceImage(currentId, name, picture, new IUploadSignatureCallBack() {
            @Override
            public void onSuccessUpload() {
                synchronized (UploadMaintenanceImages.this) {
                    if (request == requestNo && !answered) {
                        UploadMaintenanceImages.this.onSuccessUpload();
                    }
                }
            }

            @Override
            public void onFailureUpload(String message) {
                synchronized (UploadMaintenanceImages.this) {
                    if (request == requestNo && !answered) {
                        UploadMaintenanceImages.this.onFailureUpload(message);
                    }
                }
            }
        });
        synchronized (this) {
            // Waits at most 20 s for a callback before the next photo is sent.
            try {
                long end = System.currentTimeMillis() + 20000;
                long left = 20000;
                while (!answered && left > 0) {
                    wait(left);
                    left = end - System.currentTimeMillis();
                }
            } finally {
                answered = true;
            }
        }
    }

    public void uploadImages(MaintenanceImages maintenanceImages) {
        try {
            // A ticket not yet uploaded has no server id; unboxing it throws and the row is
            // skipped.
            currentId = maintenanceImages.getServerTicketId();
            // Photos are named after the ticket code and their slot, for example "T42_1.jpeg".
            String code = App.get().getDB().TicketDao().get(maintenanceImages.getTicketId()).getCode();
            fileNames.clear();

            if (maintenanceImages.getStatus1() == UploadStatus.PENDING.ordinal()) {
                uploadImage(1, code + "_1.jpeg", maintenanceImages.getImage1());
            }
            if (maintenanceImages.getStatus2() == UploadStatus.PENDING.ordinal()) {
                uploadImage(2, code + "_2.jpeg", maintenanceImages.getImage2());
            }
            if (maintenanceImages.getStatus3() == UploadStatus.PENDING.ordinal()) {
                uploadImage(3, code + "_3.jpeg", maintenanceImages.getImage3());
            }

            // The names are kept on the ticket, comma separated, for the ticket list.
            if (!fileNames.isEmpty()) {
                App.get().getDB().TicketDao().updateImageFiles(TextUtils.join(",", fileNames), currentId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void uploadImages() {
        // Runs on the calling worker thread, and connectivity is rechecked before each ticket.
        List<MaintenanceImages> pendingImages = App.get().getDB().MaintenanceImagesDao().get();
        for (MaintenanceImages maintenanceImages : pendingImages) {
            if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                uploadImages(maintenanceImages);
            }
        }
    }
}
