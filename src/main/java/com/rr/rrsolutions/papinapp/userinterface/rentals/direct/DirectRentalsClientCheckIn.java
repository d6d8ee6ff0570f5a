/*
 * Looks up a rental order from a typed or scanned number, shows the client, dates, rental points
 * and duration, and then moves on to the next step of check-in. When the view is created, it first
 * shows the order whose id is stored under "order_id", if there is one. A lookup goes through
 * DirectRentalViewModel.getBikeCheckIn with this fragment as the callback. onSuccessBikeCheckIn
 * rewrites the local Rental and RentalProducts rows for the contract, prices each day of the
 * rental and stores the totals. onFailureBikeCheckIn hides the summary and clears "order_id". The
 * orderType, hasIdNumber and hasBikes fields, set on success, decide where Next leads.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalClientCheckInBinding;
import com.rr.rrsolutions.papinapp.enumeration.CheckInType;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeCheckIn;
import com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces.IGetBikeCheckInCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.booked.BookedRentalActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the click listener for its own three buttons and as the IGetBikeCheckInCallBack that
 * the view model reports lookup results to.
 */
public class DirectRentalsClientCheckIn extends Fragment implements View.OnClickListener, IGetBikeCheckInCallBack, LifecycleObserver {
    private FragmentDirectRentalClientCheckInBinding binding;
    private static final String TAG = "DirectRentalsCheckIn";
    /**
     * Progress dialog that is created when the showDialog value turns true and dismissed and
     * nulled when it turns false. The message observer only retitles it while it is non-null.
     */
    private SweetAlertDialog dialog;

    /**
     * Holds the last scanned contents and is cleared before each scan. The lookup reads the bar
     * number field, not this field; the scan result is copied into that field first.
     */
    private String barCode = "";
    private DirectRentalsFragmentPage2 directRentalsFragmentPage2;
    private DirectRentalsFragmentPage1 directRentalsFragmentPage1 = null;
    private DirectRentalsFragmentPage3 directRentalsFragmentPage3 = null;

    private FragmentManager mFragmentManager;
    private DirectRentalViewModel directRentalViewModel;
    /**
     * Starts from the stored "order_id" and is replaced by the parsed contract id on each
     * successful lookup. It then keys the deletes, inserts and the cost update for that contract.
     */
    private long contractId = 0;
    /**
     * Stays 0 until a lookup succeeds. onClick compares it with OrderType.Direct_Rental.ordinal()
     * to choose between the page fragments and BookedRentalActivity.
     */
    private int orderType = 0;
    /**
     * Both flags are false until a successful lookup sets them. They choose page 1, 2 or 3 for
     * direct rentals and are passed as extras for booked ones.
     */
    private boolean hasIdNumber = false;
    private boolean hasBikes = false;

    /**
     * Registered in initObservable, which runs from onViewCreated, so startScanning relies on the
     * view having been created first.
     */
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the registration made in onAttach, which runs before onCreate, so after this
        // point the fragment no longer observes its own lifecycle.
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Adds this fragment as an observer of its own lifecycle; onCreate removes it again right
        // after.
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDirectRentalClientCheckInBinding.inflate(inflater, container, false);

        // The parent manager owns the container that Next replaces with a page fragment.
        mFragmentManager = getParentFragmentManager();

        ((DirectRentalActivity) requireActivity()).setFragment1(null);
        ((DirectRentalActivity) requireActivity()).setFragment2(null);
        ((DirectRentalActivity) requireActivity()).setFragment3(null);
        ((DirectRentalActivity) requireActivity()).setCheckInFragment(DirectRentalsClientCheckIn.this);

