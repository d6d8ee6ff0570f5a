/*
 * Builds the list of bikes and equipment being handed over for one rental contract, then queues
 * that contract for upload. The contract id comes from the stored "order_id" value, and any rows
 * already saved for it are reloaded into productList, which is also passed to the RecyclerView
 * adapter. Bikes arrive by camera scan or a typed QR code and are looked up through the view
 * model. Its answer comes back through onSuccess or onFailure, which apply monthly or per-period
 * price rules and server error codes before adding a row. Equipment comes from a spinner. Every
 * added row is saved at once by fetchProduct, and the check-in button records a pending upload,
 * enqueues background work and returns to the home screen.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.BikeType;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckIn;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentBikeCheckInBinding;
import com.rr.rrsolutions.papinapp.enumeration.DayType;
import com.rr.rrsolutions.papinapp.enumeration.ProductType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.schedular.UploadBikeCheckInJob;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IGetBikeByQRCodeWithPriceCallBack;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click handler for its buttons and as the callback that receives QR lookup results
 * from the view model.
 */
public class BikeCheckInFragment extends Fragment implements View.OnClickListener, IGetBikeByQRCodeWithPriceCallBack, LifecycleObserver {
    private FragmentBikeCheckInBinding binding;
    private FragmentManager mFragmentManager;

    private static final String TAG = "BikeCheckInFragment";
    /**
     * Incremented once for each equipment row added through the spinner.
     */
    private int Equipments = 0;
    /**
     * Starts empty and is replaced with the saved rows when a contract is loaded. The same list
     * object is handed to the adapter. fetchProduct writes the new database id into the last
     * element, so each add must come right before that call.
     */
    private List<ClientCheckOutBikes> productList = new ArrayList<>();
    private BikeQRCodeAdapter bikeQRCodeAdapter = null;
    /**
     * Zero means no contract is stored. In that case the contract setup is skipped and the
     * check-in button returns without doing anything.
     */
    private long contractId = 0;
    private BikeCheckInViewModel mViewModel;
    /**
     * dayType starts at 3 and no shown code changes it, so every availability check compares 3
     * against DayType ordinals. accountId scopes the price lookups and the QR fetch.
     */
    private int accountId = 0, rentalPointId = 0, dayType = 3, totalDays = 0, monthId = 0;
    /**
     * startDate is taken from the contract's pick-up date and sent with each lookup. qrCode holds
     * the last scanned or typed code, and onSuccess reads this field, not the code in the
     * response, when it builds the row.
     */
    private String startDate = "", endDate = "", time = "", qrCode = "";
    private List<BikeType> bikeTypeList = null;
    /**
     * Non-null only while the view model has reported true for showing the dialog. The message
     * observer relies on this to know whether there is a dialog to retitle.
     */
    private SweetAlertDialog progressDialog = null;
    private boolean enableQRCode;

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

        // Not attached to the container here; the fragment manager adds the returned root view
        // itself.
        binding = FragmentBikeCheckInBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();

