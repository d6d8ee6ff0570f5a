/*
 * Stores and reads ClientCheckIn records in the SQLite table client_check_in through Room. insert
 * binds seventeen entity fields to positional parameters. Every read prepares a SELECT, looks up
 * each column by name and copies the values into new ClientCheckIn objects through their setters.
 * All methods run their SQL through DBUtil.performBlocking on the shared __db, which blocks the
 * calling thread until the work finishes. The status columns isPrinted and isUploaded link the
 * methods: three list queries pick rows by a fixed status value, and updatePrint and updateUpload
 * rewrite those values for one contractId, which moves rows in or out of those lists.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation compiler warnings for the whole class. It has no effect at
 * run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientCheckInDao_Impl implements ClientCheckInDao {
  // The database whose connections every method borrows through DBUtil.performBlocking, so all
  // reads and writes here follow its transaction and threading rules.
  private final RoomDatabase __db;

  // Holds the INSERT statement text and the binding logic used by insert. It is built once in the
  // constructor and reused on every call.
  private final EntityInsertAdapter<ClientCheckIn> __insertAdapterOfClientCheckIn;

  // Only stores the database and builds the insert adapter. No SQL runs until a DAO method is
  // called.
  public ClientCheckInDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // An anonymous adapter subclass that supplies two things: the SQL through createQuery and the
    // parameter values through bind.
    this.__insertAdapterOfClientCheckIn = new EntityInsertAdapter<ClientCheckIn>() {
      @Override
      protected String createQuery() {
        // Under OR ABORT, a row that breaks a table constraint stops the statement, undoes its
        // changes and surfaces as an exception, so insert never silently replaces an existing row.
        // The seventeen placeholders take positions 1 to 17 in the order the columns are listed,
        // and bind depends on that exact order.
        return "INSERT OR ABORT INTO `client_check_in` (`id`,`contractId`,`first`,`last`,`phone`,`email`,`idNumber`,`pickUpDate`,`returnDate`,`pickUpTime`,`source`,`destination`,`dayType`,`monthId`,`orderType`,`isPrinted`,`isUploaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills each placeholder by position. Every getter is null-checked first, because passing a
      // null Integer to bindLong would unbox it and throw a NullPointerException. A null field is
      // therefore stored as SQL NULL instead.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClientCheckIn entity) {
        // A null id is written as NULL. What SQLite then stores for it depends on how the table
        // defines the id column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(2);
        } else {
          // contractId goes to position 2. The lookup, delete and update methods below all find
          // rows by this column.
          statement.bindText(2, entity.getContractId());
        }
        if (entity.getFirst() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirst());
        }
        if (entity.getLast() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLast());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmail());
        }
        if (entity.getIdNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getIdNumber());
        }
        if (entity.getPickUpDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPickUpDate());
        }
        if (entity.getReturnDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getReturnDate());
        }
        if (entity.getPickUpTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPickUpTime());
        }
        // The source rental point goes into the column named `source` (position 11) and the
        // destination into `destination` (position 12). The reads map these column names back to
        // the same properties, so a rename must change both places.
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
        if (entity.getDayType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDayType());
        }
        if (entity.getMonthId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getMonthId());
        }
        if (entity.getOrderType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getOrderType());
        }
        // isPrinted and isUploaded are the status columns. The list queries filter on them and
        // updatePrint and updateUpload overwrite them, so values written here decide which lists a
        // new row appears in.
        if (entity.getIsPrinted() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getIsPrinted());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getIsUploaded());
        }
      }
    };
  }

  // Inserts clientCheckIn as one new row and returns the row id SQLite reports for it.
  @Override
  public long insert(final ClientCheckIn clientCheckIn) {
    // The flags false and true request a writable connection inside a transaction, so the insert
    // either completes or leaves the table unchanged.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClientCheckIn.insertAndReturnId(_connection, clientCheckIn);
    });
  }

  // Returns every row whose isPrinted equals exactly 1, each as a new ClientCheckIn. Rows with any
  // other value or NULL are left out, and an empty table gives an empty list rather than null.
  @Override
  public List<ClientCheckIn> getPendingPrints() {
    final String _sql = "SELECT * FROM client_check_in WHERE isPrinted = 1";
    // The flags true and false request a read-only connection with no transaction. Whatever the
    // lambda returns becomes the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to this connection. The finally
      // block closes it even when a column lookup or a read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name because SELECT * returns them in table order.
        // getColumnIndexOrThrow throws when a name is missing, so renaming a column without
        // changing these strings fails here at run time.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIdNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idNumber");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfPickUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpTime");
        // The result column is `source` but the property it fills is SourceRentalPoint.
        // `destination` on the next line works the same way.
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // Rows are added in the order SQLite steps through them. With no ORDER BY, that order is
        // not guaranteed.
        final List<ClientCheckIn> _result = new ArrayList<ClientCheckIn>();
        // step moves to the next row and returns false after the last one, which ends the loop. A
        // new object is created on each pass, so no two list entries share state.
        while (_stmt.step()) {
          final ClientCheckIn _item;
          _item = new ClientCheckIn();
          final Integer _tmpId;
          // isNull is tested before reading because getLong on a NULL column yields 0, which would
          // hide a missing value. A NULL leaves the entity field null.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The column is read as a long and narrowed to int so it fits the entity's Integer
            // property.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // getText runs only after the NULL check, so NULL and stored text stay distinguishable
            // on the entity.
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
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
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _item.setPhone(_tmpPhone);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpIdNumber;
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _tmpIdNumber = null;
          } else {
            _tmpIdNumber = _stmt.getText(_columnIndexOfIdNumber);
          }
          _item.setIdNumber(_tmpIdNumber);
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
          final String _tmpPickUpTime;
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _tmpPickUpTime = null;
          } else {
            _tmpPickUpTime = _stmt.getText(_columnIndexOfPickUpTime);
          }
          _item.setPickUpTime(_tmpPickUpTime);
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpMonthId;
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _tmpMonthId = null;
          } else {
            _tmpMonthId = (int) (_stmt.getLong(_columnIndexOfMonthId));
          }
          _item.setMonthId(_tmpMonthId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
          // Status values are copied exactly as stored. The query has already limited isPrinted to
          // 1, but isUploaded can hold any value here.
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
          // The item is added only after all seventeen setters have run, so each returned object
          // is fully populated.
          _result.add(_item);
        }
        // The finally block below closes the statement before performBlocking hands this list back
        // to the caller.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds a row by contractId and returns it as a ClientCheckIn, or null when no row matches.
  @Override
  public ClientCheckIn get(final String contractId) {
    final String _sql = "SELECT * FROM client_check_in WHERE contractId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null contractId binds SQL NULL. Because `contractId = NULL` is never true in SQL, such
        // a call finds no row and returns null.
        if (contractId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contractId);
        }
        // The same name-based column lookup as in the list queries. It runs once, before the row
        // is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIdNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idNumber");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfPickUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpTime");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final ClientCheckIn _result;
        // Only the first matching row is read. If several rows share the contractId the rest are
        // ignored, and without ORDER BY which one comes first is not fixed.
        if (_stmt.step()) {
          _result = new ClientCheckIn();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getText(_columnIndexOfContractId);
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
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _result.setPhone(_tmpPhone);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpIdNumber;
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _tmpIdNumber = null;
          } else {
            _tmpIdNumber = _stmt.getText(_columnIndexOfIdNumber);
          }
          _result.setIdNumber(_tmpIdNumber);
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
          final String _tmpPickUpTime;
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _tmpPickUpTime = null;
          } else {
            _tmpPickUpTime = _stmt.getText(_columnIndexOfPickUpTime);
          }
          _result.setPickUpTime(_tmpPickUpTime);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            // The source and destination rental points are read as integers, the same way they are
            // written by bindLong in insert.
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _result.setDayType(_tmpDayType);
          final Integer _tmpMonthId;
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _tmpMonthId = null;
          } else {
            _tmpMonthId = (int) (_stmt.getLong(_columnIndexOfMonthId));
          }
          _result.setMonthId(_tmpMonthId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _result.setOrderType(_tmpOrderType);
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
        } else {
          // No matching row gives null rather than an empty entity, so every caller has to check
          // the result.
          _result = null;
        }
        // The finally block closes the statement before performBlocking returns this value.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Uses the same read-and-map steps as getPendingPrints, but filters on isUploaded equal to 1
  // instead of isPrinted.
  @Override
  public List<ClientCheckIn> getPendingUploads() {
    // Only the exact value 1 matches. NULL and other values are excluded, including 3, which
    // getPendingBikeCheckIn selects, so the two lists never overlap.
    final String _sql = "SELECT * FROM client_check_in WHERE isUploaded = 1";
    // A read-only connection without a transaction, as in the other queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The column names must match those written by insert. A missing one makes
        // getColumnIndexOrThrow throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIdNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idNumber");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfPickUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpTime");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // An empty list, not null, is returned when no row has isUploaded equal to 1.
        final List<ClientCheckIn> _result = new ArrayList<ClientCheckIn>();
        // One ClientCheckIn is built for each row that matches.
        while (_stmt.step()) {
          final ClientCheckIn _item;
          _item = new ClientCheckIn();
          final Integer _tmpId;
          // NULL ids stay null on the entity rather than becoming 0.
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
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _item.setPhone(_tmpPhone);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpIdNumber;
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _tmpIdNumber = null;
          } else {
            _tmpIdNumber = _stmt.getText(_columnIndexOfIdNumber);
          }
          _item.setIdNumber(_tmpIdNumber);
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
          final String _tmpPickUpTime;
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _tmpPickUpTime = null;
          } else {
            _tmpPickUpTime = _stmt.getText(_columnIndexOfPickUpTime);
          }
          _item.setPickUpTime(_tmpPickUpTime);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            // The `source` column fills SourceRentalPoint here too, keeping the mapping the same
            // in every read.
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpMonthId;
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _tmpMonthId = null;
          } else {
            _tmpMonthId = (int) (_stmt.getLong(_columnIndexOfMonthId));
          }
          _item.setMonthId(_tmpMonthId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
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
            // Every entry in this list reads back 1 here, because the WHERE clause only passes
            // that value.
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          _result.add(_item);
        }
        // The list holds every row that matched.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Selects rows whose isUploaded equals 3. This is the same column getPendingUploads filters on,
  // so updateUpload moves a row between the two lists. For example, updateUpload(3, "C1") on a row
  // that held 1 removes it from getPendingUploads and makes it appear here.
  @Override
  public List<ClientCheckIn> getPendingBikeCheckIn() {
    // Rows whose isUploaded is NULL never match, since a comparison with NULL is not true in SQL.
    final String _sql = "SELECT * FROM client_check_in WHERE isUploaded = 3";
    // Runs on a read-only connection with no transaction. The statement is prepared and closed
    // inside the lambda.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The name-based column lookup is repeated here so the query keeps working even if the
        // table's column order changes.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIdNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idNumber");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfPickUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpTime");
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "monthId");
        final int _columnIndexOfOrderType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderType");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // This list comes back empty, never null, when nothing holds the value 3.
        final List<ClientCheckIn> _result = new ArrayList<ClientCheckIn>();
        // Each row that matches becomes one new ClientCheckIn appended to the list.
        while (_stmt.step()) {
          final ClientCheckIn _item;
          _item = new ClientCheckIn();
          final Integer _tmpId;
          // Each nullable column is tested before reading, so SQL NULL becomes a null field
          // instead of 0.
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
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _item.setPhone(_tmpPhone);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpIdNumber;
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _tmpIdNumber = null;
          } else {
            _tmpIdNumber = _stmt.getText(_columnIndexOfIdNumber);
          }
          _item.setIdNumber(_tmpIdNumber);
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
          final String _tmpPickUpTime;
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _tmpPickUpTime = null;
          } else {
            _tmpPickUpTime = _stmt.getText(_columnIndexOfPickUpTime);
          }
          _item.setPickUpTime(_tmpPickUpTime);
          final Integer _tmpSourceRentalPoint;
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _tmpSourceRentalPoint = null;
          } else {
            // The `source` column is read as a long and narrowed to an int for SourceRentalPoint.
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
          final Integer _tmpDayType;
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _tmpDayType = null;
          } else {
            _tmpDayType = (int) (_stmt.getLong(_columnIndexOfDayType));
          }
          _item.setDayType(_tmpDayType);
          final Integer _tmpMonthId;
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _tmpMonthId = null;
          } else {
            _tmpMonthId = (int) (_stmt.getLong(_columnIndexOfMonthId));
          }
          _item.setMonthId(_tmpMonthId);
          final Integer _tmpOrderType;
          if (_stmt.isNull(_columnIndexOfOrderType)) {
            _tmpOrderType = null;
          } else {
            _tmpOrderType = (int) (_stmt.getLong(_columnIndexOfOrderType));
          }
          _item.setOrderType(_tmpOrderType);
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
            // For every row in this list this reads 3, because of the WHERE clause.
            _tmpIsUploaded = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          }
          _item.setIsUploaded(_tmpIsUploaded);
          _result.add(_item);
        }
        // Returned inside the try block. The finally below still closes the statement first.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row from client_check_in with no condition. The table itself stays in place.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM client_check_in";
    // Runs on a writable connection inside a transaction. The lambda returns null only because it
    // must return a value while the method is void.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. It yields no rows, so the return value of step is not
        // needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row whose contractId equals the argument, which can be zero, one or several
  // rows. A null argument matches nothing and deletes nothing.
  @Override
  public void delete(final String contractId) {
    final String _sql = "DELETE FROM client_check_in WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (contractId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contractId);
        }
        // A DELETE that matches nothing completes normally and raises no error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets isPrinted to printStatus on every row with the given contractId. If no row matches,
  // nothing changes and no error is raised. For example, updatePrint(1, "C1") makes the rows for
  // C1 show up in getPendingPrints, and any other value takes them out.
  @Override
  public void updatePrint(final int printStatus, final String contractId) {
    final String _sql = "UPDATE client_check_in SET isPrinted = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // printStatus is a primitive int, so it is bound without a null check. contractId then
        // takes position 2, matching the second placeholder.
        _stmt.bindLong(_argIndex, printStatus);
        _argIndex = 2;
        if (contractId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contractId);
        }
        // One step runs the UPDATE inside the write transaction opened by performBlocking.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes time into pickUpTime for every row with this contractId. A null time stores NULL, which
  // get later reads back as a null pickUpTime.
  @Override
  public void updateTime(final String time, final String contractId) {
    final String _sql = "UPDATE client_check_in SET pickUpTime = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The value is bound to position 1 to match the first placeholder, pickUpTime. The order
        // of the placeholders in the SQL decides the indexes.
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, time);
        }
        _argIndex = 2;
        if (contractId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contractId);
        }
        // The change is applied to every matching row in one statement. With no match it does
        // nothing.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets isUploaded on every row with the given contractId. This value decides whether the row
  // appears in getPendingUploads (value 1), in getPendingBikeCheckIn (value 3) or in neither.
  @Override
  public void updateUpload(final int uploadStatus, final String contractId) {
    final String _sql = "UPDATE client_check_in SET isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // uploadStatus is a primitive int and is bound directly to the first placeholder. Any int
        // is accepted, since the code does no range check.
        _stmt.bindLong(_argIndex, uploadStatus);
        _argIndex = 2;
        if (contractId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contractId);
        }
        // Runs the UPDATE once. Zero matching rows is not an error.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column maps directly to String or Integer through bindText
  // and bindLong and through getText and getLong, so no type converters are involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
