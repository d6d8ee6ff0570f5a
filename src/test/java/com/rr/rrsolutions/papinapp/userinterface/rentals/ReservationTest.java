/*
 * Drives the three-page reservation screen against the local backend at a phone-sized display.
 * Page 1 creates an order id kept in Storage. Page 2 books one bike from the live availability and
 * adds an empty second row. Page 3 takes the contact data and starts the print and upload. The
 * checks then read the order the server received, the reservation's print status in the database
 * and the text of the last printed job.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.mcdev.quantitizerlibrary.HorizontalQuantitizer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.userinterface.rentals.reservation.ReservationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import backend.BackendServer;

/** At a phone's size, where page 2 has the room for two bike rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w411dp-h891dp")
public class ReservationTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // Each test starts its own backend, WorkManager and login, and tearDown stops the server
        // again, so the order placed here does not outlive the test.
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // Printing needs Wi-Fi and the stored printer.
        AppTestSupport.useWifiAndPrinter();
    }

    @After
    public void tearDown() {
        server.stop();
        // System properties last for the whole JVM, so the printer list read by the print library
        // is cleared to keep later tests from seeing it.
        System.clearProperty("epos2.stub.printers");
    }

    @Test
    public void bikesPickedFromAvailabilityPrintedAndUploaded() throws Exception {
        ReservationActivity activity = Robolectric.buildActivity(ReservationActivity.class).setup().get();

        // Page 1: tomorrow, from and to the account's own rental point.
        activity.findViewById(R.id.btn_next).performClick();
        // Page 1 stores the new order id under this key, and the 0 default makes the check below
        // fail if the first page did not advance.
        long contractId = Storage.get("reservation_order_id", 0L);
        assertTrue(contractId > 0);

        // Page 2: a bike row once the replacement has answered the availability.
        waitUntil(() -> activity.findViewById(R.id.sp_bike) != null && ((Spinner) activity.findViewById(R.id.sp_bike)).getCount() > 1);
        Spinner bike = activity.findViewById(R.id.sp_bike);
        // The wait above requires more than one entry, so position 1 exists; position 0 is left
        // unpicked.
        bike.setSelection(1);
        // Idling the main looper lets the selection listener run before the quantity is raised.
        // After that click the remaining count works out as 3 bikes less 1 booked online less 1
        // picked, which leaves 1.
        shadowOf(Looper.getMainLooper()).idle();
        ((HorizontalQuantitizer) activity.findViewById(R.id.ebtnQuantity)).getChildAt(2).performClick();
        // Three city bikes at the point, one booked online for today and tomorrow.
        assertEquals(activity.getString(R.string.label_remaining, 1),
                ((TextView) activity.findViewById(R.id.text_view_bike_quantity)).getText().toString());
        // A second, empty row (not stored): the list grows to show both rows whole.
        activity.findViewById(R.id.img_btn_add).performClick();
        ViewGroup rows = activity.findViewById(R.id.ll_content);
        waitUntil(() -> rows.getChildCount() == 2);
        // Equal heights show the outer container was resized to the list's full height, so neither
        // row is clipped.
        assertEquals(rows.getHeight(), activity.findViewById(R.id.rl_content).getHeight());
        activity.findViewById(R.id.btn_next).performClick();
        waitUntil(() -> activity.findViewById(R.id.edit_text_email) != null);

        // Page 3: contact data, then print and upload, as its button says.
        assertEquals(activity.getString(R.string.label_confirm_and_print), ((TextView) activity.findViewById(R.id.btn_next)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_text_fist_name)).setText("Eva");
        ((EditText) activity.findViewById(R.id.edit_text_last_name)).setText("Pichler");
        ((EditText) activity.findViewById(R.id.edit_text_email)).setText("eva@example.com");
        // On the last page the same next button confirms, so this click both saves the contact
        // data and queues the print and upload work.
        activity.findViewById(R.id.btn_next).performClick();
        // Satisfies the queued workers' constraints so WorkManager may run them under Robolectric.
        AppTestSupport.meetWorkConstraints();

        waitUntil(() -> server.order(contractId) != null);
        JsonObject order = server.order(contractId);
        assertEquals("Pichler", order.get("lastName").getAsString());
        assertEquals(LocalDate.now().plusDays(1).toString(), order.get("startDate").getAsString());
        JsonObject booked = order.getAsJsonArray("booked").get(0).getAsJsonObject();
        assertEquals(1, booked.get("bikeTypeId").getAsInt());
        assertEquals(1, booked.get("quantity").getAsInt());

        // The order reaching the server says nothing about printing, so the reservation's print
        // status is awaited before the printed job is read.
        waitUntil(() -> App.get().getDB().ReservationDao().get(contractId).getIsPrinted() == PrintStatus.PRINTED.ordinal());
        String receipt = Printer.lastJob();
        assertTrue(receipt, receipt.contains(String.valueOf(contractId)) && receipt.contains("Eva Pichler"));
    }
}
