/*
 * Declares the reserved_bikes queries, whose rows are tied to a reservation through their
 * contractId column. They cover a bulk insert that aborts on conflict, the list of rows for one
 * reservation, a single quantity lookup, and deletes of all rows or of one reservation's rows.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ReservedBikes;

import java.util.List;

@Dao
public interface ReservedBikesDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<ReservedBikes> reservedBikes);

    @Query("SELECT * FROM reserved_bikes WHERE contractId =:reservationId")
    List<ReservedBikes> get(long reservationId);

    @Query("SELECT quantity FROM reserved_bikes WHERE contractId =:reservationId AND bikeTypeId =:bikeTypeId")
    int get(long reservationId, int bikeTypeId);

    @Query("DELETE FROM reserved_bikes")
    void delete();

    @Query("DELETE FROM reserved_bikes WHERE contractId =:reservationId")
    void delete(long reservationId);
}
