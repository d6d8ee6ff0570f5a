/*
 * Defines the concrete Room database for the rental app: it declares 55 SQLite tables, checks an
 * existing file against them and hands out one data access object per DAO interface. When a
 * connection opens, Room drives the nested open delegate. createAllTables fills a new file,
 * dropAllTables followed by createAllTables rebuilds it destructively, and onValidateSchema
 * compares each table before any DAO runs a query. The invalidation tracker and clearAllTables
 * work from the same table-name list, and getAutoMigrations contributes three schema steps. Each
 * DAO accessor builds its implementation on the first call and then returns that cached instance,
 * so all callers share it.
 */
package com.rr.rrsolutions.papinapp.database;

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
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.room.InvalidationTracker;
import com.rr.rrsolutions.papinapp.database.dao.AccountDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.AvailableProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeBrandDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeColorDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeModelDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikePreparationsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeSizeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeTyreSizeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CancellationProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CancellationRentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckInDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckOutBikesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientSignatureDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CouponsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CreditsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DailyReportDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DefectDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DefectTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DefectedProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DevicesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardBikeTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ExchangedBikeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.LoginDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MaintenanceImagesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListMonthsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListPricesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.NotificationsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PartialRentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PeriodsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PricesPerPeriodDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PrinterDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PrinterTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalCreditDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalPointDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalProductsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReservationDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReservedBikesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalProductsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleExceptionsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikeDetailDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductQuantityDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.TicketDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.UploadTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.VersionDao_Impl;
import java.util.List;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.ArrayList;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so any deprecated Room call
 * below compiles quietly; a deprecated call added later would also go unflagged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the object PeriodsDao() returns once it is built. These fields are declared in a
  // different order from the accessors and from the tables, which has no effect, because each
  // field is read and written only through its own accessor.
  private volatile PeriodsDao _periodsDao;

  private volatile PricesPerPeriodDao _pricesPerPeriodDao;

  private volatile VersionDao _versionDao;

  private volatile DevicesDao _devicesDao;

  private volatile SoldProductQuantityDao _soldProductQuantityDao;

  private volatile SoldProductsDao _soldProductsDao;

  private volatile CreditsDao _creditsDao;

  private volatile RentalDao _rentalDao;

  private volatile RentalProductsDao _rentalProductsDao;

  private volatile ReturnRentalDao _returnRentalDao;

  private volatile ReservationDao _reservationDao;

  private volatile ReservedBikesDao _reservedBikesDao;

  private volatile ScheduleExceptionsDao _scheduleExceptionsDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile DefectedProductDao _defectedProductDao;

  private volatile NotificationsDao _notificationsDao;

  // Backs accountDao(), one of ten accessors whose names start with a lower-case letter; the other
  // accessors are spelled exactly like their interface, for example RentalDao(), so call sites
  // must match each spelling.
  private volatile AccountDao _accountDao;

  private volatile LoginDao _loginDao;

  private volatile RentalPointDao _rentalPointDao;

  private volatile BikeBrandDao _bikeBrandDao;

  private volatile BikeTypeDao _bikeTypeDao;

  private volatile BikeModelDao _bikeModelDao;

  private volatile BikeColorDao _bikeColorDao;

  private volatile BikeSizeDao _bikeSizeDao;

  private volatile BikeTyreSizeDao _bikeTyreSizeDao;

  private volatile BikePreparationsDao _bikePreparationsDao;

  private volatile MaintenanceImagesDao _maintenanceImagesDao;

  private volatile PartialRentalDao _partialRentalDao;

  private volatile ReturnRentalProductsDao _returnRentalProductsDao;

  private volatile ExchangedBikeDao _exchangedBikeDao;

  // Backs DiscountCardDao(), a method spelled like its return type; the parentheses make the call
  // resolve as a method, so the name does not clash with the interface.
  private volatile DiscountCardDao _discountCardDao;

  private volatile DiscountDao _discountDao;

  private volatile DefectTypeDao _defectTypeDao;

  private volatile DefectDao _defectDao;

  private volatile SoldCheckListDao _soldCheckListDao;

  private volatile SoldCheckListBikeDetailDao _soldCheckListBikeDetailDao;

  private volatile ClientSignatureDao _clientSignatureDao;

  private volatile SoldCheckListBikesDao _soldCheckListBikesDao;

  private volatile ClientCheckInDao _clientCheckInDao;

  private volatile ClientCheckOutBikesDao _clientCheckOutBikesDao;

  private volatile RentalCreditDao _rentalCreditDao;

  private volatile ProductDao _productDao;

  private volatile TicketDao _ticketDao;

  private volatile DiscountCardBikeTypeDao _discountCardBikeTypeDao;

  private volatile CancellationRentalDao _cancellationRentalDao;

  private volatile CancellationProductDao _cancellationProductDao;

  private volatile PrinterDao _printerDao;

  private volatile PrinterTypeDao _printerTypeDao;

  private volatile CouponsDao _couponsDao;

  private volatile DailyReportDao _dailyReportDao;

  private volatile UploadTypeDao _uploadTypeDao;

  private volatile AvailableProductDao _availableProductDao;

  private volatile MonthlyPriceListDao _monthlyPriceListDao;

  private volatile MonthlyPriceListPricesDao _monthlyPriceListPricesDao;

  // Last of the cached DAO fields. Nothing in this class writes any of them outside its accessor,
  // so a DAO cannot be swapped after its first use.
  private volatile MonthlyPriceListMonthsDao _monthlyPriceListMonthsDao;

  /*
   * Room open delegate: creates and drops the tables, runs the open and pre/post migration hooks,
   * and validates the schema of each table.
   */
  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // 22 is the schema version Room compares with the version stored in the file to decide whether
    // migrations run. Room checks the first hash against the value saved in room_master_table and
    // also accepts the second as a match. If the stored hash matches neither while the version
    // already equals 22, Room refuses to open the file rather than migrating it.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(22, "77ec6baede0acf63c31361343b3df873", "e24fae6289a1281752552d8c1e151616") {
      // Runs on a brand-new file and again after dropAllTables during a destructive rebuild. IF
      // NOT EXISTS turns each statement into a no-op for a table already present, so a partly
      // built file can be completed without error, though an existing table keeps whatever columns
      // it already had.
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // The key is a table constraint on an INTEGER column, so SQLite treats id as the rowid:
        // callers normally supply it, and inserting null makes SQLite pick one more than the
        // current largest id. All nine columns are nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `account` (`id` INTEGER, `email` TEXT, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `userType` INTEGER, `clientId` INTEGER, `rentalPointId` INTEGER, `hasCashBox` INTEGER, PRIMARY KEY(`id`))");
        // bikeCost is REAL, so amounts are binary floating point: 0.1 plus 0.2 reads back as
        // 0.30000000000000004, which matters when totals are compared for equality. itemOrder and
        // status have no CHECK constraint, so any integer is accepted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_type` (`id` INTEGER, `name` TEXT, `bikeCost` REAL, `productType` INTEGER, `itemOrder` INTEGER, `status` INTEGER, PRIMARY KEY(`id`))");
        // Lookup table keyed by id without AUTOINCREMENT: if the row with the largest id is
        // deleted and a later insert leaves id null, SQLite hands out that same id again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_model` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // The key is declared inline with AUTOINCREMENT, so SQLite records the highest id ever
        // used in sqlite_sequence and never issues a smaller or reused id, even after the newest
        // row is deleted. orderId and contractId carry no uniqueness, so several rows may name the
        // same contract.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cancellation_rental` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` INTEGER, `contractId` INTEGER, `first` TEXT, `last` TEXT, `pickUpDate` TEXT, `returnDate` TEXT, `comment` TEXT, `source` INTEGER, `destination` INTEGER, `credit` REAL, `dayType` INTEGER, `isPrinted` INTEGER, `isUploaded` INTEGER, `rentalType` INTEGER, `orderType` INTEGER)");
        // Same shape as bike_model and bike_color: an id plus a nullable name. The only index is
        // the primary key, so a lookup by name scans the whole table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_brand` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // No column here is NOT NULL, so a row with a null name is accepted and code reading name
        // must allow for null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_color` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // size has TEXT affinity, so ordering by it is lexical: '10' sorts before '9'. A numeric
        // order needs CAST(size AS INTEGER) or similar in the query.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_size` (`id` INTEGER, `size` TEXT, PRIMARY KEY(`id`))");
        // Like bike_size, size is TEXT; a number written here, for example 27.5, is stored as the
        // string '27.5' and compares as text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_tyre_size` (`id` INTEGER, `size` TEXT, PRIMARY KEY(`id`))");
        // The column set matches rental_products name for name (contractId, productId, bikeTypeId,
        // quantity, height, qrCode), so an INSERT ... SELECT can copy rows across column by
        // column; each table keeps its own AUTOINCREMENT ids.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cancellation_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `productId` INTEGER, `bikeTypeId` INTEGER, `quantity` INTEGER, `height` INTEGER, `qrCode` TEXT)");
        // Keeps a local AUTOINCREMENT id and a separate serverTicketId, which is null until a
        // write sets it. Dates and times are split into TEXT columns, so sorting by creation needs
        // both createdDate and createdTime and depends on the text format the writer uses.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `serverTicketId` INTEGER, `name` TEXT, `code` TEXT, `qrCode` TEXT, `bikeTypeId` INTEGER, `productId` INTEGER, `createdDate` TEXT, `createdTime` TEXT, `closedDate` TEXT, `closedTime` TEXT, `comment` TEXT, `status` INTEGER, `accountId` INTEGER, `isUploaded` INTEGER, `isPrinted` INTEGER)");
        // ticketId, serverTicketId and defectTypeId hold ids of other rows, but no foreign key
        // exists, so SQLite never checks that the referenced row is there, and deleting a ticket
        // leaves these rows untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `defected_product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fixedDate` TEXT, `fixedTime` TEXT, `comment` TEXT, `status` INTEGER, `ticketId` INTEGER, `serverTicketId` INTEGER, `defectTypeId` INTEGER, `accountId` INTEGER)");
        // At 18 columns this is the widest table whose key is declared as PRIMARY KEY(`id`).
        // latitude, longitude and vat are TEXT, so a range test on coordinates compares strings
        // unless the query casts them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rental_point` (`id` INTEGER, `city` TEXT, `phone` TEXT, `businessName` TEXT, `region` TEXT, `street` TEXT, `village` TEXT, `clientId` INTEGER, `accountId` INTEGER, `deleted` INTEGER, `isHotel` INTEGER, `latitude` TEXT, `longitude` TEXT, `sorting` INTEGER, `vat` TEXT, `returnContractCopy` INTEGER, `country` INTEGER, `enableQRCode` INTEGER, PRIMARY KEY(`id`))");
        // The rowid key is productId, not id: id is an ordinary nullable column, so two rows may
        // share an id and a lookup by id is unindexed. The productId columns in other tables are
        // plain integers with no link enforced to this key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `product` (`productId` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` INTEGER, `id` INTEGER, `location` INTEGER, `bikeTypeId` INTEGER, `bikeBrandId` INTEGER, `bikeColorId` INTEGER, `bikeModelId` INTEGER, `bikeSizeId` INTEGER, `bikeTyreSizeId` INTEGER, `qrCode` TEXT, `serialNumber` TEXT, `frameId` TEXT, `keyNumber` TEXT)");
        // The key column is _id. discount has INTEGER affinity: a value of 10.0 is stored as the
        // integer 10, while 10.5 stays a real value because it cannot be converted without loss.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `discounts` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `rentalPointId` INTEGER, `accountId` INTEGER, `id` INTEGER, `day` INTEGER, `discount` INTEGER)");
        // discountedPrice and totalPrice are NOT NULL, so an insert that leaves either one null
        // fails with a constraint error; the other 19 of the 21 columns are nullable. A column
        // named reservation inside a table of the same name is legal in SQLite.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reservation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `onlineOrderId` INTEGER, `contractId` INTEGER, `invoiceNo` INTEGER, `first` TEXT, `last` TEXT, `phone` TEXT, `email` TEXT, `idNumber` TEXT, `pickUpDate` TEXT, `returnDate` TEXT, `pickUpTime` TEXT, `source` INTEGER, `destination` INTEGER, `discountedPrice` REAL NOT NULL, `totalPrice` REAL NOT NULL, `transactionId` TEXT, `discountCardId` INTEGER, `reservation` INTEGER, `isUploaded` INTEGER, `isPrinted` INTEGER)");
        // Three columns: an AUTOINCREMENT id, bikeTypeId and quantity. No unique constraint covers
        // bikeTypeId, so a reader that expects one row per type can meet several rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `available_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bikeTypeId` INTEGER, `quantity` INTEGER)");
        // itemOrder is an ordinary INTEGER with no uniqueness, so ORDER BY itemOrder alone leaves
        // rows with equal values in an unspecified order.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `defect` (`id` INTEGER, `name` TEXT, `itemOrder` INTEGER, PRIMARY KEY(`id`))");
        // defectId matches a defect row by value only; with no foreign key, a type may point at a
        // defect id that does not exist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `defect_type` (`id` INTEGER, `name` TEXT, `defectId` INTEGER, `itemOrder` INTEGER, PRIMARY KEY(`id`))");
        // uploadTypeId, contractId and uploaded have no unique constraint on any pair, so
        // inserting the same contractId and uploadTypeId twice produces two rows unless the writer
        // updates the existing one instead.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `upload_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uploadTypeId` INTEGER, `contractId` INTEGER, `uploaded` INTEGER)");
        // The key is discountId, separate from id, so id may repeat; type is an INTEGER that
        // nothing here restricts to a range.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `discount_card` (`discountId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `accountId` INTEGER, `name` TEXT, `type` INTEGER)");
        // The key is discountCardBikeTypeId. price is a nullable REAL, so a missing price is
        // stored as NULL rather than 0, and any SUM over it skips that row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `discount_card_bike_type` (`discountCardBikeTypeId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `discountCardId` INTEGER, `bikeTypeId` INTEGER, `price` REAL)");
        // seasonId is the key. startDate and endDate are TEXT, so a test such as startDate <= ?
        // compares strings and acts as a date test only when every value uses the same
        // fixed-width, year-first format.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `periods` (`seasonId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `accountId` INTEGER, `startDate` TEXT, `endDate` TEXT)");
        // bikePrice and differentRentalCost are NOT NULL, so every insert must supply both.
        // Together with the two price columns in reservation, these are the only NOT NULL columns
        // anywhere in the schema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `reserved_bikes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `invoiceNo` INTEGER, `bikeTypeId` INTEGER, `quantity` INTEGER, `height` INTEGER, `bikePrice` REAL NOT NULL, `differentRentalCost` REAL NOT NULL)");
        // mac is free TEXT with no uniqueness, so one device address may be stored twice; nothing
        // limits how many rows carry a nonzero isDefault.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `printers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `mac` TEXT, `isDefault` INTEGER)");
        // creditId and creditCode are TEXT here, while rentalCredit stores creditId as INTEGER.
        // When the two columns are compared, SQLite applies numeric affinity to the TEXT side, so
        // '12' and 12 compare equal, but '012' is converted too and also equals 12.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `credits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `creditId` TEXT, `creditCode` TEXT, `amount` REAL, `returnId` INTEGER, `isPrinted` INTEGER, `isUploaded` INTEGER)");
        // The key is bikeExchangeId. price, discountedPrice and replacedBikePrice are TEXT rather
        // than REAL, so ORDER BY price puts '100' before '20', and a SUM relies on SQLite
        // converting each string. contractId is TEXT here as well.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_exchange` (`bikeExchangeId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `bikeTypeId` INTEGER, `productId` INTEGER, `orderType` INTEGER, `contractId` TEXT, `qrCode` TEXT, `replacedAt` TEXT, `price` TEXT, `discountedPrice` TEXT, `replacedRentalPointId` INTEGER, `isUploaded` INTEGER, `isPrinted` INTEGER, `replacedBikeTypeId` INTEGER, `pricedBikeTypeId` INTEGER, `fullName` TEXT, `replacedBikePrice` TEXT, `replacedQRCode` TEXT)");
        // contractId is TEXT here but INTEGER in rental. monthId is spelled with a lower-case m,
        // while rental has MonthId; the validation below expects each spelling exactly as written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `client_check_in` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` TEXT, `first` TEXT, `last` TEXT, `phone` TEXT, `email` TEXT, `idNumber` TEXT, `pickUpDate` TEXT, `returnDate` TEXT, `pickUpTime` TEXT, `source` INTEGER, `destination` INTEGER, `dayType` INTEGER, `monthId` INTEGER, `orderType` INTEGER, `isPrinted` INTEGER, `isUploaded` INTEGER)");
        // Named in camel case, like rentalCredit, unlike the snake_case tables around it. Each row
        // has three independently nullable REAL prices: price, pricePerHour and priceHalfDay.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pricePeriod` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `periodId` INTEGER, `accountId` INTEGER, `bikeTypeId` INTEGER, `price` REAL, `pricePerHour` REAL, `priceHalfDay` REAL)");
        // scheduleId is the AUTOINCREMENT key. Hours and lunch-break bounds are TEXT, and
        // openingDays is a single TEXT value, so however the writer encodes the set of days, it
        // arrives as one string.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rental_point_schedule` (`scheduleId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `startHour` TEXT, `endHour` TEXT, `lunchBreakStart` TEXT, `lunchBreakEnd` TEXT, `openingDays` TEXT, `badWeather` INTEGER, `accountId` INTEGER)");
        // Repeats the hour and opening-day columns of rental_point_schedule and adds startDay and
        // endDay. Its own key is schId, so scheduleId here is an ordinary column that matches a
        // schedule row by value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `schedule_exception` (`schId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `startDay` TEXT, `endDay` TEXT, `startHour` TEXT, `endHour` TEXT, `lunchBreakStart` TEXT, `lunchBreakEnd` TEXT, `openingDays` TEXT, `badWeather` INTEGER, `scheduleId` INTEGER)");
        // Fifteen columns: the returned product's ids and QR code, returnType, returnRentalPoint
        // and returnAt, plus seven replaced columns. replacedPrice and replacedDiscountedPrice are
        // REAL here, while bike_exchange keeps its prices as TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `return_rental_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `productId` INTEGER, `bikeTypeId` INTEGER, `qrCode` TEXT, `returnType` INTEGER, `returnRentalPoint` INTEGER, `returnAt` TEXT, `replaced` INTEGER, `replacedPrice` REAL, `replacedDiscountedPrice` REAL, `replacedProductId` INTEGER, `replacedBikeTypeId` INTEGER, `replacedAt` TEXT, `replacedQRCode` TEXT)");
        // consumed and amount are both nullable REAL. An expression such as amount - consumed
        // yields NULL when either side is NULL, because SQLite arithmetic with NULL returns NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rentalCredit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `creditId` INTEGER, `consumed` REAL, `amount` REAL, `isUploaded` INTEGER)");
        // Three fixed image slots, each a BLOB with its own INTEGER status, so a fourth image
        // would need a new column and a migration. The images live inside the rows, so a query
        // selecting every column loads all stored images.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `maintenance_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ticketId` INTEGER, `serverTicketId` INTEGER, `image1` BLOB, `status1` INTEGER, `image2` BLOB, `status2` INTEGER, `image3` BLOB, `status3` INTEGER)");
        // The key is bikeId, so id is a plain nullable column. The deleted column is stored on the
        // row, so a row stays in the table whatever deleted holds until a DELETE removes it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `client_check_out_bikes` (`bikeId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `contractId` TEXT, `productId` INTEGER, `bikeTypeId` INTEGER, `qrCode` TEXT, `price` REAL, `discountedPrice` REAL, `diffRentalCost` REAL, `deleted` INTEGER)");
        // The widest table, with 33 columns. Every column is nullable, price columns included,
        // unlike reservation, whose two price columns are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rental` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `invoiceNo` INTEGER, `first` TEXT, `last` TEXT, `phone` TEXT, `email` TEXT, `idNumber` TEXT, `pickUpDate` TEXT, `returnDate` TEXT, `pickUpTime` TEXT, `source` INTEGER, `destination` INTEGER, `totalDays` INTEGER, `dayType` INTEGER, `MonthId` INTEGER, `discountedPrice` REAL, `discountCardValue` REAL, `totalPrice` REAL, `invoicePrice` REAL, `differentRentalCost` REAL, `discountCardId` INTEGER, `rentalType` INTEGER, `checkInType` INTEGER, `marketing` INTEGER, `isExtension` INTEGER, `contractText` TEXT, `bmcAdult` INTEGER, `bmcJr` INTEGER, `bmcAdultAmount` REAL, `bmcJrAmount` REAL, `isPrinted` INTEGER, `isUploaded` INTEGER)");
        // contractId links these rows to a contract by value only. Deleting the matching rental
        // row leaves these rows in place, because no foreign key or trigger connects the tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rental_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `productId` INTEGER, `bikeTypeId` INTEGER, `quantity` INTEGER, `height` INTEGER, `qrCode` TEXT)");
        // The image is stored inline as a BLOB next to its filename, and status is an INTEGER that
        // nothing here constrains.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `client_signature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `rentalPointId` INTEGER, `filename` TEXT, `image` BLOB, `status` INTEGER)");
        // username has no unique constraint, so the same username can appear in several rows and a
        // lookup by it may return more than one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT, `password` TEXT)");
        // The key is returnId. delayPrice and creditPrice sit next to serverDelayPrice and
        // serverCreditPrice, all nullable REAL, so both sets of values can be kept on one row
        // without either overwriting the other.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `return_rental` (`returnId` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` INTEGER, `contractId` INTEGER, `first` TEXT, `last` TEXT, `startDate` TEXT, `startHour` TEXT, `returnDate` TEXT, `returnHour` TEXT, `comment` TEXT, `source` INTEGER, `destination` INTEGER, `totalDays` INTEGER, `delay` INTEGER, `rentalType` INTEGER, `orderType` INTEGER, `dayType` INTEGER, `discountCardId` INTEGER, `delayPrice` REAL, `serverDelayPrice` REAL, `differentRentalCost` REAL, `totalPrice` REAL, `creditPrice` REAL, `serverCreditPrice` REAL, `isUploaded` INTEGER, `isPrinted` INTEGER)");
        // qrCodes, productIds, diffRentalCosts and returnedProducts are each a single TEXT column,
        // so several values in one row share one string, and SQL can filter on a single entry only
        // by string matching.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `partial_rental` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` INTEGER, `firstName` TEXT, `lastName` TEXT, `qrCodes` TEXT, `productIds` TEXT, `returnAt` TEXT, `returnRentalPoint` INTEGER, `returnType` INTEGER, `diffRentalCosts` TEXT, `returnedProducts` TEXT, `isUploaded` INTEGER, `isPrinted` INTEGER)");
        // notifyId is a separate column from the AUTOINCREMENT id and may repeat; date is TEXT and
        // status is an unconstrained INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notifyId` INTEGER, `messageType` INTEGER, `message` TEXT, `date` TEXT, `status` INTEGER)");
        // Like credits, this table keeps creditId and creditCode as TEXT. expiredDate is TEXT, so
        // an expiry test in SQL is a string comparison.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `coupons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `creditId` TEXT, `creditCode` TEXT, `amount` REAL, `name` TEXT, `expiredDate` TEXT, `quantity` INTEGER, `isPrinted` INTEGER, `isUploaded` INTEGER)");
        // Keyed by an id declared with PRIMARY KEY(`id`), not AUTOINCREMENT. qrCode and barCode
        // are independent nullable TEXT columns with no index, so a lookup by either one scans the
        // table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sold_products` (`id` INTEGER, `productName` TEXT, `qrCode` TEXT, `barCode` TEXT, `price` REAL, `status` INTEGER, PRIMARY KEY(`id`))");
        // quantity and amount are stored separately, so the database does not derive one from the
        // other; productId matches a product by value only.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sold_product_quantity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `quantity` INTEGER, `amount` REAL, `rentalPointId` INTEGER, `productId` INTEGER, `isPrinted` INTEGER, `isUploaded` INTEGER)");
        // soldProducts and bikeContingents are single TEXT columns, so each report's details sit
        // in one string per column. cashFlow, turnOver and contractAmount are nullable REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `daily_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rentalPointId` INTEGER, `rentalPointName` TEXT, `dateTime` TEXT, `cashFlow` REAL, `turnOver` REAL, `contractAmount` REAL, `soldProducts` TEXT, `bikeContingents` TEXT, `isPrinted` INTEGER)");
        // Two columns keyed by id. monthly_price_list_months has a priceListId column that can
        // hold these ids, but no foreign key ties the two tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `monthly_price_list` (`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // days is a nullable INTEGER. priceListId matches a monthly_price_list row by value and is
        // not indexed.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `monthly_price_list_months` (`id` INTEGER, `name` TEXT, `days` INTEGER, `priceListId` INTEGER, PRIMARY KEY(`id`))");
        // No unique constraint covers bikeTypeId and monthId together, so the same pair may appear
        // twice and a lookup by both can return more than one price.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `monthly_price_list_prices` (`id` INTEGER, `price` REAL, `bikeTypeId` INTEGER, `monthId` INTEGER, PRIMARY KEY(`id`))");
        // contractId, startRentalPoint and endRentalPoint are TEXT, while rental_point uses an
        // INTEGER key, so comparing them with rental point ids depends on SQLite's affinity
        // conversion. isPrinted is the only status column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bike_preparations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contractId` TEXT, `name` TEXT, `startRentalPoint` TEXT, `endRentalPoint` TEXT, `startDate` TEXT, `endDate` TEXT, `quantity` INTEGER, `bikeName` TEXT, `height` INTEGER, `isPrinted` INTEGER)");
        // Each task name is stored three times, once in each TEXT column with the suffix _en, _it
        // or _de, so adding a language means a new column and a migration.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sold_check_list` (`id` INTEGER, `taskName_en` TEXT, `taskName_it` TEXT, `taskName_de` TEXT, `type` INTEGER, `status` INTEGER, PRIMARY KEY(`id`))");
        // Uses uploaded and printed without the is prefix that most tables here use, so a query
        // written against isUploaded elsewhere does not carry over to this table unchanged.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sold_check_list_bikes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `qrCode` TEXT, `serialNumber` TEXT, `keyNumber` TEXT, `frameId` TEXT, `productId` INTEGER, `bikeTypeId` INTEGER, `userId` INTEGER, `comment` TEXT, `uploaded` INTEGER, `printed` INTEGER)");
        // Repeats the three task-name columns of sold_check_list and refers to a bike and a
        // checklist row by value through soldCheckListBikeId and soldCheckListId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sold_check_list_bike_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `taskName_en` TEXT, `taskName_it` TEXT, `taskName_de` TEXT, `soldCheckListBikeId` INTEGER, `soldCheckListId` INTEGER)");
        // version, minimumVersion and workingVersion are TEXT, so comparing them in SQL is
        // lexical: '1.10' sorts before '1.9'. Any ordering of versions has to parse them outside
        // SQL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `version` TEXT, `minimumVersion` TEXT, `workingVersion` TEXT, `downloadLink` TEXT, `operation` INTEGER, `code` INTEGER)");
        // print_type is the table behind the entity that the validation message calls PrinterType,
        // while printers is the table behind Printer. printTypeId and contractId carry no
        // uniqueness.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `print_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `printTypeId` INTEGER, `contractId` INTEGER, `printed` INTEGER)");
        // Every column but the key is nullable; syncedAt is TEXT and isUploaded is an
        // unconstrained INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ssaid` TEXT, `firebaseId` TEXT, `fcmToken` TEXT, `deviceInfo` TEXT, `syncedAt` TEXT, `isUploaded` INTEGER)");
        // Room's bookkeeping table, holding the stored identity hash. It appears neither in
        // dropAllTables nor in the tracker or clearAllTables lists, so clearing or dropping entity
        // tables leaves it intact.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps exactly one row, so running createAllTables again
        // overwrites the stored hash instead of adding a second row. The value written equals the
        // first hash passed to the delegate above, and the two must stay the same.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77ec6baede0acf63c31361343b3df873')");
      }

      // Drops every entity table so that createAllTables can rebuild them, and all stored rows are
      // lost. No table declares a foreign key, so the order of the drops has no effect.
      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // IF EXISTS keeps each statement quiet for a table the file does not have, so a rebuild of
        // a file lacking some tables still completes.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_type`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_model`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cancellation_rental`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_brand`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_color`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_size`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_tyre_size`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cancellation_product`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `defected_product`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rental_point`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `product`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `discounts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reservation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `available_products`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `defect`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `defect_type`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `upload_type`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `discount_card`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `discount_card_bike_type`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `periods`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `reserved_bikes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `printers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `credits`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_exchange`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `client_check_in`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pricePeriod`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rental_point_schedule`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `schedule_exception`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `return_rental_products`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rentalCredit`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `maintenance_images`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `client_check_out_bikes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rental`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rental_products`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `client_signature`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `login`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `return_rental`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `partial_rental`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notifications`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `coupons`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sold_products`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sold_product_quantity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `daily_reports`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `monthly_price_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `monthly_price_list_months`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `monthly_price_list_prices`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bike_preparations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sold_check_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sold_check_list_bikes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sold_check_list_bike_detail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `version`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `print_type`");
        // A table added to createAllTables without a matching drop here would keep its old columns
        // and rows through a destructive rebuild, because createAllTables skips tables that
        // already exist.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `devices`");
      }

      // Runs whenever Room opens a connection, once creation or migration is done. Starting the
      // invalidation tracker here prepares its change bookkeeping on this connection before any
      // DAO query registers an observer.
      @Override
      public void onOpen(final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step. Dropping Room's FTS sync triggers first keeps a step that
      // renames or recreates tables from running into them. No table created in createAllTables is
      // an FTS table.
      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing is recreated after migration: createAllTables defines no triggers or FTS tables
      // that a migration would have removed.
      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      // Compares the 55 entity tables, one at a time, with what the file actually holds, and
      // returns on the first mismatch, so a file with several wrong tables reports only the first
      // in this order. Each expected table is built from a column map plus empty foreign-key and
      // index sets, and TableInfo.read fetches the real definition.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection connection) {
        // Each column takes a name, a declared type, a not-null flag, a primary-key position, a
        // default value and its origin. Position 1 marks id as the only key column and 0 marks
        // non-key columns; a composite key would number its columns 1, 2 and so on. The capacity
        // of 9 is only a sizing hint, not a limit.
        final Map<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("rentalPointId", new TableInfo.Column("rentalPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("hasCashBox", new TableInfo.Column("hasCashBox", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the table must have no foreign keys; a foreign key added to the real
        // table without one here makes the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set expects the table to carry no indices, so an index created by a
        // migration without a matching entity change fails this check.
        final Set<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(connection, "account");
        // Columns are compared by name, type affinity, not-null flag and key position. Affinity
        // means a column declared INT in the file still matches INTEGER, while a TEXT column where
        // INTEGER is expected fails.
        if (!_infoAccount.equals(_existingAccount)) {
          // The message names the table, the entity class and both definitions. Room places it in
          // the error it raises, so the Expected and Found dumps are what to compare when a
          // migration leaves a table wrong.
          return new RoomOpenDelegate.ValidationResult(false, "account(com.rr.rrsolutions.papinapp.database.model.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Six expected columns that mirror the CREATE statement. bikeCost must have REAL affinity,
        // so a file where it was created as TEXT fails here, even though SQLite itself would
        // accept values in either.
        final Map<String, TableInfo.Column> _columnsBikeType = new HashMap<String, TableInfo.Column>(6);
        _columnsBikeType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeType.put("bikeCost", new TableInfo.Column("bikeCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeType.put("productType", new TableInfo.Column("productType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeType.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeType.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikeType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikeType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeType = new TableInfo("bike_type", _columnsBikeType, _foreignKeysBikeType, _indicesBikeType);
        final TableInfo _existingBikeType = TableInfo.read(connection, "bike_type");
        if (!_infoBikeType.equals(_existingBikeType)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_type(com.rr.rrsolutions.papinapp.database.model.BikeType).\n"
                  + " Expected:\n" + _infoBikeType + "\n"
                  + " Found:\n" + _existingBikeType);
        }
        // Two columns, with id at key position 1. Any extra column in the file, even one nothing
        // reads, makes the column maps differ and fails validation.
        final Map<String, TableInfo.Column> _columnsBikeModel = new HashMap<String, TableInfo.Column>(2);
        _columnsBikeModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikeModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeModel = new TableInfo("bike_model", _columnsBikeModel, _foreignKeysBikeModel, _indicesBikeModel);
        final TableInfo _existingBikeModel = TableInfo.read(connection, "bike_model");
        if (!_infoBikeModel.equals(_existingBikeModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_model(com.rr.rrsolutions.papinapp.database.model.BikeModel).\n"
                  + " Expected:\n" + _infoBikeModel + "\n"
                  + " Found:\n" + _existingBikeModel);
        }
        // Sixteen columns. AUTOINCREMENT is not part of the expected info, because table_info
        // reports only key positions, so adding or removing AUTOINCREMENT in a migration goes
        // unnoticed by this check.
        final Map<String, TableInfo.Column> _columnsCancellationRental = new HashMap<String, TableInfo.Column>(16);
        _columnsCancellationRental.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("pickUpDate", new TableInfo.Column("pickUpDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("destination", new TableInfo.Column("destination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("credit", new TableInfo.Column("credit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("dayType", new TableInfo.Column("dayType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("rentalType", new TableInfo.Column("rentalType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationRental.put("orderType", new TableInfo.Column("orderType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCancellationRental = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCancellationRental = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCancellationRental = new TableInfo("cancellation_rental", _columnsCancellationRental, _foreignKeysCancellationRental, _indicesCancellationRental);
        final TableInfo _existingCancellationRental = TableInfo.read(connection, "cancellation_rental");
        if (!_infoCancellationRental.equals(_existingCancellationRental)) {
          return new RoomOpenDelegate.ValidationResult(false, "cancellation_rental(com.rr.rrsolutions.papinapp.database.model.CancellationRental).\n"
                  + " Expected:\n" + _infoCancellationRental + "\n"
                  + " Found:\n" + _existingCancellationRental);
        }
        // Tables are checked in the order createAllTables lists them, so a wrong bike_brand is
        // reported only when account, bike_type, bike_model and cancellation_rental have already
        // passed.
        final Map<String, TableInfo.Column> _columnsBikeBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsBikeBrand.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikeBrand = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikeBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeBrand = new TableInfo("bike_brand", _columnsBikeBrand, _foreignKeysBikeBrand, _indicesBikeBrand);
        final TableInfo _existingBikeBrand = TableInfo.read(connection, "bike_brand");
        if (!_infoBikeBrand.equals(_existingBikeBrand)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_brand(com.rr.rrsolutions.papinapp.database.model.BikeBrand).\n"
                  + " Expected:\n" + _infoBikeBrand + "\n"
                  + " Found:\n" + _existingBikeBrand);
        }
        // name is expected to be nullable TEXT. The not-null flag is part of the comparison, so a
        // file where name had become NOT NULL would fail.
        final Map<String, TableInfo.Column> _columnsBikeColor = new HashMap<String, TableInfo.Column>(2);
        _columnsBikeColor.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikeColor = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikeColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeColor = new TableInfo("bike_color", _columnsBikeColor, _foreignKeysBikeColor, _indicesBikeColor);
        final TableInfo _existingBikeColor = TableInfo.read(connection, "bike_color");
        if (!_infoBikeColor.equals(_existingBikeColor)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_color(com.rr.rrsolutions.papinapp.database.model.BikeColor).\n"
                  + " Expected:\n" + _infoBikeColor + "\n"
                  + " Found:\n" + _existingBikeColor);
        }
        // The second column is size, not name as in the brand, colour and model tables; a
        // migration that renamed it would fail here.
        final Map<String, TableInfo.Column> _columnsBikeSize = new HashMap<String, TableInfo.Column>(2);
        _columnsBikeSize.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeSize.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikeSize = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikeSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeSize = new TableInfo("bike_size", _columnsBikeSize, _foreignKeysBikeSize, _indicesBikeSize);
        final TableInfo _existingBikeSize = TableInfo.read(connection, "bike_size");
        if (!_infoBikeSize.equals(_existingBikeSize)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_size(com.rr.rrsolutions.papinapp.database.model.BikeSize).\n"
                  + " Expected:\n" + _infoBikeSize + "\n"
                  + " Found:\n" + _existingBikeSize);
        }
        // Same two-column shape as bike_size; the message names BikeTyreSize for table
        // bike_tyre_size.
        final Map<String, TableInfo.Column> _columnsBikeTyreSize = new HashMap<String, TableInfo.Column>(2);
        _columnsBikeTyreSize.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeTyreSize.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikeTyreSize = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikeTyreSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeTyreSize = new TableInfo("bike_tyre_size", _columnsBikeTyreSize, _foreignKeysBikeTyreSize, _indicesBikeTyreSize);
        final TableInfo _existingBikeTyreSize = TableInfo.read(connection, "bike_tyre_size");
        if (!_infoBikeTyreSize.equals(_existingBikeTyreSize)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_tyre_size(com.rr.rrsolutions.papinapp.database.model.BikeTyreSize).\n"
                  + " Expected:\n" + _infoBikeTyreSize + "\n"
                  + " Found:\n" + _existingBikeTyreSize);
        }
        // Seven columns with the same names and types the rental_products check expects further
        // down, each held in its own map instance.
        final Map<String, TableInfo.Column> _columnsCancellationProduct = new HashMap<String, TableInfo.Column>(7);
        _columnsCancellationProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationProduct.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationProduct.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationProduct.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationProduct.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationProduct.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationProduct.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCancellationProduct = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCancellationProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCancellationProduct = new TableInfo("cancellation_product", _columnsCancellationProduct, _foreignKeysCancellationProduct, _indicesCancellationProduct);
        final TableInfo _existingCancellationProduct = TableInfo.read(connection, "cancellation_product");
        if (!_infoCancellationProduct.equals(_existingCancellationProduct)) {
          return new RoomOpenDelegate.ValidationResult(false, "cancellation_product(com.rr.rrsolutions.papinapp.database.model.CancellationProduct).\n"
                  + " Expected:\n" + _infoCancellationProduct + "\n"
                  + " Found:\n" + _existingCancellationProduct);
        }
        // Sixteen columns. Columns are compared by name, so the order of these put calls need not
        // follow the CREATE statement.
        final Map<String, TableInfo.Column> _columnsTicket = new HashMap<String, TableInfo.Column>(16);
        _columnsTicket.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("serverTicketId", new TableInfo.Column("serverTicketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("closedDate", new TableInfo.Column("closedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("closedTime", new TableInfo.Column("closedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTicket = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicket = new TableInfo("ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket);
        final TableInfo _existingTicket = TableInfo.read(connection, "ticket");
        if (!_infoTicket.equals(_existingTicket)) {
          return new RoomOpenDelegate.ValidationResult(false, "ticket(com.rr.rrsolutions.papinapp.database.model.Ticket).\n"
                  + " Expected:\n" + _infoTicket + "\n"
                  + " Found:\n" + _existingTicket);
        }
        // Nine columns. The foreign-key set stays empty even though ticketId and defectTypeId hold
        // ids of other rows, so a migration that added a real foreign key would fail this check.
        final Map<String, TableInfo.Column> _columnsDefectedProduct = new HashMap<String, TableInfo.Column>(9);
        _columnsDefectedProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("fixedDate", new TableInfo.Column("fixedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("fixedTime", new TableInfo.Column("fixedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("serverTicketId", new TableInfo.Column("serverTicketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("defectTypeId", new TableInfo.Column("defectTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectedProduct.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDefectedProduct = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDefectedProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefectedProduct = new TableInfo("defected_product", _columnsDefectedProduct, _foreignKeysDefectedProduct, _indicesDefectedProduct);
        final TableInfo _existingDefectedProduct = TableInfo.read(connection, "defected_product");
        if (!_infoDefectedProduct.equals(_existingDefectedProduct)) {
          return new RoomOpenDelegate.ValidationResult(false, "defected_product(com.rr.rrsolutions.papinapp.database.model.DefectedProduct).\n"
                  + " Expected:\n" + _infoDefectedProduct + "\n"
                  + " Found:\n" + _existingDefectedProduct);
        }
        // Eighteen columns, matching the capacity given. latitude, longitude and vat must keep
        // TEXT affinity.
        final Map<String, TableInfo.Column> _columnsRentalPoint = new HashMap<String, TableInfo.Column>(18);
        _columnsRentalPoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("village", new TableInfo.Column("village", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("isHotel", new TableInfo.Column("isHotel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("sorting", new TableInfo.Column("sorting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("vat", new TableInfo.Column("vat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("returnContractCopy", new TableInfo.Column("returnContractCopy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("country", new TableInfo.Column("country", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPoint.put("enableQRCode", new TableInfo.Column("enableQRCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRentalPoint = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRentalPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRentalPoint = new TableInfo("rental_point", _columnsRentalPoint, _foreignKeysRentalPoint, _indicesRentalPoint);
        final TableInfo _existingRentalPoint = TableInfo.read(connection, "rental_point");
        if (!_infoRentalPoint.equals(_existingRentalPoint)) {
          return new RoomOpenDelegate.ValidationResult(false, "rental_point(com.rr.rrsolutions.papinapp.database.model.RentalPoint).\n"
                  + " Expected:\n" + _infoRentalPoint + "\n"
                  + " Found:\n" + _existingRentalPoint);
        }
        // productId takes key position 1 and id gets 0, the reverse of most tables; moving the key
        // to id would change both this map and the CREATE statement.
        final Map<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(14);
        // The key here is productId, so validation fails for a file whose product table was keyed
        // on id.
        _columnsProduct.put("productId", new TableInfo.Column("productId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bikeBrandId", new TableInfo.Column("bikeBrandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bikeColorId", new TableInfo.Column("bikeColorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bikeModelId", new TableInfo.Column("bikeModelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bikeSizeId", new TableInfo.Column("bikeSizeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bikeTyreSizeId", new TableInfo.Column("bikeTyreSizeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("frameId", new TableInfo.Column("frameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("keyNumber", new TableInfo.Column("keyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(connection, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenDelegate.ValidationResult(false, "product(com.rr.rrsolutions.papinapp.database.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // _id, with its leading underscore, is the key, and id is an ordinary column at position
        // 0.
        final Map<String, TableInfo.Column> _columnsDiscounts = new HashMap<String, TableInfo.Column>(6);
        _columnsDiscounts.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("rentalPointId", new TableInfo.Column("rentalPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscounts.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscounts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscounts = new TableInfo("discounts", _columnsDiscounts, _foreignKeysDiscounts, _indicesDiscounts);
        final TableInfo _existingDiscounts = TableInfo.read(connection, "discounts");
        if (!_infoDiscounts.equals(_existingDiscounts)) {
          return new RoomOpenDelegate.ValidationResult(false, "discounts(com.rr.rrsolutions.papinapp.database.model.Discounts).\n"
                  + " Expected:\n" + _infoDiscounts + "\n"
                  + " Found:\n" + _existingDiscounts);
        }
        // Twenty-one columns. Only this block and the reserved_bikes block pass true as the
        // not-null flag.
        final Map<String, TableInfo.Column> _columnsReservation = new HashMap<String, TableInfo.Column>(21);
        _columnsReservation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("onlineOrderId", new TableInfo.Column("onlineOrderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("invoiceNo", new TableInfo.Column("invoiceNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("idNumber", new TableInfo.Column("idNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("pickUpDate", new TableInfo.Column("pickUpDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("pickUpTime", new TableInfo.Column("pickUpTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("destination", new TableInfo.Column("destination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true is the not-null flag, mirroring REAL NOT NULL in the CREATE statement; a file where
        // this column allows null fails validation.
        _columnsReservation.put("discountedPrice", new TableInfo.Column("discountedPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("discountCardId", new TableInfo.Column("discountCardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("reservation", new TableInfo.Column("reservation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservation.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReservation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReservation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservation = new TableInfo("reservation", _columnsReservation, _foreignKeysReservation, _indicesReservation);
        final TableInfo _existingReservation = TableInfo.read(connection, "reservation");
        if (!_infoReservation.equals(_existingReservation)) {
          return new RoomOpenDelegate.ValidationResult(false, "reservation(com.rr.rrsolutions.papinapp.database.model.Reservation).\n"
                  + " Expected:\n" + _infoReservation + "\n"
                  + " Found:\n" + _existingReservation);
        }
        // Three columns. The message names AvailableProduct, singular, for the plural table
        // available_products.
        final Map<String, TableInfo.Column> _columnsAvailableProducts = new HashMap<String, TableInfo.Column>(3);
        _columnsAvailableProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableProducts.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableProducts.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAvailableProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAvailableProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableProducts = new TableInfo("available_products", _columnsAvailableProducts, _foreignKeysAvailableProducts, _indicesAvailableProducts);
        final TableInfo _existingAvailableProducts = TableInfo.read(connection, "available_products");
        if (!_infoAvailableProducts.equals(_existingAvailableProducts)) {
          return new RoomOpenDelegate.ValidationResult(false, "available_products(com.rr.rrsolutions.papinapp.database.model.AvailableProduct).\n"
                  + " Expected:\n" + _infoAvailableProducts + "\n"
                  + " Found:\n" + _existingAvailableProducts);
        }
        // Three columns, with id as the key and itemOrder as an ordinary INTEGER.
        final Map<String, TableInfo.Column> _columnsDefect = new HashMap<String, TableInfo.Column>(3);
        _columnsDefect.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefect.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefect.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDefect = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDefect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefect = new TableInfo("defect", _columnsDefect, _foreignKeysDefect, _indicesDefect);
        final TableInfo _existingDefect = TableInfo.read(connection, "defect");
        if (!_infoDefect.equals(_existingDefect)) {
          return new RoomOpenDelegate.ValidationResult(false, "defect(com.rr.rrsolutions.papinapp.database.model.Defect).\n"
                  + " Expected:\n" + _infoDefect + "\n"
                  + " Found:\n" + _existingDefect);
        }
        // Four columns. defectId is expected as a plain INTEGER, and no foreign key is expected.
        final Map<String, TableInfo.Column> _columnsDefectType = new HashMap<String, TableInfo.Column>(4);
        _columnsDefectType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectType.put("defectId", new TableInfo.Column("defectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectType.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDefectType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDefectType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefectType = new TableInfo("defect_type", _columnsDefectType, _foreignKeysDefectType, _indicesDefectType);
        final TableInfo _existingDefectType = TableInfo.read(connection, "defect_type");
        if (!_infoDefectType.equals(_existingDefectType)) {
          return new RoomOpenDelegate.ValidationResult(false, "defect_type(com.rr.rrsolutions.papinapp.database.model.DefectType).\n"
                  + " Expected:\n" + _infoDefectType + "\n"
                  + " Found:\n" + _existingDefectType);
        }
        // Four columns. The column is uploaded, without the is prefix, and the check expects that
        // exact name.
        final Map<String, TableInfo.Column> _columnsUploadType = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadType.put("uploadTypeId", new TableInfo.Column("uploadTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadType.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadType.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUploadType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUploadType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadType = new TableInfo("upload_type", _columnsUploadType, _foreignKeysUploadType, _indicesUploadType);
        final TableInfo _existingUploadType = TableInfo.read(connection, "upload_type");
        if (!_infoUploadType.equals(_existingUploadType)) {
          return new RoomOpenDelegate.ValidationResult(false, "upload_type(com.rr.rrsolutions.papinapp.database.model.UploadType).\n"
                  + " Expected:\n" + _infoUploadType + "\n"
                  + " Found:\n" + _existingUploadType);
        }
        // Five columns, with discountId at key position 1 and id as an ordinary column.
        final Map<String, TableInfo.Column> _columnsDiscountCard = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountCard.put("discountId", new TableInfo.Column("discountId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscountCard = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscountCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountCard = new TableInfo("discount_card", _columnsDiscountCard, _foreignKeysDiscountCard, _indicesDiscountCard);
        final TableInfo _existingDiscountCard = TableInfo.read(connection, "discount_card");
        if (!_infoDiscountCard.equals(_existingDiscountCard)) {
          return new RoomOpenDelegate.ValidationResult(false, "discount_card(com.rr.rrsolutions.papinapp.database.model.DiscountCard).\n"
                  + " Expected:\n" + _infoDiscountCard + "\n"
                  + " Found:\n" + _existingDiscountCard);
        }
        // Five columns, keyed by discountCardBikeTypeId; price is expected as nullable REAL.
        final Map<String, TableInfo.Column> _columnsDiscountCardBikeType = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountCardBikeType.put("discountCardBikeTypeId", new TableInfo.Column("discountCardBikeTypeId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardBikeType.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardBikeType.put("discountCardId", new TableInfo.Column("discountCardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardBikeType.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardBikeType.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDiscountCardBikeType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDiscountCardBikeType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountCardBikeType = new TableInfo("discount_card_bike_type", _columnsDiscountCardBikeType, _foreignKeysDiscountCardBikeType, _indicesDiscountCardBikeType);
        final TableInfo _existingDiscountCardBikeType = TableInfo.read(connection, "discount_card_bike_type");
        if (!_infoDiscountCardBikeType.equals(_existingDiscountCardBikeType)) {
          return new RoomOpenDelegate.ValidationResult(false, "discount_card_bike_type(com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType).\n"
                  + " Expected:\n" + _infoDiscountCardBikeType + "\n"
                  + " Found:\n" + _existingDiscountCardBikeType);
        }
        // Five columns keyed by seasonId, with startDate and endDate expected as TEXT.
        final Map<String, TableInfo.Column> _columnsPeriods = new HashMap<String, TableInfo.Column>(5);
        _columnsPeriods.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriods.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriods.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriods.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriods.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPeriods = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPeriods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriods = new TableInfo("periods", _columnsPeriods, _foreignKeysPeriods, _indicesPeriods);
        final TableInfo _existingPeriods = TableInfo.read(connection, "periods");
        if (!_infoPeriods.equals(_existingPeriods)) {
          return new RoomOpenDelegate.ValidationResult(false, "periods(com.rr.rrsolutions.papinapp.database.model.Periods).\n"
                  + " Expected:\n" + _infoPeriods + "\n"
                  + " Found:\n" + _existingPeriods);
        }
        // Eight columns, two of them flagged not-null.
        final Map<String, TableInfo.Column> _columnsReservedBikes = new HashMap<String, TableInfo.Column>(8);
        _columnsReservedBikes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservedBikes.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservedBikes.put("invoiceNo", new TableInfo.Column("invoiceNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservedBikes.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservedBikes.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservedBikes.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like differentRentalCost on the next line, bikePrice carries true as its not-null flag,
        // mirroring the NOT NULL in the CREATE statement.
        _columnsReservedBikes.put("bikePrice", new TableInfo.Column("bikePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservedBikes.put("differentRentalCost", new TableInfo.Column("differentRentalCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReservedBikes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReservedBikes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservedBikes = new TableInfo("reserved_bikes", _columnsReservedBikes, _foreignKeysReservedBikes, _indicesReservedBikes);
        final TableInfo _existingReservedBikes = TableInfo.read(connection, "reserved_bikes");
        if (!_infoReservedBikes.equals(_existingReservedBikes)) {
          return new RoomOpenDelegate.ValidationResult(false, "reserved_bikes(com.rr.rrsolutions.papinapp.database.model.ReservedBikes).\n"
                  + " Expected:\n" + _infoReservedBikes + "\n"
                  + " Found:\n" + _existingReservedBikes);
        }
        // Four columns; the message names the entity Printer for the table printers.
        final Map<String, TableInfo.Column> _columnsPrinters = new HashMap<String, TableInfo.Column>(4);
        _columnsPrinters.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinters.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinters.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPrinters = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPrinters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinters = new TableInfo("printers", _columnsPrinters, _foreignKeysPrinters, _indicesPrinters);
        final TableInfo _existingPrinters = TableInfo.read(connection, "printers");
        if (!_infoPrinters.equals(_existingPrinters)) {
          return new RoomOpenDelegate.ValidationResult(false, "printers(com.rr.rrsolutions.papinapp.database.model.Printer).\n"
                  + " Expected:\n" + _infoPrinters + "\n"
                  + " Found:\n" + _existingPrinters);
        }
        // Eight columns. creditId is expected as TEXT here, while the rentalCredit check expects
        // INTEGER for its own creditId.
        final Map<String, TableInfo.Column> _columnsCredits = new HashMap<String, TableInfo.Column>(8);
        _columnsCredits.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("creditId", new TableInfo.Column("creditId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("creditCode", new TableInfo.Column("creditCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("returnId", new TableInfo.Column("returnId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredits.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCredits = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCredits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredits = new TableInfo("credits", _columnsCredits, _foreignKeysCredits, _indicesCredits);
        final TableInfo _existingCredits = TableInfo.read(connection, "credits");
        if (!_infoCredits.equals(_existingCredits)) {
          return new RoomOpenDelegate.ValidationResult(false, "credits(com.rr.rrsolutions.papinapp.database.model.Credits).\n"
                  + " Expected:\n" + _infoCredits + "\n"
                  + " Found:\n" + _existingCredits);
        }
        // Eighteen columns. The message names ExchangedBike for the table bike_exchange.
        final Map<String, TableInfo.Column> _columnsBikeExchange = new HashMap<String, TableInfo.Column>(18);
        _columnsBikeExchange.put("bikeExchangeId", new TableInfo.Column("bikeExchangeId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("orderType", new TableInfo.Column("orderType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("replacedAt", new TableInfo.Column("replacedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price is expected as TEXT; switching the entity field to a numeric type would change
        // this expectation and needs a migration that rebuilds the column.
        _columnsBikeExchange.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("discountedPrice", new TableInfo.Column("discountedPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("replacedRentalPointId", new TableInfo.Column("replacedRentalPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("replacedBikeTypeId", new TableInfo.Column("replacedBikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("pricedBikeTypeId", new TableInfo.Column("pricedBikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("replacedBikePrice", new TableInfo.Column("replacedBikePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikeExchange.put("replacedQRCode", new TableInfo.Column("replacedQRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikeExchange = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikeExchange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikeExchange = new TableInfo("bike_exchange", _columnsBikeExchange, _foreignKeysBikeExchange, _indicesBikeExchange);
        final TableInfo _existingBikeExchange = TableInfo.read(connection, "bike_exchange");
        if (!_infoBikeExchange.equals(_existingBikeExchange)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_exchange(com.rr.rrsolutions.papinapp.database.model.ExchangedBike).\n"
                  + " Expected:\n" + _infoBikeExchange + "\n"
                  + " Found:\n" + _existingBikeExchange);
        }
        // Seventeen columns, with contractId expected as TEXT.
        final Map<String, TableInfo.Column> _columnsClientCheckIn = new HashMap<String, TableInfo.Column>(17);
        _columnsClientCheckIn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("idNumber", new TableInfo.Column("idNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("pickUpDate", new TableInfo.Column("pickUpDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("pickUpTime", new TableInfo.Column("pickUpTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("destination", new TableInfo.Column("destination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("dayType", new TableInfo.Column("dayType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("monthId", new TableInfo.Column("monthId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("orderType", new TableInfo.Column("orderType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckIn.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClientCheckIn = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClientCheckIn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientCheckIn = new TableInfo("client_check_in", _columnsClientCheckIn, _foreignKeysClientCheckIn, _indicesClientCheckIn);
        final TableInfo _existingClientCheckIn = TableInfo.read(connection, "client_check_in");
        if (!_infoClientCheckIn.equals(_existingClientCheckIn)) {
          return new RoomOpenDelegate.ValidationResult(false, "client_check_in(com.rr.rrsolutions.papinapp.database.model.ClientCheckIn).\n"
                  + " Expected:\n" + _infoClientCheckIn + "\n"
                  + " Found:\n" + _existingClientCheckIn);
        }
        // Eight columns keyed by _id; the message names ProductPrices for the table pricePeriod.
        final Map<String, TableInfo.Column> _columnsPricePeriod = new HashMap<String, TableInfo.Column>(8);
        _columnsPricePeriod.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPricePeriod.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPricePeriod.put("periodId", new TableInfo.Column("periodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPricePeriod.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPricePeriod.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPricePeriod.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPricePeriod.put("pricePerHour", new TableInfo.Column("pricePerHour", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPricePeriod.put("priceHalfDay", new TableInfo.Column("priceHalfDay", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPricePeriod = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPricePeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPricePeriod = new TableInfo("pricePeriod", _columnsPricePeriod, _foreignKeysPricePeriod, _indicesPricePeriod);
        final TableInfo _existingPricePeriod = TableInfo.read(connection, "pricePeriod");
        if (!_infoPricePeriod.equals(_existingPricePeriod)) {
          return new RoomOpenDelegate.ValidationResult(false, "pricePeriod(com.rr.rrsolutions.papinapp.database.model.ProductPrices).\n"
                  + " Expected:\n" + _infoPricePeriod + "\n"
                  + " Found:\n" + _existingPricePeriod);
        }
        // Nine columns keyed by scheduleId; the message names Schedule for the table
        // rental_point_schedule.
        final Map<String, TableInfo.Column> _columnsRentalPointSchedule = new HashMap<String, TableInfo.Column>(9);
        _columnsRentalPointSchedule.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("startHour", new TableInfo.Column("startHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("endHour", new TableInfo.Column("endHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("lunchBreakStart", new TableInfo.Column("lunchBreakStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("lunchBreakEnd", new TableInfo.Column("lunchBreakEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("openingDays", new TableInfo.Column("openingDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("badWeather", new TableInfo.Column("badWeather", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalPointSchedule.put("accountId", new TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRentalPointSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRentalPointSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRentalPointSchedule = new TableInfo("rental_point_schedule", _columnsRentalPointSchedule, _foreignKeysRentalPointSchedule, _indicesRentalPointSchedule);
        final TableInfo _existingRentalPointSchedule = TableInfo.read(connection, "rental_point_schedule");
        if (!_infoRentalPointSchedule.equals(_existingRentalPointSchedule)) {
          return new RoomOpenDelegate.ValidationResult(false, "rental_point_schedule(com.rr.rrsolutions.papinapp.database.model.Schedule).\n"
                  + " Expected:\n" + _infoRentalPointSchedule + "\n"
                  + " Found:\n" + _existingRentalPointSchedule);
        }
        // Eleven columns keyed by schId; scheduleId sits at position 0, an ordinary column.
        final Map<String, TableInfo.Column> _columnsScheduleException = new HashMap<String, TableInfo.Column>(11);
        _columnsScheduleException.put("schId", new TableInfo.Column("schId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("startDay", new TableInfo.Column("startDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("endDay", new TableInfo.Column("endDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("startHour", new TableInfo.Column("startHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("endHour", new TableInfo.Column("endHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("lunchBreakStart", new TableInfo.Column("lunchBreakStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("lunchBreakEnd", new TableInfo.Column("lunchBreakEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("openingDays", new TableInfo.Column("openingDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("badWeather", new TableInfo.Column("badWeather", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleException.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScheduleException = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScheduleException = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleException = new TableInfo("schedule_exception", _columnsScheduleException, _foreignKeysScheduleException, _indicesScheduleException);
        final TableInfo _existingScheduleException = TableInfo.read(connection, "schedule_exception");
        if (!_infoScheduleException.equals(_existingScheduleException)) {
          return new RoomOpenDelegate.ValidationResult(false, "schedule_exception(com.rr.rrsolutions.papinapp.database.model.ScheduleException).\n"
                  + " Expected:\n" + _infoScheduleException + "\n"
                  + " Found:\n" + _existingScheduleException);
        }
        // Fifteen columns, with the two replaced price columns expected as REAL.
        final Map<String, TableInfo.Column> _columnsReturnRentalProducts = new HashMap<String, TableInfo.Column>(15);
        _columnsReturnRentalProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("returnType", new TableInfo.Column("returnType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("returnRentalPoint", new TableInfo.Column("returnRentalPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("returnAt", new TableInfo.Column("returnAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("replaced", new TableInfo.Column("replaced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("replacedPrice", new TableInfo.Column("replacedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("replacedDiscountedPrice", new TableInfo.Column("replacedDiscountedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("replacedProductId", new TableInfo.Column("replacedProductId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("replacedBikeTypeId", new TableInfo.Column("replacedBikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("replacedAt", new TableInfo.Column("replacedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRentalProducts.put("replacedQRCode", new TableInfo.Column("replacedQRCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReturnRentalProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReturnRentalProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnRentalProducts = new TableInfo("return_rental_products", _columnsReturnRentalProducts, _foreignKeysReturnRentalProducts, _indicesReturnRentalProducts);
        final TableInfo _existingReturnRentalProducts = TableInfo.read(connection, "return_rental_products");
        if (!_infoReturnRentalProducts.equals(_existingReturnRentalProducts)) {
          return new RoomOpenDelegate.ValidationResult(false, "return_rental_products(com.rr.rrsolutions.papinapp.database.model.ReturnRentalProducts).\n"
                  + " Expected:\n" + _infoReturnRentalProducts + "\n"
                  + " Found:\n" + _existingReturnRentalProducts);
        }
        // Six columns, with creditId expected as INTEGER.
        final Map<String, TableInfo.Column> _columnsRentalCredit = new HashMap<String, TableInfo.Column>(6);
        _columnsRentalCredit.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalCredit.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalCredit.put("creditId", new TableInfo.Column("creditId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalCredit.put("consumed", new TableInfo.Column("consumed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalCredit.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalCredit.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRentalCredit = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRentalCredit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRentalCredit = new TableInfo("rentalCredit", _columnsRentalCredit, _foreignKeysRentalCredit, _indicesRentalCredit);
        final TableInfo _existingRentalCredit = TableInfo.read(connection, "rentalCredit");
        if (!_infoRentalCredit.equals(_existingRentalCredit)) {
          return new RoomOpenDelegate.ValidationResult(false, "rentalCredit(com.rr.rrsolutions.papinapp.database.model.RentalCredit).\n"
                  + " Expected:\n" + _infoRentalCredit + "\n"
                  + " Found:\n" + _existingRentalCredit);
        }
        // Nine columns; image1, image2 and image3 must have BLOB affinity.
        final Map<String, TableInfo.Column> _columnsMaintenanceImages = new HashMap<String, TableInfo.Column>(9);
        _columnsMaintenanceImages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("serverTicketId", new TableInfo.Column("serverTicketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("image1", new TableInfo.Column("image1", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("status1", new TableInfo.Column("status1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("image2", new TableInfo.Column("image2", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("status2", new TableInfo.Column("status2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("image3", new TableInfo.Column("image3", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceImages.put("status3", new TableInfo.Column("status3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMaintenanceImages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMaintenanceImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceImages = new TableInfo("maintenance_images", _columnsMaintenanceImages, _foreignKeysMaintenanceImages, _indicesMaintenanceImages);
        final TableInfo _existingMaintenanceImages = TableInfo.read(connection, "maintenance_images");
        if (!_infoMaintenanceImages.equals(_existingMaintenanceImages)) {
          return new RoomOpenDelegate.ValidationResult(false, "maintenance_images(com.rr.rrsolutions.papinapp.database.model.MaintenanceImages).\n"
                  + " Expected:\n" + _infoMaintenanceImages + "\n"
                  + " Found:\n" + _existingMaintenanceImages);
        }
        // Ten columns keyed by bikeId, with contractId expected as TEXT.
        final Map<String, TableInfo.Column> _columnsClientCheckOutBikes = new HashMap<String, TableInfo.Column>(10);
        _columnsClientCheckOutBikes.put("bikeId", new TableInfo.Column("bikeId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("discountedPrice", new TableInfo.Column("discountedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("diffRentalCost", new TableInfo.Column("diffRentalCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientCheckOutBikes.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClientCheckOutBikes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClientCheckOutBikes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientCheckOutBikes = new TableInfo("client_check_out_bikes", _columnsClientCheckOutBikes, _foreignKeysClientCheckOutBikes, _indicesClientCheckOutBikes);
        final TableInfo _existingClientCheckOutBikes = TableInfo.read(connection, "client_check_out_bikes");
        if (!_infoClientCheckOutBikes.equals(_existingClientCheckOutBikes)) {
          return new RoomOpenDelegate.ValidationResult(false, "client_check_out_bikes(com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes).\n"
                  + " Expected:\n" + _infoClientCheckOutBikes + "\n"
                  + " Found:\n" + _existingClientCheckOutBikes);
        }
        // Thirty-three columns, the largest map in this method.
        final Map<String, TableInfo.Column> _columnsRental = new HashMap<String, TableInfo.Column>(33);
        _columnsRental.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("invoiceNo", new TableInfo.Column("invoiceNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("idNumber", new TableInfo.Column("idNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("pickUpDate", new TableInfo.Column("pickUpDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("pickUpTime", new TableInfo.Column("pickUpTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("destination", new TableInfo.Column("destination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("totalDays", new TableInfo.Column("totalDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("dayType", new TableInfo.Column("dayType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // MonthId, with a capital M, is the exact key expected; client_check_in uses monthId.
        _columnsRental.put("MonthId", new TableInfo.Column("MonthId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("discountedPrice", new TableInfo.Column("discountedPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("discountCardValue", new TableInfo.Column("discountCardValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("invoicePrice", new TableInfo.Column("invoicePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("differentRentalCost", new TableInfo.Column("differentRentalCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("discountCardId", new TableInfo.Column("discountCardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("rentalType", new TableInfo.Column("rentalType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("checkInType", new TableInfo.Column("checkInType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("marketing", new TableInfo.Column("marketing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("isExtension", new TableInfo.Column("isExtension", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("contractText", new TableInfo.Column("contractText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("bmcAdult", new TableInfo.Column("bmcAdult", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("bmcJr", new TableInfo.Column("bmcJr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("bmcAdultAmount", new TableInfo.Column("bmcAdultAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("bmcJrAmount", new TableInfo.Column("bmcJrAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRental.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRental = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRental = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRental = new TableInfo("rental", _columnsRental, _foreignKeysRental, _indicesRental);
        final TableInfo _existingRental = TableInfo.read(connection, "rental");
        if (!_infoRental.equals(_existingRental)) {
          return new RoomOpenDelegate.ValidationResult(false, "rental(com.rr.rrsolutions.papinapp.database.model.Rental).\n"
                  + " Expected:\n" + _infoRental + "\n"
                  + " Found:\n" + _existingRental);
        }
        // Seven columns, the same set as the cancellation_product check.
        final Map<String, TableInfo.Column> _columnsRentalProducts = new HashMap<String, TableInfo.Column>(7);
        _columnsRentalProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalProducts.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalProducts.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalProducts.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalProducts.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalProducts.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentalProducts.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRentalProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRentalProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRentalProducts = new TableInfo("rental_products", _columnsRentalProducts, _foreignKeysRentalProducts, _indicesRentalProducts);
        final TableInfo _existingRentalProducts = TableInfo.read(connection, "rental_products");
        if (!_infoRentalProducts.equals(_existingRentalProducts)) {
          return new RoomOpenDelegate.ValidationResult(false, "rental_products(com.rr.rrsolutions.papinapp.database.model.RentalProducts).\n"
                  + " Expected:\n" + _infoRentalProducts + "\n"
                  + " Found:\n" + _existingRentalProducts);
        }
        // Six columns, with image expected as BLOB.
        final Map<String, TableInfo.Column> _columnsClientSignature = new HashMap<String, TableInfo.Column>(6);
        _columnsClientSignature.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSignature.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSignature.put("rentalPointId", new TableInfo.Column("rentalPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSignature.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSignature.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientSignature.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClientSignature = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClientSignature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientSignature = new TableInfo("client_signature", _columnsClientSignature, _foreignKeysClientSignature, _indicesClientSignature);
        final TableInfo _existingClientSignature = TableInfo.read(connection, "client_signature");
        if (!_infoClientSignature.equals(_existingClientSignature)) {
          return new RoomOpenDelegate.ValidationResult(false, "client_signature(com.rr.rrsolutions.papinapp.database.model.ClientSignature).\n"
                  + " Expected:\n" + _infoClientSignature + "\n"
                  + " Found:\n" + _existingClientSignature);
        }
        // Three columns: id, username and password, all nullable apart from the key.
        final Map<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(3);
        _columnsLogin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogin.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLogin = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogin = new TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin);
        final TableInfo _existingLogin = TableInfo.read(connection, "login");
        if (!_infoLogin.equals(_existingLogin)) {
          return new RoomOpenDelegate.ValidationResult(false, "login(com.rr.rrsolutions.papinapp.database.model.Login).\n"
                  + " Expected:\n" + _infoLogin + "\n"
                  + " Found:\n" + _existingLogin);
        }
        // Twenty-six columns keyed by returnId; all eight price columns are expected as REAL.
        final Map<String, TableInfo.Column> _columnsReturnRental = new HashMap<String, TableInfo.Column>(26);
        _columnsReturnRental.put("returnId", new TableInfo.Column("returnId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("startHour", new TableInfo.Column("startHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("returnHour", new TableInfo.Column("returnHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("destination", new TableInfo.Column("destination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("totalDays", new TableInfo.Column("totalDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("delay", new TableInfo.Column("delay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("rentalType", new TableInfo.Column("rentalType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("orderType", new TableInfo.Column("orderType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("dayType", new TableInfo.Column("dayType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("discountCardId", new TableInfo.Column("discountCardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("delayPrice", new TableInfo.Column("delayPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("serverDelayPrice", new TableInfo.Column("serverDelayPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("differentRentalCost", new TableInfo.Column("differentRentalCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("creditPrice", new TableInfo.Column("creditPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("serverCreditPrice", new TableInfo.Column("serverCreditPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReturnRental.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReturnRental = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReturnRental = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReturnRental = new TableInfo("return_rental", _columnsReturnRental, _foreignKeysReturnRental, _indicesReturnRental);
        final TableInfo _existingReturnRental = TableInfo.read(connection, "return_rental");
        if (!_infoReturnRental.equals(_existingReturnRental)) {
          return new RoomOpenDelegate.ValidationResult(false, "return_rental(com.rr.rrsolutions.papinapp.database.model.ReturnRental).\n"
                  + " Expected:\n" + _infoReturnRental + "\n"
                  + " Found:\n" + _existingReturnRental);
        }
        // Thirteen columns; qrCodes, productIds, diffRentalCosts and returnedProducts must stay
        // TEXT.
        final Map<String, TableInfo.Column> _columnsPartialRental = new HashMap<String, TableInfo.Column>(13);
        _columnsPartialRental.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("qrCodes", new TableInfo.Column("qrCodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("productIds", new TableInfo.Column("productIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("returnAt", new TableInfo.Column("returnAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("returnRentalPoint", new TableInfo.Column("returnRentalPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("returnType", new TableInfo.Column("returnType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("diffRentalCosts", new TableInfo.Column("diffRentalCosts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("returnedProducts", new TableInfo.Column("returnedProducts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartialRental.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPartialRental = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPartialRental = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartialRental = new TableInfo("partial_rental", _columnsPartialRental, _foreignKeysPartialRental, _indicesPartialRental);
        final TableInfo _existingPartialRental = TableInfo.read(connection, "partial_rental");
        if (!_infoPartialRental.equals(_existingPartialRental)) {
          return new RoomOpenDelegate.ValidationResult(false, "partial_rental(com.rr.rrsolutions.papinapp.database.model.PartialRental).\n"
                  + " Expected:\n" + _infoPartialRental + "\n"
                  + " Found:\n" + _existingPartialRental);
        }
        // Six columns, with notifyId as an ordinary INTEGER.
        final Map<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(6);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notifyId", new TableInfo.Column("notifyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("messageType", new TableInfo.Column("messageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(connection, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenDelegate.ValidationResult(false, "notifications(com.rr.rrsolutions.papinapp.database.model.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Nine columns, with creditId and creditCode expected as TEXT, as in credits.
        final Map<String, TableInfo.Column> _columnsCoupons = new HashMap<String, TableInfo.Column>(9);
        _columnsCoupons.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("creditId", new TableInfo.Column("creditId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("creditCode", new TableInfo.Column("creditCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("expiredDate", new TableInfo.Column("expiredDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupons.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCoupons = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCoupons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupons = new TableInfo("coupons", _columnsCoupons, _foreignKeysCoupons, _indicesCoupons);
        final TableInfo _existingCoupons = TableInfo.read(connection, "coupons");
        if (!_infoCoupons.equals(_existingCoupons)) {
          return new RoomOpenDelegate.ValidationResult(false, "coupons(com.rr.rrsolutions.papinapp.database.model.Coupons).\n"
                  + " Expected:\n" + _infoCoupons + "\n"
                  + " Found:\n" + _existingCoupons);
        }
        // Six columns keyed by id declared as PRIMARY KEY(`id`). table_info reports position 1
        // whether the key is declared inline or as a table constraint, so both forms validate
        // alike.
        final Map<String, TableInfo.Column> _columnsSoldProducts = new HashMap<String, TableInfo.Column>(6);
        _columnsSoldProducts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProducts.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProducts.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProducts.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProducts.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProducts.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoldProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoldProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoldProducts = new TableInfo("sold_products", _columnsSoldProducts, _foreignKeysSoldProducts, _indicesSoldProducts);
        final TableInfo _existingSoldProducts = TableInfo.read(connection, "sold_products");
        if (!_infoSoldProducts.equals(_existingSoldProducts)) {
          return new RoomOpenDelegate.ValidationResult(false, "sold_products(com.rr.rrsolutions.papinapp.database.model.SoldProducts).\n"
                  + " Expected:\n" + _infoSoldProducts + "\n"
                  + " Found:\n" + _existingSoldProducts);
        }
        // Seven columns, with quantity and amount kept as separate expected columns.
        final Map<String, TableInfo.Column> _columnsSoldProductQuantity = new HashMap<String, TableInfo.Column>(7);
        _columnsSoldProductQuantity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProductQuantity.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProductQuantity.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProductQuantity.put("rentalPointId", new TableInfo.Column("rentalPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProductQuantity.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProductQuantity.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldProductQuantity.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoldProductQuantity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoldProductQuantity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoldProductQuantity = new TableInfo("sold_product_quantity", _columnsSoldProductQuantity, _foreignKeysSoldProductQuantity, _indicesSoldProductQuantity);
        final TableInfo _existingSoldProductQuantity = TableInfo.read(connection, "sold_product_quantity");
        if (!_infoSoldProductQuantity.equals(_existingSoldProductQuantity)) {
          return new RoomOpenDelegate.ValidationResult(false, "sold_product_quantity(com.rr.rrsolutions.papinapp.database.model.SoldProductQuantity).\n"
                  + " Expected:\n" + _infoSoldProductQuantity + "\n"
                  + " Found:\n" + _existingSoldProductQuantity);
        }
        // Ten columns; the message names DailyReport for the table daily_reports.
        final Map<String, TableInfo.Column> _columnsDailyReports = new HashMap<String, TableInfo.Column>(10);
        _columnsDailyReports.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("rentalPointId", new TableInfo.Column("rentalPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("rentalPointName", new TableInfo.Column("rentalPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("cashFlow", new TableInfo.Column("cashFlow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("turnOver", new TableInfo.Column("turnOver", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("contractAmount", new TableInfo.Column("contractAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("soldProducts", new TableInfo.Column("soldProducts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("bikeContingents", new TableInfo.Column("bikeContingents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyReports.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDailyReports = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDailyReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyReports = new TableInfo("daily_reports", _columnsDailyReports, _foreignKeysDailyReports, _indicesDailyReports);
        final TableInfo _existingDailyReports = TableInfo.read(connection, "daily_reports");
        if (!_infoDailyReports.equals(_existingDailyReports)) {
          return new RoomOpenDelegate.ValidationResult(false, "daily_reports(com.rr.rrsolutions.papinapp.database.model.DailyReport).\n"
                  + " Expected:\n" + _infoDailyReports + "\n"
                  + " Found:\n" + _existingDailyReports);
        }
        // Two columns, id and name.
        final Map<String, TableInfo.Column> _columnsMonthlyPriceList = new HashMap<String, TableInfo.Column>(2);
        _columnsMonthlyPriceList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthlyPriceList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMonthlyPriceList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMonthlyPriceList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthlyPriceList = new TableInfo("monthly_price_list", _columnsMonthlyPriceList, _foreignKeysMonthlyPriceList, _indicesMonthlyPriceList);
        final TableInfo _existingMonthlyPriceList = TableInfo.read(connection, "monthly_price_list");
        if (!_infoMonthlyPriceList.equals(_existingMonthlyPriceList)) {
          return new RoomOpenDelegate.ValidationResult(false, "monthly_price_list(com.rr.rrsolutions.papinapp.database.model.MonthlyPriceList).\n"
                  + " Expected:\n" + _infoMonthlyPriceList + "\n"
                  + " Found:\n" + _existingMonthlyPriceList);
        }
        // Four columns, including days and priceListId as INTEGER.
        final Map<String, TableInfo.Column> _columnsMonthlyPriceListMonths = new HashMap<String, TableInfo.Column>(4);
        _columnsMonthlyPriceListMonths.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthlyPriceListMonths.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthlyPriceListMonths.put("days", new TableInfo.Column("days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthlyPriceListMonths.put("priceListId", new TableInfo.Column("priceListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMonthlyPriceListMonths = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMonthlyPriceListMonths = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthlyPriceListMonths = new TableInfo("monthly_price_list_months", _columnsMonthlyPriceListMonths, _foreignKeysMonthlyPriceListMonths, _indicesMonthlyPriceListMonths);
        final TableInfo _existingMonthlyPriceListMonths = TableInfo.read(connection, "monthly_price_list_months");
        if (!_infoMonthlyPriceListMonths.equals(_existingMonthlyPriceListMonths)) {
          return new RoomOpenDelegate.ValidationResult(false, "monthly_price_list_months(com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListMonths).\n"
                  + " Expected:\n" + _infoMonthlyPriceListMonths + "\n"
                  + " Found:\n" + _existingMonthlyPriceListMonths);
        }
        // Four columns; price is REAL and bikeTypeId and monthId are INTEGER.
        final Map<String, TableInfo.Column> _columnsMonthlyPriceListPrices = new HashMap<String, TableInfo.Column>(4);
        _columnsMonthlyPriceListPrices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthlyPriceListPrices.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthlyPriceListPrices.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMonthlyPriceListPrices.put("monthId", new TableInfo.Column("monthId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMonthlyPriceListPrices = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMonthlyPriceListPrices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthlyPriceListPrices = new TableInfo("monthly_price_list_prices", _columnsMonthlyPriceListPrices, _foreignKeysMonthlyPriceListPrices, _indicesMonthlyPriceListPrices);
        final TableInfo _existingMonthlyPriceListPrices = TableInfo.read(connection, "monthly_price_list_prices");
        if (!_infoMonthlyPriceListPrices.equals(_existingMonthlyPriceListPrices)) {
          return new RoomOpenDelegate.ValidationResult(false, "monthly_price_list_prices(com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices).\n"
                  + " Expected:\n" + _infoMonthlyPriceListPrices + "\n"
                  + " Found:\n" + _existingMonthlyPriceListPrices);
        }
        // Eleven columns, with contractId and both rental-point columns expected as TEXT.
        final Map<String, TableInfo.Column> _columnsBikePreparations = new HashMap<String, TableInfo.Column>(11);
        _columnsBikePreparations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("startRentalPoint", new TableInfo.Column("startRentalPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("endRentalPoint", new TableInfo.Column("endRentalPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("bikeName", new TableInfo.Column("bikeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBikePreparations.put("isPrinted", new TableInfo.Column("isPrinted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBikePreparations = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBikePreparations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBikePreparations = new TableInfo("bike_preparations", _columnsBikePreparations, _foreignKeysBikePreparations, _indicesBikePreparations);
        final TableInfo _existingBikePreparations = TableInfo.read(connection, "bike_preparations");
        if (!_infoBikePreparations.equals(_existingBikePreparations)) {
          return new RoomOpenDelegate.ValidationResult(false, "bike_preparations(com.rr.rrsolutions.papinapp.database.model.BikePreparations).\n"
                  + " Expected:\n" + _infoBikePreparations + "\n"
                  + " Found:\n" + _existingBikePreparations);
        }
        // Six columns, including the three language-suffixed task-name columns, whose names
        // contain underscores.
        final Map<String, TableInfo.Column> _columnsSoldCheckList = new HashMap<String, TableInfo.Column>(6);
        _columnsSoldCheckList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckList.put("taskName_en", new TableInfo.Column("taskName_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckList.put("taskName_it", new TableInfo.Column("taskName_it", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckList.put("taskName_de", new TableInfo.Column("taskName_de", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckList.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckList.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoldCheckList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoldCheckList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoldCheckList = new TableInfo("sold_check_list", _columnsSoldCheckList, _foreignKeysSoldCheckList, _indicesSoldCheckList);
        final TableInfo _existingSoldCheckList = TableInfo.read(connection, "sold_check_list");
        if (!_infoSoldCheckList.equals(_existingSoldCheckList)) {
          return new RoomOpenDelegate.ValidationResult(false, "sold_check_list(com.rr.rrsolutions.papinapp.database.model.SoldCheckList).\n"
                  + " Expected:\n" + _infoSoldCheckList + "\n"
                  + " Found:\n" + _existingSoldCheckList);
        }
        // Eleven columns, using the unprefixed uploaded and printed.
        final Map<String, TableInfo.Column> _columnsSoldCheckListBikes = new HashMap<String, TableInfo.Column>(11);
        _columnsSoldCheckListBikes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("keyNumber", new TableInfo.Column("keyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("frameId", new TableInfo.Column("frameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikes.put("printed", new TableInfo.Column("printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoldCheckListBikes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoldCheckListBikes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoldCheckListBikes = new TableInfo("sold_check_list_bikes", _columnsSoldCheckListBikes, _foreignKeysSoldCheckListBikes, _indicesSoldCheckListBikes);
        final TableInfo _existingSoldCheckListBikes = TableInfo.read(connection, "sold_check_list_bikes");
        if (!_infoSoldCheckListBikes.equals(_existingSoldCheckListBikes)) {
          return new RoomOpenDelegate.ValidationResult(false, "sold_check_list_bikes(com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikes).\n"
                  + " Expected:\n" + _infoSoldCheckListBikes + "\n"
                  + " Found:\n" + _existingSoldCheckListBikes);
        }
        // Six columns, repeating the task-name columns of sold_check_list.
        final Map<String, TableInfo.Column> _columnsSoldCheckListBikeDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsSoldCheckListBikeDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikeDetail.put("taskName_en", new TableInfo.Column("taskName_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikeDetail.put("taskName_it", new TableInfo.Column("taskName_it", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikeDetail.put("taskName_de", new TableInfo.Column("taskName_de", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikeDetail.put("soldCheckListBikeId", new TableInfo.Column("soldCheckListBikeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoldCheckListBikeDetail.put("soldCheckListId", new TableInfo.Column("soldCheckListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSoldCheckListBikeDetail = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSoldCheckListBikeDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoldCheckListBikeDetail = new TableInfo("sold_check_list_bike_detail", _columnsSoldCheckListBikeDetail, _foreignKeysSoldCheckListBikeDetail, _indicesSoldCheckListBikeDetail);
        final TableInfo _existingSoldCheckListBikeDetail = TableInfo.read(connection, "sold_check_list_bike_detail");
        if (!_infoSoldCheckListBikeDetail.equals(_existingSoldCheckListBikeDetail)) {
          return new RoomOpenDelegate.ValidationResult(false, "sold_check_list_bike_detail(com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikeDetail).\n"
                  + " Expected:\n" + _infoSoldCheckListBikeDetail + "\n"
                  + " Found:\n" + _existingSoldCheckListBikeDetail);
        }
        // Seven columns, with the three version strings expected as TEXT.
        final Map<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(7);
        _columnsVersion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("minimumVersion", new TableInfo.Column("minimumVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("workingVersion", new TableInfo.Column("workingVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("downloadLink", new TableInfo.Column("downloadLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("operation", new TableInfo.Column("operation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("code", new TableInfo.Column("code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVersion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion = new TableInfo("version", _columnsVersion, _foreignKeysVersion, _indicesVersion);
        final TableInfo _existingVersion = TableInfo.read(connection, "version");
        if (!_infoVersion.equals(_existingVersion)) {
          return new RoomOpenDelegate.ValidationResult(false, "version(com.rr.rrsolutions.papinapp.database.model.Version).\n"
                  + " Expected:\n" + _infoVersion + "\n"
                  + " Found:\n" + _existingVersion);
        }
        // Four columns; the message names PrinterType for the table print_type.
        final Map<String, TableInfo.Column> _columnsPrintType = new HashMap<String, TableInfo.Column>(4);
        _columnsPrintType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintType.put("printTypeId", new TableInfo.Column("printTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintType.put("contractId", new TableInfo.Column("contractId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrintType.put("printed", new TableInfo.Column("printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPrintType = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPrintType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrintType = new TableInfo("print_type", _columnsPrintType, _foreignKeysPrintType, _indicesPrintType);
        final TableInfo _existingPrintType = TableInfo.read(connection, "print_type");
        if (!_infoPrintType.equals(_existingPrintType)) {
          return new RoomOpenDelegate.ValidationResult(false, "print_type(com.rr.rrsolutions.papinapp.database.model.PrinterType).\n"
                  + " Expected:\n" + _infoPrintType + "\n"
                  + " Found:\n" + _existingPrintType);
        }
        // The last table checked, with seven columns.
        final Map<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(7);
        _columnsDevices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("ssaid", new TableInfo.Column("ssaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("firebaseId", new TableInfo.Column("firebaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("deviceInfo", new TableInfo.Column("deviceInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("syncedAt", new TableInfo.Column("syncedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDevices = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevices = new TableInfo("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
        final TableInfo _existingDevices = TableInfo.read(connection, "devices");
        if (!_infoDevices.equals(_existingDevices)) {
          return new RoomOpenDelegate.ValidationResult(false, "devices(com.rr.rrsolutions.papinapp.database.model.Devices).\n"
                  + " Expected:\n" + _infoDevices + "\n"
                  + " Found:\n" + _existingDevices);
        }
        // Reached only when all 55 tables matched; the message is null because there is nothing to
        // report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }

      // Nothing runs here because createAllTables has already built the tables for a new file.
      @Override
      public void onCreate(final SQLiteConnection connection) {
      }
    };
    // A new delegate object is built on each call of createOpenDelegate.
    return _openDelegate;
  }

  /**
   * Room database implementation for AppDatabase. The table list in the invalidation tracker and the
   * list in clearAllTables must name the same tables, and each name must match its entity's table
   * name exactly. A table missing from either list is silently left out of change notification or
   * clearing.
   */
  // Builds the tracker that tells observers of a query when a table it reads has changed. Only the
  // tables named here are watched, so an entity added without its table name here would never
  // trigger a refresh.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // An empty map means no table here is an FTS table mirrored by hidden shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // An empty map means no database view depends on these tables, so only the table names passed
    // below are watched.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names follow the order of createAllTables, which makes it easy to compare this list with
    // that method and with the list in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","bike_type","bike_model","cancellation_rental","bike_brand","bike_color","bike_size","bike_tyre_size","cancellation_product","ticket","defected_product","rental_point","product","discounts","reservation","available_products","defect","defect_type","upload_type","discount_card","discount_card_bike_type","periods","reserved_bikes","printers","credits","bike_exchange","client_check_in","pricePeriod","rental_point_schedule","schedule_exception","return_rental_products","rentalCredit","maintenance_images","client_check_out_bikes","rental","rental_products","client_signature","login","return_rental","partial_rental","notifications","coupons","sold_products","sold_product_quantity","daily_reports","monthly_price_list","monthly_price_list_months","monthly_price_list_prices","bike_preparations","sold_check_list","sold_check_list_bikes","sold_check_list_bike_detail","version","print_type","devices");
  }

  // Deletes every row from the listed tables but keeps the tables, room_master_table and the
  // cached DAO objects. The false argument tells Room that no table has foreign keys, which holds
  // here because every expected foreign-key set is empty.
  @Override
  public void clearAllTables() {
    super.performClear(false, "account","bike_type","bike_model","cancellation_rental","bike_brand","bike_color","bike_size","bike_tyre_size","cancellation_product","ticket","defected_product","rental_point","product","discounts","reservation","available_products","defect","defect_type","upload_type","discount_card","discount_card_bike_type","periods","reserved_bikes","printers","credits","bike_exchange","client_check_in","pricePeriod","rental_point_schedule","schedule_exception","return_rental_products","rentalCredit","maintenance_images","client_check_out_bikes","rental","rental_products","client_signature","login","return_rental","partial_rental","notifications","coupons","sold_products","sold_product_quantity","daily_reports","monthly_price_list","monthly_price_list_months","monthly_price_list_prices","bike_preparations","sold_check_list","sold_check_list_bikes","sold_check_list_bike_detail","version","print_type","devices");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check that every required converter was supplied. Each implementation's static
  // getRequiredConverters is called on every call of this method.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeTypeDao.class, BikeTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeModelDao.class, BikeModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeBrandDao.class, BikeBrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeSizeDao.class, BikeSizeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeColorDao.class, BikeColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikeTyreSizeDao.class, BikeTyreSizeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RentalPointDao.class, RentalPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountDao.class, DiscountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountCardDao.class, DiscountCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountCardBikeTypeDao.class, DiscountCardBikeTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodsDao.class, PeriodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PricesPerPeriodDao.class, PricesPerPeriodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDao.class, ScheduleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleExceptionsDao.class, ScheduleExceptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RentalDao.class, RentalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RentalProductsDao.class, RentalProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientSignatureDao.class, ClientSignatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReturnRentalDao.class, ReturnRentalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReturnRentalProductsDao.class, ReturnRentalProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationDao.class, ReservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservedBikesDao.class, ReservedBikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CancellationRentalDao.class, CancellationRentalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CancellationProductDao.class, CancellationProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvailableProductDao.class, AvailableProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrinterDao.class, PrinterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartialRentalDao.class, PartialRentalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RentalCreditDao.class, RentalCreditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditsDao.class, CreditsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefectDao.class, DefectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefectTypeDao.class, DefectTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefectedProductDao.class, DefectedProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaintenanceImagesDao.class, MaintenanceImagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExchangedBikeDao.class, ExchangedBikeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadTypeDao.class, UploadTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientCheckInDao.class, ClientCheckInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientCheckOutBikesDao.class, ClientCheckOutBikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoldProductsDao.class, SoldProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoldProductQuantityDao.class, SoldProductQuantityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyReportDao.class, DailyReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MonthlyPriceListDao.class, MonthlyPriceListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MonthlyPriceListMonthsDao.class, MonthlyPriceListMonthsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MonthlyPriceListPricesDao.class, MonthlyPriceListPricesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponsDao.class, CouponsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BikePreparationsDao.class, BikePreparationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoldCheckListDao.class, SoldCheckListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoldCheckListBikesDao.class, SoldCheckListBikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoldCheckListBikeDetailDao.class, SoldCheckListBikeDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrinterTypeDao.class, PrinterTypeDao_Impl.getRequiredConverters());
    // Keys are interface classes, so a second put for the same interface would replace the earlier
    // list; each of the 55 interfaces appears here once.
    _typeConvertersMap.put(DevicesDao.class, DevicesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Provides the auto-migration list and lazily created accessors for the data access objects.
   */
  // Each DAO field starts null and is set at most once, inside a block synchronized on this
  // database. The fields are volatile so that the unlocked null check in each accessor sees either
  // null or a fully constructed DAO. Without volatile, another thread could see the reference
  // before the constructor's writes are visible.

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: none of the three automatic migrations needs a spec object, so Room has nothing to
    // create, and the map passed to getAutoMigrations goes unused.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new list on each call, holding the steps 16 to 17, 19 to 20 and 20 to 21. The map
  // parameter is ignored because no step takes a spec, and other steps, such as 17 to 18 or 21 to
  // 22, are not in this list.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Room chains steps by start and end version, so a file at 19 reaches 21 through the two later
    // entries, while from 16 this list alone reaches only 17.
    _autoMigrations.add(new AppDatabase_AutoMigration_16_17_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_19_20_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_20_21_Impl());
    return _autoMigrations;
  }

  // Lazy creation with a double check. An existing DAO is returned without locking; when the field
  // is null, the locked block checks again before building AccountDao_Impl with this database.
  // Example: two threads call at once and both see null; one builds the DAO, the other finds it
  // set inside the lock, and both return the same instance.
  @Override
  public AccountDao accountDao() {
    // A non-null value here is the finished DAO, so the common path takes no lock.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // Locks the database object itself, the same monitor every accessor here uses, so the first
      // call to any accessor briefly waits while another DAO is being built.
      synchronized(this) {
        // Checking again under the lock matters: without it, two threads that both saw null would
        // each build an instance, and one caller would keep an object the field no longer holds.
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        // Reading the field inside the block returns the value set under the same lock, whether
        // this thread built it or another did.
        return _accountDao;
      }
    }
  }

  // Lower-case accessor like accountDao: it returns the single BikeTypeDao_Impl tied to this
  // database and builds it on the first call.
  @Override
  public BikeTypeDao bikeTypeDao() {
    if (_bikeTypeDao != null) {
      return _bikeTypeDao;
    } else {
      synchronized(this) {
        if(_bikeTypeDao == null) {
          _bikeTypeDao = new BikeTypeDao_Impl(this);
        }
        return _bikeTypeDao;
      }
    }
  }

  // Same check-lock-check sequence as accountDao. The DAO built here is never replaced, so a
  // reference kept by a caller stays valid for the life of this database object.
  @Override
  public BikeModelDao bikeModelDao() {
    if (_bikeModelDao != null) {
      return _bikeModelDao;
    } else {
      synchronized(this) {
        if(_bikeModelDao == null) {
          _bikeModelDao = new BikeModelDao_Impl(this);
        }
        return _bikeModelDao;
      }
    }
  }

  // Returns the cached BikeBrandDao_Impl. clearAllTables leaves the field set, so the same DAO
  // keeps working on the emptied tables.
  @Override
  public BikeBrandDao bikeBrandDao() {
    if (_bikeBrandDao != null) {
      return _bikeBrandDao;
    } else {
      synchronized(this) {
        if(_bikeBrandDao == null) {
          _bikeBrandDao = new BikeBrandDao_Impl(this);
        }
        return _bikeBrandDao;
      }
    }
  }

  // Builds BikeSizeDao_Impl with this database as its argument on the first call and returns that
  // instance on every later call.
  @Override
  public BikeSizeDao bikeSizeDao() {
    if (_bikeSizeDao != null) {
      return _bikeSizeDao;
    } else {
      synchronized(this) {
        if(_bikeSizeDao == null) {
          _bikeSizeDao = new BikeSizeDao_Impl(this);
        }
        return _bikeSizeDao;
      }
    }
  }

  // Returns the shared BikeColorDao_Impl; concurrent first calls serialize on this database's
  // monitor, and only one of them constructs the object.
  @Override
  public BikeColorDao bikeColorDao() {
    if (_bikeColorDao != null) {
      return _bikeColorDao;
    } else {
      synchronized(this) {
        if(_bikeColorDao == null) {
          _bikeColorDao = new BikeColorDao_Impl(this);
        }
        return _bikeColorDao;
      }
    }
  }

  // Returns the cached BikeTyreSizeDao_Impl, building it under the lock only if the unlocked read
  // saw null.
  @Override
  public BikeTyreSizeDao bikeTyreSizeDao() {
    if (_bikeTyreSizeDao != null) {
      return _bikeTyreSizeDao;
    } else {
      synchronized(this) {
        if(_bikeTyreSizeDao == null) {
          _bikeTyreSizeDao = new BikeTyreSizeDao_Impl(this);
        }
        return _bikeTyreSizeDao;
      }
    }
  }

  // Lower-case accessor returning the shared RentalPointDao_Impl. Its converter list is registered
  // under RentalPointDao in getRequiredTypeConverters.
  @Override
  public RentalPointDao rentalPointDao() {
    if (_rentalPointDao != null) {
      return _rentalPointDao;
    } else {
      synchronized(this) {
        if(_rentalPointDao == null) {
          _rentalPointDao = new RentalPointDao_Impl(this);
        }
        return _rentalPointDao;
      }
    }
  }

  // Returns the single ProductDao_Impl. Construction happens at most once because the field is
  // checked again while the lock is held.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Last of the ten lower-case accessors; returns the cached DiscountDao_Impl bound to this
  // database.
  @Override
  public DiscountDao discountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  // Spelled exactly like its return type, DiscountCardDao, as are all the accessors that follow;
  // it returns the shared DiscountCardDao_Impl.
  @Override
  public DiscountCardDao DiscountCardDao() {
    if (_discountCardDao != null) {
      return _discountCardDao;
    } else {
      synchronized(this) {
        if(_discountCardDao == null) {
          _discountCardDao = new DiscountCardDao_Impl(this);
        }
        return _discountCardDao;
      }
    }
  }

  // Returns the single DiscountCardBikeTypeDao_Impl, creating it under the database lock on the
  // first call.
  @Override
  public DiscountCardBikeTypeDao DiscountCardBikeTypeDao() {
    if (_discountCardBikeTypeDao != null) {
      return _discountCardBikeTypeDao;
    } else {
      synchronized(this) {
        if(_discountCardBikeTypeDao == null) {
          _discountCardBikeTypeDao = new DiscountCardBikeTypeDao_Impl(this);
        }
        return _discountCardBikeTypeDao;
      }
    }
  }

  // Returns the cached PeriodsDao_Impl. _periodsDao is the first field declared, but that order
  // does not affect when it is built: only a call here builds it.
  @Override
  public PeriodsDao PeriodsDao() {
    if (_periodsDao != null) {
      return _periodsDao;
    } else {
      synchronized(this) {
        if(_periodsDao == null) {
          _periodsDao = new PeriodsDao_Impl(this);
        }
        return _periodsDao;
      }
    }
  }

  // Returns the shared PricesPerPeriodDao_Impl, built once with this database.
  @Override
  public PricesPerPeriodDao PricesPerPeriodDao() {
    if (_pricesPerPeriodDao != null) {
      return _pricesPerPeriodDao;
    } else {
      synchronized(this) {
        if(_pricesPerPeriodDao == null) {
          _pricesPerPeriodDao = new PricesPerPeriodDao_Impl(this);
        }
        return _pricesPerPeriodDao;
      }
    }
  }

  // Returns the single ScheduleDao_Impl; later calls take the unlocked path and never block.
  @Override
  public ScheduleDao ScheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  // Returns the cached ScheduleExceptionsDao_Impl, built on the first call under the shared
  // monitor.
  @Override
  public ScheduleExceptionsDao ScheduleExceptionsDao() {
    if (_scheduleExceptionsDao != null) {
      return _scheduleExceptionsDao;
    } else {
      synchronized(this) {
        if(_scheduleExceptionsDao == null) {
          _scheduleExceptionsDao = new ScheduleExceptionsDao_Impl(this);
        }
        return _scheduleExceptionsDao;
      }
    }
  }

  // Returns the single RentalDao_Impl tied to this database; every caller receives the same
  // object.
  @Override
  public RentalDao RentalDao() {
    if (_rentalDao != null) {
      return _rentalDao;
    } else {
      synchronized(this) {
        if(_rentalDao == null) {
          _rentalDao = new RentalDao_Impl(this);
        }
        return _rentalDao;
      }
    }
  }

  // Returns the cached RentalProductsDao_Impl. The check under the lock stops a second instance
  // when two threads race on the first call.
  @Override
  public RentalProductsDao RentalProductsDao() {
    if (_rentalProductsDao != null) {
      return _rentalProductsDao;
    } else {
      synchronized(this) {
        if(_rentalProductsDao == null) {
          _rentalProductsDao = new RentalProductsDao_Impl(this);
        }
        return _rentalProductsDao;
      }
    }
  }

  // Returns the shared ClientSignatureDao_Impl, built once and then read through the volatile
  // field.
  @Override
  public ClientSignatureDao ClientSignatureDao() {
    if (_clientSignatureDao != null) {
      return _clientSignatureDao;
    } else {
      synchronized(this) {
        if(_clientSignatureDao == null) {
          _clientSignatureDao = new ClientSignatureDao_Impl(this);
        }
        return _clientSignatureDao;
      }
    }
  }

  // Returns the single LoginDao_Impl, created on the first call with this database as its
  // argument.
  @Override
  public LoginDao LoginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // Returns the cached ReturnRentalDao_Impl; once set, the field is never cleared by anything in
  // this class.
  @Override
  public ReturnRentalDao ReturnRentalDao() {
    if (_returnRentalDao != null) {
      return _returnRentalDao;
    } else {
      synchronized(this) {
        if(_returnRentalDao == null) {
          _returnRentalDao = new ReturnRentalDao_Impl(this);
        }
        return _returnRentalDao;
      }
    }
  }

  // Returns the shared ReturnRentalProductsDao_Impl, constructed at most once.
  @Override
  public ReturnRentalProductsDao ReturnRentalProductsDao() {
    if (_returnRentalProductsDao != null) {
      return _returnRentalProductsDao;
    } else {
      synchronized(this) {
        if(_returnRentalProductsDao == null) {
          _returnRentalProductsDao = new ReturnRentalProductsDao_Impl(this);
        }
        return _returnRentalProductsDao;
      }
    }
  }

  // Returns the single ReservationDao_Impl; the first call may wait on the database monitor if
  // another accessor is building its DAO at that moment.
  @Override
  public ReservationDao ReservationDao() {
    if (_reservationDao != null) {
      return _reservationDao;
    } else {
      synchronized(this) {
        if(_reservationDao == null) {
          _reservationDao = new ReservationDao_Impl(this);
        }
        return _reservationDao;
      }
    }
  }

  // Returns the cached ReservedBikesDao_Impl, built under the lock on the first call.
  @Override
  public ReservedBikesDao ReservedBikesDao() {
    if (_reservedBikesDao != null) {
      return _reservedBikesDao;
    } else {
      synchronized(this) {
        if(_reservedBikesDao == null) {
          _reservedBikesDao = new ReservedBikesDao_Impl(this);
        }
        return _reservedBikesDao;
      }
    }
  }

  // Returns the shared CancellationRentalDao_Impl bound to this database.
  @Override
  public CancellationRentalDao CancellationRentalDao() {
    if (_cancellationRentalDao != null) {
      return _cancellationRentalDao;
    } else {
      synchronized(this) {
        if(_cancellationRentalDao == null) {
          _cancellationRentalDao = new CancellationRentalDao_Impl(this);
        }
        return _cancellationRentalDao;
      }
    }
  }

  // Returns the single CancellationProductDao_Impl; concurrent first callers all end up with the
  // same instance.
  @Override
  public CancellationProductDao CancellationProductDao() {
    if (_cancellationProductDao != null) {
      return _cancellationProductDao;
    } else {
      synchronized(this) {
        if(_cancellationProductDao == null) {
          _cancellationProductDao = new CancellationProductDao_Impl(this);
        }
        return _cancellationProductDao;
      }
    }
  }

  // Returns the cached AvailableProductDao_Impl, created once with this database.
  @Override
  public AvailableProductDao AvailableProductDao() {
    if (_availableProductDao != null) {
      return _availableProductDao;
    } else {
      synchronized(this) {
        if(_availableProductDao == null) {
          _availableProductDao = new AvailableProductDao_Impl(this);
        }
        return _availableProductDao;
      }
    }
  }

  // Returns the shared PrinterDao_Impl; it is a different object from the one PrinterTypeDao()
  // returns.
  @Override
  public PrinterDao PrinterDao() {
    if (_printerDao != null) {
      return _printerDao;
    } else {
      synchronized(this) {
        if(_printerDao == null) {
          _printerDao = new PrinterDao_Impl(this);
        }
        return _printerDao;
      }
    }
  }

  // Returns the single PartialRentalDao_Impl, built on the first call only.
  @Override
  public PartialRentalDao PartialRentalDao() {
    if (_partialRentalDao != null) {
      return _partialRentalDao;
    } else {
      synchronized(this) {
        if(_partialRentalDao == null) {
          _partialRentalDao = new PartialRentalDao_Impl(this);
        }
        return _partialRentalDao;
      }
    }
  }

  // Returns the cached RentalCreditDao_Impl, separate from the one CreditsDao() returns.
  @Override
  public RentalCreditDao RentalCreditDao() {
    if (_rentalCreditDao != null) {
      return _rentalCreditDao;
    } else {
      synchronized(this) {
        if(_rentalCreditDao == null) {
          _rentalCreditDao = new RentalCreditDao_Impl(this);
        }
        return _rentalCreditDao;
      }
    }
  }



  // Returns the shared CreditsDao_Impl, built under the database lock when the unlocked read finds
  // null.
  @Override
  public CreditsDao CreditsDao() {
    if (_creditsDao != null) {
      return _creditsDao;
    } else {
      synchronized(this) {
        if(_creditsDao == null) {
          _creditsDao = new CreditsDao_Impl(this);
        }
        return _creditsDao;
      }
    }
  }

  // Returns the single DefectDao_Impl; its converter entry is keyed by DefectDao.
  @Override
  public DefectDao DefectDao() {
    if (_defectDao != null) {
      return _defectDao;
    } else {
      synchronized(this) {
        if(_defectDao == null) {
          _defectDao = new DefectDao_Impl(this);
        }
        return _defectDao;
      }
    }
  }

  // Returns the cached DefectTypeDao_Impl, created once.
  @Override
  public DefectTypeDao DefectTypeDao() {
    if (_defectTypeDao != null) {
      return _defectTypeDao;
    } else {
      synchronized(this) {
        if(_defectTypeDao == null) {
          _defectTypeDao = new DefectTypeDao_Impl(this);
        }
        return _defectTypeDao;
      }
    }
  }

  // Returns the shared TicketDao_Impl tied to this database.
  @Override
  public TicketDao TicketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  // Returns the single DefectedProductDao_Impl; a second call never constructs another one.
  @Override
  public DefectedProductDao DefectedProductDao() {
    if (_defectedProductDao != null) {
      return _defectedProductDao;
    } else {
      synchronized(this) {
        if(_defectedProductDao == null) {
          _defectedProductDao = new DefectedProductDao_Impl(this);
        }
        return _defectedProductDao;
      }
    }
  }

  // Returns the cached MaintenanceImagesDao_Impl, built on the first call.
  @Override
  public MaintenanceImagesDao MaintenanceImagesDao() {
    if (_maintenanceImagesDao != null) {
      return _maintenanceImagesDao;
    } else {
      synchronized(this) {
        if(_maintenanceImagesDao == null) {
          _maintenanceImagesDao = new MaintenanceImagesDao_Impl(this);
        }
        return _maintenanceImagesDao;
      }
    }
  }

  // Returns the shared ExchangedBikeDao_Impl, created with this database under the lock.
  @Override
  public ExchangedBikeDao ExchangedBikeDao() {
    if (_exchangedBikeDao != null) {
      return _exchangedBikeDao;
    } else {
      synchronized(this) {
        if(_exchangedBikeDao == null) {
          _exchangedBikeDao = new ExchangedBikeDao_Impl(this);
        }
        return _exchangedBikeDao;
      }
    }
  }

  // Returns the single UploadTypeDao_Impl; later calls read the volatile field without locking.
  @Override
  public UploadTypeDao UploadTypeDao() {
    if (_uploadTypeDao != null) {
      return _uploadTypeDao;
    } else {
      synchronized(this) {
        if(_uploadTypeDao == null) {
          _uploadTypeDao = new UploadTypeDao_Impl(this);
        }
        return _uploadTypeDao;
      }
    }
  }

  // Returns the cached ClientCheckInDao_Impl, built once.
  @Override
  public ClientCheckInDao ClientCheckInDao() {
    if (_clientCheckInDao != null) {
      return _clientCheckInDao;
    } else {
      synchronized(this) {
        if(_clientCheckInDao == null) {
          _clientCheckInDao = new ClientCheckInDao_Impl(this);
        }
        return _clientCheckInDao;
      }
    }
  }

  // Returns the shared ClientCheckOutBikesDao_Impl, constructed at most once for this database.
  @Override
  public ClientCheckOutBikesDao ClientCheckOutBikesDao() {
    if (_clientCheckOutBikesDao != null) {
      return _clientCheckOutBikesDao;
    } else {
      synchronized(this) {
        if(_clientCheckOutBikesDao == null) {
          _clientCheckOutBikesDao = new ClientCheckOutBikesDao_Impl(this);
        }
        return _clientCheckOutBikesDao;
      }
    }
  }

  // Returns the single NotificationsDao_Impl, created on the first call.
  @Override
  public NotificationsDao NotificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  // Returns the cached SoldProductsDao_Impl; it is a different object from the
  // SoldProductQuantityDao instance.
  @Override
  public SoldProductsDao SoldProductsDao() {
    if (_soldProductsDao != null) {
      return _soldProductsDao;
    } else {
      synchronized(this) {
        if(_soldProductsDao == null) {
          _soldProductsDao = new SoldProductsDao_Impl(this);
        }
        return _soldProductsDao;
      }
    }
  }

  // Returns the shared SoldProductQuantityDao_Impl, built under the lock.
  @Override
  public SoldProductQuantityDao SoldProductQuantityDao() {
    if (_soldProductQuantityDao != null) {
      return _soldProductQuantityDao;
    } else {
      synchronized(this) {
        if(_soldProductQuantityDao == null) {
          _soldProductQuantityDao = new SoldProductQuantityDao_Impl(this);
        }
        return _soldProductQuantityDao;
      }
    }
  }

  // Returns the single DailyReportDao_Impl tied to this database.
  @Override
  public DailyReportDao DailyReportDao() {
    if (_dailyReportDao != null) {
      return _dailyReportDao;
    } else {
      synchronized(this) {
        if(_dailyReportDao == null) {
          _dailyReportDao = new DailyReportDao_Impl(this);
        }
        return _dailyReportDao;
      }
    }
  }

  // Returns the cached MonthlyPriceListDao_Impl; the months and prices DAOs below are separate
  // objects with their own fields.
  @Override
  public MonthlyPriceListDao MonthlyPriceListDao() {
    if (_monthlyPriceListDao != null) {
      return _monthlyPriceListDao;
    } else {
      synchronized(this) {
        if(_monthlyPriceListDao == null) {
          _monthlyPriceListDao = new MonthlyPriceListDao_Impl(this);
        }
        return _monthlyPriceListDao;
      }
    }
  }

  // Returns the shared MonthlyPriceListMonthsDao_Impl, built once.
  @Override
  public MonthlyPriceListMonthsDao MonthlyPriceListMonthsDao() {
    if (_monthlyPriceListMonthsDao != null) {
      return _monthlyPriceListMonthsDao;
    } else {
      synchronized(this) {
        if(_monthlyPriceListMonthsDao == null) {
          _monthlyPriceListMonthsDao = new MonthlyPriceListMonthsDao_Impl(this);
        }
        return _monthlyPriceListMonthsDao;
      }
    }
  }

  // Returns the single MonthlyPriceListPricesDao_Impl, created on the first call.
  @Override
  public MonthlyPriceListPricesDao MonthlyPriceListPricesDao() {
    if (_monthlyPriceListPricesDao != null) {
      return _monthlyPriceListPricesDao;
    } else {
      synchronized(this) {
        if(_monthlyPriceListPricesDao == null) {
          _monthlyPriceListPricesDao = new MonthlyPriceListPricesDao_Impl(this);
        }
        return _monthlyPriceListPricesDao;
      }
    }
  }

  // Returns the cached CouponsDao_Impl, constructed at most once.
  @Override
  public CouponsDao CouponsDao() {
    if (_couponsDao != null) {
      return _couponsDao;
    } else {
      synchronized(this) {
        if(_couponsDao == null) {
          _couponsDao = new CouponsDao_Impl(this);
        }
        return _couponsDao;
      }
    }
  }

  // Returns the shared BikePreparationsDao_Impl bound to this database.
  @Override
  public BikePreparationsDao BikePreparationsDao() {
    if (_bikePreparationsDao != null) {
      return _bikePreparationsDao;
    } else {
      synchronized(this) {
        if(_bikePreparationsDao == null) {
          _bikePreparationsDao = new BikePreparationsDao_Impl(this);
        }
        return _bikePreparationsDao;
      }
    }
  }

  // Returns the single SoldCheckListDao_Impl; the bikes and detail DAOs below are separate
  // objects.
  @Override
  public SoldCheckListDao SoldCheckListDao() {
    if (_soldCheckListDao != null) {
      return _soldCheckListDao;
    } else {
      synchronized(this) {
        if(_soldCheckListDao == null) {
          _soldCheckListDao = new SoldCheckListDao_Impl(this);
        }
        return _soldCheckListDao;
      }
    }
  }

  // Returns the cached SoldCheckListBikesDao_Impl, built under the lock on the first call.
  @Override
  public SoldCheckListBikesDao SoldCheckListBikesDao() {
    if (_soldCheckListBikesDao != null) {
      return _soldCheckListBikesDao;
    } else {
      synchronized(this) {
        if(_soldCheckListBikesDao == null) {
          _soldCheckListBikesDao = new SoldCheckListBikesDao_Impl(this);
        }
        return _soldCheckListBikesDao;
      }
    }
  }

  // Returns the shared SoldCheckListBikeDetailDao_Impl, created once.
  @Override
  public SoldCheckListBikeDetailDao SoldCheckListBikeDetailDao() {
    if (_soldCheckListBikeDetailDao != null) {
      return _soldCheckListBikeDetailDao;
    } else {
      synchronized(this) {
        if(_soldCheckListBikeDetailDao == null) {
          _soldCheckListBikeDetailDao = new SoldCheckListBikeDetailDao_Impl(this);
        }
        return _soldCheckListBikeDetailDao;
      }
    }
  }

  // Returns the single VersionDao_Impl; repeated calls return the same object without locking.
  @Override
  public VersionDao VersionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }

  // Returns the cached PrinterTypeDao_Impl, separate from the object PrinterDao() returns.
  @Override
  public PrinterTypeDao PrinterTypeDao() {
    if (_printerTypeDao != null) {
      return _printerTypeDao;
    } else {
      synchronized(this) {
        if(_printerTypeDao == null) {
          _printerTypeDao = new PrinterTypeDao_Impl(this);
        }
        return _printerTypeDao;
      }
    }
  }

  // Last accessor; returns the shared DevicesDao_Impl, built once with this database under the
  // same lock as all the others.
  @Override
  public DevicesDao DevicesDao() {
    if (_devicesDao != null) {
      return _devicesDao;
    } else {
      synchronized(this) {
        if(_devicesDao == null) {
          _devicesDao = new DevicesDao_Impl(this);
        }
        return _devicesDao;
      }
    }
  }
}
