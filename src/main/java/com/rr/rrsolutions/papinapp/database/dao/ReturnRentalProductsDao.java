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
     * The list is inserted with ABORT, so a conflicting row throws.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<ReturnRentalProducts> returnRentalProducts);

    /**
     * The reservationId parameter is matched against the contractId column.
     */
    @Query("SELECT * FROM return_rental_products WHERE contractId =:reservationId")
    List<ReturnRentalProducts> get(long reservationId);

    @Query("DELETE FROM return_rental_products")
    void delete();
}
