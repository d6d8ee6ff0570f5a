/*
 * Declares the Room access for cancellation_product rows, each tying a contractId to a product,
 * bike type, quantity, height and qrCode. get(long) returns all rows of one contract, and delete()
 * clears the whole table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.CancellationProduct;

import java.util.List;

@Dao
public interface CancellationProductDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CancellationProduct cancellationProduct);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<CancellationProduct> cancellationProducts);

    @Query("SELECT * FROM cancellation_product WHERE contractId = :contractId")
    List<CancellationProduct> get(long contractId);

    @Query("DELETE FROM cancellation_product")
    void delete();
}
