/*
 * Declares the Room database that holds the app's local tables. The entity list decides which
 * classes become tables, and each abstract accessor below returns the DAO through which the rest
 * of the program reads and writes them. Room supplies the concrete subclass, so an instance comes
 * from Room's database builder rather than from a constructor. The schema is at version 21 and is
 * exported, which the three declared auto migrations depend on, because Room derives each one from
 * the stored schemas of its two versions. Adding, removing or changing an entity changes the
 * schema, so the version must be raised and a migration path supplied for existing installs.
 */
package com.rr.rrsolutions.papinapp.database;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.rr.rrsolutions.papinapp.database.dao.AccountDao;
import com.rr.rrsolutions.papinapp.database.dao.AvailableProductDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeBrandDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeColorDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeModelDao;
import com.rr.rrsolutions.papinapp.database.dao.BikePreparationsDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeSizeDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeTyreSizeDao;
import com.rr.rrsolutions.papinapp.database.dao.CancellationProductDao;
import com.rr.rrsolutions.papinapp.database.dao.CancellationRentalDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckInDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckOutBikesDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientSignatureDao;
import com.rr.rrsolutions.papinapp.database.dao.CouponsDao;
import com.rr.rrsolutions.papinapp.database.dao.CreditsDao;
import com.rr.rrsolutions.papinapp.database.dao.DailyReportDao;
import com.rr.rrsolutions.papinapp.database.dao.DefectDao;
import com.rr.rrsolutions.papinapp.database.dao.DefectTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.DefectedProductDao;
import com.rr.rrsolutions.papinapp.database.dao.DevicesDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardBikeTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountDao;
import com.rr.rrsolutions.papinapp.database.dao.ExchangedBikeDao;
import com.rr.rrsolutions.papinapp.database.dao.LoginDao;
import com.rr.rrsolutions.papinapp.database.dao.MaintenanceImagesDao;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListDao;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListMonthsDao;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListPricesDao;
import com.rr.rrsolutions.papinapp.database.dao.NotificationsDao;
import com.rr.rrsolutions.papinapp.database.dao.PartialRentalDao;
import com.rr.rrsolutions.papinapp.database.dao.PeriodsDao;
import com.rr.rrsolutions.papinapp.database.dao.PricesPerPeriodDao;
import com.rr.rrsolutions.papinapp.database.dao.PrinterDao;
import com.rr.rrsolutions.papinapp.database.dao.PrinterTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.ProductDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalCreditDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalPointDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalProductsDao;
import com.rr.rrsolutions.papinapp.database.dao.ReservationDao;
import com.rr.rrsolutions.papinapp.database.dao.ReservedBikesDao;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalDao;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalProductsDao;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleDao;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleExceptionsDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikeDetailDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikesDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductQuantityDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductsDao;
import com.rr.rrsolutions.papinapp.database.dao.TicketDao;
import com.rr.rrsolutions.papinapp.database.dao.UploadTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.VersionDao;
import com.rr.rrsolutions.papinapp.database.model.*;

/**
 * Define your all tables here
 */
