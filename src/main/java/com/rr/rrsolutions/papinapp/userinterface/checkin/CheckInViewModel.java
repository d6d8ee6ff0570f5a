/*
 * Connects the check-in screen to WebManager. It registers itself as the receiver for all three
 * kinds of WebManager result and passes each result on to the callback that the screen supplied
 * with its request. It also drives the progress dialog through the showDialog and dialogMessage
 * values. Only one pending callback is kept for each kind of request, and a new request replaces
 * it.
 */
package com.rr.rrsolutions.papinapp.userinterface.checkin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IQRCodeAssigned;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IChangeStatusCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetBikeFromQRCodeCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class CheckInViewModel extends AndroidViewModel implements
        IGetBikeFromQRCodeCallBack,
        IQRCodeAssigned,
        IChangeStatusCallBack {

    /**
     * The getters below are named with "set" but only return these objects; the fragment observes
     * them.
     */
    private MutableLiveData<String> dialogMessage;
    private MutableLiveData<Boolean> showDialog;

    private WebManager webManager = null;
    private IQRCodeAssigned qrCodeAssigned;
    private IGetBikeFromQRCodeCallBack getBikeFromQRCodeCallBack;
    private IChangeStatusCallBack changeStatusCallBack;


    public CheckInViewModel(@NonNull Application application) {
        super(application);
        dialogMessage = new MutableLiveData<>();
        showDialog = new MutableLiveData<>();
        webManager = new WebManager(getApplication());
        webManager.setBikeFromQRCodeCallBack(this);
        webManager.setQRCodeAssignedCallBack(this);
        webManager.setChangeStatusCallBack(this);

        // Initial values let observers start from a closed dialog and an empty message, which the
        // fragment's message observer ignores.
        showDialog.setValue(false);
        dialogMessage.setValue("");
    }


    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    /**
     * Opens the progress dialog; it stays open when the code is assigned, because the following
     * bike request only changes its message.
     */
    public void isQRCodeAssigned(String qrcode, IQRCodeAssigned qrCodeAssigned) {
        this.qrCodeAssigned = qrCodeAssigned;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_check_qrcode));
        webManager.isQRCodeAssigned(qrcode);
    }

    /**
     * Does not show the dialog again and relies on it still being open from isQRCodeAssigned.
     * onSuccessFromQRCode and onFailureFromQRCode close it.
     */
    public void getBikeFromQRCode(String qrcode, IGetBikeFromQRCodeCallBack getBikeFromQRCodeCallBack) {
        this.getBikeFromQRCodeCallBack = getBikeFromQRCodeCallBack;
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_data));
        webManager.getBikeFromQRCode(qrcode);
    }

    public void changeStatus(int accountId, String qrcode, int status, IChangeStatusCallBack changeStatusCallBack){
        this.changeStatusCallBack = changeStatusCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_check_in));
        webManager.changeStatus(accountId, qrcode, status);
    }

    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    @Override
    public void onSuccessQRCode(boolean result) {
        // The dialog is closed here only on a false result. On true, the screen goes on to request
        // the bike, and that request closes it.
        if(!result){
            showDialog.setValue(false);
        }
        qrCodeAssigned.onSuccessQRCode(result);
    }

    @Override
    public void onFailureQRCode(String message) {
        // In this handler and the two bike handlers, the screen's callback runs before the dialog
        // closes. In the change-status handlers, the dialog closes first.
        qrCodeAssigned.onFailureQRCode(message);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccess(boolean result) {
        showDialog.setValue(false);
        changeStatusCallBack.onSuccess(result);
    }

    @Override
    public void onFailure(String message) {
        showDialog.setValue(false);
        changeStatusCallBack.onFailure(message);
    }

    @Override
    public void onSuccessFromQRCode(BikeProduct bikeProduct) {
        getBikeFromQRCodeCallBack.onSuccessFromQRCode(bikeProduct);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureFromQRCode(String message) {
        getBikeFromQRCodeCallBack.onFailureFromQRCode(message);
        showDialog.setValue(false);
    }

}
