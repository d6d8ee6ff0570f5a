/*
 * Sits between the cash flow fragments and WebManager: it registers itself as WebManager's
 * listener for all three requests and forwards each answer to the listener passed with the latest
 * matching request. It also holds the two LiveData values the fragments use to show, hide and
 * title a progress dialog.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetConfirmCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.ISaveCashFlowCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

public class CashFlowViewModel extends AndroidViewModel implements IGetCashFlowCallBack, IGetConfirmCashFlowCallBack, ISaveCashFlowCallBack {
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private WebManager webManager;
    private IGetCashFlowCallBack getCashFlowCallBack;
    private IGetConfirmCashFlowCallBack getConfirmCashFlowCallBack;
    private ISaveCashFlowCallBack saveCashFlowCallBack;

    public CashFlowViewModel(@NonNull Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        webManager.setCashFlowCallFlow(this);
        webManager.setConfirmCashFlowCallBack(this);
        webManager.setSaveCashFlowCallBack(this);
        // Starting values are false and empty, which the fragments' observers treat as nothing to
        // show.
        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

    /**
     * Returns the LiveData itself, used both to observe and to set the message.
     */
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    /**
     * The listener is stored before the request starts so the answer can be routed to it; a later
     * call replaces it.
     */
    public void getCashFlow(int accountId, String date, IGetCashFlowCallBack callBack) {
        getCashFlowCallBack = callBack;
        webManager.getCashFlow(accountId, date);
    }

    public void getConfirmCash(int accountId, int rentalPointId, String date, IGetConfirmCashFlowCallBack callBack) {
        getConfirmCashFlowCallBack = callBack;
        webManager.getConfirmCashFlow(accountId, rentalPointId, date);
    }

    /**
     * Sends both the automatic and the confirmed amount for the rental point and day.
     */
    public void saveConfirmCash(int rentalPointId, String date, double cashFlow, double confirmCashFlow, ISaveCashFlowCallBack callBack) {
        saveCashFlowCallBack = callBack;
        webManager.saveConfirmCashFlow(rentalPointId, date, cashFlow, confirmCashFlow);
    }

    /**
     * Each answer goes to the listener stored by the matching request method: cash flow answers to
     * getCashFlow's, confirm answers to getConfirmCash's, save answers to saveConfirmCash's.
     */
    @Override
    public void onSuccessCashFlow(double cashFlow) {
        getCashFlowCallBack.onSuccessCashFlow(cashFlow);
    }

    @Override
    public void onFailureCashFlow(String message) {
        getCashFlowCallBack.onFailureCashFlow(message);
    }

    @Override
    public void onSuccessConfirm(double autoCashFlow, double confirmCashFlow, String confirmDateTime) {
        getConfirmCashFlowCallBack.onSuccessConfirm(autoCashFlow, confirmCashFlow, confirmDateTime);
    }

    @Override
    public void onErrorConfirm(String message) {
        getConfirmCashFlowCallBack.onErrorConfirm(message);
    }

    @Override
    public void onSuccessSaveConfirm() {
        saveCashFlowCallBack.onSuccessSaveConfirm();
    }

    @Override
    public void onFailureSaveConfirm(String message) {
        saveCashFlowCallBack.onFailureSaveConfirm(message);
    }
}
