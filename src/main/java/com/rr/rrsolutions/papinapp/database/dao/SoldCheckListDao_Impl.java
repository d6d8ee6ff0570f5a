/*
 * Stores and reads sold_check_list rows for SoldCheckListDao through Room's blocking connection
 * helper. The constructor builds two reusable adapters: one binds all six columns for an insert,
 * and one binds only the id for a delete. The insert and delete(entity) methods pass entities
 * straight to these adapters, while get and delete() prepare their own SQL. Writes run through
 * DBUtil.performBlocking as non-read-only calls inside a transaction, and get runs read-only
 * outside one, so each call blocks its thread until the database answers.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.SoldCheckList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoldCheckListDao_Impl implements SoldCheckListDao {
  // Database that supplies the connection for each call's block; it is set once in the
  // constructor.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SoldCheckList> __insertAdapterOfSoldCheckList;

  private final EntityDeleteOrUpdateAdapter<SoldCheckList> __deleteAdapterOfSoldCheckList;

  @SuppressWarnings("this-escape")
  public SoldCheckListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert SQL uses OR ABORT, so a row that breaks a constraint, such as an id already
    // present, makes the insert throw instead of replacing the stored row.
    this.__insertAdapterOfSoldCheckList = new EntityInsertAdapter<SoldCheckList>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `sold_check_list` (`id`,`taskName_en`,`taskName_it`,`taskName_de`,`type`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SoldCheckList entity) {
        // Each absent field is bound as SQL NULL. Positions 1 to 6 follow the column list in the
        // INSERT text, so reordering one means reordering the other.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTaskName_en() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTaskName_en());
        }
        if (entity.getTaskName_it() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTaskName_it());
        }
        if (entity.getTaskName_de() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTaskName_de());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
      }
    };
    // Deletes match on id alone, and the entity's other fields are ignored. A null id compares the
    // column to NULL, which matches no row.
    this.__deleteAdapterOfSoldCheckList = new EntityDeleteOrUpdateAdapter<SoldCheckList>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `sold_check_list` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SoldCheckList entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final SoldCheckList soldCheckList) {
    // The flags are read-only false and in-transaction true, so the insert commits or rolls back
    // as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldCheckList.insert(_connection, soldCheckList);
      return null;
    });
  }

  @Override
  public void insert(final List<SoldCheckList> soldCheckList) {
    // The whole list shares one transaction, so if any element aborts, the exception leaves the
    // block and none of the list's rows stay inserted.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldCheckList.insert(_connection, soldCheckList);
      return null;
    });
  }

  @Override
  public void delete(final SoldCheckList soldCheckList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle reports how many rows were removed, but that count is dropped here.
      __deleteAdapterOfSoldCheckList.handle(_connection, soldCheckList);
      return null;
    });
  }

  @Override
  public List<SoldCheckList> get() {
    // All rows are returned, in ascending id order. An empty table gives an empty list,
    // never null.
    final String _sql = "SELECT * FROM sold_check_list ORDER BY id";
    // This runs read-only and outside a transaction, since only one SELECT is executed.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop; a name missing from the
        // result set throws rather than reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTaskNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskName_en");
        final int _columnIndexOfTaskNameIt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskName_it");
        final int _columnIndexOfTaskNameDe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskName_de");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<SoldCheckList> _result = new ArrayList<SoldCheckList>();
        // step returns false after the last row, so an empty table skips the loop entirely.
        while (_stmt.step()) {
          final SoldCheckList _item;
          _item = new SoldCheckList();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The long is narrowed to int, which keeps only the low 32 bits: a stored 4294967297
            // would come back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpTaskName_en;
          if (_stmt.isNull(_columnIndexOfTaskNameEn)) {
            _tmpTaskName_en = null;
          } else {
            _tmpTaskName_en = _stmt.getText(_columnIndexOfTaskNameEn);
          }
          _item.setTaskName_en(_tmpTaskName_en);
          final String _tmpTaskName_it;
          if (_stmt.isNull(_columnIndexOfTaskNameIt)) {
            _tmpTaskName_it = null;
          } else {
            _tmpTaskName_it = _stmt.getText(_columnIndexOfTaskNameIt);
          }
          _item.setTaskName_it(_tmpTaskName_it);
          final String _tmpTaskName_de;
          if (_stmt.isNull(_columnIndexOfTaskNameDe)) {
            _tmpTaskName_de = null;
          } else {
            _tmpTaskName_de = _stmt.getText(_columnIndexOfTaskNameDe);
          }
          _item.setTaskName_de(_tmpTaskName_de);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          _item.setType(_tmpType);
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
        // Closing in finally releases the prepared statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    // With no WHERE clause, every row is removed in one transaction; calling it on an already
    // empty table changes nothing.
    final String _sql = "DELETE FROM sold_check_list";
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
    return Collections.emptyList();
  }
}
