/*
 * Declares the Room queries for the printers table: read every printer, insert one row that fails
 * on conflict, set isDefault for the row with a given mac, and clear the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Printer;

import java.util.List;

@Dao
public interface PrinterDao {

    @Query("SELECT * FROM printers")
    List<Printer> get();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Printer printer);

    @Query("UPDATE printers SET isDefault = :isDefault WHERE mac = :mac")
    void update(String mac, int isDefault);

    @Query("DELETE FROM printers")
    void delete();
}
