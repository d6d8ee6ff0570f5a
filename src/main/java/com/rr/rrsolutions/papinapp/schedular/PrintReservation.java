/*
 * Builds and prints reservation contracts, either for one contract id or for every reservation
 * still pending print. For each reservation it fills a Contract with the customer, the rental
 * point names, the dates, an inclusive day count and one Item per reserved bike type, with each
 * Item priced day by day in addItem. It then starts MyPrinter on its own thread and waits up to 20
 * seconds on this object's monitor. onPrintSuccess marks the reservation and its printer-type row
 * printed and clears currentContractId, while onPrintFailure stops the job, records result 2 and
 * shows a dialog. print returns workManagerResult, which PrintReservationJob turns into success or
 * retry.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.ReservedBikes;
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
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrintReservation implements IPrintStatusCallBack {

    /**
     * Contract being printed; only onPrintSuccess clears it to 0, so the bulk loop reads a
     * non-zero value after the wait as a failure, a timeout or no Wi-Fi.
     */
    private long currentContractId = 0;
    private Context mContext = null;
    /**
     * Reused for every contract: it is cleared before each reservation is built, filled by
     * addItem, then handed to the Contract.
     */
    private List<Item> itemList = new ArrayList<>();
    private boolean isJobStop = false;
    // 1 = success, 2 = failed
    private int workManagerResult = 1;

    public PrintReservation(Context context) {
        this.mContext = context;
    }

    /**
     * Wi-Fi is the only precondition here. Without it nothing is printed and the current result,
     * initially 1, is returned; a wait that ends with no callback also leaves the result
     * unchanged.
     */
    public int print() {
        if (InternetManager.isWifiConnected()) {
            printReservation("");
        }

        return workManagerResult;
    }

    public int print(long contractId) {
        if (InternetManager.isWifiConnected()) {
            printReservation(String.valueOf(contractId));
        }

        return workManagerResult;
    }

    @Override
    public void onPrintSuccess() {
        // The database updates run before the monitor is taken; only the notify needs it.
        App.get().getDB().ReservationDao().updatePrint(PrintStatus.PRINTED.ordinal(), currentContractId);
        App.get().getDB().PrinterTypeDao().updatePrinted(
                PrintType.RESERVATION.ordinal(),
                currentContractId,
                PrintStatus.PRINTED.ordinal());
        currentContractId = 0;
        workManagerResult = 1;

        synchronized (this) {
            notify();
        }
    }

    @Override
    public void onPrintFailure(String message) {
        isJobStop = true;
        // Result 2 makes PrintReservationJob return retry, so WorkManager schedules the work
        // again.
        workManagerResult = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent notificationActivity = new Intent(mContext, NotificationActivity.class);
            notificationActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle config = new Bundle();
            config.putBoolean("dialogBox", true);
            config.putString("title", mContext.getString(R.string.label_printer));
            config.putString("content", message);

            notificationActivity.putExtras(config);
            mContext.startActivity(notificationActivity);
        });
        synchronized (this) {
            notify();
        }
    }

    private void printReservation(String contractId) {
        // An empty id selects the bulk branch below; any other value must parse as a long contract
        // id.
        if (null != contractId) {
            if (!contractId.equalsIgnoreCase("")) {
                try {
                    // If parsing, a lookup or date parsing throws, the catch below only logs it,
                    // and the print is skipped with the result unchanged.
                    Reservation reservation = App.get().getDB().ReservationDao().get(Long.parseLong(contractId));
                    Contract contract = new Contract();
                    itemList.clear();
                    currentContractId = reservation.getContractId();
                    contract.setContractId(String.valueOf(reservation.getContractId()));
                    contract.setFirstName(reservation.getFirst());
                    contract.setLastName(reservation.getLast());
                    contract.setIdNumber(reservation.getIdNumber());
                    contract.setSource(App.get().getDB().rentalPointDao().getRentalPointName(reservation.getSourceRentalPoint()));
                    contract.setDestination(App.get().getDB().rentalPointDao().getRentalPointName(reservation.getDestinationRentalPoint()));
                    contract.setStartDate(reservation.getPickUpDate());
                    contract.setEndDate(reservation.getReturnDate());
                    contract.setPickUpTime(reservation.getPickUpTime());
                    contract.setEmail(reservation.getEmail());
                    contract.setPhone(reservation.getPhone());
                    contract.setDayType(-1);
                    contract.setRentalType(RentalType.RESERVATION.ordinal());
                    // The discount card name and id are added only for a positive card id; 0 or
                    // below leaves them unset.
                    if (reservation.getDiscountCardId() > 0) {
                        contract.setDiscountCard(App.get().getDB().DiscountCardDao().getName(reservation.getDiscountCardId()));
                        contract.setDiscountCardId(reservation.getDiscountCardId());
                    }
                    Calendar s = new GregorianCalendar();
                    Calendar e = new GregorianCalendar();

                    // Both dates must be in the form Constants.SDF_UTC parses, or parse throws and
                    // the catch ends this branch.
                    s.setTime(Constants.SDF_UTC.parse(reservation.getPickUpDate()));
                    e.setTime(Constants.SDF_UTC.parse(reservation.getReturnDate()));

                    // calculate full days
                    long diff = (e.getTime()).getTime() - (s.getTime()).getTime();
                    // Counts whole days, inclusive. A same-day return gives 1, and a return 2
                    // days after pick-up gives 2 + 1 = 3.
                    contract.setTotalDays((int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1);
                    // The Integer ids are compared by int value, since == on the boxed objects
                    // would compare references.
                    contract.setSameRentalPoint((reservation.getSourceRentalPoint().intValue() == reservation.getDestinationRentalPoint().intValue()));
                    List<ReservedBikes> temp = App.get().getDB().ReservedBikesDao().get(currentContractId);
                    double subTotal = 0;
                    for (ReservedBikes rb : temp) {
                        addItem(rb.getBikeTypeId(), reservation.getSourceRentalPoint(), reservation.getPickUpDate(), reservation.getReturnDate(), rb.getQuantity(), rb.getHeight());
                        // Bike cost is added to the subtotal only when the bikes go back to a
                        // different rental point; for example, two bikes of a type costing 5 add
                        // 10. For the same point rentalPrices stays 0.
                        if (!contract.isSameRentalPoint()) {
                            subTotal += (App.get().getDB().bikeTypeDao().getBikeCost(rb.getBikeTypeId()) * rb.getQuantity());
                        }

                    }
                    contract.setItems(itemList);
                    contract.setReservation(1);
                    contract.setRentalPrices(subTotal);
                    contract.setDiscountedPrice(reservation.getDiscountedPrice());
                    contract.setTotalPrice(reservation.getTotalPrice());

                    // Wi-Fi is checked again just before printing; without it the contract is
                    // built, but nothing is sent and there is no wait.
                    if (InternetManager.isWifiConnected()) {
                        MyPrinter printer = new MyPrinter(mContext, contract, this);
                        printer.setPrintType(PrintType.RESERVATION.ordinal());
                        // Holding the monitor while starting the printer thread means its notify
                        // cannot slip in before wait releases the lock.
                        synchronized (this) {
                            new Thread(printer).start();
                            wait(20000);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Only reservations with PENDING print status are fetched; they print one at a
                    // time, and the loop ends at the first one that does not succeed.
                    List<Reservation> list = App.get().getDB().ReservationDao().getPendingPrints(PrintStatus.PENDING.ordinal());

                    for (Reservation reservation : list) {
                        Contract contract = new Contract();
                        itemList.clear();
                        currentContractId = reservation.getContractId();
                        contract.setContractId(String.valueOf(reservation.getContractId()));
                        contract.setFirstName(reservation.getFirst());
                        contract.setLastName(reservation.getLast());
                        contract.setIdNumber(reservation.getIdNumber());
                        contract.setSource(App.get().getDB().rentalPointDao().getRentalPointName(reservation.getSourceRentalPoint()));
                        contract.setDestination(App.get().getDB().rentalPointDao().getRentalPointName(reservation.getDestinationRentalPoint()));
                        contract.setStartDate(reservation.getPickUpDate());
                        contract.setEndDate(reservation.getReturnDate());
                        contract.setPickUpTime(reservation.getPickUpTime());
                        contract.setEmail(reservation.getEmail());
                        contract.setPhone(reservation.getPhone());
                        contract.setDayType(-1);
                        contract.setRentalType(RentalType.RESERVATION.ordinal());
                        if (reservation.getDiscountCardId() > 0) {
                            contract.setDiscountCard(App.get().getDB().DiscountCardDao().getName(reservation.getDiscountCardId()));
                            contract.setDiscountCardId(reservation.getDiscountCardId());
                        }
                        Calendar s = new GregorianCalendar();
                        Calendar e = new GregorianCalendar();

                        s.setTime(Constants.SDF_UTC.parse(reservation.getPickUpDate()));
                        e.setTime(Constants.SDF_UTC.parse(reservation.getReturnDate()));

                        // calculate full days
                        long diff = (e.getTime()).getTime() - (s.getTime()).getTime();
                        // Same inclusive count as the single-contract branch; rounding absorbs a
                        // gap that is not a whole number of days, so 47.5 hours gives round(1.98)
                        // = 2, plus 1 = 3.
                        contract.setTotalDays((int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1);
                        contract.setSameRentalPoint((reservation.getSourceRentalPoint().intValue() == reservation.getDestinationRentalPoint().intValue()));
                        List<ReservedBikes> temp = App.get().getDB().ReservedBikesDao().get(currentContractId);
                        double subTotal = 0;
                        for (ReservedBikes rb : temp) {
                            addItem(rb.getBikeTypeId(), reservation.getSourceRentalPoint(), reservation.getPickUpDate(), reservation.getReturnDate(), rb.getQuantity(), rb.getHeight());
                            if (!contract.isSameRentalPoint()) {
                                subTotal += (App.get().getDB().bikeTypeDao().getBikeCost(rb.getBikeTypeId()) * rb.getQuantity());
                            }

                        }
                        contract.setItems(itemList);
                        contract.setReservation(1);
                        contract.setRentalPrices(subTotal);
                        contract.setDiscountedPrice(reservation.getDiscountedPrice());
                        contract.setTotalPrice(reservation.getTotalPrice());

                        if (InternetManager.isWifiConnected()) {
                            MyPrinter printer = new MyPrinter(mContext, contract, this);
                            printer.setPrintType(PrintType.RESERVATION.ordinal());
                            synchronized (this) {
                                new Thread(printer).start();
                                wait(20000);
                            }
                        } else {
                            // Losing Wi-Fi mid-run stops the loop, but workManagerResult keeps its
                            // value, so this alone does not cause a retry.
                            isJobStop = true;
                        }
                        // A non-zero currentContractId means success did not arrive for this
                        // reservation, whether from failure, timeout or no Wi-Fi.
                        if (isJobStop || currentContractId != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds one Item for a reserved bike type and appends it to itemList. Both dates are cut to
     * midnight, then each day from start to end inclusive looks up the account period for that
     * date and its full-day price. The price field ends as the last day's price, while total grows
     * by price times quantity each day; three days at 10, 10 and 12 with quantity 2 give price 12
     * and add 64.
     */
    private void addItem(int bikeTypeId, int rentalPointId, String startDate, String endDate, int quantity, int height) {
        Item item;
        // Callers pass the source rental point, so prices follow the pick-up point's account.
        int accountId = App.get().getDB().rentalPointDao().getAccountId(rentalPointId);
        Calendar s = new GregorianCalendar();
        Calendar e = new GregorianCalendar();

        s.setTime(DateTime.parseDate(startDate).getTime());
        e.setTime(DateTime.parseDate(endDate).getTime());
        // Zeroing the time fields makes the loop compare calendar days, so a return at any hour of
        // the last day still counts that day.
        s.set(Calendar.HOUR_OF_DAY, 0);
        s.set(Calendar.MINUTE, 0);
        s.set(Calendar.SECOND, 0);
        s.set(Calendar.MILLISECOND, 0);
        e.set(Calendar.HOUR_OF_DAY, 0);
        e.set(Calendar.MINUTE, 0);
        e.set(Calendar.SECOND, 0);
        e.set(Calendar.MILLISECOND, 0);
        item = new Item();
        item.setId(bikeTypeId);
        item.setHeight(height);
        item.setQuantity(quantity);
        item.setName(App.get().getDB().bikeTypeDao().get(bikeTypeId));

        // If the end date is before the start, the loop never runs and the item is added with no
        // daily price added.
        while (s.compareTo(e) <= 0) {
            int accountPeriodId = App.get().getDB().PeriodsDao().get(
                    accountId,
                    Constants.SDF_UTC.format(s.getTime()));
            double price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(
                    accountId, bikeTypeId, accountPeriodId);
            item.setPrice(price);
            item.setTotal(item.getTotal() + (price * quantity));
            s.add(Calendar.DATE, 1);
            s.set(Calendar.HOUR_OF_DAY, 0);
            s.set(Calendar.MINUTE, 0);
            s.set(Calendar.SECOND, 0);
            s.set(Calendar.MILLISECOND, 0);
        }

        itemList.add(item);
    }
}
