/*
 * Keeps the home screen's session and cached server data in step with the server. Three flows
 * begin in public methods: checkAppVersion, logout and refreshData. Each sends a request through
 * one WebManager, and the reply comes back through the matching callback on this same object,
 * which updates the local database and ends the flow. The dialog field holds the progress dialog
 * that the latest flow opened, and the callbacks dismiss it. Logout cleanup and data import run on
 * single-use worker threads and return to the main thread through handler for UI work.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.Periods;
import com.rr.rrsolutions.papinapp.database.model.ProductPrices;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.database.model.Version;
import com.rr.rrsolutions.papinapp.gsonmodels.AppVersion;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCardBikeType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;
import com.rr.rrsolutions.papinapp.gsonmodels.DataInfo;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriod;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointScheduleExceptions;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.ILogoutCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IVersionCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.LoginActivity;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetLoginInfo;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Drives logout, data refresh and the app version check for the home screen. It receives the
 * server's replies through the logout, login-info and version callbacks.
 */
public class AppUpdate implements ILogoutCallBack, IGetLoginInfo, IVersionCallBack {
    /**
     * Used to build dialogs, read string resources and start the login screen, so it must be able
     * to show dialogs and start activities.
     */
    private Context context;

    /**
     * Sent with the account id in each version request and set only in the constructor.
     */
    private String localAppVersion = "";
    private WebManager webManager = null;
    /**
     * Set by each checkAppVersion call so the asynchronous version callbacks know whether a
     * progress dialog was opened and must be dismissed.
     */
    private boolean showProgress = false;
    /**
     * Read once at construction. Every version and refresh request sends it, and every row that
     * resetDataInfo builds with an account id is tagged with it.
     */
    private int accountId = 0;
    /**
     * Shared by all three flows. Each flow that shows progress replaces it, and the callbacks
     * dismiss whichever dialog was opened last.
     */
    private SweetAlertDialog dialog;
    /**
     * Bound to the main looper so the worker threads in logOutUser and resetDataInfo can post
     * dialog and activity work back to the UI thread.
     */
    private Handler handler;

