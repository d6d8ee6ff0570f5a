/*
 * Closes full contracts through the return screen opened from the drawer. One is a late contract
 * of this rental point, found by scanning a bike, and the other was placed by another rental
 * point. The first test follows the close through printing, the upload and the server's order and
 * bike records, then rescans to see the contract reported closed. The second test only checks
 * where the stored return is routed.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.full.ReturnOrderActivity;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReturnOrderTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.center();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lateContractFoundByBikeQrCodeIsClosedPrintedAndUploaded() throws Exception {
        // one city bike (20.00 a day) from 3 days ago to 2 days ago, 40.00 paid: 4 days are due
        long contractId = ReturnSteps.placeDirectRental(-3, -2, "09:00", 40, 101);
        // The header and child strings take the same path through the drawer as a user would, and
        // fromDrawer asserts it leads to this activity.
        ReturnOrderActivity activity = ReturnSteps.fromDrawer(ReturnOrderActivity.class, R.string.menu_return_rental, R.string.menu_return);

        AppTestSupport.scan(activity, R.id.btn_scan_barcode, "1101");
        View amountDue = activity.findViewById(R.id.rlOpenAmount);
        // Waiting for the open-amount row to show lets the scan lookup answer before the amounts
        // are read.
        AppTestSupport.waitUntil(() -> amountDue.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.label_open_cost), ((TextView) activity.findViewById(R.id.txt_payment_type)).getText().toString());
        // Traced: offsets -3 and -2 give a two-day contract paid 40.00; four days at 20.00 make
        // 80.00, and less the 40.00 paid that leaves 40.00 open.
        assertEquals("40.00", ((EditText) activity.findViewById(R.id.edt_open_amount)).getText().toString());

        activity.findViewById(R.id.btn_close_order).performClick();
        AppTestSupport.meetWorkConstraints();
        AppTestSupport.waitUntil(() -> {
            // The return row is absent until the close stores it, hence the null check inside the
            // wait.
            ReturnRental r = App.get().getDB().ReturnRentalDao().get(contractId);
            return r != null && r.getIsPrinted() == PrintStatus.PRINTED.ordinal() && r.getIsUploaded() == UploadStatus.UPLOADED.ordinal();
        });
        String job = ReturnSteps.printed();
        // The surname, the bike code and the amount all appear on the printed return slip.
        assertTrue(job, job.contains(String.valueOf(contractId)) && job.contains("Bianchi") && job.contains("1101") && job.contains("40.00"));
        JsonObject order = server.order(contractId);
        assertEquals(2, order.get("status").getAsInt());
        // The same 40.00 reaches the server as the return's delay price.
        assertEquals("40.00", order.getAsJsonObject("returnData").get("delayPrice").getAsString());
        assertEquals(1, server.bike("1101").get("status").getAsInt());

        // Scanned again, the bike's contract shows as closed.
        AppTestSupport.scan(activity, R.id.btn_scan_barcode, "1101");
        TextView status = activity.findViewById(R.id.txt_different_rental_cost_value);
        // The status text is awaited because the second lookup also answers asynchronously.
        AppTestSupport.waitUntil(() -> activity.getString(R.string.label_closed).equals(status.getText().toString()));
    }

    @Test
    public void aContractOfAnotherRentalPointIsReturnedHere() {
        // one bike of the lake point (account 3), whose prices the center does not hold yet
        long contractId = DateTime.getContractId();
        AppTestSupport.placeDirectRental(contractId, "Bianchi", 3, 201, 1, 40.0);
        ReturnOrderActivity activity = ReturnSteps.fromDrawer(ReturnOrderActivity.class, R.string.menu_return_rental, R.string.menu_return);

        // Scanning 2101 finds the contract even though the center holds no prices for the lake
        // point yet.
        AppTestSupport.scan(activity, R.id.btn_scan_barcode, "2101");
        View close = activity.findViewById(R.id.btn_close_order);
        AppTestSupport.waitUntil(() -> close.getVisibility() == View.VISIBLE);
        // The row is read straight after the click with no wait, so the test relies on the close
        // storing it before the click returns.
        close.performClick();
        // the return is stored with this device's account (2) as its destination
        assertEquals(2, (int) App.get().getDB().ReturnRentalDao().get(contractId).getDestinationRentalPoint());
    }
}
