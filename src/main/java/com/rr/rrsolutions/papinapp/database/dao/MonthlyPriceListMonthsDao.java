/*
 * Declares the queries for monthly price list month rows: single and batch inserts that fail on a
 * constraint conflict, deletes of one entity or of every row, and reads filtered by
 * monthlyPriceListId or of the whole table.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListMonths;

import java.util.List;

@Dao
public interface MonthlyPriceListMonthsDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MonthlyPriceListMonths monthlyPriceListMonths);

    /**
     * Batch insert of the whole list; under ABORT a conflicting element throws.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<MonthlyPriceListMonths> monthlyPriceListMonths);

    @Delete
    void delete(MonthlyPriceListMonths monthlyPriceListMonths);

    /**
     * The monthId argument is matched against monthlyPriceListId; with one object returned, only
     * the first matching row is mapped.
     */
    @Query("Select * from monthly_price_list_month where monthlyPriceListId = :monthId")
    MonthlyPriceListMonths get(int monthId);

    @Query("Select * from monthly_price_list_month")
    List<MonthlyPriceListMonths> get();

    @Query("Delete from monthly_price_list_month")
    void delete();
}