    /**
     * Registers this object for all three callback kinds before any request can be made, and reads
     * the account id from the database on the calling thread.
     */
    public AppUpdate(Context context) {
        this.context = context;
        webManager = new WebManager(context);
        webManager.setLogoutCallBack(this);
        webManager.setLoginInfoCallBack(this);
        webManager.setVersionCallBack(this);
        localAppVersion = "2.6.4";
        accountId = App.get().getDB().accountDao().getId();
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Asks the server about the installed version. The answer replaces the stored Version row and
     * is posted to App.update, whose observer shows or hides the update banner.
     */
    public void checkAppVersion(boolean showProgress) {
        // Stored in a field because the reply arrives later in a callback that has no access to
        // this argument.
        this.showProgress = showProgress;
        if (showProgress) {
            dialog = new SweetAlertDialog(context,
                    SweetAlertDialog.PROGRESS_TYPE);
            dialog.setCancelable(false);
            dialog.setTitle(context.getString(R.string.dialog_label_wait_fetching_data));
            dialog.show();
        }
        // Returns at once. The reply arrives later in onSuccessVersion or onFailureVersion.
        webManager.getVersion(accountId, localAppVersion);
    }

    @Override
    public void onSuccessVersion(AppVersion appVersion) {
        Version version = new Version();
        version.setVersion(appVersion.getVersion());
        version.setMinimumVersion(appVersion.getMinimumVersion());
        version.setWorkingVersion(appVersion.getWorkingVersion());
        version.setDownloadLink(appVersion.getDownloadLink());
        version.setOperation(appVersion.getOperation());
        version.setCode(appVersion.getCode());
        // The table holds a single row: the server's latest answer.
        App.get().getDB().VersionDao().delete();
        App.get().getDB().VersionDao().insert(version);
        // Observers receive only the code, not the full row.
        App.update.postValue(version.getCode());
        if (showProgress)
            dialog.dismissWithAnimation();
    }

    @Override
    public void onFailureVersion(String error) {
        // A failed check leaves the stored Version row and App.update unchanged.
        if (showProgress)
            dialog.dismissWithAnimation();
    }

    /**
     * Asks the user to confirm signing out. A stronger warning is shown when any rental, return,
     * partial rental, exchange or cancellation record is still waiting for upload, but confirming
     * proceeds in either case.
     */
    public void logout() {
        String message = context.getString(R.string.label_confirm_logout);

        // Each call returns a count, and any count above zero switches the message. For example,
        // counts 0, 2, 0, 0, 0 select the pending-data warning.
        int rentalsPendingUpload = App.get().getDB().RentalDao().isPendingUploads();
        int returnsPendingUpload = App.get().getDB().ReturnRentalDao().isPendingUploads();
        int partialsPendingUpload = App.get().getDB().PartialRentalDao().isPendingUploads();
        int exchangesPendingUpload = App.get().getDB().ExchangedBikeDao().isPendingUploads();
        int cancellationsPendingUpload = App.get().getDB().CancellationRentalDao().isPendingUploads();
        if (rentalsPendingUpload > 0 || returnsPendingUpload > 0 || partialsPendingUpload > 0 || exchangesPendingUpload
        > 0 || cancellationsPendingUpload > 0) {
            message = context.getString(R.string.dialog_err_pending_data_signout);
        }


        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context,
                SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(context.getString(R.string.log_out));
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmText(context.getString(R.string.label_yes));
        sweetAlertDialog.setCancelText(context.getString(R.string.label_no));
        // On confirm, a new progress dialog is stored in dialog so that logOutUser can dismiss it.
        // Background services are then stopped and the server logout request is sent. Its reply
        // goes to onSuccessLogout or onFailureLogout.
        sweetAlertDialog.setConfirmClickListener(sDialog -> {
            dialog = new SweetAlertDialog(context,
                    SweetAlertDialog.PROGRESS_TYPE);
            dialog.setCancelable(false);
            dialog.setTitle(context.getString(R.string.dialog_label_wait_logout));
            dialog.show();
            new ServiceManagement(context).stop();
            webManager.logout();
            sDialog.dismissWithAnimation();
        });
        // Not cancelable, so the user must answer Yes or No.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    @Override
    public void onSuccessLogout(boolean status) {
        // A false status is handled like a failed call: the user is still signed out locally.
        logOutUser();
    }

    @Override
    public void onFailureLogout(String error) {
        // A network or server failure still ends the local session.
        logOutUser();
    }

    /**
     * Cancels all WorkManager work, clears the stored login state off the main thread, and then,
     * on the main thread, closes the logout dialog and opens LoginActivity.
     */
    private void logOutUser() {
        WorkManager.getInstance(context).cancelAllWork();
        // The executor is shut down after the task is submitted, so the calling thread does not
        // wait for the task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The post below follows these calls, so the login screen opens only after both
                // have returned.
                Constants.clearLoginData();
                Constants.logout();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // dialog stays null if no flow has shown one yet.
                        if (dialog != null)
                            dialog.dismissWithAnimation();
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * Shows a blocking progress dialog and requests this account's data for its rental point. The
     * reply goes to successLoginInfo, which imports it, or to errorLoginInfo, which only closes
     * the dialog.
     */
    public void refreshData() {
        dialog = new SweetAlertDialog(context,
                SweetAlertDialog.PROGRESS_TYPE);
        dialog.setCancelable(false);
        dialog.setTitle(context.getString(R.string.dialog_label_wait_fetching_data));
        dialog.show();
        // Read from the database on the calling thread at every refresh, unlike accountId, which
        // is cached at construction.
        int rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        webManager.fetchDataInfo(accountId, rentalPointId, 1);
    }

    /**
     * Replaces the cached schedule, discount cards, periods, prices and discounts with the
     * server's data, on a worker thread. The calling thread does not wait for it.
     */
    private void resetDataInfo(DataInfo dataInfo) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean importFailed = false;
                try {
                    RentalPointSchedule gsonSchedules = dataInfo.getSchedules();
                    Schedule schedules = new Schedule();
                    List<ScheduleException> scheduleExceptions = new ArrayList<>();
                    schedules.setId(gsonSchedules.getId());
                    schedules.setStartHour(gsonSchedules.getStartHour());
                    schedules.setEndHour(gsonSchedules.getEndHour());
                    schedules.setLunchBreakStart(gsonSchedules.getLunchBreakStart());
                    schedules.setLunchBreakEnd(gsonSchedules.getLunchBreakEnd());
                    // The opening-day items are joined with no separator into one string, so a
                    // list 1, 2, 5 is stored as "125".
                    schedules.setOpeningDays(TextUtils.join("", gsonSchedules.getOpeningDays()));
                    schedules.setBadWeather(gsonSchedules.getBadWeather());
                    schedules.setAccountId(accountId);

                    // The old exception rows are deleted only when the server sends at least one
                    // exception, so an empty list leaves the stored exceptions in place.
                    if (!gsonSchedules.getRentalPointScheduleExceptionsList().isEmpty()) {
                        for (RentalPointScheduleExceptions item : gsonSchedules.getRentalPointScheduleExceptionsList()) {
                            ScheduleException scheduleException = new ScheduleException();
                            scheduleException.setScheduleId(item.getRentalPointScheduleId());
                            scheduleException.setStartDay(item.getStartDay());
                            scheduleException.setEndDay(item.getEndDay());
                            scheduleException.setStartHour(item.getStartHour());
                            scheduleException.setEndHour(item.getEndHour());
                            scheduleException.setLunchBreakStart(item.getLunchBreakStart());
                            scheduleException.setLunchBreakEnd(item.getLunchBreakEnd());
                            scheduleException.setOpeningDays(TextUtils.join("",
                                    item.getOpeningDays()));
                            scheduleException.setBadWeather(item.getBadWeather());
                            scheduleExceptions.add(scheduleException);
                        }
                    }


                    App.get().getDB().ScheduleDao().delete();
                    App.get().getDB().ScheduleDao().insert(schedules);
                    if (!scheduleExceptions.isEmpty()) {
                        App.get().getDB().ScheduleExceptionsDao().delete();
                        App.get().getDB().ScheduleExceptionsDao().insert(scheduleExceptions);
                    }

                    // This section and the three after it replace their tables only when the
                    // server list is non-empty. An empty list leaves the cached rows as they were.
                    if (!dataInfo.getDiscountCards().isEmpty()) {
                        List<DiscountCard> discountCards = new ArrayList<>();
                        List<DiscountCardBikeType> discountCardBikeTypes = new ArrayList<>();

                        for (BikeDiscountCard gsonDiscountCard : dataInfo.getDiscountCards()) {
                            DiscountCard discountCard = new DiscountCard();
                            discountCard.setId(gsonDiscountCard.getId());
                            discountCard.setName(gsonDiscountCard.getName());
                            discountCard.setType(gsonDiscountCard.getType());
                            discountCard.setAccountId(accountId);
                            discountCards.add(discountCard);
                            List<BikeDiscountCardBikeType> gsonDiscountCardBikeTypes
                                    = gsonDiscountCard.getBikeDiscountCardBikeTypeList();
                            // Each card's bike-type prices are flattened into one list for a
                            // single insert, so a card with three bike types adds three rows.
                            for (BikeDiscountCardBikeType gsonDiscountCardBikeType : gsonDiscountCardBikeTypes) {
                                DiscountCardBikeType discountCardBikeType = new DiscountCardBikeType();
                                discountCardBikeType.setId(gsonDiscountCardBikeType.getId());
                                discountCardBikeType.setBikeTypeId(gsonDiscountCardBikeType.getBikeTypeId());
                                discountCardBikeType.setDiscountCardId(gsonDiscountCardBikeType.getDiscountCardId());
                                discountCardBikeType.setPrice(gsonDiscountCardBikeType.getPrice());
                                discountCardBikeTypes.add(discountCardBikeType);
                            }
                        }
                        // The bike-type rows, which carry a discount card id, are cleared before
                        // the cards themselves.
                        App.get().getDB().DiscountCardBikeTypeDao().delete();
                        App.get().getDB().DiscountCardDao().delete();
                        if (!discountCards.isEmpty())
                            App.get().getDB().DiscountCardDao().insert(discountCards);
                        if (!discountCardBikeTypes.isEmpty())
                            App.get().getDB().DiscountCardBikeTypeDao().insert(discountCardBikeTypes);
                    }

                    if (!dataInfo.getPeriods().isEmpty()) {
                        List<Periods> periodsList = new ArrayList<>();
                        for (ProductPeriods gsonPeriods : dataInfo.getPeriods()) {
                            Periods periods = new Periods();
                            periods.setAccountId(accountId);
                            // The server's period id is stored as the season id.
                            periods.setSeasonId(gsonPeriods.getId());
                            periods.setStartDate(gsonPeriods.getStartDate());
                            periods.setEndDate(gsonPeriods.getEndDate());
                            periodsList.add(periods);
                        }
                        App.get().getDB().PeriodsDao().delete();
                        App.get().getDB().PeriodsDao().insert(periodsList);
                    }

                    if (!dataInfo.getPricePeriods().isEmpty()) {
                        List<ProductPrices> pricesPerPeriodList = new ArrayList<>();
                        for (PricePeriods gsonPeriods : dataInfo.getPricePeriods()) {
                            // Every inner price entry becomes one row tagged with the outer period
                            // id. For example, 2 periods with 3 bike types each give 6 rows.
                            for (PricePeriod item : gsonPeriods.getPricePeriodList()) {
                                ProductPrices pricePeriod = new ProductPrices();
                                pricePeriod.setAccountId(accountId);
                                pricePeriod.setPeriodId(gsonPeriods.getPeriodId());
                                pricePeriod.setBikeTypeId(item.getBikeTypeId());
                                pricePeriod.setFullDay(item.getFullDay());
                                pricePeriod.setHalfDay(item.getHalfDay());
                                pricePeriod.setHourPrice(item.getHourPrice());
                                pricesPerPeriodList.add(pricePeriod);
                            }
                        }
                        App.get().getDB().PricesPerPeriodDao().delete();
                        App.get().getDB().PricesPerPeriodDao().insert(pricesPerPeriodList);
                    }

                    if (!dataInfo.getDiscounts().isEmpty()) {
                        List<Discounts> discountsList = new ArrayList<>();
                        for (BikeDiscounts gsonDiscounts : dataInfo.getDiscounts()) {
                            Discounts discounts = new Discounts();
                            discounts.setAccountId(accountId);
                            discounts.setDay(gsonDiscounts.getDay());
                            // The server's discount id is stored as discountId.
                            discounts.setDiscountId(gsonDiscounts.getId());
                            discounts.setDiscount(gsonDiscounts.getDiscount());
                            discountsList.add(discounts);
                        }
                        App.get().getDB().discountDao().delete();
                        App.get().getDB().discountDao().insert(discountsList);
                    }

                } catch (Exception e) {
                    // Any exception stops the remaining sections, including a null list from the
                    // reply failing on isEmpty. Tables written before the failing step keep their
                    // new rows.
                    e.printStackTrace();
                    importFailed = true;
                }
                // Copied to a final local so the posted Runnable can read it.
                final boolean failed = importFailed;

                // This is outside the try, so the dialog is dismissed whether or not the
                // import failed. A failed import is also reported to the user.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null)
                            dialog.dismissWithAnimation();
                        if (failed) {
                            SweetAlertDialog errorDialog = new SweetAlertDialog(context,
                                    SweetAlertDialog.ERROR_TYPE);
                            errorDialog.setTitleText(context.getString(R.string.dialog_err_refresh_failed));
                            errorDialog.show();
                        }
                    }
                });

            }
        });
        // The executor's thread ends once the import task finishes.
        executor.shutdown();
    }

    @Override
    public void successLoginInfo(DataInfo dataInfo) {
        // The refresh dialog is not dismissed here; resetDataInfo dismisses it on the main thread
        // after the import.
        resetDataInfo(dataInfo);
    }

    @Override
    public void errorLoginInfo(String error) {
        // On error the database is not touched; only the refresh dialog closes.
        if (dialog != null)
            dialog.dismissWithAnimation();
    }
}
