/*
 * Shows a non-cancelable dialog where the user picks adult and junior card quantities and gets
 * back a price. When the view is created, it looks up the current period's start date in the local
 * database and moves it one day ahead. From that month it picks the August or the other-month
 * prices, then morning or afternoon prices from the current hour. Quantities can be preloaded with
 * setQuantities before the view is created. OK reports the quantities and amounts to the
 * IBMCCallBack given to the constructor, and Cancel reports cancellation.
 */
package com.rr.rrsolutions.papinapp.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentBmcBinding;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BMCFragmentDialog extends DialogFragment implements View.OnClickListener{

    private FragmentBmcBinding binding;
    private AlertDialog sweetAlertDialog;
    private IBMCCallBack bmcCallBack;
    private String title = "";
    /**
     * Per-card prices in four tiers: morning or afternoon, each with a high value for August and a
     * low value for other months.
     */
    private int morningHighAdult = 31;
    private int morningLowAdult = 29;
    private int morningHighJunior = 24;
    private int morningLowJunior = 21;

    private int afternoonHighAdult = 24;
    private int afternoonLowAdult = 22;
    private int afternoonHighJunior = 18;
    private int afternoonLowJunior = 17;

    /**
     * Chosen in onViewCreated and 0 before then, so onClick depends on the view having been
     * created.
     */
    private int adultPrice = 0;
    private int juniorPrice = 0;
    private int senior = 0;
    private int junior = 0;
    private boolean isSaved = false;
    private double total = 0;

    public BMCFragmentDialog(IBMCCallBack bmcCallBack) {
        this.bmcCallBack = bmcCallBack;
    }

    /**
     * Takes effect only before onViewCreated, which copies the saved values into the pickers.
     */
    public void setQuantities(int senior, int junior){
        this.senior = senior;
        this.junior = junior;
        this.isSaved = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBmcBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Created empty here; onViewCreated attaches the title and the inflated view, since the
        // fragment lifecycle runs it after this method.
        sweetAlertDialog = new AlertDialog
                .Builder(requireActivity())
                .create();
        return sweetAlertDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle =  getArguments();
        if(bundle != null) {
            title = bundle.getString("title");
        }

        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        sweetAlertDialog.setTitle(title);
        sweetAlertDialog.setView(view);
        sweetAlertDialog.setCancelable(false);

        Calendar calendarTimeNow = new GregorianCalendar();
        Calendar calendarStartDate = new GregorianCalendar();
        calendarTimeNow.setTime(new Date());

        int currentHour = calendarTimeNow.get(Calendar.HOUR_OF_DAY);
        calendarStartDate.setTime(DateTime.parse(App.get().getDB()
                .PeriodsDao()
                .getPeriod(App.get().getDB()
                                .accountDao()
                                .getId(),
                        Constants.SDF_UTC.format(calendarTimeNow.getTime()))
                .getStartDate()));

        int days = 1;
        // The month test uses the day after the period start, so a start of 31 July becomes 1
        // August and selects the high prices.
        calendarStartDate.add(Calendar.DATE,days);

        // BMC
        //Afternoon starts at 14:00
        if(calendarStartDate.get(Calendar.MONTH) == Calendar.AUGUST){
            // Hours 14 to 23 take afternoon prices: in August, 15:00 gives adult 24 and junior 18,
            // while 09:00 gives 31 and 24.
            if(currentHour >= 14) {
                //for August
                adultPrice = afternoonHighAdult;
                juniorPrice = afternoonHighJunior;
            }else{
                adultPrice = morningHighAdult;
                juniorPrice = morningHighJunior;
            }
        }else{
            if(currentHour >= 14) {
                //For other months
                adultPrice = afternoonLowAdult;
                juniorPrice = afternoonLowJunior;
            }else{
                adultPrice = morningLowAdult;
                juniorPrice = morningLowJunior;
            }
        }

        binding.textViewAdult.setText(getString(R.string.adult, adultPrice));
        binding.textViewJunior.setText(getString(R.string.junior, juniorPrice));

        binding.ebtnAdultQuantity.setReadOnly(true);
        binding.ebtnJuniorQuantity.setReadOnly(true);

        binding.ebtnAdultQuantity.setMinValue(0);
        binding.ebtnAdultQuantity.setMaxValue(999);
        binding.ebtnJuniorQuantity.setMinValue(0);
        binding.ebtnJuniorQuantity.setMaxValue(999);
        binding.ebtnAdultQuantity.setValue(1);
        binding.ebtnJuniorQuantity.setValue(0);

        if(isSaved){
            binding.ebtnAdultQuantity.setValue(senior);
            binding.ebtnJuniorQuantity.setValue(junior);
            // A saved pair of zeros falls back to the one-adult default.
            if(senior == 0 && junior == 0){
                binding.ebtnAdultQuantity.setValue(1);
                binding.ebtnJuniorQuantity.setValue(0);
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
                int adultQuantity = binding.ebtnAdultQuantity.getValue();
                int juniorQuantity = binding.ebtnJuniorQuantity.getValue();
                // At least one card is required; when both are zero, only a toast is shown and no
                // callback runs.
                if(adultQuantity > 0 || juniorQuantity > 0){
                    // basePrice uses fixed rates of 30 and 15 regardless of tier, while total uses
                    // the tier prices; for example, 2 adults and 1 junior on an August morning
                    // give total 86 and basePrice 75.
                    double basePrice = (adultQuantity * 30) + (juniorQuantity * 15);
                    total = (adultQuantity * adultPrice) + (juniorQuantity * juniorPrice);
                    this.bmcCallBack.onCalculateBMC(adultQuantity,juniorQuantity, total, basePrice,(adultQuantity * adultPrice), (juniorQuantity * juniorPrice));
                }else{
                    Toast.makeText(requireActivity(),"Enter quantity of senior or junior card.",Toast.LENGTH_SHORT).show();
                }
        } else if (id == R.id.btn_cancel) {
                // Only notifies the callback; the dialog is not dismissed here.
                bmcCallBack.onCancelBMC();
        }
    }
}
