/*
 * Declares the queries on the rental_products table, where rows are grouped by contract. Rows are
 * added singly or as a list, read back for one contract, and removed for every contract, for one
 * contract, or for one QR code within a contract.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.RentalProducts;

import java.util.List;

@Dao
public interface RentalProductsDao {

    /**
     * ABORT makes a row that conflicts with a stored key raise an error instead of overwriting it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(RentalProducts rentalProducts);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<RentalProducts> rentalProducts);

    @Query("SELECT * FROM rental_products WHERE contractId =:contractId")
    List<RentalProducts> get(long contractId);

    @Query("DELETE FROM rental_products")
    void delete();

    @Query("DELETE FROM rental_products WHERE contractId =:contractId")
    void delete(long contractId);

    @Query("DELETE FROM rental_products WHERE contractId =:contractId AND qrCode =:code")
    void delete(String code, long contractId);
}
