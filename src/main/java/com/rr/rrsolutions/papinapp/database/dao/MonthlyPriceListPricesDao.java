/*
 * Declares the Room access to the monthly_price_list_prices table: insert one row, clear the whole
 * table, and look up the row for a month and bike type.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;

import java.util.List;

@Dao
public interface MonthlyPriceListPricesDao {

    /**
     * ABORT makes an insert that breaks a table constraint throw instead of replacing the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MonthlyPriceListPrices monthlyPriceListPrices);

    @Query("DELETE FROM monthly_price_list_prices")
    void delete();

    @Query("SELECT * FROM monthly_price_list_prices WHERE monthId = :monthId AND bikeTypeId = :bikeTypeId")
    MonthlyPriceListPrices getBike(int monthId, int bikeTypeId);
}
