/*
 * Stores and reads DefectedProduct rows in the SQLite table `defected_product` through Room, as
 * the implementation of DefectedProductDao. Entity inserts and deletes go through two adapters
 * built once in the constructor, which map the entity's properties to numbered SQL parameters. The
 * queries instead prepare a statement on each call, bind their arguments and copy each result row
 * into a new DefectedProduct. Every method blocks the calling thread through
 * DBUtil.performBlocking: writes ask for a writable connection inside a transaction, and reads ask
 * for a read-only one without a transaction. Rows are tied to a local ticketId and a
 * serverTicketId, and the status column decides which rows the filtered queries and updates touch.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DefectedProductDao_Impl implements DefectedProductDao {
  // Database that every method borrows its connections from; set once by the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Shared by both insert overloads; its SQL lists the nine columns in the same order that bind()
  // fills positions 1 to 9, so a column added to one must be added to the other at the same
  // position.
  private final EntityInsertAdapter<DefectedProduct> __insertAdapterOfDefectedProduct;

  // Matches rows on `id` alone; every other property of the entity passed in is ignored when
  // deleting.
  private final EntityDeleteOrUpdateAdapter<DefectedProduct> __deleteAdapterOfDefectedProduct;

  // Only builds the two adapters here; no SQL is prepared or run until one of the DAO methods is
  // called.
  public DefectedProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDefectedProduct = new EntityInsertAdapter<DefectedProduct>() {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict stops this statement and makes the insert call
        // throw, and the row already stored stays as it was.
        return "INSERT OR ABORT INTO `defected_product` (`id`,`fixedDate`,`fixedTime`,`comment`,`status`,`ticketId`,`serverTicketId`,`defectTypeId`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is tested on its own so that a null property is bound as SQL NULL
      // instead of being unboxed, which would throw a NullPointerException.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DefectedProduct entity) {
        // A null id is bound as NULL; when `id` is an INTEGER PRIMARY KEY, SQLite then picks the
        // rowid itself, e.g. 3 when rows 1 and 2 exist.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getFixedDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFixedDate());
        }
        if (entity.getFixedTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFixedTime());
        }
        if (entity.getComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getComment());
        }
        // The Integer status widens to long for bindLong, so every int value is stored unchanged.
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTicketId());
        }
        if (entity.getServerTicketId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getServerTicketId());
        }
        if (entity.getDefectTypeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDefectTypeId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAccountId());
        }
      }
    };
    this.__deleteAdapterOfDefectedProduct = new EntityDeleteOrUpdateAdapter<DefectedProduct>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `defected_product` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DefectedProduct entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity that
        // has no id removes nothing and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final DefectedProduct defectedProduct) {
    // The arguments are the read-only flag (false) and the transaction flag (true); an exception
    // from the insert rolls the transaction back and is passed on to the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDefectedProduct.insert(_connection, defectedProduct);
      return null;
    });
  }

  @Override
  public void insert(final List<DefectedProduct> defectedProducts) {
    // The whole list is written in one transaction: if the third of five items fails, the first
    // two are rolled back too and nothing is stored. An empty list writes no rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDefectedProduct.insert(_connection, defectedProducts);
      return null;
    });
  }

  @Override
  public void delete(final DefectedProduct defectedProduct) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle() reports how many rows were deleted, 0 or 1 here, but that count is thrown away,
      // so the caller cannot tell whether a row was found.
      __deleteAdapterOfDefectedProduct.handle(_connection, defectedProduct);
      return null;
    });
  }

  @Override
  public List<DefectedProduct> get(final long ticketId) {
    // Returns every row for the local ticketId in no set order, since the query has no ORDER BY.
    // When nothing matches, the result is an empty list, never null.
    final String _sql = "SELECT * FROM defected_product WHERE ticketId = ?";
    // Reads use a read-only connection without a transaction, so several rows are read without
    // taking the write lock.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ticketId);
        // Column positions are looked up by name once, before stepping, so the order of columns in
        // the table does not matter; a missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFixedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedDate");
        final int _columnIndexOfFixedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfDefectTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defectTypeId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final List<DefectedProduct> _result = new ArrayList<DefectedProduct>();
        // step() moves to the next row and returns false once the rows run out, which ends the
        // loop.
        while (_stmt.step()) {
          final DefectedProduct _item;
          _item = new DefectedProduct();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpFixedDate;
          if (_stmt.isNull(_columnIndexOfFixedDate)) {
            _tmpFixedDate = null;
          } else {
            _tmpFixedDate = _stmt.getText(_columnIndexOfFixedDate);
          }
          _item.setFixedDate(_tmpFixedDate);
          final String _tmpFixedTime;
          if (_stmt.isNull(_columnIndexOfFixedTime)) {
            _tmpFixedTime = null;
          } else {
            _tmpFixedTime = _stmt.getText(_columnIndexOfFixedTime);
          }
          _item.setFixedTime(_tmpFixedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // The (int) cast keeps only the low 32 bits of the stored long, so 4294967297 would
            // come back as 1; the same holds for defectTypeId and accountId.
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Long _tmpTicketId;
          if (_stmt.isNull(_columnIndexOfTicketId)) {
            _tmpTicketId = null;
          } else {
            _tmpTicketId = _stmt.getLong(_columnIndexOfTicketId);
          }
          _item.setTicketId(_tmpTicketId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final Integer _tmpDefectTypeId;
          if (_stmt.isNull(_columnIndexOfDefectTypeId)) {
            _tmpDefectTypeId = null;
          } else {
            _tmpDefectTypeId = (int) (_stmt.getLong(_columnIndexOfDefectTypeId));
          }
          _item.setDefectTypeId(_tmpDefectTypeId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when mapping a row throws,
        // before the connection goes back to Room.
        _stmt.close();
      }
    });
  }

  @Override
  public List<DefectedProduct> getFixedDefects(final long serverTicketId) {
    // Only rows whose status is exactly 1 match; a NULL status never does. For serverTicketId 7
    // with statuses 0, 1, 1, 2 and NULL, two rows come back.
    final String _sql = "SELECT * FROM defected_product WHERE serverTicketId = ? AND status = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // This filters on serverTicketId, not the local ticketId, so rows whose serverTicketId is
        // still NULL, i.e. not yet set by update(long, long), are never returned.
        _stmt.bindLong(_argIndex, serverTicketId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFixedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedDate");
        final int _columnIndexOfFixedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfDefectTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defectTypeId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final List<DefectedProduct> _result = new ArrayList<DefectedProduct>();
        while (_stmt.step()) {
          final DefectedProduct _item;
          _item = new DefectedProduct();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpFixedDate;
          if (_stmt.isNull(_columnIndexOfFixedDate)) {
            _tmpFixedDate = null;
          } else {
            _tmpFixedDate = _stmt.getText(_columnIndexOfFixedDate);
          }
          _item.setFixedDate(_tmpFixedDate);
          final String _tmpFixedTime;
          if (_stmt.isNull(_columnIndexOfFixedTime)) {
            _tmpFixedTime = null;
          } else {
            _tmpFixedTime = _stmt.getText(_columnIndexOfFixedTime);
          }
          _item.setFixedTime(_tmpFixedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Long _tmpTicketId;
          if (_stmt.isNull(_columnIndexOfTicketId)) {
            _tmpTicketId = null;
          } else {
            _tmpTicketId = _stmt.getLong(_columnIndexOfTicketId);
          }
          _item.setTicketId(_tmpTicketId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final Integer _tmpDefectTypeId;
          if (_stmt.isNull(_columnIndexOfDefectTypeId)) {
            _tmpDefectTypeId = null;
          } else {
            _tmpDefectTypeId = (int) (_stmt.getLong(_columnIndexOfDefectTypeId));
          }
          _item.setDefectTypeId(_tmpDefectTypeId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DefectedProduct> getTicketDefects(final long serverTicketId) {
    // `status != 2` is also not true for a NULL status, so for statuses 0, 1, 2 and NULL only the
    // rows with 0 and 1 come back. Rows marked 2 by update(int, long) disappear from this query.
    final String _sql = "SELECT * FROM defected_product WHERE serverTicketId = ? AND status != 2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFixedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedDate");
        final int _columnIndexOfFixedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfDefectTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defectTypeId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final List<DefectedProduct> _result = new ArrayList<DefectedProduct>();
        while (_stmt.step()) {
          final DefectedProduct _item;
          _item = new DefectedProduct();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpFixedDate;
          if (_stmt.isNull(_columnIndexOfFixedDate)) {
            _tmpFixedDate = null;
          } else {
            _tmpFixedDate = _stmt.getText(_columnIndexOfFixedDate);
          }
          _item.setFixedDate(_tmpFixedDate);
          final String _tmpFixedTime;
          if (_stmt.isNull(_columnIndexOfFixedTime)) {
            _tmpFixedTime = null;
          } else {
            _tmpFixedTime = _stmt.getText(_columnIndexOfFixedTime);
          }
          _item.setFixedTime(_tmpFixedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Long _tmpTicketId;
          if (_stmt.isNull(_columnIndexOfTicketId)) {
            _tmpTicketId = null;
          } else {
            _tmpTicketId = _stmt.getLong(_columnIndexOfTicketId);
          }
          _item.setTicketId(_tmpTicketId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final Integer _tmpDefectTypeId;
          if (_stmt.isNull(_columnIndexOfDefectTypeId)) {
            _tmpDefectTypeId = null;
          } else {
            _tmpDefectTypeId = (int) (_stmt.getLong(_columnIndexOfDefectTypeId));
          }
          _item.setDefectTypeId(_tmpDefectTypeId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DefectedProduct getDefect(final long ticketId) {
    // Same SQL as get(long), but only the first row stepped is mapped. With several matching rows,
    // which one comes first is not fixed, because there is no ORDER BY.
    final String _sql = "SELECT * FROM defected_product WHERE ticketId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ticketId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFixedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedDate");
        final int _columnIndexOfFixedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fixedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfDefectTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defectTypeId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final DefectedProduct _result;
        // A false first step means no row matched, and the method then returns null rather than
        // throwing.
        if (_stmt.step()) {
          _result = new DefectedProduct();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpFixedDate;
          if (_stmt.isNull(_columnIndexOfFixedDate)) {
            _tmpFixedDate = null;
          } else {
            _tmpFixedDate = _stmt.getText(_columnIndexOfFixedDate);
          }
          _result.setFixedDate(_tmpFixedDate);
          final String _tmpFixedTime;
          if (_stmt.isNull(_columnIndexOfFixedTime)) {
            _tmpFixedTime = null;
          } else {
            _tmpFixedTime = _stmt.getText(_columnIndexOfFixedTime);
          }
          _result.setFixedTime(_tmpFixedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _result.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result.setStatus(_tmpStatus);
          final Long _tmpTicketId;
          if (_stmt.isNull(_columnIndexOfTicketId)) {
            _tmpTicketId = null;
          } else {
            _tmpTicketId = _stmt.getLong(_columnIndexOfTicketId);
          }
          _result.setTicketId(_tmpTicketId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _result.setServerTicketId(_tmpServerTicketId);
          final Integer _tmpDefectTypeId;
          if (_stmt.isNull(_columnIndexOfDefectTypeId)) {
            _tmpDefectTypeId = null;
          } else {
            _tmpDefectTypeId = (int) (_stmt.getLong(_columnIndexOfDefectTypeId));
          }
          _result.setDefectTypeId(_tmpDefectTypeId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _result.setAccountId(_tmpAccountId);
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
  public void delete() {
    // Removes every row of the table, whatever its ticket ids or status.
    final String _sql = "DELETE FROM defected_product";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE to completion; it returns no rows, so its result is not
        // checked.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final long serverTicketId) {
    // Removes only rows whose serverTicketId equals the argument; rows whose serverTicketId is
    // still NULL are never removed by this call.
    final String _sql = "DELETE FROM defected_product WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void update(final long ticketId, final long serverTicketId) {
    // Copies serverTicketId onto every row of the given local ticketId. This is the write that
    // makes those rows visible to the queries that filter by serverTicketId.
    final String _sql = "UPDATE defected_product SET serverTicketId = ? WHERE ticketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are numbered in the order they appear in the SQL text, so serverTicketId,
        // inside SET, is bound first and ticketId second, the reverse of the parameter order.
        _stmt.bindLong(_argIndex, serverTicketId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ticketId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Java picks this overload over update(long, long) whenever the first argument is an int
  // expression, so the type of the first argument decides which UPDATE runs.
  @Override
  public void update(final int defectTypeId, final long serverTicketId) {
    // Sets status 2 on the matching rows, which getTicketDefects then leaves out; rows are matched
    // on serverTicketId here, not on the local ticketId.
    final String _sql = "UPDATE defected_product SET status = 2 WHERE serverTicketId = ? AND defectTypeId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        _argIndex = 2;
        // defectTypeId widens from int to long for binding, which does not change its value.
        _stmt.bindLong(_argIndex, defectTypeId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void closeDefect(final int defectTypeId, final long ticketId, final int status) {
    // Sets any status the caller gives, matched on the local ticketId and defectTypeId. Status 2
    // hides the rows from getTicketDefects, and status 1 lets getFixedDefects find them once
    // serverTicketId is set.
    final String _sql = "UPDATE defected_product SET status = ? WHERE ticketId = ? AND defectTypeId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bound in SQL text order: status for SET, then ticketId, then defectTypeId, which differs
        // from the parameter order.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ticketId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, defectTypeId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every column maps straight to a Long, Integer or String, so no type converters
  // are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
