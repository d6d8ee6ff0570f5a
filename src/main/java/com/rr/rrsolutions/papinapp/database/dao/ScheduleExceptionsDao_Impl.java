/*
 * Moves ScheduleException objects in and out of the schedule_exception table through Room's
 * connection helpers. The constructor builds two reusable adapters: the insert adapter binds all
 * eleven columns, and the delete adapter binds only schId. Each read prepares its own statement,
 * binds its arguments and looks up column positions by name. It then copies every result row into
 * a new ScheduleException, keeping SQL NULL as Java null and turning the stored 0/1 badWeather
 * back into a Boolean. Every operation blocks the calling thread inside DBUtil.performBlocking,
 * and every statement it prepares is closed in a finally block.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ScheduleException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Classe para Consultas y operaciones DML de la tabla {@link com.rr.rrsolutions.papinapp.database.model.ScheduleException}
 */
public final class ScheduleExceptionsDao_Impl implements ScheduleExceptionsDao {
  /**
   * Database that every method hands to DBUtil.performBlocking, which supplies the connection each
   * statement is prepared on.
   */
  private final RoomDatabase db;

  /**
   * Reused for every insert call. Because the statement is INSERT OR ABORT, a row that breaks a
   * key or constraint aborts the statement and raises an exception instead of being skipped or
   * replaced.
   */
  private final EntityInsertAdapter<ScheduleException> insertAdapterOfScheduleException;

  /**
   * Reused by delete(ScheduleException), which removes the one row whose schId equals the entity's
   * schId.
   */
  private final EntityDeleteOrUpdateAdapter<ScheduleException> deleteAdapterOfScheduleException;

