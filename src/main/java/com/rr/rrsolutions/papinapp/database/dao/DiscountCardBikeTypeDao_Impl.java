/*
 * Implements DiscountCardBikeTypeDao by running each query on a connection from
 * DBUtil.performBlocking, which blocks the calling thread until the work is done. The two writes
 * run read-write inside a transaction. The price lookup runs read-only without one. The
 * constructor builds one insert adapter that holds the INSERT text and binds each entity's five
 * boxed getters to positions 1 to 5.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes discount_card_bike_type, the value of a discount card per bike type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountCardBikeTypeDao_Impl implements DiscountCardBikeTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DiscountCardBikeType> __insertAdapterOfDiscountCardBikeType;

  public DiscountCardBikeTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDiscountCardBikeType = new EntityInsertAdapter<DiscountCardBikeType>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order sets the bind positions used below, so adding a column means changing
        // both the list and bind.
        return "INSERT OR ABORT INTO `discount_card_bike_type` (`discountCardBikeTypeId`,`id`,`discountCardId`,`bikeTypeId`,`price`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DiscountCardBikeType entity) {
        // A field with no value is bound as SQL NULL instead of being unboxed, since unboxing a
        // null would throw NullPointerException.
        if (entity.getDiscountCardBikeTypeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDiscountCardBikeTypeId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getDiscountCardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDiscountCardId());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBikeTypeId());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPrice());
        }
      }
    };
  }

  @Override
  public void insert(final List<DiscountCardBikeType> discountCardBikeTypes) {
    // The whole list goes in under one transaction. If any row breaks a constraint, ABORT throws,
    // the exception propagates, and no row of the list is committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDiscountCardBikeType.insert(_connection, discountCardBikeTypes);
      return null;
    });
  }

  @Override
  public void delete() {
    final String _sql = "DELETE FROM discount_card_bike_type";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        // Closing in finally frees the statement even when step throws.
        _stmt.close();
      }
      return null;
    });
  }

  // Returns the card's value for the bike type, or 0.0 when the card has none for it.
  @Override
  public double get(final int discountCardId, final int bikeTypeId) {
    final String _sql = "SELECT price FROM discount_card_bike_type WHERE discountCardId = ? AND bikeTypeId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, discountCardId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bikeTypeId);
        final double _result;
        // Only the first row is read; if several rows share the pair, SQLite decides which one
        // that is. A NULL price also reads back as 0.0, so a result of 0.0 cannot tell a missing
        // price from a zero one.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0);
        } else {
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a number.
    return Collections.emptyList();
  }
}
