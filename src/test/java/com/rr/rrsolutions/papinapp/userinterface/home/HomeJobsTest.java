/*
 * Each test builds its own HomeActivity after setUp has started the backend, initialised
 * WorkManager and logged in, and tearDown stops the server. The returning-bikes test serves one
 * order from the replacement and reads the total and the per-type rows after a refresh. The menu
 * test compares the visible option ids for two accounts. The drawer test measures text contrast
 * and arrow visibility, and the logout test follows the confirm dialog to the login screen.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.userinterface.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** Home after a login as center/center123 (account 2, rental point 70): its counts, its drawer and the logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheBikesReturningToday() {
        // An ongoing direct rental of rental point 70 due back today: two city bikes and an e-bike.
        JsonObject order = new JsonObject();
        order.addProperty("contractId", 1700000000100L);
        order.addProperty("rentalType", 2);
        order.addProperty("status", 1);
        order.addProperty("startRental", 2);
        order.addProperty("endRental", 2);
        // Start yesterday and end today make the order due back today, which is what the
        // "Returning bikes" count covers.
        order.addProperty("startDate", LocalDate.now().minusDays(1).toString());
        order.addProperty("endDate", LocalDate.now().toString());
        JsonArray lines = new JsonArray();
        // Types 1, 2, 1 give three bikes in total, two of type 1 and one of type 2, hence the
        // total of 3, the two rows and "2" for the City bike row.
        for (int type : new int[]{1, 2, 1}) {
            JsonObject line = new JsonObject();
            line.addProperty("bikeTypeId", type);
            line.addProperty("status", 1);
            lines.add(line);
        }
        order.add("products", lines);
        server.add("orders", order);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The total text stays empty until the refresh has loaded, so a non-empty text is the
        // signal to assert.
        home.findViewById(R.id.img_refresh).performClick();   // spinner at "Returning bikes"
        TextView total = home.findViewById(R.id.txt_total_value);
        AppTestSupport.waitUntil(() -> total.getText().length() > 0);

        assertEquals("3", total.getText().toString());
        RecyclerView rows = home.findViewById(R.id.recyclerView_quantities);
        // Two rows, not three, because the lines are grouped by bike type.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("City bike", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_bike_type)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_quantity)).getText().toString());
    }

    @Test
    public void theOptionsMenuShowsTheAccountsItems() {
        // center: rental point 70, with a cash box
        assertEquals(List.of(R.id.history, R.id.check_updates, R.id.cash_box_printer, R.id.setup_printer), shownItems());
        // lake: rental point 12, without a cash box
        AppTestSupport.login("lake", "lake123");
        assertEquals(List.of(R.id.history, R.id.check_updates, R.id.printer_settings), shownItems());
    }

    /**
     * Collects the ids of the visible items in menu order, so the assertions check both which
     * items show and their order.
     */
    private static List<Integer> shownItems() {
        Menu menu = AppTestSupport.homeMenu(Robolectric.buildActivity(HomeActivity.class).setup().get());
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).isVisible()) shown.add(menu.getItem(i).getItemId());
        return shown;
    }

    @Test
    public void drawerEntriesStandOutFromTheList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView drawer = home.findViewById(R.id.list_view_menu);
        // The cast expects the drawer's background to be a plain ColorDrawable; any other drawable
        // fails here with a ClassCastException.
        int list = ((ColorDrawable) drawer.getBackground()).getColor();
        ExpandableListAdapter menu = drawer.getExpandableListAdapter();
        int rentals = 0;
        while (!home.getString(R.string.menu_rentals).equals(menu.getGroup(rentals))) rentals++;
        TextView header = menu.getGroupView(rentals, true, null, drawer).findViewById(R.id.txt_header);
        TextView child = menu.getChildView(rentals, 0, false, null, drawer).findViewById(R.id.txt_element);
        // 4.5:1 is the WCAG AA contrast ratio for normal text, checked for both the group header
        // and its first child.
        assertTrue(ColorUtils.calculateContrast(header.getCurrentTextColor(), list) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(child.getCurrentTextColor(), list) >= 4.5);
        // a section title (RENTAL DESK) opens nothing, so it shows no arrow
        int title = 0;
        while (!menu.getGroup(title).toString().endsWith(" ")) title++;
        // assertNotEquals on VISIBLE accepts either GONE or INVISIBLE for the arrow of a section
        // title.
        assertNotEquals(View.VISIBLE, menu.getGroupView(title, false, null, drawer).findViewById(R.id.img_arrow).getVisibility());
    }

    @Test
    public void logoutFromTheDrawerClearsTheAccountAndReturnsToLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.txt_signout).performClick();

        // The latest dialog is the confirmation opened by the sign-out click.
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.label_confirm_logout),
                ((TextView) confirm.findViewById(R.id.content_text)).getText().toString());
        confirm.findViewById(R.id.confirm_button).performClick();

        // Logout completes asynchronously, so the test waits until an activity has been queued
        // before taking it.
        AppTestSupport.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both the account row and the "sk" value must be gone; the empty-string default makes a
        // missing key pass as well.
        assertNull(App.get().getDB().accountDao().get());
        assertEquals("", Storage.get("sk", ""));
        assertTrue(Robolectric.buildActivity(LoginActivity.class, next).setup().get()
                .findViewById(R.id.btn_login).isShown());
    }
}
