/*
 * Screen that looks up a bike preparation by a typed or scanned code, shows the contract details
 * and its bikes, and queues them for printing. A code reaches the text field by typing or from the
 * barcode scanner, and a lookup is started only through fetchProduct, which clears the old result
 * and asks the view model; the answer comes back through onSuccessPreparation or
 * onFailurePreparation. A progress dialog follows the view model's LiveData. Printing stores one
 * pending row per bike in the local database, schedules a network-bound job and returns to the
 * home screen.
 */
package com.rr.rrsolutions.papinapp.userinterface.preparation;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.BikePreparations;
import com.rr.rrsolutions.papinapp.databinding.FragmentBikePreparationBinding;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.BikePreparation;
import com.rr.rrsolutions.papinapp.gsonmodels.PrepareBike;
import com.rr.rrsolutions.papinapp.schedular.PrintBikePreparationJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.preparation.interfaces.IBikePreparationCallBack;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BikePreparationFragment extends Fragment implements View.OnClickListener, IBikePreparationCallBack {

    private static final String TAG = BikePreparationFragment.class.getSimpleName();
    private FragmentBikePreparationBinding binding;
    /**
     * Last code read; fetchProduct overwrites it from the text field before each lookup, so the
     * field holds the code that is actually sent.
     */
    private String barCode = "";
    private BikePreparationViewModel mViewModel;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    private BikePreparationAdapter bikePreparationAdapter;
    /**
     * Result of the latest successful lookup; null while a lookup is running or after a failure,
     * and the print handler does nothing while it is null.
     */
    private BikePreparation bikePreparation = null;
    /**
     * Progress dialog currently shown, or null; it is created and dismissed only by the showDialog
     * observer.
     */
    private SweetAlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the listeners, observers and callbacks below all
        // reach the views through it.
        binding = FragmentBikePreparationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnPrint.setOnClickListener(this);
        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnGetOrder.setOnClickListener(this);
        binding.editTextBarNumber.setOnEditorActionListener(edtBarCode_onEditorKeyPress);
        // Scoped to this fragment, so the same instance outlives configuration changes;
        // initObservable needs it assigned first.
        mViewModel = new ViewModelProvider(this).get(BikePreparationViewModel.class);
        initObservable();
    }

    private void initObservable() {
        // Each true builds a fresh non-cancelable progress dialog; false dismisses the current one
        // and clears the reference, so a later message finds no dialog. Null values are ignored.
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

        mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null) {
                    // A title is applied only while a dialog exists, so callers must post
                    // showDialog true before the message; setValue on the main thread notifies
                    // active observers at once, which keeps that order.
                    if (!message.equalsIgnoreCase("") && dialog != null) {
                        dialog.setTitle(message);
                    }
                }
            }
        });

        /*  Barcode Scanner   */
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            // A null content means the scan was cancelled or returned nothing. Otherwise the
            // trimmed code goes into the field first, because fetchProduct reads the code back
            // from the field, e.g. a scan of " A12 " is sent as "A12".
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                barCode = result.getContents().trim();
                binding.editTextBarNumber.setText(barCode);
                fetchProduct();
            }
        });
    }

    /**
     * Launches the scanner for any barcode format with a beep and locked orientation; the result
     * arrives in the launcher callback registered in initObservable, so this only works after
     * onViewCreated has run.
     */
    public void startScanning() {
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    /**
     * Shows the dialog before posting its message so the title has a dialog to land on. The
     * previous contract fields, the bike list and the print button are all cleared, so the print
     * button only reappears once onSuccessPreparation delivers a new result.
     */
    private void fetchProduct() {
        mViewModel.setShowDialog().setValue(true);
        mViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));

        bikePreparation = null;
        binding.txtContractValue.setText("");
        binding.txtNameValue.setText("");
        binding.txtStartDateValue.setText("");
        binding.txtEndDateValue.setText("");
        binding.txtStartRentalPointValue.setText("");
        binding.txtEndRentalPointValue.setText("");
        binding.recyclerViewBarcodeScans.setAdapter(null);
        binding.btnPrint.setVisibility(View.GONE);
        barCode = binding.editTextBarNumber.getText().toString().trim();

        // Only non-empty field text starts a request, with this fragment as the callback;
        // otherwise the dialog is closed again and an OK dialog shows the scan-barcode label.
        if (binding.editTextBarNumber.length() > 0) {
            mViewModel.getBikePreparation(barCode, this);
        } else {
            mViewModel.setShowDialog().setValue(false);
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_btn_scan_barcode), getString(R.string.label_btn_scan_barcode), getString(R.string.label_ok), 1);
        }

        // Hiding the keyboard is posted to the field's queue, so it runs after the current input
        // event has finished.
        binding.editTextBarNumber.post(new Runnable() {
            @Override
            public void run() {
                UIUtil.hideKeyboard(requireActivity(), binding.editTextBarNumber);
            }
        });
    }

    private TextView.OnEditorActionListener edtBarCode_onEditorKeyPress = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // GO and DONE cover soft-keyboard actions; the Enter check covers hardware keys and
            // accepts only ACTION_DOWN, so one press fires once rather than on both down and up.
            // Returning true consumes the action.
            if ((actionId == EditorInfo.IME_ACTION_GO) || (actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                fetchProduct();
                return true;
            }
            return false;
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.img_btn_get_order) {
            fetchProduct();

        } else if (id == R.id.btn_scan_barcode) {
            // The old code is dropped before scanning; a cancelled scan leaves the field text as
            // it was.
            barCode = "";
            startScanning();

        } else if (id == R.id.btn_print) {
            // Printing needs a result from a successful lookup.
            if (bikePreparation != null) {
                boolean printCall = false;
                if (!bikePreparation.getBikes().isEmpty()) {
                    // Each bike line becomes one database row that repeats the contract header,
                    // e.g. a contract with two bike types yields two rows with the same contract
                    // id; printCall turns true only when at least one row was built.
                    List<BikePreparations> bikePrepares = new ArrayList<>();
                    for (PrepareBike prepareBike : bikePreparation.getBikes()) {
                        BikePreparations bikePrepare = new BikePreparations();
                        bikePrepare.setContractId(bikePreparation.getContractId());
                        bikePrepare.setName(bikePreparation.getName());
                        bikePrepare.setStartDate(bikePreparation.getStartDate());
                        bikePrepare.setEndDate(bikePreparation.getEndDate());
                        bikePrepare.setStartRentalPoint(bikePreparation.getStartRentalPoint());
                        bikePrepare.setEndRentalPoint(bikePreparation.getEndRentalPoint());
                        bikePrepare.setQuantity(prepareBike.getQuantity());
                        bikePrepare.setBikeName(prepareBike.getName());
                        bikePrepare.setHeight(prepareBike.getHeight());
                        // The status is stored as the enum ordinal, so reordering the PrintStatus
                        // constants would change what saved rows mean.
                        bikePrepare.setIsPrinted(PrintStatus.PENDING.ordinal());
                        bikePrepares.add(bikePrepare);
                        printCall = true;
                    }
                    // Rows are stored before the job is enqueued; the work request below carries
                    // no input data, so this insert is the only hand-off shown here.
                    App.get().getDB().BikePreparationsDao().insert(bikePrepares);
                }

                if (printCall) {
                    // The job waits for a network connection; retries back off linearly, 30 s
                    // after the first failed attempt, 60 s after the second, and so on.
                    Constraints.Builder builder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                    OneTimeWorkRequest downloadWork = new OneTimeWorkRequest.Builder(PrintBikePreparationJob.class)
                            .setConstraints(builder.build())
                            .setBackoffCriteria(BackoffPolicy.LINEAR,
                                    30L,
                                    TimeUnit.SECONDS)
                            .build();

                    WorkManager.getInstance(requireActivity()).enqueue(downloadWork);

                    // After queuing, the user is sent to the home screen and this activity is
                    // finished; the queued work is run by WorkManager, not by this screen.
                    startActivity(new Intent(requireActivity(), HomeActivity.class));
                    requireActivity().finish();

                    Toast.makeText(requireActivity(), getString(R.string.label_print_bike_preparation), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onSuccessPreparation(BikePreparation bikePreparation) {
        // Storing the result enables the print handler; the print button is shown only after all
        // views are filled.
        this.bikePreparation = bikePreparation;

        binding.txtContractValue.setText(bikePreparation.getContractId());
        binding.txtNameValue.setText(bikePreparation.getName());
        binding.txtStartDateValue.setText(bikePreparation.getStartDate());
        binding.txtEndDateValue.setText(bikePreparation.getEndDate());
        binding.txtStartRentalPointValue.setText(bikePreparation.getStartRentalPoint());
        binding.txtEndRentalPointValue.setText(bikePreparation.getEndRentalPoint());

        // A new adapter is built for each lookup around the returned bike list, which it reads
        // directly.
        bikePreparationAdapter = new BikePreparationAdapter(requireActivity(), bikePreparation.getBikes());

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
        binding.recyclerViewBarcodeScans.setLayoutManager(verticalLayoutManager);
        binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewBarcodeScans.setAdapter(bikePreparationAdapter);

        binding.btnPrint.setVisibility(View.VISIBLE);
        mViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onFailurePreparation(String message) {
        // The dialog is closed first; bikePreparation is still null from fetchProduct, so the
        // print button stays hidden and printing stays disabled.
        mViewModel.setShowDialog().setValue(false);
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_btn_scan_barcode), message, getString(R.string.label_ok), 1);
    }
}
