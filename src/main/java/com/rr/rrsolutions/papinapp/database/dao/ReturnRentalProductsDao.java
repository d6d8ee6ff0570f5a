/*
 * Declares the return_rental_products queries. They cover single or bulk inserts that abort on a
 * conflicting row, a read of every row for one contract, and a delete that empties the whole
 * table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ReturnRentalProducts;

import java.util.List;

@Dao
public interface ReturnRentalProductsDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ReturnRentalProducts returnRentalProducts);

    /**
     * Room runs the list insert in one transaction, so a conflict on any element leaves none of
     * the list stored.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<ReturnRentalProducts> returnRentalProducts);

    @Query("SELECT * FROM return_rental_products WHERE contractId =:contractId")
    List<ReturnRentalProducts> get(long contractId);

    @Query("DELETE FROM return_rental_products")
    void delete();
}
