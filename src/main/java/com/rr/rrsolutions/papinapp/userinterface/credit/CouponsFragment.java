/*
 * Collects a coupon name, credit amount and optional quantity, validates them, and asks
 * CouponsViewModel to build and store that many coupons. The view model's two LiveData values
 * drive a progress dialog: showDialog creates or dismisses it, and dialogMessage retitles it while
 * it is open. makeCoupons reports back through onCouponsCreations, which hides the dialog, queues
 * the print and upload background jobs, and replaces this screen with HomeActivity. The view model
 * must exist before initObservable runs, so both are set up in onViewCreated.
 */
package com.rr.rrsolutions.papinapp.userinterface.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentCouponsBinding;
import com.rr.rrsolutions.papinapp.schedular.PrintCouponJob;
import com.rr.rrsolutions.papinapp.schedular.UploadCouponJob;
import com.rr.rrsolutions.papinapp.userinterface.credit.interfaces.ICouponsCreationCallBack;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class CouponsFragment extends Fragment implements View.OnClickListener, ICouponsCreationCallBack, LifecycleObserver {

    /**
     * View binding set in onCreateView; it is only usable while the fragment's view exists.
     */
    private FragmentCouponsBinding binding;
    /**
     * Progress dialog shown while coupons are being made; it is null whenever none is open, and
     * the message observer relies on that.
     */
    private SweetAlertDialog dialog;
    private CouponsViewModel mViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCouponsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Label strings are reused as hints with their colons removed, so a label such as "Name:"
        // becomes the hint "Name".
        binding.editTextName.setHint(getString(R.string.label_name).replace(":", ""));
        binding.editCredit.setHint(getString(R.string.label_credit).replace(":", ""));
        binding.btnPrint.setOnClickListener(this);
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes but not the fragment itself.
        mViewModel = new ViewModelProvider(this).get(CouponsViewModel.class);
        initObservable();
    }

    private void initObservable() {
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        // true builds a fresh non-cancelable progress dialog, and false dismisses the current one
        // and clears the field. The view model's initial false arrives on first observe and does
        // nothing, because dialog is still null.
        mViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null) {
                    if (aBoolean) {
                        dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        dialog.setCancelable(false);
                        dialog.getProgressHelper()
                                .setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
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


        mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // The view model starts with "", so the first delivery is skipped. A non-empty
                // message is ignored unless the progress dialog is already showing.
                if (msg != null && !msg.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(msg);
                }
            }
        });

    }

    /**
     * Checks the inputs in order and stops at the first failure, showing an OK dialog and focusing
     * the field at fault. Credit must be non-empty and not equal to zero, so "0" or "0.00" is
     * rejected. Quantity may be empty, which onClick treats as 1, but a value that parses to zero
     * is rejected.
     */
    private boolean isValid() {
        if (binding.editCredit.getText().toString().trim().isEmpty()) {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.activity_title_coupon),
                    getString(R.string.err_label_enter_amount),
                    getString(R.string.label_ok),
                    1
            );
            binding.editCredit.requestFocus();
            return false;
        } else if (!binding.editCredit.getText().toString().trim().isEmpty() &&
                Double.parseDouble(binding.editCredit.getText().toString().trim()) == 0.0) {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.activity_title_coupon),
                    getString(R.string.err_label_enter_amount_greater_zero),
                    getString(R.string.label_ok),
                    1
            );
            binding.editCredit.requestFocus();
            return false;
        } else if (!binding.editQuantity.getText().toString().trim().isEmpty() &&
                Double.parseDouble(binding.editQuantity.getText().toString().trim()) == 0.0) {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.activity_title_coupon),
                    getString(R.string.err_label_enter_quantity_greater_zero),
                    getString(R.string.label_ok),
                    1
            );
            binding.editQuantity.requestFocus();
            return false;
        } else
            return true;

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_print) {
            if (isValid()) {
                // The expiry is always the last day of the current calendar year, so year Y gives
                // the string "Y-12-31".
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(new Date());
                String expiredDate = calendar.get(Calendar.YEAR) + "-12-31";
                // An empty quantity field means a single coupon.
                int quantity = 1;
                if (!binding.editQuantity.getText().toString().trim().isEmpty()) {
                    quantity = Integer.parseInt(binding.editQuantity.getText().toString());
                }
                double amount = Double.parseDouble(binding.editCredit.getText().toString());
                String name = binding.editTextName.getText().toString().trim();
                // The dialog is turned on before its message is set, because the message observer
                // only retitles a dialog that already exists.
                mViewModel.setShowDialog().setValue(true);
                mViewModel.setDialogMessage().setValue(getString(R.string.dialog_message_making_coupons));
                // This fragment is passed as the callback; makeCoupons runs its loop and database
                // inserts on the calling thread and then calls onCouponsCreations.
                mViewModel.makeCoupons(name, quantity, amount, expiredDate, this);
            }
        }
    }


    /**
     * Called once makeCoupons has stored all coupons. It hides the progress dialog on the UI
     * thread, then enqueues two independent one-time jobs, one for printing and one for uploading,
     * before leaving for HomeActivity.
     */
    @Override
    public void onCouponsCreations() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewModel.setShowDialog().setValue(false);
            }
        });


        // Both jobs wait for a connected network before they run.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // With a linear backoff of 30 seconds, a retried job waits 30 seconds, then 60, then 90,
        // and so on.
        OneTimeWorkRequest printWorkRequest =
                new OneTimeWorkRequest.Builder(PrintCouponJob.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                30,
                                TimeUnit.SECONDS
                        )
                        .build();

        WorkManager.getInstance(requireActivity()).enqueue(printWorkRequest);


        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(UploadCouponJob.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                30,
                                TimeUnit.SECONDS
                        )
                        .build();

        WorkManager.getInstance(requireActivity()).enqueue(uploadWorkRequest);

        // Finishing the hosting activity removes this screen, so the user does not come back to
        // the filled-in form from HomeActivity.
        Intent intent = new Intent(requireActivity(), HomeActivity.class);
        startActivity(intent);
        requireActivity().finish();
    }


}
