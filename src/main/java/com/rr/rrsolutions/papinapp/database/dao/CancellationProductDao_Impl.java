/*
 * Implements CancellationProductDao over Room for cancellation_product rows. One insert adapter,
 * built in the constructor, binds the seven columns for both insert overloads. get(long) prepares
 * a filtered SELECT, maps each row to a CancellationProduct and closes the statement in a finally
 * block, and delete() empties the table. Every call blocks the caller; writes run in a transaction
 * on a writable connection, while reads run on a read-only connection.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.CancellationProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CancellationProductDao_Impl implements CancellationProductDao {
  private final RoomDatabase __db;

  // Binds id, contractId, productId, bikeTypeId, quantity, height and qrCode as parameters 1 to 7.
  // This order must match the column list in its INSERT text.
  private final EntityInsertAdapter<CancellationProduct> __insertAdapterOfCancellationProduct;

  public CancellationProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCancellationProduct = new EntityInsertAdapter<CancellationProduct>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CancellationProduct entity) {
        // Each boxed getter is checked first because unboxing null for bindLong would throw. Null
        // fields are stored as SQL NULL instead.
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
        if (entity.getQuantity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getQuantity());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getHeight());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getQrCode());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a conflicting row, such as a repeated id, throw rather than overwrite an
        // existing row.
        return "INSERT OR ABORT INTO `cancellation_product` (`id`,`contractId`,`productId`,`bikeTypeId`,`quantity`,`height`,`qrCode`) VALUES (?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insert(final CancellationProduct cancellationProduct) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCancellationProduct.insert(_connection, cancellationProduct);
      return null;
    });
  }

  @Override
  public void insert(final List<CancellationProduct> cancellationProducts) {
    // The list is inserted in one transaction, so one aborted row rolls back the rows already
    // inserted from that list. An empty list changes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCancellationProduct.insert(_connection, cancellationProducts);
      return null;
    });
  }

  @Override
  public List<CancellationProduct> get(final long contractId) {
    final String _sql = "SELECT * FROM cancellation_product WHERE contractId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // contractId is bound as a full 64-bit long, matching the Long field that the loop reads
        // back.
        _stmt.bindLong(_argIndex, contractId);
        // Columns are located by name once, before the loop; a column missing from the result
        // throws instead of being read at the wrong position.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final List<CancellationProduct> _result = new ArrayList<CancellationProduct>();
        // Each matching row becomes one item. A contractId with no rows yields an empty list, not
        // null.
        while (_stmt.step()) {
          final CancellationProduct _item;
          _item = new CancellationProduct();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // contractId keeps its full 64-bit value, unlike the Integer fields below, which are
            // cast to int and lose values outside the int range.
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
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.setQuantity(_tmpQuantity);
          final Integer _tmpHeight;
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          }
          _item.setHeight(_tmpHeight);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even if reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM cancellation_product";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() runs the DELETE, which removes every row regardless of contract.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because all seven columns map straight to SQLite integer or text values.
    return Collections.emptyList();
  }
}
