/*
 * Implements the DefectTypeDao queries for defect_type rows, each carrying a parent defectId and
 * an itemOrder. Lookups by id come in three shapes, the defectId alone, the name alone or the full
 * entity, while get(defectId) lists every type under one defect. Writes (list insert and clearing
 * the table) run in a transaction through DBUtil.performBlocking, and reads run read-only without
 * one. Each read prepares its statement, binds the id, resolves columns, steps, and closes the
 * statement in finally.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.DefectType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes defect_type; each type belongs to one defect category through defectId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DefectTypeDao_Impl implements DefectTypeDao {
  private final RoomDatabase __db;

  // The only insert path takes a list; a single type goes in as a one-element list.
  private final EntityInsertAdapter<DefectType> __insertAdapterOfDefectType;

  public DefectTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDefectType = new EntityInsertAdapter<DefectType>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a duplicate id throws, and because the list insert runs in one transaction the
        // earlier rows of that list are rolled back too. Placeholder order here must match the
        // bind indices 1 to 4 below.
        return "INSERT OR ABORT INTO `defect_type` (`id`,`name`,`defectId`,`itemOrder`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DefectType entity) {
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
        if (entity.getDefectId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDefectId());
        }
        if (entity.getItemOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getItemOrder());
        }
      }
    };
  }

  @Override
  public void insert(final List<DefectType> defectTypes) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDefectType.insert(_connection, defectTypes);
      return null;
    });
  }

  @Override
  public void delete() {
    // Clears all defect types at once; the defect table itself is not touched.
    final String _sql = "DELETE FROM defect_type";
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
  public List<DefectType> get(final int defectId) {
    // No ORDER BY, so rows come back in SQLite's scan order rather than by itemOrder; an unknown
    // defectId gives an empty list.
    final String _sql = "SELECT * FROM defect_type WHERE defectId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, defectId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDefectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defectId");
        final int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
        final List<DefectType> _result = new ArrayList<DefectType>();
        while (_stmt.step()) {
          final DefectType _item;
          _item = new DefectType();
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
          final Integer _tmpDefectId;
          if (_stmt.isNull(_columnIndexOfDefectId)) {
            _tmpDefectId = null;
          } else {
            // defectId is narrowed from 64-bit to int like the other integer columns; a NULL
            // parent stays null here.
            _tmpDefectId = (int) (_stmt.getLong(_columnIndexOfDefectId));
          }
          _item.setDefectId(_tmpDefectId);
          final Integer _tmpItemOrder;
          if (_stmt.isNull(_columnIndexOfItemOrder)) {
            _tmpItemOrder = null;
          } else {
            _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
          }
          _item.setItemOrder(_tmpItemOrder);
          _result.add(_item);
        }
        // Empty list, not null, when nothing matches.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getDefectId(final int id) {
    final String _sql = "SELECT defectId FROM defect_type WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id widens to long for bindLong without loss.
        _stmt.bindLong(_argIndex, id);
        final int _result;
        // Only the first matching row is read; with no match the else branch yields 0, and a
        // matched row whose defectId is NULL also reads as 0, so 0 cannot separate a missing id
        // from a real defectId of 0.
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
  public DefectType getDefectType(final int id) {
    final String _sql = "SELECT * FROM defect_type WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Columns are resolved even when the id has no row, so a schema missing any of the four
        // columns throws before null could be returned.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDefectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defectId");
        final int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
        final DefectType _result;
        // A single step reads only the first row; if the id matched nothing the method returns
        // null rather than an empty entity.
        if (_stmt.step()) {
          _result = new DefectType();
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
          final Integer _tmpDefectId;
          if (_stmt.isNull(_columnIndexOfDefectId)) {
            _tmpDefectId = null;
          } else {
            _tmpDefectId = (int) (_stmt.getLong(_columnIndexOfDefectId));
          }
          _result.setDefectId(_tmpDefectId);
          final Integer _tmpItemOrder;
          if (_stmt.isNull(_columnIndexOfItemOrder)) {
            _tmpItemOrder = null;
          } else {
            _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
          }
          _result.setItemOrder(_tmpItemOrder);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally so the statement is released even when a lookup throws; each read
        // method here follows this pattern.
        _stmt.close();
      }
    });
  }

  @Override
  public String getName(final int id) {
    final String _sql = "SELECT name FROM defect_type WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        // Reads column 0 directly because the query selects only name; a missing row and a NULL
        // name both produce null.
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

  // Empty: every column of defect_type is an integer or text, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
