/*
 * Sends locally stored reservations to the server, either the single reservation for one contract
 * id or every reservation still marked PENDING, and returns 1 for success or 2 for failure. For
 * each reservation it builds a form-data object and a list of priced products from the database,
 * then serializes both to JSON and passes them to WebManager.saveOrder with this object as the
 * callback. The calling thread then blocks on this object's monitor for up to 20 s. The
 * onSuccessOrder and onFailureOrder callbacks wake it through notify after updating the shared
 * fields currentContractId and workManagerResult.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.ReservedBikes;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.FormData;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductsSelected;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ISaveOrderCallback;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <h1>UploadReservation Class</h1>
 * <p>
 * Uploads the pending reservations, or a single reservation by its contract id, to the server.
 * </p>
 *
 */
public class UploadReservation implements ISaveOrderCallback {

    /**
     * Used to build the WebManager, to read string resources and to start the notification
     * activity.
     */
    private Context mContext;

    /**
     * Replaced by a fresh instance at the start of every uploadReservation run.
     */
    private WebManager webManager = null;

    /**
     * Contract id of the reservation in flight. Both callbacks reset it to 0, so a value other
     * than 0 after the wait means no callback answered in time.
     */
    private long currentContractId = 0;

    /**
     * 1 means success and 2 means failure. It starts at 1, so a run that sends nothing reports
     * success.
     */
    private int workManagerResult = 1;

    /**
     * Constructor
     *
     * @param _context Application context
     */
    public UploadReservation(Context _context) {
        this.mContext = _context;
        // uploadReservation replaces this manager with a new one and registers this object as its
        // order callback before anything is sent.
        webManager = new WebManager(mContext);
    }

    /**
     * This function is responsible to upload the call and returns the result
     *
     * @return result
     */
    public int upload() {
        // The empty string selects batch mode, which uploads every PENDING reservation one after
        // another.
        this.uploadReservation("");
        return this.workManagerResult;
    }

    /**
     * This function is responsible to upload the call and returns the result
     *
     * @param _id order id
     * @return result
     */
    public int upload(long _id) {
        // The id travels as a string and is parsed back with Long.parseLong in uploadReservation.
        this.uploadReservation(String.valueOf(_id));
        return this.workManagerResult;
    }


    @Override
    public void onSuccessOrder() {
        // Marks both the reservation row and its upload-type entry as UPLOADED. It reads
        // currentContractId, so it must run before that field is reset two lines below.
        App.get().getDB().ReservationDao().updateUpload(UploadStatus.UPLOADED.ordinal(), currentContractId);
        App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Reservation.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());

        workManagerResult = 1;
        // Resetting to 0 tells the waiting thread that a callback arrived, so the timeout branch
        // is not taken.
        currentContractId = 0;

