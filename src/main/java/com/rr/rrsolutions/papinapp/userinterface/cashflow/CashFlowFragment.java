/*
 * Lets the user pick a day no later than today and asks the server for that day's cash flow,
 * showing it in euros. A click on the cash flow button raises a progress dialog through
 * CashFlowViewModel's LiveData, then starts the request with this fragment as callback. The answer
 * comes back through onSuccessCashFlow or onFailureCashFlow, which both close the dialog. The
 * calendar field is the single source of the chosen date for both the button label and the
 * request.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentCashFlowBinding;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetCashFlowCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CashFlowFragment extends Fragment implements View.OnClickListener, IGetCashFlowCallBack, LifecycleObserver {
    private FragmentCashFlowBinding binding;
    private SweetAlertDialog dialog;
    private CashFlowViewModel mViewModel;

    /**
     * Year, zero-based month and day of the chosen date, kept in step with calendar to seed the
     * date picker.
     */
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    /**
     * Starts at the moment the fragment is created; only the date fields change later, so the time
     * of day is kept.
     */
    private Calendar calendar = new GregorianCalendar();

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // year,month,day of month
            mDay = selectedDay;
            mMonth = selectedMonth;
            mYear = selectedYear;
            calendar.set(Calendar.DAY_OF_MONTH, mDay);
            calendar.set(Calendar.MONTH, mMonth);
            calendar.set(Calendar.YEAR, mYear);
            // The button label is the only visible record of the chosen date.
            binding.btnDate.setText(Constants.SDF_DISPLAY.format(calendar.getTime()));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCashFlowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The picker fields and the button label are seeded from calendar, that is today on first
        // show.
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        binding.btnDate.setOnClickListener(this);
        binding.btnCashFlow.setOnClickListener(this);
        binding.btnDate.setText(Constants.SDF_DISPLAY.format(calendar.getTime()));

        // The ViewModel must exist before initObservable and any click, which both use it.
        mViewModel = new ViewModelProvider(this).get(CashFlowViewModel.class);
        initObservable();
    }

    private void initObservable() {
        // Observers follow the view lifecycle, so they stop when the view is destroyed. True
        // builds and shows a new progress dialog, false dismisses the current one and clears the
        // reference, and a null value is ignored.
        mViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDialog) {
                if (showDialog != null) {
                    if (showDialog) {
                        dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        dialog.setCancelable(false);
                        dialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
                        dialog.show();
                    } else {
                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                            dialog = null;
                        }
                    }
                }
            }
        });
        // This observer is added after the showDialog one. When pending values are delivered on
        // start, a pending true has therefore created the dialog before its title is set.
        mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty messages are ignored, including the ViewModel's initial "". A non-empty
                // message needs the dialog to be showing, so showDialog must be set true first;
                // otherwise it is ignored.
                if (s != null && !s.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(s);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_date) {
            DatePickerDialog dialog = new DatePickerDialog(requireActivity(), R.style.AppTheme, datePickerListener, mYear, mMonth, mDay);
            dialog.setCancelable(false);
            dialog.setTitle(getString(R.string.label_choose_date));
            dialog.show();
            // Set after show, this caps the picker at the current moment, so future dates cannot
            // be chosen.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
        } else if (vId == R.id.btn_cash_flow) {
            // The dialog is raised before its message is set so the message observer finds it.
            mViewModel.setShowDialog().setValue(true);
            mViewModel.setDialogMessage().setValue(getString(R.string.dialog_msg_calculating_cash_flow));
            // The account id is read from the local database and the date is sent in the UTC
            // format, while the user sees the display format.
            mViewModel.getCashFlow(App.get().getDB().accountDao().getId(), Constants.SDF_UTC.format(calendar.getTime()), this);
        }
    }

    @Override
    public void onSuccessCashFlow(double cashFlow) {
        mViewModel.setShowDialog().setValue(false);
        // Two decimals in the device locale plus the euro sign: 1234.5 shows as 1234.50€ in an
        // English locale and 1234,50€ in a German one.
        binding.txtAmount.setText(String.format(Locale.getDefault(),"%.2f", cashFlow) + "\u20AC");
    }

    @Override
    public void onFailureCashFlow(String message) {
        // The progress dialog is closed, the amount shown before is cleared and the message is shown.
        mViewModel.setShowDialog().setValue(false);
        binding.txtAmount.setText("");
        new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE).setContentText(message).show();
    }
}
