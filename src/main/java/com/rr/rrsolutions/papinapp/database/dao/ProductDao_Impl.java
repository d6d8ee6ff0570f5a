/*
 * Stores, reads and deletes Product rows in the SQLite table product through a RoomDatabase,
 * implementing ProductDao. The constructor builds two reusable statement adapters, one for the
 * fourteen-column insert and one for a delete keyed on productId. Each DAO method hands its work
 * to DBUtil.performBlocking, which runs the lambda on a database connection and returns its result
 * to the caller. Writes run read-write inside a transaction, and reads run read-only without one.
 * Reads find each column's index by name, then copy every column into a new Product, turning SQL
 * NULL into a null field.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state beyond its final fields, so one instance can serve repeated calls. Each
 * call gets its own connection through performBlocking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database whose connections every method borrows. It is set once in the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Built once and reused by insert(Product). It supplies both the SQL text and the binding of the
  // fourteen columns.
  private final EntityInsertAdapter<Product> __insertAdapterOfProduct;

  // Used by delete(Product). Its WHERE clause reads only productId, so the other fields of the
  // passed Product have no effect on which row goes.
  private final EntityDeleteOrUpdateAdapter<Product> __deleteAdapterOfProduct;

  // Only stores the database and builds the adapters. No query runs until a DAO method is called.
  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProduct = new EntityInsertAdapter<Product>() {
      @Override
      protected @NonNull String createQuery() {
        // The fourteen placeholders are positional, and bind must fill them in this column order.
        // OR ABORT makes a constraint conflict, such as a duplicate primary key, fail the
        // statement with an exception. Because insert runs inside a transaction, that failure
        // rolls the write back.
        return "INSERT OR ABORT INTO `product` (`productId`,`orderId`,`id`,`location`,`bikeTypeId`,`bikeBrandId`,`bikeColorId`,`bikeModelId`,`bikeSizeId`,`bikeTyreSizeId`,`qrCode`,`serialNumber`,`frameId`,`keyNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes are 1-based and follow the INSERT column list: productId is 1, orderId
      // is 2, and so on up to keyNumber at 14. Reordering one side without the other would store
      // values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Product entity) {
        // Each nullable wrapper field is bound as SQL NULL when absent. Unboxing a null Integer
        // straight into bindLong would throw a NullPointerException.
        if (entity.getProductId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getProductId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOrderId());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(4);
        } else {
          // The ten numeric fields, positions 1 to 10, go in as 64-bit integers. An Integer widens
          // to long here without loss.
          statement.bindLong(4, entity.getLocation());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBikeTypeId());
        }
        if (entity.getBikeBrandId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBikeBrandId());
        }
        if (entity.getBikeColorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBikeColorId());
        }
        if (entity.getBikeModelId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBikeModelId());
        }
        if (entity.getBikeSizeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBikeSizeId());
        }
        if (entity.getBikeTyreSizeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getBikeTyreSizeId());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(11);
        } else {
          // The four string fields, positions 11 to 14, are bound as text. An empty string stays
          // an empty string and is not turned into NULL.
          statement.bindText(11, entity.getQrCode());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSerialNumber());
        }
        if (entity.getFrameId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getFrameId());
        }
        if (entity.getKeyNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getKeyNumber());
        }
      }
    };
    // Targets one row by its productId. Deleting a Product whose productId matches no row removes
    // nothing and raises no error.
    this.__deleteAdapterOfProduct = new EntityDeleteOrUpdateAdapter<Product>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `product` WHERE `productId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Product entity) {
        // A null productId binds NULL. In SQL the test productId = NULL is never true, so such a
        // delete matches no row.
        if (entity.getProductId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getProductId());
        }
      }
    };
  }

  // Returns nothing, so the new row's id is not reported back. Call get or get(orderId) to read
  // rows after inserting.
  @Override
  public void insert(final Product product) {
    // The arguments false and true mean read-write and in a transaction. The block returns null
    // because insert has no result to pass back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfProduct.insert(_connection, product);
      return null;
    });
  }

  // Removes at most the row whose productId equals the argument's. Missing rows are ignored.
  @Override
  public void delete(final Product product) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfProduct.handle(_connection, product);
      return null;
    });
  }

  // Returns only the first row the query yields, or null if the table is empty. The SQL has no
  // ORDER BY, so SQLite does not promise which row comes first when there are several.
  @Override
  public Product get() {
    final String _sql = "SELECT * FROM product";
    // The arguments true and false mean a read-only connection with no transaction. The value
    // returned by the lambda becomes the method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by column name, so SELECT * keeps working if the table's column
        // order changes. A column missing from the result makes getColumnIndexOrThrow throw
        // instead of reading the wrong data.
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfBikeBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeBrandId");
        final int _columnIndexOfBikeColorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeColorId");
        final int _columnIndexOfBikeModelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeModelId");
        final int _columnIndexOfBikeSizeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeSizeId");
        final int _columnIndexOfBikeTyreSizeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTyreSizeId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfFrameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frameId");
        final int _columnIndexOfKeyNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyNumber");
        final Product _result;
        // step is called once, so at most one row is read. A false result means no row and leads
        // to the null below.
        if (_stmt.step()) {
          _result = new Product();
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            // The stored value is narrowed from long to int. A value beyond the int range wraps;
            // for example, 2147483648 becomes -2147483648.
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _result.setProductId(_tmpProductId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            // orderId is the one numeric field kept as Long, so it is read without narrowing and
            // holds the full 64-bit value.
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId);
          }
          _result.setOrderId(_tmpOrderId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = (int) (_stmt.getLong(_columnIndexOfLocation));
          }
          _result.setLocation(_tmpLocation);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _result.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpBikeBrandId;
          if (_stmt.isNull(_columnIndexOfBikeBrandId)) {
            _tmpBikeBrandId = null;
          } else {
            _tmpBikeBrandId = (int) (_stmt.getLong(_columnIndexOfBikeBrandId));
          }
          _result.setBikeBrandId(_tmpBikeBrandId);
          final Integer _tmpBikeColorId;
          if (_stmt.isNull(_columnIndexOfBikeColorId)) {
            _tmpBikeColorId = null;
          } else {
            _tmpBikeColorId = (int) (_stmt.getLong(_columnIndexOfBikeColorId));
          }
          _result.setBikeColorId(_tmpBikeColorId);
          final Integer _tmpBikeModelId;
          if (_stmt.isNull(_columnIndexOfBikeModelId)) {
            _tmpBikeModelId = null;
          } else {
            _tmpBikeModelId = (int) (_stmt.getLong(_columnIndexOfBikeModelId));
          }
          _result.setBikeModelId(_tmpBikeModelId);
          final Integer _tmpBikeSizeId;
          if (_stmt.isNull(_columnIndexOfBikeSizeId)) {
            _tmpBikeSizeId = null;
          } else {
            _tmpBikeSizeId = (int) (_stmt.getLong(_columnIndexOfBikeSizeId));
          }
          _result.setBikeSizeId(_tmpBikeSizeId);
          final Integer _tmpBikeTyreSizeId;
          if (_stmt.isNull(_columnIndexOfBikeTyreSizeId)) {
            _tmpBikeTyreSizeId = null;
          } else {
            _tmpBikeTyreSizeId = (int) (_stmt.getLong(_columnIndexOfBikeTyreSizeId));
          }
          _result.setBikeTyreSizeId(_tmpBikeTyreSizeId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _result.setQrCode(_tmpQrCode);
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          _result.setSerialNumber(_tmpSerialNumber);
          final String _tmpFrameId;
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null;
          } else {
            _tmpFrameId = _stmt.getText(_columnIndexOfFrameId);
          }
          _result.setFrameId(_tmpFrameId);
          final String _tmpKeyNumber;
          if (_stmt.isNull(_columnIndexOfKeyNumber)) {
            _tmpKeyNumber = null;
          } else {
            _tmpKeyNumber = _stmt.getText(_columnIndexOfKeyNumber);
          }
          _result.setKeyNumber(_tmpKeyNumber);
        } else {
          // An empty table gives null rather than an empty Product, so callers must check before
          // using the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // getter throws.
        _stmt.close();
      }
    });
  }

  // Collects every row whose orderId equals the argument, in whatever order SQLite returns them.
  // It gives an empty list, never null, when nothing matches.
  @Override
  public List<Product> get(final long orderId) {
    // The SQL spells the column orderid. SQLite matches column names without regard to case, so
    // this finds the orderId column.
    final String _sql = "SELECT * FROM product WHERE orderid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // orderId is a primitive long, so no null branch is needed. An order id that matches no
        // row simply yields no rows.
        _stmt.bindLong(_argIndex, orderId);
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfBikeBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeBrandId");
        final int _columnIndexOfBikeColorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeColorId");
        final int _columnIndexOfBikeModelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeModelId");
        final int _columnIndexOfBikeSizeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeSizeId");
        final int _columnIndexOfBikeTyreSizeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTyreSizeId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfFrameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frameId");
        final int _columnIndexOfKeyNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyNumber");
        // Created before the loop so that an order with no products returns this empty list.
        final List<Product> _result = new ArrayList<Product>();
        // Each step advances one row, and each row gets a fresh Product. Reusing one instance
        // would make every list entry the same object.
        while (_stmt.step()) {
          final Product _item;
          _item = new Product();
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = (int) (_stmt.getLong(_columnIndexOfLocation));
          }
          _item.setLocation(_tmpLocation);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpBikeBrandId;
          if (_stmt.isNull(_columnIndexOfBikeBrandId)) {
            _tmpBikeBrandId = null;
          } else {
            _tmpBikeBrandId = (int) (_stmt.getLong(_columnIndexOfBikeBrandId));
          }
          _item.setBikeBrandId(_tmpBikeBrandId);
          final Integer _tmpBikeColorId;
          if (_stmt.isNull(_columnIndexOfBikeColorId)) {
            _tmpBikeColorId = null;
          } else {
            _tmpBikeColorId = (int) (_stmt.getLong(_columnIndexOfBikeColorId));
          }
          _item.setBikeColorId(_tmpBikeColorId);
          final Integer _tmpBikeModelId;
          if (_stmt.isNull(_columnIndexOfBikeModelId)) {
            _tmpBikeModelId = null;
          } else {
            _tmpBikeModelId = (int) (_stmt.getLong(_columnIndexOfBikeModelId));
          }
          _item.setBikeModelId(_tmpBikeModelId);
          final Integer _tmpBikeSizeId;
          if (_stmt.isNull(_columnIndexOfBikeSizeId)) {
            _tmpBikeSizeId = null;
          } else {
            _tmpBikeSizeId = (int) (_stmt.getLong(_columnIndexOfBikeSizeId));
          }
          _item.setBikeSizeId(_tmpBikeSizeId);
          final Integer _tmpBikeTyreSizeId;
          if (_stmt.isNull(_columnIndexOfBikeTyreSizeId)) {
            _tmpBikeTyreSizeId = null;
          } else {
            _tmpBikeTyreSizeId = (int) (_stmt.getLong(_columnIndexOfBikeTyreSizeId));
          }
          _item.setBikeTyreSizeId(_tmpBikeTyreSizeId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          _item.setSerialNumber(_tmpSerialNumber);
          final String _tmpFrameId;
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null;
          } else {
            _tmpFrameId = _stmt.getText(_columnIndexOfFrameId);
          }
          _item.setFrameId(_tmpFrameId);
          final String _tmpKeyNumber;
          if (_stmt.isNull(_columnIndexOfKeyNumber)) {
            _tmpKeyNumber = null;
          } else {
            _tmpKeyNumber = _stmt.getText(_columnIndexOfKeyNumber);
          }
          _item.setKeyNumber(_tmpKeyNumber);
          _result.add(_item);
        }
        // The list order follows the order in which step returned rows. Nothing here sorts it.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the whole product table in one statement within a transaction. Calling it on an empty
  // table changes nothing and does not fail.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM product";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. The statement returns no rows, so the result of step is
        // not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Removes the rows that match both the QR code and the order. A product with the same qrCode
  // under another orderId stays.
  @Override
  public void delete(final String qrCode, final long orderId) {
    // Both conditions must hold for a row to be deleted, and orderid resolves to orderId
    // regardless of case.
    final String _sql = "DELETE FROM product WHERE qrCode = ? AND orderid = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null qrCode binds NULL. qrCode = NULL is never true in SQL, so this call then deletes
        // nothing, even for rows whose qrCode is NULL.
        if (qrCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, qrCode);
        }
        _argIndex = 2;
        // Index 2 is the second placeholder, so orderId must be bound after qrCode to match the
        // SQL.
        _stmt.bindLong(_argIndex, orderId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every Product column maps straight to an integer or text
  // binding, with no type converter involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
