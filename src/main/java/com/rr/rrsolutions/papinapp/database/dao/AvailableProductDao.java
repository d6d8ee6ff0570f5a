/*
 * Keeps per-bike-type available quantities. insert adds a batch, get() reads every row, get(bike)
 * reads one bike type's quantity, and delete() empties the table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.AvailableProduct;

import java.util.List;

@Dao
public interface AvailableProductDao {

    @Insert
    void insert(List<AvailableProduct> availableProducts);

    @Query("SELECT * FROM available_products")
    List<AvailableProduct> get();

    @Query("SELECT quantity FROM available_products WHERE bikeTypeId = :bike")
    int get(int bike);

    @Query("DELETE FROM available_products")
    void delete();
}
