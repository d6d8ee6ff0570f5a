/*
 * Prints return (close-contract) receipts. print() handles every contract whose print status is
 * pending, and print(contractId) handles one. Both do nothing unless Wi-Fi is connected and the
 * stored pri_mac value is non-empty, and both return workManagerResult. printRental builds a
 * ReturnContract from the ReturnRental row, its products, rental-point names, discount card and
 * credits. It then runs MyPrinter on a new thread and waits up to 20 s on this object's monitor.
 * The per-print callback calls onPrintSuccess with the contract id it captured, or calls
 * onPrintFailure; either one notifies the waiting thread.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.database.model.ReturnRentalProducts;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.printer.ReturnContract;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReturnContractPrinter implements IPrintStatusCallBack {
    private Context mContext = null;
    /**
     * Reused for every contract: printRental clears it first, and addItem appends one entry per
     * returned product.
     */
    private List<Item> itemList = new ArrayList<>();
    private long currentContractId = 0;
    /**
     * 1 means success and 2 means a print failed. Each callback overwrites it, so the last answer
     * decides the result. Example: failure then success returns 1. If nothing was printed, it
     * keeps its starting value of 1.
     */
    private int workManagerResult = 1;

    public ReturnContractPrinter(Context context) {
        mContext = context;
    }

    public int print() {
        // Both conditions must hold or nothing is printed and the current result is returned
        // unchanged.
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            returnPrintContract("");
        }
        return workManagerResult;
    }

    public int print(long contractId) {
        if (InternetManager.isWifiConnected() && !Storage.get("pri_mac", "").equalsIgnoreCase("")) {
            returnPrintContract(String.valueOf(contractId));
        }
        return workManagerResult;
    }

    @Override
    public void onPrintSuccess() {
        // Uses whatever currentContractId holds at call time. Prints started in printRental report
        // through their own callback, which passes a captured id instead.
        onPrintSuccess(currentContractId);
    }

    /**
     * Marks the given contract with the PRINTED ordinal, resets the shared id, sets the result to
     * 1 and wakes the thread waiting in printRental.
     */
    private void onPrintSuccess(long contractId) {
        App.get().getDB().ReturnRentalDao().updatePrint(PrintStatus.PRINTED.ordinal(), contractId);
        currentContractId = 0;
        workManagerResult = 1;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public void onPrintFailure(String message) {
        // The contract's print status is not updated here. In the batch path a pending contract
        // stays pending for a later run.
        currentContractId = 0;
        workManagerResult = 2;
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putBoolean("dialogBox", true);
            bundle.putString("title", mContext.getString(R.string.label_printer));
            bundle.putString("content", message);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
        // The printing thread holds this monitor from printerThread.start() until wait() releases
        // it, so this notify cannot be lost before the wait.
        synchronized (this) {
            this.notify();
        }
    }

    /**
     * Builds the printable contract for one rental and starts its print, then blocks until a
     * callback notifies or 20 s pass. ParseException and InterruptedException go up to
     * returnPrintContract, which logs them.
     */
    private void printRental(ReturnRental rental) throws ParseException, InterruptedException {
        itemList.clear();
        ReturnContract returnContract = new ReturnContract();
        returnContract.setContractId(String.valueOf(rental.getContractId()));
        // Must be set before the printer thread starts. The credit lookup below uses it; the
        // success callback marks the id of the contract it was started for as printed.
        currentContractId = rental.getContractId();
        // Date and hour are stored apart and joined with a space before parsing. A parse failure
        // skips this contract before any print starts.
        Date startDate = Constants.SDF_UTC_Time.parse(rental.getStartDate() + " " + rental.getStartHour());
        Date returnDate = Constants.SDF_UTC_Time.parse(rental.getReturnDate() + " " + rental.getReturnHour());

        returnContract.setStartDate(Constants.SDF_RETURN_DATE_TIME.format(startDate));
        returnContract.setEndDate(Constants.SDF_RETURN_DATE_TIME.format(returnDate));
        returnContract.setFirstName(rental.getFirst());
        returnContract.setLastName(rental.getLast());
        returnContract.setSource(App.get().getDB().rentalPointDao().getRentalPoint(rental.getSourceRentalPoint()));
        // The destination is the rental point whose id equals this account's id.
        returnContract.setDestination(App.get().getDB().rentalPointDao().getRentalPoint(App.get().getDB().accountDao().getId()));
        returnContract.setDayType(rental.getDayType());
        returnContract.setTotalDays(rental.getTotalDays());
        returnContract.setDelay(rental.getDelay());
        // A null amount prints as 0.0 instead of failing on unboxing.
        returnContract.setTotalPrice(rental.getTotalPrice() == null ? 0.0 : rental.getTotalPrice());
        returnContract.setDelayPrice(rental.getDelayPrice() == null ? 0.0 : rental.getDelayPrice());
        returnContract.setCreditPrice(rental.getCreditPrice() == null ? 0.0 : rental.getCreditPrice());
        returnContract.setDifferentRentalPrice(rental.getDifferentRentalCost() != null ? rental.getDifferentRentalCost() : 0.0);

        // The discount card name is looked up only for ids greater than 0.
        if (rental.getDiscountCardId() > 0)
            returnContract.setDiscountCard(App.get().getDB().DiscountCardDao().getName(rental.getDiscountCardId()));

        List<ReturnRentalProducts> returnRentalProducts = App.get().getDB().ReturnRentalProductsDao().get(rental.getContractId());
        // When the contract has no products, setItems is not called and the contract keeps its own
        // default items.
        if (!returnRentalProducts.isEmpty()) {
            for (ReturnRentalProducts product : returnRentalProducts) {
                // For a Normal return the returned-at point is left empty. For other return types
                // it is the name of the product's return rental point. A replaced bike adds its
                // replacement QR code and type; a non-replaced bike gets "" and 0.
                if (product.getReturnType() == ReturnType.Normal.ordinal()) {
                    if (product.getReplaced()) {
                        addItem(product.getQrCode(), product.getBikeTypeId(), product.getReplacedQRCode(), product.getReplacedBikeTypeId(), "", ReturnType.Normal.ordinal());
                    } else {
                        addItem(product.getQrCode(), product.getBikeTypeId());
                    }
                } else {
                    if (product.getReplaced()) {
                        addItem(product.getQrCode(), product.getBikeTypeId(), product.getReplacedQRCode(), product.getReplacedBikeTypeId(), App.get().getDB().rentalPointDao().getRentalPoint(product.getReturnRentalPoint()), product.getReturnType());
                    } else {
                        addItem(product.getQrCode(), product.getBikeTypeId(), "", 0, App.get().getDB().rentalPointDao().getRentalPoint(product.getReturnRentalPoint()), product.getReturnType());
                    }
                }
            }
            returnContract.setItems(itemList);
        }
        // Credits still pending print for this contract go on the same receipt.
        returnContract.setCredit(App.get().getDB().CreditsDao().getPendingPrints(currentContractId));
        // Captured so that success marks the contract this printer was started for, even if
        // currentContractId has changed by the time the callback arrives.
        final long printingContractId = rental.getContractId();
        MyPrinter printer = new MyPrinter(mContext, returnContract, new IPrintStatusCallBack() {
            @Override
            public void onPrintSuccess() {
                ReturnContractPrinter.this.onPrintSuccess(printingContractId);
            }

            @Override
            public void onPrintFailure(String message) {
                ReturnContractPrinter.this.onPrintFailure(message);
            }
        });
        printer.setPrintType(PrintType.CLOSE_CONTRACT.ordinal());
        Thread printerThread = new Thread(printer);
        // The method returns once a callback notifies or after 20 s, whichever comes first; the
        // printer thread is not joined.
        synchronized (this) {
            printerThread.start();
            this.wait(20000);
        }
    }

    /**
     * A non-empty string is parsed as one contract id. An empty string prints every pending
     * contract. Each contract gets its own try, so one bad row is logged and the batch continues.
     */
    private void returnPrintContract(String contract) {
        if (!contract.equalsIgnoreCase("")) {
            try {
                long contractId = Long.parseLong(contract);
                printRental(App.get().getDB().ReturnRentalDao().get(contractId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            List<ReturnRental> returnRentalList = App.get().getDB().ReturnRentalDao().get(PrintStatus.PENDING.ordinal());
            for (ReturnRental rental : returnRentalList) {
                try {
                    printRental(rental);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Item for a product that was returned normally and not replaced: name taken from its bike
     * type, total 0.0 and quantity 1.
     */
    private void addItem(String qrCode, int bikeTypeId) {
        Item item = new Item();
        item.setId(bikeTypeId);
        item.setQrCode(qrCode);
        item.setName(App.get().getDB().bikeTypeDao().get(bikeTypeId));
        item.setTotal(0.0);
        item.setQuantity(1);
        itemList.add(item);
    }

    /**
     * Item carrying replacement data and, through rp, the name of the rental point it was returned
     * to. Total and quantity are fixed at 0.0 and 1 as in the short form.
     */
    private void addItem(String qrCode, int bikeTypeId,
                         String replacedQRCode, int replacedBikeTypeId, String rp, int rentalType) {
        Item item = new Item();
        item.setId(bikeTypeId);
        item.setReplacedId(replacedBikeTypeId);
        item.setQrCode(qrCode);
        item.setReplacedQRCode(replacedQRCode);
        item.setName(App.get().getDB().bikeTypeDao().get(bikeTypeId));
        item.setReturnedRentalPoint(rp);
        item.setReturnType(rentalType);
        item.setTotal(0.0);
        item.setQuantity(1);
        itemList.add(item);
    }
}
