/*
 * Downloads an APK with the system DownloadManager and opens the package installer for it. It also
 * reads the stored Version record and compares dotted version strings. The update path runs
 * checkAndStartUpdate, then isAllowed, then startUpdate, whose broadcast receiver waits for its
 * own download id, checks the final status and calls triggerInstall. context is shared by every
 * step, and the receiver is registered and unregistered on it.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.dao.VersionDao;
import com.rr.rrsolutions.papinapp.database.model.Version;

import java.io.File;

public class UpdateManager {

    private Context context;
    private VersionDao versionDao;

    public UpdateManager(Context context) {
        this.context = context;
        // The DAO is fetched once here; isVersionChanged reads through it on each call.
        versionDao = App.get().getDB().VersionDao();


    }

    /**
     * Check whether installing from unknown sources is permitted
     */
    private boolean isAllowed() {
        // Returns false whenever the install-from-unknown-sources permission is missing on API
        // 26+, after showing a dialog. Granting it in settings does not resume the update, so
        // checkAndStartUpdate must be called again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.getPackageManager().canRequestPackageInstalls()) { // Check if installing apps is permitted.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(context.getString(R.string.new_version_download_header))
                        .setContentText(context.getString(R.string.new_version_downloading_message))
                        .setCancelText(context.getString(R.string.button_cancel))
                        .setConfirmText(context.getString(R.string.label_proceed))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @SuppressLint("InlinedApi")
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Checked again at click time. When the permission is already
                                // granted, nothing happens and the dialog stays open.
                                if (!context.getPackageManager().canRequestPackageInstalls()) {
                                    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a
                                    // non-Activity context.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                            .setData(Uri.parse(String.format("package:%s", context.getPackageName())))
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            }
                        })
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @SuppressLint("InlinedApi")
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .show();
                return false;
            }
        }
        return true;
    }

    /**
     * Trigger update availability
     */
    public void checkAndStartUpdate(String url) {
        if (isAllowed()) {
            startUpdate(url);
        }
    }

    private void startUpdate(String url) {
        Toast.makeText(context, context.getString(R.string.new_version_downloading), Toast.LENGTH_SHORT).show();
        // The APK always lands as update.apk in the app-specific Downloads folder. Any earlier
        // copy is deleted first, so that name only ever refers to the latest download.
        File destinationFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        if (destinationFile.exists()) destinationFile.delete(); // Delete old update if exists
        // Request download of latest update
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(context.getString(R.string.app_name))
                .setDescription(context.getString(R.string.new_version_downloading))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(Uri.fromFile(destinationFile))
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true);
        // The returned id is what the receiver matches against.
        final long downloadId = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // Function to trigger installation once download is complete
        BroadcastReceiver downloadComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The completion broadcast fires for every download, so other ids are ignored and
                // the receiver stays registered.
                long receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (receivedId == downloadId) {
                    int status = getDownloadStatus(downloadId);
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        triggerInstall(destinationFile);
                        UpdateManager.this.context.unregisterReceiver(this);
                    } else if (status != DownloadManager.STATUS_PENDING
                            && status != DownloadManager.STATUS_RUNNING
                            && status != DownloadManager.STATUS_PAUSED) {
                        // Any final state other than success, including the -1 from
                        // getDownloadStatus, unregisters without installing. Pending, running or
                        // paused states keep the receiver waiting.
                        UpdateManager.this.context.unregisterReceiver(this);
                    }
                }
            }
        };
        // Register for completed download
        ContextCompat.registerReceiver(
                context,
                downloadComplete,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED
        );
    }

    /**
     * Read the current status of a download from the DownloadManager
     */
    private int getDownloadStatus(long downloadId) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        // -1 matches no DownloadManager status, so a missing cursor or row counts as a failed
        // download for the receiver.
        if (cursor == null) return -1;
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
            return -1;
        } finally {
            // The cursor is closed on every path, including the early return from inside try.
            cursor.close();
        }
    }

    /**
     * Trigger APK install Intent
     */
    private void triggerInstall(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Even after a successful download, a missing install permission only opens the
            // settings screen and returns. The APK stays on disk, but the install is not retried.
            if (!context.getPackageManager().canRequestPackageInstalls()) { // Check if installing apps is permitted.
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse(String.format("package:%s", context.getPackageName())))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus .fileprovider, which must match a
            // FileProvider declared in the manifest whose paths cover the app-specific Downloads
            // folder. The read grant lets the installer open the content URI.
            Uri apkFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(apkFile, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored Version only when its code is set and is not 200. A missing record, a
     * null code or a code of 200 all give null.
     */
    public Version isVersionChanged() {

        Version version = versionDao.get();

        if(version != null){

            if(version.getCode() != null){
                if(version.getCode() == 200){
                    return null;
                }else{
                    return version;
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 when equal, 1 when installed is lower than required, and 2 when it is higher. It
     * compares numeric parts left to right, padding the shorter version with zeros. For example,
     * 1.2 vs 1.10 compares 2 with 10 and gives 1; 1.0 vs 1 differ as strings but pad to equal,
     * giving 0. A part that is not an integer throws NumberFormatException.
     */
    public static int compareVersions(String installedVersion, String requiredVersion) {
        int result = 0;

        // Equal check
        if (installedVersion.equals(requiredVersion)) return 0;

        // Compare major to patch
        String[] latestArray = installedVersion.split("\\.");
        String[] requiredArray = requiredVersion.split("\\.");
        int length = Math.max(latestArray.length, requiredArray.length);

        for (int i = 0; i < length; i++) {
            int left = i < latestArray.length ? Integer.parseInt(latestArray[i]) : 0;
            int right = i < requiredArray.length ? Integer.parseInt(requiredArray[i]) : 0;
            if (left < right) {
                result = 1;
                break;
            } else if (left > right) {
                result = 2;
                break;
            }
        }

        return result;
    }

}
