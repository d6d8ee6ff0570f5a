/*
 * Stores and queries upload_type rows, each linking an upload type and a contract id to an integer
 * uploaded status. Inserts and single-entity deletes go through two adapters built in the
 * constructor. The other methods prepare SQL per call, bind arguments by position and return
 * counts, single rows or lists. Each instance method except the no-argument get() runs
 * synchronously through DBUtil.performBlocking, with writes in a transaction and reads read-only.
 * get() instead returns LiveData that re-runs its count when upload_type changes. Statuses are
 * plain integers: some queries compare against 1 or 2 directly, and others take the value from
 * callers.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.UploadType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes upload_type, the queue of records waiting to be uploaded. uploaded holds an
 * UploadStatus ordinal and uploadTypeId an UploadViewType ordinal.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadTypeDao_Impl implements UploadTypeDao {
  // Shared by all methods; it also supplies the invalidation tracker behind the LiveData count.
  private final RoomDatabase __db;

  // Reused by both insert overloads, so the column order is defined once.
  private final EntityInsertAdapter<UploadType> __insertAdapterOfUploadType;

  // Matches rows on id alone; the other fields of the passed entity are not read.
  private final EntityDeleteOrUpdateAdapter<UploadType> __deleteAdapterOfUploadType;

  public UploadTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUploadType = new EntityInsertAdapter<UploadType>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT turns a constraint conflict, such as a repeated id, into an exception instead
        // of overwriting the row. Placeholders 1 to 4 follow this column list.
        return "INSERT OR ABORT INTO `upload_type` (`id`,`uploadTypeId`,`contractId`,`uploaded`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UploadType entity) {
        // Every field is boxed and may be null. A null is bound as SQL NULL because unboxing it
        // for bindLong would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUploadTypeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUploadTypeId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(3);
        } else {
          // contractId is bound as a long, the same width the contract-id queries below bind.
          statement.bindLong(3, entity.getContractId());
        }
        if (entity.getUploaded() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getUploaded());
        }
      }
    };
    this.__deleteAdapterOfUploadType = new EntityDeleteOrUpdateAdapter<UploadType>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `upload_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UploadType entity) {
        // With a null id the WHERE becomes `id = NULL`, which matches nothing, so the call deletes
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final UploadType upload) {
    // Runs in a write transaction, so a failed insert leaves the table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUploadType.insert(_connection, upload);
      return null;
    });
  }

  @Override
  public void insert(final List<UploadType> upload) {
    // All elements go in one transaction, so one conflicting element throws and rolls back the
    // whole list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUploadType.insert(_connection, upload);
      return null;
    });
  }

  @Override
  public void delete(final UploadType upload) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfUploadType.handle(_connection, upload);
      return null;
    });
  }

  @Override
  public void delete() {
    // Clears the whole table whatever the status or type of each row.
    final String _sql = "DELETE FROM upload_type";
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
  public void delete(final long contractId) {
    // Removes every entry for the contract, whatever its upload type or status; an unknown
    // contract id deletes nothing.
    final String _sql = "DELETE FROM upload_type WHERE contractId = ?";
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

  @Override
  public int exist(final long contractId) {
    // LIMIT 1 without ORDER BY returns one matching row with no defined choice, so if a contract
    // has two rows with different statuses, either status may come back.
    final String _sql = "SELECT uploaded FROM upload_type WHERE contractId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // The result is 0 both when no row matches and when the row's status is 0, so callers
          // cannot tell these apart.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<UploadType> getAllPending(final int status) {
    // Returns only rows whose uploaded equals status exactly. A row with NULL uploaded never
    // matches, because comparing NULL yields NULL. No match gives an empty list.
    final String _sql = "SELECT * FROM upload_type WHERE uploaded = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        // Columns are found by name once, before the loop, because SELECT * returns them in table
        // order.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUploadTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadTypeId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaded");
        final List<UploadType> _result = new ArrayList<UploadType>();
        while (_stmt.step()) {
          final UploadType _item;
          _item = new UploadType();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpUploadTypeId;
          if (_stmt.isNull(_columnIndexOfUploadTypeId)) {
            _tmpUploadTypeId = null;
          } else {
            _tmpUploadTypeId = (int) (_stmt.getLong(_columnIndexOfUploadTypeId));
          }
          _item.setUploadTypeId(_tmpUploadTypeId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // contractId stays a Long and is not narrowed, unlike the int fields around it.
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Integer _tmpUploaded;
          if (_stmt.isNull(_columnIndexOfUploaded)) {
            _tmpUploaded = null;
          } else {
            _tmpUploaded = (int) (_stmt.getLong(_columnIndexOfUploaded));
          }
          _item.setUploaded(_tmpUploaded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts entries not yet uploaded (UploadStatus.UPLOADED is 2).
  @Override
  public int getCount() {
    // The != test leaves out rows whose uploaded is NULL, since NULL != 2 is not true. With
    // statuses 0, 1, 2 and NULL, the count is 2.
    final String _sql = "SELECT COUNT(*) FROM upload_type WHERE uploaded != 2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) returns one row even for an empty table, which gives 0 through this branch.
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

  // Callers pass an UploadViewType ordinal and get how many entries of that type wait for upload.
  @Override
  public int getAll(final int uploadTypeId) {
    // Counts only rows of the given type whose uploaded is exactly 1. For example, three rows of
    // type 3 with statuses 1, 1 and 2 give 2.
    final String _sql = "SELECT count(*) FROM upload_type WHERE uploadTypeId = ? AND uploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uploadTypeId);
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
  public UploadType get(final int id) {
    // Looks a row up by id; returns null when no row has that id.
    final String _sql = "SELECT * FROM upload_type WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUploadTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadTypeId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaded");
        final UploadType _result;
        if (_stmt.step()) {
          _result = new UploadType();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpUploadTypeId;
          if (_stmt.isNull(_columnIndexOfUploadTypeId)) {
            _tmpUploadTypeId = null;
          } else {
            _tmpUploadTypeId = (int) (_stmt.getLong(_columnIndexOfUploadTypeId));
          }
          _result.setUploadTypeId(_tmpUploadTypeId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final Integer _tmpUploaded;
          if (_stmt.isNull(_columnIndexOfUploaded)) {
            _tmpUploaded = null;
          } else {
            _tmpUploaded = (int) (_stmt.getLong(_columnIndexOfUploaded));
          }
          _result.setUploaded(_tmpUploaded);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Callers pass (type, contract id, status), so the first argument is the upload type.
  @Override
  public void updateUploaded(final int uploadTypeId, final long contractId, final int uploaded) {
    // Placeholder order here is uploaded, uploadTypeId, contractId, which differs from the
    // parameter order. Every row matching both type and contract is updated, and no match is a
    // silent no-op.
    final String _sql = "UPDATE upload_type SET uploaded = ? WHERE uploadTypeId = ? AND contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // uploaded goes to index 1 because it is the first ? in the SET clause; swapping these
        // indexes would write the type id as the status.
        _stmt.bindLong(_argIndex, uploaded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uploadTypeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public LiveData<Integer> get() {
    // The uploaded = 1 filter already drops NULLs, so count(uploaded) equals the number of rows
    // with status 1. When none match, the count is 0, not null.
    final String _sql = "SELECT count(uploaded) FROM upload_type WHERE uploaded = 1";
    // The tracker watches upload_type, and a write to that table through this database re-runs the
    // query for active observers. The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"upload_type"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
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
        // Closed after each evaluation, because the function runs again on every invalidation.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every field binds as a long and reads back as Integer or
    // Long.
    return Collections.emptyList();
  }
}
