/*
 * Runs the printer setup flow from Home's options menu, with one printer listed in the
 * epos2.stub.printers system property. The timed scan finds and saves that printer, the user makes
 * it the default, and a test page is printed. After each step the checks read the Printer table,
 * Storage, or the last job the print library holds.
 */
package com.rr.rrsolutions.papinapp.userinterface.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epson.epos2.printer.Printer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrinterSetupTest {

    private static final String MAC = "00:11:22:33:44:77";
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("center", "center123");
        // The value pairs a MAC with a model name, which the scan then reports as one online
        // printer.
        System.setProperty("epos2.stub.printers", MAC + "=TM-m30");
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so the JVM-wide property does not reach later tests.
        System.clearProperty("epos2.stub.printers");
        server.stop();
    }

    @Test
    public void aDiscoveredPrinterIsSavedMadeDefaultAndPrintsATestPage() throws Exception {
        // rental point 70: Home's options offer the printer setup
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.pressHomeMenu(home, R.id.setup_printer);
        // The menu only records a started intent, because Robolectric does not launch started
        // activities, so the setup activity is built from that intent here.
        Intent next = shadowOf(home).getNextStartedActivity();
        PrinterSetupActivity setup = Robolectric.buildActivity(PrinterSetupActivity.class, next).setup().get();

        // the five-second scan finds the listed printer and saves it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Idling six seconds of clock covers the five-second scan window, after which the found
        // printer is saved.
        assertEquals(MAC, App.get().getDB().PrinterDao().get().get(0).getMac());
        // The online-printers label ends with the number of printers found, here 1.
        assertTrue(((TextView) setup.findViewById(R.id.text_view_online_printers)).getText().toString().endsWith("1"));

        RecyclerView list = setup.findViewById(R.id.recycler_view_printers);

        // make default: confirm the question
        list.getChildAt(0).findViewById(R.id.image_button_default).performClick();
        // The confirm button of the latest dialog answers the make-default question.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(MAC, Storage.get("pri_mac", ""));
        assertEquals(1, (int) App.get().getDB().PrinterDao().get().get(0).getIsDefault());

        // test print: the stand-in holds the page with the printer's name and MAC
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the list rebind after the default change, so the print button
        // pressed here belongs to the current row view.
        list.getChildAt(0).findViewById(R.id.image_button_print).performClick();
        SweetAlertDialog progress = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // The progress dialog closes once the print call finishes, so its dismissal marks the
        // point when lastJob holds the page.
        AppTestSupport.waitUntil(() -> !progress.isShowing());
        String job = Printer.lastJob();
        assertTrue(job, job.contains("TM-m30") && job.contains("MAC: " + MAC));
    }
}
