/*
 * Lets staff look up a rental order by a typed or scanned number, show the client's rental details
 * and save the order locally before going on to the bike check-in step. A typed number or a
 * scanned barcode ends in getBikeCheckIn, which asks BikeCheckInViewModel for the order and passes
 * this fragment as the callback. The callback then fills the detail panels, replaces the order's
 * rows in the local database and records the contract under the "order_id" key in Storage.
 * onViewCreated reads that key back to show a stored order again when the view is rebuilt. The
 * failure path removes the key, and Next swaps in BikeCheckInFragment.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;
import com.rr.rrsolutions.papinapp.databinding.FragmentClientInformationBinding;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeCheckIn;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.IGetBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener for the three buttons and as the lookup callback, so every result
 * of a lookup arrives in onSuccessBikeCheckIn or onFailureBikeCheckIn on this fragment.
 */
public class ClientInformationFragment extends Fragment implements View.OnClickListener,
        IGetBikeCheckInCallBack, LifecycleObserver {

    private static final String TAG = "ClientInformation";
    private FragmentClientInformationBinding binding;
    private BikeCheckInViewModel bikeCheckInViewModel;
    private SweetAlertDialog dialog;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    private FragmentManager mFragmentManager;
    private BikeCheckInFragment bikeCheckInFragment;
    /**
     * Holds the contents of the last scan; it is cleared when a new scan starts, and the lookup
     * itself reads the text field, not this value.
     */
    private String barCode = "";
    /**
     * The contract restored from Storage in onViewCreated; 0 means no stored order.
     */
    private long contractId = 0l;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so this removes the lifecycle registration that onAttach
        // has just added.
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClientInformationBinding.inflate(inflater, container, false);
        // The parent manager is kept so that Next can swap this fragment for the next step in the
        // same container.
        mFragmentManager = getParentFragmentManager();

        ((BikeCheckInActivity) requireActivity()).setBikeCheckIn(null);
        ((BikeCheckInActivity) requireActivity()).setCheckInFragment(this);

        binding.btnNext.setOnClickListener(this);
        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnGetOrder.setOnClickListener(this);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.editTextBarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is made unclickable and shows the disabled drawable whenever
                // the field holds only blanks, so the lookup cannot be triggered from an empty
                // field by a tap.
                if (s.toString().trim().isEmpty()) {
                    binding.imgBtnGetOrder.setFocusable(false);
                    binding.imgBtnGetOrder.setClickable(false);
                    binding.imgBtnGetOrder.setBackgroundResource(R.drawable.search_order_disabled);

                } else {
                    binding.imgBtnGetOrder.setFocusable(true);
                    binding.imgBtnGetOrder.setClickable(true);
                    binding.imgBtnGetOrder.setBackgroundResource(R.drawable.search_order_enabled);
                }
            }
        });
        binding.txtDuration.setText(getString(R.string.receipt_duration));
        binding.txtName.setText(getString(R.string.label_name));
        binding.txtStartDate.setText(getString(R.string.label_start_date) + ":");
        binding.txtEndDate.setText(getString(R.string.label_end_date) + ":");
        binding.txtStartRentalPoint.setText(getString(R.string.label_start_point) + ":");
        binding.txtEndRentalPoint.setText(getString(R.string.label_end_point) + ":");

        // Rebuilds the details of an order that an earlier successful lookup stored, so the screen
        // shows it again after the view is recreated.
        try {
            // Storage returns 0 when no order has been stored, so the block below is skipped and
            // the panels keep their layout state.
            contractId = Storage.get("order_id", 0l);
            if (contractId > 0) {
                Storage.save("bike_check_in", true);
                // Reads the row that onSuccessBikeCheckIn inserted under the same contract id; its
                // dates are already shifted to today, so they are shown as stored, without
                // shifting them again.
                ClientCheckIn clientCheckIn = App.get().getDB().ClientCheckInDao().get(String.valueOf(contractId));
                binding.llName.setVisibility(View.VISIBLE);
                binding.llStartDate.setVisibility(View.VISIBLE);
                binding.llEndDate.setVisibility(View.VISIBLE);
                binding.llSource.setVisibility(View.VISIBLE);
                binding.llDestination.setVisibility(View.VISIBLE);
                binding.llDuration.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);

                binding.txtNameValue.setText(clientCheckIn.getFirst() + " " + clientCheckIn.getLast());
                Date start = Constants.SDF_UTC.parse(clientCheckIn.getPickUpDate());
                Date end = Constants.SDF_UTC.parse(clientCheckIn.getReturnDate());
                binding.txtStartDateValue.setText(Constants.SDF_DISPLAY.format(start));
                binding.txtEndDateValue.setText(Constants.SDF_DISPLAY.format(end));
                binding.txtStartRentalPointValue.setText(App.get().getDB().rentalPointDao()
                        .getRentalPointName(clientCheckIn.getSourceRentalPoint()));
                binding.txtEndRentalPointValue.setText(App.get().getDB().rentalPointDao()
                        .getRentalPointName(clientCheckIn.getDestinationRentalPoint()));
                // The stored day type is an int matched against DayType ordinals, so the enum's
                // declaration order must match the stored values; a value matching none of them
                // leaves the duration text unchanged.
                if (clientCheckIn.getDayType() == DayType.ONEHOUR.ordinal())
                    binding.txtDurationValue.setText("1 " + getString(R.string.hour));
                if (clientCheckIn.getDayType() == DayType.TWOHOURS.ordinal())
                    binding.txtDurationValue.setText("2 " + getString(R.string.hours));
                if (clientCheckIn.getDayType() == DayType.HALFDAY.ordinal())
                    binding.txtDurationValue.setText(getString(R.string.label_radio_half_day));
                if (clientCheckIn.getDayType() == DayType.ONEDAY.ordinal())
                    binding.txtDurationValue.setText("1 " + getString(R.string.day));
                if (clientCheckIn.getDayType() == DayType.MOREDAYS.ordinal()) {
                    long diff = end.getTime() - start.getTime();
                    // Inclusive day count, e.g. a start of the 1st and an end of the 3rd, both at
                    // midnight, shows 3 days.
                    int numOfDays = (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
                    binding.txtDurationValue.setText(numOfDays + " " + getString(R.string.days));
                }
            }
        } catch (Exception e) {}

        // The view model is scoped to this fragment, and the observers are attached after the
        // restore above, so the restore never opens the progress dialog.
        bikeCheckInViewModel = new ViewModelProvider(this).get(BikeCheckInViewModel.class);
        initObservable();
    }

    private void initObservable() {
        // The view model drives a single progress dialog through this flag. True builds and shows
        // a new non-cancellable dialog, false dismisses the current one and clears the reference,
        // and null is ignored.
        bikeCheckInViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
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

        bikeCheckInViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // Updates the progress dialog's title only while a dialog is open; messages that
                // arrive with no dialog open are dropped.
                if (text != null && !text.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(text);
                }
            }
        });

        // Registered from onViewCreated, which runs before the fragment is started, as AndroidX
        // requires for result launchers; startScanning depends on this having happened.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), (ActivityResultCallback<ScanIntentResult>) result -> {
            // The scanner returns null contents when the user backs out, which only shows a toast.
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                this.barCode = result.getContents();
                // The scanned text goes into the number field first because getBikeCheckIn reads
                // the field; a scan that is not numeric ends in the parse error dialog.
                binding.editTextBarNumber.setText(barCode);

                getBikeCheckIn();
            }
        });

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.btn_scan_barcode) {
            barCode = "";
            startScanning();
        }

        if (id == R.id.img_btn_get_order) {
            if (binding.editTextBarNumber.getText().toString().trim().isEmpty()) {
                // With an empty field, the details of any earlier order are hidden as well, so
                // Next cannot be pressed for an order that no longer matches the input.
                binding.llName.setVisibility(View.GONE);
                binding.llStartDate.setVisibility(View.GONE);
                binding.llEndDate.setVisibility(View.GONE);
                binding.llSource.setVisibility(View.GONE);
                binding.llDestination.setVisibility(View.GONE);
                binding.llDuration.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.INVISIBLE);

                DialogBox.showOkDialog(requireActivity(), getString(R.string.receipt_order_number).replace(":", ""),
                        getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            } else {
                UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetOrder);

                // The panels are hidden before the lookup starts and are shown again only by
                // onSuccessBikeCheckIn, so a failed or slow lookup never leaves stale details on
                // screen.
                binding.llName.setVisibility(View.GONE);
                binding.llStartDate.setVisibility(View.GONE);
                binding.llEndDate.setVisibility(View.GONE);
                binding.llSource.setVisibility(View.GONE);
                binding.llDestination.setVisibility(View.GONE);
                binding.llDuration.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.INVISIBLE);

                getBikeCheckIn();
            }
        }

        if (id == R.id.btn_next) {
            // The replace is committed without being added to the back stack, so Back does not
            // return to this screen through the fragment manager.
            bikeCheckInFragment = new BikeCheckInFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.main_activity_fragment_container, bikeCheckInFragment)
                    .commit();
        }
    }

    /**
     * Looks up the number in the bar number field. A number that does not parse as a long is
     * refused with an error dialog, and no lookup is made.
     */
    private void getBikeCheckIn() {
        try {
            // Blanks are trimmed before parsing, so " 1234 " is looked up as 1234.
            bikeCheckInViewModel.getBikeCheckIn(Long.parseLong(binding.editTextBarNumber.getText().toString().trim()), this);
        } catch (NumberFormatException e) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.receipt_order_number).replace(":", ""),
                    getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
        }
    }

    /**
     * Accepts every barcode format and locks the orientation while scanning; the result is handled
     * by the launcher registered in initObservable.
     */
    public void startScanning() {
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }


    @Override
    public void onSuccessBikeCheckIn(com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn clientCheckIn, List<BikeCheckIn> bikeCheckInList) {
        try {
            binding.llName.setVisibility(View.VISIBLE);
            binding.llStartDate.setVisibility(View.VISIBLE);
            binding.llEndDate.setVisibility(View.VISIBLE);
            binding.llSource.setVisibility(View.VISIBLE);
            binding.llDestination.setVisibility(View.VISIBLE);
            binding.llDuration.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);

            binding.txtNameValue.setText(clientCheckIn.getFirstName() + " " + clientCheckIn.getLastName());
            Date start = Constants.SDF_UTC.parse(clientCheckIn.getStartDate());
            Date end = Constants.SDF_UTC.parse(clientCheckIn.getEndDate());

            // Rounding to whole days absorbs the difference of an hour that a daylight-saving
            // change can make between the two instants.
            long diff = end.getTime() - start.getTime();
            // Whole days between start and end, used to keep the rental's length when
            // shifting it; the display count below adds one so both ends count, e.g. 10th 09:00 to
            // 12th 09:00 gives 2 here and 3 days shown.
            int numOfDays =  (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

            // Counts both ends of the original span; it is shown for multi-day rentals and does
            // not change when the rental is shifted below.
            int numOfDays1 = (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
            // calendar becomes today at midnight and calendar1 becomes the start day at midnight,
            // so the two are compared by date only, ignoring the time of day.
            Calendar calendar = new GregorianCalendar();
            Calendar calendar1 = new GregorianCalendar();
            calendar1.setTime(start);
            calendar.setTime(new Date());
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            calendar1.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // A rental not starting today is shifted to start today, keeping its length
            if (calendar1.compareTo(calendar) != 0) {
                 start = calendar.getTime();

                calendar.add(Calendar.DAY_OF_MONTH, numOfDays);

                end = calendar.getTime();
            }
            binding.txtStartDateValue.setText(Constants.SDF_DISPLAY.format(start));
            binding.txtEndDateValue.setText(Constants.SDF_DISPLAY.format(end));
            binding.txtStartRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(clientCheckIn.getStartRentalPoint()));
            binding.txtEndRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(clientCheckIn.getReturnRentalPoint()));
            if (clientCheckIn.getDayType() == DayType.ONEHOUR.ordinal())
                binding.txtDurationValue.setText("1 " + getString(R.string.hour));
            if (clientCheckIn.getDayType() == DayType.TWOHOURS.ordinal())
                binding.txtDurationValue.setText("2 " + getString(R.string.hours));
            if (clientCheckIn.getDayType() == DayType.HALFDAY.ordinal())
                binding.txtDurationValue.setText(getString(R.string.label_radio_half_day));
            if (clientCheckIn.getDayType() == DayType.ONEDAY.ordinal())
                binding.txtDurationValue.setText("1 " + getString(R.string.day));
            if (clientCheckIn.getDayType() == DayType.MOREDAYS.ordinal())
                binding.txtDurationValue.setText(numOfDays1 + " " + getString(R.string.days));

            // Old rows for this contract are deleted before the insert, so repeating a lookup
            // replaces the local copy of the order. If a later step throws, these deletes are not
            // undone.
            App.get().getDB().ClientCheckInDao().delete(clientCheckIn.getContractId());
            App.get().getDB().ClientCheckOutBikesDao().delete(clientCheckIn.getContractId());

            com.rr.rrsolutions.papinapp.database.model.ClientCheckIn checkIn = new com.rr.rrsolutions.papinapp.database.model.ClientCheckIn();
            checkIn.setContractId(String.valueOf(clientCheckIn.getContractId()));
            checkIn.setDayType(clientCheckIn.getDayType());
            // Each text field is trimmed, so a null name, phone, e-mail or id number throws here
            // and is reported through the failure path.
            checkIn.setFirst(clientCheckIn.getFirstName().trim());
            checkIn.setLast(clientCheckIn.getLastName().trim());
            checkIn.setPhone(clientCheckIn.getPhone().trim());
            checkIn.setEmail(clientCheckIn.getEmail().trim());
            checkIn.setIdNumber(clientCheckIn.getIdNumber().trim());
            // The stored dates are the shifted ones, in the same UTC format that onViewCreated
            // parses when it restores the order.
            checkIn.setPickUpDate(Constants.SDF_UTC.format(start));
            checkIn.setReturnDate(Constants.SDF_UTC.format(end));
            checkIn.setPickUpTime(clientCheckIn.getPickUpTime());
            checkIn.setSourceRentalPoint(clientCheckIn.getStartRentalPoint());
            checkIn.setDestinationRentalPoint(clientCheckIn.getReturnRentalPoint());
            checkIn.setOrderType(clientCheckIn.getOrderType());
            checkIn.setMonthId(clientCheckIn.getMonthId());
            checkIn.setIsPrinted(3);
            checkIn.setIsUploaded(3);

            App.get().getDB().ClientCheckInDao().insert(checkIn);

            List<com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes> checkOutList = new ArrayList<>();

            // Each bike of the order becomes a row that is not marked deleted, linked to the same
            // contract id as the check-in row.
            for (BikeCheckIn bikeCheckIn : bikeCheckInList) {
                com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes bike = new com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes();
                bike.setId(bikeCheckIn.getId());
                bike.setBikeTypeId(bikeCheckIn.getBikeTypeId());
                bike.setContractId(clientCheckIn.getContractId());
                bike.setProductId(bikeCheckIn.getProductId());
                bike.setQrCode(bikeCheckIn.getQrCode());
                bike.setDeleted(false); // Is deleted
                bike.setPrice(bikeCheckIn.getPrice());
                bike.setDiscountedPrice(bikeCheckIn.getDiscountedPrice());
                bike.setDiffRentalCost(bikeCheckIn.getDiffRentalCost());

                checkOutList.add(bike);
            }

            App.get().getDB().ClientCheckOutBikesDao().insert(checkOutList);
            // Saved last, so the key points only at an order whose rows were all written. A
            // contract id that does not parse as a long throws and sends the flow to the failure
            // path, which removes the key.
            Storage.save("order_id", Long.parseLong(clientCheckIn.getContractId()));
        } catch (Exception e) {
            e.printStackTrace();
            // The exception's toString, not a localized text, is what the user sees in the error
            // dialog.
            onFailureBikeCheckIn(e.toString());
        }
    }

    @Override
    public void onFailureBikeCheckIn(String errorMessage) {
        // Closes the progress dialog through the view model; setValue requires that this callback
        // runs on the main thread.
        bikeCheckInViewModel.setShowDialog().setValue(false);
        binding.llName.setVisibility(View.GONE);
        binding.llStartDate.setVisibility(View.GONE);
        binding.llEndDate.setVisibility(View.GONE);
        binding.llSource.setVisibility(View.GONE);
        binding.llDestination.setVisibility(View.GONE);
        binding.llDuration.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.INVISIBLE);

        // Removing the key stops onViewCreated from restoring an order that failed or was only
        // partly written.
        Storage.remove("order_id");

        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_client_check_in),
                errorMessage, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
    }

}
