/*
 * Declares the return_rental queries. They cover an insert that aborts on conflict, updates of one
 * row's uploaded and printed flags, reads by id, by flag or of the whole table, a count of rows
 * still waiting to upload, and a delete of every row. get2 yields an observable list ordered by
 * descending timestamp.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ReturnRental;

import java.util.List;

@Dao
public interface ReturnRentalDao {

    /**
     * ABORT makes inserting a row whose key already exists throw instead of overwriting the stored
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ReturnRental returnRental);

    @Query("UPDATE return_rental SET uploaded =:uploaded WHERE id =:id")
    void updateUpload(int uploaded, long id);

    @Query("UPDATE return_rental SET printed =:printed WHERE id =:id")
    void updatePrint(int printed, long id);

    /**
     * Room re-runs this query and updates observers whenever return_rental changes.
     */
    @Query("SELECT * FROM return_rental ORDER BY timestamp DESC")
    LiveData<List<ReturnRental>> get2();

    @Query("SELECT * FROM return_rental WHERE id =:id")
    ReturnRental get(long id);

    @Query("SELECT * FROM return_rental WHERE uploaded =:printed")
    List<ReturnRental> get(final int printed);

    @Query("SELECT * FROM return_rental")
    List<ReturnRental> get();

    /**
     * A nonzero count means at least one returned rental still has uploaded = 0.
     */
    @Query("SELECT COUNT(id) FROM return_rental WHERE uploaded = 0")
    int isPendingUploads();

    /**
     * Rows are filtered by the upload status.
     */
    @Query("SELECT * FROM return_rental WHERE printed =:uploaded")
    List<ReturnRental> getReturnRental(final int uploaded);

    @Query("DELETE FROM return_rental")
    void delete();
}
