/*
 * Implements AvailableProductDao on Room's connection helpers. Each method passes a lambda to
 * DBUtil.performBlocking, which takes a connection from the RoomDatabase in __db and blocks until
 * the lambda returns. Writes run as non-read-only work inside a transaction; reads run read-only
 * outside one. Reads and the delete prepare their own statement and close it in a finally block,
 * while inserts reuse one adapter, built in the constructor, that binds each AvailableProduct's
 * three nullable Integer fields.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.AvailableProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvailableProductDao_Impl implements AvailableProductDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AvailableProduct> __insertAdapterOfAvailableProduct;

  public AvailableProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAvailableProduct = new EntityInsertAdapter<AvailableProduct>() {
      @Override
      protected String createQuery() {
        // With OR ABORT, a row whose id already exists raises a constraint error instead of
        // replacing the old row. Because insert runs in a transaction, the whole list is then
        // rolled back.
        return "INSERT OR ABORT INTO `available_products` (`id`,`bikeTypeId`,`quantity`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final AvailableProduct entity) {
        // Placeholders are 1-based and follow the column order of the INSERT. A null Integer must
        // be bound as NULL explicitly, because unboxing it for bindLong would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getBikeTypeId());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getQuantity());
        }
      }
    };
  }

  @Override
  public void insert(final List<AvailableProduct> availableProducts) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAvailableProduct.insert(_connection, availableProducts);
      return null;
    });
  }

  @Override
  public List<AvailableProduct> get() {
    final String _sql = "SELECT * FROM available_products";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final List<AvailableProduct> _result = new ArrayList<AvailableProduct>();
        while (_stmt.step()) {
          final AvailableProduct _item;
          _item = new AvailableProduct();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // SQLite integers are 64-bit, so this cast keeps only the low 32 bits; a stored
            // 4294967297 would come back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.setQuantity(_tmpQuantity);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int get(final int bike) {
    final String _sql = "SELECT quantity FROM available_products WHERE bikeTypeId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bike);
        final int _result;
        // Only the first matching row is read, and with no match the result is 0. An unknown bike
        // type therefore looks the same as a stored quantity of 0: with a row (bikeTypeId 3,
        // quantity 7), get(3) gives 7 and get(4) gives 0.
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
  public void delete() {
    final String _sql = "DELETE FROM available_products";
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
