/*
 * Implements PrinterDao on a RoomDatabase by running each query through DBUtil.performBlocking.
 * Reads ask for a read-only connection with no transaction, while insert, update and delete each
 * run in a write transaction that commits or rolls back as a unit. The insert adapter is built
 * once in the constructor and reused for every insert. Every other method prepares its SQL per
 * call and closes the statement in a finally block, so the statement is released even when a step
 * throws.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Printer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes printers, the stored network printers. isDefault is 1 for the chosen one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrinterDao_Impl implements PrinterDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Printer> __insertAdapterOfPrinter;

  public PrinterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the four Printer fields to positions 1 to 4 in the column order of createQuery;
    // changing a column means changing both together.
    this.__insertAdapterOfPrinter = new EntityInsertAdapter<Printer>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `printers` (`id`,`name`,`mac`,`isDefault`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Printer entity) {
        // Absent fields are bound as SQL NULL, not as 0 or an empty string.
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
        if (entity.getMac() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMac());
        }
        if (entity.getIsDefault() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIsDefault());
        }
      }
    };
  }

  // Returns every printer in no guaranteed order, as there is no ORDER BY; an empty table gives an
  // empty list, not null.
  @Override
  public List<Printer> get() {
    final String _sql = "SELECT * FROM printers";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfMac = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mac");
        final int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefault");
        final List<Printer> _result = new ArrayList<Printer>();
        while (_stmt.step()) {
          final Printer _item;
          _item = new Printer();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The stored 64-bit value is narrowed to int, so 4294967297 would arrive as 1.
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
          final String _tmpMac;
          if (_stmt.isNull(_columnIndexOfMac)) {
            _tmpMac = null;
          } else {
            _tmpMac = _stmt.getText(_columnIndexOfMac);
          }
          _item.setMac(_tmpMac);
          final Integer _tmpIsDefault;
          if (_stmt.isNull(_columnIndexOfIsDefault)) {
            _tmpIsDefault = null;
          } else {
            _tmpIsDefault = (int) (_stmt.getLong(_columnIndexOfIsDefault));
          }
          _item.setIsDefault(_tmpIsDefault);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final Printer printer) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPrinter.insert(_connection, printer);
      return null;
    });
  }

  // Sets isDefault only on rows with this mac; other printers keep theirs, so this call alone does
  // not clear an earlier default. An unknown mac changes nothing and raises no error.
  @Override
  public void update(final String mac, final int isDefault) {
    final String _sql = "UPDATE printers SET isDefault = ? WHERE mac = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isDefault);
        _argIndex = 2;
        // A null mac binds NULL, and mac = NULL is never true in SQL, so no row is updated.
        if (mac == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mac);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM printers";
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

  // Every column is a plain integer or text value, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
