/*
 * Sits between the open contracts screen and WebManager. Its constructor creates a WebManager and
 * registers itself as that manager's open contracts callback; getOpenContracts stores the caller's
 * callback and starts the request, and each result WebManager reports is passed on to the stored
 * callback. Two LiveData values, a dialog flag and a dialog message, let the fragment drive its
 * progress dialog.
 */
package com.rr.rrsolutions.papinapp.userinterface.opencontracts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.OpenContract;
import com.rr.rrsolutions.papinapp.userinterface.opencontracts.interfaces.IGetOpenContractsCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class OpenContractsViewModel extends AndroidViewModel implements IGetOpenContractsCallBack {
    private IGetOpenContractsCallBack openContractsCallBack;
    private MutableLiveData<String> dialogMessage;
    private MutableLiveData<Boolean> showDialog;
    private WebManager webManager;

    public OpenContractsViewModel(@NonNull Application application) {
        super(application);
        dialogMessage = new MutableLiveData<>();
        showDialog = new MutableLiveData<>();
        webManager = new WebManager(getApplication());
        webManager.setOpenContractsCallBack(this);
        // Starting values of false and an empty message give observers a defined state before any
        // request.
        showDialog.setValue(false);
        dialogMessage.setValue("");

    }

    /**
     * Despite the setter-style name, this returns the LiveData itself, which callers both observe
     * and write.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    public void getOpenContracts(int accountId, String lastSyncUTCDate, String language, IGetOpenContractsCallBack callBack) {
        // Only the latest callback is kept, so a result from an earlier request goes to whoever
        // asked last.
        this.openContractsCallBack = callBack;
        webManager.getOpenContracts(accountId, lastSyncUTCDate, language);
    }

    /**
     * Reads notifications straight from the app database's notifications DAO.
     */
    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    @Override
    public void onSuccessOpenContracts(List<OpenContract> openContractList) {
        // Results are forwarded without change; the stored callback decides what the screen shows.
        openContractsCallBack.onSuccessOpenContracts(openContractList);

    }

    @Override
    public void onFailureOpenContracts(String errorMsg) {
        openContractsCallBack.onFailureOpenContracts(errorMsg);
    }
}
