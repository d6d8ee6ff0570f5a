/*
 * Room DAO declaration for defect_type; its generated implementation performs these queries, and
 * every lookup keys on the row id except get, which filters by defectId.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.DefectType;

import java.util.List;

@Dao
public interface DefectTypeDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<DefectType> defectTypes);

    @Query("DELETE FROM defect_type")
    void delete();

    @Query("SELECT * FROM defect_type WHERE defectId = :defectId")
    List<DefectType> get(int defectId);

    /**
     * Declared as primitive int, so a missing id cannot yield null and comes back as 0.
     */
    @Query("SELECT defectId FROM defect_type WHERE id = :id")
    int getDefectId(int id);

    @Query("SELECT * FROM defect_type WHERE id = :id")
    DefectType getDefectType(int id);

    @Query("SELECT name FROM defect_type WHERE id = :id")
    String getName(int id);
}
