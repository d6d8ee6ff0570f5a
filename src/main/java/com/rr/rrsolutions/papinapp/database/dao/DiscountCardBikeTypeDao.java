/*
 * Declares the queries on discount_card_bike_type: a batch insert that fails on conflict, a full
 * wipe, and a price lookup by card and bike type.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType;

import java.util.List;

@Dao
public interface DiscountCardBikeTypeDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<DiscountCardBikeType> discountCardBikeTypes);

    @Query("DELETE FROM discount_card_bike_type")
    void delete();

    /**
     * Both ids must match. The return type is a primitive double, so a missing row can never come
     * back as null.
     */
    @Query("SELECT price FROM discount_card_bike_type WHERE discountCardId = :discountCardId AND bikeTypeId = :bikeTypeId")
    double get(int discountCardId, int bikeTypeId);
}
