/*
 * Runs a full cancellation end to end. A direct rental is placed and the cancellation screen is
 * opened from the drawer. The contract is found by its number, its open amount is cut from 40 to
 * 15 with a comment, and the cancel is submitted. Once work constraints are met, the test waits
 * for the local CancellationRental row to be printed and uploaded, then checks the printed slip,
 * the server order's status and comment, and the credit row. A second screen finds the same
 * contract by its bike's QR code and shows it as cancelled.
 */
package com.rr.rrsolutions.papinapp.userinterface.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.ReturnSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CancellationTest {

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
    public void contractFoundByNumberIsCancelledWithCreditPrintedAndUploaded() throws Exception {
        // The returned contract id is used three ways below: typed into the search field, looked
        // up in the local database, and matched against the server's order and credits.
        long contractId = ReturnSteps.placeDirectRental(0, 1, "09:00", 40, 102);
        CancellationActivity activity = ReturnSteps.fromDrawer(CancellationActivity.class, R.string.menu_return_rental, R.string.menu_full_cancellation);

        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText(String.valueOf(contractId));
        activity.findViewById(R.id.img_btn_order).performClick();
        View edit = activity.findViewById(R.id.rlEditContract);
        AppTestSupport.waitUntil(() -> edit.getVisibility() == View.VISIBLE);
        EditText amount = activity.findViewById(R.id.edt_open_amount);
        // The field starts at the rental price of 40 placed above, shown as a double, before being
        // changed to 15.
        assertEquals("40.0", amount.getText().toString());
        amount.setText("15");
        ((EditText) activity.findViewById(R.id.edt_contract_comment)).setText("Rain all week");

        activity.findViewById(R.id.btn_cancel_order).performClick();
        // the screen closes, so Back cannot cancel the contract again
        assertTrue(activity.isFinishing());
        AppTestSupport.meetWorkConstraints();
        AppTestSupport.waitUntil(() -> {
            CancellationRental c = App.get().getDB().CancellationRentalDao().get(contractId);
            // Both flags are compared with enum ordinals because the entity stores them as ints;
            // the wait ends only when printing and uploading have both finished.
            return c.getIsPrinted() == PrintStatus.PRINTED.ordinal() && c.getIsUploaded() == UploadStatus.UPLOADED.ordinal();
        });
        String job = ReturnSteps.printed();
        // Passing job as the assertion message makes a failure print the whole slip text.
        assertTrue(job, job.contains(String.valueOf(contractId)) && job.contains("Rain all week") && job.contains("1102") && job.contains("15.00"));
        JsonObject order = server.order(contractId);
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("Rain all week", order.getAsJsonObject("returnData").get("comment").getAsString());
        JsonObject credit = null;
        // String.valueOf on a Gson element gives its JSON text, so this matches only when
        // contractId is stored as a number; a string value would keep its quotes. If no row
        // matches, credit stays null.
        for (JsonElement c : server.table("credits"))
            if (String.valueOf(contractId).equals(String.valueOf(c.getAsJsonObject().get("contractId")))) credit = c.getAsJsonObject();
        assertEquals(15.0, credit.get("amount").getAsDouble(), 0.001);

        // Looked up again by its bike on a new cancellation screen, the contract shows as cancelled.
        CancellationActivity again = ReturnSteps.fromDrawer(CancellationActivity.class, R.string.menu_return_rental, R.string.menu_full_cancellation);
        ((EditText) again.findViewById(R.id.edit_text_qr_number)).setText("1102");
        again.findViewById(R.id.img_btn_order).performClick();
        TextView status = again.findViewById(R.id.txt_contract_value);
        AppTestSupport.waitUntil(() -> again.getString(R.string.label_cancelled).equals(status.getText().toString()));
    }
}
