/*
 * Backs the home screens. It holds the progress-dialog visibility and title that HomeFragment
 * observes, and exposes database LiveData counts of pending uploads and prints. It registers
 * itself as WebManager's bike-quantity callback and forwards each reply to the listener given in
 * the latest getBikeQuantities call. It also hands notification updates, printer tests and
 * deletion of pending rentals to the web, cash-box and database layers.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeQuantity;
import com.rr.rrsolutions.papinapp.userinterface.home.interfaces.IGetBikeQuantityCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ICashBoxPrinterCallBack;
import com.rr.rrsolutions.papinapp.web.CashBoxManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

import org.json.JSONException;

public class HomeViewModel extends AndroidViewModel implements IGetBikeQuantityCallBack {
    private WebManager webManager;
    private CashBoxManager cashBoxManager;
    /**
     * Listener from the latest getBikeQuantities call; each call replaces it.
     */
    private IGetBikeQuantityCallBack getBikeQuantityCallBack;
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    public HomeViewModel( Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        cashBoxManager = new CashBoxManager(getApplication());
        // WebManager reports to this view model, never to a fragment directly, so replies are
        // routed through getBikeQuantityCallBack.
        webManager.setBikeQuantityCallBack(this);
        // Seeds false and "" so observers start with values that HomeFragment's observers ignore.
        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

    /**
     * Despite the name, returns the mutable LiveData itself; callers set values on it, and
     * setValue needs the main thread.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    // Method which returns Count of LiveData
    public LiveData<Integer> getPendingUpload() {
        return App.get().getDB().UploadTypeDao().get();
    }

    // Method which returns Count of LiveData
    public LiveData<Integer> getPendingPrints() {
        return App.get().getDB().PrinterTypeDao().get();
    }

    public void getBikeQuantities(int index, int accountDetailsId, String date, String lang,
                                  IGetBikeQuantityCallBack listener) {
        this.getBikeQuantityCallBack = listener;
        // Returns at once; the result arrives later through onSuccessBikeQuantity or
        // onFailureBikeQuantity.
        webManager.getBikesQuantities(index, accountDetailsId, date, lang);
    }

    public void updateNotification(int id) {
        webManager.updateNotification(id);
    }

    public void deleteUnCompletedContracts() {
        // Passes the ordinals of the PENDING print and upload statuses to the rental DAO's delete.
        App.get().getDB().RentalDao().delete(PrintStatus.PENDING.ordinal(),
                UploadStatus.PENDING.ordinal());
    }

    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    @Override
    public void onSuccessBikeQuantity(List<BikeQuantity> bikeQuantities) {
        getBikeQuantityCallBack.onSuccessBikeQuantity(bikeQuantities);
    }

    @Override
    public void onFailureBikeQuantity(String error) {
        getBikeQuantityCallBack.onFailureBikeQuantity(error);
    }

    public void makeTestPrinter(String ip, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        cashBoxManager.testPrinter(ip, cashBoxPrinterCallBack);
    }
}
