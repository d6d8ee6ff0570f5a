/*
 * Stores and looks up the date ranges held in the periods table of a Room database. Both insert
 * forms go through one shared adapter, and the list form writes every row in a single transaction,
 * so a failure on any row rolls back the batch. The two lookups share one filter: the account,
 * plus a date from startDate to endDate, both ends included. They differ only in what they return:
 * get gives the seasonId column as an int, getPeriod the whole first matching row. delete clears
 * the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Periods;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes periods, the price seasons of an account. seasonId holds the server's period id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PeriodsDao_Impl implements PeriodsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Periods> __insertAdapterOfPeriods;

  public PeriodsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // One adapter reused by both insert overloads.
    this.__insertAdapterOfPeriods = new EntityInsertAdapter<Periods>() {
      @Override
      @NonNull
      protected String createQuery() {
        // seasonId is bound first and id second, matching this column order.
        return "INSERT OR ABORT INTO `periods` (`seasonId`,`id`,`accountId`,`startDate`,`endDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Periods entity) {
        // Null boxed fields are bound as SQL NULL rather than unboxed.
        if (entity.getSeasonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSeasonId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAccountId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(4);
        } else {
          // Dates are stored as the given text unchanged; the lookups compare them as strings.
          statement.bindText(4, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEndDate());
        }
      }
    };
  }

  @Override
  public void insert(final Periods periods) {
    // Writes one row in its own transaction; a constraint violation throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPeriods.insert(_connection, periods);
      return null;
    });
  }

  @Override
  public void insert(final List<Periods> periods) {
    // The whole list goes in one transaction, so either every row is kept or none is; an empty
    // list writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPeriods.insert(_connection, periods);
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM periods";
    // Removes every period of every account.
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

  // Returns the price period of the account that contains the date, or 0. Dates compare as text, so they must share the yyyy-MM-dd form.
  @Override
  public int get(final int accountId, final String date) {
    // Both bounds are inclusive, so a date equal to startDate or endDate still matches.
    final String _sql = "SELECT seasonId FROM periods WHERE accountId = ? AND ? >= startDate AND ? <= endDate";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same date fills the second and third placeholders, one for each bound.
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        // A null date binds NULL, and a comparison with NULL is never true, so no row matches and
        // get returns 0.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        final int _result;
        // Only the first matching row is read; with overlapping periods the query sets no order. A
        // NULL seasonId reads as 0, the same value as no match.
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

  @Override
  public Periods getPeriod(final int accountId, final String date) {
    // Same filter and binding as get, but it returns the full row, or null when no period contains
    // the date or the date is null.
    final String _sql = "SELECT * FROM periods WHERE accountId = ? AND ? >= startDate AND ? <= endDate";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        // Positions are looked up by name since SELECT * returns table order; a missing column
        // throws.
        final int _columnIndexOfSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seasonId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final Periods _result;
        // Only the first matching row is mapped; any others are ignored.
        if (_stmt.step()) {
          _result = new Periods();
          final Integer _tmpSeasonId;
          if (_stmt.isNull(_columnIndexOfSeasonId)) {
            _tmpSeasonId = null;
          } else {
            // Integer columns are read as long and narrowed to int.
            _tmpSeasonId = (int) (_stmt.getLong(_columnIndexOfSeasonId));
          }
          _result.setSeasonId(_tmpSeasonId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _result.setAccountId(_tmpAccountId);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _result.setStartDate(_tmpStartDate);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _result.setEndDate(_tmpEndDate);
        } else {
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
    // Empty because every field maps straight to an integer or text column.
    return Collections.emptyList();
  }
}
