/*
 * Relays data between WebManager and the reservation screen that asks for it. The constructor
 * registers this object as WebManager's listener for every result type. Each fetch method stores
 * the caller's listener in a field and then starts the request, and each result method forwards to
 * that stored listener. Two LiveData values, a flag and a message, drive a waiting dialog that the
 * screen observes. Only one listener per request type is held, so a new fetch replaces the
 * previous caller.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.AvailableProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetDailyDiscountCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPeriodsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPricePerPeriodCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetDiscountCardsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.reservation.interfaces.IGetAvailableBikesForRentalPointCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class ReservationViewModel extends AndroidViewModel implements IGetDiscountCardsCallBack, IGetPeriodsCallBack, IRentalPointScheduleCallBack, IGetPricePerPeriodCallBack, IGetDailyDiscountCallBack, IGetAvailableBikesForRentalPointCallBack {

    /**
     * Listener fields start null and are filled by the matching fetch method; the result methods
     * call them directly, so a result must not arrive before its fetch has run.
     */
    private IGetDiscountCardsCallBack getDiscountCards;
    private IRentalPointScheduleCallBack rentalPointScheduleCallBack;
    /**
     * Text shown in the waiting dialog; starts as an empty string.
     */
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    /**
     * Visibility flag for the waiting dialog; starts false.
     */
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private IGetAvailableBikesForRentalPointCallBack getAvailableBikesForRentalPoint;
    private WebManager webManager = null;
    private IGetPeriodsCallBack getPeriodsCallBack;
    private IGetPricePerPeriodCallBack getPricePerPeriodCallBack;
    private IGetDailyDiscountCallBack getDailyDiscountCallBack;

    /**
     * Registration happens only here, so this WebManager lives as long as the view model and
     * reports every result back to it.
     */
    public ReservationViewModel(Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        webManager.setDiscountCardsCallBack(this);
        webManager.setRentalPointScheduleCallBack(this);
        webManager.setPeriodsCallBack(this);
        webManager.setPricePerPeriodBack(this);
        webManager.setDailyDiscountCallBack(this);
        webManager.setDailyDiscountCallBack(this);
        webManager.setAvailableBikesForRentalPoint(this);
        showDialog.setValue(false);
        dialogMessage.setValue("");
    }


    /**
     * Returns the mutable message LiveData itself for the screen to observe; it does not set
     * anything.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    /**
     * Read straight from the database DAO rather than through WebManager.
     */
    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    /**
     * One of only two fetches that raise the waiting dialog; LiveData.setValue must run on the
     * main thread, so this must be called from it.
     */
    public void fetchPeriods(int rentalPointId, IGetPeriodsCallBack getPeriodsCallBack) {
        this.getPeriodsCallBack = getPeriodsCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_data));
        webManager.fetchPeriods(rentalPointId);
    }

    /**
     * Leaves the dialog alone; it keeps whatever state an earlier fetch or result left.
     */
    public void fetchPricePerPeriods(int rentalPointId, IGetPricePerPeriodCallBack getPricePerPeriodCallBack) {
        this.getPricePerPeriodCallBack = getPricePerPeriodCallBack;
        webManager.fetchPricePerPeriods(rentalPointId);
    }

    public void fetchDailyDiscount(int rentalPointId, IGetDailyDiscountCallBack getDailyDiscountCallBack) {
        this.getDailyDiscountCallBack = getDailyDiscountCallBack;
        webManager.fetchDailyDiscount(rentalPointId);
    }

    public void fetchRentalPointSchedule(int rentalPointId, IRentalPointScheduleCallBack rentalPointScheduleCallBack) {
        this.rentalPointScheduleCallBack = rentalPointScheduleCallBack;
        webManager.fetchRentalPointSchedule(rentalPointId);
    }

    public void fetchDiscountCards(int rentalPointId, IGetDiscountCardsCallBack getDiscountCards) {
        this.getDiscountCards = getDiscountCards;
        webManager.fetchDiscountCards(rentalPointId);
    }

    /**
     * start and end go to WebManager unchanged as text, in whatever format it expects.
     */
    public void getRentalPointAvailableProducts(int rentalPointId, String start, String end, IGetAvailableBikesForRentalPointCallBack getAvailableBikesForRentalPoint) {
        this.getAvailableBikesForRentalPoint = getAvailableBikesForRentalPoint;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_data));
        webManager.getRentalPointAvailableProducts(rentalPointId, start, end);
    }

    @Override
    public void onSuccessDailyDiscount(List<BikeDiscounts> listDiscount) {
        getDailyDiscountCallBack.onSuccessDailyDiscount(listDiscount);
    }

    @Override
    public void onFailureDailyDiscount(String msg) {
        getDailyDiscountCallBack.onFailureDailyDiscount(msg);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessPeriods(List<ProductPeriods> listBikePeriods) {
        getPeriodsCallBack.onSuccessPeriods(listBikePeriods);
    }

    @Override
    public void onFailurePeriods(String msg) {
        getPeriodsCallBack.onFailurePeriods(msg);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessPricePeriod(List<PricePeriods> listPrice) {
        getPricePerPeriodCallBack.onSuccessPricePeriod(listPrice);
    }

    @Override
    public void onFailurePricePeriod(String id) {
        getPricePerPeriodCallBack.onFailurePricePeriod(id);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessSchedule(RentalPointSchedule rentalPointSchedule) {
        rentalPointScheduleCallBack.onSuccessSchedule(rentalPointSchedule);
    }

    @Override
    public void onFailureSchedule() {
        rentalPointScheduleCallBack.onFailureSchedule();
        showDialog.setValue(false);
    }

    /**
     * Along with the available products result, the only success that hides the dialog, so a
     * dialog raised by fetchPeriods stays up until one of these results or a failure arrives.
     */
    @Override
    public void onSuccessDiscountCard(List<BikeDiscountCard> bikeDiscountCardsList) {
        getDiscountCards.onSuccessDiscountCard(bikeDiscountCardsList);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureDiscountCard() {
        getDiscountCards.onFailureDiscountCard();
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessAvailableProducts(List<AvailableProduct> listBikes) {
        // Hands the list on, then closes the dialog that getRentalPointAvailableProducts opened.
        getAvailableBikesForRentalPoint.onSuccessAvailableProducts(listBikes);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureAvailableProducts(String msg) {
        getAvailableBikesForRentalPoint.onFailureAvailableProducts(msg);
        showDialog.setValue(false);
    }
}
