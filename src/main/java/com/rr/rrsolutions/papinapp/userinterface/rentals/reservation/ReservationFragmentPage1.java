/*
 * Runs the first page of a reservation: the user sets a start rental point, an end rental point,
 * pick-up and return dates and a pick-up time, and sees each point's opening and lunch hours plus
 * a highlighted daily-discount button. On Next the choices are checked, written as a new or
 * updated Reservation row whose contract id is kept in Storage, and the page is replaced by
 * ReservationFragmentPage2 with "changed" and "availabilityCheck" flags. When a chosen point's
 * account has no stored Schedule, a fetch chain runs in a fixed order: periods, prices per period,
 * daily discounts, schedule, discount cards. Each step saves its rows on a one-off background
 * executor and starts the next step in finally, and the last step refreshes that point's timings
 * on the main thread. The steps share accountId, selectedKeyValuePair and isStartRentalChanged, so
 * these fields must not change while a chain is running.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.adapters.RentalPointAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.DiscountCardBikeType;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.Periods;
import com.rr.rrsolutions.papinapp.database.model.ProductPrices;
import com.rr.rrsolutions.papinapp.database.model.RentalPoint;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.databinding.FragmentReservationPage1Binding;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCard;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscountCardBikeType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriod;
import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointHours;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointScheduleExceptions;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetDailyDiscountCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPeriodsCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetPricePerPeriodCallBack;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetDiscountCardsCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.EditTextImeBackListener;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Implements the five callback interfaces so it can receive every step of the fetch chain, and
 * View.OnClickListener so one onClick handles the date, time and Next buttons.
 */
