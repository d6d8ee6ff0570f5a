/*
 * Maps the coupons table to Coupons objects and back using Room's connection-level API. Each write
 * (both inserts, the two flag updates, the table-wide delete) runs in a transaction through
 * DBUtil.performBlocking, while each query runs read-only without one, and every method waits for
 * its database work before returning. The two pending queries share one row mapping that resolves
 * columns by name once and copies each nullable column into a fresh entity. One insert adapter,
 * built in the constructor, supplies the SQL and bindings for both insert overloads.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Coupons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes coupons. A coupon is identified by its creditId; the flags hold 1 while an
 * upload or print is pending.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponsDao_Impl implements CouponsDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; set once in
  // the constructor.
  private final RoomDatabase __db;

  // Holds the insert SQL and the field-to-placeholder binding shared by insert(Coupons) and
  // insert(List).
  private final EntityInsertAdapter<Coupons> __insertAdapterOfCoupons;

  public CouponsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCoupons = new EntityInsertAdapter<Coupons>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a row that breaks a constraint, such as a duplicate primary key, makes
        // the statement throw instead of replacing or skipping the existing row. The nine
        // placeholders are filled by position in bind below, so the column order here and the
        // index order there must be changed together.
        return "INSERT OR ABORT INTO `coupons` (`id`,`creditId`,`creditCode`,`amount`,`name`,`expiredDate`,`quantity`,`isPrinted`,`isUploaded`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Coupons entity) {
        // Each property is tested for null first, since handing a null boxed value to bindLong
        // would fail on unboxing; a null property is stored as SQL NULL, so a coupon with no
        // amount keeps NULL in that column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCreditId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCreditId());
        }
        if (entity.getCreditCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreditCode());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(4);
        } else {
          // amount is bound as a double, so the queries read it back through getDouble.
          statement.bindDouble(4, entity.getAmount());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        if (entity.getExpiredDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExpiredDate());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getQuantity());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(8);
        } else {
          // The two flags are stored as plain integers; the pending queries only match rows where
          // the flag equals exactly 1, so a null, 0 or 2 flag is never reported as pending.
          statement.bindLong(8, entity.getIsPrinted());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getIsUploaded());
        }
      }
    };
  }

  @Override
  public void insert(final Coupons coupon) {
    // Arguments false, true request a writer connection and a transaction; a constraint failure
    // from OR ABORT propagates out of this call as an exception.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCoupons.insert(_connection, coupon);
      return null;
    });
  }

  @Override
  public List<Coupons> getPendingUploads() {
    // SELECT * with no ORDER BY, so the list comes back in whatever order SQLite scans the rows.
    final String _sql = "SELECT * FROM coupons WHERE isUploaded = 1";
    // Arguments true, false give read-only access with no transaction, since the query only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by name once before stepping; a missing column throws here, so a
        // renamed or dropped column fails at once instead of filling the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreditId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditId");
        final int _columnIndexOfCreditCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCode");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfExpiredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredDate");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // Starts empty, so when no row has isUploaded = 1 the caller gets an empty list, not null.
        final List<Coupons> _result = new ArrayList<Coupons>();
        while (_stmt.step()) {
          final Coupons _item;
          _item = new Coupons();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The stored 64-bit value is narrowed to int, so a value outside int range wraps, e.g.
            // 4294967297 becomes 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpCreditId;
          if (_stmt.isNull(_columnIndexOfCreditId)) {
            _tmpCreditId = null;
          } else {
            _tmpCreditId = _stmt.getText(_columnIndexOfCreditId);
          }
          _item.setCreditId(_tmpCreditId);
          final String _tmpCreditCode;
          if (_stmt.isNull(_columnIndexOfCreditCode)) {
            _tmpCreditCode = null;
          } else {
            _tmpCreditCode = _stmt.getText(_columnIndexOfCreditCode);
          }
          _item.setCreditCode(_tmpCreditCode);
          final Double _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpExpiredDate;
          if (_stmt.isNull(_columnIndexOfExpiredDate)) {
            _tmpExpiredDate = null;
          } else {
            _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate);
          }
          _item.setExpiredDate(_tmpExpiredDate);
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.setQuantity(_tmpQuantity);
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
          // Each step fills a new entity, so no object is reused or shared across list entries.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the prepared statement is released even when a column lookup or
        // read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void updateUpload(final int pendingUpload, final long couponNumber) {
    // Changes isUploaded on every row whose creditId matches couponNumber, so several rows sharing
    // a creditId change together; a value with no match updates nothing and raises no error.
    final String _sql = "UPDATE coupons SET isUploaded = ? WHERE creditId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are bound by position: 1 is the new flag value, 2 the creditId to match.
        _stmt.bindLong(_argIndex, pendingUpload);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, couponNumber);
        // A single step executes the UPDATE; its boolean result is not used because an UPDATE
        // yields no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<Coupons> getPendingPrints() {
    // Same column mapping as getPendingUploads, filtered on isPrinted = 1 instead.
    final String _sql = "SELECT * FROM coupons WHERE isPrinted = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCreditId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditId");
        final int _columnIndexOfCreditCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCode");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfExpiredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiredDate");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final List<Coupons> _result = new ArrayList<Coupons>();
        while (_stmt.step()) {
          final Coupons _item;
          _item = new Coupons();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpCreditId;
          if (_stmt.isNull(_columnIndexOfCreditId)) {
            _tmpCreditId = null;
          } else {
            _tmpCreditId = _stmt.getText(_columnIndexOfCreditId);
          }
          _item.setCreditId(_tmpCreditId);
          final String _tmpCreditCode;
          if (_stmt.isNull(_columnIndexOfCreditCode)) {
            _tmpCreditCode = null;
          } else {
            _tmpCreditCode = _stmt.getText(_columnIndexOfCreditCode);
          }
          _item.setCreditCode(_tmpCreditCode);
          final Double _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpExpiredDate;
          if (_stmt.isNull(_columnIndexOfExpiredDate)) {
            _tmpExpiredDate = null;
          } else {
            _tmpExpiredDate = _stmt.getText(_columnIndexOfExpiredDate);
          }
          _item.setExpiredDate(_tmpExpiredDate);
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.setQuantity(_tmpQuantity);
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
  public void updatePrint(final int pendingPrint, final long couponNumber) {
    // Mirrors updateUpload but writes isPrinted; the new value can be any int, and the row only
    // appears in getPendingPrints when it is 1.
    final String _sql = "UPDATE coupons SET isPrinted = ? WHERE creditId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pendingPrint);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, couponNumber);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public int isPendingUploads() {
    // count(*) always yields exactly one row, so the zero branch below is only a fallback; with
    // three rows flagged isUploaded = 1 this returns 3, and 0 means nothing is waiting.
    final String _sql = "SELECT count(*) FROM coupons WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
  public void insert(final List<Coupons> coupons) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is inserted in one transaction, so if any row aborts on a constraint, the
      // rows already inserted from the same list are rolled back with it; an empty list inserts
      // nothing.
      __insertAdapterOfCoupons.insert(_connection, coupons);
      return null;
    });
  }

  @Override
  public void delete() {
    // Removes every coupon, including rows still flagged as pending upload or print.
    final String _sql = "DELETE FROM coupons";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty because every column maps to a String or boxed number, so Room needs no type converters
  // for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
