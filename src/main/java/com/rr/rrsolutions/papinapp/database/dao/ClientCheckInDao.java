/*
 * Declares Room access for client_check_in rows keyed by a String contractId, each with uploaded
 * and printed flags. Pending queries return at most one row, and the update and delete methods
 * then act by contractId.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;

import java.util.List;

@Dao
public interface ClientCheckInDao {
    /**
     * Returns the row id SQLite assigns to the inserted row, or throws on a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(ClientCheckIn clientCheckIn);

    @Query("SELECT * FROM client_check_in WHERE uploaded = 0 ORDER BY id ASC limit 1")
    List<ClientCheckIn> getPendingUploads();

    /**
     * The same filter as getPendingUploads, but ordered by createdAt, so the row it picks can
     * differ from the lowest id.
     */
    @Query("SELECT * FROM client_check_in WHERE uploaded = 0 ORDER BY createdAt asc limit 1")
    List<ClientCheckIn> getPendingBikeCheckIn();

    @Query("SELECT * FROM client_check_in WHERE printed = 0 ORDER BY id ASC limit 1")
    List<ClientCheckIn> getPendingPrints();

    /**
     * Sets the flag on every row sharing this contractId, not only on the row a pending query
     * returned.
     */
    @Query("UPDATE client_check_in SET uploaded = :uploaded WHERE contractId = :contractId")
    void updateUpload(int uploaded, String contractId);

    @Query("UPDATE client_check_in SET printed = :printed WHERE contractId = :contractId")
    void updatePrint(int printed, String contractId);

    @Query("select * from client_check_in where contractId = :contractId")
    ClientCheckIn get(String contractId);

    /**
     * Rewriting createdAt changes the order in which getPendingBikeCheckIn hands out this
     * contract's row.
     */
    @Query("UPDATE client_check_in SET createdAt = :pickUpTime WHERE contractId = :contractId")
    void updateTime(String pickUpTime, String contractId);

    @Query("DELETE FROM client_check_in")
    void delete();

    @Query("DELETE FROM client_check_in WHERE contractId = :contractId")
    void delete(String contractId);
}
