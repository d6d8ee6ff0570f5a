/*
 * Stores bike prices in the pricePeriod table of a Room database and reads them back. insert
 * writes a whole list in one transaction through a single adapter, and delete clears the table.
 * Each of the five price getters runs a one-column SELECT, reads only the first row and returns a
 * primitive double. A missing row and a stored NULL therefore both come back as 0.0. The
 * three-argument forms narrow the match to one period, the two-argument forms match any period of
 * the bike type, and has counts an account's rows.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ProductPrices;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes pricePeriod, the prices of each bike type per account and price period.
 * fullDay, halfDay and hourPrice are the columns price, priceHalfDay and pricePerHour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PricesPerPeriodDao_Impl implements PricesPerPeriodDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ProductPrices> __insertAdapterOfProductPrices;

  public PricesPerPeriodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProductPrices = new EntityInsertAdapter<ProductPrices>() {
      @Override
      @NonNull
      protected String createQuery() {
        // _id takes getId() and id takes getPriceId(); bind fills the eight placeholders in this
        // order.
        return "INSERT OR ABORT INTO `pricePeriod` (`_id`,`id`,`periodId`,`accountId`,`bikeTypeId`,`price`,`pricePerHour`,`priceHalfDay`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductPrices entity) {
        // Null boxed fields are bound as SQL NULL instead of being unboxed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getPriceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPriceId());
        }
        if (entity.getPeriodId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPeriodId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAccountId());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBikeTypeId());
        }
        // A null price is stored as NULL, which the getters later read back as 0.0.
        if (entity.getFullDay() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getFullDay());
        }
        if (entity.getHourPrice() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getHourPrice());
        }
        if (entity.getHalfDay() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getHalfDay());
        }
      }
    };
  }

  @Override
  public void insert(final List<ProductPrices> productPrices) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All rows go in one transaction; if any row breaks a constraint, ABORT throws and none of
      // the list is kept.
      __insertAdapterOfProductPrices.insert(_connection, productPrices);
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM pricePeriod";
    // Clears the prices of every account, after which has returns 0 for each.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public double getFullDayPrice(final int accountId, final int bikeTypeId, final int periodId) {
    final String _sql = "SELECT price FROM pricePeriod WHERE accountId = ? AND bikeTypeId = ? AND periodId = ?";
    // Read-only and outside a transaction; the lambda's value is returned. For account 1, bike
    // type 2 and period 3, the row with those three ids is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodId);
        final double _result;
        // Only the first row is read; for duplicate id triples the query sets no order.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0);
        } else {
          // Reached when no row matches, so the caller sees 0.0, the same value as a stored price
          // of zero.
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public double getHalfDayPrice(final int accountId, final int bikeTypeId, final int periodId) {
    // Same binding and first-row rule as getFullDayPrice, applied to the half-day column.
    final String _sql = "SELECT priceHalfDay FROM pricePeriod WHERE accountId = ? AND bikeTypeId = ? AND periodId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodId);
        final double _result;
        // A NULL priceHalfDay reads as 0.0, the same as no matching row.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0);
        } else {
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Without a period the first stored row of the bike type is used.
  @Override
  public double getHalfDayPrice(final int accountId, final int bikeTypeId) {
    // With rows for periods 1 and 2 of the same bike type, the query has no ORDER BY to decide
    // which price comes first.
    final String _sql = "SELECT priceHalfDay FROM pricePeriod WHERE accountId = ? AND bikeTypeId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        final double _result;
        if (_stmt.step()) {
          _result = _stmt.getDouble(0);
        } else {
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public double getHourlyPrice(final int accountId, final int bikeTypeId, final int periodId) {
    // Same pattern for the hourly column: three ids bound in order, first row read.
    final String _sql = "SELECT pricePerHour FROM pricePeriod WHERE accountId = ? AND bikeTypeId = ? AND periodId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodId);
        final double _result;
        // A NULL pricePerHour reads as 0.0, the same as a missing row.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0);
        } else {
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Without a period the first stored row of the bike type is used.
  @Override
  public double getHourlyPrice(final int accountId, final int bikeTypeId) {
    // With no period bound, any period's row of the bike type may supply the price.
    final String _sql = "SELECT pricePerHour FROM pricePeriod WHERE accountId = ? AND bikeTypeId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        final double _result;
        if (_stmt.step()) {
          _result = _stmt.getDouble(0);
        } else {
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the prices stored for an account; 0 means they still have to be fetched.
  @Override
  public int has(final int accountId) {
    // count(*) always yields one row, so the 0 fallback in the else branch is not reached in
    // practice; an account with 12 stored prices returns 12.
    final String _sql = "SELECT count(*) FROM pricePeriod WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is a plain integer or real.
    return Collections.emptyList();
  }
}
