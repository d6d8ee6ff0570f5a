/*
 * Keeps a foreground service alive that polls on two background threads started by onStartCommand.
 * The first thread, every 5 seconds, copies the printed or uploaded state of rentals,
 * reservations, returns, cancellations, check-ins and bike exchanges into their pending print and
 * upload queue rows. The second thread, every 30 seconds while online, creates or refreshes the
 * single devices row and queues UploadDeviceJob, queues UploadUpdateVersionJob when a version
 * report is due, and requests notifications, whose answer comes back through
 * onSuccessNotifications. Both loops share isRunning, which clean clears to stop them.
 */
package com.rr.rrsolutions.papinapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;
import com.rr.rrsolutions.papinapp.database.model.Devices;
import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.database.model.PartialRental;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.schedular.UploadDeviceJob;
import com.rr.rrsolutions.papinapp.schedular.UploadUpdateVersionJob;
import com.rr.rrsolutions.papinapp.service.interfaces.IGetNotificationsCallBack;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DeviceManager;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.utils.OnIdsReadyListener;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Foreground service that runs two polling loops. One keeps the print queue and upload queue flags
 * in step with their records. The other refreshes device ids and the installed-version report,
 * and fetches the server's pending messages into the notifications table.
 */
@SuppressWarnings("ALL")
public class NotificationService extends LifecycleService implements IGetNotificationsCallBack {
    /**
     * Set by onStartCommand and cleared by clean. Both loop threads test it before each pass, so
     * they end after their current sleep, within 5 or 30 seconds.
     */
    private boolean isRunning = false;
    private boolean onTaskRemoved = false;
    private NotificationManager manager;
    private static final String CHANNEL_ID = "MyServiceChannel";
    /**
     * Id of the ongoing foreground notification; clean cancels this same id.
     */
    private static final int NOTIFICATION_ID = 11122;
    /**
     * The hour field and objectLock are not read by the shown methods. The version field is sent
     * with the notifications request.
     */
    private int hour = 4;
    /**
     * Stays empty until onStartCommand sets it, which happens before the thread that sends it is
     * started.
     */
    private String version = "";
    private final Object objectLock = new Object();
    /**
     * Created in onCreate with this service as the notifications callback, then used from the
     * second loop thread.
     */
    private WebManager webManager;

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.printing))
                .setContentText(getString(R.string.notification_content))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // The callback is registered here, before any loop thread can call getNotifications.
        webManager = new WebManager(getApplicationContext());
        webManager.setNotificationsCallBack(this);
    }

    private void createNotificationChannel() {
        NotificationChannel serviceChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "My Service Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );
        }
        // The manager is fetched on every API level because clean uses it, but a channel is only
        // registered on API 26 and above, where serviceChannel is not null.
        manager = getSystemService(NotificationManager.class);
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (isRunning) {
            return START_STICKY;
        }
        isRunning = true;
        version = "2.6.4";

        // Syncs print and upload status of pending entries every 5 seconds
        new Thread(() -> {
            while (isRunning) {
                try {
                    // The print pass needs Wi-Fi and a non-empty pri_mac value in Storage. Without
                    // either, the print queue is left unchanged and only the upload pass runs.
                    if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
                        List<PrinterType> printer_types = App.get().getDB().PrinterTypeDao().getAllPending(PrintStatus.PENDING.ordinal());
                        // Each branch matches one print type and loads the source record by the
                        // row's contract id. The queue row is marked printed only if that record
                        // is already PRINTED. Rows with a null contract id, a missing record or an
                        // unprinted record stay pending for the next pass.
                        for (PrinterType printer_type : printer_types) {
                            // PRINT CONTRACT
                            if (printer_type.getPrintTypeId() == PrintType.PRINT_CONTRACT.ordinal() && printer_type.getContractId() != null) {
                                Rental rental = App.get().getDB().RentalDao().get(printer_type.getContractId());
                                if (rental != null && rental.getIsPrinted() == PrintStatus.PRINTED.ordinal()) {
                                    App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.PRINT_CONTRACT.ordinal(), printer_type.getContractId(), PrintStatus.PRINTED.ordinal());
                                }
                            }
                            // PRINT RESERVATION
                            if (printer_type.getPrintTypeId() == PrintType.RESERVATION.ordinal() && printer_type.getContractId() != null) {
                                Reservation reservation = App.get().getDB().ReservationDao().get(printer_type.getContractId());
                                if (reservation != null && reservation.getIsPrinted() == PrintStatus.PRINTED.ordinal()) {
                                    App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.RESERVATION.ordinal(), printer_type.getContractId(), PrintStatus.PRINTED.ordinal());
                                }
                            }
                            // PRINT CLOSE CONTRACT
                            if (printer_type.getPrintTypeId() == PrintType.CLOSE_CONTRACT.ordinal() && printer_type.getContractId() != null) {
                                ReturnRental return_rental = App.get().getDB().ReturnRentalDao().get(printer_type.getContractId());
                                if (return_rental != null && return_rental.getIsPrinted() == PrintStatus.PRINTED.ordinal()) {
                                    App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.CLOSE_CONTRACT.ordinal(), printer_type.getContractId(), PrintStatus.PRINTED.ordinal());
                                }
                            }
                            // PRINT CLIENT CHECK IN
                            if (printer_type.getPrintTypeId() == PrintType.PRINT_CLIENT_CHECK_IN.ordinal() && printer_type.getContractId() != null) {
                                // Check-in records are looked up by the contract id converted to a
                                // string.
                                ClientCheckIn client_check_in = App.get().getDB().ClientCheckInDao().get(String.valueOf(printer_type.getContractId()));
                                if (client_check_in != null && client_check_in.getIsPrinted() == PrintStatus.PRINTED.ordinal()) {
                                    App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.PRINT_CLIENT_CHECK_IN.ordinal(), printer_type.getContractId(), PrintStatus.PRINTED.ordinal());
                                }
                            }
                            // PRINT PARTIAL RETURN AND PARTIAL CANCELLATION
                            if ((printer_type.getPrintTypeId() == PrintType.PARTIAL_RETURN.ordinal() || printer_type.getPrintTypeId() == PrintType.PARTIAL_CANCELLATION.ordinal()) && printer_type.getContractId() != null) {
                                PartialRental partial_rental = App.get().getDB().PartialRentalDao().get(printer_type.getContractId());
                                if (partial_rental != null && partial_rental.getIsPrinted() == PrintStatus.PRINTED.ordinal()) {
                                    App.get().getDB().PrinterTypeDao().updatePrinted(printer_type.getPrintTypeId(), printer_type.getContractId(), PrintStatus.PRINTED.ordinal());
                                }
                            }
                            // PRINT CANCELLATION RETURN
                            if (printer_type.getPrintTypeId() == PrintType.FULL_CANCELLATION_CONTRACT.ordinal() && printer_type.getContractId() != null) {
                                CancellationRental cancellation_rental = App.get().getDB().CancellationRentalDao().get(printer_type.getContractId());
                                if (cancellation_rental != null && cancellation_rental.getIsPrinted() == PrintStatus.PRINTED.ordinal()) {
                                    App.get().getDB().PrinterTypeDao().updatePrinted(printer_type.getPrintTypeId(), printer_type.getContractId(), PrintStatus.PRINTED.ordinal());
                                }
                            }
                        }
                    }
                    // The upload pass needs only some internet connection, not Wi-Fi, and runs
                    // even when the print pass was skipped.
                    if (InternetManager.isInternetAvailable(getApplicationContext())) {
                        List<UploadType> upload_types = App.get().getDB().UploadTypeDao().getAllPending(UploadStatus.PENDING.ordinal());
                        // Follows the same pattern as printing: a queue row is marked uploaded
                        // once its source record shows UPLOADED. Direct and booked rentals both
                        // read the rentals table.
                        for (UploadType upload_type : upload_types) {
                            // UPDATE DIRECT RENTAL AND BOOKED RENTAL
                            if ((upload_type.getUploadTypeId() == UploadViewType.Direct_Rental.ordinal() || upload_type.getUploadTypeId() == UploadViewType.Booked_Rental.ordinal()) && upload_type.getContractId() != null) {
                                Rental rental = App.get().getDB().RentalDao().get(upload_type.getContractId());
                                if (rental != null && rental.getIsUploaded() == UploadStatus.UPLOADED.ordinal()) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }
                            // UPDATE RESERVATION
                            if (upload_type.getUploadTypeId() == UploadViewType.Reservation.ordinal() && upload_type.getContractId() != null) {
                                Reservation reservation = App.get().getDB().ReservationDao().get(upload_type.getContractId());
                                if (reservation != null && reservation.getIsUploaded() == UploadStatus.UPLOADED.ordinal()) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }
                            // UPDATE CLOSE CONTRACT
                            if (upload_type.getUploadTypeId() == UploadViewType.Return.ordinal() && upload_type.getContractId() != null) {
                                ReturnRental return_rental = App.get().getDB().ReturnRentalDao().get(upload_type.getContractId());
                                if (return_rental != null && return_rental.getIsUploaded() == UploadStatus.UPLOADED.ordinal()) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }
                            // UPDATE PARTIAL RETURN AND PARTIAL CANCELLATION
                            if ((upload_type.getUploadTypeId() == UploadViewType.Partial_Return.ordinal() || upload_type.getUploadTypeId() == UploadViewType.Partial_Cancellation.ordinal()) && upload_type.getContractId() != null) {
                                PartialRental partial_rental = App.get().getDB().PartialRentalDao().get(upload_type.getContractId());
                                if (partial_rental != null && partial_rental.getIsUploaded() == UploadStatus.UPLOADED.ordinal()) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }
                            // UPDATE BIKE EXCHANGE
                            if (upload_type.getUploadTypeId() == UploadViewType.Exchange_Bike.ordinal() && upload_type.getContractId() != null) {
                                // Bike exchanges are read through getPending, with the contract id
                                // converted to a string.
                                ExchangedBike exchanged_bike = App.get().getDB().ExchangedBikeDao().getPending(String.valueOf(upload_type.getContractId()));
                                if (exchanged_bike != null && (exchanged_bike.getIsUploaded() == UploadStatus.UPLOADED.ordinal())) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }
                            // UPDATE CANCELLATION RETURN
                            if (upload_type.getUploadTypeId() == UploadViewType.Full_Cancellation.ordinal() && upload_type.getContractId() != null) {
                                CancellationRental cancellation_rental = App.get().getDB().CancellationRentalDao().get(upload_type.getContractId());
                                if (cancellation_rental != null && (cancellation_rental.getIsUploaded() == UploadStatus.UPLOADED.ordinal())) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }

                            // UPDATE CLIENT CHECK IN
                            if (upload_type.getUploadTypeId() == UploadViewType.Client_CheckIn.ordinal() && upload_type.getContractId() != null) {
                                ClientCheckIn client_check_in = App.get().getDB().ClientCheckInDao().get(String.valueOf(upload_type.getContractId()));
                                if (client_check_in != null && (client_check_in.getIsUploaded() == UploadStatus.UPLOADED.ordinal())) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }

                            // UPDATE BIKE CHECK IN
                            if (upload_type.getUploadTypeId() == UploadViewType.Bike_CheckIn.ordinal() && upload_type.getContractId() != null) {
                                ClientCheckIn client_check_in = App.get().getDB().ClientCheckInDao().get(String.valueOf(upload_type.getContractId()));
                                if (client_check_in != null && (client_check_in.getIsUploaded() == UploadStatus.UPLOADED.ordinal())) {
                                    App.get().getDB().UploadTypeDao().updateUploaded(upload_type.getUploadTypeId(), upload_type.getContractId(), UploadStatus.UPLOADED.ordinal());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The sleep runs after every pass, including a failed one, so repeated errors
                    // cannot make the loop spin.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Runs the three steps in this order every 30 seconds while online; offline passes only
        // sleep. Each step catches its own exceptions, so one failing step does not stop the
        // others.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRunning) {
                    if (InternetManager.isInternetAvailable(getApplicationContext())) {
                        checkFirebaseSession();
                        checkInstalledVersion();
                        getNotifications();
                    }
                    try {
                        Thread.sleep(30000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        return START_STICKY;
    }

    /**
     * Builds a one-time request for the given worker class. An initial delay is added only for a
     * positive value; zero or a negative value leaves the request without a delay.
     */
    private void  startWorkJob(Class job_class, long initialDelayMillis) throws InterruptedException {
        OneTimeWorkRequest.Builder request_builder = new OneTimeWorkRequest.Builder(job_class);

        if (initialDelayMillis > 0) {
            request_builder.setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS);
        }
        OneTimeWorkRequest workRequest = request_builder.build();
        WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
    }

    /**
     * Clearing isRunning lets both loop threads end after their current sleep. The notification is
     * then cancelled and the service asked to stop. Both onDestroy and onTaskRemoved call this.
     */
    private void clean() {
        try {
            isRunning = false;
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        Intent i = new Intent(getApplicationContext(), NotificationService.class);
        stopService(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onTaskRemoved = false;
        clean();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the app's task is removed from recents, instead of leaving the
        // loops running.
        onTaskRemoved = true;
        clean();
        stopSelf();
    }

    /**
     * With no devices row yet, the ids are collected and a row is created. A row still PENDING
     * only gets UploadDeviceJob queued, so its ids are not refreshed until it has been uploaded.
     * Otherwise the ids are refreshed once the window after syncedAt has passed.
     */
    private void checkFirebaseSession() {
        try {
            Devices device = App.get().getDB().DevicesDao().get();

            if (device == null) {
                initializeFirebaseAndDeviceInfo();
                return;
            }

            if (device.getIsUploaded() == UploadStatus.PENDING.ordinal()) {
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UploadDeviceJob.class).build();
                WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
                return;
            }

            Calendar synced_at = DateTime.parseDateTime(device.getSyncedAt());
            // Both operands are constant strings and the first contains the second, so this branch
            // is taken and the window is 24 hours. For example, a syncedAt of 08:00 is compared as
            // 08:00 on the next day.
            if ("https://api.rental.example".contains("api.rental.example")) {
                synced_at.add(Calendar.HOUR_OF_DAY, 24);
            } else {
                synced_at.add(Calendar.MINUTE, 5);
            }

            // initializeFirebaseAndDeviceInfo writes a new syncedAt for an uploaded row whether or
            // not the ids changed, which restarts this window.
            if (DateTime.isAfter(synced_at, new GregorianCalendar())) {
                initializeFirebaseAndDeviceInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkInstalledVersion() {
        try {
            // A count above zero stands for an uploaded devices row. The report is only attempted
            // then, matching the UPLOADED check inside UploadUpdateVersion.upload.
            int devices_count = App.get().getDB().DevicesDao().isUploaded();
            if (devices_count > 0) {
                String last_checked_version = Storage.get("lcv", "");

                // An empty lcv means no report has succeeded yet, so the job is queued on every
                // 30-second pass until one succeeds and writes lcv.
                if (last_checked_version.equalsIgnoreCase("")) {
                    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UploadUpdateVersionJob.class).build();
                    WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
                    return;
                }
                Calendar synced_at = DateTime.parseDateTime(last_checked_version);
                // The same constant condition holds here, giving a one-hour window measured from
                // lcv. For example, an lcv of 10:00 is compared as 11:00 against the current time.
                if ("https://api.rental.example".contains("api.rental.example")) {
                    synced_at.add(Calendar.HOUR_OF_DAY, 1);
                } else {
                    synced_at.add(Calendar.MINUTE, 1);
                }
                if (!DateTime.isAfter(synced_at, new GregorianCalendar())) {
                    return;
                }
                // Enqueued only once the window since the last successful report has passed.
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UploadUpdateVersionJob.class).build();
                WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the account's pending messages. The answer arrives in
     * onSuccessNotifications.
     */
    private void getNotifications() {
        try {
            // Exceptions while sending, such as from the account lookup, are only logged, and the
            // next 30-second pass sends again.
            webManager.getNotifications(App.get().getDB().accountDao().getId(), version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores each message not stored yet as a new row, which HomeActivity shows and then marks
     * handled. A message the server still lists as pending is therefore shown only once. The batch
     * is stored in one transaction, so HomeActivity reads it whole.
     */
    @Override
    public void onSuccessNotifications(List<com.rr.rrsolutions.papinapp.gsonmodels.Notification> notifications) {
        App.get().getDB().runInTransaction(() -> {
            for (com.rr.rrsolutions.papinapp.gsonmodels.Notification item : notifications) {
                if (App.get().getDB().NotificationsDao().has(item.getId()) == 0) {
                    Notifications notification = new Notifications();
                    notification.setNotifyId(item.getId());
                    notification.setMessageType(item.getMessageType());
                    notification.setMessage(item.getMessage());
                    notification.setDate(item.getDate());
                    // New rows start at status 0. Because existing server ids are skipped above, a
                    // row that HomeActivity has already moved off 0 is never reset.
                    notification.setStatus(0);
                    App.get().getDB().NotificationsDao().insert(notification);
                }
            }
        });
    }

    /**
     * Asks DeviceManager for the current ids. The listener reconciles them with the single devices
     * row and decides whether UploadDeviceJob must run. onError only logs, so syncedAt keeps its
     * old value and the next 30-second pass calls this again.
     */
    private void initializeFirebaseAndDeviceInfo() {
        DeviceManager.getInstance(this).startAutoCheck(new OnIdsReadyListener() {
            @Override
            public void onReady(String ssaid, String fid, String fcmToken, String app_version, String device_info) {
                Devices device = App.get().getDB().DevicesDao().get();

                // On first run the row is stored as PENDING with the current time, and the upload
                // job is queued.
                if (device == null) {
                    Devices new_device = new Devices();

                    new_device.setSsaid(ssaid);
                    new_device.setFirebaseId(fid);
                    new_device.setFcmToken(fcmToken);
                    new_device.setDeviceInfo(device_info);
                    new_device.setSyncedAt(DateTime.getCurrentUtcDateTime());
                    new_device.setIsUploaded(UploadStatus.PENDING.ordinal());

                    App.get().getDB().DevicesDao().insert(new_device);
                    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UploadDeviceJob.class).build();
                    WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
                    return;
                }
                // A row still waiting for upload is left as it is. Its ids are compared only after
                // the row is no longer PENDING.
                if (device.getIsUploaded() == UploadStatus.PENDING.ordinal()) {
                    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UploadDeviceJob.class).build();
                    WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
                    return;
                }
                boolean is_modified = false;

                // Comparison stops at the first differing id, and case is ignored. device_info is
                // not compared, so a change there alone is saved only together with an id change.
                if (!is_modified) {
                    is_modified = !ssaid.equalsIgnoreCase(device.getSsaid());
                }
                if (!is_modified) {
                    is_modified = !fid.equalsIgnoreCase(device.getFirebaseId());
                }
                if (!is_modified) {
                    is_modified = !fcmToken.equalsIgnoreCase(device.getFcmToken());
                }

                // Any changed id rewrites every field and sets the row back to PENDING, so
                // UploadDeviceJob sends the new values.
                if (is_modified) {
                    device.setSsaid(ssaid);
                    device.setFirebaseId(fid);
                    device.setFcmToken(fcmToken);
                    device.setDeviceInfo(device_info);
                    device.setSyncedAt(DateTime.getCurrentUtcDateTime());
                    device.setIsUploaded(UploadStatus.PENDING.ordinal());

                    App.get().getDB().DevicesDao().update(device);

                    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UploadDeviceJob.class).build();
                    WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);
                } else {
                    // When the ids are unchanged, only syncedAt moves forward, which restarts the
                    // 24-hour window in checkFirebaseSession.
                    device.setSyncedAt(DateTime.getCurrentUtcDateTime());
                    App.get().getDB().DevicesDao().update(device);
                }
            }

            @Override
            public void onError(String error) {
                Log.e("ERROR", error);
            }
        });
    }
}
