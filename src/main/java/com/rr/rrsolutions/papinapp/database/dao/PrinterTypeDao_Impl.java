/*
 * Implements PrinterTypeDao on a RoomDatabase for the print_type queue. insert reuses an adapter
 * built once in the constructor; the other methods prepare their SQL per call and close the
 * statement in a finally block. Two methods count the rows with printed = 1: get wraps that count
 * in LiveData that the invalidation tracker re-queries after each committed change to print_type,
 * while getPending returns it once and blocks. getAllPending lists rows for any printed value and
 * updatePrinted rewrites that value, and because both writes and deletes touch print_type,
 * observers of get receive a fresh count after each of them.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.PrinterType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes print_type, the queue of documents waiting to be printed. printed holds a
 * PrintStatus ordinal (1 = pending) and printTypeId a PrintType ordinal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrinterTypeDao_Impl implements PrinterTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PrinterType> __insertAdapterOfPrinterType;

  public PrinterTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds id, printTypeId, contractId and printed to positions 1 to 4, matching the column list
    // in createQuery; both must change together.
    this.__insertAdapterOfPrinterType = new EntityInsertAdapter<PrinterType>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT turns a constraint conflict into an exception rather than a replace or a silent
        // skip.
        return "INSERT OR ABORT INTO `print_type` (`id`,`printTypeId`,`contractId`,`printed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PrinterType entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getPrintTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPrintTypeId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(3);
        } else {
          // contractId is bound as a 64-bit long, unlike the Integer columns, so no narrowing
          // happens on the way in.
          statement.bindLong(3, entity.getContractId());
        }
        if (entity.getPrinted() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPrinted());
        }
      }
    };
  }

  // Runs in its own write transaction; a conflict throws to the caller and leaves the queue
  // unchanged.
  @Override
  public void insert(final PrinterType printerType) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPrinterType.insert(_connection, printerType);
      return null;
    });
  }

  // Clears the whole queue whatever the printed value; observers of get then see a count of 0.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM print_type";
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

  // The query runs off the main thread while the LiveData is active and again after each committed
  // change to print_type.
  @Override
  public LiveData<Integer> get() {
    final String _sql = "SELECT count(*) FROM print_type WHERE printed = 1";
    // The table array is what the tracker watches; a query reading other tables would need them
    // listed here or its LiveData would go stale. The false flag means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"print_type"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // count(*) always returns one row, so the value is the number of matching rows, 0 when
        // none match.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking form of get for callers that need the number at once; Room by default rejects such
  // calls on the main thread.
  @Override
  public int getPending() {
    final String _sql = "SELECT count(*) FROM print_type WHERE printed = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An empty table still yields one row holding 0, so the result is 0 rather than an error.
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

  // Unlike the two counts, the printed value is a parameter here, so rows of any status can be
  // listed; there is no ORDER BY, so order is not guaranteed, and no match gives an empty list.
  @Override
  public List<PrinterType> getAllPending(final int printed) {
    final String _sql = "SELECT * FROM print_type WHERE printed = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, printed);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPrintTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printTypeId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printed");
        final List<PrinterType> _result = new ArrayList<PrinterType>();
        while (_stmt.step()) {
          final PrinterType _item;
          _item = new PrinterType();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpPrintTypeId;
          if (_stmt.isNull(_columnIndexOfPrintTypeId)) {
            _tmpPrintTypeId = null;
          } else {
            _tmpPrintTypeId = (int) (_stmt.getLong(_columnIndexOfPrintTypeId));
          }
          _item.setPrintTypeId(_tmpPrintTypeId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // Read as long with no cast, so a contract id above the int range comes back intact.
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Integer _tmpPrinted;
          if (_stmt.isNull(_columnIndexOfPrinted)) {
            _tmpPrinted = null;
          } else {
            _tmpPrinted = (int) (_stmt.getLong(_columnIndexOfPrinted));
          }
          _item.setPrinted(_tmpPrinted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets printed on every row matching both printTypeId and contractId; duplicate rows all change
  // together, and no match updates nothing without error.
  @Override
  public void updatePrinted(final int printTypeId, final long contractId, final int printed) {
    final String _sql = "UPDATE print_type SET printed = ? WHERE printTypeId = ? AND contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind order follows the placeholders in the SQL: printed first, then printTypeId, then
        // contractId.
        _stmt.bindLong(_argIndex, printed);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, printTypeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // All columns are integers, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
