/*
 * Tests the notification screen in two ways. In the first, a system property names a printer, the
 * screen's search finds it and saves its MAC address, and confirming the test-print dialog
 * produces a printed job. In the second, the screen opens twice with an error intent, and the
 * second opening within a minute must show no new dialog. tearDown clears the property so later
 * tests in the same JVM do not see the printer.
 */
package com.rr.rrsolutions.papinapp.userinterface.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.epson.epos2.printer.Printer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NotificationTest {

    @After
    public void tearDown() {
        System.clearProperty("epos2.stub.printers");
    }

    @Test
    public void theSearchFindsThePrinterAndPrintsATestPage() throws Exception {
        System.setProperty("epos2.stub.printers", "00:11:22:33:44:88=TM-m30");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();

        // Six seconds of main-looper time cover the printer search before the saved address is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("00:11:22:33:44:88", Storage.get("pri_mac", ""));
        SweetAlertDialog found = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_label_print_test), found.getContentText());

        found.findViewById(R.id.confirm_button).performClick();
        // The activity finishing marks the end of printing, so the last job is read only
        // afterwards.
        AppTestSupport.waitUntil(activity::isFinishing);
        String job = Printer.lastJob();
        assertTrue(job, job != null && job.contains("This is a test print."));
    }

    @Test
    public void aWorkerErrorIsShownAtMostOnceAMinute() {
        Intent intent = new Intent(App.get(), NotificationActivity.class)
                .putExtra("dialogBox", true).putExtra("title", "Device").putExtra("content", "Server unreachable");
        Robolectric.buildActivity(NotificationActivity.class, intent).setup();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        SweetAlertDialog shown = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Server unreachable", shown.getContentText());
        // Showing the dialog leaves a non-empty value under this key, and it is still there when
        // the screen opens a second time in this test.
        assertNotEquals("", Storage.get("ldedat", ""));

        // a second failure within the minute opens the screen without a dialog
        Robolectric.buildActivity(NotificationActivity.class, intent).setup();
        // A short real-time wait and then a looper idle give any dialog from the second opening
        // time to appear.
        try { Thread.sleep(300); } catch (InterruptedException e) { throw new RuntimeException(e); }
        shadowOf(Looper.getMainLooper()).idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // The same instance means no newer dialog was created.
        assertSame(shown, latest);
    }
}
