/*
 * Connects rental screens to WebManager for server requests, to CashBoxManager for payments and to
 * the app database. The schedule, bike price, check-in and credit requests each store the caller's
 * callback, raise showDialog with a wait message and start the web call. This object is
 * WebManager's listener for those results: it passes each one on to the stored callback and lowers
 * showDialog. Invoice requests store their callback but leave the dialog alone, and payment calls
 * hand their callback straight to CashBoxManager. Only one callback is stored per request kind, so
 * a newer request of the same kind takes over the reply.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeCheckIn;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetCreditCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.IGetBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ICashBoxPrinterCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetAvailabilityForBikeTypeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetInvoiceInfoCallBack;
import com.rr.rrsolutions.papinapp.web.CashBoxManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

import org.json.JSONException;

public class DirectRentalViewModel extends AndroidViewModel implements IRentalPointScheduleCallBack, IGetBikeByQRCodeWithPriceCallBack, IGetAvailabilityForBikeTypeCallBack, IGetCreditCallBack, IGetInvoiceInfoCallBack, IGetBikeCheckInCallBack {

    private IGetInvoiceInfoCallBack getInvoiceInfoCallBack;
    private IGetCreditCallBack getCreditCallBack;
    private IGetBikeCheckInCallBack getBikeCheckInCallBack;
    private IRentalPointScheduleCallBack rentalPointScheduleCallBack;
    private IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack;

    private CashBoxManager cashBoxManager;

    /**
     * Screens observe these to show a progress dialog. LiveData.setValue must run on the main
     * thread, which applies to every method here that sets them.
     */
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    private WebManager webManager = null;

    public DirectRentalViewModel(Application application) {
        super(application);

        webManager = new WebManager(getApplication());
        cashBoxManager = new CashBoxManager(getApplication());

        // Registered in the constructor so that results from any later fetch are routed to this
        // object.
        webManager.setRentalPointScheduleCallBack(this);
        webManager.setBikeByQRCodeWithPriceCallBack(this);
        webManager.setAvailabilityForBikeType(this);
        webManager.setCreditCallBack(this);
        webManager.setInvoiceInfoCallBack(this);
        webManager.setGetBikeCheckInCallBack(this);

        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

    /**
     * Returns the mutable holder itself, so observers and writers share the same instance.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    /**
     * Returns the DAO's LiveData directly, with nothing cached in this class.
     */
    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    /**
     * Replaces any earlier schedule callback. onSuccessSchedule or onFailureSchedule later calls
     * the callback stored here.
     */
    public void fetchRentalPointSchedule(int destinationAccountId, IRentalPointScheduleCallBack rentalPointScheduleCallBack) {
        this.rentalPointScheduleCallBack = rentalPointScheduleCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_data));
        webManager.fetchRentalPointSchedule(destinationAccountId);
    }

    public void fetchBikeByQRCodeWithPrice(int papinAccountId, String qrCode, String startDateTime, String endDateTime, IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack) {
        this.getBikeByQRCodeWithPriceCallBack = getBikeByQRCodeWithPriceCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_bike_price));
        webManager.fetchBikeByQRCodeWithPrice(papinAccountId, qrCode, startDateTime, endDateTime);
    }

    public void getBikeCheckIn(long contractId, IGetBikeCheckInCallBack getBikeCheckInCallBack) {
        this.getBikeCheckInCallBack = getBikeCheckInCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_order));
        webManager.getBikeCheckIn(contractId);
    }

    public void getCredit(String key, String value, IGetCreditCallBack getCreditCallBack) {
        this.getCreditCallBack = getCreditCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_getting_credit));
        webManager.getCredit(key, value);
    }

    /**
     * No dialog is raised here, and the invoice result handlers below do not touch showDialog
     * either.
     */
    public void getInvoiceInfo(String contractId, IGetInvoiceInfoCallBack getInvoiceInfoCallBack) {
        this.getInvoiceInfoCallBack = getInvoiceInfoCallBack;
        webManager.getInvoiceInfo(contractId);
    }

    /**
     * The payment methods pass straight through to CashBoxManager without changing the dialog
     * state. A JSONException from it reaches the caller.
     */
    public void makeCompletePayment(long contractId, double price, int paymentType, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        cashBoxManager.makeCompletePayment(contractId, price, paymentType, cashBoxPrinterCallBack);
    }

    public void makePartialPayment(int paymentType, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        cashBoxManager.makePartialPayment(paymentType, cashBoxPrinterCallBack);
    }

    public void resetPayment(int type, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        cashBoxManager.resetPayment(type, cashBoxPrinterCallBack);
    }

    public void executeLastCommand(ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        cashBoxManager.executeLastCommand(cashBoxPrinterCallBack);
    }

    /**
     * Check-in and checked-out-bike rows are keyed by the id as a string, the other tables by the
     * long id. The three stored session keys are then cleared so no page keeps using the deleted
     * contract.
     */
    public void deleteContract(long contractId) {
        App.get().getDB().RentalDao().delete(contractId);
        App.get().getDB().RentalProductsDao().delete(contractId);
        App.get().getDB().RentalCreditDao().delete(contractId);
        App.get().getDB().ClientCheckInDao().delete(String.valueOf(contractId));
        App.get().getDB().ClientCheckOutBikesDao().delete(String.valueOf(contractId));
        App.get().getDB().UploadTypeDao().delete(contractId);
        Storage.remove("order_id");
        Storage.remove("bike_check_in");
        Storage.remove("ddk");
    }

    @Override
    public void onSuccessSchedule(RentalPointSchedule data) {
        // The callback runs before the dialog is hidden, so it still sees showDialog as true.
        rentalPointScheduleCallBack.onSuccessSchedule(data);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureSchedule() {
        rentalPointScheduleCallBack.onFailureSchedule();
        showDialog.setValue(false);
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

    /**
     * Availability results are accepted but ignored, since no availability request or callback is
     * set up in this class.
     */
    @Override
    public void onFailureAvailableBikeType(String message) {
    }

    @Override
    public void onSuccessAvailableBikeType(int quantity) {
    }

    @Override
    public void onSuccessCredit(Credit data) {
        // Unlike the other handlers, the credit handlers hide the dialog before forwarding, so the
        // callback sees showDialog already false.
        showDialog.setValue(false);
        getCreditCallBack.onSuccessCredit(data);
    }

    @Override
    public void onFailureCredit(String message) {
        showDialog.setValue(false);
        getCreditCallBack.onFailureCredit(message);
    }

    @Override
    public void onSuccessBikeCheckIn(ClientCheckIn bikeCheckIn, List<BikeCheckIn> checkOutBikes) {
        getBikeCheckInCallBack.onSuccessBikeCheckIn(bikeCheckIn, checkOutBikes);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureBikeCheckIn(String message) {
        getBikeCheckInCallBack.onFailureBikeCheckIn(message);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessInvoiceInfo(ClientCheckIn bikeCheckIn) {
        getInvoiceInfoCallBack.onSuccessInvoiceInfo(bikeCheckIn);
    }

    @Override
    public void onFailureInvoiceInfo(String message) {
        getInvoiceInfoCallBack.onFailureInvoiceInfo(message);
    }

    public double getDiscountedPrice(long rentalId) {
        // Reads the discounted price for the rental id straight from the rental DAO.
        return App.get().getDB().RentalDao().getDiscountedPrice(rentalId);
    }
}
