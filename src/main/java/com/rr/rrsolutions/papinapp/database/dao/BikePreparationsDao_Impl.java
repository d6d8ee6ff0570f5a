/*
 * Stores and reads bike preparation rows in the bike_preparations table through Room. The
 * constructor builds one insert adapter and one delete-by-id adapter, which the entity-based
 * insert and delete methods reuse; the query, update and delete-all methods prepare their own SQL
 * statements instead. Every write runs through DBUtil.performBlocking on a writable connection
 * inside a transaction, and every read on a read-only connection without one, blocking the calling
 * thread until the work finishes. The eleven columns map to the entity's getters on write, by
 * placeholder position, and to its setters on read, by column name, with SQL NULL standing for a
 * null field in both directions.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.BikePreparations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BikePreparationsDao_Impl implements BikePreparationsDao {
  // Database handle given at construction; each method gets its connection from it through
  // DBUtil.performBlocking rather than holding one open.
  private final RoomDatabase __db;

  // Shared by both insert overloads so the INSERT text and its binding rules live in one place.
  private final EntityInsertAdapter<BikePreparations> __insertAdapterOfBikePreparations;

  // Used only by delete(BikePreparations); it matches rows on id alone, so the other fields of the
  // passed entity play no part.
  private final EntityDeleteOrUpdateAdapter<BikePreparations> __deleteAdapterOfBikePreparations;

  public BikePreparationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBikePreparations = new EntityInsertAdapter<BikePreparations>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint conflict, such as a row whose id already exists, makes the
        // statement fail with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `bike_preparations` (`id`,`contractId`,`name`,`startRentalPoint`,`endRentalPoint`,`startDate`,`endDate`,`quantity`,`bikeName`,`height`,`isPrinted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order of the INSERT above, so quantity, the
      // eighth column, binds at index 8 and isPrinted, the eleventh, at 11; integer fields go
      // through bindLong and strings through bindText.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikePreparations entity) {
        // The null check comes first because bindLong takes a primitive, and unboxing a null id
        // would throw a NullPointerException; a null field is stored as SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContractId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getStartRentalPoint() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStartRentalPoint());
        }
        if (entity.getEndRentalPoint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getEndRentalPoint());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEndDate());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getQuantity());
        }
        if (entity.getBikeName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBikeName());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getHeight());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIsPrinted());
        }
      }
    };
    // Deletes by matching the id column only, so an entity whose other fields differ from the
    // stored row still removes that row.
    this.__deleteAdapterOfBikePreparations = new EntityDeleteOrUpdateAdapter<BikePreparations>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bike_preparations` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BikePreparations entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an entity without
        // an id removes no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Runs the single insert in its own transaction; an ABORT conflict surfaces as an exception
  // thrown from this call.
  @Override
  public void insert(final BikePreparations bikePreparation) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikePreparations.insert(_connection, bikePreparation);
      return null;
    });
  }

  // All items are inserted inside one transaction in list order; if any row hits an ABORT conflict
  // the exception leaves the block, the transaction is not committed, and none of the list's rows
  // are kept.
  @Override
  public void insert(final List<BikePreparations> bikePreparation) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBikePreparations.insert(_connection, bikePreparation);
      return null;
    });
  }

  // Removes the stored row whose id equals the entity's id, or nothing if no row has that id.
  @Override
  public void delete(final BikePreparations bikePreparation) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBikePreparations.handle(_connection, bikePreparation);
      return null;
    });
  }

  // Returns every row of the table in whatever order SQLite yields them, as there is no ORDER BY;
  // an empty table gives an empty list, not null.
  @Override
  public List<BikePreparations> get() {
    final String _sql = "SELECT * FROM bike_preparations";
    // The first flag asks for a read-only connection and the second for no transaction, since this
    // only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
        // throws when a column is absent, so a table that lacks one fails before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfStartRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startRentalPoint");
        final int _columnIndexOfEndRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endRentalPoint");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfBikeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeName");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final List<BikePreparations> _result = new ArrayList<BikePreparations>();
        // step returns true while another row is available, and each pass builds a fresh entity,
        // so no object is shared between list items.
        while (_stmt.step()) {
          final BikePreparations _item;
          _item = new BikePreparations();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // SQLite integers come back as long and are narrowed to int, keeping only the low 32
            // bits; a stored 4294967297 would read back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStartRentalPoint;
          if (_stmt.isNull(_columnIndexOfStartRentalPoint)) {
            _tmpStartRentalPoint = null;
          } else {
            _tmpStartRentalPoint = _stmt.getText(_columnIndexOfStartRentalPoint);
          }
          _item.setStartRentalPoint(_tmpStartRentalPoint);
          final String _tmpEndRentalPoint;
          if (_stmt.isNull(_columnIndexOfEndRentalPoint)) {
            _tmpEndRentalPoint = null;
          } else {
            _tmpEndRentalPoint = _stmt.getText(_columnIndexOfEndRentalPoint);
          }
          _item.setEndRentalPoint(_tmpEndRentalPoint);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _item.setEndDate(_tmpEndDate);
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            // Same narrowing as for id; values written from Integer fields always fit, so they
            // round-trip unchanged.
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.setQuantity(_tmpQuantity);
          final String _tmpBikeName;
          if (_stmt.isNull(_columnIndexOfBikeName)) {
            _tmpBikeName = null;
          } else {
            _tmpBikeName = _stmt.getText(_columnIndexOfBikeName);
          }
          _item.setBikeName(_tmpBikeName);
          final Integer _tmpHeight;
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          }
          _item.setHeight(_tmpHeight);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Maps rows exactly like get() but keeps only those whose isPrinted equals the argument; rows
  // with NULL isPrinted never match, so get(0) returns rows stored as 0 but not rows left unset.
  @Override
  public List<BikePreparations> get(final int isPrinted) {
    final String _sql = "SELECT * FROM bike_preparations WHERE isPrinted = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The query has one placeholder, so the argument binds at index 1 before the first step.
        _stmt.bindLong(_argIndex, isPrinted);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfStartRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startRentalPoint");
        final int _columnIndexOfEndRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endRentalPoint");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
        final int _columnIndexOfBikeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeName");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final List<BikePreparations> _result = new ArrayList<BikePreparations>();
        while (_stmt.step()) {
          final BikePreparations _item;
          _item = new BikePreparations();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStartRentalPoint;
          if (_stmt.isNull(_columnIndexOfStartRentalPoint)) {
            _tmpStartRentalPoint = null;
          } else {
            _tmpStartRentalPoint = _stmt.getText(_columnIndexOfStartRentalPoint);
          }
          _item.setStartRentalPoint(_tmpStartRentalPoint);
          final String _tmpEndRentalPoint;
          if (_stmt.isNull(_columnIndexOfEndRentalPoint)) {
            _tmpEndRentalPoint = null;
          } else {
            _tmpEndRentalPoint = _stmt.getText(_columnIndexOfEndRentalPoint);
          }
          _item.setEndRentalPoint(_tmpEndRentalPoint);
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpEndDate;
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate);
          }
          _item.setEndDate(_tmpEndDate);
          final Integer _tmpQuantity;
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
          }
          _item.setQuantity(_tmpQuantity);
          final String _tmpBikeName;
          if (_stmt.isNull(_columnIndexOfBikeName)) {
            _tmpBikeName = null;
          } else {
            _tmpBikeName = _stmt.getText(_columnIndexOfBikeName);
          }
          _item.setBikeName(_tmpBikeName);
          final Integer _tmpHeight;
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          }
          _item.setHeight(_tmpHeight);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the table in its own transaction; an already empty table is left
  // unchanged without error.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM bike_preparations";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, since the statement returns no rows to iterate.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets isPrinted on every row carrying the given contractId, which may be several rows or none.
  @Override
  public void update(final int isPrinted, final String contractId) {
    final String _sql = "UPDATE bike_preparations SET isPrinted = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // isPrinted fills the first placeholder and contractId the second, matching their order in
        // the SQL text.
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 2;
        // A null contractId binds NULL, and contractId = NULL matches no row, so the call then
        // changes nothing.
        if (contractId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contractId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column here is stored directly as text or integer, with no
  // TypeConverter involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
