/*
 * Looks up a rental by scanned or typed code and shows what is still to be paid before the rental
 * is closed, then stores the closed return. A lookup result arrives in onSuccessOrderClose or
 * onSuccessContractInfo. Those callbacks push every rental point without local price data onto
 * accountIds, and onSuccessRentalPointData fetches them one at a time. When none are left,
 * CalculateRental runs, and onCalculateOrder shows the amounts and fills mReturnRental. Pressing
 * the close button runs save(), which writes the return, its products and any credit to the local
 * database, then queues network-bound print and upload work before returning to the home screen.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.full;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.rr.rrsolutions.papinapp.database.model.Credits;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.database.model.ReturnRentalProducts;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentReturnOrderPage1Binding;
import com.rr.rrsolutions.papinapp.enumeration.OrderStatus;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.DataInfo;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProduct;
import com.rr.rrsolutions.papinapp.schedular.PrintReturnContractJob;
import com.rr.rrsolutions.papinapp.schedular.UploadReturnContractJob;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.login.interfaces.IGetLoginInfo;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.CalculateRental;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.ReturnRentalViewModel;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.ICalculateReturnOrderCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractInfoByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetOrderForCloseCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetRentalPointDataCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

/**
 * Receives results from the ViewModel's lookups and from CalculateRental through the implemented
 * callback interfaces, so all of its state changes happen in those callbacks and in onClick.
 */
