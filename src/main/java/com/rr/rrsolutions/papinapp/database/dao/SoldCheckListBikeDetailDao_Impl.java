/*
 * Maps SoldCheckListBikeDetail objects to and from rows of the sold_check_list_bike_detail table
 * through Room's SQLite statement API. The constructor builds two reusable adapters, one holding
 * the insert SQL and one the delete-by-id SQL, and each copies entity fields into statement slots.
 * The write methods hand these adapters a connection that DBUtil.performBlocking opens inside a
 * transaction. Reads prepare their own statement, find column positions by name, then copy each
 * row back through setters and close the statement in a finally block. Every call blocks the
 * calling thread until the database work is done.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikeDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoldCheckListBikeDetailDao_Impl implements SoldCheckListBikeDetailDao {
  // Every method borrows a connection from this database through DBUtil.performBlocking rather
  // than holding one between calls.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SoldCheckListBikeDetail> __insertAdapterOfSoldCheckListBikeDetail;

  private final EntityDeleteOrUpdateAdapter<SoldCheckListBikeDetail> __deleteAdapterOfSoldCheckListBikeDetail;

  public SoldCheckListBikeDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Slot order in bind must match the column list in createQuery, from slot 1 (id) to slot 6
    // (soldCheckListId). Each field is null-checked first, so a null becomes SQL NULL instead of
    // failing on unboxing.
    this.__insertAdapterOfSoldCheckListBikeDetail = new EntityInsertAdapter<SoldCheckListBikeDetail>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated id, throw. Because the write
        // runs inside a transaction, a list insert that hits a conflict keeps none of its rows.
        return "INSERT OR ABORT INTO `sold_check_list_bike_detail` (`id`,`taskName_en`,`taskName_it`,`taskName_de`,`soldCheckListBikeId`,`soldCheckListId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoldCheckListBikeDetail entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId().intValue());
        }
        if (entity.getTaskName_en() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTaskName_en());
        }
        if (entity.getTaskName_it() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTaskName_it());
        }
        if (entity.getTaskName_de() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTaskName_de());
        }
        if (entity.getSoldCheckListBikeId() == null) {
          statement.bindNull(5);
        } else {
          // soldCheckListBikeId is a Long and is bound as it is, while the Integer fields go
          // through intValue first.
          statement.bindLong(5, entity.getSoldCheckListBikeId());
        }
        if (entity.getSoldCheckListId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSoldCheckListId().intValue());
        }
      }
    };
    // Binds only the id. A null id binds NULL, and `id = NULL` is never true in SQL, so such a
    // delete removes nothing.
    this.__deleteAdapterOfSoldCheckListBikeDetail = new EntityDeleteOrUpdateAdapter<SoldCheckListBikeDetail>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `sold_check_list_bike_detail` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SoldCheckListBikeDetail entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId().intValue());
        }
      }
    };
  }

  @Override
  public void insert(final SoldCheckListBikeDetail soldCheckListBikeDetail) {
    // The arguments false, true ask for a writable connection inside a transaction. The lambda
    // returns null because the block must yield a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldCheckListBikeDetail.insert(_connection, soldCheckListBikeDetail);
      return null;
    });
  }

  @Override
  public void insert(final List<SoldCheckListBikeDetail> soldCheckListBikeDetail) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSoldCheckListBikeDetail.insert(_connection, soldCheckListBikeDetail);
      return null;
    });
  }

  @Override
  public void delete(final SoldCheckListBikeDetail soldCheckListBikeDetail) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfSoldCheckListBikeDetail.handle(_connection, soldCheckListBikeDetail);
      return null;
    });
  }

  @Override
  public List<SoldCheckListBikeDetail> get(final long soldCheckListBikeId) {
    // Unlike the writes, this read is read-only and runs without a transaction. When no row
    // carries the given soldCheckListBikeId, it returns an empty list, not null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM sold_check_list_bike_detail WHERE soldCheckListBikeId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, soldCheckListBikeId);
        // Column positions are looked up once, before stepping. If a column is missing, it throws
        // here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTaskNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskName_en");
        final int _columnIndexOfTaskNameIt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskName_it");
        final int _columnIndexOfTaskNameDe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskName_de");
        final int _columnIndexOfSoldCheckListBikeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soldCheckListBikeId");
        final int _columnIndexOfSoldCheckListId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soldCheckListId");
        final List<SoldCheckListBikeDetail> _result = new ArrayList<SoldCheckListBikeDetail>();
        while (_stmt.step()) {
          final SoldCheckListBikeDetail _item;
          _item = new SoldCheckListBikeDetail();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns are read as long and narrowed with an int cast, and text columns use
            // getText.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpTaskName_en;
          if (_stmt.isNull(_columnIndexOfTaskNameEn)) {
            _tmpTaskName_en = null;
          } else {
            _tmpTaskName_en = _stmt.getText(_columnIndexOfTaskNameEn);
          }
          _item.setTaskName_en(_tmpTaskName_en);
          final String _tmpTaskName_it;
          if (_stmt.isNull(_columnIndexOfTaskNameIt)) {
            _tmpTaskName_it = null;
          } else {
            _tmpTaskName_it = _stmt.getText(_columnIndexOfTaskNameIt);
          }
          _item.setTaskName_it(_tmpTaskName_it);
          final String _tmpTaskName_de;
          if (_stmt.isNull(_columnIndexOfTaskNameDe)) {
            _tmpTaskName_de = null;
          } else {
            _tmpTaskName_de = _stmt.getText(_columnIndexOfTaskNameDe);
          }
          _item.setTaskName_de(_tmpTaskName_de);
          final Long _tmpSoldCheckListBikeId;
          if (_stmt.isNull(_columnIndexOfSoldCheckListBikeId)) {
            _tmpSoldCheckListBikeId = null;
          } else {
            _tmpSoldCheckListBikeId = _stmt.getLong(_columnIndexOfSoldCheckListBikeId);
          }
          _item.setSoldCheckListBikeId(_tmpSoldCheckListBikeId);
          final Integer _tmpSoldCheckListId;
          if (_stmt.isNull(_columnIndexOfSoldCheckListId)) {
            _tmpSoldCheckListId = null;
          } else {
            _tmpSoldCheckListId = (int) (_stmt.getLong(_columnIndexOfSoldCheckListId));
          }
          _item.setSoldCheckListId(_tmpSoldCheckListId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read or a setter throws partway
        // through the rows.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row in one statement. step runs once because DELETE yields no rows.
      final String _sql = "DELETE FROM sold_check_list_bike_detail";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String, Integer or Long.
    return Collections.emptyList();
  }
}
