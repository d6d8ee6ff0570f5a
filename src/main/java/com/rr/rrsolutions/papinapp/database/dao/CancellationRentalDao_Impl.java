/*
 * Persists and reads CancellationRental records in the cancellation_rental table of a Room
 * database. It supports inserting a record, looking records up by contractId or by the isPrinted
 * and isUploaded flags, observing a filtered list, counting pending uploads, updating the two
 * flags and deleting rows. Every method runs its SQL through the RoomDatabase held in __db. Writes
 * use a writable connection inside a transaction, plain reads use a read-only connection, and
 * getCancelledContracts goes through the invalidation tracker so it re-runs whenever the table
 * changes. Rows are mapped column by column to the entity's setters and from its getters, and SQL
 * NULL and Java null stand for each other in both directions.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.CancellationRental;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class CancellationRentalDao_Impl implements CancellationRentalDao {
  // Database shared by every method here. Each query or update borrows a connection from it
  // through DBUtil.performBlocking or its invalidation tracker, so this class keeps no connection
  // or statement open between calls.
  private final RoomDatabase __db;

  // Insert helper built once in the constructor and reused by every insert call. It pairs the
  // fixed INSERT text with the bind routine that copies one entity's sixteen fields into the
  // statement's placeholders.
  private final EntityInsertAdapter<CancellationRental> __insertAdapterOfCancellationRental;

  // Only stores the database and builds the insert adapter. No SQL runs until a DAO method is
  // called, so constructing this object does not open a connection.
  public CancellationRentalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCancellationRental = new EntityInsertAdapter<CancellationRental>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the meaning of each placeholder: position 1 is id, 9 is source, 10
        // is destination and 16 is orderType, and bind must use the same numbering. OR ABORT makes
        // a row that breaks a table constraint fail the statement with an exception instead of
        // replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `cancellation_rental` (`id`,`orderId`,`contractId`,`first`,`last`,`pickUpDate`,`returnDate`,`comment`,`source`,`destination`,`credit`,`dayType`,`isPrinted`,`isUploaded`,`rentalType`,`orderType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity into placeholders 1 to 16 in the column order of createQuery. Each
      // nullable getter is tested first, because unboxing a null Integer, Long or Double into
      // bindLong or bindDouble would throw a NullPointerException.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CancellationRental entity) {
        // A null id is written as SQL NULL rather than being skipped, so the column still receives
        // an explicit value in every insert.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOrderId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContractId());
        }
        // Text fields such as first, last, the two dates and comment are bound as strings exactly
        // as the entity holds them. No parsing or formatting of the date strings happens here.
        if (entity.getFirst() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFirst());
        }
        if (entity.getLast() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLast());
        }
        if (entity.getPickUpDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPickUpDate());
        }
        if (entity.getReturnDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getReturnDate());
        }
        if (entity.getComment() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getComment());
        }
        // The entity's getter names differ from the column names here: getSourceRentalPoint fills
        // the source column and getDestinationRentalPoint fills destination. Any rename of either
        // side must keep positions 9 and 10 paired correctly.
        if (entity.getSourceRentalPoint() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSourceRentalPoint());
        }
        if (entity.getDestinationRentalPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDestinationRentalPoint());
        }
        // Credit is the only floating-point column. Its Double is bound with bindDouble, and the
        // read paths restore it with getDouble.
        if (entity.getCredit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getCredit());
        }
        if (entity.getDayType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDayType());
        }
        // The flag fields isPrinted, isUploaded, dayType, rentalType and orderType are Integers
        // widened to long for binding. They are read back with a narrowing cast to int.
        if (entity.getIsPrinted() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getIsPrinted());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getIsUploaded());
        }
        if (entity.getRentalType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRentalType());
        }
        if (entity.getOrderType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getOrderType());
        }
      }
    };
  }

  // Writes one record and returns nothing, so a caller cannot learn an assigned id from this
  // method. A constraint violation surfaces as an exception from the insert adapter.
  @Override
  public void insert(final CancellationRental cancellationRental) {
    // The arguments false and true request a writable connection inside a transaction. If the
    // adapter throws, the transaction is not committed, and the exception propagates to the caller
    // on the calling thread, which this call blocks.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCancellationRental.insert(_connection, cancellationRental);
      return null;
    });
  }

  // Looks up a single record by contractId and returns null when no row matches. When several rows
  // share the contractId, only the first row SQLite yields is mapped and the rest are ignored.
  @Override
  public CancellationRental get(final long contractId) {
    final String _sql = "SELECT * FROM cancellation_rental WHERE contractId = ?";
    // The arguments true and false request a read-only connection with no explicit transaction.
    // The lambda's return value becomes this method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The contract id is bound as a long to the single placeholder, which is numbered from 1.
        _stmt.bindLong(_argIndex, contractId);
        // Column positions are resolved by name once, before any row is read. If the table lacks
        // any of these sixteen columns, getColumnIndexOrThrow throws, so the whole lookup fails
        // rather than returning a partly filled entity.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        // The source and destination columns feed setSourceRentalPoint and
        // setDestinationRentalPoint, mirroring the name mismatch in the insert binding.
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final CancellationRental _result;
        // step advances to the first result row and returns false when the query matched nothing.
        // Only that single call is made, so later rows are never fetched.
        if (_stmt.step()) {
          _result = new CancellationRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Each column is tested with isNull first, because getLong on a NULL column would give
            // 0 and the entity could not tell a stored 0 from a missing value. The cast to int
            // keeps only the low 32 bits of the stored long: 7 stays 7, while 4294967297 becomes
            // 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            // orderId and contractId keep the full long value with no narrowing, unlike the
            // integer fields that are cast to int.
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId);
          }
          _result.setOrderId(_tmpOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final String _tmpFirst;
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _tmpFirst = null;
          } else {
            _tmpFirst = _stmt.getText(_columnIndexOfFirst);
          }
          _result.setFirst(_tmpFirst);
          final String _tmpLast;
          if (_stmt.isNull(_columnIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = _stmt.getText(_columnIndexOfLast);
          }
          _result.setLast(_tmpLast);
          final String _tmpPickUpDate;
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _tmpPickUpDate = null;
          } else {
            _tmpPickUpDate = _stmt.getText(_columnIndexOfPickUpDate);
          }
          _result.setPickUpDate(_tmpPickUpDate);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _result.setReturnDate(_tmpReturnDate);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _result.setComment(_tmpComment);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            _tmpSourceRentalPoint = (int) (_stmt.getLong(_columnIndexOfSourceRentalPoint));
          }
          _result.setSourceRentalPoint(_tmpSourceRentalPoint);
          final Integer _tmpDestinationRentalPoint;
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _tmpDestinationRentalPoint = null;
          } else {
            _tmpDestinationRentalPoint = (int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint));
          }
          _result.setDestinationRentalPoint(_tmpDestinationRentalPoint);
          final Double _tmpCredit;
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmpCredit = null;
          } else {
            _tmpCredit = _stmt.getDouble(_columnIndexOfCredit);
          }
          _result.setCredit(_tmpCredit);
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _result.setDayType(_tmpDayType);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _result.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _result.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpRentalType;
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _tmpRentalType = null;
          } else {
            _tmpRentalType = (int) (_stmt.getLong(_columnIndexOfRentalType));
          }
          _result.setRentalType(_tmpRentalType);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _result.setOrderType(_tmpOrderType);
        } else {
          // With no matching row the method returns null instead of an empty entity, so callers
          // must null-check the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally so that a throw from getColumnIndexOrThrow or a
        // setter still releases it before the connection goes back to the database.
        _stmt.close();
      }
    });
  }

  // Returns every record in the table, mapped in whatever order SQLite yields the rows, because
  // the query has no ORDER BY.
  @Override
  public List<CancellationRental> get() {
    final String _sql = "SELECT * FROM cancellation_rental";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        // A new list is created before the loop, so an empty table yields an empty list, never
        // null.
        final List<CancellationRental> _result = new ArrayList<CancellationRental>();
        // Each step call moves to the next row until it returns false. A fresh entity is built per
        // row, so list elements never share state.
        while (_stmt.step()) {
          final CancellationRental _item;
          _item = new CancellationRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpFirst;
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _tmpFirst = null;
          } else {
            _tmpFirst = _stmt.getText(_columnIndexOfFirst);
          }
          _item.setFirst(_tmpFirst);
          final String _tmpLast;
          if (_stmt.isNull(_columnIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = _stmt.getText(_columnIndexOfLast);
          }
          _item.setLast(_tmpLast);
          final String _tmpPickUpDate;
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _tmpPickUpDate = null;
          } else {
            _tmpPickUpDate = _stmt.getText(_columnIndexOfPickUpDate);
          }
          _item.setPickUpDate(_tmpPickUpDate);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            _tmpSourceRentalPoint = (int) (_stmt.getLong(_columnIndexOfSourceRentalPoint));
          }
          _item.setSourceRentalPoint(_tmpSourceRentalPoint);
          final Integer _tmpDestinationRentalPoint;
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _tmpDestinationRentalPoint = null;
          } else {
            _tmpDestinationRentalPoint = (int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint));
          }
          _item.setDestinationRentalPoint(_tmpDestinationRentalPoint);
          final Double _tmpCredit;
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmpCredit = null;
          } else {
            _tmpCredit = _stmt.getDouble(_columnIndexOfCredit);
          }
          _item.setCredit(_tmpCredit);
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpRentalType;
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _tmpRentalType = null;
          } else {
            _tmpRentalType = (int) (_stmt.getLong(_columnIndexOfRentalType));
          }
          _item.setRentalType(_tmpRentalType);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          // The item is appended only after all sixteen setters have run, so a failure mid-row
          // leaves no half-filled entity in the list.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an observable list instead of running the query immediately. The query runs when the
  // LiveData becomes active and runs again after writes to cancellation_rental, including this
  // class's insert, update and delete methods.
  @Override
  public LiveData<List<CancellationRental>> getCancelledContracts() {
    // The filter takes any positive isUploaded value. For example, rows with isUploaded 1 or 2 are
    // both included, while rows with 0, a negative value or NULL are excluded, because a
    // comparison with NULL is never true in SQL.
    final String _sql = "SELECT * FROM cancellation_rental WHERE isUploaded > 0";
    // The table-name array tells the invalidation tracker which table's changes should trigger a
    // re-query. The false argument runs each re-query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cancellation_rental"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final List<CancellationRental> _result = new ArrayList<CancellationRental>();
        // Same row mapping as get(), but driven by the tracker on its own schedule rather than on
        // the caller's thread.
        while (_stmt.step()) {
          final CancellationRental _item;
          _item = new CancellationRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpFirst;
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _tmpFirst = null;
          } else {
            _tmpFirst = _stmt.getText(_columnIndexOfFirst);
          }
          _item.setFirst(_tmpFirst);
          final String _tmpLast;
          if (_stmt.isNull(_columnIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = _stmt.getText(_columnIndexOfLast);
          }
          _item.setLast(_tmpLast);
          final String _tmpPickUpDate;
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _tmpPickUpDate = null;
          } else {
            _tmpPickUpDate = _stmt.getText(_columnIndexOfPickUpDate);
          }
          _item.setPickUpDate(_tmpPickUpDate);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            _tmpSourceRentalPoint = (int) (_stmt.getLong(_columnIndexOfSourceRentalPoint));
          }
          _item.setSourceRentalPoint(_tmpSourceRentalPoint);
          final Integer _tmpDestinationRentalPoint;
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _tmpDestinationRentalPoint = null;
          } else {
            _tmpDestinationRentalPoint = (int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint));
          }
          _item.setDestinationRentalPoint(_tmpDestinationRentalPoint);
          final Double _tmpCredit;
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmpCredit = null;
          } else {
            _tmpCredit = _stmt.getDouble(_columnIndexOfCredit);
          }
          _item.setCredit(_tmpCredit);
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpRentalType;
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _tmpRentalType = null;
          } else {
            _tmpRentalType = (int) (_stmt.getLong(_columnIndexOfRentalType));
          }
          _item.setRentalType(_tmpRentalType);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          _result.add(_item);
        }
        // Each re-query returns a brand-new list that the LiveData delivers to observers. Earlier
        // lists are not modified in place.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a count of rows rather than a boolean, despite its name. Callers test it against zero
  // themselves.
  @Override
  public int isPendingUploads() {
    // Counts only rows whose isUploaded equals exactly 1. A row holding 2 is counted by
    // getCancelledContracts' filter but not here.
    final String _sql = "SELECT count(*) FROM cancellation_rental WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) always produces one row, so step normally succeeds. The else branch is only a
        // fallback that yields 0. The single unnamed column is read by position 0.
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

  // Returns the records whose isPrinted equals the given value. For example, passing 0 selects
  // rows with isPrinted 0. Rows with NULL in isPrinted never match any argument.
  @Override
  public List<CancellationRental> getPendingPrints(final int isPrinted) {
    final String _sql = "SELECT * FROM cancellation_rental WHERE isPrinted = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument is widened to long for binding. The comparison is exact equality, so
        // only rows holding that same integer are returned.
        _stmt.bindLong(_argIndex, isPrinted);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        // A value that matches no row produces an empty list, not null.
        final List<CancellationRental> _result = new ArrayList<CancellationRental>();
        while (_stmt.step()) {
          final CancellationRental _item;
          _item = new CancellationRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpFirst;
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _tmpFirst = null;
          } else {
            _tmpFirst = _stmt.getText(_columnIndexOfFirst);
          }
          _item.setFirst(_tmpFirst);
          final String _tmpLast;
          if (_stmt.isNull(_columnIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = _stmt.getText(_columnIndexOfLast);
          }
          _item.setLast(_tmpLast);
          final String _tmpPickUpDate;
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _tmpPickUpDate = null;
          } else {
            _tmpPickUpDate = _stmt.getText(_columnIndexOfPickUpDate);
          }
          _item.setPickUpDate(_tmpPickUpDate);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            _tmpSourceRentalPoint = (int) (_stmt.getLong(_columnIndexOfSourceRentalPoint));
          }
          _item.setSourceRentalPoint(_tmpSourceRentalPoint);
          final Integer _tmpDestinationRentalPoint;
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _tmpDestinationRentalPoint = null;
          } else {
            _tmpDestinationRentalPoint = (int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint));
          }
          _item.setDestinationRentalPoint(_tmpDestinationRentalPoint);
          final Double _tmpCredit;
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmpCredit = null;
          } else {
            _tmpCredit = _stmt.getDouble(_columnIndexOfCredit);
          }
          _item.setCredit(_tmpCredit);
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpRentalType;
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _tmpRentalType = null;
          } else {
            _tmpRentalType = (int) (_stmt.getLong(_columnIndexOfRentalType));
          }
          _item.setRentalType(_tmpRentalType);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the records whose isUploaded equals the given value, using the same exact-match rule
  // as getPendingPrints but on the other flag column.
  @Override
  public List<CancellationRental> getPendingUploads(final int isUploaded) {
    final String _sql = "SELECT * FROM cancellation_rental WHERE isUploaded = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is bound to the one placeholder. Passing 1 selects the rows that
        // isPendingUploads counts.
        _stmt.bindLong(_argIndex, isUploaded);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        // Rows are mapped into a fresh list with the same null handling and int narrowing as the
        // other readers.
        final List<CancellationRental> _result = new ArrayList<CancellationRental>();
        while (_stmt.step()) {
          final CancellationRental _item;
          _item = new CancellationRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpFirst;
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _tmpFirst = null;
          } else {
            _tmpFirst = _stmt.getText(_columnIndexOfFirst);
          }
          _item.setFirst(_tmpFirst);
          final String _tmpLast;
          if (_stmt.isNull(_columnIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = _stmt.getText(_columnIndexOfLast);
          }
          _item.setLast(_tmpLast);
          final String _tmpPickUpDate;
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _tmpPickUpDate = null;
          } else {
            _tmpPickUpDate = _stmt.getText(_columnIndexOfPickUpDate);
          }
          _item.setPickUpDate(_tmpPickUpDate);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            _tmpSourceRentalPoint = (int) (_stmt.getLong(_columnIndexOfSourceRentalPoint));
          }
          _item.setSourceRentalPoint(_tmpSourceRentalPoint);
          final Integer _tmpDestinationRentalPoint;
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _tmpDestinationRentalPoint = null;
          } else {
            _tmpDestinationRentalPoint = (int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint));
          }
          _item.setDestinationRentalPoint(_tmpDestinationRentalPoint);
          final Double _tmpCredit;
          if (_stmt.isNull(_columnIndexOfCredit)) {
            _tmpCredit = null;
          } else {
            _tmpCredit = _stmt.getDouble(_columnIndexOfCredit);
          }
          _item.setCredit(_tmpCredit);
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpIsPrinted;
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _tmpIsPrinted = null;
          } else {
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          final Integer _tmpRentalType;
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _tmpRentalType = null;
          } else {
            _tmpRentalType = (int) (_stmt.getLong(_columnIndexOfRentalType));
          }
          _item.setRentalType(_tmpRentalType);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets isUploaded to the given value on every row with the given contractId. Nothing is inserted
  // when no row matches, and the method reports no count of affected rows.
  @Override
  public void updateUploading(final int uploaded, final long contractId) {
    // The first placeholder carries the new flag value and the second the contract filter. The
    // binds below must follow that order, or the flag would be written with the contract id and
    // the filter would use the flag value.
    final String _sql = "UPDATE cancellation_rental SET isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uploaded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        // For an UPDATE, one step call executes the whole statement. There are no result rows to
        // read, so the return value of step is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The lambda returns null only because performBlocking expects a value. The transaction
      // commits after the lambda returns normally.
      return null;
    });
  }

  // Sets isPrinted on every row with the given contractId, within a transaction. Rows with any
  // other contractId keep their isPrinted value unchanged.
  @Override
  public void updatePrinting(final int printed, final long contractId) {
    final String _sql = "UPDATE cancellation_rental SET isPrinted = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, printed);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        // If no row has this contractId, the update changes nothing and raises no error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Removes every row in cancellation_rental within a single transaction. Observers of
  // getCancelledContracts are then re-queried and receive an empty list.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM cancellation_rental";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE with no WHERE clause runs to completion in one step call.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Removes every row whose contractId matches, which may be none, one or several rows. The table
  // itself and other rows are left as they are.
  @Override
  public void delete(final long contractId) {
    final String _sql = "DELETE FROM cancellation_rental WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The contract id is the statement's only parameter, bound at position 1.
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column here maps directly to a long, double or string and
  // needs no custom type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
