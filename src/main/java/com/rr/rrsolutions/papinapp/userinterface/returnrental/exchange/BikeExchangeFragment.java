/*
 * Lets staff swap a bike on an open rental contract for another bike or equipment type, works out
 * the price difference, and queues the swap for upload and printing. A contract number is typed or
 * scanned, and fetchProduct sends it to the view model. One of the two order callbacks stores the
 * order in mReturnOrder and fill() lists the contract's replaceable products. The new bike is then
 * either scanned, with the result arriving in onSuccess, or picked as a non-QR type from the
 * equipment spinner. showPrices sets price1, price2 and the radio button tags, and calculatePrices
 * turns them into an open amount or a credit over the rental days. The exchange button writes an
 * ExchangedBike and an upload entry to the local database, enqueues upload and print work, and
 * returns to HomeActivity. mReturnOrder must be loaded before the price methods run, because they
 * read its start point and dates.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.ProgressHelper;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter2;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.BikeType;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentBikeExchangeBinding;
import com.rr.rrsolutions.papinapp.enumeration.OrderStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.ProductType;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProduct;
import com.rr.rrsolutions.papinapp.schedular.PrintExchangedBikeJob;
import com.rr.rrsolutions.papinapp.schedular.UploadExchangedBikeJob;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.ReturnRentalViewModel;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractInfoByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetOrderForCloseCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetRentalPointDataCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair2;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Implements the view model's callback interfaces so that `this` can be passed straight into each
 * lookup, and the results come back to this fragment's methods.
 */
