/*
 * Declares Room queries over the tickets table, which keeps both a local id and a server_ticket_id
 * along with upload, status and closing flags.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Ticket;

import java.util.List;

@Dao
public interface TicketDao {

    /**
     * With REPLACE, inserting a ticket whose key already exists swaps out the old row; the
     * returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Ticket ticket);

    @Delete
    void delete(Ticket ticket);

    /**
     * The parameter is named serverTicketId, but the query matches the local id column, not
     * server_ticket_id.
     */
    @Query("DELETE FROM tickets WHERE id = :serverTicketId")
    void delete(long serverTicketId);

    @Query("SELECT * FROM tickets")
    List<Ticket> get();

    @Query("SELECT * FROM tickets WHERE id = :id")
    Ticket get(long id);

    @Query("SELECT * FROM tickets WHERE server_ticket_id = :serverTicketId")
    Ticket getTicketFromServerTicketId(long serverTicketId);

    @Query("DELETE FROM tickets")
    void delete();

    /**
     * The update applies only when both id and server_ticket_id match the same row.
     */
    @Query("UPDATE tickets SET is_uploading = :uploading WHERE id = :id AND server_ticket_id = :serverTicketId")
    void updateUploading(int uploading, long id, long serverTicketId);

    @Query("SELECT * FROM tickets WHERE is_uploaded != 3")
    List<Ticket> getPendingUpload();

    /**
     * The LiveData re-runs the query whenever tickets changes and delivers the newest ids first.
     */
    @Query("SELECT * FROM tickets WHERE is_uploading = 0 AND is_uploaded = 2 AND status != 3 ORDER BY id DESC")
    LiveData<List<Ticket>> getUploadedTickets();

    @Query("SELECT COUNT(is_uploading) FROM tickets WHERE is_uploading = 0 AND is_uploaded != 3 AND status != 0 ORDER BY id DESC")
    int isPendingUploads();

    @Query("UPDATE tickets SET images = :files WHERE id = :serverTicketId")
    void updateImageFiles(String files, long serverTicketId);

    @Query("UPDATE tickets SET initiated_state = 2, ticket_close_id = :status WHERE id = :serverTicketId")
    void closeTicket(int status, long serverTicketId);

    /**
     * Only id and ticket_close_id are selected, so the other fields of each returned Ticket are
     * not read from the row.
     */
    @Query("SELECT id, ticket_close_id FROM tickets WHERE initiated_state = 2 AND ticket_close_id!= 0 ORDER BY id DESC")
    List<Ticket> getTicketsForDefect();
}