public class ReservationFragmentPage1 extends Fragment implements IGetDiscountCardsCallBack, IGetPeriodsCallBack, IRentalPointScheduleCallBack,
        IGetPricePerPeriodCallBack, IGetDailyDiscountCallBack, LifecycleObserver, View.OnClickListener {

    /**
     * Inflated in onCreateView; every view access in this class goes through it.
     */
    private FragmentReservationPage1Binding binding;
    /**
     * Created near the end of onViewCreated; it sends the network fetches of the chain and exposes
     * the LiveData that the progress dialog observers watch.
     */
    private ReservationViewModel reservationViewModel;

    /**
     * Progress dialog opened and closed by the setShowDialog observer; it is null whenever no
     * dialog is open.
     */
    private SweetAlertDialog dialog;

    /**
     * Set to tomorrow in onCreateView and used as the earliest date the start-date picker allows.
     */
    private Calendar bookingCalendar = new GregorianCalendar();
    /**
     * Start and end dates are kept at 00:00:00.000 so comparisons and day counts work on whole
     * days; DatePicker updates change only year, month and day, so the zero time fields stay as
     * they are.
     */
    private Calendar startCalendar = new GregorianCalendar();
    private Calendar endCalendar = new GregorianCalendar();
    /**
     * Only the hour and minute of this calendar are formatted, stored or compared; its date part
     * is never read.
     */
    private Calendar bookingTime = new GregorianCalendar();

    /**
     * Schedule ids of the start and end points' accounts, set by updateStartRentalTimings and
     * updateEndRentalTimings.
     */
    private int startScheduleId = 0;
    private int endScheduleId = 0;
    /**
     * Account whose data the fetch chain saves; every row built in the success callbacks is
     * stamped with it, and it is overwritten each time a start or end point with no stored
     * schedule starts a new chain.
     */
    private int accountId = 0;

    /**
     * Reservation being edited; it is read from Storage and is above 0 only once a reservation has
     * been saved from this page.
     */
    private long contractId = 0;

    private ReservationActivity objReservationActivity;
    /**
     * Tells the end of the fetch chain which side to refresh: true when the start spinner started
     * the chain, false when the end field did.
     */
    private boolean isStartRentalChanged = false;

    /**
     * Sent to page 2 as "changed"; false only when the stored reservation matches what is on
     * screen.
     */
    private boolean isDataChanged = false;

    /**
     * Point whose selection started the current fetch chain; read again when the chain ends to
     * refresh that point's timings.
     */
    private KeyValuePair selectedKeyValuePair = null;

    /**
     * Rental points without hotels, sorted by business name; both the start spinner and the end
     * field resolve their choices against this list.
     */
    private List<RentalPoint> rentalPoints = new ArrayList<>();

    private FragmentManager mFragmentManager = null;

    /**
     * End point matched from the text field; it is cleared on each text change and set again only
     * when the text matches a point exactly.
     */
    private RentalPoint mSelectedEndRentalPoint;

    /**
     * Created fresh on each successful Next press and given the flags bundle before the
     * transaction.
     */
    private ReservationFragmentPage2 reservationFragmentPage2 = null;

    /**
     * Schedule id of the end point's account, looked up on Next for the holiday check.
     */
    private int scheduleId = 0;

    /**
     * onAttach runs before onCreate, so the lifecycle observer added there is removed again here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    /**
     * Keeps the host as a ReservationActivity when it is one; for any other host the field stays
     * null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);

        if (context instanceof ReservationActivity) {
            objReservationActivity = (ReservationActivity) context;
        }
    }


    /**
     * Puts the booking, start and end calendars on tomorrow and sets the pick-up time to 09:00.
     * Example: opened at 15:42 on the 10th, start and end become the 11th at 00:00:00.000, and
     * bookingTime reads 09:00 on the 10th, with its seconds left as they were.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentReservationPage1Binding.inflate(inflater, container, false);

        bookingCalendar.setTime(new Date());
        startCalendar.setTime(new Date());
        endCalendar.setTime(new Date());

        // Moving all three by one day makes tomorrow the default and the earliest date, so a
        // reservation cannot start today.
        bookingCalendar.add(Calendar.DATE, 1);
        startCalendar.add(Calendar.DATE, 1);
        endCalendar.add(Calendar.DATE, 1);

        // Only hour and minute are set; the label shows HH:mm, so the leftover date and seconds
        // have no effect.
        bookingTime.set(Calendar.HOUR_OF_DAY, 9);
        bookingTime.set(Calendar.MINUTE, 0);

        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        // Saved here because the Next handler swaps this fragment for page 2 through the parent
        // manager.
        mFragmentManager = getParentFragmentManager();
        return binding.getRoot();
    }

    /**
     * Fills both rental-point pickers, wires the buttons, loads an existing reservation or sets
     * defaults, then creates the view model and starts the background service. The order matters
     * because the loading step sets the dates and points that the timings and discount display are
     * built from.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnNext.setOnClickListener(this);
        binding.btnSetStartDate.setOnClickListener(this);
        binding.btnSetEndDate.setOnClickListener(this);
        binding.btnTime.setOnClickListener(this);

        // Synchronous database read on the main thread; the list is also used later by
        // checkRentalPoint and selectEndRentalPoint.
        rentalPoints = App.get().getDB().rentalPointDao().getRentalPointsWithOutHotels();

        // Case-insensitive name order from RentalPointComparator; an empty list is left alone.
        if (!rentalPoints.isEmpty()) {
            rentalPoints.sort(new RentalPointComparator());
        }

        // Spinner rows are id/name pairs in the same order as rentalPoints; after the placeholder
        // is inserted, spinner position p maps to rentalPoints index p - 1.
        List<KeyValuePair> startRaPointList = new ArrayList<>();
        for (RentalPoint rentalPoint : rentalPoints) {
            startRaPointList.add(new KeyValuePair(rentalPoint.getId(), rentalPoint.getBusinessName()));
        }

        // List.addFirst only exists on newer platform levels, so older devices use add(0, ...);
        // both put the placeholder with id 0 at position 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            startRaPointList.addFirst(new KeyValuePair(0, getString(R.string.label_select_start_rental_point)));
        } else {
            startRaPointList.add(0, new KeyValuePair(0, getString(R.string.label_select_start_rental_point)));
        }

        CustomArrayAdapter startCustomArrayAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, startRaPointList);
        binding.spStartPoint.setAdapter(startCustomArrayAdapter);

        // The end point is picked from a text field with suggestions, not a spinner, so its list
        // is built from "name, city" labels.
        populateEndRentalPtList(rentalPoints);

        // Default account for the fetch chain until a start or end point changes it.
        accountId = App.get().getDB().accountDao().getId();

        // The user cannot open the start spinner; its selection is only set in code through
        // select().
        binding.spStartPoint.setEnabled(false);
        binding.spStartPoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder and is ignored. If the point's account already has
                // a stored Schedule, the timings come straight from local data; otherwise this
                // records the point and its account and starts the fetch chain with the start-side
                // flag set.
                if (position > 0) {
                    KeyValuePair keyValuePair = (KeyValuePair) binding.spStartPoint.getSelectedItem();
                    // The schedule is looked up by the point's account id, not by the point id, so
                    // points that share an account share the check.
                    Schedule schedule = App.get().getDB().ScheduleDao().get(App.get().getDB().rentalPointDao().getAccountId(keyValuePair.getId()));

                    if (schedule != null) {
                        updateStartRentalTimings(keyValuePair.getId(), keyValuePair.getName());
                    } else {
                        // These three fields must be set before fetchPeriods, because every later
                        // step of the chain reads them.
                        isStartRentalChanged = true;
                        selectedKeyValuePair = keyValuePair;
                        accountId = App.get().getDB().rentalPointDao().getAccountId(keyValuePair.getId());
                        reservationViewModel.fetchPeriods(accountId, ReservationFragmentPage1.this);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The default 0L marks "no reservation yet"; a positive value is written on the first
        // successful Next.
        contractId = Storage.get("reservation_order_id", 0L);

        // Editing path: the stored row restores the dates, time and both points. If the row is
        // missing, the buttons keep their layout text and no point is selected.
        if (contractId > 0) {
            Reservation reservation = App.get().getDB().ReservationDao().get(contractId);
            if (reservation != null) {
                // The stored date strings may carry a time of day, so the hour fields are reset to
                // zero further down after the labels are set.
                startCalendar.setTime(DateTime.parseDate(reservation.getPickUpDate()).getTime());
                endCalendar.setTime(DateTime.parseDate(reservation.getReturnDate()).getTime());

                // The pick-up time is stored as "HH:mm"; for example "08:30" sets hour 8 and
                // minute 30.
                bookingTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(reservation.getPickUpTime().split(":")[0]));
                bookingTime.set(Calendar.MINUTE, Integer.parseInt(reservation.getPickUpTime().split(":")[1]));

                binding.btnSetStartDate.setText(Constants.SDF_RESERVATION.format(startCalendar.getTime()));
                binding.btnSetEndDate.setText(Constants.SDF_RESERVATION.format(endCalendar.getTime()));
                binding.btnTime.setText(Constants.SDF_Time.format(bookingTime.getTime()));

                // Resets to midnight so the end-before-start checks and setDiscount's day count
                // see whole days.
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);

                endCalendar.set(Calendar.HOUR_OF_DAY, 0);
                endCalendar.set(Calendar.MINUTE, 0);
                endCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.MILLISECOND, 0);

                // The discount and fetch steps work with the source point's account.
                accountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getSourceRentalPoint());

                // Selects the stored start point by id; if it is no longer in the list, the
                // placeholder stays selected.
                select(binding.spStartPoint, reservation.getSourceRentalPoint());
                selectEndRentalPoint(reservation.getDestinationRentalPoint());

                // Timings are shown from local data for both stored points, and the matching
                // discount button is highlighted.
                updateStartRentalTimings(reservation.getSourceRentalPoint(), App.get().getDB().rentalPointDao().getRentalPointName(reservation.getSourceRentalPoint()));
                updateEndRentalTimings(reservation.getDestinationRentalPoint(), App.get().getDB().rentalPointDao().getRentalPointName(reservation.getDestinationRentalPoint()));
                setDiscount();
            }
        } else {
            // New reservation: the labels show the default dates and 09:00, and both ends default
            // to the account's own rental point.
            binding.btnSetStartDate.setText(Constants.SDF_RESERVATION.format(startCalendar.getTime()));
            binding.btnSetEndDate.setText(Constants.SDF_RESERVATION.format(endCalendar.getTime()));
            binding.btnTime.setText(Constants.SDF_Time.format(bookingTime.getTime()));

            select(binding.spStartPoint, App.get().getDB().accountDao().getRentalPointId());
            selectEndRentalPoint(App.get().getDB().accountDao().getRentalPointId());
        }
        // Scoped to this fragment; it must exist before initObservable attaches observers and
        // before any fetch step runs.
        reservationViewModel = new ViewModelProvider(this).get(ReservationViewModel.class);
        initObservable();

        // Below Android 13 the service starts at once; from 13 on it starts only when
        // PermissionUtils reports its permissions granted, and otherwise permission is requested
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            new ServiceManagement(requireActivity()).start();
        } else {
            PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), this);
            if (permissionUtils.isPermissionsGranted()) {
                new ServiceManagement(requireActivity()).start();
            } else {
                permissionUtils.requestPermission();
            }
        }
    }

    /**
     * Fills the end-point field with "name, city" labels and sends every way of finishing input
     * (tapping a suggestion, the Done key, the back key) to checkRentalPoint, which turns the text
     * into mSelectedEndRentalPoint.
     */
    private void populateEndRentalPtList(List<RentalPoint> rentalPoints) {

        List<String> endRaPointList = new ArrayList<>();
        for (RentalPoint rentalPoint : rentalPoints) {
            // The label is business name plus getCity, and checkRentalPoint matches against
            // exactly this form.
            endRaPointList.add(rentalPoint.getBusinessName() + getCity(rentalPoint));
        }

        RentalPointAdapter rentalPointAdapter = new RentalPointAdapter(requireActivity(), R.layout.spinner_item, endRaPointList);
        binding.spEndPoint.setAdapter(rentalPointAdapter);

        // The clicked view is the suggestion row's TextView, so its text is the full label to
        // match.
        binding.spEndPoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String rName = ((TextView) view).getText().toString();
                checkRentalPoint(rName);
            }
        });

        binding.spEndPoint.setThreshold(0);

        // Returning false leaves the action unconsumed, so the default Done handling still runs
        // after the match.
        binding.spEndPoint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkRentalPoint(binding.spEndPoint.getText().toString());
                }
                return false;
            }
        });

        binding.spEndPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches clear the error, so the field never shows an error marker.
                if (s.toString().equalsIgnoreCase("")) {
                    binding.spEndPoint.setError(null);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_info);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    binding.spEndPoint.setError(null);
                }
                // Any edit, including a setText from code, clears the matched point, so a
                // half-typed name cannot keep an earlier match.
                mSelectedEndRentalPoint = null;
            }
        });


        // Pressing back to close the keyboard also triggers a match on the current text.
        binding.spEndPoint.setOnEditTextImeBackListener(new EditTextImeBackListener() {

            @Override
            public void onImeBack(EditText ctrl, String text) {
                checkRentalPoint(text);
            }
        });

        // The local copy is needed because setText fires afterTextChanged, which sets the field to
        // null; it is restored right after.
        RentalPoint rentalPoint = mSelectedEndRentalPoint;
        if (rentalPoint != null) {
            binding.spEndPoint.setText(rentalPoint.getBusinessName());
            binding.spEndPoint.setError(null);
            mSelectedEndRentalPoint = rentalPoint;
            binding.spEndPoint.dismissDropDown();
        }

        // Moves focus off the end field after setup.
        binding.dummyEditText.requestFocus();

    }

    /**
     * Returns ", " plus the city, or an empty string when the city is null or empty; for example
     * name "Central" and city "Town" give the label "Central, Town".
     */
    private String getCity(RentalPoint rentalPoint) {
        if (rentalPoint.getCity() != null && !rentalPoint.getCity().equalsIgnoreCase("")) {
            return ", " + rentalPoint.getCity();
        } else {
            return "";
        }
    }

    /**
     * Finds the point by id, shows its name and city, and selects it. If no point has that id,
     * nothing changes.
     */
    private void selectEndRentalPoint(int id) {
        for (RentalPoint rentalPoint : rentalPoints) {
            if (rentalPoint.getId() == id) {
                // setText triggers afterTextChanged, which clears mSelectedEndRentalPoint, so the
                // assignment two lines down must stay after this call.
                binding.spEndPoint.setText(rentalPoint.getBusinessName() + getCity(rentalPoint) + "\n\n\n");
                binding.spEndPoint.setError(null);
                mSelectedEndRentalPoint = rentalPoint;
                binding.spEndPoint.dismissDropDown();
                break;
            }
        }
    }


    /**
     * Compares the typed or picked text with each "name, city" label ignoring case and takes the
     * first match. With no match nothing happens, and the point stays null because the text change
     * already cleared it.
     */
    private void checkRentalPoint(String rName) {
        for (RentalPoint rentalPoint : rentalPoints) {
            if ((rentalPoint.getBusinessName() + getCity(rentalPoint)).equalsIgnoreCase(rName)) {
                mSelectedEndRentalPoint = rentalPoint;
                binding.spEndPoint.dismissDropDown();
                UIUtil.hideKeyboard(requireActivity(), binding.spEndPoint);
                if (mSelectedEndRentalPoint != null) {
                    binding.spEndPoint.setError(null);
                }


                KeyValuePair keyValuePair = new KeyValuePair(mSelectedEndRentalPoint.getId(), mSelectedEndRentalPoint.getBusinessName());
                // Same rule as the start spinner: if the account has a stored schedule, show the
                // timings now; otherwise start the fetch chain.
                Schedule schedule = App.get().getDB().ScheduleDao().get(App.get().getDB().rentalPointDao().getAccountId(keyValuePair.getId()));

                if (schedule != null) {
                    updateEndRentalTimings(keyValuePair.getId(), keyValuePair.getName());
                } else {
                    // False marks the chain as started from the end side; accountId switches to
                    // the end point's account for every step.
                    isStartRentalChanged = false;
                    selectedKeyValuePair = keyValuePair;
                    accountId = App.get().getDB().rentalPointDao().getAccountId(keyValuePair.getId());
                    reservationViewModel.fetchPeriods(accountId, ReservationFragmentPage1.this);
                }
                break;
            }
        }

    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    private void initObservable() {
        reservationViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                // true opens a new non-cancelable progress dialog and false dismisses it; null is
                // ignored, and a false with no open dialog does nothing.
                if (isShow != null) {
                    if (isShow) {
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

        reservationViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // A message updates the title of the open dialog only; it is dropped when no
                // dialog is open or the text is null or empty.
                if (message != null && !message.equalsIgnoreCase("")) {
                    if (dialog != null) {
                        dialog.setTitle(message);
                    }
                }
            }
        });
    }


    /**
     * Four separate checks on the clicked view's id; each button opens its own dialog or runs
     * Next.
     */
    @Override
    public void onClick(View v) {
        // The start picker opens on the current start date and cannot go before tomorrow.
        if (v.getId() == R.id.btn_set_start_date) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), R.style.AppTheme2, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    startCalendar.set(year, monthOfYear, dayOfMonth);
                    binding.btnSetStartDate.setText(Constants.SDF_RESERVATION.format(startCalendar.getTime()));

                    // Keeps end on or after start: for example, with start on the 12th and end on
                    // the 10th, picking the 15th as start moves the end to the 15th as well.
                    if (endCalendar.compareTo(startCalendar) < 0) {
                        endCalendar.set(year, monthOfYear, dayOfMonth);
                        binding.btnSetEndDate.setText(Constants.SDF_RESERVATION.format(endCalendar.getTime()));
                    }

                    // Opening hours depend on the day, so start timings are read again for the new
                    // date, unless the placeholder is selected.
                    KeyValuePair keyValuePair = (KeyValuePair) binding.spStartPoint.getSelectedItem();
                    if (keyValuePair.getId() > 0) {
                        updateStartRentalTimings(keyValuePair.getId(), keyValuePair.getName());
                    }
                    setDiscount();
                }
            }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));

            // Both calendars are at midnight, so the minimum is tomorrow's whole day.
            datePickerDialog.getDatePicker().setMinDate(bookingCalendar.getTimeInMillis());
            datePickerDialog.setCancelable(false);
            datePickerDialog.show();
        }

        // The end picker cannot go before the start date, so this handler needs no
        // end-before-start fix.
        if (v.getId() == R.id.btn_set_end_date) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), R.style.AppTheme2, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    endCalendar.set(year, monthOfYear, dayOfMonth);
                    binding.btnSetEndDate.setText(Constants.SDF_RESERVATION.format(endCalendar.getTime()));

                    // End timings are refreshed only if an end point has been matched.
                    if (mSelectedEndRentalPoint != null) {
                        updateEndRentalTimings(mSelectedEndRentalPoint.getId(), mSelectedEndRentalPoint.getBusinessName());
                    }
                    setDiscount();
                }
            }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
            datePickerDialog.setCancelable(false);
            datePickerDialog.show();
        }

        // 24-hour picker; the new time is stored in bookingTime and shown on the button, with no
        // other refresh.
        if (v.getId() == R.id.btn_time) {
            TimePickerDialog timePickerDialog = new TimePickerDialog(requireActivity(), R.style.AppTheme2, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    bookingTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    bookingTime.set(Calendar.MINUTE, minute);
                    binding.btnTime.setText(Constants.SDF_Time.format(bookingTime.getTime()));
                }
            }, bookingTime.get(Calendar.HOUR_OF_DAY), bookingTime.get(Calendar.MINUTE), true);

            timePickerDialog.setCancelable(false);
            timePickerDialog.show();
        }

        // isValid guarantees that a start point is selected and that mSelectedEndRentalPoint is
        // set, which the next lines need.
        if (v.getId() == R.id.btn_next) {
            if (isValid()) {
                reservationFragmentPage2 = new ReservationFragmentPage2();

                KeyValuePair keyValuePair = (KeyValuePair) binding.spStartPoint.getSelectedItem();
                int rentalId = mSelectedEndRentalPoint.getId();

                // The holiday check is done for the return date at the end point's account.
                scheduleId = App.get().getDB().ScheduleDao().getScheduleId(App.get().getDB().rentalPointDao().getAccountId(rentalId));

                boolean isHoliday = DateTime.isHoliday(requireActivity(), App.get().getDB().rentalPointDao().getAccountId(rentalId), scheduleId, endCalendar, true);

                Bundle bundle = new Bundle();

                // On a holiday the handler stops here, with no save and no navigation.
                if (!isHoliday) {
                    if (contractId > 0) {
                        Reservation reservation = App.get().getDB().ReservationDao().get(contractId);
                        if (reservation != null) {
                            // The reservation counts as unchanged only when destination, pick-up
                            // date, return date and pick-up time all equal the stored strings; the
                            // source point is not part of this check.
                            if (rentalId == reservation.getDestinationRentalPoint() &&
                                    Constants.SDF_UTC.format(startCalendar.getTime()).equalsIgnoreCase(reservation.getPickUpDate()) &&
                                    Constants.SDF_UTC.format(endCalendar.getTime()).equalsIgnoreCase(reservation.getReturnDate()) &&
                                    Constants.SDF_Time.format(bookingTime.getTime()).equalsIgnoreCase(reservation.getPickUpTime())) {
                                isDataChanged = false;
                            } else {
                                isDataChanged = true;
                            }
                        } else {
                            isDataChanged = true;
                        }
                    } else {
                        isDataChanged = true;
                    }
                    bundle.putBoolean("changed", isDataChanged);

                    // One is added to the day count from now to the start date.
                    long difference = DateTime.getUnitBetweenDates(new Date(), startCalendar.getTime(), TimeUnit.DAYS) + 1;

                    boolean isAvailabilityCheck = false;

                    // The check is requested only when the helper returned 1 or less, so
                    // difference is 2 or less.
                    if (difference < 3) {
                        isAvailabilityCheck = true;
                    }
                    bundle.putBoolean("availabilityCheck", isAvailabilityCheck);

                    // An existing contract updates its row in place. A new one gets a fresh id
                    // that is saved to Storage before the insert, so later visits to this page
                    // take the editing path.
                    if (contractId > 0) {
                        App.get().getDB().ReservationDao().update(Constants.SDF_UTC.format(startCalendar.getTime()), Constants.SDF_UTC.format(endCalendar.getTime()),
                                Constants.SDF_Time.format(bookingTime.getTime()), keyValuePair.getId(), rentalId, contractId);
                    } else {
                        contractId = DateTime.getContractId();
                        Storage.save("reservation_order_id", contractId);

                        Reservation reservation = new Reservation();
                        reservation.setContractId(contractId);
                        reservation.setSourceRentalPoint(keyValuePair.getId());
                        reservation.setDestinationRentalPoint(rentalId);
                        reservation.setPickUpDate(Constants.SDF_UTC.format(startCalendar.getTime()));
                        reservation.setReturnDate(Constants.SDF_UTC.format(endCalendar.getTime()));
                        reservation.setPickUpTime(Constants.SDF_Time.format(bookingTime.getTime()));
                        // New rows start with upload status NONE, stored as its ordinal.
                        reservation.setIsUploaded(UploadStatus.NONE.ordinal());
                        App.get().getDB().ReservationDao().insert(reservation);
                    }
                    reservationFragmentPage2.setArguments(bundle);
                    // The replace is not added to the back stack in this transaction.
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, reservationFragmentPage2).commit();
                }
            }
        }
    }

    /**
     * Checks in order and stops at the first failure, each with its own message dialog: start
     * point chosen, end point matched, end not before start.
     */
    private boolean isValid() {
        if (binding.spStartPoint.getSelectedItemPosition() == 0) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.activity_title_reservations),
                    getString(R.string.dialog_err_start_rental_point), getString(R.string.label_ok), 1);
            return false;
        } else if (mSelectedEndRentalPoint == null) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.activity_title_reservations),
                    getString(R.string.dialog_err_end_rental_point), getString(R.string.label_ok), 1);
            return false;
        } else if (endCalendar.getTime().compareTo(startCalendar.getTime()) < 0) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.activity_title_reservations),
                    getString(R.string.dialog_error_wrong_date), getString(R.string.label_ok), 1);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Linear search by KeyValuePair id; the first match is selected and the search stops. Without
     * a match the selection stays as it is.
     */
    private void select(Spinner sp, int id) {

        for (int i = 0; i < sp.getCount(); i++) {
            if (((KeyValuePair) sp.getItemAtPosition(i)).getId() == id) {
                sp.setSelection(i, true);
                break;
            }
        }
    }

    /**
     * Counts rental days including both ends and highlights the one button whose percentage
     * matches the discount for that length.
     */
    private void setDiscount() {

        // If start is after end, all four buttons are reset instead.
        if (startCalendar.getTime().compareTo(endCalendar.getTime()) <= 0) {
            long getDiff = endCalendar.getTime().getTime() - startCalendar.getTime().getTime();

            // Rounding to whole days absorbs daylight-saving shifts: start on the 11th and end on
            // the 13th gives about 2 days of milliseconds (47, 48 or 49 hours), which rounds to 2,
            // plus 1 makes 3 days.
            int durationInDay = (int) Math.round(getDiff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
            int discount = getDiscount(durationInDay);

            // Only 20, 30, 40 and 50 have a button; any other positive discount leaves the buttons
            // as they were.
            if (discount > 0) {
                if (discount == 20) {
                    binding.btnTwenty.setBackgroundResource(R.drawable.button_bg_selected);
                    binding.btnThirty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnFourty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnFifty.setBackgroundResource(R.drawable.button_bg);

                    binding.btnTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                    binding.btnThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnFourty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnFifty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                }
                if (discount == 30) {
                    binding.btnTwenty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnThirty.setBackgroundResource(R.drawable.button_bg_selected);
                    binding.btnFourty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnFifty.setBackgroundResource(R.drawable.button_bg);

                    binding.btnTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                    binding.btnFourty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnFifty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                }
                if (discount == 40) {
                    binding.btnTwenty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnThirty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnFourty.setBackgroundResource(R.drawable.button_bg_selected);
                    binding.btnFifty.setBackgroundResource(R.drawable.button_bg);

                    binding.btnTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnFourty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                    binding.btnFifty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                }
                if (discount == 50) {
                    binding.btnTwenty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnThirty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnFourty.setBackgroundResource(R.drawable.button_bg);
                    binding.btnFifty.setBackgroundResource(R.drawable.button_bg_selected);

                    binding.btnTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnFourty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnFifty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                }
            } else {

                // A discount of 0 resets all four buttons to the normal look.
                binding.btnTwenty.setBackgroundResource(R.drawable.button_bg);
                binding.btnThirty.setBackgroundResource(R.drawable.button_bg);
                binding.btnFourty.setBackgroundResource(R.drawable.button_bg);
                binding.btnFifty.setBackgroundResource(R.drawable.button_bg);

                binding.btnTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                binding.btnThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                binding.btnFourty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                binding.btnFifty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            }
        } else {
            // Start after end: no day count is possible, so all buttons reset.
            binding.btnTwenty.setBackgroundResource(R.drawable.button_bg);
            binding.btnThirty.setBackgroundResource(R.drawable.button_bg);
            binding.btnFourty.setBackgroundResource(R.drawable.button_bg);
            binding.btnFifty.setBackgroundResource(R.drawable.button_bg);

            binding.btnTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnFourty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnFifty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        }
    }

    /**
     * Shows the start point's name, its opening hours for the start date and, when set, its lunch
     * break. Both the schedule id and the hours are looked up through the point's account.
     */
    private void updateStartRentalTimings(int rentalPointId, String rentalPointName) {
        binding.txtStartRentalPoint.setText(rentalPointName);

        startScheduleId = App.get().getDB().ScheduleDao().getScheduleId(App.get().getDB().rentalPointDao().getAccountId(rentalPointId));

        // The hours are read for startCalendar's date, so a date change needs a new call to pick
        // up that day's hours.
        RentalPointHours rentalPointHours = DateTime.getRentalPointHours(
                App.get().getDB().rentalPointDao().getAccountId(rentalPointId), startCalendar);

        binding.txtStartRentalPointOpeningHour.setText(
                String.format("%s - %s", rentalPointHours.getOpeningHour(), rentalPointHours.getClosingHours()));

        // A null, empty or blank lunch start counts as no lunch break.
        if (rentalPointHours.getStartLunchTime() != null && !rentalPointHours.getStartLunchTime().trim().equalsIgnoreCase("")) {
            binding.txtStartLunchTime.setVisibility(View.VISIBLE);
            binding.txtStartRentalPointLunchHour.setVisibility(View.VISIBLE);
            binding.txtStartRentalPointLunchHour.setText(String.format("%s - %s", rentalPointHours.getStartLunchTime(), rentalPointHours.getEndLunchTime()));
            // With a lunch break, the time button shows the opening hour and bookingTime takes
            // that hour and minute. The opening hour must be "HH:mm".
            binding.btnTime.setText(rentalPointHours.getOpeningHour());
            bookingTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(rentalPointHours.getOpeningHour().split(":")[0]));
            bookingTime.set(Calendar.MINUTE, Integer.parseInt(rentalPointHours.getOpeningHour().split(":")[1]));
        } else {
            // INVISIBLE, not GONE, so the layout keeps its space whether or not a lunch break is
            // shown.
            binding.txtStartLunchTime.setVisibility(View.INVISIBLE);
            binding.txtStartRentalPointLunchHour.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Same steps as the start side but for the end date and end point; the pick-up time is never
     * changed here.
     */
    private void updateEndRentalTimings(int rentalPointId, String rentalPointName) {
        binding.txtEndRentalPoint.setText(rentalPointName);

        endScheduleId = App.get().getDB().ScheduleDao().getScheduleId(App.get().getDB().rentalPointDao().getAccountId(rentalPointId));

        RentalPointHours rentalPointHours = DateTime.getRentalPointHours(App.get().getDB().rentalPointDao().getAccountId(rentalPointId), endCalendar);
        binding.txtEndRentalPointOpeningHour.setText(
                String.format("%s - %s", rentalPointHours.getOpeningHour(), rentalPointHours.getClosingHours()));
        // A null or blank lunch start hides the end lunch labels.
        if (rentalPointHours.getStartLunchTime() != null && !rentalPointHours.getStartLunchTime().trim().equalsIgnoreCase("")) {
            binding.txtEndLunchTime.setVisibility(View.VISIBLE);
            binding.txtEndRentalPointLunchHour.setVisibility(View.VISIBLE);
            binding.txtEndRentalPointLunchHour.setText(
                    String.format("%s - %s", rentalPointHours.getStartLunchTime(), rentalPointHours.getEndLunchTime()));

        } else {
            binding.txtEndLunchTime.setVisibility(View.INVISIBLE);
            binding.txtEndRentalPointLunchHour.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * First step of the chain: turns each period into a Periods row for accountId and saves them.
     * An empty list ends the chain with nothing saved and no later step.
     */
    @Override
    public void onSuccessPeriods(List<ProductPeriods> productPeriods) {
        if (!productPeriods.isEmpty()) {

            List<Periods> periodsList = new ArrayList<>();

            for (ProductPeriods productPeriod : productPeriods) {
                Periods periods = new Periods();

                periods.setAccountId(accountId);
                periods.setSeasonId(productPeriod.getId());
                periods.setStartDate(productPeriod.getStartDate());
                periods.setEndDate(productPeriod.getEndDate());
                periodsList.add(periods);
            }

            fetchPeriods(periodsList);
        }
    }

    /**
     * No action on failure, so the chain stops and no timings are refreshed.
     */
    @Override
    public void onFailurePeriods(String message) {
    }

    /**
     * The next request is sent in finally, so it goes out even when the insert throws. The executor
     * is shut down after the task is submitted, so this method returns without waiting for the
     * insert and the request.
     */
    private void fetchPeriods(List<Periods> periodsList) {
        // A new single-thread executor per call; because shutdown follows the submit, the thread
        // ends once this one task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().PeriodsDao().insert(periodsList);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reservationViewModel.fetchPricePerPeriods(accountId, ReservationFragmentPage1.this);
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Flattens nested prices into one row per period and bike type; for example 2 periods with 3
     * bike types each give 6 rows. An empty list ends the chain.
     */
    @Override
    public void onSuccessPricePeriod(List<PricePeriods> pricePeriods) {
        if (!pricePeriods.isEmpty()) {
            List<ProductPrices> productPrices = new ArrayList<>();
            for (PricePeriods pricePeriod : pricePeriods) {
                // Each row takes its period id from the outer entry and its bike type and prices
                // from the inner one.
                List<PricePeriod> pp = pricePeriod.getPricePeriodList();
                for (PricePeriod period : pp) {
                    ProductPrices pricesPerPeriod = new ProductPrices();
                    pricesPerPeriod.setAccountId(accountId);
                    pricesPerPeriod.setPeriodId(pricePeriod.getPeriodId());
                    pricesPerPeriod.setBikeTypeId(period.getBikeTypeId());
                    pricesPerPeriod.setFullDay(period.getFullDay());
                    pricesPerPeriod.setHalfDay(period.getHalfDay());
                    pricesPerPeriod.setHourPrice(period.getHourPrice());
                    productPrices.add(pricesPerPeriod);
                }
            }
            fetchPricePerPeriods(productPrices);
        }
    }

    @Override
    public void onFailurePricePeriod(String message) {
    }

    /**
     * Saves the price rows in the background and, in finally, asks for the daily discounts, so
     * that step runs even if the insert throws.
     */
    private void fetchPricePerPeriods(List<ProductPrices> productPrices) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().PricesPerPeriodDao().insert(productPrices);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reservationViewModel.fetchDailyDiscount(accountId, ReservationFragmentPage1.this);
                }
            }
        });
        executor.shutdown();
    }

    /**
     * One row per discount day for accountId. An empty list skips the save and fetches the
     * schedule directly.
     */
    @Override
    public void onSuccessDailyDiscount(List<BikeDiscounts> bikeDiscountsList) {
        if (!bikeDiscountsList.isEmpty()) {
            List<Discounts> discounts = new ArrayList<>();
            for (BikeDiscounts bikeDiscounts : bikeDiscountsList) {
                Discounts discounts1 = new Discounts();
                discounts1.setAccountId(accountId);
                discounts1.setDay(bikeDiscounts.getDay());
                discounts1.setDiscountId(bikeDiscounts.getId());
                discounts1.setDiscount(bikeDiscounts.getDiscount());
                discounts.add(discounts1);
            }
            fetchDailyDiscounts(discounts);
        } else {
            reservationViewModel.fetchRentalPointSchedule(accountId, ReservationFragmentPage1.this);
        }
    }

    /**
     * No action on failure; the schedule and discount-card steps do not run.
     */
    @Override
    public void onFailureDailyDiscount(String message) {

    }

    /**
     * Saves the discount rows and then, in finally, fetches the schedule; getDiscount later reads
     * these rows.
     */
    private void fetchDailyDiscounts(List<Discounts> discountsList) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().discountDao().insert(discountsList);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reservationViewModel.fetchRentalPointSchedule(accountId, ReservationFragmentPage1.this);
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Last step of the chain: builds discount-card rows and their bike-type rows, then saves them
     * and refreshes timings. An empty list refreshes the timings of the point that started the
     * chain right away, with nothing saved.
     */
    @Override
    public void onSuccessDiscountCard(List<BikeDiscountCard> bikeDiscountCardList) {
        if (!bikeDiscountCardList.isEmpty()) {
            List<DiscountCard> discountCards = new ArrayList<>();
            List<DiscountCardBikeType> discountCardBikeTypes = new ArrayList<>();

            for (BikeDiscountCard discountCard : bikeDiscountCardList) {
                DiscountCard card = new DiscountCard();
                card.setId(discountCard.getId());
                card.setName(discountCard.getName());
                card.setAccountId(accountId);
                discountCards.add(card);

                // Bike-type rows keep the card id from the response, which links them to the cards
                // saved beside them.
                List<BikeDiscountCardBikeType> bikeDiscountCardBikeTypes = discountCard.getBikeDiscountCardBikeTypeList();

                for (BikeDiscountCardBikeType discountCardBikeType : bikeDiscountCardBikeTypes) {
                    DiscountCardBikeType bikeType = new DiscountCardBikeType();
                    bikeType.setId(discountCardBikeType.getId());
                    bikeType.setBikeTypeId(discountCardBikeType.getBikeTypeId());
                    bikeType.setDiscountCardId(discountCardBikeType.getDiscountCardId());
                    bikeType.setPrice(discountCardBikeType.getPrice());
                    discountCardBikeTypes.add(bikeType);
                }
            }
            fetchDiscountCards(discountCards, discountCardBikeTypes);
        } else {
            // The flag picks which side's labels to refresh for the stored point.
            if (isStartRentalChanged) {
                updateStartRentalTimings(selectedKeyValuePair.getId(), selectedKeyValuePair.getName());
            } else {
                updateEndRentalTimings(selectedKeyValuePair.getId(), selectedKeyValuePair.getName());
            }
        }
    }

    /**
     * Dismisses the progress dialog; no timings are refreshed.
     */
    @Override
    public void onFailureDiscountCard() {
        dialog.dismissWithAnimation();
    }

    /**
     * Saves cards and bike types, skipping either insert when its list is empty. Timings are
     * refreshed in finally, so they still update if an insert throws.
     */
    private void fetchDiscountCards(List<DiscountCard> discountCards, List<DiscountCardBikeType> discountCardBikeTypeList) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!discountCards.isEmpty()) {
                        App.get().getDB().DiscountCardDao().insert(discountCards);
                    }

                    if (!discountCardBikeTypeList.isEmpty()) {
                        App.get().getDB().DiscountCardBikeTypeDao().insert(discountCardBikeTypeList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Timings are refreshed on the main thread once the cards are stored
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (isStartRentalChanged) {
                                updateStartRentalTimings(selectedKeyValuePair.getId(), selectedKeyValuePair.getName());
                            } else {
                                updateEndRentalTimings(selectedKeyValuePair.getId(), selectedKeyValuePair.getName());
                            }
                        }
                    });
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Maps the fetched schedule and its exceptions to database rows for accountId and saves them.
     * Once saved, the next pick of a point in this account finds its Schedule and skips the chain.
     */
    @Override
    public void onSuccessSchedule(RentalPointSchedule rentalPointSchedule) {
        Schedule schedule = new Schedule();
        List<ScheduleException> scheduleExceptions = new ArrayList<>();

        schedule.setId(rentalPointSchedule.getId());
        schedule.setStartHour(rentalPointSchedule.getStartHour());
        schedule.setEndHour(rentalPointSchedule.getEndHour());
        schedule.setLunchBreakStart(rentalPointSchedule.getLunchBreakStart());
        schedule.setLunchBreakEnd(rentalPointSchedule.getLunchBreakEnd());
        // The opening days are joined with no separator; for example elements 1, 2 and 3 are
        // stored as "123".
        schedule.setOpeningDays(TextUtils.join("", rentalPointSchedule.getOpeningDays()));
        schedule.setBadWeather(rentalPointSchedule.getBadWeather());
        schedule.setAccountId(accountId);

        // Each exception keeps the schedule id given in the response, not the one set on the
        // parent row.
        if (!rentalPointSchedule.getRentalPointScheduleExceptionsList().isEmpty()) {
            List<RentalPointScheduleExceptions> exceptionsList = rentalPointSchedule.getRentalPointScheduleExceptionsList();
            for (RentalPointScheduleExceptions exceptions : exceptionsList) {
                ScheduleException scheduleException = new ScheduleException();
                scheduleException.setScheduleId(exceptions.getRentalPointScheduleId());
                scheduleException.setStartDay(exceptions.getStartDay());
                scheduleException.setEndDay(exceptions.getEndDay());
                scheduleException.setStartHour(exceptions.getStartHour());
                scheduleException.setEndHour(exceptions.getEndHour());
                scheduleException.setLunchBreakStart(exceptions.getLunchBreakStart());
                scheduleException.setLunchBreakEnd(exceptions.getLunchBreakEnd());
                scheduleException.setOpeningDays(TextUtils.join("", exceptions.getOpeningDays()));
                scheduleException.setBadWeather(exceptions.getBadWeather());
                scheduleExceptions.add(scheduleException);

            }
        }

        fetchSchedules(schedule, scheduleExceptions);
    }

    /**
     * No action on failure, so discount cards are not fetched and no timings are refreshed.
     */
    @Override
    public void onFailureSchedule() {

    }

    /**
     * Inserts the schedule before its exceptions, then requests discount cards in finally, so the
     * chain continues even if saving fails.
     */
    private void fetchSchedules(Schedule schedule, List<ScheduleException> scheduleExceptions) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    App.get().getDB().ScheduleDao().insert(schedule);
                    if (!scheduleExceptions.isEmpty()) {
                        App.get().getDB().ScheduleExceptionsDao().insert(scheduleExceptions);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reservationViewModel.fetchDiscountCards(accountId, ReservationFragmentPage1.this);
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Finds the discount for a rental length from the start point's daily-discount rows; returns 0
     * when no row matches.
     */
    private int getDiscount(int durationInDay) {
        KeyValuePair keyValuePair = (KeyValuePair) binding.spStartPoint.getSelectedItem();
        // Discounts belong to the start point's account, even when the chain that saved them ran
        // for the end point.
        List<Discounts> discounts = App.get().getDB().discountDao().get(App.get().getDB().rentalPointDao().getAccountId(keyValuePair.getId()));
        int days = 0;
        // Rentals longer than 14 days use the 14-day discount
        if (durationInDay > 14) {
            days = 14;
        } else {
            days = durationInDay;
        }
        // Returns the first row whose day equals the capped length; for example 20 days is capped
        // to 14 and matches the row for day 14.
        for (Discounts discount : discounts) {
            if (days == discount.getDay()) {
                return discount.getDiscount();
            }
        }
        return 0;
    }

    /**
     * Orders rental points by business name ignoring case; used once to sort rentalPoints before
     * the pickers are built.
     */
    public class RentalPointComparator implements Comparator<RentalPoint> {
        @Override
        public int compare(RentalPoint left, RentalPoint right) {
            return left.getBusinessName().compareToIgnoreCase(right.getBusinessName());
        }
    }
}
