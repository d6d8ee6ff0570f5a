/*
 * Stores and reads ExchangedBike objects in the bike_exchange table through a Room database
 * handle. The constructor builds two reusable statement adapters: one inserts all eighteen columns
 * and one deletes by bikeExchangeId, and insert and delete hand each entity to them. Every other
 * method prepares its own SQL statement, runs it inside DBUtil.performBlocking on the shared
 * database, and closes the statement in a finally block. The read methods copy every column into a
 * fresh ExchangedBike through its setters. update and printed move a row's isUploaded or isPrinted
 * flag to 2 and return how many rows changed, which decides whether later reads still return that
 * row.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state beyond the database and the two adapters, and all three are final and set once in
 * the constructor, so every call on an instance works against the same database.
 */
@SuppressWarnings("unchecked")
public final class ExchangedBikeDao_Impl implements ExchangedBikeDao {
  /**
   * Database that every method runs against; each call gets a connection for the length of one
   * block through DBUtil.performBlocking instead of keeping one open.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eighteen entity properties to the INSERT statement; only insert uses it.
   */
  private final EntityInsertAdapter<ExchangedBike> __insertAdapterOfExchangedBike;

  /**
   * Binds only bikeExchangeId, so delete picks the row by that value whatever the entity's other
   * properties hold.
   */
  private final EntityDeleteOrUpdateAdapter<ExchangedBike> __deleteAdapterOfExchangedBike;

