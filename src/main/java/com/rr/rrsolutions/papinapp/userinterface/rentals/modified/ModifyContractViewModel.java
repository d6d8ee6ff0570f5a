/*
 * Holds no state or logic; it only passes the Application to AndroidViewModel for the fragment's
 * provider.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.modified;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ModifyContractViewModel extends AndroidViewModel {
    public ModifyContractViewModel(@NonNull Application application) {
        super(application);
    }

}
