/*
 * Relays bike preparation lookups between the screen and WebManager, and holds the LiveData that
 * drives the progress dialog. The constructor registers this object once as WebManager's callback;
 * getBikePreparation records the caller before starting the request, and both response methods
 * forward to that recorded caller.
 */
package com.rr.rrsolutions.papinapp.userinterface.preparation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.gsonmodels.BikePreparation;
import com.rr.rrsolutions.papinapp.userinterface.preparation.interfaces.IBikePreparationCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

public class BikePreparationViewModel extends AndroidViewModel implements IBikePreparationCallBack {

    private WebManager webManager;
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private IBikePreparationCallBack bikePreparationCallBack;

    public BikePreparationViewModel(@NonNull Application application) {
        super(application);

        this.webManager = new WebManager(application);
        this.webManager.setBikePreparationCallBack(this);
        // Starting values of false and empty give new observers a defined state; the fragment's
        // observers do nothing with them while no dialog exists.
        this.showDialog.setValue(false);
        this.dialogMessage.setValue("");
    }

    /**
     * Despite the name, returns the LiveData itself; callers both observe it and call setValue on
     * it.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    public void getBikePreparation(String contractId, IBikePreparationCallBack bikePreparationCallBack) {
        // Only the latest caller is kept, so a response goes to whoever asked last.
        this.bikePreparationCallBack = bikePreparationCallBack;
        webManager.getBikePreparation(contractId);
    }

    @Override
    public void onSuccessPreparation(BikePreparation bikePreparation) {
        bikePreparationCallBack.onSuccessPreparation(bikePreparation);
    }

    @Override
    public void onFailurePreparation(String message) {
        bikePreparationCallBack.onFailurePreparation(message);
    }
}
