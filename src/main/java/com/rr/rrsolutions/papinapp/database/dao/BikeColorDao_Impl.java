/*
 * Keeps color lookup rows of id and name in bike_color. One adapter serves both insert overloads,
 * so a single color and a list are written with the same INSERT OR REPLACE, and delete(BikeColor)
 * matches by id alone. get() loads every row into BikeColor objects, get(int) returns just the
 * name for one id, and delete() clears the table. Reads run read-only through performBlocking and
 * writes run writable in a transaction, and every statement is closed in finally.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.BikeColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes bike_color. An insert replaces a row with the same id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeColorDao_Impl implements BikeColorDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BikeColor> __insertAdapterOfBikeColor;

  private final EntityDeleteOrUpdateAdapter<BikeColor> __deleteAdapterOfBikeColor;

  public BikeColorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBikeColor = new EntityInsertAdapter<BikeColor>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Inserting an id that already exists overwrites its name instead of failing.
        return "INSERT OR REPLACE INTO `bike_color` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeColor entity) {
        // Null fields bind SQL NULL rather than being unboxed, which would throw
        // NullPointerException.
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
      }
    };
    this.__deleteAdapterOfBikeColor = new EntityDeleteOrUpdateAdapter<BikeColor>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bike_color` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeColor entity) {
        // A null id binds NULL, and id = NULL matches no row, so nothing is removed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final List<BikeColor> bikeColors) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each color in the list is bound and inserted in turn within the single transaction; an
      // empty list writes nothing.
      __insertAdapterOfBikeColor.insert(_connection, bikeColors);
      return null;
    });
  }

  @Override
  public List<BikeColor> get() {
    // Without ORDER BY, rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM bike_color";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are found by column name, and a missing column throws before any row is stepped.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final List<BikeColor> _result = new ArrayList<BikeColor>();
        // When there are no rows the loop never runs, so an empty list comes back, not null.
        while (_stmt.step()) {
          final BikeColor _item;
          _item = new BikeColor();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Narrowed from long to int, so an id outside the int range would wrap.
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
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String get(final int id) {
    final String _sql = "SELECT name FROM bike_color WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound as a parameter rather than built into the SQL string.
        _stmt.bindLong(_argIndex, id);
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // Null for an unknown id as well as for a NULL name; for example, get(3) with no row 3
          // gives null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading fails.
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final BikeColor bikeColor) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikeColor.insert(_connection, bikeColor);
      return null;
    });
  }

  @Override
  public void delete(final BikeColor bikeColor) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A color whose id is not stored leaves the table unchanged, with no error.
      __deleteAdapterOfBikeColor.handle(_connection, bikeColor);
      return null;
    });
  }

  @Override
  public void delete() {
    // Deletes every color row at once, unlike delete(BikeColor), which removes one id.
    final String _sql = "DELETE FROM bike_color";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since id and name bind as long and text with no type converter.
    return Collections.emptyList();
  }
}
