/*
 * Keeps monthly price lists and treats the row with the highest id as the one get and getId
 * return. Every call blocks on a connection from DBUtil.performBlocking; writes run in a
 * transaction and reads run read-only. Both get and getId rest on MAX(id): with ids 3 and 7
 * stored, getId gives 7 and get returns the row with id 7. delete(entity) removes one row by its
 * id, while delete() clears the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceList;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes monthly_price_list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthlyPriceListDao_Impl implements MonthlyPriceListDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MonthlyPriceList> __insertAdapterOfMonthlyPriceList;

  // The delete adapter binds only the id, so the other fields of the passed object play no part in
  // choosing the row.
  private final EntityDeleteOrUpdateAdapter<MonthlyPriceList> __deleteAdapterOfMonthlyPriceList;

  public MonthlyPriceListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMonthlyPriceList = new EntityInsertAdapter<MonthlyPriceList>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind positions follow this column order: id is 1 and name is 2.
        return "INSERT OR ABORT INTO `monthly_price_list` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MonthlyPriceList entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
      }
    };
    this.__deleteAdapterOfMonthlyPriceList = new EntityDeleteOrUpdateAdapter<MonthlyPriceList>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `monthly_price_list` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MonthlyPriceList entity) {
        // A null id binds NULL, and id = NULL matches no row, so such an object deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final MonthlyPriceList monthlyPriceList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMonthlyPriceList.insert(_connection, monthlyPriceList);
      return null;
    });
  }

  @Override
  public void delete(final MonthlyPriceList monthlyPriceList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The deleted-row count that handle returns is not used, so a delete that matched nothing
      // gives no signal.
      __deleteAdapterOfMonthlyPriceList.handle(_connection, monthlyPriceList);
      return null;
    });
  }

  @Override
  public MonthlyPriceList get() {
    // On an empty table MAX(id) is NULL, the comparison matches nothing, and get returns null.
    final String _sql = "SELECT * FROM monthly_price_list WHERE id = (SELECT MAX(id) FROM monthly_price_list)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final MonthlyPriceList _result;
        if (_stmt.step()) {
          _result = new MonthlyPriceList();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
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
    final String _sql = "DELETE FROM monthly_price_list";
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
  public int getId() {
    final String _sql = "SELECT MAX(id) FROM monthly_price_list";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // An aggregate without GROUP BY always gives one row, so step() is true even on an empty
          // table. MAX is then NULL and getLong reads it as 0, so an empty table returns 0 here.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed: id is an integer and name is text.
    return Collections.emptyList();
  }
}
