/*
 * Replaces the bike on an open two-day contract through the bike-exchange screen, opened from its
 * drawer entry, and follows the change to the printer and the backend. The contract is looked up
 * by its number, the new bike is scanned, a price option is picked and the exchange is saved.
 * WorkManager then prints and uploads the ExchangedBike row. The test checks the printed job, the
 * order's replaced product line and both bikes' statuses on the server.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.exchange.BikeExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ExchangeBikeTest {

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
    public void rentedCityBikeIsReplacedByScannedEBikePrintedAndUploaded() throws Exception {
        // a city bike (20.00 a day) for today and tomorrow, replaced by an e-bike (35.00 a day)
        long contractId = ReturnSteps.placeDirectRental(0, 1, "09:00", 40, 101);
        // Child 0 opens the header entry itself rather than one of its children.
        BikeExchangeActivity activity = ReturnSteps.fromDrawer(BikeExchangeActivity.class, R.string.menu_bike_exchange, 0);
        // Before a contract and a new bike are known, no price choice, open amount or exchange button shows.
        for (int id : new int[]{R.id.text_view_new_price, R.id.radio_group_bike_price, R.id.rlOpenAmount, R.id.btn_exchange_bike})
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());

        ((EditText) activity.findViewById(R.id.edit_text_contract)).setText(String.valueOf(contractId));
        activity.findViewById(R.id.img_btn_order).performClick();
        Spinner rented = activity.findViewById(R.id.sp_contract_bikes);
        // One spinner entry matches the single bike line placed above.
        AppTestSupport.waitUntil(() -> rented.getCount() == 1);
        AppTestSupport.scan(activity, R.id.btn_scan_bike, "1201");
        EditText newBike = activity.findViewById(R.id.edit_text_qr_number);
        // The field shows the scanned code followed by its bike type once the lookup answers, so
        // this waits for the backend round trip.
        AppTestSupport.waitUntil(() -> newBike.getText().toString().equals("1201 ( E-bike )"));
        // With the second price option, the 30.00 open amount matches two days at 35.00, which is
        // 70.00, less the 40.00 already paid.
        activity.findViewById(R.id.radio_button_2).performClick();
        assertEquals(activity.getString(R.string.label_open_cost), ((TextView) activity.findViewById(R.id.txt_payment_type)).getText().toString());
        assertEquals("30.00", ((EditText) activity.findViewById(R.id.edt_open_amount)).getText().toString());

        activity.findViewById(R.id.btn_exchange_bike).performClick();
        AppTestSupport.meetWorkConstraints();
        AppTestSupport.waitUntil(() -> {
            // The pending exchange is looked up by the contract number as a string.
            ExchangedBike e = App.get().getDB().ExchangedBikeDao().getPending(String.valueOf(contractId));
            return e.getIsPrinted() == PrintStatus.PRINTED.ordinal() && e.getIsUploaded() == UploadStatus.UPLOADED.ordinal();
        });
        String job = ReturnSteps.printed();
        // 1101 is the old bike's QR code and 1201 the new one, and both are expected on the
        // printed slip.
        assertTrue(job, job.contains(String.valueOf(contractId)) && job.contains("1101") && job.contains("1201"));
        JsonObject line = server.order(contractId).getAsJsonArray("products").get(0).getAsJsonObject();
        assertTrue(line.get("replaced").getAsBoolean());
        assertEquals("1101", line.get("replacedQRCode").getAsString());
        assertEquals("1201", line.get("qrCode").getAsString());
        // Type 2 shows the line is now priced as the scanned bike's type, not type 1, which
        // ReturnSteps gave bike 101.
        assertEquals(2, line.get("pricedBikeTypeId").getAsInt());
        // The returned bike and the handed-out bike end in different statuses on the server.
        assertEquals(1, server.bike("1101").get("status").getAsInt());
        assertEquals(2, server.bike("1201").get("status").getAsInt());
    }
}
