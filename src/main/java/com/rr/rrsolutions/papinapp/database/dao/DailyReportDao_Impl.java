/*
 * Implements DailyReportDao on a RoomDatabase for the daily_reports table. Two adapters built in
 * the constructor hold the INSERT SQL and the delete-by-id SQL, while the query-based methods each
 * prepare, bind, step and close their own statement. Reads run read-only without a transaction and
 * writes run writable inside a transaction, and both block the caller through
 * DBUtil.performBlocking. get returns reports with isPrinted 1 and printed sets one report to
 * isPrinted 2, so once printed is called for an id, that report no longer appears in get's result.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.DailyReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only the database handle and the two adapters; each call opens its own statement, so no
 * row state is shared between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyReportDao_Impl implements DailyReportDao {
  private final RoomDatabase __db;

  // Built once and reused by insert, so the column order and the binding positions stay in one
  // place.
  private final EntityInsertAdapter<DailyReport> __insertAdapterOfDailyReport;

  // Matches rows by id alone, so delete removes whatever row holds the entity's id, whatever its
  // other fields are.
  private final EntityDeleteOrUpdateAdapter<DailyReport> __deleteAdapterOfDailyReport;

  public DailyReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDailyReport = new EntityInsertAdapter<DailyReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated key, abort the statement and
        // throw from insert instead of overwriting the existing report.
        return "INSERT OR ABORT INTO `daily_reports` (`id`,`rentalPointId`,`rentalPointName`,`dateTime`,`cashFlow`,`turnOver`,`contractAmount`,`soldProducts`,`bikeContingents`,`isPrinted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyReport entity) {
        // Placeholders are 1-based and follow the column list. Positions 1, 2 and 10 take
        // integers, 3, 4, 8 and 9 take text, and 5 to 7 take doubles. Each null field is bound as
        // SQL NULL, so no unboxing happens on a null getter.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRentalPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRentalPointId());
        }
        if (entity.getRentalPointName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRentalPointName());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDateTime());
        }
        if (entity.getCashFlow() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getCashFlow());
        }
        if (entity.getTurnOver() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getTurnOver());
        }
        if (entity.getContractAmount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getContractAmount());
        }
        if (entity.getSoldProducts() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSoldProducts());
        }
        if (entity.getBikeContingents() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBikeContingents());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIsPrinted());
        }
      }
    };
    this.__deleteAdapterOfDailyReport = new EntityDeleteOrUpdateAdapter<DailyReport>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `daily_reports` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyReport entity) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so deleting such an entity
        // removes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final DailyReport items) {
    // Writable connection inside a transaction; the lambda returns null only because
    // performBlocking expects a result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDailyReport.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void delete(final DailyReport items) {
    // handle runs the delete for this one entity inside the transaction; an id that matches no row
    // deletes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfDailyReport.handle(_connection, items);
      return null;
    });
  }

  // Returns every report whose isPrinted equals 1, or an empty list when none match; reports
  // already set to 2 by printed are left out.
  @Override
  public List<DailyReport> get() {
    final String _sql = "SELECT * FROM daily_reports WHERE isPrinted = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once before the loop; a missing column throws here
        // before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfRentalPointName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointName");
        final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTime");
        final int _columnIndexOfCashFlow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashFlow");
        final int _columnIndexOfTurnOver = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "turnOver");
        final int _columnIndexOfContractAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractAmount");
        final int _columnIndexOfSoldProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soldProducts");
        final int _columnIndexOfBikeContingents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeContingents");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final List<DailyReport> _result = new ArrayList<DailyReport>();
        while (_stmt.step()) {
          final DailyReport _item;
          _item = new DailyReport();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns are read as long and narrowed to int, so a stored value beyond the
            // int range wraps, for example 4294967297 becomes 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpRentalPointId;
          if (_stmt.isNull(_columnIndexOfRentalPointId)) {
            _tmpRentalPointId = null;
          } else {
            _tmpRentalPointId = (int) (_stmt.getLong(_columnIndexOfRentalPointId));
          }
          _item.setRentalPointId(_tmpRentalPointId);
          final String _tmpRentalPointName;
          if (_stmt.isNull(_columnIndexOfRentalPointName)) {
            _tmpRentalPointName = null;
          } else {
            _tmpRentalPointName = _stmt.getText(_columnIndexOfRentalPointName);
          }
          _item.setRentalPointName(_tmpRentalPointName);
          final String _tmpDateTime;
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
          }
          _item.setDateTime(_tmpDateTime);
          final Double _tmpCashFlow;
          if (_stmt.isNull(_columnIndexOfCashFlow)) {
            _tmpCashFlow = null;
          } else {
            // The money-like columns cashFlow, turnOver and contractAmount are read as doubles,
            // matching bindDouble on insert; NULL stays null.
            _tmpCashFlow = _stmt.getDouble(_columnIndexOfCashFlow);
          }
          _item.setCashFlow(_tmpCashFlow);
          final Double _tmpTurnOver;
          if (_stmt.isNull(_columnIndexOfTurnOver)) {
            _tmpTurnOver = null;
          } else {
            _tmpTurnOver = _stmt.getDouble(_columnIndexOfTurnOver);
          }
          _item.setTurnOver(_tmpTurnOver);
          final Double _tmpContractAmount;
          if (_stmt.isNull(_columnIndexOfContractAmount)) {
            _tmpContractAmount = null;
          } else {
            _tmpContractAmount = _stmt.getDouble(_columnIndexOfContractAmount);
          }
          _item.setContractAmount(_tmpContractAmount);
          final String _tmpSoldProducts;
          if (_stmt.isNull(_columnIndexOfSoldProducts)) {
            _tmpSoldProducts = null;
          } else {
            _tmpSoldProducts = _stmt.getText(_columnIndexOfSoldProducts);
          }
          _item.setSoldProducts(_tmpSoldProducts);
          final String _tmpBikeContingents;
          if (_stmt.isNull(_columnIndexOfBikeContingents)) {
            _tmpBikeContingents = null;
          } else {
            _tmpBikeContingents = _stmt.getText(_columnIndexOfBikeContingents);
          }
          _item.setBikeContingents(_tmpBikeContingents);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          _result.add(_item);
        }
        // Zero matching rows give an empty list, never null.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read throws.
        _stmt.close();
      }
    });
  }

  // Clears every daily report in one writable transaction; on an empty table nothing changes.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM daily_reports";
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

  // Sets isPrinted to 2 on the report with this id, so it no longer matches get's isPrinted = 1
  // filter; an unknown id updates nothing and raises no error.
  @Override
  public void printed(final int id) {
    final String _sql = "UPDATE daily_reports SET isPrinted = 2 WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id fills the only placeholder, at position 1.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty list: all columns map directly to integer, double or text, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
