/*
 * Prices a city-bike rental on the bike and price pages of DirectRentalActivity, checking the
 * stored total, discounted price and one-way cost. open() inserts a rental row directly, stores
 * its id under "order_id" and opens the activity on the bike page. It then scans bike 1101 and
 * moves on to the price page, and priced() returns the row at that point. The credit test and the
 * hourly-period test go on to the upload. One test checks DateTime.days on its own, across a clock
 * change.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static com.rr.rrsolutions.papinapp.userinterface.rentals.RentalSteps.click;
import static com.rr.rrsolutions.papinapp.AppTestSupport.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalCredit;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The price rules of the direct rental's bike and price pages (seed prices of account 2, city bike:
 * hour 5, half day 12, day 20; 5% off for 3 days; one-way cost 10). Rentals start tomorrow, so no
 * day falls under today's time-of-day rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RentalPriceRulesTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = RentalSteps.center();
    }

    @After
    public void tearDown() {
        RentalSteps.stop(server);
    }

    @Test
    public void shortRentalsArePricedByTheirDayType() {
        // Each call uses its own contract id, so every rental row is separate; one hour is priced
        // at the hourly 5.
        assertEquals(5.0, priced(1, DayType.ONEHOUR, 1, 70).getTotalPrice(), 0.001);
        // two hours: twice the hourly price, as it differs from the half-day price
        assertEquals(10.0, priced(2, DayType.TWOHOURS, 1, 70).getTotalPrice(), 0.001);
        assertEquals(12.0, priced(3, DayType.HALFDAY, 1, 70).getTotalPrice(), 0.001);
    }

    @Test
    public void daysAreSummedDiscountedAndTheOneWayCostAddedAfterTheDiscount() {
        // Three days at 20 give 60, and with the one-way 10 the total is 70. The 5% comes off the
        // 60 alone: 57 + 10 = 67, where taking it off 70 would give 66.5. Destination 12 differs
        // from source 70, which brings in the one-way cost.
        Rental rental = priced(4, DayType.MOREDAYS, 3, 12);
        assertEquals(70.0, rental.getTotalPrice(), 0.001);
        assertEquals(67.0, rental.getDiscountedPrice(), 0.001);
        assertEquals(10.0, rental.getDifferentRentalCost(), 0.001);
    }

    @Test
    public void discountCardAndCreditLowerThePriceAndTheCreditIsConsumed() {
        DirectRentalActivity activity = open(5, DayType.MOREDAYS, 3, 70);
        // page 3: 3 days at 20 less 5% = 57; the guest card's 10% a day gives 54, the cheaper
        ((Spinner) activity.findViewById(R.id.sp_discount_card)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("54.00", text(activity, R.id.text_view_discounted_price));

        // Credit is a menu entry, and its dialog is the latest one shown.
        shadowOf(activity).clickMenuItem(R.id.credit);
        SweetAlertDialog creditDialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) creditDialog.findViewById(R.id.edit_text_credit)).setText("NOPE");
        creditDialog.findViewById(R.id.btn_fetch).performClick();
        // An unknown code comes back as a new alert titled with the server's message, while the
        // credit dialog object stays usable.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "No credit found for NOPE.".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        ((EditText) creditDialog.findViewById(R.id.edit_text_credit)).setText("GIFT10");
        creditDialog.findViewById(R.id.btn_fetch).performClick();
        // A known code fills the amount field with the credit's value.
        AppTestSupport.waitUntil(() -> "10.00 €".equals(((TextView) creditDialog.findViewById(R.id.edit_text_credit_amount)).getText().toString()));
        // Scan barcode, Fetch and Reset each get at least a button's width in the narrow dialog
        for (int id : new int[]{R.id.btn_scan_barcode, R.id.btn_fetch, R.id.btn_reset_credit}) {
            View button = creditDialog.findViewById(id);
            assertTrue(button.getWidth() >= button.getMinimumWidth());
        }
        creditDialog.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 54 less the 10 credit shows 44 €.
        assertEquals("44.00 €", text(activity, R.id.text_view_discounted_price));
        // The credit row for contract 5 records 10 as consumed once it is confirmed, before the
        // rental is saved.
        List<RentalCredit> credits = App.get().getDB().RentalCreditDao().get(5L);
        assertEquals(10.0, credits.get(0).getConsumed(), 0.001);

        click(activity, R.id.btn_next);
        Rental rental = App.get().getDB().RentalDao().get(5L);
        // The stored discounted price stays 54, because the credit is kept in its own row instead
        // of being taken off this field. The card is saved by its id, 1.
        assertEquals(54.0, rental.getDiscountedPrice(), 0.001);
        assertEquals(1, rental.getDiscountCardId().intValue());
        // the upload hands the consumed credit to the server
        RentalSteps.signAndPrint(activity);
        RentalSteps.awaitPrintedAndUploaded(5L);
        // The server's credits table gets the 10 consumed.
        assertEquals(10.0, server.table("credits").get(0).getAsJsonObject().get("consumed").getAsDouble(), 0.001);
    }

    @Test
    public void aDayCountAcrossTheSpringClockChangeKeepsEveryDay() {
        // Rome moves its clocks forward on 29 March 2026, so the 28th to the 30th is 47 hours
        Calendar start = new GregorianCalendar(TimeZone.getTimeZone("Europe/Rome"));
        Calendar end = new GregorianCalendar(TimeZone.getTimeZone("Europe/Rome"));
        // clear() drops every field, so both calendars sit at midnight and only the dates differ.
        start.clear();
        end.clear();
        start.set(2026, Calendar.MARCH, 28);
        end.set(2026, Calendar.MARCH, 30);
        // Counted by calendar day with both ends included, this gives three days even though the
        // span holds 47 hours, not 48; a count of elapsed whole days would come out short.
        assertEquals(3, DateTime.days(start, end));
    }

    @Test
    public void aOneHourRentalIsUploadedAtItsPeriodsHourlyPrice() {
        // another period's row comes first, so a lookup that leaves out the period finds 9
        SupportSQLiteDatabase db = App.get().getDB().getOpenHelper().getWritableDatabase();
        // Account 2's city-bike row is moved to period 99 with an hourly price of 9. A period-1
        // row with an hourly price of 5 is then added after it.
        db.execSQL("UPDATE pricePeriod SET periodId = 99, pricePerHour = 9 WHERE accountId = 2 AND bikeTypeId = 1");
        db.execSQL("INSERT INTO pricePeriod (id, periodId, accountId, bikeTypeId, price, pricePerHour, priceHalfDay) VALUES (100, 1, 2, 1, 20, 5, 12)");
        DirectRentalActivity activity = open(6, DayType.ONEHOUR, 1, 70);
        click(activity, R.id.btn_next);
        RentalSteps.signAndPrint(activity);
        RentalSteps.awaitPrintedAndUploaded(6L);
        JsonObject line = server.order(6L).getAsJsonArray("products").get(0).getAsJsonObject();
        // Both the bike price and the line price come out at period 1's 5, not 9.
        assertEquals(5.0, line.get("bikePrice").getAsDouble(), 0.001);
        assertEquals(5.0, line.get("price").getAsDouble(), 0.001);
    }

    /** The rental after its bike page: the stored total and discounted price. */
    private Rental priced(long contractId, DayType dayType, int days, int destination) {
        open(contractId, dayType, days, destination);
        return App.get().getDB().RentalDao().get(contractId);
    }

    /** A rental of a city bike from tomorrow, taken through the bike page to the price page. */
    private DirectRentalActivity open(long contractId, DayType dayType, int days, int destination) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        Rental rental = new Rental();
        rental.setContractId(contractId);
        rental.setFirst("Pia");
        rental.setLast("Moser");
        rental.setPhone("");
        rental.setEmail("");
        rental.setIdNumber("");
        rental.setPickUpDate(Constants.SDF_UTC.format(day.getTime()));
        // The return date is days - 1 after pick-up: days = 3 runs from tomorrow to two days after
        // that, counted as 3 days inclusive.
        day.add(Calendar.DAY_OF_MONTH, days - 1);
        rental.setReturnDate(Constants.SDF_UTC.format(day.getTime()));
        // Pick-up time is the current clock time in SDF_Time format.
        rental.setPickUpTime(Constants.SDF_Time.format(new Date()));
        rental.setSourceRentalPoint(70);
        rental.setDestinationRentalPoint(destination);
        rental.setDayType(dayType.ordinal());
        rental.setMonthId(0);
        rental.setRentalType(RentalType.DIRECT_RENTAL.ordinal());
        App.get().getDB().RentalDao().insert(rental);
        // Saved before the activity is built, so the activity resumes this contract instead of
        // starting a new one.
        Storage.save("order_id", contractId);

        DirectRentalActivity activity = Robolectric.buildActivity(DirectRentalActivity.class,
                new Intent(App.get(), DirectRentalActivity.class)).setup().get();
        // moveToBikeFragment skips page one, whose fields the inserted row already holds.
        activity.moveToBikeFragment();
        shadowOf(Looper.getMainLooper()).idle();
        scan(activity, R.id.btn_scan_barcode, "1101");
        AppTestSupport.waitUntil(() -> App.get().getDB().RentalProductsDao().get(contractId).size() == 1);
        // Next leaves the bike page, which stores the prices and shows the price page.
        click(activity, R.id.btn_next);
        return activity;
    }

    private static String text(DirectRentalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
