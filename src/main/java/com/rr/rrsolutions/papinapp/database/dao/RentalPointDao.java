/*
 * Reads and writes rental point rows, with several single-column lookups that each return one
 * field of the row whose rentalPointId is given. Room matches each named placeholder to a Java
 * parameter, even where that parameter is named accountId.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.RentalPoint;

import java.util.List;

@Dao
public interface RentalPointDao {
    @Insert
    void insert(RentalPoint rentalPoint);

    @Insert
    void insert(List<RentalPoint> rentalPoints);

    @Delete
    void delete(RentalPoint rentalPoint);

    @Query("SELECT * FROM rentalPoint")
    List<RentalPoint> get();

    @Query("SELECT * FROM rentalPoint WHERE rentalPointId = :rentalPointId")
    RentalPoint get(int rentalPointId);

    /**
     * Selects only rows whose accountId is -1.
     */
    @Query("SELECT * FROM rentalPoint WHERE accountId = -1")
    List<RentalPoint> getRentalPointsWithOutHotels();

    @Query("DELETE FROM rentalPoint")
    void delete();

    @Query("SELECT rentalPointDescription FROM rentalPoint WHERE rentalPointId = :rentalPointId")
    String getRentalPointName(int rentalPointId);

    /**
     * Returns the rentalPointId of the matching row, which equals the argument whenever such a row
     * exists.
     */
    @Query("SELECT rentalPointId FROM rentalPoint WHERE rentalPointId = :accountId")
    int getRentalPointId(int accountId);


    @Query("SELECT accountId FROM rentalPoint WHERE rentalPointId = :rentalPointId")
    int getAccountId(int rentalPointId);

    @Query("SELECT clientId FROM rentalPoint WHERE rentalPointId = :accountId")
    int getClientId(int accountId);

    /**
     * Room reads the column as a boolean, so a stored nonzero integer comes back as true.
     */
    @Query("SELECT returnCopy FROM rentalPoint WHERE rentalPointId = :rentalPointId")
    boolean getReturnCopy(int rentalPointId);


    @Query("SELECT enableQRCode FROM rentalPoint WHERE rentalPointId = :rentalPointId")
    boolean getEnableQRCode(int rentalPointId);

    @Query("SELECT country FROM rentalPoint WHERE rentalPointId = :rentalPointId")
    int getCountry(int rentalPointId);

    @Query("SELECT rentalPoint FROM rentalPoint WHERE rentalPointId = :accountId")
    String getRentalPoint(int accountId);
}
