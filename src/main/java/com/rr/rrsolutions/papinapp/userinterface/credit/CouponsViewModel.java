/*
 * Builds a batch of coupon records and their pending print and upload entries in the local
 * database, then tells the caller through ICouponsCreationCallBack. The two LiveData fields carry
 * the progress dialog's visibility and title for CouponsFragment, which sets them directly through
 * the set-prefixed accessors.
 */
package com.rr.rrsolutions.papinapp.userinterface.credit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.Coupons;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.userinterface.credit.interfaces.ICouponsCreationCallBack;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import java.util.ArrayList;
import java.util.List;

public class CouponsViewModel extends AndroidViewModel {
    private MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    private ICouponsCreationCallBack couponsCreationCallBack;

    /**
     * The initial values are false and empty text, so observers see a hidden dialog with no title
     * until a batch starts.
     */
    public CouponsViewModel(@NonNull Application application) {
        super(application);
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
     * Runs synchronously on the calling thread. For a quantity of zero or less the loop is skipped
     * and nothing is inserted, but the callback is still invoked.
     */
    public void makeCoupons(String name, int quantity, double amount, String expiredDate, ICouponsCreationCallBack couponsCreationCallBack) {
        this.couponsCreationCallBack = couponsCreationCallBack;

        List<Long> unique_credit_control_ids = new ArrayList<>();
        List<String> unique_credit_codes = new ArrayList<>();
        List<Coupons> couponsList = new ArrayList<>();

        // Each pass draws a new id and derives the code from it. If either one already appears in
        // this batch, both are redrawn, so ids and codes are distinct only within this one call.
        for (int i = 0; i < quantity; i++) {
            long credit_control_id = DateTime.getContractId();
            String credit_code = DateTime.getCreditCode(credit_control_id);

            //Ensuring the id and the code are unique
            while (unique_credit_control_ids.contains(credit_control_id)
                    || unique_credit_codes.contains(credit_code)) {
                credit_control_id = DateTime.getContractId();
                credit_code = DateTime.getCreditCode(credit_control_id);
            }

            unique_credit_control_ids.add(credit_control_id);
            unique_credit_codes.add(credit_code);

            Coupons coupons = new Coupons();
            coupons.setCreditId(String.valueOf(credit_control_id));
            coupons.setCreditCode(credit_code);
            coupons.setName(name);
            coupons.setAmount(amount);
            coupons.setExpiredDate(expiredDate);
            coupons.setIsPrinted(PrintStatus.PENDING.ordinal());
            coupons.setIsUploaded(UploadStatus.PENDING.ordinal());
            couponsList.add(coupons);

            // Each coupon gets one upload entry and one print entry, keyed by the same numeric id
            // the coupon stores as text, which mark it pending for the background jobs.
            App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Coupon.ordinal(), credit_control_id, UploadStatus.PENDING.ordinal()));
            App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.COUPON.ordinal(), credit_control_id, PrintStatus.PENDING.ordinal()));
        }

        // All coupons go in with a single batch insert after the per-coupon entries.
        if (!couponsList.isEmpty()) {
            App.get().getDB().CouponsDao().insert(couponsList);
        }
        couponsCreationCallBack.onCouponsCreations();
    }


}
