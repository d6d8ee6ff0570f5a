/*
 * Shows the price step of a direct rental. It loads the rental whose id is stored under "order_id"
 * and displays its total, discount and discounted price. Choosing a discount card recomputes the
 * discounted price in one of three ways: from monthly prices, through a card-quantity dialog for
 * value cards, or day by day from period prices. Credits can be fetched or scanned and are applied
 * against that price. The prices and credit live in fields shared by the spinner listener, the
 * dialog callbacks and the button handlers. Next checks the pickup time, saves card, price, time
 * and credit, and replaces this page with page 4.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.DiscountCard;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalCredit;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalsPage3Binding;
import com.rr.rrsolutions.papinapp.dialogs.BMCFragmentDialog;
import com.rr.rrsolutions.papinapp.dialogs.IBMCCallBack;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.DiscountCardType;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetCreditCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener for Next and the price label. It receives credit lookup results
 * from the view model and card-quantity results from the card dialog.
 */
public class DirectRentalsFragmentPage3 extends Fragment implements View.OnClickListener, IGetCreditCallBack, IBMCCallBack, LifecycleObserver {
    private static final String TAG = "DirectRentalsFragment3";
    private FragmentDirectRentalsPage3Binding binding;

    /**
     * Cast from the attaching context in onAttach, so the host must be a DirectRentalActivity. It
     * is used to go back to the bike page when the pickup time no longer fits.
     */
    private DirectRentalActivity directRentalActivity;
    private DirectRentalViewModel directRentalViewModel;
    private DirectRentalsFragmentPage4 directRentalsFragmentPage4 = null;

    /**
     * totalPrice is the rental's undiscounted price, discountedPrice the price after the selected
     * card, and discount their difference. Credits are shown against discountedPrice but are never
     * subtracted from it.
     */
    private double totalPrice = 0;
    private double discountedPrice = 0;
    private double discount = 0;

    /**
     * Amount of the credit last returned by a lookup and not yet applied; apply adds it to credit
     * and sets it back to 0.
     */
    private double amount = 0;

    /**
     * Id of the rental being priced, read from storage in onViewCreated. When it is 0, getRental
     * skips loading the rental and its prices.
     */
    private long contractId = 0;
    private int accountId = 0;
    private int rentalPointId = 0;
    /**
     * Overwritten from the rental in getRental and compared with DayType ordinals to decide
     * whether the card row is shown.
     */
    private int dayType = 3;
    /**
     * Inclusive count of rental days, computed in getRental and used as the starting day count in
     * day-by-day pricing.
     */
    private int totalDays = 0;
    private int discountCardId = 0;
    /**
     * Positive for monthly rentals; it switches both the cards offered and the pricing path.
     */
    private int monthId = 0;
    private int adultQuantity = 0;
    private int jrQuantity = 0;

    /**
     * Fee for returning at a different point, read from the rental and added back after a card
     * discount.
     */
    private double differentRentalPointCost = 0;
    private double bileMobileCardCost = 0;
    /**
     * Running total of credits applied to this rental, loaded from stored credits or grown by the
     * credit dialog.
     */
    private double credit = 0;

    private String startDate = "";
    private String endDate = "";
    private String pickUpTime = "";
    /**
     * Value last scanned or typed for a credit lookup.
     */
    private String creditId = "";

    /**
     * isEndPointSame holds whether source and destination points match. isMonthly enables the
     * manual price dialog.
     */
    private boolean isEndPointSame = false;
    private boolean isMonthly = false;

    private List<RentalProducts> productList = new ArrayList<>();
    private List<Discounts> discountsList = new ArrayList<>();
    private List<DiscountCard> discountCards = new ArrayList<>();
    private List<RentalCredit> rentalCredits = new ArrayList<>();

    private BMCFragmentDialog bmcFragmentDialog;

    /**
     * Credit from the last successful lookup. It is set to null once applied, so applying again
     * without a new lookup only closes the dialog.
     */
    private Credit mCredit = new Credit();
    private Rental rental = null;

    /**
     * Views of the currently built credit or amount dialog; they are replaced each time such a
     * dialog is created.
     */
    private EditText mEdtCredit, mEdtCreditAmount, mEdtAmount;
    private Button mBtnScanCredit, mBtnFetch, mBtnReset;

    /**
     * Ids scanned since the last reset; scanning one of them again is refused.
     */
    private List<String> creditIds = new ArrayList<>();
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    /**
     * Progress dialog driven by the view model's show flag; null while none is shown.
     */
    private SweetAlertDialog progressDialog;

