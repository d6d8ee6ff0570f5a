/*
 * Maps the notifications table to Notifications objects for a Room database. insert, update,
 * delete and has run synchronously through DBUtil.performBlocking. get instead hands its query to
 * the invalidation tracker, which runs it again whenever a write touches the notifications table.
 * So writes are what refresh an observed get list: update sets status from 0 to 1, which leaves
 * the row out of the next list, and delete empties it. has returns how many rows carry a notifyId,
 * and a caller can check that count before insert.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Notifications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes notifications, the messages pushed by the server. status is 0 until shown.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Notifications> __insertAdapterOfNotifications;

  public NotificationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // One adapter per DAO, reused by every insert; createQuery supplies the SQL and bind the
    // values.
    this.__insertAdapterOfNotifications = new EntityInsertAdapter<Notifications>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Six placeholders filled by bind in this column order; OR ABORT makes a constraint
        // violation throw and undo only this statement.
        return "INSERT OR ABORT INTO `notifications` (`id`,`notifyId`,`messageType`,`message`,`date`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Notifications entity) {
        // Null boxed fields become SQL NULL instead of being unboxed; message and date bind as
        // text, the other four as integers.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getNotifyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getNotifyId());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMessageType());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMessage());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
      }
    };
  }

  // Lists the notifications not yet shown; the list is sent again whenever the table changes.
  @Override
  public LiveData<List<Notifications>> get() {
    // Rows whose status is NULL are left out as well, because NULL = 0 is not true in SQL.
    final String _sql = "SELECT * FROM notifications WHERE status = 0";
    // The table array names what the tracker watches, and false runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notifications"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are found by column name because SELECT * returns table order; a missing
        // column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNotifyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notifyId");
        final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        // With no status-0 rows the loop never runs and an empty list is returned, never null.
        final List<Notifications> _result = new ArrayList<Notifications>();
        while (_stmt.step()) {
          final Notifications _item;
          _item = new Notifications();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns are read as long and cast to int.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpNotifyId;
          if (_stmt.isNull(_columnIndexOfNotifyId)) {
            _tmpNotifyId = null;
          } else {
            _tmpNotifyId = (int) (_stmt.getLong(_columnIndexOfNotifyId));
          }
          _item.setNotifyId(_tmpNotifyId);
          final Integer _tmpMessageType;
          if (_stmt.isNull(_columnIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
          }
          _item.setMessageType(_tmpMessageType);
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          _item.setMessage(_tmpMessage);
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          _item.setDate(_tmpDate);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Marks a notification as shown, which drops it from get().
  @Override
  public void update(final int notifyId) {
    final String _sql = "UPDATE notifications SET status = 1 WHERE notifyId = ?";
    // Runs as a write in a transaction, and the change to notifications makes an observed get()
    // run its query again.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Every row with this notifyId is updated; an unknown notifyId changes nothing and raises
        // no error.
        _stmt.bindLong(_argIndex, notifyId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM notifications";
    // Removes every row, so an observed get() then receives an empty list.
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
  public void insert(final Notifications notification) {
    // One row per call, written in its own transaction; a constraint failure throws out of insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNotifications.insert(_connection, notification);
      return null;
    });
  }

  @Override
  public int has(final int notifyId) {
    final String _sql = "SELECT count(*) FROM notifications WHERE notifyId = ?";
    // count(*) returns one row even when nothing matches, so has gives 0 for an unknown notifyId
    // and 2 if notifyId 42 was inserted twice.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, notifyId);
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
    // Empty because all columns are plain integers or text.
    return Collections.emptyList();
  }
}
