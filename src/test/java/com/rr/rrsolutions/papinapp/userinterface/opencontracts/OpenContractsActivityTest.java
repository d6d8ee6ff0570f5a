/*
 * Checks the open-contracts list against the local backend. Two rentals are placed and the screen
 * counts them. One is then closed on the server through WebManager.closeOrder, and a refresh must
 * leave only the other. The test also checks that the row layout puts the name above the phone and
 * rental point, and that the date label is the end-date one. The second test runs the whole screen
 * lifecycle while the server object is held.
 */
package com.rr.rrsolutions.papinapp.userinterface.opencontracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.enumeration.OrderStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnData;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.ICloseFullOrderCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OpenContractsActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheOpenContractsAndDropsAClosedOne() {
        // The second argument becomes the last name, shown later after "Test". Contracts ending in
        // 101 and 102 are told apart by id.
        AppTestSupport.placeDirectRental(1700000000101L, "Open", 2, 101, 1, 20.0);
        AppTestSupport.placeDirectRental(1700000000102L, "Closed", 2, 102, 1, 20.0);

        OpenContractsActivity activity = Robolectric.buildActivity(OpenContractsActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.text_view_count);
        AppTestSupport.waitUntil(() -> count.getText().toString().equals("Count: 2"));

        // The return of contract 102 closes it on the server, as the return upload sends it.
        ReturnData returnData = new ReturnData();
        returnData.setReturnRentalPoint("2");
        returnData.setDelayPrice("0");
        // Set from the success callback, which may run off the test thread, so an AtomicBoolean
        // carries the flag to waitUntil.
        AtomicBoolean closed = new AtomicBoolean();
        WebManager webManager = new WebManager(App.get());
        webManager.setCloseOrderFullCallBack(new ICloseFullOrderCallBack() {
            @Override public void onSuccessFullOrder(boolean success) { closed.set(success); }
            @Override public void onFailureFullOrder(String message) { }
        });
        // Sends the CLOSED ordinal as the new status, with the return data serialised to JSON by
        // Gson.
        webManager.closeOrder(1700000000102L, 1, OrderStatus.CLOSED.ordinal(), new Gson().toJson(returnData), "[]", "");
        // Waits for the server to confirm before refreshing, so the refresh sees the contract as
        // closed.
        AppTestSupport.waitUntil(closed::get);

        // The refresh fetches the list again; the count should drop from 2 to 1.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        AppTestSupport.waitUntil(() -> count.getText().toString().equals("Count: 1"));
        RecyclerView list = activity.findViewById(R.id.recycler_open_contracts);
        // Rows are laid out separately from the count text, so they get their own wait.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("1700000000101", ((TextView) list.getChildAt(0).findViewById(R.id.txt_contract_id)).getText().toString());
        assertEquals("Test Open", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());

        // A phone's width holds the row only over more than one line: the name shares none with the
        // phone and the rental point. The date shown is the one the bikes are due back.
        View row = list.getChildAt(0);
        // A smaller window y for the name than for the phone and rental point means the name sits
        // on an earlier line.
        assertTrue(top(row, R.id.txt_name) < top(row, R.id.txt_phone));
        assertTrue(top(row, R.id.txt_name) < top(row, R.id.txt_rental_point));
        assertEquals(activity.getString(R.string.label_end_date), ((TextView) row.findViewById(R.id.txt_return_date)).getText().toString());
    }

    @Test
    public void aListArrivingAfterTheScreenIsLeftIsTakenQuietly() {
        // the server answers only once the user has left the screen
        synchronized (server) {
            Robolectric.buildActivity(OpenContractsActivity.class).setup().pause().stop().destroy();
        }
        // No assertion follows, so the test fails only if something throws during this one real
        // second of waiting.
        long answered = System.currentTimeMillis() + 1000;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
    }

    private static int top(View row, int id) {
        // getLocationInWindow fills x and then y; index 1 is the row-relative top used in the
        // comparisons.
        int[] at = new int[2];
        row.findViewById(id).getLocationInWindow(at);
        return at[1];
    }
}
