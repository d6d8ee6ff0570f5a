/*
 * Declares the queries for monthly price lists, where the row with the highest _id counts as the
 * current one: get returns that row and getId returns its _id.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceList;

@Dao
public interface MonthlyPriceListDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(MonthlyPriceList monthlyPriceList);

    @Delete
    void delete(MonthlyPriceList monthlyPriceList);

    /**
     * The subquery picks the largest _id, so only the newest inserted list is returned whatever
     * else the table holds.
     */
    @Query("Select * from monthly_price_list where _id = (SELECT MAX(_id) FROM monthly_price_list)")
    MonthlyPriceList get();

    @Query("Delete from monthly_price_list")
    void delete();

    @Query("SELECT MAX(_id) FROM monthly_price_list")
    int getId();
}
