/*
 * Each method prepares its SQL on a connection from performBlocking and closes the statement in a
 * finally block. Reads pass read-only without a transaction; writes pass writable inside one. The
 * insert and delete adapters are built once in the constructor and reuse their queries for every
 * call. get() maps a whole row into an Account, while the scalar getters read one column. All of
 * them step only the first row, so with an empty table they give null or 0 instead of throwing.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Account;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes account, which holds the one logged-in account. An insert replaces a row with
 * the same id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Every query and write goes through this database by way of performBlocking.
  private final RoomDatabase __db;

  // Binds nine fields in the order of the column list in its query, so the two must change
  // together.
  private final EntityInsertAdapter<Account> __insertAdapterOfAccount;

  private final EntityDeleteOrUpdateAdapter<Account> __deleteAdapterOfAccount;

  public AccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAccount = new EntityInsertAdapter<Account>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that saving an Account whose id is already stored overwrites the whole
        // row, null fields included.
        return "INSERT OR REPLACE INTO `account` (`id`,`email`,`username`,`firstName`,`lastName`,`userType`,`clientId`,`rentalPointId`,`hasCashBox`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Account entity) {
        // Each nullable wrapper is tested before binding, because unboxing a null Integer for
        // bindLong would throw NullPointerException. A null becomes SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEmail());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUsername());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLastName());
        }
        if (entity.getUserType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUserType());
        }
        if (entity.getClientId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getClientId());
        }
        if (entity.getRentalPointId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getRentalPointId());
        }
        if (entity.getHasCashBox() == null) {
          statement.bindNull(9);
        } else {
          // hasCashBox is an Integer kept as a number, and getCashBox reads it back.
          statement.bindLong(9, entity.getHasCashBox());
        }
      }
    };
    // handle runs this query once for the given Account.
    this.__deleteAdapterOfAccount = new EntityDeleteOrUpdateAdapter<Account>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id decides the match; the other fields of the passed Account are ignored.
        return "DELETE FROM `account` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Account entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a delete removes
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
  public Account get() {
    // There is no WHERE or LIMIT, so if several rows existed only the first one stepped would be
    // returned.
    final String _sql = "SELECT * FROM account";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are found by name, so the table's column order does not matter. A missing column
        // throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientId");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfHasCashBox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCashBox");
        final Account _result;
        // An empty table returns null, so callers must check the result before using it.
        if (_stmt.step()) {
          _result = new Account();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Values are read as long and cast to int. A value beyond the int range would wrap;
            // for example, 2147483648 becomes -2147483648.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          _result.setUsername(_tmpUsername);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final Integer _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = (int) (_stmt.getLong(_columnIndexOfUserType));
          }
          _result.setUserType(_tmpUserType);
          final Integer _tmpClientId;
          if (_stmt.isNull(_columnIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = (int) (_stmt.getLong(_columnIndexOfClientId));
          }
          _result.setClientId(_tmpClientId);
          final Integer _tmpRentalPointId;
          if (_stmt.isNull(_columnIndexOfRentalPointId)) {
            _tmpRentalPointId = null;
          } else {
            _tmpRentalPointId = (int) (_stmt.getLong(_columnIndexOfRentalPointId));
          }
          _result.setRentalPointId(_tmpRentalPointId);
          final Integer _tmpHasCashBox;
          if (_stmt.isNull(_columnIndexOfHasCashBox)) {
            _tmpHasCashBox = null;
          } else {
            _tmpHasCashBox = (int) (_stmt.getLong(_columnIndexOfHasCashBox));
          }
          _result.setHasCashBox(_tmpHasCashBox);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released even when a getter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final Account account) {
    // The false and true flags run the insert writable and inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAccount.insert(_connection, account);
      return null;
    });
  }

  @Override
  public void delete(final Account account) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // If no row has that id, this is not an error; the call simply changes nothing.
      __deleteAdapterOfAccount.handle(_connection, account);
      return null;
    });
  }

  @Override
  public void delete() {
    // Removes every row, not just one id, after which the scalar getters return 0 or null.
    final String _sql = "DELETE FROM account";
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
  public int getCashBox() {
    final String _sql = "SELECT hasCashBox FROM account";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // An empty table gives 0, the same as a stored 0, so the caller cannot tell the two
          // cases apart.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getEmail() {
    final String _sql = "SELECT email FROM account";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          // Null comes back both when there is no account and when its email is NULL.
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
  public int getId() {
    final String _sql = "SELECT id FROM account";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // No account gives 0, so a caller cannot tell it apart from an id stored as 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getRentalPointId() {
    final String _sql = "SELECT rentalPointId FROM account";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // No row gives 0 rather than null, because the return type is int.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The account has no name column: the name is first and last name joined, as the menu shows it.
  @Override
  public String getName() {
    // In SQLite, || yields NULL if either side is NULL, so a missing first or last name makes the
    // whole result null. For example, 'first' and 'last' give 'first last'.
    final String _sql = "SELECT firstName || ' ' || lastName FROM account";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // Null here means there is no account row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getClientId() {
    final String _sql = "SELECT clientId FROM account";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // Uses the same 0 fallback as the other int getters when the table is empty.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since every Account field binds as a long or text and needs no type converter.
    return Collections.emptyList();
  }
}
