/*
 * Sends the return-rental screen's requests to WebManager and passes each answer on to a callback
 * supplied by the caller. Each public request method stores the caller's callback in a field and
 * then calls webManager. The ViewModel is registered as webManager's listener in the constructor,
 * and it forwards each success or failure to the stored callback, so only the latest caller of
 * each kind gets the answer. For rental point data, the downloaded DataInfo is copied into local
 * database tables on a background thread, and a true/false result is posted back on the main
 * thread. The dialog's visibility and message are exposed as LiveData, and several of the
 * forwarding methods reset the visibility to false.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.database.model.Periods;
import com.rr.rrsolutions.papinapp.database.model.ProductPrices;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCardBikeType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.DataInfo;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriod;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointScheduleExceptions;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IQRCodeAssigned;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetLoginInfo;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.ICalculateReturnOrderCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractIdByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractInfoByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetOrderForCloseCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetRentalPointDataCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReturnRentalViewModel extends AndroidViewModel
        implements IGetOrderForCloseCallBack, IGetBikeByQRCodeWithPriceCallBack,
        IGetContractIdByQRCodeCallBack, IGetLoginInfo, IGetContractInfoByQRCodeCallBack {

    private ICalculateReturnOrderCallBack calculateReturnOrder;
    private ReturnOrder returnOrder;
    /**
     * Created in the constructor and kept for the ViewModel's lifetime; every request goes through
     * it, and its answers come back to this object through the setters called there.
     */
    private WebManager webManager = null;
    private IGetContractIdByQRCodeCallBack getContractIdByQRCodeCallBack;
    private IGetOrderForCloseCallBack getOrderForCloseCallBack;
    /**
     * Exposed through setDialogMessage(); it is set to an empty string at construction and is not
     * changed anywhere else in this class.
     */
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    /**
     * Exposed through setShowDialog(); this class only ever writes false to it, at construction
     * and after several forwarded answers. setValue must run on the main thread, so those answers
     * must arrive there.
     */
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack;
    private IQRCodeAssigned qrCodeAssigned;
    private IGetLoginInfo mGetLoginInfoCallBack;

    /**
     * Registers this object for five kinds of webManager answers before any request can be made,
     * so every answer lands in the overrides below and is forwarded from there.
     */
    public ReturnRentalViewModel(Application application) {
        super(application);
        this.webManager = new WebManager(this.getApplication());
        this.webManager.setOrderForCloseCallBack(this);
        this.webManager.setContractIdByQRCode(this);
        this.webManager.setContractInfoByQRCode(this);
        this.webManager.setBikeByQRCodeWithPriceCallBack(this);
        this.webManager.setLoginInfoCallBack(this);
        this.showDialog.setValue(false);
        this.dialogMessage.setValue("");
    }

    /**
     * Returns the field itself, not a copy, so callers can both observe the message and set it.
     */
    public MutableLiveData<String> setDialogMessage(){
        return this.dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog(){
        return this.showDialog;
    }


    /**
     * Calls the database DAO on every invocation; the returned LiveData is not cached here.
     */
    public LiveData<List<Notifications>> getNotifications(){
        return App.get().getDB().NotificationsDao().get();
    }

    /**
     * order close
     */

    public void getOrderForClosing(long contractId, IGetOrderForCloseCallBack getOrderForCloseCallBack) {
        // Only one close-order callback is held, so a second call made before the first answer
        // arrives replaces it, and both answers then go to the second caller.
        this.getOrderForCloseCallBack = getOrderForCloseCallBack;
        this.webManager.getOrderForClosing(contractId);
    }

    public void getContractIdByQRCode(String qrCode, IGetContractIdByQRCodeCallBack getContractIdByQRCodeCallBack){
        // Uses the same single slot as getOrderForClosing: the stored callback is replaced on
        // every call.
        this.getContractIdByQRCodeCallBack = getContractIdByQRCodeCallBack;
        this.webManager.getContractIdByQRCode(qrCode);
    }

    /**
     * Set by getContractInfoByQRCode, and the two overrides below read it without a null check, so
     * a request must be made before webManager reports.
     */
    private IGetContractInfoByQRCodeCallBack getContractInfoByQRCodeCallBack;
    public void getContractInfoByQRCode(String qrCode,IGetContractInfoByQRCodeCallBack getContractInfoByQRCodeCallBack){
        this.getContractInfoByQRCodeCallBack = getContractInfoByQRCodeCallBack;
        this.webManager.getContractInfoByQRCode(qrCode);
    }

    @Override
    public void onSuccessContractInfo(ReturnOrder returnOrder){
        // Unlike the close-order and bike answers, the contract info answers leave showDialog
        // unchanged.
        this.getContractInfoByQRCodeCallBack.onSuccessContractInfo(returnOrder);
    }
    @Override
    public void onFailureContractInfo(String error){
        this.getContractInfoByQRCodeCallBack.onFailureContractInfo(error);
    }


    /**
     * Set by fetchRentalPointData, and read both by the result posted from the private
     * fetchDataInfo and by errorLoginInfo.
     */
    private IGetRentalPointDataCallBack getRentalPointDataCallBack;
    /**
     * The insert task reads this when it runs, not when it is submitted, so a later fetchDataInfo
     * or fetchRentalPointData call that changes it first also changes the account written to the
     * schedule, card, period, price and discount rows.
     */
    private int accountId = 0;

    /**
     * Only starts the web fetch: it stores accountId for the insert step but no result callback,
     * so the outcome goes to whichever callback fetchRentalPointData stored last. The third
     * argument, 1, is passed on unchanged.
     */
    public void fetchDataInfo(int accountId,int rentalPointId) {
        this.accountId = accountId;
        this.webManager.fetchDataInfo(accountId,rentalPointId,1);
    }


    /**
     * This is the IGetLoginInfo answer registered in the constructor; it does no work on the
     * calling thread beyond submitting the insert task.
     */
    @Override
    public void successLoginInfo(DataInfo dataInfo) {
        fetchDataInfo(dataInfo);
    }

    /**
     * Copies dataInfo into local tables in a fixed order: the schedule and its exceptions, then
     * discount cards and their bike types, periods, prices per period and discounts. Each section
     * after the schedule is skipped when its source list is empty. No transaction wraps the
     * inserts, so rows written before a failure stay written.
     */
    private void fetchDataInfo(DataInfo dataInfo) {
        // The executor is shut down after the task is submitted, so this method returns without
        // waiting for the inserts to run.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Each call creates its own executor, so two overlapping calls insert on separate threads
        // at the same time.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // An exception here stops the remaining inserts, is only printed, and the
                // report below then carries false.
                boolean saved = false;
                try {
                    //Insert schedule
                    RentalPointSchedule schedules = dataInfo.getSchedules();
                    Schedule schedule = new Schedule();
                    List<ScheduleException> scheduleExceptions = new ArrayList<>();
                    schedule.setId(schedules.getId());
                    schedule.setStartHour(schedules.getStartHour());
                    schedule.setEndHour(schedules.getEndHour());
                    schedule.setLunchBreakStart(schedules.getLunchBreakStart());
                    schedule.setLunchBreakEnd(schedules.getLunchBreakEnd());
                    // Joins the opening days with no separator; for example, days 1, 2 and 5
                    // become "125".
                    schedule.setOpeningDays(TextUtils.join("",schedules.getOpeningDays()));
                    schedule.setBadWeather(schedules.getBadWeather());
                    // Only the schedule row gets accountId; the exception rows are linked to it by
                    // schedule id instead.
                    schedule.setAccountId(accountId);

                    if (!schedules.getRentalPointScheduleExceptionsList().isEmpty()){
                        for(RentalPointScheduleExceptions rentalPointScheduleExceptions : schedules.getRentalPointScheduleExceptionsList()){
                            ScheduleException scheduleException = new ScheduleException();
                            scheduleException.setScheduleId(rentalPointScheduleExceptions.getRentalPointScheduleId());
                            scheduleException.setStartDay(rentalPointScheduleExceptions.getStartDay());
                            scheduleException.setEndDay(rentalPointScheduleExceptions.getEndDay());
                            scheduleException.setStartHour(rentalPointScheduleExceptions.getStartHour());
                            scheduleException.setEndHour(rentalPointScheduleExceptions.getEndHour());
                            scheduleException.setLunchBreakStart(rentalPointScheduleExceptions.getLunchBreakStart());
                            scheduleException.setLunchBreakEnd(rentalPointScheduleExceptions.getLunchBreakEnd());
                            scheduleException.setOpeningDays(TextUtils.join("",rentalPointScheduleExceptions.getOpeningDays()));
                            scheduleException.setBadWeather(rentalPointScheduleExceptions.getBadWeather());

                            scheduleExceptions.add(scheduleException);
                        }

                    }

                    // The schedule is inserted before its exceptions, so if the exceptions insert
                    // throws, the schedule row stays and the result is still false.
                    App.get().getDB().ScheduleDao().insert(schedule);
                    if (!scheduleExceptions.isEmpty())
                        App.get().getDB().ScheduleExceptionsDao().insert(scheduleExceptions);

                    //Insert discount cards
                    if (!dataInfo.getDiscountCards().isEmpty()){
                        List<DiscountCard> discountCards = new ArrayList<>();
                        List<DiscountCardBikeType> discountCardBikeTypes = new ArrayList<>();
                        // Flattens every card's bike-type entries into one list so that each table
                        // gets a single insert; a card with no bike types adds only a card row.
                        for (BikeDiscountCard bikeDiscountCard : dataInfo.getDiscountCards()){
                            DiscountCard discountCard = new DiscountCard();
                            discountCard.setId(bikeDiscountCard.getId());
                            discountCard.setName(bikeDiscountCard.getName());
                            discountCard.setType(bikeDiscountCard.getType());
                            discountCard.setAccountId(accountId);

                            discountCards.add(discountCard);

                            for(BikeDiscountCardBikeType bikeDiscountCardBikeType : bikeDiscountCard.getBikeDiscountCardBikeTypeList()){
                                DiscountCardBikeType discountCardBikeType = new DiscountCardBikeType();
                                discountCardBikeType.setId(bikeDiscountCardBikeType.getId());
                                discountCardBikeType.setBikeTypeId(bikeDiscountCardBikeType.getBikeTypeId());
                                // The card id is taken from the entry itself, not from the id of
                                // the enclosing card.
                                discountCardBikeType.setDiscountCardId(bikeDiscountCardBikeType.getDiscountCardId());
                                discountCardBikeType.setPrice(bikeDiscountCardBikeType.getPrice());

                                discountCardBikeTypes.add(discountCardBikeType);
                            }
                        }

                        //save the localData
                        if (!discountCards.isEmpty())
                            App.get().getDB().DiscountCardDao().insert(discountCards);
                        if (!discountCardBikeTypes.isEmpty())
                            App.get().getDB().DiscountCardBikeTypeDao().insert(discountCardBikeTypes);

                    }

                    //Insert Periods
                    if (!dataInfo.getPeriods().isEmpty()){
                        List<Periods> localPeriods = new ArrayList<>();
                        for(ProductPeriods periods : dataInfo.getPeriods()){
                            Periods localPeriod = new Periods();
                            localPeriod.setAccountId(accountId);
                            // The source id is stored as seasonId.
                            localPeriod.setSeasonId(periods.getId());
                            localPeriod.setStartDate(periods.getStartDate());
                            localPeriod.setEndDate(periods.getEndDate());

                            localPeriods.add(localPeriod);
                        }

                        App.get().getDB().PeriodsDao().insert(localPeriods);
                    }

                    //Insert price per period
                    if (!dataInfo.getPricePeriods().isEmpty()){
                        List<ProductPrices> productPreces = new ArrayList<>();
                        // Produces one row per price entry, tagged with its group's period id; for
                        // example, two groups with 3 and 4 entries give 7 rows.
                        for(PricePeriods pricePeriods : dataInfo.getPricePeriods()){
                            for(PricePeriod pricePeriod : pricePeriods.getPricePeriodList()){
                                ProductPrices pricePerProduct = new ProductPrices();
                                pricePerProduct.setAccountId(accountId);
                                pricePerProduct.setPeriodId(pricePeriods.getPeriodId());
                                pricePerProduct.setBikeTypeId(pricePeriod.getBikeTypeId());
                                pricePerProduct.setFullDay(pricePeriod.getFullDay());
                                pricePerProduct.setHalfDay(pricePeriod.getHalfDay());
                                pricePerProduct.setHourPrice(pricePeriod.getHourPrice());

                                productPreces.add(pricePerProduct);
                            }
                        }

                        App.get().getDB().PricesPerPeriodDao().insert(productPreces);
                    }

                    //Discounts
                    if (!dataInfo.getDiscounts().isEmpty()){
                        List<Discounts> localDiscounts = new ArrayList<>();

                        for(BikeDiscounts discounts : dataInfo.getDiscounts()){
                            Discounts localDiscount = new Discounts();
                            localDiscount.setAccountId(accountId);
                            localDiscount.setDay(discounts.getDay());
                            // The source id is stored as discountId.
                            localDiscount.setDiscountId(discounts.getId());
                            localDiscount.setDiscount(discounts.getDiscount());

                            localDiscounts.add(localDiscount);
                        }

                        App.get().getDB().discountDao().insert(localDiscounts);
                    }

                    // Reached only when every insert above has returned normally.
                    saved = true;
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Copied into a final local because saved is reassigned and therefore cannot
                    // be captured by the inner Runnable.
                    final boolean result = saved;
                    // Posting to the main looper delivers the result on the main thread, whether
                    // the inserts succeeded or threw.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The result is false when an insert above failed.
                            getRentalPointDataCallBack.onSuccessRentalPointData(result);
                        }
                    });
                }
            }
        });
        // shutdown lets the already submitted task finish and then lets the thread end; it neither
        // waits for the task nor cancels it.
        executor.shutdown();
    }

    /**
     * Starts a full rental point refresh. The result arrives later through
     * getRentalPointDataCallBack: true once the inserts started by successLoginInfo complete,
     * false if they throw or if errorLoginInfo is called.
     */
    public void fetchRentalPointData(int accountId,IGetRentalPointDataCallBack getRentalPointDataCallBack){
        this.getRentalPointDataCallBack = getRentalPointDataCallBack;
        this.accountId = accountId;
        // The rental point id is read from the local database synchronously on the calling thread,
        // before the web request starts.
        fetchDataInfo(accountId,App.get().getDB().rentalPointDao().getRentalPointId(accountId));
    }

    public void fetchBikeByQRCodeWithPrice(int accountId,String qrcode, String startDate, String endDate,IGetBikeByQRCodeWithPriceCallBack getBikeByQRCodeWithPriceCallBack){
        // accountId is passed straight to webManager and is not stored, unlike in
        // fetchRentalPointData.
        this.getBikeByQRCodeWithPriceCallBack = getBikeByQRCodeWithPriceCallBack;
        this.webManager.fetchBikeByQRCodeWithPrice(accountId,qrcode, startDate, endDate);
    }

    @Override
    public void onSuccessContractIdByQRCode(long contractId) {
        // Unlike the failure answer, the success answer leaves showDialog unchanged.
        this.getContractIdByQRCodeCallBack.onSuccessContractIdByQRCode(contractId);
    }

    @Override
    public void onFailureContractIdByQRCode(String error) {
        this.getContractIdByQRCodeCallBack.onFailureContractIdByQRCode(error);
        // The caller's callback runs before showDialog is reset, so during that callback it still
        // sees the previous dialog state.
        this.showDialog.setValue(false);
    }

    @Override
    public void onSuccessOrderClose(ReturnOrder returnOrder) {
        this.getOrderForCloseCallBack.onSuccessOrderClose(returnOrder);
        this.showDialog.setValue(false);
    }

    @Override
    public void onFailureOrderClose(String error) {
        this.getOrderForCloseCallBack.onFailureOrderClose(error);
        this.showDialog.setValue(false);
    }


    /**
     * onSuccess and onFailure are the IGetBikeByQRCodeWithPriceCallBack answers; both pass the
     * result to the callback stored by fetchBikeByQRCodeWithPrice and then hide the dialog.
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

    /**
     * Login errors are reported to getRentalPointDataCallBack as an unsuccessful result.
     */
    @Override
    public void errorLoginInfo(String error) {
        // The null check covers a login error that arrives when fetchRentalPointData was never
        // called, for example after calling only the public fetchDataInfo; in that case nothing is
        // reported.
        if (getRentalPointDataCallBack != null)
            getRentalPointDataCallBack.onSuccessRentalPointData(false);
    }
}
