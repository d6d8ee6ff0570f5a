/*
 * Asks for the notification permission through a confirmation dialog and starts ServiceManagement
 * once the system reports it granted. The constructor registers a multi-permission launcher on the
 * fragment. requestPermission refreshes the shared isPostNotificationPermissionGranted flag,
 * builds the request list and shows the dialog. Confirming launches the request, and the result
 * callback updates the flag and starts the service. isPermissionsGranted only refreshes and
 * returns the flag.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionUtils {

    private static final String TAG = "PermissionManager";
    /**
     * Treated as granted below API 33, where notifications need no runtime permission. Written by
     * requestPermission, isPermissionsGranted and the result callback.
     */
    private boolean isPostNotificationPermissionGranted;
    private final Activity activity;
    private final ActivityResultLauncher<String[]> permissionResultLauncher;
    private final Fragment fragment;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;


    public PermissionUtils(Activity context, Fragment fragment) {
        this.activity = context;
        this.fragment = fragment;
        // AndroidX requires this registration before the fragment is created, so this object must
        // be built during the fragment's initialization or onCreate.
        permissionResultLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // A result without the key leaves the flag as requestPermission set
                            // it, so the service start below depends on that earlier value.
                            if (result.get(Manifest.permission.POST_NOTIFICATIONS) != null) {
                                isPostNotificationPermissionGranted =
                                        Boolean.TRUE.equals(result.get(Manifest.permission.POST_NOTIFICATIONS));
                            }
                        }

                        if (isPostNotificationPermissionGranted) {
                            new ServiceManagement(context).start();
                        }
                    }
                }
        );
    }


    public void requestPermission() {

        List<String> permissionRequest = new ArrayList<>();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            isPostNotificationPermissionGranted = true;
        else
            isPostNotificationPermissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

        // The list stays empty below API 33 or when the permission is already granted. In that
        // case confirming the dialog only dismisses it, without requesting or starting anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isPostNotificationPermissionGranted) {
            permissionRequest.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        // The dialog is shown even when nothing needs requesting; No just dismisses it.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this.activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(activity.getString(R.string.permission))
                .setContentText(activity.getString(R.string.grant_permission))
                .setCancelText(activity.getString(R.string.label_no))
                .setConfirmText(activity.getString(R.string.label_yes))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (!permissionRequest.isEmpty()) {
                            permissionResultLauncher.launch(permissionRequest.toArray(new String[0]));
                        }
                        sDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    /**
     * Re-reads the system state on every call rather than trusting the cached flag.
     */
    public boolean isPermissionsGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            isPostNotificationPermissionGranted = true;
        else
            isPostNotificationPermissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

        return isPostNotificationPermissionGranted;
    }
}
