/*
 * Declares the queries for maintenance image rows, each holding up to three images with a status
 * per image. A row is linked to a server ticket with update, then each image's status is moved
 * from 1 to 2 by serverTicketId. get returns any row with at least one image still at status 1.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.MaintenanceImages;

import java.util.List;

@Dao
public interface MaintenanceImagesDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MaintenanceImages images);

    @Query("SELECT * FROM maintenance_images WHERE status1 = 1 OR status2 = 1 OR status3 = 1")
    List<MaintenanceImages> get();

    /**
     * Links every row of a local ticketId to the given server ticket id, which the later status
     * updates and deletes match on.
     */
    @Query("Update maintenance_images SET serverTicketId = :serverTicketId WHERE ticketId = :ticketId")
    void update(long serverTicketId, long ticketId);

    @Query("Update maintenance_images SET status1 = 2 WHERE serverTicketId = :serverTicketId")
    void updateImage1(long  serverTicketId);

    @Query("Update maintenance_images SET status2 = 2 WHERE serverTicketId = :serverTicketId")
    void updateImage2(long serverTicketId);

    @Query("Update maintenance_images SET status3 = 2 WHERE serverTicketId = :serverTicketId")
    void updateImage3(long serverTicketId);

    @Query("DELETE FROM maintenance_images")
    void delete();

    /**
     * The int overload matches on ticketId; passing a long selects the serverTicketId overload
     * instead, so the argument's type decides which column is filtered.
     */
    @Query("DELETE FROM maintenance_images WHERE ticketId = :ticketId")
    void delete(int ticketId);

    @Query("DELETE FROM maintenance_images WHERE serverTicketId = :serverTicketId")
    void delete(long serverTicketId);
}
