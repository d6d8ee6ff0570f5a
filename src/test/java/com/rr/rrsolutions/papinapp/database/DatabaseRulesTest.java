/*
 * Checks DAO queries of AppDatabase directly against rows that each test inserts. The queries
 * covered are the pending-upload counts and the upload queue keyed by type and contract, the
 * lookup from a date to its season period and then to a full-day price, and the whole-entry match
 * of a product id inside a stored comma-separated list. tearDown calls destroyInstance after every
 * test.
 */
package com.rr.rrsolutions.papinapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.database.model.PartialRental;
import com.rr.rrsolutions.papinapp.database.model.Periods;
import com.rr.rrsolutions.papinapp.database.model.ProductPrices;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Rules of the local database that the upload, logout and price jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DatabaseRulesTest {

    @After
    public void tearDown() {
        // Runs after every test through @After, before Robolectric creates a new application for
        // the next test.
        App.get().destroyInstance();
    }

    @Test
    public void pendingUploadsAreCountedUntilMarkedUploaded() {
        AppDatabase db = App.get().getDB();
        Rental rental = new Rental();
        rental.setContractId(501L);
        // States are stored as enum ordinals, and every query below is passed ordinals too, so the
        // order of the UploadStatus constants matters to the stored data.
        rental.setIsUploaded(UploadStatus.PENDING.ordinal());
        db.RentalDao().insert(rental);
        CancellationRental cancellation = new CancellationRental();
        cancellation.setContractId(502L);
        cancellation.setIsUploaded(UploadStatus.UPLOADED.ordinal());
        db.CancellationRentalDao().insert(cancellation);
        // Two queue rows, both pending: contract 501 as a direct rental and 503 as a reservation.
        // Contract 503 has no Rental row, so the queue is counted independently of the rental
        // table.
        db.UploadTypeDao().insert(new UploadType(UploadViewType.Direct_Rental.ordinal(), 501L, UploadStatus.PENDING.ordinal()));
        db.UploadTypeDao().insert(new UploadType(UploadViewType.Reservation.ordinal(), 503L, UploadStatus.PENDING.ordinal()));

        // What logout warns about.
        assertEquals(1, db.RentalDao().isPendingUploads());
        assertEquals(0, db.CancellationRentalDao().isPendingUploads());
        // The 1 and 0 above come from rental 501 (pending) and cancellation 502 (uploaded);
        // getCount counts both queue rows whatever their type.
        assertEquals(2, db.UploadTypeDao().getCount());

        // Callers pass (type, contract id, status).
        db.UploadTypeDao().updateUploaded(UploadViewType.Direct_Rental.ordinal(), 501L, UploadStatus.UPLOADED.ordinal());
        // After 501 is marked uploaded, getAll gives 0 for direct rentals and 1 for reservations,
        // so it counts only the rows of a type that are still pending.
        assertEquals(0, db.UploadTypeDao().getAll(UploadViewType.Direct_Rental.ordinal()));
        assertEquals(1, db.UploadTypeDao().getAll(UploadViewType.Reservation.ordinal()));
        List<UploadType> pending = db.UploadTypeDao().getAllPending(UploadStatus.PENDING.ordinal());
        assertEquals(1, pending.size());
        // getAllPending takes the status ordinal as its argument and here returns only 503, the
        // row left pending.
        assertEquals(503L, pending.get(0).getContractId().longValue());
    }

    @Test
    public void dayPriceComesFromThePeriodOfTheDate() {
        AppDatabase db = App.get().getDB();
        // Account 7 gets two seasons, period 11 for April to June and period 12 for July to
        // September, with full-day prices of 15.0 and 25.0 for bike type 3.
        db.PeriodsDao().insert(List.of(period(11, "2024-04-01", "2024-06-30"), period(12, "2024-07-01", "2024-09-30")));
        db.PricesPerPeriodDao().insert(List.of(price(11, 15.0), price(12, 25.0)));

        // 2024-08-15 falls in period 12, so the account-7 lookup returns 12, and the full-day
        // price for bike type 3 in that period is 25.0.
        int period = db.PeriodsDao().get(7, "2024-08-15");
        assertEquals(12, period);
        assertEquals(25.0, db.PricesPerPeriodDao().getFullDayPrice(7, 3, period), 0.001);
        // No period covers the date, and no prices are stored for another account.
        assertEquals(0, db.PeriodsDao().get(7, "2024-12-01"));
        assertEquals(0, db.PricesPerPeriodDao().has(8));
        // For a date with no period, the object form of the lookup returns null, while the int
        // form above returns 0.
        assertNull(db.PeriodsDao().getPeriod(8, "2024-08-15"));
    }

    @Test
    public void aStoredPartialRentalHoldsABikeOnlyByItsWholeProductId() {
        PartialRental stored = new PartialRental();
        stored.setContractId(601L);
        // Several product ids are kept as one comma-separated string, here bikes 112 and 13.
        stored.setProductIds("112,13");
        App.get().getDB().PartialRentalDao().insert(stored);

        // What the partial return screen asks before it records a bike.
        assertNull(App.get().getDB().PartialRentalDao().contain("12"));
        assertEquals(601L, App.get().getDB().PartialRentalDao().contain("13").getContractId().longValue());
    }

    private static Periods period(int id, String start, String end) {
        Periods p = new Periods();
        p.setSeasonId(id);
        p.setAccountId(7);
        p.setStartDate(start);
        p.setEndDate(end);
        return p;
    }

    private static ProductPrices price(int periodId, double fullDay) {
        ProductPrices p = new ProductPrices();
        p.setAccountId(7);
        p.setPeriodId(periodId);
        p.setBikeTypeId(3);
        p.setFullDay(fullDay);
        // The half-day price is half the full-day price (7.5 and 12.5 here) and the hourly price
        // is fixed at 5.0; the tests read only the full-day price.
        p.setHalfDay(fullDay / 2);
        p.setHourPrice(5.0);
        return p;
    }
}
