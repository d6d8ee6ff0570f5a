/*
 * Uploads the stored device record together with the account id when it is still marked pending.
 * On the server's answer it either marks the record uploaded with the current UTC sync time or
 * shows the error in a dialog. upload() does not wait for that answer; it returns once the request
 * is handed to WebManager, and the callback runs whenever the answer arrives.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.Devices;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.ISaveDeviceCallBack;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.web.WebManager;

public class UploadDevice {
    private Context context;
    private WebManager webManager;

    public UploadDevice(Context context) {
        this.context = context;
        webManager = new WebManager(context);
    }

    public void upload() {
        // Reads the device row from the database. If it is already marked uploaded, no request is
        // made.
        Devices device = App.get().getDB().DevicesDao().get();
        if (device.getIsUploaded() == UploadStatus.PENDING.ordinal()) {
            webManager.saveDevice(device, App.get().getDB().accountDao().getId(), new ISaveDeviceCallBack() {
                @Override
                public void onSaveDeviceSuccess() {
                    // The same object that was sent is changed and written back, so its other
                    // fields are stored as they were.
                    device.setIsUploaded(UploadStatus.UPLOADED.ordinal());
                    device.setSyncedAt(DateTime.getCurrentUtcDateTime());
                    App.get().getDB().DevicesDao().update(device);
                }

                @Override
                public void onSaveDeviceFailure(String message) {
                    // The failure is shown in a dialog started on the main looper under a fixed
                    // title, and the row stays pending for a later run.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Intent intent = new Intent(context, NotificationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle extras = new Bundle();
                        extras.putBoolean("dialogBox", true);
                        extras.putString("title", "Device");
                        extras.putString("content", message);
                        intent.putExtras(extras);
                        context.startActivity(intent);
                    });
                }
            });
        }
    }
}
