/*
 * Implements the maintenance image queries on a RoomDatabase through DBUtil.performBlocking, with
 * writes on a writable connection inside a transaction and reads on a read-only connection. The
 * single insert goes through an adapter built once in the constructor; updates and deletes prepare
 * their SQL, bind the arguments by position, step once and close the statement in a finally block.
 * get maps each result row onto a new MaintenanceImages through its setters, images as byte arrays
 * and the other columns as Integer or Long.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.MaintenanceImages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaintenanceImagesDao_Impl implements MaintenanceImagesDao {
  // Database that every method takes its connection from; fixed at construction.
  private final RoomDatabase __db;

  // Built once and reused for every insert call.
  private final EntityInsertAdapter<MaintenanceImages> __insertAdapterOfMaintenanceImages;

  public MaintenanceImagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMaintenanceImages = new EntityInsertAdapter<MaintenanceImages>() {
      @Override
      protected @NonNull String createQuery() {
        // Nine placeholders filled in the column order listed here; each image blob sits just
        // before its status.
        return "INSERT OR ABORT INTO `maintenance_images` (`id`,`ticketId`,`serverTicketId`,`image1`,`status1`,`image2`,`status2`,`image3`,`status3`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final MaintenanceImages entity) {
        // Null numeric fields are bound as SQL NULL rather than unboxed, since unboxing a null
        // would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTicketId());
        }
        if (entity.getServerTicketId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getServerTicketId());
        }
        // Images are stored as raw byte blobs; a null array leaves the column NULL.
        if (entity.getImage1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getImage1());
        }
        if (entity.getStatus1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus1());
        }
        if (entity.getImage2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, entity.getImage2());
        }
        if (entity.getStatus2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStatus2());
        }
        if (entity.getImage3() == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, entity.getImage3());
        }
        if (entity.getStatus3() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatus3());
        }
      }
    };
  }

  @Override
  public void insert(final MaintenanceImages images) {
    // A constraint conflict under OR ABORT throws out of this call and rolls back the transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMaintenanceImages.insert(_connection, images);
      return null;
    });
  }

  @Override
  public List<MaintenanceImages> get() {
    final String _sql = "SELECT * FROM maintenance_images WHERE status1 = 1 OR status2 = 1 OR status3 = 1";
    // Read-only connection, no transaction, for the status query.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name once, before any row is read; a missing column throws
        // here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfImage1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image1");
        final int _columnIndexOfStatus1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status1");
        final int _columnIndexOfImage2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image2");
        final int _columnIndexOfStatus2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status2");
        final int _columnIndexOfImage3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image3");
        final int _columnIndexOfStatus3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status3");
        final List<MaintenanceImages> _result = new ArrayList<MaintenanceImages>();
        // One MaintenanceImages per matching row; an empty match gives an empty list, not null.
        while (_stmt.step()) {
          final MaintenanceImages _item;
          _item = new MaintenanceImages();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpTicketId;
          if (_stmt.isNull(_columnIndexOfTicketId)) {
            _tmpTicketId = null;
          } else {
            // ticketId is kept as a long, with no narrowing.
            _tmpTicketId = (long) (_stmt.getLong(_columnIndexOfTicketId));
          }
          _item.setTicketId(_tmpTicketId);
          final Integer _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            // serverTicketId is read through an int cast, which keeps only the low 32 bits of the
            // stored long; 4294967297 would become 1.
            _tmpServerTicketId = (int) (_stmt.getLong(_columnIndexOfServerTicketId));
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final byte[] _tmpImage1;
          if (_stmt.isNull(_columnIndexOfImage1)) {
            _tmpImage1 = null;
          } else {
            // The blob is read whole into memory, so three large images per row add up across the
            // list.
            _tmpImage1 = _stmt.getBlob(_columnIndexOfImage1);
          }
          _item.setImage1(_tmpImage1);
          final Integer _tmpStatus1;
          if (_stmt.isNull(_columnIndexOfStatus1)) {
            _tmpStatus1 = null;
          } else {
            _tmpStatus1 = (int) (_stmt.getLong(_columnIndexOfStatus1));
          }
          _item.setStatus1(_tmpStatus1);
          final byte[] _tmpImage2;
          if (_stmt.isNull(_columnIndexOfImage2)) {
            _tmpImage2 = null;
          } else {
            _tmpImage2 = _stmt.getBlob(_columnIndexOfImage2);
          }
          _item.setImage2(_tmpImage2);
          final Integer _tmpStatus2;
          if (_stmt.isNull(_columnIndexOfStatus2)) {
            _tmpStatus2 = null;
          } else {
            _tmpStatus2 = (int) (_stmt.getLong(_columnIndexOfStatus2));
          }
          _item.setStatus2(_tmpStatus2);
          final byte[] _tmpImage3;
          if (_stmt.isNull(_columnIndexOfImage3)) {
            _tmpImage3 = null;
          } else {
            _tmpImage3 = _stmt.getBlob(_columnIndexOfImage3);
          }
          _item.setImage3(_tmpImage3);
          final Integer _tmpStatus3;
          if (_stmt.isNull(_columnIndexOfStatus3)) {
            _tmpStatus3 = null;
          } else {
            _tmpStatus3 = (int) (_stmt.getLong(_columnIndexOfStatus3));
          }
          _item.setStatus3(_tmpStatus3);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void update(final long serverTicketId, final long ticketId) {
    // The SET value comes first in the SQL, so serverTicketId binds to position 1 and ticketId to
    // position 2; swapping them would write the wrong id or match the wrong rows.
    final String _sql = "Update maintenance_images SET serverTicketId = ? WHERE ticketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ticketId);
        // One step runs the UPDATE; how many rows changed is not returned.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateImage1(final long serverTicketId) {
    // Marks image 1 of every row with this server ticket id as status 2, which takes it out of
    // get() once its other statuses are no longer 1.
    final String _sql = "Update maintenance_images SET status1 = 2 WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateImage2(final long serverTicketId) {
    // Same as updateImage1 but for the second image's status.
    final String _sql = "Update maintenance_images SET status2 = 2 WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateImage3(final long serverTicketId) {
    // Same as updateImage1 but for the third image's status.
    final String _sql = "Update maintenance_images SET status3 = 2 WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM maintenance_images";
    // Deletes every row inside a transaction.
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
  public void delete(final int ticketId) {
    final String _sql = "DELETE FROM maintenance_images WHERE ticketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // ticketId arrives as an int and is widened to long for binding, so any int value matches
        // exactly.
        _stmt.bindLong(_argIndex, ticketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete(final long serverTicketId) {
    final String _sql = "DELETE FROM maintenance_images WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Removes every row linked to this server ticket, whatever its statuses.
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // No type converters are needed; every column is an integer or a blob.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
