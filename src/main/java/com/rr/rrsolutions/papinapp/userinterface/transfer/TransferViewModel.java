/*
 * Connects a transfer screen to WebManager. The view model registers itself as WebManager's
 * listener for three kinds of request: the QR-code assignment check, the bike lookup by QR code
 * and the status change. Each request method stores the listener its caller passes in and sets a
 * waiting text in dialogMessage. The matching result handler forwards the result to that stored
 * listener and then updates showDialog. A request must run before its result arrives, because the
 * handler calls the stored listener directly. A second request of the same kind replaces the
 * listener, so any later result goes to the newer caller.
 */
package com.rr.rrsolutions.papinapp.userinterface.transfer;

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

public class TransferViewModel extends AndroidViewModel implements IGetBikeFromQRCodeCallBack,
        IQRCodeAssigned, IChangeStatusCallBack {

    /**
     * Built in the constructor with the application context, so it lives as long as this view
     * model.
     */
    private WebManager webManager = null;
    /**
     * Per-request listeners stay null until the matching request method sets them, and each is
     * replaced on every new request.
     */
    private IGetBikeFromQRCodeCallBack getBikeFromQRCodeCallBack;
    private IQRCodeAssigned qrCodeAssigned;
    private IChangeStatusCallBack changeStatusCallBack;
    /**
     * The constructor gives both LiveData fields a first value ("" and false), so observers never
     * see null.
     */
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    public TransferViewModel(@NonNull Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        // WebManager reports to this object rather than to the screen, which lets each request
        // pick its own listener and the dialog state stay in one place.
        webManager.setBikeFromQRCodeCallBack(this);
        webManager.setQRCodeAssignedCallBack(this);
        webManager.setChangeStatusCallBack(this);

        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

    /**
     * Despite its name, this returns the mutable LiveData itself, so the screen can observe it and
     * also write to it.
     */
    public MutableLiveData<String> setDialogMessage(){
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog(){
        return showDialog;
    }

    /**
     * Returns the DAO's LiveData unchanged; no query result is cached here.
     */
    public LiveData<List<Notifications>> getNotifications(){
        return App.get().getDB().NotificationsDao().get();
    }

    public void isQRCodeAssigned(String label, IQRCodeAssigned qrCodeAssigned) {
        this.qrCodeAssigned = qrCodeAssigned;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_check_qrcode));
        webManager.isQRCodeAssigned(label);
    }

    /**
     * showDialog is not changed here; only the text of a dialog that is already open is replaced.
     */
    public void getBikeFromQRCode(String qrCodeValue, IGetBikeFromQRCodeCallBack bikeFromQRCodeCallBack) {
        this.getBikeFromQRCodeCallBack = bikeFromQRCodeCallBack;
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_data));
        webManager.getBikeFromQRCode(qrCodeValue);
    }

    /**
     * The selection string is passed to WebManager as given; it is neither built nor checked here.
     */
    public void changeStatus(String seletedBicyclesToMove, int accountId, IChangeStatusCallBack changeStatusCallBack) {
        this.changeStatusCallBack = changeStatusCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_transfering));
        webManager.changeStatus(seletedBicyclesToMove, accountId);
    }

    @Override
    public void onSuccessQRCode(boolean values) {
        // A true result leaves the dialog open for the following lookup to reuse; false closes it
        // after forwarding, since the fragment dismisses the dialog it still holds.
        qrCodeAssigned.onSuccessQRCode(values);
        if(!values) showDialog.setValue(false);
    }

    @Override
    public void onFailureQRCode(String value) {
        qrCodeAssigned.onFailureQRCode(value);
        showDialog.setValue(false);
    }

    /**
     * onSuccess and onFailure come from IChangeStatusCallBack and carry the answers to
     * changeStatus.
     */
    @Override
    public void onSuccess(boolean values) {
        changeStatusCallBack.onSuccess(values);
        showDialog.setValue(false);
    }

    @Override
    public void onFailure(String value) {
        changeStatusCallBack.onFailure(value);
        showDialog.setValue(false);
    }

    @Override
    public void onSuccessFromQRCode(BikeProduct bikeProduct) {
        getBikeFromQRCodeCallBack.onSuccessFromQRCode(bikeProduct);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureFromQRCode(String response) {
        getBikeFromQRCodeCallBack.onFailureFromQRCode(response);
        showDialog.setValue(false);
    }
}
