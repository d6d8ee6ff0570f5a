/*
 * Declares the Room access for bike_tyre_size, which holds an id and a size text per row. Both
 * @Insert methods abort on a conflicting row, get(int) returns only the size, and delete() with no
 * argument clears the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.BikeTyreSize;

import java.util.List;

@Dao
public interface BikeTyreSizeDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(BikeTyreSize items);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<BikeTyreSize> items);

    @Delete
    void delete(BikeTyreSize item);

    @Query("SELECT * FROM bike_tyre_size")
    List<BikeTyreSize> get();


    @Query("SELECT size FROM bike_tyre_size WHERE id = :id")
    public String get(int id);

    @Query("DELETE FROM bike_tyre_size")
    void delete();
}
