/*
 * Implements the schedule queries against rental_point_schedule through Room. Two adapters built
 * in the constructor hold the insert SQL, with its nine bound columns, and the
 * delete-by-scheduleId SQL. insert and delete(Schedule) pass an entity to these adapters inside a
 * write transaction. The query methods bind accountId, read at most the first row, and fall back
 * to null or 0 when nothing matches, while delete() empties the table; every call blocks until
 * DBUtil.performBlocking finishes.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Schedule;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Schedule> __insertAdapterOfSchedule;

  // Deletes by scheduleId alone, so the other fields of the Schedule passed in play no part in
  // which row is removed.
  private final EntityDeleteOrUpdateAdapter<Schedule> __deleteAdapterOfSchedule;

  public ScheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSchedule = new EntityInsertAdapter<Schedule>() {
      @Override
      protected String createQuery() {
        // The order of this column list sets the bind indices 1 to 9 used below. OR ABORT makes a
        // constraint violation throw instead of overwriting an existing row.
        return "INSERT OR ABORT INTO `rental_point_schedule` (`scheduleId`,`id`,`startHour`,`endHour`,`lunchBreakStart`,`lunchBreakEnd`,`openingDays`,`badWeather`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Schedule entity) {
        // A null scheduleId binds NULL; each of the other wrapper fields uses the same null check
        // so that null is never unboxed.
        if (entity.getScheduleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getScheduleId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getStartHour() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartHour());
        }
        if (entity.getEndHour() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEndHour());
        }
        if (entity.getLunchBreakStart() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLunchBreakStart());
        }
        if (entity.getLunchBreakEnd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLunchBreakEnd());
        }
        if (entity.getOpeningDays() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOpeningDays());
        }
        final Integer _tmp;
        // badWeather is stored as an integer: true binds 1, false binds 0 and null binds NULL. get
        // turns any non-zero value back into true.
        if (entity.getBadWeather() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBadWeather() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAccountId());
        }
      }
    };
    this.__deleteAdapterOfSchedule = new EntityDeleteOrUpdateAdapter<Schedule>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `rental_point_schedule` WHERE `scheduleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Schedule entity) {
        // If scheduleId is null, the WHERE clause compares against NULL, which SQL never treats as
        // equal, so no row is deleted.
        if (entity.getScheduleId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getScheduleId());
        }
      }
    };
  }

  @Override
  public void insert(final Schedule sch) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSchedule.insert(_connection, sch);
      return null;
    });
  }

  @Override
  public void delete(final Schedule sch) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the DELETE for this one entity inside the write transaction; the number of
      // rows removed is not returned to the caller.
      __deleteAdapterOfSchedule.handle(_connection, sch);
      return null;
    });
  }

  @Override
  public Schedule get(final int accountId) {
    final String _sql = "SELECT * FROM rental_point_schedule WHERE accountId = ?";
    // Uses a read-only connection with no transaction for the single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        // Columns are located by name, so the column order of SELECT * is irrelevant; a missing
        // column throws before any row is read.
        final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
        final int _columnIndexOfLunchBreakStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakStart");
        final int _columnIndexOfLunchBreakEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakEnd");
        final int _columnIndexOfOpeningDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openingDays");
        final int _columnIndexOfBadWeather = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badWeather");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final Schedule _result;
        // Only the first row is read, and any other rows with the same accountId are ignored.
        // Which row comes first is not fixed, because the query has no ORDER BY.
        if (_stmt.step()) {
          _result = new Schedule();
          final Integer _tmpScheduleId;
          if (_stmt.isNull(_columnIndexOfScheduleId)) {
            _tmpScheduleId = null;
          } else {
            // Integer columns are narrowed from long with a cast that keeps only the low 32 bits.
            _tmpScheduleId = (int) (_stmt.getLong(_columnIndexOfScheduleId));
          }
          _result.setScheduleId(_tmpScheduleId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _result.setStartHour(_tmpStartHour);
          final String _tmpEndHour;
          if (_stmt.isNull(_columnIndexOfEndHour)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
          }
          _result.setEndHour(_tmpEndHour);
          final String _tmpLunchBreakStart;
          if (_stmt.isNull(_columnIndexOfLunchBreakStart)) {
            _tmpLunchBreakStart = null;
          } else {
            _tmpLunchBreakStart = _stmt.getText(_columnIndexOfLunchBreakStart);
          }
          _result.setLunchBreakStart(_tmpLunchBreakStart);
          final String _tmpLunchBreakEnd;
          if (_stmt.isNull(_columnIndexOfLunchBreakEnd)) {
            _tmpLunchBreakEnd = null;
          } else {
            _tmpLunchBreakEnd = _stmt.getText(_columnIndexOfLunchBreakEnd);
          }
          _result.setLunchBreakEnd(_tmpLunchBreakEnd);
          final String _tmpOpeningDays;
          if (_stmt.isNull(_columnIndexOfOpeningDays)) {
            _tmpOpeningDays = null;
          } else {
            _tmpOpeningDays = _stmt.getText(_columnIndexOfOpeningDays);
          }
          _result.setOpeningDays(_tmpOpeningDays);
          final Integer _tmpBadWeather;
          if (_stmt.isNull(_columnIndexOfBadWeather)) {
            _tmpBadWeather = null;
          } else {
            _tmpBadWeather = (int) (_stmt.getLong(_columnIndexOfBadWeather));
          }
          final Boolean _tmpBadWeather_1;
          if (_tmpBadWeather == null) {
            _tmpBadWeather_1 = null;
          } else {
            _tmpBadWeather_1 = _tmpBadWeather != 0;
          }
          _result.setBadWeather(_tmpBadWeather_1);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _result.setAccountId(_tmpAccountId);
        } else {
          // With no matching row the result is null, so callers must check it before use.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getScheduleId(final int accountId) {
    // Selects the id column, not scheduleId, so the value returned is the one set through setId.
    final String _sql = "SELECT id FROM rental_point_schedule WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // When no row matches, the result is 0, which cannot be told apart from a stored id of
          // 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getOpeningDays(final int accountId) {
    final String _sql = "SELECT openingDays FROM rental_point_schedule WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final String _result;
        if (_stmt.step()) {
          // A row whose openingDays is NULL and the absence of any row both return null, so the
          // result alone cannot tell these cases apart.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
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
  public int exists(final int accountId) {
    // count(*) without GROUP BY yields exactly one row, so the result is the number of schedules
    // for the account, and 0 when there are none.
    final String _sql = "SELECT count(*) FROM rental_point_schedule WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final int _result;
        if (_stmt.step()) {
          // The count is cast to int; any value above zero means at least one schedule row exists
          // for the account.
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
  public void delete() {
    // No WHERE clause, so the schedules of every account are removed.
    final String _sql = "DELETE FROM rental_point_schedule";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every field is stored as an integer or a text value.
    return Collections.emptyList();
  }
}