        synchronized (this){
            // Wakes the wait in uploadReservation. notify needs the monitor, hence the
            // synchronized block.
            this.notify();
        }
    }

    @Override
    public void onFailureOrder(String s) {
        // The notification screen is started through a main-looper Handler. FLAG_ACTIVITY_NEW_TASK
        // is needed because the context is not an Activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle b = new Bundle();
            b.putBoolean("dialogBox", true);
            b.putString("title", this.mContext.getString(R.string.label_contract));
            b.putString("content", s);
            intent.putExtras(b);
            mContext.startActivity(intent);
        });

        // The row is not marked here, so it stays PENDING and is picked up again by a later batch
        // run.
        workManagerResult = 2;
        currentContractId = 0;

        synchronized (this){
            this.notify();
        }
    }

    private void uploadReservation(String id) {
        webManager = new WebManager(mContext);
        // The callback must be registered before saveOrder, so that the server's answer reaches
        // onSuccessOrder or onFailureOrder of this instance.
        webManager.setSaveOrderCallBack(this);

        String bikes;
        String filteredOptionalCosts;
        Gson gson = new Gson();

        // A null id does nothing and leaves the result unchanged. Both public upload methods pass
        // a non-null string.
        if (id != null) {
            if (!id.equalsIgnoreCase("")) {
                try {
                    // A non-numeric id throws here and lands in the catch below. Nothing is sent
                    // and the result is set to failure.
                    Reservation reservation = App.get().getDB().ReservationDao().get(Long.parseLong(id));
                    // The account of the source rental point. It keys the period and price lookups
                    // in the day loop below.
                    int accountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getSourceRentalPoint());
                    FormData formData = new FormData();
                    formData.setContractId(String.valueOf(reservation.getContractId()));
                    // Set before sending so the callbacks know which row to mark and the wait can
                    // detect a timeout.
                    this.currentContractId = reservation.getContractId();
                    formData.setFirstName(reservation.getFirst());
                    formData.setLastName(reservation.getLast());
                    formData.setEmail(reservation.getEmail());
                    formData.setTime(reservation.getPickUpTime());
                    formData.setPhone(reservation.getPhone());
                    formData.setFrom(reservation.getPickUpDate());
                    formData.setTo(reservation.getReturnDate());
                    formData.setReservation(String.valueOf(true));

                    // The discount card id is sent only when it is positive. Otherwise the
                    // FormData field keeps its default.
                    if (reservation.getDiscountCardId() > 0)
                        formData.setDiscountCardId(String.valueOf(reservation.getDiscountCardId()));

                    Calendar dateFrom = new GregorianCalendar();
                    Calendar dateTo = new GregorianCalendar();

                    // A date that SDF_UTC cannot parse throws here. The catch then reports failure
                    // and nothing is sent.
                    dateFrom.setTime(Constants.SDF_UTC.parse(reservation.getPickUpDate()));
                    dateTo.setTime(Constants.SDF_UTC.parse(reservation.getReturnDate()));

                    // Inclusive day count: the same date gives 0 + 1 = 1 day, and consecutive
                    // dates give 1 + 1 = 2.
                    long diff = dateTo.getTime().getTime() - dateFrom.getTime().getTime();
                    // Rounding to the nearest whole day absorbs a span that is a little short of
                    // or over full days. For example, 23 h gives 0.96, which rounds to 1.
                    long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                    formData.setDaysDiff(String.valueOf((int) days + 1));

                    int sourceAccountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getSourceRentalPoint());
                    // The destination's account id becomes the end rental field and the source's
                    // becomes the start rental field.
                    int destinationAccountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getDestinationRentalPoint());

                    formData.setStartRental(String.valueOf(sourceAccountId));
                    formData.setEndRental(String.valueOf(destinationAccountId));

                    List<ReservedBikes> reservedBikes = App.get().getDB().ReservedBikesDao().get(reservation.getContractId());
                    // %.2f follows the default locale, so a decimal-comma locale gives "12,50".
                    // The replace turns it into "12.50" for the server.
                    formData.setTotalPrice(String.format("%.2f", reservation.getTotalPrice()).replace(",", "."));
                    // For discount card id 17 the discount is sent as "0.00", whatever the stored
                    // discounted price is.
                    if(reservation.getDiscountCardId() == 17)
                        formData.setDiscount("0.00");
                    else
                        formData.setDiscount(String.format("%.2f", reservation.getDiscountedPrice()).replace(",", "."));


                    List<ProductsSelected> productsSelectedList = new ArrayList<>();
                    ProductsSelected productSelected;

                    // One ProductsSelected entry is built for each reserved-bike line of the
                    // contract.
                    for (ReservedBikes item : reservedBikes) {
                        productSelected = new ProductsSelected();
                        productSelected.setBikeTypeId(String.valueOf(item.getBikeTypeId()));
                        productSelected.setHeight(item.getHeight() + "");
                        productSelected.setQuantity(String.valueOf(item.getQuantity()));

                        double pricesDay = 0;
                        double priceToPays = 0;

                        Calendar dateBegin = new GregorianCalendar();
                        Calendar dateEnd = new GregorianCalendar();

                        dateBegin.setTime(DateTime.parseDate(reservation.getPickUpDate()).getTime());
                        dateEnd.setTime(DateTime.parseDate(reservation.getReturnDate()).getTime());
                        // The end is pushed to 23:59 of the return day, so the return day itself
                        // is inside the loop window.
                        dateEnd.set(Calendar.HOUR_OF_DAY, 23);
                        dateEnd.set(Calendar.MINUTE, 59);

                        // Pickup time must be "HH:mm". A value without a colon throws and fails
                        // the whole upload through the catch.
                        dateBegin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(reservation.getPickUpTime().split(":")[0]));
                        dateBegin.set(Calendar.MINUTE, Integer.parseInt(reservation.getPickUpTime().split(":")[1]));

                        // Iterates once per calendar day from pickup to return, inclusive. For
                        // example, a pickup at 10:00 with a return two days later runs at 10:00 on
                        // each of the three days, and a fourth step would pass 23:59 of the return
                        // day.
                        while (dateBegin.compareTo(dateEnd) <= 0) {
                            // Each day is priced by the period its date falls in for this account,
                            // so a rental spanning two periods mixes their day prices.
                            int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(dateBegin.getTime()));
                            pricesDay = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, item.getBikeTypeId(), periodId);
                            // Overwritten on each pass, so bikePrice ends up as the last day's
                            // price.
                            productSelected.setBikePrice(String.format("%.2f", pricesDay).replace(",", "."));
                            // Running total of day price times quantity. For example, three days
                            // at 10.00 for 2 bikes gives 60.00.
                            priceToPays += pricesDay * item.getQuantity();
                            dateBegin.add(Calendar.DATE, 1);
                        }
                        // The rental points are boxed values, so intValue compares the numbers
                        // rather than the object references. When they differ, the extra cost is
                        // the bike type cost times the quantity.
                        if (reservation.getSourceRentalPoint().intValue() != reservation.getDestinationRentalPoint().intValue()){
                            productSelected.setDiffRentalCost(String.format("%.2f", App.get().getDB().bikeTypeDao().getBikeCost(item.getBikeTypeId()) * item.getQuantity()).replace(",", "."));
                        }else
                            productSelected.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));

                        productSelected.setPrice(String.format("%.2f", priceToPays).replace(",", "."));
                        productsSelectedList.add(productSelected);
                    }

                    Gson prepareFormData = new GsonBuilder().create();
                    // Converted to a JsonObject so that the onlineOrderId and dayType fields can
                    // be stripped and never reach the server.
                    JsonObject jsonFormData = prepareFormData.toJsonTree(formData).getAsJsonObject();
                    jsonFormData.remove("onlineOrderId");
                    jsonFormData.remove("dayType");

                    // The form JSON is the first saveOrder argument and the product list JSON is
                    // the second.
                    bikes = jsonFormData.toString();
                    filteredOptionalCosts = gson.toJson(productsSelectedList);

                    // Sends only when a connection exists and the Wi-Fi strength equals
                    // Signal.GOOD. Otherwise nothing is sent and workManagerResult keeps its
                    // previous value.
                    if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                        webManager.saveOrder(bikes, filteredOptionalCosts, "", RentalType.RESERVATION.ordinal(), "");
                        synchronized (this) {
                            // Blocks up to 20 s for either callback. A timeout counts as failure.
                            this.wait(20000L);
                            // If a callback ran before the wait began, its notify was missed and
                            // the wait runs its full 20 s. Because currentContractId is already 0,
                            // the result that callback set still stands.
                            if (currentContractId != 0) {
                                workManagerResult = 2;
                                currentContractId = 0;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any exception, including a date or time parse error or an interrupted wait,
                    // reports failure for this contract.
                    workManagerResult = 2;
                }
            } else {
                try {
                    // Remembers any failure in the batch, because a later success sets
                    // workManagerResult back to 1.
                    boolean failed = false;
                    // An empty list skips the loop and leaves the result unchanged.
                    List<Reservation> reservationList = App.get().getDB().ReservationDao().get(UploadStatus.PENDING.ordinal());
                    for (Reservation reservation : reservationList) {
                        int accountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getSourceRentalPoint());
                        FormData formData = new FormData();
                        formData.setContractId(String.valueOf(reservation.getContractId()));
                        // The payload steps below match the single-contract branch, so any change
                        // to the request format must be made in both places.
                        this.currentContractId = reservation.getContractId();
                        formData.setFirstName(reservation.getFirst());
                        formData.setLastName(reservation.getLast());
                        formData.setEmail(reservation.getEmail());
                        formData.setTime(reservation.getPickUpTime());
                        formData.setPhone(reservation.getPhone());
                        formData.setFrom(reservation.getPickUpDate());
                        formData.setTo(reservation.getReturnDate());
                        formData.setReservation(String.valueOf(true));

                        if (reservation.getDiscountCardId() > 0)
                            formData.setDiscountCardId(String.valueOf(reservation.getDiscountCardId()));

                        Calendar dateFrom = new GregorianCalendar();
                        Calendar dateTo = new GregorianCalendar();

                        dateFrom.setTime(Constants.SDF_UTC.parse(reservation.getPickUpDate()));
                        dateTo.setTime(Constants.SDF_UTC.parse(reservation.getReturnDate()));

                        long diff = dateTo.getTime().getTime() - dateFrom.getTime().getTime();
                        long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                        formData.setDaysDiff(String.valueOf((int) days + 1));

                        int sourceAccountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getSourceRentalPoint());
                        int destinationAccountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getDestinationRentalPoint());

                        formData.setStartRental(String.valueOf(sourceAccountId));
                        formData.setEndRental(String.valueOf(destinationAccountId));

                        List<ReservedBikes> reservedBikes = App.get().getDB().ReservedBikesDao().get(reservation.getContractId());
                        formData.setTotalPrice(String.format("%.2f", reservation.getTotalPrice()).replace(",", "."));
                        if(reservation.getDiscountCardId() == 17)
                            formData.setDiscount("0.00");
                        else
                            formData.setDiscount(String.format("%.2f", reservation.getDiscountedPrice()).replace(",", "."));


                        List<ProductsSelected> productsSelectedList = new ArrayList<>();
                        ProductsSelected productSelected;

                        for (ReservedBikes item : reservedBikes) {
                            productSelected = new ProductsSelected();
                            productSelected.setBikeTypeId(String.valueOf(item.getBikeTypeId()));
                            productSelected.setHeight(item.getHeight() + "");
                            productSelected.setQuantity(String.valueOf(item.getQuantity()));

                            double pricesDay = 0;
                            double priceToPays = 0;

                            Calendar dateBegin = new GregorianCalendar();
                            Calendar dateEnd = new GregorianCalendar();

                            dateBegin.setTime(DateTime.parseDate(reservation.getPickUpDate()).getTime());
                            dateEnd.setTime(DateTime.parseDate(reservation.getReturnDate()).getTime());
                            dateEnd.set(Calendar.HOUR_OF_DAY, 23);
                            dateEnd.set(Calendar.MINUTE, 59);

                            dateBegin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(reservation.getPickUpTime().split(":")[0]));
                            dateBegin.set(Calendar.MINUTE, Integer.parseInt(reservation.getPickUpTime().split(":")[1]));

                            while (dateBegin.compareTo(dateEnd) <= 0) {
                                // Same per-day period and price lookup as the single branch, using
                                // the source rental point's account.
                                int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(dateBegin.getTime()));
                                pricesDay = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, item.getBikeTypeId(), periodId);
                                productSelected.setBikePrice(String.format("%.2f", pricesDay).replace(",", "."));
                                priceToPays += pricesDay * item.getQuantity();
                                dateBegin.add(Calendar.DATE, 1);
                            }
                            // The boxed rental point ids are compared by value, as in the single
                            // branch.
                            if (reservation.getSourceRentalPoint().intValue() != reservation.getDestinationRentalPoint().intValue())
                                productSelected.setDiffRentalCost(String.format("%.2f", App.get().getDB().bikeTypeDao().getBikeCost(item.getBikeTypeId()) * item.getQuantity()).replace(",", "."));
                            else
                                productSelected.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));

                            productSelected.setPrice(String.format("%.2f", priceToPays).replace(",", "."));
                            productsSelectedList.add(productSelected);
                        }

                        Gson prepareFormData = new GsonBuilder().create();
                        JsonObject jsonFormData = prepareFormData.toJsonTree(formData).getAsJsonObject();
                        jsonFormData.remove("onlineOrderId");
                        jsonFormData.remove("dayType");

                        bikes = jsonFormData.toString();
                        filteredOptionalCosts = gson.toJson(productsSelectedList);

                        // A row skipped for lack of connection stays PENDING, and the loop moves
                        // on to the next reservation.
                        if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                            webManager.saveOrder(bikes, filteredOptionalCosts, "", RentalType.RESERVATION.ordinal(), "");
                            synchronized (this) {
                                // Any failure or timeout makes the batch report failure. A
                                // timeout stops the batch so a late callback marks no later row.
                                this.wait(20000L);
                                if (currentContractId != 0) {
                                    workManagerResult = 2;
                                    currentContractId = 0;
                                    failed = true;
                                    break;
                                }
                                // onFailureOrder set 2. That failure is recorded here and the loop
                                // continues with the next reservation.
                                if (workManagerResult == 2)
                                    failed = true;
                            }
                        }
                    }
                    // Restores failure even if the last reservation succeeded. For example, a run
                    // of fail then success ends with 2.
                    if (failed)
                        workManagerResult = 2;
                } catch (Exception ex) {
                        // An exception ends the batch at the current row. Rows already marked
                        // UPLOADED keep that status.
                        ex.printStackTrace();
                        workManagerResult = 2;
                }

            }
        }
    }
}
