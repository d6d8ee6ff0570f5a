/*
 * Reads and writes bike sizes in the bike_size table, whose two columns, id and size, map to the
 * entity's getters and setters. The constructor prepares a reusable insert adapter and a
 * delete-by-id adapter for entity writes, while the listing, lookup and delete-all methods prepare
 * their own SQL. Writes run inside a transaction on a writable connection and reads on a read-only
 * connection, each call blocking the caller until it finishes.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.BikeSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeSizeDao_Impl implements BikeSizeDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BikeSize> __insertAdapterOfBikeSize;

  private final EntityDeleteOrUpdateAdapter<BikeSize> __deleteAdapterOfBikeSize;

  public BikeSizeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBikeSize = new EntityInsertAdapter<BikeSize>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row, such as a duplicate id, makes the insert throw; for the list overload
        // the transaction is then not committed, so none of the list's rows are kept.
        return "INSERT OR ABORT INTO `bike_size` (`id`,`size`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeSize entity) {
        // Checked before bindLong because unboxing a null id would throw; a null id or size is
        // stored as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSize() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSize());
        }
      }
    };
    this.__deleteAdapterOfBikeSize = new EntityDeleteOrUpdateAdapter<BikeSize>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bike_size` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeSize entity) {
        // A null id binds NULL, which matches no row, so deleting such an entity removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final BikeSize bikeSize) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikeSize.insert(_connection, bikeSize);
      return null;
    });
  }

  @Override
  public void insert(final List<BikeSize> bikeSize) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikeSize.insert(_connection, bikeSize);
      return null;
    });
  }

  @Override
  public void delete(final BikeSize bikeSize) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBikeSize.handle(_connection, bikeSize);
      return null;
    });
  }

  // Returns every stored size in unspecified order; an empty table yields an empty list, not null.
  @Override
  public List<BikeSize> get() {
    final String _sql = "SELECT * FROM bike_size";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final List<BikeSize> _result = new ArrayList<BikeSize>();
        while (_stmt.step()) {
          final BikeSize _item;
          _item = new BikeSize();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The long from SQLite is narrowed to int, keeping only its low 32 bits.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpSize;
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _stmt.getText(_columnIndexOfSize);
          }
          _item.setSize(_tmpSize);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the size text of the first matching row; it returns null both when no row has that id
  // and when the row's size is NULL, so a caller cannot tell those two cases apart.
  @Override
  public String get(final int id) {
    final String _sql = "SELECT size FROM bike_size WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        if (_stmt.step()) {
          // Index 0 refers to size because the query selects that single column.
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

  // Removes every row in one transaction; a single step runs the DELETE.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM bike_size";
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

  // Empty because id and size are stored directly as integer and text, with no TypeConverter
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
