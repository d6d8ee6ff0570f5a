/*
 * Shows today's automatic cash flow for the account's rental point and lets the user confirm it by
 * entering a checked amount. The request for the amounts starts as soon as the view exists; its
 * answer either locks the screen when a confirmed amount already exists or leaves the field open.
 * Saving goes through a yes or no dialog, then CashFlowViewModel forwards both amounts and this
 * fragment, as callback, returns to HomeActivity on success. Every answer closes the progress
 * dialog, and answers are skipped once the fragment is no longer added.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Account;
import com.rr.rrsolutions.papinapp.databinding.FragmentConfirmCashFlowBinding;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.IGetConfirmCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces.ISaveCashFlowCallBack;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ConfirmCashFlowFragment extends Fragment implements View.OnClickListener, LifecycleObserver, IGetConfirmCashFlowCallBack, ISaveCashFlowCallBack {
    private FragmentConfirmCashFlowBinding binding;
    private FragmentManager mFragmentManager;
    private SweetAlertDialog dialog;
    /**
     * Obtained with this fragment as owner, so this screen has its own instance apart from
     * CashFlowFragment's.
     */
    private CashFlowViewModel mViewModel;

    /**
     * Read from the local database in onViewCreated; its id and rental point id feed both
     * requests.
     */
    private Account account = null;
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    /**
     * The automatic amount from the last successful load, sent back unchanged with the confirmed
     * amount; 0.0 until that answer arrives.
     */
    private double cashFlow = 0.0D;
    /**
     * Fixed at creation time; this screen has no date picker, so the day shown and sent is always
     * today.
     */
    private Calendar calendar = new GregorianCalendar();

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
        binding = FragmentConfirmCashFlowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnCashFlow.setOnClickListener(this);
        // The account must be read before getConfirmCashFlow, which uses it.
        account = App.get().getDB().accountDao().get();
        mViewModel = new ViewModelProvider(this).get(CashFlowViewModel.class);

        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mMonth = calendar.get(Calendar.MONTH);
        mYear = calendar.get(Calendar.YEAR);
        binding.txtDateValue.setText(Constants.SDF_DISPLAY.format(calendar.getTime()));

        // Observers are registered before the first request sets values, so the latest values
        // reach them.
        initObservable();
        getConfirmCashFlow();
    }

    private void initObservable() {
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
        // This observer relies on the showDialog observer above being registered first, so the
        // dialog exists when the title arrives.
        mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null && !s.equalsIgnoreCase("")) {
                    dialog.setTitle(s);
                }
            }
        });
    }

    /**
     * Raises the progress dialog with the calculating message, then asks for today's amounts for
     * the account's rental point.
     */
    private void getConfirmCashFlow() {
        mViewModel.setShowDialog().setValue(true);
        mViewModel.setDialogMessage().setValue(getString(R.string.dialog_msg_calculating_cash_flow));
        mViewModel.getConfirmCash(account.getId(), account.getRentalPointId(), Constants.SDF_UTC.format(calendar.getTime()), this);
    }

    /**
     * The amount must be a number: an optional minus, then digits with at most one comma or dot,
     * so a lone separator or a thousands separator is refused. Whitespace-only input counts as
     * empty because of the trim.
     */
    private boolean isValid() {
        String confirmCashFlow = binding.editConfirmCashFlow.getText().toString().trim();
        // Commas count as dots: 12,5 becomes 12.5 and passes, while 1.234,5 becomes 1.234.5 and
        // fails.
        if (confirmCashFlow.equalsIgnoreCase("") || !confirmCashFlow.replace(",", ".").matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), getString(R.string.confirm_cash_flow_enter_confirm_amount), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_cash_flow) {
            if (isValid()) {
                SweetAlertDialog confirmDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                confirmDialog.setTitleText(getString(R.string.confirm_cash_flow_message));
                // Only the yes button saves; the field was checked by isValid just before the
                // dialog opened.
                confirmDialog.setConfirmButton(getString(R.string.label_yes), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mViewModel.setShowDialog().setValue(true);
                        mViewModel.setDialogMessage().setValue(getString(R.string.confirm_cash_flow_save));
                        // The comma is turned into a dot for parseDouble, so 12,5 is sent as 12.5.
                        String text = binding.editConfirmCashFlow.getText().toString().replace(",", ".");
                        double confirmAmount = Double.parseDouble(text);
                        // The automatic amount loaded earlier is sent together with the confirmed
                        // one.
                        mViewModel.saveConfirmCash(account.getRentalPointId(), Constants.SDF_UTC.format(calendar.getTime()), cashFlow, confirmAmount, ConfirmCashFlowFragment.this);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                confirmDialog.setCancelButton(getString(R.string.button_cancel), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                confirmDialog.show();
            }
        }
    }

    @Override
    public void onSuccessConfirm(double autoCashFlow, double confirmCashFlow, String confirmDateTime) {
        // An answer that comes after this fragment left its screen (e.g. on a rotation, which
        // replaces it) has nothing left to show on.
        if (!isAdded()) return;
        cashFlow = autoCashFlow;
        binding.txtCashFlowValue.setText(String.format(Locale.getDefault(), "%.2f", autoCashFlow) + " \u20AC");
        // A confirmed amount above -1 means the day is already confirmed: -1.0 leaves the field
        // open, while 0.0 counts as confirmed, is shown locked, hides the button and shows when it
        // was confirmed.
        if (confirmCashFlow > -1.0D) {
            binding.txtConfirmText.setVisibility(View.VISIBLE);
            binding.editConfirmCashFlow.setText(String.format(Locale.getDefault(), "%.2f", confirmCashFlow) + " \u20AC");
            binding.editConfirmCashFlow.setEnabled(false);
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            binding.btnCashFlow.setVisibility(View.INVISIBLE);
            binding.txtConfirmText.setText(getString(R.string.confirm_cash_flow_confirm_text, confirmDateTime));
        } else {
            // Not yet confirmed: the field is cleared and the confirmation text hidden, and the
            // button keeps its visibility.
            binding.editConfirmCashFlow.setText("");
            binding.txtConfirmText.setVisibility(View.GONE);
        }
        // The dialog closes only after the fields are filled.
        mViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onErrorConfirm(String message) {
        if (!isAdded()) return;
        // The error message is shown. Without the automatic amount nothing can be confirmed, so
        // the button is hidden.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
        binding.btnCashFlow.setVisibility(View.INVISIBLE);
        mViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onSuccessSaveConfirm() {
        if (!isAdded()) return;
        Toast.makeText(requireActivity(), getString(R.string.confirm_cash_flow_success), Toast.LENGTH_SHORT).show();
        mViewModel.setShowDialog().setValue(false);
        // Home is started and this activity finished, so back does not return to the saved screen.
        Intent homeIntent = new Intent(requireActivity(), HomeActivity.class);
        startActivity(homeIntent);
        requireActivity().finish();
    }

    @Override
    public void onFailureSaveConfirm(String message) {
        if (!isAdded()) return;
        // The entered amount and the button stay as they were, so the save can be tried again.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
        mViewModel.setShowDialog().setValue(false);
    }
}
