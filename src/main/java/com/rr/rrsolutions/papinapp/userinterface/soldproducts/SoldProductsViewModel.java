/*
 * Holds dialog state for the sold-products screen: showDialog starts as false and dialogMessage as
 * empty, and a WebManager is created from the application when the model is built.
 */
package com.rr.rrsolutions.papinapp.userinterface.soldproducts;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.web.WebManager;

public class SoldProductsViewModel extends AndroidViewModel {

    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();

    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    private WebManager webManager = null;

    public SoldProductsViewModel(Application application) {
        super(application);

        this.webManager = new WebManager(getApplication());

        showDialog.setValue(false);
        dialogMessage.setValue("");
    }

}
