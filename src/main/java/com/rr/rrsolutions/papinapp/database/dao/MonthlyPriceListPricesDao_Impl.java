/*
 * Runs the monthly price queries against a Room database, each one through DBUtil.performBlocking,
 * which blocks the calling thread until the SQL finishes. The constructor builds one insert
 * adapter that binds an entity's four fields to the INSERT statement, and insert reuses it for
 * every call. delete runs a bare DELETE. getBike binds the two ids and copies the first result
 * row, column by column, into a new entity.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes monthly_price_list_prices, the price of a bike type for a monthly duration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthlyPriceListPricesDao_Impl implements MonthlyPriceListPricesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MonthlyPriceListPrices> __insertAdapterOfMonthlyPriceListPrices;

  public MonthlyPriceListPricesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and shared by every insert call; createQuery gives the SQL and bind fills
    // its placeholders for each entity.
    this.__insertAdapterOfMonthlyPriceListPrices = new EntityInsertAdapter<MonthlyPriceListPrices>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The four placeholders are filled by bind in this column order; OR ABORT makes a
        // constraint violation throw and undo only this statement.
        return "INSERT OR ABORT INTO `monthly_price_list_prices` (`id`,`price`,`bikeTypeId`,`monthId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MonthlyPriceListPrices entity) {
        // A null boxed getter is bound as SQL NULL rather than unboxed, which would throw
        // NullPointerException; indices 1 to 4 follow the column list in createQuery.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getPrice());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBikeTypeId());
        }
        if (entity.getMonthId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMonthId());
        }
      }
    };
  }

  @Override
  public void insert(final MonthlyPriceListPrices monthlyPriceListPrices) {
    // Runs as a write (read-only false) inside a transaction (true), so a failing insert leaves
    // nothing behind.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMonthlyPriceListPrices.insert(_connection, monthlyPriceListPrices);
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM monthly_price_list_prices";
    // Without a WHERE clause every row goes; step runs the statement once and the finally closes
    // it even if step throws.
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

  // Returns null when the month has no price for the bike type.
  @Override
  public MonthlyPriceListPrices getBike(final int monthId, final int bikeTypeId) {
    final String _sql = "SELECT * FROM monthly_price_list_prices WHERE monthId = ? AND bikeTypeId = ?";
    // Read-only and outside a transaction; whatever the lambda returns becomes getBike's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, monthId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        // Column positions are looked up by name because SELECT * returns them in table order; a
        // missing column throws instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthId");
        final MonthlyPriceListPrices _result;
        // Only the first matching row is read, so further rows with the same month and bike type
        // are ignored.
        if (_stmt.step()) {
          _result = new MonthlyPriceListPrices();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns are read as long and narrowed to int.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          _result.setPrice(_tmpPrice);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _result.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpMonthId;
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _tmpMonthId = null;
          } else {
            _tmpMonthId = (int) (_stmt.getLong(_columnIndexOfMonthId));
          }
          _result.setMonthId(_tmpMonthId);
        } else {
          // For example, monthId 3 and bikeTypeId 7 with no stored row make step return false and
          // land here.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field maps straight to an integer, real or text column.
    return Collections.emptyList();
  }
}