@Database(
        entities = {
                Account.class,
                Product.class,
                BikeModel.class,
                BikeBrand.class,
                BikeColor.class,
                BikeType.class,
                BikeSize.class,
                BikeTyreSize.class,
                RentalPoint.class,
                Discounts.class,
                Rental.class,
                Defect.class,
                DefectType.class,
                DefectedProduct.class,
                Coupons.class,
                PartialRental.class,
                CancellationRental.class,
                CancellationProduct.class,
                ReturnRental.class,
                ReturnRentalProducts.class,
                RentalCredit.class,
                RentalProducts.class,
                SoldProducts.class,
                ExchangedBike.class,
                AvailableProduct.class,
                Reservation.class,
                ReservedBikes.class,
                Login.class,
                DiscountCardBikeType.class,
                MonthlyPriceList.class,
                MonthlyPriceListMonths.class,
                MonthlyPriceListPrices.class,
                Credits.class,
                SoldProductQuantity.class,
                Version.class,
                Notifications.class,
                BikePreparations.class,
                MaintenanceImages.class,
                Ticket.class,
                UploadType.class,
                Printer.class,
                ClientCheckIn.class,
                ClientSignature.class,
                Schedule.class,
                ScheduleException.class,
                PrinterType.class,
                DiscountCard.class,
                SoldCheckList.class,
                SoldCheckListBikes.class,
                SoldCheckListBikeDetail.class,
                Devices.class,
                DailyReport.class,
                ProductPrices.class,
                Periods.class,
                ClientCheckOutBikes.class,


        },
        version = 21,
        exportSchema = true,
        autoMigrations = {
                @AutoMigration(from = 16, to = 17),
                @AutoMigration(from = 19, to = 20),
                @AutoMigration(from = 20, to = 21),
        }
)
public abstract class AppDatabase extends RoomDatabase {
    // Room implements each abstract accessor, and the returned DAO runs its queries against this
    // database. AvailableProductDao_Impl shows this: it takes the RoomDatabase in its constructor
    // and uses it for every call.
    public abstract AccountDao accountDao();
    public abstract ProductDao productDao();
    public abstract BikeModelDao bikeModelDao();
    public abstract BikeBrandDao bikeBrandDao();
    public abstract BikeColorDao bikeColorDao();
    public abstract BikeTypeDao bikeTypeDao();
    public abstract BikeSizeDao bikeSizeDao();
    public abstract BikeTyreSizeDao bikeTyreSizeDao();
    public abstract RentalPointDao rentalPointDao();
    public abstract DiscountDao discountDao();
    // From here down, the accessor names start with a capital letter and repeat their return type,
    // unlike the lower-case ones above. Callers must use the exact spelling, for example
    // RentalDao() rather than rentalDao().
    public abstract RentalDao RentalDao();
    public abstract RentalProductsDao RentalProductsDao();
    public abstract DefectDao DefectDao();
    public abstract DefectTypeDao DefectTypeDao();
    public abstract DefectedProductDao DefectedProductDao();
    public abstract PartialRentalDao PartialRentalDao();
    public abstract CancellationRentalDao CancellationRentalDao();
    public abstract CancellationProductDao CancellationProductDao();
    public abstract ReturnRentalDao ReturnRentalDao();
    public abstract ReturnRentalProductsDao ReturnRentalProductsDao();
    public abstract RentalCreditDao RentalCreditDao();
    public abstract CouponsDao CouponsDao();
    public abstract SoldProductsDao SoldProductsDao();
    public abstract ExchangedBikeDao ExchangedBikeDao();
    // Every method of this DAO's shown implementation goes through DBUtil.performBlocking, so a
    // call blocks the calling thread until its query finishes. Its batch insert uses INSERT OR
    // ABORT, so a list containing an id already in the table fails as a whole; clearing the table
    // with delete() before reinserting avoids that.
    public abstract AvailableProductDao AvailableProductDao();
    public abstract ReservationDao ReservationDao();
    public abstract ReservedBikesDao ReservedBikesDao();
    public abstract PrinterTypeDao PrinterTypeDao();
    public abstract DiscountCardBikeTypeDao DiscountCardBikeTypeDao();
    public abstract MonthlyPriceListDao MonthlyPriceListDao();
    public abstract MonthlyPriceListMonthsDao MonthlyPriceListMonthsDao();
    public abstract MonthlyPriceListPricesDao MonthlyPriceListPricesDao();
    public abstract CreditsDao CreditsDao();
    public abstract SoldProductQuantityDao SoldProductQuantityDao();
    public abstract VersionDao VersionDao();
    public abstract NotificationsDao NotificationsDao();
    public abstract BikePreparationsDao BikePreparationsDao();
    public abstract MaintenanceImagesDao MaintenanceImagesDao();
    public abstract TicketDao TicketDao();
    public abstract UploadTypeDao UploadTypeDao();
    public abstract LoginDao LoginDao();
    public abstract PrinterDao PrinterDao();
    public abstract ClientCheckInDao ClientCheckInDao();
    public abstract ClientSignatureDao ClientSignatureDao();
    public abstract ScheduleDao ScheduleDao();
    public abstract ScheduleExceptionsDao ScheduleExceptionsDao();
    public abstract DiscountCardDao DiscountCardDao();
    public abstract SoldCheckListDao SoldCheckListDao();
    public abstract SoldCheckListBikesDao SoldCheckListBikesDao();
    public abstract SoldCheckListBikeDetailDao SoldCheckListBikeDetailDao();

    // Room checks every DAO query at build time against the entities listed above. A query naming
    // a table that is not in that list fails to build rather than failing at run time.
    public abstract DevicesDao DevicesDao();
    public abstract DailyReportDao DailyReportDao();
    public abstract PricesPerPeriodDao PricesPerPeriodDao();
    public abstract PeriodsDao PeriodsDao();
    public abstract ClientCheckOutBikesDao ClientCheckOutBikesDao();
}
