/*
 * Runs sold-bike lookups for SoldCheckListBikeFragment and publishes progress-dialog state through
 * two LiveData fields that the fragment observes. getSoldBike raises showDialog, posts a wait
 * message and hands the request, with the caller's callback, to WebManager. Nothing here lowers
 * showDialog again; the callback side does.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.userinterface.bike_image.GetBikeCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

public class SoldCheckListBikeViewModel extends AndroidViewModel
{
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private GetBikeCallBack getBikeCallBack;
    private WebManager webManager;

    public SoldCheckListBikeViewModel(@NonNull Application application)
    {
        super(application);
        webManager = new WebManager(application);
        // Initial values are false and empty, so the fragment's observers receive them first and
        // ignore them.
        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and write to it.
     */
    public MutableLiveData<String> setDialogMessage()
    {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog()
    {
        return showDialog;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// Sold Bike  /////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /*
    This method is used for get the sold bike
     */
    public void getSoldBike(String qrCode,
                               String serialNumber,
                               String frameId,
                               String keyNumber,
                               GetBikeCallBack getBikeCallBack)
    {
        // Kept as a field until the next call replaces it.
        this.getBikeCallBack = getBikeCallBack;
        // showDialog is set before the message so the dialog exists when the message observer
        // runs; both setValue calls must happen on the main thread.
        showDialog.setValue(true);
        dialogMessage.setValue(getApplication().getString(R.string.dialog_label_wait_data));
        webManager.getSoldBike(qrCode,
                serialNumber,
                frameId, keyNumber,
                this.getBikeCallBack);
    }
}
