/*
 * Runs the launcher's login screen against the backend replacement, with the active network forced
 * to Wi-Fi in setUp. With good credentials it waits for the login screen to finish, then checks
 * the stored account id, user type and bike types. It then builds Home from the started intent and
 * compares its drawer groups and the Rentals children with what rental point 70 gets. With an
 * empty user name it expects a single refusal dialog, an unfinished login screen and no stored
 * account.
 */
package com.rr.rrsolutions.papinapp.userinterface.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.UserType;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** The launcher: the login screen logs in against the backend replacement and opens home. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        // The login button logs in only over Wi-Fi; Robolectric starts on a mobile network.
        ConnectivityManager cm = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, TYPE_WIFI, subtype 0, available true and state
        // CONNECTED, giving a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goodCredentialsOpenHomeWithTheAccountsDrawer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_user_name)).setText("center");
        ((TextView) login.findViewById(R.id.edit_text_password)).setText("center123");
        login.findViewById(R.id.btn_login).performClick();

        // A finishing login screen is the sign that the login succeeded and Home was started.
        AppTestSupport.waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, App.get().getDB().accountDao().getId());
        // The user type is kept as an enum ordinal under "ut"; the default of -1 makes a missing
        // value fail.
        assertEquals(UserType.RENTALPOINT.ordinal(), Storage.get("ut", -1));
        // Two bike types means the login also fetched the master data, not only the account.
        assertEquals(2, App.get().getDB().bikeTypeDao().get().size());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ExpandableListAdapter menu = ((ExpandableListView) home.findViewById(R.id.list_view_menu)).getExpandableListAdapter();
        List<String> headers = new ArrayList<>();
        // The groups are read as Strings, in drawer order, so the comparison below checks both
        // content and order.
        for (int i = 0; i < menu.getGroupCount(); i++) headers.add((String) menu.getGroup(i));
        // Rental point 70: home, the rentals, reports and logistics sections, check-in, transfer, assign.
        assertEquals(List.of(home.getString(R.string.menu_home),
                home.getString(R.string.menu_header_rentals) + " ", home.getString(R.string.menu_rentals),
                home.getString(R.string.menu_return_rental), home.getString(R.string.menu_reservations),
                home.getString(R.string.menu_sold_products), home.getString(R.string.menu_bike_exchange),
                home.getString(R.string.menu_re_printer), home.getString(R.string.menu_header_reports) + " ",
                home.getString(R.string.menu_open_contracts), home.getString(R.string.menu_cash_flow),
                home.getString(R.string.menu_confirm_cash_flow), home.getString(R.string.menu_daily_report),
                home.getString(R.string.menu_header_logistics) + " ", home.getString(R.string.menu_maintenance),
                home.getString(R.string.menu_bike_preparation), home.getString(R.string.menu_check_in),
                home.getString(R.string.menu_transfer), home.getString(R.string.menu_assign)), headers);
        // Rental point 70 also gets the check-in children under Rentals.
        assertEquals(7, menu.getChildrenCount(2));
        assertEquals("Carlo Center", ((TextView) home.findViewById(R.id.txt_user_name)).getText().toString());
    }

    @Test
    public void anEmptyUserNameIsRefusedWithoutARequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_text_password)).setText("center123");
        login.findViewById(R.id.btn_login).performClick();
        // Running the main looper's queued work lets any dialog the click posts appear before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the refusal is shown: a login request would first open LoginViewModel's progress dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.dialog_err_enter_username),
                ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        assertFalse(login.isFinishing());
        // A null account shows that nothing was stored by the refused attempt.
        assertNull(App.get().getDB().accountDao().get());
    }
}
