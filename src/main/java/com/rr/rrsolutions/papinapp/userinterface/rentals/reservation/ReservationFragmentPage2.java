/*
 * Second reservation page: it reads the reservation whose id is in Storage, works out the
 * inclusive number of rental days and fills a discount card spinner for the pickup account. It
 * then builds one child bike-row fragment per saved reserved bike, or asks the
 * ReservationViewModel for available products first when the "changed" argument is set. Prices
 * come from per-day period prices for each chosen bike row, reduced by a day-count discount or a
 * discount card, plus a one-way cost when pickup and return accounts differ. The row list handed
 * in through setFragments drives pricing, validation and saving; Next stores everything and opens
 * page 3, and onPause saves a draft otherwise.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mcdev.quantitizerlibrary.HorizontalQuantitizer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.ReservedBikes;
import com.rr.rrsolutions.papinapp.databinding.FragmentReservationPage2Binding;
import com.rr.rrsolutions.papinapp.enumeration.DiscountCardType;
import com.rr.rrsolutions.papinapp.gsonmodels.AvailableProduct;
import com.rr.rrsolutions.papinapp.userinterface.rentals.reservation.interfaces.IGetAvailableBikesForRentalPointCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements the available-products callback for the ViewModel request and one click listener
 * shared by the add button and the Next button.
 */
