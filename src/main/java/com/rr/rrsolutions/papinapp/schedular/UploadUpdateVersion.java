/*
 * Reports the installed app version for this device to the server and, on success, stores the
 * current UTC time under the lcv key in Storage. NotificationService.checkInstalledVersion reads
 * that time to decide when to queue UploadUpdateVersionJob, which runs this again.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Devices;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IInstalledVersionCallBack;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.web.WebManager;

public class UploadUpdateVersion {
    private final Context context;
    private final WebManager webManager;

    public UploadUpdateVersion(Context context) {

        this.context = context;
        webManager = new WebManager(this.context);
    }

    /**
     * The report is sent only when the devices row is marked UPLOADED, so the server already has
     * the device. A failed report leaves lcv as it was, so the timing in checkInstalledVersion
     * still counts from the last successful report.
     */
    public void upload() {
        Devices devices = App.get().getDB().DevicesDao().get();

        if (devices.getIsUploaded() == UploadStatus.UPLOADED.ordinal()) {
            webManager.saveInstalledVersion(App.get().getDB().accountDao().getId(), devices, "2.6.4", new IInstalledVersionCallBack() {
                @Override
                public void onSuccessInstalledVersion() {
                    Storage.save("lcv", DateTime.getCurrentUtcDateTime());
                }
                @Override
                public void onFailureInstalledVersion(String message) {
                }
            });
        }
    }
}
