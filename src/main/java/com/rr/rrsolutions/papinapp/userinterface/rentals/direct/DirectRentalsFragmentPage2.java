/*
 * Runs the second page of a direct rental: it loads the rental contract whose id is stored under
 * "order_id", lets the user build that contract's list of products, and prices them before opening
 * the third page. Bikes arrive through a camera scan or a typed QR code. DirectRentalViewModel
 * looks each code up, and the result comes back to onSuccess or onFailure. Equipment is picked
 * from a spinner and gets a made-up code of "|" plus a running counter. Each accepted item is
 * appended to productList, which BikeQRCodeAdapter displays, and fetchProduct inserts it into the
 * RentalProducts table. Next sums prices from local tables, applies a day-count discount and a
 * one-way cost, and writes the totals to the Rental row and to Storage.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.BikeType;
import com.rr.rrsolutions.papinapp.database.model.Discounts;
import com.rr.rrsolutions.papinapp.database.model.MonthlyPriceListPrices;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalsPage2Binding;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.ProductType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Receives the QR lookup callbacks from the view model. On view creation it registers itself as
 * page two with the host activity and clears the activity's references to pages one and three and
 * to the check-in page.
 */
public class DirectRentalsFragmentPage2 extends Fragment implements View.OnClickListener, IGetBikeByQRCodeWithPriceCallBack, LifecycleObserver {

