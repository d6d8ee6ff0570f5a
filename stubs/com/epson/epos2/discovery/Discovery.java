// Stand-in for the Epson ePOS2 SDK (not the vendor's code). The printers "on the network" are the
// ones the system property epos2.stub.printers lists, none by default:
//   -Depos2.stub.printers=00:11:22:33:44:55=TM-m30,00:11:22:33:44:66=TM-T20
// (MAC=name, comma separated; a "TCP:" before the MAC is allowed). start() reports each of them to
// the listener through the main looper, so under Robolectric they arrive when the test idles it;
// stop() drops reports not yet delivered. Printer.connect accepts only listed addresses.
package com.epson.epos2.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.epson.epos2.Epos2Exception;

import java.util.LinkedHashMap;
import java.util.Map;

public class Discovery {
    public static final String PRINTERS_PROPERTY = "epos2.stub.printers";

    private static final Object TOKEN = new Object();
    private static Handler handler;

    public static synchronized void start(Context context, FilterOption filter, DiscoveryListener listener) throws Epos2Exception {
        stop();
        handler = new Handler(Looper.getMainLooper());
        for (Map.Entry<String, String> printer : listed().entrySet()) {
            DeviceInfo info = new DeviceInfo(printer.getValue(), printer.getKey());
            handler.postAtTime(() -> listener.onDiscovery(info), TOKEN, SystemClock.uptimeMillis());
        }
    }

    public static synchronized void stop() throws Epos2Exception {
        if (handler != null) {
            handler.removeCallbacksAndMessages(TOKEN);
            handler = null;
        }
    }

    /** The listed printers, MAC to name, in the order the property gives them. */
    public static Map<String, String> listed() {
        Map<String, String> printers = new LinkedHashMap<>();
        for (String entry : System.getProperty(PRINTERS_PROPERTY, "").split(",")) {
            String[] parts = entry.trim().split("=", 2);
            String mac = parts[0].replaceFirst("(?i)^TCP:", "").trim();
            if (!mac.isEmpty()) printers.put(mac, parts.length > 1 ? parts[1].trim() : mac);
        }
        return printers;
    }
}
