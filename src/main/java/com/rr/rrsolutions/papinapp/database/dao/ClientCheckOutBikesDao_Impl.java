/*
 * Stores and reads rows of client_check_out_bikes for the ClientCheckOutBikesDao interface, using
 * Room's connection-based API. Each method hands its SQL to DBUtil.performBlocking, which holds
 * the calling thread until the work has run on a connection taken from __db. Both insert overloads
 * share one EntityInsertAdapter, built in the constructor, that binds the ten columns in the order
 * of its INSERT statement. The two readers turn rows back into ClientCheckOutBikes objects one
 * column at a time: get skips rows flagged deleted, and getBikes returns every row of a contract.
 * delete(int) only sets the deleted flag, while the other two delete overloads remove rows.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientCheckOutBikesDao_Impl implements ClientCheckOutBikesDao {
  // The database that every method runs on; insert, query and delete all reach it through the same
  // performBlocking call.
  private final RoomDatabase __db;

  // A single adapter serves both insert overloads, so the column list and the bind order below
  // stay in one place.
  private final EntityInsertAdapter<ClientCheckOutBikes> __insertAdapterOfClientCheckOutBikes;

  public ClientCheckOutBikesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClientCheckOutBikes = new EntityInsertAdapter<ClientCheckOutBikes>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate key, end the statement with
        // an exception instead of replacing the row. The ten placeholders map, in this order, to
        // bind indexes 1 to 10.
        return "INSERT OR ABORT INTO `client_check_out_bikes` (`bikeId`,`id`,`contractId`,`productId`,`bikeTypeId`,`qrCode`,`price`,`discountedPrice`,`diffRentalCost`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClientCheckOutBikes entity) {
        // Each field is a boxed, nullable value, so a missing field is bound as SQL NULL rather
        // than unboxed, which would throw a NullPointerException.
        if (entity.getBikeId() == null) {
          statement.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long; SQLite keeps all integers as 64-bit
          // values.
          statement.bindLong(1, entity.getBikeId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContractId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getProductId());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBikeTypeId());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getQrCode());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(7);
        } else {
          // The three money fields are bound as doubles, so they are stored as floating-point
          // values with no fixed number of decimal places.
          statement.bindDouble(7, entity.getPrice());
        }
        if (entity.getDiscountedPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDiscountedPrice());
        }
        if (entity.getDiffRentalCost() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDiffRentalCost());
        }
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL.
        final Integer _tmp = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
      }
    };
  }

  @Override
  public long insert(final ClientCheckOutBikes clientCheckOutBike) {
    // The arguments false and true ask for a writable connection and a transaction.
    // insertAndReturnId gives back the new row's rowid.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClientCheckOutBikes.insertAndReturnId(_connection, clientCheckOutBike);
    });
  }

  @Override
  public void insert(final List<ClientCheckOutBikes> clientCheckOutBikes) {
    // The whole list is written inside one transaction, so an exception on any element, for
    // example an ABORT conflict, rolls back the rows inserted before it. No ids are returned.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfClientCheckOutBikes.insert(_connection, clientCheckOutBikes);
      return null;
    });
  }

  @Override
  public List<ClientCheckOutBikes> get(final String contractId) {
    // Leaves out soft-deleted rows. A row whose deleted column is NULL is also left out, because
    // NULL = 0 is never true in SQL.
    final String _sql = "SELECT * FROM client_check_out_bikes WHERE contractId = ? AND deleted = 0";
    // The arguments true and false ask for a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null contractId is bound as NULL. Since contractId = NULL matches no row, the result
        // is then an empty list.
        if (contractId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, contractId);
        }
        // Column positions are looked up by name, so the mapping does not depend on the column
        // order that SELECT * returns. A missing column throws an exception before any row is
        // read.
        final int _columnIndexOfBikeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiffRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diffRentalCost");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        // When no row matches, the method returns this empty list rather than null.
        final List<ClientCheckOutBikes> _result = new ArrayList<ClientCheckOutBikes>();
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final ClientCheckOutBikes _item;
          _item = new ClientCheckOutBikes();
          final Integer _tmpBikeId;
          if (_stmt.isNull(_columnIndexOfBikeId)) {
            _tmpBikeId = null;
          } else {
            // The 64-bit value is narrowed to int to fit the entity's Integer field. Ids outside
            // the int range would wrap around.
            _tmpBikeId = (int) (_stmt.getLong(_columnIndexOfBikeId));
          }
          _item.setBikeId(_tmpBikeId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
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
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
          final Double _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final Double _tmpDiffRentalCost;
          if (_stmt.isNull(_columnIndexOfDiffRentalCost)) {
            _tmpDiffRentalCost = null;
          } else {
            _tmpDiffRentalCost = _stmt.getDouble(_columnIndexOfDiffRentalCost);
          }
          _item.setDiffRentalCost(_tmpDiffRentalCost);
          final Boolean _tmpDeleted;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfDeleted)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfDeleted));
          }
          // Any non-zero value counts as true: 1 maps to true, 0 maps to false, and NULL maps to
          // null.
          _tmpDeleted = _tmp == null ? null : _tmp != 0;
          _item.setDeleted(_tmpDeleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ClientCheckOutBikes> getBikes(final String contractId) {
    // Unlike get, this query has no deleted filter, so soft-deleted bikes are returned too. Their
    // deleted field comes back as true.
    final String _sql = "SELECT * FROM client_check_out_bikes WHERE contractId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (contractId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, contractId);
        }
        final int _columnIndexOfBikeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiffRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diffRentalCost");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final List<ClientCheckOutBikes> _result = new ArrayList<ClientCheckOutBikes>();
        while (_stmt.step()) {
          final ClientCheckOutBikes _item;
          _item = new ClientCheckOutBikes();
          final Integer _tmpBikeId;
          if (_stmt.isNull(_columnIndexOfBikeId)) {
            _tmpBikeId = null;
          } else {
            _tmpBikeId = (int) (_stmt.getLong(_columnIndexOfBikeId));
          }
          _item.setBikeId(_tmpBikeId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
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
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
          final Double _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          }
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final Double _tmpDiffRentalCost;
          if (_stmt.isNull(_columnIndexOfDiffRentalCost)) {
            _tmpDiffRentalCost = null;
          } else {
            _tmpDiffRentalCost = _stmt.getDouble(_columnIndexOfDiffRentalCost);
          }
          _item.setDiffRentalCost(_tmpDiffRentalCost);
          final Boolean _tmpDeleted;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfDeleted)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfDeleted));
          }
          // The same integer-to-Boolean rule as in get applies here; for example, a stored 1 gives
          // setDeleted(true).
          _tmpDeleted = _tmp == null ? null : _tmp != 0;
          _item.setDeleted(_tmpDeleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    // Removes every row, soft-deleted ones included, inside a write transaction.
    final String _sql = "DELETE FROM client_check_out_bikes";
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
  public void delete(final int bikeId) {
    // This is a soft delete: the rows stay in the table and disappear only from get, while
    // getBikes still returns them. Every row with this bikeId is flagged, whatever its contract,
    // and an unknown bikeId changes nothing without raising an error.
    final String _sql = "UPDATE client_check_out_bikes SET deleted = 1 WHERE bikeId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // bikeId is a primitive int, so no null check is needed before binding.
        _stmt.bindLong(_argIndex, bikeId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete(final String contractId) {
    // Physically removes all of a contract's rows, flagged or not. A null contractId matches no
    // row, so nothing is deleted.
    final String _sql = "DELETE FROM client_check_out_bikes WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (contractId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, contractId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
