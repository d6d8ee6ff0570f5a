/*
 * Declares the Room operations on the coupons table, which tracks two integer flags per coupon,
 * pendingUpload and pendingPrint, each read by its own filter and set by couponNumber.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Coupons;

import java.util.List;

@Dao
public interface CouponsDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Coupons coupon);

    /**
     * Picks coupons whose pendingUpload is 0; updateUpload changes that flag.
     */
    @Query("SELECT * FROM coupons WHERE pendingUpload = 0")
    List<Coupons> getPendingUploads();

    @Query("UPDATE coupons SET pendingUpload = :pendingUpload WHERE couponNumber = :couponNumber")
    public void updateUpload(int pendingUpload, long couponNumber);

    @Query("SELECT * FROM coupons WHERE pendingPrint = 0")
    List<Coupons> getPendingPrints();

    @Query("UPDATE coupons SET pendingPrint = :pendingPrint WHERE couponNumber = :couponNumber")
    public void updatePrint(int pendingPrint, long couponNumber);

    /**
     * Any row found holds pendingUpload 0, so a found value is always 0. LIMIT 1 stops the scan at
     * the first match.
     */
    @Query("SELECT pendingUpload FROM coupons WHERE pendingUpload = 0 LIMIT 1")
    public int isPendingUploads();

    /**
     * The list is inserted with ABORT, so a conflict on any coupon raises an error.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<Coupons> coupons);

    @Query("DELETE FROM coupons")
    void delete();
}
