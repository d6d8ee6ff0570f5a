/*
 * Stores and reads rental-return records in the SQLite table return_rental through the Room
 * library, mapping each row to a ReturnRental object with 26 nullable properties. The constructor
 * builds one insert adapter that turns a ReturnRental into a parameterised INSERT. Every other
 * method prepares its own SQL on a connection from DBUtil.performBlocking or from the invalidation
 * tracker, binds its arguments, steps the statement and closes it in a finally block. The read
 * methods all use SELECT *, look up column positions by name, copy each column into the matching
 * setter, and keep SQL NULL as a Java null rather than a zero. The class keeps no state beyond the
 * database handle and the adapter, so the methods can be called in any order.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ReturnRental;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ReturnRentalDao over the return_rental table. Each method blocks until SQLite
 * finishes, except get2, which returns LiveData that re-runs its query later. Four read methods
 * copy the same 26 columns into a ReturnRental in the same way. If a column is added, renamed or
 * retyped, the insert SQL, the bind indexes and every column lookup and setter block must all
 * change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReturnRentalDao_Impl implements ReturnRentalDao {
  // Supplies connections to every blocking call and supplies the invalidation tracker that get2
  // uses. It is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding logic for one ReturnRental. It is built once and reused
  // by every insert call, so it must not keep any per-call state.
  private final EntityInsertAdapter<ReturnRental> __insertAdapterOfReturnRental;

  // Takes the database that owns return_rental and prepares the insert adapter. No SQL runs here;
  // the first database access happens on the first method call.
  public ReturnRentalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter. Room asks it for the INSERT text, prepares that text on a connection, and
    // then calls bind to fill the placeholders for the entity being inserted.
    this.__insertAdapterOfReturnRental = new EntityInsertAdapter<ReturnRental>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists 26 columns and has 26 question marks. Placeholder n gets the value that bind
        // writes at index n, so the order of this column list must match the bind indexes exactly.
        // OR ABORT means that a row breaking a table constraint stops the statement with an error
        // and nothing is written.
        return "INSERT OR ABORT INTO `return_rental` (`returnId`,`orderId`,`contractId`,`first`,`last`,`startDate`,`startHour`,`returnDate`,`returnHour`,`comment`,`source`,`destination`,`totalDays`,`delay`,`rentalType`,`orderType`,`dayType`,`discountCardId`,`delayPrice`,`serverDelayPrice`,`differentRentalCost`,`totalPrice`,`creditPrice`,`serverCreditPrice`,`isUploaded`,`isPrinted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 26 from the entity's getters. Every property is a wrapper type, so
      // each is tested for null first. A null becomes SQL NULL instead of being unboxed, which
      // would throw a NullPointerException.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReturnRental entity) {
        // Index 1 is returnId. The Integer is widened to long for bindLong, so any int value is
        // stored unchanged. A null returnId is written as NULL.
        if (entity.getReturnId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getReturnId());
        }
        // orderId and contractId, at indexes 2 and 3, are Long values bound directly. The read
        // side reads them back as Long without narrowing.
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
        // Indexes 4 to 10 (first, last, startDate, startHour, returnDate, returnHour, comment) are
        // bound as text exactly as the getters return them. Dates and hours stay strings, so
        // SQLite does no date parsing or validation here.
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
        if (entity.getStartDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStartDate());
        }
        if (entity.getStartHour() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStartHour());
        }
        if (entity.getReturnDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getReturnDate());
        }
        if (entity.getReturnHour() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReturnHour());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getComment());
        }
        // The property getSourceRentalPoint fills the column named source, and
        // getDestinationRentalPoint on the next index fills destination. The property names and
        // column names differ, so a rename must update this SQL and the "source" and "destination"
        // lookups in every read method.
        if (entity.getSourceRentalPoint() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSourceRentalPoint());
        }
        if (entity.getDestinationRentalPoint() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDestinationRentalPoint());
        }
        // Indexes 13 to 18 (totalDays, delay, rentalType, orderType, dayType, discountCardId) are
        // Integer properties widened to long. On read they are narrowed back to int.
        if (entity.getTotalDays() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTotalDays());
        }
        if (entity.getDelay() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDelay());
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
        if (entity.getDayType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDayType());
        }
        if (entity.getDiscountCardId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getDiscountCardId());
        }
        // Indexes 19 to 24 hold the six price fields as doubles. Binary floating point cannot
        // represent some decimal amounts exactly, so a value such as 0.1 is stored as the nearest
        // double and comes back as that same double.
        if (entity.getDelayPrice() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getDelayPrice());
        }
        if (entity.getServerDelayPrice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getServerDelayPrice());
        }
        if (entity.getDifferentRentalCost() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getDifferentRentalCost());
        }
        if (entity.getTotalPrice() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getTotalPrice());
        }
        if (entity.getCreditPrice() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getCreditPrice());
        }
        if (entity.getServerCreditPrice() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, entity.getServerCreditPrice());
        }
        // isUploaded and isPrinted are stored as integers. The filters in get(int),
        // getReturnRental and isPendingUploads, and the two update methods, compare against these
        // same columns. Whatever numbers callers use as flags must be consistent across all of
        // those methods.
        if (entity.getIsUploaded() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getIsUploaded());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getIsPrinted());
        }
      }
    };
  }

  // Writes one new row built from returnRental and returns nothing, so the caller gets no row id.
  // If the INSERT aborts on a constraint, the exception propagates out of this method.
  @Override
  public void insert(final ReturnRental returnRental) {
    // The flags ask for a writable connection (read-only false) inside a transaction (true), so a
    // failed insert leaves the table unchanged. performBlocking holds the calling thread until the
    // block completes. Room rejects this on the main thread unless the database was built to allow
    // main-thread queries.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares its INSERT on this connection, calls bind for returnRental, steps the
      // statement and releases it.
      __insertAdapterOfReturnRental.insert(_connection, returnRental);
      // The block has to return a value for performBlocking, so it returns null; insert itself is
      // void.
      return null;
    });
  }

  // Returns the ReturnRental whose contractId column equals the argument, or null when no row
  // matches. If several rows share the contractId, only the first row SQLite yields is returned.
  // With no ORDER BY, which row that is depends on SQLite.
  @Override
  public ReturnRental get(final long contractId) {
    final String _sql = "SELECT * FROM return_rental WHERE contractId = ?";
    // Opens a read-only connection without a transaction, since this method only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder takes contractId as a 64-bit value, so long ids larger than
        // Integer.MAX_VALUE are matched correctly.
        _stmt.bindLong(_argIndex, contractId);
        // Column positions are looked up by name once, before stepping. With SELECT *, the order
        // depends on the table definition, not on this code. If a named column is missing from the
        // result, getColumnIndexOrThrow fails with an exception and no row is read.
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfReturnHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnHour");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        // The result columns source and destination are stored into the properties
        // SourceRentalPoint and DestinationRentalPoint. This mirrors how insert binds indexes 11
        // and 12.
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayPrice");
        final int _columnIndexOfServerDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverDelayPrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditPrice");
        final int _columnIndexOfServerCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverCreditPrice");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final ReturnRental _result;
        // step() moves to the first result row and returns false when there is none. Only one step
        // is taken, which is why at most one record comes back.
        if (_stmt.step()) {
          _result = new ReturnRental();
          final Integer _tmpReturnId;
          // Each column is checked with isNull before it is read. getLong on a NULL column returns
          // 0, so without this check a missing id would come back as 0 instead of null.
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            // The stored value is read as a long and cast to int, which keeps only the low 32
            // bits. For example, a stored 5 becomes 5, but 4294967301 (2^32 + 5) would also become
            // 5. Values must fit in an int to round-trip through insert and read.
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _result.setReturnId(_tmpReturnId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            // orderId is kept as a Long with no cast, matching the bindLong used at index 2 on
            // insert.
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
            // Text columns are copied as strings. An empty string stays empty and is not turned
            // into null; only a SQL NULL gives null.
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
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _result.setStartDate(_tmpStartDate);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _result.setStartHour(_tmpStartHour);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _result.setReturnDate(_tmpReturnDate);
          final String _tmpReturnHour;
          if (_stmt.isNull(_columnIndexOfReturnHour)) {
            _tmpReturnHour = null;
          } else {
            _tmpReturnHour = _stmt.getText(_columnIndexOfReturnHour);
          }
          _result.setReturnHour(_tmpReturnHour);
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
            // source is narrowed to int like the other Integer properties. The same 32-bit range
            // rule applies here and to every following cast.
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
          final Integer _tmpTotalDays;
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _tmpTotalDays = null;
          } else {
            _tmpTotalDays = (int) (_stmt.getLong(_columnIndexOfTotalDays));
          }
          _result.setTotalDays(_tmpTotalDays);
          final Integer _tmpDelay;
          if (_stmt.isNull(_columnIndexOfDelay)) {
            _tmpDelay = null;
          } else {
            _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          }
          _result.setDelay(_tmpDelay);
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _result.setDayType(_tmpDayType);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _result.setDiscountCardId(_tmpDiscountCardId);
          final Double _tmpDelayPrice;
          if (_stmt.isNull(_columnIndexOfDelayPrice)) {
            _tmpDelayPrice = null;
          } else {
            // Price columns are read with getDouble and boxed into Double. A column that holds an
            // integer value, such as 12, comes back as 12.0.
            _tmpDelayPrice = _stmt.getDouble(_columnIndexOfDelayPrice);
          }
          _result.setDelayPrice(_tmpDelayPrice);
          final Double _tmpServerDelayPrice;
          if (_stmt.isNull(_columnIndexOfServerDelayPrice)) {
            _tmpServerDelayPrice = null;
          } else {
            _tmpServerDelayPrice = _stmt.getDouble(_columnIndexOfServerDelayPrice);
          }
          _result.setServerDelayPrice(_tmpServerDelayPrice);
          final Double _tmpDifferentRentalCost;
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _tmpDifferentRentalCost = null;
          } else {
            _tmpDifferentRentalCost = _stmt.getDouble(_columnIndexOfDifferentRentalCost);
          }
          _result.setDifferentRentalCost(_tmpDifferentRentalCost);
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          _result.setTotalPrice(_tmpTotalPrice);
          final Double _tmpCreditPrice;
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null;
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice);
          }
          _result.setCreditPrice(_tmpCreditPrice);
          final Double _tmpServerCreditPrice;
          if (_stmt.isNull(_columnIndexOfServerCreditPrice)) {
            _tmpServerCreditPrice = null;
          } else {
            _tmpServerCreditPrice = _stmt.getDouble(_columnIndexOfServerCreditPrice);
          }
          _result.setServerCreditPrice(_tmpServerCreditPrice);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            // The stored isUploaded flag is narrowed to int. This is the value that
            // getReturnRental and isPendingUploads filter on.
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
        } else {
          // No matching row gives null rather than an empty object, so callers must check before
          // using the result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or
        // conversion throws partway through.
        _stmt.close();
      }
    });
  }

  // Returns every row of return_rental as a new list. An empty table gives an empty list, not
  // null. With no ORDER BY, the list order is whatever SQLite produces.
  @Override
  public List<ReturnRental> get() {
    final String _sql = "SELECT * FROM return_rental";
    // Read-only and without a transaction. Each call runs one SELECT on a connection borrowed for
    // this block only.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same 26 name-to-position lookups as in get(long). They run once per call, before the
        // loop, instead of once per row.
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfReturnHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnHour");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayPrice");
        final int _columnIndexOfServerDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverDelayPrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditPrice");
        final int _columnIndexOfServerCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverCreditPrice");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // The list is created before any row is stepped, which is how an empty table yields an
        // empty list.
        final List<ReturnRental> _result = new ArrayList<ReturnRental>();
        // Each step() advances to the next row. The loop ends when step() returns false after the
        // last row, so the list holds every row once.
        while (_stmt.step()) {
          final ReturnRental _item;
          // A new ReturnRental is made per row, so no list element shares state with another.
          _item = new ReturnRental();
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _item.setReturnId(_tmpReturnId);
          final Long _tmpOrderId;
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            // orderId stays a Long, while the neighbouring returnId is narrowed to Integer. The
            // two id columns have different Java types on purpose, matching the setters.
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
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _item.setStartHour(_tmpStartHour);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpReturnHour;
          if (_stmt.isNull(_columnIndexOfReturnHour)) {
            _tmpReturnHour = null;
          } else {
            _tmpReturnHour = _stmt.getText(_columnIndexOfReturnHour);
          }
          _item.setReturnHour(_tmpReturnHour);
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
            // source and destination follow the same null check and int cast as in get(long),
            // filling SourceRentalPoint and DestinationRentalPoint.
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
          final Integer _tmpTotalDays;
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _tmpTotalDays = null;
          } else {
            _tmpTotalDays = (int) (_stmt.getLong(_columnIndexOfTotalDays));
          }
          _item.setTotalDays(_tmpTotalDays);
          final Integer _tmpDelay;
          if (_stmt.isNull(_columnIndexOfDelay)) {
            _tmpDelay = null;
          } else {
            _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          }
          _item.setDelay(_tmpDelay);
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Double _tmpDelayPrice;
          if (_stmt.isNull(_columnIndexOfDelayPrice)) {
            _tmpDelayPrice = null;
          } else {
            _tmpDelayPrice = _stmt.getDouble(_columnIndexOfDelayPrice);
          }
          _item.setDelayPrice(_tmpDelayPrice);
          final Double _tmpServerDelayPrice;
          if (_stmt.isNull(_columnIndexOfServerDelayPrice)) {
            _tmpServerDelayPrice = null;
          } else {
            _tmpServerDelayPrice = _stmt.getDouble(_columnIndexOfServerDelayPrice);
          }
          _item.setServerDelayPrice(_tmpServerDelayPrice);
          final Double _tmpDifferentRentalCost;
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _tmpDifferentRentalCost = null;
          } else {
            _tmpDifferentRentalCost = _stmt.getDouble(_columnIndexOfDifferentRentalCost);
          }
          _item.setDifferentRentalCost(_tmpDifferentRentalCost);
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          _item.setTotalPrice(_tmpTotalPrice);
          final Double _tmpCreditPrice;
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null;
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice);
          }
          _item.setCreditPrice(_tmpCreditPrice);
          final Double _tmpServerCreditPrice;
          if (_stmt.isNull(_columnIndexOfServerCreditPrice)) {
            _tmpServerCreditPrice = null;
          } else {
            _tmpServerCreditPrice = _stmt.getDouble(_columnIndexOfServerCreditPrice);
          }
          _item.setServerCreditPrice(_tmpServerCreditPrice);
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
          // The item is added only after all 26 setters have run. If a read throws midway, no
          // partly filled object reaches the list, because the exception leaves the method.
          _result.add(_item);
        }
        // The list returned is the one built here. The caller owns it, and changing it does not
        // touch the database.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose isPrinted column equals printStatus. For example, with isPrinted values
  // 0, 1, NULL and 0 and printStatus 0, two records come back. A NULL never equals any number in
  // SQL, so rows with a NULL flag never match any printStatus.
  @Override
  public List<ReturnRental> get(final int printStatus) {
    // Only rows passing the WHERE clause are mapped. The column set is still all 26 through SELECT
    // *.
    final String _sql = "SELECT * FROM return_rental WHERE isPrinted = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // printStatus is widened from int to long for binding. It is compared with the stored
        // integer flag, the same column that updatePrint writes.
        _stmt.bindLong(_argIndex, printStatus);
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfReturnHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnHour");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayPrice");
        final int _columnIndexOfServerDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverDelayPrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditPrice");
        final int _columnIndexOfServerCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverCreditPrice");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // Starts empty, so when no row has the requested print status, the caller gets an empty
        // list.
        final List<ReturnRental> _result = new ArrayList<ReturnRental>();
        while (_stmt.step()) {
          final ReturnRental _item;
          _item = new ReturnRental();
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _item.setReturnId(_tmpReturnId);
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
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _item.setStartHour(_tmpStartHour);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpReturnHour;
          if (_stmt.isNull(_columnIndexOfReturnHour)) {
            _tmpReturnHour = null;
          } else {
            _tmpReturnHour = _stmt.getText(_columnIndexOfReturnHour);
          }
          _item.setReturnHour(_tmpReturnHour);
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
          final Integer _tmpTotalDays;
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _tmpTotalDays = null;
          } else {
            _tmpTotalDays = (int) (_stmt.getLong(_columnIndexOfTotalDays));
          }
          _item.setTotalDays(_tmpTotalDays);
          final Integer _tmpDelay;
          if (_stmt.isNull(_columnIndexOfDelay)) {
            _tmpDelay = null;
          } else {
            _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          }
          _item.setDelay(_tmpDelay);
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Double _tmpDelayPrice;
          if (_stmt.isNull(_columnIndexOfDelayPrice)) {
            _tmpDelayPrice = null;
          } else {
            _tmpDelayPrice = _stmt.getDouble(_columnIndexOfDelayPrice);
          }
          _item.setDelayPrice(_tmpDelayPrice);
          final Double _tmpServerDelayPrice;
          if (_stmt.isNull(_columnIndexOfServerDelayPrice)) {
            _tmpServerDelayPrice = null;
          } else {
            _tmpServerDelayPrice = _stmt.getDouble(_columnIndexOfServerDelayPrice);
          }
          _item.setServerDelayPrice(_tmpServerDelayPrice);
          final Double _tmpDifferentRentalCost;
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _tmpDifferentRentalCost = null;
          } else {
            _tmpDifferentRentalCost = _stmt.getDouble(_columnIndexOfDifferentRentalCost);
          }
          _item.setDifferentRentalCost(_tmpDifferentRentalCost);
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          _item.setTotalPrice(_tmpTotalPrice);
          final Double _tmpCreditPrice;
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null;
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice);
          }
          _item.setCreditPrice(_tmpCreditPrice);
          final Double _tmpServerCreditPrice;
          if (_stmt.isNull(_columnIndexOfServerCreditPrice)) {
            _tmpServerCreditPrice = null;
          } else {
            _tmpServerCreditPrice = _stmt.getDouble(_columnIndexOfServerCreditPrice);
          }
          _item.setServerCreditPrice(_tmpServerCreditPrice);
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
            // isPrinted is read back as int. Every returned item carries the same value that was
            // bound as printStatus.
            _tmpIsPrinted = (int) (_stmt.getLong(_columnIndexOfIsPrinted));
          }
          _item.setIsPrinted(_tmpIsPrinted);
          _result.add(_item);
        }
        // Hands back the filtered rows in SQLite's order. No sorting is applied.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns LiveData holding all rows of return_rental, equivalent to get() but observable. The
  // query does not run when this method is called. The data arrives later, and a new list is
  // delivered after changes to return_rental while the LiveData is observed.
  @Override
  public LiveData<List<ReturnRental>> get2() {
    final String _sql = "SELECT * FROM return_rental";
    // The table name array tells the invalidation tracker which table to watch. Writes by insert,
    // delete, updatePrint and updateUpload all touch return_rental, so each can trigger a
    // re-query. The false argument runs the lambda outside a transaction. Room runs it on its
    // query executor, not on the thread that called get2.
    return __db.getInvalidationTracker().createLiveData(new String[] {"return_rental"}, false, (_connection) -> {
      // The connection is passed in by the LiveData machinery on each evaluation. The statement is
      // prepared and closed within that one evaluation, so no statement outlives a single query.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up again on every evaluation. A schema change between
        // evaluations would surface here as an exception instead of as misread data.
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfReturnHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnHour");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayPrice");
        final int _columnIndexOfServerDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverDelayPrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditPrice");
        final int _columnIndexOfServerCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverCreditPrice");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // Each evaluation builds a new list, so observers get a different object after every
        // change and never see a list being filled.
        final List<ReturnRental> _result = new ArrayList<ReturnRental>();
        // Maps every row exactly as get() does. Values are read as Integer, Long, String or Double
        // with null preserved.
        while (_stmt.step()) {
          final ReturnRental _item;
          _item = new ReturnRental();
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _item.setReturnId(_tmpReturnId);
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
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _item.setStartHour(_tmpStartHour);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpReturnHour;
          if (_stmt.isNull(_columnIndexOfReturnHour)) {
            _tmpReturnHour = null;
          } else {
            _tmpReturnHour = _stmt.getText(_columnIndexOfReturnHour);
          }
          _item.setReturnHour(_tmpReturnHour);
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
          final Integer _tmpTotalDays;
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _tmpTotalDays = null;
          } else {
            _tmpTotalDays = (int) (_stmt.getLong(_columnIndexOfTotalDays));
          }
          _item.setTotalDays(_tmpTotalDays);
          final Integer _tmpDelay;
          if (_stmt.isNull(_columnIndexOfDelay)) {
            _tmpDelay = null;
          } else {
            _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          }
          _item.setDelay(_tmpDelay);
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Double _tmpDelayPrice;
          if (_stmt.isNull(_columnIndexOfDelayPrice)) {
            _tmpDelayPrice = null;
          } else {
            _tmpDelayPrice = _stmt.getDouble(_columnIndexOfDelayPrice);
          }
          _item.setDelayPrice(_tmpDelayPrice);
          final Double _tmpServerDelayPrice;
          if (_stmt.isNull(_columnIndexOfServerDelayPrice)) {
            _tmpServerDelayPrice = null;
          } else {
            _tmpServerDelayPrice = _stmt.getDouble(_columnIndexOfServerDelayPrice);
          }
          _item.setServerDelayPrice(_tmpServerDelayPrice);
          final Double _tmpDifferentRentalCost;
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _tmpDifferentRentalCost = null;
          } else {
            _tmpDifferentRentalCost = _stmt.getDouble(_columnIndexOfDifferentRentalCost);
          }
          _item.setDifferentRentalCost(_tmpDifferentRentalCost);
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          _item.setTotalPrice(_tmpTotalPrice);
          final Double _tmpCreditPrice;
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null;
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice);
          }
          _item.setCreditPrice(_tmpCreditPrice);
          final Double _tmpServerCreditPrice;
          if (_stmt.isNull(_columnIndexOfServerCreditPrice)) {
            _tmpServerCreditPrice = null;
          } else {
            _tmpServerCreditPrice = _stmt.getDouble(_columnIndexOfServerCreditPrice);
          }
          _item.setServerCreditPrice(_tmpServerCreditPrice);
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
          _result.add(_item);
        }
        // This list becomes the LiveData's value for the current evaluation. An empty table emits
        // an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose isUploaded column equals the argument. It has the same shape as
  // get(int), but filters on the upload flag instead of the print flag. NULL flags never match.
  @Override
  public List<ReturnRental> getReturnRental(final int isUploaded) {
    // The only difference from get(int) is the filtered column; mapping and ordering behave the
    // same way.
    final String _sql = "SELECT * FROM return_rental WHERE isUploaded = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is bound as a long and compared with the column that updateUpload writes.
        // For example, after updateUpload(1, 42), the row for contract 42 appears in
        // getReturnRental(1) and no longer appears in getReturnRental(0).
        _stmt.bindLong(_argIndex, isUploaded);
        final int _columnIndexOfReturnId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnId");
        final int _columnIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfStartHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startHour");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfReturnHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnHour");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delay");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delayPrice");
        final int _columnIndexOfServerDelayPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverDelayPrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditPrice");
        final int _columnIndexOfServerCreditPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverCreditPrice");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // Empty when no row carries the requested upload flag, so callers can loop over the result
        // without a null check.
        final List<ReturnRental> _result = new ArrayList<ReturnRental>();
        while (_stmt.step()) {
          final ReturnRental _item;
          _item = new ReturnRental();
          final Integer _tmpReturnId;
          if (_stmt.isNull(_columnIndexOfReturnId)) {
            _tmpReturnId = null;
          } else {
            _tmpReturnId = (int) (_stmt.getLong(_columnIndexOfReturnId));
          }
          _item.setReturnId(_tmpReturnId);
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
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          _item.setStartDate(_tmpStartDate);
          final String _tmpStartHour;
          if (_stmt.isNull(_columnIndexOfStartHour)) {
            _tmpStartHour = null;
          } else {
            _tmpStartHour = _stmt.getText(_columnIndexOfStartHour);
          }
          _item.setStartHour(_tmpStartHour);
          final String _tmpReturnDate;
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _tmpReturnDate = null;
          } else {
            _tmpReturnDate = _stmt.getText(_columnIndexOfReturnDate);
          }
          _item.setReturnDate(_tmpReturnDate);
          final String _tmpReturnHour;
          if (_stmt.isNull(_columnIndexOfReturnHour)) {
            _tmpReturnHour = null;
          } else {
            _tmpReturnHour = _stmt.getText(_columnIndexOfReturnHour);
          }
          _item.setReturnHour(_tmpReturnHour);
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
          final Integer _tmpTotalDays;
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _tmpTotalDays = null;
          } else {
            _tmpTotalDays = (int) (_stmt.getLong(_columnIndexOfTotalDays));
          }
          _item.setTotalDays(_tmpTotalDays);
          final Integer _tmpDelay;
          if (_stmt.isNull(_columnIndexOfDelay)) {
            _tmpDelay = null;
          } else {
            _tmpDelay = (int) (_stmt.getLong(_columnIndexOfDelay));
          }
          _item.setDelay(_tmpDelay);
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Double _tmpDelayPrice;
          if (_stmt.isNull(_columnIndexOfDelayPrice)) {
            _tmpDelayPrice = null;
          } else {
            _tmpDelayPrice = _stmt.getDouble(_columnIndexOfDelayPrice);
          }
          _item.setDelayPrice(_tmpDelayPrice);
          final Double _tmpServerDelayPrice;
          if (_stmt.isNull(_columnIndexOfServerDelayPrice)) {
            _tmpServerDelayPrice = null;
          } else {
            _tmpServerDelayPrice = _stmt.getDouble(_columnIndexOfServerDelayPrice);
          }
          _item.setServerDelayPrice(_tmpServerDelayPrice);
          final Double _tmpDifferentRentalCost;
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _tmpDifferentRentalCost = null;
          } else {
            _tmpDifferentRentalCost = _stmt.getDouble(_columnIndexOfDifferentRentalCost);
          }
          _item.setDifferentRentalCost(_tmpDifferentRentalCost);
          final Double _tmpTotalPrice;
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null;
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          }
          _item.setTotalPrice(_tmpTotalPrice);
          final Double _tmpCreditPrice;
          if (_stmt.isNull(_columnIndexOfCreditPrice)) {
            _tmpCreditPrice = null;
          } else {
            _tmpCreditPrice = _stmt.getDouble(_columnIndexOfCreditPrice);
          }
          _item.setCreditPrice(_tmpCreditPrice);
          final Double _tmpServerCreditPrice;
          if (_stmt.isNull(_columnIndexOfServerCreditPrice)) {
            _tmpServerCreditPrice = null;
          } else {
            _tmpServerCreditPrice = _stmt.getDouble(_columnIndexOfServerCreditPrice);
          }
          _item.setServerCreditPrice(_tmpServerCreditPrice);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            // Every returned item has isUploaded equal to the bound argument, since only matching
            // rows pass the WHERE clause.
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
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the rows whose isUploaded equals 1 and returns that number. For example, with flags 1,
  // 0, NULL and 1 the result is 2; an empty table gives 0.
  @Override
  public int isPendingUploads() {
    // count(*) is evaluated in SQLite, so no row objects are built. The only value read is the
    // count itself.
    final String _sql = "SELECT count(*) FROM return_rental WHERE isUploaded = 1";
    // Read-only, without a transaction, and blocking like the other non-LiveData reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query without GROUP BY yields one row even for an empty table. The else
        // branch returning 0 only covers a step that finds no row at all.
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 holds the count as a 64-bit value, and it is cast to int. A count above
          // Integer.MAX_VALUE would not survive the cast, so the result assumes fewer rows than
          // that.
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

  // Removes every row of return_rental and keeps the table itself. An empty table is a valid input
  // and simply stays empty.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM return_rental";
    // Runs on a writable connection inside a transaction, so either all rows are removed or, on
    // failure, none are.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE. Its boolean result is ignored because a DELETE returns no
        // rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets isPrinted to printStatus on every row with the given contractId. If several rows share
  // that contractId, all of them change; if none do, nothing changes and no error is raised.
  @Override
  public void updatePrint(final int printStatus, final long contractId) {
    final String _sql = "UPDATE return_rental SET isPrinted = ? WHERE contractId = ?";
    // Runs as a write inside a transaction, matching insert and delete.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder 1 is the SET value and placeholder 2 is the WHERE value. Binding them in the
        // other order would write the contract id into isPrinted and match rows by the status
        // number.
        _stmt.bindLong(_argIndex, printStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        // A single step performs the UPDATE. The number of changed rows is not read, so callers
        // cannot tell whether any row matched.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets isUploaded to uploadStatus on every row with the given contractId. It is the counterpart
  // of updatePrint. The new value then decides whether the row appears in getReturnRental and in
  // the isPendingUploads count.
  @Override
  public void updateUpload(final int uploadStatus, final long contractId) {
    final String _sql = "UPDATE return_rental SET isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in updatePrint, index 1 carries the new flag and index 2 carries the contract id. The
        // int status is widened to long.
        _stmt.bindLong(_argIndex, uploadStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        // Executes the UPDATE once. No matching row leaves the table unchanged without an error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Reports that this DAO needs no type converters. Every column is read and written directly as a
  // long, double or string, so the returned list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
