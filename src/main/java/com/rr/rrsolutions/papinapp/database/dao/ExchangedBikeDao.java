/*
 * Declares the queries for exchanged-bike rows, which carry two 0/1 flags, printed and isUploaded.
 * Rows are printed first and then uploaded; getPending and getPendingPrinting select
 * not-yet-uploaded rows on either side of printing, and update marks a row as both printed and
 * uploaded.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;

import java.util.List;

@Dao
public interface ExchangedBikeDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ExchangedBike exchangedBike);

    @Query("Select * from exchangedbike where isUploaded = 0 AND printed = 1")
    List<ExchangedBike> getPending();

    @Query("Select * from exchangedbike where isUploaded = 0 AND printed = 0")
    List<ExchangedBike> getPendingPrinting();

    /**
     * Counts every row not yet uploaded, printed or not; zero means nothing is left to send.
     */
    @Query("Select count(isUploaded) from exchangedbike where isUploaded = 0")
    int isPendingUploads();

    @Query("Select *, count(serialNo) from exchangedbike where isUploaded = 0 AND  printed = 1 group by serialNo")
    ExchangedBike getPending(String contractId);

    /**
     * Newest rows first by id, capped at 1000 rows.
     */
    @Query("Select * from exchangedbike order by id DESC LIMIT 1000")
    List<ExchangedBike> get();

    @Delete
    void delete(ExchangedBike exchangedBike);

    @Query("Delete from exchangedbike")
    void delete();

    /**
     * Sets both flags together and returns the number of rows changed, 0 when no row has this id.
     */
    @Query("Update exchangedbike set isUploaded = 1, printed = 1 where id = :id")
    int update(int id);

    @Query("Update exchangedbike set printed = 1 where id = :id")
    int printed(int id);
}
