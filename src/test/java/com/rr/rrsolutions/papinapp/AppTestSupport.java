package com.rr.rrsolutions.papinapp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.rr.rrsolutions.papinapp.userinterface.login.LoginViewModel;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.ILoginResponseCallBack;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared steps of the job tests: the backend replacement, waiting on the main looper, login. */
public final class AppTestSupport {

    private AppTestSupport() {}

    /** Starts the backend replacement on a free loopback port and points WebManager and the ticket photos at it. */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("papin.backend.url", server.baseUrl());
        System.setProperty("papin.maintenance.url", server.baseUrl());
        return server;
    }

    /** WorkManager with a background executor, so Workers may wait for WebManager's answers. */
    public static void initWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(App.get(),
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    /** The test WorkManager holds Workers with constraints (network) until told they are met: this lets every enqueued one run. */
    public static void meetWorkConstraints() {
        try {
            androidx.work.testing.TestDriver driver = WorkManagerTestInitHelper.getTestDriver(App.get());
            for (androidx.work.WorkInfo info : androidx.work.WorkManager.getInstance(App.get())
                    .getWorkInfos(androidx.work.WorkQuery.fromStates(androidx.work.WorkInfo.State.ENQUEUED)).get())
                driver.setAllConstraintsMet(info.getId());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The printer the printing tests discover, connect to and keep as the default ("pri_mac"). */
    public static final String PRINTER = "00:11:22:33:44:55";

    /**
     * Wi-Fi as the active network (Robolectric starts on a mobile one; prints and many uploads wait
     * for Wi-Fi) and PRINTER listed for the printer stand-in and stored as the default printer.
     */
    public static void useWifiAndPrinter() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) App.get().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        System.setProperty("epos2.stub.printers", PRINTER + "=TM-m30");
        com.rr.rrsolutions.papinapp.database.Storage.save("pri_mac", PRINTER);
    }

    /** Backend, WorkManager, login as center (account 2, rental point 70), Wi-Fi and a printer. */
    public static BackendServer center() {
        BackendServer server = startBackend();
        initWorkManager();
        login("center", "center123");
        useWifiAndPrinter();
        shadowOf(App.get()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        return server;
    }

    /** Answers the scanner that the button starts, as zxing's capture screen would. */
    public static void scan(android.app.Activity activity, int button, String contents) {
        waitUntil(() -> activity.findViewById(button) != null);
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("SCAN_RESULT", contents));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it), at most 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached in 20 s");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own LoginViewModel, which stores the account and master data. */
    public static void login(String username, String password) {
        AtomicReference<String> result = new AtomicReference<>();
        new LoginViewModel(App.get()).login(username, password, false, new ILoginResponseCallBack() {
            @Override public void onLoginSucceed() { result.set("ok"); }
            @Override public void onLoginFailed(String message) { result.set("failed: " + message); }
        });
        waitUntil(() -> result.get() != null);
        assertTrue(result.get(), "ok".equals(result.get()));
    }

    /**
     * FileProvider keeps the roots of each authority in a static cache, while every Robolectric test
     * has its own files directory: forget earlier tests' roots before a screen hands a file to the camera.
     */
    public static void resetFileProvider() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps a drawer entry of HomeActivity (a header, or a child of it when child is given); answers the screen it starts. */
    public static android.content.Intent drawerEntry(String header, String child) {
        com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity home = org.robolectric.Robolectric
                .buildActivity(com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity.class).setup().get();
        android.widget.ExpandableListView drawer = home.findViewById(R.id.list_view_menu);
        android.widget.ExpandableListAdapter menu = drawer.getExpandableListAdapter();
        int group = 0;
        while (!header.equals(menu.getGroup(group))) group++;
        long position = android.widget.ExpandableListView.getPackedPositionForGroup(group);
        if (child != null) {
            drawer.expandGroup(group);
            int item = 0;
            while (!child.equals(((com.rr.rrsolutions.papinapp.menu.Child) menu.getChild(group, item)).getName())) item++;
            position = android.widget.ExpandableListView.getPackedPositionForChild(group, item);
        }
        drawer.performItemClick(null, drawer.getFlatListPosition(position), 0);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Home's options menu as the toolbar holds it after the menu is rebuilt, hidden items included. */
    public static android.view.Menu homeMenu(com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity home) {
        home.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        return ((androidx.appcompat.widget.Toolbar) home.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    /** Presses an item of Home's options menu, as a user can only while it is shown. */
    public static void pressHomeMenu(com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity home, int item) {
        android.view.Menu menu = homeMenu(home);
        assertTrue(menu.findItem(item).isVisible());
        menu.performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Places a direct rental of one bike from today to tomorrow at the account, sent as ContractUpload
     * sends it (WebManager.saveOrder with FormData and ProductsSelected JSON).
     */
    public static void placeDirectRental(long contractId, String lastName, int accountId, int bikeId, int bikeTypeId, double price) {
        com.rr.rrsolutions.papinapp.gsonmodels.FormData form = new com.rr.rrsolutions.papinapp.gsonmodels.FormData();
        form.setContractId(contractId + "");
        form.setFirstName("Test");
        form.setLastName(lastName);
        form.setPhone("+39 333 0000000");
        form.setFrom(java.time.LocalDate.now().toString());
        form.setTo(java.time.LocalDate.now().plusDays(1).toString());
        form.setTime("10:00");
        form.setStartRental(accountId + "");
        form.setEndRental(accountId + "");
        form.setTotalPrice(price + "");
        com.rr.rrsolutions.papinapp.gsonmodels.ProductsSelected bike = new com.rr.rrsolutions.papinapp.gsonmodels.ProductsSelected();
        bike.setId(bikeId + "");
        bike.setBikeTypeId(bikeTypeId + "");
        bike.setQuantity("1");
        bike.setPrice(price + "");
        bike.setBikePrice(price + "");
        placeDirectRental(form, java.util.List.of(bike));
    }

    /** Sends a direct rental as ContractUpload sends it: WebManager.saveOrder with the FormData and ProductsSelected JSON. */
    public static void placeDirectRental(com.rr.rrsolutions.papinapp.gsonmodels.FormData form,
                                         java.util.List<com.rr.rrsolutions.papinapp.gsonmodels.ProductsSelected> products) {
        AtomicReference<String> result = new AtomicReference<>();
        com.rr.rrsolutions.papinapp.web.WebManager webManager = new com.rr.rrsolutions.papinapp.web.WebManager(App.get());
        webManager.setSaveOrderCallBack(new com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ISaveOrderCallback() {
            @Override public void onSuccessOrder() { result.set("ok"); }
            @Override public void onFailureOrder(String message) { result.set("failed: " + message); }
        });
        com.google.gson.Gson gson = new com.google.gson.Gson();
        webManager.saveOrder(gson.toJson(form), gson.toJson(products), "",
                com.rr.rrsolutions.papinapp.enumeration.RentalType.DIRECT_RENTAL.ordinal(), "");
        waitUntil(() -> result.get() != null);
        assertTrue(result.get(), "ok".equals(result.get()));
    }
}
