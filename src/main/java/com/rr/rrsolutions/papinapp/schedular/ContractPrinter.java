/*
 * Prints rental contracts when Wi-Fi is connected, one rental at a time. Each rental goes through
 * printRental, which builds a Contract from the rental and its database rows, adds one priced Item
 * per product, starts a MyPrinter on a new thread and blocks for up to 20 seconds. onPrintSuccess
 * and onPrintFailure record the outcome in workManagerResult (1 for success, 2 otherwise) and wake
 * the blocked thread through printDone. Because currentContractId, itemList, workManagerResult and
 * printDone are shared instance state, one instance must print a single rental at a time.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientSignature;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.DiscountCardType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;
import com.rr.rrsolutions.papinapp.printer.Contract;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * MyPrinter never receives this object directly; printRental hands it a wrapper that forwards only
 * callbacks whose contract id still matches the rental being printed.
 */
public class ContractPrinter implements IPrintStatusCallBack
{
    /**
     * Id of the rental being printed, used for the database updates on success and by the wrapper
     * to drop late callbacks; set back to 0 after a success.
     */
    private long currentContractId = 0;
    private Context mContext = null;
    /**
     * Cleared at the start of each printRental and refilled with one Item per product before being
     * handed to the contract.
     */
    private List<Item> itemList = new ArrayList<>();
    /**
     * Reset to 2 at the start of every printRental, so a timeout or an exception leaves 2 as the
     * result for that rental.
     */
    private int workManagerResult = 2;
    /**
     * Set by a callback of the current print, so printRental stops waiting for it.
     */
    private boolean printDone = false;

    public ContractPrinter(Context context)
    {
        mContext = context;
    }

    /**
     * Prints every pending rental in turn, and each call to printRental can block for up to 20
     * seconds. Returns the result of the last rental printed; with no Wi-Fi or no pending rentals
     * it returns the value left by earlier calls, which is 2 on a new instance.
     */
    public int print()
    {
        if (InternetManager.isWifiConnected())
        {
            List<Rental> rentals =  App.get().getDB().RentalDao().get(PrintStatus.PENDING.ordinal());

            if (!rentals.isEmpty())
            {
                for (Rental rental : rentals)
                    printRental(rental);
            }
        }

        return workManagerResult ;
    }

    /**
     * Prints one rental by contract id without checking its print status. Any exception raised
     * while building or printing it is caught inside printRental, and the result then stays 2.
     */
    public int print(long contractId)
    {
        if (InternetManager.isWifiConnected())
            printRental(App.get().getDB().RentalDao().get(contractId));

        return workManagerResult ;
    }

    /**
     * Clears the stored "rpc" value so the next print does not use a reprint type, then marks the
     * rental and its contract print row as printed. Both updates read currentContractId, so they
     * must run before it is reset to 0. The reset also makes any repeated callback for the same
     * print fail the wrapper's id check.
     */
    @Override
    public void onPrintSuccess()
    {
        Storage.remove("rpc");

        App.get().getDB().RentalDao().updatePrint(PrintStatus.PRINTED.ordinal(), currentContractId);
        App.get().getDB().PrinterTypeDao().updatePrinted(PrintType.PRINT_CONTRACT.ordinal(), currentContractId, PrintStatus.PRINTED.ordinal());

        currentContractId = 0;
        workManagerResult = 1;

        synchronized (this)
        {
            printDone = true;
            notify();
        }
    }

