/*
 * Declares the Room queries on the partial_rental table. They insert and delete single rows, look
 * a row up by contract id or by product id, and list rows whose isPrinted or isUploaded column is
 * 1. They also count the isUploaded rows, clear the table, and set either flag for a contract.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.PartialRental;

import java.util.List;

@Dao
public interface PartialRentalDao {

    @Insert
    void insert(PartialRental partialCancellation);

    @Delete
    void delete(PartialRental partialCancellation);

    /**
     * Returns one row or null; if several rows share the contract id, which one comes back is not
     * fixed.
     */
    @Query("SELECT * FROM partial_rental WHERE contractId = :contractId")
    PartialRental get(long contractId);

    // Finds a rental whose comma-separated product id list holds the given product id as a whole entry
    @Query("SELECT * FROM partial_rental WHERE ',' || productIds || ',' LIKE '%,' || :productId  || ',%' ")
    PartialRental contain(String productId);

    @Query("SELECT * FROM partial_rental WHERE isPrinted = 1")
    List<PartialRental> getPendingPrints();

    @Query("SELECT count(*) FROM partial_rental WHERE isUploaded = 1")
    int isPendingUploads();

    @Query("SELECT * FROM partial_rental WHERE isUploaded = 1")
    List<PartialRental> getPendingUploads();

    /**
     * Removes every row, unlike delete(PartialRental), which removes a single row by its key.
     */
    @Query("DELETE FROM partial_rental")
    void delete();

    @Query("UPDATE partial_rental SET isPrinted = :isPrinted WHERE contractId = :contractId")
    void updatePrinting(int isPrinted, long contractId);

    @Query("UPDATE partial_rental SET isUploaded = :isUploaded WHERE contractId = :contractId")
    void updateUploading(int isUploaded, long contractId);
}
