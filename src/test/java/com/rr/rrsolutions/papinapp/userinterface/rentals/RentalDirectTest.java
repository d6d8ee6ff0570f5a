/*
 * Runs direct and monthly rentals through DirectRentalActivity against the RentalSteps center
 * backend. The pages are customer and end date, bikes by QR code, price, then privacy and
 * signature, ending in a print and an upload. Each of the first two tests reads the contract id
 * from "order_id" after page one. Each then checks the print job and the server's copy of the
 * order. The last test only checks that page one opens when a saved end point is missing from the
 * list.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.click;
import static com.rr.rrsolutions.papinapp.AppTestSupport.scan;
import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalActivity;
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

/** J-R1 direct rental and J-R2 monthly rental, from the drawer's intent to the print and the upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RentalDirectTest {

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
    public void directRentalIsPrintedAndUploaded() throws Exception {
        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class)).setup().get();
        type(activity, R.id.edit_text_fist_name, "Maria");
        type(activity, R.id.edit_text_last_name, "Rossi");
        // until tomorrow, so the same-day limit of 17:00 does not apply
        RentalSteps.pickEndDate(activity, 1);
        click(activity, R.id.btn_next);
        // Page one has stored the new contract's id here, and every later wait and check uses it.
        long contractId = Storage.get("order_id", 0L);

        // page 2: two bikes by QR code; an unknown code is refused with the server's message
        scan(activity, R.id.btn_scan_barcode, "1101");
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalProductsDao().get(contractId).size() == 1);
        // The refused code adds no bike, which the wait for two bikes after the next scan
        // confirms.
        scan(activity, R.id.btn_scan_barcode, "9999");
        AppTestSupport.waitUntil(() -> "No bike with the QR code 9999.".equals(RentalSteps.lastAlert()));
        scan(activity, R.id.btn_scan_barcode, "1201");
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalProductsDao().get(contractId).size() == 2);
        click(activity, R.id.btn_next);
        // page 3: the price; page 4: privacy and signature
        click(activity, R.id.btn_next);
        // The price page has no input in this path, so a second Next reaches the signature page.
        RentalSteps.signAndPrint(activity);

        // Waits until the contract is both printed and uploaded before reading the job and the
        // order.
        RentalSteps.awaitPrintedAndUploaded(contractId);
        String job = Printer.lastJob();
        assertTrue(job, job.contains("Maria Rossi") && job.contains("(1101)") && job.contains("(1201)"));
        JsonObject order = server.order(contractId);
        assertEquals("Rossi", order.get("lastName").getAsString());
        assertEquals(2, order.getAsJsonArray("products").size());
        // The signature reaches the server as a file name built from the contract id plus ".png".
        assertEquals(contractId + ".png", order.get("signature").getAsString());
    }

    @Test
    public void monthlyRentalTakesEndDateAndPriceFromTheMonthList() throws Exception {
        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class).putExtra("isMonthly", true)).setup().get();
        type(activity, R.id.edit_text_fist_name, "Luca");
        type(activity, R.id.edit_text_last_name, "Bianchi");
        type(activity, R.id.edit_text_mobile, "3471234567");
        // the second entry of the month list: 90 days
        ((Spinner) activity.findViewById(R.id.sp_end_date)).setSelection(1);
        // Idling lets the spinner's selection take effect before Next reads the end date.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.btn_next);
        long contractId = Storage.get("order_id", 0L);
        // List index 1 is stored as monthId 2; the return date is 89 days from today, so the 90
        // days count today as the first.
        Rental rental = App.get().getDB().RentalDao().get(contractId);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 89);
        assertEquals(2, rental.getMonthId().intValue());
        assertEquals(Constants.SDF_UTC.format(end.getTime()), rental.getReturnDate());

        scan(activity, R.id.btn_scan_barcode, "1102");
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalProductsDao().get(contractId).size() == 1);
        click(activity, R.id.btn_next);
        // the city bike's price for 90 days
        assertEquals(400.0, App.get().getDB().RentalDao().get(contractId).getTotalPrice(), 0.001);
        click(activity, R.id.btn_next);
        RentalSteps.signAndPrint(activity);

        RentalSteps.awaitPrintedAndUploaded(contractId);
        String job = Printer.lastJob();
        // The print names the customer, the mobile number, the month length and the bike's code.
        assertTrue(job, job.contains("Luca Bianchi") && job.contains("3471234567") && job.contains("90 days") && job.contains("(1102)"));
        JsonObject order = server.order(contractId);
        assertEquals(2, order.get("monthId").getAsInt());
        assertEquals(400.0, order.get("totalPrice").getAsDouble(), 0.001);
    }

    @Test
    public void aSavedEndPointMissingFromTheListStillOpensThePage() {
        // This saved value under "lurp" matches no listed end point.
        Storage.save("lurp", 9999);
        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class)).setup().get();
        // no listed end point matches: the page still opens (Next is not pressed, so the hour does not matter)
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
    }
}