    /**
     * Parent fragment manager captured in onCreateView and used to swap in page 4.
     */
    FragmentManager mFragmentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach, which runs before onCreate, adds this fragment as an observer of its own
        // lifecycle, and this call removes it again.
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        directRentalActivity = (DirectRentalActivity) context;
        getLifecycle().addObserver(this);
    }

    /**
     * Inflates the binding that every later method reads, and captures the fragment manager for
     * the move to page 4.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDirectRentalsPage3Binding.inflate(inflater, container, false);

        mFragmentManager = getParentFragmentManager();

        // Both clicks go to onClick, which tells them apart by view id.
        binding.btnNext.setOnClickListener(this);
        binding.textViewDiscountedPrice.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Reads the rental id, registers this page as the activity's third fragment while clearing the
     * other slots, and loads data. It then installs the card listener, shows or hides the card
     * row, and sets up observers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 0 when nothing is stored, in which case no rental is loaded.
        contractId = Storage.get("order_id", 0L);

        ((DirectRentalActivity) requireActivity()).setFragment1(null);
        ((DirectRentalActivity) requireActivity()).setFragment2(null);
        ((DirectRentalActivity) requireActivity()).setFragment3(this);
        ((DirectRentalActivity) requireActivity()).setCheckInFragment(null);

        // The credit label reuses the credit string upper-cased without its colon. Both credit
        // views stay hidden until a credit exists.
        binding.textViewCreditCost.setText(getString(R.string.label_credit).toUpperCase().replace(":",""));
        binding.textViewCreditCost.setVisibility(View.GONE);
        binding.textViewCredit.setVisibility(View.GONE);

        // Must run before the listener and selection below, because it fills the fields and the
        // spinner adapter they read.
        getRental();

        // Recomputes the discounted price for the selected card. Position 0 is the placeholder and
        // restores the rental's stored prices. A positive position takes the card id from the
        // selected pair and picks the monthly, value-card or day-by-day path.
        binding.spDiscountCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, final View view, int position, long l) {
                // When the card row is hidden, any selection only clears discountCardId. The
                // card-cost labels left from an earlier value-card choice are hidden on every
                // selection.
                if (binding.llDiscountCard.getVisibility() == View.VISIBLE) {
                    binding.textViewBilemobilecardCost.setVisibility(View.GONE);
                    binding.textViewBilemobilecardTotalCost.setVisibility(View.GONE);
                    if (position > 0) {
                        final KeyValuePair keyValuePair = (KeyValuePair) binding.spDiscountCard.getSelectedItem();
                        discountCardId = keyValuePair.getId();
                        // Monthly path: each product adds its month price minus the card's
                        // percentage for its bike type, and products without a month price add
                        // nothing. Example: price 80 with a stored 25 gives a factor of 0.25, so
                        // 60 is added.
                        if (monthId > 0) {
                            double totalPrice = 0.0;
                            for (final RentalProducts product : productList) {
                                final MonthlyPriceListPrices monthlyPrice = App.get().getDB().MonthlyPriceListPricesDao().getBike(monthId, product.getBikeTypeId());
                                if (null != monthlyPrice) {
                                    final double discount = App.get().getDB().DiscountCardBikeTypeDao().get(discountCardId, product.getBikeTypeId()) / 100D;
                                    final double discountedAmount = monthlyPrice.getPrice() * discount;
                                    totalPrice = totalPrice + (monthlyPrice.getPrice() - discountedAmount);
                                }
                            }

                            // On the monthly path the fee is added without checking the end points
                            // or the card id.
                            totalPrice = totalPrice + differentRentalPointCost;

                            // The local names shadow the fields. The discount shown is the stored
                            // total minus the new price, so 120 and 90 show 30.
                            double discount = DirectRentalsFragmentPage3.this.totalPrice - totalPrice;
                            binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discount));
                            binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", totalPrice));
                            DirectRentalsFragmentPage3.this.discountedPrice = totalPrice;

                        } else {
                            // Value cards are priced by the card-quantity dialog, which answers
                            // through onCalculateBMC or onCancelBMC. It is prefilled with the
                            // saved quantities, a missing one counting as 0, and it cannot be
                            // cancelled by tapping outside.
                            if (isValueDiscountCard(discountCardId)) {
                                bmcFragmentDialog = new BMCFragmentDialog(DirectRentalsFragmentPage3.this);
                                // Read again from the database so the saved quantities reflect
                                // earlier dialog results.
                                final Rental rental = App.get().getDB().RentalDao().get(contractId);
                                if (rental.getBmcAdult() != null || rental.getBmcJr() != null) {
                                    bmcFragmentDialog.setQuantities(rental.getBmcAdult() == null ? 0 : rental.getBmcAdult(), rental.getBmcJr() == null ? 0 : rental.getBmcJr());
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("title", keyValuePair.getName());
                                bmcFragmentDialog.setArguments(bundle);
                                bmcFragmentDialog.setCancelable(false);
                                bmcFragmentDialog.show(getChildFragmentManager(), "bmc_dialog");
                            } else {
                                // Any saved card quantities and amounts are cleared, since this
                                // card is not a value card.
                                App.get().getDB().RentalDao().updateBMCQuantity(0, 0, 0D, 0D, 0D, contractId);

                                double totalPrice = 0;

                                // Day-by-day path: for each product, walks from pickup to return
                                // date inclusive. The plain day price is summed into sum and the
                                // card-discounted price into sum1.
                                for (final RentalProducts product : productList) {
                                    Calendar startDate = DateTime.parseDate(DirectRentalsFragmentPage3.this.startDate);
                                    Calendar endDate = DateTime.parseDate(DirectRentalsFragmentPage3.this.endDate);
                                    double sum = 0.00;
                                    double sum1 = 0.00;
                                    // days starts at the inclusive day count and loses one for
                                    // each skipped day, so the duration discount matches the days
                                    // charged.
                                    int days = totalDays;

                                    while (startDate.compareTo(endDate) <= 0) {
                                        // The period id for the date chooses which price row
                                        // applies.
                                        final int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(startDate.getTime()));
                                        double fullDayPrice = 0;
                                        boolean continueLoop = false;

                                        // Only today's date depends on the clock: after 17:00 the
                                        // day is skipped, after 14:00 the half-day price applies,
                                        // otherwise the full-day price. Later dates always use the
                                        // full-day price.
                                        if (DateTime.today(startDate)) {
                                            if (DateTime.after("17:00")) {
                                                continueLoop = true;
                                            } else if (DateTime.after("14:00")) {
                                                fullDayPrice = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, product.getBikeTypeId(), periodId);
                                            } else {
                                                fullDayPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, product.getBikeTypeId(), periodId);
                                            }
                                        } else {
                                            fullDayPrice = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, product.getBikeTypeId(), periodId);
                                        }

                                        // a day that starts after the last pickup hour is not charged
                                        if (continueLoop) {
                                            days--;
                                        } else {
                                            final double discount = App.get().getDB().DiscountCardBikeTypeDao().get(discountCardId, product.getBikeTypeId()) / 100D;
                                            final double discountedAmount = (fullDayPrice * discount);
                                            double diff = fullDayPrice - discountedAmount;

                                            // A negative card-discounted price, which arises only
                                            // from a percentage above 100, is left out of sum1.
                                            if (diff >= 0d)
                                                sum1 = sum1 + diff;
                                            sum = sum + fullDayPrice;
                                        }

                                        // Advances the cursor; the loop ends once it passes the
                                        // return date.
                                        startDate.add(Calendar.DATE, 1);
                                    }

                                    // The duration discount applies only to sum. Example: 3 days
                                    // at 20 with a 10 percent card give sum1 = 54. A 15 percent
                                    // duration discount makes sum 51, so 51 is added, since the
                                    // cheaper of the two wins.
                                    final int discount = getDiscount(days);
                                    final double discountedAmount = discount * sum / 100D;
                                    sum = sum - discountedAmount;

                                    // sum1 is taken only when strictly cheaper; a tie keeps the
                                    // duration-discounted sum.
                                    if (sum1 >= 0D && sum1 < sum) {
                                        totalPrice += sum1;
                                    } else {
                                        totalPrice += sum;
                                    }
                                }

                                // The fee is added back unless both end points match or the card
                                // id is 17.
                                if (!isEndPointSame && discountCardId != 17) {
                                    totalPrice = totalPrice + differentRentalPointCost;
                                }

                                double discountAmount = DirectRentalsFragmentPage3.this.totalPrice - totalPrice;
                                binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discountAmount));
                                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", totalPrice));
                                DirectRentalsFragmentPage3.this.discountedPrice = totalPrice;
                                // This path also updates the discount field, from the same
                                // difference shown above.
                                DirectRentalsFragmentPage3.this.discount = DirectRentalsFragmentPage3.this.totalPrice - discountedPrice;
                            }
                        }
                    } else {
                        // Placeholder chosen: the prices come back from the rental loaded in
                        // getRental. For card id 10 the discounted price is set to the total, so
                        // the discount becomes 0. Otherwise the stored discounted price is used.
                        if (rental != null) {
                            if (rental.getDiscountCardId() != null && rental.getDiscountCardId() == 10) {
                                DirectRentalsFragmentPage3.this.totalPrice = rental.getTotalPrice();
                                DirectRentalsFragmentPage3.this.discountedPrice = rental.getTotalPrice();
                                DirectRentalsFragmentPage3.this.discount = DirectRentalsFragmentPage3.this.totalPrice - discountedPrice;
                            } else {
                                DirectRentalsFragmentPage3.this.discountedPrice = rental.getDiscountedPrice();
                                DirectRentalsFragmentPage3.this.totalPrice = rental.getTotalPrice();
                                DirectRentalsFragmentPage3.this.discount = DirectRentalsFragmentPage3.this.totalPrice - discountedPrice;
                            }
                        }
                        binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice));
                        binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discount));
                        // The placeholder means no card, so 0 is saved on Next.
                        discountCardId = 0;
                    }
                } else {
                    discountCardId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Hourly and half-day rentals never offer a card. One-day, multi-day and monthly rentals
        // show the row only when the account has cards.
        if ((dayType == DayType.ONEHOUR.ordinal() || dayType == DayType.TWOHOURS.ordinal() || dayType == DayType.HALFDAY.ordinal())) {
            binding.llDiscountCard.setVisibility(View.GONE);
        } else if ((dayType == DayType.ONEDAY.ordinal() || dayType == DayType.MOREDAYS.ordinal() || monthId > 0)) {
            if (discountCards.isEmpty()) {
                binding.llDiscountCard.setVisibility(View.GONE);
            } else {
                binding.llDiscountCard.setVisibility(View.VISIBLE);
                // Restores the saved card by finding the adapter entry with its id, and the
                // listener then recomputes the price. Without a saved card the placeholder is
                // selected.
                if (discountCardId > 0) {
                    for (int i = 0; i < binding.spDiscountCard.getAdapter().getCount(); i++) {
                        final KeyValuePair keyValuePair = (KeyValuePair) binding.spDiscountCard.getItemAtPosition(i);
                        if (discountCardId == keyValuePair.getId()) {
                            binding.spDiscountCard.setSelection(i, true);
                            break;
                        }
                    }
                } else binding.spDiscountCard.setSelection(0, true);
            }
        }

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        directRentalViewModel = new ViewModelProvider(this).get(DirectRentalViewModel.class);

        // Registers the observers, the scan launcher and the menu; the scan button relies on the
        // launcher set there.
        initObservable();
    }

    /**
     * Loads account, rental, prices, products, duration discounts and cards into the fields, fills
     * the labels, rebuilds the card spinner, then schedules getCredits a second later. It also
     * runs from the credit reset. Any exception, such as a date that does not parse, is printed
     * and stops the rest of the loading.
     */
    private void getRental() {
        try {
            accountId = App.get().getDB().accountDao().getId();
            rentalPointId = App.get().getDB().accountDao().getRentalPointId();

            if (contractId > 0) {
                rental = App.get().getDB().RentalDao().get(contractId);
                monthId = rental.getMonthId();
                isMonthly = monthId > 0;
                // Compared as int values, so equal ids match even when the boxed objects differ.
                isEndPointSame = rental.getSourceRentalPoint().intValue() == rental.getDestinationRentalPoint().intValue();
                dayType = rental.getDayType();
                startDate = rental.getPickUpDate();
                endDate = rental.getReturnDate();
                pickUpTime = rental.getPickUpTime();
                Calendar sDate = new GregorianCalendar();
                Calendar eDate = new GregorianCalendar();
                sDate.setTime(Constants.SDF_UTC.parse(startDate));
                eDate.setTime(Constants.SDF_UTC.parse(endDate));
                long dateDiff = eDate.getTime().getTime() - sDate.getTime().getTime();
                // Inclusive day count: a return two days after pickup gives 2 plus 1, so 3.
                // Rounding turns a gap that is not a whole number of days into the nearest whole
                // count.
                totalDays = (int) Math.round(dateDiff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
                totalPrice = rental.getTotalPrice();
                discountedPrice = rental.getDiscountedPrice();
                discount = totalPrice - discountedPrice;
                // A missing card id becomes 0, the placeholder id.
                discountCardId = rental.getDiscountCardId() == null ? 0 : rental.getDiscountCardId();
                differentRentalPointCost = rental.getDifferentRentalCost();
                productList = App.get().getDB().RentalProductsDao().get(contractId);
                discountsList = App.get().getDB().discountDao().get(accountId);
                binding.textViewTotalPrice.setText(String.format(Locale.getDefault(), "%.2f", totalPrice));
                binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discount));
                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice));
            }

            // Loaded even without a rental, because both the spinner and isValueDiscountCard read
            // this list.
            discountCards = App.get().getDB().DiscountCardDao().get(accountId);

            // The listener is detached before the adapter is replaced and the previous one is
            // attached again afterwards. On the first call there is none, and onViewCreated attaches it.
            final AdapterView.OnItemSelectedListener previousListener = binding.spDiscountCard.getOnItemSelectedListener();
            binding.spDiscountCard.setOnItemSelectedListener(null);

            // With no cards the current adapter stays, and onViewCreated hides the row.
            if (!discountCards.isEmpty()) {
                // id holds the last added card id, so only back-to-back repeats are dropped: ids
                // 3, 3, 5 give 3 and 5, while 3, 5, 3 keeps all three.
                int id = 0;
                List<KeyValuePair> discountCardList = new ArrayList<>();
                // Entry 0 is the placeholder with id 0, which the listener treats as no card.
                discountCardList.add(new KeyValuePair(0, "--- " + getString(R.string.receipt_bike_discount_card).replace(":", "") + " ---"));
                // monthly rentals only offer the long-term card, all other rentals offer every other card
                for (int i = 0; i < discountCards.size(); i++) {
                    final DiscountCard discountCard = discountCards.get(i);
                    if (monthId > 0) {
                        if (discountCard.getName().equalsIgnoreCase("Langzeitmiete - Vorjahresräder")) {
                            if (id != discountCard.getId())
                                discountCardList.add(new KeyValuePair(discountCard.getId(), discountCard.getName()));
                            id = discountCard.getId();
                        }
                    } else {
                        if (!discountCard.getName().equalsIgnoreCase("Langzeitmiete - Vorjahresräder")) {
                            if (id != discountCard.getId())
                                discountCardList.add(new KeyValuePair(discountCard.getId(), discountCard.getName()));
                            id = discountCard.getId();
                        }
                    }
                }
                final CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, discountCardList);
                binding.spDiscountCard.setAdapter(adapter);
            }
            binding.spDiscountCard.setOnItemSelectedListener(previousListener);

            // Posted with a one-second delay on the credit view, so stored credits are applied
            // after the labels above have been set.
            binding.textViewCredit.postDelayed(() -> {
                DirectRentalsFragmentPage3.this.getCredits();
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums this rental's stored credits into credit and shows the discounted price minus that sum,
     * floored at 0. Example: price 25 with credits 10 and 20 shows credit 30.00 € and price 0.00
     * €. With no stored credits nothing changes, and credit keeps its value.
     */
    private void getCredits() {
        final List<RentalCredit> rentalCredits = App.get().getDB().RentalCreditDao().get(contractId);
        if (!rentalCredits.isEmpty()) {
            double amount = 0;
            for (RentalCredit rentalCredit : rentalCredits) {
                amount = amount + rentalCredit.getAmount();
            }
            credit = amount;
            amount = discountedPrice - amount;
            if (amount < 0.0) amount = 0;
            binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", amount) + " €");
            binding.textViewCreditCost.setVisibility(View.VISIBLE);
            binding.textViewCredit.setVisibility(View.VISIBLE);
            binding.textViewCredit.setText(String.format(Locale.getDefault(), "%.2f", credit) + " €");
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they stop with the view.
     */
    private void initObservable() {
        directRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(),
                showDialog -> {
                    // Each true value builds and shows a new progress dialog. False dismisses the
                    // current one and clears the reference, and null is ignored.
                    if (showDialog != null) {
                        if (showDialog) {
                            progressDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                            progressDialog.setCancelable(false);
                            progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
                            progressDialog.show();
                        } else if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                            progressDialog = null;
                        }
                    }
                });

        // The title is set only on a progress dialog from a prior showDialog(true), because
        // progressDialog is null otherwise.
        directRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(),
                message -> {
                    if (message != null && !message.equalsIgnoreCase("") && progressDialog != null) {
                        progressDialog.setTitle(message);
                    }
                });

        // Handles the scanner result. No contents shows a cancel toast. A new value is recorded,
        // shown in the credit field and looked up by id. A value already in creditIds gets the
        // consumed-credit dialog.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    if (result.getContents() == null) {
                        Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else {
                        creditId = result.getContents();
                        if (!creditIds.contains(creditId)) {
                            creditIds.add(creditId);
                            // mEdtCredit exists only after showCreditDialog has built the dialog.
                            mEdtCredit.setText(creditId);
                            // look up the scanned credit
                            directRentalViewModel.getCredit("id", creditId, this);
                        } else {
                            DialogBox.showOkDialog(requireActivity(),
                                    getString(R.string.label_credit),
                                    getString(R.string.label_err_credit_consumed),
                                    getString(R.string.button_ok),
                                    1);
                        }
                    }
                });

        // Adds the credit menu entry, tied to this view's lifecycle.
        createMenu();
    }

    /**
     * Finds the duration discount percent for a day count, capping it at 14 so longer rentals use
     * the 14-day entry. Example: 20 days reads the entry for day 14. A day with no entry gives 0,
     * and the first matching entry wins.
     */
    private int getDiscount(final int days) {
        int value = 0, day = days;
        if (day > 14) day = 14;
        for (int i = 0; i < discountsList.size(); i++) {
            final Discounts discounts = discountsList.get(i);
            if (discounts.getDay() == day) {
                value = discounts.getDiscount();
                break;
            }
        }
        return value;
    }

    private void createMenu() {
        // The provider is removed when the view lifecycle ends and is active only while that
        // lifecycle is at least RESUMED. It makes the credit item visible and opens the credit
        // dialog when that item is chosen, returning false for every other item.
        requireActivity().addMenuProvider(new MenuProvider() {

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menu.findItem(R.id.credit).setVisible(true);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.credit) {
                    showCreditDialog();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

    }

    /**
     * Checks that the pickup hour still fits the current hour. A pickup before 14 fails once the
     * hour reaches 14, a pickup from 14 up to 16 fails once it reaches 17, and later pickups
     * always pass. Example: pickup 10:30 at 15:05 shows the half-day notice and returns false. A
     * parse error is printed and counts as valid.
     */
    private boolean isValid() {
        try {
            final int now = Integer.parseInt(Constants.SDF_Time.format(new Date()).split(":")[0]);
            final String[] pickedUpTime = pickUpTime.split(":");
            final int pickedUp = Integer.parseInt(pickedUpTime[0]);
            if (pickedUp < 14) {
                if (now >= 14 && now >= pickedUp) {
                    // Not cancelable, so OK is the only way out, and it returns to the bike page.
                    final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText(getString(R.string.label_price_list));
                    sweetAlertDialog.setContentText(getString(R.string.time_changed_half));
                    sweetAlertDialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            directRentalActivity.moveToBikeFragment();
                            sDialog.dismissWithAnimation();
                        }
                    });
                    sweetAlertDialog.setCancelable(false);
                    // Centres the content text and gives it at least five lines once the dialog's
                    // views exist.
                    sweetAlertDialog.setOnShowListener(dialogInterface -> {
                        TextView content = sweetAlertDialog.findViewById(R.id.content_text);
                        content.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        content.setMinLines(5);
                    });
                    sweetAlertDialog.show();
                    return false;
                }
            } else {
                // Pickups from 14 on are checked against the 17 o'clock limit and get the full-day
                // notice.
                if (pickedUp < 17 && (now >= 17 && now >= pickedUp)) {
                    final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setTitleText(getString(R.string.label_price_list));
                    sweetAlertDialog.setContentText(getString(R.string.time_changed_full));
                    sweetAlertDialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            directRentalActivity.moveToBikeFragment();
                            sDialog.dismissWithAnimation();
                        }
                    });
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setOnShowListener(dialogInterface -> {
                        TextView content = sweetAlertDialog.findViewById(R.id.content_text);
                        content.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        content.setMinLines(5);
                    });
                    sweetAlertDialog.show();
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Next saves the page and moves on only when isValid allows it. A tap on the discounted price
     * opens the manual amount dialog, for monthly rentals only.
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.btn_next) {
            if (isValid()) {

                // Posted so the keyboard is hidden after the current click has been handled.
                binding.btnNext.post(() -> UIUtil.hideKeyboard(requireActivity(), binding.btnNext));

                directRentalsFragmentPage4 = new DirectRentalsFragmentPage4();

                // Saves the card id and the discounted price before credit, then the current time;
                // the credit amount is saved separately below.
                App.get().getDB().RentalDao().update(discountCardId, Double.parseDouble(String.valueOf(discountedPrice).replace(",",".")), contractId);
                App.get().getDB().RentalDao().update(Constants.SDF_Time.format(new Date()), contractId);

                mFragmentManager.beginTransaction()
                        .replace(R.id.main_activity_fragment_container, directRentalsFragmentPage4)
                        .commit();

                // Credit is stored only for a value card; any other card stores 0.
                if (isValueDiscountCard(discountCardId))
                    App.get().getDB().RentalDao().update(credit, contractId);
                else App.get().getDB().RentalDao().update(0D, contractId);
            }
        } else if (id == R.id.text_view_discounted_price) {
            if (isMonthly) {
                showAmountDialog();
            }
        }
    }

    /**
     * Lets a monthly rental's discounted price be typed in by hand. A comma is read as the decimal
     * point, so 12,5 becomes 12.50. An empty or unparsable entry keeps the dialog open without
     * change. The keyboard is raised half a second after showing.
     */
    private void showAmountDialog() {
        final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_mobile_card, null);

        mEdtAmount = dialogView.findViewById(R.id.edit_text_amount);

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setCustomView(dialogView);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                if (!mEdtAmount.getText().toString().isEmpty()) {
                    try {
                        discountedPrice = Double.parseDouble(mEdtAmount.getText().toString().replace(",", "."));
                        binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice));
                        UIUtil.hideKeyboard(requireActivity(), mEdtAmount);
                        sDialog.dismissWithAnimation();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        sweetAlertDialog.setCancelButton(getString(R.string.button_cancel), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                UIUtil.hideKeyboard(requireActivity(), mEdtAmount);
                sDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.show();

        mEdtAmount.requestFocus();
        mEdtAmount.postDelayed(() -> UIUtil.showKeyboard(requireActivity(), mEdtAmount), 500);
    }

    /**
     * Builds the credit dialog and wires its buttons: scan and fetch look up a credit, apply adds
     * it, and reset removes every credit of this rental. The views are kept in fields so the
     * lookup callback can write the amount.
     */
    private void showCreditDialog() {
        final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_scan_credit, null);
        mEdtCredit = dialogView.findViewById(R.id.edit_text_credit);
        mEdtCreditAmount = dialogView.findViewById(R.id.edit_text_credit_amount);
        mBtnScanCredit = dialogView.findViewById(R.id.btn_scan_barcode);
        mBtnFetch = dialogView.findViewById(R.id.btn_fetch);
        mBtnReset = dialogView.findViewById(R.id.btn_reset_credit);

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setCustomView(dialogView);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setConfirmButton(getString(R.string.label_btn_apply), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                if (DirectRentalsFragmentPage3.this.mCredit == null) {
                    sDialog.dismissWithAnimation();
                    return;
                }
                // The fetched amount joins the running credit. The shown price is the discounted
                // price minus that credit, floored at 0, while discountedPrice itself is
                // unchanged.
                DirectRentalsFragmentPage3.this.credit = DirectRentalsFragmentPage3.this.credit + DirectRentalsFragmentPage3.this.amount;
                double amount = DirectRentalsFragmentPage3.this.discountedPrice - DirectRentalsFragmentPage3.this.credit;
                if (amount < 0.0) amount = 0;
                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", amount) + " €");
                RentalCredit rentalCredit = new RentalCredit();
                rentalCredit.setContractId(contractId);
                rentalCredit.setCreditId(mCredit.getId());
                rentalCredit.setAmount(mCredit.getAmount());
                // The whole credit counts as consumed while the price still exceeds the running
                // credit, and otherwise the price left after earlier credits does. Example: price
                // 40 with credits of 25 and 25 records 25, then 15.
                rentalCredit.setConsumed(DirectRentalsFragmentPage3.this.discountedPrice > DirectRentalsFragmentPage3.this.credit ? mCredit.getAmount() : Math.max(0D, discountedPrice - (DirectRentalsFragmentPage3.this.credit - mCredit.getAmount())));
                // Stored right away, so getCredits counts it when the rental is reloaded.
                App.get().getDB().RentalCreditDao().insert(rentalCredit);
                rentalCredits.add(rentalCredit);
                binding.textViewCreditCost.setVisibility(View.VISIBLE);
                binding.textViewCredit.setVisibility(View.VISIBLE);
                binding.textViewCredit.setText(String.format(Locale.getDefault(), "%.2f", DirectRentalsFragmentPage3.this.credit) + " €");
                // Cleared so a second apply without a new lookup only closes the dialog.
                DirectRentalsFragmentPage3.this.mCredit = null;
                DirectRentalsFragmentPage3.this.amount = 0;
                sDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.setCancelButton(getString(R.string.button_cancel), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.show();

        mBtnScanCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DirectRentalsFragmentPage3.this.startScanning();
            }
        });

        mBtnFetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                creditId = mEdtCredit.getText().toString().trim();
                if (!creditId.isEmpty()) {
                    // long values are credit ids, short ones are codes
                    if (creditId.length() > 10)
                        directRentalViewModel.getCredit("id", creditId, DirectRentalsFragmentPage3.this);
                    else
                        directRentalViewModel.getCredit("code", creditId, DirectRentalsFragmentPage3.this);
                }
            }
        });


        // Reset clears credit state in memory and in storage, then reloads the rental with
        // getRental, which refills the labels and spinner. Its delayed getCredits finds no credits
        // and leaves the reloaded price.
        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DirectRentalsFragmentPage3.this.mCredit = null;
                DirectRentalsFragmentPage3.this.credit = 0;
                DirectRentalsFragmentPage3.this.amount = 0;
                binding.textViewCreditCost.setVisibility(View.GONE);
                binding.textViewCredit.setVisibility(View.GONE);
                DirectRentalsFragmentPage3.this.creditIds.clear();
                DirectRentalsFragmentPage3.this.rentalCredits.clear();
                App.get().getDB().RentalCreditDao().delete(contractId);
                DirectRentalsFragmentPage3.this.getRental();
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Clears the last id and opens the scanner for any barcode format, with beep and locked
     * orientation. The result arrives in the launcher registered in initObservable, so that must
     * have run first.
     */
    public void startScanning() {
        creditId = "";
        final ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    /**
     * Keeps the looked-up credit for apply and shows its amount in the credit dialog's amount
     * field, which exists only while that dialog has been built.
     */
    @Override
    public void onSuccessCredit(Credit credit) {
        amount = credit.getAmount();
        mCredit = credit;
        mEdtCreditAmount.setText(String.format(Locale.getDefault(), "%.2f", amount) + " €");
    }

    /**
     * Shows the lookup error as the title of an error dialog; any pending credit is left as it
     * was.
     */
    @Override
    public void onFailureCredit(String error) {
        new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText(error)
                .show();
    }

    /**
     * True only when a loaded card has this id and the value card type. An id with no loaded card
     * gives false.
     */
    private boolean isValueDiscountCard(int discountCardId) {
        for (int i = 0; i < discountCards.size(); i++) {
            DiscountCard discountCard = discountCards.get(i);
            if (discountCardId == discountCard.getId() && discountCard.getType() == DiscountCardType.Value.ordinal())
                return true;
        }
        return false;
    }

    /**
     * Result of the card-quantity dialog: saves the quantities and amounts, treats amount as the
     * discount, and shows the card cost beside the remaining price. Example: total 100, amount 30
     * and card cost 12 show a price of 70.00 and 82.00 overall.
     */
    @Override
    public void onCalculateBMC(int adultQuantity, int jrQuantity, double amount, double cardCost, double adultPrice, double jrPrice) {
        App.get().getDB().RentalDao().updateBMCQuantity(adultQuantity, jrQuantity, amount, adultPrice, jrPrice, contractId);
        discount = amount;
        discountedPrice = totalPrice - amount;
        binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discount));
        binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice));
        binding.textViewBilemobilecardCost.setVisibility(View.VISIBLE);
        binding.textViewBilemobilecardTotalCost.setVisibility(View.VISIBLE);
        binding.textViewBilemobilecardCost.setText(getString(R.string.label_total_bikemobilecard, String.format(Locale.getDefault(), "%.2f", cardCost)));
        binding.textViewBilemobilecardTotalCost.setText(getString(R.string.label_total_open_bikemobilecard, String.format(Locale.getDefault(), "%.2f", cardCost), String.format(Locale.getDefault(), "%.2f", discountedPrice), String.format(Locale.getDefault(), "%.2f", cardCost + discountedPrice)));
        bmcFragmentDialog.dismiss();
    }

    /**
     * Cancel from the card-quantity dialog clears the saved quantities, selects the placeholder
     * and resets the in-memory rental to no card. The price comes from the float stored under
     * "ddk": a total of 100 with 80 stored gives discount 20 and price 80, which is saved with
     * card 0.
     */
    @Override
    public void onCancelBMC() {
        App.get().getDB().RentalDao().updateBMCQuantity(0, 0, 0D, 0D, 0D, contractId);
        binding.spDiscountCard.setSelection(0, true);
        rental.setDiscountCardId(0);
        rental.setBmcAdult(0);
        rental.setBmcJr(0);
        rental.setBmcAdultAmount(0D);
        rental.setBmcJrAmount(0D);
        rental.setDiscountedPrice(Double.parseDouble(String.valueOf(Storage.get("ddk", 0.00F))));
        discount = rental.getTotalPrice() - (double) Storage.get("ddk", 0.00F);
        discountedPrice = totalPrice - discount;
        binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discount));
        binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice));
        App.get().getDB().RentalDao().update(0, discountedPrice, contractId);
        bmcFragmentDialog.dismiss();
    }
}
