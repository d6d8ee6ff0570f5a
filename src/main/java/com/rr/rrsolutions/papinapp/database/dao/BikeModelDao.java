/*
 * Stores bike models in bike_models, following the brand and color DAOs: replacing inserts, a full
 * read, a name lookup by id that yields null for an unknown id, and single-row or full-table
 * deletes.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.BikeModel;

import java.util.List;

@Dao
public interface BikeModelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BikeModel> bikeModels);

    @Query("SELECT * FROM bike_models")
    List<BikeModel> get();

    @Query("SELECT name FROM bike_models WHERE id = :id")
    String get(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BikeModel bikeModel);

    @Delete
    void delete(BikeModel bikeModel);

    @Query("DELETE FROM bike_models")
    void delete();
}
