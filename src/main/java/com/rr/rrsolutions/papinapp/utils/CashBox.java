/*
 * Holds the price, contract id and printer callback for one cash-box operation, and builds a
 * CashBoxManager from the given context. start() runs a task on this object's own single-thread
 * executor, and that task posts a Runnable to the main thread through a Handler. Work in the first
 * Runnable runs off the UI thread, and work in the posted one runs on it.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ICashBoxPrinterCallBack;
import com.rr.rrsolutions.papinapp.web.CashBoxManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CashBox {

    private CashBoxManager cashBoxManager;
    private ICashBoxPrinterCallBack cashBoxPrinterCallBack;

    /**
     * Each CashBox has its own executor, so tasks from one instance run one at a time, in the
     * order they were submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so anything posted runs on the UI thread, whichever thread posts
     * it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    private double price;
    private long contractId;

    public CashBox(Context context, double price, long contractId, ICashBoxPrinterCallBack cashBoxPrinterCallBack) {
        this.context = context;
        this.price = price;
        this.contractId = contractId;
        this.cashBoxPrinterCallBack = cashBoxPrinterCallBack;
        cashBoxManager = new CashBoxManager(context);
    }

    public void start() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }
}
