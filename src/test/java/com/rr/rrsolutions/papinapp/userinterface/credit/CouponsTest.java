/*
 * Prints coupons from the drawer's print-coupon entry. Logged in as the admin account with Wi-Fi
 * and a printer set, the test asks for two coupons of 25 titled "Spring gift", and the screen
 * closes at once. Background jobs then print each coupon and upload both. The test matches the
 * printer job files against the server's credits table.
 */
package com.rr.rrsolutions.papinapp.userinterface.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CouponsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        // Coupons are printed by account 1 with a printer set.
        AppTestSupport.login("admin", "admin123");
        AppTestSupport.useWifiAndPrinter();
    }

    @After
    public void tearDown() {
        // Cleared in tearDown so the printer property does not carry over to later tests in the
        // same JVM.
        System.clearProperty("epos2.stub.printers");
        server.stop();
    }

    @Test
    public void twoCouponsPrintedAndSent() throws Exception {
        Intent entry = AppTestSupport.drawerEntry(App.get().getString(R.string.menu_print_coupon), null);
        assertEquals(CouponsActivity.class.getName(), entry.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(CouponsActivity.class, entry).setup().get();
        ((EditText) activity.findViewById(R.id.edit_credit)).setText("25");
        ((EditText) activity.findViewById(R.id.edit_quantity)).setText("2");
        ((EditText) activity.findViewById(R.id.edit_text_name)).setText("Spring gift");
        activity.findViewById(R.id.btn_print).performClick();
        // The screen closes as soon as print is pressed; printing and sending happen later in work
        // jobs.
        assertTrue(activity.isFinishing());

        // PrintCouponJob prints each coupon, UploadCouponJob sends both to the server.
        AppTestSupport.waitUntil(() -> {
            // Constraints are met again on every poll, so jobs enqueued after the first check can
            // also run.
            AppTestSupport.meetWorkConstraints();
            // Three credits means the two new coupons plus one already on the server, the creditId
            // 1700000000001 row skipped below; an empty getPendingPrints means both slips were
            // printed.
            return server.table("credits").size() == 3 && App.get().getDB().CouponsDao().getPendingPrints().isEmpty();
        });
        List<String> slips = new ArrayList<>();
        // Each file in printer-jobs holds one print job; listFiles returns null if the directory
        // does not exist, and the loop would then throw.
        for (File job : new File(App.get().getFilesDir(), "printer-jobs").listFiles())
            slips.add(Files.readString(job.toPath()));
        assertEquals(2, slips.size());
        // The two coupons the server got are the two printed.
        int sent = 0;
        for (JsonElement c : server.table("credits")) {
            JsonObject credit = c.getAsJsonObject();
            if (credit.get("creditId").getAsString().equals("1700000000001")) continue;
            sent++;
            // Each sent coupon's creditId must appear as a barcode on one of the slips, which ties
            // the printed coupons to the uploaded ones.
            assertTrue(slips.stream().anyMatch(slip -> slip.contains("[barcode " + credit.get("creditId").getAsString() + "]")));
            assertEquals(25.0, credit.get("amount").getAsDouble(), 0.001);
            assertEquals("Spring gift", credit.get("creditTitle").getAsString());
        }
        assertEquals(2, sent);
    }
}
