/*
 * Drives AssignActivity through its two pages against the backend replacement. A serial number
 * lookup fills in the frame id, a QR code already in use is refused with a SweetAlert message, and
 * a free code opens the second page, where brand and size are chosen. Confirming saves the
 * assignment and reopens the screen for the next bike, and the saved bike is then read back from
 * the backend.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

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
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AssignTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        // Only the backend and the login are needed here; this test sets up no WorkManager, Wi-Fi
        // or printer.
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bikeFoundBySerialGetsAFreeQrCodeAnAssignedOneIsRefused() {
        AssignActivity activity = Robolectric.buildActivity(AssignActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edit_text_serial_number)).setText("SN-107");
        activity.findViewById(R.id.img_btn_serial).performClick();
        // The lookup answer arrives on the main looper, so waitUntil idles the looper until frame
        // id FR-107 appears for serial SN-107.
        waitUntil(() -> "FR-107".equals(((EditText) activity.findViewById(R.id.edit_text_frame_id)).getText().toString()));

        EditText qr = activity.findViewById(R.id.edit_text_qr_number);
        qr.setText("1101");
        activity.findViewById(R.id.btn_next).performClick();
        // The backend already holds 1101 as assigned, so the screen refuses it in a
        // SweetAlertDialog and stays on the first page, which is why the same field is reused
        // below.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "The QR code 1101 is already assigned.".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));

        qr.setText("1999");
        activity.findViewById(R.id.btn_next).performClick();
        // btn_confirm exists only once the second page is shown, which tells the test that the
        // free code 1999 was accepted.
        waitUntil(() -> activity.findViewById(R.id.btn_confirm) != null);
        // Page 2 offers no rental point: nothing fills or reads one there.
        assertNull(activity.findViewById(R.id.sp_rental_point));
        ((Spinner) activity.findViewById(R.id.btn_set_bike_brand)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.btn_set_bike_size)).setSelection(2);
        // Brand position 1 and size position 2 come back below as bikeBrandId 1 and bikeSizeId 2,
        // so in this data the spinner positions map directly to those ids.
        activity.findViewById(R.id.btn_confirm).performClick();
        waitUntil(activity::isFinishing);
        // Confirming finishes this activity and starts a fresh AssignActivity for the next bike.
        assertEquals(AssignActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A later lookup by the QR code finds bike 107 with what page 2 chose.
        JsonObject bike = server.bike("1999");
        assertEquals(107, bike.get("id").getAsInt());
        assertEquals(1, bike.get("bikeBrandId").getAsInt());
        assertEquals(2, bike.get("bikeSizeId").getAsInt());
        // The bike keeps id 107 and serial SN-107, so the assignment updated the bike found by
        // serial rather than creating another.
        assertEquals("SN-107", bike.get("serialNumber").getAsString());
    }
}
