/*
 * Declares defect table access: read one by id or read all rows, insert one defect or a list,
 * delete one entity, or clear every row.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Defect;

import java.util.List;

@Dao
public interface DefectDao {

    @Query("SELECT * FROM defect WHERE id = (:id)")
    String get(int id);

    @Query("SELECT * FROM defect")
    List<Defect> get();

    @Insert
    void insert(List<Defect> defects);

    @Insert
    void insert(Defect defect);

    @Delete
    void delete(Defect defect);

    @Query("DELETE FROM defect")
    void delete();
}
