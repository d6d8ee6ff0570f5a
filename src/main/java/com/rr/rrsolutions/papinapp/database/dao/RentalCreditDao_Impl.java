/*
 * Carries out RentalCreditDao against the rentalCredit table through a RoomDatabase. Two adapters
 * built in the constructor handle entity inserts and deletes by id, and the query methods prepare,
 * bind, step and close their own statements. Every operation goes through DBUtil.performBlocking.
 * Writes run read-write in a transaction, and the contract lookup runs read-only without one.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.RentalCredit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each call borrows a connection from __db and closes its statement before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RentalCreditDao_Impl implements RentalCreditDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RentalCredit> __insertAdapterOfRentalCredit;

  private final EntityDeleteOrUpdateAdapter<RentalCredit> __deleteAdapterOfRentalCredit;

  public RentalCreditDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Shared by both insert overloads, so the single and list inserts always bind the columns the
    // same way.
    this.__insertAdapterOfRentalCredit = new EntityInsertAdapter<RentalCredit>() {
      @Override
      protected @NonNull String createQuery() {
        // Placeholders 1 to 6 follow this column list in order. On a constraint conflict OR ABORT
        // throws, and the surrounding transaction rolls the write back.
        return "INSERT OR ABORT INTO `rentalCredit` (`id`,`contractId`,`creditId`,`consumed`,`amount`,`isUploaded`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final RentalCredit entity) {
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
          statement.bindLong(3, entity.getCreditId());
        }
        // consumed and amount go in as floating-point values and come back as Double. Null fields
        // are stored as SQL NULL.
        if (entity.getConsumed() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getConsumed());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getAmount());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getIsUploaded());
        }
      }
    };
    // Keyed only on id. A RentalCredit with a null id binds NULL, which matches no row, so nothing
    // is removed.
    this.__deleteAdapterOfRentalCredit = new EntityDeleteOrUpdateAdapter<RentalCredit>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `rentalCredit` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final RentalCredit entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final RentalCredit rentalCredit) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRentalCredit.insert(_connection, rentalCredit);
      return null;
    });
  }

  // The whole list is written inside the one transaction opened by performBlocking. If any element
  // conflicts, for example with a duplicate id, the exception rolls back the elements already
  // inserted in that call. An empty list writes nothing.
  @Override
  public void insert(final List<RentalCredit> rentalCredit) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRentalCredit.insert(_connection, rentalCredit);
      return null;
    });
  }

  @Override
  public void delete(final RentalCredit rentalCredit) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRentalCredit.handle(_connection, rentalCredit);
      return null;
    });
  }

  // Returns every credit for the contract, or an empty list when there are none. The SQL has no
  // ORDER BY, so the order is whatever SQLite yields.
  @Override
  public List<RentalCredit> get(final long contractId) {
    final String _sql = "SELECT * FROM rentalCredit WHERE contractId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        // Indexes are found by name, so the mapping does not depend on the physical column order
        // of the table.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfCreditId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditId");
        final int _columnIndexOfConsumed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consumed");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final List<RentalCredit> _result = new ArrayList<RentalCredit>();
        while (_stmt.step()) {
          final RentalCredit _item;
          _item = new RentalCredit();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // id, creditId and isUploaded are narrowed from long to int. contractId stays Long, so
            // only it keeps the full 64-bit range.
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
          final Integer _tmpCreditId;
          if (_stmt.isNull(_columnIndexOfCreditId)) {
            _tmpCreditId = null;
          } else {
            _tmpCreditId = (int) (_stmt.getLong(_columnIndexOfCreditId));
          }
          _item.setCreditId(_tmpCreditId);
          final Double _tmpConsumed;
          if (_stmt.isNull(_columnIndexOfConsumed)) {
            _tmpConsumed = null;
          } else {
            // getDouble returns the stored floating-point value. The isNull check before it is
            // what keeps a NULL from becoming 0.0.
            _tmpConsumed = _stmt.getDouble(_columnIndexOfConsumed);
          }
          _item.setConsumed(_tmpConsumed);
          final Double _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
          }
          _item.setAmount(_tmpAmount);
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
        // Closing in finally releases the statement even if a getter throws partway through a row.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM rentalCredit";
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

  // Deletes all credits of one contract in a single statement. A contract with no credits leaves
  // the table unchanged.
  @Override
  public void delete(final long contractId) {
    final String _sql = "DELETE FROM rentalCredit WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Writes the same isUploaded value to every row of the contract. Calling it again with the same
  // value leaves the rows as they are.
  @Override
  public void updateUpload(final int isUploaded, final long contractId) {
    final String _sql = "UPDATE rentalCredit SET isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int is widened to long for binding, and its placeholder comes before contractId as
        // in the SQL.
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because the entity's fields bind directly as integers, doubles or text,
  // with no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
