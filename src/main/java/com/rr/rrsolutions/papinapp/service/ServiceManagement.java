/*
 * Starts and stops NotificationService from a given context. It checks the system's
 * running-service list first, so a start is skipped when the service is already up and a stop is
 * skipped when it is not.
 */
package com.rr.rrsolutions.papinapp.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ServiceManagement {
    public static String INTENT_TYPE = "com.rr.rrsolutions.papinapp.type";
    public static String SERVICE_INTENT = "com.rr.rrsolutions.papinapp";
    private final Context context;

    public ServiceManagement(Context context) {
        this.context = context;
    }

    private void startService() {
        if (!isServiceRunning(NotificationService.class)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above the service is started with startForegroundService.
                // NotificationService answers this by calling startForeground in onCreate.
                this.context.startForegroundService(new Intent(this.context, NotificationService.class));
            } else {
                this.context.startService(new Intent(this.context, NotificationService.class));
            }
        }
    }

    public void start() {
        startService();
    }

    public void stop() {
        if (isServiceRunning(NotificationService.class)) {
            context.stopService(new Intent(context, NotificationService.class));
        }
    }

    /**
     * Matches by full class name against ActivityManager.getRunningServices. If the lookup throws,
     * it reports not running, so start still tries to start the service.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
