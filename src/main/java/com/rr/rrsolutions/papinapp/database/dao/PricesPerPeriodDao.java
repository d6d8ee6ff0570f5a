/*
 * Declares the Room access to the pricePeriod table: a batch insert of prices, clearing the table,
 * the full-day, half-day and hourly price of a bike type for an account, and a count of an
 * account's rows. The half-day and hourly lookups come in two forms, with and without a period id.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.ProductPrices;

import java.util.List;

@Dao
public interface PricesPerPeriodDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<ProductPrices> productPrices);

    @Query("DELETE FROM pricePeriod")
    void delete();

    /**
     * The return type is a primitive double, so a missing row comes back as 0.0 rather than null.
     */
    @Query("SELECT price FROM pricePeriod WHERE accountId = :accountId AND bikeTypeId = :bikeTypeId AND periodId = :periodId")
    double getFullDayPrice(int accountId, int bikeTypeId, int periodId);

    @Query("SELECT priceHalfDay FROM pricePeriod WHERE accountId = :accountId AND bikeTypeId = :bikeTypeId AND periodId = :periodId")
    double getHalfDayPrice(int accountId, int bikeTypeId, int periodId);

    @Query("SELECT priceHalfDay FROM pricePeriod WHERE accountId = :accountId AND bikeTypeId = :bikeTypeId")
    double getHalfDayPrice(int accountId, int bikeTypeId);

    @Query("SELECT pricePerHour FROM pricePeriod WHERE accountId = :accountId AND bikeTypeId = :bikeTypeId AND periodId = :periodId")
    double getHourlyPrice(int accountId, int bikeTypeId, int periodId);

    @Query("SELECT pricePerHour FROM pricePeriod WHERE accountId = :accountId AND bikeTypeId = :bikeTypeId")
    double getHourlyPrice(int accountId, int bikeTypeId);

    @Query("SELECT count(*) FROM pricePeriod WHERE accountId = :accountId")
    int has(int accountId);
}
