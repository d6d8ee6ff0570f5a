/*
 * Implements ClientSignatureDao against the client_signature table, whose rows hold an id, a
 * contractId, a rental point, a filename, the image bytes and an integer status. The constructor
 * builds two adapters that bind a ClientSignature's six fields in the same order: one for INSERT
 * and one for an UPDATE matched on id. The query methods prepare their own SQL, bind primitive
 * arguments, and map rows back by column name. Each method runs through DBUtil.performBlocking:
 * reads use a read-only connection, and writes use a transaction.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.rr.rrsolutions.papinapp.database.model.ClientSignature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientSignatureDao_Impl implements ClientSignatureDao {
  // The database that all eight DAO methods run their work on.
  private final RoomDatabase __db;

  // Shared by both insert overloads.
  private final EntityInsertAdapter<ClientSignature> __insertAdapterOfClientSignature;

  // Used only by update(ClientSignature); the column update, update(int, long), uses its own SQL.
  private final EntityDeleteOrUpdateAdapter<ClientSignature> __updateAdapterOfClientSignature;

  public ClientSignatureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClientSignature = new EntityInsertAdapter<ClientSignature>() {
      @Override
      @NonNull
      protected String createQuery() {
        // id is part of the column list, so a caller-set id is written as given. A duplicate id or
        // another constraint conflict aborts with an exception.
        return "INSERT OR ABORT INTO `client_signature` (`id`,`contractId`,`rentalPointId`,`filename`,`image`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClientSignature entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContractId());
        }
        if (entity.getRentalPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRentalPointId());
        }
        if (entity.getFilename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFilename());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          // The signature image is stored as a BLOB of raw bytes.
          statement.bindBlob(5, entity.getImage());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
      }
    };
    // Overwrites all six columns of the row whose id equals the entity's id.
    this.__updateAdapterOfClientSignature = new EntityDeleteOrUpdateAdapter<ClientSignature>() {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears twice: once in SET and once as the seventh placeholder in WHERE. Both take
        // the same value, so the row keeps its id.
        return "UPDATE OR ABORT `client_signature` SET `id` = ?,`contractId` = ?,`rentalPointId` = ?,`filename` = ?,`image` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClientSignature entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getContractId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getContractId());
        }
        if (entity.getRentalPointId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRentalPointId());
        }
        if (entity.getFilename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFilename());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, entity.getImage());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
        // The WHERE placeholder gets the id again. If the id is null, WHERE id = NULL matches
        // nothing and the update quietly changes no row.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ClientSignature clientSignature) {
    // Unlike the checkout-bike DAO, this single insert returns no row id.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfClientSignature.insert(_connection, clientSignature);
      return null;
    });
  }

  @Override
  public void insert(final List<ClientSignature> clientSignatures) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfClientSignature.insert(_connection, clientSignatures);
      return null;
    });
  }

  @Override
  public void update(final ClientSignature clientSignature) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE in the transaction; the count of changed rows it produces is not
      // passed back to the caller.
      __updateAdapterOfClientSignature.handle(_connection, clientSignature);
      return null;
    });
  }

  @Override
  public ClientSignature get(final long contractId) {
    final String _sql = "SELECT * FROM client_signature WHERE contractId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // contractId is a primitive long, so it is always bound as a value and never as NULL.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contractId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filename");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final ClientSignature _result;
        // Only the first row is read. If several rows share the contractId, the rest are ignored,
        // and with no ORDER BY which row comes first is not fixed.
        if (_stmt.step()) {
          _result = new ClientSignature();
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
            // contractId is read as a full 64-bit Long, while id, rentalPointId and status are
            // narrowed to int.
            _tmpContractId = _stmt.getLong(_columnIndexOfContractId);
          }
          _result.setContractId(_tmpContractId);
          final Integer _tmpRentalPointId;
          if (_stmt.isNull(_columnIndexOfRentalPointId)) {
            _tmpRentalPointId = null;
          } else {
            _tmpRentalPointId = (int) (_stmt.getLong(_columnIndexOfRentalPointId));
          }
          _result.setRentalPointId(_tmpRentalPointId);
          final String _tmpFilename;
          if (_stmt.isNull(_columnIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _stmt.getText(_columnIndexOfFilename);
          }
          _result.setFilename(_tmpFilename);
          final byte[] _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            // The image is read back as a byte array, or as null when the column is NULL.
            _tmpImage = _stmt.getBlob(_columnIndexOfImage);
          }
          _result.setImage(_tmpImage);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result.setStatus(_tmpStatus);
        } else {
          // When no row matches, the method returns null rather than an empty object.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ClientSignature> get(final int status) {
    final String _sql = "SELECT * FROM client_signature WHERE status = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContractId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractId");
        final int _columnIndexOfRentalPointId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rentalPointId");
        final int _columnIndexOfFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filename");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        // When no row has this status, the method returns this empty list.
        final List<ClientSignature> _result = new ArrayList<ClientSignature>();
        while (_stmt.step()) {
          final ClientSignature _item;
          _item = new ClientSignature();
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
          final Integer _tmpRentalPointId;
          if (_stmt.isNull(_columnIndexOfRentalPointId)) {
            _tmpRentalPointId = null;
          } else {
            _tmpRentalPointId = (int) (_stmt.getLong(_columnIndexOfRentalPointId));
          }
          _item.setRentalPointId(_tmpRentalPointId);
          final String _tmpFilename;
          if (_stmt.isNull(_columnIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _stmt.getText(_columnIndexOfFilename);
          }
          _item.setFilename(_tmpFilename);
          final byte[] _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getBlob(_columnIndexOfImage);
          }
          _item.setImage(_tmpImage);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void update(final int status, final long contractId) {
    // Changes the status of every row with this contractId. If no row matches, the statement
    // succeeds and changes nothing.
    final String _sql = "UPDATE client_signature SET status = ? WHERE contractId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are bound in SQL order: status goes to index 1 and contractId to index 2.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contractId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete(final long contractId) {
    // Removes all of the contract's signatures; an unknown contractId removes nothing.
    final String _sql = "DELETE FROM client_signature WHERE contractId = ?";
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
  public void delete() {
    // Clears the whole table inside one write transaction.
    final String _sql = "DELETE FROM client_signature";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
