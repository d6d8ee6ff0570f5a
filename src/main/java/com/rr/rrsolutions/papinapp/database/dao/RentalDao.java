/*
 * Declares the operations on the rental table: inserts, filtered and sorted reads, a LiveData
 * feed, counts, deletes and many targeted column updates keyed on contractId. Room resolves each
 * method by its annotation. Named placeholders are matched to the Java parameter names, so
 * renaming a parameter without changing the SQL breaks that binding. Several overloads of update
 * and delete differ only in parameter types, so the types of the arguments at each call site
 * decide which statement runs.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.rr.rrsolutions.papinapp.database.model.Rental;

import java.util.List;

@Dao
public interface RentalDao {

    @Insert
    void insert(List<Rental> rentals);

    /**
     * Unlike the list overload, this one returns a Long from the insert.
     */
    @Insert
    Long insert(Rental rental);

    @Delete
    void delete(Rental rental);

    /**
     * Sorts by contractId descending, so the highest id comes first.
     */
    @Query("SELECT * FROM rental ORDER BY contractId DESC")
    List<Rental> get();

    @Query("DELETE FROM rental")
    void delete();

    /**
     * Leaves out status 3 and keeps only the rows whose rentalPointId equals the argument.
     */
    @Query("SELECT * FROM rental WHERE status !=3 AND rentalPointId = :printStatus ORDER BY contractId DESC")
    List<Rental> get(int printStatus);


    /**
     * Looks up one rental by contractId. Room returns null when no row matches.
     */
    @Query("SELECT * FROM rental WHERE contractId = :contractId")
    Rental get(long contractId);

    /**
     * The LiveData re-runs the query and delivers a fresh list whenever the rental table changes,
     * as long as it is observed.
     */
    @Query("SELECT * FROM rental WHERE status = 1 OR status = 2 ORDER BY contractId DESC")
    LiveData<List<Rental>> get2();

    /**
     * Sorts by clientNameFirstName in ascending order, not by contract.
     */
    @Query("SELECT * FROM rental WHERE status = 1 AND (rentalPointId = :uploadStatus OR accountId = -1) ORDER BY clientNameFirstName ASC")
    List<Rental> getPendingContracts(int uploadStatus);

    @Query("SELECT * FROM rental WHERE isUploaded = 0 AND accountId >= 0 AND status != 2 AND (rentalPointId = :rentalType OR accountId = -1) ORDER BY contractId ASC")
    List<Rental> getClientCheckInUpload(int rentalType);

    @Query("SELECT * FROM rental WHERE isPrinted = 0 AND accountId >= 0 AND status != 2 AND (rentalPointId = :rentalType OR accountId = -1) ORDER BY contractId ASC")
    List<Rental> getClientCheckInPrint(int rentalType);

    @Query("SELECT discountedPrice FROM rental WHERE contractId = :contractId")
    double getDiscountedPrice(long contractId);

    /**
     * The update overloads differ only by parameter types. update(1, 0, id) picks this one, while
     * a double second argument, as in update(1, 9.5, id), picks the discount card and price update.
     */
    @Query("UPDATE rental SET status = :isPrinted, isUploaded = :isUploaded WHERE contractId = :contractId")
    void update(int isPrinted, int isUploaded, long contractId);

    /**
     * Overwrites only discountedPrice for the contract.
     */
    @Query("UPDATE rental SET discountedPrice = :discountCardValue WHERE contractId = :contractId")
    void update(double discountCardValue, long contractId);

    @Query("UPDATE rental SET isPrinted = :isPrinted WHERE contractId = :contractId")
    void updatePrint(int isPrinted, long contractId);

    @Query("UPDATE rental SET rePrint = :isPrinted WHERE contractId = :id")
    void updateRePrint(int isPrinted, long id);

    @Query("UPDATE rental SET isUploaded = :isUploaded WHERE contractId = :contractId")
    void updateUpload(int isUploaded, long contractId);

    /**
     * Writes the string argument into the qrCode column.
     */
    @Query("UPDATE rental SET qrCode = :pickUpTime WHERE contractId = :contractId")
    void update(String pickUpTime, long contractId);

    /**
     * Sets ccAuth, cash and paid in that order from the first three doubles.
     */
    @Query("UPDATE rental SET ccAuth = :differentRentalCost, cash = :discountedPrice, paid = :totalPrice WHERE contractId = :contractId")
    void update(double differentRentalCost, double discountedPrice, double totalPrice, long contractId);


    /**
     * Parameters are bound by name, so their Java order need not follow the SQL. marketing comes
     * first in the signature but is set second.
     */
    @Query("UPDATE rental SET qrCode = :contractText, locked = :marketing, isPrinted = :isPrinted, isUploaded = :isUploaded WHERE contractId = :contractId")
    void update(int marketing, String contractText, int isPrinted, int isUploaded, long contractId);

    @Query("UPDATE rental SET isExtended = :isExtended WHERE contractId = :contractId")
    void updateExtension(int isExtended, long contractId);

    /**
     * Writes the int into quantity and the double into price.
     */
    @Query("UPDATE rental SET quantity = :discountCardId, price = :discountedPrice WHERE contractId = :contractId")
    void update(int discountCardId, double discountedPrice, long contractId);

    /**
     * Sets five columns, status, quantity, price, cash and paid, from the six arguments.
     * contractId is the last argument.
     */
    @Query("UPDATE rental SET status = :adults, quantity = :juniors, price = :bmcAmount, cash = :bmcAdultAmount, paid = :bmcJrAmount WHERE contractId = :contractId")
    void updateBMCQuantity(int adults, int juniors, double bmcAmount, double bmcAdultAmount, double bmcJrAmount, long contractId);

    /**
     * Returns how many rows have isUploaded 0 outside status 2. A result of 0 means none are
     * waiting.
     */
    @Query("SELECT count(*) FROM rental WHERE isUploaded = 0 AND status != 2")
    int isPendingUploads();

    @Query("SELECT count(*) FROM rental WHERE isPrinted = 0 AND status != 2")
    int getPendingPrinting();

    /**
     * When the table is empty, max gives NULL, no row equals it, and the method returns null.
     */
    @Query("SELECT * FROM rental WHERE contractId = (SELECT max(contractId) FROM rental)")
    Rental getLastRental();


    @Query("SELECT count(*) FROM rental WHERE closingId = :rentalType AND status = :isUploaded")
    int count(int rentalType, int isUploaded);

    @Query("SELECT count(*) FROM rental WHERE status = :rentalType AND closingId != 0")
    int count(int rentalType);

    /**
     * Removes every row matching both the status and the accountId, which can be many rows.
     */
    @Query("DELETE FROM rental WHERE status = :uploadStatus AND accountId = :printStatus")
    void delete(int uploadStatus, int printStatus);

    @Query("DELETE FROM rental WHERE contractId = :contractId")
    void delete(long contractId);

    /**
     * Binds 15 named parameters. :contractid and :totalDays must match the Java parameter
     * names exactly. The column clientCodE resolves case-insensitively.
     */
    @Query("UPDATE rental SET clientBusinessName = :first, clientNameCO = :last, clientNameFamily = :phone, clientNameFirstName = :email, clientCodE = :idNumber, clientAddress = :pickUpDate, clientEmailAddress = :returnDate, clientTelephone = :pickUpTime, extensionCount = :source, countryId = :destination, rentalPointId = :totalDays, accountId = :dayType, clientId = :rentalType, isUploaded = :monthId WHERE contractId = :contractid")
    void update(String first, String last, String phone, String email, String idNumber, String pickUpDate,
                String returnDate, String pickUpTime, int source, int destination, int totalDays, int dayType, int rentalType, int monthId, long contractid);
}
