/*
 * Sends locally stored rental contracts to the server one at a time and records which ones the
 * server accepted. The two upload methods pick either every pending rental or a single rental by
 * id, and uploadRental builds the order form, one price line per rented bike, and the credit and
 * bike mobile card JSON for each. It hands these to a WebManager and blocks the calling thread on
 * this object's monitor for up to 20 seconds. The answer comes back through onSuccessOrder or
 * onFailureOrder, which update the database or show a dialog, set the result code and wake the
 * waiting thread. The sending thread and the callbacks share currentContractId, rentalType and
 * workManagerResult.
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
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalCredit;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.DiscountCardType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeMobileCard;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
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
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own ISaveOrderCallback for the WebManager made in uploadContract, while each send in
 * uploadRental wraps these callbacks in one guarded by the contract id.
 */
public class ContractUpload implements ISaveOrderCallback {

    //region declaration
    private Context mContext;
    /**
     * Replaced by a new instance for every contract that is actually sent, so each send has its
     * own callback.
     */
    private WebManager webManager = null;
    /**
     * Id of the contract whose answer is awaited; onSuccessOrder sets it back to 0, so a second
     * success answer for the same send fails the guard in uploadRental's callback.
     */
    private long currentContractId = 0;
    /**
     * Rental type of the contract last prepared in uploadRental; onSuccessOrder reads it to decide
     * which upload view row to mark.
     */
    private int rentalType = 0;
    /**
     * Set when there is no internet or the Wi-Fi signal is not good; the pending-contracts loop
     * checks it before each rental, and nothing in this class clears it again.
     */
    private boolean isJobStop = false;
    // 1 on success, 2 on failure
    private int workManagerResult = 1;
    //endregion

    //region constructor
    public ContractUpload(Context context) {
        // Used to create WebManager instances, to check connectivity and to start the notification
        // screen.
        mContext = context;
    }
    //endregion

    public int upload() {
        // An empty id selects every pending contract instead of one.
        uploadContract("");
        // Holds the outcome of the last answered send only; a send that times out or is skipped
        // leaves it unchanged, so on a new instance with nothing sent this returns 1.
        return workManagerResult;
    }

    public int upload(long contractId) {
        // The id is turned into a string here and parsed back with Long.parseLong in
        // uploadContract, so it is always numeric.
        uploadContract(contractId + "");
        return workManagerResult;
    }

