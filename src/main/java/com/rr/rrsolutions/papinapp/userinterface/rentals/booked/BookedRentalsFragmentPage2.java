/*
 * Runs the second page of a booked-rental flow. It collects the customer's contact data, a start
 * and an end rental point and a date range, prefilled from a stored rental or reservation whose id
 * is kept in Storage. On Next it saves the form as a Rental row and replaces itself with page 3.
 * onViewCreated builds the point lists and the prefill; the end-point box, its text watcher and
 * checkRentalPoint keep mSelectedEndRentalPoint in step with the typed text; the two date pickers
 * edit the shared startCalendar and endCalendar. onClick validates, fetches the destination's
 * schedule through the view model when it is not stored locally, and reaches moveToNext either
 * directly or from the schedule callback after a background insert.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.adapters.RentalPointAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalPoint;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.databinding.FragmentBookedRentalsPage2Binding;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointScheduleExceptions;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.EditTextImeBackListener;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class BookedRentalsFragmentPage2 extends Fragment implements View.OnClickListener, LifecycleObserver, IRentalPointScheduleCallBack {

    /**
     * View binding inflated in onCreateView; every view access in this class goes through it, so
     * the methods here only work while the view exists.
     */
    private FragmentBookedRentalsPage2Binding binding;

    /**
     * Inclusive day count of the booking, where a same-day booking gives 1. The date pickers
     * update it, but moveToNext recomputes it from the two calendars before it is saved as the
     * rental's total days.
     */
    private long dayDIff = 1;
    /**
     * Order id read from Storage under "booked_order_id", where 0 means none and no prefill
     * happens. It is also the key for the rental update or insert and for the reservation cost
     * lookups in moveToNext.
     */
    private long contractId = 0;
    private int accountId = 0;
    /**
     * Account that owns the chosen end point, set in onClick only when start and end points
     * differ; moveToNext and onSuccessSchedule both read it, so it must be set before either runs.
     */
    private int destinationAccountId = 0;
    /**
     * Starts as the schedule of the current account; moveToNext overwrites it with the destination
     * account's schedule before the holiday check.
     */
    private int scheduleId = 0;

    String TAG = "BookedRentalFragmentPage2";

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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBookedRentalsPage2Binding.inflate(inflater, container, false);
        // Kept for moveToNext, which replaces this page with page 3 in the activity's fragment
        // container.
        mFragmentManager = getParentFragmentManager();

        binding.btnSetStartDate.setOnClickListener(this);
        binding.btnSetEndDate.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        accountId = App.get().getDB().accountDao().getId();
        scheduleId = App.get().getDB().ScheduleDao().getScheduleId(accountId);
        // Created once per view creation and reused by moveToNext as the target of the replace
        // transaction.
        bookedRentalsFragmentPage3 = new BookedRentalsFragmentPage3();

        // Both date buttons start at today; they are overwritten below only when a stored order is
        // found.
        binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(new Date()));
        binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(new Date()));
        // The same list feeds the start spinner, the end-point suggestions and the id lookups in
        // select, selectEndRentalPoint and checkRentalPoint.
        rentalPoints = App.get().getDB().rentalPointDao().getRentalPointsWithOutHotels();
        // Links the country-code picker to the mobile box; the phone is later read back through
        // the picker as one number with a plus sign.
        binding.spCountryCode.registerCarrierNumberEditText(binding.editTextMobile);

        // Sorting by business name, ignoring case, gives the start spinner and the end suggestions
        // the same order.
        if (!rentalPoints.isEmpty())
            rentalPoints.sort(new RentalPointComparator());
        List<KeyValuePair> items = new ArrayList<>();
        for (RentalPoint rentalPoint : rentalPoints) {
            items.add(new KeyValuePair(rentalPoint.getId(), rentalPoint.getBusinessName()));
        }
        // Each spinner item carries the rental point id with its business name, which select,
        // onClick and moveToNext read back by casting the item to KeyValuePair.
        CustomArrayAdapter dataAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, items);
        binding.btnSetStartPoint.setAdapter(dataAdapter);
        // The start point cannot be changed by the user; it shows whatever select picks from the
        // stored order, or the first point when there is none.
        binding.btnSetStartPoint.setEnabled(false);
        // Must run before selectEndRentalPoint below, because it registers the text watcher that
        // clears the end-point selection on every text change.
        populateEndRentalPtList(rentalPoints);

        try {
            Calendar startCalendar1, endCalendar1, todayCalendar;
            // With the default 0L no order is stored; the whole prefill block is then skipped and
            // the form starts empty with today's dates.
            contractId = Storage.get("booked_order_id", 0L);
            if (contractId > 0) {
                // Prefill from an existing rental, otherwise from the reservation
                Rental rental = App.get().getDB().RentalDao().get(contractId);
                // A rental row takes precedence over a reservation with the same id; the
                // reservation is read only when no rental row exists.
                if (rental != null) {
                    firstName = rental.getFirst();
                    lastName = rental.getLast();
                    // The name box shows "first last". moveToNext reads both name boxes and drops
                    // a trailing last name from this one.
                    binding.editTextFistName.setText(firstName + " " + lastName);
                    binding.editTextLastName.setText(rental.getLast());
                    binding.editTextEmail.setText(rental.getEmail());
                    // A number starting with "+" is handed to the country-code picker as a full
                    // number; anything else goes into the mobile box as it is.
                    if (rental.getPhone() != null && !rental.getPhone().isEmpty()) {
                        if (!rental.getPhone().startsWith("+"))
                            binding.editTextMobile.setText(rental.getPhone());
                        else
                            binding.spCountryCode.setFullNumber(rental.getPhone());
                    }
                    binding.editTextIdNumber.setText(rental.getIdNumber());

                    // Both calls take rental point ids and leave their control unchanged if the id
                    // is not in the loaded list.
                    select(binding.btnSetStartPoint, rental.getSourceRentalPoint());
                    selectEndRentalPoint(rental.getDestinationRentalPoint());

                    startCalendar1 = new GregorianCalendar();
                    endCalendar1 = new GregorianCalendar();
                    todayCalendar = new GregorianCalendar();

                    startCalendar1.setTime(Constants.SDF_UTC.parse(rental.getPickUpDate()));
                    endCalendar1.setTime(Constants.SDF_UTC.parse(rental.getReturnDate()));

                    todayCalendar.setTime(new Date());

                    // All three calendars are cut to midnight so that compareTo below only tests
                    // whether today is the stored pick-up day, not the time of day.
                    startCalendar1.set(Calendar.HOUR_OF_DAY, 0);
                    startCalendar1.set(Calendar.MINUTE, 0);
                    startCalendar1.set(Calendar.SECOND, 0);
                    startCalendar1.set(Calendar.MILLISECOND, 0);

                    endCalendar1.set(Calendar.HOUR_OF_DAY, 0);
                    endCalendar1.set(Calendar.MINUTE, 0);
                    endCalendar1.set(Calendar.SECOND, 0);
                    endCalendar1.set(Calendar.MILLISECOND, 0);

                    todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    todayCalendar.set(Calendar.MINUTE, 0);
                    todayCalendar.set(Calendar.SECOND, 0);
                    todayCalendar.set(Calendar.MILLISECOND, 0);

                    int result = todayCalendar.compareTo(startCalendar1);

                    // When today is not the stored pick-up day, the shown range is moved to start
                    // today and to end a number of days later taken from DateTime.days for the
                    // stored range, less one on this path; otherwise the stored dates are shown
                    // unchanged.
                    if (result != 0) {
                        binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(todayCalendar.getTime()));
                        startCalendar.setTime(todayCalendar.getTime());
                        todayCalendar.add(Calendar.DATE, DateTime.days(startCalendar1, endCalendar1) - 1);
                        binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(todayCalendar.getTime()));
                        endCalendar.setTime(todayCalendar.getTime());
                    } else {
                        binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(Objects.requireNonNull(Constants.SDF_UTC.parse(rental.getPickUpDate()))));
                        binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(Objects.requireNonNull(Constants.SDF_UTC.parse(rental.getReturnDate()))));
                        startCalendar.setTime(Objects.requireNonNull(Constants.SDF_UTC.parse(rental.getPickUpDate())));
                        endCalendar.setTime(Objects.requireNonNull(Constants.SDF_UTC.parse(rental.getReturnDate())));
                    }

                    // These calendars and strings are what the date pickers and moveToNext work
                    // with. The calendars follow the shown dates; the strings take the stored dates.
                    pickUpTime = rental.getPickUpTime();
                    startDate = rental.getPickUpDate();
                    endDate = rental.getReturnDate();
                } else {
                    // A missing reservation makes the next line throw; the catch below prints it
                    // and leaves the form as filled so far.
                    Reservation reservation = App.get().getDB().ReservationDao().get(contractId);

                    firstName = reservation.getFirst();
                    lastName = reservation.getLast();
                    binding.editTextFistName.setText(firstName + " " + lastName);
                    binding.editTextLastName.setText(reservation.getLast());
                    binding.editTextEmail.setText(reservation.getEmail());
                    if (reservation.getPhone() != null && !reservation.getPhone().isEmpty()) {
                        if (!reservation.getPhone().startsWith("+"))
                            binding.editTextMobile.setText(reservation.getPhone());
                        else
                            binding.spCountryCode.setFullNumber(reservation.getPhone());
                    }
                    binding.editTextIdNumber.setText(reservation.getIdNumber());

                    select(binding.btnSetStartPoint, reservation.getSourceRentalPoint());
                    selectEndRentalPoint(reservation.getDestinationRentalPoint());

                    startCalendar1 = new GregorianCalendar();
                    endCalendar1 = new GregorianCalendar();
                    todayCalendar = new GregorianCalendar();

                    startCalendar1.setTime(Objects.requireNonNull(Constants.SDF_UTC.parse(reservation.getPickUpDate())));
                    endCalendar1.setTime(Objects.requireNonNull(Constants.SDF_UTC.parse(reservation.getReturnDate())));

                    todayCalendar.setTime(new Date());

                    startCalendar1.set(Calendar.HOUR_OF_DAY, 0);
                    startCalendar1.set(Calendar.MINUTE, 0);
                    startCalendar1.set(Calendar.SECOND, 0);
                    startCalendar1.set(Calendar.MILLISECOND, 0);

                    endCalendar1.set(Calendar.HOUR_OF_DAY, 0);
                    endCalendar1.set(Calendar.MINUTE, 0);
                    endCalendar1.set(Calendar.SECOND, 0);
                    endCalendar1.set(Calendar.MILLISECOND, 0);

                    todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    todayCalendar.set(Calendar.MINUTE, 0);
                    todayCalendar.set(Calendar.SECOND, 0);
                    todayCalendar.set(Calendar.MILLISECOND, 0);

                    int result = todayCalendar.compareTo(startCalendar1);
                    // Same shift as for a rental, but the end offset is the full DateTime.days
                    // count and the startDate and endDate strings follow the moved dates, so the
                    // start picker's minimum becomes today. pickUpTime is taken from the
                    // reservation only when no shift happens.
                    if (result != 0) {
                        binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(todayCalendar.getTime()));
                        startCalendar.setTime(todayCalendar.getTime());
                        startDate = Constants.SDF_UTC.format(todayCalendar.getTime());
                        todayCalendar.add(Calendar.DATE, DateTime.days(startCalendar1, endCalendar1));
                        binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(todayCalendar.getTime()));
                        endCalendar.setTime(todayCalendar.getTime());
                        endDate = Constants.SDF_UTC.format(todayCalendar.getTime());
                    } else {
                        binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(Objects.requireNonNull(Constants.SDF_UTC.parse(reservation.getPickUpDate()))));
                        binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(Objects.requireNonNull(Constants.SDF_UTC.parse(reservation.getReturnDate()))));
                        startCalendar.setTime(Objects.requireNonNull(Constants.SDF_UTC.parse(reservation.getPickUpDate())));
                        endCalendar.setTime(Objects.requireNonNull(Constants.SDF_UTC.parse(reservation.getReturnDate())));
                        pickUpTime = reservation.getPickUpTime();
                        startDate = reservation.getPickUpDate();
                        endDate = reservation.getReturnDate();
                    }

                    // Only the reservation path truncates the working calendars here. With both at
                    // midnight the difference in moveToNext is a whole number of days: for
                    // example, the 3rd to the 5th gives 2 days and a count of 3.
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    startCalendar.set(Calendar.MINUTE, 0);
                    startCalendar.set(Calendar.SECOND, 0);
                    startCalendar.set(Calendar.MILLISECOND, 0);

                    endCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    endCalendar.set(Calendar.MINUTE, 0);
                    endCalendar.set(Calendar.SECOND, 0);
                    endCalendar.set(Calendar.MILLISECOND, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Scoped to this fragment; initObservable then observes its values with the view lifecycle
        // owner, so the observers stop when the view is destroyed.
        bookedRentalViewModel = new ViewModelProvider(this).get(BookedRentalViewModel.class);
        initObservable();
    }

    /**
     * Builds the end-point suggestions as "name, city" labels in the same order as rentalPoints.
     * Three ways of committing the text each run checkRentalPoint on it: picking a suggestion, the
     * Done key, and the back key while the keyboard is open.
     */
    private void populateEndRentalPtList(List<RentalPoint> rentalPoints) {
        List<String> endRentalPointList = new ArrayList<>();
        for (RentalPoint rentalPoint : rentalPoints) {
            endRentalPointList.add(rentalPoint.getBusinessName() + getCity(rentalPoint));
        }
        RentalPointAdapter autoCompleteTextViewAdapter = new RentalPointAdapter(requireActivity(), R.layout.spinner_item, endRentalPointList);
        binding.btnSetEndPoint.setAdapter(autoCompleteTextViewAdapter);
        binding.btnSetEndPoint.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The clicked row's text is matched against the labels, so the selection
                        // comes from the label string rather than from the list position.
                        String rentalPointName = ((TextView) view).getText().toString();
                        checkRentalPoint(rentalPointName);
                    }
                });
        binding.btnSetEndPoint.setThreshold(0);
        binding.btnSetEndPoint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    checkRentalPoint(binding.btnSetEndPoint.getText().toString());
                // Returning false lets the default Done handling go on after the check.
                return false;
            }
        });
        // Every edit clears mSelectedEndRentalPoint, so a selection only survives if
        // checkRentalPoint or selectEndRentalPoint sets it after the text changes; free text that
        // matches no label leaves it null, and isValid then blocks Next.
        binding.btnSetEndPoint.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text == "") {
                    binding.btnSetEndPoint.setError(null);
                } else {
                    Drawable icon = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_info);
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    binding.btnSetEndPoint.setError(null);
                }
                mSelectedEndRentalPoint = null;
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        binding.btnSetEndPoint.setOnEditTextImeBackListener(new EditTextImeBackListener() {
            @Override
            public void onImeBack(EditText ctrl, String text) {
                checkRentalPoint(text);
            }
        });
        if (mSelectedEndRentalPoint != null) {
            binding.btnSetEndPoint.setText(mSelectedEndRentalPoint.getBusinessName());
            binding.btnSetEndPoint.setError(null);
            mSelectedEndRentalPoint = mSelectedEndRentalPoint;
            binding.btnSetEndPoint.dismissDropDown();
        }

        binding.editTextFistName.requestFocus();
    }

    private String getCity(RentalPoint rentalPoint) {
        // A city "Rome" gives ", Rome", so a label reads "Name, Rome"; a null or empty city gives
        // no suffix. checkRentalPoint rebuilds the same label to compare, so the two must stay in
        // step.
        return rentalPoint.getCity() != null && !rentalPoint.getCity().equalsIgnoreCase("") ? ", " + rentalPoint.getCity() : "";
    }

    /**
     * Used for the prefill: finds the point with the given id, writes its label into the end box
     * and selects it. If no point matches, nothing changes.
     */
    private void selectEndRentalPoint(int rentalPointId) {
        for (RentalPoint rentalPoint : rentalPoints) {
            if (rentalPoint.getId() == rentalPointId) {
                binding.btnSetEndPoint.setText(rentalPoint.getBusinessName() + getCity(rentalPoint) + "\n\n\n");
                binding.btnSetEndPoint.setError(null);
                // Assigned after setText because setText fires the watcher, which would otherwise
                // clear this value again.
                mSelectedEndRentalPoint = rentalPoint;
                binding.btnSetEndPoint.dismissDropDown();
                break;
            }
        }
    }

    /**
     * Compares the text with each "name, city" label, ignoring case, and selects the first match,
     * closing the dropdown and the keyboard. With no match nothing changes here; the watcher has
     * already cleared the selection when the text changed.
     */
    private void checkRentalPoint(String source) {
        for (RentalPoint rentalPoint : rentalPoints) {
            String destination = rentalPoint.getBusinessName() + getCity(rentalPoint);
            if (destination.equalsIgnoreCase(source)) {
                mSelectedEndRentalPoint = rentalPoint;
                binding.btnSetEndPoint.dismissDropDown();
                UIUtil.hideKeyboard(requireActivity(), binding.btnSetEndPoint);
                if (mSelectedEndRentalPoint != null) {
                    binding.btnSetEndPoint.setError(null);
                }
                break;
            }
        }

    }

    private void initObservable() {
        // A value of true opens a new progress dialog that cannot be cancelled; false dismisses
        // and forgets the current one; null is ignored. The dialog reference is shared with the
        // message observer below.
        bookedRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), showDialog -> {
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
        });

        // The title is written to the current progress dialog, so a message that arrives while
        // no dialog is showing is ignored.
        bookedRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null && !message.equalsIgnoreCase("") && dialog != null) {
                dialog.setTitle(message);
            }
        });
    }

    /**
     * Final step, run on the main thread from onClick or after a fetched schedule is stored. Both
     * paths pass isValid first, so mSelectedEndRentalPoint is non-null, and destinationAccountId
     * is set whenever the start and end points differ.
     */
    private void moveToNext() {
        boolean isHoliday;
        // The holiday check applies only when the destination differs from the start point, and
        // tests the return date against the destination account's schedule; if it reports a
        // holiday, nothing is saved here.
        if (((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId() != mSelectedEndRentalPoint.getId()) {
            scheduleId = App.get().getDB().ScheduleDao().getScheduleId(destinationAccountId);
            isHoliday = DateTime.isHoliday(requireActivity(), destinationAccountId, scheduleId, endCalendar, true);
        } else {
            isHoliday = false;
        }
        if (!isHoliday) {
            // Inclusive count: start and end on the same day give 0 days plus 1, so 1; the 3rd to
            // the 5th give 2 plus 1, so 3. toDays truncates, so a partial day left over from a
            // time of day is dropped.
            long difference = endCalendar.getTime().getTime() - startCalendar.getTime().getTime();
            dayDIff = TimeUnit.MILLISECONDS.toDays(difference) + 1;
            // A one-day booking is refused once DateTime.after reports that "17:00" has passed;
            // the dialog only informs the user, who stays on this page with nothing saved.
            if (DateTime.after("17:00") && dayDIff == 1) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setTitleText(getString(R.string.label_price_list));
                sweetAlertDialog.setContentText(getString(R.string.same_date_full_error));
                sweetAlertDialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sweetAlertDialog.setCancelable(false);
                // The content text view exists only once the dialog is shown, so the centring and
                // the minimum lines are applied in the show listener.
                sweetAlertDialog.setOnShowListener(dialog -> {
                    TextView first = sweetAlertDialog.findViewById(R.id.content_text);
                    first.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    first.setMinLines(5);
                });
                sweetAlertDialog.show();
            } else {
                // Splits the name boxes into firstName and lastName before the row is written.
                readNames();
                // An existing rental row for this contract is updated in place; otherwise a new
                // row is built from the form.
                Rental rental = App.get().getDB().RentalDao().get(contractId);
                if (rental != null) {
                    // The phone is stored as the picker's full number with a plus sign only when
                    // the mobile box has text, else as an empty string. The pick-up time is the
                    // current time, not the pickUpTime field.
                    App.get().getDB().RentalDao().update(
                            firstName,
                            lastName,
                            !binding.editTextMobile.getText().toString().trim().equalsIgnoreCase("") ? binding.spCountryCode.getFullNumberWithPlus().trim() : "",
                            binding.editTextEmail.getText().toString().trim(),
                            binding.editTextIdNumber.getText().toString().trim(),
                            Constants.SDF_UTC.format(startCalendar.getTime()),
                            Constants.SDF_UTC.format(endCalendar.getTime()),
                            Constants.SDF_Time.format(new Date()),
                            ((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId(),
                            mSelectedEndRentalPoint.getId(),
                            (int) dayDIff,
                            -1,
                            RentalType.BOOKED_RENTAL.ordinal(),
                            -1,
                            contractId);

                } else {

                    Rental rental1 = new Rental();
                    rental1.setContractId(contractId);
                    rental1.setFirst(firstName);
                    rental1.setLast(lastName);
                    if (!binding.editTextMobile.getText().toString().trim().equalsIgnoreCase(""))
                        rental1.setPhone(binding.spCountryCode.getFullNumberWithPlus().trim());
                    else
                        rental1.setPhone("");
                    rental1.setEmail(binding.editTextEmail.getText().toString().trim());
                    rental1.setIdNumber(binding.editTextIdNumber.getText().toString().trim());
                    rental1.setPickUpDate(Constants.SDF_UTC.format(startCalendar.getTime()));
                    rental1.setReturnDate(Constants.SDF_UTC.format(endCalendar.getTime()));

                    rental1.setPickUpTime(Constants.SDF_Time.format(new Date()));
                    rental1.setRentalType(RentalType.BOOKED_RENTAL.ordinal());
                    rental1.setSourceRentalPoint(((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId());
                    rental1.setDestinationRentalPoint(mSelectedEndRentalPoint.getId());
                    rental1.setTotalDays((int) dayDIff);
                    // The price and the discount card are copied from the reservation with the
                    // same contract id.
                    rental1.setInvoicePrice(App.get().getDB().ReservationDao().getPaidCost(contractId));
                    rental1.setDayType(-1);
                    rental1.setMonthId(-1);

                    rental1.setDiscountCardId(App.get().getDB().ReservationDao().getDiscountCardId(contractId));
                    App.get().getDB().RentalDao().insert(rental1);
                }
                // Navigation happens only after the write; commit schedules the swap rather than
                // running it at once.
                mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage3).commit();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_next) {
            if (isValid()) {
                // Posted so that the keyboard is hidden after the current click has been handled.
                binding.btnNext.post(() -> UIUtil.hideKeyboard(requireActivity(), binding.btnNext));

                // Different points need the destination account's schedule. If none is stored
                // locally it is fetched, and moveToNext runs later from onSuccessSchedule; on
                // failure onFailureSchedule shows an error and the flow stops.
                if (((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId()
                        != mSelectedEndRentalPoint.getId()) {
                    destinationAccountId = App.get().getDB().rentalPointDao().getAccountId(mSelectedEndRentalPoint.getId());
                    if (App.get().getDB().ScheduleDao().exists(destinationAccountId) == 0) {
                        bookedRentalViewModel.fetchRentalPointSchedule(destinationAccountId, this);
                    } else {
                        moveToNext();
                    }
                } else {
                    moveToNext();
                }
            }
        } else if (viewId == R.id.btn_set_start_date) {
            try {
                // Opens on startCalendar's date; the chosen day replaces its date fields and keeps
                // its time of day.
                DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), R.style.AppTheme2, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                        startCalendar.set(year, month, dayOfMonth);
                        binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(startCalendar.getTime()));
                        // Keeps the end on or after the start by pulling the end date up to the
                        // new start.
                        if (startCalendar.after(endCalendar)) {
                            endCalendar.setTime(startCalendar.getTime());
                            binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(endCalendar.getTime()));
                        }

                        try {
                            // The count here uses the chosen start and the end date parsed back
                            // from its button text; moveToNext recomputes it from the calendars
                            // before saving.
                            long difference = startCalendar.getTime().getTime() - Constants.SDF_DISPLAY.parse(binding.btnSetEndDate.getText().toString()).getTime();
                            dayDIff = TimeUnit.MILLISECONDS.toDays(difference) + 1;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
                Calendar minDate = new GregorianCalendar();
                // The earliest selectable day is startDate: the stored pick-up date, or today when
                // the reservation was moved or no order is stored.
                if (!startDate.isEmpty())
                    minDate.setTime(Constants.SDF_UTC.parse(startDate));
                // The minimum is the time of startDate, or the current time when startDate is
                // empty. A startDate that fails to parse throws before show, so the catch below
                // prints it and no picker appears.
                datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.btn_set_end_date) {
            try {
                DatePickerDialog endDatePicker = new DatePickerDialog(requireActivity(), R.style.AppTheme2, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The chosen day replaces endCalendar's date fields and keeps its time of
                        // day. For example, with start shown as the 3rd (parsed at midnight) and
                        // the 5th picked while endCalendar holds 14:30, the difference is 2 days
                        // and 14.5 hours, which truncates to 2 and gives 3.
                        endCalendar.set(year, month, dayOfMonth);
                        binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(endCalendar.getTime()));
                        try {
                            long difference = endCalendar.getTime().getTime() - Constants.SDF_DISPLAY.parse(binding.btnSetStartDate.getText().toString()).getTime();
                            dayDIff = TimeUnit.MILLISECONDS.toDays(difference) + 1;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                Calendar minDate = new GregorianCalendar();
                // The end picker cannot go before the currently chosen start date.
                minDate.setTime(startCalendar.getTime());
                endDatePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
                endDatePicker.setCancelable(false);
                endDatePicker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Selects the first spinner item whose KeyValuePair id equals the given rental point id; with
     * no match the current selection is kept.
     */
    private void select(Spinner sp, int accountId) {
        for (int i = 0; i < sp.getCount(); i++) {
            if (((KeyValuePair) sp.getItemAtPosition(i)).getId() == accountId) {
                sp.setSelection(i, true);
                return;
            }
        }
    }

    /**
     * Checks in order and stops at the first failure, showing a dialog and focusing the field. The
     * first name must not be blank; the email is checked only when it has more than one character
     * after trimming, so an empty or one-character email passes; an end point must be selected.
     */
    private boolean isValid() {
        if (binding.editTextFistName.getText().toString().trim().isEmpty()) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_first_name), getString(R.string.label_enter_first), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            binding.editTextFistName.requestFocus();
            return false;
        }
        if (binding.editTextEmail.getText().toString().trim().length() > 1 &&
                !Constants.isEmailValid(binding.editTextEmail.getText().toString().trim())) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_email), getString(R.string.label_wrong_email), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            binding.editTextEmail.requestFocus();
            return false;
        }
        if (mSelectedEndRentalPoint == null) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_btn_choose_rental_point), getString(R.string.label_choose_a_rental_point), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            binding.btnSetEndPoint.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Reads the names from the two boxes. The first box may hold "first last", so a trailing last
     * name is dropped from it.
     */
    private void readNames() {
        String first = binding.editTextFistName.getText().toString().trim();
        String last = binding.editTextLastName.getText().toString().trim();
        // For example, a first box "A B C" with a last box "C" ends with " C", so one character is
        // cut and trimming leaves "A B". An empty last box, or a first box without that ending, is
        // kept whole.
        if (!last.isEmpty() && first.endsWith(" " + last))
            first = first.substring(0, first.length() - last.length()).trim();
        firstName = first;
        lastName = last;
    }

    /**
     * Set only by checkRentalPoint and selectEndRentalPoint and cleared by the end box watcher;
     * null means no valid end point, which isValid rejects.
     */
    private RentalPoint mSelectedEndRentalPoint;
    /**
     * Current progress dialog shared by both observers in initObservable; null when none is
     * showing.
     */
    private SweetAlertDialog dialog;

    private BookedRentalViewModel bookedRentalViewModel;

    /**
     * Order strings in SDF_UTC format from the prefill; startDate sets the start picker's minimum,
     * and when it is empty the minimum is now.
     */
    private String pickUpTime = "";
    private String startDate = "";
    private String endDate = "";

    /**
     * Set by the prefill and by readNames, and written to the rental in moveToNext.
     */
    private String firstName = "";
    private String lastName = "";
    /**
     * Working start and end of the booking, shared by the prefill, both pickers and moveToNext.
     * When no order is stored they hold the time of creation, not midnight.
     */
    private Calendar startCalendar = new GregorianCalendar();
    private Calendar endCalendar = new GregorianCalendar();

    FragmentManager mFragmentManager;
    private BookedRentalsFragmentPage3 bookedRentalsFragmentPage3 = null;

    /**
     * Rental points without hotels, loaded and sorted in onViewCreated; empty until then.
     */
    private List<RentalPoint> rentalPoints = new ArrayList<>();

    /**
     * Copies the fetched schedule and its exceptions into database models, tagging the schedule
     * with destinationAccountId, then stores them and continues with moveToNext. Opening days are
     * joined with no separator, so elements printing as 1, 1 and 0 give "110".
     */
    @Override
    public void onSuccessSchedule(RentalPointSchedule rentalPointSchedule) {
        Schedule schedule1 = new Schedule();
        List<ScheduleException> scheduleExceptionsList = new ArrayList<>();

        schedule1.setId(rentalPointSchedule.getId());
        schedule1.setStartHour(rentalPointSchedule.getStartHour());
        schedule1.setEndHour(rentalPointSchedule.getEndHour());
        schedule1.setLunchBreakStart(rentalPointSchedule.getLunchBreakStart());
        schedule1.setLunchBreakEnd(rentalPointSchedule.getLunchBreakEnd());
        schedule1.setOpeningDays(TextUtils.join("", rentalPointSchedule.getOpeningDays()));
        schedule1.setBadWeather(rentalPointSchedule.getBadWeather());
        schedule1.setAccountId(destinationAccountId);

        if (!rentalPointSchedule.getRentalPointScheduleExceptionsList().isEmpty()) {

            for (RentalPointScheduleExceptions scheduleExceptions : rentalPointSchedule.getRentalPointScheduleExceptionsList()) {

                ScheduleException scheduleException = new ScheduleException();
                // Each exception keeps the schedule id it was sent with rather than the id set on
                // schedule1.
                scheduleException.setScheduleId(scheduleExceptions.getRentalPointScheduleId());
                scheduleException.setStartDay(scheduleExceptions.getStartDay());
                scheduleException.setEndDay(scheduleExceptions.getEndDay());
                scheduleException.setStartHour(scheduleExceptions.getStartHour());
                scheduleException.setEndHour(scheduleExceptions.getEndHour());
                scheduleException.setLunchBreakStart(scheduleExceptions.getLunchBreakStart());
                scheduleException.setLunchBreakEnd(scheduleExceptions.getLunchBreakEnd());
                scheduleException.setOpeningDays(TextUtils.join("", scheduleExceptions.getOpeningDays()));
                scheduleException.setBadWeather(scheduleExceptions.getBadWeather());
                scheduleExceptionsList.add(scheduleException);
            }
        }

        fetchSchedules(schedule1, scheduleExceptionsList);
    }

    @Override
    public void onFailureSchedule() {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_internet),
                getString(R.string.dialog_err_no_internet),
                getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * The inserts run on a new single-thread executor, off the main thread. The finally block
     * posts moveToNext to the main looper whether or not they succeed, because moveToNext touches
     * views and the fragment manager; an insert failure is only printed.
     */
    private void fetchSchedules(Schedule scheduleLocalized, List<ScheduleException> scheduleExceptions) {

        // The executor is shut down after the task is submitted, so this method returns without
        // waiting for the inserts.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(new Runnable() {
            Handler handler;

            @Override
            public void run() {
                try {
                    App.get().getDB().ScheduleDao().insert(scheduleLocalized);
                    if (!scheduleExceptions.isEmpty()) {
                        App.get().getDB().ScheduleExceptionsDao().insert(scheduleExceptions);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            moveToNext();
                        }
                    });
                }
            }
        });
        service.shutdown();
    }


    /**
     * Orders points by business name, ignoring case, for the start spinner and the end
     * suggestions.
     */
    public class RentalPointComparator implements Comparator<RentalPoint> {
        @Override
        public int compare(RentalPoint rentalPoint1, RentalPoint rentalPoint2) {
            return (rentalPoint1.getBusinessName().compareToIgnoreCase(rentalPoint2.getBusinessName()));
        }
    }
}
