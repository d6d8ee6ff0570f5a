/*
 * Declares the Room queries over schedule_exceptions. Every lookup and the count filter on
 * accountId, optionally narrowed to one scheduleDate and to exceptions of type 'Hour'.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ScheduleException;

import java.util.List;

@Dao
public interface ScheduleExceptionsDao {
    @Insert
    void insert(List<ScheduleException> exceptions);

    @Delete
    void delete(ScheduleException exc);

    @Query("SELECT * FROM schedule_exceptions WHERE accountId = :scheduleId")
    List<ScheduleException> get(int scheduleId);

    /**
     * The date is compared as text with =, so it matches only when written exactly as stored. The
     * trailing space in the first string keeps WHERE and scheduleDate apart.
     */
    @Query("SELECT * FROM schedule_exceptions WHERE " +
            "scheduleDate = :date AND accountId = :scheduleId")
    List<ScheduleException> get(int scheduleId, String date);

    /**
     * Here the space starts the second string; without it, WHERE and exceptionType would run
     * together.
     */
    @Query("SELECT * FROM schedule_exceptions WHERE" +
            " exceptionType = 'Hour' AND scheduleDate = :date AND accountId = :scheduleId")
    List<ScheduleException> getHours(int scheduleId, String date);

    @Query("SELECT count(*) FROM schedule_exceptions WHERE accountId = :scheduleId")
    int exists(int scheduleId);

    /**
     * This deletes by scheduleId. delete(ScheduleException) matches on the entity's key.
     */
    @Query("DELETE FROM schedule_exceptions WHERE id = :scheduleId")
    void delete(int scheduleId);

    @Query("DELETE FROM schedule_exceptions")
    void delete();
}