  /**
   * Only builds the two adapters; nothing touches the database until one of the DAO methods runs.
   */
  public ScheduleExceptionsDao_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertAdapterOfScheduleException = new EntityInsertAdapter<ScheduleException>() {
      @Override
      protected String createQuery() {
        // The column list fixes the placeholder positions that bind uses: schId is 1, badWeather
        // is 10 and scheduleId is 11. Adding, removing or reordering a column here means
        // renumbering bind to match.
        return "INSERT OR ABORT INTO `schedule_exception` (`schId`,`id`,`startDay`,`endDay`,`startHour`,`endHour`,`lunchBreakStart`,`lunchBreakEnd`,`openingDays`,`badWeather`,`scheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ScheduleException entity) {
        // Every nullable getter is tested before binding, because passing a null Integer or String
        // to bindLong or bindText would fail (unboxing null throws NullPointerException). Null
        // fields are stored as SQL NULL instead.
        if (entity.getSchId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSchId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getStartDay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartDay());
        }
        if (entity.getEndDay() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEndDay());
        }
        if (entity.getStartHour() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStartHour());
        }
        if (entity.getEndHour() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEndHour());
        }
        if (entity.getLunchBreakStart() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLunchBreakStart());
        }
        if (entity.getLunchBreakEnd() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLunchBreakEnd());
        }
        if (entity.getOpeningDays() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getOpeningDays());
        }
        // badWeather has no boolean column type, so it is stored as an integer: true becomes 1,
        // false becomes 0 and null becomes NULL. The read methods reverse this mapping.
        final Integer _tmp;
        if (entity.getBadWeather() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getBadWeather() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getScheduleId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getScheduleId());
        }
      }
    };
    this.deleteAdapterOfScheduleException = new EntityDeleteOrUpdateAdapter<ScheduleException>() {
      @Override
      protected String createQuery() {
        // Matches on schId alone, so the other fields of the passed entity make no difference. If
        // schId is null, NULL is bound, and because "schId = NULL" is never true in SQL, no row is
        // deleted.
        return "DELETE FROM `schedule_exception` WHERE `schId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ScheduleException entity) {
        if (entity.getSchId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getSchId());
        }
      }
    };
  }

  /**
   * The read-only flag is false and the transaction flag is true, so the whole list is written
   * inside one transaction. If any row aborts, the exception comes out of this call and the
   * transaction is left uncommitted. An empty list writes nothing.
   */
  @Override
  public void insert(final List<ScheduleException> scheduleExceptions) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      insertAdapterOfScheduleException.insert(_connection, scheduleExceptions);
      return null;
    });
  }

  /**
   * Runs in a writable transaction like insert. An entity whose schId matches no row changes
   * nothing and raises no error.
   */
  @Override
  public void delete(final ScheduleException scheduleException) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      deleteAdapterOfScheduleException.handle(_connection, scheduleException);
      return null;
    });
  }

  /**
   * Returns every exception row for one schedule, in whatever order SQLite produces, since the
   * query has no ORDER BY. The call is read-only and runs without a transaction. If no rows match,
   * the result is an empty list, never null.
   */
  @Override
  public List<ScheduleException> get(final int scheduleId) {
    final String _sql = "SELECT * FROM schedule_exception WHERE scheduleId = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, scheduleId);
        // Column positions are looked up by name once, before the row loop, so they do not depend
        // on SELECT * returning columns in any particular order. If a named column is missing from
        // the table, getColumnIndexOrThrow throws before any row is read.
        final int _columnIndexOfSchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStartDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDay");
        final int _columnIndexOfEndDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDay");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
        final int _columnIndexOfLunchBreakStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakStart");
        final int _columnIndexOfLunchBreakEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakEnd");
        final int _columnIndexOfOpeningDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openingDays");
        final int _columnIndexOfBadWeather = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badWeather");
        final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleId");
        final List<ScheduleException> _result = new ArrayList<ScheduleException>();
        // step moves to the next row and returns false after the last one. Each row produces its
        // own ScheduleException, so the list never holds the same object twice.
        while (_stmt.step()) {
          final ScheduleException _item;
          _item = new ScheduleException();
          final Integer _tmpSchId;
          if (_stmt.isNull(_columnIndexOfSchId)) {
            _tmpSchId = null;
          } else {
            // Integer columns are read as long and narrowed to int. A stored value outside the int
            // range wraps around; for example, 2147483648 comes back as -2147483648.
            _tmpSchId = (int) (_stmt.getLong(_columnIndexOfSchId));
          }
          _item.setSchId(_tmpSchId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpStartDay;
          if (_stmt.isNull(_columnIndexOfStartDay)) {
            _tmpStartDay = null;
          } else {
            _tmpStartDay = _stmt.getText(_columnIndexOfStartDay);
          }
          _item.setStartDay(_tmpStartDay);
          final String _tmpEndDay;
          if (_stmt.isNull(_columnIndexOfEndDay)) {
            _tmpEndDay = null;
          } else {
            _tmpEndDay = _stmt.getText(_columnIndexOfEndDay);
          }
          _item.setEndDay(_tmpEndDay);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _item.setStartHour(_tmpStartHour);
          final String _tmpEndHour;
          if (_stmt.isNull(_columnIndexOfEndHour)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
          }
          _item.setEndHour(_tmpEndHour);
          final String _tmpLunchBreakStart;
          if (_stmt.isNull(_columnIndexOfLunchBreakStart)) {
            _tmpLunchBreakStart = null;
          } else {
            _tmpLunchBreakStart = _stmt.getText(_columnIndexOfLunchBreakStart);
          }
          _item.setLunchBreakStart(_tmpLunchBreakStart);
          final String _tmpLunchBreakEnd;
          if (_stmt.isNull(_columnIndexOfLunchBreakEnd)) {
            _tmpLunchBreakEnd = null;
          } else {
            _tmpLunchBreakEnd = _stmt.getText(_columnIndexOfLunchBreakEnd);
          }
          _item.setLunchBreakEnd(_tmpLunchBreakEnd);
          final String _tmpOpeningDays;
          if (_stmt.isNull(_columnIndexOfOpeningDays)) {
            _tmpOpeningDays = null;
          } else {
            _tmpOpeningDays = _stmt.getText(_columnIndexOfOpeningDays);
          }
          _item.setOpeningDays(_tmpOpeningDays);
          final Boolean _tmpBadWeather;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfBadWeather)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfBadWeather));
          }
          // Any non-zero value counts as true, so 1 gives true, 0 gives false, an unexpected 2
          // also gives true, and NULL stays null.
          _tmpBadWeather = _tmp == null ? null : _tmp != 0;
          _item.setBadWeather(_tmpBadWeather);
          final Integer _tmpScheduleId;
          if (_stmt.isNull(_columnIndexOfScheduleId)) {
            _tmpScheduleId = null;
          } else {
            _tmpScheduleId = (int) (_stmt.getLong(_columnIndexOfScheduleId));
          }
          _item.setScheduleId(_tmpScheduleId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the rows of one schedule whose startDay..endDay range includes date at both ends, and
   * whose openingDays text contains the character 1 somewhere. The days are compared as text, one
   * character at a time, so the result is correct only when every stored day uses the same
   * zero-padded, most-significant-first format as date. A null date is bound as NULL, and since
   * NULL comparisons are never true, the list comes back empty.
   */
  @Override
  public List<ScheduleException> get(final int scheduleId, final String date) {
    final String _sql = "SELECT * FROM schedule_exception WHERE scheduleId = ? AND ? >= startDay AND ? <= endDay AND openingDays LIKE '%1%'";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, scheduleId);
        // The query uses two separate placeholders for the same date, one for the lower bound and
        // one for the upper bound. Positional placeholders cannot share a value, so date is bound
        // at both position 2 and position 3.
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
        // Same mapping as in get(int), repeated because each query prepares its own statement.
        final int _columnIndexOfSchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStartDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDay");
        final int _columnIndexOfEndDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDay");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
        final int _columnIndexOfLunchBreakStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakStart");
        final int _columnIndexOfLunchBreakEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakEnd");
        final int _columnIndexOfOpeningDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openingDays");
        final int _columnIndexOfBadWeather = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badWeather");
        final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleId");
        final List<ScheduleException> _result = new ArrayList<ScheduleException>();
        while (_stmt.step()) {
          final ScheduleException _item;
          _item = new ScheduleException();
          final Integer _tmpSchId;
          if (_stmt.isNull(_columnIndexOfSchId)) {
            _tmpSchId = null;
          } else {
            _tmpSchId = (int) (_stmt.getLong(_columnIndexOfSchId));
          }
          _item.setSchId(_tmpSchId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpStartDay;
          if (_stmt.isNull(_columnIndexOfStartDay)) {
            _tmpStartDay = null;
          } else {
            _tmpStartDay = _stmt.getText(_columnIndexOfStartDay);
          }
          _item.setStartDay(_tmpStartDay);
          final String _tmpEndDay;
          if (_stmt.isNull(_columnIndexOfEndDay)) {
            _tmpEndDay = null;
          } else {
            _tmpEndDay = _stmt.getText(_columnIndexOfEndDay);
          }
          _item.setEndDay(_tmpEndDay);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _item.setStartHour(_tmpStartHour);
          final String _tmpEndHour;
          if (_stmt.isNull(_columnIndexOfEndHour)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
          }
          _item.setEndHour(_tmpEndHour);
          final String _tmpLunchBreakStart;
          if (_stmt.isNull(_columnIndexOfLunchBreakStart)) {
            _tmpLunchBreakStart = null;
          } else {
            _tmpLunchBreakStart = _stmt.getText(_columnIndexOfLunchBreakStart);
          }
          _item.setLunchBreakStart(_tmpLunchBreakStart);
          final String _tmpLunchBreakEnd;
          if (_stmt.isNull(_columnIndexOfLunchBreakEnd)) {
            _tmpLunchBreakEnd = null;
          } else {
            _tmpLunchBreakEnd = _stmt.getText(_columnIndexOfLunchBreakEnd);
          }
          _item.setLunchBreakEnd(_tmpLunchBreakEnd);
          final String _tmpOpeningDays;
          if (_stmt.isNull(_columnIndexOfOpeningDays)) {
            _tmpOpeningDays = null;
          } else {
            _tmpOpeningDays = _stmt.getText(_columnIndexOfOpeningDays);
          }
          _item.setOpeningDays(_tmpOpeningDays);
          final Boolean _tmpBadWeather;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfBadWeather)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBadWeather));
          }
          // Same 0/1 to Boolean mapping as in get(int); the temporary is named _tmp_1 only because
          // this method already has another variable in scope.
          _tmpBadWeather = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setBadWeather(_tmpBadWeather);
          final Integer _tmpScheduleId;
          if (_stmt.isNull(_columnIndexOfScheduleId)) {
            _tmpScheduleId = null;
          } else {
            _tmpScheduleId = (int) (_stmt.getLong(_columnIndexOfScheduleId));
          }
          _item.setScheduleId(_tmpScheduleId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Despite its name, this returns the number of matching rows, not a boolean: 0 means the
   * schedule has no exceptions, and 3 means three rows. count(*) always returns exactly one row,
   * so the else branch is only a fallback.
   */
  @Override
  public int exists(final int scheduleId) {
    final String _sql = "SELECT count(*) FROM schedule_exception WHERE scheduleId = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, scheduleId);
        final int _result;
        if (_stmt.step()) {
          // The single result column is at index 0, and the count is narrowed from long to int.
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

  /**
   * Same date-range match as get(int, String), but without the openingDays LIKE filter. It
   * therefore also returns rows whose openingDays lacks the character 1 or is NULL, while the two
   * checks against date still apply.
   */
  @Override
  public List<ScheduleException> getHours(final int scheduleId, final String date) {
    // The inclusive range test is written as two text comparisons, so a row with a NULL startDay
    // or endDay never matches.
    final String _sql = "SELECT * FROM schedule_exception WHERE scheduleId = ? AND ? >= startDay AND ? <= endDay";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, scheduleId);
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
        final int _columnIndexOfSchId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStartDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDay");
        final int _columnIndexOfEndDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDay");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfEndHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endHour");
        final int _columnIndexOfLunchBreakStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakStart");
        final int _columnIndexOfLunchBreakEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunchBreakEnd");
        final int _columnIndexOfOpeningDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openingDays");
        final int _columnIndexOfBadWeather = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badWeather");
        final int _columnIndexOfScheduleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduleId");
        final List<ScheduleException> _result = new ArrayList<ScheduleException>();
        while (_stmt.step()) {
          final ScheduleException _item;
          _item = new ScheduleException();
          final Integer _tmpSchId;
          if (_stmt.isNull(_columnIndexOfSchId)) {
            _tmpSchId = null;
          } else {
            _tmpSchId = (int) (_stmt.getLong(_columnIndexOfSchId));
          }
          _item.setSchId(_tmpSchId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpStartDay;
          if (_stmt.isNull(_columnIndexOfStartDay)) {
            _tmpStartDay = null;
          } else {
            _tmpStartDay = _stmt.getText(_columnIndexOfStartDay);
          }
          _item.setStartDay(_tmpStartDay);
          final String _tmpEndDay;
          if (_stmt.isNull(_columnIndexOfEndDay)) {
            _tmpEndDay = null;
          } else {
            _tmpEndDay = _stmt.getText(_columnIndexOfEndDay);
          }
          _item.setEndDay(_tmpEndDay);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _item.setStartHour(_tmpStartHour);
          final String _tmpEndHour;
          if (_stmt.isNull(_columnIndexOfEndHour)) {
            _tmpEndHour = null;
          } else {
            _tmpEndHour = _stmt.getText(_columnIndexOfEndHour);
          }
          _item.setEndHour(_tmpEndHour);
          final String _tmpLunchBreakStart;
          if (_stmt.isNull(_columnIndexOfLunchBreakStart)) {
            _tmpLunchBreakStart = null;
          } else {
            _tmpLunchBreakStart = _stmt.getText(_columnIndexOfLunchBreakStart);
          }
          _item.setLunchBreakStart(_tmpLunchBreakStart);
          final String _tmpLunchBreakEnd;
          if (_stmt.isNull(_columnIndexOfLunchBreakEnd)) {
            _tmpLunchBreakEnd = null;
          } else {
            _tmpLunchBreakEnd = _stmt.getText(_columnIndexOfLunchBreakEnd);
          }
          _item.setLunchBreakEnd(_tmpLunchBreakEnd);
          final String _tmpOpeningDays;
          if (_stmt.isNull(_columnIndexOfOpeningDays)) {
            _tmpOpeningDays = null;
          } else {
            _tmpOpeningDays = _stmt.getText(_columnIndexOfOpeningDays);
          }
          _item.setOpeningDays(_tmpOpeningDays);
          final Boolean _tmpBadWeather;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfBadWeather)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBadWeather));
          }
          _tmpBadWeather = _tmp_1 == null ? null : _tmp_1 != 0;
          _item.setBadWeather(_tmpBadWeather);
          final Integer _tmpScheduleId;
          if (_stmt.isNull(_columnIndexOfScheduleId)) {
            _tmpScheduleId = null;
          } else {
            _tmpScheduleId = (int) (_stmt.getLong(_columnIndexOfScheduleId));
          }
          _item.setScheduleId(_tmpScheduleId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes every row in the table within one writable transaction. The single step call runs the
   * statement; a DELETE produces no rows to read.
   */
  @Override
  public void delete() {
    final String _sql = "DELETE FROM schedule_exception";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes all exceptions of one schedule in a writable transaction. If the schedule has no rows,
   * nothing changes and no error is raised.
   */
  @Override
  public void delete(final int scheduleId) {
    final String _sql = "DELETE FROM schedule_exception WHERE scheduleId = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, scheduleId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns an empty list because this DAO uses no type converters; badWeather is converted inline
   * in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
