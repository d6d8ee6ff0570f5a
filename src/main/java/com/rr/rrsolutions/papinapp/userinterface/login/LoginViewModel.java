/*
 * Runs the login sequence as a strict chain of web calls and local database writes. login() sends
 * the credentials through WebManager, which reports back through the three listener interfaces
 * this class registers itself for. After a successful login, fetchAccount stores the account and
 * requests rental points. fetchRentalPoints stores those and requests the data info, and
 * fetchDataInfo replaces the reference tables. Each storage step runs on its own new single-thread
 * executor, and worker threads touch the LiveData only through a main-looper Handler. The
 * ILoginResponseCallBack and the credentials passed to login() are kept in fields that every later
 * step reads.
 */
package com.rr.rrsolutions.papinapp.userinterface.login;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Account;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.Login;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceList;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListMonths;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;
import com.rr.rrsolutions.papinapp.database.model.Periods;
import com.rr.rrsolutions.papinapp.database.model.ProductPrices;
import com.rr.rrsolutions.papinapp.database.model.RentalPoint;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.enumeration.UserType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCardBikeType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;
import com.rr.rrsolutions.papinapp.gsonmodels.DataInfo;
import com.rr.rrsolutions.papinapp.gsonmodels.MonthPrices;
import com.rr.rrsolutions.papinapp.gsonmodels.MonthlyMonths;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriod;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointScheduleExceptions;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetAllRentalPointsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetLoginInfo;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.ILoginCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.ILoginResponseCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginViewModel extends AndroidViewModel implements ILoginCallBack, IGetLoginInfo, IGetAllRentalPointsCallBack {

    /**
     * Registered in the constructor as this object's login, login-info and rental-point listener,
     * so its replies drive each step of the chain.
     */
    private WebManager webManager;
    /**
     * Text for the progress dialog, which the UI observes through setDialogMessage(); it changes
     * as the chain moves from logging in to fetching data.
     */
    private MutableLiveData<String> dialogMessage = null;
    /**
     * Dialog visibility: set true by login() and false on each failure path; on success
     * fetchDataInfo does not change it.
     */
    private MutableLiveData<Boolean> showDialog = null;
    /**
     * Bound to the main looper so worker threads can post LiveData updates, because setValue must
     * run on the main thread.
     */
    private Handler handler;
    /**
     * Replaced on each login() call; every later step, success or failure, reports to this
     * callback.
     */
    private ILoginResponseCallBack loginResponseCallBack;
    /**
     * username, password and isCredentialSaved are kept from login() so that fetchAccount can
     * store the credentials after the account has been saved.
     */
    private String username = "";
    private String password = "";
    private boolean isCredentialSaved = false;

    /**
     * Wires this object into a new WebManager before any request can be made. It then seeds both
     * LiveData values so observers start with a hidden dialog and an empty message.
     */
    public LoginViewModel(Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        webManager.setAllRentalPointsCallBack(this);
        webManager.setLoginCallBack(this);
        webManager.setLoginInfoCallBack(this);
        dialogMessage = new MutableLiveData<>();
        showDialog = new MutableLiveData<>();
        showDialog.setValue(false);
        dialogMessage.setValue("");
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the dialog message LiveData so the UI can observe it.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    /**
     * Returns the dialog visibility LiveData so the UI can observe it.
     */
    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    /**
     * Starts the chain: it stores the callback and credentials for later steps, shows the wait
     * dialog, then sends the request. The reply arrives through onSuccess or onFailure.
     */
    public void login(final String username, final String password, final boolean isCredentialSaved, final ILoginResponseCallBack loginResponseCallBack) {
        this.loginResponseCallBack = loginResponseCallBack;
        this.username = username;
        this.password = password;
        this.isCredentialSaved = isCredentialSaved;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_login));
        webManager.login(username, password);
    }

    /**
     * First reply of the chain. With a null account nothing further happens: no callback is called
     * and the dialog stays as it is.
     */
    @Override
    public void onSuccess(Account account) {
        if (account != null) {
            fetchAccount(account);
        }
    }

    /**
     * Forwards the server error text unchanged, then hides the dialog.
     */
    @Override
    public void onFailure(String error) {
        loginResponseCallBack.onLoginFailed(error);
        showDialog.setValue(false);
    }

    /**
     * Saves the account and credentials on a new single-thread executor, then requests rental
     * points. shutdown() in the outer finally stops new tasks from being accepted but lets the one
     * already queued run to completion.
     */
    private void fetchAccount(final Account account) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only one account row is kept: the previous one is deleted before the new
                        // one is inserted.
                        App.get().getDB().accountDao().delete();
                        // Null ids become 0 so the comparisons in the finally block can unbox
                        // them; e.g. a reply with clientId 5 and a null rentalPointId is stored
                        // with rentalPointId 0 and clientId 5.
                        if (account.getClientId() == null) {
                            account.setClientId(0);
                        }
                        if (account.getRentalPointId() == null) {
                            account.setRentalPointId(0);
                        }
                        App.get().getDB().accountDao().insert(account);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The user type follows a precedence: rentalPointId > 0 wins, then
                        // clientId > 0, otherwise PAPIN. E.g. rentalPointId 0 and clientId 5 save
                        // the ordinal of CLIENT under the key "ut". The ordinal is what gets
                        // stored, so reordering UserType changes what saved values mean.
                        if (account.getRentalPointId() > 0) {
                            Storage.save("ut", UserType.RENTALPOINT.ordinal());
                        } else if (account.getClientId() > 0) {
                            Storage.save("ut", UserType.CLIENT.ordinal());
                        } else {
                            Storage.save("ut", UserType.PAPIN.ordinal());
                        }
                        // Stored credentials are cleared first, so logging in with the save option
                        // off removes credentials kept by an earlier login.
                        App.get().getDB().LoginDao().delete();
                        if (LoginViewModel.this.isCredentialSaved) {
                            Login login = new Login();
                            login.setUsername(username);
                            login.setPassword(password);
                            App.get().getDB().LoginDao().insert(login);
                        }
                        // Posted to the main thread because setValue cannot be called from this
                        // worker thread.
                        handler.post(new Runnable() {
                            public void run() {
                                dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_fetching_data));
                            }
                        });
                        // Called from the worker thread; the reply comes back through
                        // onSuccessRentalPoint or onFailureRentalPoint.
                        webManager.fetchRentalPoints();
                    }
                }
            });
        } finally {
            executorService.shutdown();
        }
    }

    /**
     * Second step of the chain, reached after fetchAccount requested rental points.
     */
    @Override
    public void onSuccessRentalPoint(List<RentalPoint> rentalPoints) {
        fetchRentalPoints(rentalPoints);
    }

    /**
     * The failure is reported with an empty message, and the dialog is hidden.
     */
    @Override
    public void onFailureRentalPoint() {
        loginResponseCallBack.onLoginFailed("");
        showDialog.setValue(false);
    }

    /**
     * Replaces the stored rental points on a worker thread, then reads back the saved account to
     * request the data info. Because the request sits in finally, it is made even when the replace
     * threw.
     */
    private void fetchRentalPoints(final List<RentalPoint> rentalPoints) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().rentalPointDao().delete();
                    // An empty list still clears the table; only the insert is skipped.
                    if (!rentalPoints.isEmpty()) {
                        App.get().getDB().rentalPointDao().insert(rentalPoints);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Reads the account row written by fetchAccount and sends its id and
                    // rentalPointId, with 0 as the third argument. The reply arrives at
                    // successLoginInfo or errorLoginInfo.
                    Account account = App.get().getDB().accountDao().get();
                    webManager.fetchDataInfo(account.getId(), account.getRentalPointId(), 0);
                }
            }
        });
        executorService.shutdown();
    }

    @Override
    public void successLoginInfo(DataInfo dataInfo) {
        fetchDataInfo(dataInfo);
    }

    @Override
    public void errorLoginInfo(String error) {
        loginResponseCallBack.onLoginFailed("");
        showDialog.setValue(false);
    }

    /**
     * Replaces each reference table from the reply in a fixed order on a worker thread. Any
     * exception stops the remaining writes, but tables already replaced stay replaced, since
     * nothing rolls them back. The result reaches the callback on the main thread through the
     * handler.
     */
    private void fetchDataInfo(final DataInfo dataInfo) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Becomes true only after every write below has finished; the finally block reads
                // it to choose between success and failure.
                boolean succeeded = false;
                try {
                    // Bike types, brands, models, colors, sizes, tyre sizes, defects and defect
                    // types are cleared and refilled every time, whatever the reply contains.
                    App.get().getDB().bikeTypeDao().delete();
                    App.get().getDB().bikeTypeDao().insert(dataInfo.getBikeTypes());
                    App.get().getDB().bikeBrandDao().delete();
                    App.get().getDB().bikeBrandDao().insert(dataInfo.getBikeBrands());
                    App.get().getDB().bikeModelDao().delete();
                    App.get().getDB().bikeModelDao().insert(dataInfo.getBikeModels());
                    App.get().getDB().bikeColorDao().delete();
                    App.get().getDB().bikeColorDao().insert(dataInfo.getBikeColors());
                    App.get().getDB().bikeSizeDao().delete();
                    App.get().getDB().bikeSizeDao().insert(dataInfo.getBikeSizes());
                    App.get().getDB().bikeTyreSizeDao().delete();
                    App.get().getDB().bikeTyreSizeDao().insert(dataInfo.getBikeTyreSizes());
                    App.get().getDB().DefectDao().delete();
                    App.get().getDB().DefectDao().insert(dataInfo.getDefects());
                    App.get().getDB().DefectTypeDao().delete();
                    App.get().getDB().DefectTypeDao().insert(dataInfo.getDefectTypes());
                    // Unlike the tables above, the sold checklist is left as it is when the reply
                    // has none.
                    if (!dataInfo.getSoldCheckList().isEmpty()) {
                        App.get().getDB().SoldCheckListDao().delete();
                        App.get().getDB().SoldCheckListDao().insert(dataInfo.getSoldCheckList());
                    }

                    // The reply's single schedule is turned into one Schedule row plus its
                    // exception rows. Opening days are joined with no separator, so a list 1, 2, 3
                    // becomes "123".
                    RentalPointSchedule rentalPointSchedule = dataInfo.getSchedules();
                    Schedule schedule = new Schedule();
                    List<ScheduleException> scheduleExceptions = new ArrayList<>();
                    schedule.setId(rentalPointSchedule.getId());
                    schedule.setStartHour(rentalPointSchedule.getStartHour());
                    schedule.setEndHour(rentalPointSchedule.getEndHour());
                    schedule.setLunchBreakStart(rentalPointSchedule.getLunchBreakStart());
                    schedule.setLunchBreakEnd(rentalPointSchedule.getLunchBreakEnd());
                    schedule.setOpeningDays(TextUtils.join("", rentalPointSchedule.getOpeningDays()));
                    schedule.setBadWeather(rentalPointSchedule.getBadWeather());
                    // Each converted record is tagged with the id of the account stored earlier in
                    // the chain.
                    schedule.setAccountId(App.get().getDB().accountDao().getId());
                    // Each exception keeps the schedule id carried in the reply, not the id set on
                    // the Schedule above.
                    if (!rentalPointSchedule.getRentalPointScheduleExceptionsList().isEmpty()) {
                        for (RentalPointScheduleExceptions e : rentalPointSchedule.getRentalPointScheduleExceptionsList()) {
                            ScheduleException scheduleException = new ScheduleException();
                            scheduleException.setScheduleId(e.getRentalPointScheduleId());
                            scheduleException.setStartDay(e.getStartDay());
                            scheduleException.setEndDay(e.getEndDay());
                            scheduleException.setStartHour(e.getStartHour());
                            scheduleException.setEndHour(e.getEndHour());
                            scheduleException.setLunchBreakStart(e.getLunchBreakStart());
                            scheduleException.setLunchBreakEnd(e.getLunchBreakEnd());
                            scheduleException.setOpeningDays(TextUtils.join("", e.getOpeningDays()));
                            scheduleException.setBadWeather(e.getBadWeather());
                            scheduleExceptions.add(scheduleException);
                        }
                    }
                    // The schedule and exception tables are always cleared; exceptions are
                    // inserted only when the reply has some.
                    App.get().getDB().ScheduleDao().delete();
                    App.get().getDB().ScheduleDao().insert(schedule);
                    App.get().getDB().ScheduleExceptionsDao().delete();
                    if (!scheduleExceptions.isEmpty()) {
                        App.get().getDB().ScheduleExceptionsDao().insert(scheduleExceptions);
                    }

                    // When the reply has no discount cards, the stored cards and their bike-type
                    // prices are left as they are.
                    if (!dataInfo.getDiscountCards().isEmpty()) {
                        List<DiscountCard> discountCards = new ArrayList<>();
                        List<DiscountCardBikeType> discountCardBikeTypes = new ArrayList<>();
                        for (BikeDiscountCard discountCard : dataInfo.getDiscountCards()) {
                            DiscountCard card = new DiscountCard();
                            card.setId(discountCard.getId());
                            card.setName(discountCard.getName());
                            card.setType(discountCard.getType());
                            card.setAccountId(App.get().getDB().accountDao().getId());
                            discountCards.add(card);
                            // Flattens the bike-type prices of every card into one list; each row
                            // keeps the card id given in the reply.
                            for (BikeDiscountCardBikeType bikeDiscountCardBikeType : discountCard.getBikeDiscountCardBikeTypeList()) {
                                DiscountCardBikeType type = new DiscountCardBikeType();
                                type.setId(bikeDiscountCardBikeType.getId());
                                type.setBikeTypeId(bikeDiscountCardBikeType.getBikeTypeId());
                                type.setDiscountCardId(bikeDiscountCardBikeType.getDiscountCardId());
                                type.setPrice(bikeDiscountCardBikeType.getPrice());
                                discountCardBikeTypes.add(type);
                            }
                        }
                        // Bike-type price rows are deleted before the cards they belong to.
                        App.get().getDB().DiscountCardBikeTypeDao().delete();
                        App.get().getDB().DiscountCardDao().delete();
                        if (!discountCards.isEmpty()) {
                            App.get().getDB().DiscountCardDao().insert(discountCards);
                        }
                        if (!discountCardBikeTypes.isEmpty()) {
                            App.get().getDB().DiscountCardBikeTypeDao().insert(discountCardBikeTypes);
                        }
                    }

                    // Periods, price periods and discounts follow the same rule as discount cards:
                    // they are replaced only when the reply has entries for them.
                    if (!dataInfo.getPeriods().isEmpty()) {
                        List<Periods> periodsList = new ArrayList<>();
                        for (ProductPeriods period : dataInfo.getPeriods()) {
                            Periods periods = new Periods();
                            periods.setAccountId(App.get().getDB().accountDao().getId());
                            periods.setSeasonId(period.getId());
                            periods.setStartDate(period.getStartDate());
                            periods.setEndDate(period.getEndDate());
                            periodsList.add(periods);
                        }
                        App.get().getDB().PeriodsDao().delete();
                        App.get().getDB().PeriodsDao().insert(periodsList);
                    }

                    // Nested lists are flattened so that each price entry of each period becomes
                    // one row. E.g. 2 periods with 3 bike types each give 6 rows, each carrying
                    // its period id.
                    if (!dataInfo.getPricePeriods().isEmpty()) {
                        List<ProductPrices> productPricesList = new ArrayList<>();
                        for (PricePeriods pricePeriods : dataInfo.getPricePeriods()) {
                            for (PricePeriod pricePeriod : pricePeriods.getPricePeriodList()) {
                                ProductPrices productPrices = new ProductPrices();
                                productPrices.setAccountId(App.get().getDB().accountDao().getId());
                                productPrices.setPeriodId(pricePeriods.getPeriodId());
                                productPrices.setBikeTypeId(pricePeriod.getBikeTypeId());
                                productPrices.setFullDay(pricePeriod.getFullDay());
                                productPrices.setHalfDay(pricePeriod.getHalfDay());
                                productPrices.setHourPrice(pricePeriod.getHourPrice());
                                productPricesList.add(productPrices);
                            }
                        }
                        App.get().getDB().PricesPerPeriodDao().delete();
                        App.get().getDB().PricesPerPeriodDao().insert(productPricesList);
                    }

                    // Each server discount becomes one row, with its id stored as discountId under
                    // the current account.
                    if (!dataInfo.getDiscounts().isEmpty()) {
                        List<Discounts> discounts1 = new ArrayList<>();
                        for (BikeDiscounts bikeDiscounts : dataInfo.getDiscounts()) {
                            Discounts discounts = new Discounts();
                            discounts.setAccountId(App.get().getDB().accountDao().getId());
                            discounts.setDay(bikeDiscounts.getDay());
                            discounts.setDiscountId(bikeDiscounts.getId());
                            discounts.setDiscount(bikeDiscounts.getDiscount());
                            discounts1.add(discounts);
                        }
                        App.get().getDB().discountDao().delete();
                        App.get().getDB().discountDao().insert(discounts1);
                    }

                    // Sold products are replaced every time, with no emptiness check.
                    App.get().getDB().SoldProductsDao().delete();
                    App.get().getDB().SoldProductsDao().insert(dataInfo.getSoldProducts());

                    // All three monthly tables are cleared before anything is inserted, so old
                    // months or prices cannot outlive their price list.
                    App.get().getDB().MonthlyPriceListDao().delete();
                    App.get().getDB().MonthlyPriceListMonthsDao().delete();
                    App.get().getDB().MonthlyPriceListPricesDao().delete();

                    // Only one monthly price list is stored. Its months and their prices are then
                    // inserted one row at a time.
                    MonthlyPriceList monthlyPriceList = new MonthlyPriceList();
                    monthlyPriceList.setId(dataInfo.getMonthlyPrices().getId());
                    monthlyPriceList.setName(dataInfo.getMonthlyPrices().getName());
                    App.get().getDB().MonthlyPriceListDao().insert(monthlyPriceList);

                    // Each month row is linked to the price list id, and each price row to its
                    // month id.
                    for (MonthlyMonths months : dataInfo.getMonthlyPrices().getMonths()){
                        MonthlyPriceListMonths monthlyPriceListMonths = new MonthlyPriceListMonths();
                        monthlyPriceListMonths.setId(months.getId());
                        monthlyPriceListMonths.setName(months.getName());
                        monthlyPriceListMonths.setDays(months.getDays());
                        monthlyPriceListMonths.setPriceListId(dataInfo.getMonthlyPrices().getId());
                        App.get().getDB().MonthlyPriceListMonthsDao().insert(monthlyPriceListMonths);

                        for (MonthPrices monthPrices : months.getMonthPrices()){
                            MonthlyPriceListPrices monthlyPriceListPrices = new MonthlyPriceListPrices();
                            monthlyPriceListPrices.setId(monthPrices.getId());
                            monthlyPriceListPrices.setBikeTypeId(monthPrices.getBikeTypeId());
                            monthlyPriceListPrices.setPrice(monthPrices.getPrice());
                            monthlyPriceListPrices.setMonthId(months.getId());
                            App.get().getDB().MonthlyPriceListPricesDao().insert(monthlyPriceListPrices);
                        }
                    }
                    // Reached only if no write above threw.
                    succeeded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Copied into a final local so the posted Runnable can read it.
                    final boolean stored = succeeded;
                    // The callback runs on the main thread. On failure the dialog is hidden here;
                    // on success showDialog is not changed.
                    handler.post(new Runnable() {
                        public void run() {
                            if (stored) {
                                loginResponseCallBack.onLoginSucceed();
                            } else {
                                loginResponseCallBack.onLoginFailed("");
                                showDialog.setValue(false);
                            }
                        }
                    });
                }
            }
        });
        // Lets the queued task run, then ends the executor's thread; no further tasks are
        // accepted.
        executorService.shutdown();
    }
}
