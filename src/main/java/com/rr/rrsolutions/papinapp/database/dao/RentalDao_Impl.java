/*
 * Stores and reads rental records in the SQLite table `rental` through Room: each RentalDao
 * operation becomes one SQL statement run on a connection borrowed from the shared RoomDatabase.
 * Writes go through DBUtil.performBlocking on a writable connection inside a transaction. Reads
 * use a read-only connection with no transaction, except get2, which gives its query to the
 * invalidation tracker so its LiveData re-runs whenever `rental` changes. The two adapters built
 * in the constructor handle the full-row insert and the delete by id. The remaining query methods
 * each prepare their own statement, bind placeholders by position, step it and close it in a
 * finally block. Most lookups and updates match on contractId; only the entity delete and
 * updateRePrint match on the id column.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.Rental;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The only state is the database handle and two reusable adapters, all set once in the
 * constructor. Every method except get2 blocks the calling thread until its statement has
 * finished. get2 returns its LiveData at once and runs the query later. Because each call borrows
 * and releases its own connection, no statement or cursor outlives a call.
 */
public final class RentalDao_Impl implements RentalDao {
  /**
   * Shared Room database passed in by the caller and never reassigned. Every method takes its
   * connections, its transactions and (for get2) its invalidation tracker from this one object, so
   * all of them see the same table and the same transaction rules.
   */
  private final RoomDatabase __db;

  /**
   * Holds the 33-column INSERT text and the code that binds one Rental to it. Both insert
   * overloads reuse this one adapter, so the column list and the binding order below are the
   * single place where a Rental is turned into a new row.
   */
  private final EntityInsertAdapter<Rental> __insertAdapterOfRental;

  /**
   * Holds the DELETE-by-id statement and its one-placeholder binding. It is used only by
   * delete(Rental); the other delete methods prepare their own SQL and match on other columns.
   */
  private final EntityDeleteOrUpdateAdapter<Rental> __deleteAdapterOfRental;

