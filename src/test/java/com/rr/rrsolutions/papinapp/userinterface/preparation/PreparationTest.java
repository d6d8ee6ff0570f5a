/*
 * Looks up a contract's bike preparation by its number and lists its one bike. The print button
 * only closes the screen; a background job then prints the slip and marks the local row printed.
 * setUp brings up the backend, WorkManager, a login and the printer. tearDown clears the printer
 * property so it does not carry into later tests, then stops the server.
 */
package com.rr.rrsolutions.papinapp.userinterface.preparation;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.epson.epos2.printer.Printer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.BikePreparations;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PreparationTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // The printer on the rental point's Wi-Fi.
        AppTestSupport.useWifiAndPrinter();
    }

    @After
    public void tearDown() {
        System.clearProperty("epos2.stub.printers");
        server.stop();
    }

    @Test
    public void contractBikesListedAndPrinted() throws Exception {
        BikePreparationActivity activity = Robolectric.buildActivity(BikePreparationActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edit_text_bar_number)).setText("1700000000002");
        activity.findViewById(R.id.img_btn_get_order).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView_barcode_scans);
        // The adapter is checked for null first, since it is attached only once the order has been
        // fetched.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.btn_print).performClick();
        // The screen finishes right on the click, so the slip is printed afterwards by queued
        // work.
        assertTrue(activity.isFinishing());
        // Meets the queued job's constraints so the print job can run.
        AppTestSupport.meetWorkConstraints();
        // PrintBikePreparationJob prints the slip and marks the row printed.
        waitUntil(() -> {
            // Local rows are selected by the PrintStatus ordinal; exactly one printed row is
            // expected.
            List<BikePreparations> rows = App.get().getDB().BikePreparationsDao().get(PrintStatus.PRINTED.ordinal());
            return rows.size() == 1;
        });
        String slip = Printer.lastJob();
        assertTrue(slip, slip.contains("1700000000002") && slip.contains("Anna Gruber") && slip.contains("Center Point"));
        // No pending row remains, so the row changed status rather than being copied.
        assertEquals(0, App.get().getDB().BikePreparationsDao().get(PrintStatus.PENDING.ordinal()).size());
    }
}
