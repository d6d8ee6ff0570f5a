/*
 * Declares the reads and writes on the reservation table. Inserts replace any existing row, and
 * partial updates change the costs and the uploaded and printed flags. Other queries look rows up
 * by id or by flag, count pending work, and delete rows. The flags are passed as ints, and the
 * count queries treat 0 as still pending. get2 returns an observable list, newest first, while the
 * other reads return their value once.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Reservation;

import java.util.List;

@Dao
public interface ReservationDao {

    /**
     * REPLACE deletes any row that conflicts on a unique key and then inserts this one, so saving
     * a reservation whose id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Reservation reservation);

    @Delete
    void delete(Reservation reservation);

    /**
     * paidCost accumulates, while totalCost is overwritten. With paidCost 20 and amount 15, the
     * row ends at 35. A NULL paidCost stays NULL, because NULL plus a number is NULL in SQL.
     */
    @Query("UPDATE reservation SET discountCardId =:discountCard, paidCost = paidCost + :amount, totalCost =:cost WHERE id =:reservationId")
    void update(int discountCard, double amount, double cost, long reservationId);

    @Query("UPDATE reservation SET uploaded =:uploaded WHERE id =:reservationId")
    void updateUpload(int uploaded, long reservationId);

    @Query("UPDATE reservation SET printed =:printed WHERE id =:reservationId")
    void updatePrint(int printed, long reservationId);

    /**
     * source comes before destination in the parameters but after it in the SQL; binding is by name.
     */
    @Query("UPDATE reservation SET username =:pickUpDate, contact =:returnDate, email =:pickUpTime, status =:destination, uploaded =:source WHERE id =:reservationId")
    void update(String pickUpDate, String returnDate, String pickUpTime, int source, int destination, long reservationId);

    @Query("UPDATE reservation SET username =:first, contact =:last, email =:email, note =:phone, status =:printed, uploaded =:uploaded WHERE id =:reservationId")
    void update(String first, String last, String email, String phone, int uploaded, int printed, long reservationId);

    @Query("SELECT * FROM reservation WHERE id =:id")
    Reservation get(long id);

    @Query("SELECT * FROM reservation WHERE uploaded =:uploaded")
    List<Reservation> get(final int uploaded);

    /**
     * Room re-runs this query and notifies observers whenever the reservation table changes, so
     * the list stays current without further calls.
     */
    @Query("SELECT * FROM reservation ORDER BY timestamp DESC")
    LiveData<List<Reservation>> get2();

    @Query("SELECT * FROM reservation")
    List<Reservation> get();

    @Query("SELECT * FROM reservation WHERE printed =:printed")
    List<Reservation> getPendingPrints(int printed);

    /**
     * Counts reservations not yet printed whose total is nonzero, so reservations with a zero
     * total are never counted as pending.
     */
    @Query("SELECT COUNT(id) FROM reservation WHERE printed = 0 AND totalCost <> 0")
    int getPendingPrints();

    /**
     * A nonzero result means at least one reservation still has uploaded = 0.
     */
    @Query("SELECT COUNT(id) FROM reservation WHERE uploaded = 0")
    int isPendingUploads();

    @Query("DELETE FROM reservation WHERE id =:reservationId")
    void delete(long reservationId);

    @Query("DELETE FROM reservation")
    void delete();

    /**
     * Returns the number of rows with this id, so a result of 0 means no such reservation is
     * stored.
     */
    @Query("SELECT COUNT(id) FROM reservation WHERE id =:id")
    int getReservation(long id);

    @Query("SELECT discountCardId FROM reservation WHERE id =:id")
    int getDiscountCardId(long id);

    @Query("SELECT paidCost FROM reservation WHERE id =:id")
    double getPaidCost(long id);

    @Query("SELECT onlineOrderId FROM reservation WHERE id =:id")
    int getOnlineOrderId(long id);
}
