/*
 * Tests bike check-in for a client order placed straight on the backend. The order is fetched by
 * contract number and one bike is added by its QR code. Check-in then uploads it, so the server
 * order gains checkOutBikes and the local check-in is marked uploaded. A second test scans a
 * non-numeric code and expects it to be refused with a message and no stored order.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.BikeCheckInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BikeCheckInTest {

    private static final long CONTRACT = 1700000000005L;
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // A client check-in order of the rental point, as the client check-in screen leaves it on the server.
        JsonObject order = new JsonObject();
        order.addProperty("id", 5005);
        order.addProperty("contractId", CONTRACT);
        order.addProperty("rentalType", 5);
        order.addProperty("orderType", 1);
        order.addProperty("status", 0);
        order.addProperty("firstName", "Marta");
        order.addProperty("lastName", "Huber");
        order.addProperty("email", "marta@example.com");
        order.addProperty("phone", "+39 333 000005");
        order.addProperty("idNumber", "AB123");
        // Dates taken from today keep the order current on any run day, with the end one day after
        // the start.
        order.addProperty("startDate", LocalDate.now().toString());
        order.addProperty("endDate", LocalDate.now().plusDays(1).toString());
        order.addProperty("pickUpTime", "09:00");
        order.addProperty("dayType", 4);
        order.addProperty("startRental", 2);
        order.addProperty("endRental", 2);
        server.add("orders", order);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void orderFoundBikesScannedAndUploaded() {
        BikeCheckInActivity activity = Robolectric.buildActivity(BikeCheckInActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edit_text_bar_number)).setText(String.valueOf(CONTRACT));
        activity.findViewById(R.id.img_btn_get_order).performClick();
        // Fetching is asynchronous, so the test waits for order_id to hold the contract before
        // reading the name.
        waitUntil(() -> Storage.get("order_id", 0L) == CONTRACT);
        assertEquals("Marta Huber", ((TextView) activity.findViewById(R.id.txt_name_value)).getText().toString());

        activity.findViewById(R.id.btn_next).performClick();
        // The next page's views exist only after the move, so the lookup repeats until the field
        // is found.
        waitUntil(() -> activity.findViewById(R.id.edit_text_qr_number) != null);
        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText("1101");
        activity.findViewById(R.id.img_btn_qr_code).performClick();
        // One local bike row for the contract means the QR code was accepted.
        waitUntil(() -> App.get().getDB().ClientCheckOutBikesDao().getBikes(String.valueOf(CONTRACT)).size() == 1);

        activity.findViewById(R.id.btn_check_in).performClick();
        AppTestSupport.meetWorkConstraints();
        // The upload runs as background work; the wait ends when the server order has the field.
        waitUntil(() -> server.order(CONTRACT).has("checkOutBikes"));
        JsonObject bike = server.order(CONTRACT).getAsJsonArray("checkOutBikes").get(0).getAsJsonObject();
        assertEquals("1101", bike.get("qrCode").getAsString());
        // The product id comes from the backend's record for bike 1101.
        assertEquals(101, bike.get("productId").getAsInt());
        waitUntil(() -> App.get().getDB().ClientCheckInDao().get(String.valueOf(CONTRACT)).getIsUploaded() == UploadStatus.UPLOADED.ordinal());
        // The stored value ends with a bar followed by the contract number.
        assertTrue(Storage.get("luat", "").endsWith("|" + CONTRACT));
    }

    @Test
    public void aNonNumericScanIsRefusedWithAMessage() {
        BikeCheckInActivity activity = Robolectric.buildActivity(BikeCheckInActivity.class).setup().get();
        AppTestSupport.scan(activity, R.id.btn_scan_barcode, "ABC-1");
        // RentalSteps.lastAlert returns the last alert text. order_id still at its default 0 shows
        // no order was taken.
        assertEquals(activity.getString(R.string.label_err_enter_order_number), RentalSteps.lastAlert());
        assertEquals(0L, Storage.get("order_id", 0L));
    }
}
