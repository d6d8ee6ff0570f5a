/*
 * Stores bike brands in bike_brands for lookup by id. Both inserts replace any row with the same
 * primary key, so loading the same brands again overwrites them instead of failing.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.BikeBrand;

import java.util.List;

@Dao
public interface BikeBrandDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BikeBrand> bikeBrands);

    @Query("SELECT * FROM bike_brands")
    List<BikeBrand> get();

    /**
     * Returns null when no brand has this id.
     */
    @Query("SELECT name FROM bike_brands WHERE id = :id")
    String get(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BikeBrand bikeBrand);

    @Delete
    void delete(BikeBrand bikeBrand);

    @Query("DELETE FROM bike_brands")
    void delete();
}
