/*
 * Implements the partial_rental queries by preparing SQLite statements on a RoomDatabase
 * connection. Each method runs its work through DBUtil.performBlocking, which blocks the caller
 * until it is done. Reads pass the read-only flag and writes run inside a transaction, and every
 * statement is closed in a finally block. Inserting or deleting a whole entity goes through two
 * adapters built once in the constructor; the other methods bind their arguments and step a
 * prepared statement themselves. Every read maps columns by name onto a new PartialRental and
 * turns SQL NULL into a null field.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.PartialRental;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartialRentalDao_Impl implements PartialRentalDao {
  // The database all methods share; each call receives a connection from it inside the
  // performBlocking lambda.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it supplies the INSERT text through createQuery and
  // fills the placeholders through bind.
  private final EntityInsertAdapter<PartialRental> __insertAdapterOfPartialRental;

  // Reused for every entity delete; it matches the row by id alone, so the other fields of the
  // passed entity play no part.
  private final EntityDeleteOrUpdateAdapter<PartialRental> __deleteAdapterOfPartialRental;

  // Builds both adapters up front so that each insert or delete call reuses the same adapter
  // objects.
  public PartialRentalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL text and the binding;
    // EntityInsertAdapter.insert, called from insert below, runs the statement.
    this.__insertAdapterOfPartialRental = new EntityInsertAdapter<PartialRental>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR ABORT, a row that breaks a constraint, such as an id already in the
        // table, makes the insert throw and leaves the table unchanged. The thirteen column names
        // must stay in the order of the placeholder indexes used in bind.
        return "INSERT OR ABORT INTO `partial_rental` (`id`,`contractId`,`firstName`,`lastName`,`qrCodes`,`productIds`,`returnAt`,`returnRentalPoint`,`returnType`,`diffRentalCosts`,`returnedProducts`,`isUploaded`,`isPrinted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes start at 1 and follow the column list: id is 1, contractId is 2, and
      // so on up to isPrinted at 13. Each boxed or String field is checked first, so a null
      // becomes SQL NULL instead of failing on unboxing.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PartialRental entity) {
        // A null id inserts NULL into the key column; for an INTEGER PRIMARY KEY, SQLite replaces
        // that NULL with a fresh row id.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // bindLong widens the Integer id to long, so no value is lost on the way in.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContractId());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastName());
        }
        if (entity.getQrCodes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getQrCodes());
        }
        if (entity.getProductIds() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProductIds());
        }
        if (entity.getReturnAt() == null) {
          statement.bindNull(7);
        } else {
          // returnAt, diffRentalCosts and returnedProducts are stored as the exact text held in
          // the entity; no parsing or format check happens here.
          statement.bindText(7, entity.getReturnAt());
        }
        if (entity.getReturnRentalPoint() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getReturnRentalPoint());
        }
        if (entity.getReturnType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getReturnType());
        }
        if (entity.getDiffRentalCosts() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDiffRentalCosts());
        }
        if (entity.getReturnedProducts() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getReturnedProducts());
        }
        if (entity.getIsUploaded() == null) {
          statement.bindNull(12);
        } else {
          // isUploaded and isPrinted are stored as given, so any integer can be written, not only
          // 0 or 1; the pending queries match only the value 1.
          statement.bindLong(12, entity.getIsUploaded());
        }
        if (entity.getIsPrinted() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getIsPrinted());
        }
      }
    };
    // Deletes match on id only, as the DELETE text shows.
    this.__deleteAdapterOfPartialRental = new EntityDeleteOrUpdateAdapter<PartialRental>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `partial_rental` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PartialRental entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an entity without
        // an id removes nothing and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Nothing is returned, so a key that SQLite assigns for a null id is not handed back to the
  // caller.
  @Override
  public void insert(final PartialRental partialCancellation) {
    // The flags false and true mark the call as a write that runs in a transaction; the lambda
    // returns null only because a result value is required.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPartialRental.insert(_connection, partialCancellation);
      return null;
    });
  }

  @Override
  public void delete(final PartialRental partialCancellation) {
    // handle binds the id and runs the DELETE; the number of removed rows is not passed back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfPartialRental.handle(_connection, partialCancellation);
      return null;
    });
  }

  @Override
  public PartialRental get(final long contractId) {
    // There is no ORDER BY or LIMIT: if several rows share the contract id, the first one SQLite
    // yields is returned and the rest are skipped.
    final String _sql = "SELECT * FROM partial_rental WHERE contractId = ?";
    // The flags true and false mark a read-only call with no explicit transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // contractId is a primitive long, so no null check is needed before binding it.
        _stmt.bindLong(_argIndex, contractId);
        // SELECT * gives no fixed column positions, so each column is looked up by name once,
        // before stepping. A missing column makes getColumnIndexOrThrow throw instead of reading
        // the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfQrCodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCodes");
        final int _columnIndexOfProductIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productIds");
        final int _columnIndexOfReturnAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnAt");
        final int _columnIndexOfReturnRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnRentalPoint");
        final int _columnIndexOfReturnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnType");
        final int _columnIndexOfDiffRentalCosts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diffRentalCosts");
        final int _columnIndexOfReturnedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnedProducts");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final PartialRental _result;
        // step returns false when no row matches; the method then returns null, not an empty
        // object, so callers must check for null.
        if (_stmt.step()) {
          _result = new PartialRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // Integer columns are read as long and narrowed by an int cast, which keeps only the
            // low 32 bits: a stored 4294967297 (2^32 + 1) comes back as 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          // The mapping uses new PartialRental() and one setter per column, so the entity must
          // keep a no-argument constructor and all thirteen setters.
          _result.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            // contractId stays a Long, so unlike the Integer fields it is never narrowed.
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpQrCodes;
          if (_stmt.isNull(_columnIndexOfQrCodes)) {
            _tmpQrCodes = null;
          } else {
            _tmpQrCodes = _stmt.getText(_columnIndexOfQrCodes);
          }
          _result.setQrCodes(_tmpQrCodes);
          final String _tmpProductIds;
          if (_stmt.isNull(_columnIndexOfProductIds)) {
            _tmpProductIds = null;
          } else {
            _tmpProductIds = _stmt.getText(_columnIndexOfProductIds);
          }
          _result.setProductIds(_tmpProductIds);
          final String _tmpReturnAt;
          if (_stmt.isNull(_columnIndexOfReturnAt)) {
            _tmpReturnAt = null;
          } else {
            _tmpReturnAt = _stmt.getText(_columnIndexOfReturnAt);
          }
          _result.setReturnAt(_tmpReturnAt);
          final Integer _tmpReturnRentalPoint;
          if (_stmt.isNull(_columnIndexOfReturnRentalPoint)) {
            _tmpReturnRentalPoint = null;
          } else {
            _tmpReturnRentalPoint = (int) (_stmt.getLong(_columnIndexOfReturnRentalPoint));
          }
          _result.setReturnRentalPoint(_tmpReturnRentalPoint);
          final Integer _tmpReturnType;
          if (_stmt.isNull(_columnIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = (int) (_stmt.getLong(_columnIndexOfReturnType));
          }
          _result.setReturnType(_tmpReturnType);
          final String _tmpDiffRentalCosts;
          if (_stmt.isNull(_columnIndexOfDiffRentalCosts)) {
            _tmpDiffRentalCosts = null;
          } else {
            _tmpDiffRentalCosts = _stmt.getText(_columnIndexOfDiffRentalCosts);
          }
          _result.setDiffRentalCosts(_tmpDiffRentalCosts);
          final String _tmpReturnedProducts;
          if (_stmt.isNull(_columnIndexOfReturnedProducts)) {
            _tmpReturnedProducts = null;
          } else {
            _tmpReturnedProducts = _stmt.getText(_columnIndexOfReturnedProducts);
          }
          _result.setReturnedProducts(_tmpReturnedProducts);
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
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  // Returns the first row whose comma-separated productIds holds productId as a whole entry, so
  // "12" does not match a list holding "112". Other matching rows are dropped. SQLite LIKE ignores
  // ASCII case and treats % and _ inside productId as wildcards.
  @Override
  public PartialRental contain(final String productId) {
    // The list is wrapped in commas so that its first and last entries are matched like the others
    final String _sql = "SELECT * FROM partial_rental WHERE ',' || productIds || ',' LIKE '%,' || ? || ',%' ";
    // A read-only call, as in get.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null productId binds NULL. Concatenating with NULL yields NULL, and LIKE against NULL
        // is never true, so nothing matches and null is returned. Rows whose productIds is NULL
        // never match, for the same reason.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The id is bound as a parameter, so it is never spliced into the SQL text. A value that
          // itself contains a comma can still span entries: "3,4" matches the list "3,4,5",
          // because ",3,4,5," contains ",3,4,".
          _stmt.bindText(_argIndex, productId);
        }
        // The column lookup and row mapping below follow get exactly, including the int narrowing
        // of Integer columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfQrCodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCodes");
        final int _columnIndexOfProductIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productIds");
        final int _columnIndexOfReturnAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnAt");
        final int _columnIndexOfReturnRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnRentalPoint");
        final int _columnIndexOfReturnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnType");
        final int _columnIndexOfDiffRentalCosts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diffRentalCosts");
        final int _columnIndexOfReturnedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnedProducts");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        final PartialRental _result;
        // Only the first matching row is mapped; with no match the result is null.
        if (_stmt.step()) {
          _result = new PartialRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _result.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpQrCodes;
          if (_stmt.isNull(_columnIndexOfQrCodes)) {
            _tmpQrCodes = null;
          } else {
            _tmpQrCodes = _stmt.getText(_columnIndexOfQrCodes);
          }
          _result.setQrCodes(_tmpQrCodes);
          final String _tmpProductIds;
          if (_stmt.isNull(_columnIndexOfProductIds)) {
            _tmpProductIds = null;
          } else {
            _tmpProductIds = _stmt.getText(_columnIndexOfProductIds);
          }
          _result.setProductIds(_tmpProductIds);
          final String _tmpReturnAt;
          if (_stmt.isNull(_columnIndexOfReturnAt)) {
            _tmpReturnAt = null;
          } else {
            _tmpReturnAt = _stmt.getText(_columnIndexOfReturnAt);
          }
          _result.setReturnAt(_tmpReturnAt);
          final Integer _tmpReturnRentalPoint;
          if (_stmt.isNull(_columnIndexOfReturnRentalPoint)) {
            _tmpReturnRentalPoint = null;
          } else {
            _tmpReturnRentalPoint = (int) (_stmt.getLong(_columnIndexOfReturnRentalPoint));
          }
          _result.setReturnRentalPoint(_tmpReturnRentalPoint);
          final Integer _tmpReturnType;
          if (_stmt.isNull(_columnIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = (int) (_stmt.getLong(_columnIndexOfReturnType));
          }
          _result.setReturnType(_tmpReturnType);
          final String _tmpDiffRentalCosts;
          if (_stmt.isNull(_columnIndexOfDiffRentalCosts)) {
            _tmpDiffRentalCosts = null;
          } else {
            _tmpDiffRentalCosts = _stmt.getText(_columnIndexOfDiffRentalCosts);
          }
          _result.setDiffRentalCosts(_tmpDiffRentalCosts);
          final String _tmpReturnedProducts;
          if (_stmt.isNull(_columnIndexOfReturnedProducts)) {
            _tmpReturnedProducts = null;
          } else {
            _tmpReturnedProducts = _stmt.getText(_columnIndexOfReturnedProducts);
          }
          _result.setReturnedProducts(_tmpReturnedProducts);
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
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<PartialRental> getPendingPrints() {
    // Rows whose isPrinted is NULL or any value other than 1 are left out.
    final String _sql = "SELECT * FROM partial_rental WHERE isPrinted = 1";
    // The whole result is collected before the call returns, so later updates to the table do not
    // change the returned list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfQrCodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCodes");
        final int _columnIndexOfProductIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productIds");
        final int _columnIndexOfReturnAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnAt");
        final int _columnIndexOfReturnRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnRentalPoint");
        final int _columnIndexOfReturnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnType");
        final int _columnIndexOfDiffRentalCosts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diffRentalCosts");
        final int _columnIndexOfReturnedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnedProducts");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // Stays empty, never null, when no row has isPrinted equal to 1.
        final List<PartialRental> _result = new ArrayList<PartialRental>();
        // Each step yields one row, which is mapped into a fresh PartialRental and appended.
        // Without ORDER BY, the order of the list is whatever SQLite returns.
        while (_stmt.step()) {
          final PartialRental _item;
          _item = new PartialRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // The same narrowing as in get applies: values outside the int range wrap.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _item.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _item.setLastName(_tmpLastName);
          final String _tmpQrCodes;
          if (_stmt.isNull(_columnIndexOfQrCodes)) {
            _tmpQrCodes = null;
          } else {
            _tmpQrCodes = _stmt.getText(_columnIndexOfQrCodes);
          }
          _item.setQrCodes(_tmpQrCodes);
          final String _tmpProductIds;
          if (_stmt.isNull(_columnIndexOfProductIds)) {
            _tmpProductIds = null;
          } else {
            _tmpProductIds = _stmt.getText(_columnIndexOfProductIds);
          }
          _item.setProductIds(_tmpProductIds);
          final String _tmpReturnAt;
          if (_stmt.isNull(_columnIndexOfReturnAt)) {
            _tmpReturnAt = null;
          } else {
            _tmpReturnAt = _stmt.getText(_columnIndexOfReturnAt);
          }
          _item.setReturnAt(_tmpReturnAt);
          final Integer _tmpReturnRentalPoint;
          if (_stmt.isNull(_columnIndexOfReturnRentalPoint)) {
            _tmpReturnRentalPoint = null;
          } else {
            _tmpReturnRentalPoint = (int) (_stmt.getLong(_columnIndexOfReturnRentalPoint));
          }
          _item.setReturnRentalPoint(_tmpReturnRentalPoint);
          final Integer _tmpReturnType;
          if (_stmt.isNull(_columnIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = (int) (_stmt.getLong(_columnIndexOfReturnType));
          }
          _item.setReturnType(_tmpReturnType);
          final String _tmpDiffRentalCosts;
          if (_stmt.isNull(_columnIndexOfDiffRentalCosts)) {
            _tmpDiffRentalCosts = null;
          } else {
            _tmpDiffRentalCosts = _stmt.getText(_columnIndexOfDiffRentalCosts);
          }
          _item.setDiffRentalCosts(_tmpDiffRentalCosts);
          final String _tmpReturnedProducts;
          if (_stmt.isNull(_columnIndexOfReturnedProducts)) {
            _tmpReturnedProducts = null;
          } else {
            _tmpReturnedProducts = _stmt.getText(_columnIndexOfReturnedProducts);
          }
          _item.setReturnedProducts(_tmpReturnedProducts);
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
          // The item is appended only after all thirteen fields are set.
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed whether the loop finishes or a read throws; in the second case
        // the partly built list is discarded.
        _stmt.close();
      }
    });
  }

  @Override
  public int isPendingUploads() {
    // count(*) always yields exactly one non-null row, even on an empty table, so the null and
    // no-row branches below are guards that fall back to 0.
    final String _sql = "SELECT count(*) FROM partial_rental WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed to int, which holds any count up to 2147483647 matching rows.
            _tmp = (int) (_stmt.getLong(0));
          }
          // The primitive int return type cannot hold null, so a null count becomes 0.
          if (_tmp == null) {
            _result = 0;
          } else {
            _result = _tmp;
          }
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
  public List<PartialRental> getPendingUploads() {
    // Selects the same rows that isPendingUploads counts, so the list size equals that count when
    // no write happens between the two calls.
    final String _sql = "SELECT * FROM partial_rental WHERE isUploaded = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is looked up once, before the loop, and reused for every row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfQrCodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCodes");
        final int _columnIndexOfProductIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productIds");
        final int _columnIndexOfReturnAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnAt");
        final int _columnIndexOfReturnRentalPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnRentalPoint");
        final int _columnIndexOfReturnType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnType");
        final int _columnIndexOfDiffRentalCosts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diffRentalCosts");
        final int _columnIndexOfReturnedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnedProducts");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
        final int _columnIndexOfIsPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPrinted");
        // Stays empty, never null, when no row has isUploaded equal to 1.
        final List<PartialRental> _result = new ArrayList<PartialRental>();
        // Mapping per row matches getPendingPrints; only the WHERE clause differs.
        while (_stmt.step()) {
          final PartialRental _item;
          _item = new PartialRental();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final Long _tmpContractId;
          if (_stmt.isNull(_columnIndexOfContractId)) {
            _tmpContractId = null;
          } else {
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _item.setContractId(_tmpContractId);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _item.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _item.setLastName(_tmpLastName);
          final String _tmpQrCodes;
          if (_stmt.isNull(_columnIndexOfQrCodes)) {
            _tmpQrCodes = null;
          } else {
            _tmpQrCodes = _stmt.getText(_columnIndexOfQrCodes);
          }
          _item.setQrCodes(_tmpQrCodes);
          final String _tmpProductIds;
          if (_stmt.isNull(_columnIndexOfProductIds)) {
            _tmpProductIds = null;
          } else {
            _tmpProductIds = _stmt.getText(_columnIndexOfProductIds);
          }
          _item.setProductIds(_tmpProductIds);
          final String _tmpReturnAt;
          if (_stmt.isNull(_columnIndexOfReturnAt)) {
            _tmpReturnAt = null;
          } else {
            _tmpReturnAt = _stmt.getText(_columnIndexOfReturnAt);
          }
          _item.setReturnAt(_tmpReturnAt);
          final Integer _tmpReturnRentalPoint;
          if (_stmt.isNull(_columnIndexOfReturnRentalPoint)) {
            _tmpReturnRentalPoint = null;
          } else {
            _tmpReturnRentalPoint = (int) (_stmt.getLong(_columnIndexOfReturnRentalPoint));
          }
          _item.setReturnRentalPoint(_tmpReturnRentalPoint);
          final Integer _tmpReturnType;
          if (_stmt.isNull(_columnIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = (int) (_stmt.getLong(_columnIndexOfReturnType));
          }
          _item.setReturnType(_tmpReturnType);
          final String _tmpDiffRentalCosts;
          if (_stmt.isNull(_columnIndexOfDiffRentalCosts)) {
            _tmpDiffRentalCosts = null;
          } else {
            _tmpDiffRentalCosts = _stmt.getText(_columnIndexOfDiffRentalCosts);
          }
          _item.setDiffRentalCosts(_tmpDiffRentalCosts);
          final String _tmpReturnedProducts;
          if (_stmt.isNull(_columnIndexOfReturnedProducts)) {
            _tmpReturnedProducts = null;
          } else {
            _tmpReturnedProducts = _stmt.getText(_columnIndexOfReturnedProducts);
          }
          _item.setReturnedProducts(_tmpReturnedProducts);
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
        // The statement is released even if mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    // With no WHERE clause, every row is removed, whatever its flags.
    final String _sql = "DELETE FROM partial_rental";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it produces no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // delete() is void; the null only satisfies the lambda's result type.
      return null;
    });
  }

  @Override
  public void updatePrinting(final int isPrinted, final long contractId) {
    // Sets the flag on every row with that contract id; if none match, nothing changes and no
    // error is raised.
    final String _sql = "UPDATE partial_rental SET isPrinted = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The new value goes to placeholder 1 and the contract id to placeholder 2, in the order
        // they appear in the SQL; swapping them would set the flag on the wrong rows.
        _stmt.bindLong(_argIndex, isPrinted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        // The UPDATE completes in this one step; the count of changed rows is not returned.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateUploading(final int isUploaded, final long contractId) {
    // Works like updatePrinting but for isUploaded. Writing 1 makes the contract's rows appear in
    // getPendingUploads and in isPendingUploads.
    final String _sql = "UPDATE partial_rental SET isUploaded = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder 1 takes the flag value, and the contract id follows at placeholder 2.
        _stmt.bindLong(_argIndex, isUploaded);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        // Closed in finally so that a failed UPDATE still releases the statement.
        _stmt.close();
      }
      return null;
    });
  }

  // Empty, because every PartialRental column maps directly to an Integer, Long or String, and
  // none of those needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
