/*
 * Maps SoldProducts objects to and from the sold_products table. Inserts and single-entity deletes
 * go through two statement adapters that the constructor builds once. The query methods prepare
 * their SQL on each call and copy each row into a new SoldProducts, one field at a time. Every
 * method runs synchronously through DBUtil.performBlocking on the RoomDatabase given to the
 * constructor, with writes inside a transaction and reads marked read-only. Nullable fields are
 * written and read as SQL NULL, so a null String, Integer or Double keeps its null on the way in
 * and out.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.SoldProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes sold_products, the catalogue of products sold at the counter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoldProductsDao_Impl implements SoldProductsDao {
  // Shared by every method; each read and write opens its connection through this database.
  private final RoomDatabase __db;

  // Built once and used by both insert overloads, so the INSERT text and its binding order live in
  // one place.
  private final EntityInsertAdapter<SoldProducts> __insertAdapterOfSoldProducts;

  // Deletes match on id alone; the other fields of the passed entity are not read.
  private final EntityDeleteOrUpdateAdapter<SoldProducts> __deleteAdapterOfSoldProducts;

  public SoldProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSoldProducts = new EntityInsertAdapter<SoldProducts>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that is already present, fail the
        // statement with an exception instead of replacing the row. The column list fixes the
        // order of placeholders 1 to 6, and bind must follow it.
        return "INSERT OR ABORT INTO `sold_products` (`id`,`productName`,`qrCode`,`barCode`,`price`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoldProducts entity) {
        // Each boxed getter is checked first because bindLong and bindDouble take primitives, and
        // unboxing a null would throw. A null is bound as SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProductName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProductName());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getQrCode());
        }
        if (entity.getBarCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBarCode());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPrice());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
      }
    };
    this.__deleteAdapterOfSoldProducts = new EntityDeleteOrUpdateAdapter<SoldProducts>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sold_products` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoldProducts entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final SoldProducts products) {
    // The flags mean not read-only and in a transaction, so the insert commits as one unit and is
    // rolled back if it throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldProducts.insert(_connection, products);
      return null;
    });
  }

  @Override
  public void insert(final List<SoldProducts> products) {
    // The adapter binds and runs the prepared statement once per element, all inside one
    // transaction. If any element conflicts, the exception leaves the method and none of the list
    // is kept. An empty list inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldProducts.insert(_connection, products);
      return null;
    });
  }

  @Override
  public void delete(final SoldProducts products) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity's id and runs the DELETE; finding no row for that id is not an
      // error.
      __deleteAdapterOfSoldProducts.handle(_connection, products);
      return null;
    });
  }

  @Override
  public List<SoldProducts> get() {
    final String _sql = "SELECT * FROM sold_products";
    // Read-only and outside a transaction, since this is a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once, before the loop, because SELECT * returns them in
        // table order; a missing column throws here instead of filling the wrong fields.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<SoldProducts> _result = new ArrayList<SoldProducts>();
        // step returns false when rows run out, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final SoldProducts _item;
          _item = new SoldProducts();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // SQLite integers are read as long and narrowed to the entity's Integer fields.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          _item.setProductName(_tmpProductName);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final String _tmpBarCode;
          if (_stmt.isNull(_columnIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
          }
          _item.setBarCode(_tmpBarCode);
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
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
        // Closing in finally releases the statement even when a column lookup or a getter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public SoldProducts get(final int id) {
    final String _sql = "SELECT * FROM sold_products WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is the only placeholder, at index 1.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final SoldProducts _result;
        // Only the first matching row is mapped; when no row has this id the method returns null,
        // so callers must check for it.
        if (_stmt.step()) {
          _result = new SoldProducts();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpProductName;
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null;
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          }
          _result.setProductName(_tmpProductName);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _result.setQrCode(_tmpQrCode);
          final String _tmpBarCode;
          if (_stmt.isNull(_columnIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
          }
          _result.setBarCode(_tmpBarCode);
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          _result.setPrice(_tmpPrice);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result.setStatus(_tmpStatus);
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
    // There is no WHERE clause, so every row is removed; on an empty table this does nothing.
    final String _sql = "DELETE FROM sold_products";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, which returns no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because each column binds and reads directly as text, long or double, with no type
    // converter.
    return Collections.emptyList();
  }
}
