/*
 * Declares the version table's data-access contract: insert one row and abort on conflict, read a
 * single row, and delete every row.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Version;

@Dao
public interface VersionDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Version version);

    @Query("SELECT * FROM version")
    Version get();

    @Query("DELETE FROM version")
    void delete();
}
