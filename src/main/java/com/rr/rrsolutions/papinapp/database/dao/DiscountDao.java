/*
 * Declares the Room queries for discount rows: inserts that fail on a constraint conflict, and
 * deletes of one entity, of one account's rows or of every row, plus reads of one row or of one
 * account's rows.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Discounts;

import java.util.List;

@Dao
public interface DiscountDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Discounts discounts);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<Discounts> discounts);

    @Delete
    void delete(Discounts discounts);

    @Query("SELECT * FROM discounts")
    Discounts get();

    @Query("SELECT * FROM discounts WHERE accountId = :accountId")
    List<Discounts> get(int accountId);

    @Query("DELETE FROM discounts")
    void delete();

    @Query("DELETE FROM discounts WHERE accountId = :accountId")
    void delete(int accountId);
}
