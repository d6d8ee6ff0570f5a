/*
 * Declares Room operations on the sold_check_list table: inserting one entity or a list, deleting
 * one entity, reading every row, and clearing the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.SoldCheckList;

import java.util.List;

@Dao
public interface SoldCheckListDao {

    @Insert
    void insert(SoldCheckList soldCheckList);

    @Insert
    void insert(List<SoldCheckList> soldCheckList);

    @Delete
    void delete(SoldCheckList soldCheckList);

    @Query("Select * From sold_check_list")
    List<SoldCheckList> get();

    @Query("Delete From sold_check_list")
    void delete();
}
