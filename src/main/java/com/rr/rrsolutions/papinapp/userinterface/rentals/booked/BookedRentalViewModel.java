/*
 * Runs the booked-rental network requests through one WebManager and drives a progress dialog with
 * two LiveData values. Each request method stores the caller's callback, shows the dialog with a
 * matching message, then starts the call; WebManager reports back to this view model, registered
 * as its listener in the constructor, which forwards the result to the stored callback and hides
 * the dialog. Only one callback per request kind is kept, so a second request of the same kind
 * made before the first answers sends both results to the newer callback. Notifications are read
 * straight from the database without the dialog.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.gsonmodels.OnlineBooking;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetCreditCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.booked.interfaces.IGetOnlineOrderCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class BookedRentalViewModel extends AndroidViewModel implements IGetOnlineOrderCallBack, IRentalPointScheduleCallBack,
        IGetBikeByQRCodeWithPriceCallBack, IGetCreditCallBack {

    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    private WebManager webManager = null;

    /**
     * Each is set by its request method and read by the matching response handlers, so it must be
     * set before WebManager answers that kind of request.
     */
    private IGetOnlineOrderCallBack getOnlineOrder;
    private IRentalPointScheduleCallBack rentalPointScheduleCallBack;
    private IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack;
    private IGetCreditCallBack getCreditCallBack;

    public BookedRentalViewModel(@NonNull Application application) {
        super(application);

        // This view model, not the caller, is registered with WebManager for all four kinds, so
        // every answer passes through here first.
        this.webManager = new WebManager(getApplication());
        this.webManager.setOnlineOrder(this);
        this.webManager.setRentalPointScheduleCallBack(this);
        this.webManager.setBikeByQRCodeWithPriceCallBack(this);
        this.webManager.setCreditCallBack(this);

        // Defined starting values give observers a hidden dialog and an empty message before any
        // request.
        this.showDialog.setValue(false);
        this.dialogMessage.setValue("");
    }

    /**
     * Returns the message LiveData itself, for observing or setting.
     */
    public MutableLiveData<String> setDialogMessage() {
        return this.dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return this.showDialog;
    }

    /**
     * setValue is used, so the request methods and the response handlers must run on the main
     * thread.
     */
    public void getOnlineOrder(long contractId, IGetOnlineOrderCallBack getOnlineOrderCallBack) {
        this.getOnlineOrder = getOnlineOrderCallBack;
        this.showDialog.setValue(true);
        this.dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_order));
        this.webManager.getOnlineOrder(contractId);
    }

    /**
     * Returns the DAO's LiveData directly; no dialog is shown and no callback is stored.
     */
    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    public void fetchRentalPointSchedule(int destinationAccountId, IRentalPointScheduleCallBack rentalPointScheduleCallBack) {
        this.rentalPointScheduleCallBack = rentalPointScheduleCallBack;
        this.showDialog.setValue(true);
        this.dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_data));
        this.webManager.fetchRentalPointSchedule(destinationAccountId);
    }

    public void fetchBikeByQRCodeWithPrice(int accountId, String qrCode, String startDate, String endDate, IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack) {
        this.getBikeByQRCodeWithPriceCallBack = getBikeByQRCodeWithPriceCallBack;
        this.showDialog.setValue(true);
        this.dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_bike_price));
        this.webManager.fetchBikeByQRCodeWithPrice(accountId, qrCode, startDate, endDate);
    }

    public void getCredit(String key, String value, IGetCreditCallBack getCreditCallBack) {
        this.getCreditCallBack = getCreditCallBack;
        this.showDialog.setValue(true);
        this.dialogMessage.setValue(getApplication().getString(R.string.dialog_getting_credit));
        this.webManager.getCredit(key, value);
    }

    @Override
    public void onSuccessOnlineOrder(OnlineBooking onlineBooking) {
        // The caller's handler runs before the dialog is hidden, so a request it starts from
        // inside the handler has its dialog hidden by the next line.
        this.getOnlineOrder.onSuccessOnlineOrder(onlineBooking);
        this.showDialog.setValue(false);
    }

    @Override
    public void onFailureOnlineOrder(String error) {
        this.getOnlineOrder.onFailureOnlineOrder(error);
        this.showDialog.setValue(false);
    }

    @Override
    public void onSuccessSchedule(RentalPointSchedule rentalPointSchedule) {
        this.rentalPointScheduleCallBack.onSuccessSchedule(rentalPointSchedule);
        this.showDialog.setValue(false);
    }

    @Override
    public void onFailureSchedule() {
        this.rentalPointScheduleCallBack.onFailureSchedule();
        this.showDialog.setValue(false);
    }

    /**
     * onSuccess and onFailure answer the bike-by-QR-code request; their names come from that
     * interface.
     */
    @Override
    public void onSuccess(BikeProduct bikeProduct) {
        this.getBikeByQRCodeWithPriceCallBack.onSuccess(bikeProduct);
        this.showDialog.setValue(false);
    }

    @Override
    public void onFailure(String error) {
        this.getBikeByQRCodeWithPriceCallBack.onFailure(error);
        this.showDialog.setValue(false);
    }

    @Override
    public void onSuccessCredit(Credit credit) {
        // Credit handlers hide the dialog before forwarding, the reverse of the other handlers, so
        // a request started inside the caller's handler keeps its dialog shown.
        this.showDialog.setValue(false);
        this.getCreditCallBack.onSuccessCredit(credit);
    }

    @Override
    public void onFailureCredit(String error) {
        this.showDialog.setValue(false);
        this.getCreditCallBack.onFailureCredit(error);
    }
}
