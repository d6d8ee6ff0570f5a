/*
 * Robolectric tests of the sale checklist opened from the maintenance menu, run against a
 * BackendServer on loopback. setUp starts the server, sets up work scheduling, logs in, enables
 * Wi-Fi and the printer, and builds SoldCheckListBikeActivity from the drawer entry. Each test
 * then scans a QR code. One test fills the checklist and waits until the slip is printed and the
 * row reaches the server's soldBikes table. The other checks the error dialog shown for an unknown
 * code. tearDown clears a system property and stops the server.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SoldBikeTest {

    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        // The sale checklist is offered to client 71's account.
        AppTestSupport.login("hotel", "hotel123");
        AppTestSupport.useWifiAndPrinter();
        Intent entry = AppTestSupport.drawerEntry(App.get().getString(R.string.menu_maintenance), App.get().getString(R.string.menu_sale));
        // Checking the resolved class first makes a wrongly wired drawer entry fail here, before
        // an activity is built from its intent.
        assertEquals(SoldCheckListBikeActivity.class.getName(), entry.getComponent().getClassName());
        activity = Robolectric.buildActivity(SoldCheckListBikeActivity.class, entry).setup().get();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so clearing this one keeps a value set during the test
        // out of later tests in the same run.
        System.clearProperty("epos2.stub.printers");
        server.stop();
    }

    @Test
    public void checklistOfASoldBikePrintedAndSent() throws Exception {
        AppTestSupport.scan(activity, R.id.btn_scan_assign, "1101");
        EditText serial = activity.findViewById(R.id.edit_text_serial_number);
        // The serial number is filled in asynchronously after the scan. Pressing next before it
        // appears would act on an empty form.
        AppTestSupport.waitUntil(() -> serial.getText().toString().equals("SN-101"));
        activity.findViewById(R.id.btn_next).performClick();
        // The checklist page counts as shown only once btn_save_print can be found.
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.btn_save_print) != null);

        // The switch beside a task name carries no text of its own.
        assertEquals("", ((CompoundButton) activity.findViewById(R.id.switch_task_1)).getText().toString());
        // Two tasks ticked, the battery level typed, the rest left open.
        ((CompoundButton) activity.findViewById(R.id.switch_task_1)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.switch_task_6)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edit_text_task_13)).setText("80");
        ((EditText) activity.findViewById(R.id.edit_text_comment)).setText("Sold with a lock");
        activity.findViewById(R.id.btn_save_print).performClick();

        // PrintSoldBikeJob prints the checklist, UploadSoldBikeJob sends it.
        AppTestSupport.waitUntil(() -> {
            // This is called on every poll, not once, so work enqueued after the wait began also
            // gets its constraints met.
            AppTestSupport.meetWorkConstraints();
            // The wait needs both conditions. One row in soldBikes means the upload landed, and no
            // pending prints means the print job has finished.
            return server.table("soldBikes").size() == 1
                    && App.get().getDB().SoldCheckListBikesDao().getPendingPrints().isEmpty();
        });
        JsonObject sold = server.table("soldBikes").get(0).getAsJsonObject();
        assertEquals("1101", sold.get("qrCode").getAsString());
        assertEquals(101, sold.get("productId").getAsInt());
        // Three tasks are uploaded: the two switched on and the typed battery value. Untouched
        // tasks are left out here, yet the slip below still lists them as NO.
        assertEquals(3, sold.getAsJsonArray("tasks").size());
        assertEquals("Sold with a lock", sold.get("comment").getAsString());
        String slip = Printer.lastJob();
        // The slip itself is the failure message, so a failed check shows what was printed. The
        // battery line keeps its two spaces before the arrow.
        assertTrue(slip, slip.contains("SN-101") && slip.contains("Bremsen prüfen -> OK")
                && slip.contains("Kette ölen -> OK") && slip.contains("Akku geladen %  -> 80")
                && slip.contains("Probefahrt -> NO"));
    }

    @Test
    public void unknownBikeRefusedWithItsMessage() {
        AppTestSupport.scan(activity, R.id.btn_scan_assign, "9999");
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlertType() == SweetAlertDialog.ERROR_TYPE);
        // This text matches the 404 that BackendServer.bikeBy builds from key and value. soldBike
        // tries qrCode first, so 9999 gives "No bike with the qrCode 9999."
        assertEquals("No bike with the qrCode 9999.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        activity.findViewById(R.id.btn_next).performClick();
        // After the refusal, next does not open the checklist, so btn_save_print stays absent.
        assertTrue(activity.findViewById(R.id.btn_save_print) == null);
    }
}