  /**
   * Builds both adapters and runs no SQL. Nothing touches the database until a DAO method is
   * called, so a closed or not-yet-opened database only fails at that first call.
   */
  public RentalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRental = new EntityInsertAdapter<Rental>() {
      @Override
      protected String createQuery() {
        // The order of the column list fixes placeholder positions 1 to 33 used in bind below:
        // `id` is 1, `source` is 12, `MonthId` is 16, `isUploaded` is 33. Adding, removing or
        // reordering a column means every later bind index must move with it. OR ABORT makes a
        // constraint violation, such as a duplicate key, abort only this statement and throw,
        // instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `rental` (`id`,`contractId`,`invoiceNo`,`first`,`last`,`phone`,`email`,`idNumber`,`pickUpDate`,`returnDate`,`pickUpTime`,`source`,`destination`,`totalDays`,`dayType`,`MonthId`,`discountedPrice`,`discountCardValue`,`totalPrice`,`invoicePrice`,`differentRentalCost`,`discountCardId`,`rentalType`,`checkInType`,`marketing`,`isExtension`,`contractText`,`bmcAdult`,`bmcJr`,`bmcAdultAmount`,`bmcJrAmount`,`isPrinted`,`isUploaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Rental entity) {
        // Every field is a nullable wrapper, so each getter is tested before its value is bound. A
        // null becomes SQL NULL; otherwise the unboxed value is bound. Binding without the test
        // would unbox a null and throw NullPointerException, which would abort the whole insert.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // A null id is written as NULL. insert(Rental) then reports the rowid the database gave
          // the new row through insertAndReturnId, so a caller that needs the key should read it
          // from that return value rather than from the entity.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(2);
        } else {
          // contractId is bound as a full long. Readers restore it with setContractId on the long
          // value, without the int cast they apply to id, so large contract numbers survive the
          // round trip.
          statement.bindLong(2, entity.getContractId());
        }
        if (entity.getInvoiceNo() == null) {
          statement.bindNull(3);
        } else {
          // invoiceNo, like contractId, goes in and comes out as a long, with no narrowing on
          // either side.
          statement.bindLong(3, entity.getInvoiceNo());
        }
        if (entity.getFirst() == null) {
          statement.bindNull(4);
        } else {
          // Positions 4 to 11 are all text columns. Names, contact data, the id number, both dates
          // and the pick-up time are stored as given, with no parsing or format check here.
          // Readers give back the same strings.
          statement.bindText(4, entity.getFirst());
        }
        if (entity.getLast() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLast());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getIdNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getIdNumber());
        }
        if (entity.getPickUpDate() == null) {
          statement.bindNull(9);
        } else {
          // The pick-up and return dates are plain text, so any SQL comparison on them would
          // compare characters, not dates. Only equality and flag filters are used on this table,
          // and none of them touches these columns.
          statement.bindText(9, entity.getPickUpDate());
        }
        if (entity.getReturnDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getReturnDate());
        }
        if (entity.getPickUpTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPickUpTime());
        }
        if (entity.getSourceRentalPoint() == null) {
          statement.bindNull(12);
        } else {
          // The entity's source rental point is stored in the column named `source`; readers find
          // it again by that column name and pass it to setSourceRentalPoint. A rename must change
          // both sides together.
          statement.bindLong(12, entity.getSourceRentalPoint());
        }
        if (entity.getDestinationRentalPoint() == null) {
          statement.bindNull(13);
        } else {
          // The destination rental point is likewise stored under the short column name
          // `destination`.
          statement.bindLong(13, entity.getDestinationRentalPoint());
        }
        if (entity.getTotalDays() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getTotalDays());
        }
        if (entity.getDayType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getDayType());
        }
        if (entity.getMonthId() == null) {
          statement.bindNull(16);
        } else {
          // The month value is written to the column spelled `MonthId`. The UPDATE further down
          // spells it `monthid`; SQLite matches column names without regard to case, so both refer
          // to the same column.
          statement.bindLong(16, entity.getMonthId());
        }
        if (entity.getDiscountedPrice() == null) {
          statement.bindNull(17);
        } else {
          // Positions 17 to 21 hold money or cost amounts and are bound as doubles. They are
          // stored with binary floating-point precision, so a value such as 0.1 is kept as the
          // nearest double, not as an exact decimal.
          statement.bindDouble(17, entity.getDiscountedPrice());
        }
        if (entity.getDiscountCardValue() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getDiscountCardValue());
        }
        if (entity.getTotalPrice() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getTotalPrice());
        }
        if (entity.getInvoicePrice() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getInvoicePrice());
        }
        if (entity.getDifferentRentalCost() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getDifferentRentalCost());
        }
        if (entity.getDiscountCardId() == null) {
          statement.bindNull(22);
        } else {
          // The discount card id is bound as a long from its Integer field. Readers narrow it back
          // to int, so it round-trips unchanged as long as it stays within int range.
          statement.bindLong(22, entity.getDiscountCardId());
        }
        if (entity.getRentalType() == null) {
          statement.bindNull(23);
        } else {
          // rentalType is the column that count, getClientCheckInPrint, getClientCheckInUpload and
          // getLastRental filter on, so the value stored here decides which of those queries see
          // the row.
          statement.bindLong(23, entity.getRentalType());
        }
        if (entity.getCheckInType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getCheckInType());
        }
        if (entity.getMarketing() == null) {
          statement.bindNull(25);
        } else {
          // The marketing and isExtension flags are stored as whole numbers. Later they can also
          // be changed by the update overload that takes marketing, and by updateExtension.
          statement.bindLong(25, entity.getMarketing());
        }
        if (entity.getIsExtension() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getIsExtension());
        }
        if (entity.getContractText() == null) {
          statement.bindNull(27);
        } else {
          // The contract text is a possibly long text value stored in the row itself. The update
          // overload that takes marketing and text can replace it later, and a null there clears
          // it to NULL.
          statement.bindText(27, entity.getContractText());
        }
        if (entity.getBmcAdult() == null) {
          statement.bindNull(28);
        } else {
          // The bmcAdult and bmcJr counts, with their two amounts at positions 30 and 31, are the
          // columns updateBMCQuantity rewrites as a group.
          statement.bindLong(28, entity.getBmcAdult());
        }
        if (entity.getBmcJr() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getBmcJr());
        }
        if (entity.getBmcAdultAmount() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getBmcAdultAmount());
        }
        if (entity.getBmcJrAmount() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getBmcJrAmount());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(32);
        } else {
          // isPrinted and isUploaded, at positions 32 and 33, drive most filters in this class.
          // Some queries test them with `= 1` and others with `> 0`. A row inserted with NULL here
          // is matched by neither kind of filter until an update sets a number.
          statement.bindLong(32, entity.getIsPrinted());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getIsUploaded());
        }
      }
    };
    this.__deleteAdapterOfRental = new EntityDeleteOrUpdateAdapter<Rental>() {
      @Override
      protected String createQuery() {
        // Matches on the id column alone. The other fields of the passed Rental are ignored, so a
        // stale copy still deletes the row as long as its id is right.
        return "DELETE FROM `rental` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Rental entity) {
        // A null id is bound as NULL, and `id = NULL` is never true in SQL, so deleting a Rental
        // that has no id removes nothing and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Long insert(final Rental rental) {
    // The arguments (false, true) ask for a writable connection and wrap the insert in a
    // transaction. The result is the rowid of the new row, boxed as Long. A constraint failure
    // throws through this call instead of returning a value.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfRental.insertAndReturnId(_connection, rental);
    });
  }

  @Override
  public void insert(final List<Rental> rentals) {
    // All rentals in the list are inserted inside one transaction. If any row aborts, the
    // exception propagates and the rows already inserted in this call are rolled back with it, so
    // the batch lands fully or not at all. An empty list inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRental.insert(_connection, rentals);
      return null;
    });
  }

  @Override
  public void delete(final Rental rental) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns how many rows were deleted, but the count is dropped here, so a caller
      // cannot tell whether a matching row existed.
      __deleteAdapterOfRental.handle(_connection, rental);
      return null;
    });
  }

  @Override
  public Rental get(final long contractId) {
    // Looks up one rental by contract number. With no ORDER BY, if several rows share a
    // contractId, whichever row SQLite steps to first is returned and the rest are ignored. No
    // matching row gives null.
    final String _sql = "SELECT * FROM rental WHERE contractId = ?";
    // The arguments (true, false) ask for a read-only connection with no transaction, as in every
    // other read here except get2.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        // Column positions are looked up by name once, before any row is stepped, so the mapping
        // does not depend on the order in which SELECT * returns columns. If a named column is
        // missing from the result, getColumnIndexOrThrow throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
        final int _columnIndexOfFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first");
        final int _columnIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfIdNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idNumber");
        final int _columnIndexOfPickUpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpDate");
        final int _columnIndexOfReturnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnDate");
        final int _columnIndexOfPickUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pickUpTime");
        // The Java property and the column name differ here: "source" feeds SourceRentalPoint and
        // "destination" feeds DestinationRentalPoint.
        final int _columnIndexOfSourceRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfDestinationRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destination");
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final Rental _result;
        // step moves to the first result row and returns false when there is none. It runs once
        // only, which is why at most one Rental is built.
        if (_stmt.step()) {
          _result = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.setId(null);
          } else {
            // The stored id is read as a long and narrowed to int. A value outside int range would
            // wrap: 2147483648 becomes -2147483648, because Java keeps only the low 32 bits.
            _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _result.setContractId(null);
          } else {
            // contractId stays a long with no cast, so the key used to find this row comes back
            // exactly as it was bound.
            _result.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _result.setInvoiceNo(null);
          } else {
            _result.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _result.setFirst(null);
          } else {
            // Each text column is tested for NULL before getText, so the entity gets a real null
            // rather than an empty or placeholder string.
            _result.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _result.setLast(null);
          } else {
            _result.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _result.setPhone(null);
          } else {
            _result.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _result.setEmail(null);
          } else {
            _result.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _result.setIdNumber(null);
          } else {
            _result.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _result.setPickUpDate(null);
          } else {
            _result.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _result.setReturnDate(null);
          } else {
            _result.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _result.setPickUpTime(null);
          } else {
            _result.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _result.setSourceRentalPoint(null);
          } else {
            _result.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _result.setDestinationRentalPoint(null);
          } else {
            _result.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _result.setTotalDays(null);
          } else {
            _result.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _result.setDayType(null);
          } else {
            _result.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _result.setMonthId(null);
          } else {
            _result.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _result.setDiscountedPrice(null);
          } else {
            // Real columns are read with getDouble after the same NULL test. That keeps a stored
            // NULL distinct from a stored 0.0 in the entity, unlike getDiscountedPrice further
            // down.
            _result.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _result.setDiscountCardValue(null);
          } else {
            _result.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _result.setTotalPrice(null);
          } else {
            _result.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _result.setInvoicePrice(null);
          } else {
            _result.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _result.setDifferentRentalCost(null);
          } else {
            _result.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _result.setDiscountCardId(null);
          } else {
            _result.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _result.setRentalType(null);
          } else {
            _result.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _result.setCheckInType(null);
          } else {
            _result.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _result.setMarketing(null);
          } else {
            _result.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _result.setIsExtension(null);
          } else {
            _result.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _result.setContractText(null);
          } else {
            _result.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _result.setBmcAdult(null);
          } else {
            _result.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _result.setBmcJr(null);
          } else {
            _result.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _result.setBmcAdultAmount(null);
          } else {
            _result.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _result.setBmcJrAmount(null);
          } else {
            _result.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _result.setIsPrinted(null);
          } else {
            // Both flags are narrowed to int like the other whole-number columns; values that
            // small are never affected by the narrowing.
            _result.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _result.setIsUploaded(null);
          } else {
            _result.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
        } else {
          // No row was found for this contractId, so the method returns null rather than an empty
          // Rental. Callers have to check for null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a getter
        // throws, so the borrowed connection is not left holding an open statement.
        _stmt.close();
      }
    });
  }

  @Override
  public List<Rental> get() {
    // Returns the rows whose two flags are both greater than zero. Any positive value counts: a
    // row with isPrinted = 2 and isUploaded = 1 is included, while isPendingUploads and
    // getPendingPrinting only count the value 1. A NULL flag fails `> 0`, so such rows are left
    // out.
    final String _sql = "SELECT * FROM rental WHERE isPrinted > 0 AND isUploaded > 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same 33 column names are looked up as in get(contractId). Each query method repeats
        // this lookup because its statement and result are its own.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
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
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // The result list starts empty and is returned even when no row matches, so callers get an
        // empty list, never null.
        final List<Rental> _result = new ArrayList<Rental>();
        // A new Rental is built for each row and added in step order. With no ORDER BY in the SQL,
        // that order is whatever SQLite produces and should not be relied on.
        while (_stmt.step()) {
          final Rental _item;
          _item = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            // As in the single-row lookup, the id is narrowed to int, while contractId and
            // invoiceNo below stay long.
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _item.setContractId(null);
          } else {
            _item.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _item.setInvoiceNo(null);
          } else {
            _item.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _item.setFirst(null);
          } else {
            _item.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _item.setLast(null);
          } else {
            _item.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item.setPhone(null);
          } else {
            _item.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.setEmail(null);
          } else {
            _item.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _item.setIdNumber(null);
          } else {
            _item.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _item.setPickUpDate(null);
          } else {
            _item.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _item.setReturnDate(null);
          } else {
            _item.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _item.setPickUpTime(null);
          } else {
            _item.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _item.setSourceRentalPoint(null);
          } else {
            _item.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _item.setDestinationRentalPoint(null);
          } else {
            _item.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _item.setTotalDays(null);
          } else {
            _item.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _item.setDayType(null);
          } else {
            _item.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _item.setMonthId(null);
          } else {
            _item.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _item.setDiscountedPrice(null);
          } else {
            _item.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _item.setDiscountCardValue(null);
          } else {
            _item.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _item.setInvoicePrice(null);
          } else {
            _item.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _item.setDifferentRentalCost(null);
          } else {
            _item.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _item.setDiscountCardId(null);
          } else {
            _item.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _item.setRentalType(null);
          } else {
            _item.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _item.setCheckInType(null);
          } else {
            _item.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _item.setMarketing(null);
          } else {
            _item.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _item.setIsExtension(null);
          } else {
            _item.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _item.setContractText(null);
          } else {
            _item.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _item.setBmcAdult(null);
          } else {
            _item.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _item.setBmcJr(null);
          } else {
            _item.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _item.setBmcAdultAmount(null);
          } else {
            _item.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _item.setBmcJrAmount(null);
          } else {
            _item.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _item.setIsPrinted(null);
          } else {
            _item.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _item.setIsUploaded(null);
          } else {
            _item.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
          _result.add(_item);
        }
        // The list is complete only after the loop has consumed every row. Returning it inside try
        // still lets the finally block close the statement first.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Rental> get(final int printStatus) {
    // Selects rows whose isPrinted equals the given value exactly. Passing 0 finds rows flagged 0,
    // but no value finds rows whose isPrinted is NULL, because equality with NULL is never true.
    final String _sql = "SELECT * FROM rental WHERE isPrinted = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument is widened to long for binding, which never changes its value.
        _stmt.bindLong(_argIndex, printStatus);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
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
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // An empty list again means no row had that print status.
        final List<Rental> _result = new ArrayList<Rental>();
        while (_stmt.step()) {
          final Rental _item;
          _item = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            // Each row's id is narrowed to int the same way as in the other readers, so ids from
            // this query compare equal to ids from the rest.
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _item.setContractId(null);
          } else {
            _item.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _item.setInvoiceNo(null);
          } else {
            _item.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _item.setFirst(null);
          } else {
            _item.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _item.setLast(null);
          } else {
            _item.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item.setPhone(null);
          } else {
            _item.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.setEmail(null);
          } else {
            _item.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _item.setIdNumber(null);
          } else {
            _item.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _item.setPickUpDate(null);
          } else {
            _item.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _item.setReturnDate(null);
          } else {
            _item.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _item.setPickUpTime(null);
          } else {
            _item.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _item.setSourceRentalPoint(null);
          } else {
            _item.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _item.setDestinationRentalPoint(null);
          } else {
            _item.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _item.setTotalDays(null);
          } else {
            _item.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _item.setDayType(null);
          } else {
            _item.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _item.setMonthId(null);
          } else {
            _item.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _item.setDiscountedPrice(null);
          } else {
            _item.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _item.setDiscountCardValue(null);
          } else {
            _item.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _item.setInvoicePrice(null);
          } else {
            _item.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _item.setDifferentRentalCost(null);
          } else {
            _item.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _item.setDiscountCardId(null);
          } else {
            _item.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _item.setRentalType(null);
          } else {
            _item.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _item.setCheckInType(null);
          } else {
            _item.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _item.setMarketing(null);
          } else {
            _item.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _item.setIsExtension(null);
          } else {
            _item.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _item.setContractText(null);
          } else {
            _item.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _item.setBmcAdult(null);
          } else {
            _item.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _item.setBmcJr(null);
          } else {
            _item.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _item.setBmcAdultAmount(null);
          } else {
            _item.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _item.setBmcJrAmount(null);
          } else {
            _item.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _item.setIsPrinted(null);
          } else {
            _item.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _item.setIsUploaded(null);
          } else {
            _item.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
          _result.add(_item);
        }
        // Returns the list of matches for this one print status, in the order the rows were
        // stepped.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public double getDiscountedPrice(final long contractId) {
    // Reads only the discountedPrice column of the first row with this contract number, so no
    // other field is fetched or mapped.
    final String _sql = "SELECT discountedPrice FROM rental WHERE contractId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        final double _result;
        // A missing row falls through to 0.0. A stored NULL also reads as 0.0, because SQLite
        // returns 0.0 for NULL from getDouble, so the caller cannot tell a missing row, a NULL
        // price and a real 0.0 apart.
        if (_stmt.step()) {
          // Index 0 is the only column in the SELECT list, so no name lookup is needed.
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

  @Override
  public int isPendingUploads() {
    // Returns a count, not a yes-or-no answer: the number of rows whose isUploaded is exactly 1. A
    // row with isUploaded = 2 is not counted here, even though get() treats 2 as set.
    final String _sql = "SELECT count(*) FROM rental WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) without GROUP BY always yields exactly one row, so the else branch that returns
        // 0 is only a fallback.
        if (_stmt.step()) {
          final int _tmp;
          // The long count is narrowed to int. That only matters past about 2.1 billion rows.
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

  @Override
  public int getPendingPrinting() {
    // Counts rows whose isPrinted is exactly 1, with the same single-row aggregate and the same
    // int narrowing as isPendingUploads.
    final String _sql = "SELECT count(*) FROM rental WHERE isPrinted = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // Falls back to 0 if step yields no row, mirroring the other count methods.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Rental> getClientCheckInPrint(final int rentalType) {
    // Selects rows of one rentalType whose isPrinted is exactly 1. The type is bound as the only
    // placeholder; the print value 1 is fixed in the SQL text, so this method cannot ask for any
    // other print state.
    final String _sql = "SELECT * FROM rental WHERE rentalType = ? AND isPrinted = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // rentalType is the single bound argument, so it always goes to position 1.
        _stmt.bindLong(_argIndex, rentalType);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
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
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // The rows come back as full Rental objects with all 33 fields, not just the ones the
        // WHERE clause tests.
        final List<Rental> _result = new ArrayList<Rental>();
        while (_stmt.step()) {
          final Rental _item;
          _item = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            // The id narrowing matches the other readers, so a Rental from this list can be passed
            // to delete(Rental) or its id to updateRePrint.
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _item.setContractId(null);
          } else {
            _item.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _item.setInvoiceNo(null);
          } else {
            _item.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _item.setFirst(null);
          } else {
            _item.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _item.setLast(null);
          } else {
            _item.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item.setPhone(null);
          } else {
            _item.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.setEmail(null);
          } else {
            _item.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _item.setIdNumber(null);
          } else {
            _item.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _item.setPickUpDate(null);
          } else {
            _item.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _item.setReturnDate(null);
          } else {
            _item.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _item.setPickUpTime(null);
          } else {
            _item.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _item.setSourceRentalPoint(null);
          } else {
            _item.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _item.setDestinationRentalPoint(null);
          } else {
            _item.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _item.setTotalDays(null);
          } else {
            _item.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _item.setDayType(null);
          } else {
            _item.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _item.setMonthId(null);
          } else {
            _item.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _item.setDiscountedPrice(null);
          } else {
            _item.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _item.setDiscountCardValue(null);
          } else {
            _item.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _item.setInvoicePrice(null);
          } else {
            _item.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _item.setDifferentRentalCost(null);
          } else {
            _item.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _item.setDiscountCardId(null);
          } else {
            _item.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _item.setRentalType(null);
          } else {
            _item.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _item.setCheckInType(null);
          } else {
            _item.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _item.setMarketing(null);
          } else {
            _item.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _item.setIsExtension(null);
          } else {
            _item.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _item.setContractText(null);
          } else {
            _item.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _item.setBmcAdult(null);
          } else {
            _item.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _item.setBmcJr(null);
          } else {
            _item.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _item.setBmcAdultAmount(null);
          } else {
            _item.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _item.setBmcJrAmount(null);
          } else {
            _item.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _item.setIsPrinted(null);
          } else {
            _item.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _item.setIsUploaded(null);
          } else {
            _item.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
          _result.add(_item);
        }
        // Returns an empty list when no row of this rentalType has isPrinted = 1.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Rental> getClientCheckInUpload(final int rentalType) {
    // Works like getClientCheckInPrint but filters on isUploaded = 1 instead of isPrinted. A row
    // with both flags at 1 appears in both lists.
    final String _sql = "SELECT * FROM rental WHERE rentalType = ? AND isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Only rentalType is bound; the upload value 1 is written into the SQL.
        _stmt.bindLong(_argIndex, rentalType);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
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
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // One Rental is built per matching row, and all of them are fully mapped before the list
        // is returned.
        final List<Rental> _result = new ArrayList<Rental>();
        while (_stmt.step()) {
          final Rental _item;
          _item = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            // The id narrowing is the same as in the other readers.
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _item.setContractId(null);
          } else {
            _item.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _item.setInvoiceNo(null);
          } else {
            _item.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _item.setFirst(null);
          } else {
            _item.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _item.setLast(null);
          } else {
            _item.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item.setPhone(null);
          } else {
            _item.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.setEmail(null);
          } else {
            _item.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _item.setIdNumber(null);
          } else {
            _item.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _item.setPickUpDate(null);
          } else {
            _item.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _item.setReturnDate(null);
          } else {
            _item.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _item.setPickUpTime(null);
          } else {
            _item.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _item.setSourceRentalPoint(null);
          } else {
            _item.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _item.setDestinationRentalPoint(null);
          } else {
            _item.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _item.setTotalDays(null);
          } else {
            _item.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _item.setDayType(null);
          } else {
            _item.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _item.setMonthId(null);
          } else {
            _item.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _item.setDiscountedPrice(null);
          } else {
            _item.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _item.setDiscountCardValue(null);
          } else {
            _item.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _item.setInvoicePrice(null);
          } else {
            _item.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _item.setDifferentRentalCost(null);
          } else {
            _item.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _item.setDiscountCardId(null);
          } else {
            _item.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _item.setRentalType(null);
          } else {
            _item.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _item.setCheckInType(null);
          } else {
            _item.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _item.setMarketing(null);
          } else {
            _item.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _item.setIsExtension(null);
          } else {
            _item.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _item.setContractText(null);
          } else {
            _item.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _item.setBmcAdult(null);
          } else {
            _item.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _item.setBmcJr(null);
          } else {
            _item.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _item.setBmcAdultAmount(null);
          } else {
            _item.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _item.setBmcJrAmount(null);
          } else {
            _item.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _item.setIsPrinted(null);
          } else {
            _item.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _item.setIsUploaded(null);
          } else {
            _item.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
          _result.add(_item);
        }
        // The list is empty, not null, when nothing of this type has isUploaded = 1.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Rental>> get2() {
    // Uses the same SQL as get(), but nothing runs now. The query runs when the returned LiveData
    // gains an active observer, and again after each committed write the invalidation tracker
    // reports for `rental`. Observers receive a newly built list on each run.
    final String _sql = "SELECT * FROM rental WHERE isPrinted > 0 AND isUploaded > 0";
    // Only the tables listed here trigger a re-run, so a write to `rental` refreshes observers and
    // writes to other tables do not. The false argument runs each re-query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"rental"}, false, (_connection) -> {
      // The statement is prepared and closed again on every re-run, so nothing stays open between
      // refreshes.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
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
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // A fresh ArrayList is built on each run, so a list already handed to an observer is never
        // changed when the data updates.
        final List<Rental> _result = new ArrayList<Rental>();
        while (_stmt.step()) {
          final Rental _item;
          _item = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            // The id narrowing matches get(), so both views of the same rows give the same ids.
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _item.setContractId(null);
          } else {
            _item.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _item.setInvoiceNo(null);
          } else {
            _item.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _item.setFirst(null);
          } else {
            _item.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _item.setLast(null);
          } else {
            _item.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item.setPhone(null);
          } else {
            _item.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.setEmail(null);
          } else {
            _item.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _item.setIdNumber(null);
          } else {
            _item.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _item.setPickUpDate(null);
          } else {
            _item.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _item.setReturnDate(null);
          } else {
            _item.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _item.setPickUpTime(null);
          } else {
            _item.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _item.setSourceRentalPoint(null);
          } else {
            _item.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _item.setDestinationRentalPoint(null);
          } else {
            _item.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _item.setTotalDays(null);
          } else {
            _item.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _item.setDayType(null);
          } else {
            _item.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _item.setMonthId(null);
          } else {
            _item.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _item.setDiscountedPrice(null);
          } else {
            _item.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _item.setDiscountCardValue(null);
          } else {
            _item.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _item.setInvoicePrice(null);
          } else {
            _item.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _item.setDifferentRentalCost(null);
          } else {
            _item.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _item.setDiscountCardId(null);
          } else {
            _item.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _item.setRentalType(null);
          } else {
            _item.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _item.setCheckInType(null);
          } else {
            _item.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _item.setMarketing(null);
          } else {
            _item.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _item.setIsExtension(null);
          } else {
            _item.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _item.setContractText(null);
          } else {
            _item.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _item.setBmcAdult(null);
          } else {
            _item.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _item.setBmcJr(null);
          } else {
            _item.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _item.setBmcAdultAmount(null);
          } else {
            _item.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _item.setBmcJrAmount(null);
          } else {
            _item.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _item.setIsPrinted(null);
          } else {
            _item.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _item.setIsUploaded(null);
          } else {
            _item.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
          _result.add(_item);
        }
        // Each run hands this list back to the tracker, which delivers it to the current
        // observers.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int count(final int rentalType) {
    // Counts all rows of one rentalType, whatever their print or upload flags are.
    final String _sql = "SELECT count(*) FROM rental WHERE rentalType = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rentalType);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The single aggregate value is narrowed from long to int, as in the other counts.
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

  @Override
  public int count(final int rentalType, final int isUpload) {
    // Counts rows of one rentalType whose isUploaded equals isUpload exactly, so 0 and 1 give
    // disjoint counts and NULL flags fall in neither.
    final String _sql = "SELECT count(*) FROM rental WHERE rentalType = ? AND isUploaded = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter order matches the placeholder order: rentalType goes to position 1 and
        // isUpload to position 2.
        _stmt.bindLong(_argIndex, rentalType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isUpload);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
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

  @Override
  public List<Rental> getPendingContracts(final int uploadStatus) {
    // Returns every row whose isUploaded equals uploadStatus, across all rental types. As with the
    // other equality filters, rows with a NULL flag are never returned.
    final String _sql = "SELECT * FROM rental WHERE isUploaded = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // uploadStatus is the only bound value.
        _stmt.bindLong(_argIndex, uploadStatus);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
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
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        // Rows are collected in step order; an empty list means no row has this upload status.
        final List<Rental> _result = new ArrayList<Rental>();
        while (_stmt.step()) {
          final Rental _item;
          _item = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            // The id narrowing matches the other readers.
            _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _item.setContractId(null);
          } else {
            _item.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _item.setInvoiceNo(null);
          } else {
            _item.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _item.setFirst(null);
          } else {
            _item.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _item.setLast(null);
          } else {
            _item.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _item.setPhone(null);
          } else {
            _item.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _item.setEmail(null);
          } else {
            _item.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _item.setIdNumber(null);
          } else {
            _item.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _item.setPickUpDate(null);
          } else {
            _item.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _item.setReturnDate(null);
          } else {
            _item.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _item.setPickUpTime(null);
          } else {
            _item.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _item.setSourceRentalPoint(null);
          } else {
            _item.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _item.setDestinationRentalPoint(null);
          } else {
            _item.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _item.setTotalDays(null);
          } else {
            _item.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _item.setDayType(null);
          } else {
            _item.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _item.setMonthId(null);
          } else {
            _item.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _item.setDiscountedPrice(null);
          } else {
            _item.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _item.setDiscountCardValue(null);
          } else {
            _item.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _item.setTotalPrice(null);
          } else {
            _item.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _item.setInvoicePrice(null);
          } else {
            _item.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _item.setDifferentRentalCost(null);
          } else {
            _item.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _item.setDiscountCardId(null);
          } else {
            _item.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _item.setRentalType(null);
          } else {
            _item.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _item.setCheckInType(null);
          } else {
            _item.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _item.setMarketing(null);
          } else {
            _item.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _item.setIsExtension(null);
          } else {
            _item.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _item.setContractText(null);
          } else {
            _item.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _item.setBmcAdult(null);
          } else {
            _item.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _item.setBmcJr(null);
          } else {
            _item.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _item.setBmcAdultAmount(null);
          } else {
            _item.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _item.setBmcJrAmount(null);
          } else {
            _item.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _item.setIsPrinted(null);
          } else {
            _item.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _item.setIsUploaded(null);
          } else {
            _item.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
          _result.add(_item);
        }
        // Returns the full Rental for each matching row.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Rental getLastRental() {
    // Picks the one row with the largest id among rows whose rentalType is 1 or 2, so rows of any
    // other type are never returned. ORDER BY id DESC with LIMIT 1 makes the choice fixed, unlike
    // get(contractId). No qualifying row gives null.
    final String _sql = "SELECT * FROM rental WHERE rentalType IN (1, 2) ORDER BY id DESC Limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfInvoiceNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoiceNo");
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
        final int _columnIndexOfTotalDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalDays");
        final int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
        final int _columnIndexOfMonthId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MonthId");
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfDiscountCardValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardValue");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfInvoicePrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invoicePrice");
        final int _columnIndexOfDifferentRentalCost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "differentRentalCost");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfRentalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalType");
        final int _columnIndexOfCheckInType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkInType");
        final int _columnIndexOfMarketing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketing");
        final int _columnIndexOfIsExtension = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExtension");
        final int _columnIndexOfContractText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractText");
        final int _columnIndexOfBmcAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdult");
        final int _columnIndexOfBmcJr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJr");
        final int _columnIndexOfBmcAdultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcAdultAmount");
        final int _columnIndexOfBmcJrAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bmcJrAmount");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final Rental _result;
        // Because of LIMIT 1, step either finds the single chosen row or none, and it runs only
        // once.
        if (_stmt.step()) {
          _result = new Rental();
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.setId(null);
          } else {
            // The id narrowing matches the other readers.
            _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          }
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _result.setContractId(null);
          } else {
            _result.setContractId(_stmt.getLong(_columnIndexOfContractId));
          }
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _result.setInvoiceNo(null);
          } else {
            _result.setInvoiceNo(_stmt.getLong(_columnIndexOfInvoiceNo));
          }
          if (_stmt.isNull(_columnIndexOfFirst)) {
            _result.setFirst(null);
          } else {
            _result.setFirst(_stmt.getText(_columnIndexOfFirst));
          }
          if (_stmt.isNull(_columnIndexOfLast)) {
            _result.setLast(null);
          } else {
            _result.setLast(_stmt.getText(_columnIndexOfLast));
          }
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _result.setPhone(null);
          } else {
            _result.setPhone(_stmt.getText(_columnIndexOfPhone));
          }
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _result.setEmail(null);
          } else {
            _result.setEmail(_stmt.getText(_columnIndexOfEmail));
          }
          if (_stmt.isNull(_columnIndexOfIdNumber)) {
            _result.setIdNumber(null);
          } else {
            _result.setIdNumber(_stmt.getText(_columnIndexOfIdNumber));
          }
          if (_stmt.isNull(_columnIndexOfPickUpDate)) {
            _result.setPickUpDate(null);
          } else {
            _result.setPickUpDate(_stmt.getText(_columnIndexOfPickUpDate));
          }
          if (_stmt.isNull(_columnIndexOfReturnDate)) {
            _result.setReturnDate(null);
          } else {
            _result.setReturnDate(_stmt.getText(_columnIndexOfReturnDate));
          }
          if (_stmt.isNull(_columnIndexOfPickUpTime)) {
            _result.setPickUpTime(null);
          } else {
            _result.setPickUpTime(_stmt.getText(_columnIndexOfPickUpTime));
          }
          if (_stmt.isNull(_columnIndexOfSourceRentalPoint)) {
            _result.setSourceRentalPoint(null);
          } else {
            _result.setSourceRentalPoint((int) (_stmt.getLong(_columnIndexOfSourceRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfDestinationRentalPoint)) {
            _result.setDestinationRentalPoint(null);
          } else {
            _result.setDestinationRentalPoint((int) (_stmt.getLong(_columnIndexOfDestinationRentalPoint)));
          }
          if (_stmt.isNull(_columnIndexOfTotalDays)) {
            _result.setTotalDays(null);
          } else {
            _result.setTotalDays((int) (_stmt.getLong(_columnIndexOfTotalDays)));
          }
          if (_stmt.isNull(_columnIndexOfDayType)) {
            _result.setDayType(null);
          } else {
            _result.setDayType((int) (_stmt.getLong(_columnIndexOfDayType)));
          }
          if (_stmt.isNull(_columnIndexOfMonthId)) {
            _result.setMonthId(null);
          } else {
            _result.setMonthId((int) (_stmt.getLong(_columnIndexOfMonthId)));
          }
          if (_stmt.isNull(_columnIndexOfDiscountedPrice)) {
            _result.setDiscountedPrice(null);
          } else {
            _result.setDiscountedPrice(_stmt.getDouble(_columnIndexOfDiscountedPrice));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardValue)) {
            _result.setDiscountCardValue(null);
          } else {
            _result.setDiscountCardValue(_stmt.getDouble(_columnIndexOfDiscountCardValue));
          }
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _result.setTotalPrice(null);
          } else {
            _result.setTotalPrice(_stmt.getDouble(_columnIndexOfTotalPrice));
          }
          if (_stmt.isNull(_columnIndexOfInvoicePrice)) {
            _result.setInvoicePrice(null);
          } else {
            _result.setInvoicePrice(_stmt.getDouble(_columnIndexOfInvoicePrice));
          }
          if (_stmt.isNull(_columnIndexOfDifferentRentalCost)) {
            _result.setDifferentRentalCost(null);
          } else {
            _result.setDifferentRentalCost(_stmt.getDouble(_columnIndexOfDifferentRentalCost));
          }
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _result.setDiscountCardId(null);
          } else {
            _result.setDiscountCardId((int) (_stmt.getLong(_columnIndexOfDiscountCardId)));
          }
          if (_stmt.isNull(_columnIndexOfRentalType)) {
            _result.setRentalType(null);
          } else {
            _result.setRentalType((int) (_stmt.getLong(_columnIndexOfRentalType)));
          }
          if (_stmt.isNull(_columnIndexOfCheckInType)) {
            _result.setCheckInType(null);
          } else {
            _result.setCheckInType((int) (_stmt.getLong(_columnIndexOfCheckInType)));
          }
          if (_stmt.isNull(_columnIndexOfMarketing)) {
            _result.setMarketing(null);
          } else {
            _result.setMarketing((int) (_stmt.getLong(_columnIndexOfMarketing)));
          }
          if (_stmt.isNull(_columnIndexOfIsExtension)) {
            _result.setIsExtension(null);
          } else {
            _result.setIsExtension((int) (_stmt.getLong(_columnIndexOfIsExtension)));
          }
          if (_stmt.isNull(_columnIndexOfContractText)) {
            _result.setContractText(null);
          } else {
            _result.setContractText(_stmt.getText(_columnIndexOfContractText));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdult)) {
            _result.setBmcAdult(null);
          } else {
            _result.setBmcAdult((int) (_stmt.getLong(_columnIndexOfBmcAdult)));
          }
          if (_stmt.isNull(_columnIndexOfBmcJr)) {
            _result.setBmcJr(null);
          } else {
            _result.setBmcJr((int) (_stmt.getLong(_columnIndexOfBmcJr)));
          }
          if (_stmt.isNull(_columnIndexOfBmcAdultAmount)) {
            _result.setBmcAdultAmount(null);
          } else {
            _result.setBmcAdultAmount(_stmt.getDouble(_columnIndexOfBmcAdultAmount));
          }
          if (_stmt.isNull(_columnIndexOfBmcJrAmount)) {
            _result.setBmcJrAmount(null);
          } else {
            _result.setBmcJrAmount(_stmt.getDouble(_columnIndexOfBmcJrAmount));
          }
          if (_stmt.isNull(_columnIndexOfIsPrinted)) {
            _result.setIsPrinted(null);
          } else {
            _result.setIsPrinted((int) (_stmt.getLong(_columnIndexOfIsPrinted)));
          }
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _result.setIsUploaded(null);
          } else {
            _result.setIsUploaded((int) (_stmt.getLong(_columnIndexOfIsUploaded)));
          }
        } else {
          // Returns null when no row has rentalType 1 or 2, including when the table is empty.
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
    // Removes every row in `rental`, whatever its flags, inside a write transaction.
    final String _sql = "DELETE FROM rental";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the whole DELETE; there are no result rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The lambda has to return a value, so it returns null; the caller ignores it.
      return null;
    });
  }

  @Override
  public void delete(final long contractId) {
    // Removes every row with this contract number. More than one row goes if several share it;
    // nothing happens if none does.
    final String _sql = "DELETE FROM rental WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete(final int uploadStatus, final int printStatus) {
    // The parameters are listed as (uploadStatus, printStatus), but the first placeholder is
    // isPrinted, so printStatus is bound first. For example, delete(1, 0) removes rows with
    // isPrinted = 0 and isUploaded = 1.
    final String _sql = "DELETE FROM rental WHERE isPrinted = ? AND isUploaded = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The second parameter feeds the first placeholder and the first parameter feeds the
        // second, matching the column order in the SQL rather than the parameter order.
        _stmt.bindLong(_argIndex, printStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uploadStatus);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final String first, final String last, final String phone, final String email,
      final String idNo, final String pickFromDate, final String pickToDate,
      final String pickUpTime, final int source, final int destination, final int days,
      final int day, final int type, final int monthId, final long id) {
    // Rewrites fourteen columns of every row with this contractId and leaves the others untouched:
    // prices, card data, flags, marketing and contract text. Parameters map by position:
    // pickFromDate goes to pickUpDate, pickToDate to returnDate, days to totalDays, day to
    // dayType, type to rentalType and id to contractId. `monthid` reaches the `MonthId` column
    // because SQLite compares column names without case.
    final String _sql = "UPDATE rental SET first = ?, last = ?, phone = ?, email = ?, idNumber = ?, pickUpDate = ?, returnDate = ?, pickUpTime = ?, source = ?, destination = ?, totalDays = ?, dayType = ?, rentalType = ?, monthid = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The eight text parameters may be null and are then stored as NULL. The int parameters
        // further down are primitives, so this method cannot set those columns to NULL.
        if (first == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, first);
        }
        _argIndex = 2;
        if (last == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, last);
        }
        _argIndex = 3;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phone);
        }
        _argIndex = 4;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        _argIndex = 5;
        if (idNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idNo);
        }
        _argIndex = 6;
        if (pickFromDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pickFromDate);
        }
        _argIndex = 7;
        if (pickToDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pickToDate);
        }
        _argIndex = 8;
        if (pickUpTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pickUpTime);
        }
        _argIndex = 9;
        // From here on the values are primitive ints bound as longs, so 0 is stored as 0, not
        // NULL.
        _stmt.bindLong(_argIndex, source);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, days);
        _argIndex = 12;
        _stmt.bindLong(_argIndex, day);
        _argIndex = 13;
        // type is written to rentalType, so this update can move a row between the groups that
        // count and the client check-in queries filter on.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 14;
        _stmt.bindLong(_argIndex, monthId);
        _argIndex = 15;
        // The long id is compared with contractId, not with the id column, so every row with that
        // contract number is updated.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final int cardId, final double discountedPrice, final long id) {
    // The parameters are (cardId, discountedPrice, id), but discountedPrice is bound first and
    // cardId second, following the SQL. Only these two columns change, on every row with this
    // contractId.
    final String _sql = "UPDATE rental SET discountedPrice = ?, discountCardId = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The first placeholder takes the price and the second takes the card id.
        _stmt.bindDouble(_argIndex, discountedPrice);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cardId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final double rentalCost, final double disPrice, final double totalCost,
      final long id) {
    // Parameters and columns cross over: disPrice goes to discountedPrice, totalCost to totalPrice
    // and rentalCost to differentRentalCost. For example, update(5.0, 40.0, 45.0, 7) sets
    // discountedPrice 40.0, totalPrice 45.0 and differentRentalCost 5.0 on contract 7.
    final String _sql = "UPDATE rental SET discountedPrice = ?, totalPrice = ?, differentRentalCost = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, disPrice);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, totalCost);
        _argIndex = 3;
        // rentalCost is the first parameter, yet it is bound to the third placeholder,
        // differentRentalCost.
        _stmt.bindDouble(_argIndex, rentalCost);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final double cardValue, final long id) {
    // Sets only discountCardValue. updateBMCQuantity writes the same column, so whichever of the
    // two runs last decides the stored value.
    final String _sql = "UPDATE rental SET discountCardValue = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, cardValue);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final String pickUpTime, final long id) {
    // Changes only pickUpTime for the contract; a null time clears the column to NULL.
    final String _sql = "UPDATE rental SET pickUpTime = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pickUpTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pickUpTime);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final int marketing, final String text, final int isPrinted,
      final int isUploaded, final long id) {
    // Writes marketing, contract text and both flags in one statement, so the two flags change
    // together with the text and never one without the other. A null text clears contractText to
    // NULL.
    final String _sql = "UPDATE rental SET marketing = ?, contractText = ?, isPrinted = ?, isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, marketing);
        _argIndex = 2;
        if (text == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, text);
        }
        _argIndex = 3;
        // The flag values are stored as given. Whether later queries see the row depends on
        // whether each value is exactly 1 or merely greater than 0.
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update(final int isPrinted, final int isUpload, final long id) {
    // Sets both flags for the contract in one statement. Any row with this contractId gets the
    // same pair of values.
    final String _sql = "UPDATE rental SET isPrinted = ?, isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isUpload);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updatePrint(final int isPrinted, final long id) {
    // Changes isPrinted only, matching on contractId. Compare updateRePrint, which matches on id.
    final String _sql = "UPDATE rental SET isPrinted = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateUpload(final int isUpload, final long id) {
    // Changes isUploaded only, matching on contractId.
    final String _sql = "UPDATE rental SET isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isUpload);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateExtension(final int isExtension, final long id) {
    // Changes isExtension only, matching on contractId.
    final String _sql = "UPDATE rental SET isExtension = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isExtension);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateRePrint(final int isPrinted, final long id) {
    // Unlike updatePrint, this matches the id column, so the long argument must be a row id such
    // as Rental.getId(), not a contract number. Passing a contractId here would update whichever
    // row happens to have that id, or none.
    final String _sql = "UPDATE rental SET isPrinted = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateBMCQuantity(final int adults, final int juniors, final double bmcAmount,
      final double bmcAdultAmount, final double bmcJrAmount, final long id) {
    // Writes the two counts and the two per-group amounts, and stores bmcAmount in
    // discountCardValue, the same column update(cardValue, id) sets. The values are stored as
    // given; nothing here checks that bmcAmount matches the per-group amounts. The doubled space
    // before WHERE has no effect on the SQL.
    final String _sql = "UPDATE rental SET bmcAdult = ?, bmcJr = ?, discountCardValue = ?, bmcAdultAmount = ?, bmcJrAmount = ?  WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, adults);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, juniors);
        _argIndex = 3;
        // bmcAmount goes to discountCardValue, not to a column named after it.
        _stmt.bindDouble(_argIndex, bmcAmount);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, bmcAdultAmount);
        _argIndex = 5;
        _stmt.bindDouble(_argIndex, bmcJrAmount);
        _argIndex = 6;
        // The last placeholder matches contractId, so every row of that contract gets the same
        // quantities.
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
    // Returns an empty list because every column maps directly to a long, double or text value, so
    // no type converter is needed.
    return Collections.emptyList();
  }
}
