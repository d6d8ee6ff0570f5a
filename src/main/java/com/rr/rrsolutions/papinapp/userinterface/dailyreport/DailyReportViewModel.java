/*
 * Fetches five daily report figures for an account and a date string: cash flow, turnover,
 * contract amount, sold product quantities and amounts, and the actual bike contingent with
 * arriving bikes. The view model registers itself as the result callback for all five on one
 * WebManager. Each public get method stores the caller's callback in a field and then starts the
 * matching WebManager request on its own background thread. When WebManager reports success or
 * failure, the matching override passes the value unchanged to the stored callback. A get method
 * must therefore run before its result arrives, because the forwarding methods read the field it
 * sets.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.rr.rrsolutions.papinapp.gsonmodels.ArrivingBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.ContingentActualBike;
import com.rr.rrsolutions.papinapp.gsonmodels.QuantityAmountSoldProduct;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetBikeContingentActualCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetContractAmountCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetQuantityAmountSoldProductsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetTurnOverCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DailyReportViewModel extends AndroidViewModel implements IGetCashFlowCallBack, IGetTurnOverCallBack,
        IGetContractAmountCallBack, IGetQuantityAmountSoldProductsCallBack, IGetBikeContingentActualCallBack {

    /**
     * Shared by all five requests; it holds this view model as each kind of result callback, set
     * once in the constructor.
     */
    private WebManager webManager;
    /**
     * Set by getCashFlow and read when a cash flow result arrives; a second call before the first
     * result replaces it, so both results go to the newer caller. The four fields below follow the
     * same rule for their own request.
     */
    private IGetCashFlowCallBack mGetCashFlowCallBack;
    private IGetTurnOverCallBack mGetTurnOverCallBack;
    private IGetContractAmountCallBack mGetContractAmountCallBack;
    private IGetQuantityAmountSoldProductsCallBack mGetQuantityAmountSoldProductsCallBack;
    private IGetBikeContingentActualCallBack mGetBikeContingentActualCallBack;

    public DailyReportViewModel(@NonNull Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        // Each setter hands this object to WebManager, so results come back through the overrides
        // below rather than straight to the caller.
        webManager.setCashFlowCallFlow(this);
        webManager.setTurnOverCallBack(this);
        webManager.setContractAmountCallBack(this);
        webManager.setQuantityAmountSoldProductsCallBack(this);
        webManager.setBikeContingentActualCallBack(this);
    }

    /**
     * Stores the callback before starting the fetch, so it is in place by the time the background
     * request can answer.
     */
    public void getCashFlow(int accountId,String date, IGetCashFlowCallBack getCashFlowCallBack){
        mGetCashFlowCallBack = getCashFlowCallBack;
        fetchCashFlow(accountId,date);
    }

    public void getTurnOver(int accountId,String date, IGetTurnOverCallBack getTurnOverCallBack){
        mGetTurnOverCallBack = getTurnOverCallBack;
        fetchTurnOver(accountId,date);
    }

    public void getContractAmount(int accountId,String date, IGetContractAmountCallBack getContractAmountCallBack){
        mGetContractAmountCallBack = getContractAmountCallBack;
        fetchContractAmount(accountId,date);
    }

    public void getQuantityAmountSoldProducts(int accountId,String date, IGetQuantityAmountSoldProductsCallBack getQuantityAmountSoldProductsCallBack){
        mGetQuantityAmountSoldProductsCallBack = getQuantityAmountSoldProductsCallBack;
        fetchQuantityAmountSoldProducts(accountId,date);
    }

    public void getBikeContingentActual(int accountId,String date, IGetBikeContingentActualCallBack getBikeContingentActualCallBack){
        mGetBikeContingentActualCallBack = getBikeContingentActualCallBack;
        fetchBikeContingentActual(accountId,date);
    }

    /**
     * Called by WebManager; passes the value to the callback stored by getCashFlow. The remaining
     * overrides do the same for their own request and stored field.
     */
    @Override
    public void onSuccessCashFlow(double cashFlow) {
        mGetCashFlowCallBack.onSuccessCashFlow(cashFlow);
    }

    @Override
    public void onFailureCashFlow(String error) {
        mGetCashFlowCallBack.onFailureCashFlow(error);
    }

    @Override
    public void onSuccessTurnOver(double turnOver) {
        mGetTurnOverCallBack.onSuccessTurnOver(turnOver);
    }

    @Override
    public void onFailureTurnOver(String error) {
        mGetTurnOverCallBack.onFailureTurnOver(error);
    }

    @Override
    public void onSuccessContractAmount(double contractsAmount) {
        mGetContractAmountCallBack.onSuccessContractAmount(contractsAmount);
    }

    @Override
    public void onFailureContractAmount(String error) {
        mGetContractAmountCallBack.onFailureContractAmount(error);
    }

    @Override
    public void onSuccessQuantityAmountSoldProducts(List<QuantityAmountSoldProduct> quantityAmountSoldProductList) {
        mGetQuantityAmountSoldProductsCallBack.onSuccessQuantityAmountSoldProducts(quantityAmountSoldProductList);
    }

    @Override
    public void onFailureQuantityAmountSoldProducts(String error) {
        mGetQuantityAmountSoldProductsCallBack.onFailureQuantityAmountSoldProducts(error);
    }

    /**
     * Passes both lists on together, in the order WebManager supplied them.
     */
    @Override
    public void onSuccessBikeContingentActual(List<ContingentActualBike> list, List<ArrivingBikes> arrivingBikesList) {
        mGetBikeContingentActualCallBack.onSuccessBikeContingentActual(list,arrivingBikesList);
    }

    @Override
    public void onFailureBikeContingentActual(String error) {
        mGetBikeContingentActualCallBack.onFailureBikeContingentActual(error);
    }

    /**
     * The fetch runs on a separate thread. The executor is shut down after the task is submitted,
     * so this method returns without waiting for webManager.getCashFlow.
     */
    private void fetchCashFlow(final int accountId,final String date) {
        // A new executor per call, so each fetch gets its own thread and one call never waits
        // behind another.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                webManager.getCashFlow(accountId,date);
            }
        });
        // shutdown lets the already submitted task run to the end and then lets the thread finish;
        // it does not cancel the request.
        service.shutdown();
    }

    /**
     * Same pattern as fetchCashFlow: a one-shot single thread executor that is shut down without
     * waiting for the call.
     */
    private void fetchTurnOver(final int accountId,final String date) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                webManager.getTurnOver(accountId,date);
            }
        });
        service.shutdown();
    }

    /**
     * Same pattern as fetchCashFlow: a one-shot single thread executor that is shut down without
     * waiting for the call.
     */
    private void fetchContractAmount(final int accountId,final String date) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                webManager.getContractAmount(accountId,date);
            }
        });
        service.shutdown();
    }

    /**
     * Same pattern as fetchCashFlow: a one-shot single thread executor that is shut down without
     * waiting for the call.
     */
    private void fetchQuantityAmountSoldProducts(final int accountId,final String date) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                webManager.getQuantityAmountSoldProducts(accountId,date);
            }
        });
        service.shutdown();
    }

    /**
     * Same pattern as fetchCashFlow: a one-shot single thread executor that is shut down without
     * waiting for the call.
     */
    private void fetchBikeContingentActual(final int accountId,final String date) {
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            @Override
            public void run() {
                webManager.getBikeContingentActual(accountId,date);
            }
        });
        service.shutdown();
    }

}
