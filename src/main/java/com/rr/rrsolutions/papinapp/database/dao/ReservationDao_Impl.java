/*
 * Maps Reservation objects to and from the SQLite table reservation through Room's connection API,
 * as the implementation of ReservationDao. The constructor builds two statement adapters once: one
 * inserts a whole row and one deletes a row by id. The query and update methods each prepare their
 * own SQL, bind parameters by position, step the statement and close it in a finally block. Writes
 * go through DBUtil.performBlocking as read-write transactions and reads as read-only calls, while
 * get2 wraps its query in LiveData that re-runs when the table changes. Most lookups and updates
 * match on contractId; the isUploaded and isPrinted columns feed the pending counts and lists.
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

import com.rr.rrsolutions.papinapp.database.model.Reservation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each DAO method blocks the calling thread until its SQL finishes, except get2, which returns
 * LiveData whose query runs later. The class itself holds no state besides the database handle and
 * the two adapters, and each call takes a connection only for its own duration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReservationDao_Impl implements ReservationDao {
  // Database handle shared by every method; it supplies connections for the blocking calls and the
  // invalidation tracker that get2 uses to learn of table changes.
  private final RoomDatabase __db;

  // Holds the full-row INSERT statement text and the binding of all 21 entity fields to it, so
  // insert only has to hand over a connection and the entity.
  private final EntityInsertAdapter<Reservation> __insertAdapterOfReservation;

  // Holds the DELETE-by-id statement used by delete(Reservation); it binds only the entity's id
  // and ignores every other field.
  private final EntityDeleteOrUpdateAdapter<Reservation> __deleteAdapterOfReservation;

  // Stores the database and builds both adapters up front, so the DAO is ready once constructed
  // and repeated calls reuse the same SQL text and binding logic.
  public ReservationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs createQuery with bind; the order of column names in the SQL and the
    // parameter positions in bind must stay in step, because SQLite matches values to columns by
    // position only.
    this.__insertAdapterOfReservation = new EntityInsertAdapter<Reservation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT makes a constraint violation, such as a second row with an id already
        // present, abort this statement and raise an error instead of replacing or skipping the
        // row. The 21 placeholders correspond one to one with the 21 listed columns.
        return "INSERT OR ABORT INTO `reservation` (`id`,`onlineOrderId`,`contractId`,`invoiceNo`,`first`,`last`,`phone`,`email`,`idNumber`,`pickUpDate`,`returnDate`,`pickUpTime`,`source`,`destination`,`discountedPrice`,`totalPrice`,`transactionId`,`discountCardId`,`reservation`,`isUploaded`,`isPrinted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each entity field to its 1-based placeholder. Boxed fields are checked for null
      // first, because unboxing a null Integer, Long or String for bindLong or bindText would
      // throw; a null field is stored as SQL NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Reservation entity) {
        // Position 1 is id; a null id is bound as SQL NULL so the column's own definition decides
        // what value the new row gets.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getOnlineOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOnlineOrderId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContractId());
        }
        if (entity.getInvoiceNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getInvoiceNo());
        }
        // Positions 5 to 12 are text columns: first and last name, phone, email, idNumber, and the
        // pick-up date, return date and pick-up time, all stored as plain strings with no format
        // check here.
        if (entity.getFirst() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFirst());
        }
        if (entity.getLast() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLast());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getEmail());
        }
        if (entity.getIdNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIdNumber());
        }
        if (entity.getPickUpDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPickUpDate());
        }
        if (entity.getReturnDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getReturnDate());
        }
        if (entity.getPickUpTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPickUpTime());
        }
        // The Java field sourceRentalPoint is written to the column named source, and
        // destinationRentalPoint at position 14 to destination; the read methods undo this mapping
        // by looking up those short column names.
        if (entity.getSourceRentalPoint() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getSourceRentalPoint());
        }
        if (entity.getDestinationRentalPoint() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDestinationRentalPoint());
        }
        // Both prices are primitive doubles, so they are bound directly with no null branch and
        // can never be stored as NULL by this insert.
        statement.bindDouble(15, entity.getDiscountedPrice());
        statement.bindDouble(16, entity.getTotalPrice());
        if (entity.getTransactionId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTransactionId());
        }
        if (entity.getDiscountCardId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getDiscountCardId());
        }
        // Positions 19 to 21 hold the reservation value and the isUploaded and isPrinted flags as
        // integers; like the other boxed fields, a null becomes SQL NULL, which later fails the
        // equality tests in the isUploaded and isPrinted queries.
        if (entity.getReservation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getReservation());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getIsUploaded());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getIsPrinted());
        }
      }
    };
    // Room's delete-or-update adapter; for a delete it runs the statement once per entity and
    // reports how many rows went, with the result ignored by delete(Reservation).
    this.__deleteAdapterOfReservation = new EntityDeleteOrUpdateAdapter<Reservation>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The match is on the primary column id only, so two Reservation objects with the same id
        // delete the same row regardless of their other fields.
        return "DELETE FROM `reservation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Reservation entity) {
        // A null id binds NULL, and in SQL the comparison id = NULL is never true, so such an
        // entity deletes nothing and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Inserts one row for the given reservation. The entity is passed straight to the adapter, so a
  // null argument is not checked here.
  @Override
  public void insert(final Reservation reservation) {
    // The flags say not read-only and in a transaction, so the insert either commits fully or,
    // when the adapter throws on a conflict, rolls back; the lambda returns null because the
    // blocking helper always expects a result value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfReservation.insert(_connection, reservation);
      return null;
    });
  }

  // Deletes the row whose id equals reservation.getId(); matching on id means the object must
  // carry the id that was stored, not only a contractId.
  @Override
  public void delete(final Reservation reservation) {
    // Runs the delete inside a read-write transaction like insert, so a failure leaves the table
    // unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfReservation.handle(_connection, reservation);
      return null;
    });
  }

  // Returns every row whose isUploaded equals the given value, as a new mutable list; when nothing
  // matches the list is empty, never null.
  @Override
  public List<Reservation> get(final int isUploaded) {
    // Read-only and outside a transaction, since a single SELECT needs no grouping with other
    // statements.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SELECT * returns every column, so the mapping below finds each one by name rather than
      // assuming a position, which keeps it correct if the table's column order changes.
      final String _sql = "SELECT * FROM reservation WHERE isUploaded = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the filter before any step; rows with NULL in isUploaded never equal the bound
        // value and are therefore never returned.
        _stmt.bindLong(_argIndex, isUploaded);
        // Column positions are resolved once per query, not per row; getColumnIndexOrThrow throws
        // if a named column is absent from the result, so a renamed column fails here rather than
        // yielding silent defaults.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOnlineOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineOrderId");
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
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfReservation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // The list is filled in the order SQLite yields rows; with no ORDER BY that order is not
        // guaranteed.
        final List<Reservation> _result = new ArrayList<Reservation>();
        // step returns true for each row and false once the result is exhausted, so the loop body
        // runs exactly once per matching row and not at all for an empty result.
        while (_stmt.step()) {
          final Reservation _item;
          _item = new Reservation();
          final Integer _tmpId;
          // isNull is checked before getLong because SQLite reads NULL as 0 through getLong, and
          // the boxed setter could not otherwise tell a stored 0 from a missing value.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The stored 64-bit value is narrowed to int by keeping its low 32 bits; for example a
            // stored 4294967297 would read back as 1, so ids are expected to fit the int range.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpOnlineOrderId;
          if (_stmt.isNull(_columnIndexOfOnlineOrderId)) {
            _tmpOnlineOrderId = null;
          } else {
            _tmpOnlineOrderId = (int) (_stmt.getLong(_columnIndexOfOnlineOrderId));
          }
          _item.setOnlineOrderId(_tmpOnlineOrderId);
          // contractId and invoiceNo at the next block are kept as Long with no narrowing, unlike
          // the other numeric columns, so their full 64-bit range survives the round trip.
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Long _tmpInvoiceNo;
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _tmpInvoiceNo = null;
          } else {
            _tmpInvoiceNo = _stmt.getLong(_columnIndexOfInvoiceNo);
          }
          _item.setInvoiceNo(_tmpInvoiceNo);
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
          // The column named source fills sourceRentalPoint, mirroring position 13 of the insert.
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
          // Prices are read without a null check; a NULL price in the table would come back as 0.0
          // because that is how SQLite converts NULL to a floating value.
          final double _tmpDiscountedPrice;
          _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final double _tmpTotalPrice;
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          _item.setTotalPrice(_tmpTotalPrice);
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          _item.setTransactionId(_tmpTransactionId);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          // discountCardId, reservation, isUploaded and isPrinted follow the same null-aware
          // narrowing to Integer as id.
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Integer _tmpReservation;
          if (_stmt.isNull(_columnIndexOfReservation)) {
            _tmpReservation = null;
          } else {
            _tmpReservation = (int) (_stmt.getLong(_columnIndexOfReservation));
          }
          _item.setReservation(_tmpReservation);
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
        // The list is returned from inside the lambda, so performBlocking passes it back to the
        // caller once the statement is closed.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws, so a failed query does not leave it open on the connection.
        _stmt.close();
      }
    });
  }

  // Returns the reservation whose contractId equals the argument, or null when none does. Only the
  // first stepped row is mapped; if several rows share a contractId, which one comes back is not
  // defined because the query has no ORDER BY.
  @Override
  public Reservation get(final long contractId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM reservation WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // contractId is bound as a 64-bit value, matching the Long type the column is read back
        // as.
        _stmt.bindLong(_argIndex, contractId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOnlineOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineOrderId");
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
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfReservation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final Reservation _result;
        // A single step instead of a loop: true maps one row into the result, false means no match
        // and leads to the null return below.
        if (_stmt.step()) {
          _result = new Reservation();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Integer _tmpOnlineOrderId;
          if (_stmt.isNull(_columnIndexOfOnlineOrderId)) {
            _tmpOnlineOrderId = null;
          } else {
            _tmpOnlineOrderId = (int) (_stmt.getLong(_columnIndexOfOnlineOrderId));
          }
          _result.setOnlineOrderId(_tmpOnlineOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final Long _tmpInvoiceNo;
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _tmpInvoiceNo = null;
          } else {
            _tmpInvoiceNo = _stmt.getLong(_columnIndexOfInvoiceNo);
          }
          _result.setInvoiceNo(_tmpInvoiceNo);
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
          final double _tmpDiscountedPrice;
          _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          _result.setDiscountedPrice(_tmpDiscountedPrice);
          final double _tmpTotalPrice;
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          _result.setTotalPrice(_tmpTotalPrice);
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          _result.setTransactionId(_tmpTransactionId);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _result.setDiscountCardId(_tmpDiscountCardId);
          final Integer _tmpReservation;
          if (_stmt.isNull(_columnIndexOfReservation)) {
            _tmpReservation = null;
          } else {
            _tmpReservation = (int) (_stmt.getLong(_columnIndexOfReservation));
          }
          _result.setReservation(_tmpReservation);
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
        } else {
          // Callers must handle null here, unlike the list queries, which return an empty list
          // when nothing matches.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all rows whose isUploaded is greater than zero, so any positive flag value counts and
  // both 0 and NULL rows are left out; the mapping is the same as in get(int).
  @Override
  public List<Reservation> get() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // No parameters, so nothing is bound before the column lookups and stepping begin.
      final String _sql = "SELECT * FROM reservation WHERE isUploaded > 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOnlineOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineOrderId");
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
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfReservation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final List<Reservation> _result = new ArrayList<Reservation>();
        // Each iteration builds a fresh Reservation, so the returned objects share no state with
        // one another or with the database.
        while (_stmt.step()) {
          final Reservation _item;
          _item = new Reservation();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpOnlineOrderId;
          if (_stmt.isNull(_columnIndexOfOnlineOrderId)) {
            _tmpOnlineOrderId = null;
          } else {
            _tmpOnlineOrderId = (int) (_stmt.getLong(_columnIndexOfOnlineOrderId));
          }
          _item.setOnlineOrderId(_tmpOnlineOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Long _tmpInvoiceNo;
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _tmpInvoiceNo = null;
          } else {
            _tmpInvoiceNo = _stmt.getLong(_columnIndexOfInvoiceNo);
          }
          _item.setInvoiceNo(_tmpInvoiceNo);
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
          final double _tmpDiscountedPrice;
          _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final double _tmpTotalPrice;
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          _item.setTotalPrice(_tmpTotalPrice);
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          _item.setTransactionId(_tmpTransactionId);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Integer _tmpReservation;
          if (_stmt.isNull(_columnIndexOfReservation)) {
            _tmpReservation = null;
          } else {
            _tmpReservation = (int) (_stmt.getLong(_columnIndexOfReservation));
          }
          _item.setReservation(_tmpReservation);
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
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the rows whose isUploaded is exactly 1; rows with other positive values, which get()
  // would return, are not counted here.
  @Override
  public int isPendingUploads() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // count(*) without GROUP BY yields one row holding the total, which is 0 when no row
      // matches, so the single step below reads that total from column 0.
      final String _sql = "SELECT count(*) FROM reservation WHERE isUploaded = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a 64-bit value and is narrowed to int, which holds any realistic
          // row count for this table.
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

  // Returns every row whose isPrinted equals the given value, mapped the same way as get(int);
  // NULL flags never match and an empty result gives an empty list.
  @Override
  public List<Reservation> getPendingPrints(final int isPrinted) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM reservation WHERE isPrinted = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag value is bound as a long; for example passing 1 selects rows where isPrinted =
        // 1 and passing 0 selects those where it is 0.
        _stmt.bindLong(_argIndex, isPrinted);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOnlineOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineOrderId");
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
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfReservation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final List<Reservation> _result = new ArrayList<Reservation>();
        while (_stmt.step()) {
          final Reservation _item;
          _item = new Reservation();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpOnlineOrderId;
          if (_stmt.isNull(_columnIndexOfOnlineOrderId)) {
            _tmpOnlineOrderId = null;
          } else {
            _tmpOnlineOrderId = (int) (_stmt.getLong(_columnIndexOfOnlineOrderId));
          }
          _item.setOnlineOrderId(_tmpOnlineOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Long _tmpInvoiceNo;
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _tmpInvoiceNo = null;
          } else {
            _tmpInvoiceNo = _stmt.getLong(_columnIndexOfInvoiceNo);
          }
          _item.setInvoiceNo(_tmpInvoiceNo);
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
          final double _tmpDiscountedPrice;
          _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final double _tmpTotalPrice;
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          _item.setTotalPrice(_tmpTotalPrice);
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          _item.setTransactionId(_tmpTransactionId);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Integer _tmpReservation;
          if (_stmt.isNull(_columnIndexOfReservation)) {
            _tmpReservation = null;
          } else {
            _tmpReservation = (int) (_stmt.getLong(_columnIndexOfReservation));
          }
          _item.setReservation(_tmpReservation);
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
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts rows whose isPrinted is exactly 1, in the same way isPendingUploads counts isUploaded =
  // 1; the overload above with an int argument returns the rows instead of a count.
  @Override
  public int getPendingPrints() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // As with the upload count, the aggregate always produces one row, so the method returns 0
      // rather than failing when the table is empty.
      final String _sql = "SELECT COUNT(*) FROM reservation WHERE isPrinted = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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

  // Returns LiveData over the same rows as get(): those with isUploaded greater than zero. The
  // query is not run on the calling thread; it runs when the LiveData is observed and again after
  // each change to the reservation table.
  @Override
  public LiveData<List<Reservation>> get2() {
    // The table array names what to watch, so any write to reservation through this database,
    // including every write method here, makes the tracker re-run the lambda and push a new list;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"reservation"}, false, (_connection) -> {
      // The SQL and mapping below match get() so that observers and one-off callers see the same
      // set of rows for the same table contents.
      final String _sql = "SELECT * FROM reservation WHERE isUploaded > 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOnlineOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onlineOrderId");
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
        final int _columnIndexOfDiscountedPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountedPrice");
        final int _columnIndexOfTotalPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalPrice");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
        final int _columnIndexOfDiscountCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardId");
        final int _columnIndexOfReservation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reservation");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // A new list is built on each re-run, so observers receive a fresh list object per change
        // rather than an updated one.
        final List<Reservation> _result = new ArrayList<Reservation>();
        while (_stmt.step()) {
          final Reservation _item;
          _item = new Reservation();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpOnlineOrderId;
          if (_stmt.isNull(_columnIndexOfOnlineOrderId)) {
            _tmpOnlineOrderId = null;
          } else {
            _tmpOnlineOrderId = (int) (_stmt.getLong(_columnIndexOfOnlineOrderId));
          }
          _item.setOnlineOrderId(_tmpOnlineOrderId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final Long _tmpInvoiceNo;
          if (_stmt.isNull(_columnIndexOfInvoiceNo)) {
            _tmpInvoiceNo = null;
          } else {
            _tmpInvoiceNo = _stmt.getLong(_columnIndexOfInvoiceNo);
          }
          _item.setInvoiceNo(_tmpInvoiceNo);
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
          final double _tmpDiscountedPrice;
          _tmpDiscountedPrice = _stmt.getDouble(_columnIndexOfDiscountedPrice);
          _item.setDiscountedPrice(_tmpDiscountedPrice);
          final double _tmpTotalPrice;
          _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice);
          _item.setTotalPrice(_tmpTotalPrice);
          final String _tmpTransactionId;
          if (_stmt.isNull(_columnIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
          }
          _item.setTransactionId(_tmpTransactionId);
          final Integer _tmpDiscountCardId;
          if (_stmt.isNull(_columnIndexOfDiscountCardId)) {
            _tmpDiscountCardId = null;
          } else {
            _tmpDiscountCardId = (int) (_stmt.getLong(_columnIndexOfDiscountCardId));
          }
          _item.setDiscountCardId(_tmpDiscountCardId);
          final Integer _tmpReservation;
          if (_stmt.isNull(_columnIndexOfReservation)) {
            _tmpReservation = null;
          } else {
            _tmpReservation = (int) (_stmt.getLong(_columnIndexOfReservation));
          }
          _item.setReservation(_tmpReservation);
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
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns discountCardId for the first row with the given contractId. It returns 0 in two cases:
  // when no row matches, and when the matching row holds NULL there, since getLong reads NULL as
  // 0.
  @Override
  public int getDiscountCardId(final long contractId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Selecting one column puts it at index 0 of the result, which is why the read below uses
      // index 0 instead of a looked-up column index.
      final String _sql = "SELECT discountCardId FROM reservation WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // Narrowed to int the same way as the mapped Integer fields, keeping only the low 32
          // bits of the stored value.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // No matching row falls back to 0 here, so callers cannot tell a missing contract from a
          // stored 0 or NULL.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the reservation column for the given contractId, with the same 0 fallback for no row
  // and for a NULL value as getDiscountCardId.
  @Override
  public int getReservation(final long contractId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only the first row stepped is read; with duplicate contractIds the choice between rows is
      // left to SQLite.
      final String _sql = "SELECT reservation FROM reservation WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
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

  // Returns onlineOrderId for the given contractId, 0 when no row matches or the stored value is
  // NULL.
  @Override
  public int getOnlineOrderId(final long contractId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT onlineOrderId FROM reservation WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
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

  // Returns the discountedPrice of the row with the given contractId, which the method name treats
  // as the amount paid; totalPrice is not consulted.
  @Override
  public double getPaidCost(final long contractId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT discountedPrice FROM reservation WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        final double _result;
        if (_stmt.step()) {
          // getDouble reads the stored price as a double; a NULL price would read as 0.0.
          _result = _stmt.getDouble(0);
        } else {
          // No matching contract yields 0.0, the same value as a stored zero price.
          _result = 0.0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the reservation table in one transaction; the table itself and its schema
  // stay.
  @Override
  public void delete() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM reservation";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so one step executes it completely; the return value
        // of step is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row carrying the given contractId, which may be none, one or several, with no
  // error when none match.
  @Override
  public void delete(final long contractId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM reservation WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Rewrites the pick-up date, return date, pick-up time and both rental points on every row with
  // the given contractId; other columns, including the flags and prices, keep their values.
  @Override
  public void update(final String pickUpDate, final String returnDate, final String pickUpTime,
      final int source, final int destination, final long contractId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Parameter positions follow the SET list and then the WHERE clause: 1 to 3 are the text
      // fields, 4 and 5 the rental points, 6 the contractId.
      final String _sql = "UPDATE reservation SET pickUpDate = ?, returnDate = ?, pickUpTime = ?, source = ?, destination = ? WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null string is stored as SQL NULL instead of being skipped, so passing null clears
        // that column rather than keeping its old value.
        if (pickUpDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pickUpDate);
        }
        _argIndex = 2;
        if (returnDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, returnDate);
        }
        _argIndex = 3;
        if (pickUpTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pickUpTime);
        }
        _argIndex = 4;
        // Unlike insert, source and destination arrive as primitive ints, so this update always
        // stores a number and cannot set those columns to NULL.
        _stmt.bindLong(_argIndex, source);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, destination);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Rewrites the customer's name, email and phone together with both flags for rows with the given
  // contractId; setting isUploaded and isPrinted here means each call also decides whether the row
  // counts as pending.
  @Override
  public void update(final String first, final String last, final String email, final String phone,
      final int isUploaded, final int isPrinted, final long contractId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The SQL order is first, last, email, phone, which differs from the insert, where phone
      // precedes email; the bindings below follow this SQL, with email at 3 and phone at 4.
      final String _sql = "UPDATE reservation SET first = ?, last = ?, email = ?, phone = ?, isUploaded = ?, isPrinted = ? WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        _argIndex = 4;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, phone);
        }
        _argIndex = 5;
        // Both flags are bound as plain ints, so after this call neither can be NULL; for example
        // isUploaded 1 makes the row count in isPendingUploads and appear in get().
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 7;
        // Position 7 is the WHERE value; a contractId that matches no row leaves the table
        // unchanged without error.
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets the discount card and both prices for rows with the given contractId. The Java parameters
  // are ordered card, discounted price, total price, but the SQL sets discountedPrice first, so
  // the bind positions below follow the SQL, not the parameter list.
  @Override
  public void update(final int discountCardId, final double discountedPrice, final double totalPrice,
      final long contractId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE reservation SET discountedPrice = ?, discountCardId = ?, totalPrice = ? WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Position 1 is discountedPrice, position 2 discountCardId and position 3 totalPrice;
        // swapping these would store a price in the card column, since SQLite does not check
        // parameter meaning.
        _stmt.bindDouble(_argIndex, discountedPrice);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, discountCardId);
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, totalPrice);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets only the isUploaded flag for rows with the given contractId, leaving every other column
  // untouched; for example passing 1 adds those rows to the count in isPendingUploads.
  @Override
  public void updateUpload(final int isUploaded, final long contractId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE reservation SET isUploaded = ? WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets only the isPrinted flag for rows with the given contractId; passing 1 makes those rows
  // count in getPendingPrints() and match getPendingPrints(1).
  @Override
  public void updatePrint(final int isPrinted, final long contractId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE reservation SET isPrinted = ? WHERE contractId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list, meaning no type converters are needed: every Reservation field maps
  // directly to an integer, real or text column.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
