/*
 * Carries out each rental_products query against the Room database held in __db, blocking the
 * calling thread through DBUtil.performBlocking until the statement finishes. Writes run on a
 * writable connection inside a transaction, and reads run on a read-only one without a
 * transaction. Both insert overloads share one adapter that prepares a fixed INSERT OR ABORT and
 * binds an entity's seven fields in column order. Queries and deletes prepare their own SQL and
 * close the statement in a finally block, even if stepping throws.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.RentalProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RentalProductsDao_Impl implements RentalProductsDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads, so the column order in
  // createQuery and bind positions 1 to 7 must stay in step.
  private final EntityInsertAdapter<RentalProducts> __insertAdapterOfRentalProducts;

  @SuppressWarnings("this-escape")
  public RentalProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRentalProducts = new EntityInsertAdapter<RentalProducts>() {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `rental_products` (`id`,`contractId`,`productId`,`bikeTypeId`,`quantity`,`height`,`qrCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final RentalProducts entity) {
        // Each nullable field binds SQL NULL when absent, because unboxing a null Integer or Long
        // would throw a NullPointerException; the same check repeats for all seven positions.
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
          // qrCode is the only text column; the other six are bound as 64-bit integers.
          statement.bindText(7, entity.getQrCode());
        }
      }
    };
  }

  @Override
  public void insert(final RentalProducts rentalProducts) {
    // The arguments false and true request a write connection and a transaction; if the insert
    // aborts on a constraint conflict, the exception propagates and nothing is kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRentalProducts.insert(_connection, rentalProducts);
      return null;
    });
  }

  @Override
  public void insert(final List<RentalProducts> rentalProducts) {
    // The adapter binds and steps once per list element. Because all of them run in one
    // transaction, a conflict on the third of five rows also rolls back the first two. An empty
    // list inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRentalProducts.insert(_connection, rentalProducts);
      return null;
    });
  }

  @Override
  public List<RentalProducts> get(final long contractId) {
    final String _sql = "SELECT * FROM rental_products WHERE contractId =?";
    // true, false: a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        // Column positions are looked up by name once, before the loop, so a missing column throws
        // here rather than while rows are being read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final List<RentalProducts> _result = new ArrayList<RentalProducts>();
        // Each step moves to the next matching row; when nothing matches, the method returns an
        // empty list, not null.
        while (_stmt.step()) {
          final RentalProducts _item = new RentalProducts();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer fields are read as long and narrowed to int, which keeps only the low 32
            // bits of the stored value.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // contractId stays a Long, matching the long parameter used to filter it.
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
        // Closing in finally releases the prepared statement even when a column lookup or a step
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM rental_products";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. No row count is read, so a call that removes zero rows
        // looks the same as one that removes many.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final long contractId) {
    final String _sql = "DELETE FROM rental_products WHERE contractId =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only rows of this contract are removed; rows of other contracts are left untouched.
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final String code, final long contractId) {
    final String _sql = "DELETE FROM rental_products WHERE contractId =? AND qrCode =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        _argIndex = 2;
        // A null code binds NULL, and qrCode = NULL is never true in SQL, so such a call removes
        // no rows.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, code);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field maps directly to an integer or text
    // column.
    return Collections.emptyList();
  }
}
