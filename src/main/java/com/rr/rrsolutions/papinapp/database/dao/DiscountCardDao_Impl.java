/*
 * Implements DiscountCardDao by running each query on a connection from DBUtil.performBlocking,
 * which blocks the caller. insert and delete run in a write transaction; the two reads run
 * read-only. The constructor's insert adapter binds a card's five fields in the column order of
 * its INSERT and writes NULL for any null field. get maps every row of one account to a new
 * DiscountCard, finding column positions by name, while getName reads a single text column.
 * Nothing is cached, so each call queries the table again.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.DiscountCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes discount_card, the discount cards of each account.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountCardDao_Impl implements DiscountCardDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DiscountCard> __insertAdapterOfDiscountCard;

  public DiscountCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDiscountCard = new EntityInsertAdapter<DiscountCard>() {
      @Override
      @NonNull
      protected String createQuery() {
        // discountId and id are separate columns: get reads both back, and getName matches on id,
        // not on discountId.
        return "INSERT OR ABORT INTO `discount_card` (`discountId`,`id`,`accountId`,`name`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DiscountCard entity) {
        if (entity.getDiscountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDiscountId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAccountId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
      }
    };
  }

  @Override
  public void insert(final List<DiscountCard> discountCards) {
    // All cards in the list go in one transaction, so an ABORT on any row throws and none of the
    // list is kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDiscountCard.insert(_connection, discountCards);
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM discount_card";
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
  public List<DiscountCard> get(final int accountId) {
    final String _sql = "SELECT * FROM discount_card WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        // Positions are looked up by name because SELECT * returns the table's own column order. A
        // missing column throws here, before any row is read.
        final int _columnIndexOfDiscountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // An account with no cards gives an empty list, never null.
        final List<DiscountCard> _result = new ArrayList<DiscountCard>();
        while (_stmt.step()) {
          final DiscountCard _item;
          _item = new DiscountCard();
          final Integer _tmpDiscountId;
          // SQL NULL becomes a null Integer rather than 0, so callers can still see that the value
          // is absent.
          if (_stmt.isNull(_columnIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            // Values are read as long and cast to int, so numbers outside the int range would
            // wrap.
            _tmpDiscountId = (int) (_stmt.getLong(_columnIndexOfDiscountId));
          }
          _item.setDiscountId(_tmpDiscountId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when a column lookup or step throws.
        _stmt.close();
      }
    });
  }

  // Callers pass the server id that a contract keeps as discountCardId.
  @Override
  public String getName(final int id) {
    final String _sql = "SELECT name FROM discount_card WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        // Only the first matching row is read, and null is returned both when no card has this id
        // and when its name is NULL.
        if (_stmt.step()) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty list: every column is integer or text, so no type converters are needed.
    return Collections.emptyList();
  }
}