public class ReservationFragmentPage2 extends Fragment
        implements IGetAvailableBikesForRentalPointCallBack, LifecycleObserver, View.OnClickListener {
    private ReservationViewModel reservationViewModel;
    private SweetAlertDialog dialog;
    private FragmentReservationPage2Binding binding = null;
    /**
     * Suffix for child row tags; only ever incremented, so every added row gets a new tag such as
     * ReservationFragment_1, ReservationFragment_2.
     */
    private int count = 0;
    /**
     * Account of the pickup rental point; it stays 0 when no reservation is loaded, and all price,
     * period, discount and card lookups use it.
     */
    private int accountId = 0;
    private int destinationAccountId = 0;
    /**
     * Reservation id read from Storage; 0 means none, and it keys both the reservation update and
     * the reserved-bike rows.
     */
    private long contractId = 0;
    private String startDate = "";
    private String endDate = "";
    private FragmentManager mFragmentManager = null;
    private final String TAG = "ReservationFragment";
    /**
     * Inclusive day count used by getDiscount; it stays 0 if the dates cannot be read.
     */
    private int totalDays = 0;
    /**
     * Chosen discount card id, 0 when none; written to the reservation on Next.
     */
    private int discountCardId = 0;
    private List<DiscountCard> discountCards;
    private ReservationActivity objReservationActivity;
    /**
     * Undiscounted sum of every chosen row over every day, plus any one-way cost; isValid rejects
     * the page while it is 0 or less.
     */
    private double total = 0;
    private double discountedPrice = 0;
    /**
     * One-way cost summed as bike cost times quantity per row, reset by calculatePrice before each
     * run.
     */
    private double diffRentalCost = 0;
    private boolean isDiffRentalPoint = false;
    private boolean checkAvailability = false;
    /**
     * Bike-row fragments replaced through setFragments; read by every price, validation and save
     * loop.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ReservationFragmentPage3 reservationFragmentPage3 = null;
    /**
     * Set once Next has saved the rows, so onPause does not overwrite them.
     */
    private boolean isChanged = false;

    public ReservationFragmentPage2() {
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android calls onAttach before onCreate, so the observer added in onAttach is removed
        // again here.
        getLifecycle().removeObserver(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
        // The host is kept only when it is a ReservationActivity; onSuccessAvailableProducts uses
        // it to hand over the fetched list.
        if (context instanceof ReservationActivity) {
            objReservationActivity = (ReservationActivity) context;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentReservationPage2Binding.inflate(inflater, container, false);

        // Child manager, so bike rows live inside ll_content of this page rather than in the
        // activity.
        mFragmentManager = getChildFragmentManager();

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.imgBtnAdd.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        // A stored id of 0 skips loading, leaving both account ids at 0 and the dates empty.
        contractId = Storage.get("reservation_order_id", (long) 0);

        if (contractId > 0) {

            Reservation reservation = App.get().getDB().ReservationDao().get(contractId);

            if (reservation != null) {

                try {

                    // Pickup and return rental points are mapped to their accounts; different
                    // accounts mark a one-way rental.
                    accountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getSourceRentalPoint());
                    destinationAccountId = App.get().getDB().rentalPointDao().getAccountId(reservation.getDestinationRentalPoint());
                    startDate = reservation.getPickUpDate();
                    endDate = reservation.getReturnDate();

                    Calendar Calendar1 = new GregorianCalendar();
                    Calendar Calendar2 = new GregorianCalendar();

                    // Both dates are parsed with the UTC formatter; a parse failure jumps to the
                    // catch with totalDays still 0.
                    Calendar1.setTime(Constants.SDF_UTC.parse(startDate));
                    Calendar2.setTime(Constants.SDF_UTC.parse(endDate));

                    // Rounding to whole days keeps a gap that is a little short of or over a day
                    // boundary on the nearest day.
                    long difference = Calendar2.getTime().getTime() - Calendar1.getTime().getTime();
                    // Inclusive day count: pickup on the 1st and return on the 3rd gives a 2-day
                    // difference, so totalDays is 3.
                    totalDays = (int) Math.round(difference / (double) TimeUnit.DAYS.toMillis(1)) + 1;

                    isDiffRentalPoint = accountId != destinationAccountId;

                    if (accountId != destinationAccountId) {
                        // The one-way cost row is shown only for differing accounts; its text is
                        // set by the price methods.
                        binding.llDiffRentalPrices.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    // On any failure the page continues with whatever fields were already set.
                    e.printStackTrace();
                }
            }
        }

        discountCards = App.get().getDB().DiscountCardDao().get(accountId);

        if (!discountCards.isEmpty()) {

            List<KeyValuePair> keyValuePairs = new ArrayList<>();
            // Position 0 is a placeholder with id 0 built from the card label without its colon;
            // calculatePrice treats position 0 as no card.
            KeyValuePair param = new KeyValuePair(0, "--- " + getString(R.string.receipt_bike_discount_card).replace(":", "") + " ---");
            keyValuePairs.add(param);
            int prevId = 0;
            for (DiscountCard card : discountCards) {

                // Only percentage cards are offered; cards with the exact name below, ignoring
                // case, are skipped as well.
                if (card.getType() != DiscountCardType.Percentage.ordinal())
                    continue;
                if (card.getName().equalsIgnoreCase("Langzeitmiete - Vorjahresräder"))
                    continue;
                // Rows that follow each other with the same id collapse into one spinner entry.
                if (prevId != card.getId()) {
                    param = new KeyValuePair(card.getId(), card.getName());
                    keyValuePairs.add(param);
                }

                prevId = card.getId();
            }

            CustomArrayAdapter arrayAdapter = new CustomArrayAdapter(
                    requireActivity(),
                    R.layout.spinner_item,
                    keyValuePairs);

            binding.spDiscountCard.setAdapter(arrayAdapter);

        } else {
            // With the card section hidden, calculatePrice always takes the day-count discount
            // path.
            binding.llDiscountCard.setVisibility(View.GONE);
        }

        // Each selection recomputes both prices and the chosen discountCardId.
        binding.spDiscountCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> _adapter, View _view, int _position, long _id) {

                calculatePrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The ViewModel is scoped to this fragment, so a new page gets a new one.
        reservationViewModel = new ViewModelProvider(this).get(ReservationViewModel.class);

        // Observers are attached before any request below, so the progress dialog and its messages
        // from the first call are seen.
        initObservable();

        Bundle arguments = getArguments();

        if (arguments != null) {

            checkAvailability = arguments.getBoolean("availabilityCheck");

            // When "changed" is set, rows are built only after the products request succeeds;
            // otherwise they are rebuilt at once from the saved bikes.
            if (arguments.getBoolean("changed", false)) {

                reservationViewModel.getRentalPointAvailableProducts(
                        accountId,
                        startDate,
                        endDate,
                        this);
            } else {

                List<ReservedBikes> reservedBikes = App.get().getDB().ReservedBikesDao().get(contractId);

                if (reservedBikes != null) {

                    if (!reservedBikes.isEmpty()) {

                        boolean isFirst = true;
                        for (ReservedBikes reservedBike : reservedBikes) {

                            // In this path rows are configured through setters; the callback path
                            // passes the same values as Bundle arguments instead.
                            ReservationFragmentBike fragment = new ReservationFragmentBike();
                            fragment.setContractId(contractId);

                            // The first row keeps the plain tag with its show flag false; later
                            // rows get a numbered tag and show true. The first row is added to the
                            // manager under ReservationFragment_0.
                            if (isFirst) {
                                fragment.setFragShow(false);
                                fragment.setFragTag(TAG);
                                fragment.setFragBikeTypeId(reservedBike.getBikeTypeId());
                                fragment.setFragQuantity(reservedBike.getQuantity());
                            } else {

                                count++;
                                fragment.setFragShow(true);
                                fragment.setFragTag(TAG + "_" + count);
                            }

                            // Quantity and bike type are set for every row, repeating the values
                            // already set for the first one.
                            fragment.setFragQuantity(reservedBike.getQuantity());
                            fragment.setFragBikeTypeId(reservedBike.getBikeTypeId());
                            fragment.setFragment(this);
                            // Falls back to checkAvailability, which was read from the same key
                            // with a default of false.
                            fragment.setShowAvailability(arguments.getBoolean("availabilityCheck", checkAvailability));

                            mFragmentManager
                                    .beginTransaction()
                                    .add(R.id.ll_content, fragment, TAG + "_" + count)
                                    .commit();
                            isFirst = false;
                        }
                    } else {

                        // No saved bikes gives one blank row with no bike type or quantity.
                        ReservationFragmentBike fragment = new ReservationFragmentBike();
                        fragment.setFragShow(false);
                        fragment.setFragTag(TAG);
                        fragment.setFragment(this);

                        mFragmentManager
                                .beginTransaction()
                                .add(R.id.ll_content, fragment, TAG)
                                .commit();
                    }

                } else {

                    ReservationFragmentBike fragment = new ReservationFragmentBike();
                    fragment.setFragShow(false);
                    fragment.setFragTag(TAG);
                    fragment.setFragment(this);

                    mFragmentManager
                            .beginTransaction()
                            .add(R.id.ll_content, fragment, TAG)
                            .commit();
                }
            }
        }
    }

    private void initObservable() {

        // Each true builds and shows a new non-cancellable progress dialog; false dismisses it and
        // clears the field so later messages are ignored.
        reservationViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {

                // A null value is ignored so it neither shows nor hides the dialog.
                if (show == null) return;
                if (show) {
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

        // Updates the progress dialog title with the ViewModel's current message.
        reservationViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {

                if (msg == null || msg.equalsIgnoreCase("") || dialog == null) return;
                // A message is shown only while the progress dialog is shown. dialog is null
                // before the first true and after each false.
                dialog.setTitle(msg);
            }
        });
    }

    /**
     * Success callback of getRentalPointAvailableProducts: it caches the stock and rebuilds the
     * rows from the saved bikes.
     */
    @Override
    public void onSuccessAvailableProducts(List<AvailableProduct> availableProducts) {

        // The full list, including zero-stock products, goes to the host activity before
        // filtering.
        objReservationActivity.saveDefaultRentalPointProducts(availableProducts);

        // Old row views are cleared before the new rows are added to the same container.
        binding.llContent.removeAllViews();

        // The local cache is replaced as a whole; only products with a quantity above 0 are
        // stored.
        App.get().getDB().AvailableProductDao().delete();

        List<com.rr.rrsolutions.papinapp.database.model.AvailableProduct> availableProductList = new ArrayList<>();

        for (AvailableProduct availableProduct : availableProducts) {

            if (availableProduct.getQuantity() > 0) {

                com.rr.rrsolutions.papinapp.database.model.AvailableProduct objAvailableProduct = new com.rr.rrsolutions.papinapp.database.model.AvailableProduct();
                objAvailableProduct.setBikeTypeId(availableProduct.getBikeTypeId());
                objAvailableProduct.setQuantity(availableProduct.getQuantity());

                availableProductList.add(objAvailableProduct);
            }
        }

        App.get().getDB().AvailableProductDao().insert(availableProductList);

        List<ReservedBikes> reservedBikes = App.get().getDB().ReservedBikesDao().get(contractId);
        Bundle bundle = new Bundle();

        // Rows are rebuilt from the bikes saved for this contract, one per saved bike.
        if (!reservedBikes.isEmpty()) {

            boolean isFirst = true;
            for (ReservedBikes reservedBike : reservedBikes) {

                // A new Bundle is filled on every pass, then handed to that row as its arguments.
                bundle = new Bundle();
                bundle.putLong("contractId", contractId);

                ReservationFragmentBike fragment;

                if (isFirst) {

                    // Every row in this path gets "tag" TAG in its arguments; the first is added
                    // under TAG and the rest under TAG_count.
                    bundle.putBoolean("show", false);
                    bundle.putString("tag", TAG);

                    fragment = new ReservationFragmentBike();

                    bundle.putInt("quantity", reservedBike.getQuantity());
                    bundle.putInt("bikeTypeId", reservedBike.getBikeTypeId());
                    bundle.putBoolean("availabilityCheck", checkAvailability);
                    fragment.setArguments(bundle);
                    fragment.setFragment(this);

                    mFragmentManager
                            .beginTransaction()
                            .add(R.id.ll_content, fragment, TAG)
                            .commit();
                } else {

                    count++;
                    bundle.putBoolean("show", true);
                    bundle.putString("tag", TAG);

                    fragment = new ReservationFragmentBike();

                    bundle.putInt("quantity", reservedBike.getQuantity());
                    bundle.putInt("bikeTypeId", reservedBike.getBikeTypeId());
                    bundle.putBoolean("availabilityCheck", checkAvailability);
                    fragment.setArguments(bundle);
                    fragment.setFragment(this);

                    mFragmentManager
                            .beginTransaction()
                            .add(R.id.ll_content, fragment, TAG + "_" + count)
                            .commit();
                }
                isFirst = false;
            }

        } else {
            // No saved bikes gives one blank row that carries only its show flag, tag and
            // availability flag.
            bundle.putBoolean("show", false);
            bundle.putString("tag", TAG);
            bundle.putBoolean("availabilityCheck", checkAvailability);

            ReservationFragmentBike fragment = new ReservationFragmentBike();
            fragment.setArguments(bundle);
            fragment.setFragment(this);

            mFragmentManager
                    .beginTransaction()
                    .add(R.id.ll_content, fragment, TAG)
                    .commit();
        }

        // The progress dialog is hidden only after all row transactions are committed.
        reservationViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onFailureAvailableProducts(String errorMsg) {

        // The error text from the request is shown in an OK dialog, then the progress dialog is
        // hidden; no rows are built in this case.
        DialogBox.showOkDialog(
                requireActivity(),
                "Rental point products",
                errorMsg,
                getString(R.string.label_ok),
                1);

        reservationViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Add button: count is raised before the tag is built, so with count 2 the new row gets
        // ReservationFragment_3.
        if (id == R.id.img_btn_add) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("show", true);
            bundle.putBoolean("availabilityCheck", checkAvailability);
            ReservationFragmentBike fragment = new ReservationFragmentBike();
            fragment.setFragment(this);

            count++;
            bundle.putString("tag", TAG + "_" + count);
            fragment.setArguments(bundle);

            mFragmentManager
                    .beginTransaction()
                    .add(R.id.ll_content, fragment, TAG + "_" + count)
                    .commit();

            // Scrolling waits 500 ms so the new row is laid out and the bottom includes it.
            binding.rlContent.postDelayed(() -> binding.rlContent.scrollTo(0, binding.rlContent.getBottom()), 500);
        } else if (id == R.id.btn_next) {

            // Validation reads total and discountedPrice from the last calculatePrice run, not
            // from a new one.
            if (isValid()) {

                // Card id, discounted price and total are written to the reservation before its
                // bike rows are replaced.
                App.get().getDB().ReservationDao().update(discountCardId, discountedPrice, total, contractId);

                // Saved rows are deleted and then reinserted, so the table holds exactly the rows
                // on screen.
                App.get().getDB().ReservedBikesDao().delete(contractId);

                if (fragments != null) {

                    List<ReservedBikes> listReservedBikes = new ArrayList<>();

                    for (Fragment f : fragments) {

                        if (f instanceof ReservationFragmentBike) {

                            ReservationFragmentBike fragment = (ReservationFragmentBike) f;

                            Spinner spinnerBike = fragment.getSpinnerBike();
                            HorizontalQuantitizer quantity = fragment.getQuantity();
                            EditText height = fragment.getHeight();

                            // Rows still on the placeholder bike or with quantity 0 are not saved.
                            if (spinnerBike.getSelectedItemPosition() > 0 && quantity.getValue() > 0) {

                                KeyValuePair keyValuePair = (KeyValuePair) spinnerBike.getSelectedItem();

                                ReservedBikes bike = new ReservedBikes();

                                // A blank height is stored as 0.
                                String h = height.getText().toString().trim();
                                if (h.equalsIgnoreCase("")) {
                                    bike.setHeight(0);
                                } else {
                                    bike.setHeight(Integer.parseInt(h));
                                }
                                bike.setContractId(contractId);
                                bike.setQuantity(quantity.getValue());
                                bike.setBikeTypeId(keyValuePair.getId());

                                listReservedBikes.add(bike);
                            }
                        }
                    }

                    App.get().getDB().ReservedBikesDao().insert(listReservedBikes);

                    // Marks the page as saved so the onPause that follows the replace keeps these
                    // rows with their heights.
                    isChanged = true;
                    reservationFragmentPage3 = new ReservationFragmentPage3();

                    // Page 3 replaces this page in the activity container.
                    getParentFragmentManager().beginTransaction()
                            .replace(R.id.main_activity_fragment_container, reservationFragmentPage3).commit();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving without Next saves a draft of the chosen rows so they are rebuilt on return;
        // height is not read here and is stored as 0.
        if (!isChanged) {
            App.get().getDB().ReservedBikesDao().delete(contractId);

            if (fragments != null) {

                List<ReservedBikes> listReservedBikes = new ArrayList<>();

                for (Fragment f : fragments) {

                    if (f instanceof ReservationFragmentBike) {

                        ReservationFragmentBike fragment = (ReservationFragmentBike) f;

                        Spinner spinnerBike = fragment.getSpinnerBike();
                        HorizontalQuantitizer quantity = fragment.getQuantity();

                        if (spinnerBike.getSelectedItemPosition() > 0 && quantity.getValue() > 0) {

                            KeyValuePair keyValuePair = (KeyValuePair) spinnerBike.getSelectedItem();

                            ReservedBikes bike = new ReservedBikes();
                            bike.setHeight(0);
                            bike.setContractId(contractId);
                            bike.setQuantity(quantity.getValue());
                            bike.setBikeTypeId(keyValuePair.getId());

                            listReservedBikes.add(bike);
                        }
                    }
                }

                App.get().getDB().ReservedBikesDao().insert(listReservedBikes);
            }
        }
    }

    /**
     * Day-count discount path: it sums full-day prices for every chosen row over every day, then
     * applies one percentage to the whole sum.
     */
    private void calculateWithDailyDiscount(List<Fragment> listFragments) {

        if (listFragments != null) {
            diffRentalCost = 0;
            // One percentage for the whole order, chosen by the number of days.
            int discountPercent = getDiscount(totalDays);

            for (Fragment f : listFragments) {

                if (f instanceof ReservationFragmentBike) {

                    ReservationFragmentBike fragment = (ReservationFragmentBike) f;

                    Spinner spinnerBike = fragment.getSpinnerBike();
                    HorizontalQuantitizer quantity = fragment.getQuantity();

                    if (spinnerBike.getSelectedItemPosition() > 0 && quantity.getValue() > 0) {

                        int quan = quantity.getValue();

                        KeyValuePair keyValuePair = (KeyValuePair) spinnerBike.getSelectedItem();

                        // New calendars per row, because the loop below moves cal forward.
                        Calendar cal = DateTime.parseDate(startDate);
                        Calendar dst = DateTime.parseDate(endDate);

                        if (isDiffRentalPoint) {
                            // One-way cost is counted once per row as bike cost times quantity,
                            // not per day.
                            diffRentalCost += App.get().getDB().bikeTypeDao().getBikeCost(keyValuePair.getId()) * quan;
                        }

                        // Both start and end dates are priced: 3 days at 10 a day with quantity 2
                        // adds 60.
                        while (cal.compareTo(dst) <= 0) {

                            // Each date is mapped to a price period of the account, and the
                            // full-day price is looked up for that period and bike type.
                            int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(cal.getTime()));
                            double fullPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, keyValuePair.getId(), periodId);
                            total += (fullPrice * quan);

                            cal.add(Calendar.DATE, 1);
                        }
                    }
                }
            }

            double _total = total;

            // With total 60 and a 10 percent day discount, discountedPrice is 60 - 6 = 54.
            if (discountPercent > 0) {
                double discountAmount = (_total * discountPercent) / 100;
                discountedPrice = _total - discountAmount;
            } else {
                discountedPrice = _total;
            }

            // One-way cost is added after discounting, so no discount applies to it: 54 plus 15
            // gives 69.
            if (isDiffRentalPoint) {
                binding.txtDiffRentalCost.setText(String.format(Locale.getDefault(), "%.2f", diffRentalCost) + " €");
                total += diffRentalCost;
                discountedPrice += diffRentalCost;
            }

            // Both prices are shown with two decimals in the default locale and a euro sign.
            binding.txtTotalPrice.setText(String.format(Locale.getDefault(), "%.2f", total) + " €");
            binding.txtDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice) + " €");
        }
    }

    /**
     * Discount card path: each row is priced both with the card and with the day-count discount,
     * and the lower of the two is added to discountedPrice.
     */
    private void calculateWithDiscountCard(List<Fragment> listFragments) {

        // The same day-count percentage is used for every row.
        int discountPercent = getDiscount(totalDays);

        for (Fragment f : listFragments) {

            if (f instanceof ReservationFragmentBike) {

                ReservationFragmentBike fragment = (ReservationFragmentBike) f;

                Spinner spinnerBike = fragment.getSpinnerBike();
                HorizontalQuantitizer quantity = fragment.getQuantity();

                if (spinnerBike.getSelectedItemPosition() > 0 && quantity.getValue() > 0) {

                    int quan = quantity.getValue();

                    KeyValuePair keyValuePair = (KeyValuePair) spinnerBike.getSelectedItem();

                    Calendar cal = DateTime.parseDate(startDate);
                    Calendar dst = DateTime.parseDate(endDate);

                    // Sums into the field that calculatePrice reset before this call.
                    if (isDiffRentalPoint) {
                        diffRentalCost += App.get().getDB().bikeTypeDao().getBikeCost(keyValuePair.getId()) * quan;
                    }

                    // sub_total1: undiscounted sum, sub_total2: sum with the discount card applied per day
                    double sub_total1 = 0;
                    double sub_total2 = 0;

                    while (cal.compareTo(dst) <= 0) {

                        int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(cal.getTime()));
                        double fullPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, keyValuePair.getId(), periodId);

                        total += (fullPrice * quan);
                        // The card percentage depends only on card and bike type, so each day of a
                        // row gets the same value.
                        double dayDiscountPercent = App.get().getDB().DiscountCardBikeTypeDao().get(discountCardId, keyValuePair.getId());
                        double discountAmount = (fullPrice * dayDiscountPercent) / 100;

                        double discountedDayPrice = fullPrice - discountAmount;

                        // A negative day price, from a card percentage above 100, adds nothing to
                        // the card sum.
                        if (discountedDayPrice >= 0) {
                            sub_total2 += (discountedDayPrice * quan);
                        }

                        sub_total1 += (fullPrice * quan);

                        cal.add(Calendar.DATE, 1);
                    }

                    // Example: 3 days at 10 with quantity 1 gives 30, and 10 percent leaves 27; a
                    // 20 percent card gives 24, so 24 is added. On a tie the day-discount sum is
                    // used.
                    sub_total1 -= (sub_total1 * discountPercent) / 100;

                    // take whichever is cheaper: discount card price or daily discount price
                    if (sub_total2 >= 0 && sub_total2 < sub_total1) {
                        discountedPrice += sub_total2;
                    } else {
                        discountedPrice += sub_total1;
                    }
                }
            }
        }

        // As in the day-count path, one-way cost is added after the choice and gets no discount.
        if (isDiffRentalPoint) {
            binding.txtDiffRentalCost.setText(String.format(Locale.getDefault(), "%.2f", diffRentalCost) + " €");
            total += diffRentalCost;
            discountedPrice += diffRentalCost;
        }

        binding.txtTotalPrice.setText(String.format(Locale.getDefault(), "%.2f", total) + " €");
        binding.txtDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice) + " €");
    }

    /**
     * Public entry for repricing; the three sums are zeroed first because both paths add to them.
     */
    public void calculatePrice() {

        total = 0;
        diffRentalCost = 0;
        discountedPrice = 0;

        // The card path runs only when the card section is visible and a real card is chosen;
        // otherwise discountCardId is 0, and that 0 is what Next stores.
        if (binding.llDiscountCard.getVisibility() == View.VISIBLE) {

            if (binding.spDiscountCard.getSelectedItemPosition() > 0) {
                KeyValuePair keyValuePair = (KeyValuePair) binding.spDiscountCard.getSelectedItem();
                discountCardId = keyValuePair.getId();
                calculateWithDiscountCard(fragments);
            } else {
                discountCardId = 0;
                calculateWithDailyDiscount(fragments);
            }

        } else {
            discountCardId = 0;
            calculateWithDailyDiscount(fragments);
        }
    }

    private boolean isValid() {

        // A total of 0 means no row has both a bike and a quantity, or the prices found are 0.
        if (total <= 0) {

            DialogBox.showOkDialog(
                    requireActivity(),
                    getString(R.string.activity_title_reservations),
                    getString(R.string.label_err_no_products),
                    getString(R.string.label_ok),
                    1);

            return false;
        }

        for (Fragment f : fragments) {

            if (f instanceof ReservationFragmentBike) {

                ReservationFragmentBike fragment = (ReservationFragmentBike) f;

                // A minus sign in a row's remaining quantity text means more bikes were asked for
                // than that row's remaining quantity allows.
                if (fragment.getRemainingQuantity().getText().toString().contains("-")) {
                    DialogBox.showOkDialog(
                            requireActivity(),
                            getString(R.string.activity_title_reservations),
                            getString(R.string.lable_error_contingent_value),
                            getString(R.string.label_ok),
                            1);
                    return false;
                }
            }
        }

        return true;
    }

    /*
     * Find discount percentage for the number of days
     * @param   totalDays
     * @return  percentage discount
     */
    private int getDiscount(int totalDays) {

        // Discount rows come from the pickup account.
        List<Discounts> discounts = App.get().getDB().discountDao().get(accountId);
        int day = 0;

        // Counts above 14 use the 14-day entry: a 20-day rental looks up day 14.
        if (totalDays > 14) {
            day = 14;
        } else {
            day = totalDays;
        }

        // Only an exact day match counts; with no matching entry the discount is 0.
        for (Discounts discount : discounts) {

            if (day == discount.getDay()) {
                return discount.getDiscount();
            }
        }

        return 0;
    }

    /**
     * The list object itself is kept, so later changes to it are seen by the next price run,
     * validation or save.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }
}