    private static final String TAG = "DirectRentalsFragment2";
    private FragmentDirectRentalsPage2Binding binding;
    /**
     * Running count of equipment entries. onViewCreated seeds it from the stored products whose
     * code contains "|", and each equipment add bumps it to form the next code, so with two stored
     * entries the next one gets "|3".
     */
    private int Equipments = 0;
    /**
     * The adapter receives this same list instance. onViewCreated replaces it with the stored
     * products before the adapter is built, and later additions mutate it in place and then call
     * notifyDataSetChanged.
     */
    private List<RentalProducts> productList = new ArrayList<>();
    private BikeQRCodeAdapter bikeQRCodeAdapter = null;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    private FragmentManager mFragmentManager;
    /**
     * Id of the rental being edited. Zero means nothing was stored, and the rental-derived fields
     * then keep their defaults.
     */
    private long contractId = 0;
    private int accountId = 0, rentalPointId = 0;
    /**
     * dayType holds a DayType ordinal read from the rental. totalDays is the inclusive span from
     * pickup to return. A monthId above zero switches pricing to the monthly price list.
     */
    private int dayType = 3, totalDays = 0, monthId = 0;
    private String startDate = "", endDate = "";
    private String time = "";
    private String qrCode = "";
    /**
     * False for one-way rentals, where Next adds each product's bike-type cost to both totals.
     */
    private boolean isEndPointSame = false;
    /**
     * Read from the rental point settings; when true, the manual QR entry row is made visible.
     */
    private boolean enableQRCode = false;
    private List<BikeType> bikeTypeList = null;
    private DirectRentalViewModel directRentalViewModel;
    private SweetAlertDialog progressDialog = null;
    private DirectRentalsFragmentPage3 directRentalsFragmentPage3 = null;
    private DirectRentalActivity objDirectRentalActivity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
        // Keeps a typed reference to the host only when it is a DirectRentalActivity; otherwise
        // the field stays null.
        if (context instanceof DirectRentalActivity) {
            objDirectRentalActivity = (DirectRentalActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDirectRentalsPage2Binding.inflate(inflater, container, false);
        // Used on Next to replace this page with page three in the same container.
        mFragmentManager = getParentFragmentManager();
        binding.btnScanBarcode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        binding.imgBtnQrCode.setOnClickListener(this);
        return binding.getRoot();
    }

    // This event is triggered soon after onCreateView().
    // Any view setup should occur here.  E.g., view lookups and attaching view listeners.
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Account id and rental point id both come from the local account table and feed every
        // later price lookup.
        accountId = App.get().getDB().accountDao().getId();
        contractId = Storage.get("order_id", 0L);
        enableQRCode = App.get().getDB().rentalPointDao().getEnableQRCode(App.get().getDB().accountDao().getRentalPointId());
        if (enableQRCode) {
            binding.llQRCode.setVisibility(View.VISIBLE);
        }
        try {
            // Without a stored contract the dates stay empty and the list stays empty, so Next is
            // blocked by isValid until something is added.
            if (contractId > 0) {
                Rental rental = App.get().getDB().RentalDao().get(contractId);
                monthId = rental.getMonthId();
                // A monthly rental hides the equipment picker, so only scanned bikes can be added
                // to it.
                if (monthId > 0) {
                    binding.llEquipment.setVisibility(View.GONE);
                }
                // intValue compares the numbers rather than the boxed objects. A null point throws
                // and lands in the catch below, leaving the later fields at their defaults.
                isEndPointSame = (rental.getSourceRentalPoint().intValue() == rental.getDestinationRentalPoint().intValue());
                dayType = rental.getDayType();
                startDate = rental.getPickUpDate();
                endDate = rental.getReturnDate();
                Calendar startD = new GregorianCalendar();
                Calendar endD = new GregorianCalendar();

                // Both dates are parsed with SDF_UTC. A parse failure jumps to the catch and skips
                // totalDays and the product load.
                startD.setTime(Constants.SDF_UTC.parse(startDate));
                endD.setTime(Constants.SDF_UTC.parse(endDate));

                long diff = endD.getTime().getTime() - startD.getTime().getTime();
                // Whole days between pickup and return plus one, so both ends count. A same-day
                // pickup and return give 1; a return two days later gives 3.
                totalDays = (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)) + 1;
                productList = App.get().getDB().RentalProductsDao().get(contractId);
                // Stored equipment entries are recognised by the "|" that the equipment add path
                // writes into their code, and counting them resumes that numbering.
                if (!productList.isEmpty()) {
                    for (RentalProducts c : productList) {
                        if (c.getQrCode().contains("|")) {
                            Equipments += 1;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures while loading the rental are only logged, and the page still builds with
            // whatever fields were already set.
            e.printStackTrace();
        }
        ((DirectRentalActivity) requireActivity()).setFragment2(this);
        ((DirectRentalActivity) requireActivity()).setFragment3(null);
        ((DirectRentalActivity) requireActivity()).setFragment1(null);
        ((DirectRentalActivity) requireActivity()).setCheckInFragment(null);

        // The adapter gets a back-reference to this fragment and the same list object that every
        // later addition changes.
        bikeQRCodeAdapter = new BikeQRCodeAdapter(requireActivity(), productList);
        bikeQRCodeAdapter.setFragment(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
        binding.recyclerViewBarcodeScans.setLayoutManager(mLayoutManager);
        binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewBarcodeScans.setAdapter(bikeQRCodeAdapter);

        // fill uses this id to decide which equipment names the spinner offers.
        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        // Only bike types of the EQUIPMENT product type feed the spinner. fill iterates this list,
        // so it must run after this line.
        bikeTypeList = App.get().getDB().bikeTypeDao().getProducts(ProductType.EQUIPMENT.ordinal());
        fill();

        // Shows the count of products loaded from the contract before any user action.
        updateSize();

        binding.spEquipment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder row that fill adds, so the add button is enabled
                // only for a real equipment choice.
                if (position > 0) {
                    binding.imgAdd.setFocusable(true);
                    binding.imgAdd.setClickable(true);
                    binding.imgAdd.setBackgroundResource(R.drawable.add_enabled_2);
                } else {
                    binding.imgAdd.setFocusable(false);
                    binding.imgAdd.setClickable(false);
                    binding.imgAdd.setBackgroundResource(R.drawable.add_disabled_1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The view model is scoped to this fragment. initObservable subscribes to it, so it has to
        // be created first.
        directRentalViewModel = new ViewModelProvider(this).get(DirectRentalViewModel.class);
        initObservable();
    }

    /**
     * Shows the list size with the number in bold through legacy HTML. Every path that adds to
     * productList calls it afterwards, because notifyDataSetChanged does not touch this label.
     */
    public void updateSize() {
        binding.textViewCount.setText(Html.fromHtml(getString(R.string.label_count) + " <B>" + productList.size() + "</B>", Html.FROM_HTML_MODE_LEGACY));
    }

    private void initObservable() {
        // The view model's flag opens a non-cancelable progress dialog while a lookup runs. False
        // dismisses the dialog and nulls the field, so later messages are ignored until a new
        // dialog opens.
        directRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), showDialog -> {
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
        });

        directRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                // A message changes the dialog title only while a progress dialog is open; empty
                // strings are dropped.
                if (!message.equalsIgnoreCase("") && progressDialog != null) {
                    progressDialog.setTitle(message);
                }
            }
        });

        binding.editTextQrNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup button follows the field: text that is blank after trimming,
                // whitespace included, keeps it unclickable.
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnQrCode.setFocusable(true);
                    binding.imgBtnQrCode.setClickable(true);
                    binding.imgBtnQrCode.setBackgroundResource(R.drawable.search_order_enabled);
                } else {
                    binding.imgBtnQrCode.setFocusable(false);
                    binding.imgBtnQrCode.setClickable(false);
                    binding.imgBtnQrCode.setBackgroundResource(R.drawable.search_order_disabled);
                }
            }
        });

        // The launcher is registered here so that startScanning can launch it. A null content
        // means the scanner was closed without a result.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    // Handle the scan result
                    if (result.getContents() == null) {
                        Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else {
                        qrCode = result.getContents();
                        // A code already in the list, compared without regard to case, is refused
                        // locally with no lookup. Otherwise the result arrives at onSuccess or
                        // onFailure with the current dates.
                        if (!isQRCodeExists(qrCode)) {
                            directRentalViewModel.fetchBikeByQRCodeWithPrice(accountId, qrCode, startDate, endDate, this);
                        } else {
                            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_already_used_qrcode), getString(R.string.label_ok), 1);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {

        // One handler serves the four views wired in onCreateView and branches on the clicked
        // view's id.
        int viewId = view.getId();
        if (viewId == R.id.img_btn_qr_code) {
            // The typed text is used untrimmed for both the duplicate check and the lookup.
            if (!binding.editTextQrNumber.getText().toString().isEmpty()) {
                qrCode = binding.editTextQrNumber.getText().toString();
                if (!isQRCodeExists(qrCode)) {
                    directRentalViewModel.fetchBikeByQRCodeWithPrice(accountId, qrCode, startDate, endDate, this);
                } else {
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_already_used_qrcode), getString(R.string.label_ok), 1);
                }
            } else {
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_code), getString(R.string.label_err_enter_qrcode), getString(R.string.label_ok), 1);
            }

        } else if (viewId == R.id.btn_scan_barcode) {
            startScanning();
        } else if (viewId == R.id.img_add) {
            // Equipment needs no server lookup. A row is built locally with product id 0 and the
            // selected type's id.
            if (binding.spEquipment.getSelectedItemPosition() > 0) {
                KeyValuePair selectedItem = (KeyValuePair) binding.spEquipment.getSelectedItem();
                RentalProducts product = new RentalProducts();
                product.setProductId(0);
                // The counter rises before it forms the code, so with the counter at 2 the new
                // item gets "|3". It is not decremented if the price check below refuses the item.
                Equipments += 1;
                product.setBikeTypeId(selectedItem.getId());
                product.setQrCode("|" + Equipments);
                product.setContractId(contractId);
                // These lookups take no price period, unlike the per-day lookups done on Next.
                double priceHalfDay = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, product.getBikeTypeId());
                double priceHour = 0;
                priceHour = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, product.getBikeTypeId());
                // The one-hour and two-hour types require a positive hourly price, and the
                // half-day type a positive half-day price. Any other dayType accepts the item
                // without a price check.
                boolean enabled = true;
                if ((dayType == DayType.ONEHOUR.ordinal())) {
                    enabled = priceHour > 0;
                } else if ((dayType == DayType.TWOHOURS.ordinal())) {
                    enabled = priceHour > 0;
                } else if ((dayType == DayType.HALFDAY.ordinal())) {
                    enabled = priceHalfDay > 0;
                }
                if (enabled) {
                    productList.add(product);
                    bikeQRCodeAdapter.notifyDataSetChanged();
                    binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                    updateSize();
                    fetchProduct(product);
                } else {
                    // Only reached for the three checked day types. The "[1]" slot in the message
                    // is filled with the matching duration label.
                    String subTitle = getString(R.string.dialog_err_product_no_available);
                    if ((dayType == DayType.ONEHOUR.ordinal())) {
                        subTitle = subTitle.replace("[1]", getString(R.string.label_radio_1_h));
                    } else if ((dayType == DayType.TWOHOURS.ordinal())) {
                        subTitle = subTitle.replace("[1]", getString(R.string.label_radio_2_h));
                    } else if ((dayType == DayType.HALFDAY.ordinal())) {
                        subTitle = subTitle.replace("[1]", getString(R.string.label_radio_half_day));
                    }
                    DialogBox.showOkDialog(requireActivity(), App.get().getDB().bikeTypeDao().get(selectedItem.getId()), subTitle, getString(R.string.label_ok), 1);
                }
            }
        } else if (viewId == R.id.btn_next) {

            // Nothing is priced or saved while the list is empty.
            if (isValid()) {
                // Hiding the keyboard is posted to the button's message queue, so it runs after
                // this click handler returns.
                binding.btnNext.post(new Runnable() {
                    @Override
                    public void run() {
                        UIUtil.hideKeyboard(requireActivity(), binding.btnNext);
                    }
                });
                directRentalsFragmentPage3 = new DirectRentalsFragmentPage3();

                double cost = 0;
                double pvp = 0;
                double priceForDays = 0;
                // A monthly rental takes one flat monthly price per product, so pvp and
                // priceForDays end equal. Types without a monthly entry add nothing, and no
                // discount applies.
                if (monthId > 0) {
                    int id = monthId;
                    for (RentalProducts c : productList) {
                        MonthlyPriceListPrices bike = App.get().getDB().MonthlyPriceListPricesDao().getBike(id, c.getBikeTypeId());
                        if (bike != null) {
                            pvp += bike.getPrice();
                            priceForDays += bike.getPrice();
                        }
                    }
                } else {
                    // This local variable shadows the field and receives the day count for the
                    // discount, while this.totalDays keeps the inclusive span.
                    int totalDays = 0;
                    boolean isLate = false;

                    Calendar b = DateTime.parseDate(startDate);
                    Calendar c = DateTime.parseDate(endDate);

                    // Set the check-in time to now.
                    App.get().getDB().ClientCheckInDao().updateTime(Constants.SDF_UTC_Time.format(new Date()), contractId + "");
                    // Walks each calendar day from pickup to return inclusive. It looks up the
                    // price period for that day and adds one price per product to pvp, so three
                    // days with two bikes add six prices.
                    while (b.compareTo(c) <= 0) {
                        int period = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(b.getTime()));
                        for (RentalProducts k : productList) {
                            // A one-day rental is priced by dayType: the hourly price for one
                            // hour, and the half-day price for half a day. Otherwise, unless
                            // DateTime.after("17:00") holds, it takes the half-day price when
                            // DateTime.after("14:00") holds and the full-day price when it does
                            // not. If after("17:00") holds, the price stays 0.
                            if (this.totalDays == 1) {
                                double priceHalfDay = 0;
                                double pricePerHours = 0;
                                if (dayType == DayType.ONEHOUR.ordinal()) {
                                    priceHalfDay = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, k.getBikeTypeId(), period);
                                } else if (dayType == DayType.TWOHOURS.ordinal()) {
                                    // For example, an hourly price of 5 and a half-day price of 8
                                    // give 10, while both at 8 give 8.
                                    pricePerHours = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, k.getBikeTypeId(), period);
                                    priceHalfDay = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, k.getBikeTypeId(), period);
                                    priceHalfDay = (pricePerHours == priceHalfDay) ? pricePerHours : pricePerHours * 2; //If price per two hours and half day price is same then consider price per two hours only.
                                } else if (dayType == DayType.HALFDAY.ordinal()) {
                                    priceHalfDay = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, k.getBikeTypeId(), period);
                                } else {
                                    if (!DateTime.after("17:00")) {
                                        priceHalfDay = DateTime.after("14:00") ? App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, k.getBikeTypeId(), period) : App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, k.getBikeTypeId(), period);
                                    }
                                }
                                pvp += priceHalfDay;
                            } else {
                                // Each day of a longer rental costs the full-day price, except
                                // today, which uses the same 14:00 and 17:00 split. Past 17:00
                                // today adds nothing and marks the rental late.
                                double priceForDay = 0;
                                if (DateTime.today(b)) {
                                    if (!DateTime.after("17:00")) {
                                        priceForDay = DateTime.after("14:00") ? App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, k.getBikeTypeId(), period) : App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, k.getBikeTypeId(), period);
                                    } else {
                                        isLate = true;
                                    }
                                } else {
                                    priceForDay = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, k.getBikeTypeId(), period);
                                }
                                pvp += priceForDay;
                            }
                        }
                        // Moves the cursor one day forward; the loop ends once it passes the
                        // return date.
                        b.add(Calendar.DATE, 1);
                    }
                    // A late start removes the unpriced day from the discount count, so five days
                    // with a late today look up the four-day discount.
                    if (isLate) {
                        totalDays = this.totalDays - 1;
                    } else {
                        totalDays = this.totalDays;
                    }
                    // priceForDays keeps the undiscounted sum and pvp becomes the discounted
                    // price. For example, a sum of 200 with a 10 percent discount leaves pvp at
                    // 180 and priceForDays at 200.
                    int discount = getDiscount(totalDays);
                    priceForDays = pvp;
                    if (discount > 0) {
                        pvp -= discount * pvp / 100.0;
                    }
                }

                // Each product's bike-type cost is added to both totals after the discount, so
                // this cost is never discounted. When both points match, cost stays 0 but is still
                // written to the rental.
                if (!isEndPointSame) {
                    for (RentalProducts k : productList) {
                        cost += App.get().getDB().bikeTypeDao().getBikeCost(k.getBikeTypeId());
                    }
                    priceForDays += cost;
                    pvp += cost;
                }
                // pvp passes through its string form into a float, so the stored copy has only
                // float precision.
                Storage.save("ddk", Float.parseFloat(String.valueOf(pvp)));
                // The rental is stamped with the current time, then with cost, final price and
                // undiscounted price, and only then does page three replace this one.
                App.get().getDB().RentalDao().update(Constants.SDF_Time.format(new Date()), contractId);
                App.get().getDB().RentalDao().update(cost, pvp, priceForDays, contractId);

                mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container,
                        directRentalsFragmentPage3).commit();
            }
        }
    }


    /**
     * Returns the discount percentage whose day entry equals the given length, capping lengths
     * above 14 at 14. The first match wins and no match gives 0, so a 20-day rental uses the
     * 14-day entry.
     */
    private int getDiscount(int totalDays) {
        int discountPer = 0;
        List<Discounts> discounts = App.get().getDB().discountDao().get(accountId);

        if (totalDays > 14) {
            totalDays = 14;
        }
        for (Discounts discount : discounts) {
            if (totalDays == discount.getDay()) {
                discountPer = discount.getDiscount();
                break;
            }
        }

        return discountPer;
    }


    /**
     * Clears the last code, then opens the scanner for QR codes only, with a beep and locked
     * orientation. The result returns to the launcher registered in initObservable, so this can
     * run only after that registration.
     */
    public void startScanning() {
        qrCode = "";
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    /**
     * Shows an error dialog and returns false when the list is empty; any non-empty list passes.
     */
    private boolean isValid() {
        if (productList.isEmpty()) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_product),
                    getString(R.string.label_err_no_product), getString(R.string.label_ok), 1);
            return false;
        }
        return true;
    }

    /**
     * Linear scan that ignores case. Each code is compared against every entry, the "|n" equipment
     * codes included.
     */
    private boolean isQRCodeExists(String qrNumber) {
        for (RentalProducts qrCodesProduct : productList) {
            if (qrCodesProduct.getQrCode().equalsIgnoreCase(qrNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A bike type that is not available locally is refused at once. A monthly rental then requires
     * a monthly price for the type, and other rentals require a positive price for the hourly and
     * half-day types. The product takes its code from the qrCode field set before the lookup, not
     * from bikeProduct.
     */
    @Override
    public void onSuccess(BikeProduct bikeProduct) {
        if (App.get().getDB().bikeTypeDao().isAvailable(bikeProduct.getBikeTypeId()) == 0) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_bike),
                    getString(R.string.bike_type_disabled, App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId())), getString(R.string.label_ok), 1);
            return;
        }
        if (monthId > 0) {
            if (App.get().getDB().MonthlyPriceListPricesDao().getBike(monthId, bikeProduct.getBikeTypeId()) == null) {
                DialogBox.showOkDialog(getContext(), App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()), getString(R.string.monthly_no_bike_available), getString(R.string.button_ok), 1);
            } else {
                RentalProducts product = new RentalProducts();
                product.setProductId(bikeProduct.getId());
                product.setBikeTypeId(bikeProduct.getBikeTypeId());
                product.setContractId(contractId);
                product.setQrCode(qrCode);
                // Codes 1 to 4 choose the warning text, and any other nonzero code shows an empty
                // message. Either way, Yes still adds the bike, while No leaves the list and the
                // table unchanged.
                if (bikeProduct.getError() != 0) {
                    String subTitle = "";
                    if (bikeProduct.getError() == 1) {
                        subTitle = getString(R.string.dialog_err_product_no_available2);
                    }
                    if (bikeProduct.getError() == 2) {
                        subTitle = getString(R.string.dialog_err_product_no_available_period);
                    }
                    if (bikeProduct.getError() == 3) {
                        subTitle = getString(R.string.dialog_err_product_already_rented);
                    }
                    if (bikeProduct.getError() == 4) {
                        // The maintenance message puts the code returned by the lookup into its
                        // "[1]" slot.
                        subTitle = getString(R.string.label_bike_maintenance).replace("[1]", bikeProduct.getQrCode());
                    }
                    SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(getString(R.string.label_bike));
                    dialog.setContentText(subTitle);
                    dialog.setConfirmButton(getString(R.string.label_yes), sweetAlertDialog -> {
                        productList.add(product);
                        bikeQRCodeAdapter.notifyDataSetChanged();
                        binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                        fetchProduct(product);
                        sweetAlertDialog.dismissWithAnimation();
                        updateSize();
                    });
                    dialog.setCancelText(getString(R.string.label_no));
                    dialog.setCancelable(false);
                    // Centres the message and reserves five lines. This runs in the show listener,
                    // where the content view is looked up on the shown dialog.
                    dialog.setOnShowListener(dialog1 -> {
                        TextView t = dialog.findViewById(R.id.content_text);
                        t.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                        t.setMinLines(5);
                    });
                    dialog.show();
                } else {
                    productList.add(product);
                    bikeQRCodeAdapter.notifyDataSetChanged();
                    binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                    fetchProduct(product);
                    updateSize();
                }
            }
        } else {
            RentalProducts product = new RentalProducts();
            product.setProductId(bikeProduct.getId());
            product.setBikeTypeId(bikeProduct.getBikeTypeId());
            product.setContractId(contractId);
            product.setQrCode(qrCode);
            // Applies the same price-presence rule as the equipment add path, this time to the
            // scanned bike's type.
            double priceHalfDay = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, product.getBikeTypeId());
            double priceHour = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, product.getBikeTypeId());
            boolean enabled = true;
            if ((dayType == DayType.ONEHOUR.ordinal())) {
                enabled = priceHour > 0;
            } else if ((dayType == DayType.TWOHOURS.ordinal())) {
                enabled = priceHour > 0;
            } else if ((dayType == DayType.HALFDAY.ordinal())) {
                enabled = priceHalfDay > 0;
            }
            if (enabled) {
                if (bikeProduct.getError() != 0) {
                    String subTitle = "";
                    if (bikeProduct.getError() == 1) {
                        subTitle = getString(R.string.dialog_err_product_no_available2);
                    }
                    if (bikeProduct.getError() == 2) {
                        subTitle = getString(R.string.dialog_err_product_no_available_period);
                    }
                    if (bikeProduct.getError() == 3) {
                        subTitle = getString(R.string.dialog_err_product_already_rented);
                    }
                    if (bikeProduct.getError() == 4) {
                        subTitle = getString(R.string.label_bike_maintenance).replace("[1]", bikeProduct.getQrCode());
                    }
                    SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(getString(R.string.label_bike));
                    dialog.setContentText(subTitle);
                    dialog.setConfirmButton(getString(R.string.label_yes), sweetAlertDialog -> {
                        productList.add(product);
                        bikeQRCodeAdapter.notifyDataSetChanged();
                        binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                        fetchProduct(product);
                        sweetAlertDialog.dismissWithAnimation();
                        updateSize();
                    });
                    dialog.setCancelText(getString(R.string.label_no));
                    dialog.setCancelable(false);
                    dialog.setOnShowListener(dialog1 -> {
                        TextView t = dialog.findViewById(R.id.content_text);
                        t.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                        t.setMinLines(5);
                    });
                    dialog.show();
                } else {
                    productList.add(product);
                    bikeQRCodeAdapter.notifyDataSetChanged();
                    binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                    fetchProduct(product);
                    updateSize();
                }
            } else {
                // Builds the refusal message by putting the duration label into the "[1]" slot,
                // with the hour count filled into the label for the hourly types.
                String subTitle = getString(R.string.dialog_err_product_no_available);
                if ((dayType == DayType.ONEHOUR.ordinal())) {
                    subTitle = subTitle.replace("[1]", getString(R.string.label_radio_1_h).replace("[1]", "1"));
                } else if ((dayType == DayType.TWOHOURS.ordinal())) {
                    subTitle = subTitle.replace("[1]", getString(R.string.label_radio_2_h)).replace("[1]", "2");
                } else if ((dayType == DayType.HALFDAY.ordinal())) {
                    subTitle = subTitle.replace("[1]", getString(R.string.label_radio_half_day));
                }
                DialogBox.showOkDialog(requireActivity(), App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()), subTitle, getString(R.string.label_ok), 1);
            }
        }
        // Clears the manual field, which disables the lookup button through the text watcher. The
        // unavailable-type case returns earlier and keeps the text.
        binding.editTextQrNumber.setText("");
    }

    @Override
    public void onFailure(String error) {
        // Lookup errors show the view model's message text as it is.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_product), error, getString(R.string.label_ok), 1);
    }

    /**
     * Stores one product row for the contract: a copy with quantity 1 and height 0 is inserted on
     * a single-thread executor. Insert errors are only logged, so the list can show an item with
     * no stored row.
     */
    private void fetchProduct(final RentalProducts product) {
        // Shutting down and awaiting termination waits for the submitted task to finish, so the
        // insert has completed when this method returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RentalProducts product1 = new RentalProducts();
                    product1.setContractId(contractId);
                    product1.setQrCode(product.getQrCode());
                    product1.setProductId(product.getProductId());
                    product1.setQuantity(1);
                    product1.setHeight(0);
                    product1.setBikeTypeId(product.getBikeTypeId());
                    App.get().getDB().RentalProductsDao().insert(product1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        executor.shutdown();
        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag if the wait is interrupted; in that case the insert may
            // still be running when this returns.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Fills the equipment spinner with a placeholder row at id 0, followed by the equipment types.
     * For the rental point ids listed, every type is shown; elsewhere, types whose lowercased name
     * starts with "nqr" are left out.
     */
    private void fill() {
        List<KeyValuePair> equipment = new ArrayList<>();
        equipment.add(new KeyValuePair(0, "--- " + getString(R.string.label_btn_bike_type_equipment) + " ---"));
        for (BikeType bikeType : bikeTypeList) {
            if (rentalPointId == 68 || rentalPointId == 70 ||
                    rentalPointId == 67 || rentalPointId == 107 ||
                    rentalPointId == 78 || rentalPointId == 85 ||
                    rentalPointId == 69 || rentalPointId == 72 ||
                    rentalPointId == 96 || rentalPointId == 93 ||
                    rentalPointId == 339 || rentalPointId == 86 ||
                    rentalPointId == 799 || rentalPointId == 71) {
                equipment.add(new KeyValuePair(bikeType.getId(), bikeType.getName()));
            } else {
                if (!bikeType.getName().toLowerCase().startsWith("nqr")) {
                    equipment.add(new KeyValuePair(bikeType.getId(), bikeType.getName()));
                }
            }
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, equipment);
        binding.spEquipment.setAdapter(adapter);
    }
}
