/*
 * Stores and reads return records for rental products in the return_rental_products table through
 * Room. One insert adapter is built in the constructor and shared by both insert overloads. It
 * turns each entity's fifteen fields into positional parameters. get runs a parameterised SELECT
 * and maps every matching row back into a new entity, and delete empties the table. Each method
 * hands its work to DBUtil.performBlocking on the same database, with writes inside a transaction
 * and reads outside one, and blocks the calling thread until that work finishes.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ReturnRentalProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReturnRentalProductsDao_Impl implements ReturnRentalProductsDao {
  // Database whose connections every method borrows through performBlocking; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads, so the SQL text and the
  // binding order live in one place.
  private final EntityInsertAdapter<ReturnRentalProducts> __insertAdapterOfReturnRentalProducts;

  public ReturnRentalProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReturnRentalProducts = new EntityInsertAdapter<ReturnRentalProducts>() {
      @Override
      protected String createQuery() {
        // The placeholders are positional, so the order of this column list fixes which index bind
        // uses for each field; adding or reordering a column means changing both together. OR
        // ABORT makes a constraint violation fail the statement and throw, rather than replacing
        // or skipping the row.
        return "INSERT OR ABORT INTO `return_rental_products` (`id`,`contractId`,`productId`,`bikeTypeId`,`qrCode`,`returnType`,`returnRentalPoint`,`returnAt`,`replaced`,`replacedPrice`,`replacedDiscountedPrice`,`replacedProductId`,`replacedBikeTypeId`,`replacedAt`,`replacedQRCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReturnRentalProducts entity) {
        // Every nullable field follows the same pattern: null binds SQL NULL, and only a non-null
        // value is unboxed, which avoids a NullPointerException from unboxing null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContractId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getProductId());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBikeTypeId());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getQrCode());
        }
        if (entity.getReturnType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReturnType());
        }
        if (entity.getReturnRentalPoint() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReturnRentalPoint());
        }
        if (entity.getReturnAt() == null) {
          statement.bindNull(8);
        } else {
          // returnAt is bound as plain text, so its format is whatever the caller set, and get
          // returns it unchanged.
          statement.bindText(8, entity.getReturnAt());
        }
        final Integer _tmp;
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL; get
        // reverses this mapping.
        if (entity.getReplaced() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getReplaced() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getReplacedPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getReplacedPrice());
        }
        if (entity.getReplacedDiscountedPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getReplacedDiscountedPrice());
        }
        if (entity.getReplacedProductId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getReplacedProductId());
        }
        if (entity.getReplacedBikeTypeId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getReplacedBikeTypeId());
        }
        if (entity.getReplacedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getReplacedAt());
        }
        if (entity.getReplacedQRCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getReplacedQRCode());
        }
      }
    };
  }

  @Override
  public void insert(final ReturnRentalProducts returnRentalProducts) {
    // The flags ask for a writable connection inside a transaction, so the row is committed only
    // if the insert completes. The call blocks until then and rethrows any failure.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfReturnRentalProducts.insert(_connection, returnRentalProducts);
      return null;
    });
  }

  @Override
  public void insert(final List<ReturnRentalProducts> rentalProductsList) {
    // The whole list goes through one transaction. If the third of five rows aborts on a
    // constraint, the exception leaves the transaction uncommitted and the first two rows are
    // rolled back too. An empty list inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfReturnRentalProducts.insert(_connection, rentalProductsList);
      return null;
    });
  }

  @Override
  public List<ReturnRentalProducts> get(final long contractId) {
    final String _sql = "SELECT * FROM return_rental_products WHERE contractId = ?";
    // Runs the single SELECT on a read-only connection with no transaction around it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        // Columns are found by name rather than position, so the order in which SELECT * returns
        // them does not matter; a missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfReturnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnType");
        final int _columnIndexOfReturnRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnRentalPoint");
        final int _columnIndexOfReturnAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnAt");
        final int _columnIndexOfReplaced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replaced");
        final int _columnIndexOfReplacedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedPrice");
        final int _columnIndexOfReplacedDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedDiscountedPrice");
        final int _columnIndexOfReplacedProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedProductId");
        final int _columnIndexOfReplacedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikeTypeId");
        final int _columnIndexOfReplacedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedAt");
        final int _columnIndexOfReplacedQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedQRCode");
        // Stays empty, never null, when no row has the given contractId. Rows come back in
        // whatever order SQLite yields them, because the query has no ORDER BY.
        final List<ReturnRentalProducts> _result = new ArrayList<ReturnRentalProducts>();
        while (_stmt.step()) {
          final ReturnRentalProducts _item;
          _item = new ReturnRentalProducts();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer fields are read as 64-bit values and narrowed with a cast, which keeps only
            // the low 32 bits: a stored 4294967297 would read back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // contractId is the one id kept as a Long, so it is not narrowed like the Integer
            // fields.
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final Integer _tmpReturnType;
          if (_stmt.isNull(_columnIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = (int) (_stmt.getLong(_columnIndexOfReturnType));
          }
          _item.setReturnType(_tmpReturnType);
          final Integer _tmpReturnRentalPoint;
          if (_stmt.isNull(_columnIndexOfReturnRentalPoint)) {
            _tmpReturnRentalPoint = null;
          } else {
            _tmpReturnRentalPoint = (int) (_stmt.getLong(_columnIndexOfReturnRentalPoint));
          }
          _item.setReturnRentalPoint(_tmpReturnRentalPoint);
          final String _tmpReturnAt;
          if (_stmt.isNull(_columnIndexOfReturnAt)) {
            _tmpReturnAt = null;
          } else {
            _tmpReturnAt = _stmt.getText(_columnIndexOfReturnAt);
          }
          _item.setReturnAt(_tmpReturnAt);
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfReplaced)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfReplaced));
          }
          final Boolean _tmpReplaced;
          if (_tmp == null) {
            _tmpReplaced = null;
          } else {
            // Any non-zero stored value reads as true, so 1 and 2 both become true, 0 becomes
            // false and NULL stays null.
            _tmpReplaced = _tmp != 0;
          }
          _item.setReplaced(_tmpReplaced);
          final Double _tmpReplacedPrice;
          if (_stmt.isNull(_columnIndexOfReplacedPrice)) {
            _tmpReplacedPrice = null;
          } else {
            _tmpReplacedPrice = _stmt.getDouble(_columnIndexOfReplacedPrice);
          }
          _item.setReplacedPrice(_tmpReplacedPrice);
          final Double _tmpReplacedDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfReplacedDiscountedPrice)) {
            _tmpReplacedDiscountedPrice = null;
          } else {
            _tmpReplacedDiscountedPrice = _stmt.getDouble(_columnIndexOfReplacedDiscountedPrice);
          }
          _item.setReplacedDiscountedPrice(_tmpReplacedDiscountedPrice);
          final Integer _tmpReplacedProductId;
          if (_stmt.isNull(_columnIndexOfReplacedProductId)) {
            _tmpReplacedProductId = null;
          } else {
            _tmpReplacedProductId = (int) (_stmt.getLong(_columnIndexOfReplacedProductId));
          }
          _item.setReplacedProductId(_tmpReplacedProductId);
          final Integer _tmpReplacedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfReplacedBikeTypeId)) {
            _tmpReplacedBikeTypeId = null;
          } else {
            _tmpReplacedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfReplacedBikeTypeId));
          }
          _item.setReplacedBikeTypeId(_tmpReplacedBikeTypeId);
          final String _tmpReplacedAt;
          if (_stmt.isNull(_columnIndexOfReplacedAt)) {
            _tmpReplacedAt = null;
          } else {
            _tmpReplacedAt = _stmt.getText(_columnIndexOfReplacedAt);
          }
          _item.setReplacedAt(_tmpReplacedAt);
          final String _tmpReplacedQRCode;
          if (_stmt.isNull(_columnIndexOfReplacedQRCode)) {
            _tmpReplacedQRCode = null;
          } else {
            _tmpReplacedQRCode = _stmt.getText(_columnIndexOfReplacedQRCode);
          }
          _item.setReplacedQRCode(_tmpReplacedQRCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // mapping step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    // No WHERE clause, so every row in the table is removed, whatever its contract.
    final String _sql = "DELETE FROM return_rental_products";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE to completion; it yields no rows to iterate.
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
