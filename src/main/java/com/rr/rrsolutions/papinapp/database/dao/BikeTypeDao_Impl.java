/*
 * Stores and reads bike_type rows through Room, mapping each row to a BikeType with six nullable
 * fields: id, name, bikeCost, productType, itemOrder and status. The constructor builds two
 * adapters once: an insert adapter that binds all six columns and a delete adapter that binds only
 * id. Each query method prepares its own statement inside DBUtil.performBlocking, binds its
 * arguments, steps through the rows and closes the statement in a finally block. Every method
 * blocks the calling thread. Writes run in a transaction on a writable connection, and reads run
 * on a read-only connection without one.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.BikeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeTypeDao_Impl implements BikeTypeDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads. It binds columns 1 to 6 in the order of the column list in
  // its INSERT text, so a new BikeType field must be added to the bind method and to the query
  // together.
  private final EntityInsertAdapter<BikeType> __insertAdapterOfBikeType;

  // Used only by delete(BikeType). It matches rows by id alone, so the other fields of the passed
  // object play no part.
  private final EntityDeleteOrUpdateAdapter<BikeType> __deleteAdapterOfBikeType;

  public BikeTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBikeType = new EntityInsertAdapter<BikeType>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeType entity) {
        // Each getter is null-checked before binding because bindLong and bindDouble take
        // primitives. Unboxing a null Integer or Double would throw NullPointerException, so a
        // null field is stored as SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getBikeCost() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getBikeCost());
        }
        if (entity.getProductType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getProductType());
        }
        if (entity.getItemOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getItemOrder());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash, such as an id that already exists, fail the statement
        // with an exception rather than replace or skip the row.
        return "INSERT OR ABORT INTO `bike_type` (`id`,`name`,`bikeCost`,`productType`,`itemOrder`,`status`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfBikeType = new EntityDeleteOrUpdateAdapter<BikeType>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikeType entity) {
        // With a null id the statement compares id = NULL, which SQL never treats as true, so
        // nothing is deleted and no error is raised.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bike_type` WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final BikeType bikeType) {
    // The flags are isReadOnly=false and inTransaction=true. The lambda returns null because the
    // method has no result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikeType.insert(_connection, bikeType);
      return null;
    });
  }

  @Override
  public void insert(final List<BikeType> bikeTypes) {
    // The whole list goes in one transaction. If any row trips the ABORT rule, the exception
    // leaves the block and the transaction is rolled back, so earlier rows of the same list are
    // not kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikeType.insert(_connection, bikeTypes);
      return null;
    });
  }

  @Override
  public void delete(final BikeType bikeType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBikeType.handle(_connection, bikeType);
      return null;
    });
  }

  @Override
  public List<BikeType> get() {
    final String _sql = "SELECT * FROM bike_type";
    // isReadOnly=true and inTransaction=false: a single SELECT needs no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so SELECT * works whatever
        // the table's column order is. A missing column throws instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBikeCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeCost");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<BikeType> _result = new ArrayList<BikeType>();
        // step() returns false once the rows run out, so an empty table yields an empty list,
        // never null.
        while (_stmt.step()) {
          final BikeType _item;
          _item = new BikeType();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // SQLite integers are 64-bit, and the cast keeps only the low 32 bits, so an
            // out-of-range value comes back changed; for example, 4294967297 reads as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final Double _tmpBikeCost;
          if (_stmt.isNull(_columnIndexOfBikeCost)) {
            _tmpBikeCost = null;
          } else {
            _tmpBikeCost = _stmt.getDouble(_columnIndexOfBikeCost);
          }
          _item.setBikeCost(_tmpBikeCost);
          final Integer _tmpProductType;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = (int) (_stmt.getLong(_columnIndexOfProductType));
          }
          _item.setProductType(_tmpProductType);
          final Integer _tmpItemOrder;
          if (_stmt.isNull(_columnIndexOfItemOrder)) {
            _tmpItemOrder = null;
          } else {
            _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
          }
          _item.setItemOrder(_tmpItemOrder);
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
        // Closing in finally releases the statement even when a lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public String get(final int id, final int productType) {
    // Both filters must match. For example, get(3, 2) returns null when row 3 exists with
    // productType 1.
    final String _sql = "SELECT name FROM bike_type WHERE id = ? AND productType = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, productType);
        final String _result;
        // Only the first row is read. Null comes back both when no row matches and when the
        // matching name is NULL, so a caller cannot tell the two apart.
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
  public String get(final int id) {
    final String _sql = "SELECT name FROM bike_type WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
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
  public int isAvailable(final int bikeTypeId) {
    // COUNT always yields one row, so the result is the number of rows with this id and status 1.
    // For example, it is 0 for a row whose status is 0 or for an id that does not exist.
    final String _sql = "SELECT COUNT(id) FROM bike_type WHERE id = ? AND status = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bikeTypeId);
        final int _result;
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
  public List<BikeType> getProducts(final int productType) {
    // Rows are sorted by itemOrder ascending, with NULL itemOrder first in SQLite. Rows with equal
    // itemOrder have no fixed order among themselves, and the row mapping below matches get().
    final String _sql = "SELECT * FROM bike_type WHERE productType = ? order by itemOrder";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productType);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfBikeCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeCost");
        final int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productType");
        final int _columnIndexOfItemOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemOrder");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<BikeType> _result = new ArrayList<BikeType>();
        while (_stmt.step()) {
          final BikeType _item;
          _item = new BikeType();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final Double _tmpBikeCost;
          if (_stmt.isNull(_columnIndexOfBikeCost)) {
            _tmpBikeCost = null;
          } else {
            _tmpBikeCost = _stmt.getDouble(_columnIndexOfBikeCost);
          }
          _item.setBikeCost(_tmpBikeCost);
          final Integer _tmpProductType;
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmpProductType = null;
          } else {
            _tmpProductType = (int) (_stmt.getLong(_columnIndexOfProductType));
          }
          _item.setProductType(_tmpProductType);
          final Integer _tmpItemOrder;
          if (_stmt.isNull(_columnIndexOfItemOrder)) {
            _tmpItemOrder = null;
          } else {
            _tmpItemOrder = (int) (_stmt.getLong(_columnIndexOfItemOrder));
          }
          _item.setItemOrder(_tmpItemOrder);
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
        _stmt.close();
      }
    });
  }

  @Override
  public int getProductType(final int id) {
    final String _sql = "SELECT productType FROM bike_type WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _result;
        // The result is 0 when no row matches and also when productType is NULL, since getLong
        // reads NULL as 0. Neither case can be told apart from a stored 0.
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
  public double getBikeCost(final int id) {
    final String _sql = "SELECT bikeCost FROM bike_type WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final double _result;
        // A missing row and a NULL bikeCost both come back as 0.0.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0);
        } else {
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM bike_type";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() runs the DELETE, which removes every row and produces no result rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to an SQLite integer, real or text, so
    // no type converter is involved.
    return Collections.emptyList();
  }
}
