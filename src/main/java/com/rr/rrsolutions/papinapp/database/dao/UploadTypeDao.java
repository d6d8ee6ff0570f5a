/*
 * Declares Room queries on upload_type rows, which are keyed by map_id and type and carry an
 * uploaded status value.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.UploadType;

import java.util.List;

@Dao
public interface UploadTypeDao {

    @Insert
    void insert(UploadType upload);

    @Insert
    void insert(List<UploadType> upload);

    @Delete
    void delete(UploadType upload);

    @Query("DELETE FROM upload_type")
    void delete();

    @Query("DELETE FROM upload_type WHERE map_id = :id")
    void delete(long id);

    /**
     * Reads the uploaded value for the given map_id; LIMIT 1 takes a single row when several rows
     * share that map_id.
     */
    @Query("SELECT uploaded FROM upload_type WHERE map_id = :id LIMIT 1")
    int exist(long id);

    @Query("SELECT * FROM upload_type WHERE uploaded != 2")
    List<UploadType> getAllPending(int status);

    /**
     * Counts rows whose uploaded value is not 2 and whose type is 1, 2, 4 or 5.
     */
    @Query("SELECT COUNT(*) FROM upload_type WHERE uploaded != 2 AND  type IN (1, 2, 4, 5)")
    int getCount();

    @Query("SELECT count(uploaded) FROM upload_type WHERE uploaded = :uploadTypeId LIMIT 1")
    int getAll(int uploadTypeId);

    @Query("SELECT * FROM upload_type WHERE id = :id")
    UploadType get(int id);

    /**
     * uploadTypeId is written into the uploaded column, while the parameter named uploaded filters
     * on the type column.
     */
    @Query("UPDATE upload_type SET uploaded = :uploadTypeId WHERE map_id = :id AND type= :uploaded")
    void updateUploaded(int uploadTypeId, long id, int uploaded);

    @Query("SELECT count(uploaded) FROM upload_type WHERE uploaded = 1 LIMIT 1")
    LiveData<Integer> get();
}
