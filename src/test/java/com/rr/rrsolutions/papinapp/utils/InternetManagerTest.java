/*
 * Robolectric test of InternetManager. It first checks that the default network counts as online
 * but not as Wi-Fi. It then switches the shadow ConnectivityManager's active network to a
 * connected Wi-Fi one. Finally it steps the shadow Wi-Fi signal through three levels and compares
 * getWifiStrength with Signal ordinals.
 */
package com.rr.rrsolutions.papinapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.enumeration.Signal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InternetManagerTest {

    @Test
    public void uploadsNeedWifiWithAGoodSignal() {
        // Robolectric starts on a connected mobile network: online, but no Wi-Fi.
        assertTrue(InternetManager.isInternetAvailable(App.get()));
        assertFalse(InternetManager.isWifiConnected());

        ConnectivityManager connectivityManager = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network info changes: state CONNECTED, type TYPE_WIFI, subtype 0,
        // available true.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(InternetManager.isWifiConnected());

        // The level is a static of the shadow that no reset restores, so it ends back at full.
        ShadowWifiManager.setSignalLevelInPercent(0f);
        // 0% maps to VERY_POOR, 50% to POOR and 100% to GOOD. Comparing ordinals ties these checks
        // to the declaration order of Signal's constants.
        assertEquals(Signal.VERY_POOR.ordinal(), InternetManager.getWifiStrength());
        ShadowWifiManager.setSignalLevelInPercent(0.5f);
        assertEquals(Signal.POOR.ordinal(), InternetManager.getWifiStrength());
        ShadowWifiManager.setSignalLevelInPercent(1f);
        assertEquals(Signal.GOOD.ordinal(), InternetManager.getWifiStrength());
    }
}
