/*
 * Drives a one-bike direct rental to the payment screen of a center account that has a cash box. A
 * local CashBoxServer answers for the box and a BackendServer answers for everything else. setUp
 * switches the account's cash box on and stores the box's address under "cbpip" before any
 * activity is built. toPayment fills page one, scans a bike, passes the price page, signs and
 * presses Print. Each test then presses Cash and waits for the rental's upload status to turn
 * PENDING, which the tests treat as paid.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.click;
import static com.rr.rrsolutions.papinapp.AppTestSupport.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalActivity;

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
import cashbox.CashBoxServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CashBoxPaymentTest {

    private BackendServer server;
    private CashBoxServer box;

    @Before
    public void setUp() throws Exception {
        server = RentalSteps.center();
        // the center account's cash box, which RentalSteps switches off for the plain path
        App.get().getDB().getOpenHelper().getWritableDatabase().execSQL("UPDATE account SET hasCashBox = 1");
        // start(0) asks for no fixed port; the reset test reads the port actually in use back from
        // address() so it can restart the box at the same place.
        box = CashBoxServer.start(0);
        box.trustIt();
        // The address has to be stored before toPayment builds the activity, since the payment
        // screen is reached from that activity.
        Storage.save("cbpip", box.address());
    }

    @After
    public void tearDown() {
        // Stops whichever box the field holds last, so the box restarted in the reset test is
        // closed too.
        box.stop();
        server.stop();
    }

    /** A one-bike direct rental, signed and sent to the payment screen; "order_id" holds its contract id. */
    private DirectRentalActivity toPayment() {
        // setup() brings the activity to the resumed state, so page one is on screen and its
        // fields can be filled.
        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_fist_name)).setText("Paolo");
        ((EditText) activity.findViewById(R.id.edit_text_last_name)).setText("Verdi");
        // One day ahead keeps the rental clear of the same-day hour limit.
        RentalSteps.pickEndDate(activity, 1);
        click(activity, R.id.btn_next);
        // Page one has just stored the new contract's id under "order_id"; the bike wait below
        // needs it.
        long contractId = Storage.get("order_id", 0L);
        scan(activity, R.id.btn_scan_barcode, "1101");
        // The scan is answered in the background, so the bike row is polled for instead of being
        // read at once.
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalProductsDao().get(contractId).size() == 1);
        // These two Nexts go from the bike page to the price page, then on to the privacy and
        // signature page.
        click(activity, R.id.btn_next);
        click(activity, R.id.btn_next);
        ((CheckBox) activity.findViewById(R.id.checkbox_privacy)).setChecked(true);
        RentalSteps.sign((SignaturePad) activity.findViewById(R.id.signature_pad));

        // The activity is returned still on the payment screen, so callers can press Cash on it.
        click(activity, R.id.btn_print);
        return activity;
    }

    @Test
    public void aDirectRentalIsPaidInCashAtTheCashBox() {
        // with a cash box the contract goes to the payment screen; cash closes the receipt
        DirectRentalActivity activity = toPayment();
        long contractId = Storage.get("order_id", 0L);
        click(activity, R.id.btn_cash);
        // The row stores the status as an int, so the status is compared by ordinal.
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalDao().get(contractId).getIsUploaded() == UploadStatus.PENDING.ordinal());

        // the screen's log holds the sending and the answer, each on a line of its own
        assertTrue(((EditText) activity.findViewById(R.id.edit_text_comment)).getLineCount() >= 2);
        String receipt = box.lastReceipt();
        // The receipt text is passed as the message, so a failed check shows what the box
        // received.
        assertTrue(receipt, receipt.contains("Contract Number: " + contractId) && receipt.endsWith("T=1"));
        // One upload entry, "order_id" reset to 0 and Home started show together that the contract
        // is closed on this device.
        assertEquals(1, App.get().getDB().UploadTypeDao().getCount());
        assertEquals(0L, Storage.get("order_id", 0L));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterAResetAndAFailedTryTheWholeContractIsStillPaid() throws Exception {
        DirectRentalActivity activity = toPayment();
        long contractId = Storage.get("order_id", 0L);
        // The waits below treat Cash becoming enabled again as the end of a try, whether or not
        // the try went through.
        View cash = activity.findViewById(R.id.btn_cash);

        // paper out leaves the receipt open; the reset voids it
        box.setPaperOut(true);
        click(activity, R.id.btn_cash);
        AppTestSupport.waitUntil(cash::isEnabled);
        box.setPaperOut(false);
        click(activity, R.id.btn_reset);
        AppTestSupport.waitUntil(() -> activity.getString(R.string.label_reset_successfully)
                .equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));

        // the cash box cannot be reached: no receipt is opened
        int port = Integer.parseInt(box.address().substring(box.address().indexOf(':') + 1));
        // With the box stopped, the connection fails and no receipt is opened.
        box.stop();
        click(activity, R.id.btn_cash);
        AppTestSupport.waitUntil(cash::isEnabled);

        // Restarting on the same port keeps the address stored under "cbpip" in setUp correct.
        box = CashBoxServer.start(port);
        click(activity, R.id.btn_cash);
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalDao().get(contractId).getIsUploaded() == UploadStatus.PENDING.ordinal());
        // The receipt is read from the new server, so it holds only what the last try sent, and
        // that must cover the whole contract.
        assertTrue(box.lastReceipt(), box.lastReceipt().contains("Contract Number: " + contractId));
    }
}