    //region ISaveOrderCallback members
    @Override
    public void onSuccessOrder() {
        // Marks the rental row uploaded first, then the matching upload view row, picked by
        // whether the rental was direct or booked.
        App.get().getDB().RentalDao().updateUpload(UploadStatus.UPLOADED.ordinal(), currentContractId);
        if (rentalType == RentalType.DIRECT_RENTAL.ordinal()) {
            App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Direct_Rental.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());
        } else {
            App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Booked_Rental.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());
        }
        // Clearing the id makes any later answer for the same send fail the sentContractId check.
        currentContractId = 0L;
        workManagerResult = 1;
        synchronized (this) {
            // Wakes the thread blocked in uploadRental's wait so it can move on to the next
            // contract before the 20-second timeout.
            notify();
        }
    }

    @Override
    public void onFailureOrder(String message) {
        // The dialog is started from the main looper, since this callback may arrive on another
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            // Needed because the context may not be an activity, and starting an activity from a
            // non-activity context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.label_contract));
            bundle.putString("content", message);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        // A failure shows a dialog and reports 2 but does not set isJobStop, so a batch run
        // continues with the next pending contract.
        workManagerResult = 2;
        synchronized (this) {
            notify();
        }
    }
    //endregion

    //region private methods

    private void uploadRental(Rental rental) {
        List<RentalProducts> products;
        FormData formData = null;
        String orderObject = null, creditObject = null, productCollection = null, bmcCollection = null;
        Gson gson = new Gson();

        // Any exception, such as a date that does not parse or a pickup time without a colon, is
        // caught below; this contract is then skipped and stays pending.
        try {
            /*GET ACCOUNT INFO*/
            int accountId = App.get().getDB().rentalPointDao().getAccountId(rental.getSourceRentalPoint());

            /*UPLOAD ORDER*/
            formData = new FormData();
            formData.setContractId(rental.getContractId() + "");
            // Set before the lookups below, because the online order id and the credits are read
            // by this id and the callback guard compares against it.
            currentContractId = rental.getContractId();
            formData.setFirstName(rental.getFirst());
            formData.setLastName(rental.getLast());
            formData.setEmail(rental.getEmail());
            formData.setMonthId(rental.getMonthId() + "");
            formData.setComment("");
            formData.setPlace("");
            String languageCode = Locale.getDefault().getLanguage().toLowerCase();
            // Only Italian and German pass through; any other device language, for example "fr",
            // is sent as "en".
            formData.setLanguage(languageCode.equalsIgnoreCase("it") ? "it" : languageCode.equalsIgnoreCase("de") ? "de" : "en");
            formData.setTime(rental.getPickUpTime());
            formData.setPhone(rental.getPhone());
            formData.setFrom(rental.getPickUpDate());
            formData.setTo(rental.getReturnDate());
            formData.setPostalCode("");
            formData.setAddress("");
            formData.setIdNumber(rental.getIdNumber());
            // Left unset for ids of zero or less; Gson drops null fields by default, so the key is
            // then absent from the order JSON.
            if (rental.getDiscountCardId() > 0) {
                formData.setDiscountCardId(rental.getDiscountCardId() + "");
            }
            formData.setDayType(rental.getDayType() + "");
            // A marketing value of 1 is sent as "1" and any other value as "0".
            formData.setMarketingUsage(rental.getMarketing().intValue() == 1 ? "1" : "0");

            Calendar cal = new GregorianCalendar();
            Calendar calTo = new GregorianCalendar();

            cal.setTime(Constants.SDF_UTC.parse(rental.getPickUpDate()));
            calTo.setTime(Constants.SDF_UTC.parse(rental.getReturnDate()));
            long diff = calTo.getTime().getTime() - cal.getTime().getTime();
            // Rounds the millisecond gap to whole days and adds one so both end days count; pickup
            // on day 1 and return on day 3 gives a 2-day gap and totalDays 3, and the rounding
            // absorbs a 23- or 25-hour day.
            int totalDays = (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
            // Direct rentals send the day count, booked rentals send the online order id instead;
            // the unused key is removed from the JSON below.
            if (rental.getRentalType() == RentalType.DIRECT_RENTAL.ordinal()) {
                formData.setDaysDiff(String.valueOf(totalDays));
            } else {
                formData.setOnlineOrderId("" + App.get().getDB().ReservationDao().getOnlineOrderId(currentContractId));
            }
            formData.setStartRental(App.get().getDB().rentalPointDao().getAccountId(rental.getSourceRentalPoint()) + "");
            formData.setEndRental(App.get().getDB().rentalPointDao().getAccountId(rental.getDestinationRentalPoint()) + "");
            formData.setContractText(rental.getContractText());
            products = App.get().getDB().RentalProductsDao().get(rental.getContractId());
            // String.format uses the default locale, so a German device gives "12,50" for 12.5;
            // swapping the comma yields "12.50" for the server.
            formData.setCostForBikes(String.format("%.2f", rental.getDifferentRentalCost()).replace(",", "."));
            formData.setTotalPrice(String.format("%.2f", rental.getTotalPrice()).replace(",", "."));
            formData.setDiscount(String.format("%.2f", rental.getDiscountedPrice()).replace(",", "."));
            formData.setExtension(rental.getIsExtension());
            // Saved for onSuccessOrder, which runs after this method hands the order to
            // WebManager.
            rentalType = rental.getRentalType();

            List<ProductsSelected> productsSelected = new ArrayList<>();
            for (RentalProducts item : products) {
                ProductsSelected productsSelected1 = new ProductsSelected();
                productsSelected1.setBikeTypeId(item.getBikeTypeId() + "");
                // Each RentalProducts row stands for a single bike, hence quantity "1"; the
                // product id is sent only when it is positive, otherwise as an empty string.
                productsSelected1.setHeight("0");
                productsSelected1.setId(item.getProductId()!=null && item.getProductId()>0?item.getProductId() + "":"");
                productsSelected1.setQuantity("1");
                // Period on the pickup date; the one-hour, two-hour and half-day branches use it
                // as is, while the day loops look up a period per day.
                int periodId = App.get().getDB().PeriodsDao().get(accountId, rental.getPickUpDate());
                double price = 0;
                // Booked rentals are charged one full-day price per calendar day, each day using
                // the period that covers it.
                if (rental.getRentalType() == RentalType.BOOKED_RENTAL.ordinal()) {
                    Calendar fromCal = new GregorianCalendar();
                    Calendar toCal = new GregorianCalendar();
                    fromCal.setTime(DateTime.parseDate(rental.getPickUpDate()).getTime());
                    toCal.setTime(DateTime.parseDate(rental.getReturnDate()).getTime());
                    toCal.set(Calendar.HOUR_OF_DAY, 23);
                    toCal.set(Calendar.MINUTE, 59);

                    fromCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(rental.getPickUpTime().split(":")[0]));
                    fromCal.set(Calendar.MINUTE, Integer.parseInt(rental.getPickUpTime().split(":")[1]));

                    double totalPrice = 0;
                    // The end is set to 23:59 of the return date so the last day is included;
                    // pickup at 10:00 on day 1 with return on day 3 runs at day 1, 2 and 3 and
                    // sums three full-day prices, and a return date before the pickup date gives
                    // 0.00.
                    while (fromCal.compareTo(toCal) <= 0) {
                        periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(fromCal.getTime()));
                        price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, item.getBikeTypeId(), periodId);
                        // Overwritten each day, so the bike price ends up as the last day's price
                        // while the price field below holds the sum.
                        productsSelected1.setBikePrice(String.format("%.2f", price).replace(",", "."));
                        totalPrice += price;
                        fromCal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    // A bike returned to another rental point carries its bike type's cost; a
                    // same-point return carries 0.00.
                    if (rental.getSourceRentalPoint().intValue() != rental.getDestinationRentalPoint().intValue()) {
                        productsSelected1.setDiffRentalCost(String.format("%.2f", App.get().getDB().bikeTypeDao().getBikeCost(item.getBikeTypeId())).replace(",", "."));
                    } else {
                        productsSelected1.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));
                    }
                    productsSelected1.setPrice(String.format("%.2f", totalPrice).replace(",", "."));
                } else {
                    if (rental.getDayType() == DayType.ONEHOUR.ordinal()) {
                        productsSelected1.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));
                        productsSelected1.setBikePrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, item.getBikeTypeId(), periodId)).replace(",", "."));
                        productsSelected1.setPrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, item.getBikeTypeId(), periodId)).replace(",", "."));
                    } else if (rental.getDayType() == DayType.TWOHOURS.ordinal()) {
                        // When the hourly and half-day prices of the period are equal, two hours
                        // cost one hourly price; otherwise twice the hourly price, so hourly 5.00
                        // and half-day 8.00 give 10.00; both amounts come from the hourly lookup
                        // without a period id.
                        if (App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, item.getBikeTypeId(), periodId) == App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, item.getBikeTypeId(), periodId)) {
                            productsSelected1.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));
                            productsSelected1.setBikePrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, item.getBikeTypeId())).replace(",", "."));
                            productsSelected1.setPrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, item.getBikeTypeId())).replace(",", "."));
                        } else {
                            productsSelected1.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));
                            productsSelected1.setBikePrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, item.getBikeTypeId()) * 2).replace(",", "."));
                            productsSelected1.setPrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, item.getBikeTypeId()) * 2).replace(",", "."));
                        }
                    } else if (rental.getDayType() == DayType.HALFDAY.ordinal()) {
                        productsSelected1.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));
                        productsSelected1.setBikePrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, item.getBikeTypeId(), periodId)).replace(",", "."));
                        productsSelected1.setPrice(String.format("%.2f", App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, item.getBikeTypeId(), periodId)).replace(",", "."));
                    } else if (rental.getDayType() == DayType.ONEDAY.ordinal()) {
                        price = 0;
                        periodId = App.get().getDB().PeriodsDao().get(accountId, rental.getPickUpDate());
                        // Pickup hour decides the one-day charge: 17 or later is free, 14 to 16
                        // costs the half-day price, anything earlier the full-day price; a 15:30
                        // pickup gets the half-day price.
                        if (Integer.parseInt(rental.getPickUpTime().split(":")[0]) >= 17) {
                            price = 0;
                        } else if (Integer.parseInt(rental.getPickUpTime().split(":")[0]) >= 14) {
                            price = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, item.getBikeTypeId(), periodId);
                        } else {
                            price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, item.getBikeTypeId(), periodId);
                        }
                        if (rental.getSourceRentalPoint().intValue() != rental.getDestinationRentalPoint().intValue()) {
                            productsSelected1.setDiffRentalCost(String.format("%.2f", App.get().getDB().bikeTypeDao().getBikeCost(item.getBikeTypeId())).replace(",", "."));
                        } else {
                            productsSelected1.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));
                        }
                        productsSelected1.setBikePrice(String.format("%.2f", price).replace(",", "."));
                        productsSelected1.setPrice(String.format("%.2f", price).replace(",", "."));
                    } else {
                        // Multi-day direct rental: the first day is priced by the pickup hour with
                        // the same 17 and 14 thresholds, and every later day is a full day.
                        Calendar fromCal = new GregorianCalendar();
                        Calendar toCal = new GregorianCalendar();
                        fromCal.setTime(DateTime.parseDate(rental.getPickUpDate()).getTime());
                        toCal.setTime(DateTime.parseDate(rental.getReturnDate()).getTime());
                        toCal.set(Calendar.HOUR_OF_DAY, 23);
                        toCal.set(Calendar.MINUTE, 59);

                        fromCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(rental.getPickUpTime().split(":")[0]));
                        fromCal.set(Calendar.MINUTE, Integer.parseInt(rental.getPickUpTime().split(":")[1]));

                        double totalPrice = 0;
                        while (fromCal.compareTo(toCal) <= 0) {
                            periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(fromCal.getTime()));
                            if (fromCal.get(Calendar.HOUR_OF_DAY) >= 17) {
                                productsSelected1.setBikePrice(String.format("%.2f", 0.0).replace(",", "."));
                                totalPrice += 0.0;
                            } else if (fromCal.get(Calendar.HOUR_OF_DAY) >= 14) {
                                price = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, item.getBikeTypeId(), periodId);
                                productsSelected1.setBikePrice(String.format("%.2f", price).replace(",", "."));
                                totalPrice += price;
                            } else {
                                price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, item.getBikeTypeId(), periodId);
                                productsSelected1.setBikePrice(String.format("%.2f", price).replace(",", "."));
                                totalPrice += price;
                            }
                            fromCal.add(Calendar.DAY_OF_MONTH, 1);
                            // Resetting to 00:00 makes every day after the first fall into the
                            // full-day branch; pickup at 15:00 on day 1 with return on day 3 gives
                            // half-day plus two full-day prices.
                            fromCal.set(Calendar.HOUR_OF_DAY, 0);
                            fromCal.set(Calendar.MINUTE, 0);
                        }
                        if (rental.getSourceRentalPoint().intValue() != rental.getDestinationRentalPoint().intValue()) {
                            productsSelected1.setDiffRentalCost(String.format("%.2f", App.get().getDB().bikeTypeDao().getBikeCost(item.getBikeTypeId())).replace(",", "."));
                        } else {
                            productsSelected1.setDiffRentalCost(String.format("%.2f", 0.0).replace(",", "."));
                        }
                        productsSelected1.setPrice(String.format("%.2f", totalPrice).replace(",", "."));
                    }
                }
                productsSelected.add(productsSelected1);
            }

            Gson g = new GsonBuilder().create();
            // Converting to a JSON tree lets keys be removed before sending; "reservation" is
            // always dropped, "onlineOrderId" for direct and "dayType" for booked rentals.
            JsonObject jsonObject = (JsonObject) g.toJsonTree(formData);
            jsonObject.remove("reservation");
            if (rental.getRentalType() == RentalType.DIRECT_RENTAL.ordinal()) {
                jsonObject.remove("onlineOrderId");
            }
            if (rental.getRentalType() == RentalType.BOOKED_RENTAL.ordinal()) {
                jsonObject.remove("dayType");
            }
            // Credits go as a JSON array of id and consumed pairs; with none, an empty string is
            // sent.
            List<RentalCredit> credit = App.get().getDB().RentalCreditDao().get(currentContractId);
            if (!credit.isEmpty()) {
                List<Credit> creditList = new ArrayList<>();
                for (RentalCredit item : credit) {
                    Credit credit1 = new Credit();
                    credit1.setId(item.getCreditId());
                    credit1.setConsumed(item.getConsumed());
                    creditList.add(credit1);
                }
                creditObject = gson.toJson(creditList);
            } else
                creditObject = "";
            orderObject = jsonObject.toString();
            productCollection = gson.toJson(productsSelected);
            // The bike mobile card part is built only when the adult or junior count is positive;
            // otherwise an empty string is sent.
            if ((rental.getBmcAdult() != null && rental.getBmcAdult() > 0) || (rental.getBmcJr() != null && rental.getBmcJr() > 0)) {
                BikeMobileCard card = new BikeMobileCard();
                card.setBmcAdult(rental.getBmcAdult());
                card.setBmcJr(rental.getBmcJr());
                card.setBmcAdultAmount(rental.getBmcAdultAmount());
                card.setBmcJrAmount(rental.getBmcJrAmount());
                bmcCollection = gson.toJson(card);
            } else
                bmcCollection = "";

            // Without internet or with a Wi-Fi signal that is not good the contract is not sent,
            // stays pending, and isJobStop ends a batch run.
            if (InternetManager.isInternetAvailable(mContext)) {
                if (InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
                    // Each send gets its own manager and callback, so an answer for an earlier
                    // contract is ignored once another contract is current.
                    final long sentContractId = currentContractId;
                    webManager = new WebManager(mContext);
                    webManager.setSaveOrderCallBack(new ISaveOrderCallback() {
                        @Override
                        public void onSuccessOrder() {
                            if (sentContractId == currentContractId) {
                                ContractUpload.this.onSuccessOrder();
                            }
                        }

                        @Override
                        public void onFailureOrder(String message) {
                            if (sentContractId == currentContractId) {
                                ContractUpload.this.onFailureOrder(message);
                            }
                        }
                    });
                    // saveOrder is called while holding the monitor, so a callback delivered on
                    // another thread cannot notify until wait has released it and the wake-up is
                    // not lost.
                    synchronized (this) {
                        webManager.saveOrder(orderObject, productCollection, creditObject, rental.getRentalType(), bmcCollection);
                        // After 20 seconds without an answer the method returns and the contract
                        // stays pending for a later run.
                        wait(20000);
                    }
                } else {
                    isJobStop = true;
                }
            } else {
                isJobStop = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the current account's discount cards for one with this id and the Value type; returns
     * false when none match or the list is empty.
     */
    private boolean isValueDiscountCard(int id) {
        List<DiscountCard> discountCards = App.get().getDB().DiscountCardDao().get(App.get().getDB().accountDao().getId());
        for (DiscountCard discountCard : discountCards) {
            if (id == discountCard.getId() && discountCard.getType() == DiscountCardType.Value.ordinal())
                return true;
        }
        return false;
    }

    private void uploadContract(String contractId) {
        // This manager uses this object as its direct callback; each contract that is sent gets
        // its own guarded manager in uploadRental.
        webManager = new WebManager(mContext);
        webManager.setSaveOrderCallBack(this);

        // An empty id means a batch run over all contracts still marked pending.
        if (contractId.equalsIgnoreCase("")) {
            /*GET ALL PENDING CONTRACTS*/
            List<Rental> rentalList = App.get().getDB().RentalDao().getPendingContracts(UploadStatus.PENDING.ordinal());
            /*UPLOAD ORDER*/
            for (Rental rental : rentalList) {
                // Checked before each rental, so once a send is skipped for poor connectivity the
                // remaining contracts wait for a later run.
                if (isJobStop) {
                    break;
                }
                uploadRental(rental);
            }
        } else {
            // An id with no stored rental does nothing, and upload(long) then returns the previous
            // result.
            Rental rental = App.get().getDB().RentalDao().get(Long.parseLong(contractId));
            if (rental != null)
                uploadRental(rental);
        }
    }
    //endregion
}
