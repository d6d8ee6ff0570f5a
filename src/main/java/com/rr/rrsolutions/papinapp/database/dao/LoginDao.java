/*
 * Declares the queries for the login table: insert, read of one row, and delete of every row.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Login;

@Dao
public interface LoginDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Login login);

    /**
     * Single return type, so only one row is mapped.
     */
    @Query("Select * from login")
    Login get();

    @Query("Delete from login")
    void delete();
}
