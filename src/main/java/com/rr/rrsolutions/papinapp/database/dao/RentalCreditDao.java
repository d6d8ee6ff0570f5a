/*
 * Declares the insert, delete, lookup and upload-flag operations on the rentalCredit table. Room
 * binds each method's SQL, and RentalCreditDao_Impl carries out each call.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.RentalCredit;

import java.util.List;

@Dao
public interface RentalCreditDao {
    @Insert
    void insert(RentalCredit rentalCredit);

    /**
     * Inserts every element of the list in one call.
     */
    @Insert
    void insert(List<RentalCredit> rentalCredit);

    @Delete
    void delete(RentalCredit rentalCredit);

    @Query("SELECT * FROM rentalCredit WHERE contractId = :contractId")
    List<RentalCredit> get(long contractId);

    @Query("DELETE FROM rentalCredit")
    void delete();

    @Query("DELETE FROM rentalCredit WHERE contractId = :contractId")
    void delete(long contractId);

    /**
     * Sets the flag on all credits of one contract at once.
     */
    @Query("UPDATE rentalCredit SET isUploaded = :isUploaded WHERE contractId = :contractId")
    void updateUpload(int isUploaded, long contractId);
}
