/*
 * Sits between the assign screens and WebManager. Each request method stores the caller's
 * callback, shows the progress dialog with a wait message and starts the matching web call. The
 * constructor registers this view model as all six WebManager callbacks, and each result method
 * forwards to the stored caller and hides the dialog. One caller is kept per request kind, so a
 * second request of the same kind before the first answers replaces the callback that gets the
 * answer.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.Asset;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IAssignQRCodeToBikeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByBikeType;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByFrameId;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByKeyNumber;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeBySerial;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IQRCodeAssigned;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class AssignViewModel extends AndroidViewModel
                            implements IGetBikeByFrameId, IGetBikeByKeyNumber,
                                        IGetBikeByBikeType, IQRCodeAssigned,
                                        IGetBikeBySerial, IAssignQRCodeToBikeCallBack {

    // Interfaces
    private IGetBikeBySerial getBikeBySerial;
    /**
     * Each caller callback is set by its request method before the web call starts, and read by
     * the matching result method.
     */
    private IGetBikeByFrameId getBikeByFrameId;
    private IGetBikeByBikeType getBikeByBikeType;
    private IGetBikeByKeyNumber getBikeByKeyNumber;
    private IQRCodeAssigned qrCodeAssigned;
    private IAssignQRCodeToBikeCallBack assignQRCodeToBikeCallBack;

    // Observables
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    // Managers
    private WebManager webManager;

    public AssignViewModel(@NonNull Application application) {
        super(application);

        // Every WebManager result comes back to this view model, so it can hide the dialog around
        // passing the result on.
        this.webManager = new WebManager(getApplication());
        this.webManager.setBikeBySerialCallBack(this);
        this.webManager.setBikeByFrameIdCallBack(this);
        this.webManager.setBikeByKeyNumberCallBack(this);
        this.webManager.setBikeByBikeTypeCallBack(this);
        this.webManager.setQRCodeAssignedCallBack(this);
        this.webManager.setAssignQRCodeToBikeCallBack(this);

        // Set Defaults
        this.showDialog.setValue(false);
        // Starting with false and an empty message means the observers act on nothing until a
        // request sets true and then posts its wait message.
        this.dialogMessage.setValue("");
    }

    // Observable
    public MutableLiveData<String> setDialogMessage() {
        // Returns the live message the fragment observes to retitle its progress dialog.
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    // Get Bike By Serial
    public void getBikeBySerialNumber(String serialNumber, IGetBikeBySerial getBikeBySerial) {
        this.getBikeBySerial = getBikeBySerial;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_data));
        webManager.getBikeBySerialNumber(serialNumber);
    }

    // Get Bike By Frame Id
    public void getBikeByFrameId(String frameId, IGetBikeByFrameId getBikeByFrameId) {
        this.getBikeByFrameId = getBikeByFrameId;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_data));
        webManager.getBikeByFrameId(frameId);
    }

    // Get Bike By Bike Type
    public void getBikeByBikeType(int bikeTypeId, IGetBikeByBikeType getBikeByBikeType) {
        this.getBikeByBikeType = getBikeByBikeType;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_data));

        // The account id read from the local database is sent along with the bike type id.
        webManager.getBikeByBikeType(bikeTypeId, App.get().getDB().accountDao().getId());
    }

    // Get Bike By Key Number
    public void getBikeByKeyNumber(String keyNumber, IGetBikeByKeyNumber getBikeByKeyNumber) {
        this.getBikeByKeyNumber = getBikeByKeyNumber;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_data));
        webManager.getBikeByKeyNumber(keyNumber);
    }

    // Is QRCode Assigned
    public void isQRCodeAssigned(String qrCode, IQRCodeAssigned qrCodeAssigned) {
        this.qrCodeAssigned = qrCodeAssigned;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_check_qrcode));
        webManager.isQRCodeAssigned(qrCode);
    }

    // Assign QR Code To Bike
    public void assignQRCodeToBike(int id, int bikeSizeId, int bikeBrandId, int bikeModelId, int bikeTyreId, int bikeColorId,
                                   String serialNo, String frameId, String keyNo, String qrCode, IAssignQRCodeToBikeCallBack assignQRCodeToBikeCallBack) {

        // The callback is stored before the web call so the answer can reach it; this request uses
        // its own wait message.
        this.assignQRCodeToBikeCallBack = assignQRCodeToBikeCallBack;
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_assign_bike));
        webManager.assignQRCodeToBike(id, bikeSizeId, bikeBrandId, bikeModelId, bikeTyreId, bikeColorId,
                serialNo, frameId, keyNo, qrCode, App.get().getDB().accountDao().getId());
    }


    public LiveData<List<Notifications>> getNotifications() {
        // Returns the DAO's LiveData as it comes; the notification list is not held in this view
        // model.
        return App.get().getDB().NotificationsDao().get();
    }


    // Get Bike By Serial
    @Override
    public void onSuccessBySerial(Asset asset) {
        // The caller receives the asset before showDialog is set false. Because setValue is used,
        // these result methods must run on the main thread.
        this.getBikeBySerial.onSuccessBySerial(asset);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureBySerial(String message) {
        // The server's message is not passed on; the caller gets the serial-number label text
        // instead.
        this.getBikeBySerial.onFailureBySerial(getApplication().getString(R.string.label_serial_number));
        showDialog.setValue(false);
    }

    // Get Bike By Bike Type
    @Override
    public void onSuccessByBikeType(Asset asset) {
        this.getBikeByBikeType.onSuccessByBikeType(asset);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureByBikeType(String message) {
        // The caller gets an empty string here, as in onFailureByKeyNumber, instead of the
        // server's message.
        this.getBikeByBikeType.onFailureByBikeType("");
        showDialog.setValue(false);
    }

    // Get Bike By Frame ID
    @Override
    public void onSuccessByFrameId(Asset asset) {
        this.getBikeByFrameId.onSuccessByFrameId(asset);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureByFrameId(String message) {
        // As with serial lookups, the frame-id label text replaces the server's message.
        this.getBikeByFrameId.onFailureByFrameId(getApplication().getString(R.string.label_frame_id));
        showDialog.setValue(false);
    }

    // Get Bike By Key Number
    @Override
    public void onSuccessByKeyNumber(Asset asset) {
        this.getBikeByKeyNumber.onSuccessByKeyNumber(asset);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureByKeyNumber(String message) {
        this.getBikeByKeyNumber.onFailureByKeyNumber("");
        showDialog.setValue(false);
    }

    // Is QRCode Assigned
    @Override
    public void onSuccessQRCode(boolean value) {
        this.qrCodeAssigned.onSuccessQRCode(value);
        showDialog.setValue(false);
    }

    @Override
    public void onFailureQRCode(String message) {
        // QR check failures pass the server's message through unchanged.
        this.qrCodeAssigned.onFailureQRCode(message);
        showDialog.setValue(false);
    }

    // Assign QR Code To Bike
    @Override
    public void onSuccess(String message) {
        // Unlike the lookup results, the dialog is hidden before the caller is told.
        showDialog.setValue(false);
        this.assignQRCodeToBikeCallBack.onSuccess(message);
    }

    @Override
    public void onFailure(String message) {
        showDialog.setValue(false);
        this.assignQRCodeToBikeCallBack.onFailure(message);
    }
}
