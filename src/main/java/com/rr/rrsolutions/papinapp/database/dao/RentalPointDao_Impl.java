/*
 * Implements RentalPointDao on a RoomDatabase. Two adapters built in the constructor handle
 * insert, of one point or a list, and delete by id; every other method prepares its own SQL per
 * call. The three full-row readers (get, get by id and the non-hotel list) map all eighteen
 * columns the same way, turning SQL NULL into a null field and narrowing integers to int. The
 * single-value lookups translate between a rental point id and its accountId, clientId, name,
 * country and two integer flags, and fall back to 0, false or null when no row matches. Writes run
 * inside a transaction, reads on a read-only connection, and each statement is closed in a finally
 * block.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.RentalPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes rental_point. Rental points are keyed by id; accountId links a point to the
 * account that runs it, and the price tables are keyed by that account id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RentalPointDao_Impl implements RentalPointDao {
  // Every method hands this handle to DBUtil.performBlocking, which lends a connection for the
  // length of one lambda and returns its result.
  private final RoomDatabase __db;

  // Shared by both insert overloads, so single and list inserts use the same SQL and the same
  // binding.
  private final EntityInsertAdapter<RentalPoint> __insertAdapterOfRentalPoint;

  // Used only by delete(RentalPoint); it keys solely on id, so the other fields of the passed
  // object have no effect on which row goes.
  private final EntityDeleteOrUpdateAdapter<RentalPoint> __deleteAdapterOfRentalPoint;

  // Only creates the two adapters; no query runs during construction, so a database problem shows
  // up on the first call instead.
  public RentalPointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRentalPoint = new EntityInsertAdapter<RentalPoint>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen placeholders in this exact column order; bind fills them by position 1 to 18,
        // so a new column must be added to the list and to bind at the same index. OR ABORT makes
        // a conflict, such as an id already stored, throw instead of overwriting the existing
        // point.
        return "INSERT OR ABORT INTO `rental_point` (`id`,`city`,`phone`,`businessName`,`region`,`street`,`village`,`clientId`,`accountId`,`deleted`,`isHotel`,`latitude`,`longitude`,`sorting`,`vat`,`returnContractCopy`,`country`,`enableQRCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RentalPoint entity) {
        // A null id is bound as SQL NULL rather than 0; with an INTEGER PRIMARY KEY column SQLite
        // would then choose the id itself.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCity());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPhone());
        }
        if (entity.getBusinessName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBusinessName());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRegion());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStreet());
        }
        if (entity.getVillage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVillage());
        }
        // clientId and accountId go in as integers; getClientId, getAccountId and getRentalPointId
        // later look them up by equality, so the value stored here is exactly what those lookups
        // compare against.
        if (entity.getClientId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getClientId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAccountId());
        }
        if (entity.getDeleted() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDeleted());
        }
        if (entity.getIsHotel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIsHotel());
        }
        // Coordinates are stored as text exactly as given, not as numbers, so they round-trip
        // without rounding and any parsing happens outside this class.
        if (entity.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLongitude());
        }
        if (entity.getSorting() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getSorting());
        }
        // vat is text as well, so leading zeros or letters in it survive storage.
        if (entity.getVat() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getVat());
        }
        // returnContractCopy and enableQRCode are stored as integers; getReturnCopy and
        // getEnableQRCode later treat any non-zero value as true, so 1 and 2 read back the same.
        if (entity.getReturnContractCopy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getReturnContractCopy());
        }
        // country is an integer code; getCountry returns it unchanged.
        if (entity.getCountry() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getCountry());
        }
        if (entity.getEnableQRCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getEnableQRCode());
        }
      }
    };
    // Builds a DELETE keyed on id alone; whatever else the RentalPoint holds is ignored.
    this.__deleteAdapterOfRentalPoint = new EntityDeleteOrUpdateAdapter<RentalPoint>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An id not in the table deletes nothing and raises no error; a null id binds NULL, and id
        // = NULL is never true in SQL, so it deletes nothing as well.
        return "DELETE FROM `rental_point` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RentalPoint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Inserts one point in its own write transaction; a conflict throws and leaves the table as it
  // was.
  @Override
  public void insert(final RentalPoint rentalPoint) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRentalPoint.insert(_connection, rentalPoint);
      return null;
    });
  }

  // Inserts the whole list inside one transaction: the adapter binds and steps each element in
  // turn, and if any element conflicts the exception ends the transaction without commit, so none
  // of the list is kept. An empty list writes no row.
  @Override
  public void insert(final List<RentalPoint> rentalPoints) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRentalPoint.insert(_connection, rentalPoints);
      return null;
    });
  }

  // Removes the row whose id equals the argument's id, inside a write transaction.
  @Override
  public void delete(final RentalPoint rentalPoint) {
    // The method is void, so the number of rows the adapter removed is not passed back; callers
    // cannot tell whether the point existed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRentalPoint.handle(_connection, rentalPoint);
      return null;
    });
  }

  // Returns all points, hotels included, in no guaranteed order since the query has no ORDER BY;
  // the sorting column is read into each object but not used to order the list. An empty table
  // gives an empty list, not null.
  @Override
  public List<RentalPoint> get() {
    final String _sql = "SELECT * FROM rental_point";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are resolved by name once, before the row loop, so each row reads by index;
        // getColumnIndexOrThrow throws if the table lacks any of the eighteen columns, for example
        // after a schema change without a matching entity change.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfBusinessName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessName");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "village");
        final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfIsHotel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHotel");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfReturnContractCopy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnContractCopy");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfEnableQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableQRCode");
        final List<RentalPoint> _result = new ArrayList<RentalPoint>();
        // Each step advances one row and returns false after the last, ending the loop; every row
        // gets a new RentalPoint, so list elements never share state.
        while (_stmt.step()) {
          final RentalPoint _item;
          _item = new RentalPoint();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            // SQLite keeps integers as 64-bit; the cast keeps the low 32 bits, so 4294967297 would
            // arrive as 1, while values within int range pass through unchanged.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpCity;
          // NULL text becomes null, not an empty string, so callers reading city, phone, names,
          // coordinates or vat must be ready for null.
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          _item.setCity(_tmpCity);
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _item.setPhone(_tmpPhone);
          final String _tmpBusinessName;
          if (_stmt.isNull(_columnIndexOfBusinessName)) {
            _tmpBusinessName = null;
          } else {
            _tmpBusinessName = _stmt.getText(_columnIndexOfBusinessName);
          }
          _item.setBusinessName(_tmpBusinessName);
          final String _tmpRegion;
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion);
          }
          _item.setRegion(_tmpRegion);
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          _item.setStreet(_tmpStreet);
          final String _tmpVillage;
          if (_stmt.isNull(_columnIndexOfVillage)) {
            _tmpVillage = null;
          } else {
            _tmpVillage = _stmt.getText(_columnIndexOfVillage);
          }
          _item.setVillage(_tmpVillage);
          final Integer _tmpClientId;
          if (_stmt.isNull(_columnIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = (int) (_stmt.getLong(_columnIndexOfClientId));
          }
          _item.setClientId(_tmpClientId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          final Integer _tmpDeleted;
          if (_stmt.isNull(_columnIndexOfDeleted)) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          }
          _item.setDeleted(_tmpDeleted);
          final Integer _tmpIsHotel;
          if (_stmt.isNull(_columnIndexOfIsHotel)) {
            _tmpIsHotel = null;
          } else {
            _tmpIsHotel = (int) (_stmt.getLong(_columnIndexOfIsHotel));
          }
          _item.setIsHotel(_tmpIsHotel);
          final String _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
          }
          _item.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
          }
          _item.setLongitude(_tmpLongitude);
          final Integer _tmpSorting;
          if (_stmt.isNull(_columnIndexOfSorting)) {
            _tmpSorting = null;
          } else {
            _tmpSorting = (int) (_stmt.getLong(_columnIndexOfSorting));
          }
          _item.setSorting(_tmpSorting);
          final String _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = _stmt.getText(_columnIndexOfVat);
          }
          _item.setVat(_tmpVat);
          final Integer _tmpReturnContractCopy;
          if (_stmt.isNull(_columnIndexOfReturnContractCopy)) {
            _tmpReturnContractCopy = null;
          } else {
            _tmpReturnContractCopy = (int) (_stmt.getLong(_columnIndexOfReturnContractCopy));
          }
          _item.setReturnContractCopy(_tmpReturnContractCopy);
          final Integer _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = (int) (_stmt.getLong(_columnIndexOfCountry));
          }
          _item.setCountry(_tmpCountry);
          final Integer _tmpEnableQRCode;
          if (_stmt.isNull(_columnIndexOfEnableQRCode)) {
            _tmpEnableQRCode = null;
          } else {
            _tmpEnableQRCode = (int) (_stmt.getLong(_columnIndexOfEnableQRCode));
          }
          _item.setEnableQRCode(_tmpEnableQRCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up one point by id and returns null, not an empty object, when the id is absent, so
  // callers need a null check before using the result.
  @Override
  public RentalPoint get(final int rentalPointId) {
    final String _sql = "SELECT * FROM rental_point WHERE id = ?";
    // Runs on a read-only connection without a transaction, like every single-value lookup below.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rentalPointId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfBusinessName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessName");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "village");
        final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfIsHotel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHotel");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfReturnContractCopy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnContractCopy");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfEnableQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableQRCode");
        final RentalPoint _result;
        // Only the first row is read; because the delete adapter treats id as the row key, at most
        // one row is expected.
        if (_stmt.step()) {
          _result = new RentalPoint();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _result.setId(_tmpId);
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          _result.setCity(_tmpCity);
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _result.setPhone(_tmpPhone);
          final String _tmpBusinessName;
          if (_stmt.isNull(_columnIndexOfBusinessName)) {
            _tmpBusinessName = null;
          } else {
            _tmpBusinessName = _stmt.getText(_columnIndexOfBusinessName);
          }
          _result.setBusinessName(_tmpBusinessName);
          final String _tmpRegion;
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion);
          }
          _result.setRegion(_tmpRegion);
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          _result.setStreet(_tmpStreet);
          final String _tmpVillage;
          if (_stmt.isNull(_columnIndexOfVillage)) {
            _tmpVillage = null;
          } else {
            _tmpVillage = _stmt.getText(_columnIndexOfVillage);
          }
          _result.setVillage(_tmpVillage);
          final Integer _tmpClientId;
          if (_stmt.isNull(_columnIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = (int) (_stmt.getLong(_columnIndexOfClientId));
          }
          _result.setClientId(_tmpClientId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _result.setAccountId(_tmpAccountId);
          final Integer _tmpDeleted;
          if (_stmt.isNull(_columnIndexOfDeleted)) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          }
          _result.setDeleted(_tmpDeleted);
          final Integer _tmpIsHotel;
          if (_stmt.isNull(_columnIndexOfIsHotel)) {
            _tmpIsHotel = null;
          } else {
            _tmpIsHotel = (int) (_stmt.getLong(_columnIndexOfIsHotel));
          }
          _result.setIsHotel(_tmpIsHotel);
          final String _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
          }
          _result.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
          }
          _result.setLongitude(_tmpLongitude);
          final Integer _tmpSorting;
          if (_stmt.isNull(_columnIndexOfSorting)) {
            _tmpSorting = null;
          } else {
            _tmpSorting = (int) (_stmt.getLong(_columnIndexOfSorting));
          }
          _result.setSorting(_tmpSorting);
          final String _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = _stmt.getText(_columnIndexOfVat);
          }
          _result.setVat(_tmpVat);
          final Integer _tmpReturnContractCopy;
          if (_stmt.isNull(_columnIndexOfReturnContractCopy)) {
            _tmpReturnContractCopy = null;
          } else {
            _tmpReturnContractCopy = (int) (_stmt.getLong(_columnIndexOfReturnContractCopy));
          }
          _result.setReturnContractCopy(_tmpReturnContractCopy);
          final Integer _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = (int) (_stmt.getLong(_columnIndexOfCountry));
          }
          _result.setCountry(_tmpCountry);
          final Integer _tmpEnableQRCode;
          if (_stmt.isNull(_columnIndexOfEnableQRCode)) {
            _tmpEnableQRCode = null;
          } else {
            _tmpEnableQRCode = (int) (_stmt.getLong(_columnIndexOfEnableQRCode));
          }
          _result.setEnableQRCode(_tmpEnableQRCode);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns only rows whose isHotel is exactly 0. Rows holding NULL there are left out too,
  // because NULL = 0 is not true in SQL, and so is any non-zero value such as 1 or 2.
  @Override
  public List<RentalPoint> getRentalPointsWithOutHotels() {
    final String _sql = "SELECT * FROM rental_point WHERE isHotel = 0";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfBusinessName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessName");
        final int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
        final int _columnIndexOfStreet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "street");
        final int _columnIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "village");
        final int _columnIndexOfClientId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientId");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfIsHotel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHotel");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfReturnContractCopy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnContractCopy");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfEnableQRCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableQRCode");
        final List<RentalPoint> _result = new ArrayList<RentalPoint>();
        // Row mapping is the same as in get(); a column added to the entity has to be added to all
        // three full-row readers or it will stay null in some of them.
        while (_stmt.step()) {
          final RentalPoint _item;
          _item = new RentalPoint();
          final Integer _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          _item.setId(_tmpId);
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          _item.setCity(_tmpCity);
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          _item.setPhone(_tmpPhone);
          final String _tmpBusinessName;
          if (_stmt.isNull(_columnIndexOfBusinessName)) {
            _tmpBusinessName = null;
          } else {
            _tmpBusinessName = _stmt.getText(_columnIndexOfBusinessName);
          }
          _item.setBusinessName(_tmpBusinessName);
          final String _tmpRegion;
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion);
          }
          _item.setRegion(_tmpRegion);
          final String _tmpStreet;
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet);
          }
          _item.setStreet(_tmpStreet);
          final String _tmpVillage;
          if (_stmt.isNull(_columnIndexOfVillage)) {
            _tmpVillage = null;
          } else {
            _tmpVillage = _stmt.getText(_columnIndexOfVillage);
          }
          _item.setVillage(_tmpVillage);
          final Integer _tmpClientId;
          if (_stmt.isNull(_columnIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = (int) (_stmt.getLong(_columnIndexOfClientId));
          }
          _item.setClientId(_tmpClientId);
          final Integer _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = (int) (_stmt.getLong(_columnIndexOfAccountId));
          }
          _item.setAccountId(_tmpAccountId);
          final Integer _tmpDeleted;
          if (_stmt.isNull(_columnIndexOfDeleted)) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          }
          _item.setDeleted(_tmpDeleted);
          final Integer _tmpIsHotel;
          if (_stmt.isNull(_columnIndexOfIsHotel)) {
            _tmpIsHotel = null;
          } else {
            _tmpIsHotel = (int) (_stmt.getLong(_columnIndexOfIsHotel));
          }
          _item.setIsHotel(_tmpIsHotel);
          final String _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
          }
          _item.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
          }
          _item.setLongitude(_tmpLongitude);
          final Integer _tmpSorting;
          if (_stmt.isNull(_columnIndexOfSorting)) {
            _tmpSorting = null;
          } else {
            _tmpSorting = (int) (_stmt.getLong(_columnIndexOfSorting));
          }
          _item.setSorting(_tmpSorting);
          final String _tmpVat;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = _stmt.getText(_columnIndexOfVat);
          }
          _item.setVat(_tmpVat);
          final Integer _tmpReturnContractCopy;
          if (_stmt.isNull(_columnIndexOfReturnContractCopy)) {
            _tmpReturnContractCopy = null;
          } else {
            _tmpReturnContractCopy = (int) (_stmt.getLong(_columnIndexOfReturnContractCopy));
          }
          _item.setReturnContractCopy(_tmpReturnContractCopy);
          final Integer _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = (int) (_stmt.getLong(_columnIndexOfCountry));
          }
          _item.setCountry(_tmpCountry);
          final Integer _tmpEnableQRCode;
          if (_stmt.isNull(_columnIndexOfEnableQRCode)) {
            _tmpEnableQRCode = null;
          } else {
            _tmpEnableQRCode = (int) (_stmt.getLong(_columnIndexOfEnableQRCode));
          }
          _item.setEnableQRCode(_tmpEnableQRCode);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties rental_point in one write transaction; no other table is touched here.
  @Override
  public void delete() {
    final String _sql = "DELETE FROM rental_point";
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

  // Looks up by rental point id and returns businessName; null covers both a missing point and a
  // stored NULL name, which callers cannot tell apart.
  @Override
  public String getRentalPointName(final int rentalPointId) {
    final String _sql = "SELECT businessName FROM rental_point WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rentalPointId);
        final String _result;
        if (_stmt.step()) {
          // The isNull check on column 0 keeps a NULL name as null instead of reading it as text.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Callers pass an account id (a contract's start or end point) and get the rental point of that account.
  @Override
  public int getRentalPointId(final int accountId) {
    // Returns the id of the first row SQLite yields for this account, or 0 when none does. If
    // several points share an accountId, which one comes back is not defined, as there is no ORDER
    // BY.
    final String _sql = "SELECT id FROM rental_point WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final int _result;
        // step returning false means no point for this account, hence the 0 fallback; a point
        // whose real id is 0 would look the same.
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

  // Reverse of getRentalPointId: maps a point id to its accountId, or 0 when the id is unknown.
  // For an account a that runs a point, getAccountId(getRentalPointId(a)) gives a back.
  @Override
  public int getAccountId(final int rentalPointId) {
    final String _sql = "SELECT accountId FROM rental_point WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rentalPointId);
        final int _result;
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

  // Callers pass the logged-in account id.
  @Override
  public int getClientId(final int accountId) {
    // Reads clientId from the first point run by this account; 0 when the account runs no point,
    // and with several points the chosen one is not defined.
    final String _sql = "SELECT clientId FROM rental_point WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final int _result;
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

  // Reads returnContractCopy by point id; any non-zero stored value counts as true (1 or 2 give
  // true, 0 gives false), and a missing point also gives false.
  @Override
  public boolean getReturnCopy(final int rentalPointId) {
    final String _sql = "SELECT returnContractCopy FROM rental_point WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rentalPointId);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same rule as getReturnCopy applied to enableQRCode, so the result is true only for an existing
  // point holding a non-zero value.
  @Override
  public boolean getEnableQRCode(final int rentalPointId) {
    final String _sql = "SELECT enableQRCode FROM rental_point WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rentalPointId);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the country code by point id, or 0 when no point matches; a stored 0 and a missing
  // point give the same result.
  @Override
  public int getCountry(final int rentalPointId) {
    final String _sql = "SELECT country FROM rental_point WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rentalPointId);
        final int _result;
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

  // Callers pass an account id (the logged-in account or a product's return point), unlike getRentalPointName.
  @Override
  public String getRentalPoint(final int accountId) {
    // Same query as getRentalPointName but keyed by accountId; returns the name of the first
    // matching point, or null when the account runs none or the name is NULL.
    final String _sql = "SELECT businessName FROM rental_point WHERE accountId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // All eighteen columns are plain integer or text values, so no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
