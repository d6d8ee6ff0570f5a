/*
 * Implements CreditsDao on a RoomDatabase by running fixed SQL against the credits table. Every
 * public method wraps its work in DBUtil.performBlocking, which blocks the calling thread: reads
 * open a read-only connection with no transaction, and writes open a writable connection inside a
 * transaction. Inserts go through one EntityInsertAdapter built in the constructor. Each query and
 * update instead prepares its own SQLiteStatement, binds 1-based parameters, steps it and closes
 * it in a finally block. Row mapping copies all eight columns into a fresh Credits and turns SQL
 * NULL into a null field.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Credits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the database handle and the insert adapter, so calls share no per-call state and each
 * method opens and closes its own statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditsDao_Impl implements CreditsDao {
  // Database that every method runs against through DBUtil.performBlocking; it is supplied by the
  // caller and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert, so the INSERT text and its binding order
  // are defined in one place.
  private final EntityInsertAdapter<Credits> __insertAdapterOfCredits;

  // Only stores the database and builds the insert adapter; no SQL runs here.
  public CreditsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCredits = new EntityInsertAdapter<Credits>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, abort the statement and
        // surface as an error from insert, instead of replacing or skipping the row. The order of
        // the column list fixes the placeholder positions that bind fills.
        return "INSERT OR ABORT INTO `credits` (`id`,`contractId`,`creditId`,`creditCode`,`amount`,`returnId`,`isPrinted`,`isUploaded`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Credits entity) {
        // Placeholders are 1-based and follow the column list above. Each nullable getter is
        // checked first, so a null field becomes SQL NULL instead of being unboxed. Positions 1,
        // 2, 6, 7 and 8 are bound as integers, 3 and 4 as text, and 5 as a double.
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
        if (entity.getCreditId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCreditId());
        }
        if (entity.getCreditCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCreditCode());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getAmount());
        }
        if (entity.getReturnId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReturnId());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getIsPrinted());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getIsUploaded());
        }
      }
    };
  }

  @Override
  public void insert(final Credits credit) {
    // Uses a writable connection inside a transaction; the lambda returns null only because
    // performBlocking expects a result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCredits.insert(_connection, credit);
      return null;
    });
  }

  // Returns every credit row whose isPrinted equals 1, or an empty list when none match; rows with
  // NULL or any other isPrinted value are left out.
  @Override
  public List<Credits> getPendingPrints() {
    final String _sql = "SELECT * FROM credits WHERE isPrinted = 1";
    // Read-only and without a transaction; the call blocks the current thread until the whole list
    // is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before stepping, so the loop reads by index;
        // a column missing from the result throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfCreditId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditId");
        final int _columnIndexOfCreditCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCode");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final List<Credits> _result = new ArrayList<Credits>();
        // step returns false once the rows run out, so zero matches leaves the list empty, not
        // null.
        while (_stmt.step()) {
          final Credits _item;
          _item = new Credits();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The stored value is read as a long and narrowed to int; a value outside the int
            // range wraps, for example 4294967297 becomes 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // contractId stays a Long, so it is not narrowed, unlike id and the flag columns.
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpCreditId;
          if (_stmt.isNull(_columnIndexOfCreditId)) {
            _tmpCreditId = null;
          } else {
            // Text is read only after the NULL check, so a NULL creditId stays null in the entity.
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
            // amount is read as a double, matching the bindDouble used on insert.
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _item.setReturnId(_tmpReturnId);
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
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  // Returns only the first row that matches both the contract and isPrinted = 1, or null when none
  // match; the query has no ORDER BY, so SQLite decides which row comes first when several match.
  @Override
  public Credits getPendingPrints(final long contractId) {
    final String _sql = "SELECT * FROM credits WHERE contractId = ? AND isPrinted = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The contract number fills the single placeholder at position 1.
        _stmt.bindLong(_argIndex, contractId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfCreditId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditId");
        final int _columnIndexOfCreditCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCode");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final Credits _result;
        // step is called once, so any further matching rows are never read.
        if (_stmt.step()) {
          _result = new Credits();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final String _tmpCreditId;
          if (_stmt.isNull(_columnIndexOfCreditId)) {
            _tmpCreditId = null;
          } else {
            _tmpCreditId = _stmt.getText(_columnIndexOfCreditId);
          }
          _result.setCreditId(_tmpCreditId);
          final String _tmpCreditCode;
          if (_stmt.isNull(_columnIndexOfCreditCode)) {
            _tmpCreditCode = null;
          } else {
            _tmpCreditCode = _stmt.getText(_columnIndexOfCreditCode);
          }
          _result.setCreditCode(_tmpCreditCode);
          final Double _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _result.setAmount(_tmpAmount);
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _result.setReturnId(_tmpReturnId);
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
          // No matching row yields null rather than an empty Credits, so callers must check for
          // it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same mapping as getPendingPrints but filtered on isUploaded = 1; an empty list means no row
  // has that flag value.
  @Override
  public List<Credits> getPendingUploads() {
    final String _sql = "SELECT * FROM credits WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfCreditId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditId");
        final int _columnIndexOfCreditCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCode");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final List<Credits> _result = new ArrayList<Credits>();
        while (_stmt.step()) {
          final Credits _item;
          _item = new Credits();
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
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _item.setReturnId(_tmpReturnId);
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

  // Returns the first row for the contract with isUploaded = 1, or null when there is none;
  // further matches are ignored.
  @Override
  public Credits getPendingUploads(final long contractId) {
    final String _sql = "SELECT * FROM credits WHERE contractId = ? AND isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfCreditId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditId");
        final int _columnIndexOfCreditCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCode");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final Credits _result;
        if (_stmt.step()) {
          _result = new Credits();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final String _tmpCreditId;
          if (_stmt.isNull(_columnIndexOfCreditId)) {
            _tmpCreditId = null;
          } else {
            _tmpCreditId = _stmt.getText(_columnIndexOfCreditId);
          }
          _result.setCreditId(_tmpCreditId);
          final String _tmpCreditCode;
          if (_stmt.isNull(_columnIndexOfCreditCode)) {
            _tmpCreditCode = null;
          } else {
            _tmpCreditCode = _stmt.getText(_columnIndexOfCreditCode);
          }
          _result.setCreditCode(_tmpCreditCode);
          final Double _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _result.setAmount(_tmpAmount);
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _result.setReturnId(_tmpReturnId);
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
        _stmt.close();
      }
    });
  }

  // Returns how many credit rows have isUploaded = 1, as a count rather than a yes or no; 0 means
  // none.
  @Override
  public int isPendingUploads() {
    final String _sql = "SELECT count(*) FROM credits WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) yields one row even for an empty table, so the no-row branch and the null check
        // below only fall back to 0.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = 0;
          } else {
            _result = _tmp;
          }
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row from credits in one writable transaction; on an empty table nothing changes.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM credits";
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

  // Sets isPrinted to the given value on all rows whose creditId matches; if no row matches,
  // nothing changes and no error is raised.
  @Override
  public void updatePrint(final int isPrinted, final long creditId) {
    final String _sql = "UPDATE credits SET isPrinted = ? WHERE creditId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Positions follow the SQL: 1 is the new flag value and 2 is the creditId in the WHERE
        // clause. Swapping them would write the id as the flag and match on the flag value.
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, creditId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Same as updatePrint but writes isUploaded; the caller chooses the flag value.
  @Override
  public void updateUpload(final int isUploaded, final long creditId) {
    final String _sql = "UPDATE credits SET isUploaded = ? WHERE creditId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, creditId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty list: every column here is bound and read as a plain integer, double or text, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
