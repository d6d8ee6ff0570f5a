package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.gsonmodels.FormData;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductsSelected;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ISaveOrderCallback;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.web.WebManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** Steps shared by the return job tests: the center account on Wi-Fi with a printer, an open contract, scans. */
public final class ReturnSteps {

    public static final String PRINTER = "00:11:22:33:44:55";

    private ReturnSteps() {}

    /** Backend, WorkManager, login as center (account 2, rental point 70), Wi-Fi and a printer. */
    public static BackendServer center() {
        BackendServer server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        ConnectivityManager cm = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        System.setProperty("epos2.stub.printers", PRINTER + "=TM-m30");
        Storage.save("pri_mac", PRINTER);
        shadowOf(App.get()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return server;
    }

    /**
     * Places a direct rental at account 2 through WebManager.saveOrder, shaped as ContractUpload sends it:
     * from today+fromDay to today+toDay, picked up at `time`, `paid` in total, one line per bike id.
     */
    public static long placeDirectRental(int fromDay, int toDay, String time, double paid, int... bikeIds) {
        long contractId = DateTime.getContractId();
        FormData form = new FormData();
        form.setContractId(String.valueOf(contractId));
        form.setFirstName("Anna");
        form.setLastName("Bianchi");
        form.setEmail("anna@example.org");
        form.setPhone("+39 333 000000");
        form.setIdNumber("AB123");
        form.setMonthId("0");
        form.setLanguage("en");
        form.setTime(time);
        form.setFrom(day(fromDay));
        form.setTo(day(toDay));
        form.setDayType(String.valueOf((fromDay == toDay ? DayType.ONEDAY : DayType.MOREDAYS).ordinal()));
        form.setMarketingUsage("0");
        form.setDaysDiff(String.valueOf(toDay - fromDay + 1));
        form.setStartRental("2");
        form.setEndRental("2");
        form.setContractText("");
        form.setCostForBikes("0.00");
        form.setTotalPrice(money(paid));
        form.setDiscount(money(paid));
        form.setExtension(0);
        List<ProductsSelected> products = new ArrayList<>();
        for (int bikeId : bikeIds) {
            ProductsSelected p = new ProductsSelected();
            p.setBikeTypeId(bikeId <= 103 ? "1" : "2");
            p.setHeight("0");
            p.setId(String.valueOf(bikeId));
            p.setQuantity("1");
            p.setBikePrice(money(paid / bikeIds.length));
            p.setPrice(money(paid / bikeIds.length));
            p.setDiffRentalCost("0.00");
            products.add(p);
        }
        AtomicReference<String> result = new AtomicReference<>();
        WebManager webManager = new WebManager(App.get());
        webManager.setSaveOrderCallBack(new ISaveOrderCallback() {
            @Override public void onSuccessOrder() { result.set("ok"); }
            @Override public void onFailureOrder(String message) { result.set(message); }
        });
        Gson gson = new Gson();
        webManager.saveOrder(gson.toJson(form), gson.toJson(products), "", RentalType.DIRECT_RENTAL.ordinal(), "");
        AppTestSupport.waitUntil(() -> result.get() != null);
        assertEquals("ok", result.get());
        return contractId;
    }

    /** Opens the screen from its drawer entry of HomeActivity (a header, or a child of it), with the intent HomeMenu builds. */
    public static <T extends Activity> T fromDrawer(Class<T> screen, int header, int child) {
        Intent intent = AppTestSupport.drawerEntry(App.get().getString(header), child == 0 ? null : App.get().getString(child));
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Answers the scanner the button started, as zxing's capture screen would. */
    public static void scan(Activity activity, int button, String contents) {
        activity.findViewById(button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every job the printer stand-in printed in this test, oldest first. */
    public static String printed() throws java.io.IOException {
        File[] files = new File(App.get().getFilesDir(), "printer-jobs").listFiles();
        if (files == null) return "";
        Arrays.sort(files);
        StringBuilder text = new StringBuilder();
        for (File f : files) text.append(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        return text.toString();
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return Constants.SDF_UTC.format(c.getTime());
    }

    private static String money(double d) {
        return String.format("%.2f", d).replace(",", ".");
    }
}
