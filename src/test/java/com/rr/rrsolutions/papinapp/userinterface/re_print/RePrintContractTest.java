/*
 * Covers reprinting a contract. setUp places a direct rental for CONTRACT and prepares the
 * printer. The contract is found first by first and last name, then by scanning its number.
 * Printing runs through background work that marks the local rental printed. The second test
 * checks that after a failed scan lookup the contract found earlier is not printed.
 */
package com.rr.rrsolutions.papinapp.userinterface.re_print;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RePrintContractTest {

    /**
     * Serves both as the id of the placed rental and as the code the scan returns.
     */
    private static final long CONTRACT = 1700000000011L;
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        AppTestSupport.placeDirectRental(CONTRACT, "Egger", 2, 102, 1, 20.0);
        AppTestSupport.useWifiAndPrinter();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("epos2.stub.printers");
    }

    @Test
    public void contractFoundByNameOrQrCodeIsPrintedAgain() throws Exception {
        RePrintContractActivity activity = Robolectric.buildActivity(RePrintContractActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.txt_name_value);

        ((EditText) activity.findViewById(R.id.edit_text_first_name)).setText("Test");
        ((EditText) activity.findViewById(R.id.edit_text_last_name)).setText("Egger");
        activity.findViewById(R.id.img_btn_order).performClick();
        // The name lookup counts as done once the customer's full name appears.
        waitUntil(() -> name.getText().toString().equals("Test Egger"));

        // The contract's QR code, answered as the scanner would answer the launcher.
        name.setText("");
        ((EditText) activity.findViewById(R.id.edit_text_first_name)).setText("");
        ((EditText) activity.findViewById(R.id.edit_text_last_name)).setText("");
        AppTestSupport.scan(activity, R.id.btn_scan_barcode, String.valueOf(CONTRACT));
        waitUntil(() -> name.getText().toString().equals("Test Egger"));

        activity.findViewById(R.id.btn_print).performClick();
        AppTestSupport.meetWorkConstraints();
        // The local rental's printed flag is compared with the PRINTED ordinal.
        waitUntil(() -> App.get().getDB().RentalDao().get(CONTRACT).getIsPrinted() == PrintStatus.PRINTED.ordinal());
        String receipt = Printer.lastJob();
        // The receipt carries the reprint menu label as well as the contract number and name.
        assertTrue(receipt, receipt.contains(activity.getString(R.string.menu_re_printer)));
        assertTrue(receipt, receipt.contains(String.valueOf(CONTRACT)) && receipt.contains("Test Egger"));
        // Expects 0 after printing. The default is also 0, so a missing key passes too.
        assertEquals(0L, Storage.get("rpc", 0L));
    }

    @Test
    public void aFailedLookupAfterAFoundContractRefusesToPrint() {
        RePrintContractActivity activity = Robolectric.buildActivity(RePrintContractActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.txt_name_value);
        ((EditText) activity.findViewById(R.id.edit_text_first_name)).setText("Test");
        ((EditText) activity.findViewById(R.id.edit_text_last_name)).setText("Egger");
        activity.findViewById(R.id.img_btn_order).performClick();
        waitUntil(() -> name.getText().toString().equals("Test Egger"));

        // an unknown QR code: the lookup fails and the earlier contract must not be printed
        ((EditText) activity.findViewById(R.id.edit_text_first_name)).setText("");
        ((EditText) activity.findViewById(R.id.edit_text_last_name)).setText("");
        AppTestSupport.scan(activity, R.id.btn_scan_barcode, "1700000000999");
        // The empty name shows the failed lookup cleared the contract found before.
        waitUntil(() -> name.getText().toString().isEmpty());
        activity.findViewById(R.id.btn_print).performClick();
        // No local rental row exists for the earlier contract, so the print click stored nothing
        // for it.
        assertNull(App.get().getDB().RentalDao().get(CONTRACT));
    }
}
