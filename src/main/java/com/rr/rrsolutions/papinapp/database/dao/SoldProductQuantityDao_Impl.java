/*
 * Carries out the SoldProductQuantityDao operations on sold_product_quantity through Room's
 * blocking helper. Two adapters built in the constructor hold the seven-column insert and the
 * delete-by-id SQL, and the insert and delete methods hand entities straight to them. The two get
 * methods, the full delete and uploaded each prepare their own statement on a connection from
 * DBUtil.performBlocking. Writes run inside a transaction and reads run read-only. Rows are
 * selected by isUploaded: get returns only rows at 1, and uploaded moves one row to 2, after which
 * get no longer returns that row.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.SoldProductQuantity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoldProductQuantityDao_Impl implements SoldProductQuantityDao {
  // Database that supplies the connection for each call's block.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SoldProductQuantity> __insertAdapterOfSoldProductQuantity;

  private final EntityDeleteOrUpdateAdapter<SoldProductQuantity> __deleteAdapterOfSoldProductQuantity;

  // Both adapters are built once here and reused by every insert and delete call on this instance.
  @SuppressWarnings("this-escape")
  public SoldProductQuantityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a conflicting insert, such as a repeated id, throw rather than overwrite the
    // stored row.
    this.__insertAdapterOfSoldProductQuantity = new EntityInsertAdapter<SoldProductQuantity>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `sold_product_quantity` (`id`,`quantity`,`amount`,`rentalPointId`,`productId`,`isPrinted`,`isUploaded`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SoldProductQuantity entity) {
        // Bind positions 1 to 7 must match the column order in the INSERT text, and each null
        // field is stored as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getQuantity());
        }
        // amount is the only column bound as a double; the other numeric fields are bound as
        // longs.
        if (entity.getAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getAmount());
        }
        if (entity.getRentalPointId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRentalPointId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getProductId());
        }
        // isPrinted and isUploaded are stored as plain integers; get later filters on isUploaded
        // being exactly 1.
        if (entity.getIsPrinted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getIsPrinted());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getIsUploaded());
        }
      }
    };
    // Only the id is bound, so two entities with the same id delete the same row, and a null id
    // matches nothing.
    this.__deleteAdapterOfSoldProductQuantity = new EntityDeleteOrUpdateAdapter<SoldProductQuantity>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `sold_product_quantity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final SoldProductQuantity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final SoldProductQuantity quantity) {
    // This is a writable call inside a transaction, so the insert either completes or leaves the
    // table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldProductQuantity.insert(_connection, quantity);
      return null;
    });
  }

  @Override
  public void insert(final List<SoldProductQuantity> quantity) {
    // All list elements share one transaction, so an abort on any element also rolls back the
    // elements inserted before it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldProductQuantity.insert(_connection, quantity);
      return null;
    });
  }

  @Override
  public void delete(final SoldProductQuantity quantity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The deleted-row count returned by handle is discarded.
      __deleteAdapterOfSoldProductQuantity.handle(_connection, quantity);
      return null;
    });
  }

  @Override
  public List<SoldProductQuantity> get() {
    // Rows whose isUploaded is 0, 2, NULL or any other value are left out. With no ORDER BY, rows
    // come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM sold_product_quantity WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by column name once per query, so a missing column throws before
        // any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // A new list is built on each call, so changing it does not touch the database.
        final List<SoldProductQuantity> _result = new ArrayList<SoldProductQuantity>();
        // The loop ends when step reports no further row; if nothing matches, the result is an
        // empty list, never null.
        while (_stmt.step()) {
          final SoldProductQuantity _item;
          _item = new SoldProductQuantity();
          final Integer _tmpId;
          // A NULL in any column leaves the matching field null rather than setting a zero
          // default.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            // Integer columns are read as long and cast to int, which keeps the low 32 bits, so
            // 4294967298 would read back as 2.
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.setQuantity(_tmpQuantity);
          final Double _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            // amount comes back as a Double, and a NULL column stays null instead of becoming 0.0.
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
          final Integer _tmpRentalPointId;
          if (_stmt.isNull(_columnIndexOfRentalPointId)) {
            _tmpRentalPointId = null;
          } else {
            _tmpRentalPointId = (int) (_stmt.getLong(_columnIndexOfRentalPointId));
          }
          _item.setRentalPointId(_tmpRentalPointId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public SoldProductQuantity get(final int id) {
    // The id is passed through a placeholder rather than concatenated into the SQL, and it is
    // bound before the statement steps.
    final String _sql = "SELECT * FROM sold_product_quantity WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters are numbered from 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final SoldProductQuantity _result;
        // Only the first result row is read. When no row matches, the method returns null rather
        // than throwing, so callers must check for it.
        if (_stmt.step()) {
          _result = new SoldProductQuantity();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _result.setQuantity(_tmpQuantity);
          final Double _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _result.setAmount(_tmpAmount);
          final Integer _tmpRentalPointId;
          if (_stmt.isNull(_columnIndexOfRentalPointId)) {
            _tmpRentalPointId = null;
          } else {
            _tmpRentalPointId = (int) (_stmt.getLong(_columnIndexOfRentalPointId));
          }
          _result.setRentalPointId(_tmpRentalPointId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _result.setProductId(_tmpProductId);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _result.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _result.setIsUploaded(_tmpIsUploaded);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The finally block closes the statement on both the found and not-found paths, and also
        // when a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    // Removes every row regardless of isUploaded, inside a transaction.
    final String _sql = "DELETE FROM sold_product_quantity";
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

  @Override
  public void uploaded(final int id) {
    // The flag is set to 2 without checking its current value. A row at 1 moves to 2 and drops out
    // of get(), and an unknown id updates nothing and raises no error.
    final String _sql = "UPDATE sold_product_quantity SET isUploaded = 2 WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
