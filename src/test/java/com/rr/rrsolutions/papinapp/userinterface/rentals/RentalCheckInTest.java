/*
 * Covers client check-in and bike check-out of check-in orders, both through DirectRentalActivity
 * opened with the isClientCheckIn or isBikeCheckIn extra. The backend is the one set up by
 * RentalSteps.center. A client check-in ends on page one: Next saves a client_check_in row and
 * returns Home, and background work prints and uploads it. Bike check-out starts from an order the
 * server holds and loads it by its number. It then runs the usual bike, price and signature pages
 * before the print and the upload.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.click;
import static com.rr.rrsolutions.papinapp.AppTestSupport.scan;
import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalsFragmentPage2;
import com.rr.rrsolutions.papinapp.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import backend.BackendServer;

/** J-R3 client check-in and J-R4 bike check-out of a check-in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RentalCheckInTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = RentalSteps.center();
    }

    @After
    public void tearDown() {
        RentalSteps.stop(server);
    }

    @Test
    public void clientCheckInIsSavedPrintedAndUploaded() throws Exception {
        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class).putExtra("isClientCheckIn", true)).setup().get();
        type(activity, R.id.edit_text_fist_name, "Eva");
        type(activity, R.id.edit_text_last_name, "Huber");
        type(activity, R.id.edit_text_id_number, "CI-4711");
        // The end date is set two days ahead.
        RentalSteps.pickEndDate(activity, 2);
        // For a client check-in, Next is the last step: no bike page follows, and Home is started.
        click(activity, R.id.btn_next);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String contractId;
        // The id was generated on page one, so it is read back with raw SQL, taking the first row
        // since the test made no other. It is kept as a string for ClientCheckInDao.get.
        try (Cursor c = App.get().getDB().getOpenHelper().getReadableDatabase().query("SELECT contractId FROM client_check_in")) {
            c.moveToFirst();
            contractId = c.getString(0);
        }

        // Each poll first meets the work constraints so the queued print and upload jobs can run;
        // the wait ends only once both flags are set.
        AppTestSupport.waitUntil(() -> {
            AppTestSupport.meetWorkConstraints();
            ClientCheckIn checkIn = App.get().getDB().ClientCheckInDao().get(contractId);
            return checkIn.getIsPrinted() == PrintStatus.PRINTED.ordinal() && checkIn.getIsUploaded() == UploadStatus.UPLOADED.ordinal();
        });
        String job = Printer.lastJob();
        // The print job must carry the typed full name and the generated contract id.
        assertTrue(job, job.contains("Eva Huber") && job.contains(contractId));
        // The server's copy of the order carries the last name and ID number typed on page one.
        JsonObject order = server.order(Long.parseLong(contractId));
        assertEquals("Huber", order.get("lastName").getAsString());
        assertEquals("CI-4711", order.get("idNumber").getAsString());
    }

    @Test
    public void aBookingScannedOnItsFirstDayIsCheckedInForItsBookedDays() {
        // the seed's booking 1700000000002 runs from today to tomorrow
        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class).putExtra("isClientCheckIn", true)).setup().get();
        // Scanning the booking number loads the booking, and the wait watches the last-name field
        // being filled from it.
        scan(activity, R.id.img_btn_scan, "1700000000002");
        TextView lastName = activity.findViewById(R.id.edit_text_last_name);
        AppTestSupport.waitUntil(() -> "Gruber".equals(lastName.getText().toString()));
        type(activity, R.id.edit_text_id_number, "CI-4712");
        // No end date is picked here, so the return date stored below comes from the booking
        // alone.
        click(activity, R.id.btn_next);

        ClientCheckIn checkIn = App.get().getDB().ClientCheckInDao().get("1700000000002");
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), checkIn.getReturnDate());
    }

    @Test
    public void bikeCheckOutFindsTheCheckInOrderAndGoesOnToTheBikes() throws Exception {
        // The order's start is today and its end two days later, both in SDF_UTC as the server
        // holds them.
        Calendar day = Calendar.getInstance();
        String today = Constants.SDF_UTC.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 2);
        // a client check-in as the server holds it after J-R3
        server.add("orders", JsonParser.parseString("{\"id\": 9100, \"contractId\": 1700000000100, \"rentalType\": 5, \"orderType\": 1,"
                + " \"status\": 0, \"firstName\": \"Eva\", \"lastName\": \"Huber\", \"email\": \"\", \"phone\": \"\", \"idNumber\": \"CI-4711\","
                + " \"startDate\": \"" + today + "\", \"endDate\": \"" + Constants.SDF_UTC.format(day.getTime()) + "\", \"pickUpTime\": \"09:00\","
                + " \"dayType\": 4, \"monthId\": 0, \"startRental\": 2, \"endRental\": 2}").getAsJsonObject());
        // isBikeCheckIn opens the page that fetches an order by its number.
        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class).putExtra("isBikeCheckIn", true)).setup().get();
        type(activity, R.id.edit_text_bar_number, "1700000000100");
        click(activity, R.id.img_btn_get_order);
        // The order counts as loaded once its contract number lands in "order_id".
        AppTestSupport.waitUntil(() -> Storage.get("order_id", 0L) == 1700000000100L);
        assertEquals("Eva Huber", ((TextView) activity.findViewById(R.id.txt_name_value)).getText().toString());

        // with an ID number and no bikes yet, Next goes on to the bike page
        click(activity, R.id.btn_next);
        // The fragment in the container shows which page is open.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container) instanceof DirectRentalsFragmentPage2);
        scan(activity, R.id.btn_scan_barcode, "1103");
        // The bike row is polled for because the scan is answered in the background.
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalProductsDao().get(1700000000100L).size() == 1);
        // These two Nexts go from the bike page to the price page, then to the signature page.
        click(activity, R.id.btn_next);
        click(activity, R.id.btn_next);
        RentalSteps.signAndPrint(activity);

        // Waits on the contract, so the print job and the server order read below hold this
        // rental.
        RentalSteps.awaitPrintedAndUploaded(1700000000100L);
        assertTrue(Printer.lastJob().contains("(1103)"));
        // The scanned QR code reaches both the print and the first product of the server's order.
        assertEquals("1103", server.order(1700000000100L).getAsJsonArray("products").get(0).getAsJsonObject().get("qrCode").getAsString());
    }
}
