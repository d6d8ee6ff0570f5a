/*
 * Declares the daily_reports operations: insert or delete one report, list reports with isPrinted
 * 1, clear the table, and set one report's isPrinted to 2 by id.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.DailyReport;

import java.util.List;

@Dao
public interface DailyReportDao {
    @Insert
    void insert(DailyReport items);

    @Delete
    void delete(DailyReport items);

    @Query("SELECT * FROM daily_reports WHERE isPrinted = 1")
    List<DailyReport> get();

    @Query("DELETE FROM daily_reports")
    void delete();

    @Query("UPDATE daily_reports SET isPrinted = 2 WHERE id = :id")
    void printed(int id);

}
