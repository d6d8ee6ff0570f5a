/*
 * Shows the pricing step for a booked rental and lets staff apply a discount card or credit
 * vouchers before moving on. It reads the contract id from Storage, loads that rental, its
 * products, the account's duration discounts and its discount cards from the local database, and
 * fills the price rows through getRental. Picking a card in the spinner recomputes the price from
 * per-day period prices; value-type cards in reservation mode instead open BMCFragmentDialog,
 * which reports back through onCalculateBMC or onCancelBMC. A menu item opens a credit dialog
 * whose vouchers are fetched through the view model, answered through onSuccessCredit or
 * onFailureCredit, and stored as RentalCredit rows. Mutable fields such as totalPrice,
 * discountedPrice, openAmount, credit and reservation link these paths, and the Next button writes
 * the result back to the rental and replaces this fragment with page 5.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.annotation.SuppressLint;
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
import androidx.lifecycle.Observer;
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
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalCredit;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentBookedRentalsPage4Binding;
import com.rr.rrsolutions.papinapp.dialogs.BMCFragmentDialog;
import com.rr.rrsolutions.papinapp.dialogs.IBMCCallBack;
import com.rr.rrsolutions.papinapp.enumeration.DiscountCardType;
import com.rr.rrsolutions.papinapp.gsonmodels.Credit;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetCreditCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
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
 * Serves as its own click listener for Next, as the credit lookup callback for the view model and
 * as the callback of the bike mobile card quantity dialog.
 */
