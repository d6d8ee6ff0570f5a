/*
 * Implements the discount queries on a RoomDatabase, running each through DBUtil.performBlocking:
 * writes use a writable connection inside a transaction, reads a read-only connection without one.
 * Inserts and entity deletes go through two adapters built once in the constructor, which bind
 * entity getters to statement parameters by position. Reads map each result row onto a new
 * Discounts through its setters. Every hand-prepared statement is closed in a finally block, so a
 * failing step or mapping still releases it.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Discounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDao_Impl implements DiscountDao {
  // Database that every method takes its connection from; fixed at construction.
  private final RoomDatabase __db;

  // Reused for both insert overloads, so single and batch inserts share one SQL text and one
  // binding order.
  private final EntityInsertAdapter<Discounts> __insertAdapterOfDiscounts;

  // Deletes by the `_id` column alone; no other field of the passed entity is read.
  private final EntityDeleteOrUpdateAdapter<Discounts> __deleteAdapterOfDiscounts;

  public DiscountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The six placeholders are filled in the column order of the INSERT text, so a column added to
    // the SQL needs a bind call at the same position.
    this.__insertAdapterOfDiscounts = new EntityInsertAdapter<Discounts>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `discounts` (`_id`,`rentalPointId`,`accountId`,`id`,`day`,`discount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final Discounts entity) {
        // Each nullable Integer is bound as SQL NULL rather than unboxed, because unboxing a null
        // would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // getId() fills the `_id` column, not the column named `id`.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRentalPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRentalPointId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAccountId());
        }
        // The entity's discountId is stored in the column named `id`, while its id lives in `_id`;
        // keep these apart when editing either mapping.
        if (entity.getDiscountId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDiscountId());
        }
        if (entity.getDay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDay());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDiscount());
        }
      }
    };
    // Runs a DELETE on the primary key with one parameter, so deleting an entity needs only its
    // `_id` to match.
    this.__deleteAdapterOfDiscounts = new EntityDeleteOrUpdateAdapter<Discounts>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `discounts` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final Discounts entity) {
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Discounts discounts) {
    // Arguments false, true ask for a writable connection inside a transaction; an ABORT conflict
    // throws out of this call and the transaction is rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDiscounts.insert(_connection, discounts);
      return null;
    });
  }

  @Override
  public void insert(final List<Discounts> discounts) {
    // The whole list is inserted within one transaction, so if any element conflicts the exception
    // rolls back the elements inserted before it as well.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDiscounts.insert(_connection, discounts);
      return null;
    });
  }

  @Override
  public void delete(final Discounts discounts) {
    // Affected-row count from the adapter is dropped, so callers cannot tell whether a row
    // matched.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfDiscounts.handle(_connection, discounts);
      return null;
    });
  }

  @Override
  public Discounts get() {
    final String _sql = "SELECT * FROM discounts";
    // Arguments true, false ask for a read-only connection and no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before reading; a missing column throws here
        // rather than giving wrong data later.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount");
        final Discounts _result;
        // Only one step is taken: with three rows in the table, only the first one SQLite returns
        // is mapped and the others are ignored.
        if (_stmt.step()) {
          _result = new Discounts();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Stored integers are read as long and narrowed to int, which keeps only the low 32
            // bits; a stored 4294967297 would come back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpRentalPointId;
          if (_stmt.isNull(_columnIndexOfRentalPointId)) {
            _tmpRentalPointId = null;
          } else {
            _tmpRentalPointId = (int) (_stmt.getLong(_columnIndexOfRentalPointId));
          }
          _result.setRentalPointId(_tmpRentalPointId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _result.setAccountId(_tmpAccountId);
          final Integer _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = (int) (_stmt.getLong(_columnIndexOfDiscountId));
          }
          _result.setDiscountId(_tmpDiscountId);
          final Integer _tmpDay;
          if (_stmt.isNull(_columnIndexOfDay)) {
            _tmpDay = null;
          } else {
            _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          }
          _result.setDay(_tmpDay);
          final Integer _tmpDiscount;
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = (int) (_stmt.getLong(_columnIndexOfDiscount));
          }
          _result.setDiscount(_tmpDiscount);
        } else {
          // Empty result gives null, so callers must check before use.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even if a column lookup or mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<Discounts> get(final int accountId) {
    final String _sql = "SELECT * FROM discounts WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // accountId is bound as the only parameter, position 1; it is a primitive int, so a null
        // account cannot be queried.
        _stmt.bindLong(_argIndex, accountId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfDiscount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount");
        // The list starts empty, so an account with no rows yields an empty list, never null.
        final List<Discounts> _result = new ArrayList<Discounts>();
        // Each step advances one row; every row gets a fresh Discounts, so list items never share
        // state.
        while (_stmt.step()) {
          final Discounts _item;
          _item = new Discounts();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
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
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          final Integer _tmpDiscountId;
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = (int) (_stmt.getLong(_columnIndexOfDiscountId));
          }
          _item.setDiscountId(_tmpDiscountId);
          final Integer _tmpDay;
          if (_stmt.isNull(_columnIndexOfDay)) {
            _tmpDay = null;
          } else {
            _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          }
          _item.setDay(_tmpDay);
          final Integer _tmpDiscount;
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = (int) (_stmt.getLong(_columnIndexOfDiscount));
          }
          _item.setDiscount(_tmpDiscount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM discounts";
    // Deletes every row in a transaction; the number removed is not returned.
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

  @Override
  public void delete(final int accountId) {
    final String _sql = "DELETE FROM discounts WHERE accountId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only rows whose accountId equals this value are removed; rows with a NULL accountId
        // never match.
        _stmt.bindLong(_argIndex, accountId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // No type converters are needed because every column is mapped as a plain integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
