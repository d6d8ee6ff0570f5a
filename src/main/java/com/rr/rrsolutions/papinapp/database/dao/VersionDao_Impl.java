/*
 * Runs the version table's SQL on a RoomDatabase through DBUtil.performBlocking, which blocks the
 * caller until the work ends. insert binds a Version's seven properties into an INSERT through a
 * reusable adapter. get looks up column positions by name and copies the first row into a new
 * Version. delete empties the table. Because get reads only one row, calling delete before insert
 * leaves just the newly inserted row for get to return.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Version;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes version, the app version information from the server.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl implements VersionDao {
  // Database that each call runs on; performBlocking supplies the connection that each lambda
  // uses.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insert.
  private final EntityInsertAdapter<Version> __insertAdapterOfVersion;

  public VersionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVersion = new EntityInsertAdapter<Version>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate key, throw instead of
        // replacing the row. The column order here fixes the placeholder indexes 1 to 7 that bind
        // uses.
        return "INSERT OR ABORT INTO `version` (`id`,`version`,`minimumVersion`,`workingVersion`,`downloadLink`,`operation`,`code`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Version entity) {
        // Null properties are bound as SQL NULL, since bindLong and bindText need a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVersion());
        }
        if (entity.getMinimumVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMinimumVersion());
        }
        if (entity.getWorkingVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWorkingVersion());
        }
        if (entity.getDownloadLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDownloadLink());
        }
        if (entity.getOperation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOperation());
        }
        if (entity.getCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCode());
        }
      }
    };
  }

  @Override
  public void insert(final Version version) {
    // The arguments false, true ask for a writable connection inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVersion.insert(_connection, version);
      return null;
    });
  }

  @Override
  public Version get() {
    final String _sql = "SELECT * FROM version";
    // The arguments true, false ask for a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by name once, before stepping, so a missing column throws here
        // rather than during a read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfMinimumVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minimumVersion");
        final int _columnIndexOfWorkingVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workingVersion");
        final int _columnIndexOfDownloadLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadLink");
        final int _columnIndexOfOperation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "operation");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final Version _result;
        // Only one step is taken: an empty table returns null, and with several rows only the
        // first one SQLite yields is read, as no ORDER BY fixes which.
        if (_stmt.step()) {
          _result = new Version();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The long is cast to int, which keeps only the low 32 bits, so a stored 4294967297
            // comes back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          _result.setVersion(_tmpVersion);
          final String _tmpMinimumVersion;
          if (_stmt.isNull(_columnIndexOfMinimumVersion)) {
            _tmpMinimumVersion = null;
          } else {
            _tmpMinimumVersion = _stmt.getText(_columnIndexOfMinimumVersion);
          }
          _result.setMinimumVersion(_tmpMinimumVersion);
          final String _tmpWorkingVersion;
          if (_stmt.isNull(_columnIndexOfWorkingVersion)) {
            _tmpWorkingVersion = null;
          } else {
            _tmpWorkingVersion = _stmt.getText(_columnIndexOfWorkingVersion);
          }
          _result.setWorkingVersion(_tmpWorkingVersion);
          final String _tmpDownloadLink;
          if (_stmt.isNull(_columnIndexOfDownloadLink)) {
            _tmpDownloadLink = null;
          } else {
            _tmpDownloadLink = _stmt.getText(_columnIndexOfDownloadLink);
          }
          _result.setDownloadLink(_tmpDownloadLink);
          final Integer _tmpOperation;
          if (_stmt.isNull(_columnIndexOfOperation)) {
            _tmpOperation = null;
          } else {
            _tmpOperation = (int) (_stmt.getLong(_columnIndexOfOperation));
          }
          _result.setOperation(_tmpOperation);
          final Integer _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = (int) (_stmt.getLong(_columnIndexOfCode));
          }
          _result.setCode(_tmpCode);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a read or a setter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM version";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE, which removes every row; there is no result to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because each column binds as long or text, so no type converters are needed.
    return Collections.emptyList();
  }
}
