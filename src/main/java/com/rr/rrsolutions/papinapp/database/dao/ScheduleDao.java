/*
 * Declares the Room queries over rental_point_schedule, most of them filtered by accountId.
 * delete(Schedule) removes one row by scheduleId, while delete() clears the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Schedule;

@Dao
public interface ScheduleDao {
    @Insert
    void insert(Schedule sch);

    @Delete
    void delete(Schedule sch);

    @Query("SELECT * FROM rental_point_schedule WHERE accountId = :accountId")
    Schedule get(int accountId);

    /**
     * Reads the id column, not scheduleId.
     */
    @Query("SELECT id FROM rental_point_schedule WHERE accountId = :accountId")
    int getScheduleId(int accountId);

    @Query("SELECT openingDays FROM rental_point_schedule WHERE accountId = :accountId")
    String getOpeningDays(int accountId);

    @Query("SELECT count(*) FROM rental_point_schedule WHERE accountId = :accountId")
    int exists(int accountId);

    @Query("DELETE FROM rental_point_schedule")
    void delete();
}
