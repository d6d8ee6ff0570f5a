/*
 * Checks in bikes that stand elsewhere at the logged-in center's rental point. setUp adds a third
 * bike, a copy of 1101 with id 108, QR code 1108 and status 2, which its comment marks as rented.
 * The test adds one bike by scan and one by typing, then sees the rented one refused with a
 * dialog. On submit the screen finishes to the home screen, and the server shows the two
 * checked-in bikes with status 1 at location 2 while 1108 keeps status 2.
 */
package com.rr.rrsolutions.papinapp.userinterface.checkin;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;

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
public class CheckInTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("center", "center123");
        // A bike out on a rental (status RENTED).
        JsonObject rented = server.bike("1101").deepCopy();
        // deepCopy leaves the server's own 1101 record untouched while id, qrCode and status are
        // overwritten on the copy.
        rented.addProperty("id", 108);
        rented.addProperty("qrCode", "1108");
        rented.addProperty("status", 2);
        server.add("bikes", rented);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void twoBikesOfAnotherPointCheckedInRentedBikeRefused() {
        // As the drawer starts it.
        Intent intent = new Intent(App.get(), CheckInActivity.class).putExtra("title", App.get().getString(R.string.menu_check_in));
        // The title extra is what the action bar shows, so it is passed in just as the drawer
        // passes it.
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        assertEquals("Check-in", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView_barcode_scans);

        // Scanned: the scanner's answer goes back through the activity's result registry.
        AppTestSupport.scan(activity, R.id.btn_scan_check_in, "2101");
        // Each accepted bike adds one row to the scan list, so the counts 1 and 2 track the two
        // accepted bikes.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // Typed.
        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText("2102");
        activity.findViewById(R.id.img_btn_get_bike).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText("1108");
        activity.findViewById(R.id.img_btn_get_bike).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "The bike City bike is already rented.".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
        // The refused bike added no row, so the count is still 2 after the dialog.
        assertEquals(2, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_check_in).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both now stand available at this rental point (account 2); the rented one is untouched.
        for (String qr : new String[]{"2101", "2102"}) {
            assertEquals(1, server.bike(qr).get("status").getAsInt());
            assertEquals(2, server.bike(qr).get("location").getAsInt());
        }
        assertEquals(2, server.bike("1108").get("status").getAsInt());
    }
}
