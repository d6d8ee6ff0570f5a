/*
 * Walks the booked-rental screen page by page with the RentalSteps helpers. A booking is loaded by
 * number; the next pages take the customer, the route and a scanned bike; the totals page only
 * moves on; and the last page is signed and printed. The first test then waits for print and
 * upload and checks the receipt and the server order. The second checks that a first name edited
 * on page 2 reaches the local rental while the last name stays.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.click;
import static com.rr.rrsolutions.papinapp.AppTestSupport.scan;
import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.userinterface.rentals.booked.BookedRentalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** J-R6 booked rental: the online order loaded, its bike scanned, signed, printed and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BookedRentalTest {

    /**
     * Typed as the order number, and used as the key for the local tables and the server order.
     */
    private static final long BOOKING = 1700000000002L;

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
    public void bookedRentalIsPrintedAndUploaded() throws Exception {
        BookedRentalActivity activity = Robolectric.buildActivity(BookedRentalActivity.class,
                new Intent(App.get(), BookedRentalActivity.class)).setup().get();
        // page 1: the online order with its booked bike types
        type(activity, R.id.edit_text_bar_number, String.valueOf(BOOKING));
        click(activity, R.id.img_btn_get_order);
        // A reservation row appearing marks the load as done before the page is read.
        AppTestSupport.waitUntil(() -> App.get().getDB().ReservationDao().get(BOOKING) != null);
        assertEquals("Anna Gruber", ((TextView) activity.findViewById(R.id.txt_name_value)).getText().toString());
        // One product row per booked bike type; this booking has one.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view_products)).getAdapter().getItemCount());
        // page 2: customer and route; page 3: the bike
        click(activity, R.id.btn_next);
        click(activity, R.id.btn_next);
        scan(activity, R.id.btn_scan_barcode, "1101");
        // The scan is stored as one rental product for the booking.
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalProductsDao().get(BOOKING).size() == 1);
        // page 4: totals, whose button only moves on ("Next"); page 5: privacy and signature, confirmed and printed
        click(activity, R.id.btn_next);
        // The label is checked to show that this page's button moves on rather than confirming.
        assertEquals(activity.getString(R.string.button_next), ((TextView) activity.findViewById(R.id.btn_next)).getText().toString());
        click(activity, R.id.btn_next);
        RentalSteps.signAndPrint(activity);

        RentalSteps.awaitPrintedAndUploaded(BOOKING);
        String job = Printer.lastJob();
        // The receipt shows the scanned QR code in brackets after the customer's name.
        assertTrue(job, job.contains("Anna Gruber") && job.contains("(1101)"));
        JsonObject order = server.order(BOOKING);
        assertEquals("1101", order.getAsJsonArray("products").get(0).getAsJsonObject().get("qrCode").getAsString());
        // The signature reaches the server as a PNG named after the booking number.
        assertEquals(BOOKING + ".png", order.get("signature").getAsString());
    }

    @Test
    public void aNameCorrectedOnPage2IsSaved() {
        BookedRentalActivity activity = Robolectric.buildActivity(BookedRentalActivity.class,
                new Intent(App.get(), BookedRentalActivity.class)).setup().get();
        type(activity, R.id.edit_text_bar_number, String.valueOf(BOOKING));
        click(activity, R.id.img_btn_get_order);
        AppTestSupport.waitUntil(() -> App.get().getDB().ReservationDao().get(BOOKING) != null);
        click(activity, R.id.btn_next);
        // page 2: the first name corrected; the booking runs until tomorrow, so Next is taken at any hour
        type(activity, R.id.edit_text_fist_name, "Anna Maria");
        click(activity, R.id.btn_next);
        // Read from the local rental after Next: the corrected first name is saved and the last
        // name is unchanged.
        assertEquals("Anna Maria", App.get().getDB().RentalDao().get(BOOKING).getFirst());
        assertEquals("Gruber", App.get().getDB().RentalDao().get(BOOKING).getLast());
    }
}
