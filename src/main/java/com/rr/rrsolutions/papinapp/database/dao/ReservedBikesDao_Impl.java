/*
 * Runs the reserved_bikes queries against __db through DBUtil.performBlocking, which blocks the
 * caller until the statement finishes. Writes use a writable connection inside a transaction, and
 * reads use a read-only one. One insert adapter, built in the constructor, binds eight fields per
 * row in the column order of its INSERT OR ABORT. Reads map each result row into a new
 * ReservedBikes, and every prepared statement is closed in a finally block.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ReservedBikes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservedBikesDao_Impl implements ReservedBikesDao {
  private final RoomDatabase __db;

  // Reused by every insert, so bind positions 1 to 8 must match the column list returned by
  // createQuery.
  private final EntityInsertAdapter<ReservedBikes> __insertAdapterOfReservedBikes;

  @SuppressWarnings("this-escape")
  public ReservedBikesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReservedBikes = new EntityInsertAdapter<ReservedBikes>() {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `reserved_bikes` (`id`,`contractId`,`invoiceNo`,`bikeTypeId`,`quantity`,`height`,`bikePrice`,`differentRentalCost`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final ReservedBikes entity) {
        // Nullable boxed fields bind SQL NULL when absent, which avoids a NullPointerException
        // from unboxing.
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
        if (entity.getInvoiceNo() == null) {
          statement.bindNull(3);
        } else {
          // invoiceNo is bound as a long, like contractId, so it keeps its full 64-bit range.
          statement.bindLong(3, entity.getInvoiceNo());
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
        // Both prices are bound as doubles with no null branch, so this insert never writes NULL
        // into those two columns.
        statement.bindDouble(7, entity.getBikePrice());
        statement.bindDouble(8, entity.getDifferentRentalCost());
      }
    };
  }

  @Override
  public void insert(final List<ReservedBikes> reservedBikes) {
    // The whole list is inserted in one transaction. A conflict on any row aborts the insert and
    // rolls back the rows written before it. An empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfReservedBikes.insert(_connection, reservedBikes);
      return null;
    });
  }

  @Override
  public List<ReservedBikes> get(final long reservationId) {
    final String _sql = "SELECT * FROM reserved_bikes WHERE contractId =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reservationId);
        // Columns are resolved by name once, before the loop; a column missing from the table
        // throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfBikePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final List<ReservedBikes> _result = new ArrayList<ReservedBikes>();
        // When no row matches the reservation, the method returns an empty list.
        while (_stmt.step()) {
          final ReservedBikes _item = new ReservedBikes();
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
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Long _tmpInvoiceNo;
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _tmpInvoiceNo = null;
          } else {
            // invoiceNo stays a Long, while id, bikeTypeId, quantity and height are narrowed from
            // long to int.
            _tmpInvoiceNo = _stmt.getLong(_columnIndexOfInvoiceNo);
          }
          _item.setInvoiceNo(_tmpInvoiceNo);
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
          // The two price columns have no null check; SQLite's getDouble yields 0.0 for a NULL
          // value.
          _item.setBikePrice(_stmt.getDouble(_columnIndexOfBikePrice));
          _item.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int get(final long reservationId, final int bikeTypeId) {
    final String _sql = "SELECT quantity FROM reserved_bikes WHERE contractId =? AND bikeTypeId =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reservationId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        final int _result;
        // Only the first matching row is read, and with no match the method returns 0, the same as
        // a stored quantity of 0. For example, a reservation holding 3 bikes of type 2 gives 3 for
        // bike type 2 and 0 for bike type 5.
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 is the only selected column, quantity, and a NULL quantity reads as 0.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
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
    final String _sql = "DELETE FROM reserved_bikes";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, and the number of removed rows is not read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final long reservationId) {
    final String _sql = "DELETE FROM reserved_bikes WHERE contractId =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only rows whose contractId equals this reservation id are removed.
        _stmt.bindLong(_argIndex, reservationId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field is stored as an integer or a double.
    return Collections.emptyList();
  }
}
