/*
 * Lets the user pick a stored rental contract, show its details and send it on for modification.
 * The contract is found by a number that is typed in, scanned with the barcode launcher, or taken
 * from the latest rental in the local database. Every lookup writes the shared fields contractId
 * and rental, which display then renders. The modify button acts only while rental is non-null.
 * When it acts, it saves ids to Storage, opens the direct or booked rental activity according to
 * the rental type, and closes the host activity. Starting the service happens when the view is
 * created and depends on the Android version and the permission state.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.modified;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.databinding.FragmentModifyContractBinding;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.rentals.booked.BookedRentalActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

public class ModifyContractFragment extends Fragment implements View.OnClickListener, LifecycleObserver {
    private static final String TAG = "ModifyContractFragment";
    private FragmentModifyContractBinding binding;
    private ModifyContractViewModel mViewModel;
    /**
     * contractId holds the trimmed contract number of the most recent lookup; the modify action
     * parses it as a long.
     */
    private String contractId = "", firstName = "", lastName = "";
    private long rentalId = 0;
    /**
     * Null until a lookup succeeds, and reset to null before each scan; the modify button checks
     * it before doing anything.
     */
    private Rental rental = null;
    private SweetAlertDialog dialog;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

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
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentModifyContractBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnFetchLastContract.setOnClickListener(this);
        binding.btnModifyRental.setOnClickListener(this);
        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnOrder.setOnClickListener(this);
        binding.editTextQrNumber.setOnEditorActionListener(edtQRCode_onEditorKeyPress);
        // The ViewModel is scoped to this fragment and carries no state.
        mViewModel = new ViewModelProvider(this).get(ModifyContractViewModel.class);
        scanQrResultLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    // Null contents means the scan was cancelled; in that case contractId and
                    // rental keep the empty values set by the scan button.
                    if (result.getContents() == null) {
                        Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else {
                        contractId = result.getContents().trim();
                        // The scanned text is written into the field first because fetchOrder
                        // reads the contract number back from the field, not from contractId.
                        binding.editTextQrNumber.setText(contractId);
                        fetchOrder();
                    }
                });

        // Below Android 13 (TIRAMISU) the service starts directly. On 13 and later it starts only
        // if PermissionUtils reports the permissions as granted; otherwise a request is made and
        // the service is not started here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            new ServiceManagement(requireActivity()).start();
        } else {
            PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), this);
            boolean isGranted = permissionUtils.isPermissionsGranted();
            if (isGranted) {
                new ServiceManagement(requireActivity()).start();
            } else {
                permissionUtils.requestPermission();
            }
        }
    }

    /**
     * Accepts every barcode format, beeps on a read and locks the orientation; the result arrives
     * in the launcher callback registered in onViewCreated.
     */
    public void startScanning() {
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    private TextView.OnEditorActionListener edtQRCode_onEditorKeyPress = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // Triggers on the Go or Done IME actions, or on a hardware Enter key-down; returning
            // false for other actions leaves them to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                fetchOrder();
                handled = true;
            }
            return handled;
        }
    };

    /**
     * Trims the field before checking it, so input made only of spaces counts as empty and shows
     * the enter-number error. Otherwise the text is parsed as a long and passed to RentalDao: for
     * example " 1234 " becomes 1234, while "12a" throws, leaves rental null and shows the
     * contract-not-found dialog. display is only called here with a non-null rental.
     */
    private void fetchOrder() {
        if (!binding.editTextQrNumber.getText().toString().trim().isEmpty()) {
            contractId = binding.editTextQrNumber.getText().toString().trim();
            try {
                rental = App.get().getDB().RentalDao().get(Long.parseLong(contractId));
            } catch (NumberFormatException e) {
                // A non-numeric contract number cannot match any rental
                rental = null;
            }
            if (rental != null) {
                display();
            } else {
                // Hiding the keyboard is posted to the field's message queue so it runs after the
                // current editor event has been handled.
                binding.editTextQrNumber.post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtil.hideKeyboard(requireActivity(), binding.editTextQrNumber);
                    }
                });
                DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), getString(R.string.label_err_contract_not_found), getString(R.string.label_ok), 1);
            }
        } else {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), 1);
        }
    }

    /**
     * Shows the five detail fields when rental is set. When rental is null it hides them and
     * reports that there is no last contract; through this class that only happens from the
     * fetch-last-contract button.
     */
    private void display() {
        if (rental != null) {
            binding.txtStartDateValue.setVisibility(View.VISIBLE);
            binding.txtEndDateValue.setVisibility(View.VISIBLE);
            binding.txtNameValue.setVisibility(View.VISIBLE);
            binding.txtStartRentalPointValue.setVisibility(View.VISIBLE);
            binding.txtEndRentalPointValue.setVisibility(View.VISIBLE);

            try {
                // Pick-up and return dates are parsed as UTC strings and reformatted; a parse
                // failure is printed and both date fields keep their previous text.
                binding.txtStartDateValue.setText(Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(rental.getPickUpDate())));
                binding.txtEndDateValue.setText(Constants.SDF_PLACEMENT_UTC_Time.format(Constants.SDF_UTC.parse(rental.getReturnDate())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.txtNameValue.setText(rental.getFirst() + " " + rental.getLast());
            // Start and end rental point names are looked up in the database by the ids stored on
            // the rental.
            binding.txtStartRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(rental.getSourceRentalPoint()));
            binding.txtEndRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(rental.getDestinationRentalPoint()));
        } else {
            binding.txtStartDateValue.setVisibility(View.INVISIBLE);
            binding.txtEndDateValue.setVisibility(View.INVISIBLE);
            binding.txtNameValue.setVisibility(View.INVISIBLE);
            binding.txtStartRentalPointValue.setVisibility(View.INVISIBLE);
            binding.txtEndRentalPointValue.setVisibility(View.INVISIBLE);
            DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), getString(R.string.label_no_last_contract), getString(R.string.label_ok), 1);
        }
        binding.editTextQrNumber.post(new Runnable() {
            @Override
            public void run() {
                UIUtil.hideKeyboard(requireActivity(), binding.editTextQrNumber);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.img_btn_order) {
            fetchOrder();
        } else if (id == R.id.btn_fetch_last_contract) {
            // contractId changes only when a last rental exists; if none is found it keeps its old
            // value, but rental is null, so modify stays blocked.
            rental = App.get().getDB().RentalDao().getLastRental();
            if (rental != null) {
                contractId = String.valueOf(rental.getContractId());
            }
            display();
        } else if (id == R.id.btn_scan_barcode) {
            // Both fields are cleared before scanning so a cancelled scan cannot leave an earlier
            // contract ready to modify.
            contractId = "";
            rental = null;
            startScanning();
        } else if (id == R.id.btn_modify_rental) {
            if (rental != null) {
                // contractId is numeric at this point, because rental is only set from a
                // successful parse or from getLastRental, which also sets contractId.
                Storage.save("lt_mod_con_id", Long.parseLong(contractId));
                // The type is compared against enum ordinals. Direct rentals pass the id through
                // "order_id". Booked rentals pass it through "booked_order_id" and add the
                // isBikeCheckIn extra. Any other type starts no activity but still records "luat"
                // and finishes.
                if (rental.getRentalType() == RentalType.DIRECT_RENTAL.ordinal()) {
                    Storage.save("order_id", Long.parseLong(contractId));
                    startActivity(new Intent(requireActivity(), DirectRentalActivity.class));
                } else if (rental.getRentalType() == RentalType.BOOKED_RENTAL.ordinal()) {
                    Storage.save("booked_order_id", rental.getContractId().longValue());
                    Intent intent = new Intent(requireActivity(), BookedRentalActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isBikeCheckIn", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Stored as three pipe-separated parts: current UTC time, the Modify ordinal of
                // UploadViewType, and the contract number, e.g. time|ordinal|1234.
                Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Modify.ordinal()  + "|" + contractId);
                // Finishing the host activity means that going back from the rental screen does
                // not return here.
                requireActivity().finish();
            }
        }
    }
}