        binding.btnScanBarcode.setOnClickListener(this);
        binding.btnCheckIn.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);

        // Whether this button is clickable is switched by the text watcher in initObservable,
        // based on the input field.
        binding.imgBtnQrCode.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BikeCheckInActivity) requireActivity()).setBikeCheckIn(this);
        ((BikeCheckInActivity) requireActivity()).setCheckInFragment(null);

        accountId = App.get().getDB().accountDao().getId();
        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        // Falls back to 0 when no order is stored. Then the contract block below is skipped, the
        // adapter stays null and the list stays empty.
        contractId = Storage.get("order_id", 0L);

        // The manual QR input row is only made visible when the rental point enables it. Otherwise
        // it keeps its layout visibility.
        enableQRCode = App.get().getDB().rentalPointDao().getEnableQRCode(App.get().getDB().accountDao().getRentalPointId());
        if (enableQRCode) {
            binding.llQRCode.setVisibility(View.VISIBLE);
        }

        try {

            if (contractId > 0) {
                ClientCheckIn contractData = App.get().getDB().ClientCheckInDao().get(String.valueOf((contractId)));

                if (contractData != null) {
                    startDate = contractData.getPickUpDate();
                    monthId = contractData.getMonthId();
                    // A monthly contract hides the equipment picker, so equipment can only be
                    // added to contracts without a month id.
                    if (monthId > 0) {
                        binding.llEquipment.setVisibility(View.GONE);
                    } else {
                        binding.llEquipment.setVisibility(View.VISIBLE);
                    }
                }


                // Rows saved earlier for this contract come back here, so reopening the screen
                // shows what was already added.
                productList = App.get().getDB().ClientCheckOutBikesDao().get(String.valueOf(contractId));


                bikeQRCodeAdapter = new BikeQRCodeAdapter(requireActivity(), productList);
                bikeQRCodeAdapter.setFragment(BikeCheckInFragment.this);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
                binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
                binding.recyclerViewBarcodeScans.setLayoutManager(mLayoutManager);
                binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerViewBarcodeScans.setAdapter(bikeQRCodeAdapter);


                // Loaded before fill() runs, because fill iterates this list to build the spinner
                // entries.
                bikeTypeList = App.get().getDB().bikeTypeDao().getProducts(ProductType.EQUIPMENT.ordinal());
                fill();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Placed outside the try so the count label is set even with no contract, showing the size
        // of the empty list.
        updateSize();


        // The view model is scoped to this fragment and must exist before initObservable and
        // before any click reaches it.
        mViewModel = new ViewModelProvider(this).get(BikeCheckInViewModel.class);
        initObservable();

        // Below API 33 the service starts right away. From API 33 up it starts only when a
        // "pri_mac" value is stored and PermissionUtils reports its permissions granted; otherwise
        // the permissions are requested and the service is not started here.
        if (android.os.Build.VERSION.SDK_INT < 33) {
            new ServiceManagement(requireActivity()).start();
        } else {
            if (!Storage.get("pri_mac", "").equalsIgnoreCase("")) {
                PermissionUtils utils = new PermissionUtils(requireActivity(), BikeCheckInFragment.this);
                if (utils.isPermissionsGranted()) {
                    new ServiceManagement(requireActivity()).start();
                } else {
                    utils.requestPermission();
                }
            }
        }
    }

    private void initObservable() {
        // A true value builds a new non-cancelable progress dialog, a false value dismisses the
        // current one and clears the field, and null is ignored.
        mViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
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

        mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Titles can only be set on the current progress dialog, so messages posted
                // while none is showing are ignored.
                if (message != null && !message.equalsIgnoreCase("") && progressDialog != null) {
                    progressDialog.setTitle(message);
                }
            }
        });


        // The trimmed text decides the button state, so a field holding only spaces leaves the
        // search button disabled.
        binding.editTextQrNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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


        // Registered during onViewCreated, before the fragment is started, as the activity result
        // API requires. A null result means the scanner was closed without a code. The duplicate
        // check runs before the lookup, so a code already in the list never reaches the view
        // model.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                qrCode = result.getContents();
                if (!isQRCodeExists(qrCode)) {

                    mViewModel.fetchBikeByQRCodeWithPrice(accountId, qrCode, startDate, endDate, BikeCheckInFragment.this);

                } else {
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_already_used_qrcode), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_btn_qr_code) {
            // This checks the untrimmed text, and the code is sent exactly as typed, including any
            // surrounding spaces.
            if (!binding.editTextQrNumber.getText().toString().isEmpty()) {
                qrCode = binding.editTextQrNumber.getText().toString();
                if (!isQRCodeExists(qrCode)) {
                    mViewModel.fetchBikeByQRCodeWithPrice(accountId, qrCode, startDate, endDate, BikeCheckInFragment.this);

                } else {
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_already_used_qrcode), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
                }

            } else {
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_code), getString(R.string.label_err_enter_qrcode), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            }

        } else if (id == R.id.btn_scan_barcode) {
            startScanning();

        } else if (id == R.id.img_add) {
            // Position 0 is the hint entry that fill() inserts, so nothing happens while the hint
            // is selected.
            if (binding.spEquipment.getSelectedItemPosition() > 0) {
                KeyValuePair item = (KeyValuePair) binding.spEquipment.getSelectedItem();
                // Equipment rows get product id 0 and no QR code. isQRCodeExists skips rows
                // without a code, so the same equipment type can be added any number of times.
                ClientCheckOutBikes product = new ClientCheckOutBikes();
                product.setProductId(0);
                Equipments++;
                product.setBikeTypeId(item.getId());
                product.setContractId(String.valueOf(contractId));
                product.setDeleted(false);

                boolean available = true;

                // Both prices are looked up per account and bike type. One-hour and two-hour
                // periods need a positive hourly price and half-day needs a positive half-day
                // price. Any other dayType leaves the row available; for example, ONEHOUR with an
                // hourly price of 0 makes it unavailable.
                double priceHalfDay = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, product.getBikeTypeId());
                double priceOneTwoHours = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, product.getBikeTypeId());

                if (dayType == DayType.ONEHOUR.ordinal()) {
                    if (!(priceOneTwoHours > 0)) {
                        available = false;
                    }
                }

                if (dayType == DayType.TWOHOURS.ordinal()) {
                    if (priceOneTwoHours > 0) {
                        available = true;
                    } else {
                        available = false;
                    }
                }

                if (dayType == DayType.HALFDAY.ordinal()) {
                    if (priceHalfDay > 0) {
                        available = true;
                    } else {
                        available = false;
                    }
                }

                // The row is appended before fetchProduct, because fetchProduct stores the new
                // database id on the list's last element.
                if (available) {
                    productList.add(product);
                    bikeQRCodeAdapter.notifyDataSetChanged();
                    binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                    fetchProduct(product);
                    updateSize();
                } else {
                    // The "[1]" placeholder in the message is replaced with the label of the
                    // period being checked.
                    String message = getString(R.string.dialog_err_product_no_available);
                    if (dayType == DayType.ONEHOUR.ordinal()) {
                        message = message.replace("[1]", getString(R.string.label_radio_1_h));
                    } else if (dayType == DayType.TWOHOURS.ordinal()) {
                        message = message.replace("[1]", getString(R.string.label_radio_2_h));
                    } else if (dayType == DayType.HALFDAY.ordinal()) {
                        message = message.replace("[1]", getString(R.string.label_radio_half_day));
                    }
                    // The dialog title is looked up from the selected equipment's bike type id.
                    DialogBox.showOkDialog(requireActivity(), App.get().getDB().bikeTypeDao().get(item.getId()), message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
                }
            }

        } else if (id == R.id.btn_check_in) {
            // isValid shows its own dialog for an empty list. A missing contract makes the button
            // return silently.
            if (!isValid() || contractId <= 0) {
                return;
            }
            // A pending upload record keyed by view type and contract id is written before the
            // work request is enqueued.
            App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Bike_CheckIn.ordinal(), contractId, UploadStatus.PENDING.ordinal()));


            // The job runs only when a network is connected. With LINEAR backoff a retry waits 30
            // seconds times the attempt count: 30, 60, 90 and so on.
            Constraints myConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest myWork =
                    new OneTimeWorkRequest.Builder(UploadBikeCheckInJob.class)
                            .setConstraints(myConstraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                            .build();
            WorkManager.getInstance(requireActivity()).enqueue(myWork);

            // With the order id removed, the next opening of this screen reads 0 and loads no
            // contract.
            Storage.remove("order_id");
            // Stored as "time|view type ordinal|contract id"; for contract 42 it ends in "|42".
            Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Bike_CheckIn.ordinal() + "|" + contractId);

            // Opens the home screen. The current activity is not finished here.
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            Toast.makeText(requireActivity(), getString(R.string.dialog_label_bike_check_in_successfully), Toast.LENGTH_LONG).show();

        }
    }

    public void updateSize() {
        // The count is shown in bold HTML after its label; for three rows the label is followed by
        // a bold 3.
        binding.textViewCount.setText(Html.fromHtml(getString(R.string.label_count) + " <B>" + productList.size() + "</B>", Html.FROM_HTML_MODE_LEGACY));

    }

    @Override
    public void onSuccess(BikeProduct bikeProduct) {
        Boolean available = true;
        if (monthId > 0) {
            // If the monthly price list has no entry for this bike type, an error is shown and
            // nothing is added.
            if (App.get().getDB().MonthlyPriceListPricesDao().getBike(monthId, bikeProduct.getBikeTypeId()) == null) {
                DialogBox.showOkDialog(getContext(), App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()), getString(R.string.monthly_no_bike_available), getString(R.string.button_ok), SweetAlertDialog.ERROR_TYPE);
                return;
            } else {

                // The deleted flag is not set on this row, but fetchProduct sets it to false on
                // the copy it inserts.
                ClientCheckOutBikes product = new ClientCheckOutBikes();
                product.setProductId(bikeProduct.getId());
                product.setBikeTypeId(bikeProduct.getBikeTypeId());
                product.setContractId(String.valueOf(contractId));
                product.setQrCode(qrCode);

                // Codes 1 to 4 each pick a message. Any other non-zero code leaves the message
                // empty but still asks whether to add the bike.
                if (bikeProduct.getError() != 0) {
                    String message = "";
                    if (bikeProduct.getError() == 1) {
                        message = getString(R.string.dialog_err_product_no_available2);
                    }
                    if (bikeProduct.getError() == 2) {
                        message = getString(R.string.dialog_err_product_no_available_period);
                    }
                    if (bikeProduct.getError() == 3) {
                        message = getString(R.string.dialog_err_product_already_rented);
                    }
                    if (bikeProduct.getError() == 4) {
                        message = getString(R.string.label_bike_maintenance).replace("[1]", bikeProduct.getQrCode());
                    }
                    SweetAlertDialog builder = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                    builder.setTitleText(getString(R.string.label_bike));
                    builder.setContentText(message);
                    // Yes adds the bike despite the warning, in the same add-then-fetchProduct
                    // order as a normal add.
                    builder.setConfirmButton(getString(R.string.label_yes), dialog -> {
                        productList.add(product);
                        bikeQRCodeAdapter.notifyDataSetChanged();
                        binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                        fetchProduct(product);
                        dialog.dismissWithAnimation();
                        updateSize();

                    });
                    // No only closes the dialog, and the row is not added.
                    builder.setCancelText(getString(R.string.label_no));
                    builder.setCancelable(false);
                    // Runs once the dialog's view exists, so the content text view can be found,
                    // centred and given at least five lines.
                    builder.setOnShowListener(dialog -> {
                        TextView textView = builder.findViewById(R.id.content_text);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        textView.setMinLines(5);
                    });
                    builder.show();

                } else {
                    productList.add(product);
                    bikeQRCodeAdapter.notifyDataSetChanged();
                    binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                    fetchProduct(product);
                    updateSize();
                }
                return;
            }
        } else {

            ClientCheckOutBikes product = new ClientCheckOutBikes();
            product.setProductId(bikeProduct.getId());
            product.setBikeTypeId(bikeProduct.getBikeTypeId());
            product.setContractId(String.valueOf(contractId));
            product.setQrCode(qrCode);
            product.setDeleted(false);

            // The half-day price is fetched, but all three period checks below test the hourly
            // price.
            double priceHalfDay = App.get().getDB().PricesPerPeriodDao().getHalfDayPrice(accountId, product.getBikeTypeId());
            double priceOneTwoHours = App.get().getDB().PricesPerPeriodDao().getHourlyPrice(accountId, product.getBikeTypeId());

            // One-hour, two-hour and half-day periods each need a positive hourly price. Any other
            // dayType keeps the bike available.
            if (dayType == DayType.ONEHOUR.ordinal()) {
                if (!(priceOneTwoHours > 0)) {
                    available = false;
                }
            }

            if (dayType == DayType.TWOHOURS.ordinal()) {
                if (priceOneTwoHours > 0) {
                    available = true;
                } else {
                    available = false;
                }
            }

            if (dayType == DayType.HALFDAY.ordinal()) {
                if (priceOneTwoHours > 0) {
                    available = true;
                } else {
                    available = false;
                }
            }

            if (available) {
                // Uses the same error-code warning as the monthly branch; here the adapter is
                // null-checked before it is notified.
                if (bikeProduct.getError() != 0) {
                    String message = "";
                    if (bikeProduct.getError() == 1) {
                        message = (getString(R.string.dialog_err_product_no_available2));
                    }
                    if (bikeProduct.getError() == 2) {
                        message = (getString(R.string.dialog_err_product_no_available_period));
                    }
                    if (bikeProduct.getError() == 3) {
                        message = (getString(R.string.dialog_err_product_already_rented));
                    }
                    if (bikeProduct.getError() == 4) {
                        message = (getString(R.string.label_bike_maintenance).replace("[1]", bikeProduct.getQrCode()));
                    }
                    SweetAlertDialog builder = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                    builder.setTitleText(getString(R.string.label_bike));
                    builder.setContentText(message);
                    builder.setConfirmButton(getString(R.string.label_yes), dialog -> {

                        productList.add(product);
                        if (bikeQRCodeAdapter != null) {
                            bikeQRCodeAdapter.notifyDataSetChanged();
                        }
                        binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                        fetchProduct(product);

                        updateSize();

                        dialog.dismissWithAnimation();

                    });

                    builder.setCancelText(getString(R.string.label_no));
                    builder.setCancelable(false);
                    builder.setOnShowListener(dialog -> {
                        TextView textView = builder.findViewById(R.id.content_text);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        textView.setMinLines(5);
                    });
                    builder.show();
                } else {
                    productList.add(product);
                    if (bikeQRCodeAdapter != null) {
                        bikeQRCodeAdapter.notifyDataSetChanged();
                    }
                    binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                    fetchProduct(product);

                    updateSize();
                }
            } else {
                // The period label replaces "[1]" in the message, and the error dialog is titled
                // with the bike type looked up from the response.
                String message = (getString(R.string.dialog_err_product_no_available));
                if (dayType == DayType.ONEHOUR.ordinal()) {
                    message = message.replace("[1]", getString(R.string.label_radio_1_h).replace("[1]", "1"));
                } else if (dayType == DayType.TWOHOURS.ordinal()) {
                    message = message.replace("[1]", getString(R.string.label_radio_2_h)).replace("[1]", "2");
                } else if (dayType == DayType.HALFDAY.ordinal()) {
                    message = message.replace("[1]", getString(R.string.label_radio_half_day));
                }
                DialogBox.showOkDialog(requireActivity(), App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()), message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            }
        }
        // Hides the progress dialog and clears the input. The cleared text makes the watcher
        // disable the search button.
        mViewModel.setShowDialog().setValue(false);
        binding.editTextQrNumber.setText("");
    }

    @Override
    public void onFailure(String message) {

        // Shows the failure message and clears the input; nothing is added to the list.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_product), message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
        binding.editTextQrNumber.setText("");
    }

    private boolean isValid() {
        // An empty list blocks check-in and shows an error dialog.
        if (productList.isEmpty()) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_product), getString(R.string.label_err_no_product), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            return false;
        }
        return true;
    }

    private boolean isQRCodeExists(String qrCode) {
        // The comparison ignores case, so "AB12" matches a saved "ab12". Rows with no code, such
        // as equipment, are skipped.
        for (ClientCheckOutBikes item : productList) {
            if (item.getQrCode() != null) {
                if (item.getQrCode().equalsIgnoreCase(qrCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null until initObservable assigns it, so startScanning only works after onViewCreated has
     * run.
     */
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    public void startScanning() {
        // Clears the previous code so a cancelled scan does not leave an old value in the field.
        qrCode = "";
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }


    /**
     * Saves the given row for the current contract and links the saved id back to the list.
     */
    private void fetchProduct(ClientCheckOutBikes localObject) {
        try {

            ClientCheckOutBikes product = new ClientCheckOutBikes();
            product.setContractId(String.valueOf(contractId));
            product.setQrCode(localObject.getQrCode());
            product.setProductId(localObject.getProductId());
            product.setBikeTypeId(localObject.getBikeTypeId());
            product.setDeleted(false);
            product.setId(localObject.getId());
            // The row id returned by the insert is cast to int and stored as bikeId on the last
            // list element. Every caller appends localObject just before calling this, so that
            // element is localObject.
            long bikeId = App.get().getDB().ClientCheckOutBikesDao().insert(product);
            productList.get(productList.size() - 1).setBikeId((int) bikeId);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fills the equipment spinner with a hint entry of id 0 followed by the loaded equipment
     * types.
     */
    private void fill() {
        List<KeyValuePair> entries = new ArrayList<>();

        //Empty Key Pair for Hint
        entries.add(new KeyValuePair(0, "--- " + getString(R.string.label_btn_bike_type_equipment) + " ---"));

        // Only these rental points also list types whose names start with "nqr"
        for (BikeType item : bikeTypeList) {
            if (rentalPointId == 68 || rentalPointId == 70 || rentalPointId == 67 || rentalPointId == 107) {
                entries.add(new KeyValuePair(item.getId(), item.getName()));
                continue;
            }

            // Other rental points drop these names regardless of case; for example, "NQR Helmet"
            // becomes "nqr helmet" and is skipped.
            if (item.getName().toLowerCase().startsWith("nqr")) {
                continue;
            }
            entries.add(new KeyValuePair(item.getId(), item.getName()));
        }

        //Instantiate Custom Adapter
        CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, entries);

        //Associate the Adapter to the spinner
        binding.spEquipment.setAdapter(adapter);

    }

}
