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

    @Insert
    Long insert(Rental rental);

    @Delete
    void delete(Rental rental);

    @Query("SELECT * FROM rental ORDER BY contractId DESC")
    List<Rental> get();

    @Query("DELETE FROM rental")
    void delete();

    /**
     * Contracts in status 3 are left out. The newest contract comes first.
     */
    @Query("SELECT * FROM rental WHERE status !=3 AND rentalPointId = :rentalPointId ORDER BY contractId DESC")
    List<Rental> get(int rentalPointId);


    @Query("SELECT * FROM rental WHERE contractId = :contractId")
    Rental get(long contractId);

    /**
     * Room re-runs this query and emits a new list whenever the rental table changes, so observers
     * see status changes without polling.
     */
    @Query("SELECT * FROM rental WHERE status = 1 OR status = 2 ORDER BY contractId DESC")
    LiveData<List<Rental>> get2();

    /**
     * Rows with accountId -1 are included whatever their rentalPointId.
     */
    @Query("SELECT * FROM rental WHERE status = 1 AND (rentalPointId = :rentalPointId OR accountId = -1) ORDER BY clientNameFirstName ASC")
    List<Rental> getPendingContracts(int rentalPointId);

    @Query("SELECT * FROM rental WHERE isUploaded = 0 AND accountId >= 0 AND status != 2 AND (rentalPointId = :rentalPointId OR accountId = -1) ORDER BY contractId ASC")
    List<Rental> getClientCheckInUpload(int rentalPointId);

    @Query("SELECT * FROM rental WHERE isPrinted = 0 AND accountId >= 0 AND status != 2 AND (rentalPointId = :rentalPointId OR accountId = -1) ORDER BY contractId ASC")
    List<Rental> getClientCheckInPrint(int rentalPointId);

    @Query("SELECT discountedPrice FROM rental WHERE contractId = :contractId")
    double getDiscountedPrice(long contractId);

    /**
     * The update overloads differ only by parameter types. update(1, 0, id) picks this one, while
     * a double second argument, as in update(1, 9.5, id), picks the quantity and price update.
     */
    @Query("UPDATE rental SET status = :status, isUploaded = :isUploaded WHERE contractId = :contractId")
    void update(int status, int isUploaded, long contractId);

    @Query("UPDATE rental SET discountedPrice = :discountedPrice WHERE contractId = :contractId")
    void update(double discountedPrice, long contractId);

    @Query("UPDATE rental SET isPrinted = :isPrinted WHERE contractId = :contractId")
    void updatePrint(int isPrinted, long contractId);

    @Query("UPDATE rental SET rePrint = :rePrint WHERE contractId = :contractId")
    void updateRePrint(int rePrint, long contractId);

    @Query("UPDATE rental SET isUploaded = :isUploaded WHERE contractId = :contractId")
    void updateUpload(int isUploaded, long contractId);

    @Query("UPDATE rental SET qrCode = :qrCode WHERE contractId = :contractId")
    void update(String qrCode, long contractId);

    @Query("UPDATE rental SET ccAuth = :ccAuth, cash = :cash, paid = :paid WHERE contractId = :contractId")
    void update(double ccAuth, double cash, double paid, long contractId);


    /**
     * Parameters are bound by name, so their Java order need not follow the SQL. locked comes
     * first in the signature but is set second.
     */
    @Query("UPDATE rental SET qrCode = :qrCode, locked = :locked, isPrinted = :isPrinted, isUploaded = :isUploaded WHERE contractId = :contractId")
    void update(int locked, String qrCode, int isPrinted, int isUploaded, long contractId);

    @Query("UPDATE rental SET isExtended = :isExtended WHERE contractId = :contractId")
    void updateExtension(int isExtended, long contractId);

    @Query("UPDATE rental SET quantity = :quantity, price = :price WHERE contractId = :contractId")
    void update(int quantity, double price, long contractId);

    @Query("UPDATE rental SET status = :status, quantity = :quantity, price = :price, cash = :cash, paid = :paid WHERE contractId = :contractId")
    void updateBMCQuantity(int status, int quantity, double price, double cash, double paid, long contractId);

    /**
     * This returns a count, not a flag: 0 means nothing is waiting. Rows in status 2 are never
     * counted.
     */
    @Query("SELECT count(*) FROM rental WHERE isUploaded = 0 AND status != 2")
    int isPendingUploads();

    @Query("SELECT count(*) FROM rental WHERE isPrinted = 0 AND status != 2")
    int getPendingPrinting();

    /**
     * The subquery picks the highest contractId. On an empty table max() is NULL, no row matches,
     * and null is returned.
     */
    @Query("SELECT * FROM rental WHERE contractId = (SELECT max(contractId) FROM rental)")
    Rental getLastRental();


    @Query("SELECT count(*) FROM rental WHERE closingId = :closingId AND status = :rentalPointId")
    int count(int closingId, int rentalPointId);

    @Query("SELECT count(*) FROM rental WHERE status = :rentalPointId AND closingId != 0")
    int count(int rentalPointId);

    @Query("DELETE FROM rental WHERE status = :rentalPointId AND accountId = :accountId")
    void delete(int rentalPointId, int accountId);

    @Query("DELETE FROM rental WHERE contractId = :contractId")
    void delete(long contractId);

    /**
     * Binds 15 named parameters. :contractid and :rentalPointsId must match the Java parameter
     * names exactly. The column clientCodE resolves case-insensitively.
     */
    @Query("UPDATE rental SET clientBusinessName = :clientBusinessName, clientNameCO = :clientNameCO, clientNameFamily = :clientNameFamily, clientNameFirstName = :clientNameFirstName, clientCodE = :clientCode, clientAddress = :clientAddress, clientEmailAddress = :clientEmailAddress, clientTelephone = :clientTelephone, extensionCount = :extensionCount, countryId = :countryId, rentalPointId = :rentalPointsId, accountId = :accountId, clientId = :clientId, isUploaded = :isUploaded WHERE contractId = :contractid")
    void update(String clientBusinessName, String clientNameCO, String clientNameFamily, String clientNameFirstName, String clientCode, String clientAddress,
                String clientEmailAddress, String clientTelephone, int extensionCount, int countryId, int rentalPointsId, int accountId, int clientId, int isUploaded, long contractid);
}
