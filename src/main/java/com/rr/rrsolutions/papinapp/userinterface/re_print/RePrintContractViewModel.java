/*
 * Downloads one account's rental point reference data and saves it to the local database, and
 * separately looks up a contract for re-printing. The reference data comes in a fixed chain:
 * schedule, season periods, per-period prices, daily discounts, then discount cards. Each success
 * callback maps the web response into database models, saves them on a worker thread, and from a
 * finally block requests the next set. The last step reports to the callback given to
 * fetchRentalPointData. A failure callback only sets showDialog to false, so the chain stops
 * there. The account id and both caller callbacks are fields that the public entry methods set
 * before any request goes out.
 */
package com.rr.rrsolutions.papinapp.userinterface.re_print;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.Periods;
import com.rr.rrsolutions.papinapp.database.model.ProductPrices;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCardBikeType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriod;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.RePrintContract;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointScheduleExceptions;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetDailyDiscountCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPeriodsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPricePerPeriodCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.userinterface.re_print.interfaces.IGetRePrintContractCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetDiscountCardsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetRentalPointDataCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements every web callback interface so that WebManager delivers each response back to the
 * matching on* method here. The caller's own callbacks are kept in fields and invoked from those
 * methods.
 */
public class RePrintContractViewModel extends AndroidViewModel implements IGetRePrintContractCallBack,
        IGetPeriodsCallBack,
        IGetPricePerPeriodCallBack,
        IGetDailyDiscountCallBack,
        IGetDiscountCardsCallBack,
        IRentalPointScheduleCallBack {
    private WebManager webManager;
    /**
     * Set on each getRePrintOrder call. It is replaced by the next call, so only the most recent
     * caller receives a result.
     */
    private IGetRePrintContractCallBack rePrintContractCallBack;
    /**
     * Receives the final result of the data chain. It must be set by fetchRentalPointData before
     * any chain step can finish.
     */
    private IGetRentalPointDataCallBack getRentalPointDataCallBack;
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    /**
     * Starts as false in the constructor, and every failure callback in the chain sets it to false
     * again.
     */
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    /**
     * Stamped on every saved row and passed to every follow-up request. It stays 0 until
     * fetchRentalPointData assigns it.
     */
    private int accountId = 0;

    /**
     * Registers this object for all six response types before anything can be fetched, so no reply
     * arrives without a handler.
     */
    public RePrintContractViewModel(Application application) {
        super(application);
        webManager = new WebManager(application);
        webManager.setPeriodsCallBack(this);
        webManager.setPricePerPeriodBack(this);
        webManager.setDailyDiscountCallBack(this);
        webManager.setDiscountCardsCallBack(this);
        webManager.setRentalPointScheduleCallBack(this);
        showDialog.setValue(false);
        dialogMessage.setValue("");
        webManager.setRePrintContractCallBack(this);
    }

    /**
     * Despite the setter-style names, this getter and the next only return the observable objects
     * themselves for the view to watch or update.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    /**
     * Both fields are assigned before the first request is sent, because every later callback in
     * the chain reads them. The chain always begins with the schedule.
     */
    public void fetchRentalPointData(int accountId, IGetRentalPointDataCallBack getRentalPointDataCallBack) {
        this.getRentalPointDataCallBack = getRentalPointDataCallBack;
        this.accountId = accountId;
        fetchRentalPointSchedule(accountId);
    }

    /**
     * The int-argument fetch methods only send a request for the account. The list-argument
     * overloads further down save a response and then trigger the next request.
     */
    private void fetchPeriods(int accountId) {
        webManager.fetchPeriods(accountId);
    }

    private void fetchPricePerPeriods(int accountId) {
        webManager.fetchPricePerPeriods(accountId);
    }

    private void fetchDailyDiscount(int accountId) {
        webManager.fetchDailyDiscount(accountId);
    }

    private void fetchRentalPointSchedule(int accountId) {
        webManager.fetchRentalPointSchedule(accountId);
    }

    private void fetchDiscountCards(int accountId) {
        webManager.fetchDiscountCards(accountId);
    }

    @Override
    public void onSuccessSchedule(RentalPointSchedule rentalPointSchedule) {
        Schedule schedule = new Schedule();
        List<ScheduleException> scheduleExceptions = new ArrayList<>();
        schedule.setId(rentalPointSchedule.getId());
        schedule.setStartHour(rentalPointSchedule.getStartHour());
        schedule.setEndHour(rentalPointSchedule.getEndHour());
        schedule.setLunchBreakStart(rentalPointSchedule.getLunchBreakStart());
        schedule.setLunchBreakEnd(rentalPointSchedule.getLunchBreakEnd());
        // Joining with an empty separator concatenates the opening days into one string. For
        // example, days 1, 2 and 5 are stored as "125". The exception rows below use the same
        // format.
        schedule.setOpeningDays(TextUtils.join("", rentalPointSchedule.getOpeningDays()));
        schedule.setBadWeather(rentalPointSchedule.getBadWeather());
        // The account id comes from the stored field, not from the response.
        schedule.setAccountId(accountId);
        if (!rentalPointSchedule.getRentalPointScheduleExceptionsList().isEmpty()) {
            for (RentalPointScheduleExceptions rentalPointScheduleExceptions : rentalPointSchedule.getRentalPointScheduleExceptionsList()) {
                ScheduleException scheduleException = new ScheduleException();
                // The link to the parent schedule is taken from each exception's own reference
                // field, not from schedule.getId().
                scheduleException.setScheduleId(rentalPointScheduleExceptions.getRentalPointScheduleId());
                scheduleException.setStartDay(rentalPointScheduleExceptions.getStartDay());
                scheduleException.setEndDay(rentalPointScheduleExceptions.getEndDay());
                scheduleException.setStartHour(rentalPointScheduleExceptions.getStartHour());
                scheduleException.setEndHour(rentalPointScheduleExceptions.getEndHour());
                scheduleException.setLunchBreakStart(rentalPointScheduleExceptions.getLunchBreakStart());
                scheduleException.setLunchBreakEnd(rentalPointScheduleExceptions.getLunchBreakEnd());
                scheduleException.setOpeningDays(TextUtils.join("", rentalPointScheduleExceptions.getOpeningDays()));
                scheduleException.setBadWeather(rentalPointScheduleExceptions.getBadWeather());
                scheduleExceptions.add(scheduleException);
            }
        }
        // The next request, for periods, is not sent from here. It is sent only after the save
        // completes on the worker thread.
        fetchSchedules(schedule, scheduleExceptions);
    }

    @Override
    public void onFailureSchedule() {
        // Ending here means no later data is requested and the rental point callback is never
        // called.
        showDialog.setValue(false);
    }

    private void fetchSchedules(Schedule schedule, List<ScheduleException> scheduleExceptions) {
        // The executor is shut down right after the task is submitted, so the calling thread does
        // not wait for the inserts and the next fetch request. Each save
        // step uses a new single-thread executor.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // The inserts run on a worker thread instead of the calling thread.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().ScheduleDao().insert(schedule);
                    // An empty exception list is not inserted. The schedule row is still written
                    // in every case.
                    if (!scheduleExceptions.isEmpty()) {
                        App.get().getDB().ScheduleExceptionsDao().insert(scheduleExceptions);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This runs on the worker thread, so the periods request is issued from that
                    // thread.
                    fetchPeriods(accountId);
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * This overload of fetchPeriods saves a non-empty list and then requests prices. It follows
     * the same pattern as the schedule save.
     */
    private void fetchPeriods(List<Periods> periodsList) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().PeriodsDao().insert(periodsList);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    fetchPricePerPeriods(accountId);
                }
            }
        });
        executorService.shutdown();
    }

    @Override
    public void onSuccessPeriods(List<ProductPeriods> productPeriodsList) {
        // An empty list skips the save and requests the prices directly.
        if (!productPeriodsList.isEmpty()) {
            List<Periods> periodsList = new ArrayList<>();
            for (ProductPeriods productPeriods : productPeriodsList) {
                Periods periods = new Periods();
                periods.setAccountId(accountId);
                // The response id is stored as the season id, which the price rows reference as
                // their period id.
                periods.setSeasonId(productPeriods.getId());
                periods.setStartDate(productPeriods.getStartDate());
                periods.setEndDate(productPeriods.getEndDate());
                periodsList.add(periods);
            }
            fetchPeriods(periodsList);
        } else {
            fetchPricePerPeriods(accountId);
        }
    }

    @Override
    public void onFailurePeriods(String message) {
        // Stops the chain, the same way as a schedule failure.
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessPricePeriod(List<PricePeriods> pricePeriodsList) {
        // An empty list skips the save and requests the daily discounts directly.
        if (!pricePeriodsList.isEmpty()) {
            // Flattens nested prices into one row per bike-type entry, each tagged with the id of
            // its parent period. For example, 2 periods with 3 entries each give 6 rows.
            List<ProductPrices> productPricesList = new ArrayList<>();
            for (PricePeriods pricePeriods : pricePeriodsList) {
                for (PricePeriod pricePeriod : pricePeriods.getPricePeriodList()) {
                    ProductPrices productPrices = new ProductPrices();
                    productPrices.setAccountId(accountId);
                    productPrices.setPeriodId(pricePeriods.getPeriodId());
                    productPrices.setBikeTypeId(pricePeriod.getBikeTypeId());
                    productPrices.setFullDay(pricePeriod.getFullDay());
                    productPrices.setHalfDay(pricePeriod.getHalfDay());
                    productPrices.setHourPrice(pricePeriod.getHourPrice());
                    productPricesList.add(productPrices);
                }
            }
            fetchPricePerPeriods(productPricesList);
        } else {
            fetchDailyDiscount(accountId);
        }
    }

    /**
     * Saves the price rows, then requests daily discounts from the finally block even if the
     * insert threw.
     */
    private void fetchPricePerPeriods(List<ProductPrices> productPricesList) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().PricesPerPeriodDao().insert(productPricesList);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    fetchDailyDiscount(accountId);
                }
            }
        });
        executorService.shutdown();
    }

    @Override
    public void onFailurePricePeriod(String message) {
        // Stops the chain before discounts, cards and the final callback.
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessDailyDiscount(List<BikeDiscounts> bikeDiscountsList) {
        // An empty list skips the save and requests the discount cards directly.
        if (!bikeDiscountsList.isEmpty()) {
            List<Discounts> discountsList = new ArrayList<>();
            for (BikeDiscounts bikeDiscounts : bikeDiscountsList) {
                Discounts discounts = new Discounts();
                discounts.setAccountId(accountId);
                discounts.setDay(bikeDiscounts.getDay());
                // The response id is kept as discountId alongside the day and the discount value.
                discounts.setDiscountId(bikeDiscounts.getId());
                discounts.setDiscount(bikeDiscounts.getDiscount());
                discountsList.add(discounts);
            }
            fetchDailyDiscount(discountsList);
        } else {
            fetchDiscountCards(accountId);
        }
    }

    @Override
    public void onFailureDailyDiscount(String message) {
        showDialog.setValue(false);
    }

    /**
     * Saves the discount rows, then moves on to discount cards whether or not the insert
     * succeeded.
     */
    private void fetchDailyDiscount(List<Discounts> discountsList) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().discountDao().insert(discountsList);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    fetchDiscountCards(accountId);
                }
            }
        });
        executorService.shutdown();
    }

    @Override
    public void onSuccessDiscountCard(List<BikeDiscountCard> bikeDiscountCardList) {
        if (!bikeDiscountCardList.isEmpty()) {
            List<DiscountCard> discountCardList = new ArrayList<>();
            List<DiscountCardBikeType> discountCardBikeTypeList = new ArrayList<>();
            for (BikeDiscountCard bikeDiscountCard : bikeDiscountCardList) {
                DiscountCard discountCard = new DiscountCard();
                discountCard.setId(bikeDiscountCard.getId());
                discountCard.setName(bikeDiscountCard.getName());
                discountCard.setType(bikeDiscountCard.getType());
                discountCard.setAccountId(accountId);
                discountCardList.add(discountCard);
                // Nested bike-type prices are flattened into their own list. Their card link comes
                // from each nested item's discountCardId, not from the parent card's id.
                for (BikeDiscountCardBikeType bikeDiscountCardBikeType : bikeDiscountCard.getBikeDiscountCardBikeTypeList()) {
                    DiscountCardBikeType discountCardBikeType = new DiscountCardBikeType();
                    discountCardBikeType.setId(bikeDiscountCardBikeType.getId());
                    discountCardBikeType.setBikeTypeId(bikeDiscountCardBikeType.getBikeTypeId());
                    discountCardBikeType.setDiscountCardId(bikeDiscountCardBikeType.getDiscountCardId());
                    discountCardBikeType.setPrice(bikeDiscountCardBikeType.getPrice());
                    discountCardBikeTypeList.add(discountCardBikeType);
                }
            }
            fetchDiscountCards(discountCardList, discountCardBikeTypeList);
        } else {
            // With no cards, the chain finishes at once and reports true, even though nothing is
            // saved at this step.
            getRentalPointDataCallBack.onSuccessRentalPointData(true);
        }
    }

    @Override
    public void onFailureDiscountCard() {
        // Like the other failures, this hides the dialog flag and never calls the rental point
        // callback.
        showDialog.setValue(false);
    }

    /**
     * Inserts cards and their bike-type prices, then reports completion. The callback is invoked
     * on the worker thread, not the thread that started the chain.
     */
    private void fetchDiscountCards(List<DiscountCard> discountCardList, List<DiscountCardBikeType> discountCardBikeTypeList) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each list is checked on its own, so cards without any bike-type prices are
                    // still saved.
                    if (!discountCardList.isEmpty()) {
                        App.get().getDB().DiscountCardDao().insert(discountCardList);
                    }
                    if (!discountCardBikeTypeList.isEmpty()) {
                        App.get().getDB().DiscountCardBikeTypeDao().insert(discountCardBikeTypeList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Because this is in finally, the result is true even when an insert threw.
                    getRentalPointDataCallBack.onSuccessRentalPointData(true);
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * Independent of the data chain. It stores the caller's callback and asks the server for the
     * contract matching the order number and name.
     */
    public void getRePrintOrder(String orderNumber, String firstName, String lastName, IGetRePrintContractCallBack rePrintContractCallBack) {
        this.rePrintContractCallBack = rePrintContractCallBack;
        webManager.getRePrintContract(orderNumber, firstName, lastName);
    }

    @Override
    public void onSuccess(RePrintContract rePrintContract) {
        rePrintContractCallBack.onSuccess(rePrintContract);
    }

    @Override
    public void onFailure(String message) {
        rePrintContractCallBack.onFailure(message);
    }
}
