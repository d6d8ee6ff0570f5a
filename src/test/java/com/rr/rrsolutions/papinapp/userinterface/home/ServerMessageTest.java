package com.rr.rrsolutions.papinapp.userinterface.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;

import androidx.room.InvalidationTracker;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.service.NotificationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ServerMessageTest {

    private BackendServer server;
    private ServiceController<NotificationService> service;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // Home starts the background service once a printer is set up and notifications are allowed
        Storage.save("pri_mac", "00:11:22:33:44:55");
        shadowOf(App.get()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        server.stop();
    }

    @Test
    public void serverMessagesAreShownOnHomeAndThePriceListIsRefreshed() {
        // beside the seed's two messages, twenty version notices that Home only marks as handled
        for (int id = 3; id <= 22; id++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", id);
            notice.addProperty("messageType", 1);
            notice.addProperty("message", "Version notice " + id);
            server.add("notifications", notice);
        }
        // the message rows that any reader finds each time the table changes
        List<Integer> stored = new CopyOnWriteArrayList<>();
        App.get().getDB().getInvalidationTracker().addObserver(new InvalidationTracker.Observer("notifications") {
            @Override public void onInvalidated(Set<String> tables) {
                stored.add(rows("SELECT * FROM notifications"));
            }
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        service = Robolectric.buildService(NotificationService.class, shadowOf(home).getNextStartedService())
                .create().startCommand(0, 1);

        // both messages are shown; the plain one is acknowledged to the server
        String priceText = home.getString(R.string.dialog_msg_modification_price_list);
        AppTestSupport.waitUntil(() -> shown(priceText) != null && server.table("seenNotifications").size() > 0
                && rows("SELECT * FROM notifications WHERE status = 1") == 22);
        // the batch is stored whole, so no reader finds a part of it; each message is shown once
        assertEquals(22, (int) stored.get(0));
        assertEquals(1, server.table("seenNotifications").size());
        assertEquals(1, server.table("seenNotifications").get(0).getAsJsonObject().get("notifyId").getAsInt());
        assertEquals(1, shownWith("Welcome to the new season!").count());
        assertEquals(1, shownWith(priceText).count());

        // the price-list message's Proceed refreshes the master data, which brings the new discount
        JsonObject discount = new JsonObject();
        discount.addProperty("accountId", 2);
        discount.addProperty("id", 5);
        discount.addProperty("day", 21);
        discount.addProperty("discount", 20);
        server.add("discounts", discount);
        shown(priceText).findViewById(R.id.confirm_button).performClick();
        AppTestSupport.waitUntil(() -> App.get().getDB().discountDao().get(2).size() == 4);
    }

    private static int rows(String query) {
        try (Cursor c = App.get().getDB().query(query, null)) {
            return c.getCount();
        }
    }

    private static SweetAlertDialog shown(String content) {
        return shownWith(content).findFirst().orElse(null);
    }

    /** The message dialogs shown so far with this text. */
    private static Stream<SweetAlertDialog> shownWith(String content) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SweetAlertDialog)
                .map(d -> (SweetAlertDialog) d).filter(d -> content.equals(d.getContentText()));
    }
}
