/*
 * Runs the first page of the direct rental and client check-in flow: it collects the client's
 * details, the start and end rental points, and either a date range with a day type or a monthly
 * duration. On Next the input is checked, and when the end point belongs to another account whose
 * schedule is not stored locally, that schedule is fetched and saved before moveToNext runs.
 * moveToNext then updates the stored rental, inserts a new one and opens page 2, or, for a client
 * check-in or scanned invoice, saves a ClientCheckIn with print and upload jobs and returns home.
 * Scanning a barcode fetches a booked order and fills the form. startCalendar, endCalendar,
 * dayDIff, mSelectedEndRentalPoint, contractId and isMonthly are shared by all these paths.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.adapters.RentalPointAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListMonths;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalPoint;
import com.rr.rrsolutions.papinapp.database.model.Schedule;
import com.rr.rrsolutions.papinapp.database.model.ScheduleException;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalsPage1Binding;
import com.rr.rrsolutions.papinapp.enumeration.CheckInType;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;
import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointScheduleExceptions;
import com.rr.rrsolutions.papinapp.schedular.PrintClientCheckInJob;
import com.rr.rrsolutions.papinapp.schedular.UploadClientCheckInJob;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IRentalPointScheduleCallBack;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetInvoiceInfoCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.EditTextImeBackListener;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;
import com.rr.rrsolutions.papinapp.utils.UIUtil;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class DirectRentalsFragmentPage1 extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, IGetInvoiceInfoCallBack, LifecycleObserver, IRentalPointScheduleCallBack
{

	private static final String TAG = "DirectRentalsFragment1";
	private WebManager webManager = null;
	/**
	 * Inclusive day count from start to end, so 1 means pickup and return fall on the same day;
	 * adjustDateType offers the day type spinner only when it is 1.
	 */
	private long dayDIff = 1;
	/**
	 * 0 means no contract yet. It is loaded from the "order_id" preference, replaced by the
	 * contract id of a scanned invoice, and generated by DateTime.getContractId in moveToNext when
	 * still 0.
	 */
	private long contractId = 0;
	private int accountId = 0;
	/**
	 * Account that owns the chosen end rental point, set on Next when start and end points differ;
	 * moveToNext and onSuccessSchedule both read it.
	 */
	private int destinationAccountId = 0;
	private int scheduleId = 0;
	/**
	 * Id of the monthly price list entry; a restored rental counts as monthly when this is above
	 * 0.
	 */
	private int monthId = 0;
	/**
	 * Holds a DayType ordinal that is written into the rental or check-in; adjustDateType and
	 * moveToNext overwrite it.
	 */
	private int dayType = 3;
	/**
	 * Switches to Booked_Rental when a scanned invoice loads, and back to Direct_Rental from the
	 * menu reset.
	 */
	private int orderType = OrderType.Direct_Rental.ordinal();
	private double invoiceCost = 0;
	/**
	 * Start and end of the rental; every saved pickup and return date is formatted from these two
	 * calendars.
	 */
	private Calendar startCalendar = new GregorianCalendar();
	private Calendar endCalendar = new GregorianCalendar();
	private FragmentDirectRentalsPage1Binding binding;
	/**
	 * Created once per view in onViewCreated and shown by replacing the container when a direct
	 * rental goes on to page 2.
	 */
	private DirectRentalsFragmentPage2 directRentalsFragmentPage2 = null;
	private DirectRentalActivity directRentalActivity = null;
	private SweetAlertDialog dialog;
	FragmentManager mFragmentManager;
	private DirectRentalViewModel directRentalViewModel;
	private List<RentalPoint> rentalPoints = new ArrayList<>();
	/**
	 * End rental point matched from the typed text; it is set to null on every text edit, so a
	 * point must be matched again before isValid lets Next through.
	 */
	private RentalPoint mSelectedEndRentalPoint;
	private ArrayAdapter adapter;
	private boolean isClientCheckIn = false;
	private boolean isBikeCheckIn = false;
	/**
	 * True after a scanned invoice loads; it sends moveToNext into the check-in branch even for an
	 * existing contract.
	 */
	private boolean isInvoice = false;
	private boolean isMonthly = false;
	/**
	 * Registered in initObservable and launched by startScanning.
	 */
	private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
	private String barCode = "";

	public DirectRentalsFragmentPage1()
	{
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getLifecycle().removeObserver(this);
	}

	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		getLifecycle().addObserver(this);
		// The activity reference is kept only for a DirectRentalActivity host; onCreateView uses
		// it to set the title for a bike check-in.
		if (context instanceof DirectRentalActivity)
			directRentalActivity = (DirectRentalActivity) context;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentDirectRentalsPage1Binding.inflate(inflater, container, false);
		mFragmentManager = getParentFragmentManager();
		binding.btnSetStartDate.setOnClickListener(this);
		binding.btnSetEndDate.setOnClickListener(this);
		binding.btnNext.setOnClickListener(this);
		binding.imgBtnScan.setOnClickListener(this);
		binding.imageViewEndDate.setOnClickListener(this);
		// Binds the mobile field to the country code picker, so setFullNumber and
		// getFullNumberWithPlus work on the code and the number together.
		binding.spCountryCode.registerCarrierNumberEditText(binding.editTextMobile);
		webManager = new WebManager(requireActivity());
		// This fragment receives schedule results through IRentalPointScheduleCallBack.
		webManager.setRentalPointScheduleCallBack(this);

		// Without arguments all three flags stay false and the page acts as a plain direct rental.
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			isClientCheckIn = bundle.getBoolean("isClientCheckIn");
			isBikeCheckIn = bundle.getBoolean("isBikeCheckIn");
			isMonthly = bundle.getBoolean("isMonthly",false);
			// A client check-in shows the scan row and relabels Next, because that path prints and
			// finishes instead of opening page 2.
			if (isClientCheckIn)
			{
				binding.rlScan.setVisibility(View.VISIBLE);
				binding.btnNext.setText(getString(R.string.label_confirm_and_print));
			}
			if (isBikeCheckIn)
				directRentalActivity.setTitle(getString(R.string.activity_title_direct_rentals));
		}

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Reads the logged-in account and its schedule from the local database; moveToNext may
		// later replace scheduleId with the destination's schedule.
		accountId = App.get().getDB().accountDao().getId();
		scheduleId = App.get().getDB().ScheduleDao().getScheduleId(accountId);
		((DirectRentalActivity) requireActivity()).setFragment2(null);
		((DirectRentalActivity) requireActivity()).setFragment3(null);
		((DirectRentalActivity) requireActivity()).setFragment1(this);
		((DirectRentalActivity) requireActivity()).setCheckInFragment(null);
		// Page 2 is recreated with each view, so it never carries state from an earlier view.
		directRentalsFragmentPage2 = new DirectRentalsFragmentPage2();

		// Each end-point selection reruns adjustDateType, since a point that differs from the
		// start forces whole-day renting.
		binding.btnSetEndPoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				adjustDateType();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
		// For the client id 67 every rental point is listed; for any other client the DAO's list
		// without hotels is used.
		if (App.get().getDB().rentalPointDao().getClientId(App.get().getDB().accountDao().getId()) == 67)
			rentalPoints = App.get().getDB().rentalPointDao().get();
		else
			rentalPoints = App.get().getDB().rentalPointDao().getRentalPointsWithOutHotels();
		// No listener is attached while fillMonths selects its first entry, so that selection
		// leaves monthId alone; initObservable attaches the real listener afterwards.
		binding.spEndDate.setOnItemSelectedListener(null);
		// Runs before the stored rental is restored, so a restored monthId replaces the default
		// month that fillMonths may seed.
		fillMonths();
		// Sorts by business name, ignoring case, for both the start and end point lists.
		if (!rentalPoints.isEmpty())
			Collections.sort(rentalPoints, new RentalPointComparator());

		List<KeyValuePair> list = new ArrayList<>();
		for (RentalPoint rentalPoint : rentalPoints)
		{
			// Start point entries carry the rental point id as key so that select() can find them
			// by id.
			list.add(new KeyValuePair(rentalPoint.getId().intValue(), rentalPoint.getBusinessName()));
		}
		CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);
		binding.btnSetStartPoint.setAdapter(customArrayAdapter);
		// The start point is set by code only: from the stored rental, or from the account's own
		// rental point.
		binding.btnSetStartPoint.setEnabled(false);
		populateEndRentalPtList(rentalPoints);
		// The preference holds the contract of a rental that is still in progress, which was saved
		// when moveToNext inserted it; a value above 0 restores that rental into the form.
		contractId = Storage.get("order_id", 0L);
		try
		{

			if (contractId > 0)
			{
				Rental rental = App.get().getDB().RentalDao().get(contractId);
				if (rental != null)
				{
					binding.editTextFistName.setText(rental.getFirst());
					binding.editTextLastName.setText(rental.getLast());
					if (rental.getPhone() != null && !rental.getPhone().isEmpty())
					{
						// A number starting with "+" goes into the picker so the country code is
						// split off; any other value is put into the mobile field as it is.
						if (rental.getPhone().startsWith("+"))
							binding.spCountryCode.setFullNumber(rental.getPhone());
						else
							binding.editTextMobile.setText(rental.getPhone());
					}
					binding.editTextEmail.setText(rental.getEmail());
					binding.editTextIdNumber.setText(rental.getIdNumber());
					select(binding.btnSetStartPoint, rental.getSourceRentalPoint());
					selectEndRentalPoint(rental.getDestinationRentalPoint());
					// A parse failure jumps to the catch below, leaving the rest of the restore
					// undone.
					Date pickup = Constants.SDF_UTC.parse(rental.getPickUpDate());
					Date dropOff = Constants.SDF_UTC.parse(rental.getReturnDate());
					binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(pickup));
					binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(dropOff));
					monthId = rental.getMonthId();
					// A restored rental is monthly exactly when it has a month id.
					isMonthly = monthId > 0;
					startCalendar.setTime(pickup);
					endCalendar.setTime(dropOff);
					long diff = endCalendar.getTime().getTime() - startCalendar.getTime().getTime();
					// Counts days inclusively, rounded to whole days. The same day gives 0
					// + 1 = 1, and pickup on the 3rd with drop-off on the 5th at the same time
					// gives 2 + 1 = 3.
					dayDIff = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
					// adjustDateType can rebuild the day type spinner and select position 0, so it
					// must run before the stored day type is selected again below.
					adjustDateType();
					// Spinner positions follow fillDayType's order: 0 one day, 1 one hour, 2 two
					// hours, 3 half day. The half-day item exists only when the spinner was built
					// before 14:00.
					if (rental.getDayType() == DayType.ONEHOUR.ordinal())
					{
						binding.spDayType.setSelection(1, true);
					}
					else if (rental.getDayType() == DayType.TWOHOURS.ordinal())
					{
						binding.spDayType.setSelection(2, true);
					}
					else if (rental.getDayType() == DayType.HALFDAY.ordinal())
					{
						binding.spDayType.setSelection(3, true);
					}
					else if (rental.getDayType() == DayType.ONEDAY.ordinal())
					{
						binding.spDayType.setSelection(0, true);
					}
					else
					{
						// Any other stored day type, such as several days, hides the spinner.
						binding.spDayType.setVisibility(View.GONE);
					}


				}
			} else
			{
				// A new rental starts at the account's rental point and ends at the point saved as
				// "lurp" on the last Next, or at the account's own point when nothing was saved.
				select(binding.btnSetStartPoint, App.get().getDB().accountDao().getRentalPointId());
				int savedEndRentalPoint = Storage.get("lurp", 0);
				if (savedEndRentalPoint > 0)
					selectEndRentalPoint(savedEndRentalPoint);
				else
					selectEndRentalPoint(App.get().getDB().accountDao().getRentalPointId());
				// New rentals start and end today, so dayDIff keeps its initial 1.
				startCalendar.setTime(new Date());
				endCalendar.setTime(new Date());
				binding.btnSetStartDate.setText(Constants.SDF_DISPLAY.format(startCalendar.getTime()));
				binding.btnSetEndDate.setText(Constants.SDF_DISPLAY.format(endCalendar.getTime()));
			}
		} catch (Exception e)
		{
			// Any failure during the restore is only printed, and the form keeps whatever it had
			// already filled.
			e.printStackTrace();
		}
		// The view model is scoped to this fragment, so its dialog LiveData lives as long as the
		// fragment.
		directRentalViewModel = new ViewModelProvider(this).get(DirectRentalViewModel.class);
		initObservable();
		// Monthly mode replaces the date button and day type with the month spinner and selects
		// the current month id in it.
		if (isMonthly)
		{
			binding.llEndDate.setVisibility(View.VISIBLE);
			binding.spEndDate.setVisibility(View.VISIBLE);
			binding.btnSetEndDate.setVisibility(View.GONE);
			binding.spDayType.setVisibility(View.GONE);
			select(binding.spEndDate, monthId);
		}
		else
		{
			// Restored rentals already ran adjustDateType after computing dayDIff; only a new
			// rental needs it here.
			if (contractId == 0)
				adjustDateType();
		}

		// Below Android 13 the service starts at once; from 13 on it starts only when
		// PermissionUtils reports its permissions granted, and otherwise the permissions are
		// requested and the service is not started here.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
			new ServiceManagement(requireActivity()).start();
		else
		{
			PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), this);
			if (permissionUtils.isPermissionsGranted())
				new ServiceManagement(requireActivity()).start();
			else
				permissionUtils.requestPermission();
		}

	}

	/**
	 * Builds the end point autocomplete. Its entries read "name, city", the same text that
	 * checkRentalPoint compares against when it resolves typed input.
	 */
	private void populateEndRentalPtList(List<RentalPoint> rentalPoints)
	{
		List<String> rentalPoints1 = new ArrayList<>();
		for (RentalPoint rentalPoint : rentalPoints)
		{
			rentalPoints1.add(rentalPoint.getBusinessName() + getCity(rentalPoint));
		}
		adapter = new RentalPointAdapter(requireActivity(), R.layout.spinner_item, rentalPoints1);
		binding.btnSetEndPoint.setAdapter(adapter);
		// Choosing a suggestion resolves the point from the item's visible text.
		binding.btnSetEndPoint.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId)
			{
				String rentalPoint = ((TextView) itemView).getText().toString();
				checkRentalPoint(rentalPoint);
			}
		});
		// A threshold of 0 lets suggestions show without typing first.
		binding.btnSetEndPoint.setThreshold(0);
		binding.btnSetEndPoint.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// The Done key also resolves the typed text; returning false lets the default
				// editor action still run.
				if (actionId == EditorInfo.IME_ACTION_DONE)
					checkRentalPoint(binding.btnSetEndPoint.getText().toString());
				return false;
			}
		});
		binding.btnSetEndPoint.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (s.toString().isEmpty())
					binding.btnSetEndPoint.setError(null);
				else
				{

					Drawable mark = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_info);
					assert mark != null;
					mark.setBounds(0, 0, mark.getIntrinsicWidth(), mark.getIntrinsicHeight());
					binding.btnSetEndPoint.setError(null);
				}
				// Clearing on every edit means a point counts as chosen only after a click, Done,
				// IME back or selectEndRentalPoint matches it again.
				mSelectedEndRentalPoint = null;
			}
		});
		// Closing the keyboard with back also tries to match what was typed.
		binding.btnSetEndPoint.setOnEditTextImeBackListener(new EditTextImeBackListener()
		{
			@Override
			public void onImeBack(EditText ctrl, String text)
			{
				checkRentalPoint(text);
			}
		});

		if (mSelectedEndRentalPoint != null)
		{
			binding.btnSetEndPoint.setText(mSelectedEndRentalPoint.getBusinessName());
			binding.btnSetEndPoint.setError(null);
			mSelectedEndRentalPoint = mSelectedEndRentalPoint;
			binding.btnSetEndPoint.dismissDropDown();
		}
		// Focus starts on the first name field once the list is set up.
		binding.editTextFistName.requestFocus();

	}

	/**
	 * Fills the month spinner from the monthly price list.
	 */
	private void fillMonths()
	{
		List<MonthlyPriceListMonths> monthlyPriceListMonthsList = App.get().getDB().MonthlyPriceListMonthsDao().get();
		List<KeyValuePair> list = new ArrayList<>();

		for (MonthlyPriceListMonths monthlyPriceListMonths : monthlyPriceListMonthsList)
		{
			// The entry with 365 days is left out of the spinner.
			if(monthlyPriceListMonths.getDays() != 365)
			{
				String name = monthlyPriceListMonths.getName();
				// Keeps the text before the first space and appends the localized "days" label, so
				// a name "30 x" shows as "30 " plus that label. The name must contain a space,
				// since indexOf gives -1 otherwise and substring throws.
				int indexOf = name.indexOf(" ");
				name = name.substring(0,indexOf);
				name = name +" " + getString(R.string.days);
				list.add(new KeyValuePair(monthlyPriceListMonths.getId(), name));
			}
			// Any entry, the 365-day one included, seeds monthId while it is still 0, so after
			// this loop monthId is the first entry's id unless it was already set.
			if(monthId == 0)
				monthId = monthlyPriceListMonths.getId();
		}
		CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);
		binding.spEndDate.setAdapter(customArrayAdapter);
		binding.spEndDate.setSelection(0,true);
	}

	private void fillDayType()
	{
		// The old listener is detached while the adapter is replaced and position 0 is selected.
		binding.spDayType.setOnItemSelectedListener(null);
		List<String> list = new ArrayList<>();
		Calendar cal = new GregorianCalendar();
		Date date = new Date();
		cal.setTime(date);
		list.add(getString(R.string.label_radio_1_day));
		list.add(getString(R.string.label_radio_1_h).replace("[1]", "1"));
		list.add(getString(R.string.label_radio_2_h).replace("[1]", "2"));
		// Half day is offered only before 14:00 local time, so position 3 exists only then.
		if (cal.get(Calendar.HOUR_OF_DAY) < 14)
			list.add(getString(R.string.label_radio_half_day));
		ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item, list);
		binding.spDayType.setAdapter(arrayAdapter);
		binding.spDayType.setSelection(0, true);
		binding.spDayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Positions above 0 are hourly or half-day rentals, which end today: the end is
				// set to now and the end-date button is hidden. Position 0 shows the button again.
				if (position > 0)
				{
					final Date final_date = new Date();

					endCalendar.setTime(final_date);
					binding.btnSetEndDate.setText(Constants.SDF_DISPLAY
							.format(final_date));

					binding.btnSetEndDate.setVisibility(View.GONE);
				}
				else
					binding.btnSetEndDate.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
	}

	/**
	 * Shows and selects the rental point with this id; an id not in the list leaves the field and
	 * selection unchanged.
	 */
	private void selectEndRentalPoint(int id)
	{
		for (RentalPoint rentalPoint : rentalPoints)
		{
			// getId() is compared with the int after unboxing, so this is a numeric comparison.
			if (rentalPoint.getId() == id)
			{
				binding.btnSetEndPoint.setText(rentalPoint.getBusinessName() + getCity(rentalPoint) + "\n\n\n");
				binding.btnSetEndPoint.setError(null);
				// Assigned after setText because the text watcher clears mSelectedEndRentalPoint
				// on every change; the reverse order would leave it null.
				mSelectedEndRentalPoint = rentalPoint;
				binding.btnSetEndPoint.dismissDropDown();
				break;
			}
		}
	}

	/**
	 * Matches the text against each "name, city" string, ignoring case. Without a match nothing is
	 * selected, since the text watcher has already cleared the selection.
	 */
	private void checkRentalPoint(String rentalPoint)
	{
		for (RentalPoint rentalPoint1 : rentalPoints)
		{
			if ((rentalPoint1.getBusinessName() + getCity(rentalPoint1)).equalsIgnoreCase(rentalPoint))
			{
				mSelectedEndRentalPoint = rentalPoint1;
				binding.btnSetEndPoint.dismissDropDown();
				UIUtil.hideKeyboard(requireActivity(), binding.btnSetEndPoint);
				if (mSelectedEndRentalPoint != null)
					binding.btnSetEndPoint.setError(null);
				// A new end point can change whether day types apply, so they are evaluated again.
				adjustDateType();
				break;
			}
		}
	}

	/**
	 * Returns ", city" for a non-empty city and "" otherwise, so a point "A" in city "B" shows as
	 * "A, B".
	 */
	private String getCity(RentalPoint rentalPoint)
	{
		if (rentalPoint.getCity() != null && !rentalPoint.getCity().equalsIgnoreCase(""))
			return ", " + rentalPoint.getCity();
		else
			return "";
	}


	private void initObservable()
	{
		// true opens a new progress dialog and false dismisses the current one; a null value does
		// nothing.
		directRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>()
		{
			@Override
			public void onChanged(Boolean isRefreshing)
			{
				if (isRefreshing != null)
				{
					if (isRefreshing)
					{
						dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
						dialog.setCancelable(false);
						dialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
						dialog.show();
					}
					else if (dialog != null)
					{
						dialog.dismissWithAnimation();
						dialog = null;
					}
				}
			}
		});
		directRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>()
		{
			@Override
			public void onChanged(String msg)
			{
				// Writes into the open progress dialog, if any, so setShowDialog(true) must be
				// posted before any message, as the scan handler does.
				if (msg != null && !msg.equalsIgnoreCase("") && dialog != null)
					dialog.setTitle(msg);
			}
		});

		// monthId follows the month spinner from here on; this listener is attached only after
		// fillMonths has already run.
		binding.spEndDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				KeyValuePair keyValuePair = (KeyValuePair) binding.spEndDate.getItemAtPosition(position);
				monthId = keyValuePair.getId();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});

		// Registered during onViewCreated, before the fragment reaches STARTED, as the Activity
		// Result API requires.
		scanQrResultLauncher = registerForActivityResult(new ScanContract(),
				new ActivityResultCallback<ScanIntentResult>()
				{
					@Override
					public void onActivityResult(ScanIntentResult result)
					{
						// Null contents mean the scan was cancelled.
						if (result.getContents() == null)
						{
							Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
						}
						else
						{
							barCode = result.getContents();
							binding.editTextBarCode.setText(barCode);
							// The dialog is opened before its message is set, and getInvoiceInfo
							// answers through onSuccessInvoiceInfo or onFailureInvoiceInfo, both
							// of which close it.
							directRentalViewModel.setShowDialog().setValue(true);
							directRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));
							directRentalViewModel.getInvoiceInfo(barCode, DirectRentalsFragmentPage1.this);
						}
					}
				});
		// The menu provider is tied to the view lifecycle and is active only while the view is
		// RESUMED.
		createMenu();

	}

	/**
	 * Picks which end-date controls show and, when the day type spinner is hidden, sets dayType to
	 * one day.
	 */
	private void adjustDateType()
	{
		if(isMonthly)
		{
			binding.spEndDate.setVisibility(View.VISIBLE);
			binding.llEndDate.setVisibility(View.GONE);
			binding.spDayType.setVisibility(View.GONE);
		}
		else
		{
			binding.spEndDate.setVisibility(View.GONE);
			binding.llEndDate.setVisibility(View.VISIBLE);
			// Without a selected end rental point the day type choices stay available. Different
			// start and end points always rent by the whole day. The ids are compared as values
			// after unboxing.
			if (mSelectedEndRentalPoint != null && ((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId() != mSelectedEndRentalPoint.getId())
			{
				binding.spDayType.setVisibility(View.GONE);
				dayType = DayType.ONEDAY.ordinal();
			}
			else
			{
				// On a same-day rental the day type choices are offered only before 17:00; for
				// example at 16:00 the spinner is rebuilt, while at 17:30 it is hidden and dayType
				// becomes one day.
				if (dayDIff == 1)
				{
					binding.spDayType.setVisibility(View.VISIBLE);
					Calendar now = new GregorianCalendar();
					now.setTime(new Date());
					if (now.get(Calendar.HOUR_OF_DAY) >= 17)
					{
						binding.spDayType.setVisibility(View.GONE);
						dayType = DayType.ONEDAY.ordinal();
					}
					else
					{
						binding.spDayType.setVisibility(View.VISIBLE);
						fillDayType();
					}
				}
				else
				{
					// Rentals over more than one day never offer hourly or half-day types.
					binding.spDayType.setVisibility(View.GONE);
					dayType = DayType.ONEDAY.ordinal();
				}
			}

		}
	}

	/**
	 * Requires mSelectedEndRentalPoint to be set, which isValid ensures on Next; the schedule
	 * callback path reaches here only after that same check.
	 */
	private void moveToNext()
	{
		boolean isHoliday = false;
		// When the points differ, the destination's schedule is used to check whether the end date
		// is a holiday there; when it is, this method goes no further.
		if (((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId() != mSelectedEndRentalPoint.getId())
		{
			scheduleId = App.get().getDB().ScheduleDao().getScheduleId(destinationAccountId);
			isHoliday = DateTime.isHoliday(requireActivity(), destinationAccountId, scheduleId, endCalendar, true);
		}

		if (!isHoliday)
		{
			long diff = endCalendar.getTime().getTime() - startCalendar.getTime()
					.getTime();
			// toDays truncates, so a 47-hour gap gives 1 + 1 = 2, while an end earlier on the same
			// day as the start gives 1.
			dayDIff = TimeUnit.MILLISECONDS.toDays(diff) + 1;
			// Non-monthly rentals that start and end today cannot be created after 17:00; an error
			// dialog is shown and nothing is saved.
			if (!isMonthly && DateTime.after("17:00") && dayDIff == 1)
			{
				final SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
				dialog.setTitleText(getString(R.string.label_price_list));
				dialog.setContentText(getString(R.string.same_date_full_error));
				dialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener()
				{
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog)
					{
						sweetAlertDialog.dismissWithAnimation();
					}
				});
				dialog.setCancelable(false);
				// Centres the message and gives it at least five lines once the dialog is on
				// screen.
				dialog.setOnShowListener(dialog1 ->
				{
					TextView tv = dialog.findViewById(R.id.content_text);
					tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
					tv.setMinLines(5);
				});
				dialog.show();
				return;
			}

			// Maps spinner positions 1 to 3 to one hour, two hours and half day; position 0, or a
			// hidden spinner, gives one day or several days depending on dayDIff.
			if (binding.spDayType.getVisibility() == View.VISIBLE)
			{
				if (binding.spDayType.getSelectedItemPosition() == 1)
					dayType = DayType.ONEHOUR.ordinal();
				else if (binding.spDayType.getSelectedItemPosition() == 2)
					dayType = DayType.TWOHOURS.ordinal();
				else if (binding.spDayType.getSelectedItemPosition() == 3)
					dayType = DayType.HALFDAY.ordinal();
				else
				{
					if (dayDIff == 1)
						dayType = DayType.ONEDAY.ordinal();
					else
						dayType = DayType.MOREDAYS.ordinal();
				}
			}
			else
			{
				if (dayDIff == 1)
					dayType = DayType.ONEDAY.ordinal();
				else
					dayType = DayType.MOREDAYS.ordinal();
			}

			// An existing contract that was not scanned updates its stored rental and goes to page
			// 2.
			if (contractId != 0 && !isInvoice)
			{
				// For a monthly rental the end becomes start plus the month's days minus one, so
				// 30 days from the 1st end on the 30th.
				if(monthId > 0)
				{
					MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(monthId);
					if(monthlyPriceListMonths != null)
					{
						Calendar calEnd = (Calendar) startCalendar.clone();
						calEnd.add(Calendar.DAY_OF_MONTH,monthlyPriceListMonths.getDays() - 1);
						endCalendar.setTime(calEnd.getTime());
					}
				}
				// The phone is the full number with country code when the mobile field has text,
				// and empty otherwise.
				App.get().getDB().RentalDao().
						update(binding.editTextFistName.getText().toString().trim(),
								binding.editTextLastName.getText().toString().trim(),
								!binding.editTextMobile.getText().toString().trim().equalsIgnoreCase("") ? binding.spCountryCode.getFullNumberWithPlus().trim() : "",
								binding.editTextEmail.getText().toString().trim(),
								binding.editTextIdNumber.getText().toString().trim(),
								Constants.SDF_UTC.format(startCalendar.getTime()),
								Constants.SDF_UTC.format(endCalendar.getTime()),
								Constants.SDF_Time.format(new Date()),
								((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId(),
								mSelectedEndRentalPoint.getId().intValue(),
								0,
								dayType,
								RentalType.DIRECT_RENTAL.ordinal(),
								monthId,
								contractId);


				mFragmentManager
						.beginTransaction()
						.replace(R.id.main_activity_fragment_container,
								directRentalsFragmentPage2).commit();
			}
			else
			{
				// A scanned invoice already carries its contract id, so a new one is generated
				// only when none exists.
				if (contractId == 0)
					contractId = DateTime.getContractId();
				// Check-ins and scanned invoices are saved as a ClientCheckIn with matching
				// printer and upload queue rows, all keyed by contractId, and are not sent to page
				// 2.
				if (isClientCheckIn || isInvoice)
				{
					ClientCheckIn clientCheckIn = new ClientCheckIn();
					clientCheckIn.setContractId(String.valueOf(contractId));
					clientCheckIn.setDayType(dayType);
					clientCheckIn.setFirst(binding.editTextFistName.getText().toString().trim());
					clientCheckIn.setLast(binding.editTextLastName.getText().toString().trim());
					if (!binding.editTextMobile.getText().toString().trim().equalsIgnoreCase(""))
						clientCheckIn.setPhone(binding.spCountryCode.getFullNumberWithPlus().trim());
					else
						clientCheckIn.setPhone("");
					clientCheckIn.setEmail(binding.editTextEmail.getText().toString().trim());
					clientCheckIn.setIdNumber(binding.editTextIdNumber.getText().toString().trim());
					clientCheckIn.setPickUpDate(Constants.SDF_UTC.format(startCalendar.getTime()));
					clientCheckIn.setReturnDate(Constants.SDF_UTC.format(endCalendar.getTime()));
					clientCheckIn.setPickUpTime(Constants.SDF_Time.format(new Date()));
					clientCheckIn.setSourceRentalPoint(((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId());
					clientCheckIn.setDestinationRentalPoint(mSelectedEndRentalPoint.getId());
					clientCheckIn.setOrderType(orderType);
					// The month id is stored only while the month spinner is visible; otherwise it
					// is 0.
					if(binding.spEndDate.getVisibility() == View.VISIBLE)
						clientCheckIn.setMonthId(monthId);
					else
						clientCheckIn.setMonthId(0);
					clientCheckIn.setIsPrinted(PrintStatus.PENDING.ordinal());
					clientCheckIn.setIsUploaded(UploadStatus.PENDING.ordinal());
					App.get().getDB().ClientCheckInDao().insert(clientCheckIn);
					App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.PRINT_CLIENT_CHECK_IN.ordinal(), contractId, PrintStatus.PENDING.ordinal()));
					App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Client_CheckIn.ordinal(), contractId, UploadStatus.PENDING.ordinal()));


					// Both jobs wait for a network connection and retry with a linear 30-second
					// backoff.
					Constraints constraints = new Constraints.Builder()
							.setRequiredNetworkType(NetworkType.CONNECTED)
							.build();
					OneTimeWorkRequest printWorkRequest = new OneTimeWorkRequest.Builder(PrintClientCheckInJob.class)
							.setConstraints(constraints)
							.setBackoffCriteria(BackoffPolicy.LINEAR,30, TimeUnit.SECONDS)
							.build();
					WorkManager.getInstance(requireActivity()).enqueue(printWorkRequest);
					OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(UploadClientCheckInJob.class)
							.setConstraints(constraints)
							.setBackoffCriteria(BackoffPolicy.LINEAR,30,TimeUnit.SECONDS)
							.build();
					WorkManager.getInstance(requireActivity()).enqueue(uploadWorkRequest);
					// Returns to the home screen and finishes this activity, which ends the
					// check-in here.
					startActivity(new Intent(requireActivity(), HomeActivity.class));
					requireActivity().finish();

				}
				else
				{
					// Every other case is a new direct rental or client check-in rental that
					// continues on page 2.
					Rental rental = new Rental();
					rental.setContractId(contractId);
					rental.setDayType(dayType);
					rental.setFirst(binding.editTextFistName.getText().toString().trim());
					rental.setLast(binding.editTextLastName.getText().toString().trim());
					if (!binding.editTextMobile.getText().toString().trim().equalsIgnoreCase(""))
						rental.setPhone(binding.spCountryCode.getFullNumberWithPlus().trim());
					else
						rental.setPhone("");
					rental.setEmail(binding.editTextEmail.getText().toString().trim());
					rental.setIdNumber(binding.editTextIdNumber.getText().toString().trim());
					if (binding.spEndDate.getVisibility() == View.VISIBLE)
					{
						rental.setMonthId(monthId);

						MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(monthId);
						if(monthlyPriceListMonths != null)
						{
							Calendar calEnd = (Calendar) startCalendar.clone();
							// A 365-day entry leaves the end equal to the start; any other entry
							// ends after its days minus one.
							if(monthlyPriceListMonths.getDays() != 365)
								calEnd.add(Calendar.DAY_OF_MONTH,monthlyPriceListMonths.getDays() - 1);
							endCalendar.setTime(calEnd.getTime());
						}

					}
					else
						rental.setMonthId(0);
					if (isClientCheckIn)
					{
						rental.setRentalType(RentalType.CLIENT_CHECK_IN.ordinal());
						rental.setCheckInType(CheckInType.CLIENT.ordinal());
					}
					else
						rental.setRentalType(RentalType.DIRECT_RENTAL.ordinal());
					// The dates are formatted after the monthly end has been computed, so the
					// stored return date includes it.
					rental.setPickUpDate(Constants.SDF_UTC.format(startCalendar.getTime()));
					rental.setReturnDate(Constants.SDF_UTC.format(endCalendar.getTime()));
					rental.setPickUpTime(Constants.SDF_Time.format(new Date()));
					rental.setSourceRentalPoint(((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId());
					rental.setDestinationRentalPoint(mSelectedEndRentalPoint.getId());
					// Saving the contract id lets onViewCreated reload this rental, and the next
					// Next takes the update branch.
					Storage.save("order_id", contractId);
					App.get().getDB().RentalDao().insert(rental);
					mFragmentManager
							.beginTransaction()
							.replace(R.id.main_activity_fragment_container,
									directRentalsFragmentPage2).commit();
				}
			}
		}
	}

	/**
	 * Handles scan, Next, the monthly toggle and the end-date picker.
	 */
	@Override
	public void onClick(View v)
	{
		int viewId = v.getId();
		if (viewId == R.id.img_btn_scan)
		{
			startScanning();
		}
		else if (viewId == R.id.btn_next)
		{
			if (isValid())
			{
				// Posted so the keyboard is hidden after the current click has been handled.
				binding.btnNext.post(new Runnable()
				{
					@Override
					public void run()
					{
						UIUtil.hideKeyboard(requireActivity(), binding.btnNext);
					}
				});
				// Saved as the default end point for the next new rental.
				Storage.save("lurp", mSelectedEndRentalPoint.getId().intValue());
				if (((KeyValuePair) binding.btnSetStartPoint.getSelectedItem()).getId() != mSelectedEndRentalPoint.getId())
				{
					// A destination account without a stored schedule has it fetched first;
					// onSuccessSchedule then saves it and calls moveToNext, so this click stops
					// here.
					destinationAccountId = App.get().getDB().rentalPointDao().getAccountId(mSelectedEndRentalPoint.getId());
					if (App.get().getDB().ScheduleDao().exists(destinationAccountId) == 0)
					{
						directRentalViewModel.fetchRentalPointSchedule(destinationAccountId, this);
						return;
					}
				}
				moveToNext();
			}
		}
		else if (viewId == R.id.image_view_end_date)
		{
			isMonthly = !isMonthly;
			// switching from monthly back to a plain end date
			if(!isMonthly)
			{
				// Leaving monthly mode clears the month, resets the end to the start date and
				// brings back the date button and day type.
				monthId = 0;
				endCalendar.setTime(startCalendar.getTime());
				binding.btnSetEndDate.setText(Constants.SDF_DISPLAY
						.format(endCalendar.getTime()));
				binding.btnSetEndDate.setVisibility(View.VISIBLE);
				binding.spDayType.setVisibility(View.VISIBLE);
				binding.llEndDate.setVisibility(View.GONE);
			}
			else
			{
				// Entering monthly mode selects the first month and sets the end to start plus its
				// days minus one, so 30 days from the 1st end on the 30th.
				binding.btnSetEndDate.setVisibility(View.GONE);
				binding.spDayType.setVisibility(View.GONE);
				binding.llEndDate.setVisibility(View.VISIBLE);
				binding.spEndDate.setVisibility(View.VISIBLE);
				binding.spEndDate.setSelection(0,true);
				if (binding.spEndDate.getAdapter().getCount() > 0)
				{
					KeyValuePair keyValuePair = (KeyValuePair) binding.spEndDate.getSelectedItem();
					monthId = keyValuePair.getId();
					MonthlyPriceListMonths monthlyPriceListMonths = App.get().getDB().MonthlyPriceListMonthsDao().get(keyValuePair.getId());
					Calendar calEnd = (Calendar) startCalendar.clone();
					calEnd.add(Calendar.DAY_OF_MONTH,monthlyPriceListMonths.getDays() - 1);
					endCalendar.setTime(calEnd.getTime());
					binding.btnSetEndDate.setText(Constants.SDF_DISPLAY
							.format(endCalendar.getTime()));
				}

			}
		}
		else if (viewId == R.id.btn_set_end_date)
		{
			// The picker opens on the current end date.
			final DatePickerDialog final_dialog = new DatePickerDialog(
					requireActivity(), R.style.AppTheme2,
					new DatePickerDialog.OnDateSetListener()
					{
						@Override
						public void onDateSet(DatePicker view,
											  int year, int monthOfYear, int dayOfMonth)
						{
							// Only the date fields change; the end keeps its time of day.
							endCalendar.set(year, monthOfYear, dayOfMonth);
							binding.btnSetEndDate.setText(Constants.SDF_DISPLAY
									.format(endCalendar.getTime()));

							try
							{

								// The day count is measured from the date shown on the start
								// button rather than from startCalendar.
								long diff = endCalendar.getTime().getTime()
										- Constants.SDF_DISPLAY
										.parse(binding.btnSetStartDate.getText().toString()).getTime();
								dayDIff = TimeUnit.MILLISECONDS.toDays(diff) + 1;
								adjustDateType();
							} catch (ParseException e)
							{
								e.printStackTrace();
							}

						}
					}, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH),
					endCalendar.get(Calendar.DAY_OF_MONTH)
			);
			// Dates before now cannot be picked for the end.
			final_dialog.getDatePicker().setMinDate(new GregorianCalendar().getTimeInMillis());
			final_dialog.setCancelable(false);
			final_dialog.show();
		}
	}

	/**
	 * Accepts every barcode format, beeps on a hit and locks orientation. The result arrives in
	 * the launcher set up in initObservable, so that must have run first.
	 */
	public void startScanning()
	{
		ScanOptions options = new ScanOptions();
		options.setPrompt(getString(R.string.label_please_scan_the_barcode));
		options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
		options.setBeepEnabled(true);
		options.setOrientationLocked(true);
		scanQrResultLauncher.launch(options);
	}

	private void createMenu()
	{
		requireActivity().addMenuProvider(new MenuProvider()
		{
			@Override
			public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater)
			{
				// The credit item, shown with a refresh icon, appears only during a client
				// check-in.
				if (isClientCheckIn)
				{
					menu.findItem(R.id.credit).setVisible(true);
					menu.findItem(R.id.credit).setIcon(R.drawable.refresh);
				}
			}

			@Override
			public boolean onMenuItemSelected(@NonNull MenuItem menuItem)
			{
				if (menuItem.getItemId() == R.id.credit)
				{
					// Resets the order type to direct rental, drops the scanned invoice state and
					// clears the barcode and client fields.
					orderType = OrderType.Direct_Rental.ordinal();
					isInvoice = false;
					invoiceCost = 0;
					// Brings back the stored order id in place of the scanned invoice's contract.
					contractId = Storage.get("order_id", 0L);
					barCode = "";
					binding.editTextBarCode.setText("");
					binding.editTextFistName.setText("");
					binding.editTextLastName.setText("");
					binding.editTextEmail.setText("");
					binding.editTextMobile.setText("");
					binding.editTextIdNumber.setText("");
					return true;
				}
				else
					return false;
			}
		}, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{

	}


	/**
	 * Selects the first item whose KeyValuePair id equals the given id; without a match the
	 * selection is left as it was. The adapter's items must be KeyValuePair.
	 */
	private void select(Spinner sp, int id)
	{
		for (int i = 0; i < sp.getCount(); i++)
		{
			if (((KeyValuePair) sp.getItemAtPosition(i)).getId() == id)
			{
				sp.setSelection(i, true);
				break;
			}
		}
	}

	/**
	 * Checks run in order, and the first failure shows a dialog, focuses its field and returns
	 * false.
	 */
	private boolean isValid()
	{
		if (binding.editTextFistName.getText().toString().trim().isEmpty())
		{
			DialogBox.showOkDialog(
					requireActivity(),
					getString(R.string.label_first_name),
					getString(R.string.label_enter_first),
					getString(R.string.label_ok),
					1);
			binding.editTextFistName.requestFocus();
			return false;
		} else if (binding.editTextLastName.getText().toString().trim()
				.isEmpty())
		{
			DialogBox.showOkDialog(
					requireActivity(),
					getString(R.string.label_last_name),
					getString(R.string.label_enter_last),
					getString(R.string.label_ok),
					1);
			binding.editTextLastName.requestFocus();
			return false;
		} else if (binding.editTextEmail.getText().toString().trim().length()
				> 1 && !Constants.isEmailValid(binding.editTextEmail.getText()
				.toString().trim()))
		{
			DialogBox.showOkDialog(requireActivity(),
					getString(R.string.label_email),
					getString(R.string.label_wrong_email),
					getString(R.string.label_ok),
					1);
			binding.editTextEmail.requestFocus();
			return false;
		} else if (mSelectedEndRentalPoint == null)
		{
			DialogBox
					.showOkDialog(
							requireActivity(),
							getString(R.string.label_btn_choose_rental_point),
							getString(R.string.label_choose_a_rental_point),
							getString(R.string.label_ok),
							1);
			binding.btnSetEndPoint.requestFocus();
			return false;
		}else if (isMonthly && binding.editTextMobile.getText().toString().trim().isEmpty())
		{
			DialogBox.showOkDialog(
					requireActivity(),
					getString(R.string.label_mobile),
					getString(R.string.label_enter_mobile),
					getString(R.string.label_ok),
					1);
			binding.editTextMobile.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Orders rental points by business name, ignoring case.
	 */
	public class RentalPointComparator implements Comparator<RentalPoint>
	{
		@Override
		public int compare(RentalPoint first, RentalPoint second)
		{
			return first.getBusinessName().compareToIgnoreCase(second.getBusinessName())
					;
		}
	}

	/**
	 * Converts the fetched schedule into local Schedule and ScheduleException rows for the
	 * destination account, then saves them and continues through fetchSchedules.
	 */
	@Override
	public void onSuccessSchedule(RentalPointSchedule data)
	{
		Schedule schedule = new Schedule();
		List<ScheduleException> exceptionList = new ArrayList<>();
		schedule.setId(data.getId());
		schedule.setStartHour(data.getStartHour());
		schedule.setEndHour(data.getEndHour());
		schedule.setLunchBreakStart(data.getLunchBreakStart());
		schedule.setLunchBreakEnd(data.getLunchBreakEnd());
		// Opening days are joined with no separator, so the list ["1", "2", "3"] is stored as
		// "123".
		schedule.setOpeningDays(TextUtils.join("", data.getOpeningDays()));
		schedule.setBadWeather(data.getBadWeather());
		schedule.setAccountId(destinationAccountId);
		if (!data.getRentalPointScheduleExceptionsList().isEmpty())
		{
			for (RentalPointScheduleExceptions rentalPointScheduleExceptions : data.getRentalPointScheduleExceptionsList())
			{
				ScheduleException scheduleException = new ScheduleException();
				// Each exception keeps the schedule id sent with it by the server.
				scheduleException.setScheduleId(rentalPointScheduleExceptions.getRentalPointScheduleId());
				scheduleException.setStartDay(rentalPointScheduleExceptions.getStartDay());
				scheduleException.setEndDay(rentalPointScheduleExceptions.getEndDay());
				scheduleException.setStartHour(rentalPointScheduleExceptions.getStartHour());
				scheduleException.setEndHour(rentalPointScheduleExceptions.getEndHour());
				scheduleException.setLunchBreakStart(rentalPointScheduleExceptions.getLunchBreakStart());
				scheduleException.setLunchBreakEnd(rentalPointScheduleExceptions.getLunchBreakEnd());
				scheduleException.setOpeningDays(TextUtils.join("", rentalPointScheduleExceptions.getOpeningDays()));
				scheduleException.setBadWeather(rentalPointScheduleExceptions.getBadWeather());
				exceptionList.add(scheduleException);
			}
		}
		fetchSchedules(schedule, exceptionList);
	}

	/**
	 * The page stays as it is; since no schedule row was stored, the next Next fetches again.
	 */
	@Override
	public void onFailureSchedule()
	{
		DialogBox.showOkDialog(requireActivity(),
				getString(R.string.label_internet),
				getString(R.string.dialog_err_no_internet),
				getString(R.string.label_ok),
				1);
	}

	/**
	 * Fills the form from a scanned booked order and switches to the booked order type, so
	 * moveToNext saves it as a check-in under the order's own contract id.
	 */
	@Override
	public void onSuccessInvoiceInfo(com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn clientCheckIn)
	{
		orderType = OrderType.Booked_Rental.ordinal();
		isInvoice = true;
		invoiceCost = clientCheckIn.getInvoiceCost();
		// The contract id comes as a string and must be numeric, or parseLong throws.
		contractId = Long.parseLong(clientCheckIn.getContractId());
		binding.editTextFistName.setText(clientCheckIn.getFirstName());
		binding.editTextLastName.setText(clientCheckIn.getLastName());
		binding.editTextEmail.setText(clientCheckIn.getEmail());
		binding.editTextIdNumber.setText("");
		binding.spCountryCode.setFullNumber(clientCheckIn.getPhone());
		// The server's return point is mapped to a local rental point id before it is selected.
		selectEndRentalPoint(App.get().getDB().rentalPointDao().getRentalPointId(clientCheckIn.getReturnRentalPoint()));
		Date startDate = DateTime.parseDate(clientCheckIn.getStartDate()).getTime();
		Date endDate = DateTime.parseDate(clientCheckIn.getEndDate()).getTime();
		long diff = endDate.getTime() - startDate.getTime();
		// Whole days between the booked start and end, with no +1 here. The shifted end
		// date below is today plus this count.
		int days = (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));

		Calendar cal2 = new GregorianCalendar();
		Calendar cal1 = new GregorianCalendar();
		cal1.setTime(startDate);
		cal2.setTime(new Date());

		// Time fields are zeroed on both calendars so only the dates are compared.
		cal1.set(Calendar.HOUR_OF_DAY, 0);
		cal1.set(Calendar.MINUTE, 0);
		cal1.set(Calendar.SECOND, 0);
		cal1.set(Calendar.MILLISECOND, 0);
		cal2.set(Calendar.HOUR_OF_DAY, 0);
		cal2.set(Calendar.MINUTE, 0);
		cal2.set(Calendar.SECOND, 0);
		cal2.set(Calendar.MILLISECOND, 0);

		// A booking whose start is not today is moved to start today and keep its length. For
		// example, a booking for the 10th–13th (3 days) scanned on the 12th becomes the 12th–15th.
		// When it starts today, the calendars take the booked start and end dates.
		if (cal1.compareTo(cal2) != 0)
		{

			Date startDate1 = cal2.getTime();
			cal2.add(Calendar.DAY_OF_MONTH, days);
			Date endDate1 = cal2.getTime();
			startCalendar.setTime(startDate1);
			endCalendar.setTime(endDate1);
			binding.btnSetStartDate.setText(Constants.SDF_DISPLAY
					.format(startDate1));
			binding.btnSetEndDate.setText(Constants.SDF_DISPLAY
					.format(endDate1));
		}
		else
		{
			startCalendar.setTime(startDate);
			endCalendar.setTime(endDate);
			binding.btnSetStartDate.setText(Constants.SDF_DISPLAY
					.format(startCalendar.getTime()));
			binding.btnSetEndDate.setText(Constants.SDF_DISPLAY
					.format(endCalendar.getTime()));
		}

		// A scanned booking keeps its own dates, so the day type choice is hidden.
		binding.spDayType.setVisibility(View.GONE);

		directRentalViewModel.setShowDialog().setValue(false);
	}

	/**
	 * Closes the progress dialog and shows the server's message; the form is left unchanged.
	 */
	@Override
	public void onFailureInvoiceInfo(String msg)
	{
		directRentalViewModel.setShowDialog().setValue(false);
		DialogBox.showOkDialog(requireActivity(),
				getString(R.string.label_client_check_in),
				msg,
				getString(R.string.label_ok),
				1);
	}

	/**
	 * Inserts the schedule and its exceptions on a background thread, then posts moveToNext to the
	 * main thread.
	 */
	private void fetchSchedules(Schedule schedule, List<ScheduleException> exceptionList)
	{
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try
		{
			executor.execute(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						App.get().getDB().ScheduleDao().insert(schedule);
						if (!exceptionList.isEmpty())
							App.get().getDB().ScheduleExceptionsDao().insert(exceptionList);
					} catch (Exception e)
					{
						e.printStackTrace();
					} finally
					{
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable()
						{
							@Override
							public void run()
							{
								moveToNext();
							}
						});
					}
				}
			});
		} finally
		{
			if (executor != null)
			{
				// shutdown still lets the queued insert finish; the executor takes no more tasks
				// after it.
				executor.shutdown();
			}
		}
	}


}
