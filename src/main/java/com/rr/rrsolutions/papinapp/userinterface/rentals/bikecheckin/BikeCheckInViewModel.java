/*
 * Sends the bike check-in screen's requests to WebManager and relays the answers back: loading a
 * contract's check-in data and pricing a scanned bike by its QR code. Each request method stores
 * the caller's callback, shows the shared loading dialog with a matching message, then starts the
 * web call. WebManager answers this view model, which forwards the result to the stored callback
 * and then hides the dialog. Only one callback is held per request kind, so the latest caller gets
 * the reply.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeCheckIn;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.IGetBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.ISaveBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class BikeCheckInViewModel extends AndroidViewModel implements
        IGetBikeByQRCodeWithPriceCallBack,
        ISaveBikeCheckInCallBack,
        IGetBikeCheckInCallBack {

    /**
     * Built in the constructor and pointed back at this object for all three reply kinds, so every
     * web answer passes through the overrides below.
     */
    private WebManager webManager = null;
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    /**
     * Each holds the callback of the latest request of its kind, and a new request overwrites it.
     */
    private IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack;
    private IGetBikeCheckInCallBack getBikeCheckInCallBack;
    private ISaveBikeCheckInCallBack bikeCheckInCallBack;

    public BikeCheckInViewModel(Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        webManager.setBikeByQRCodeWithPriceCallBack(this);
        webManager.setGetBikeCheckInCallBack(this);
        webManager.setSaveBikeCheckInCallBack(this);
        // Starts with the dialog hidden and empty text, so observers see defined values before any
        // request is made.
        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

    /**
     * Despite its name, this returns the live data itself for observing. LiveData's setValue must
     * run on the main thread, so the web replies below need to be delivered there.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    public void getBikeCheckIn(long contractId, IGetBikeCheckInCallBack getBikeCheckInCallBack) {
        this.getBikeCheckInCallBack = getBikeCheckInCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_order));
        webManager.getBikeCheckIn(contractId);
    }

    public void fetchBikeByQRCodeWithPrice(int accountId, String qrCode, String startDate, String endDate, IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack) {
        this.getBikeByQRCodeWithPriceCallBack = getBikeByQRCodeWithPriceCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_bike_price));
        webManager.fetchBikeByQRCodeWithPrice(accountId, qrCode, startDate, endDate);
    }

    public LiveData<List<Notifications>> getNotifications(){
        return App.get().getDB().NotificationsDao().get();
    }

    @Override
    public void onSuccess(BikeProduct bikeProduct) {
        getBikeByQRCodeWithPriceCallBack.onSuccess(bikeProduct);
        showDialog.setValue(false);
    }

    @Override
    public void onFailure(String message) {
        getBikeByQRCodeWithPriceCallBack.onFailure(message);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessSaveBikeCheckIn(boolean status) {
        bikeCheckInCallBack.onSuccessSaveBikeCheckIn(status);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureSaveBikeCheckIn(String message) {
        bikeCheckInCallBack.onFailureSaveBikeCheckIn(message);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureBikeCheckIn(String message) {
        getBikeCheckInCallBack.onFailureBikeCheckIn(message);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessBikeCheckIn(ClientCheckIn client, List<BikeCheckIn> bikes) {
        getBikeCheckInCallBack.onSuccessBikeCheckIn(client, bikes);
        showDialog.setValue(false);
    }
}
