/*
 * Checks how the return screen prices contracts placed through ReturnSteps. One test covers a
 * rental that ended yesterday but comes back within the free window, and the other an early return
 * whose unused paid days become a credit. Each test opens ReturnOrderActivity, types the contract
 * id and waits for the product list before reading the open-amount views. The credit test then
 * closes the order and reads the credits table on the backend.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.full.ReturnOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** CalculateRental's rules as the return screen shows them (late return: ReturnOrderTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CalculateRentalTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.center();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ReturnOrderActivity lookUp(long contractId) {
        // A fresh activity is built for each lookup with an explicit intent, not opened from the
        // drawer.
        ReturnOrderActivity activity = Robolectric.buildActivity(ReturnOrderActivity.class,
                new Intent(App.get(), ReturnOrderActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText(String.valueOf(contractId));
        activity.findViewById(R.id.img_btn_order).performClick();
        RecyclerView products = activity.findViewById(R.id.recyclerView_products);
        // Waiting for an adapter means the contract lookup has answered before the amount views
        // are read.
        AppTestSupport.waitUntil(() -> products.getAdapter() != null);
        return activity;
    }

    @Test
    public void theDayAfterTheEndIsFreeUntilOpeningTimePlus75Minutes() {
        // opening at 22:44 lets the bike come back until 23:59 of the day after the end date
        App.get().getDB().getOpenHelper().getWritableDatabase().execSQL("UPDATE rental_point_schedule SET startHour = '22:44'");
        // Offsets -1 and -1 make a one-day rental that ended yesterday, so today is the day after
        // the end date; 20.00 covers the single day of bike 101.
        long contractId = ReturnSteps.placeDirectRental(-1, -1, "09:00", 20, 101);

        ReturnOrderActivity activity = lookUp(contractId);

        // The hidden open-amount row is how this screen shows a return with nothing owed.
        assertEquals(View.GONE, activity.findViewById(R.id.rlOpenAmount).getVisibility());
    }

    @Test
    public void anEarlyReturnTurnsThePaidRestIntoACreditThatIsUploaded() {
        // three days paid (60.00 less 5 %), returned on the first day: 20.00 used, 37.00 credit
        long contractId = ReturnSteps.placeDirectRental(0, 2, "09:00", 57, 101);

        ReturnOrderActivity activity = lookUp(contractId);

        assertEquals(activity.getString(R.string.label_credit), ((TextView) activity.findViewById(R.id.txt_payment_type)).getText().toString());
        // Traced: offsets 0 and 2 give daysDiff 3 and a total of 57.00 on one line of bike 101,
        // which gets type 1; 57.00 less one used day at 20.00 leaves 37.00.
        assertEquals("37.00", ((EditText) activity.findViewById(R.id.edt_open_amount)).getText().toString());
        activity.findViewById(R.id.btn_close_order).performClick();
        AppTestSupport.meetWorkConstraints();
        // The credit is read only after the return row reports UPLOADED, so the backend has
        // received it by then.
        AppTestSupport.waitUntil(() -> {
            ReturnRental r = App.get().getDB().ReturnRentalDao().get(contractId);
            return r != null && r.getIsUploaded() == UploadStatus.UPLOADED.ordinal();
        });
        double credit = 0;
        // The stored contractId is compared through its JSON text, so it matches only when the
        // server holds it as a number. If several rows match, the last amount is kept; if none
        // match, credit stays 0 and the check fails.
        for (JsonElement c : server.table("credits"))
            if (String.valueOf(contractId).equals(String.valueOf(c.getAsJsonObject().get("contractId"))))
                credit = c.getAsJsonObject().get("amount").getAsDouble();
        assertEquals(37.0, credit, 0.001);
    }
}
