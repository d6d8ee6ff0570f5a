package com.rr.rrsolutions.papinapp.database;

import androidx.room.InvalidationTracker;

import com.rr.rrsolutions.papinapp.database.dao.AccountDao;
import com.rr.rrsolutions.papinapp.database.dao.AccountDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.AvailableProductDao;
import com.rr.rrsolutions.papinapp.database.dao.AvailableProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeBrandDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeBrandDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeColorDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeColorDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeModelDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeModelDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikePreparationsDao;
import com.rr.rrsolutions.papinapp.database.dao.BikePreparationsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeSizeDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeSizeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.BikeTyreSizeDao;
import com.rr.rrsolutions.papinapp.database.dao.BikeTyreSizeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CancellationProductDao;
import com.rr.rrsolutions.papinapp.database.dao.CancellationProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CancellationRentalDao;
import com.rr.rrsolutions.papinapp.database.dao.CancellationRentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckInDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckInDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckOutBikesDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckOutBikesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientSignatureDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientSignatureDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CouponsDao;
import com.rr.rrsolutions.papinapp.database.dao.CouponsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.CreditsDao;
import com.rr.rrsolutions.papinapp.database.dao.CreditsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DailyReportDao;
import com.rr.rrsolutions.papinapp.database.dao.DailyReportDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DefectDao;
import com.rr.rrsolutions.papinapp.database.dao.DefectDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DefectTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.DefectTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DefectedProductDao;
import com.rr.rrsolutions.papinapp.database.dao.DefectedProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DevicesDao;
import com.rr.rrsolutions.papinapp.database.dao.DevicesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardBikeTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardBikeTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ExchangedBikeDao;
import com.rr.rrsolutions.papinapp.database.dao.ExchangedBikeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.LoginDao;
import com.rr.rrsolutions.papinapp.database.dao.LoginDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MaintenanceImagesDao;
import com.rr.rrsolutions.papinapp.database.dao.MaintenanceImagesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListDao;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListMonthsDao;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListMonthsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListPricesDao;
import com.rr.rrsolutions.papinapp.database.dao.MonthlyPriceListPricesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.NotificationsDao;
import com.rr.rrsolutions.papinapp.database.dao.NotificationsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PartialRentalDao;
import com.rr.rrsolutions.papinapp.database.dao.PartialRentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PeriodsDao;
import com.rr.rrsolutions.papinapp.database.dao.PeriodsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PricesPerPeriodDao;
import com.rr.rrsolutions.papinapp.database.dao.PricesPerPeriodDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PrinterDao;
import com.rr.rrsolutions.papinapp.database.dao.PrinterDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PrinterTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.PrinterTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ProductDao;
import com.rr.rrsolutions.papinapp.database.dao.ProductDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalCreditDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalCreditDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalPointDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalPointDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.RentalProductsDao;
import com.rr.rrsolutions.papinapp.database.dao.RentalProductsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReservationDao;
import com.rr.rrsolutions.papinapp.database.dao.ReservationDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReservedBikesDao;
import com.rr.rrsolutions.papinapp.database.dao.ReservedBikesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalDao;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalProductsDao;
import com.rr.rrsolutions.papinapp.database.dao.ReturnRentalProductsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleDao;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleExceptionsDao;
import com.rr.rrsolutions.papinapp.database.dao.ScheduleExceptionsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikeDetailDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikeDetailDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikesDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListBikesDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldCheckListDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductQuantityDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductQuantityDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductsDao;
import com.rr.rrsolutions.papinapp.database.dao.SoldProductsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.TicketDao;
import com.rr.rrsolutions.papinapp.database.dao.TicketDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.UploadTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.UploadTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.VersionDao;
import com.rr.rrsolutions.papinapp.database.dao.VersionDao_Impl;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for AppDatabase. The table list in the invalidation tracker and the
 * list in clearAllTables must name the same tables, and each name must match its entity's table
 * name exactly. A table missing from either list is silently left out of change notification or
 * clearing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Builds the tracker that tells observers of a query when a table it reads has changed. Only the
  // tables named here are watched, so an entity added without its table name here would never
  // trigger a refresh.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table in this database is backed by a shadow table. Adding a full-text
    // entity would need an entry here mapping it to its content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database defines no views. A view added later would need its underlying
    // tables listed here, or observers of the view would not be notified.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names are matched against SQL table names, not entity class names. That is why mixed forms
    // such as "pricePeriod" and "rentalCredit" sit beside snake_case ones. The order carries no
    // meaning for tracking.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","bike_type","bike_model","cancellation_rental","bike_brand","bike_color","bike_size","bike_tyre_size","cancellation_product","ticket","defected_product","rental_point","product","discounts","reservation","available_products","defect","defect_type","upload_type","discount_card","discount_card_bike_type","periods","reserved_bikes","printers","credits","bike_exchange","client_check_in","pricePeriod","rental_point_schedule","schedule_exception","return_rental_products","rentalCredit","maintenance_images","client_check_out_bikes","rental","rental_products","client_signature","login","return_rental","partial_rental","notifications","coupons","sold_products","sold_product_quantity","daily_reports","monthly_price_list","monthly_price_list_months","monthly_price_list_prices","bike_preparations","sold_check_list","sold_check_list_bikes","sold_check_list_bike_detail","version","print_type","devices");
  }

  // Empties every listed table but keeps the schema, so the database stays usable afterwards. Rows
  // in a table left off the list survive the call.
  @Override
  public void clearAllTables() {
    // The false argument says the schema has no foreign keys, so rows are deleted table by table
    // with no constraint handling. Because of that, the table order does not matter here. If
    // foreign keys are ever added, this flag and the delete order would both need to change, or
    // the deletes could fail on constraint checks.
    super.performClear(false, "account","bike_type","bike_model","cancellation_rental","bike_brand","bike_color","bike_size","bike_tyre_size","cancellation_product","ticket","defected_product","rental_point","product","discounts","reservation","available_products","defect","defect_type","upload_type","discount_card","discount_card_bike_type","periods","reserved_bikes","printers","credits","bike_exchange","client_check_in","pricePeriod","rental_point_schedule","schedule_exception","return_rental_products","rentalCredit","maintenance_images","client_check_out_bikes","rental","rental_products","client_signature","login","return_rental","partial_rental","notifications","coupons","sold_products","sold_product_quantity","daily_reports","monthly_price_list","monthly_price_list_months","monthly_price_list_prices","bike_preparations","sold_check_list","sold_check_list_bikes","sold_check_list_bike_detail","version","print_type","devices");
  }

  // Maps each DAO interface to the type converter classes its queries depend on. At startup Room
  // checks every class in these lists against the converters supplied when the database is built.
  // A listed converter that was not supplied makes startup fail instead of failing later inside a
  // query.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys must be the DAO interfaces, not the _Impl classes, because lookups are made by the
    // interface type. A key added twice would keep only the last list, since HashMap replaces the
    // earlier value.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each _Impl reports its own requirements. An empty list means that DAO needs no supplied
    // converter, but it still gets an entry so every DAO is covered by the check.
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
    _typeConvertersMap.put(DevicesDao.class, DevicesDao_Impl.getRequiredConverters());
    // Every DAO exposed by the database should have an entry here. A DAO left out is skipped by
    // the startup check, so a converter it relies on would go unverified.
    return _typeConvertersMap;
  }
}
