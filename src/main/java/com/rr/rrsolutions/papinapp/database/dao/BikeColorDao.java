/*
 * Holds the bike colors in bike_colors. Batch and single inserts overwrite rows that share a
 * primary key, get() returns every color, get(id) returns one name or null if the id is absent,
 * and delete() empties the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.BikeColor;

import java.util.List;

@Dao
public interface BikeColorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BikeColor> bikeColors);

    @Query("SELECT * FROM bike_colors")
    List<BikeColor> get();

    @Query("SELECT name FROM bike_colors WHERE id = :id")
    String get(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BikeColor bikeColor);

    @Delete
    void delete(BikeColor bikeColor);

    @Query("DELETE FROM bike_colors")
    void delete();
}
