/*
 * Backs the maintenance screen and exposes two LiveData values for a dialog's text and visibility,
 * which start as "" and false. The constructor creates a WebManager and registers this model as
 * its open-ticket listener. getOpenTicket stores the caller's callback and then starts the lookup
 * by QR code. The result comes back through onSuccessTicket or onFailureTicket, which pass it
 * unchanged to the stored callback. Only the latest caller's callback is kept, so results go to
 * whoever called last.
 */
package com.rr.rrsolutions.papinapp.userinterface.maintanance;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.gsonmodels.TicketProduct;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.IGetOpenTicketCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class MaintenanceViewModel extends AndroidViewModel implements IGetOpenTicketCallBack {

    /*Global variable*/
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private IGetOpenTicketCallBack getOpenTicketCallBack;
    private WebManager webManager = null;

    /************************Call Web Services*******************************/

    public MaintenanceViewModel(Application application) {
        super(application);

        webManager = new WebManager(getApplication());
        webManager.setOpenTicketCallBack(this);

        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

    /*Method for get Dialog Message*/
    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    /*Method for get Show Dialog boolean value*/
    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    public void getOpenTicket(String qrcode, IGetOpenTicketCallBack callBack) {
        this.getOpenTicketCallBack = callBack;
        webManager.getOpenTicket(qrcode);
    }

    /**
     * Reads notifications straight from the database DAO as LiveData, without going through the
     * WebManager.
     */
    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    @Override
    public void onSuccessTicket(TicketProduct product) {
        // The callback field is null until getOpenTicket has run, so a result must not arrive
        // before the first request.
        this.getOpenTicketCallBack.onSuccessTicket(product);
    }

    @Override
    public void onFailureTicket(String errorMsg) {
        this.getOpenTicketCallBack.onFailureTicket(errorMsg);
    }

}
