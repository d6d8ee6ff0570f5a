/*
 * Runs NotificationService against the backend replacement, with Play services and the FCM token
 * supplied by the shadows, logged in as center on Wi-Fi with a stored default printer. The first
 * test checks that one start registers the device and closes queue rows whose rental is already
 * done, and that a later start reports the installed version. The second checks that a version
 * report less than an hour old is skipped while the pass goes on to fetch notifications.
 */
package com.rr.rrsolutions.papinapp.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Devices;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.schedular.UploadUpdateVersionJob;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Calendar;
import java.util.GregorianCalendar;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {ServiceShadows.PlayServicesPresent.class, ServiceShadows.FcmToken.class})
public class ServiceTest {

    // One contract id is shared by the rental and both of its queue rows, so the service can match
    // them to each other.
    private static final long CONTRACT = 1700000000042L;
    private BackendServer server;
    // The service is kept in a field so tearDown can destroy whichever instance is current; the
    // first test replaces it after destroying the earlier one.
    private ServiceController<NotificationService> service;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        // This login supplies the account that the device registration reports, which the first
        // test expects to be 2.
        AppTestSupport.login("center", "center123");
        // the print queue is followed on Wi-Fi with a printer set up
        ConnectivityManager cm = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Only the default printer address is stored here; unlike useWifiAndPrinter, this setup
        // sets no printer list property.
        Storage.save("pri_mac", "00:11:22:33:44:55");
    }

    @After
    public void tearDown() {
        // The service field is null when a test fails before starting the service, so the null
        // check avoids a second error in tearDown.
        if (service != null) service.destroy();
        server.stop();
    }

    @Test
    public void theServiceRegistersTheDeviceReportsTheVersionAndClosesTheQueues() {
        // a rental already printed and uploaded whose queue rows are still open
        Rental rental = new Rental();
        rental.setContractId(CONTRACT);
        rental.setIsPrinted(PrintStatus.PRINTED.ordinal());
        rental.setIsUploaded(UploadStatus.UPLOADED.ordinal());
        App.get().getDB().RentalDao().insert(rental);
        App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.PRINT_CONTRACT.ordinal(), CONTRACT, PrintStatus.PENDING.ordinal()));
        // Both queue rows carry the type and pending status as ordinals, as the DAOs store them.
        App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Direct_Rental.ordinal(), CONTRACT, UploadStatus.PENDING.ordinal()));

        service = start();
        // Registration runs asynchronously, so the test polls until the local device row is
        // flagged uploaded and only then reads what the backend stored.
        AppTestSupport.waitUntil(() -> App.get().getDB().DevicesDao().isUploaded() == 1);
        JsonObject device = server.table("devices").get(0).getAsJsonObject();
        assertEquals(ServiceShadows.FcmToken.TOKEN, device.get("fcmToken").getAsString());
        // The backend's device row holds the token from the FcmToken shadow and account 2 from the
        // center login.
        assertEquals(2, device.get("accountId").getAsInt());
        // getPending counts the print rows still pending and getCount counts all upload rows, so
        // both reaching 0 means the open rows were closed.
        AppTestSupport.waitUntil(() -> App.get().getDB().PrinterTypeDao().getPending() == 0
                && App.get().getDB().UploadTypeDao().getCount() == 0);

        // the loop's next pass (here the service started anew) reports the installed version
        service.destroy();
        service = start();
        // The lcv entry is written once the version report has gone out, so the test waits for it
        // to become non-empty.
        AppTestSupport.waitUntil(() -> !Storage.get("lcv", "").isEmpty());
        JsonObject installed = server.table("installedVersions").get(0).getAsJsonObject();
        assertEquals("2.6.4", installed.get("version").getAsString());
        // The version report is tied to the same device as the registration, as the matching
        // firebaseId shows.
        assertEquals(device.get("firebaseId"), installed.getAsJsonObject("device").get("firebaseId"));
    }

    @Test
    public void aVersionReportedWithinTheHourIsNotReportedAgain() throws Exception {
        // a device registered an hour ago whose version was reported just now
        Devices device = new Devices();
        device.setSsaid("s");
        device.setFirebaseId("f");
        device.setFcmToken(ServiceShadows.FcmToken.TOKEN);
        device.setDeviceInfo("d");
        Calendar hourAgo = new GregorianCalendar();
        hourAgo.add(Calendar.HOUR_OF_DAY, -1);
        device.setSyncedAt(Constants.SDF_UTC_Time.format(hourAgo.getTime()));
        device.setIsUploaded(UploadStatus.UPLOADED.ordinal());
        App.get().getDB().DevicesDao().insert(device);
        // lcv holds the current UTC time, so the last version report is younger than an hour.
        Storage.save("lcv", DateTime.getCurrentUtcDateTime());

        service = start();
        // the loop's pass asks for the messages after its version check
        AppTestSupport.waitUntil(() -> App.get().getDB().NotificationsDao().has(2) > 0);
        // Waiting for account 2's notifications shows that the pass ran past the version check. No
        // work item tagged with UploadUpdateVersionJob's class name therefore means the report was
        // skipped, not merely not reached yet.
        assertEquals(0, WorkManager.getInstance(App.get()).getWorkInfosByTag(UploadUpdateVersionJob.class.getName()).get().size());
    }

    private ServiceController<NotificationService> start() {
        // ServiceManagement only requests the start, and Robolectric records the intent instead of
        // running the service. The test therefore builds NotificationService from that intent and
        // drives create and a single startCommand itself.
        new ServiceManagement(App.get()).start();
        Intent started = shadowOf(App.get()).getNextStartedService();
        return Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
    }
}