  /**
   * Only stores the database and builds the adapters; no SQL runs here, so creating the object
   * does not touch the database.
   */
  public ExchangedBikeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL text through createQuery and fills its placeholders through
    // bind; the insert call in insert drives both for one entity.
    this.__insertAdapterOfExchangedBike = new EntityInsertAdapter<ExchangedBike>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the placeholder numbers used in bind below: placeholder 1 is
        // bikeExchangeId and 18 is replacedQRCode, so adding or moving a column means changing
        // both lists in step. OR ABORT makes a constraint conflict, such as a duplicate key, abort
        // this statement and raise an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `bike_exchange` (`bikeExchangeId`,`id`,`bikeTypeId`,`productId`,`orderType`,`contractId`,`qrCode`,`replacedAt`,`price`,`discountedPrice`,`replacedRentalPointId`,`isUploaded`,`isPrinted`,`replacedBikeTypeId`,`pricedBikeTypeId`,`fullName`,`replacedBikePrice`,`replacedQRCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every property is a boxed Integer or a String, so each one is tested for null first and
      // written as SQL NULL; passing a null Integer straight to bindLong would unbox it and throw
      // a NullPointerException.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ExchangedBike entity) {
        if (entity.getBikeExchangeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getBikeExchangeId());
        }
        // The same null-or-value pattern repeats for each placeholder. Only the index and the bind
        // method change, and each index must match the column's place in the INSERT list above.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBikeTypeId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getProductId());
        }
        if (entity.getOrderType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrderType());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(6);
        } else {
          // From here, text properties use bindText while numeric ones use bindLong. The getter's
          // type decides which, and the read methods mirror it with getText and getLong, so a
          // value comes back with the type it was stored with.
          statement.bindText(6, entity.getContractId());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getQrCode());
        }
        if (entity.getReplacedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReplacedAt());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(9);
        } else {
          // price and discountedPrice are stored as text, not numbers, so SQLite keeps exactly the
          // entity's strings and none of these queries compares or adds them numerically.
          statement.bindText(9, entity.getPrice());
        }
        if (entity.getDiscountedPrice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDiscountedPrice());
        }
        // replacedRentalPointId is numeric even though it sits between text columns, so it uses
        // bindLong like the other Integer properties.
        if (entity.getReplacedRentalPointId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getReplacedRentalPointId());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(12);
        } else {
          // isUploaded and isPrinted are stored as integers. The queries below filter on 1,
          // greater than 0, or move rows to 2, so the value written here decides which reads
          // return the row. For example, an entity inserted with isUploaded 1 shows up in get,
          // getPending and isPendingUploads.
          statement.bindLong(12, entity.getIsUploaded());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getIsPrinted());
        }
        if (entity.getReplacedBikeTypeId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getReplacedBikeTypeId());
        }
        if (entity.getPricedBikeTypeId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getPricedBikeTypeId());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFullName());
        }
        if (entity.getReplacedBikePrice() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getReplacedBikePrice());
        }
        if (entity.getReplacedQRCode() == null) {
          statement.bindNull(18);
        } else {
          // Placeholder 18, the last one, matching replacedQRCode at the end of the column list;
          // bind must fill all eighteen or the unfilled ones stay NULL.
          statement.bindText(18, entity.getReplacedQRCode());
        }
      }
    };
    // Used only by delete(ExchangedBike). Room's delete-or-update adapter supplies a WHERE clause
    // on the key only, unlike the insert adapter, which binds every column.
    this.__deleteAdapterOfExchangedBike = new EntityDeleteOrUpdateAdapter<ExchangedBike>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null key binds as NULL, and in SQL `= NULL` is never true, so deleting an entity with
        // no bikeExchangeId removes nothing instead of failing.
        return "DELETE FROM `bike_exchange` WHERE `bikeExchangeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ExchangedBike entity) {
        // Only the key is bound; the entity's other values play no part in choosing the row.
        if (entity.getBikeExchangeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getBikeExchangeId());
        }
      }
    };
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true), and blocks the calling thread
   * until it finishes. A failed insert, such as an OR ABORT conflict, leaves the table unchanged
   * and the exception reaches the caller.
   */
  @Override
  public void insert(final ExchangedBike exchangedBike) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares the INSERT from createQuery, binds the entity through bind and runs
      // it once; the lambda returns null only because the block must return a value.
      __insertAdapterOfExchangedBike.insert(_connection, exchangedBike);
      return null;
    });
  }

  /**
   * Same write-in-transaction setup as insert. The row removed is chosen only by bikeExchangeId
   * through the delete adapter.
   */
  @Override
  public void delete(final ExchangedBike exchangedBike) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the key and runs the DELETE. Its count of removed rows is dropped because
      // this method returns void, so callers cannot tell whether a row existed.
      __deleteAdapterOfExchangedBike.handle(_connection, exchangedBike);
      return null;
    });
  }

  /**
   * Returns only rows whose isUploaded is exactly 1. With three rows holding isUploaded 0, 1 and
   * 2, only the row with 1 comes back, while getPending would return both the 1 and the 2 rows.
   */
  @Override
  public List<ExchangedBike> get() {
    final String _sql = "SELECT * FROM bike_exchange WHERE isUploaded = 1";
    // The flags are (true, false): a read-only connection, outside a transaction. The write
    // methods use (false, true).
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is closed in the finally block, so it is released even when a column lookup
      // or a step throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the order in which
        // SELECT * returns columns does not matter. A column missing from the table throws here
        // before any row is read.
        final int _columnIndexOfBikeExchangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeExchangeId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfReplacedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedAt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfReplacedRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedRentalPointId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfReplacedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikeTypeId");
        final int _columnIndexOfPricedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pricedBikeTypeId");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        final int _columnIndexOfReplacedBikePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikePrice");
        final int _columnIndexOfReplacedQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedQRCode");
        // Starts empty and is returned as it is when no row matches, so callers get an empty list,
        // never null.
        final List<ExchangedBike> _result = new ArrayList<ExchangedBike>();
        // step returns true for each row and false after the last one, which ends the loop; rows
        // come in whatever order SQLite yields, since the query has no ORDER BY.
        while (_stmt.step()) {
          final ExchangedBike _item;
          // A new object for each row, so list entries never share state; it is filled only
          // through setters, one per column.
          _item = new ExchangedBike();
          final Integer _tmpBikeExchangeId;
          // Each nullable column is checked with isNull before reading, because getLong returns 0
          // for a NULL column and the entity could then not tell a stored 0 from a missing value.
          if (_stmt.isNull(_columnIndexOfBikeExchangeId)) {
            _tmpBikeExchangeId = null;
          } else {
            // The column is read as a long and narrowed to int. Values inside the int range come
            // back unchanged, and larger ones keep only their low 32 bits.
            _tmpBikeExchangeId = (int) (_stmt.getLong(_columnIndexOfBikeExchangeId));
          }
          _item.setBikeExchangeId(_tmpBikeExchangeId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // Text columns are read with getText, matching the bindText used when the row was
            // inserted.
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final String _tmpReplacedAt;
          if (_stmt.isNull(_columnIndexOfReplacedAt)) {
            _tmpReplacedAt = null;
          } else {
            _tmpReplacedAt = _stmt.getText(_columnIndexOfReplacedAt);
          }
          _item.setReplacedAt(_tmpReplacedAt);
          final String _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
          final String _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _stmt.getText(_columnIndexOfDiscountedPrice);
          }
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final Integer _tmpReplacedRentalPointId;
          if (_stmt.isNull(_columnIndexOfReplacedRentalPointId)) {
            _tmpReplacedRentalPointId = null;
          } else {
            _tmpReplacedRentalPointId = (int) (_stmt.getLong(_columnIndexOfReplacedRentalPointId));
          }
          _item.setReplacedRentalPointId(_tmpReplacedRentalPointId);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpReplacedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfReplacedBikeTypeId)) {
            _tmpReplacedBikeTypeId = null;
          } else {
            _tmpReplacedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfReplacedBikeTypeId));
          }
          _item.setReplacedBikeTypeId(_tmpReplacedBikeTypeId);
          final Integer _tmpPricedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfPricedBikeTypeId)) {
            _tmpPricedBikeTypeId = null;
          } else {
            _tmpPricedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfPricedBikeTypeId));
          }
          _item.setPricedBikeTypeId(_tmpPricedBikeTypeId);
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          _item.setFullName(_tmpFullName);
          final String _tmpReplacedBikePrice;
          if (_stmt.isNull(_columnIndexOfReplacedBikePrice)) {
            _tmpReplacedBikePrice = null;
          } else {
            _tmpReplacedBikePrice = _stmt.getText(_columnIndexOfReplacedBikePrice);
          }
          _item.setReplacedBikePrice(_tmpReplacedBikePrice);
          final String _tmpReplacedQRCode;
          if (_stmt.isNull(_columnIndexOfReplacedQRCode)) {
            _tmpReplacedQRCode = null;
          } else {
            _tmpReplacedQRCode = _stmt.getText(_columnIndexOfReplacedQRCode);
          }
          _item.setReplacedQRCode(_tmpReplacedQRCode);
          // The item is added only after all eighteen setters have run, so each list entry holds
          // every column of its row.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Selects rows whose isUploaded is greater than 0. That takes in both the rows get returns
   * (value 1) and the rows update has moved to 2. A NULL isUploaded makes the comparison NULL, so
   * such rows are left out, as are rows holding 0.
   */
  @Override
  public List<ExchangedBike> getPending() {
    final String _sql = "SELECT * FROM bike_exchange WHERE isUploaded > 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Same name-based column lookup as get; the row mapping below is identical, and only the
        // WHERE clause differs.
        final int _columnIndexOfBikeExchangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeExchangeId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfReplacedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedAt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfReplacedRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedRentalPointId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfReplacedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikeTypeId");
        final int _columnIndexOfPricedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pricedBikeTypeId");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        final int _columnIndexOfReplacedBikePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikePrice");
        final int _columnIndexOfReplacedQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedQRCode");
        // Empty, not null, when no row has isUploaded above 0.
        final List<ExchangedBike> _result = new ArrayList<ExchangedBike>();
        while (_stmt.step()) {
          final ExchangedBike _item;
          _item = new ExchangedBike();
          final Integer _tmpBikeExchangeId;
          if (_stmt.isNull(_columnIndexOfBikeExchangeId)) {
            _tmpBikeExchangeId = null;
          } else {
            _tmpBikeExchangeId = (int) (_stmt.getLong(_columnIndexOfBikeExchangeId));
          }
          _item.setBikeExchangeId(_tmpBikeExchangeId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final String _tmpReplacedAt;
          if (_stmt.isNull(_columnIndexOfReplacedAt)) {
            _tmpReplacedAt = null;
          } else {
            _tmpReplacedAt = _stmt.getText(_columnIndexOfReplacedAt);
          }
          _item.setReplacedAt(_tmpReplacedAt);
          final String _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
          final String _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _stmt.getText(_columnIndexOfDiscountedPrice);
          }
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final Integer _tmpReplacedRentalPointId;
          if (_stmt.isNull(_columnIndexOfReplacedRentalPointId)) {
            _tmpReplacedRentalPointId = null;
          } else {
            _tmpReplacedRentalPointId = (int) (_stmt.getLong(_columnIndexOfReplacedRentalPointId));
          }
          _item.setReplacedRentalPointId(_tmpReplacedRentalPointId);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          // Rows read here can hold isUploaded 1 or 2, so callers receive either value in this
          // property and can use it to tell the two groups apart.
          _item.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpReplacedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfReplacedBikeTypeId)) {
            _tmpReplacedBikeTypeId = null;
          } else {
            _tmpReplacedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfReplacedBikeTypeId));
          }
          _item.setReplacedBikeTypeId(_tmpReplacedBikeTypeId);
          final Integer _tmpPricedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfPricedBikeTypeId)) {
            _tmpPricedBikeTypeId = null;
          } else {
            _tmpPricedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfPricedBikeTypeId));
          }
          _item.setPricedBikeTypeId(_tmpPricedBikeTypeId);
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          _item.setFullName(_tmpFullName);
          final String _tmpReplacedBikePrice;
          if (_stmt.isNull(_columnIndexOfReplacedBikePrice)) {
            _tmpReplacedBikePrice = null;
          } else {
            _tmpReplacedBikePrice = _stmt.getText(_columnIndexOfReplacedBikePrice);
          }
          _item.setReplacedBikePrice(_tmpReplacedBikePrice);
          final String _tmpReplacedQRCode;
          if (_stmt.isNull(_columnIndexOfReplacedQRCode)) {
            _tmpReplacedQRCode = null;
          } else {
            _tmpReplacedQRCode = _stmt.getText(_columnIndexOfReplacedQRCode);
          }
          _item.setReplacedQRCode(_tmpReplacedQRCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Looks up a row by contractId and returns one entity, or null when none matches. Unlike the
   * other getPending, it does not filter on isUploaded at all.
   */
  @Override
  public ExchangedBike getPending(final String contractId) {
    final String _sql = "SELECT * FROM bike_exchange WHERE contractId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // contractId fills placeholder 1. A null argument binds NULL, and since `contractId =
        // NULL` is never true in SQL, a null argument always yields null.
        int _argIndex = 1;
        if (contractId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contractId);
        }
        // The column lookup comes after binding but before the first step; it reads only the
        // result's column names, which the bound value does not change.
        final int _columnIndexOfBikeExchangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeExchangeId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfReplacedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedAt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfReplacedRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedRentalPointId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfReplacedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikeTypeId");
        final int _columnIndexOfPricedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pricedBikeTypeId");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        final int _columnIndexOfReplacedBikePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikePrice");
        final int _columnIndexOfReplacedQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedQRCode");
        final ExchangedBike _result;
        // Only the first row is read. If several rows share the contractId, the rest are ignored,
        // and with no ORDER BY which one comes first is up to SQLite.
        if (_stmt.step()) {
          // Filled column by column with the same null checks and int narrowing as the list
          // methods.
          _result = new ExchangedBike();
          final Integer _tmpBikeExchangeId;
          if (_stmt.isNull(_columnIndexOfBikeExchangeId)) {
            _tmpBikeExchangeId = null;
          } else {
            _tmpBikeExchangeId = (int) (_stmt.getLong(_columnIndexOfBikeExchangeId));
          }
          _result.setBikeExchangeId(_tmpBikeExchangeId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _result.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _result.setProductId(_tmpProductId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _result.setOrderType(_tmpOrderType);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _result.setQrCode(_tmpQrCode);
          final String _tmpReplacedAt;
          if (_stmt.isNull(_columnIndexOfReplacedAt)) {
            _tmpReplacedAt = null;
          } else {
            _tmpReplacedAt = _stmt.getText(_columnIndexOfReplacedAt);
          }
          _result.setReplacedAt(_tmpReplacedAt);
          final String _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice);
          }
          _result.setPrice(_tmpPrice);
          final String _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _stmt.getText(_columnIndexOfDiscountedPrice);
          }
          _result.setDiscountedPrice(_tmpDiscountedPrice);
          final Integer _tmpReplacedRentalPointId;
          if (_stmt.isNull(_columnIndexOfReplacedRentalPointId)) {
            _tmpReplacedRentalPointId = null;
          } else {
            _tmpReplacedRentalPointId = (int) (_stmt.getLong(_columnIndexOfReplacedRentalPointId));
          }
          _result.setReplacedRentalPointId(_tmpReplacedRentalPointId);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _result.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _result.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpReplacedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfReplacedBikeTypeId)) {
            _tmpReplacedBikeTypeId = null;
          } else {
            _tmpReplacedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfReplacedBikeTypeId));
          }
          _result.setReplacedBikeTypeId(_tmpReplacedBikeTypeId);
          final Integer _tmpPricedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfPricedBikeTypeId)) {
            _tmpPricedBikeTypeId = null;
          } else {
            _tmpPricedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfPricedBikeTypeId));
          }
          _result.setPricedBikeTypeId(_tmpPricedBikeTypeId);
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          _result.setFullName(_tmpFullName);
          final String _tmpReplacedBikePrice;
          if (_stmt.isNull(_columnIndexOfReplacedBikePrice)) {
            _tmpReplacedBikePrice = null;
          } else {
            _tmpReplacedBikePrice = _stmt.getText(_columnIndexOfReplacedBikePrice);
          }
          _result.setReplacedBikePrice(_tmpReplacedBikePrice);
          final String _tmpReplacedQRCode;
          if (_stmt.isNull(_columnIndexOfReplacedQRCode)) {
            _tmpReplacedQRCode = null;
          } else {
            _tmpReplacedQRCode = _stmt.getText(_columnIndexOfReplacedQRCode);
          }
          _result.setReplacedQRCode(_tmpReplacedQRCode);
        } else {
          // No row matched, so the method returns null instead of an empty entity, and callers
          // must check for it before use.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns rows whose isPrinted is exactly 1. After printed sets a row's flag to 2, that row no
   * longer appears here; rows with isPrinted 0 or NULL are left out too.
   */
  @Override
  public List<ExchangedBike> getPendingPrinting() {
    final String _sql = "SELECT * FROM bike_exchange WHERE isPrinted = 1";
    // Read-only and outside a transaction, like the other queries, so it waits for no write lock.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfBikeExchangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeExchangeId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfReplacedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedAt");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfReplacedRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedRentalPointId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfReplacedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikeTypeId");
        final int _columnIndexOfPricedBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pricedBikeTypeId");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        final int _columnIndexOfReplacedBikePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedBikePrice");
        final int _columnIndexOfReplacedQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacedQRCode");
        // Empty when no row has isPrinted 1.
        final List<ExchangedBike> _result = new ArrayList<ExchangedBike>();
        while (_stmt.step()) {
          final ExchangedBike _item;
          _item = new ExchangedBike();
          final Integer _tmpBikeExchangeId;
          if (_stmt.isNull(_columnIndexOfBikeExchangeId)) {
            _tmpBikeExchangeId = null;
          } else {
            _tmpBikeExchangeId = (int) (_stmt.getLong(_columnIndexOfBikeExchangeId));
          }
          _item.setBikeExchangeId(_tmpBikeExchangeId);
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            _tmpBikeTypeId = (int) (_stmt.getLong(_columnIndexOfBikeTypeId));
          }
          _item.setBikeTypeId(_tmpBikeTypeId);
          final Integer _tmpProductId;
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = (int) (_stmt.getLong(_columnIndexOfProductId));
          }
          _item.setProductId(_tmpProductId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final String _tmpReplacedAt;
          if (_stmt.isNull(_columnIndexOfReplacedAt)) {
            _tmpReplacedAt = null;
          } else {
            _tmpReplacedAt = _stmt.getText(_columnIndexOfReplacedAt);
          }
          _item.setReplacedAt(_tmpReplacedAt);
          final String _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
          final String _tmpDiscountedPrice;
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _tmpDiscountedPrice = null;
          } else {
            _tmpDiscountedPrice = _stmt.getText(_columnIndexOfDiscountedPrice);
          }
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final Integer _tmpReplacedRentalPointId;
          if (_stmt.isNull(_columnIndexOfReplacedRentalPointId)) {
            _tmpReplacedRentalPointId = null;
          } else {
            _tmpReplacedRentalPointId = (int) (_stmt.getLong(_columnIndexOfReplacedRentalPointId));
          }
          _item.setReplacedRentalPointId(_tmpReplacedRentalPointId);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpReplacedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfReplacedBikeTypeId)) {
            _tmpReplacedBikeTypeId = null;
          } else {
            _tmpReplacedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfReplacedBikeTypeId));
          }
          _item.setReplacedBikeTypeId(_tmpReplacedBikeTypeId);
          final Integer _tmpPricedBikeTypeId;
          if (_stmt.isNull(_columnIndexOfPricedBikeTypeId)) {
            _tmpPricedBikeTypeId = null;
          } else {
            _tmpPricedBikeTypeId = (int) (_stmt.getLong(_columnIndexOfPricedBikeTypeId));
          }
          _item.setPricedBikeTypeId(_tmpPricedBikeTypeId);
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          _item.setFullName(_tmpFullName);
          final String _tmpReplacedBikePrice;
          if (_stmt.isNull(_columnIndexOfReplacedBikePrice)) {
            _tmpReplacedBikePrice = null;
          } else {
            _tmpReplacedBikePrice = _stmt.getText(_columnIndexOfReplacedBikePrice);
          }
          _item.setReplacedBikePrice(_tmpReplacedBikePrice);
          final String _tmpReplacedQRCode;
          if (_stmt.isNull(_columnIndexOfReplacedQRCode)) {
            _tmpReplacedQRCode = null;
          } else {
            _tmpReplacedQRCode = _stmt.getText(_columnIndexOfReplacedQRCode);
          }
          _item.setReplacedQRCode(_tmpReplacedQRCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts the same rows get returns (isUploaded exactly 1) without loading them. A result of 0
   * means get would return an empty list; for example, two rows at 1 and one at 2 give 2.
   */
  @Override
  public int isPendingUploads() {
    final String _sql = "SELECT count(*) FROM bike_exchange WHERE isUploaded = 1";
    // Read-only block, so counting takes no write transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) always yields one row, even on an empty table, so the else branch is only a
        // fallback. The count is read from column 0 of that row.
        if (_stmt.step()) {
          final int _tmp;
          // Narrowed from long to int; any count inside the int range comes back unchanged.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row of bike_exchange in one statement, whatever its flags. Unlike
   * delete(ExchangedBike), it takes no key.
   */
  @Override
  public void delete() {
    final String _sql = "DELETE FROM bike_exchange";
    // Write block in a transaction, so the whole table is cleared in one step or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step runs it to completion. The null return only
        // satisfies the block's result type.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets isUploaded to 2 on rows whose bikeExchangeId equals id. That takes the row out of get and
   * isPendingUploads but leaves it in getPending. Returns how many rows changed.
   */
  @Override
  public int update(final int id) {
    final String _sql = "UPDATE bike_exchange SET isUploaded = 2 WHERE bikeExchangeId = ?";
    // Write block in a transaction, like insert, so the update and the change count below run on
    // the same connection.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // id is a primitive int, so it is bound directly; no null check is needed, unlike the
        // entity properties.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        // Read on the same connection right after the UPDATE, so the count is the number of rows
        // whose bikeExchangeId matched id, and 0 when none did. SQLite counts a matched row even
        // when isUploaded was already 2.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets isPrinted to 2 on rows whose bikeExchangeId equals id, which removes them from
   * getPendingPrinting. Returns how many rows changed.
   */
  @Override
  public int printed(final int id) {
    final String _sql = "UPDATE bike_exchange SET isPrinted = 2 WHERE bikeExchangeId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bound directly like in update, since id cannot be null.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        // Same change count as in update: rows matched by bikeExchangeId, 0 when none did, and a
        // row already at isPrinted 2 still counts.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters, because every column maps straight to an
   * Integer or String property, as the bind and read code shows. Returns the shared immutable
   * empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