        // All three buttons go to onClick, which branches on the view id.
        binding.btnNext.setOnClickListener(this);
        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnGetOrder.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the search button usable only while the field holds non-blank text. Until the
        // first edit, its state comes from the layout.
        binding.editTextBarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field of only spaces counts as empty and disables the button.
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnGetOrder.setFocusable(true);
                    binding.imgBtnGetOrder.setClickable(true);
                    binding.imgBtnGetOrder.setBackgroundResource(R.drawable.search_order_enabled);
                } else {
                    binding.imgBtnGetOrder.setFocusable(false);
                    binding.imgBtnGetOrder.setClickable(false);
                    binding.imgBtnGetOrder.setBackgroundResource(R.drawable.search_order_disabled);
                }
            }
        });

        // The start, end and rental point labels get a colon appended to the resource string in
        // code.
        binding.txtDuration.setText(getString(R.string.receipt_duration));
        binding.txtName.setText(getString(R.string.label_name));
        binding.txtStartDate.setText(getString(R.string.label_start_date) + ":");
        binding.txtEndDate.setText(getString(R.string.label_end_date) + ":");
        binding.txtStartRentalPoint.setText(getString(R.string.label_start_point) + ":");
        binding.txtEndRentalPoint.setText(getString(R.string.label_end_point) + ":");

        // Written every time the view is created; nothing in this fragment reads it back.
        Storage.save("bike_check_in", true);

        try {
            // The default of 0 means no stored order, so the block below is skipped and the
            // layout's own visibility stays in effect.
            contractId = Storage.get("order_id", (long) 0);

            // An exception from the lookup or the date parsing jumps to the catch. The summary
            // and Next are hidden again, and the view model is still set up below.
            if (contractId > 0) {
                // A missing row gives null here, and the next dereference throws into the catch.
                Rental rental = App.get().getDB().RentalDao().get(contractId);

                binding.llName.setVisibility(View.VISIBLE);
                binding.llStartDate.setVisibility(View.VISIBLE);
                binding.llEndDate.setVisibility(View.VISIBLE);
                binding.llSource.setVisibility(View.VISIBLE);
                binding.llDestination.setVisibility(View.VISIBLE);
                binding.llDuration.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);

                binding.txtNameValue.setText(rental.getFirst() + " " + rental.getLast());
                Date pickUpDate = Constants.SDF_UTC.parse(rental.getPickUpDate());
                Date returnDate = Constants.SDF_UTC.parse(rental.getReturnDate());

                // diff counts whole days and totalDays counts both ends. For example, a pick-up on
                // the 10th and a return on the 12th give diff 2 and totalDays 3.
                long diffInMillies = returnDate.getTime() - pickUpDate.getTime();
                // Rounding instead of truncating keeps a day that is an hour short, as across a
                // clock change, counted whole. For example, 47 hours gives 47/24 = 1.96, which
                // rounds to 2.
                int diff = (int) Math.round(diffInMillies / (double) TimeUnit.DAYS.toMillis(1));
                int totalDays = diff + 1;

                Calendar todayCal = new GregorianCalendar();
                Calendar pickUpCal = new GregorianCalendar();
                pickUpCal.setTime(pickUpDate);
                todayCal.setTime(new Date());

                // Neither calendar is truncated here, unlike in onSuccessBikeCheckIn, so this
                // compares full timestamps down to the millisecond, and the else branch needs an
                // exact match.
                if (pickUpCal.compareTo(todayCal) != 0) {
                    // Shifts only the displayed range so that it starts now and keeps its length.
                    // For example, a stored 10th–12th opened on the 15th shows the 15th–17th; the
                    // stored rental is left as it is.
                    pickUpDate = todayCal.getTime();
                    todayCal.add(Calendar.DATE, diff);
                    returnDate = todayCal.getTime();

                    binding.txtStartDateValue.setText(Constants.SDF_DISPLAY.format(pickUpDate));
                    binding.txtEndDateValue.setText(Constants.SDF_DISPLAY.format(returnDate));
                } else {
                    binding.txtStartDateValue.setText(Constants.SDF_DISPLAY.format(pickUpDate));
                    binding.txtEndDateValue.setText(Constants.SDF_DISPLAY.format(returnDate));
                }

                // Both rental point names are looked up by the ids stored on the rental.
                binding.txtStartRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(rental.getSourceRentalPoint()));
                binding.txtEndRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(rental.getDestinationRentalPoint()));

                // The duration label is chosen by comparing the stored dayType with enum ordinals.
                // Only MOREDAYS uses totalDays, and a value matching none leaves the label
                // unchanged.
                if (rental.getDayType() == DayType.ONEHOUR.ordinal())
                    binding.txtDurationValue.setText("1" + " " + getString(R.string.hour));
                if (rental.getDayType() == DayType.TWOHOURS.ordinal())
                    binding.txtDurationValue.setText("2" + " " + getString(R.string.hours));
                if (rental.getDayType() == DayType.HALFDAY.ordinal())
                    binding.txtDurationValue.setText(getString(R.string.label_radio_half_day));
                if (rental.getDayType() == DayType.ONEDAY.ordinal())
                    binding.txtDurationValue.setText("1" + " " + getString(R.string.day));
                if (rental.getDayType() == DayType.MOREDAYS.ordinal())
                    binding.txtDurationValue.setText(totalDays + " " + getString(R.string.days));
            }
        } catch (Exception ex) {
            // Hides the summary so that no half-filled order is shown, and makes Next invisible so
            // it can't be pressed.
            binding.llName.setVisibility(View.GONE);
            binding.llStartDate.setVisibility(View.GONE);
            binding.llEndDate.setVisibility(View.GONE);
            binding.llSource.setVisibility(View.GONE);
            binding.llDestination.setVisibility(View.GONE);
            binding.llDuration.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.INVISIBLE);
        }

        // The view model is scoped to this fragment. Its observers use the view lifecycle owner,
        // so they stop delivering once the view is destroyed.
        directRentalViewModel = new ViewModelProvider(this).get(DirectRentalViewModel.class);
        initObservable();
    }

    private void initObservable() {
        // A true value builds a new non-cancelable progress dialog and stores it in the field,
        // replacing any earlier reference. A false value dismisses the current dialog, if any. A
        // null value is ignored.
        directRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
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

        // A message is applied only when it is non-empty and a dialog exists; one that arrives
        // before the dialog is shown is dropped.
        directRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (title != null && !title.equalsIgnoreCase("") && dialog != null)
                    dialog.setTitle(title);
            }
        });

        // Null contents mean the scanner was closed without a result, so only a toast is shown.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                barCode = result.getContents();

                // Setting the text also fires the watcher, which enables the search button.
                binding.editTextBarNumber.setText(barCode);
                // The scanned text must parse as a long. Otherwise no lookup is made and an
                // error dialog is shown.
                getBikeCheckIn();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view.
        int id = v.getId();
        if (id == R.id.btn_scan_barcode) {
            // Clears the previous scan before launching a new one.
            barCode = "";
            startScanning();
        } else if (id == R.id.img_btn_get_order) {
            // The old summary is hidden before the lookup, so it is never left next to a new
            // number while the result is pending. A blank field instead hides it and shows the
            // enter-order-number error.
            if (!binding.editTextBarNumber.getText().toString().trim().isEmpty()) {
                UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetOrder);
                binding.llName.setVisibility(View.GONE);
                binding.llStartDate.setVisibility(View.GONE);
                binding.llEndDate.setVisibility(View.GONE);
                binding.llSource.setVisibility(View.GONE);
                binding.llDestination.setVisibility(View.GONE);
                binding.llDuration.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.INVISIBLE);

                getBikeCheckIn();
            } else {
                binding.llName.setVisibility(View.GONE);
                binding.llStartDate.setVisibility(View.GONE);
                binding.llEndDate.setVisibility(View.GONE);
                binding.llSource.setVisibility(View.GONE);
                binding.llDestination.setVisibility(View.GONE);
                binding.llDuration.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.INVISIBLE);

                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.receipt_order_number).replace(":", ""),
                        getString(R.string.label_err_enter_order_number),
                        getString(R.string.label_ok),
                        1);
            }
        } else if (id == R.id.btn_next) {
            // Direct rentals stay in this activity and replace the container: page 1 without an id
            // number, page 2 with an id number but no bikes, page 3 with both.
            if (orderType == OrderType.Direct_Rental.ordinal()) {
                Bundle bundle = new Bundle();
                // Each target gets the isBikeCheckIn flag set to true.
                bundle.putBoolean("isBikeCheckIn", true);

                if (hasIdNumber)
                    if (hasBikes) {
                        directRentalsFragmentPage3 = new DirectRentalsFragmentPage3();
                        directRentalsFragmentPage3.setArguments(bundle);
                        // No addToBackStack call is made, so this transaction is not placed on the
                        // back stack.
                        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, directRentalsFragmentPage3).commit();
                    } else {
                        directRentalsFragmentPage2 = new DirectRentalsFragmentPage2();
                        directRentalsFragmentPage2.setArguments(bundle);
                        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, directRentalsFragmentPage2).commit();
                    }
                else {
                    directRentalsFragmentPage1 = new DirectRentalsFragmentPage1();
                    directRentalsFragmentPage1.setArguments(bundle);
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, directRentalsFragmentPage1).commit();
                }
            } else {
                // Any other order type opens BookedRentalActivity with the check-in, id number and
                // bikes flags as extras.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBikeCheckIn", true);
                bundle.putBoolean("idNumber", hasIdNumber);
                bundle.putBoolean("hasBikes", hasBikes);

                Intent intent = new Intent(requireActivity(), BookedRentalActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                // Finishing here keeps the user from returning to this activity after the booked
                // flow starts.
                requireActivity().finish();
            }
        }
    }

    /**
     * Looks up the number in the bar number field. A number that does not parse as a long is
     * refused with an error dialog, and no lookup is made.
     */
    private void getBikeCheckIn() {
        try {
            // The trimmed text is parsed, so " 0012 " becomes 12. This fragment is passed as the
            // callback, and the result arrives in onSuccessBikeCheckIn or onFailureBikeCheckIn.
            directRentalViewModel.getBikeCheckIn(Long.parseLong(binding.editTextBarNumber.getText().toString().trim()), DirectRentalsClientCheckIn.this);
        } catch (NumberFormatException ex) {
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.receipt_order_number).replace(":", ""),
                    getString(R.string.label_err_enter_order_number),
                    getString(R.string.label_ok),
                    1);
        }
    }

    public void startScanning() {
        // The scanner accepts every barcode format, beeps on a read and keeps the orientation
        // locked.
        ScanOptions scanOptions = new ScanOptions();
        scanOptions.setPrompt(getString(R.string.label_please_scan_the_barcode));
        scanOptions.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        scanOptions.setBeepEnabled(true);
        scanOptions.setOrientationLocked(true);

        // The result is handled by the lambda registered in initObservable.
        scanQrResultLauncher.launch(scanOptions);
    }

    @Override
    public void onSuccessBikeCheckIn(ClientCheckIn clientCheckIn, List<BikeCheckIn> checkOutBikes) {
        // Stays null when clientCheckIn is null. In that case nothing is stored, the pricing block
        // is skipped and only the dialog is dismissed.
        List<RentalProducts> rentalProducts = null;
        try {
            if (clientCheckIn != null) {
                rentalProducts = new ArrayList<>();
                // hasBikes is reset for this lookup, and only a bike in the loops below turns it
                // back on. hasIdNumber is set in each branch below.
                this.hasBikes = false;

                // returnCal is not given the return date until after the shifting below, so its
                // fields zeroed here are overwritten then.
                Calendar todayCal = new GregorianCalendar();
                Calendar pickUpCal = new GregorianCalendar();
                Calendar returnCal = new GregorianCalendar();

                // Kept in a field so that Next can choose its target later.
                orderType = clientCheckIn.getOrderType();

                binding.llName.setVisibility(View.VISIBLE);
                binding.llStartDate.setVisibility(View.VISIBLE);
                binding.llEndDate.setVisibility(View.VISIBLE);
                binding.llSource.setVisibility(View.VISIBLE);
                binding.llDestination.setVisibility(View.VISIBLE);
                binding.llDuration.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);

                binding.txtNameValue.setText(clientCheckIn.getFirstName() + " " + clientCheckIn.getLastName());

                // SDF_UTC.parse throws ParseException on a malformed date, which skips everything
                // after it and hides the summary.
                Date pickUpDate = Constants.SDF_UTC.parse(clientCheckIn.getStartDate());
                Date returnDate = Constants.SDF_UTC.parse(clientCheckIn.getEndDate());

                long diffInMillies = returnDate.getTime() - pickUpDate.getTime();
                // Same whole-day rounding as in onViewCreated: 10th to 12th gives diff 2 and
                // totalDays 3.
                int diff = (int) Math.round(diffInMillies / (double) TimeUnit.DAYS.toMillis(1));
                int totalDays = diff + 1;

                pickUpCal.setTime(pickUpDate);
                todayCal.setTime(new Date());

                // Set times to zero
                pickUpCal.set(Calendar.HOUR_OF_DAY, 0);
                pickUpCal.set(Calendar.MINUTE, 0);
                pickUpCal.set(Calendar.SECOND, 0);
                pickUpCal.set(Calendar.MILLISECOND, 0);
                returnCal.set(Calendar.HOUR_OF_DAY, 0);
                returnCal.set(Calendar.MINUTE, 0);
                returnCal.set(Calendar.SECOND, 0);
                returnCal.set(Calendar.MILLISECOND, 0);
                todayCal.set(Calendar.HOUR_OF_DAY, 0);
                todayCal.set(Calendar.MINUTE, 0);
                todayCal.set(Calendar.SECOND, 0);
                todayCal.set(Calendar.MILLISECOND, 0);

                // With the times zeroed, this compares calendar days only. A pick-up on a day
                // other than today moves the rental to start today with the same length. For
                // example, a booking for the 10th–12th checked in on the 11th becomes the
                // 11th–13th.
                if (pickUpCal.compareTo(todayCal) != 0) {
                    pickUpDate = todayCal.getTime();
                    todayCal.add(Calendar.DATE, diff);
                    returnDate = todayCal.getTime();

                    binding.txtStartDateValue.setText(Constants.SDF_DISPLAY.format(pickUpDate));
                    binding.txtEndDateValue.setText(Constants.SDF_DISPLAY.format(returnDate));
                } else {
                    binding.txtStartDateValue.setText(Constants.SDF_DISPLAY.format(pickUpDate));
                    binding.txtEndDateValue.setText(Constants.SDF_DISPLAY.format(returnDate));
                }

                // When the dates were shifted, returnDate is today's midnight plus diff days;
                // otherwise it is the parsed return with its own time. This value bounds the day
                // loops below.
                returnCal.setTime(returnDate);
                binding.txtStartRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(clientCheckIn.getStartRentalPoint()));
                binding.txtEndRentalPointValue.setText(App.get().getDB().rentalPointDao().getRentalPointName(clientCheckIn.getReturnRentalPoint()));

                // Direct orders keep dayType and show any of the five duration labels; booked
                // orders show only one day or several days.
                if (clientCheckIn.getOrderType() == OrderType.Direct_Rental.ordinal()) {
                    if (clientCheckIn.getDayType() == DayType.ONEHOUR.ordinal())
                        binding.txtDurationValue.setText("1" + " " + getString(R.string.hour));
                    if (clientCheckIn.getDayType() == DayType.TWOHOURS.ordinal())
                        binding.txtDurationValue.setText("2" + " " + getString(R.string.hours));
                    if (clientCheckIn.getDayType() == DayType.HALFDAY.ordinal())
                        binding.txtDurationValue.setText(getString(R.string.label_radio_half_day));
                    if (clientCheckIn.getDayType() == DayType.ONEDAY.ordinal())
                        binding.txtDurationValue.setText("1" + " " + getString(R.string.day));
                    if (clientCheckIn.getDayType() == DayType.MOREDAYS.ordinal())
                        binding.txtDurationValue.setText(totalDays + " " + getString(R.string.days));

                    // A non-numeric contract id throws before anything is deleted, so the stored
                    // rows stay as they were.
                    contractId = Long.parseLong(clientCheckIn.getContractId());//  saved in Database
                    // Deleting the rental and its products first makes a repeated lookup of the
                    // same contract replace its rows instead of adding to them.
                    App.get().getDB().RentalDao().delete(contractId);
                    App.get().getDB().RentalProductsDao().delete(contractId);

                    Rental rental = new Rental();

                    rental.setContractId(contractId);
                    rental.setDayType(clientCheckIn.getDayType());
                    rental.setFirst(clientCheckIn.getFirstName());
                    rental.setLast(clientCheckIn.getLastName());
                    rental.setPhone(clientCheckIn.getPhone());
                    rental.setEmail(clientCheckIn.getEmail());
                    rental.setIdNumber(clientCheckIn.getIdNumber());
                    rental.setMonthId(clientCheckIn.getMonthId());
                    // A null id number throws here, after the old rows were deleted, and lands in
                    // the catch.
                    this.hasIdNumber = !clientCheckIn.getIdNumber().equalsIgnoreCase("");
                    rental.setCheckInType(CheckInType.BIKE.ordinal());
                    rental.setRentalType(RentalType.DIRECT_RENTAL.ordinal());
                    // Direct rentals store the original start and end strings. The booked branch
                    // instead stores the possibly shifted dates.
                    rental.setPickUpDate(clientCheckIn.getStartDate());
                    rental.setReturnDate(clientCheckIn.getEndDate());
                    // The pick-up time of a direct rental is the current time, formatted with
                    // SDF_Time.
                    rental.setPickUpTime(Constants.SDF_Time.format(new Date()));
                    rental.setSourceRentalPoint(clientCheckIn.getStartRentalPoint());
                    rental.setDestinationRentalPoint(clientCheckIn.getReturnRentalPoint());

                    // Saving the contract id lets onViewCreated show this order again when the
                    // fragment is recreated.
                    Storage.save("order_id", contractId);

                    App.get().getDB().RentalDao().insert(rental);

                    // Bikes without a QR code get placeholder codes "|1", "|2" and so on, with
                    // product id 0. For example, three bikes where only the second has a code give
                    // "|1", that code, and then "|2".
                    int bikeNo = 0;
                    for (BikeCheckIn bike : checkOutBikes) {
                        this.hasBikes = true;
                        RentalProducts rentalProduct = new RentalProducts();

                        rentalProduct.setContractId(contractId);
                        if (bike.getQrCode() != null) {
                            rentalProduct.setQrCode(bike.getQrCode());
                            rentalProduct.setProductId(bike.getProductId());
                        } else {
                            bikeNo++;
                            rentalProduct.setQrCode("|" + bikeNo);
                            rentalProduct.setProductId(0);
                        }
                        rentalProduct.setQuantity(1);
                        rentalProduct.setHeight(0);
                        rentalProduct.setBikeTypeId(bike.getBikeTypeId());
                        rentalProducts.add(rentalProduct);

                        // Direct products are inserted one by one; the booked branch inserts its
                        // list in a single call.
                        App.get().getDB().RentalProductsDao().insert(rentalProduct);
                    }
                } else {
                    if (clientCheckIn.getDayType() == DayType.ONEDAY.ordinal())
                        binding.txtDurationValue.setText("1" + " " + getString(R.string.day));
                    if (clientCheckIn.getDayType() == DayType.MOREDAYS.ordinal())
                        binding.txtDurationValue.setText(totalDays + " " + getString(R.string.days));

                    // Same delete-then-insert replacement as the direct branch, keyed by the
                    // parsed contract id.
                    contractId = Long.parseLong(clientCheckIn.getContractId());//  saved in Database
                    App.get().getDB().RentalDao().delete(contractId);
                    App.get().getDB().RentalProductsDao().delete(contractId);

                    Rental rental = new Rental();
                    rental.setContractId(Long.parseLong(clientCheckIn.getContractId()));
                    rental.setFirst(clientCheckIn.getFirstName());
                    rental.setLast(clientCheckIn.getLastName());
                    rental.setPhone(clientCheckIn.getPhone());
                    rental.setEmail(clientCheckIn.getEmail());
                    rental.setIdNumber(clientCheckIn.getIdNumber());
                    this.hasIdNumber = !clientCheckIn.getIdNumber().equalsIgnoreCase("");
                    // Booked rentals store the dates after any shift to today, formatted back with
                    // SDF_UTC.
                    rental.setPickUpDate(Constants.SDF_UTC.format(pickUpDate));
                    rental.setReturnDate(Constants.SDF_UTC.format(returnDate));
                    rental.setPickUpTime(clientCheckIn.getPickUpTime());
                    rental.setRentalType(RentalType.BOOKED_RENTAL.ordinal());
                    rental.setSourceRentalPoint(clientCheckIn.getStartRentalPoint());
                    rental.setDestinationRentalPoint(clientCheckIn.getReturnRentalPoint());

                    Calendar pickUpCal2 = new GregorianCalendar();
                    Calendar returnCal2 = new GregorianCalendar();
                    pickUpCal2.setTime(DateTime.parse(clientCheckIn.getStartDate()));
                    returnCal2.setTime(DateTime.parse(clientCheckIn.getEndDate()));

                    rental.setTotalDays(totalDays);
                    rental.setInvoicePrice(clientCheckIn.getInvoiceCost());
                    // A dayType of -1 sets booked rentals apart from the direct dayType values,
                    // and totalDays and the invoice price come from the order.
                    rental.setDayType(-1);
                    rental.setMonthId(clientCheckIn.getMonthId());
                    rental.setDiscountCardId(clientCheckIn.getDiscountCardId());

                    App.get().getDB().RentalDao().insert(rental);

                    // Booked orders are saved under their own key, so "order_id" keeps whatever
                    // direct order was stored before.
                    Storage.save("booked_order_id", contractId);

                    int bikeNo = 0;

                    for (BikeCheckIn bike : checkOutBikes) {
                        this.hasBikes = true;

                        RentalProducts rentalProduct = new RentalProducts();
                        rentalProduct.setBikeTypeId(bike.getBikeTypeId());
                        rentalProduct.setContractId(Long.parseLong(clientCheckIn.getContractId()));
                        // In this branch, a product id of 0 marks a bike without an assigned
                        // product, rather than a null QR code.
                        if (bike.getProductId() == 0) {
                            bikeNo++;
                            rentalProduct.setQrCode("|" + bikeNo);
                            rentalProduct.setProductId(0);
                        }else{
                            rentalProduct.setQrCode(bike.getQrCode());
                            rentalProduct.setProductId(bike.getProductId());
                        }
                        rentalProduct.setQuantity(1);
                        rentalProduct.setHeight(0);
                        rentalProducts.add(rentalProduct);
                    }

                    // The bulk insert is skipped when there are no bikes.
                    if (!rentalProducts.isEmpty())
                        App.get().getDB().RentalProductsDao().insert(rentalProducts);
                }

                // Pricing runs only when at least one product was built, so orders without bikes
                // keep whatever cost fields the insert left.
                if (rentalProducts != null && !rentalProducts.isEmpty()) {
                    this.hasBikes = true;

                    if (clientCheckIn.getOrderType() == OrderType.Direct_Rental.ordinal()) {
                        // Direct pricing uses the account from accountDao; booked pricing uses the
                        // account that owns the start rental point.
                        int accountId = App.get().getDB().accountDao().getId();
                        double totalCost = 0;
                        boolean isToday = false;

                        // Runs once for each calendar day from pick-up to return, inclusive, and
                        // advances pickUpCal as it goes. Each day looks up its period and adds one
                        // price per product. For example, two bikes over three days sum six
                        // prices.
                        while (pickUpCal.compareTo(returnCal) <= 0) {
                            int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(pickUpCal.getTime()));

                            for (RentalProducts rentalProduct : rentalProducts) {
                                double billPrice;
                                // Single-day rentals are priced by dayType. Two hours cost twice
                                // the hourly price, unless the hourly and half-day prices are
                                // equal, in which case one hourly price is charged: hourly 5 and
                                // half-day 12 give 10, while 8 and 8 give 8. For one day, the time
                                // of check-in decides the price: after 17:00 it is free, after
                                // 14:00 it is the half-day price, and otherwise the full-day
                                // price.
                                if (totalDays == 1) {
                                    if (clientCheckIn.getDayType() == DayType.ONEHOUR.ordinal()) {
                                        billPrice = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                    } else if (clientCheckIn.getDayType() == DayType.TWOHOURS.ordinal()) {
                                        double hour = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                        double halfDay = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);

                                        if (hour == halfDay)
                                            billPrice = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                        else
                                            billPrice = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, rentalProduct.getBikeTypeId(), periodId) * 2;
                                    } else if (clientCheckIn.getDayType() == DayType.HALFDAY.ordinal()) {
                                        billPrice = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                    } else {
                                        if (DateTime.after("17:00"))
                                            billPrice = 0;
                                        else if (DateTime.after("14:00"))
                                            billPrice = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                        else
                                            billPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                    }
                                } else {
                                    // In longer rentals only the day that is today follows the
                                    // time rule. Being past 17:00 makes that day free and sets
                                    // isToday, and every other day is charged the full-day price.
                                    if (DateTime.today(pickUpCal)) {
                                        if (DateTime.after("17:00")) {
                                            isToday = true;
                                            billPrice = 0;
                                        } else if (DateTime.after("14:00"))
                                            billPrice = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                        else
                                            billPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                    } else
                                        billPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                }
                                totalCost += billPrice;
                            }

                            pickUpCal.add(Calendar.DATE, 1);
                        }

                        // A free first day is left out of the discount's day count. For example, a
                        // three-day rental checked in after 17:00 looks up the discount for 2
                        // days.
                        int day = isToday ? diff : totalDays;
                        double discount = getDiscount(day);
                        // totalCost2 keeps the sum before the discount; totalCost is discounted
                        // next.
                        double totalCost2 = totalCost;

                        if (discount > 0) {
                            // The discount is a percentage taken off the day prices. For example,
                            // 100 with 10 becomes 90.
                            totalCost -= (totalCost * discount) / 100.0;
                        }

                        double bikeCost = 0;
                        // A different return point adds each bike type's cost to both totals.
                        // Because this comes after the discount, the bike cost is never
                        // discounted.
                        if (clientCheckIn.getStartRentalPoint() != clientCheckIn.getReturnRentalPoint()) {
                            for (RentalProducts rentalProduct : rentalProducts) {
                                bikeCost += App.get().getDB().bikeTypeDao().getBikeCost(rentalProduct.getBikeTypeId());
                            }
                            totalCost += bikeCost;
                            totalCost2 += bikeCost;
                        }
                        // Stores the bike cost, the discounted total and the undiscounted total
                        // for the contract, in that argument order. The bike cost is 0 when the
                        // start and return points match.
                        App.get().getDB().RentalDao().update(bikeCost, totalCost, totalCost2, contractId);
                    } else {
                        // Booked orders are priced at the full-day rate for every day, with no
                        // time-of-day rule.
                        int accountId = App.get().getDB().rentalPointDao().getAccountId(clientCheckIn.getStartRentalPoint());
                        double totalCost = 0;

                        while (pickUpCal.compareTo(returnCal) <= 0) {
                            int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(pickUpCal.getTime()));

                            for (RentalProducts rentalProduct : rentalProducts) {
                                double billPrice;
                                billPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProduct.getBikeTypeId(), periodId);
                                totalCost += billPrice;
                            }
                            pickUpCal.add(Calendar.DATE, 1);
                        }

                        // The discount always uses totalDays here, since no day is made free.
                        double discount = getDiscount(totalDays);
                        double totalCost2 = totalCost;

                        if (discount > 0) {
                            totalCost -= (totalCost * discount) / 100.0;
                        }

                        double bikeCost = 0;
                        // Same one-way bike cost as direct orders, again added after the discount.
                        if (clientCheckIn.getStartRentalPoint() != clientCheckIn.getReturnRentalPoint()) {
                            for (RentalProducts rentalProduct : rentalProducts) {
                                bikeCost += App.get().getDB().bikeTypeDao().getBikeCost(rentalProduct.getBikeTypeId());
                            }
                            totalCost2 += bikeCost;
                            totalCost += bikeCost;
                        }

                        App.get().getDB().RentalDao().update(bikeCost, totalCost, totalCost2, contractId);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure above is logged and hides the summary and Next. Whatever was inserted
            // before it stays, and the dialog is still dismissed below.
            ex.printStackTrace();
            binding.llName.setVisibility(View.GONE);
            binding.llStartDate.setVisibility(View.GONE);
            binding.llEndDate.setVisibility(View.GONE);
            binding.llSource.setVisibility(View.GONE);
            binding.llDestination.setVisibility(View.GONE);
            binding.llDuration.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.INVISIBLE);
        }
        // Runs after both success and failure of the block above, so the progress dialog is always
        // dismissed.
        directRentalViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onFailureBikeCheckIn(String errorMessage) {
        // Dismisses the progress dialog and hides any earlier summary. Removing "order_id" keeps
        // onViewCreated from showing that order again.
        directRentalViewModel.setShowDialog().setValue(false);

        binding.llName.setVisibility(View.GONE);
        binding.llStartDate.setVisibility(View.GONE);
        binding.llEndDate.setVisibility(View.GONE);
        binding.llSource.setVisibility(View.GONE);
        binding.llDestination.setVisibility(View.GONE);
        binding.llDuration.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.INVISIBLE);
        Storage.remove("order_id");

        DialogBox.showOkDialog(requireActivity(),
                getString(R.string.label_client_check_in),
                errorMessage,
                getString(R.string.label_ok),
                1);
    }

    /**
     * Looks up the account's discount percentage for a day count, capped at 14. The first entry
     * whose day equals the count wins, and 0 means none. For example, 20 days looks up the entry
     * for 14, and 5 days with no entry for 5 returns 0.
     */
    private int getDiscount(int diff) {
        List<Discounts> discounts = App.get().getDB().discountDao().get(App.get().getDB().accountDao().getId());
        int day = diff > 14 ? 14 : diff;
        for (Discounts discount : discounts) {
            if (day == discount.getDay()) {
                return discount.getDiscount();
            }
        }

        return 0;
    }
}
