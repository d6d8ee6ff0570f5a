/*
 * Declares the Room access to the notifications table: a live list of rows with status 0, a call
 * that sets status to 1 by notifyId, clearing the table, inserting one row, and counting the rows
 * with a given notifyId.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Notifications;

import java.util.List;

@Dao
public interface NotificationsDao {

    @Query("SELECT * FROM notifications WHERE status = 0")
    LiveData<List<Notifications>> get();

    @Query("UPDATE notifications SET status = 1 WHERE notifyId = :notifyId")
    void update(int notifyId);

    @Query("DELETE FROM notifications")
    void delete();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Notifications notification);

    @Query("SELECT count(*) FROM notifications WHERE notifyId = :notifyId")
    int has(int notifyId);
}
