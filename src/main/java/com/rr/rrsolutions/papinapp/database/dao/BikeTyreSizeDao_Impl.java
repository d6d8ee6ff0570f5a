/*
 * Implements BikeTyreSizeDao over Room for bike_tyre_size rows of id and size. The constructor
 * builds an insert adapter that binds both columns and a delete adapter that binds only id. The
 * query methods each prepare, bind, step and close their own statement inside
 * DBUtil.performBlocking. Writes block the caller and run in a transaction on a writable
 * connection, while reads use a read-only connection without a transaction.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.BikeTyreSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeTyreSizeDao_Impl implements BikeTyreSizeDao {
  private final RoomDatabase __db;

  // Binds id then size in the order of the INSERT column list. The single and list inserts both
  // use it.
  private final EntityInsertAdapter<BikeTyreSize> __insertAdapterOfBikeTyreSize;

  private final EntityDeleteOrUpdateAdapter<BikeTyreSize> __deleteAdapterOfBikeTyreSize;

  public BikeTyreSizeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBikeTyreSize = new EntityInsertAdapter<BikeTyreSize>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeTyreSize entity) {
        // Null checks keep a null Integer from being unboxed for bindLong; a null id or size is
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

      @Override
      @NonNull
      protected String createQuery() {
        // A clash such as a repeated id makes the insert throw instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `bike_tyre_size` (`id`,`size`) VALUES (?,?)";
      }
    };
    this.__deleteAdapterOfBikeTyreSize = new EntityDeleteOrUpdateAdapter<BikeTyreSize>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeTyreSize entity) {
        // A null id turns the WHERE clause into id = NULL, which matches no row, so the delete
        // does nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bike_tyre_size` WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final BikeTyreSize bikeTyreSize) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikeTyreSize.insert(_connection, bikeTyreSize);
      return null;
    });
  }

  @Override
  public void insert(final List<BikeTyreSize> bikeTyreSizes) {
    // All rows share one transaction, so if one row aborts, the rows before it in the list are
    // rolled back as well.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikeTyreSize.insert(_connection, bikeTyreSizes);
      return null;
    });
  }

  @Override
  public void delete(final BikeTyreSize bikeTyreSize) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBikeTyreSize.handle(_connection, bikeTyreSize);
      return null;
    });
  }

  @Override
  public List<BikeTyreSize> get() {
    final String _sql = "SELECT * FROM bike_tyre_size";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are found by column name, so SELECT * does not depend on column order; an
        // absent column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final List<BikeTyreSize> _result = new ArrayList<BikeTyreSize>();
        while (_stmt.step()) {
          final BikeTyreSize _item;
          _item = new BikeTyreSize();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The 64-bit stored id is cast to int, so values beyond the int range do not come back
            // intact.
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

  @Override
  public String get(final int id) {
    final String _sql = "SELECT size FROM bike_tyre_size WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        // Only the first row is used. Null means either no row with this id or a row whose size is
        // NULL.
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
  public void delete() {
    final String _sql = "DELETE FROM bike_tyre_size";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step() carries out the DELETE, which returns no rows and empties the table.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are required because both columns are plain integer and text.
    return Collections.emptyList();
  }
}
