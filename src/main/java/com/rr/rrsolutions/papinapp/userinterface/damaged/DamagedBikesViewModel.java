/*
 * Supplies the damaged bikes screens with ticket data. Uploaded tickets, notifications and a
 * ticket's defects are read from the local database, while an open ticket is fetched by QR code
 * through WebManager. The view model registers itself as WebManager's open-ticket callback and
 * forwards each result to the callback passed with the latest getOpenTicket call. The two
 * setter-named methods return the dialog LiveData objects themselves, which the fragment both
 * observes and writes.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.database.model.Ticket;
import com.rr.rrsolutions.papinapp.gsonmodels.TicketProduct;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.IGetOpenTicketCallBack;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.List;

public class DamagedBikesViewModel extends AndroidViewModel implements IGetOpenTicketCallBack {

    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private MutableLiveData<List<Ticket>> tickets = new MutableLiveData<>();
    private WebManager webManager= null;
    private IGetOpenTicketCallBack getOpenTicketCallBack;

    public DamagedBikesViewModel(@NonNull Application application) {
        super(application);
        webManager = new WebManager(getApplication());
        webManager.setOpenTicketCallBack(this);
    }

    public LiveData<List<Ticket>> getTickets() {
        return App.get().getDB().TicketDao().getUploadedTickets();
    }

    public MutableLiveData<String> setDialogMessage() {
        return dialogMessage;
    }

    public MutableLiveData<Boolean> setShowDialog() {
        return showDialog;
    }

    /**
     * The callback is stored before the request starts, since onSuccessTicket and onFailureTicket
     * forward to it. No executor is used here, so the request starts on the calling thread.
     */
    public void getOpenTicket(String qrCode, IGetOpenTicketCallBack getOpenTicketCallBack){
        this.getOpenTicketCallBack = getOpenTicketCallBack;
        webManager.getOpenTicket(qrCode);
    }

    /**
     * Runs the DAO query on the caller's thread and returns its list directly.
     */
    public List<DefectedProduct> getTicketDefects(long serverTicketId) {
        return App.get().getDB().DefectedProductDao().getTicketDefects(serverTicketId);
    }

    public LiveData<List<Notifications>> getNotifications() {
        return App.get().getDB().NotificationsDao().get();
    }

    @Override
    public void onSuccessTicket(TicketProduct ticket) {
        getOpenTicketCallBack.onSuccessTicket(ticket);
    }

    @Override
    public void onFailureTicket(String error) {
        getOpenTicketCallBack.onFailureTicket(error);
    }
}
