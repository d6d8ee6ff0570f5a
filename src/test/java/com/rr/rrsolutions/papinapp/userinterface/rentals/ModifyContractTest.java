/*
 * Checks how the modify-contract screen looks up a stored rental by its number and hands it to the
 * direct rental flow. setUp starts the backend, sets up WorkManager and logs in as the center
 * account. It then inserts one direct rental row under CONTRACT, shaped the way page one of a
 * direct rental leaves it. The first test tries an unknown number, then the stored one, and
 * follows Modify into DirectRentalActivity. The second test loads the contract, cancels a scan and
 * checks that Modify then opens nothing.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.modified.ModifyContractActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ModifyContractTest {

    /**
     * Contract number of the inserted row; both tests type it into the lookup field.
     */
    private static final long CONTRACT = 1700000000007L;
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // The rental as direct rental page 1 stores it (RentalDao) before the later pages complete it.
        Rental rental = new Rental();
        // The row gets a two-day span with the MOREDAYS day type and the same rental point at both
        // ends, and it has no bikes or prices yet.
        rental.setContractId(CONTRACT);
        rental.setDayType(DayType.MOREDAYS.ordinal());
        rental.setFirst("Lukas");
        rental.setLast("Mair");
        rental.setPhone("");
        rental.setEmail("lukas@example.com");
        rental.setIdNumber("CD456");
        rental.setMonthId(0);
        rental.setRentalType(RentalType.DIRECT_RENTAL.ordinal());
        rental.setPickUpDate(LocalDate.now().toString());
        rental.setReturnDate(LocalDate.now().plusDays(2).toString());
        rental.setPickUpTime("10:00");
        rental.setSourceRentalPoint(70);
        rental.setDestinationRentalPoint(70);
        // The row is inserted before any activity is built, so the lookup finds it in the local
        // database.
        App.get().getDB().RentalDao().insert(rental);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storedContractReopensInDirectRentalUnknownIsRefused() {
        ModifyContractActivity activity = Robolectric.buildActivity(ModifyContractActivity.class).setup().get();
        EditText number = activity.findViewById(R.id.edit_text_qr_number);

        number.setText("1700000000999");
        // The lookup answers at once: the refusal dialog is read straight after the click, with no
        // wait.
        activity.findViewById(R.id.img_btn_order).performClick();
        SweetAlertDialog refused = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.label_err_contract_not_found), refused.getContentText());
        refused.dismiss();

        number.setText(String.valueOf(CONTRACT));
        activity.findViewById(R.id.img_btn_order).performClick();
        // A found contract fills the name field with first and last name joined by a space.
        assertEquals("Lukas Mair", ((TextView) activity.findViewById(R.id.txt_name_value)).getText().toString());
        activity.findViewById(R.id.btn_modify_rental).performClick();

        // Modify stores the contract number under "lt_mod_con_id" and starts the direct rental
        // screen; the test takes that intent from the shadow instead of following it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectRentalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CONTRACT, Storage.get("lt_mod_con_id", 0L));
        // Building the activity from that same intent shows that page one reopens with the fields
        // of the stored row.
        DirectRentalActivity rental = Robolectric.buildActivity(DirectRentalActivity.class, next).setup().get();
        assertEquals("Lukas", ((TextView) rental.findViewById(R.id.edit_text_fist_name)).getText().toString());
        assertEquals("Mair", ((TextView) rental.findViewById(R.id.edit_text_last_name)).getText().toString());
        assertEquals("lukas@example.com", ((TextView) rental.findViewById(R.id.edit_text_email)).getText().toString());
    }

    @Test
    public void aCancelledScanLeavesNoHalfLoadedContract() {
        ModifyContractActivity activity = Robolectric.buildActivity(ModifyContractActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText(String.valueOf(CONTRACT));
        // The contract is loaded first, so the null result below shows that the cancel cleared it,
        // not that it was never loaded.
        activity.findViewById(R.id.img_btn_order).performClick();
        // the scanner is started and cancelled: Modify then has no contract to open
        activity.findViewById(R.id.btn_scan_barcode).performClick();
        // Runs the work posted by the click, so the scanner's intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The scanner's result is delivered as a cancel that carries no data.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the scanner's start off the plain started-activity queue as well; if it stayed
        // there, the assertNull below would see it.
        shadowOf(activity).getNextStartedActivity(); // the scanner
        activity.findViewById(R.id.btn_modify_rental).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
