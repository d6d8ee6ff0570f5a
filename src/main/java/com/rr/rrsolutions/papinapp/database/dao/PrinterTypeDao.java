/*
 * Declares the Room queries for print_type: insert a row that fails on conflict, clear the table,
 * count rows with printed = 1 as LiveData or as a blocking int, list rows by a given printed
 * value, and set printed for one printTypeId and contractId pair.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.PrinterType;

import java.util.List;

@Dao
public interface PrinterTypeDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(PrinterType printerType);

    @Query("DELETE FROM print_type")
    void delete();

    @Query("SELECT count(*) FROM print_type WHERE printed = 1")
    LiveData<Integer> get();

    @Query("SELECT count(*) FROM print_type WHERE printed = 1")
    int getPending();

    @Query("SELECT * FROM print_type WHERE printed = :printed")
    List<PrinterType> getAllPending(int printed);

    @Query("UPDATE print_type SET printed = :printed WHERE printTypeId = :printTypeId AND contractId = :contractId")
    void updatePrinted(int printTypeId, long contractId, int printed);
}
