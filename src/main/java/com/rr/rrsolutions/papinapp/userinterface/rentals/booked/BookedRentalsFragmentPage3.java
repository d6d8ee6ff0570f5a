/*
 * Drives the product step of a booked rental. It loads the contract whose id is in Storage, copies
 * its products into productList and shows them in a RecyclerView. Products are added in two ways:
 * by scanning a QR code, which is checked against the list and then looked up through the view
 * model, with the answer arriving in onSuccess or onFailure; or by picking an equipment type from
 * the spinner. Each added product is inserted into the RentalProducts table by fetchProduct before
 * the UI moves on. Next prices every day of the rental, applies a day-count discount and any
 * end-point cost, stores the totals on the Rental row and replaces this page with page 4.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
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
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentBookedRentalsPage3Binding;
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener and as the scan lookup callback, so view model results come back
 * into onSuccess and onFailure on this instance.
 */
public class BookedRentalsFragmentPage3 extends Fragment implements View.OnClickListener, IGetBikeByQRCodeWithPriceCallBack, LifecycleObserver
{
    private static final String TAG = "BookedRentalsFragment3";

    /**
     * Set only when the attached context is a BookedRentalActivity, otherwise it stays null;
     * onViewCreated casts requireActivity() directly instead of using it.
     */
    private BookedRentalActivity objBookedRentalActivity = null;
    FragmentManager mFragmentManager;
    private FragmentBookedRentalsPage3Binding binding;

    private BookedRentalViewModel bookedRentalViewModel;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    private SweetAlertDialog progressDialog = null;
    private BookedRentalProductsAdapter bookedRentalProductsAdapter = null;
    private BookedRentalsFragmentPage4 bookedRentalsFragmentPage4 = null;
    /**
     * The same list object is handed to the adapter, so each add here must be followed by
     * notifyDataSetChanged to show up. It holds both the loaded rows and the rows added on this
     * page.
     */
    private List<RentalProducts> productList = new ArrayList<>();
    /**
     * Equipment types loaded in onViewCreated and read only by fill, so fill must run after it is
     * assigned.
     */
    private List<BikeType> bikeTypeList = null;

    private long contractId = 0;
    private int accountId = 0;
    private int totalDays = 0;
    private int rentalPointId = 0;
    /**
     * Counts products whose QR code contains "|". It starts from the loaded rows, and each spinner
     * add increments it before building the code, so with two such rows loaded the next equipment
     * gets "|3".
     */
    private int equipments = 0;
    private String startDate = "";
    private String endDate = "";
    private String time = "";

