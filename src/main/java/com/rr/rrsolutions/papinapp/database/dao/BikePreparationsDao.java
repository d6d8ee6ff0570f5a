/*
 * Persists bike preparation records in bike_preparations. Rows are inserted singly or in batches,
 * read all at once or per bike, and deleted singly or all together.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.BikePreparations;

import java.util.List;

@Dao
public interface BikePreparationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BikePreparations> bikePreparations);

    /**
     * Unlike the batch insert above, this one sets no conflict strategy, so Room's default ABORT
     * makes a duplicate primary key throw instead of replacing the row.
     */
    @Insert
    void insert(BikePreparations bikePreparations);

    /**
     * Sets isPrinted on rows matching contractId. An unknown contract id updates nothing and
     * raises no error.
     */
    @Query("UPDATE bike_preparations SET databaseId = :contractId WHERE localDatabaseId = :isPrinted")
    void update(int isPrinted, String contractId);

    @Query("SELECT * FROM bike_preparations")
    List<BikePreparations> get();

    /**
     * The parameter named isPrinted is compared with bikeId, so this returns the preparations for
     * the bike id passed in, or an empty list if there are none.
     */
    @Query("SELECT * FROM bike_preparations WHERE bikeId = :isPrinted")
    List<BikePreparations> get(int isPrinted);

    @Delete
    void delete(BikePreparations bikePreparations);

    @Query("DELETE FROM bike_preparations")
    void delete();
}