    /**
     * The rental's print status is not changed here, so it stays pending and a later print() picks
     * it up again. currentContractId keeps its value, unlike on success.
     */
    @Override
    public void onPrintFailure(String message)
    {
        Storage.remove("rpc");

        workManagerResult = 2;
        // The UI work is posted to the main looper, so it runs on the main thread whichever thread
        // delivers the callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            // This flag is needed when mContext is not an Activity. Without it, starting the
            // activity from a service or application context fails.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox",true);
            bundle.putString("title", mContext.getString(R.string.label_printer));
            bundle.putString("content", message);
            intent.putExtras(bundle);

            // When the app is in the foreground, the dialog activity opens at once; otherwise the
            // same intent goes into a system notification.
            if (App.get().isAppInForeground())
                mContext.startActivity(intent);
            else
                DialogBox.showSystemNotification(mContext, message, intent);
        });

        synchronized (this)
        {
            printDone = true;
            notify();
        }
    }

    /**
     * Any exception, such as an unparsable date or a pickup time without a colon, is printed and
     * swallowed. The rental then stays pending and the result stays 2.
     */
    private void printRental(Rental rental)
    {
        try
        {
            Contract con = new Contract();

            // Shared state is reset before any lookup, so items and flags from the previous rental
            // cannot carry over if this one fails.
            itemList.clear();
            currentContractId = rental.getContractId();
            workManagerResult = 2;
            printDone = false;
            con.setContractId(String.valueOf(rental.getContractId()));
            con.setFirstName(rental.getFirst());
            con.setLastName(rental.getLast());
            con.setEmail(rental.getEmail());
            con.setPhone(rental.getPhone());
            con.setIdNumber(rental.getIdNumber());
            con.setSource(App.get().getDB().rentalPointDao().getRentalPointName(rental.getSourceRentalPoint()));
            con.setDestination(App.get().getDB().rentalPointDao().getRentalPointName(rental.getDestinationRentalPoint()));
            con.setStartDate(rental.getPickUpDate());
            con.setEndDate(rental.getReturnDate());
            con.setPickUpTime(rental.getPickUpTime());
            con.setDayType(rental.getDayType());
            con.setRentalType(rental.getRentalType());
            con.setMonthId(rental.getMonthId());
            con.setCheckInType((rental.getCheckInType() == null)? 0 : rental.getCheckInType());
            con.setRentalPrices(rental.getDifferentRentalCost());

            // A booked rental with no reservation row (getReservation returns 0) shows its own
            // invoice price when it is positive. Otherwise it shows an invoice of 0 with the
            // reservation flag set to 1.
            if ((rental.getRentalType() == RentalType.BOOKED_RENTAL.ordinal()) && App.get().getDB().ReservationDao().getReservation(currentContractId) == 0) {
                if (rental.getInvoicePrice() != null && rental.getInvoicePrice() > 0.0) {
                    con.setInvoicePrices(rental.getInvoicePrice());
                    con.setReservation(0);
                } else {
                    con.setInvoicePrices(0.0);
                    con.setReservation(1);
                }
            } else {
                // A booked rental that has a reservation row takes both the paid cost and the
                // reservation value from that row.
                if (rental.getRentalType() == RentalType.BOOKED_RENTAL.ordinal()) {
                    con.setInvoicePrices(App.get().getDB().ReservationDao().getPaidCost(currentContractId));
                    con.setReservation(App.get().getDB().ReservationDao().getReservation(currentContractId));
                }

                // A discount card value is only shown in this branch, so a booked rental without a
                // reservation row never shows it.
                if (isValueDiscountCard(rental.getDiscountCardId()) && rental.getDiscountCardValue() != null) {
                    con.setDiscountCardValue(rental.getDiscountCardValue());
                }
            }

            // An id of 0 or less means the rental has no discount card, and the card's name is not
            // looked up.
            if (rental.getDiscountCardId() > 0)
            {
                con.setDiscountCardId(rental.getDiscountCardId());
                con.setDiscountCard(App.get().getDB().DiscountCardDao().getName(rental.getDiscountCardId()));
            }

            Calendar startDate = new GregorianCalendar();
            Calendar endDate = new GregorianCalendar();
            // Both dates are parsed as yyyy-MM-dd in UTC, so their difference is a whole number of
            // days with no daylight-saving shift.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ITALY);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            startDate.setTime(sdf.parse(rental.getPickUpDate()));
            endDate.setTime(sdf.parse(rental.getReturnDate()));

            long diff = (endDate.getTime().getTime() - startDate.getTime().getTime());
            // The day count includes both ends: pickup on the 10th and return on the 12th differ
            // by 2 days, giving 3, and a same-day rental gives 1.
            int totalDays = (int) TimeUnit.MILLISECONDS.toDays(diff) + 1;

            con.setTotalDays(totalDays);
            // The rental point ids are compared with intValue, which avoids comparing Integer
            // references; a null point throws and is caught below.
            con.setSameRentalPoint(rental.getSourceRentalPoint().intValue() == rental.getDestinationRentalPoint().intValue());

            // Marketing consent is true only when the stored value is exactly 1.
            con.setPrivacyMarketing((rental.getMarketing() == 1));
            con.setPrivacyText(rental.getContractText());

            // The bike count fields are set only for positive values, so null and 0 leave the
            // contract's defaults unchanged.
            if (rental.getBmcAdult() != null && rental.getBmcAdult() > 0)
                con.setBmcAdult(rental.getBmcAdult());

            if (rental.getBmcJr() != null && rental.getBmcJr() > 0)
                con.setBmcJr(rental.getBmcJr());

            // The stored signature bytes are decoded into a bitmap; when there is no signature
            // row, no bitmap is set.
            ClientSignature signature = App.get().getDB().ClientSignatureDao().get(rental.getContractId());

            if (signature != null) {
                byte[] byteArray = signature.getImage();
                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray,0, byteArray.length);
                con.setBitmap(bmp);
            }

            List<RentalProducts> products = App.get().getDB().RentalProductsDao().get(rental.getContractId());

            for (RentalProducts product: products)
            {
                // When monthId is positive, each product gets the flat price from the monthly
                // price list as both its price and its total; if no price row exists, the Item
                // keeps its defaults. Otherwise addItem computes a price per day.
                if (rental.getMonthId() > 0)
                {
                    Item item = new Item();

                    item.setId(product.getBikeTypeId());
                    item.setQrCode(product.getQrCode());
                    item.setQuantity(1);

                    item.setName(App.get().getDB().bikeTypeDao().get(product.getBikeTypeId()));

                    MonthlyPriceListPrices mPrices = App.get().getDB().MonthlyPriceListPricesDao().getBike(rental.getMonthId(), product.getBikeTypeId());

                    if (mPrices != null)
                    {
                        item.setPrice(mPrices.getPrice());
                        item.setTotal(mPrices.getPrice());
                    }

                    itemList.add(item);
                }
                else
                {
                    addItem(product.getQrCode(), product.getBikeTypeId(), rental.getSourceRentalPoint(), rental.getPickUpDate(), rental.getReturnDate(), rental.getPickUpTime(), totalDays, rental.getDayType(), rental.getRentalType());
                }
            }

            con.setItems(itemList);

            con.setDiscountedPrice(rental.getDiscountedPrice());
            con.setTotalPrice(rental.getTotalPrice());

            // The id is captured so the wrapper can tell whether a callback still belongs to this
            // rental.
            final long printId = currentContractId;
            MyPrinter printer = new MyPrinter(mContext, con, new IPrintStatusCallBack()
            {
                @Override
                public void onPrintSuccess()
                {
                    // The wrapper takes the same monitor as the wait loop below, so the id check
                    // and the forwarded callback run as one step; the callback's own synchronized
                    // block re-enters that monitor.
                    synchronized (ContractPrinter.this)
                    {
                        // A late callback of an earlier rental, once the next one is printing, is ignored.
                        if (currentContractId == printId)
                            ContractPrinter.this.onPrintSuccess();
                    }
                }

                @Override
                public void onPrintFailure(String message)
                {
                    synchronized (ContractPrinter.this)
                    {
                        // A late failure from an earlier rental neither shows a dialog nor
                        // overwrites the result of the current one.
                        if (currentContractId == printId)
                            ContractPrinter.this.onPrintFailure(message);
                    }
                }
            });

            // A positive monthId selects the long-term contract type. A positive stored "rpc"
            // value then overrides it with the matching reprint type, and otherwise the printer's
            // own default type is used.
            if (con.getMonthId() > 0)
                printer.setPrintType(PrintType.LONG_TERM_CONTRACT.ordinal());

            if (Storage.get("rpc", 0L) > 0L)
            {
                if (con.getMonthId() > 0)
                    printer.setPrintType(PrintType.REPRINT_LONG_TERM_CONTRACT.ordinal());
                else
                    printer.setPrintType(PrintType.RE_PRINT.ordinal());
            }

            // The printer runs on its own thread while this thread waits for its callback.
            new Thread(printer).start();

            // Block until the printer callback notifies or the timeout elapses
            synchronized (this)
            {
                // wait releases the monitor so the callbacks can get in. Because printDone is
                // checked under the lock, a callback that arrives before the wait is not lost. The
                // remaining time is recomputed after each wake-up, so spurious wake-ups do not
                // extend the 20-second limit. On a timeout the rental stays pending with result 2.
                long deadline = System.currentTimeMillis() + 20000;
                long remaining = 20000;
                while (!printDone && remaining > 0)
                {
                    wait(remaining);
                    remaining = deadline - System.currentTimeMillis();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds one Item for a bike type, with prices from the periods of the account that owns the
     * pickup rental point. The pickup time is split on ':' and its first two parts become the
     * start hour and minute.
     */
    private void addItem(String qrCode, int bikeTypeId, int sourceId, String pickUpDate, String returnDate, String pickUpTime, int days, int dayType, int type)
    {
        int accountId = App.get().getDB().rentalPointDao().getAccountId(sourceId);

        java.util.Calendar startDate = new java.util.GregorianCalendar();
        java.util.Calendar endDate = new java.util.GregorianCalendar();

        startDate.setTime(DateTime.parseDate(pickUpDate).getTime());
        endDate.setTime(DateTime.parseDate(returnDate).getTime());
        startDate.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(pickUpTime.split(":")[0]));
        startDate.set(java.util.Calendar.MINUTE, Integer.parseInt(pickUpTime.split(":")[1]));

        Item item = new Item();

        item.setId(bikeTypeId);
        // A QR code that contains "|" is left off the item.
        if (!qrCode.contains("|"))
            item.setQrCode(qrCode);
        item.setQuantity(1);

        item.setName(App.get().getDB().bikeTypeDao().get(bikeTypeId));

        // For a single-day direct rental the price depends on the day type. One hour uses the
        // hourly price. Two hours uses the hourly price when it equals the half-day price, and
        // twice the hourly price otherwise: hourly 5 and half-day 8 give 10, while hourly 8 and
        // half-day 8 give 8. Half day uses the half-day price. Any other day type uses the pickup
        // hour: from 17 it is free, from 14 a half day, and earlier a full day.
        if (type == RentalType.DIRECT_RENTAL.ordinal())
        {
            // IF DIRECT RENTAL AND RENTAL PERIOD STARTS AND ENDS IN THE SAME DAY
            if (days == 1)
            {
                double price = 0.0;
                int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(startDate.getTime()));

                if (dayType == DayType.ONEHOUR.ordinal())
                    price = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period);
                else if (dayType == DayType.TWOHOURS.ordinal())
                {
                    if (App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period) == App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period))
                        price = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period);
                    else
                        price = (App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, bikeTypeId, period) * 2);
                }
                else if (dayType == DayType.HALFDAY.ordinal())
                    price = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period);
                else {
                    if (startDate.get(java.util.Calendar.HOUR_OF_DAY) >= 17)
                        price = 0.0;
                    else if (startDate.get(java.util.Calendar.HOUR_OF_DAY) >= 14)
                        price = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period);
                    else
                        price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);
                }

                item.setPrice(price);
                item.setTotal(item.getTotal() + (price));
            }
            else
            {
                // For a multi-day direct rental the loop steps one day at a time until it passes
                // endDate, looking up the period for each day. Only the first day keeps the pickup
                // hour, so a 15:00 pickup is charged a half day for that day. Later days are moved
                // to midnight and charged a full day. The item's price ends as the last day's
                // price, while each day's price is added to its total.
                while (startDate.compareTo(endDate) <= 0)
                {
                    double price = 0.0;
                    int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(startDate.getTime()));

                    if (startDate.get(java.util.Calendar.HOUR_OF_DAY) >= 17)
                        price = 0.0;
                    else if (startDate.get(java.util.Calendar.HOUR_OF_DAY) >= 14)
                        price = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, bikeTypeId, period);
                    else
                        price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);

                    item.setPrice(price);
                    item.setTotal(item.getTotal() + (price));

                    startDate.add(java.util.Calendar.DAY_OF_MONTH, 1);
                    startDate.set(java.util.Calendar.HOUR_OF_DAY, 0);
                    startDate.set(java.util.Calendar.MINUTE, 0);
                }
            }
        }
        // IF RESERVATION RENTAL IS PRINTED EVERY CONTRACT BIKE MUST BE A WHOLE DAY PRICE
        else
        {
            // IF RESERVATION RENTAL AND RENTAL PERIOD STARTS AND ENDS IN THE SAME DAY
            if (days == 1)
            {
                double price = 0.0;
                int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(startDate.getTime()));
                price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);

                item.setPrice(price);
                item.setTotal(item.getTotal() + (price));
            }
            else
            {
                // Zeroing the time puts every step on midnight, so the pickup time cannot push the
                // last step past an endDate that falls at midnight on the return day.
                startDate.set(java.util.Calendar.HOUR_OF_DAY, 0);
                startDate.set(java.util.Calendar.MINUTE, 0);
                startDate.set(java.util.Calendar.SECOND, 0);
                startDate.set(java.util.Calendar.MILLISECOND, 0);

                while (startDate.compareTo(endDate) <= 0)
                {
                    double price = 0.0;
                    int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(startDate.getTime()));
                    price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, bikeTypeId, period);

                    item.setPrice(price);
                    item.setTotal(item.getTotal() + (price));

                    startDate.add(java.util.Calendar.DAY_OF_MONTH, 1);
                }
            }
        }

        itemList.add(item);
    }

    /**
     * Scans the current account's discount cards and returns true only for a card with this id
     * whose type is Value. An id of 0, or one that matches no card, gives false.
     */
    private boolean isValueDiscountCard(int id)
    {
        List<DiscountCard> cards = App.get().getDB().DiscountCardDao().get(App.get().getDB().accountDao().getId());

        for (DiscountCard card: cards) {
            if (id == card.getId() && card.getType() == DiscountCardType.Value.ordinal())
                return true;
        }

        return false;
    }
}
