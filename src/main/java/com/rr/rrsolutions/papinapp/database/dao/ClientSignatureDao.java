/*
 * Declares the Room operations on client_signature: insert and full-row update, lookup and
 * deletion by a long contractId, a status filter, and a status-only update that does not load the
 * row first.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.rr.rrsolutions.papinapp.database.model.ClientSignature;

import java.util.List;

@Dao
public interface ClientSignatureDao {
    /**
     * With ABORT, inserting a conflicting row throws instead of overwriting the existing one.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ClientSignature clientSignature);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<ClientSignature> clientSignatures);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(ClientSignature clientSignature);

    /**
     * Returns one signature, or null when no row has this contractId.
     */
    @Query("SELECT * FROM client_signature WHERE contractId = :contractId")
    ClientSignature get(long contractId);

    @Query("SELECT * FROM client_signature WHERE status = :status")
    List<ClientSignature> get(int status);

    @Query("UPDATE client_signature SET status = :status WHERE contractId = :contractId")
    void update(int status, long contractId);

    @Query("DELETE FROM client_signature WHERE contractId = :contractId")
    void delete(long contractId);

    @Query("DELETE FROM client_signature")
    void delete();

}
