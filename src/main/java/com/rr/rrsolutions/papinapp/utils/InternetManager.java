package com.rr.rrsolutions.papinapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.enumeration.Signal;

/**
 * Connectivity checks. The two methods without a Context read the system services through App.
 */
public class InternetManager {

    public static boolean isInternetAvailable(Context context) {
        return isConnected(context, false);
    }

    public static boolean isWifiConnected() {
        return isConnected(App.get(), true);
    }

    /**
     * Returns a Signal ordinal: the Wi-Fi level on the platform's scale of Signal.values().length
     * steps, strongest first, so the best level gives GOOD and a link with no signal VERY_POOR.
     */
    public static int getWifiStrength() {
        WifiManager wifiManager = (WifiManager) App.get().getSystemService(Context.WIFI_SERVICE);
        int levels = Signal.values().length;
        int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), levels);
        return levels - 1 - level;
    }

    private static boolean isConnected(Context context, boolean wifiOnly) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && (!wifiOnly || networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }
}
