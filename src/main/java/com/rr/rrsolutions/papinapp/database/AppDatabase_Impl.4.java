package com.rr.rrsolutions.papinapp.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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
import com.rr.rrsolutions.papinapp.database.dao.ClientSignatureDao;
import com.rr.rrsolutions.papinapp.database.dao.ClientSignatureDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardBikeTypeDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardBikeTypeDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountCardDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.DiscountDao;
import com.rr.rrsolutions.papinapp.database.dao.DiscountDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.LoginDao;
import com.rr.rrsolutions.papinapp.database.dao.LoginDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PartialRentalDao;
import com.rr.rrsolutions.papinapp.database.dao.PartialRentalDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PeriodsDao;
import com.rr.rrsolutions.papinapp.database.dao.PeriodsDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PricesPerPeriodDao;
import com.rr.rrsolutions.papinapp.database.dao.PricesPerPeriodDao_Impl;
import com.rr.rrsolutions.papinapp.database.dao.PrinterDao;
import com.rr.rrsolutions.papinapp.database.dao.PrinterDao_Impl;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides the auto-migration list and lazily created accessors for the data access objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once, inside a block synchronized on this
  // database. The fields are volatile so that the unlocked null check in each accessor sees either
  // null or a fully constructed DAO. Without volatile, another thread could see the reference
  // before the constructor's writes are visible.
  private volatile AccountDao _accountDao;

  private volatile AvailableProductDao _availableProductDao;

  private volatile BikeBrandDao _bikeBrandDao;

  private volatile BikeColorDao _bikeColorDao;

  private volatile BikeModelDao _bikeModelDao;

  private volatile BikeSizeDao _bikeSizeDao;

  private volatile BikeTypeDao _bikeTypeDao;

  private volatile BikeTyreSizeDao _bikeTyreSizeDao;

  private volatile CancellationProductDao _cancellationProductDao;

  private volatile CancellationRentalDao _cancellationRentalDao;

  private volatile ClientSignatureDao _clientSignatureDao;

  private volatile DiscountCardBikeTypeDao _discountCardBikeTypeDao;

  private volatile DiscountCardDao _discountCardDao;

  private volatile DiscountDao _discountDao;

  private volatile LoginDao _loginDao;

  private volatile PartialRentalDao _partialRentalDao;

  private volatile PeriodsDao _periodsDao;

  private volatile PricesPerPeriodDao _pricesPerPeriodDao;

  private volatile PrinterDao _printerDao;

  private volatile ProductDao _productDao;

  private volatile RentalCreditDao _rentalCreditDao;

  private volatile RentalDao _rentalDao;

  private volatile RentalPointDao _rentalPointDao;

  private volatile RentalProductsDao _rentalProductsDao;

  private volatile ReservationDao _reservationDao;

  private volatile ReservedBikesDao _reservedBikesDao;

  private volatile ReturnRentalDao _returnRentalDao;

  private volatile ReturnRentalProductsDao _returnRentalProductsDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ScheduleExceptionsDao _scheduleExceptionsDao;

  // Room asks for the spec classes the auto-migrations need, so it can match them against the
  // specs supplied when the database is built. The set is empty because none of the listed
  // migrations takes a spec. An auto-migration that needs one must have its class added here.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new set is built on every call, so a caller that changes it does not affect later calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The map of supplied specs is never read, since none of the migrations below takes one.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Each entry moves the schema forward by exactly one version. There is no entry for 17 to 18
    // or 18 to 19, so an upgrade through those steps gets nothing from this list.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_16_17_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_19_20_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_20_21_Impl());
    return _autoMigrations;
  }

  // Returns the single AccountDao for this database and creates it on first use. Every accessor
  // below follows the same pattern, each with its own field.
  @Override
  public AccountDao accountDao() {
    // This fast path takes no lock once the DAO exists. It is only correct because the field is
    // volatile.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // All accessors lock on the same monitor, this database. So first calls to two different
      // DAOs from two threads wait briefly on each other. Any other code that synchronizes on the
      // database instance also contends here.
      synchronized(this) {
        // Second check inside the lock. Another thread may have created the DAO between the
        // unlocked check and entering the lock. Creating it again would overwrite the field and
        // hand out two instances.
        if(_accountDao == null) {
          // The DAO is built with this database, so each database instance gets its own DAOs.
          _accountDao = new AccountDao_Impl(this);
        }
        // The return happens inside the lock, so the value returned is the one this block saw or
        // wrote.
        return _accountDao;
      }
    }
  }

  // Same as accountDao(): at most one instance per database, created under the shared lock.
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
}
