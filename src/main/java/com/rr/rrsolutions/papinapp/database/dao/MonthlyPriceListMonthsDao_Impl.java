/*
 * Persists rows that each hold an id, a name, a day count and the id of the price list they belong
 * to. Every call blocks on a connection from DBUtil.performBlocking; the inserts and deletes run
 * in a write transaction and the reads run read-only. Rows go in one at a time or as a list
 * through the same insert adapter, and they are removed one at a time by id or all together. Both
 * reads use the same row mapping: get(int) returns the first row with the given id or null, and
 * get() returns every row.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListMonths;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes monthly_price_list_months, the rental durations of the monthly price list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthlyPriceListMonthsDao_Impl implements MonthlyPriceListMonthsDao {
  private final RoomDatabase __db;

  // One adapter serves both insert overloads, so the column list and bind positions stay the same
  // for single and batch writes.
  private final EntityInsertAdapter<MonthlyPriceListMonths> __insertAdapterOfMonthlyPriceListMonths;

  private final EntityDeleteOrUpdateAdapter<MonthlyPriceListMonths> __deleteAdapterOfMonthlyPriceListMonths;

  public MonthlyPriceListMonthsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMonthlyPriceListMonths = new EntityInsertAdapter<MonthlyPriceListMonths>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind positions follow this column order: id 1, name 2, days 3, priceListId 4.
        return "INSERT OR ABORT INTO `monthly_price_list_months` (`id`,`name`,`days`,`priceListId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MonthlyPriceListMonths entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // days and priceListId are bound as NULL when absent rather than as 0, so a missing value
        // can still be told apart when read back.
        if (entity.getDays() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDays());
        }
        if (entity.getPriceListId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPriceListId());
        }
      }
    };
    this.__deleteAdapterOfMonthlyPriceListMonths = new EntityDeleteOrUpdateAdapter<MonthlyPriceListMonths>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `monthly_price_list_months` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MonthlyPriceListMonths entity) {
        // Only the id is bound; a null id binds NULL, which matches no row, so nothing is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final MonthlyPriceListMonths monthlyPriceListMonths) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMonthlyPriceListMonths.insert(_connection, monthlyPriceListMonths);
      // A single insert also runs in its own transaction, and a constraint conflict throws instead
      // of replacing the row.
      return null;
    });
  }

  @Override
  public void insert(final List<MonthlyPriceListMonths> monthlyPriceListMonths) {
    // The list goes in under one transaction: an ABORT on any element throws and rolls back the
    // elements before it, so the batch is all or nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMonthlyPriceListMonths.insert(_connection, monthlyPriceListMonths);
      return null;
    });
  }

  @Override
  public void delete(final MonthlyPriceListMonths monthlyPriceListMonths) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The affected-row count from handle is not used; deleting an id that is not stored changes
      // nothing and reports nothing.
      __deleteAdapterOfMonthlyPriceListMonths.handle(_connection, monthlyPriceListMonths);
      return null;
    });
  }

  // Callers pass a month id (a contract's monthId).
  @Override
  public MonthlyPriceListMonths get(final int monthId) {
    final String _sql = "SELECT * FROM monthly_price_list_months WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, monthId);
        // Column positions come from the column names, since SELECT * returns the table's own
        // order; a missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        final int _columnIndexOfPriceListId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceListId");
        final MonthlyPriceListMonths _result;
        // Only the first matching row is mapped; when there is no row the result is null, not an
        // empty object.
        if (_stmt.step()) {
          _result = new MonthlyPriceListMonths();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final Integer _tmpDays;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmpDays = null;
          } else {
            // A days value outside the int range would wrap in this cast from long.
            _tmpDays = (int) (_stmt.getLong(_columnIndexOfDays));
          }
          _result.setDays(_tmpDays);
          final Integer _tmpPriceListId;
          if (_stmt.isNull(_columnIndexOfPriceListId)) {
            _tmpPriceListId = null;
          } else {
            _tmpPriceListId = (int) (_stmt.getLong(_columnIndexOfPriceListId));
          }
          _result.setPriceListId(_tmpPriceListId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MonthlyPriceListMonths> get() {
    // There is no filter on priceListId: rows of every price list in the table come back together,
    // and an empty table gives an empty list.
    final String _sql = "SELECT * FROM monthly_price_list_months";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "days");
        final int _columnIndexOfPriceListId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priceListId");
        final List<MonthlyPriceListMonths> _result = new ArrayList<MonthlyPriceListMonths>();
        // Each step builds a new object, so the entries in the list never share state.
        while (_stmt.step()) {
          final MonthlyPriceListMonths _item;
          _item = new MonthlyPriceListMonths();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final Integer _tmpDays;
          if (_stmt.isNull(_columnIndexOfDays)) {
            _tmpDays = null;
          } else {
            _tmpDays = (int) (_stmt.getLong(_columnIndexOfDays));
          }
          _item.setDays(_tmpDays);
          final Integer _tmpPriceListId;
          if (_stmt.isNull(_columnIndexOfPriceListId)) {
            _tmpPriceListId = null;
          } else {
            _tmpPriceListId = (int) (_stmt.getLong(_columnIndexOfPriceListId));
          }
          _item.setPriceListId(_tmpPriceListId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM monthly_price_list_months";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        // Closing in finally frees the statement even if step throws.
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed: every column is integer or text.
    return Collections.emptyList();
  }
}
