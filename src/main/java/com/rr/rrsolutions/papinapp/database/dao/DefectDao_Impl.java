/*
 * Stores defect rows of id, name and itemOrder and reads them back, either as a single name by id
 * or as the whole table. Inserts go through one adapter and single-row deletion through a second
 * adapter keyed on id, while delete() clears the table with plain SQL. Writes run in a transaction
 * via DBUtil.performBlocking; reads run read-only without one.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Defect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes defect, the defect categories.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DefectDao_Impl implements DefectDao {
  private final RoomDatabase __db;

  // Insert adapter used by both insert overloads; OR ABORT makes a duplicate key throw rather than
  // overwrite.
  private final EntityInsertAdapter<Defect> __insertAdapterOfDefect;

  // Deletes one row by matching only the entity's id; the other fields are not compared.
  private final EntityDeleteOrUpdateAdapter<Defect> __deleteAdapterOfDefect;

  public DefectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDefect = new EntityInsertAdapter<Defect>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `defect` (`id`,`name`,`itemOrder`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Defect entity) {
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
        if (entity.getItemOrder() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getItemOrder());
        }
      }
    };
    this.__deleteAdapterOfDefect = new EntityDeleteOrUpdateAdapter<Defect>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `defect` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Defect entity) {
        if (entity.getId() == null) {
          // A null id is bound as NULL, and since id = NULL is never true in SQL, such an entity
          // deletes nothing.
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Callers show the result as the defect name.
  @Override
  public String get(final int id) {
    final String _sql = "SELECT name FROM defect WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        // No matching row and a row whose name is NULL both return null, so the result alone
        // cannot tell them apart.
        if (_stmt.step()) {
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
  public List<Defect> get() {
    // Returns every row with no ORDER BY; itemOrder is loaded but not used for sorting here, so
    // any ordering by it is left to the caller.
    final String _sql = "SELECT * FROM defect";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
        // An empty table gives an empty list rather than null.
        final List<Defect> _result = new ArrayList<Defect>();
        while (_stmt.step()) {
          final Defect _item;
          _item = new Defect();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // id and itemOrder are narrowed from 64-bit to int, so values outside int range wrap.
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
          final Integer _tmpItemOrder;
          if (_stmt.isNull(_columnIndexOfItemOrder)) {
            _tmpItemOrder = null;
          } else {
            _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
          }
          _item.setItemOrder(_tmpItemOrder);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final List<Defect> defects) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All rows go in one transaction; a constraint failure on any of them rolls back the rows
      // inserted before it.
      __insertAdapterOfDefect.insert(_connection, defects);
      return null;
    });
  }

  @Override
  public void insert(final Defect defect) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDefect.insert(_connection, defect);
      return null;
    });
  }

  @Override
  public void delete(final Defect defect) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the id-based DELETE for this one entity; an id with no stored row is not an
      // error.
      __deleteAdapterOfDefect.handle(_connection, defect);
      return null;
    });
  }

  @Override
  public void delete() {
    // Clears every defect row regardless of id.
    final String _sql = "DELETE FROM defect";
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

  // Empty: the three columns are plain numbers and text, needing no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
