/*
 * Declares Room operations on sold_products rows: insert of one row or a list, delete of one
 * entity, reads of all rows or one by id, and removal of every row.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.SoldProducts;

import java.util.List;

@Dao
public interface SoldProductsDao {

    @Insert
    void insert(SoldProducts products);

    @Insert
    void insert(List<SoldProducts> products);

    @Delete
    void delete(SoldProducts products);

    @Query("SELECT * FROM sold_products")
    List<SoldProducts> get();

    @Query("SELECT * FROM sold_products WHERE id = :id")
    SoldProducts get(int id);

    @Query("DELETE FROM sold_products")
    void delete();
}
