/*
 * Uploads closed return contracts to the server through WebManager.closeOrder, one at a time.
 * upload() sends every contract whose upload status is pending, and upload(contractId) sends one.
 * Both return workManagerResult. uploadContract builds ReturnData, a list of
 * ReturnProductsSelected and an optional credit as JSON. Then, only with internet and good Wi-Fi,
 * it calls closeOrder and waits up to 20 s on this object's monitor. The WebManager callbacks
 * clear currentContractId and notify. Success also marks the contract uploaded in ReturnRentalDao
 * and UploadTypeDao; failure sets the result to 2 and shows a dialog. An id still set after the
 * wait means no answer came.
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
import com.rr.rrsolutions.papinapp.database.model.Credits;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.database.model.ReturnRentalProducts;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnData;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProductsSelected;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.ICloseFullOrderCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReturnContractUpload implements ICloseFullOrderCallBack {
    private Context mContext = null;
    /**
     * Created once and registered with this object as the close-order callback, so all contracts
     * in a run share it.
     */
    private WebManager webManager = null;
    /**
     * Id of the contract awaiting an answer, or 0 when none is in flight or the answer has
     * arrived. It is read and written under this object's monitor because the callbacks run on
     * another thread.
     */
    private long currentContractId = 0;
    private boolean isJobStop = false;
    /**
     * 1 by default. A failure sets 2, and a later success on a contract in flight sets it back to
     * 1, so the last answer decides the result.
     */
    private int workManagerResult = 1;

    public ReturnContractUpload(Context context) {
        mContext = context;
        webManager = new WebManager(mContext);
        webManager.setCloseOrderFullCallBack(this);
    }

    public int upload() {
        uploadReturnContract("");
        return workManagerResult;
    }

    public int upload(long contractId) {
        uploadReturnContract(String.valueOf(contractId));
        return workManagerResult;
    }

    @Override
    public void onSuccessFullOrder(boolean success) {
        synchronized (this) {
            if (currentContractId != 0) {
                App.get().getDB().ReturnRentalDao().updateUpload(UploadStatus.UPLOADED.ordinal(), currentContractId);
                App.get().getDB().UploadTypeDao().updateUploaded(UploadViewType.Return.ordinal(), currentContractId, UploadStatus.UPLOADED.ordinal());
                workManagerResult = 1;
            }
            currentContractId = 0;
            this.notify();
        }
    }

    @Override
    public void onFailureFullOrder(String message) {
        synchronized (this) {
            // Clearing the id tells the waiting loop an answer arrived, so a failure lets the
            // batch move on to the next contract instead of stopping it.
            workManagerResult = 2;
            currentContractId = 0;
        }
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
        synchronized (this) {
            this.notify();
        }
    }

    private void uploadContract(ReturnRental rental) throws InterruptedException {
        // Set under the monitor because the callbacks read and clear it on another thread.
        synchronized (this) {
            currentContractId = rental.getContractId();
        }
        ReturnData returnData = new ReturnData();
        List<ReturnRentalProducts> returnRentalProductsList = App.get().getDB().ReturnRentalProductsDao().get(currentContractId);
        List<ReturnProductsSelected> returnProductsSelected = new ArrayList<>();
        for (ReturnRentalProducts product : returnRentalProductsList) {
            ReturnProductsSelected productsSelected = new ReturnProductsSelected();
            productsSelected.setBikeTypeId(String.valueOf(product.getBikeTypeId()));
            productsSelected.setQrCode(product.getQrCode());
            productsSelected.setProductId(String.valueOf(product.getProductId()));
            productsSelected.setReturnType(product.getReturnType());
            productsSelected.setReturnAt(product.getReturnAt());
            productsSelected.setReturnRentalPoint(product.getReturnRentalPoint());
            productsSelected.setReplaced(product.getReplaced());
            productsSelected.setReplacedAt(product.getReplacedAt());
            productsSelected.setReplacedBikeTypeId(product.getReplacedBikeTypeId());
            productsSelected.setReplacedProductId(product.getReplacedProductId());
            productsSelected.setReplacedQRCode(product.getReplacedQRCode());
            productsSelected.setReplacedDiscountedPrice(product.getReplacedDiscountedPrice());
            productsSelected.setReplacedPrice(product.getReplacedPrice());

            // Cost for a return at a different point, taken from the bike type's cost. For Normal
            // returns the rental's source point is compared with this account's id; for other
            // types it is compared with the product's return rental point. Example: source 3 and
            // comparison point 5 send the bike cost, while equal points send "0".
            if (product.getReturnType() == ReturnType.Normal.ordinal()) {
                if (rental.getSourceRentalPoint() != App.get().getDB().accountDao().getId())
                    productsSelected.setDiffRentalCost(String.valueOf(App.get().getDB().bikeTypeDao().getBikeCost(product.getBikeTypeId())));
                else productsSelected.setDiffRentalCost("0");
            } else {
                if (rental.getSourceRentalPoint().intValue() != product.getReturnRentalPoint().intValue())
                    productsSelected.setDiffRentalCost(String.valueOf(App.get().getDB().bikeTypeDao().getBikeCost(product.getBikeTypeId())));
                else productsSelected.setDiffRentalCost("0");
            }
            returnProductsSelected.add(productsSelected);
        }
        returnData.setComment("");
        returnData.setDayType(String.valueOf(rental.getDayType()));
        // String.format uses the default locale, which may write a comma: 3.5 could become "3,50",
        // and the replace turns it into "3.50". A null amount is sent as "0.00".
        returnData.setDelayPrice(String.format("%.2f", rental.getServerDelayPrice() == null ? 0.00 : rental.getServerDelayPrice()).replace(",", "."));
        returnData.setCredit(String.format("%.2f", rental.getServerCreditPrice() != null ? rental.getServerCreditPrice() : 0.00).replace(",", "."));
        returnData.setReturnRentalPoint(String.valueOf(App.get().getDB().accountDao().getId()));
        // Return date and time are taken from the current clock, not from the rental row.
        returnData.setReturnDate(Constants.SDF_UTC.format(new Date()));
        returnData.setReturnTime(Constants.SDF_Time.format(new Date()));

        String creditObject = "";
        Gson gson = new Gson();
        String orderDetail;
        String bikeSelected;
        // Direct rentals send the full ReturnData. Every other order type sends the same JSON with
        // the dayType field removed from the tree; the product list is serialised the same way in
        // both cases.
        if (rental.getOrderType() == OrderType.Direct_Rental.ordinal()) {
            orderDetail = gson.toJson(returnData);
            bikeSelected = gson.toJson(returnProductsSelected);
        } else {
            Gson dayTypeRemover = new GsonBuilder().create();
            JsonObject jsonObject = dayTypeRemover.toJsonTree(returnData).getAsJsonObject();
            jsonObject.remove("dayType");
            orderDetail = jsonObject.toString();
            bikeSelected = gson.toJson(returnProductsSelected);
        }
        // Credit JSON is sent only when a pending credit upload exists for this contract;
        // otherwise an empty string is passed.
        Credits credits = App.get().getDB().CreditsDao().getPendingUploads(currentContractId);
        if (credits != null) {
            Credit credit = new Credit();
            credit.setCreditId(credits.getCreditId());
            credit.setCreditCode(credits.getCreditCode());
            credit.setAmount(credits.getAmount());
            // The expiry comes from Constants.couponValidity, not from the stored credit row.
            credit.setExpiredDate(Constants.couponValidity);
            creditObject = gson.toJson(credit);
        }

        // Without internet or good Wi-Fi nothing is sent and there is no wait. The contract stays
        // pending and the result is unchanged.
        if (InternetManager.isInternetAvailable(mContext) && InternetManager.getWifiStrength() == Signal.GOOD.ordinal()) {
            synchronized (this) {
                // The monitor is held from the call until wait() releases it, so a callback on
                // another thread cannot notify before the wait starts.
                webManager.closeOrder(rental.getOrderId(), rental.getOrderType(), 2, orderDetail, bikeSelected, creditObject);
                this.wait(20000);
                if (currentContractId != 0) {
                    // No answer in time: the batch ends so a late answer cannot apply to another contract.
                    isJobStop = true;
                }
            }
        }
    }

    /**
     * A non-empty string uploads one contract; isJobStop is not consulted on that path. An empty
     * string uploads every pending contract until a timeout sets isJobStop.
     */
    private void uploadReturnContract(String contract) {
        if (!contract.equalsIgnoreCase("")) {
            try {
                long contractId = Long.parseLong(contract);
                ReturnRental rental = App.get().getDB().ReturnRentalDao().get(contractId);
                uploadContract(rental);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            List<ReturnRental> closeContractList = App.get().getDB().ReturnRentalDao().getReturnRental(UploadStatus.PENDING.ordinal());
            // Each contract has its own try, so one failure does not stop the batch; a missing answer does.
            isJobStop = false;
            for (ReturnRental pendingRental : closeContractList) {
                if (isJobStop) break;
                try {
                    uploadContract(pendingRental);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
