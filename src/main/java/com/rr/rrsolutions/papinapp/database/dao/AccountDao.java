/*
 * Reads and writes the account table, where insert replaces any row sharing the entity's primary
 * key. None of the queries has a WHERE clause, so each getter reads the first row the table
 * returns, and its results are well defined only while the table holds a single account.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Account;

@Dao
public interface AccountDao {

    @Query("SELECT * FROM account")
    Account get();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Account account);

    @Delete
    void delete(Account account);

    /**
     * Clears every row, whereas delete(Account) removes only the row matching that entity's
     * primary key.
     */
    @Query("DELETE FROM account")
    void delete();

    /**
     * These int getters give 0 rather than null when the table is empty; getEmail gives null.
     */
    @Query("SELECT cash_box FROM account")
    int getCashBox();

    @Query("SELECT email FROM account")
    String getEmail();

    @Query("SELECT id FROM account")
    int getId();

    @Query("SELECT rentalPointId FROM account")
    int getRentalPointId();

    @Query("SELECT name FROM account")
    String getName();

    @Query("SELECT clientId FROM account")
    int getClientId();
}
