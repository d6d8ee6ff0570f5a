/*
 * Covers the partial screen's two modes, partial return and partial cancellation, each chosen by
 * the drawer child it is opened from. A two-bike contract is placed and then found, either by
 * typing a bike's QR code or by scanning the contract number. The first bike is moved to the
 * return list and saved, and WorkManager then prints and uploads the PartialRental row. One test
 * stops the backend before saving, to check that a failed upload starts a notification and leaves
 * the row pending.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.PartialRental;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.partialrentals.PartialRentalsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Consumer;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PartialRentalsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.center();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen from its drawer entry, finds the contract and moves the first listed bike. */
    private PartialRentalsActivity moveFirstBike(int entry, Consumer<PartialRentalsActivity> find) {
        // The same entry string picks the drawer child here and is matched against the save
        // button's label below, so the screen's mode follows from how it was opened.
        PartialRentalsActivity activity = ReturnSteps.fromDrawer(PartialRentalsActivity.class, R.string.menu_return_rental, entry);
        // The lookup differs per test, so it is passed in rather than fixed here.
        find.accept(activity);
        Spinner bikes = activity.findViewById(R.id.sp_equipment);
        // Two entries are the two bike lines of the contract, which shows the lookup has answered.
        AppTestSupport.waitUntil(() -> bikes.getCount() == 2);
        // Moves the first listed bike into the set the save button acts on.
        activity.findViewById(R.id.img_add).performClick();
        assertEquals(activity.getString(entry), ((Button) activity.findViewById(R.id.btn_partial_cancellation)).getText().toString());
        return activity;
    }

    /** Finds the contract by the QR code of one of its bikes. */
    private static void findByBikeQrCode(PartialRentalsActivity activity) {
        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText("1201");
        // Typing a bike's code instead of the contract number exercises the lookup by bike QR.
        activity.findViewById(R.id.img_btn_order).performClick();
    }

    /** Moves the first listed bike, saves, and waits until the return is printed and uploaded. */
    private void returnFirstBike(int entry, Consumer<PartialRentalsActivity> find, long contractId) {
        // Saving queues the print and upload work, which the constraints call below lets run.
        moveFirstBike(entry, find).findViewById(R.id.btn_partial_cancellation).performClick();
        AppTestSupport.meetWorkConstraints();
        AppTestSupport.waitUntil(() -> {
            PartialRental p = App.get().getDB().PartialRentalDao().get(contractId);
            return p.getIsPrinted() == PrintStatus.PRINTED.ordinal() && p.getIsUploaded() == UploadStatus.UPLOADED.ordinal();
        });
    }

    @Test
    public void partialReturnOfOneOfTwoBikesFoundByBikeQrCode() throws Exception {
        // Offsets 0 and 1 start the contract today. The 110.00 split over two bikes gives 55.00
        // per line, with bike 103 as type 1 and bike 104 as type 2.
        long contractId = ReturnSteps.placeDirectRental(0, 1, "09:00", 110, 103, 104);
        returnFirstBike(R.string.menu_partial_return, PartialRentalsTest::findByBikeQrCode, contractId);

        String job = ReturnSteps.printed();
        assertTrue(job, job.contains(String.valueOf(contractId)) && job.contains("1103"));
        JsonObject order = server.order(contractId);
        // The order keeps status 1 while only its first line changes, to status 2 with the partial
        // return type; the second line stays at 1.
        assertEquals(1, order.get("status").getAsInt());
        JsonObject returned = order.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(103, returned.get("productId").getAsInt());
        assertEquals(2, returned.get("status").getAsInt());
        assertEquals(ReturnType.Partial_Return.ordinal(), returned.get("returnType").getAsInt());
        assertEquals(1, order.getAsJsonArray("products").get(1).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void partialReturnTheServerDoesNotTakeStaysPending() {
        long contractId = ReturnSteps.placeDirectRental(0, 1, "09:00", 110, 103, 104);
        PartialRentalsActivity activity = moveFirstBike(R.string.menu_partial_return, PartialRentalsTest::findByBikeQrCode);
        // Stopping the server after the bike is moved but before saving makes only the upload
        // fail, because the lookup has already succeeded.
        server.stop();
        activity.findViewById(R.id.btn_partial_cancellation).performClick();
        AppTestSupport.meetWorkConstraints();

        // The failed upload is told in a notification and the return is kept for the next run.
        AppTestSupport.waitUntil(() -> {
            // Each call removes one started intent, so polling skips past any other started
            // activity until the notification screen's intent shows up.
            Intent started = shadowOf(App.get()).getNextStartedActivity();
            return started != null && NotificationActivity.class.getName().equals(started.getComponent().getClassName());
        });
        // The row is read after the notification, so the upload attempt has already ended when its
        // status is checked.
        assertEquals(UploadStatus.PENDING.ordinal(), App.get().getDB().PartialRentalDao().get(contractId).getIsUploaded().intValue());
    }

    @Test
    public void partialCancellationOfOneOfTwoBikesFoundByScannedContract() throws Exception {
        // Offsets 1 and 2 place the contract in the future, starting tomorrow at 10:00.
        long contractId = ReturnSteps.placeDirectRental(1, 2, "10:00", 110, 103, 104);
        returnFirstBike(R.string.menu_partial_cancellation,
                activity -> AppTestSupport.scan(activity, R.id.btn_scan_check_in, String.valueOf(contractId)), contractId);

        assertTrue(ReturnSteps.printed().contains("1103"));
        JsonObject line = server.order(contractId).getAsJsonArray("products").get(0).getAsJsonObject();
        // On the server, the cancelled line ends in status 3 and its bike in status 1.
        assertEquals(3, line.get("status").getAsInt());
        assertEquals(1, server.bike("1103").get("status").getAsInt());
    }
}
