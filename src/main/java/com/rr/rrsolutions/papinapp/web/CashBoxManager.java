/*
 * Prices rental contracts and sends command scripts to a network cash register over HTTPS using
 * Volley, posting to the address stored under "cbpip". makeProducts loads a rental and its
 * products from the database and, through addItem, appends priced Item objects plus an optional
 * transfer-fee item to itemList. Each public send method builds one StringRequest whose body is
 * produced in getBody, applies a fixed retry policy, and reports the outcome to an
 * ICashBoxPrinterCallBack. All instances share one static request queue and the global
 * Constants.lastExecutedCashBoxCommand, which the constructor clears, makeCompletePayment fills
 * and executeLastCommand resends.
 */
package com.rr.rrsolutions.papinapp.web;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ICashBoxPrinterCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class CashBoxManager {
    /**
     * Only used to reach the application context when the shared request queue is first created.
     */
    private Context mContext = null;
    /**
     * Built once in the constructor, so a cash box address saved later is not seen by this
     * instance; testPrinter builds its own URL instead.
     */
    private String url = "";
    /**
     * addItem and makeProducts only append to this list; nothing in this class empties it, so
     * repeated makeProducts calls on one instance accumulate items.
     */
    private List<Item> itemList = new ArrayList<>();
    private double totalPrice = 0;
    /**
     * Static, so every CashBoxManager in the process posts through the same Volley queue.
     */
    private static RequestQueue mRequestQueue = null;

    /**
     * One sale line: the first %s is the price with a dot decimal separator, the second the
     * description placed inside single quotes.
     */
    private final String product =
        "VEND REP=1,PRE=%s,DES='%s'\n";

    /**
     * Fixed script with no placeholders, sent only by testPrinter.
     */
    private final String printerStatus =
        "clear\nresprn\nINFO CODICE=8\nwecfine\n";

    /**
     * Placeholders in order: contract number (%d), date text, the concatenated product lines,
     * discount value, payment type (%d) and amount; makeCompletePayment fills them in exactly this
     * order.
     */
    private final String completePayment =
        "CLEAR\nRESPRN\nCHIAVE REG\ninp term=178\nPRMSG RIGA='Contract Number: %d'\nPRMSG RIGA='Date: %s'\n" +
            "%sSUBT\nSCONTO VAL=%s\nCHIUS T=%d,IMP=%s\ninp term=179\nwecfine\n";

    /**
     * Needs only the payment type; no sale lines or amount are sent.
     */
    private final String partialPayment =
        "CLEAR\nCHIUS T=%d\ninp term=179\nwecfine\n";

    /**
     * Has no placeholders; resetPayment sends it unchanged for every reset type.
     */
    private final String cancelPayment =
        "CLEAR\nRESPRN\nwecfine\n";

    public CashBoxManager(Context context) {
        mContext = context;
        // VolleyLog.DEBUG is a static flag, so this turns on verbose Volley logging for the whole
        // process, not just this instance.
        VolleyLog.DEBUG = true;

        url = "https://" + Storage.get("cbpip", "") + "/cmd/wec";

        // After construction, executeLastCommand posts an empty body until makeCompletePayment has
        // built a new command.
        Constants.lastExecutedCashBoxCommand = "";
    }

    /**
     * Synchronized lazy creation so concurrent first calls build one queue; the application
     * context is stored rather than the caller's context.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Builds one Item with quantity 1 for a single bike: price ends up as the last day's price and
     * total as the sum over all priced days, starting from the Item's initial total.
     */
    private void addItem(String bikeQrCode, int bikeTypeId, int sourceRentalPoint, String startDate, String returnDate, String pickUpTime, int totalDays, int dayType, int rentalType) {
        int accountId = App.get().getDB().rentalPointDao().getAccountId(sourceRentalPoint);
        Calendar tmpStartDate = new GregorianCalendar();
        Calendar tmpEndDate = new GregorianCalendar();
        tmpStartDate.setTime(DateTime.parseDate(startDate).getTime());
        tmpEndDate.setTime(DateTime.parseDate(returnDate).getTime());
        // pickUpTime must be "hours:minutes"; without a colon the index [1] throws, and
        // non-numeric parts make parseInt throw.
        tmpStartDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(pickUpTime.split(":")[0]));
        tmpStartDate.set(Calendar.MINUTE, Integer.parseInt(pickUpTime.split(":")[1]));
        Item item = new Item();
        item.setId(bikeTypeId);
        // Codes containing "|" leave the item's QR code unset.
        if(!bikeQrCode.contains("|")) {
            item.setQrCode(bikeQrCode);
        }
        item.setQuantity(1);
        item.setName(App.get().getDB().bikeTypeDao().get(bikeTypeId));

        // Direct rentals of a single day are priced by dayType; multi-day direct rentals fall to
        // the per-day loop below.
        if(rentalType == RentalType.DIRECT_RENTAL.ordinal()) {
            if(totalDays == 1) {
                // The price period is looked up from the account of the source rental point and
                // the formatted pickup date and time.
                int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(tmpStartDate.getTime()));
                double tmpPrice;
                if(dayType == DayType.ONEHOUR.ordinal()) {
                    tmpPrice = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period);
                    item.setPrice(tmpPrice);
                } else if (dayType == DayType.TWOHOURS.ordinal()) {
                    // When hourly and half-day prices are equal, two hours cost one hourly price;
                    // otherwise double. Example: hourly 5, half-day 8 gives 10; hourly 8, half-day
                    // 8 gives 8.
                    if(App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period) == App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period)) {
                        tmpPrice = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period);
                    }
                    else {
                        tmpPrice = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period) * 2;
                    }
                    item.setPrice(tmpPrice);
                } else if(dayType == DayType.HALFDAY.ordinal()) {
                    tmpPrice = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period);
                    item.setPrice(tmpPrice);
                } else {
                    // Full-day case priced by pickup hour: 17:00 or later is free, 14:00 to 16:59
                    // costs the half-day price, earlier the full-day price.
                    if (tmpStartDate.get(Calendar.HOUR_OF_DAY) >= 17) {
                        tmpPrice = 0;
                    } else if (tmpStartDate.get(Calendar.HOUR_OF_DAY) >= 14) {
                        tmpPrice = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period);
                    } else {
                        tmpPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);
                    }
                    item.setPrice(tmpPrice);
                }
                item.setTotal(item.getTotal() + tmpPrice);
            } else {
                // Runs while the current day is not after the return date; each pass moves to the
                // next day at 00:00, so only the first day can get a half-day or zero price.
                // Example: pickup 15:00 on the 1st, return the 3rd gives half-day + full + full.
                while (tmpStartDate.compareTo(tmpEndDate) <= 0) {
                    int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(tmpStartDate.getTime()));

                    double tmpPrice;
                    if (tmpStartDate.get(Calendar.HOUR_OF_DAY) >= 17) {
                        tmpPrice = 0;
                    } else if (tmpStartDate.get(Calendar.HOUR_OF_DAY) >= 14) {
                        tmpPrice = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period);
                    } else {
                        tmpPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);
                    }
                    item.setPrice(tmpPrice);
                    item.setTotal(item.getTotal() + tmpPrice);
                    tmpStartDate.add(Calendar.DATE, 1);
                    tmpStartDate.set(Calendar.HOUR_OF_DAY, 0);
                    tmpStartDate.set(Calendar.MINUTE, 0);
                }
            }
        } else {
            // Non-direct rentals always use the full-day price, whatever the pickup time or
            // dayType.
            if(totalDays == 1) {
                int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(tmpStartDate.getTime()));
                double tmpPrice;
                tmpPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);
                item.setPrice(tmpPrice);
                item.setTotal(item.getTotal() + tmpPrice);
            } else {
                // Time of day is zeroed so the loop compares whole days with the return date and
                // does not skip a day because of the pickup time.
                tmpStartDate.set(Calendar.HOUR_OF_DAY, 0);
                tmpStartDate.set(Calendar.MINUTE, 0);
                tmpStartDate.set(Calendar.SECOND, 0);
                tmpStartDate.set(Calendar.MILLISECOND, 0);

                while (tmpStartDate.compareTo(tmpEndDate) <= 0) {
                    int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(tmpStartDate.getTime()));

                    double tmpPrice;
                    tmpPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);
                    item.setPrice(tmpPrice);
                    item.setTotal(item.getTotal() + tmpPrice);
                    tmpStartDate.add(Calendar.DATE, 1);
                }
            }
        }

        itemList.add(item);
    }

    /**
     * Fills itemList for one contract: monthly rentals take prices from the monthly price list,
     * other rentals go through addItem, and transfer fees between different rental points are
     * gathered into one extra item.
     */
    private void makeProducts(long contractId) throws ParseException {
        Rental tmp = App.get().getDB().RentalDao().get(contractId);
        Calendar tmpStartDate = new GregorianCalendar();
        Calendar tmpEndDate = new GregorianCalendar();

        // Both dates must match Constants.SDF_UTC; a mismatch throws ParseException to the caller.
        tmpStartDate.setTime(Constants.SDF_UTC.parse(tmp.getPickUpDate()));
        tmpEndDate.setTime(Constants.SDF_UTC.parse(tmp.getReturnDate()));

        long diffInMillies = tmpEndDate.getTime().getTime() - tmpStartDate.getTime().getTime();
        // This counts days inclusively. A pickup on the 1st and a return on the 3rd gives
        // 2 + 1 = 3 days. A count of 1 selects the single-day pricing in addItem.
        int numberOfDays = (int) Math.round(diffInMillies / (double) TimeUnit.DAYS.toMillis(1)) + 1;

        List<RentalProducts> tmpProducts = App.get().getDB().RentalProductsDao().get(tmp.getContractId());

        // Running fee item: quantity counts charged products, while price and total carry the same
        // running sum.
        Item tmpFees = new Item();
        tmpFees.setName("Different Rental Cost");
        tmpFees.setQuantity(0);
        tmpFees.setPrice(0);
        tmpFees.setTotal(0);

        for (RentalProducts products : tmpProducts) {
                // A month ID above 0 selects monthly pricing, where each product charges 6 when
                // source and destination points differ, whatever its bike type.
                if (tmp.getMonthId() > 0) {
                    Item tmpRentalItem = new Item();
                    tmpRentalItem.setId(products.getBikeTypeId());
                    tmpRentalItem.setQrCode(products.getQrCode());
                    tmpRentalItem.setQuantity(1);
                    tmpRentalItem.setName(App.get().getDB().bikeTypeDao().get(products.getBikeTypeId()));
                    MonthlyPriceListPrices monthlyPriceListPrices = App.get().getDB().MonthlyPriceListPricesDao().getBike(tmp.getMonthId(), products.getBikeTypeId());
                    // With no monthly price row for this bike type, the item keeps the Item's
                    // default price and total.
                    if (monthlyPriceListPrices != null) {
                        tmpRentalItem.setPrice(monthlyPriceListPrices.getPrice());
                        tmpRentalItem.setTotal(monthlyPriceListPrices.getPrice());
                    }
                    if (tmp.getSourceRentalPoint() != tmp.getDestinationRentalPoint()) {
                        tmpFees.setQuantity(tmpFees.getQuantity() + 1);
                        tmpFees.setPrice(tmpFees.getPrice() + 6);
                        tmpFees.setTotal(tmpFees.getTotal() + 6);
                    }
                    itemList.add(tmpRentalItem);
                } else {
                    // For other rentals a fee is charged only when the points differ and the bike
                    // type is not in the excluded ID list; types 12, 33 and 34 cost 12, the rest
                    // 6. Example: two type-12 bikes and one type-5 bike give quantity 3 and price
                    // 30.
                    if ((tmp.getSourceRentalPoint() != tmp.getDestinationRentalPoint())
                        && products.getBikeTypeId() != 13 && products.getBikeTypeId() != 14
                        && products.getBikeTypeId() != 15 && products.getBikeTypeId() != 16
                        && products.getBikeTypeId() != 17 && products.getBikeTypeId() != 18
                        && products.getBikeTypeId() != 19 && products.getBikeTypeId() != 35
                        && products.getBikeTypeId() != 36 && products.getBikeTypeId() != 37
                        && products.getBikeTypeId() != 38 && products.getBikeTypeId() != 41
                        && products.getBikeTypeId() != 46 && products.getBikeTypeId() != 38) {
                        tmpFees.setQuantity(tmpFees.getQuantity() + 1);
                        if (products.getBikeTypeId() == 12 || products.getBikeTypeId() == 33 || products.getBikeTypeId() == 34) {
                            tmpFees.setPrice(tmpFees.getPrice() + 12);
                            tmpFees.setTotal(tmpFees.getTotal() + 12);
                        } else {
                            tmpFees.setPrice(tmpFees.getPrice() + 6);
                            tmpFees.setTotal(tmpFees.getTotal() + 6);
                        }
                    }
                    addItem(products.getQrCode(), products.getBikeTypeId(), tmp.getSourceRentalPoint(), tmp.getPickUpDate(), tmp.getReturnDate(), tmp.getPickUpTime(), numberOfDays, tmp.getDayType(), tmp.getRentalType());
                }
            }

        // The fee item is added only when at least one fee was charged.
        if(tmpFees.getPrice() > 0) {
            itemList.add(tmpFees);
        }
    }

    /**
     * Sends the whole amount as a single sale line labelled "Amount", with discount "0", then
     * closes with paymentType and the same amount; contractId is printed as the contract number.
     */
    public void makeCompletePayment(long contractId, double amount, int paymentType, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        RequestQueue requestQueue = getRequestQueue(mContext);

        Response.Listener<String> stringListener = response -> {
            Log.e("Print: ", response);
            cashBoxPrinterCallBack.onCashBoxSuccess(response);
        };

        Response.ErrorListener errorListener = error -> {
            error.printStackTrace();
            cashBoxPrinterCallBack.onCashBoxFailure(error.getMessage());
        };

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, stringListener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                String productsData = "";
                // "%.2f" follows the default locale, so a comma separator is turned into a dot;
                // 12.5 becomes "12.50" in either case.
                productsData += String.format(product, String.format("%.2f", amount).replace(",", "."), "Amount");

                // The script is built and saved when Volley calls getBody, so the printed date and
                // the stored command reflect send time; executeLastCommand resends this exact
                // text.
                Constants.lastExecutedCashBoxCommand = String.format(completePayment, contractId, DateTime.getCurrentUtcDateTime(), productsData, "0", paymentType, String.format("%.2f", amount).replace(",", "."));

                return Constants.lastExecutedCashBoxCommand.getBytes();
            }
        };

        // No second attempt: retry rethrows the error at once, so any timeout or failure goes
        // straight to errorListener and onCashBoxFailure.
        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                // 20 × 60 × 1000 = 1,200,000 ms, a 20-minute wait for the register's answer.
                return 20 * 60 * 1000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 1;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Posts only the partialPayment script filled with paymentType; like the other send methods,
     * the raw response goes to onCashBoxSuccess.
     */
    public void makePartialPayment(int paymentType, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        RequestQueue requestQueue = getRequestQueue(mContext);

        Response.Listener<String> stringListener = response -> {
            Log.e("Print: ", response);
            cashBoxPrinterCallBack.onCashBoxSuccess(response);
        };

        Response.ErrorListener errorListener = error -> {
            error.printStackTrace();
            cashBoxPrinterCallBack.onCashBoxFailure(error.getMessage());
        };

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, stringListener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return String.format(partialPayment, paymentType).getBytes();
            }
        };

        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 20 * 60 * 1000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 1;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Resends Constants.lastExecutedCashBoxCommand as read at send time; if no complete payment
     * was built since the last constructor call, the body is empty.
     */
    public void executeLastCommand(ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        RequestQueue requestQueue = getRequestQueue(mContext);

        Response.Listener<String> stringListener = response -> {
            Log.e("Print: ", response);
            cashBoxPrinterCallBack.onCashBoxSuccess(response);
        };

        Response.ErrorListener errorListener = error -> {
            error.printStackTrace();
            cashBoxPrinterCallBack.onCashBoxFailure(error.getMessage());
        };

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, stringListener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return Constants.lastExecutedCashBoxCommand.getBytes();
            }
        };

        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 20 * 60 * 1000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 1;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    //resetType
    //0  = Reset
    //1  = ResetCancel
    public void resetPayment(int resetType, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        RequestQueue requestQueue = getRequestQueue(mContext);

        Response.Listener<String> stringListener = response -> {
            Log.e("Print: ", response);

            if(response.toLowerCase().contains("ok")) {
                // resetType only picks the success text: 0 gives "reset", every other value gives
                // "resetcancel"; the command sent is the same.
                if(resetType == 0) {
                    cashBoxPrinterCallBack.onCashBoxSuccess("reset");
                } else {
                    cashBoxPrinterCallBack.onCashBoxSuccess("resetcancel");
                }
            }
        };

        Response.ErrorListener errorListener = error -> {
            error.printStackTrace();
            cashBoxPrinterCallBack.onCashBoxFailure(error.getMessage());
        };

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, stringListener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // String.format with no arguments returns the template unchanged, since it has no
                // format specifiers.
                return String.format(cancelPayment).getBytes();
            }
        };

        // Shorter 10-second timeout than the payment requests, and likewise no retry.
        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 10000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 1;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the status script to the given ipAddress instead of the stored address, using the same
     * shared queue and a 10-second timeout.
     */
    public void testPrinter(String ipAddress, ICashBoxPrinterCallBack cashBoxPrinterCallBack) throws JSONException {
        String tmpUrl = "https://" + ipAddress + "/cmd/wec";
        RequestQueue requestQueue = getRequestQueue(mContext);

        Response.Listener<String> stringListener = response -> {
            Log.e("Print: ", response);
            cashBoxPrinterCallBack.onCashBoxSuccess(response);
        };

        Response.ErrorListener errorListener = error -> {
            error.printStackTrace();
            cashBoxPrinterCallBack.onCashBoxFailure(error.getMessage());
        };

        StringRequest stringRequest = new StringRequest(Request.Method.POST, tmpUrl, stringListener, errorListener) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return printerStatus.getBytes();
            }
        };

        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 10000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 1;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(stringRequest);
    }
}
