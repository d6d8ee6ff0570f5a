/*
 * Uploads every stored sold-product quantity row to the server one row at a time. Each row gets
 * its own WebManager and anonymous callback that captures the row id. A success marks that row
 * uploaded and wakes the loop only if the row is still the one in flight. A failure is handed to
 * onFailureUploadProduct, which shows a notification and wakes the loop. The loop waits up to 20 s
 * per row and moves on after a timeout, leaving that row unmarked.
 */
package com.rr.rrsolutions.papinapp.schedular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.SoldProductQuantity;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.soldproducts.interfaces.IUploadSoldProductCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class UploadSoldProduct implements IUploadSoldProductCallBack {

    private WebManager webManager = null;
    /**
     * Row id in flight, set under the monitor and compared by wakeIfCurrent.
     */
    private int id = 0;

    /**
     * Class context
     */
    private Context mContext;

    public UploadSoldProduct(Context _context){
        this.mContext = _context;
    }


    /**
     * This function is responsible to upload the sold products
     */
    public void upload(){
        uploadSoldProduct();
    }

    @Override
    public void onSuccessUploadProduct() {
        App.get().getDB().SoldProductQuantityDao().uploaded(this.id);
        synchronized (this){
            this.notify();
        }
    }

    @Override
    public void onFailureUploadProduct(String s) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent intent = new Intent(mContext, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle b = new Bundle();
            b.putBoolean("dialogBox", true);
            b.putString("title", this.mContext.getString(R.string.menu_sold_products));
            b.putString("content", s);
            intent.putExtras(b);
            mContext.startActivity(intent);
        });

        // Wakes the waiting thread without checking which row the failure belongs to.
        synchronized (this){
            this.notify();
        }
    }

    private void uploadSoldProduct(){
        try{
            List<SoldProductQuantity> soldProductQuantityList = App.get().getDB().SoldProductQuantityDao().get();
            // An empty list sends nothing.
            if (!soldProductQuantityList.isEmpty()){
                for (SoldProductQuantity soldItem : soldProductQuantityList){
                    // Made final so the anonymous callback can capture the row it belongs to.
                    final int itemId = soldItem.getId();
                    // A manager per item, so a late result reaches the callback of its own row.
                    webManager = new WebManager(mContext);
                    webManager.setUploadSoldProductCallBack(new IUploadSoldProductCallBack() {
                        @Override
                        public void onSuccessUploadProduct() {
                            App.get().getDB().SoldProductQuantityDao().uploaded(itemId);
                            wakeIfCurrent(itemId);
                        }

                        @Override
                        public void onFailureUploadProduct(String s) {
                            UploadSoldProduct.this.onFailureUploadProduct(s);
                        }
                    });
                    synchronized (this){
                        this.id = itemId;
                    }
                    synchronized (this){
                        // saveSoldProduct runs while the monitor is held. A callback on another
                        // thread therefore cannot notify until wait releases the monitor, so its
                        // wake-up is not lost.
                        webManager.saveSoldProduct(soldItem.getProductId(), soldItem.getRentalPointId(), soldItem.getQuantity(), soldItem.getAmount());
                        // After a timeout the loop continues with the next row, and the unanswered
                        // row stays unmarked for a later run.
                        this.wait(20000L);
                    }
                }
            }

        }catch (Exception ex){
            // An exception ends the run, and rows already marked keep that status.
            ex.printStackTrace();
        }
    }

    /**
     * Wakes the waiting thread only if the given row is still the one in flight.
     */
    private void wakeIfCurrent(int itemId){
        synchronized (this){
            // A late success for an earlier row still marks that row, but it does not cut short
            // the wait for the current one.
            if (this.id == itemId){
                this.notify();
            }
        }
    }
}
