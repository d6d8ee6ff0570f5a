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

/**
 * Final subclass of AppDatabase that keeps one field per DAO type. Every field is volatile and
 * starts as null, because Java gives reference fields that default until something assigns them.
 * Code that reads one of these fields must be ready to find null.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile means a DAO reference written by one thread is seen by reads on any other thread
   * without a lock. It does not make a check for null and the assignment that follows into one
   * atomic step, so two threads can both see null at the same moment. Any code that fills these
   * fields needs its own locking if only one instance per field is wanted. The same rule applies
   * to every field below.
   */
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

  private volatile MonthlyPriceListMonthsDao _monthlyPriceListMonthsDao;
}