public class ReturnFragmentPage1 extends Fragment implements
        View.OnClickListener,
        IGetRentalPointDataCallBack,
        IGetOrderForCloseCallBack,
        IGetContractInfoByQRCodeCallBack,
        IGetLoginInfo,
        LifecycleObserver,
        ICalculateReturnOrderCallBack {
    private final static String TAG = "ReturnFragmentPage1";
    /**
     * Progress dialog driven by the showDialog LiveData. It is null while no dialog is shown,
     * which is what the message observer checks before setting a title.
     */
    private SweetAlertDialog dialog;
    private ReturnRentalViewModel returnRentalViewModel;

    private FragmentReturnOrderPage1Binding binding;
    /**
     * Registered in initObservable during onViewCreated, so startScanning can only be used after
     * the view exists.
     */
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    /**
     * Reset to 0 at the start of each lookup and appended to the value written to Storage when a
     * return is closed.
     */
    private long contractId = 0;
    private String sQRCode = "";

    private OrderProductsAdapter orderProductsAdapter = null;

    /**
     * Backing list of the product adapter, cleared and refilled from the current order in
     * fillProducts.
     */
    private List<ReturnProduct> bikeProducts = new ArrayList<>();
    /**
     * Replaced by the calculation result in onCalculateOrder. save() then copies the order fields
     * and the entered amounts onto it before inserting it.
     */
    private ReturnRental mReturnRental = new ReturnRental();
    /**
     * Collects one row per order product in save(), and the whole list is inserted in a single DAO
     * call.
     */
    private List<ReturnRentalProducts> returnRentalProducts = new ArrayList<>();

    /**
     * Current order. It is null from the start of each lookup until a callback stores the result,
     * and save() and the close path dereference it.
     */
    private ReturnOrder mReturnOrder = null;
    /**
     * Id of the local account, stored as the return's destination rental point.
     */
    private int accountId = 0;

    /**
     * Set by onCalculateOrder; it decides which branch of save() reads the open amount.
     */
    private boolean isMonthly = false;
    /**
     * Set in onCalculateOrder when an amount is open and at least one product was replaced.
     */
    private boolean isBikeExchanged = false;

    /**
     * Ids of rental points whose price data is missing locally. They are popped one per fetch,
     * last pushed first, until the calculation can run.
     */
    private Stack<Integer> accountIds = new Stack<>();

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

    /**
     * Every later view access goes through the binding created here. The scan, search and close
     * buttons all route to onClick.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReturnOrderPage1Binding.inflate(inflater, container, false);
        View v = binding.getRoot();
        binding.btnCloseOrder.setOnClickListener(this);
        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnOrder.setOnClickListener(this);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // IME options are set before the raw input type, so the keyboard offers a Done action for
        // the comment field.
        binding.edtContractComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.edtContractComment.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Read once when the view is created and reused by save() for the destination rental
        // point.
        accountId = App.get().getDB().accountDao().getId();

        // Keeps the search button usable only while the trimmed text is non-empty, so typing only
        // spaces disables it again.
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
                    binding.imgBtnOrder.setFocusable(true);
                    binding.imgBtnOrder.setClickable(true);
                    binding.imgBtnOrder.setBackgroundResource(R.drawable.search_order_enabled);
                } else {
                    binding.imgBtnOrder.setFocusable(false);
                    binding.imgBtnOrder.setClickable(false);
                    binding.imgBtnOrder.setBackgroundResource(R.drawable.search_order_disabled);
                }
            }
        });

        // Scoped to this fragment, so the LiveData used by initObservable lives as long as the
        // fragment.
        returnRentalViewModel = new ViewModelProvider(this).get(ReturnRentalViewModel.class);

        // The spinner is filled before initObservable attaches its selection listener.
        fillBikeExchangeTypes();
        initObservable();

        // Below Android 13 the service starts at once. From Android 13 on, it starts only if
        // PermissionUtils reports the permissions granted, and otherwise a permission request is
        // made instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ServiceManagement sm = new ServiceManagement(requireActivity());
            sm.start();
        } else {
            PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), this);
            if (permissionUtils.isPermissionsGranted()) {
                ServiceManagement sm = new ServiceManagement(requireActivity());
                sm.start();
            } else {
                permissionUtils.requestPermission();
            }
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed. The scan
     * launcher must be registered here because registerForActivityResult has to run before the
     * fragment is started.
     */
    private void initObservable() {

        returnRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {

                // A null value is ignored. True builds a non-cancelable progress dialog, and false
                // dismisses it and clears the field.
                if (show != null) {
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

            }
        });

        returnRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {

                // A message changes only the title of an open progress dialog; an empty string or
                // a missing dialog leaves things unchanged.
                if (msg != null && !msg.equalsIgnoreCase("")) {
                    if (dialog != null)
                        dialog.setTitle(msg);
                }
            }
        });

        binding.spBikeExchangeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing position 0 resets the open amount to zero so that save() stores nothing
                // for the exchange.
                if (position == 0) {
                    binding.edtOpenAmount.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        //QR Code
        scanQrResultLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    // Null contents mean the scanner was closed without reading a code.
                    if (result.getContents() == null) {
                        Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else {
                        sQRCode = result.getContents();
                        binding.editTextQrNumber.setText(sQRCode);
                        // Clears the previous order and hides its result panels, so a slow or
                        // failed lookup cannot leave stale amounts or a usable close button.
                        mReturnOrder = null;
                        contractId = 0;

                        binding.llDifferentRentalCost.setVisibility(View.GONE);
                        binding.rlOpenAmount.setVisibility(View.GONE);
                        binding.btnCloseOrder.setVisibility(View.GONE);

                        returnRentalViewModel.setShowDialog().setValue(true);

                        returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));

                        // Codes longer than seven characters must parse as a long and go to the
                        // order lookup. For example, "12345678" fetches order 12345678, "ABC123"
                        // goes to the contract QR lookup, and "ABCDEFGHI" shows the error dialog.
                        int iNumber = sQRCode.length();

                        if (iNumber > 7) {
                            long orderId;
                            try {
                                orderId = Long.parseLong(sQRCode);
                            } catch (NumberFormatException e) {
                                // The scan path shows the progress dialog before parsing, so it
                                // must be hidden before the error appears.
                                returnRentalViewModel.setShowDialog().setValue(false);
                                String title = getString(R.string.receipt_order_number).replace(":", "");
                                DialogBox.showOkDialog(requireActivity(), title, getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
                                return;
                            }
                            returnRentalViewModel.getOrderForClosing(orderId, this);
                        } else {
                            returnRentalViewModel.getContractInfoByQRCode(sQRCode, this);
                        }
                    }
                });

    }

    /**
     * Accepts every barcode format with a beep and a locked orientation. The result arrives in the
     * launcher callback registered in initObservable.
     */
    public void startScanning() {
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_scan_barcode) {
            // Clears the previous scan before a new one starts.
            sQRCode = "";
            startScanning();

        } else if (id == R.id.img_btn_order) {

            binding.llDifferentRentalCost.setVisibility(View.GONE);
            binding.rlOpenAmount.setVisibility(View.GONE);
            binding.btnCloseOrder.setVisibility(View.GONE);

            // The text is trimmed before the length check, so padding spaces do not push a short
            // code into the order path.
            String QRCode = binding.editTextQrNumber.getText().toString().trim();

            returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));

            // Uses the same seven-character rule as the scan callback. Here the progress dialog is
            // shown only after the number parses, so a parse error needs no dismissal.
            if (QRCode.length() > 7) {
                contractId = 0;

                UIUtil.hideKeyboard(requireActivity(), binding.imgBtnOrder);

                mReturnOrder = null;
                long orderId;
                try {
                    orderId = Long.parseLong(QRCode);
                } catch (NumberFormatException e) {
                    String title = getString(R.string.receipt_order_number).replace(":", "");
                    DialogBox.showOkDialog(requireActivity(), title, getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
                    return;
                }
                returnRentalViewModel.setShowDialog().setValue(true);
                returnRentalViewModel.getOrderForClosing(orderId, this);

            } else if ((!QRCode.isEmpty()) && (QRCode.length() <= 7)) {
                contractId = 0;
                UIUtil.hideKeyboard(requireActivity(), binding.imgBtnOrder);
                mReturnOrder = null;

                returnRentalViewModel.setShowDialog().setValue(true);
                returnRentalViewModel.getContractInfoByQRCode(QRCode, this);
            } else {
                // Reached only for empty input.
                String title = getString(R.string.receipt_order_number).replace(":", "");
                String msg = getString(R.string.label_err_enter_order_number);
                DialogBox.showOkDialog(requireActivity(), title, msg, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            }

        } else if (id == R.id.btn_close_order) {

            // Any exception from save() or from the steps that follow, including the
            // IllegalArgumentException for an unparsable amount, is shown in a dialog and leaves
            // the user on this page.
            if (mReturnRental != null) {

                try {
                    save();

                    // A positive credit creates a credit row whose id comes from
                    // DateTime.getContractId and whose code is derived from that id. It is marked
                    // pending for both printing and upload.
                    if (mReturnRental.getCreditPrice() > 0) {
                        long creditId = DateTime.getContractId();
                        String creditCode = DateTime.getCreditCode(creditId);

                        Credits credits = new Credits();
                        credits.setContractId(mReturnOrder.getContractId());
                        credits.setCreditId(String.valueOf(creditId));
                        credits.setCreditCode(creditCode);
                        credits.setAmount(mReturnRental.getCreditPrice());
                        credits.setIsPrinted(PrintStatus.PENDING.ordinal());
                        credits.setIsUploaded(UploadStatus.PENDING.ordinal());

                        App.get().getDB().CreditsDao().insert(credits);
                    }

                    // Marks the closed contract as pending for printing and for upload. The two
                    // jobs enqueued below share one network constraint.
                    App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.CLOSE_CONTRACT.ordinal(), mReturnOrder.getContractId(), PrintStatus.PENDING.ordinal()));
                    App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Return.ordinal(), mReturnOrder.getContractId(), UploadStatus.PENDING.ordinal()));

                    // Both jobs wait for a connected network and, when retried, back off linearly
                    // from 30 seconds.
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

                    OneTimeWorkRequest request =
                            new OneTimeWorkRequest.Builder(PrintReturnContractJob.class)
                                    .setConstraints(constraints)
                                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                    .build();

                    WorkManager.getInstance(requireActivity()).enqueue(request);


                    OneTimeWorkRequest uploadOrder =
                            new OneTimeWorkRequest.Builder(UploadReturnContractJob.class)
                                    .setConstraints(constraints)
                                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                    .build();
                    WorkManager.getInstance(requireActivity()).enqueue(uploadOrder);
                    // Stored as time, return view type ordinal and contractId, joined by "|".
                    Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Return.ordinal() + "|" + contractId);

                    Toast.makeText(requireActivity(), getString(R.string.dialog_close_order_successfully), Toast.LENGTH_LONG).show();

                    // Finishing the host activity after opening HomeActivity means Back does not
                    // return to the closed order.
                    Intent intent  = new Intent(requireActivity(), HomeActivity.class);
                    startActivity(intent);
                    requireActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract), e.toString(), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requires mReturnOrder to be set. Order fields are copied first, entered amounts then
     * override the calculated prices, and finally the rental, its products and an upload marker
     * are inserted.
     */
    private void save() throws ParseException {
        mReturnRental.setContractId(mReturnOrder.getContractId());
        mReturnRental.setOrderId(mReturnOrder.getOrderId());
        mReturnRental.setFirst(mReturnOrder.getFirstName());
        mReturnRental.setLast(mReturnOrder.getLastName());
        mReturnRental.setStartDate(mReturnOrder.getStartDate());
        mReturnRental.setStartHour(mReturnOrder.getPickUpTime());
        // Return date and hour are both taken from the current time, formatted with the Constants
        // formats.
        mReturnRental.setReturnDate(Constants.SDF_UTC.format(new Date()));
        mReturnRental.setReturnHour(Constants.SDF_Time.format(new Date()));
        mReturnRental.setDayType(mReturnOrder.getDayType());
        mReturnRental.setRentalType(RentalType.RETURN.ordinal());
        mReturnRental.setSourceRentalPoint(mReturnOrder.getStartRentalPoint());
        mReturnRental.setDestinationRentalPoint(accountId);

        // For monthly rentals, the typed amount is used only when the field is enabled and
        // labelled as open cost. A comma is read as a decimal point, so "12,50" becomes 12.5, and
        // a parse failure turns into an IllegalArgumentException.
        if (isMonthly) {
            try {
                if (binding.edtOpenAmount.isEnabled() && binding.txtPaymentType.getText().toString().equalsIgnoreCase(getString(R.string.label_open_cost))) {
                    mReturnRental.setDelayPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                    mReturnRental.setServerDelayPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                    mReturnRental.setTotalPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalArgumentException(ex);
            }
        } else {

            // For other rentals, the typed amount matters only while the exchange row is visible.
            // Spinner position 0 zeroes delay and total, 1 stores the amount as delay and total,
            // and 2 stores it as credit. When the row is hidden, the calculated values stay.
            if (binding.llBikeExchange.getVisibility() == View.VISIBLE) {
                if (binding.spBikeExchangeType.getSelectedItemPosition() == 0) {
                    mReturnRental.setDelayPrice(0.0);
                    mReturnRental.setServerDelayPrice(0.0);
                    mReturnRental.setTotalPrice(0.0);
                } else if (binding.spBikeExchangeType.getSelectedItemPosition() == 1) {
                    if (!binding.edtOpenAmount.getText().toString().equalsIgnoreCase("")) {
                        mReturnRental.setDelayPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                        mReturnRental.setServerDelayPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                        mReturnRental.setTotalPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                    } else {
                        mReturnRental.setDelayPrice(0.0);
                        mReturnRental.setServerDelayPrice(0.0);
                        mReturnRental.setTotalPrice(0.0);
                    }
                } else {
                    if (!binding.edtOpenAmount.getText().toString().equalsIgnoreCase("")) {
                        mReturnRental.setCreditPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                        mReturnRental.setServerCreditPrice(Double.parseDouble(binding.edtOpenAmount.getText().toString().trim().replace(",", ".")));
                    } else {
                        mReturnRental.setCreditPrice(0.0);
                        mReturnRental.setServerCreditPrice(0.0);
                    }
                }
            }
        }

        // Counts started days as whole elapsed days plus one. For example, a start 30 hours ago
        // gives toDays = 1 and totalDays = 2. A date that fails to parse keeps the calculated
        // value.
        try {
            Calendar calStartHour = new GregorianCalendar();
            calStartHour.setTime(Constants.SDF_UTC.parse(mReturnOrder.getStartDate()));

            long diff = new Date().getTime() - calStartHour.getTime().getTime();
            int days = (int) TimeUnit.MILLISECONDS.toDays(diff) + 1;
            mReturnRental.setTotalDays(days);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The comment is stored only for booked rentals while the open amount panel is visible.
        if (mReturnOrder.getOrderType() == OrderType.Booked_Rental.ordinal() && binding.rlOpenAmount.getVisibility() == View.VISIBLE) {
            mReturnRental.setComment(binding.edtContractComment.getText().toString().trim());
        }

        mReturnRental.setOrderType(mReturnOrder.getOrderType());
        mReturnRental.setDiscountCardId(mReturnOrder.getDiscountCardId());

        List<ReturnProduct> returnProducts = mReturnOrder.getProductOrders();
        mReturnRental.setIsPrinted(PrintStatus.PENDING.ordinal());

        mReturnRental.setIsUploaded(UploadStatus.PENDING.ordinal());

        // Builds one product row per order product, carrying the replacement fields as given.
        for (ReturnProduct returnProduct : returnProducts) {

            ReturnRentalProducts returnRentalProducts = new ReturnRentalProducts();
            returnRentalProducts.setBikeTypeId(returnProduct.getBikeTypeId());
            returnRentalProducts.setProductId(returnProduct.getProductId());
            returnRentalProducts.setContractId(mReturnOrder.getContractId());
            returnRentalProducts.setQrCode(returnProduct.getQrCode());

            // A missing or empty return time falls back to the current time.
            if (returnProduct.getReturnAt() != null && !returnProduct.getReturnAt().equalsIgnoreCase("")) {
                returnRentalProducts.setReturnAt(returnProduct.getReturnAt());
            } else {
                returnRentalProducts.setReturnAt(Constants.SDF_UTC_Time.format(new Date()));
            }

            returnRentalProducts.setReturnType(returnProduct.getReturnType());

            // A return rental point of 0 means none was recorded, so the local account id is used.
            returnRentalProducts.setReturnRentalPoint(
                    (returnProduct.getReturnRentalPoint() == 0) ?
                            App.get().getDB().accountDao().getId() :
                            returnProduct.getReturnRentalPoint()
            );

            returnRentalProducts.setReplaced(returnProduct.getReplaced());
            returnRentalProducts.setReplacedAt(returnProduct.getReplacedAt());
            returnRentalProducts.setReplacedBikeTypeId(returnProduct.getReplacedBikeTypeId());
            returnRentalProducts.setReplacedQRCode(returnProduct.getReplacedQRCode());
            returnRentalProducts.setReplacedProductId(returnProduct.getReplacedProductId());

            this.returnRentalProducts.add(returnRentalProducts);
        }

        // The UploadType insert here is in addition to the one onClick makes after save() returns.
        App.get().getDB().ReturnRentalDao().insert(mReturnRental);
        App.get().getDB().ReturnRentalProductsDao().insert(returnRentalProducts);
        App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Return.ordinal(), mReturnOrder.getContractId(), UploadStatus.PENDING.ordinal()));
    }

    /**
     * Builds a new adapter over a copy of the order's products each time, so the list always shows
     * the current order.
     */
    private void fillProducts() {
        bikeProducts.clear();
        bikeProducts.addAll(mReturnOrder.getProductOrders());

        orderProductsAdapter = new OrderProductsAdapter(requireActivity(), bikeProducts);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewProducts.setNestedScrollingEnabled(true);
        binding.recyclerViewProducts.setLayoutManager(layoutManager);

        binding.recyclerViewProducts.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewProducts.setAdapter(orderProductsAdapter);
    }

    /**
     * Spinner positions 0 (none), 1 (delay) and 2 (credit) are the values save() reads and
     * onCalculateOrder selects.
     */
    private void fillBikeExchangeTypes() {
        List<KeyValuePair> bikeExchangeTypes = new ArrayList<>();
        bikeExchangeTypes.add(new KeyValuePair(0, getString(R.string.none)));
        bikeExchangeTypes.add(new KeyValuePair(1, getString(R.string.receipt_delay).replace(":", "")));
        bikeExchangeTypes.add(new KeyValuePair(2, getString(R.string.label_credit).replace(":", "")));

        CustomArrayAdapter spinnerAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, bikeExchangeTypes);
        binding.spBikeExchangeType.setAdapter(spinnerAdapter);
        binding.spBikeExchangeType.setSelection(0, true);
    }

    /**
     * A closed or cancelled order only shows its status and products, with the close button
     * invisible. Any other status starts collecting missing rental point data and then the
     * calculation.
     */
    @Override
    public void onSuccessOrderClose(ReturnOrder returnOrder) {

        try {

            if (returnOrder != null) {

                // The exchange row is hidden for each new result until onCalculateOrder decides to
                // show it again.
                binding.llBikeExchange.setVisibility(View.GONE);
                if (returnOrder.getStatus() == OrderStatus.CLOSED.ordinal()) {
                    binding.llDifferentRentalCost.setVisibility(View.VISIBLE);
                    binding.txtDifferentRentalCostTitle.setText(getString(R.string.label_status));
                    binding.txtDifferentRentalCostValue.setText(getString(R.string.label_closed));

                    binding.btnCloseOrder.setVisibility(View.INVISIBLE);

                    mReturnOrder = returnOrder;
                    fillProducts();
                    returnRentalViewModel.setShowDialog().setValue(false);
                } else if (returnOrder.getStatus() == OrderStatus.CANCELLED.ordinal()) {
                    binding.llDifferentRentalCost.setVisibility(View.VISIBLE);
                    binding.txtDifferentRentalCostTitle.setText(getString(R.string.label_status));
                    binding.txtDifferentRentalCostValue.setText(getString(R.string.label_cancelled));

                    binding.btnCloseOrder.setVisibility(View.INVISIBLE);

                    mReturnOrder = returnOrder;

                    fillProducts();
                    returnRentalViewModel.setShowDialog().setValue(false);
                } else {
                    // An order without products stops here after hiding the progress dialog, and
                    // mReturnOrder stays null from the reset done before the lookup.
                    if (returnOrder.getProductOrders().isEmpty()) {
                        returnRentalViewModel.setShowDialog().setValue(false);
                        return;
                    }

                    mReturnOrder = returnOrder;

                    // Collects every rental point that has no local price data, because the price
                    // calculation needs it. The same point can be pushed more than once, for
                    // example when the start and end points are equal. It is then fetched once, and
                    // onSuccessRentalPointData skips the repeat.
                    if (App.get().getDB().PricesPerPeriodDao().has(mReturnOrder.getStartRentalPoint()) == 0)
                        accountIds.add(mReturnOrder.getStartRentalPoint());

                    // Return points are checked only when positive, because 0 stands for no
                    // recorded point.
                    if (App.get().getDB().PricesPerPeriodDao().has(mReturnOrder.getEndRentalPoint()) == 0)
                        accountIds.add(mReturnOrder.getEndRentalPoint());

                    for (ReturnProduct returnProduct : mReturnOrder.getProductOrders()) {
                        if (returnProduct.getReturnRentalPoint() > 0 && App.get().getDB().PricesPerPeriodDao().has(returnProduct.getReturnRentalPoint()) == 0)
                            accountIds.add(returnProduct.getReturnRentalPoint());
                    }

                    // The close button becomes visible as soon as the calculation starts. The
                    // amounts themselves arrive later in onCalculateOrder.
                    if (accountIds.isEmpty()) {
                        CalculateRental calculateRental = new CalculateRental(requireActivity(), mReturnOrder, this);

                        if (mReturnOrder.getMonthId() > 0) {
                            calculateRental.calculateMonthlyRental();
                        } else {
                            calculateRental.calculateRentalUpdated();
                        }

                        binding.btnCloseOrder.setVisibility(View.VISIBLE);
                    } else {
                        // Only one rental point is fetched here; onSuccessRentalPointData
                        // continues with the rest.
                        int rentalPointId = accountIds.pop();
                        returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_data));

                        returnRentalViewModel.fetchRentalPointData(rentalPointId, this);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one radio row per replaced product. The first button shows the replacement bike and
     * the second the original, and each button's tag holds its bike type id.
     */
    private void showBikeExchangeDialog() {

        View views = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_bike_exchanged, null);
        LinearLayout linearLayout = views.findViewById(R.id.linear_layout_bike);
        List<ReturnProduct> returnProducts = mReturnOrder.getProductOrders();

        for (ReturnProduct returnProduct : returnProducts) {
            if (returnProduct.getReplaced()) {
                View view = LayoutInflater.from(requireActivity()).inflate(R.layout.exchange_bike_select_item, null);
                RadioGroup radioGroup = view.findViewById(R.id.rdoBike);

                String selectedBikeName;
                // The label reads "QR ( type name )" when a QR code exists; otherwise it is only
                // the type name from the local bike type table.
                if (returnProduct.getQrCode() != null && !returnProduct.getQrCode().trim().equalsIgnoreCase(""))
                    selectedBikeName = returnProduct.getQrCode() + " ( " + App.get().getDB().bikeTypeDao().get(returnProduct.getBikeTypeId()) + " )";
                else
                    selectedBikeName = App.get().getDB().bikeTypeDao().get(returnProduct.getBikeTypeId());

                String replacedBikeName;
                if (returnProduct.getReplacedQRCode() != null && !returnProduct.getReplacedQRCode().trim().equalsIgnoreCase(""))
                    replacedBikeName = returnProduct.getReplacedQRCode() + " ( " + App.get().getDB().bikeTypeDao().get(returnProduct.getReplacedBikeTypeId()) + " )";
                else
                    replacedBikeName = App.get().getDB().bikeTypeDao().get(returnProduct.getReplacedBikeTypeId());

                RadioButton first = (RadioButton) radioGroup.getChildAt(0);
                first.setText(replacedBikeName);
                radioGroup.getChildAt(0).setTag(returnProduct.getReplacedBikeTypeId());

                RadioButton second = (RadioButton) radioGroup.getChildAt(1);
                second.setText(selectedBikeName);
                radioGroup.getChildAt(1).setTag(returnProduct.getBikeTypeId());

                linearLayout.addView(view);
            }
        }

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitle(getString(R.string.activity_title_bike_exchange));
        sweetAlertDialog.setCustomView(views);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setConfirmButton(getString(R.string.label_ok), sweetAlertDialog1 -> {

            int i = 0;
            while (i < linearLayout.getChildCount()) {

                View view = linearLayout.getChildAt(++i);

                if (view != null) {

                    RadioGroup radioGroup = view.findViewById(R.id.rdoBike);

                    if (radioGroup != null) {


                        // The selected type stays 0 when no button is checked. Each replaced
                        // product then keeps its original type only when that type equals the
                        // selection, and otherwise takes the replacement type.
                        int selectedBikeTypeId = 0;
                        if (((RadioButton) radioGroup.getChildAt(0)).isChecked()) {
                            if (radioGroup.getChildAt(0).getTag() != null)
                                selectedBikeTypeId = Integer.parseInt(radioGroup.getChildAt(0).getTag().toString());
                        }

                        if (((RadioButton) radioGroup.getChildAt(1)).isChecked()) {
                            if (radioGroup.getChildAt(1).getTag() != null)
                                selectedBikeTypeId = Integer.parseInt(radioGroup.getChildAt(1).getTag().toString());
                        }

                        for (ReturnProduct returnProduct : mReturnOrder.getProductOrders()) {
                            if (returnProduct.getReplaced()) {
                                if (returnProduct.getBikeTypeId() == selectedBikeTypeId) {
                                    returnProduct.setSelectedBikeTypeId(returnProduct.getBikeTypeId());
                                } else {
                                    returnProduct.setSelectedBikeTypeId(returnProduct.getReplacedBikeTypeId());
                                }
                            }
                        }

                    }
                }
            }

            // After the choice is made, the flow continues exactly as after a lookup: fetch the
            // next missing rental point, or calculate.
            if (accountIds.isEmpty()) {
                CalculateRental calculateRental = new CalculateRental(requireActivity(), mReturnOrder, this);


                if (mReturnOrder.getMonthId() > 0) {
                    calculateRental.calculateMonthlyRental();
                } else {
                    calculateRental.calculateRentalUpdated();
                }

                binding.btnCloseOrder.setVisibility(View.VISIBLE);
            } else {
                int rentalPointId = accountIds.pop();
                returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_data));

                returnRentalViewModel.fetchRentalPointData(rentalPointId, this);
            }

            sweetAlertDialog1.dismissWithAnimation();

        });
        sweetAlertDialog.show();
    }

    /**
     * Hides the progress dialog after showing the error, leaving the close button hidden as the
     * lookup set it.
     */
    @Override
    public void onFailureOrderClose(String message) {
        String title = getString(R.string.label_contract);
        DialogBox.showOkDialog(requireActivity(), title, message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
        returnRentalViewModel.setShowDialog().setValue(false);
    }

    /**
     * Shows the amounts still to be paid and keeps the result in mReturnRental for save().
     */
    @Override
    public void onCalculateOrder(ReturnRental returnRental, boolean isMonthly) {
        mReturnRental = returnRental;
        this.isMonthly = isMonthly;

        fillProducts();

        // For a monthly rental the limit is the day count of its month. For example, with 30 days,
        // a start 30 days and a few hours ago gives 31 > 30, so an editable open amount starting
        // at 0 appears.
        if (mReturnOrder.getMonthId() > 0) {
            int totalDaysOfMonth = App.get().getDB().MonthlyPriceListMonthsDao().get(mReturnOrder.getMonthId()).getDays();

            Date startDate = DateTime.parseDate(mReturnOrder.getStartDate()).getTime();

            Date now = new Date();
            long diff = now.getTime() - startDate.getTime();
            int daysSinceStart = (int) TimeUnit.MILLISECONDS.toDays(diff) + 1;

            // No open payment while the rental stays within the month's days
            if (daysSinceStart > totalDaysOfMonth) {
                binding.rlOpenAmount.setVisibility(View.VISIBLE);
                binding.txtDelayTitle.setVisibility(View.VISIBLE);
                binding.txtPaymentType.setText(getString(R.string.label_open_cost));
                binding.edtOpenAmount.setText("0");
                binding.edtOpenAmount.setEnabled(true);
                binding.edtContractComment.setVisibility(View.GONE);
            }
        } else {
            // changeCash records whether any amount is due, and bikeReplace becomes the spinner
            // position. For example, a total of 5 with no credit selects 1 (delay). Any credit
            // selects 2 and overwrites the field and label with the credit.
            int changeCash = 0;

            if (returnRental.getDifferentRentalCost() > 0) {
                binding.llDifferentRentalCost.setVisibility(View.VISIBLE);
                binding.txtDifferentRentalCostValue.setText(String.format(Locale.getDefault(), "%.2f", returnRental.getDifferentRentalCost()));
            }

            if (returnRental.getTotalPrice() > 0) {
                changeCash = 1;
                binding.rlOpenAmount.setVisibility(View.VISIBLE);
                binding.txtPaymentType.setText(getString(R.string.label_open_cost));
                binding.edtOpenAmount.setText(String.format(Locale.getDefault(), "%.2f", returnRental.getTotalPrice()));
                binding.edtContractComment.setVisibility(View.GONE);
            }

            int bikeReplace = changeCash;

            if (returnRental.getCreditPrice() > 0) {
                changeCash = 1;
                bikeReplace = 2;
                binding.rlOpenAmount.setVisibility(View.VISIBLE);
                binding.txtPaymentType.setText(getString(R.string.label_credit));
                binding.edtOpenAmount.setText(String.format(Locale.getDefault(), "%.2f", returnRental.getCreditPrice()));
                binding.edtContractComment.setVisibility(View.GONE);
            }

            // The exchange row appears only when an amount is due and at least one product was
            // replaced.
            if (changeCash != 0) {
                boolean isReplaced = false;

                for (ReturnProduct product : mReturnOrder.getProductOrders()) {
                    if (product.getReplaced()) {
                        isReplaced = true;
                        break;
                    }
                }

                if (isReplaced) {
                    isBikeExchanged = true;
                    binding.edtOpenAmount.setEnabled(true);
                    binding.rlOpenAmount.setVisibility(View.VISIBLE);
                    binding.llBikeExchange.setVisibility(View.VISIBLE);
                    binding.spBikeExchangeType.setSelection(bikeReplace, true);
                }
            }
        }

        // Hides the progress dialog for every kind of rental once the panels are set.
        returnRentalViewModel.setShowDialog().setValue(false);
    }

    /**
     * Failure to save a rental point empties the queue and hides the dialog, so the calculation
     * does not run and the close button stays hidden.
     */
    @Override
    public void onSuccessRentalPointData(boolean rentalPointSaved) {
        if (rentalPointSaved) {
            // A point pushed twice (e.g. start and end point equal) is already stored now.
            while (!accountIds.empty() && App.get().getDB().PricesPerPeriodDao().has(accountIds.peek()) > 0)
                accountIds.pop();
            if (accountIds.empty()) {
                CalculateRental calculateRental = new CalculateRental(requireActivity(), mReturnOrder, this);
                if (mReturnOrder.getMonthId() > 0) {
                    calculateRental.calculateMonthlyRental();
                } else {
                    calculateRental.calculateRentalUpdated();
                }
                binding.btnCloseOrder.setVisibility(View.VISIBLE);
            } else {
                // The next fetch keeps the dialog message set when the first fetch started.
                int rentalPointId = accountIds.pop();
                returnRentalViewModel.fetchRentalPointData(rentalPointId, this);
            }
        } else {
            accountIds.clear();
            returnRentalViewModel.setShowDialog().setValue(false);
        }
    }

    /**
     * Follows the same steps as onSuccessOrderClose, but also writes the contract id into the
     * input field.
     */
    @Override
    public void onSuccessContractInfo(ReturnOrder returnOrder) {

        try {
            if (returnOrder != null) {

                binding.llBikeExchange.setVisibility(View.GONE);
                if (returnOrder.getStatus() == OrderStatus.CLOSED.ordinal()) {
                    binding.llDifferentRentalCost.setVisibility(View.VISIBLE);
                    binding.txtDifferentRentalCostTitle.setText(getString(R.string.label_status));
                    binding.txtDifferentRentalCostValue.setText(getString(R.string.label_closed));

                    binding.btnCloseOrder.setVisibility(View.INVISIBLE);

                    mReturnOrder = returnOrder;
                    fillProducts();
                    returnRentalViewModel.setShowDialog().setValue(false);
                } else if (returnOrder.getStatus() == OrderStatus.CANCELLED.ordinal()) {
                    binding.llDifferentRentalCost.setVisibility(View.VISIBLE);
                    binding.txtDifferentRentalCostTitle.setText(getString(R.string.label_status));
                    binding.txtDifferentRentalCostValue.setText(getString(R.string.label_cancelled));

                    binding.btnCloseOrder.setVisibility(View.INVISIBLE);

                    mReturnOrder = returnOrder;
                    fillProducts();
                    returnRentalViewModel.setShowDialog().setValue(false);
                } else {
                    if (returnOrder.getProductOrders().isEmpty()) {
                        returnRentalViewModel.setShowDialog().setValue(false);
                        return;
                    }

                    mReturnOrder = returnOrder;
                    // Replaces the scanned QR text with the contract id.
                    binding.editTextQrNumber.setText(String.valueOf(returnOrder.getContractId()));

                    if (App.get().getDB().PricesPerPeriodDao().has(mReturnOrder.getStartRentalPoint()) == 0)
                        accountIds.add(mReturnOrder.getStartRentalPoint());

                    if (App.get().getDB().PricesPerPeriodDao().has(mReturnOrder.getEndRentalPoint()) == 0)
                        accountIds.add(mReturnOrder.getEndRentalPoint());

                    for (ReturnProduct returnProduct : mReturnOrder.getProductOrders()) {
                        if (returnProduct.getReturnRentalPoint() > 0 && App.get().getDB().PricesPerPeriodDao().has(returnProduct.getReturnRentalPoint()) == 0)
                            accountIds.add(returnProduct.getReturnRentalPoint());
                    }

                    if (accountIds.isEmpty()) {
                        CalculateRental calculateRental = new CalculateRental(requireActivity(), mReturnOrder, this);

                        if (mReturnOrder.getMonthId() > 0) {
                            calculateRental.calculateMonthlyRental();
                        } else {
                            calculateRental.calculateRentalUpdated();
                        }


                        binding.btnCloseOrder.setVisibility(View.VISIBLE);
                    } else {
                        int rentalPointId = accountIds.pop();
                        returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_data));

                        returnRentalViewModel.fetchRentalPointData(rentalPointId, this);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the lookup error and hides the progress dialog.
     */
    @Override
    public void onFailureContractInfo(String message) {
        String title = getString(R.string.label_contract);
        DialogBox.showOkDialog(requireActivity(), title, message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
        returnRentalViewModel.setShowDialog().setValue(false);
    }

    /**
     * Both login callbacks are left empty in this fragment.
     */
    @Override
    public void errorLoginInfo(String message) {
    }

    @Override
    public void successLoginInfo(DataInfo dataInfo) {
    }
}
