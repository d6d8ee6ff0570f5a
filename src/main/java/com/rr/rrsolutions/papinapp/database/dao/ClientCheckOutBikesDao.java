/*
 * Declares Room access for client_check_out_bikes rows, several of which can share a contractId.
 * getBikes returns all of a contract's rows, and get returns at most one. The delete overloads
 * clear the table, a contract's rows, or one bike.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes;

import java.util.List;

@Dao
public interface ClientCheckOutBikesDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(ClientCheckOutBikes bikes);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<ClientCheckOutBikes> bikes);

    @Query("select * from client_check_out_bikes where contractId = :contractId")
    List<ClientCheckOutBikes> getBikes(String contractId);

    @Query("DELETE FROM client_check_out_bikes")
    void delete();

    @Query("DELETE FROM client_check_out_bikes where contractId = :contractId")
    void delete(String contractId);

    /**
     * This overload deletes by bike id. The String overload deletes every row of a contract.
     */
    @Query("DELETE FROM client_check_out_bikes where id = :bikeId")
    void delete(int bikeId);

    /**
     * The LIMIT 1 without ORDER BY returns an unspecified single row of the contract, or an empty
     * list when none exist.
     */
    @Query("select * from client_check_out_bikes where contractId = :contractId limit 1")
    List<ClientCheckOutBikes> get(String contractId);
}
