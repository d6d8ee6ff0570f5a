/*
 * Declares the Room operations on sold_product_quantity rows, which carry an upload flag: get
 * lists only rows whose isUploaded is 1, and uploaded sets one row's flag to 2.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.SoldProductQuantity;

import java.util.List;

@Dao
public interface SoldProductQuantityDao {

    @Insert
    void insert(SoldProductQuantity quantity);

    @Insert
    void insert(List<SoldProductQuantity> quantity);

    @Delete
    void delete(SoldProductQuantity quantity);

    @Query("SELECT * FROM sold_product_quantity WHERE isUploaded = 1")
    List<SoldProductQuantity> get();

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM sold_product_quantity WHERE id = :id")
    SoldProductQuantity get(int id);

    @Query("DELETE FROM sold_product_quantity")
    void delete();

    @Query("UPDATE sold_product_quantity SET isUploaded = 2 WHERE id = :id")
    void uploaded(int id);
}
