/*
 * Stores and reads Ticket rows in the SQLite table `ticket` for the TicketDao interface, using the
 * RoomDatabase passed to the constructor. The constructor builds two reusable statement adapters:
 * one writes all sixteen columns of a Ticket and the other deletes a row by id. The other methods
 * prepare their SQL on each call. Every blocking method passes a lambda to DBUtil.performBlocking,
 * which supplies the connection, while getUploadedTickets returns LiveData that reruns its query
 * whenever the ticket table changes. Reads copy each row into a new Ticket one column at a time,
 * turning SQL NULL into Java null, and each prepared statement is closed in a finally block.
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

import com.rr.rrsolutions.papinapp.database.model.Ticket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression only silences compiler warnings for this class and has no effect on run-time
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl implements TicketDao {
  // Every method here runs against this database. performBlocking and the invalidation tracker
  // both draw their connections from it, so writes made through this DAO are what trigger reruns
  // of the LiveData query below.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call. Its column list and its bind
  // positions must stay aligned, because the nth placeholder in the VALUES list is filled by the
  // bind call that uses index n.
  private final EntityInsertAdapter<Ticket> __insertAdapterOfTicket;

  // Used only by delete(Ticket). It matches on the id column alone, so no other field of the
  // passed Ticket affects which row is removed.
  private final EntityDeleteOrUpdateAdapter<Ticket> __deleteAdapterOfTicket;

  // Only stores the database and builds the two adapters. No SQL runs here, so construction
  // touches no table until a method is called.
  public TicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTicket = new EntityInsertAdapter<Ticket>() {
      @Override
      protected String createQuery() {
        // INSERT OR ABORT means a constraint violation, for example a repeated value in a unique
        // id column, aborts this statement and surfaces as an exception from insert; the row is
        // neither replaced nor skipped. The sixteen placeholders correspond, in order, to the
        // sixteen listed columns.
        return "INSERT OR ABORT INTO `ticket` (`id`,`serverTicketId`,`name`,`code`,`qrCode`,`bikeTypeId`,`productId`,`createdDate`,`createdTime`,`closedDate`,`closedTime`,`comment`,`status`,`accountId`,`isUploaded`,`isPrinted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Ticket entity) {
        // Each nullable getter is tested before binding because bindLong takes a primitive long,
        // and unboxing a null Long would throw. A null field is therefore written as SQL NULL.
        if (entity.getId() == null) {
          // With a null id the stored id is left to the table definition; if id is an integer
          // primary key, SQLite assigns the next rowid, and insert returns that rowid.
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getServerTicketId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServerTicketId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          // Text goes through bindText, so an empty string is stored as text and not as NULL; only
          // a null field becomes NULL.
          statement.bindText(3, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCode());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getQrCode());
        }
        if (entity.getBikeTypeId() == null) {
          statement.bindNull(6);
        } else {
          // Integer fields such as bikeTypeId are widened to long for bindLong, so any int value
          // is stored unchanged and reads back the same.
          statement.bindLong(6, entity.getBikeTypeId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProductId());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(8);
        } else {
          // Dates and times are stored as the strings the Ticket holds. Nothing here parses or
          // formats them, so whatever format the caller uses is exactly what later reads return.
          statement.bindText(8, entity.getCreatedDate());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCreatedTime());
        }
        if (entity.getClosedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getClosedDate());
        }
        if (entity.getClosedTime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getClosedTime());
        }
        if (entity.getComment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getComment());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(13);
        } else {
          // status is written exactly as given. The status filters in the read queries below and
          // the update in closeTicket all work on this same column.
          statement.bindLong(13, entity.getStatus());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAccountId());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(15);
        } else {
          // isUploaded is stored as a plain number. getPendingUpload and isPendingUploads later
          // select rows where this column holds the value 1.
          statement.bindLong(15, entity.getIsUploaded());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(16);
        } else {
          // Position 16 is the last placeholder. Adding a column means extending both the column
          // list in createQuery and this bind sequence, because binding an index past the last
          // placeholder fails.
          statement.bindLong(16, entity.getIsPrinted());
        }
      }
    };
    this.__deleteAdapterOfTicket = new EntityDeleteOrUpdateAdapter<Ticket>() {
      @Override
      protected String createQuery() {
        // Removes the rows whose id equals the bound value. handle passes nothing back to delete,
        // so a caller cannot tell whether any row was actually removed.
        return "DELETE FROM `ticket` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Ticket entity) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, the statement then
        // deletes nothing and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Ticket ticket) {
    // The false flag marks this as a write and the true flag wraps the insert in a transaction, so
    // the row is written completely or not at all. insertAndReturnId yields the new row's rowid.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTicket.insertAndReturnId(_connection, ticket);
    });
  }

  @Override
  public void delete(final Ticket ticket) {
    // Runs as a write inside a transaction. The lambda has to return a value, so null stands in
    // for the absent result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfTicket.handle(_connection, ticket);
      return null;
    });
  }

  @Override
  public List<Ticket> get() {
    // The query has no WHERE and no ORDER BY, so every row is returned in whatever order SQLite
    // produces. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM ticket";
    // The flags true and false request a read-only connection with no transaction. The call blocks
    // the calling thread until the whole list has been built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the lambda so it belongs to the connection supplied for
      // this call. The finally block closes it even when a column lookup or a read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping, so the mapping keeps
        // working if the table's column order changes. A missing column throws here, before any
        // row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
        final int _columnIndexOfClosedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedDate");
        final int _columnIndexOfClosedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // The list fills in row order as step advances. Each Ticket is a new object, so changing
        // one returned Ticket affects neither the database nor the other results.
        final List<Ticket> _result = new ArrayList<Ticket>();
        // step returns true while a row is available and false after the last row, which ends the
        // loop. It also runs the query on its first call.
        while (_stmt.step()) {
          final Ticket _item;
          _item = new Ticket();
          final Long _tmpId;
          // isNull is checked first because getLong on a NULL column returns 0. Without the check,
          // a missing id could not be told apart from an id of 0.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            // serverTicketId is read into a Long and keeps the full 64-bit value, unlike the
            // columns below that are narrowed to Integer.
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            // getText returns the stored string as it is, so an empty stored string stays empty
            // and does not become null.
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
          final Integer _tmpBikeTypeId;
          if (_stmt.isNull(_columnIndexOfBikeTypeId)) {
            _tmpBikeTypeId = null;
          } else {
            // The stored value is read as a long and narrowed to int. Values within int range are
            // unchanged, while a larger stored value keeps only its low 32 bits; for example,
            // 4294967297 reads back as 1.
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
          final String _tmpCreatedDate;
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate);
          }
          _item.setCreatedDate(_tmpCreatedDate);
          final String _tmpCreatedTime;
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTime = null;
          } else {
            _tmpCreatedTime = _stmt.getText(_columnIndexOfCreatedTime);
          }
          _item.setCreatedTime(_tmpCreatedTime);
          final String _tmpClosedDate;
          if (_stmt.isNull(_columnIndexOfClosedDate)) {
            _tmpClosedDate = null;
          } else {
            _tmpClosedDate = _stmt.getText(_columnIndexOfClosedDate);
          }
          _item.setClosedDate(_tmpClosedDate);
          final String _tmpClosedTime;
          if (_stmt.isNull(_columnIndexOfClosedTime)) {
            _tmpClosedTime = null;
          } else {
            _tmpClosedTime = _stmt.getText(_columnIndexOfClosedTime);
          }
          _item.setClosedTime(_tmpClosedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // A NULL status stays null here, so callers that compare status must handle null
            // before unboxing it.
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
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
          // Each Ticket is added only after all sixteen setters have run, so the list never holds
          // a partly filled Ticket.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Ticket get(final long id) {
    // Looks up a single row by its local id. The argument is a primitive long, so no null can be
    // bound here.
    final String _sql = "SELECT * FROM ticket WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bind must happen before step, because step is what executes the query with the bound
        // value. Index 1 is the only placeholder in this query.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
        final int _columnIndexOfClosedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedDate");
        final int _columnIndexOfClosedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final Ticket _result;
        // Only the first row is read, with step called once instead of in a loop. When no row
        // matches, the method returns null, so callers must check the result before using it.
        if (_stmt.step()) {
          _result = new Ticket();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _result.setServerTicketId(_tmpServerTicketId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _result.setCode(_tmpCode);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _result.setQrCode(_tmpQrCode);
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
          final String _tmpCreatedDate;
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate);
          }
          _result.setCreatedDate(_tmpCreatedDate);
          final String _tmpCreatedTime;
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTime = null;
          } else {
            _tmpCreatedTime = _stmt.getText(_columnIndexOfCreatedTime);
          }
          _result.setCreatedTime(_tmpCreatedTime);
          final String _tmpClosedDate;
          if (_stmt.isNull(_columnIndexOfClosedDate)) {
            _tmpClosedDate = null;
          } else {
            _tmpClosedDate = _stmt.getText(_columnIndexOfClosedDate);
          }
          _result.setClosedDate(_tmpClosedDate);
          final String _tmpClosedTime;
          if (_stmt.isNull(_columnIndexOfClosedTime)) {
            _tmpClosedTime = null;
          } else {
            _tmpClosedTime = _stmt.getText(_columnIndexOfClosedTime);
          }
          _result.setClosedTime(_tmpClosedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _result.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result.setStatus(_tmpStatus);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _result.setAccountId(_tmpAccountId);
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
          // Reached when step finds no row, meaning no ticket has this id.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<Ticket>> getUploadedTickets() {
    // Uses the same filter as getTicketsForDefect: rows with a positive serverTicketId and a
    // status other than 2. A NULL serverTicketId or a NULL status makes its comparison unknown in
    // SQL, so those rows are left out as well.
    final String _sql = "SELECT * FROM ticket WHERE serverTicketId > 0 AND status != 2";
    // The query does not run now. It is wrapped in LiveData that watches the ticket table, runs
    // when the LiveData becomes active, and runs again whenever a write invalidates that table,
    // delivering a fresh list each time. The false flag runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ticket"}, false, (_connection) -> {
      // This lambda runs once per refresh and prepares and closes its own statement each time, so
      // no statement stays open between refreshes.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
        final int _columnIndexOfClosedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedDate");
        final int _columnIndexOfClosedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // Each refresh builds a new list, so observers receive a new instance every time, even
        // when the contents have not changed.
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          _item = new Ticket();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            // The filter requires serverTicketId > 0, so for rows in this result the column is
            // never NULL and the null branch is not taken.
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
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
          final String _tmpCreatedDate;
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate);
          }
          _item.setCreatedDate(_tmpCreatedDate);
          final String _tmpCreatedTime;
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTime = null;
          } else {
            _tmpCreatedTime = _stmt.getText(_columnIndexOfCreatedTime);
          }
          _item.setCreatedTime(_tmpCreatedTime);
          final String _tmpClosedDate;
          if (_stmt.isNull(_columnIndexOfClosedDate)) {
            _tmpClosedDate = null;
          } else {
            _tmpClosedDate = _stmt.getText(_columnIndexOfClosedDate);
          }
          _item.setClosedDate(_tmpClosedDate);
          final String _tmpClosedTime;
          if (_stmt.isNull(_columnIndexOfClosedTime)) {
            _tmpClosedTime = null;
          } else {
            _tmpClosedTime = _stmt.getText(_columnIndexOfClosedTime);
          }
          _item.setClosedTime(_tmpClosedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // The filter leaves out status 2 and NULL status, so every value read here is a
            // non-null number other than 2.
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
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

  @Override
  public Ticket getTicketFromServerTicketId(final long serverTicketId) {
    // There is no ORDER BY, so when several rows share this serverTicketId, only the first row
    // SQLite returns is mapped and the rest are ignored.
    final String _sql = "SELECT * FROM ticket WHERE serverTicketId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Any long is bound as given, including 0 or a negative number; such a value only matches
        // rows that actually store it.
        _stmt.bindLong(_argIndex, serverTicketId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
        final int _columnIndexOfClosedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedDate");
        final int _columnIndexOfClosedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final Ticket _result;
        // As in get(long), step is called only once, so a single Ticket or null comes back no
        // matter how many rows match.
        if (_stmt.step()) {
          _result = new Ticket();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            // For a matched row this column equals the argument, so it is never null here.
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _result.setServerTicketId(_tmpServerTicketId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _result.setCode(_tmpCode);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _result.setQrCode(_tmpQrCode);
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
          final String _tmpCreatedDate;
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate);
          }
          _result.setCreatedDate(_tmpCreatedDate);
          final String _tmpCreatedTime;
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTime = null;
          } else {
            _tmpCreatedTime = _stmt.getText(_columnIndexOfCreatedTime);
          }
          _result.setCreatedTime(_tmpCreatedTime);
          final String _tmpClosedDate;
          if (_stmt.isNull(_columnIndexOfClosedDate)) {
            _tmpClosedDate = null;
          } else {
            _tmpClosedDate = _stmt.getText(_columnIndexOfClosedDate);
          }
          _result.setClosedDate(_tmpClosedDate);
          final String _tmpClosedTime;
          if (_stmt.isNull(_columnIndexOfClosedTime)) {
            _tmpClosedTime = null;
          } else {
            _tmpClosedTime = _stmt.getText(_columnIndexOfClosedTime);
          }
          _result.setClosedTime(_tmpClosedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _result.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result.setStatus(_tmpStatus);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _result.setAccountId(_tmpAccountId);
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
          // When nothing matches, the method returns null rather than an empty Ticket.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Ticket> getPendingUpload() {
    // Selects rows whose isUploaded is exactly 1. updateImageFiles sets this value and
    // updateUploading can set any value, so those two writes decide which rows appear here. Rows
    // with NULL or any other value never match.
    final String _sql = "SELECT * FROM ticket WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
        final int _columnIndexOfClosedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedDate");
        final int _columnIndexOfClosedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          _item = new Ticket();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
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
          final String _tmpCreatedDate;
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate);
          }
          _item.setCreatedDate(_tmpCreatedDate);
          final String _tmpCreatedTime;
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTime = null;
          } else {
            _tmpCreatedTime = _stmt.getText(_columnIndexOfCreatedTime);
          }
          _item.setCreatedTime(_tmpCreatedTime);
          final String _tmpClosedDate;
          if (_stmt.isNull(_columnIndexOfClosedDate)) {
            _tmpClosedDate = null;
          } else {
            _tmpClosedDate = _stmt.getText(_columnIndexOfClosedDate);
          }
          _item.setClosedDate(_tmpClosedDate);
          final String _tmpClosedTime;
          if (_stmt.isNull(_columnIndexOfClosedTime)) {
            _tmpClosedTime = null;
          } else {
            _tmpClosedTime = _stmt.getText(_columnIndexOfClosedTime);
          }
          _item.setClosedTime(_tmpClosedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          final Integer _tmpIsUploaded;
          if (_stmt.isNull(_columnIndexOfIsUploaded)) {
            _tmpIsUploaded = null;
          } else {
            // Every row in this result has isUploaded equal to 1, because the filter selects only
            // that value.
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
        // The returned list may be empty but is never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int isPendingUploads() {
    // Counts the same rows that getPendingUpload lists, without loading them. The result is the
    // count itself, not a 0 or 1 flag; for example, three matching rows give 3, so callers compare
    // it against 0.
    final String _sql = "SELECT count(*) FROM ticket WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) without GROUP BY always yields exactly one row, so for this query the else
        // branch is only a fallback. The count is narrowed from long to int.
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

  @Override
  public List<Ticket> getTicketsForDefect() {
    // Returns the same rows as getUploadedTickets, but as a single blocking read instead of
    // observed LiveData. Later changes to the table are not reflected in the list already
    // returned.
    final String _sql = "SELECT * FROM ticket WHERE serverTicketId > 0 AND status != 2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfServerTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serverTicketId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfBikeTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bikeTypeId");
        final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId");
        final int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
        final int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
        final int _columnIndexOfClosedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedDate");
        final int _columnIndexOfClosedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedTime");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final List<Ticket> _result = new ArrayList<Ticket>();
        while (_stmt.step()) {
          final Ticket _item;
          _item = new Ticket();
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final Long _tmpServerTicketId;
          if (_stmt.isNull(_columnIndexOfServerTicketId)) {
            _tmpServerTicketId = null;
          } else {
            _tmpServerTicketId = _stmt.getLong(_columnIndexOfServerTicketId);
          }
          _item.setServerTicketId(_tmpServerTicketId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          _item.setQrCode(_tmpQrCode);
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
          final String _tmpCreatedDate;
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null;
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate);
          }
          _item.setCreatedDate(_tmpCreatedDate);
          final String _tmpCreatedTime;
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTime = null;
          } else {
            _tmpCreatedTime = _stmt.getText(_columnIndexOfCreatedTime);
          }
          _item.setCreatedTime(_tmpCreatedTime);
          final String _tmpClosedDate;
          if (_stmt.isNull(_columnIndexOfClosedDate)) {
            _tmpClosedDate = null;
          } else {
            _tmpClosedDate = _stmt.getText(_columnIndexOfClosedDate);
          }
          _item.setClosedDate(_tmpClosedDate);
          final String _tmpClosedTime;
          if (_stmt.isNull(_columnIndexOfClosedTime)) {
            _tmpClosedTime = null;
          } else {
            _tmpClosedTime = _stmt.getText(_columnIndexOfClosedTime);
          }
          _item.setClosedTime(_tmpClosedTime);
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          _item.setComment(_tmpComment);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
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
          // The list holds standalone Ticket objects. Editing them changes nothing in the table
          // until a write method such as closeTicket or insert is called.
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
    // Removes every row in the table with no condition. An empty table stays empty, and nothing
    // reports how many rows were removed.
    final String _sql = "DELETE FROM ticket";
    // Runs as a write inside a transaction. Because it modifies the ticket table, it also makes
    // any active getUploadedTickets LiveData rerun and deliver a list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so a single step executes it completely, and its
        // return value is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete(final long serverTicketId) {
    // Removes every row with this serverTicketId, not just one. delete(Ticket) instead matches on
    // the local id column.
    final String _sql = "DELETE FROM ticket WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateUploading(final int isUploaded, final long id, final long serverTicketId) {
    // Sets the server id and the isUploaded value in one statement, so no reader sees one of them
    // changed without the other.
    final String _sql = "UPDATE ticket SET serverTicketId = ?, isUploaded = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind order follows the placeholders in the SQL, not the parameter order.
        // updateUploading(1, 7, 42) binds 42 to serverTicketId, 1 to isUploaded and 7 to the id in
        // the WHERE clause, which updates the row whose local id is 7.
        _stmt.bindLong(_argIndex, serverTicketId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // step executes the UPDATE, but the number of changed rows is not returned, so an id that
        // matches nothing looks the same to the caller as a success.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void closeTicket(final int status, final long serverTicketId) {
    // Updates every row that carries this serverTicketId. For example, closeTicket(2, 42) sets
    // status 2 on those rows, which then drop out of getTicketsForDefect and getUploadedTickets. A
    // serverTicketId that matches no row changes nothing.
    final String _sql = "UPDATE ticket SET status = ? WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // status is bound first because it fills the SET placeholder, which comes before the WHERE
        // placeholder in the SQL, matching the parameter order here.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateImageFiles(final String name, final long serverTicketId) {
    // Besides replacing name, this sets isUploaded to 1 on the matched rows, so they then appear
    // in getPendingUpload and raise the isPendingUploads count.
    final String _sql = "UPDATE ticket SET name = ?, isUploaded = 1 WHERE serverTicketId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // name is an object and may be null. In that case it is bound as SQL NULL, which clears
        // the column instead of keeping its old value.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        // serverTicketId fills the WHERE placeholder, so every row sharing that value gets the
        // same name.
        _stmt.bindLong(_argIndex, serverTicketId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every Ticket field shown above is bound and read directly as a
  // long or as text, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
