/*
 * Bridges the fragment and WebManager for bike contingent requests. The constructor creates a
 * WebManager and registers this view model as its result callback. Each request first stores the
 * caller's callback, then runs the web call on a fresh single-thread executor. WebManager's
 * results arrive in the two callback methods and are passed on unchanged to the callback stored
 * most recently.
 */
package com.rr.rrsolutions.papinapp.userinterface.contingent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.rr.rrsolutions.papinapp.gsonmodels.ArrivingBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.ContingentActualBike;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetBikeContingentActualCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContingentViewModel extends AndroidViewModel implements IGetBikeContingentActualCallBack {

    private IGetBikeContingentActualCallBack mGetBikeContingentActualCallBack;
    private WebManager webManager;

    public ContingentViewModel(@NonNull Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        webManager.setBikeContingentActualCallBack(this);
    }

    public void getBikeContingentActual(int accountId, String date,
                                        IGetBikeContingentActualCallBack bikeContingentActualCallBack) {
        // The callback must be stored before the request starts, because results are forwarded to
        // it. A newer request replaces it, so results of an earlier request also go to the newer
        // caller.
        mGetBikeContingentActualCallBack = bikeContingentActualCallBack;
        getBikeContingent(accountId, date);
    }

    private void getBikeContingent(int accountId, String date) {
        // The executor is shut down after the task is submitted, so this call returns without
        // waiting for the web request.
        ExecutorService service = Executors.newSingleThreadExecutor();
        // A new executor is created for each call, so overlapping requests run on separate
        // threads.
        service.execute(new Runnable() {
            @Override
            public void run() {
                webManager.getBikeContingentActual(accountId, date);
            }
        });
        service.shutdown();
    }

    @Override
    public void onSuccessBikeContingentActual(List<ContingentActualBike> bikes, List<ArrivingBikes> arrivingBikes) {
        // Forwards on whichever thread WebManager used to deliver the result.
        mGetBikeContingentActualCallBack.onSuccessBikeContingentActual(bikes, arrivingBikes);
    }

    @Override
    public void onFailureBikeContingentActual(String s) {
        mGetBikeContingentActualCallBack.onFailureBikeContingentActual(s);
    }

}
