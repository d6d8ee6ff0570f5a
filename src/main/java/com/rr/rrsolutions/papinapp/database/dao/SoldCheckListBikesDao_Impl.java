/*
 * Stores and loads SoldCheckListBikes rows in the sold_check_list_bikes table through Room's
 * SQLite statement API, and moves rows through upload and print states. The constructor builds an
 * insert adapter and a delete-by-id adapter once, and every write reuses them. Each query prepares
 * its own statement, binds any id argument, finds column positions by name and copies each row
 * into a new entity through its setters. get() picks up a row while uploaded is 1 and
 * getPendingPrints() while printed is 1, and uploaded(id) or printed(id) sets that flag to 2,
 * which drops the row from the matching list. Each call blocks the calling thread while it runs.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method goes through DBUtil.performBlocking with the same database, so no connection or
 * statement outlives a single call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoldCheckListBikesDao_Impl implements SoldCheckListBikesDao {
  // Supplies a connection for each call. Apart from the two adapters, the class keeps no other
  // state.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SoldCheckListBikes> __insertAdapterOfSoldCheckListBikes;

  private final EntityDeleteOrUpdateAdapter<SoldCheckListBikes> __deleteAdapterOfSoldCheckListBikes;

  // Building the two adapters runs no SQL. Their statements are prepared only when insert or
  // handle is called with a connection.
  public SoldCheckListBikesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSoldCheckListBikes = new EntityInsertAdapter<SoldCheckListBikes>() {
      @Override
      protected String createQuery() {
        // Lists eleven columns in a fixed order, and bind fills slots 1 to 11 in that same order,
        // so adding a column means changing both the column list and the placeholders. OR ABORT
        // makes a conflict, such as a repeated id, throw, and the surrounding transaction then
        // rolls the call back.
        return "INSERT OR ABORT INTO `sold_check_list_bikes` (`id`,`qrCode`,`serialNumber`,`keyNumber`,`frameId`,`productId`,`bikeTypeId`,`userId`,`comment`,`uploaded`,`printed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoldCheckListBikes entity) {
        // Each nullable field is checked first, so a null becomes SQL NULL instead of throwing on
        // unboxing. The same pattern covers all eleven slots.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId().intValue());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQrCode());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSerialNumber());
        }
        if (entity.getKeyNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getKeyNumber());
        }
        if (entity.getFrameId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFrameId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getProductId().intValue());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBikeTypeId().intValue());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserId().intValue());
        }
        if (entity.getComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getComment());
        }
        // uploaded and printed are stored as given. A row appears in get() or getPendingPrints()
        // only if the stored value is 1, so inserting null or 0 keeps it out of both lists.
        if (entity.getUploaded() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUploaded().intValue());
        }
        if (entity.getPrinted() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getPrinted().intValue());
        }
      }
    };
    // Deletes by id alone and ignores every other field. If the entity's id is null, the statement
    // binds NULL, and `id = NULL` is never true in SQL, so nothing is removed.
    this.__deleteAdapterOfSoldCheckListBikes = new EntityDeleteOrUpdateAdapter<SoldCheckListBikes>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `sold_check_list_bikes` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoldCheckListBikes entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId().intValue());
        }
      }
    };
  }

  @Override
  public long insert(final SoldCheckListBikes soldCheckListBikes) {
    // insertAndReturnId returns the SQLite rowid of the new row. With OR ABORT, a conflict throws
    // instead of returning a value.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSoldCheckListBikes.insertAndReturnId(_connection, soldCheckListBikes);
    });
  }

  @Override
  public void delete(final SoldCheckListBikes soldCheckListBikes) {
    // handle binds this entity's id and runs the delete inside a transaction, removing the rows
    // whose id matches it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfSoldCheckListBikes.handle(_connection, soldCheckListBikes);
      return null;
    });
  }

  @Override
  public List<SoldCheckListBikes> get() {
    // This read is read-only and runs outside a transaction. It returns every row whose uploaded
    // equals 1, in whatever order SQLite gives them, since the query has no ORDER BY. When no row
    // matches, the result is an empty list, never null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The SQL is fixed text, so no argument is bound before stepping.
      final String _sql = "SELECT * FROM sold_check_list_bikes where uploaded = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are found by name once, before stepping, so the copy loop does not depend on
        // the column order of the table. A missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfKeyNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyNumber");
        final int _columnIndexOfFrameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frameId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaded");
        final int _columnIndexOfPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printed");
        // The list is a new ArrayList on every call, filled in the order the rows are stepped.
        final List<SoldCheckListBikes> _result = new ArrayList<SoldCheckListBikes>();
        // step moves one row forward per call and returns false after the last row, which ends the
        // loop. A new entity is built for each row, so the list items share no objects.
        while (_stmt.step()) {
          final SoldCheckListBikes _item;
          _item = new SoldCheckListBikes();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns are read as long and narrowed with an int cast, and text columns use
            // getText.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          _item.setSerialNumber(_tmpSerialNumber);
          final String _tmpKeyNumber;
          if (_stmt.isNull(_columnIndexOfKeyNumber)) {
            _tmpKeyNumber = null;
          } else {
            _tmpKeyNumber = _stmt.getText(_columnIndexOfKeyNumber);
          }
          _item.setKeyNumber(_tmpKeyNumber);
          final String _tmpFrameId;
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null;
          } else {
            _tmpFrameId = _stmt.getText(_columnIndexOfFrameId);
          }
          _item.setFrameId(_tmpFrameId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          }
          _item.setUserId(_tmpUserId);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          // For rows from this query, uploaded reads back as 1 because of the WHERE clause.
          // printed can hold any value.
          final Integer _tmpUploaded;
          if (_stmt.isNull(_columnIndexOfUploaded)) {
            _tmpUploaded = null;
          } else {
            _tmpUploaded = (int) (_stmt.getLong(_columnIndexOfUploaded));
          }
          _item.setUploaded(_tmpUploaded);
          final Integer _tmpPrinted;
          if (_stmt.isNull(_columnIndexOfPrinted)) {
            _tmpPrinted = null;
          } else {
            _tmpPrinted = (int) (_stmt.getLong(_columnIndexOfPrinted));
          }
          _item.setPrinted(_tmpPrinted);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released even if a getter or setter throws
        // partway through the rows.
        _stmt.close();
      }
    });
  }

  @Override
  public SoldCheckListBikes get(final int id) {
    // Looks up one row by id, and the int argument is widened to long for binding.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The ? placeholder keeps the id out of the SQL text. It is bound at index 1, the only slot.
      final String _sql = "SELECT * FROM sold_check_list_bikes WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfKeyNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyNumber");
        final int _columnIndexOfFrameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frameId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaded");
        final int _columnIndexOfPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printed");
        // _result is final and is set on both branches below, either to a filled entity or to
        // null.
        final SoldCheckListBikes _result;
        // Only the first matching row is read. With no match, the method returns null rather than
        // throwing, so callers must check for null.
        if (_stmt.step()) {
          _result = new SoldCheckListBikes();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _result.setQrCode(_tmpQrCode);
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          _result.setSerialNumber(_tmpSerialNumber);
          final String _tmpKeyNumber;
          if (_stmt.isNull(_columnIndexOfKeyNumber)) {
            _tmpKeyNumber = null;
          } else {
            _tmpKeyNumber = _stmt.getText(_columnIndexOfKeyNumber);
          }
          _result.setKeyNumber(_tmpKeyNumber);
          final String _tmpFrameId;
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null;
          } else {
            _tmpFrameId = _stmt.getText(_columnIndexOfFrameId);
          }
          _result.setFrameId(_tmpFrameId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _result.setProductId(_tmpProductId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _result.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          }
          _result.setUserId(_tmpUserId);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _result.setComment(_tmpComment);
          final Integer _tmpUploaded;
          if (_stmt.isNull(_columnIndexOfUploaded)) {
            _tmpUploaded = null;
          } else {
            _tmpUploaded = (int) (_stmt.getLong(_columnIndexOfUploaded));
          }
          _result.setUploaded(_tmpUploaded);
          final Integer _tmpPrinted;
          if (_stmt.isNull(_columnIndexOfPrinted)) {
            _tmpPrinted = null;
          } else {
            _tmpPrinted = (int) (_stmt.getLong(_columnIndexOfPrinted));
          }
          _result.setPrinted(_tmpPrinted);
        } else {
          // No row has this id, so the method returns null. For example, get(42) gives null when
          // no row has id 42.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<SoldCheckListBikes> getPendingPrints() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Maps rows the same way as get(), but filters on printed = 1 instead of uploaded = 1. A row
      // can be in both lists at once, because the two flags are independent.
      final String _sql = "SELECT * FROM sold_check_list_bikes where printed = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serialNumber");
        final int _columnIndexOfKeyNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "keyNumber");
        final int _columnIndexOfFrameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frameId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploaded");
        final int _columnIndexOfPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printed");
        final List<SoldCheckListBikes> _result = new ArrayList<SoldCheckListBikes>();
        while (_stmt.step()) {
          final SoldCheckListBikes _item;
          _item = new SoldCheckListBikes();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final String _tmpSerialNumber;
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber);
          }
          _item.setSerialNumber(_tmpSerialNumber);
          final String _tmpKeyNumber;
          if (_stmt.isNull(_columnIndexOfKeyNumber)) {
            _tmpKeyNumber = null;
          } else {
            _tmpKeyNumber = _stmt.getText(_columnIndexOfKeyNumber);
          }
          _item.setKeyNumber(_tmpKeyNumber);
          final String _tmpFrameId;
          if (_stmt.isNull(_columnIndexOfFrameId)) {
            _tmpFrameId = null;
          } else {
            _tmpFrameId = _stmt.getText(_columnIndexOfFrameId);
          }
          _item.setFrameId(_tmpFrameId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
          }
          _item.setUserId(_tmpUserId);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpUploaded;
          if (_stmt.isNull(_columnIndexOfUploaded)) {
            _tmpUploaded = null;
          } else {
            _tmpUploaded = (int) (_stmt.getLong(_columnIndexOfUploaded));
          }
          _item.setUploaded(_tmpUploaded);
          final Integer _tmpPrinted;
          if (_stmt.isNull(_columnIndexOfPrinted)) {
            _tmpPrinted = null;
          } else {
            _tmpPrinted = (int) (_stmt.getLong(_columnIndexOfPrinted));
          }
          _item.setPrinted(_tmpPrinted);
          _result.add(_item);
        }
        // Empty when no row has printed equal to 1.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    // Clears the whole table in one statement inside a transaction. step runs once because DELETE
    // yields no rows. Rows that are still waiting to upload or print are removed as well.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM sold_check_list_bikes";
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
  public void uploaded(final int id) {
    // Runs as a write inside a transaction and sets uploaded to 2 for the given id, whatever its
    // earlier value. An unknown id updates zero rows and raises no error. For example, a row with
    // uploaded 1 is returned by get(), and after uploaded(id) it no longer is.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "Update sold_check_list_bikes set uploaded = 2 where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A single step runs the UPDATE, and no result rows follow.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void printed(final int id) {
    // Works like uploaded but on printed. After printed(id), the row leaves getPendingPrints() and
    // its uploaded flag stays as it was.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "Update sold_check_list_bikes set printed = 2 where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String or an Integer.
    return Collections.emptyList();
  }
}
