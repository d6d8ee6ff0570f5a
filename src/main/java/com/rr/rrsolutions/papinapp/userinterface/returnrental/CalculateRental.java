/*
 * Works out what is owed or credited when a rental order is returned, and passes the result to the
 * callback as a ReturnRental. calculateMonthlyRental handles orders priced from the monthly price
 * list. calculateRentalUpdated handles hourly and daily orders, and it calls calculateUpdated once
 * per product, which in turn uses getDiscount for multi-day discounts. Both paths add up
 * per-product prices from the local database DAOs and subtract what the customer already paid.
 * They then split the result into delay cost, credit, open amount and a cost for returning at
 * another rental point, all kept in fields that accumulate during the call.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental;

import android.content.Context;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListMonths;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.database.model.ReturnRentalProducts;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.DiscountCardType;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointHours;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProduct;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.ICalculateReturnOrderCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalculateRental {
    public static String TAG = CalculateRental.class.getSimpleName();
    private Date now;
    /**
     * Account id read from the database at construction; the monthly path compares it with the
     * order's start and end rental points to decide whether a bike cost is charged or credited.
     */
    private int accountId;
    /**
     * Set to 0 by the constructor and written unchanged as the delay on the result in both
     * calculation paths.
     */
    private int originalDelay;
    private boolean isDayCalculation;
    private ReturnRental mReturnRental;
    /**
     * Price still owed for the rental itself once the amount already paid is subtracted.
     */
    private double delayCost;
    /**
     * Sum of bike-type costs charged when the bike came back at a different rental point than this
     * account.
     */
    private double differentRentalCost;
    private Context mContext;
    private ReturnOrder mReturnOrder;
    private ICalculateReturnOrderCallBack calculateReturnOrder;

    private double calculatedPrices;
    /**
     * Amount owed back to the customer; both paths turn a negative balance into a positive credit
     * here.
     */
    private double credit;
    /**
     * Amount the returning customer still has to pay; it is stored as the total price of the
     * result.
     */
    private double openAmount;
    /**
     * Amount already paid for the rental, normally the order's discounted price.
     */
    private  double actualPaidAmount;
    /**
     * Invoice price of the order, set only when the order is not a reservation; otherwise 0.
     */
    private double invoicePaidAmount;
    private int calculatedDays;
    private List<Item> itemList;
    private List<ReturnRentalProducts> returnRentalProducts;

    /**
     * The account id query runs synchronously here, so the object has to be built where database
     * access is possible.
     */
    public CalculateRental(Context context, ReturnOrder returnOrder, ICalculateReturnOrderCallBack callBack) {
        mReturnRental = new ReturnRental();
        itemList = new ArrayList<>();
        returnRentalProducts = new ArrayList<>();
        originalDelay = 0;
        mContext = context;
        mReturnOrder = returnOrder;
        calculateReturnOrder = callBack;
        accountId = App.get().getDB().accountDao().getId();
        now = new Date();
    }

    /**
     * Prices a monthly rental from how far the rental has run past the booked month package, then
     * reports the result with the flag true.
     */
    public void calculateMonthlyRental() {
        actualPaidAmount = mReturnOrder.getDiscountedPrice();
        Calendar pst = new GregorianCalendar();
        Calendar rtn = new GregorianCalendar();
        pst.setTime(DateTime.parse(mReturnOrder.getStartDate()));
        rtn.setTime(DateTime.parse(mReturnOrder.getEndDate()));
        // Time of day is cleared on both dates so calculateDelay counts whole calendar days.
        pst.set(Calendar.HOUR_OF_DAY, 0);
        pst.set(Calendar.MINUTE, 0);
        pst.set(Calendar.SECOND, 0);
        pst.set(Calendar.MILLISECOND, 0);
        rtn.set(Calendar.HOUR_OF_DAY, 0);
        rtn.set(Calendar.MINUTE, 0);
        rtn.set(Calendar.SECOND, 0);
        rtn.set(Calendar.MILLISECOND, 0);

        int days = calculateDelay(pst, rtn);
        //calculate prices
        for (ReturnProduct replaceProduct : mReturnOrder.getProductOrders()) {
            double total = 0;
            // The day count picks a month tier: above 125 uses tier 6, above 95 tier 5, above 65
            // tier 4, above 35 tier 3, above 5 tier 2, and anything else tier 1. For example, 40
            // days uses tier 3. A missing month row or bike price adds nothing.
            if (days > 125) {
                MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(6);
                if (monthlyPriceListMonths != null) {
                    MonthlyPriceListPrices pr = App.get().getDB().MonthlyPriceListPricesDao().getBike(6, replaceProduct.getBikeTypeId());
                    if (pr != null) {
                        total += pr.getPrice();
                    }
                }
            } else if (days > 95) {
                MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(5);
                if (monthlyPriceListMonths != null) {
                    MonthlyPriceListPrices pr = App.get().getDB().MonthlyPriceListPricesDao().getBike(5, replaceProduct.getBikeTypeId());
                    if (pr != null) {
                        total += pr.getPrice();
                    }
                }
            } else if (days > 65) {
                MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(4);
                if (monthlyPriceListMonths != null) {
                    MonthlyPriceListPrices pr = App.get().getDB().MonthlyPriceListPricesDao().getBike(4, replaceProduct.getBikeTypeId());
                    if (pr != null) {
                        total += pr.getPrice();
                    }
                }
            } else if (days > 35) {
                MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(3);
                if (monthlyPriceListMonths != null) {
                    MonthlyPriceListPrices pr = App.get().getDB().MonthlyPriceListPricesDao().getBike(3, replaceProduct.getBikeTypeId());
                    if (pr != null) {
                        total += pr.getPrice();
                    }
                }
            } else if (days > 5) {
                MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(2);
                if (monthlyPriceListMonths != null) {
                    MonthlyPriceListPrices pr = App.get().getDB().MonthlyPriceListPricesDao().getBike(2, replaceProduct.getBikeTypeId());
                    if (pr != null) {
                        total += pr.getPrice();
                    }
                }
            } else {
                MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(1);
                if (monthlyPriceListMonths != null) {
                    MonthlyPriceListPrices pr = App.get().getDB().MonthlyPriceListPricesDao().getBike(1, replaceProduct.getBikeTypeId());
                    if (pr != null) {
                        total += pr.getPrice();
                    }
                }
            }
            // The card percentage for the bike type is taken off this product's price, e.g. 80
            // with a 25 percent card becomes 80 - 20 = 60.
            if (mReturnOrder.getDiscountCardId() > 0) {
                double discountBike = App.get().getDB().DiscountCardBikeTypeDao().get(mReturnOrder.getDiscountCardId(), replaceProduct.getBikeTypeId());
                discountBike = total * (discountBike / 100);
                total = total - discountBike;
            }
            calculatedPrices += total;

            // Returning at a rental point other than the start point adds the bike-type cost to
            // the price of each product.
            if (mReturnOrder.getStartRentalPoint() != mReturnOrder.getEndRentalPoint()) {
                calculatedPrices += App.get().getDB().bikeTypeDao().getBikeCost(replaceProduct.getBikeTypeId());
            }
        }

        //check if bike was returned in other rental point or credit his account
        for (ReturnProduct product : mReturnOrder.getProductOrders()) {
            // Only products returned as Normal count toward the different-point cost or the
            // credit.
            if (product.getReturnType() == ReturnType.Normal.ordinal()) {
                // Started and ended at the same point, but that point is not this account: the
                // bike cost is charged as a different-rental cost.
                if (mReturnOrder.getStartRentalPoint() == mReturnOrder.getEndRentalPoint() && mReturnOrder.getEndRentalPoint() != accountId) {
                    differentRentalCost += App.get().getDB().bikeTypeDao().getBikeCost(product.getBikeTypeId());
                }
                // Started at this account and ended elsewhere: the bike cost goes to the
                // customer's credit.
                if (mReturnOrder.getStartRentalPoint() != mReturnOrder.getEndRentalPoint() && mReturnOrder.getStartRentalPoint() == accountId) {
                    credit += App.get().getDB().bikeTypeDao().getBikeCost(product.getBikeTypeId());
                }
            }
        }

        calculatedPrices = calculatedPrices - mReturnOrder.getDiscountedPrice();
        // String.format follows the default locale and may write a decimal comma, so the comma is
        // turned back into a dot before Double.parseDouble reads the value rounded to two
        // decimals.
        String totalStr = String.format("%.2f", calculatedPrices);
        totalStr = totalStr.replace(",", ".");
        calculatedPrices = Double.parseDouble(totalStr);
        delayCost = calculatedPrices;

        // A negative difference here is dropped rather than added to the credit.
        if (delayCost < 0) {
            delayCost = 0;
        }

        openAmount = delayCost;

        if (differentRentalCost > 0) {
            openAmount = openAmount + differentRentalCost;
        }

        // The credit is set against the open amount. For example, delay 10, different-rental cost
        // 5 and credit 20 give an open amount of 15, then 15 - 20 = -5, so credit becomes 5 and
        // the open amount 0.
        if (openAmount > 0) {
            openAmount = openAmount - credit;
            credit = 0;
        }
        if (openAmount < 0) {
            credit = credit + (openAmount * -1);
            openAmount = 0;
        }

        mReturnRental.setDifferentRentalCost(differentRentalCost);
        mReturnRental.setCreditPrice(credit);
        mReturnRental.setServerCreditPrice(credit);
        mReturnRental.setServerDelayPrice(delayCost);
        mReturnRental.setDelayPrice(delayCost);
        mReturnRental.setTotalPrice(openAmount);
        mReturnRental.setDelay(originalDelay);

        Calendar now = new GregorianCalendar();
        // When today is still before the booked return date, the return date on the result is set
        // to the current time in UTC format.
        if (now.compareTo(rtn) < 0) {
            rtn.setTime(now.getTime());
            mReturnRental.setReturnDate(Constants.SDF_UTC.format(now.getTime()));
        }
        calculateReturnOrder.onCalculateOrder(mReturnRental,true);

    }


    /**
     * Prices an hourly or daily rental per product, subtracts paid and invoiced amounts, and
     * reports the result with the flag false. Any exception during pricing stops the method
     * without calling the callback.
     */
    public void calculateRentalUpdated() {
        itemList.clear();
        returnRentalProducts.clear();
        isDayCalculation = false;
        try{
            actualPaidAmount = mReturnOrder.getDiscountedPrice();
            // With discount card id 17, the paid amount is read from getRentalFattura instead of
            // the discounted price.
            if(mReturnOrder.getDiscountCardId()==17){
                actualPaidAmount=mReturnOrder.getRentalFattura();
            }
            if(mReturnOrder.getReservation()==0 ){
                invoicePaidAmount=mReturnOrder.getInvoicePrice();
            }else{
                invoicePaidAmount=0;
            }
            Calendar calendarStartDate = new GregorianCalendar();
            Calendar calendarEndDate = new GregorianCalendar();
            String startDate = mReturnOrder.getStartDate();
            calendarStartDate.setTime(Constants.SDF_UTC.parse(startDate));
            calendarEndDate.setTime(Constants.SDF_UTC.parse(mReturnOrder.getEndDate()));
            long diff = calendarEndDate.getTime().getTime() - calendarStartDate.getTime().getTime();
            // Rounding absorbs days that are an hour short or long, and the +1 makes the count
            // inclusive: the same start and end date gives 1, and an end one day later gives 2.
            int days=(int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1))+1;
            Calendar calenderPickUpDateTime = new GregorianCalendar();
            String startDateTime=mReturnOrder.getStartDate()+" "+mReturnOrder.getPickUpTime();
            // Pick-up moment is built from the start date and the pick-up time string.
            Date parsedPickUpDate=Constants.SDF_UTC_Time.parse(startDateTime);
            calenderPickUpDateTime.setTime(parsedPickUpDate);
            calenderPickUpDateTime.set(Calendar.SECOND, 0);
            calenderPickUpDateTime.set(Calendar.MILLISECOND, 0);

            // For booked rentals the day type is derived from the span: a single day becomes
            // ONEDAY and anything longer MOREDAYS.
            if (mReturnOrder.getOrderType() == (OrderType.Booked_Rental.ordinal())) {
                DayType type=DayType.ONEDAY;
                if(days!=1){
                    type=DayType.MOREDAYS;
                }
                mReturnOrder.setDayType(type.ordinal());
            }

            Calendar calendarNow=new GregorianCalendar();
            calendarNow.setTime(new Date());

            // Opening hours for this account on the current date set the return deadline of daily
            // rentals.
            RentalPointHours rentalPointHours= DateTime.getRentalPointHours(App.get().getDB().accountDao().getId(),calendarNow);
            for (ReturnProduct replaceProduct : mReturnOrder.getProductOrders()) {
                // Partially cancelled products are skipped and add nothing to the price.
                if(replaceProduct.getReturnType()!=ReturnType.Partial_Cancellation.ordinal()){
                    // calculateUpdated moves this calendar to midnight and steps it forward by
                    // days, so it is reset to the pick-up moment for each product.
                    calenderPickUpDateTime.setTime(parsedPickUpDate);
                    Calendar calenderAllowedDelay = new GregorianCalendar();
                    calenderAllowedDelay.setTime(Constants.SDF_UTC.parse(mReturnOrder.getEndDate()));
                    // Daily rentals may be returned until opening time on the day after the end
                    // date; e.g. end on the 10th with opening 09:00 gives the 11th at 09:00 before
                    // the grace minutes.
                    if (mReturnOrder.getDayType() == (DayType.ONEDAY.ordinal()) || mReturnOrder.getDayType() == (DayType.MOREDAYS.ordinal())) {
                        calenderAllowedDelay.add(Calendar.DATE, 1);
                        calenderAllowedDelay.set(Calendar.HOUR_OF_DAY, Integer.parseInt(rentalPointHours.getOpeningHour().split(":")[0]));
                        calenderAllowedDelay.set(Calendar.MINUTE, Integer.parseInt(rentalPointHours.getOpeningHour().split(":")[1]));
                    } else {
                        // Hourly-type rentals are due at the pick-up time on the end date, plus
                        // 60, 120 or 240 minutes for ONEHOUR, TWOHOURS or HALFDAY.
                        calenderAllowedDelay.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mReturnOrder.getPickUpTime().split(":")[0]));
                        calenderAllowedDelay.set(Calendar.MINUTE, Integer.parseInt(mReturnOrder.getPickUpTime().split(":")[1]));
                        if (mReturnOrder.getDayType() == (DayType.ONEHOUR.ordinal())) {
                            calenderAllowedDelay.add(Calendar.MINUTE, 60);
                        }
                        if (mReturnOrder.getDayType() == (DayType.TWOHOURS.ordinal())) {
                            calenderAllowedDelay.add(Calendar.MINUTE, 120);
                        }
                        if (mReturnOrder.getDayType() == (DayType.HALFDAY.ordinal())) {
                            calenderAllowedDelay.add(Calendar.MINUTE, 240);
                        }
                    }
                    // Grace minutes are added to the deadline, using a different constant for
                    // hourly-type and daily rentals.
                    if (mReturnOrder.getDayType() != (DayType.ONEDAY.ordinal()) && mReturnOrder.getDayType() != (DayType.MOREDAYS.ordinal())) {
                        calenderAllowedDelay.add(Calendar.MINUTE, Constants.allowedDelayHourly);
                    }else{
                        calenderAllowedDelay.add(Calendar.MINUTE, Constants.allowedDelayDaily);
                    }
                    calculatedPrices += calculateUpdated(replaceProduct, mReturnOrder.getDayType(), calenderPickUpDateTime, calenderAllowedDelay);
                    // When the order did not start at this account, the bike cost is added to the
                    // price. If it also started and ended at the same point, that cost is tracked
                    // as a different-rental cost as well.
                    if (mReturnOrder.getStartRentalPoint() != App.get().getDB().accountDao().getId()) {
                        calculatedPrices += App.get().getDB().bikeTypeDao().getBikeCost(replaceProduct.getBikeTypeId());
                        if (mReturnOrder.getStartRentalPoint() == mReturnOrder.getEndRentalPoint()) {
                            differentRentalCost += App.get().getDB().bikeTypeDao().getBikeCost(replaceProduct.getBikeTypeId());
                        }
                    }
                }
                }
            String totalStr=String.format("%.2f",calculatedPrices);
            totalStr=totalStr.replace(",", ".");
            calculatedPrices = Double.parseDouble(totalStr);
            actualPaidAmount = Double.parseDouble(String.format("%.2f",actualPaidAmount).replace(",", "."));

            // With discount card id 10 no delay cost is charged; otherwise it is the computed
            // price minus the paid amount.
            if(mReturnOrder.getDiscountCardId()!=10) {
                delayCost = calculatedPrices - actualPaidAmount;
            }else{
                delayCost = 0;
            }
            // Paying more than the computed price turns the excess into credit.
            if (delayCost < 0) {
                credit = delayCost * (-1);
                delayCost = 0;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        try {
            if(delayCost>0) {
                // An invoice above the paid amount lowers the delay cost. For example, delay 30,
                // invoice 50 and paid 40 give 30 - 10 = 20, which becomes the open amount.
                if (invoicePaidAmount > actualPaidAmount) {
                    delayCost = delayCost - (invoicePaidAmount - actualPaidAmount);
                    if (delayCost < 0) {
                        credit = delayCost * (-1);
                        delayCost = 0;
                    }
                }
                openAmount=delayCost;
            }else{
                // With no delay cost, an invoice above the paid amount becomes the credit,
                // replacing any credit set earlier.
                if (invoicePaidAmount > actualPaidAmount) {
                    credit = invoicePaidAmount - actualPaidAmount;
                }
            }
            // The different-rental cost is taken off the delay cost only after the open amount is
            // fixed, so the open amount still includes it.
            if (differentRentalCost > 0) {
                delayCost = delayCost - differentRentalCost;
            }

            mReturnRental.setDifferentRentalCost(differentRentalCost);
            mReturnRental.setCreditPrice(credit);
            mReturnRental.setServerCreditPrice(credit);
            mReturnRental.setServerDelayPrice(delayCost);
            mReturnRental.setDelayPrice(delayCost);
            mReturnRental.setTotalPrice(openAmount);
            mReturnRental.setDelay(originalDelay);
            calculateReturnOrder.onCalculateOrder(mReturnRental,false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the number of days the rental ran beyond the order's month package. The end point is
     * the later of today at midnight and the return date. A span shorter than the package is
     * raised to the package length, so the result is 0. For example, with a 30-day package, 20
     * days gives 0 and 40 days gives 10. Without a month row the full span is returned.
     */
    private int calculateDelay(Calendar calendarPickUpDateTime, Calendar calendarReturnDate) {
        Calendar now = new GregorianCalendar();
        now.setTime(new Date());
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        if (now.compareTo(calendarReturnDate) < 0) {
            now.setTime(calendarReturnDate.getTime());
        }
        int pickUpDays = DateTime.days(calendarPickUpDateTime, now);

        int days = pickUpDays;

        MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(mReturnOrder.getMonthId());

        if (monthlyPriceListMonths != null && pickUpDays < monthlyPriceListMonths.getDays()) {
            days = monthlyPriceListMonths.getDays();
        }

        if (monthlyPriceListMonths != null) {
            days = days - monthlyPriceListMonths.getDays();
        }
        return days;
    }


    /**
     * Prices one product and returns its total. A replaced bike is priced as its priced bike type.
     * Pick-up and deadline hour and minute are captured before the calendars are truncated, and
     * the pick-up calendar is moved forward by days as a side effect.
     */
    private double calculateUpdated(ReturnProduct product,  int dayType,  Calendar calenderPickUpDateTime,  Calendar calenderAllowedDelay) throws ParseException {
        int productType = product.getBikeTypeId();
        if (product.getReplaced()) {
            productType = product.getPricedBikeTypeId();
        }
        int pickUpHour = calenderPickUpDateTime.get(Calendar.HOUR_OF_DAY);
        int pickUpMinute = calenderPickUpDateTime.get(Calendar.MINUTE);
        int hour = calenderAllowedDelay.get(Calendar.HOUR_OF_DAY);
        int minute = calenderAllowedDelay.get(Calendar.MINUTE);
        double total = 0;
        double tmpDiscountedPrice=0;
        // hourly and half-day rentals
        if (dayType != DayType.ONEDAY.ordinal() && dayType != DayType.MOREDAYS.ordinal()) {
            // Return moment is now, or the recorded return time for a partial return.
            Calendar calenderReturnDate = new GregorianCalendar();
            calenderReturnDate.setTime(new Date());
            if(product.getReturnType()==ReturnType.Partial_Return.ordinal()){
                calenderReturnDate.setTime(Constants.SDF_RETURN_UTC_DATE_TIME.parse(product.getReturnAt()));
            }
            // minutesNow holds the return hour of day and secondsNow the return minute. They are
            // captured before the calendar is cleared.
            int minutesNow = calenderReturnDate.get(Calendar.HOUR_OF_DAY);
            int secondsNow = calenderReturnDate.get(Calendar.MINUTE);
            // All three calendars are set to midnight so the comparisons below compare dates only.
            calenderPickUpDateTime.set(Calendar.HOUR_OF_DAY, 0);
            calenderPickUpDateTime.set(Calendar.MINUTE, 0);
            calenderPickUpDateTime.set(Calendar.SECOND, 0);
            calenderPickUpDateTime.set(Calendar.MILLISECOND, 0);
            calenderReturnDate.set(Calendar.HOUR_OF_DAY, 0);
            calenderReturnDate.set(Calendar.MINUTE, 0);
            calenderReturnDate.set(Calendar.SECOND, 0);
            calenderReturnDate.set(Calendar.MILLISECOND, 0);
            calenderAllowedDelay.set(Calendar.HOUR_OF_DAY, 0);
            calenderAllowedDelay.set(Calendar.MINUTE, 0);
            calenderAllowedDelay.set(Calendar.SECOND, 0);
            calenderAllowedDelay.set(Calendar.MILLISECOND, 0);
            // Price period for the pick-up date at the start rental point.
            int periodId = App.get().getDB().PeriodsDao().get(mReturnOrder.getStartRentalPoint(), Constants.SDF_UTC.format(calenderPickUpDateTime.getTime()));
            // Same-day return is priced by minutes used: up to 75 is one hourly price, up to 135
            // two hourly prices, up to 255 the half-day price, and more than that the full-day
            // price. For example, 100 minutes costs two hourly prices.
            if (calenderPickUpDateTime.compareTo(calenderReturnDate) == 0) {
                calenderPickUpDateTime.set(Calendar.HOUR_OF_DAY, pickUpHour);
                calenderPickUpDateTime.set(Calendar.MINUTE, pickUpMinute);
                calenderReturnDate.set(Calendar.HOUR_OF_DAY, minutesNow);
                calenderReturnDate.set(Calendar.MINUTE, secondsNow);
                int minutes = DateTime.minutes(calenderPickUpDateTime, calenderReturnDate);
                if (minutes <= 75) {
                    total += App.get().getDB().PricesPerPeriodDao().getHourlyPrice(mReturnOrder.getStartRentalPoint(), productType, periodId);
                } else if (minutes <= 135) {
                    total += (App.get().getDB().PricesPerPeriodDao().getHourlyPrice(mReturnOrder.getStartRentalPoint(), productType, periodId) * 2);
                } else if (minutes <= 255) {
                    total += App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(mReturnOrder.getStartRentalPoint(), productType, periodId);
                } else {
                    total += App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), productType, periodId);
                }
            }
            else {
                int countDays = 0;

                // Each calendar day from pick-up through the return day, both inclusive, is charged a
                // full-day price using that day's own period.
                while (calenderPickUpDateTime.compareTo(calenderReturnDate) <= 0) {

                    periodId = App.get().getDB().PeriodsDao().get(mReturnOrder.getStartRentalPoint(), Constants.SDF_UTC.format(calenderPickUpDateTime.getTime()));
                    countDays++;
                    double fullDayPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), productType, periodId);
                    total += fullDayPrice;
                    // A card-discounted total is kept in parallel for any card id above 0 except
                    // 10.
                    if(mReturnOrder.getDiscountCardId()>0 && mReturnOrder.getDiscountCardId() != 10) {
                        double discountBike = App.get().getDB().DiscountCardBikeTypeDao().get(mReturnOrder.getDiscountCardId(), productType);
                        double cardDiscountTotal = fullDayPrice - (discountBike * fullDayPrice / 100);
                        tmpDiscountedPrice+=cardDiscountTotal;
                    }
                    calenderPickUpDateTime.add(Calendar.DATE, 1);
                }
                // Three or more charged days get the percentage from getDiscount; e.g. 4 days at
                // 20 each make 80, and a 10 percent entry leaves 72.
                if (countDays >= 3 ) {
                    double discountPrice = total * (getDiscount(countDays)) / 100;
                    total -= discountPrice;
                }
                // The card-discounted total replaces the result only when it is positive and
                // lower.
                if(tmpDiscountedPrice>0 && tmpDiscountedPrice<total){
                    total=tmpDiscountedPrice;
                }
            }

        } else {
            // one or more days

            Calendar calenderReturnDate = new GregorianCalendar();
            calenderReturnDate.setTime(new Date());
            if(product.getReturnType()==ReturnType.Partial_Return.ordinal()){
                calenderReturnDate.setTime(Constants.SDF_RETURN_UTC_DATE_TIME.parse(product.getReturnAt()));
            }
            int minutesNow = calenderReturnDate.get(Calendar.HOUR_OF_DAY);
            int secondsNow = calenderReturnDate.get(Calendar.MINUTE);

            calenderPickUpDateTime.set(Calendar.HOUR_OF_DAY, 0);
            calenderPickUpDateTime.set(Calendar.MINUTE, 0);
            calenderPickUpDateTime.set(Calendar.SECOND, 0);
            calenderPickUpDateTime.set(Calendar.MILLISECOND, 0);
            calenderReturnDate.set(Calendar.HOUR_OF_DAY, 0);
            calenderReturnDate.set(Calendar.MINUTE, 0);
            calenderReturnDate.set(Calendar.SECOND, 0);
            calenderReturnDate.set(Calendar.MILLISECOND, 0);
            calenderAllowedDelay.set(Calendar.HOUR_OF_DAY, 0);
            calenderAllowedDelay.set(Calendar.MINUTE, 0);
            calenderAllowedDelay.set(Calendar.SECOND, 0);
            calenderAllowedDelay.set(Calendar.MILLISECOND, 0);

            int countDays = 0;
            // Walks each date from pick-up to the return date, charging that day by its own price
            // period.
            while (calenderPickUpDateTime.compareTo(calenderReturnDate) <= 0) {
                // returned on the last day within the allowed delay: that day is not charged
                if ((calenderPickUpDateTime.compareTo(calenderReturnDate) == 0) && (calenderReturnDate.compareTo(calenderAllowedDelay) == 0)) {
                    // Both calendars take today's date with only hour and minute set, so the
                    // return time of day is compared with the deadline time of day. If the return
                    // was on time, the loop stops and the last day is free.
                    Calendar nowCalendar = new GregorianCalendar();
                    Calendar allowedDateCalendar = new GregorianCalendar();
                    nowCalendar.set(Calendar.HOUR_OF_DAY, minutesNow);
                    nowCalendar.set(Calendar.MINUTE, secondsNow);

                    allowedDateCalendar.set(Calendar.HOUR_OF_DAY, hour);
                    allowedDateCalendar.set(Calendar.MINUTE, minute);
                    if (nowCalendar.compareTo(allowedDateCalendar) > 0) {

                    } else {
                        break;
                    }
                }
                int periodId = App.get().getDB().PeriodsDao().get(mReturnOrder.getStartRentalPoint(), Constants.SDF_UTC.format(calenderPickUpDateTime.getTime()));

                // Walk-in rentals: a pick-up from 14:00 to 16:59 pays the half-day price for the
                // first day, an earlier pick-up pays the full day, and a pick-up at 17:00 or later
                // gets the first day free. Resetting pickUpHour to 0 prices every later day as a
                // full day.
                if (mReturnOrder.getOrderType() != OrderType.Booked_Rental.ordinal()) {
                    if (pickUpHour < 17) {
                        countDays++;
                        if (pickUpHour >= 14) {
                            double halfDayPrice=App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(mReturnOrder.getStartRentalPoint(), productType, periodId);
                            total += halfDayPrice;
                            if(mReturnOrder.getDiscountCardId()>0 && mReturnOrder.getDiscountCardId() != 10) {
                                double discountBike = App.get().getDB().DiscountCardBikeTypeDao().get(mReturnOrder.getDiscountCardId(), productType);
                                double cardDiscountTotal = halfDayPrice - (discountBike * halfDayPrice / 100);
                                tmpDiscountedPrice+=cardDiscountTotal;
                            }
                        } else {
                            double fullDayPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), productType, periodId);
                            total += fullDayPrice;
                            if(mReturnOrder.getDiscountCardId()>0 && mReturnOrder.getDiscountCardId() != 10) {
                                double discountBike = App.get().getDB().DiscountCardBikeTypeDao().get(mReturnOrder.getDiscountCardId(), productType);
                                double cardDiscountTotal = fullDayPrice - (discountBike * fullDayPrice / 100);
                                tmpDiscountedPrice+=cardDiscountTotal;
                            }
                        }
                    } else {
                        total += 0;
                    }
                    pickUpHour = 0;
                } else {
                    // Booked rentals pay the full-day price each day, except that a pick-up at
                    // 17:00 or later leaves the first day free.
                    if (pickUpHour < 17) {
                        countDays++;
                        double fullDayPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), productType, periodId);
                        total += fullDayPrice;
                        if(mReturnOrder.getDiscountCardId()>0 && mReturnOrder.getDiscountCardId() != 10) {
                            double discountBike = App.get().getDB().DiscountCardBikeTypeDao().get(mReturnOrder.getDiscountCardId(), productType);
                            double cardDiscountTotal = fullDayPrice - (discountBike * fullDayPrice / 100);
                            tmpDiscountedPrice+=cardDiscountTotal;
                        }
                    } else {
                        total += 0;
                        pickUpHour = 0;
                    }
                }
                calenderPickUpDateTime.add(Calendar.DATE, 1);
            }
            // Same multi-day discount and card-total comparison as the hourly branch above.
            if (countDays >= 3 ) {
                double discountPrice = total * (getDiscount(countDays)) / 100;
                total -= discountPrice;
            }
            if(tmpDiscountedPrice>0 && tmpDiscountedPrice<total){
                total=tmpDiscountedPrice;
            }

        }

        return total;
    }

    /**
     * Returns the discount percentage for the start rental point whose day count matches. Counts
     * above 14 use the 14-day entry, so 20 days is looked up as 14. If several entries match, the
     * last one wins, and no match gives 0.
     */
    private int getDiscount(int days) {
        if (days > 14) {
            days = 14;
        }
        int discount = 0;
        List<Discounts> discounts = App.get().getDB().discountDao().get(mReturnOrder.getStartRentalPoint());
        for (Discounts d : discounts) {
            if (days == d.getDay()) {
                discount = d.getDiscount();
            }
        }
        return discount;
    }

    /**
     * True only when the given id matches a discount card of the start rental point whose type is
     * Value.
     */
    private boolean isValueDiscountCard(int inUse ) {
        List<DiscountCard> discountCard = App.get().getDB().DiscountCardDao().get(mReturnOrder.getStartRentalPoint());
        for (DiscountCard c : discountCard) {
            if (inUse == c.getId() && c.getType() == DiscountCardType.Value.ordinal()) {
                return true;
            }
        }
        return false;
    }


}
