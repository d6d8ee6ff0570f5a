/*
 * Starts the backend replacement and a local cash-box server, then logs in as center. The test
 * opens the cash-box dialog from Home's options, types the box's address and presses Test. It
 * waits until the Test button is enabled again, then requires "Connection Successful" in the
 * message log and the same address kept in Storage under "cbpip".
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import cashbox.CashBoxServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CashBoxTest {

    private BackendServer server;
    private CashBoxServer box;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
        // The box is started with 0, and address() is what supplies the host the test types into
        // the dialog.
        box = CashBoxServer.start(0);
        box.trustIt();
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        // Both servers are stopped after each test, the box first, so none outlives its test.
        box.stop();
        server.stop();
    }

    @Test
    public void theCashBoxTestReachesTheBoxAndKeepsItsAddress() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the center account has a cash box, so Home's options offer its test
        AppTestSupport.pressHomeMenu(home, R.id.cash_box_printer);

        ((EditText) home.findViewById(R.id.edit_text_ip)).setText(box.address());
        home.findViewById(R.id.btn_test).performClick();
        // The test treats the button being enabled again as the sign that the connection attempt
        // has finished and the log is complete.
        AppTestSupport.waitUntil(() -> home.findViewById(R.id.btn_test).isEnabled());

        String log = ((EditText) home.findViewById(R.id.edit_text_messages)).getText().toString();
        assertTrue(log, log.contains("Connection Successful"));
        assertEquals(box.address(), Storage.get("cbpip", ""));
    }
}
