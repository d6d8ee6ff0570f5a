/*
 * Declares the queries on discount_card: a batch insert that fails on conflict, a full wipe, the
 * cards of one account, and a card name by id.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.DiscountCard;

import java.util.List;

@Dao
public interface DiscountCardDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<DiscountCard> discountCards);

    @Query("DELETE FROM discount_card")
    void delete();

    @Query("SELECT * FROM discount_card WHERE accountId = :accountId")
    List<DiscountCard> get(int accountId);

    /**
     * Returns null when no card has that id.
     */
    @Query("SELECT name FROM discount_card WHERE id = :id")
    String getName(int id);
}
