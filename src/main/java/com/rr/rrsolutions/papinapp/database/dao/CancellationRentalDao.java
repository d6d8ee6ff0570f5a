/*
 * Declares Room access for cancellation_rental rows, tracked by id with separate uploaded and
 * printed flags. Callers find the next pending row, work on it, then set its flag by id.
 * getCancelledContracts returns LiveData rather than a plain list.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.CancellationRental;

import java.util.List;

@Dao
public interface CancellationRentalDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CancellationRental cancellationRental);

    @Query("SELECT * FROM cancellation_rental")
    List<CancellationRental> get();

    @Query("select * from cancellation_rental where id = :id")
    CancellationRental get(long id);

    /**
     * Room re-runs this query and posts a new list whenever cancellation_rental changes, newest id
     * first.
     */
    @Query("SELECT * FROM cancellation_rental order by id desc")
    LiveData<List<CancellationRental>> getCancelledContracts();

    @Query("update cancellation_rental set uploaded = :upload where id = :id")
    void updateUploading(int upload, long id);

    @Query("update cancellation_rental set printed = :printed where id = :id")
    void updatePrinting(int printed, long id);

    /**
     * Returns at most one row, the lowest id with the given printed value, wrapped in a list that
     * is empty when none match.
     */
    @Query("select * from cancellation_rental where printed = :status order by id asc limit 1")
    List<CancellationRental> getPendingPrints(int status);

    /**
     * Unlike getPendingPrints there is no ORDER BY, so which of several matching rows comes back
     * is not fixed.
     */
    @Query("select * from cancellation_rental where uploaded = :status limit 1")
    List<CancellationRental> getPendingUploads(int status);

    /**
     * Returns a count of rows with uploaded = 0, not a boolean; callers check it against 0.
     */
    @Query("SELECT COUNT(id) FROM cancellation_rental WHERE uploaded = 0")
    int isPendingUploads();

    @Query("DELETE FROM cancellation_rental")
    void delete();

    @Query("DELETE FROM cancellation_rental where id = :id")
    void delete(long id);
}
