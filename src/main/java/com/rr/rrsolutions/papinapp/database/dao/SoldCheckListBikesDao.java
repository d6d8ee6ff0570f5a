/*
 * Declares Room queries on sold_check_list_bikes, which tracks each row through two flags. A value
 * of 1 in uploaded or printed marks the row as pending, and uploaded(id) or printed(id) sets that
 * flag to 2, which takes the row out of get() or getPendingPrints().
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.SoldCheckListBikes;

import java.util.List;

@Dao
public interface SoldCheckListBikesDao {

    /**
     * Returns the rowid of the new row.
     */
    @Insert
    long insert(SoldCheckListBikes soldCheckListBikes);

    @Delete
    void delete(SoldCheckListBikes soldCheckListBikes);

    @Query("Select * From sold_check_list_bikes where uploaded = 1")
    List<SoldCheckListBikes> get();

    @Query("Select * From sold_check_list_bikes where id = :id")
    SoldCheckListBikes get(int id);

    @Query("Delete From sold_check_list_bikes")
    void delete();

    @Query("Update sold_check_list_bikes set uploaded = 2 where id = :id")
    void uploaded(int id);

    @Query("Update sold_check_list_bikes set printed = 2 where id = :id")
    void printed(int id);

    @Query("Select * From sold_check_list_bikes where printed = 1")
    List<SoldCheckListBikes> getPendingPrints();
}
