/*
 * Checks the daily report screen for the center account. A 20.0 contract and a sale of two
 * products worth 5.0, dated today, are placed on the server. The screen loads the day's figures
 * and shows its print button once loading ends. Printing closes the screen. After work constraints
 * are met, a job prints the report and empties the local DailyReport table, and the text of the
 * last printer job is checked.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;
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

import java.time.LocalDate;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DailyReportActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // Wi-Fi and a printer, as PrintDailyReport and MyPrinter need them.
        AppTestSupport.useWifiAndPrinter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gathersTheDaysFiguresAndPrintsThem() throws Exception {
        AppTestSupport.placeDirectRental(1700000000301L, "Report", 2, 101, 1, 20.0);
        JsonObject sale = new JsonObject();
        sale.addProperty("productId", 1);
        sale.addProperty("rentalPointId", 70);
        sale.addProperty("quantity", 2);
        sale.addProperty("amount", 5.0);
        sale.addProperty("date", LocalDate.now().toString());
        // The sale carries today's date, so it counts in today's report.
        server.add("sales", sale);

        DailyReportActivity activity = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
        View print = activity.findViewById(R.id.btnPrint);
        // Waiting for the print button makes sure every figure is on screen before it is read.
        AppTestSupport.waitUntil(() -> print.getVisibility() == View.VISIBLE);
        // Cash flow and turnover are both 25.00, the 20.00 contract plus the 5.00 sale, while the
        // contracts line alone shows 20.00.
        assertEquals("€ 25.00", text(activity.findViewById(R.id.txtCashFlow)));
        assertEquals("€ 25.00", text(activity.findViewById(R.id.txtTurnOver)));
        assertEquals("€ 20.00", text(activity.findViewById(R.id.txtContractAmount)));
        assertEquals("Cash flow:", text(((LinearLayout) activity.findViewById(R.id.llCashFlow)).getChildAt(0)));
        assertEquals("Turnover:", text(((LinearLayout) activity.findViewById(R.id.llTurnOver)).getChildAt(0)));
        assertEquals("Contracts:", text(((LinearLayout) activity.findViewById(R.id.llContractAmount)).getChildAt(0)));
        LinearLayout products = activity.findViewById(R.id.linearLayoutProducts);
        // Product 1 is listed as "Water bottle" with the sale's quantity of 2.
        assertEquals("Water bottle", text(products.getChildAt(0).findViewById(R.id.txtProduct)));
        assertEquals("2", text(products.getChildAt(0).findViewById(R.id.txtBQuantityValue)));
        LinearLayout contingents = activity.findViewById(R.id.linearLayoutContingents);
        assertEquals("City bike:", text(contingents.getChildAt(0).findViewById(R.id.txtBikeType)));
        // free now / contingent + buffer / due back today: bike 1101 is out until tomorrow
        assertEquals("2 / 4 / 0", text(contingents.getChildAt(0).findViewById(R.id.txtBikeContingent)));

        print.performClick();
        assertTrue(activity.isFinishing());
        AppTestSupport.meetWorkConstraints();
        // The local DailyReport rows are gone once the print job has run, which is the signal to
        // read the printer's last job.
        AppTestSupport.waitUntil(() -> App.get().getDB().DailyReportDao().get().isEmpty());
        String job = Printer.lastJob();
        // The slip must carry the rental point name, the product, the amount, the contingent line
        // and a cut.
        assertTrue(job, job.contains("Center Point") && job.contains("Water bottle") && job.contains("€ 25.00")
                && job.contains("City bike:") && job.contains("2 / 4 / 0") && job.contains("[cut]"));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
