/*
 * Keeps the devices table with its ssaid, firebaseId, fcmToken, deviceInfo, syncedAt and
 * isUploaded columns, and reads it back as one Devices object. Insert and update each have their
 * own adapter built in the constructor; update rewrites every column of the row matching the
 * entity's id. get returns the first row only, isUploaded counts rows by flag value, and delete()
 * empties the table. Writes run inside a transaction through DBUtil.performBlocking, reads run
 * read-only without one.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Devices;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes devices, the record of this device sent to the server.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesDao_Impl implements DevicesDao {
  private final RoomDatabase __db;

  // Insert adapter; OR ABORT makes a second row with an existing id throw instead of replacing it.
  private final EntityInsertAdapter<Devices> __insertAdapterOfDevices;

  // Update adapter; although its type covers delete or update, its SQL here is an UPDATE keyed on
  // id.
  private final EntityDeleteOrUpdateAdapter<Devices> __updateAdapterOfDevices;

  public DevicesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDevices = new EntityInsertAdapter<Devices>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders, bound by position 1 to 7 in bind below; keep the two lists in the
        // same order.
        return "INSERT OR ABORT INTO `devices` (`id`,`ssaid`,`firebaseId`,`fcmToken`,`deviceInfo`,`syncedAt`,`isUploaded`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Devices entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSsaid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSsaid());
        }
        if (entity.getFirebaseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirebaseId());
        }
        if (entity.getFcmToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFcmToken());
        }
        if (entity.getDeviceInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeviceInfo());
        }
        if (entity.getSyncedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSyncedAt());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getIsUploaded());
        }
      }
    };
    this.__updateAdapterOfDevices = new EntityDeleteOrUpdateAdapter<Devices>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT rewrites all seven columns, including id itself, on the row whose
        // current id equals the entity's id; a constraint violation throws and the transaction
        // rolls back.
        return "UPDATE OR ABORT `devices` SET `id` = ?,`ssaid` = ?,`firebaseId` = ?,`fcmToken` = ?,`deviceInfo` = ?,`syncedAt` = ?,`isUploaded` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Devices entity) {
        // Placeholder 1 sets id to the value it already matches, since the same getId() also fills
        // the WHERE placeholder 8.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSsaid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSsaid());
        }
        if (entity.getFirebaseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirebaseId());
        }
        if (entity.getFcmToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFcmToken());
        }
        if (entity.getDeviceInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDeviceInfo());
        }
        if (entity.getSyncedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSyncedAt());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getIsUploaded());
        }
        // The WHERE id comes from the same entity, so a Devices with a null id binds NULL and, as
        // id = NULL is never true, updates no row without raising an error.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final Devices device) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Single-row insert in its own transaction; a duplicate key surfaces here as an exception.
      __insertAdapterOfDevices.insert(_connection, device);
      return null;
    });
  }

  @Override
  public void update(final Devices device) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE for this entity; if no stored row has its id, nothing changes and
      // no row is inserted.
      __updateAdapterOfDevices.handle(_connection, device);
      return null;
    });
  }

  @Override
  public Devices get() {
    // SELECT * without a WHERE or ORDER BY; only the first row stepped is mapped, so with several
    // rows which one comes back is not defined by this query.
    final String _sql = "SELECT * FROM devices";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSsaid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ssaid");
        final int _columnIndexOfFirebaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firebaseId");
        final int _columnIndexOfFcmToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fcmToken");
        final int _columnIndexOfDeviceInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceInfo");
        final int _columnIndexOfSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncedAt");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final Devices _result;
        // One step only: an empty table skips to the else branch and the method returns null, so a
        // missing device record shows up as null to the caller.
        if (_stmt.step()) {
          _result = new Devices();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // id and isUploaded are narrowed from 64-bit to int, as in the other DAOs.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpSsaid;
          if (_stmt.isNull(_columnIndexOfSsaid)) {
            _tmpSsaid = null;
          } else {
            _tmpSsaid = _stmt.getText(_columnIndexOfSsaid);
          }
          _result.setSsaid(_tmpSsaid);
          final String _tmpFirebaseId;
          if (_stmt.isNull(_columnIndexOfFirebaseId)) {
            _tmpFirebaseId = null;
          } else {
            _tmpFirebaseId = _stmt.getText(_columnIndexOfFirebaseId);
          }
          _result.setFirebaseId(_tmpFirebaseId);
          final String _tmpFcmToken;
          if (_stmt.isNull(_columnIndexOfFcmToken)) {
            _tmpFcmToken = null;
          } else {
            _tmpFcmToken = _stmt.getText(_columnIndexOfFcmToken);
          }
          _result.setFcmToken(_tmpFcmToken);
          final String _tmpDeviceInfo;
          if (_stmt.isNull(_columnIndexOfDeviceInfo)) {
            _tmpDeviceInfo = null;
          } else {
            _tmpDeviceInfo = _stmt.getText(_columnIndexOfDeviceInfo);
          }
          _result.setDeviceInfo(_tmpDeviceInfo);
          final String _tmpSyncedAt;
          if (_stmt.isNull(_columnIndexOfSyncedAt)) {
            _tmpSyncedAt = null;
          } else {
            _tmpSyncedAt = _stmt.getText(_columnIndexOfSyncedAt);
          }
          // syncedAt is stored and read as text; no date parsing happens here.
          _result.setSyncedAt(_tmpSyncedAt);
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

  @Override
  public void delete() {
    // Removes every device row; a later get() returns null until a new row is inserted.
    final String _sql = "DELETE FROM devices";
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

  // Counts devices already uploaded (UploadStatus.UPLOADED is 2).
  @Override
  public int isUploaded() {
    // count(*) always returns one row; the value is the number of rows whose flag equals 2, e.g.
    // one such row gives 1 and a table holding only other flag values gives 0.
    final String _sql = "SELECT count(*) FROM devices WHERE isUploaded = 2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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

  // Empty because all seven columns are integers or text, so no type converters are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