public class BikeExchangeFragment extends Fragment implements View.OnClickListener,
        IGetBikeByQRCodeWithPriceCallBack, IGetContractInfoByQRCodeCallBack,
        LifecycleObserver, IGetOrderForCloseCallBack {

    /**
     * Replaceable products of the loaded contract, rebuilt by fill() and backing the contract
     * bikes spinner. Each id is a product id as a string and each bike type id is kept alongside
     * it.
     */
    private final List<KeyValuePair2> bikes = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private FragmentBikeExchangeBinding binding;
    private ReturnRentalViewModel returnRentalViewModel;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    private SweetAlertDialog dialog;
    /**
     * Tells the scan result handler what the scan was for: true means the new bike's QR code,
     * false means a contract code.
     */
    private boolean isQRCodeScanning;
    private static final String TAG = "BikeExchangeFragment";
    /**
     * Only updated in showPrices when the selected contract item's label contains "(", which is
     * the format fill() gives QR products.
     */
    private String replacedQRCode = "";
    /**
     * QR code of the new bike. It is cleared when a non-QR type is chosen, so an exchange made
     * that way records an empty code.
     */
    private String sQRCode = "";
    private String sContractId = "";
    /**
     * Built up across several callbacks: the contract id and order type are set when an order
     * loads, the bike fields are set on a successful scan, and the rest is filled on the exchange
     * click.
     */
    private ExchangedBike exchangedBike = new ExchangedBike();
    private ReturnOrder mReturnOrder;
    /**
     * Equipment types read once in onViewCreated; fillEquipment builds the product spinner from
     * them.
     */
    private List<BikeType> bikeTypeList = null;
    private int rentalPointId = 0;
    /**
     * Bike type of the new bike. It is 0 until a type is picked or a scan succeeds, and it is
     * reset on every mode switch and every scan result.
     */
    private int bikeTypeId = 0;
    private int replacedBikeTypeId = 0;
    private int replacedProductId = 0;
    private int productId = 0;
    private BikeProduct bikeProduct;
    /**
     * price1 is the full-day price of the replaced bike's type. price2 is the price of the new
     * one, or the tag of whichever price button is checked. calculatePrices only shows a
     * difference when these two differ.
     */
    private double price1 = 0;
    private double price2 = 0;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached to the container, and the root is returned
        // to the fragment manager. All four buttons share onClick, which tells them apart by view
        // id.
        binding = FragmentBikeExchangeBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();

        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnOrder.setOnClickListener(this);
        binding.btnScanBike.setOnClickListener(this);
        binding.btnExchangeBike.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rental point id comes from the local account table. It decides which equipment names
        // are listed and whether the non-QR option is enabled.
        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        // Filters by the ordinal of EQUIPMENT, so only equipment-type rows are offered as non-QR
        // replacements.
        bikeTypeList = App.get().getDB().bikeTypeDao().getProducts(ProductType.EQUIPMENT.ordinal());

        binding.editTextContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The order button is enabled only while the contract field holds non-blank text
                // after trimming, and its look is switched to match.
                if (!s.toString().trim().isEmpty()) { // is not empty
                    binding.imgBtnOrder.setFocusable(true);
                    binding.imgBtnOrder.setClickable(true);
                    binding.imgBtnOrder.setBackgroundResource(R.drawable.order_enabled);
                } else {
                    binding.imgBtnOrder.setFocusable(false);
                    binding.imgBtnOrder.setClickable(false);
                    binding.imgBtnOrder.setBackgroundResource(R.drawable.order_disabled);
                }
            }
        });

        // Switches between two ways of choosing the new bike: scanning its QR code, or picking a
        // type from the contract products spinner.
        binding.radioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Fresh layout params are built on each change so that the new price label is
                // placed below whichever control is visible in the chosen mode.
                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                if (i == R.id.radio_button_qr_code) {
                    // QR mode hides the price section and the exchange button; onSuccess shows
                    // them again once a scanned bike is accepted.
                    bikeTypeId = 0;
                    binding.editTextQrNumber.setVisibility(View.VISIBLE);
                    binding.btnScanBike.setVisibility(View.VISIBLE);
                    binding.llContractProducts.setVisibility(View.GONE);
                    layout.addRule(RelativeLayout.BELOW, R.id.btn_scan_bike);
                    int marLeft = 10;
                    int marTop = 10;
                    int marRight = 10;
                    int marBot = 10;
                    layout.setMargins(marLeft, marTop, marRight, marBot);
                    binding.textViewNewPrice.setLayoutParams(layout);
                    binding.textViewNewPrice.setVisibility(View.GONE);
                    binding.radioGroupBikePrice.setVisibility(View.GONE);
                    binding.rlOpenAmount.setVisibility(View.GONE);
                    binding.btnExchangeBike.setVisibility(View.GONE);
                } else if (i == R.id.radio_button_nqr_code) {
                    // Non-QR mode shows the price section straight away, because the price for a
                    // chosen type can be read from the spinner without a server lookup.
                    bikeTypeId = 0;
                    binding.llContractProducts.setVisibility(View.VISIBLE);
                    binding.editTextQrNumber.setVisibility(View.GONE);
                    binding.btnScanBike.setVisibility(View.GONE);
                    layout.addRule(RelativeLayout.BELOW, R.id.ll_contract_products);
                    int marLeft = 10;
                    int marTop = 10;
                    int marRight = 10;
                    int marBot = 10;
                    layout.setMargins(marLeft, marTop, marRight, marBot);
                    binding.textViewNewPrice.setLayoutParams(layout);
                    binding.textViewNewPrice.setVisibility(View.VISIBLE);
                    binding.radioGroupBikePrice.setVisibility(View.VISIBLE);
                    binding.rlOpenAmount.setVisibility(View.GONE);
                    binding.btnExchangeBike.setVisibility(View.VISIBLE);
                    // Clears any earlier scan so the exchange does not carry a QR code from the
                    // other mode.
                    binding.editTextQrNumber.setText("");
                    sQRCode = "";
                }
            }
        });

        binding.radioGroupBikePrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known buttons trigger a recalculation; a cleared group, which
                // reports an id of -1, does nothing.
                if (i == R.id.radio_button_1 || i == R.id.radio_button_2)
                    calculatePrices(i);
            }
        });


        binding.spContractBikes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Refreshes the replaced bike's fields and the labels of both price buttons. The
                // open amount shown stays until calculatePrices runs again from the price group or
                // a new product choice.
                showPrices();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spContractProducts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner can report a selection while hidden, for example when its adapter is
                // set in fillEquipment, so it only acts while the spinner itself is visible.
                if (binding.spContractProducts.getVisibility() == View.VISIBLE) {
                    KeyValuePair selectedItem = (KeyValuePair) binding.spContractProducts.getSelectedItem();
                    bikeTypeId = selectedItem.getId();
                    // Picking a type by name means the new bike has no QR code.
                    sQRCode = "";
                    showPrices();

                    // Passes the currently checked price button; when radio_button_1 is not
                    // checked this falls through to radio_button_2.
                    calculatePrices(binding.radioButton1.isChecked() ? R.id.radio_button_1 : R.id.radio_button_2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fillEquipment();

        // The ViewModel is scoped to this fragment, so its LiveData and state are not shared with
        // sibling fragments.
        returnRentalViewModel = new ViewModelProvider(BikeExchangeFragment.this).get(ReturnRentalViewModel.class);
        // Registers the scan launcher. Registration has to happen while the fragment is still in
        // its created state, or registerForActivityResult throws.
        initObservable();

        // The non-QR option can only be enabled at a fixed set of rental point ids; everywhere
        // else the new bike must be scanned.
        if (rentalPointId == 68 || rentalPointId == 70 || rentalPointId == 67 ||
                rentalPointId == 107 || rentalPointId == 449 || rentalPointId == 339) {
            binding.radioButtonNqrCode.setEnabled(true);
        } else {
            binding.radioButtonNqrCode.setEnabled(false);
        }

        // Below Android 13 the service starts at once. On newer versions it starts only if
        // PermissionUtils reports the permissions as granted; otherwise they are requested and the
        // service is not started here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            new ServiceManagement(requireActivity()).start();
        } else {
            PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), BikeExchangeFragment.this);
            if (permissionUtils.isPermissionsGranted())
                new ServiceManagement(requireActivity()).start();
            else
                permissionUtils.requestPermission();
        }
    }

    /**
     * Works out how much the customer owes or is credited when the new bike's price differs from
     * the replaced one. Both bike types are priced day by day from the contract start to its end,
     * day and card discounts are applied, and the two results are compared. The radio button tags
     * it reads are set by showPrices, so showPrices must run first.
     */
    private void calculatePrices(int i) {
        // The tag holds the Double stored by showPrices and is parsed back through its string
        // form.
        if (i == R.id.radio_button_1)
            price2 = Double.parseDouble(binding.radioButton1.getTag().toString());

        if (i == R.id.radio_button_2)
            price2 = Double.parseDouble(binding.radioButton2.getTag().toString());


        double newPrice = 0;
        double oldPrice = 0;
        double openAmount = 0;

        // The amount row starts hidden and is shown only after both totals are computed, so any
        // failure below leaves it hidden.
        binding.rlOpenAmount.setVisibility(View.GONE);

        // This is an exact double comparison; equal full-day prices skip the day loop and show no
        // difference.
        if (price1 != price2) {
            Calendar dateFrom = new GregorianCalendar();
            Calendar dateTo = new GregorianCalendar();
            try {
                // Only the hour part of the pickup time is used, for example 15 from "15:30". A
                // missing or malformed time throws and is caught below.
                int pickUpHour = Integer.parseInt(mReturnOrder.getPickUpTime().split(":")[0]);

                dateFrom.setTime(Constants.SDF_UTC.parse(mReturnOrder.getStartDate()));
                dateTo.setTime(Constants.SDF_UTC.parse(mReturnOrder.getEndDate()));

                // Both dates are set to midnight so the loop counts whole calendar days, with both
                // the start and end day included.
                dateFrom.set(Calendar.HOUR_OF_DAY, 0);
                dateFrom.set(Calendar.MINUTE, 0);
                dateFrom.set(Calendar.SECOND, 0);
                dateFrom.set(Calendar.MILLISECOND, 0);

                dateTo.set(Calendar.HOUR_OF_DAY, 0);
                dateTo.set(Calendar.MINUTE, 0);
                dateTo.set(Calendar.SECOND, 0);
                dateTo.set(Calendar.MILLISECOND, 0);

                // One period id, the one for the start date, prices every day of the contract,
                // even if the contract runs into a later period.
                int period_Id = App.get().getDB().PeriodsDao().get(mReturnOrder.getStartRentalPoint(), mReturnOrder.getStartDate());
                int i2 = 0;
                double oldTotal = 0;
                double newTotal = 0;
                // Example: the contract starts Monday with a 15:00 pickup and ends Wednesday.
                // Monday is charged as a half day, Tuesday and Wednesday as full days, and i2 ends
                // at 3.
                while (dateFrom.compareTo(dateTo) <= 0) {
                    // First-day rule: a pickup at 17:00 or later charges nothing for that day,
                    // 14:00 to 16:59 charges a half day, and anything earlier a full day. i2
                    // counts only the charged days.
                    if (pickUpHour < 17) {
                        if (pickUpHour >= 14) {
                            i2++;
                            oldTotal = oldTotal + App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(mReturnOrder.getStartRentalPoint(), replacedBikeTypeId, period_Id);
                            newTotal = newTotal + App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(mReturnOrder.getStartRentalPoint(), bikeTypeId, period_Id);
                        } else {
                            oldTotal = oldTotal + App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), replacedBikeTypeId, period_Id);
                            newTotal = newTotal + App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), bikeTypeId, period_Id);
                            i2++;
                        }
                    }

                    dateFrom.add(Calendar.DATE, 1);
                    // Setting the hour to 0 after the first pass makes every later day a full day.
                    pickUpHour = 0;
                }

                oldPrice = oldTotal;
                newPrice = newTotal;

                // Check Discount for 3 or more days
                if (i2 >= 3) {
                    // Both totals get the same percentage from the day table. For example, 4 days
                    // at 10% turns an old total of 200 into 180.
                    double discount = getDiscount(i2);
                    oldPrice = oldTotal - (oldTotal * discount / 100);
                    newPrice = newTotal - (newTotal * discount / 100);
                }

                // Check Discount Card price per bike type, applied to the undiscounted totals
                if (mReturnOrder.getDiscountCardId() > 0) {
                    // Card percentages are per bike type and are applied to the raw totals, not to
                    // the day-discounted prices. Each side then keeps whichever of its two prices
                    // is lower.
                    double newDiscount = App.get().getDB().DiscountCardBikeTypeDao().get(mReturnOrder.getDiscountCardId(), bikeTypeId);
                    double newDiscountedPrice = newTotal - (newTotal * newDiscount / 100);

                    // Discounted price of the replaced bike
                    double dq = App.get().getDB().DiscountCardBikeTypeDao().get(mReturnOrder.getDiscountCardId(), replacedBikeTypeId);
                    double discountedPrice30 = oldTotal - (oldTotal * dq / 100);

                    // Compare which price is the cheapest one
                    if (discountedPrice30 > 0 && discountedPrice30 < oldPrice) {
                        oldPrice = discountedPrice30;
                    }
                    if (newDiscount > 0 && newDiscountedPrice < newPrice) {
                        newPrice = newDiscountedPrice;
                    }
                }

            } catch (Exception e) {
                // A failure in parsing, a null order field or a database lookup stops the method
                // with the amount row still hidden.
                e.printStackTrace();
                return;
            }

            try {
                binding.rlOpenAmount.setVisibility(View.VISIBLE);
                // A higher new price is shown as an open cost. Otherwise the difference is negated
                // and shown as a credit, for example old 85 and new 60 gives a credit of 25.00.
                if (newPrice > oldPrice) { // check if differences is open or credit
                    openAmount = newPrice - oldPrice;
                    binding.txtPaymentType.setText(getString(R.string.label_open_cost));
                    // String.format uses the device's default locale, so the decimal separator
                    // follows the device settings.
                    binding.edtOpenAmount.setText(String.format("%.2f", openAmount));
                } else {
                    openAmount = newPrice - oldPrice;
                    openAmount *= -1;
                    binding.txtPaymentType.setText(getString(R.string.label_credit));
                    binding.edtOpenAmount.setText(String.format("%.2f", openAmount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Equal prices show no row and set the amount field to "0".
            binding.rlOpenAmount.setVisibility(View.GONE);
            binding.edtOpenAmount.setText("0");
        }
    }


    /**
     * Fills the two price buttons. Button 1 holds the selected contract bike at its full-day price
     * for the contract start period. Button 2 holds the new bike at its full-day price for the
     * period of today's date. It does nothing while the contract spinner is empty or has no
     * adapter.
     */
    private void showPrices() {
        if (binding.spContractBikes.getAdapter() != null && binding.spContractBikes.getAdapter().getCount() > 0) {
            KeyValuePair2 selectedItem = (KeyValuePair2) binding.spContractBikes.getSelectedItem();
            replacedBikeTypeId = selectedItem.getBikeTypeId();
            // The id string is the product id that fill() put into the item.
            replacedProductId = Integer.parseInt(selectedItem.getId());
            if (selectedItem.getName().contains("(")) {
                // QR labels from fill() look like "CODE ( type )". Cutting one character before
                // "(" and trimming leaves the code, for example "A123 ( City )" gives "A123".
                replacedQRCode = selectedItem.getName().substring(0, selectedItem.getName().indexOf("(") - 1).trim();
            }

            int period_Id = App.get().getDB().PeriodsDao().get(mReturnOrder.getStartRentalPoint(), mReturnOrder.getStartDate());
            double price = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), selectedItem.getBikeTypeId(), period_Id);
            price1 = price;
            binding.radioButton1.setText(selectedItem.getName() + " -> " + String.format("%.2f", price) + "€");
            // The Double tag is read back by calculatePrices and by the exchange click through
            // toString.
            binding.radioButton1.setTag(price);

            // Check is NQR Code Option
            if (binding.llContractProducts.getVisibility() == View.VISIBLE) {
                if (binding.spContractProducts.getAdapter().getCount() > 0) {
                    KeyValuePair selectedItem1 = (KeyValuePair) binding.spContractProducts.getSelectedItem();
                    // The new bike is priced with the period that contains the current date, not
                    // the contract start date.
                    int period_Id1 = App.get().getDB().PeriodsDao().get(mReturnOrder.getStartRentalPoint(), Constants.SDF_UTC.format(new Date()));
                    double price3 = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), selectedItem1.getId(), period_Id1);
                    price2 = price3;
                    binding.radioButton2.setText(selectedItem1.getName() + " -> " + String.format("%.2f", price3) + "€");
                    binding.radioButton2.setTag(price3);
                }
            } else {
                // In QR mode, button 2 is left unchanged until a scanned bike has been accepted in
                // onSuccess.
                if (bikeProduct != null) {
                    int period_Id1 = App.get().getDB().PeriodsDao().get(mReturnOrder.getStartRentalPoint(), Constants.SDF_UTC.format(new Date()));
                    double price3 = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(mReturnOrder.getStartRentalPoint(), bikeProduct.getBikeTypeId(), period_Id1);
                    price2 = price3;
                    binding.radioButton2.setText(binding.editTextQrNumber.getText().toString() + " -> " + String.format("%.2f", price3) + "€");
                    binding.radioButton2.setTag(price3);
                }
            }
        }
    }

    /**
     * Wires the progress dialog to the view model's LiveData and registers the barcode scan
     * launcher. The observers are bound to the view lifecycle, so they stop when the view is
     * destroyed.
     */
    private void initObservable() {
        returnRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), (Boolean t) -> {
            if (t != null) {
                if (t) {
                    // Each true value builds a new non-cancelable progress dialog; a false value
                    // dismisses it and drops the reference.
                    dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                    dialog.setCancelable(false);
                    ProgressHelper progressHelper = dialog.getProgressHelper();
                    progressHelper.setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
                    dialog.show();
                } else {
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                        dialog = null;
                    }
                }
            }
        });

        returnRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), (String s) -> {
            if (s != null) {
                // A message is applied only to an existing dialog, so callers set showDialog to
                // true before setting the message.
                if (!s.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(s);
                }

            }
        });

        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            // Null contents means the scanner was closed without reading a code.
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                if (isQRCodeScanning) {
                    sQRCode = result.getContents().trim();
                    returnRentalViewModel.setShowDialog().setValue(true);
                    returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_bike_price));
                    // Availability of the new bike is checked from now until the contract end
                    // date; the answer arrives in onSuccess or onFailure.
                    String date = Constants.SDF_UTC.format(new Date());
                    returnRentalViewModel.fetchBikeByQRCodeWithPrice(mReturnOrder.getStartRentalPoint(), sQRCode, date, mReturnOrder.getEndDate(), this);
                } else {
                    // The old order is dropped before the lookup, so scanning a bike or exchanging
                    // is refused until the new contract has loaded.
                    mReturnOrder = null;
                    sContractId = result.getContents().trim();
                    binding.editTextContract.setText(sContractId);
                    fetchProduct();
                }
            }
        });
    }

    /**
     * Builds the non-QR product spinner from equipment types with a cost above 0. Names starting
     * with "nqr", in any letter case, are left out except at the listed rental points. This id set
     * is separate from the one that enables the non-QR radio button. The local list is distinct
     * from the contract bikes field.
     */
    private void fillEquipment() {
        List<KeyValuePair> bikes = new ArrayList<>();
        for (BikeType bike : bikeTypeList) {
            if (bike.getBikeCost() > 0) {
                if (rentalPointId == 68 || rentalPointId == 70 || rentalPointId == 67 || rentalPointId == 107 || rentalPointId == 78) {
                    bikes.add(new KeyValuePair(bike.getId(), bike.getName()));
                } else {
                    if (!bike.getName().toLowerCase().startsWith("nqr"))
                        bikes.add(new KeyValuePair(bike.getId(), bike.getName()));
                }
            }
        }

        CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, bikes);
        binding.spContractProducts.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_scan_barcode) {
            // Scan Barcode
            isQRCodeScanning = false;
            sQRCode = "";
            startScanning();
        } else if (view.getId() == R.id.btn_scan_bike) {
            // Scan Product QRCode
            if (mReturnOrder != null) {
                isQRCodeScanning = true;
                sQRCode = "";
                startScanning();
            } else {
                returnRentalViewModel.setShowDialog().setValue(false);
                // The "[1]" placeholder in the message is replaced with whatever is in the QR
                // field.
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract), getString(R.string.dialog_err_scan_contract).replace("[1]", binding.editTextQrNumber.getText().toString()), getString(R.string.label_ok), 1);
            }
        } else if (view.getId() == R.id.img_btn_order) {
            fetchProduct(); // Read Open Order by Contract Id
        } else if (view.getId() == R.id.btn_exchange_bike) {
            if (mReturnOrder != null) {
                // Collects the record from the fragment's current selection; replacedProductId
                // here overwrites the product id set in onSuccess.
                exchangedBike.setReplacedBikeTypeId(replacedBikeTypeId);
                exchangedBike.setBikeTypeId(bikeTypeId);
                exchangedBike.setReplacedQRCode(replacedQRCode);
                exchangedBike.setQrCode(sQRCode);
                exchangedBike.setProductId(replacedProductId);

                // Finds the contract line of the replaced product. If several lines match, the
                // last one wins; if none match, the id keeps its earlier value.
                for (ReturnProduct product : mReturnOrder.getProductOrders())
                    if (product.getProductId() == replacedProductId)
                        exchangedBike.setId(product.getId());

                exchangedBike.setReplacedAt(Constants.SDF_UTC_Time.format(new Date()));
                // Stored in Double's string form, for example "12.5".
                exchangedBike.setReplacedBikePrice(binding.radioButton1.getTag().toString());
                // The priced bike type is the first BIKE-type row whose name appears anywhere in
                // the checked button's label. If neither price button is checked, the price fields
                // stay unset.
                if (binding.radioGroupBikePrice.getCheckedRadioButtonId() == R.id.radio_button_1) {
                    exchangedBike.setPrice(binding.radioButton1.getTag().toString());
                    exchangedBike.setDiscountedPrice(binding.radioButton1.getTag().toString());
                    for (BikeType bt : App.get().getDB().bikeTypeDao().getProducts(ProductType.BIKE.ordinal())) {
                        if (binding.radioButton1.getText().toString().contains(bt.getName())) {
                            exchangedBike.setPricedBikeTypeId(bt.getId());
                            break;
                        }
                    }
                }
                if (binding.radioGroupBikePrice.getCheckedRadioButtonId() == R.id.radio_button_2) {
                    exchangedBike.setPrice(binding.radioButton2.getTag().toString());
                    exchangedBike.setDiscountedPrice(binding.radioButton2.getTag().toString());
                    for (BikeType bt : App.get().getDB().bikeTypeDao().getProducts(ProductType.BIKE.ordinal())) {
                        if (binding.radioButton2.getText().toString().contains(bt.getName())) {
                            exchangedBike.setPricedBikeTypeId(bt.getId());
                            break;
                        }
                    }
                }

                // The id comes from the account row's getId, not from the rental point id read in
                // onViewCreated.
                exchangedBike.setReplacedRentalPointId(App.get().getDB().accountDao().getId());
                exchangedBike.setFullName(mReturnOrder.getFirstName() + " " + mReturnOrder.getLastName());
                exchangedBike.setIsUploaded(UploadStatus.PENDING.ordinal());
                exchangedBike.setIsPrinted(PrintStatus.PENDING.ordinal());

                Toast toast = Toast.makeText(requireActivity(), getString(R.string.dialog_bike_exchanged_successful), Toast.LENGTH_LONG);   //show notify to UI
                toast.show();
                // The exchange is stored locally first, and an UploadType row marks this contract
                // as having a pending Exchange_Bike upload.
                App.get().getDB().ExchangedBikeDao().insert(exchangedBike); // Save Bike Change to DB
                App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Exchange_Bike.ordinal(),
                        mReturnOrder.getContractId(), UploadStatus.PENDING.ordinal())); // Save request to upload exchange bike

                // Both jobs wait for a network connection. The upload job uses linear backoff
                // starting at 30 seconds when its worker asks for a retry.
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

                // Set Job to upload exchange bike to server
                OneTimeWorkRequest uploadExchangeBike = new OneTimeWorkRequest.Builder(UploadExchangedBikeJob.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).build();
                WorkManager.getInstance(requireActivity()).enqueue(uploadExchangeBike);

                // Set Job to print the exchanged bike
                OneTimeWorkRequest printExchangedBikeRequest = new OneTimeWorkRequest.Builder(PrintExchangedBikeJob.class)
                        .setConstraints(constraints).build();
                // The print job has no backoff set, so WorkManager's default policy applies.
                WorkManager.getInstance(requireActivity()).enqueue(printExchangedBikeRequest);


                // Stores a pipe-separated value under "luat": the current UTC time, the upload
                // type ordinal and the contract id.
                Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Exchange_Bike.ordinal() + "|" + mReturnOrder.getContractId());

                returnRentalViewModel.setShowDialog().setValue(false);
                // Opening HomeActivity and finishing the host activity throws away all of this
                // fragment's state.
                Intent intent = new Intent(requireActivity(), HomeActivity.class);
                startActivity(intent);
                requireActivity().finish();
            } else {
                returnRentalViewModel.setShowDialog().setValue(false);
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract), getString(R.string.label_btn_scan_contract_qrcode), getString(R.string.label_ok), 1);
            }
        }
    }


    /**
     * Receives the order looked up by numeric contract id. Closed or cancelled orders only show a
     * dialog and are not stored; any other status is loaded for an exchange.
     */
    @Override
    public void onSuccessOrderClose(ReturnOrder returnOrder) {
        if (returnOrder.getStatus() == OrderStatus.CLOSED.ordinal()) // CLOSED
            DialogBox.showOkDialog(
                    requireActivity(),
                    getString(R.string.label_contract),
                    getString(R.string.dialog_contract_already_closed),
                    getString(R.string.button_ok),
                    1);
        else if (returnOrder.getStatus() == OrderStatus.CANCELLED.ordinal()) { // CANCELLED
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.label_contract),
                    getString(R.string.dialog_contract_already_cancelled),
                    getString(R.string.button_ok),
                    1);
        } else {
            mReturnOrder = returnOrder;
            // If no prices are stored for the start rental point, its data is fetched. The
            // callback is empty, so the screen is not refreshed when the data arrives.
            int total_prices_rentalpointId = App.get().getDB().PricesPerPeriodDao().has(mReturnOrder.getStartRentalPoint());
            if (total_prices_rentalpointId == 0) {
                returnRentalViewModel.fetchRentalPointData(mReturnOrder.getStartRentalPoint(), new IGetRentalPointDataCallBack() {
                    @Override
                    public void onSuccessRentalPointData(boolean isSuccess) {
                    }
                });
            }

            exchangedBike.setContractId(String.valueOf(mReturnOrder.getContractId()));
            exchangedBike.setOrderType(mReturnOrder.getOrderType());

            // fill() runs before the new bike controls are shown, so the contract spinner already
            // has its items.
            fill();

            binding.textViewNewBike.setVisibility(View.VISIBLE);
            binding.radioGroupType.setVisibility(View.VISIBLE);
            binding.editTextQrNumber.setVisibility(View.VISIBLE);
            binding.btnScanBike.setVisibility(View.VISIBLE);
        }
        // Runs after every branch, so the progress dialog closes whatever the order's status.
        returnRentalViewModel.setShowDialog().setValue(false);
    }


    @Override
    public void onFailureOrderClose(String errorMessage) {
        // Shows the error text passed back by the view model in an OK dialog.
        DialogBox.showOkDialog(requireActivity(),
                getString(R.string.label_contract),
                errorMessage,
                getString(R.string.button_ok),
                1);
    }


    /**
     * Lists the contract lines that can still be swapped: those with a Normal return type that
     * have not already been replaced. Lines with a QR code longer than one character are labelled
     * "CODE ( type )". Other lines are labelled with the type name only, and only if that type's
     * cost is above 0.
     */
    private void fill() {
        bikes.clear();
        if (mReturnOrder != null) {
            for (ReturnProduct pr : mReturnOrder.getProductOrders()) {
                if (pr.getReturnType() == ReturnType.Normal.ordinal() && !pr.getReplaced()) {
                    if (pr.getQrCode() != null && pr.getQrCode().length() > 1) { // QRCode product
                        KeyValuePair2 bike = new KeyValuePair2(
                                String.valueOf(pr.getProductId()),
                                pr.getQrCode() + " ( " + App.get().getDB().bikeTypeDao().get(pr.getBikeTypeId()) + " )",
                                pr.getBikeTypeId());

                        bikes.add(bike);
                    } else { // NQR Code product
                        double cost = App.get().getDB().bikeTypeDao().getBikeCost(pr.getBikeTypeId());
                        if (cost > 0) {
                            KeyValuePair2 bike = new KeyValuePair2(String.valueOf(pr.getProductId()),
                                    App.get().getDB().bikeTypeDao().get(pr.getBikeTypeId()),
                                    pr.getBikeTypeId()
                            );

                            bikes.add(bike);
                        }
                    }
                }
            }
            // A new adapter is set on each call; the spinner's selection callback then runs
            // showPrices for the first item.
            CustomArrayAdapter2 adapter = new CustomArrayAdapter2(requireActivity(), R.layout.spinner_item, bikes);
            binding.spContractBikes.setAdapter(adapter);
        }
    }


    public void startScanning() {
        // Accepts every barcode format, beeps on a read and locks the orientation. The result goes
        // to the launcher registered in initObservable.
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    private void fetchProduct() {
        // Reads the text field rather than a scan result; the scan branch writes the scanned code
        // into the field before calling this.
        sContractId = binding.editTextContract.getText().toString();
        if (!sContractId.isEmpty()) {
            returnRentalViewModel.setShowDialog().setValue(true);
            returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));
            // Entries longer than five characters are parsed as a numeric contract id, and
            // anything that is not a number is refused. Shorter entries are looked up as a contract QR
            // code. Example: "123456" is treated as an order id and "AB12" as a QR code.
            if (sContractId.length() > 5) {
                long contractId;
                try {
                    contractId = Long.parseLong(sContractId);
                } catch (NumberFormatException e) {
                    // The progress dialog shown above is closed before the error appears.
                    returnRentalViewModel.setShowDialog().setValue(false);
                    DialogBox.showOkDialog(
                            requireActivity(),
                            getString(R.string.msg_error),
                            getString(R.string.label_err_enter_order_number),
                            getString(R.string.label_ok),
                            1);
                    return;
                }
                // The answer arrives in onSuccessOrderClose or onFailureOrderClose.
                returnRentalViewModel.getOrderForClosing(contractId, this);
            } else {
                // The answer arrives in onSuccessContractInfo or onFailureContractInfo.
                returnRentalViewModel.getContractInfoByQRCode(sContractId, this);
            }
        } else {
            returnRentalViewModel.setShowDialog().setValue(false);
            DialogBox.showOkDialog(
                    requireActivity(),
                    getString(R.string.msg_error),
                    getString(R.string.label_err_enter_order_number),
                    getString(R.string.label_ok),
                    1);
        }
    }

    /**
     * Reports whether any listed contract item has an id equal to the given string, ignoring
     * letter case. The ids are product ids as set in fill().
     */
    private boolean isQRCodeExists(String qrCode) {
        Optional<KeyValuePair2> found = bikes.stream().
                filter(n -> n.getId().equalsIgnoreCase(qrCode)).
                findAny();
        return found.isPresent();
    }

    @Override
    public void onSuccess(BikeProduct product) {
        // Clears the previous new bike first, so a rejected scan leaves no bike selected.
        bikeProduct = null;
        bikeTypeId = 0;
        // Error codes 1 to 4 each map to a message. Any other positive code shows an empty
        // message.
        if (product.getError() > 0) {
            String bikeErrorMsg = "";
            if (product.getError() == 1) {
                bikeErrorMsg = getString(R.string.dialog_err_product_no_available2);
            }
            if (product.getError() == 2) {
                bikeErrorMsg = getString(R.string.dialog_err_product_no_available_period);
            }

            if (product.getError() == 3) {
                bikeErrorMsg = getString(R.string.dialog_err_product_already_rented);
            }

            if (product.getError() == 4) {
                bikeErrorMsg = getString(R.string.dialog_err_bike_maintenance).replace("[1]", App.get().getDB().bikeTypeDao().get(product.getBikeTypeId()) + " ( " + product.getQrCode() + " )");
            }


            SweetAlertDialog sd = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
            sd.setTitleText(getString(R.string.label_bike));
            sd.setContentText(bikeErrorMsg);

            // Only codes 3 and 4 get a confirm button and a "no" cancel label; the other codes
            // show a plain cancel button.
            if (product.getError() == 3 || product.getError() == 4)
                sd.setConfirmButton(getString(R.string.label_ok), confirmDialog -> {
                    confirmDialog.dismissWithAnimation();
                });

            sd.setCancelable(false);
            if (product.getError() == 3 || product.getError() == 4)
                sd.setCancelText(getString(R.string.label_no));
            else
                sd.setCancelText(getString(R.string.dialog_cancel));
            // Centres the content text and gives it at least five lines once the dialog's views
            // exist; the id belongs to the dialog library.
            sd.setOnShowListener(dialog -> {
                TextView text = sd.findViewById(cn.pedant.SweetAlert.R.id.content_text);
                text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                text.setMinLines(5);
            });
            sd.show();

        } else {
            // An accepted bike's type, code and product id go into the record. The product id is
            // replaced with the old product's id when the exchange button is pressed.
            exchangedBike.setBikeTypeId(product.getBikeTypeId());
            exchangedBike.setQrCode(sQRCode);
            exchangedBike.setProductId(product.getId());

            // Shows the scanned code followed by its type name, for example "B77 ( E-Bike )".
            binding.editTextQrNumber.setText(sQRCode + " ( " + App.get().getDB().bikeTypeDao().get(product.getBikeTypeId()) + " )");
            binding.textViewNewPrice.setVisibility(View.VISIBLE);
            binding.radioGroupBikePrice.setVisibility(View.VISIBLE);
            binding.rlOpenAmount.setVisibility(View.VISIBLE);
            binding.btnExchangeBike.setVisibility(View.VISIBLE);
            this.bikeProduct = product;

            // Check Bike Price According Return Rental Point bike price
            this.bikeTypeId = product.getBikeTypeId();
            // showPrices must run first, because it sets price2 and the button tags that
            // calculatePrices reads.
            showPrices();
            calculatePrices(binding.radioButton1.isChecked() ? R.id.radio_button_1 : R.id.radio_button_2);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Clears the new bike, closes the progress dialog and reports that the product is not in
        // the contract. The field is then reset to the raw scanned code.
        bikeProduct = null;
        returnRentalViewModel.setShowDialog().setValue(false);
        DialogBox.showOkDialog(
                requireActivity(),
                getString(R.string.label_qr_number),
                getString(R.string.dialog_err_product_not_in_contract),
                getString(R.string.label_ok),
                1);

        binding.editTextQrNumber.setText(sQRCode);
    }

    /**
     * Receives the order looked up by a short contract QR code. Statuses are handled as in
     * onSuccessOrderClose, but on success the numeric contract id is also written into the
     * contract field.
     */
    @Override
    public void onSuccessContractInfo(ReturnOrder order) {
        if (order.getStatus() == OrderStatus.CLOSED.ordinal()) // CLOSED
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.label_contract),
                    getString(R.string.dialog_contract_already_closed),
                    getString(R.string.button_ok),
                    1);
        else if (order.getStatus() == OrderStatus.CANCELLED.ordinal()) { // CANCELLED
            DialogBox.showOkDialog(requireActivity(),
                    getString(R.string.label_contract),
                    getString(R.string.dialog_contract_already_cancelled),
                    getString(R.string.button_ok),
                    1);
        } else {
            mReturnOrder = order;
            int total_prices_rentalpointId = App.get().getDB().PricesPerPeriodDao().has(mReturnOrder.getStartRentalPoint());
            if (total_prices_rentalpointId == 0) {
                returnRentalViewModel.fetchRentalPointData(mReturnOrder.getStartRentalPoint(), new IGetRentalPointDataCallBack() {
                    @Override
                    public void onSuccessRentalPointData(boolean isSuccess) {
                    }
                });
            }

            exchangedBike.setContractId(String.valueOf(mReturnOrder.getContractId()));
            exchangedBike.setOrderType(mReturnOrder.getOrderType());
            // Once the QR code is replaced by the numeric id, pressing the order button again uses
            // the id path in fetchProduct whenever the id is longer than five digits.
            sContractId = String.valueOf(mReturnOrder.getContractId());
            binding.editTextContract.setText(sContractId);
            binding.textViewNewBike.setVisibility(View.VISIBLE);
            binding.radioGroupType.setVisibility(View.VISIBLE);
            binding.editTextQrNumber.setVisibility(View.VISIBLE);
            binding.btnScanBike.setVisibility(View.VISIBLE);

            fill();
        }
        // Runs for every status, so the progress dialog always closes.
        returnRentalViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onFailureContractInfo(String errorMessage) {
        // Closes the progress dialog before showing the error text from the view model.
        returnRentalViewModel.setShowDialog().setValue(false);
        DialogBox.showOkDialog(requireActivity(),
                getString(R.string.label_contract),
                errorMessage,
                getString(R.string.button_ok),
                1);
    }

    /**
     * Returns the whole-number percentage listed for exactly this day count at the contract's
     * start rental point, or 0 when no entry matches. Counts above 14 are looked up as 14, so a
     * 20-day rental uses the 14-day entry.
     */
    private int getDiscount(int days) {
        int discount = 0;
        if (days > 14) {
            days = 14;
        }
        List<Discounts> discounts = App.get().getDB().discountDao().get(mReturnOrder.getStartRentalPoint());
        for (Discounts d : discounts) {
            if (d.getDay() == days) {
                discount = d.getDiscount();
                break;
            }
        }
        return discount;
    }
}
