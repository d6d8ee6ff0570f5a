/*
 * Logs in as the hotel account, picks a rental point by typing its name and sending the keyboard's
 * done action, then asks for its contingent. The screen adds one row per bike type to a
 * LinearLayout. The test waits for two rows and checks each type's label and its three counts.
 */
package com.rr.rrsolutions.papinapp.userinterface.contingent;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ContingentActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("hotel", "hotel123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePickedRentalPointsBikesPerType() {
        ContingentActivity activity = Robolectric.buildActivity(ContingentActivity.class).setup().get();
        TextView rentalPoint = activity.findViewById(R.id.btn_set_rental_point);
        rentalPoint.setText("Center Point, Bolzano");
        // Sending IME_ACTION_DONE to the field is what commits the typed name before the
        // contingent is requested.
        rentalPoint.onEditorAction(EditorInfo.IME_ACTION_DONE);

        activity.findViewById(R.id.btn_get_contingent).performClick();

        LinearLayout rows = activity.findViewById(R.id.linearLayoutContingents);
        AppTestSupport.waitUntil(() -> rows.getChildCount() == 2);
        // free at the point / contingent + buffer / 0
        assertEquals("City bike:", text(rows.getChildAt(0).findViewById(R.id.txtBikeType)));
        assertEquals("3 / 4 / 0", text(rows.getChildAt(0).findViewById(R.id.txtBikeContingent)));
        assertEquals("E-bike:", text(rows.getChildAt(1).findViewById(R.id.txtBikeType)));
        assertEquals("2 / 4 / 0", text(rows.getChildAt(1).findViewById(R.id.txtBikeContingent)));
    }

    /**
     * Casts to TextView, so passing a view of any other type throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
