package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.gsonmodels.FormData;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductsSelected;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Steps shared by the return job tests: an open contract, the drawer entry, what was printed. */
public final class ReturnSteps {

    private ReturnSteps() {}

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
        AppTestSupport.placeDirectRental(form, products);
        return contractId;
    }

    /** Opens the screen from its drawer entry of HomeActivity (a header, or a child of it), with the intent HomeMenu builds. */
    public static <T extends Activity> T fromDrawer(Class<T> screen, int header, int child) {
        Intent intent = AppTestSupport.drawerEntry(App.get().getString(header), child == 0 ? null : App.get().getString(child));
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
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