    /**
     * Last scanned code: startScanning resets it, the scan result sets it, and onSuccess stamps it
     * onto the new product.
     */
    private String qrCode = "";
    /**
     * True when the rental's source and destination points match; when false, Next adds each
     * product's bike cost to both totals.
     */
    private boolean isEndPointSame = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // onAttach has already added this object as an observer of its own lifecycle, and this
        // call removes it again, so it is not registered after onCreate.
        this.getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        this.getLifecycle().addObserver(this);
        if (context instanceof BookedRentalActivity)
        {
            objBookedRentalActivity = (BookedRentalActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentBookedRentalsPage3Binding.inflate(inflater, container, false);

        // Kept for the transaction on Next that swaps in page 4.
        mFragmentManager = getParentFragmentManager();

        binding.btnScanBarcode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Registers this page with the host activity as fragment 3 and clears fragments 1 and 4. The
     * casts throw if the host is not a BookedRentalActivity. After that it loads the contract,
     * builds the list, fills the spinner and wires the observers, in that order.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        ((BookedRentalActivity) requireActivity()).setFragment1(null);
        ((BookedRentalActivity) requireActivity()).setFragment4(null);
        ((BookedRentalActivity) requireActivity()).setFragment3(this);

        // The default of 0 means no contract. In that case nothing is loaded, the list starts
        // empty and the dates stay as empty strings.
        contractId = Storage.get("booked_order_id", (long) 0);
        accountId = App.get().getDB().accountDao().getId();

        if (contractId > 0)
        {
            Rental booked = App.get().getDB().RentalDao().get(contractId);
            // The points are compared with intValue so the values are compared, not the boxed
            // objects; a null point would throw here.
            isEndPointSame = booked.getSourceRentalPoint().intValue() == booked.getDestinationRentalPoint().intValue();
            totalDays = booked.getTotalDays();
            startDate = booked.getPickUpDate();
            endDate = booked.getReturnDate();

            List<RentalProducts> products = App.get().getDB().RentalProductsDao().get(contractId);
            for (RentalProducts dbBooked : products)
            {
                // Only the bike type, QR code, contract id and product id are copied into a fresh
                // object; every other field keeps its default.
                RentalProducts product = new RentalProducts();
                product.setBikeTypeId(dbBooked.getBikeTypeId());
                product.setQrCode(dbBooked.getQrCode());
                product.setContractId(contractId);
                product.setProductId(dbBooked.getProductId());

                // Equipment rows are told apart from scanned bikes by a "|" in their code, which
                // is the form the spinner add gives them.
                if (dbBooked.getQrCode().contains("|"))
                    equipments++;

                productList.add(product);
            }
        }

        // The adapter gets a back-reference to this fragment along with the shared list.
        bookedRentalProductsAdapter = new BookedRentalProductsAdapter(requireActivity(), productList);
        bookedRentalProductsAdapter.setFragment(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
        binding.recyclerViewBarcodeScans.setLayoutManager(layoutManager);
        binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewBarcodeScans.setAdapter(bookedRentalProductsAdapter);

        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        // Asks for equipment types by passing the enum's ordinal as the type value.
        bikeTypeList = App.get().getDB().bikeTypeDao().getProducts(ProductType.EQUIPMENT.ordinal());

        // fill sets the spinner adapter before the selection listener below is attached, and
        // updateSize shows the count of loaded rows.
        fill();
        updateSize();

        binding.spEquipment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l)
            {
                // Position 0 is the placeholder added by fill, so the add button turns clickable
                // only when a real equipment type is chosen.
                if (pos > 0)
                {
                    binding.imgAdd.setFocusable(true);
                    binding.imgAdd.setClickable(true);
                    binding.imgAdd.setBackgroundResource(R.drawable.add_enabled_2);
                } else
                {
                    binding.imgAdd.setFocusable(false);
                    binding.imgAdd.setClickable(false);
                    binding.imgAdd.setBackgroundResource(R.drawable.add_disabled_1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        // Get a reference to the ViewModel scoped to this Fragment
        bookedRentalViewModel = new ViewModelProvider(this).get(BookedRentalViewModel.class);
        // Creates the launcher that startScanning uses and subscribes to the dialog LiveData, both
        // tied to the view lifecycle.
        initObservable();
    }

    public void updateSize()
    {
        // With three products this renders the count label followed by a bold 3, parsed in legacy
        // HTML mode.
        String count = getString(R.string.label_count) + " <B>" + productList.size() + "</B>";
        binding.textViewCount.setText(Html.fromHtml(count, Html.FROM_HTML_MODE_LEGACY));
    }


    private void initObservable()
    {
        // Create the observer which updates the UI.
        final Observer<Boolean> showDialogObserver = new Observer<Boolean>()
        {
            @Override
            public void onChanged(@Nullable final Boolean showDialog)
            {
                // A null value is ignored, so neither showing nor dismissing happens.
                if (showDialog == null)
                    return;

                if (showDialog)
                {
                    // Each true value builds a new non-cancellable dialog and overwrites the
                    // reference, so a dialog already open would no longer be tracked.
                    progressDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                    progressDialog.setCancelable(false);
                    progressDialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
                    progressDialog.show();
                } else
                {
                    if (progressDialog != null)
                    {
                        // Clearing the reference makes any later message updates return early
                        // until the next true value.
                        progressDialog.dismissWithAnimation();
                        progressDialog = null;
                    }
                }
            }
        };

        // Shows the message as the title of the progress dialog.
        final Observer<String> messageObserver = new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable final String message)
            {
                // Ignored unless showDialog has opened progressDialog before a non-empty message
                // arrives.
                if (message == null || message.equalsIgnoreCase("") || progressDialog == null)
                    return;

                progressDialog.setTitle(message);
            }
        };

        bookedRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), showDialogObserver);
        bookedRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), messageObserver);

        // Null contents means the scan was cancelled. A code already in the list, compared
        // case-insensitively, is refused with a dialog; any other code is looked up for the
        // rental's date range, with this fragment as the callback.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result ->
        {
            if (result.getContents() == null)
            {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else
            {
                qrCode = result.getContents();

                if (isQRCodeExists(qrCode))
                {
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_already_used_qrcode), getString(R.string.label_ok), 1);
                } else
                {
                    bookedRentalViewModel.fetchBikeByQRCodeWithPrice(accountId, qrCode, startDate, endDate, BookedRentalsFragmentPage3.this);
                }
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        // Routes the scan, add-equipment and next buttons by view id.
        switch (v.getId())
        {
            case R.id.btn_scan_barcode:
            {
                startScanning();
                break;
            }

            case R.id.img_add:
            {
                // The button's listener stays set even while it looks disabled, so the selection
                // is checked again here.
                if (binding.spEquipment.getSelectedItemPosition() > 0)
                {
                    KeyValuePair pair = (KeyValuePair) binding.spEquipment.getSelectedItem();
                    RentalProducts product = new RentalProducts();
                    product.setProductId(0);
                    // Incremented before use, so with no equipment loaded the first added row gets
                    // code "|1".
                    equipments++;
                    product.setBikeTypeId(pair.getId());
                    product.setQrCode("|" + equipments);
                    product.setContractId(contractId);
                    productList.add(product);

                    bookedRentalProductsAdapter.notifyDataSetChanged();
                    binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                    // Blocks until the new row is in the database, then the count label is
                    // refreshed.
                    fetchProduct(product);

                    updateSize();
                }
                break;
            }

            case R.id.btn_next:
            {
                if (isValid())
                {
                    // Posted so the keyboard is hidden after the current UI work, without holding
                    // up the pricing below.
                    binding.btnNext.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            UIUtil.hideKeyboard(requireActivity(), binding.btnNext);
                        }
                    });

                    bookedRentalsFragmentPage4 = new BookedRentalsFragmentPage4();

                    // Walks every day from the pickup date through the return date inclusive. For
                    // each day it looks up the period for that date, formatted with the UTC
                    // formatter, and adds each product's full-day price. For example, three days
                    // with two products at 10 each gives 60.
                    Calendar start = DateTime.parseDate(startDate);
                    Calendar end = DateTime.parseDate(endDate);
                    double total = 0.0, totalPrice = 0.0;
                    boolean isTodaySet = false;

                    while (start.compareTo(end) <= 0)
                    {
                        int periodId = App.get().getDB().PeriodsDao().get(accountId, Constants.SDF_UTC.format(start.getTime()));

                        for (RentalProducts model : productList)
                        {
                            // When the day is today and DateTime.after("17:00") reports true,
                            // today costs nothing for every product, and the flag takes one day
                            // off the discount count.
                            if (DateTime.today(start))
                            {
                                if (DateTime.after("17:00"))
                                {
                                    total = 0;
                                    isTodaySet = true;
                                } else
                                {
                                    total = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, model.getBikeTypeId(), periodId);
                                }
                            } else
                            {
                                total = App.get().getDB().PricesPerPeriodDao().getFullDayPrice(accountId, model.getBikeTypeId(), periodId);
                            }

                            totalPrice += total;
                        }

                        start.add(Calendar.DATE, 1);
                    }

                    // The discount is chosen by the rental's stored day count, one less when today
                    // was free: for a 5-day rental that would be 4.
                    int day = totalDays;

                    if (isTodaySet)
                        day = totalDays - 1;

                    int discount = getDiscount(day);
                    double discountedPrice = totalPrice;

                    if (discount > 0)
                    {
                        // Percentage cut of the summed price: a total of 60 with a discount of 10
                        // gives 60 - 6 = 54.
                        discountedPrice = totalPrice - ((totalPrice * discount) / 100);
                    }

                    double endPointPrice = 0.0;
                    // The end-point cost is summed per product from the bike type and added after
                    // the discount, so it is never discounted. With two products costing 5 each,
                    // 54 becomes 64 and 60 becomes 70.
                    if (!isEndPointSame)
                    {
                        for (RentalProducts product : productList)
                        {
                            endPointPrice += App.get().getDB().bikeTypeDao().getBikeCost(product.getBikeTypeId());
                        }

                        totalPrice = totalPrice + endPointPrice;
                        discountedPrice = discountedPrice + endPointPrice;
                    }

                    // Stores the end-point cost, discounted and full totals on the rental, then
                    // stamps it with the current time formatted by SDF_Time.
                    App.get().getDB().RentalDao().update(endPointPrice, discountedPrice, totalPrice, contractId);
                    App.get().getDB().RentalDao().update(Constants.SDF_Time.format(new Date()), contractId);

                    mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage4)
                            .commit();
                }
                break;
            }
        }
    }

    /**
     * The parameter hides the field of the same name. Counts above 14 are capped at 14, the first
     * discount entry for this account with that exact day count wins, and no match gives 0; a
     * 20-day rental uses the 14-day entry.
     */
    private int getDiscount(int totalDays)
    {
        int discounts = 0;
        List<Discounts> list = App.get().getDB().discountDao().get(accountId);

        if (totalDays > 14)
            totalDays = 14;

        for (Discounts models : list)
        {
            if (totalDays == models.getDay())
            {
                discounts = models.getDiscount();
                break;
            }
        }
        return discounts;
    }

    /**
     * At least one product is needed to leave this page; otherwise an error dialog is shown.
     */
    private boolean isValid()
    {
        if (productList.isEmpty())
        {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_product), getString(R.string.label_err_no_product), getString(R.string.label_ok), 1);
            return false;
        }

        return true;
    }


    /**
     * Case-insensitive match against every row, including the "|n" equipment codes.
     */
    private boolean isQRCodeExists(String qrCode)
    {
        for (RentalProducts product : productList)
        {
            if (product.getQrCode().equalsIgnoreCase(qrCode))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * A bike type whose availability flag is 0 is refused with a dialog naming the type. Otherwise
     * a product is built from the lookup, with the scanned code. A zero error adds it at once; any
     * non-zero error shows a warning and adds it only if the user confirms.
     */
    @Override
    public void onSuccess(BikeProduct model)
    {
        boolean isAvailable = App.get().getDB().bikeTypeDao().isAvailable(model.getBikeTypeId()) != 0;

        if (!isAvailable)
        {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_bike), getString(R.string.bike_type_disabled, App.get().getDB().bikeTypeDao().get(model.getBikeTypeId())), getString(R.string.label_ok), 1);
            return;
        }

        RentalProducts product = new RentalProducts();
        product.setProductId(model.getId());
        product.setBikeTypeId(model.getBikeTypeId());
        product.setContractId(contractId);
        product.setQrCode(qrCode);

        // Codes 1 to 4 each pick a message. Any other non-zero code still shows the warning, but
        // with an empty message.
        if (model.getError() != 0)
        {
            String message = "";

            if (model.getError() == 1)
            {
                message = getString(R.string.dialog_err_product_no_available2);
            }
            if (model.getError() == 2)
            {
                message = getString(R.string.dialog_err_product_no_available_period);
            }
            if (model.getError() == 3)
            {
                message = getString(R.string.dialog_err_product_already_rented);
            }
            if (model.getError() == 4)
            {
                // The "[1]" placeholder in the maintenance text is replaced by the QR code the
                // lookup returned.
                message = getString(R.string.label_bike_maintenance).replace("[1]", model.getQrCode());
            }

            SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(getString(R.string.label_bike));
            dialog.setContentText(message);
            // Confirming adds the row the same way as the error-free path below; cancelling drops
            // the product without saving it.
            dialog.setConfirmButton(getString(R.string.label_yes), sweetAlertDialog ->
            {
                productList.add(product);

                bookedRentalProductsAdapter.notifyDataSetChanged();
                binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                fetchProduct(product);

                updateSize();

                sweetAlertDialog.dismissWithAnimation();
            });
            dialog.setCancelText(getString(R.string.label_no));
            dialog.setCancelable(false);
            // Once shown, the content text is centred and kept at least five lines tall.
            dialog.setOnShowListener(dialog1 ->
            {
                TextView text = dialog.findViewById(R.id.content_text);
                text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                text.setMinLines(5);
            });
            dialog.show();
            return;
        }

        productList.add(product);

        bookedRentalProductsAdapter.notifyDataSetChanged();
        binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
        fetchProduct(product);

        updateSize();
    }

    /**
     * Lookup failures show the given text in an OK dialog, and nothing is added.
     */
    @Override
    public void onFailure(String errorMessage)
    {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_product), errorMessage, getString(R.string.label_ok), 1);
    }

    /**
     * Clears the previous code, so a cancelled scan leaves it empty, then opens the scanner for QR
     * codes only, with a beep and a locked orientation.
     */
    public void startScanning()
    {
        qrCode = "";
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    /**
     * Builds a separate row with height 0 and quantity 1 and inserts it on a single-thread
     * executor. An exception is printed and swallowed, so the row stays in the on-screen list even
     * when the insert fails. The finally block always posts a dismissal of any open progress
     * dialog to the main looper, but it leaves the reference set.
     */
    private void fetchProduct(RentalProducts product)
    {
        // Shutting down and awaiting termination waits for the submitted insert to finish.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable()
        {
            Handler handler;

            @Override
            public void run()
            {
                try
                {
                    RentalProducts orderProductModel = new RentalProducts();
                    orderProductModel.setBikeTypeId(product.getBikeTypeId());
                    orderProductModel.setHeight(0);
                    orderProductModel.setContractId(contractId);
                    orderProductModel.setProductId(product.getProductId());
                    orderProductModel.setQuantity(1);
                    orderProductModel.setQrCode(product.getQrCode());

                    App.get().getDB().RentalProductsDao().insert(orderProductModel);
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                } finally
                {
                    handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (progressDialog != null)
                            {
                                progressDialog.dismissWithAnimation();
                            }
                        }
                    });
                }
            }
        });
        // Shutdown followed by an unbounded wait makes the calling thread block until the insert
        // has run.
        executor.shutdown();
        try
        {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e)
        {
            // On interruption the flag is restored and the method returns without waiting any
            // longer.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Fills the equipment spinner with a placeholder that has id 0 at position 0, then the
     * equipment types.
     */
    private void fill()
    {
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(0, "--- " + getString(R.string.label_btn_bike_type_equipment) + " ---"));

        for (BikeType objEquipment : bikeTypeList)
        {
            // The rental points listed here get every equipment type; all others go through the
            // name filter below.
            if (rentalPointId == 68 || rentalPointId == 70 || rentalPointId == 67 || rentalPointId == 107 ||
                    rentalPointId == 78 || rentalPointId == 85 ||
                    rentalPointId == 69 || rentalPointId == 72 || rentalPointId == 339 || rentalPointId == 96 ||
                    rentalPointId == 93 || rentalPointId == 86 || rentalPointId == 799 || rentalPointId == 71)
            {
                list.add(new KeyValuePair(objEquipment.getId(), objEquipment.getName()));
            } else
            {
                // other rental points don't get types whose name starts with "nqr"
                if (!objEquipment.getName().toLowerCase().startsWith("nqr"))
                {
                    list.add(new KeyValuePair(objEquipment.getId(), objEquipment.getName()));
                }
            }
        }

        // The adapter uses the spinner_item layout, and its items are KeyValuePair objects, which
        // is why the add handler casts the selected item.
        CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);
        binding.spEquipment.setAdapter(adapter);
    }
}
