/*
 * Seeds the local database with three contracts and opens the history screen from Home's options
 * menu. The contracts are an unprinted, unuploaded direct rental, a printed and uploaded return,
 * and a printed and uploaded full cancellation. The test reads rows through the RecyclerView's
 * children, so it waits until all three are laid out before any lookup. It then presses the first
 * row's print and upload buttons. It checks that each icon flips, that the printer job names the
 * contract, and that the backend replacement now holds the order under that contract id. setUp
 * starts the backend, WorkManager, login and Wi-Fi with a printer before each test, and tearDown
 * stops the server.
 */
package com.rr.rrsolutions.papinapp.userinterface.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epson.epos2.printer.Printer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HistoryActivityTest {

    /**
     * A fresh backend replacement is started in setUp and stopped in tearDown; the upload
     * assertion reads the order back from it.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // Wi-Fi (full signal) and a printer: HistoryAdapter re-queues only on Wi-Fi.
        AppTestSupport.useWifiAndPrinter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsLocalContractsAndRequeuesPrintAndUpload() throws Exception {
        // The contract ids are distinct, and the assertions below expect the rows in this same
        // order: Adler at position 0, Berg at 1, Clos at 2.
        directRental(1700000000401L, "Adler");
        returned(1700000000402L, "Berg");
        cancelled(1700000000403L, "Clos");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.pressHomeMenu(home, R.id.history);
        // Robolectric does not launch the started activity itself, so the captured intent is used
        // to build HistoryActivity by hand after Home has finished.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertTrue(home.isFinishing());
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, opened).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view_orders);
        // The rows fill in asynchronously, and getChildAt on a missing position gives no view, so
        // every later lookup waits for three children first.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Test Adler", text(list, 0, R.id.text_view_name));
        // The contract number is shown as its plain decimal digits, which is also what the printed
        // job is searched for below.
        assertEquals("1700000000401", text(list, 0, R.id.text_view_contract));
        assertEquals("Test Berg", text(list, 1, R.id.text_view_name));
        assertEquals("Test Clos", text(list, 2, R.id.text_view_name));
        // The name has a line of its own under the contract number, not the gap between it and the buttons.
        int[] contract = new int[2], name = new int[2];
        list.getChildAt(0).findViewById(R.id.text_view_contract).getLocationInWindow(contract);
        list.getChildAt(0).findViewById(R.id.text_view_name).getLocationInWindow(name);
        // getLocationInWindow fills [x, y]; index 1 is the top edge, so a greater y for the name
        // means it sits below the contract number.
        assertTrue(name[1] > contract[1]);
        // Row 0 is the rental seeded with both flags PENDING, so it shows the not-printed and
        // not-uploaded icons; row 1 is the return seeded as UPLOADED.
        assertEquals(R.drawable.contract_not_printed, icon(list, 0, R.id.image_button_print));
        assertEquals(R.drawable.contract_not_uploaded, icon(list, 0, R.id.image_button_upload));
        assertEquals(R.drawable.contract_uploaded, icon(list, 1, R.id.image_button_upload));

        // The print button re-queues printing; the wait ends only once the icon has switched to
        // the printed drawable.
        list.getChildAt(0).findViewById(R.id.image_button_print).performClick();
        AppTestSupport.waitUntil(() -> icon(list, 0, R.id.image_button_print) == R.drawable.contract_printed);
        // The job text must contain the contract id, tying the printout to row 0's contract.
        String job = Printer.lastJob();
        assertNotNull(job);
        assertTrue(job, job.contains("1700000000401"));

        list.getChildAt(0).findViewById(R.id.image_button_upload).performClick();
        AppTestSupport.waitUntil(() -> icon(list, 0, R.id.image_button_upload) == R.drawable.contract_uploaded);
        // The upload reached the backend replacement, which returns the order by contract id with
        // the seeded last name.
        assertEquals("Adler", server.order(1700000000401L).get("lastName").getAsString());
    }

    /** The rows the direct rental pages leave: the rental and its bike, neither printed nor uploaded. */
    private static void directRental(long contractId, String lastName) {
        Rental rental = new Rental();
        rental.setContractId(contractId);
        rental.setFirst("Test");
        rental.setLast(lastName);
        rental.setPhone("+39 333 0000000");
        rental.setEmail("");
        rental.setIdNumber("");
        // The type and day kind are stored as enum ordinals, so the stored number depends on the
        // position of each constant in its enum.
        rental.setRentalType(RentalType.DIRECT_RENTAL.ordinal());
        rental.setDayType(DayType.MOREDAYS.ordinal());
        rental.setMonthId(0);
        rental.setPickUpDate(LocalDate.now().toString());
        rental.setReturnDate(LocalDate.now().plusDays(1).toString());
        rental.setPickUpTime("10:00");
        // Rental point 70 is the point of the center account that setUp logs in with, for both
        // pick-up and return.
        rental.setSourceRentalPoint(70);
        rental.setDestinationRentalPoint(70);
        rental.setDiscountCardId(0);
        rental.setMarketing(0);
        rental.setContractText("");
        rental.setTotalPrice(20.0);
        rental.setDiscountedPrice(20.0);
        rental.setDifferentRentalCost(0.0);
        // Both flags PENDING is what gives row 0 its not-printed and not-uploaded icons, and what
        // lets the print and upload buttons act on it.
        rental.setIsPrinted(PrintStatus.PENDING.ordinal());
        rental.setIsUploaded(UploadStatus.PENDING.ordinal());
        App.get().getDB().RentalDao().insert(rental);
        RentalProducts bike = new RentalProducts();
        bike.setContractId(contractId);
        bike.setProductId(101);
        bike.setBikeTypeId(1);
        bike.setQuantity(1);
        // The bike row carries the same contractId, which is what attaches it to the rental above.
        bike.setQrCode("1101");
        App.get().getDB().RentalProductsDao().insert(bike);
    }

    /** A return of a contract placed elsewhere, printed and uploaded. */
    private static void returned(long contractId, String lastName) {
        // Only name, type and the two status flags are set here, which is enough for the row to
        // list with its uploaded icon.
        ReturnRental ret = new ReturnRental();
        ret.setContractId(contractId);
        ret.setFirst("Test");
        ret.setLast(lastName);
        ret.setRentalType(RentalType.RETURN.ordinal());
        ret.setIsPrinted(PrintStatus.PRINTED.ordinal());
        ret.setIsUploaded(UploadStatus.UPLOADED.ordinal());
        App.get().getDB().ReturnRentalDao().insert(ret);
    }

    /** A full cancellation, printed and uploaded. */
    private static void cancelled(long contractId, String lastName) {
        CancellationRental cancel = new CancellationRental();
        cancel.setContractId(contractId);
        cancel.setFirst("Test");
        cancel.setLast(lastName);
        cancel.setRentalType(RentalType.FULL_CANCELLATION.ordinal());
        cancel.setIsPrinted(PrintStatus.PRINTED.ordinal());
        cancel.setIsUploaded(UploadStatus.UPLOADED.ordinal());
        App.get().getDB().CancellationRentalDao().insert(cancel);
    }

    /**
     * The cast assumes the id names a TextView; call this only after the wait, since an absent row
     * has no child view.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * The shadow reports which drawable resource the background was created from, so the icon can
     * be compared with R.drawable ids instead of pixels.
     */
    private static int icon(RecyclerView list, int row, int id) {
        View view = list.getChildAt(row).findViewById(id);
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
