/*
 * A process-wide singleton that gathers the ids used to register the device. These are ANDROID_ID,
 * the app versionName, a JSON description of the device, the Firebase Installation ID and the FCM
 * token, all passed together to OnIdsReadyListener.onReady. startAutoCheck resets the retry count
 * and calls fetchIdentifiers. That method checks the network and Play Services, then chains the
 * two Firebase requests. A failure that can be retried goes to scheduleRetry, which runs
 * fetchIdentifiers again once after a delay on the main thread. A further failure ends in onError.
 * retryCount is shared, so calling startAutoCheck while a retry is pending resets it.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings.Secure;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.rr.rrsolutions.papinapp.gsonmodels.DeviceInfo;

public class DeviceManager {

    private static final String TAG = "DeviceManager";

    /**
     * With MAX_RETRIES at 1, there are at most two attempts: the first and one retry 30 seconds
     * later.
     */
    private static final int MAX_RETRIES = 1;
    private static final int RETRY_DELAY_MS = 30_000;

    private static DeviceManager instance;
    /**
     * The application context is kept, so the singleton holds no Activity.
     */
    private final Context context;
    private final Handler retryHandler = new Handler(Looper.getMainLooper());

    private int retryCount = 0;

    private DeviceManager(Context context) {
        this.context = context.getApplicationContext();
        // The Firebase ids below need the default FirebaseApp. This returns the one that
        // FirebaseInitProvider made at app start, or, where no provider ran (Robolectric), makes it
        // from the same google_app_id, google_api_key and project_id strings.
        FirebaseApp.initializeApp(this.context);
    }

    /**
     * synchronized so two threads cannot both create the instance. The context passed on later
     * calls is ignored.
     */
    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceManager(context);
        }
        return instance;
    }

    /**
     * Starts auto retry logic for fetching ANDROID ID and FID
     */
    public void startAutoCheck(OnIdsReadyListener listener) {
        retryCount = 0;
        fetchIdentifiers(listener);
    }

    private String getDeviceInfo() {
        String osVersion = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;

        String deviceName = android.provider.Settings.Global.getString(
                context.getContentResolver(),
                android.provider.Settings.Global.DEVICE_NAME
        );

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setName(deviceName);
        deviceInfo.setRelease(osVersion);
        deviceInfo.setSdkVersion(sdkVersion);
        deviceInfo.setModel(model);
        deviceInfo.setManufacturer(manufacturer);

        // By default Gson leaves out null fields, so a device without a DEVICE_NAME setting gives
        // JSON without a name.
        Gson gson = new Gson();

        return gson.toJson(deviceInfo);
    }
    private void fetchIdentifiers(OnIdsReadyListener listener) {

        if (!isNetworkAvailable()) {
            scheduleRetry("No internet connection", listener);
            return;
        }

        GoogleApiAvailability gaa = GoogleApiAvailability.getInstance();
        int play = gaa.isGooglePlayServicesAvailable(context);

        // A Play Services problem the user can resolve, such as an update that is needed, gets a
        // retry. Any other code ends at once with onError.
        if (play != ConnectionResult.SUCCESS) {
            if (gaa.isUserResolvableError(play)) {
                scheduleRetry("Google Play Services needs update/repair", listener);
            } else {
                listener.onError("Google Play Services not supported on this device.");
            }
            return;
        }

        String androidId = Secure.getString(
                context.getContentResolver(),
                Secure.ANDROID_ID
        );

        // "unknown" stands in when ANDROID_ID is null, so the listener never receives null for it.
        if (androidId == null) androidId = "unknown";

        String version;
        try {
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Version lookup failed", e);
            // "0.0.0" stands in when the package lookup fails.
            version = "0.0.0";
        }

        // Final copies are needed because the completion lambdas below capture them.
        final String finalAndroidId = androidId;
        final String finalVersion = version;
        final String deviceInfo = getDeviceInfo();

        // The FCM token is requested only after the installation id succeeds. A failure of either
        // step goes to scheduleRetry, which restarts the whole fetch from the network check.
        FirebaseInstallations.getInstance()
                .getId()
                .addOnCompleteListener(task -> {

                    if (!task.isSuccessful()) {
                        String msg = "FID fetch failed: " +
                                task.getException().getMessage();
                        scheduleRetry(msg, listener);
                        return;
                    }

                    String firebaseInstallationId = task.getResult();

                    // Then fetch FCM token
                    FirebaseMessaging.getInstance()
                            .getToken()
                            .addOnCompleteListener(fcmTask -> {

                                if (!fcmTask.isSuccessful()) {

                                    String msg = "FCM Token fetch failed: " +
                                            fcmTask.getException().getMessage();

                                    scheduleRetry(msg, listener);
                                    return;
                                }

                                String fcmToken = fcmTask.getResult();

                                Log.d(TAG, "Device IDs synced successfully.");

                                listener.onReady(
                                        finalAndroidId,
                                        firebaseInstallationId,
                                        fcmToken,
                                        finalVersion,
                                        deviceInfo
                                );

                            });

                });


    }

    /**
     * Schedules a retry after RETRY_DELAY_MS or gives up after MAX_RETRIES attempts
     */
    private void scheduleRetry(String reason, OnIdsReadyListener listener) {

        // retryCount is reset only by startAutoCheck, so the limit applies to one run of
        // startAutoCheck and its retries.
        if (retryCount < MAX_RETRIES) {
            retryCount++;

            Log.w(TAG, "Retry #" + retryCount +
                    " logic triggered. Reason: " + reason);

            retryHandler.postDelayed(
                    () -> fetchIdentifiers(listener),
                    RETRY_DELAY_MS
            );

        } else {

            listener.onError(
                    "Failed to initialize device IDs after " +
                            MAX_RETRIES + " attempts."
            );

        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }
}