public class BookedRentalsFragmentPage4 extends Fragment implements View.OnClickListener, IGetCreditCallBack, IBMCCallBack, LifecycleObserver {
    private static final String TAG = "BookedRentalsFragment4";
    private FragmentBookedRentalsPage4Binding binding;
    FragmentManager mFragmentManager;
    private BookedRentalViewModel bookedRentalViewModel;
    private SweetAlertDialog progressDialog;
    /**
     * Undiscounted rental total, copied from the stored rental in getRental and in the
     * non-reservation spinner branch.
     */
    private double totalPrice = 0;
    private long contractId = 0;
    private String startDate = "", endDate = "";
    /**
     * discountedPrice is the current price after card or duration discounts, discount is
     * totalPrice minus it, and openAmount is the base the credit dialog subtracts applied credit
     * from.
     */
    private double discountedPrice = 0, openAmount = 0, discount = 0;
    /**
     * totalDays is the inclusive rental length from getRental, and a discountCardId of 0 stands
     * for the spinner placeholder, meaning no card.
     */
    private int accountId = 0, rentalPointId = 0, totalDays = 0, discountCardId = 0;
    /**
     * Surcharge stored on the rental, added to card prices when pickup and return points differ.
     */
    private double differentRentalPointCost = 0;
    private boolean isEndPointSame = false;
    private Rental rental;
    private BookedRentalsFragmentPage5 bookedRentalsFragmentPage5 = null;
    private List<RentalProducts> productList = new ArrayList<>();
    private List<Discounts> discountsList = new ArrayList<>();
    private List<RentalCredit> rentalCredits = new ArrayList<>();
    private BookedRentalActivity bookedRentalActivity;
    private List<DiscountCard> discountCards = new ArrayList<>();
    private String creditId = "";
    private String pickUpTime = "";
    /**
     * amount holds the value of a fetched but not yet applied voucher, and credit is the running
     * total of applied vouchers.
     */
    private double amount = 0, credit = 0;
    /**
     * Voucher returned by the last successful lookup; while it is null, Apply in the credit dialog
     * does nothing.
     */
    private Credit mCredit;
    private EditText mEdtMobileCardAmount, mEdtCredit, mEdtCreditAmount;
    private Button mBtnScanCredit, mBtnFetch, mBtnReset;
    /**
     * Any value above 0 switches the screen to reservation mode, which hides the paid and open
     * rows and allows value-type cards.
     */
    private int reservation = 0;
    /**
     * Registered in initObservable, so startScanning only works after the view has been created.
     */
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    private BMCFragmentDialog bmcFragmentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so this drops the lifecycle observer registration that
        // onAttach just added.
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BookedRentalActivity, or this cast throws ClassCastException.
        bookedRentalActivity = (BookedRentalActivity) context;
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBookedRentalsPage4Binding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        // Next is the only view wired to onClick, which handles just btn_next.
        binding.btnNext.setOnClickListener(this);
        return binding.getRoot();
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BookedRentalActivity) requireActivity()).setFragment1(null);
        ((BookedRentalActivity) requireActivity()).setFragment4(this);
        (((BookedRentalActivity) requireActivity())).setFragment3(null);
        // The credit header reuses the credit label upper-cased and without its colon; it stays
        // hidden until getCredits or the credit dialog finds applied credit.
        binding.textViewCreditCost.setText(getString(R.string.label_credit).toUpperCase().replace(":", ""));
        binding.textViewCreditCost.setVisibility(View.GONE);
        binding.textViewCredit.setVisibility(View.GONE);
        // A missing key yields 0, and getRental then skips the whole price block.
        contractId = Storage.get("booked_order_id", 0L);
        rental = App.get().getDB().RentalDao().get(contractId);
        accountId = App.get().getDB().accountDao().getId();
        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        productList = App.get().getDB().RentalProductsDao().get(contractId);
        discountsList = App.get().getDB().discountDao().get(accountId);
        // Reservation count for this contract; getRental may still raise it to 1 when the rental
        // has no invoice price.
        reservation = App.get().getDB().ReservationDao().getReservation(contractId);

        // Must run before the spinner code below, because it sets the dates, day count, stored
        // card id and the card list the adapter is built from.
        getRental(true);


        binding.spDiscountCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Prices are recomputed only while the card row is shown; otherwise only the card
                // id is cleared.
                if (binding.llDiscountCard.getVisibility() == View.VISIBLE) {
                    // Hides the bike mobile card summary that onCalculateBMC shows, so a stale
                    // summary never sits next to another card's prices.
                    binding.textViewBilemobilecardCost.setVisibility(View.GONE);
                    binding.textViewBilemobilecardTotalCost.setVisibility(View.GONE);
                    if (reservation > 0) {
                        // Position 0 is the placeholder entry, so choosing it resets the card and
                        // reloads the stored prices through getRental(false).
                        if (position > 0) {
                            KeyValuePair keyValuePair = (KeyValuePair) binding.spDiscountCard.getSelectedItem();
                            discountCardId = keyValuePair.getId();
                            // Value-type cards are priced by the quantity dialog; its result
                            // arrives later in onCalculateBMC or onCancelBMC.
                            if (isValueDiscountCard(discountCardId)) {
                                bmcFragmentDialog = new BMCFragmentDialog(BookedRentalsFragmentPage4.this);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", keyValuePair.getName());
                                bmcFragmentDialog.setArguments(bundle);
                                bmcFragmentDialog.setCancelable(false);
                                bmcFragmentDialog.show(getChildFragmentManager(), "bmc_dialog");
                            } else {
                                // Percentage cards carry no bike mobile card quantities, so any
                                // stored from an earlier value card are zeroed.
                                App.get().getDB().RentalDao().updateBMCQuantity(0, 0, 0, 0, 0, contractId);
                                double discountCardCost = 0;
                                // For each product, calculatedCost sums the card-discounted day
                                // prices and oldCost the plain day prices, and the cheaper of
                                // calculatedCost and the duration discount on oldCost wins.
                                // Example: 3 days at 20 with a 10% card give 54, a 15% three-day
                                // discount gives 51, so 51 is added.
                                for (RentalProducts rentalProducts : productList) {
                                    double oldCost = 0;
                                    double calculatedCost = 0;
                                    // Local copy of the day count, lowered for a skipped today, so
                                    // the duration discount matches the days actually charged.
                                    int totalDay = totalDays;
                                    Calendar startDate = DateTime.parseDate(BookedRentalsFragmentPage4.this.startDate);
                                    Calendar endDate = DateTime.parseDate(BookedRentalsFragmentPage4.this.endDate);
                                    // The loop includes the return date because compareTo allows
                                    // equality, and it moves one calendar day per pass.
                                    while (startDate.compareTo(endDate) <= 0) {
                                        // The day's period is found from its formatted date, and
                                        // the full-day price then depends on account, bike type
                                        // and that period.
                                        int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(startDate.getTime()));
                                        double price = 0;
                                        boolean skipPeriod = false;
                                        // today is not charged once it is past 17:00
                                        if (DateTime.today(startDate)) {
                                            if (DateTime.after("17:00")) {
                                                skipPeriod = true;
                                            } else {
                                                price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProducts.getBikeTypeId(), periodId);
                                            }
                                        } else {
                                            price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProducts.getBikeTypeId(), periodId);
                                        }
                                        if (skipPeriod) {
                                            totalDay -= 1;
                                        }
                                        if (!skipPeriod) {
                                            double discount = App.get().getDB().DiscountCardBikeTypeDao().get(discountCardId, rentalProducts.getBikeTypeId());
                                            double dicountedPrice = (price - (discount * price / 100));
                                            // A card discount above 100% would give a negative day
                                            // price, which is left out of the sum.
                                            if (dicountedPrice >= 0) {
                                                calculatedCost += dicountedPrice;
                                            }
                                            oldCost += price;
                                        }
                                        startDate.add(Calendar.DATE, 1);
                                    }
                                    // getDiscount caps the day count at 14, so longer rentals use
                                    // the 14-day rate.
                                    double discount = getDiscount(totalDay);
                                    double discountCalculation = oldCost - (discount * oldCost / 100);
                                    if (calculatedCost >= 0 && calculatedCost < discountCalculation) {
                                        discountCardCost += calculatedCost;
                                    } else {
                                        discountCardCost += discountCalculation;
                                    }
                                }
                                // Adds the different-return-point surcharge unless the card id is
                                // 17.
                                if (!isEndPointSame && discountCardId != 17) {
                                    discountCardCost += differentRentalPointCost;
                                }
                                double totalDiscount = (totalPrice - discountCardCost);
                                binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", totalDiscount));
                                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountCardCost));
                                discountedPrice = discountCardCost;
                                discount = (totalPrice - discountedPrice);
                                // Reservation mode has no paid amount, so the whole discounted
                                // price is open.
                                openAmount = discountedPrice;
                                if (credit > 0) {
                                    // The shown price subtracts applied credit and floors at 0,
                                    // while discountedPrice itself keeps the price before credit.
                                    binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", (discountedPrice - credit) < 0 ? 0 : (discountedPrice - credit)));
                                }
                            }
                        } else {
                            discountCardId = 0;
                            getRental(false);
                        }
                    } else {
                        if (position > 0) {
                            // Non-reservation mode compares against what was already paid for the
                            // reservation.
                            double objectPaidCost = App.get().getDB().ReservationDao().getPaidCost(contractId);
                            // Totals are reloaded from the stored rental first, so each card is
                            // compared with the stored price and not with an earlier selection.
                            totalPrice = rental.getTotalPrice();
                            discountedPrice = rental.getDiscountedPrice();
                            discount = (totalPrice - discountedPrice);
                            KeyValuePair keyValuePair = (KeyValuePair) binding.spDiscountCard.getSelectedItem();
                            discountCardId = keyValuePair.getId();
                            App.get().getDB().RentalDao().updateBMCQuantity(0, 0, 0, 0, 0, contractId);
                            double discountCardCost = 0;
                            for (RentalProducts rentalProducts : productList) {
                                double oldCost = 0;
                                double calculatedCost = 0;
                                Calendar startDate = DateTime.parseDate(BookedRentalsFragmentPage4.this.startDate);
                                Calendar endDate = DateTime.parseDate(BookedRentalsFragmentPage4.this.endDate);
                                while (startDate.compareTo(endDate) <= 0) {
                                    int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(startDate.getTime()));
                                    // Same per-product, per-day pricing as the reservation branch,
                                    // without the after-17:00 skip and with the full totalDays for
                                    // the duration discount.
                                    double price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProducts.getBikeTypeId(), periodId);
                                    double discount = App.get().getDB().DiscountCardBikeTypeDao().get(discountCardId, rentalProducts.getBikeTypeId());
                                    double dicountedPrice = (App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProducts.getBikeTypeId(), periodId) - (discount * App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, rentalProducts.getBikeTypeId(), periodId) / 100));
                                    if (dicountedPrice >= 0) {
                                        calculatedCost += dicountedPrice;
                                    }
                                    oldCost += price;
                                    startDate.add(Calendar.DATE, 1);
                                }
                                double discountCalculation = oldCost - (getDiscount(totalDays) * oldCost / 100);
                                if (calculatedCost >= 0 && calculatedCost < discountCalculation) {
                                    discountCardCost += calculatedCost;
                                } else {
                                    discountCardCost += discountCalculation;
                                }
                            }
                            if (!isEndPointSame) {
                                discountCardCost += differentRentalPointCost;
                            }
                            double totalDiscount = (totalPrice - discountCardCost);
                            // The card is shown only if it beats the stored discounted price;
                            // otherwise the shown prices stay as they were while discountCardId
                            // already holds the new card.
                            if (discountCardCost < discountedPrice) {
                                binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", totalDiscount));
                                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountCardCost));
                                discountedPrice = discountCardCost;
                                // Paid more than the new price, so the difference is shown as
                                // credit. Example: paid 100, new price 80, the credit row shows
                                // 20.
                                if (objectPaidCost > discountedPrice) {
                                    binding.textViewOpenCostLabel.setText(getString(R.string.label_credit).replace(":", ""));
                                    openAmount = objectPaidCost - discountCardCost;
                                    binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", (objectPaidCost - discountCardCost)) + " €");
                                    if (credit > 0) {
                                        binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", (openAmount - credit) < 0 ? 0 : (openAmount - credit)));
                                    }
                                } else if (discountedPrice > objectPaidCost) {
                                    binding.textViewOpenCostLabel.setText(getString(R.string.label_open_cost));
                                    openAmount = discountCardCost - objectPaidCost;
                                    if (openAmount < 0) {
                                        binding.textViewOpenCostLabel.setText(getString(R.string.label_credit).replace(":", ""));
                                        binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", (openAmount * -1)) + " €");
                                    } else {
                                        binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", openAmount) + " €");
                                        if (credit > 0) {
                                            binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", (openAmount - credit) < 0 ? 0 : (openAmount - credit)));
                                        }
                                    }
                                } else {
                                    // Paid exactly the new price, so nothing is open.
                                    binding.textViewOpenCostLabel.setText(getString(R.string.label_open_cost));
                                    binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", 0.0d) + " €");
                                }
                            }
                        } else {
                            discountCardId = 0;
                            getRental(false);
                        }
                    }
                } else {
                    discountCardId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // discountCards is filled only by getRental(true), so the card row appears only when the
        // account has cards.
        if (!discountCards.isEmpty()) {
            binding.llDiscountCard.setVisibility(View.VISIBLE);
            if (discountCardId > 0) {
                // Starts at 1 to skip the placeholder, and selecting the stored card makes the
                // listener above recompute prices for it.
                for (int i = 1; i < binding.spDiscountCard.getAdapter().getCount(); i++) {
                    KeyValuePair keyValuePair = (KeyValuePair) binding.spDiscountCard.getItemAtPosition(i);
                    if (keyValuePair.getId() == discountCardId) {
                        binding.spDiscountCard.setSelection(i, true);
                        break;
                    }
                }
            }
        } else {
            binding.llDiscountCard.setVisibility(View.GONE);
        }

        // Scoped to this fragment, and must exist before initObservable subscribes to it.
        bookedRentalViewModel = new ViewModelProvider(this).get(BookedRentalViewModel.class);
        initObservable();

        binding.textViewCredit.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    /**
     * Recomputes and shows prices from the stored rental; with showList true it also restores the
     * stored card id and rebuilds the spinner list, while with false it keeps the current
     * discountCardId.
     */
    private void getRental(boolean showList) {
        if (reservation == 0) {
            // A rental without an invoice price is handled in reservation mode, and reservation
            // stays 1 for the rest of this fragment.
            if (rental.getInvoicePrice() == 0) {
                reservation = 1;
            }
        }
        // Reservation mode hides the paid and open rows and highlights the total and discounted
        // price on black.
        if (reservation > 0) {
            binding.textViewPaidCost.setVisibility(View.GONE);
            binding.textViewPaidPrice.setVisibility(View.GONE);
            binding.textViewOpenCostLabel.setVisibility(View.GONE);
            binding.textViewOpenPrice.setVisibility(View.GONE);
            binding.textViewTotalPrice.setBackgroundResource(R.drawable.textview_bg_black);
            binding.textViewTotalPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.textViewDiscountedPrice.setBackgroundResource(R.drawable.textview_bg_black);
            binding.textViewDiscountedPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        }
        try {
            double paidCost = 0;
            if (contractId > 0) {
                rental = App.get().getDB().RentalDao().get(contractId);
                // Compares the unboxed values, so two equal ids in separate objects still count as
                // the same point.
                isEndPointSame = rental.getSourceRentalPoint().intValue() == rental.getDestinationRentalPoint().intValue();
                // Paid cost is the invoice price, falls back to the reservation's paid cost when
                // that is 0, and is forced to 0 in reservation mode.
                paidCost = rental.getInvoicePrice();
                if (paidCost == 0) {
                    paidCost = App.get().getDB().ReservationDao().getPaidCost(contractId);
                }
                if (reservation > 0) {
                    paidCost = 0;
                }
                this.startDate = rental.getPickUpDate();
                this.endDate = rental.getReturnDate();
                this.pickUpTime = rental.getPickUpTime();
                Calendar c1 = new GregorianCalendar();
                Calendar c2 = new GregorianCalendar();
                // A date that fails to parse throws into the catch below, leaving the later fields
                // and texts unset.
                c1.setTime(Constants.SDF_UTC.parse(this.startDate));
                c2.setTime(Constants.SDF_UTC.parse(this.endDate));
                // Day count is inclusive. Example: pickup on the 1st and return on the 3rd differ
                // by 2 days, plus 1 gives 3.
                long difference = c2.getTime().getTime() - c1.getTime().getTime();
                this.totalDays = (int) Math.round(difference / (double) TimeUnit.DAYS.toMillis(1)) + 1;
                this.totalPrice = rental.getTotalPrice();
                this.discountedPrice = rental.getDiscountedPrice();
                this.discount = (totalPrice - discountedPrice);
                if (showList) {
                    discountCardId = rental.getDiscountCardId();
                }
                this.differentRentalPointCost = rental.getDifferentRentalCost();
                productList = App.get().getDB().RentalProductsDao().get(contractId);
                discountsList = App.get().getDB().discountDao().get(accountId);

                binding.textViewPaidPrice.setText(String.format(Locale.getDefault(), "%.2f", paidCost) + " €");
                binding.textViewTotalPrice.setText(String.format(Locale.getDefault(), "%.2f", totalPrice) + " €");
                binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discount) + " €");
                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice) + " €");
                // Paid above the price shows the difference as credit; paid below shows it as open
                // cost. Example: price 80 and paid 50 give an open cost of 30.
                if (paidCost > discountedPrice) {
                    binding.textViewOpenCostLabel.setText(getString(R.string.label_credit).replace(":", ""));
                    openAmount = (paidCost - discountedPrice);
                    binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", (paidCost - discountedPrice)) + " €");
                } else if (discountedPrice > paidCost) {
                    binding.textViewOpenCostLabel.setText(getString(R.string.label_open_cost));
                    openAmount = (discountedPrice - paidCost);
                    binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", (discountedPrice - paidCost)) + " €");
                } else {
                    binding.textViewOpenCostLabel.setText(getString(R.string.label_open_cost));
                    binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", 0.0d) + " €");
                }
            }
            if (showList) {
                discountCards = App.get().getDB().DiscountCardDao().get(accountId);
                if (!discountCards.isEmpty()) {
                    List<KeyValuePair> ds = new ArrayList<>();
                    int lastDiscountCard = 0;
                    // Placeholder with id 0, which the selection listener treats as no card.
                    ds.add(new KeyValuePair(0, "--- " + getString(R.string.receipt_bike_discount_card).replace(":", "") + " ---"));
                    for (DiscountCard discountCard : discountCards) {
                        // This one card name is never offered in the spinner.
                        if (!discountCard.getName().equalsIgnoreCase("Langzeitmiete - Vorjahresräder")) {
                            if (reservation > 0) {
                                // Skips a card only when its id matches the one just before it, so
                                // only adjacent duplicates are dropped.
                                if (lastDiscountCard != discountCard.getId()) {
                                    ds.add(new KeyValuePair(discountCard.getId(), discountCard.getName()));
                                }
                                lastDiscountCard = discountCard.getId();
                            } else {
                                // Outside reservation mode only percentage-type cards are offered.
                                if (discountCard.getType() == DiscountCardType.Percentage.ordinal()) {
                                    if (lastDiscountCard != discountCard.getId()) {
                                        ds.add(new KeyValuePair(discountCard.getId(), discountCard.getName()));
                                    }
                                    lastDiscountCard = discountCard.getId();
                                }
                            }
                        }
                    }
                    final CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, ds);
                    binding.spDiscountCard.setAdapter(adapter);
                }
            }
            // Applied credit is loaded one second later on the UI thread, after the prices above
            // are set, so getCredits works from the fresh discountedPrice.
            binding.textViewCredit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCredits();
                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void getCredits() {
        List<RentalCredit> rentalCredits = App.get().getDB().RentalCreditDao().get(contractId);
        double paidCost = App.get().getDB().ReservationDao().getPaidCost(contractId);
        if (reservation > 0) {
            paidCost = 0;
        }
        if (!rentalCredits.isEmpty()) {
            double totalCredit = 0;
            for (RentalCredit rentalCredit : rentalCredits) {
                totalCredit += rentalCredit.getAmount();
            }
            credit = totalCredit;
            double amount = discountedPrice - totalCredit - paidCost;
            double amountToPay = 0;
            if (!(amount < 0)) {
                amountToPay = discountedPrice - totalCredit - paidCost;
            }
            if (reservation > 0) {
                // Reservation mode has no open row, so the remainder replaces the discounted price
                // text.
                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", amountToPay) + " €");
            } else {
                binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", amountToPay) + " €");
            }
            binding.textViewCreditCost.setVisibility(View.VISIBLE);
            binding.textViewCredit.setVisibility(View.VISIBLE);
            binding.textViewCredit.setText(String.format(Locale.getDefault(), "%.2f", credit) + " €");
        }
    }

    private void initObservable() {
        // A true value opens a non-cancelable progress dialog and a false value closes it; null is
        // ignored.
        bookedRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDialog) {
                if (showDialog != null) {
                    if (showDialog) {
                        progressDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        progressDialog.setCancelable(false);
                        progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
                        progressDialog.show();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                            progressDialog = null;
                        }
                    }
                }
            }
        });
        bookedRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null) {
                    // Message updates reach the title only while a progress dialog is open.
                    if (!s.equalsIgnoreCase("") && progressDialog != null) {
                        progressDialog.setTitle(s);
                    }
                }
            }
        });
        // A null scan result means the scanner was closed, and any other result is looked up by
        // id. mEdtCredit is set by showCreditDialog, the only place the scanner is started from.
        scanQrResultLauncher =
                registerForActivityResult(new ScanContract(),
                        result -> {
                            if (result.getContents() == null) {
                                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                            } else {
                                creditId = result.getContents();
                                mEdtCredit.setText(creditId);
                                bookedRentalViewModel.getCredit("id", creditId, this);
                            }
                        });
        // The menu is added here so it is tied to the view lifecycle owner that already exists at
        // this point.
        createMenu();
    }

    public void startScanning() {
        creditId = "";
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        // Accepts every barcode format, because the code is then used as a credit id.
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    private void createMenu() {
        // The provider is active only while the view is at least RESUMED and goes away with the
        // view.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                // The credit item is shown unless the open row already shows money owed back; it
                // relies on the host menu holding an item with id credit.
                if (!binding.textViewOpenCostLabel.getText().toString().equalsIgnoreCase(getString(R.string.label_credit).replace(":", ""))) {
                    menu.findItem(R.id.credit).setVisible(true);
                }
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
     * Looks up the duration discount percentage for a day count, capped at 14, and takes the first
     * match or 0 when none matches. Example: 20 days use the 14-day entry.
     */
    private int getDiscount(int days) {
        if (days > 14) {
            days = 14;
        }
        for (Discounts discounts : discountsList) {
            if (discounts.getDay() == days) {
                return discounts.getDiscount();
            }
        }
        return 0;
    }

    /**
     * Checks the pickup hour against the current hour; a pickup before 14 fails from 14:00 and a
     * pickup from 14 to 16 fails from 17:00. Example: pickup 09:30 at 15:10 gives 9 and 15, so the
     * time_changed_half dialog shows and false is returned. Parse errors are caught and yield
     * true.
     */
    @SuppressLint("SetTextI18n")
    private boolean isValid() {
        try {
            String time = Constants.SDF_Time.format(new Date());
            String currentHour = time.split(":")[0];
            int hour = Integer.parseInt(currentHour);
            String pickUpHour = pickUpTime.split(":")[0];
            int start = Integer.parseInt(pickUpHour);
            if (start < 14) {
                if (hour >= 14) {
                    if (hour >= start) {
                        SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                        dialog.setTitleText(getString(R.string.label_price_list));
                        dialog.setContentText(getString(R.string.time_changed_half));
                        dialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Confirming sends the user back to the bike step so the rental
                                // can be priced again.
                                bookedRentalActivity.moveToBikeFragment();
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.setOnShowListener(dialogInterface -> {
                            TextView textView = dialog.findViewById(R.id.content_text);
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            textView.setMinLines(5);
                        });
                        dialog.show();
                        return false;
                    }
                }
            } else if (start < 17) {
                if (hour >= 17) {
                    if (hour >= start) {
                        SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                        dialog.setTitleText(getString(R.string.label_price_list));
                        dialog.setContentText(getString(R.string.time_changed_full));
                        dialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                bookedRentalActivity.moveToBikeFragment();
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.setOnShowListener(dialogInterface -> {
                            TextView textView = dialog.findViewById(R.id.content_text);
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            textView.setMinLines(5);
                        });
                        dialog.show();
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Posted so the keyboard is hidden after the current click finishes.
                binding.btnNext.post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtil.hideKeyboard(requireActivity(), binding.btnNext);
                    }
                });
                bookedRentalsFragmentPage5 = new BookedRentalsFragmentPage5();
                if (reservation > 0) {
                    // Reservation mode and value cards save the field value, because their shown
                    // text may already have credit subtracted.
                    App.get().getDB().RentalDao().update(discountCardId, Double.parseDouble(String.valueOf(discountedPrice).replace(",", ".")), contractId);
                } else {
                    if (isValueDiscountCard(discountCardId)) {
                        App.get().getDB().RentalDao().update(discountCardId, Double.parseDouble(String.valueOf(discountedPrice).replace(",", ".")), contractId);
                    } else {
                        // Percentage cards outside reservation mode save the shown price, parsed
                        // after removing the euro sign and turning a decimal comma into a point.
                        App.get().getDB().RentalDao().update(discountCardId, Double.parseDouble(binding.textViewDiscountedPrice.getText().toString().replace("€", "").replace(",", ".").trim()), contractId);
                    }
                }
                // Stores the current time on the rental together with the chosen price.
                App.get().getDB().RentalDao().update(Constants.SDF_Time.format(new Date()), contractId);
                mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage5).commit();
                // Applied credit is saved on the rental only for value cards; for any other card 0
                // is stored.
                if (isValueDiscountCard(discountCardId)) {
                    App.get().getDB().RentalDao().update(credit, contractId);
                } else {
                    App.get().getDB().RentalDao().update(0.0, contractId);
                }
                break;
        }
    }

    @Override
    public void onSuccessCredit(Credit credit) {
        // The voucher is only held here until Apply is pressed in the credit dialog.
        this.amount = credit.getAmount();
        this.mCredit = credit;
        mEdtCreditAmount.setText(String.format(Locale.getDefault(), "%.2f", amount) + " €");
    }

    @Override
    public void onFailureCredit(String message) {
        new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE).setTitleText(message).show();
    }

    @SuppressLint("SetTextI18n")
    private void showCreditDialog() {
        // The dialog views are kept in fields so the scan result handler and onSuccessCredit can
        // write into them.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_scan_credit, null);
        mEdtCredit = view.findViewById(R.id.edit_text_credit);
        mEdtCreditAmount = view.findViewById(R.id.edit_text_credit_amount);
        mBtnScanCredit = view.findViewById(R.id.btn_scan_barcode);
        mBtnFetch = view.findViewById(R.id.btn_fetch);
        mBtnReset = view.findViewById(R.id.btn_reset_credit);
        SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
        dialog.setCustomView(view);
        dialog.setCancelable(false);
        dialog.setConfirmButton(getString(R.string.label_btn_apply), new SweetAlertDialog.OnSweetClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Apply does nothing until a lookup has succeeded.
                if (mCredit == null) {
                    return;
                }
                credit += amount;
                // Remainder after all applied credit, floored at 0. Example: open 50 and credit 60
                // show 0.
                double amount = (openAmount - credit);
                double amountToPay = 0;
                if (!(amount < 0)) {
                    amountToPay = (openAmount - credit);
                }
                if (reservation > 0) {
                    binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", amountToPay) + " €");
                } else {
                    binding.textViewOpenPrice.setText(String.format(Locale.getDefault(), "%.2f", amountToPay) + " €");
                }
                RentalCredit rentalCredit = new RentalCredit();
                rentalCredit.setContractId(contractId);
                rentalCredit.setCreditId(mCredit.getId());
                rentalCredit.setAmount(mCredit.getAmount());
                // Records the whole voucher as consumed while the open amount exceeds the total
                // credit; otherwise only what is left of the open amount is recorded.
                rentalCredit.setConsumed(openAmount > credit ? mCredit.getAmount() : Math.max(0, openAmount - (credit - mCredit.getAmount())));
                App.get().getDB().RentalCreditDao().insert(rentalCredit);
                rentalCredits.add(rentalCredit);
                mCredit = null;
                // Clearing the pending voucher and amount means a second Apply needs a new lookup.
                BookedRentalsFragmentPage4.this.amount = 0;
                binding.textViewCreditCost.setVisibility(View.VISIBLE);
                binding.textViewCredit.setVisibility(View.VISIBLE);
                binding.textViewCredit.setText(String.format(Locale.getDefault(), "%.2f", credit) + " €");
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        dialog.setCancelButton(getString(R.string.button_cancel), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        dialog.show();
        mBtnScanCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScanning();
            }
        });
        mBtnFetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed value is looked up only when it is not blank.
                creditId = mEdtCredit.getText().toString().trim();
                if (!creditId.isEmpty()) {
                    int length = creditId.length();
                    // long values are credit ids, short ones are credit codes
                    if (length > 10) {
                        bookedRentalViewModel.getCredit("id", creditId, BookedRentalsFragmentPage4.this);
                    } else {
                        bookedRentalViewModel.getCredit("code", creditId, BookedRentalsFragmentPage4.this);
                    }
                }
            }
        });
        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops all applied credit in memory and in the database, then reloads the stored
                // prices while keeping the selected card id.
                mCredit = null;
                credit = 0;
                amount = 0;
                binding.textViewCreditCost.setVisibility(View.GONE);
                binding.textViewCredit.setVisibility(View.GONE);
                rentalCredits.clear();
                App.get().getDB().RentalCreditDao().delete(contractId);
                getRental(false);
                dialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Returns true only for an id found in discountCards with value type, so 0 and unknown ids
     * return false.
     */
    private boolean isValueDiscountCard(int id) {
        for (DiscountCard card : discountCards) {
            if (id == card.getId()) {
                if (card.getType() == DiscountCardType.Value.ordinal()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The entered amount becomes the shown price and the difference to discountedPrice is shown as
     * the discount. Example: discounted 80 and entry 60 set credit to 20. Stored vouchers are
     * deleted first.
     */
    private void showMobileCardDialog() {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_mobile_card, null);
        mEdtMobileCardAmount = view.findViewById(R.id.edit_text_amount);
        SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
        dialog.setCustomView(view);
        dialog.setCancelable(false);
        dialog.setConfirmButton(getString(R.string.label_btn_apply), sweetAlertDialog -> {
            if (!mEdtMobileCardAmount.getText().toString().isEmpty()) {
                rentalCredits.clear();
                App.get().getDB().RentalCreditDao().delete(contractId);
                double value = Double.parseDouble(mEdtMobileCardAmount.getText().toString().replace(",", "."));
                credit = (discountedPrice - value);
                binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", value) + " €");
                binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", credit) + " €");
                UIUtil.hideKeyboard(requireActivity(), mEdtMobileCardAmount);
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        dialog.setCancelButton(getString(R.string.button_cancel), sweetAlertDialog -> {
            credit = 0;
            // Cancel resets the spinner to the placeholder, which makes the listener reload the
            // stored prices.
            binding.spDiscountCard.setSelection(0, true);
            UIUtil.hideKeyboard(requireActivity(), mEdtMobileCardAmount);
            sweetAlertDialog.dismissWithAnimation();
        });
        dialog.show();
        mEdtMobileCardAmount.requestFocus();
        // Delayed so the keyboard opens after the dialog is on screen.
        mEdtMobileCardAmount.postDelayed(() -> {
            UIUtil.showKeyboard(requireActivity(), mEdtMobileCardAmount);
        }, 500);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onCalculateBMC(int adultQuantity, int jrQuantity, double totalCost, double cardCost, double totalPriceOfBMC, double totalPriceOfBMCJR) {
        // Stores the quantities and costs from the dialog, replacing the zeros written for
        // percentage cards.
        App.get().getDB().RentalDao().updateBMCQuantity(adultQuantity, jrQuantity, totalCost, totalPriceOfBMC, totalPriceOfBMCJR, contractId);
        discount = totalCost;
        // totalCost is the discount from the card. Example: total 120 and totalCost 30 give 90;
        // with a card cost of 25 the summary shows 115.
        discountedPrice = (totalPrice - totalCost);
        openAmount = discountedPrice;
        binding.textViewDiscount.setText(String.format(Locale.getDefault(), "%.2f", discount));
        binding.textViewDiscountedPrice.setText(String.format(Locale.getDefault(), "%.2f", discountedPrice));
        binding.textViewBilemobilecardCost.setVisibility(View.VISIBLE);
        binding.textViewBilemobilecardCost.setText(getString(R.string.label_total_bikemobilecard, String.format(Locale.getDefault(), "%.2f", cardCost)));
        binding.textViewBilemobilecardTotalCost.setText(getString(R.string.label_total_open_bikemobilecard,
                String.format(Locale.getDefault(), "%.2f", cardCost),
                String.format(Locale.getDefault(), "%.2f", discountedPrice),
                String.format(Locale.getDefault(), "%.2f", (cardCost + discountedPrice))));
        // Dismisses the dialog that was created when the card was selected.
        bmcFragmentDialog.dismiss();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onCancelBMC() {
        credit = 0;
        // Returning to the placeholder makes the listener clear the card and reload the stored
        // prices.
        binding.spDiscountCard.setSelection(0, true);
        bmcFragmentDialog.dismiss();
    }
}
