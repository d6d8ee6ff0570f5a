package com.rr.rrsolutions.papinapp.database;

import com.rr.rrsolutions.papinapp.database.dao.BikePreparationsDao;
import com.rr.rrsolutions.papinapp.database.dao.BikePreparationsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckInDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckInDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckOutBikesDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientCheckOutBikesDao_Impl;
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
import com.rr.rrsolutions.papinapp.database.dao.ExchangedBikeDao;
import com.rr.rrsolutions.papinapp.database.dao.ExchangedBikeDao_Impl;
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
import com.rr.rrsolutions.papinapp.database.dao.PrinterTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.PrinterTypeDao_Impl;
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

/**
 * Hands out one DAO per type for this database object. Each DAO is built on first request rather
 * than at construction, and then kept for the life of this object; no code here ever clears a
 * field once it is set.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile because the getters read it without holding the lock. Without
   * volatile, a thread could see the non-null reference before the writes made by the DAO's
   * constructor are visible, and then use a half-built object.
   */
  private volatile CreditsDao _creditsDao;

  private volatile DefectDao _defectDao;

  private volatile DefectTypeDao _defectTypeDao;

  private volatile TicketDao _ticketDao;

  private volatile DefectedProductDao _defectedProductDao;

  private volatile MaintenanceImagesDao _maintenanceImagesDao;

  private volatile ExchangedBikeDao _exchangedBikeDao;

  private volatile UploadTypeDao _uploadTypeDao;

  private volatile ClientCheckInDao _clientCheckInDao;

  private volatile ClientCheckOutBikesDao _clientCheckOutBikesDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile SoldProductsDao _soldProductsDao;

  private volatile SoldProductQuantityDao _soldProductQuantityDao;

  private volatile DailyReportDao _dailyReportDao;

  private volatile MonthlyPriceListDao _monthlyPriceListDao;

  private volatile MonthlyPriceListMonthsDao _monthlyPriceListMonthsDao;

  private volatile MonthlyPriceListPricesDao _monthlyPriceListPricesDao;

  private volatile CouponsDao _couponsDao;

  private volatile BikePreparationsDao _bikePreparationsDao;

  private volatile SoldCheckListDao _soldCheckListDao;

  private volatile SoldCheckListBikesDao _soldCheckListBikesDao;

  private volatile SoldCheckListBikeDetailDao _soldCheckListBikeDetailDao;

  private volatile VersionDao _versionDao;

  private volatile PrinterTypeDao _printerTypeDao;

  /**
   * A new DAO type needs its own volatile field like these and a getter that repeats the null
   * check inside the lock. Dropping either one breaks the rule of one instance per type.
   */
  private volatile DevicesDao _devicesDao;

  /**
   * Double-checked lazy creation. Every getter below follows the same steps and differs only in
   * the field and the DAO type it builds.
   */
  @Override
  public CreditsDao CreditsDao() {
    // Fast path: once the field is set, callers get it back with one volatile read and never take
    // the lock.
    if (_creditsDao != null) {
      return _creditsDao;
    } else {
      // All getters lock the same monitor, this object. So the first call to any getter can
      // briefly wait on the first call to any other getter. After a field is set, its getter no
      // longer reaches this block.
      synchronized(this) {
        // Checked again under the lock because two threads can both have seen null above. Without
        // this check, both would construct a DAO, and callers could end up holding different
        // instances for the same type.
        if(_creditsDao == null) {
          // The DAO is given this database object, so each DAO is bound to the database instance
          // that created it.
          _creditsDao = new CreditsDao_Impl(this);
        }
        // Returned while still holding the lock. The value handed back is either the one this
        // thread just stored or the one stored by the thread that got the lock first.
        return _creditsDao;
      }
    }
  }

  /**
   * Same steps as CreditsDao(). The lock taken here is the same one every other getter uses.
   */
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

  /**
   * Last getter in the class. Each getter is an override of a method declared in AppDatabase, so a
   * DAO type added there must also get a field and a getter here.
   */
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
