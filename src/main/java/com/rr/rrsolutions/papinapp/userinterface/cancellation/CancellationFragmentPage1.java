/*
 * Lets a user find a rental contract, by scanning or typing a code, and then fully cancel it. A
 * code longer than seven characters is parsed as a contract number and sent straight to
 * WebManager.getOrderForClosing; a shorter one is first turned into a contract id by
 * getContractIdByQRCode, whose success callback then fetches the order. The fetched order is kept
 * in mReturnOrder and shown with its products, and the cancel button is made visible only for
 * orders that are neither closed nor cancelled. Cancelling writes the rental, its products, an
 * optional credit and pending print and upload markers to the local database, enqueues print and
 * upload jobs that need a network, and returns to the home screen. A progress dialog opens before
 * each lookup and is dismissed by the callback that ends it.
 */
package com.rr.rrsolutions.papinapp.userinterface.cancellation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.CancellationProduct;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.database.model.Credits;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentCancellationPage1Binding;
import com.rr.rrsolutions.papinapp.enumeration.OrderStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProduct;
import com.rr.rrsolutions.papinapp.schedular.PrintCancellationJob;
import com.rr.rrsolutions.papinapp.schedular.UploadCancellationJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractIdByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetOrderForCloseCallBack;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.InputFilterMinMax;
import com.rr.rrsolutions.papinapp.utils.UIUtil;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Receives both lookup callbacks from WebManager, registered in onCreateView; those callbacks
 * update the same binding, dialog and order fields that the click handlers prepare.
 */
public class CancellationFragmentPage1 extends Fragment implements View.OnClickListener, IGetContractIdByQRCodeCallBack, IGetOrderForCloseCallBack {
    private FragmentCancellationPage1Binding binding;
    /**
     * Set only by onSuccessOrderClose and reset to null before every new lookup; the cancel branch
     * of onClick builds all its records from it.
     */
    private ReturnOrder mReturnOrder = null;
    /**
     * Code being looked up, either the scanner's contents or the trimmed text field; its length
     * decides which lookup runs.
     */
    private String sQRCode = "";
    private WebManager webManager = null;
    private int contractId = 0;
    private final static String TAG = "CancellationFragment";
    /**
     * A new progress dialog is created for each lookup, and the callback that ends that lookup
     * dismisses it.
     */
    private SweetAlertDialog dialog;
    public CancellationFragmentPage1() {
    }
    private CancelOrderProductAdapter orderProductsAdapter = null;
    /**
     * Starts as an empty list; fillProducts replaces it with the product list of the order being
     * shown.
     */
    private List<ReturnProduct> bikeProducts = new ArrayList<>();
    /**
     * Registered in onViewCreated, before the fragment starts as registerForActivityResult
     * requires; startScanning launches it.
     */
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentCancellationPage1Binding.inflate(inflater, container, false);
        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnOrder.setOnClickListener(this);
        binding.btnCancelOrder.setOnClickListener(this);
        // WebManager is created with this view and given this fragment as both callback targets
        // before any lookup can start.
        webManager = new WebManager(requireActivity());
        webManager.setOrderForCloseCallBack(this);
        webManager.setContractIdByQRCode(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The comment field's keyboard offers a Done action, and setRawInputType sets the plain
        // text keyboard without replacing the field's other text settings.
        binding.edtContractComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.edtContractComment.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.editTextQrNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // The search button is clickable and drawn as enabled only while the field holds
                // non-blank text; a field of only spaces counts as empty after trim.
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


            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        scanQrResultLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    // Null contents mean the scanner closed without reading a code, so no lookup
                    // starts and no dialog opens.
                    if (result.getContents() == null) {
                        Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else {
                        // The previous contract and status areas are hidden so an old result does
                        // not show while the new lookup runs.
                        binding.llContract.setVisibility(View.GONE);
                        binding.llContractStatus.setVisibility(View.GONE);
                        sQRCode = result.getContents();
                        binding.editTextQrNumber.setText(sQRCode);
                        dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        dialog.setCancelable(false);
                        dialog.setTitle(getString(R.string.dialog_label_wait_fetching_order));
                        dialog.show();
                        // The old order is dropped before the lookup, so a lookup that fails
                        // leaves no order behind for the cancel button.
                        mReturnOrder = null;
                        contractId = 0;
                        // Example: "12345678" has 8 characters and is parsed as a contract number,
                        // while "ABC1234" has 7 and goes to the QR lookup; a long code with
                        // non-digits, such as "ABCDEFGH", makes parseLong throw.
                        if (sQRCode.length() > 7) {// contract number
                            try {
                                webManager.getOrderForClosing(Long.parseLong(sQRCode));
                            } catch (NumberFormatException e) {
                                // A parse failure takes the same not-found path as a failed QR
                                // lookup, which also dismisses the progress dialog.
                                onFailureContractIdByQRCode(e.getMessage());
                            }
                        } else
                            webManager.getContractIdByQRCode(sQRCode);
                    }
                });
    }

    /**
     * Launches the scanner for every barcode format, with a beep and a locked orientation; the
     * code it reads arrives in the callback registered in onViewCreated.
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_scan_barcode) {
            // Clears the previous code; the scan callback sets the new one only when a code was
            // read.
            sQRCode = "";
            startScanning();
        } else if (id == R.id.img_btn_order) {
            binding.llContract.setVisibility(View.GONE);
            binding.llContractStatus.setVisibility(View.GONE);
            // Only a non-blank typed code starts a lookup; blank input shows an error dialog
            // instead, and no progress dialog is created.
            if (!binding.editTextQrNumber.getText().toString().trim().isEmpty()) {
                contractId = 0;
                sQRCode = binding.editTextQrNumber.getText().toString().trim();
                dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                dialog.setCancelable(false);
                dialog.setTitle(getString(R.string.dialog_label_wait_fetching_order));
                dialog.show();
                UIUtil.hideKeyboard(requireActivity(), binding.imgBtnOrder);
                mReturnOrder = null;
                // Same length rule and parse fallback as the scan callback, applied to the trimmed
                // typed code.
                if (sQRCode.length() > 7) {// contract number
                    try {
                        webManager.getOrderForClosing(Long.parseLong(sQRCode));
                    } catch (NumberFormatException e) {
                        onFailureContractIdByQRCode(e.getMessage());
                    }
                } else
                    webManager.getContractIdByQRCode(sQRCode);
            } else {
                // The dialog title reuses the order number label with its colons removed.
                DialogBox.showOkDialog(requireActivity(), getString(R.string.receipt_order_number).replace(":", ""), getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), 1);
            }
        } else if (id == R.id.btn_cancel_order) {
            // Builds a full-cancellation record from mReturnOrder; the destination rental point is
            // the account id stored in the local database.
            CancellationRental cancellationRental = new CancellationRental();
            cancellationRental.setContractId(mReturnOrder.getContractId());
            cancellationRental.setFirst(mReturnOrder.getFirstName());
            cancellationRental.setLast(mReturnOrder.getLastName());
            cancellationRental.setPickUpDate(mReturnOrder.getStartDate());
            cancellationRental.setReturnDate(mReturnOrder.getEndDate());
            cancellationRental.setOrderId(mReturnOrder.getOrderId());
            cancellationRental.setOrderType(mReturnOrder.getOrderType());
            cancellationRental.setRentalType(RentalType.FULL_CANCELLATION.ordinal());
            cancellationRental.setSourceRentalPoint(mReturnOrder.getStartRentalPoint());
            cancellationRental.setDestinationRentalPoint(App.get().getDB().accountDao().getId());
            // The comment is stored trimmed, and only when the field is not empty; otherwise it is
            // left unset.
            if (!binding.edtContractComment.getText().toString().isEmpty())
                cancellationRental.setComment(binding.edtContractComment.getText().toString().trim());
            // A blank open amount is stored as a credit of 0.0; otherwise the field's value is
            // parsed as given.
            if (!binding.edtOpenAmount.getText().toString().isEmpty())
                cancellationRental.setCredit(Double.parseDouble(binding.edtOpenAmount.getText().toString()));
            else
                cancellationRental.setCredit(0.0);
            cancellationRental.setIsPrinted(UploadStatus.PENDING.ordinal());
            cancellationRental.setIsUploaded(UploadStatus.PENDING.ordinal());
            List<CancellationProduct> cancellationProducts = new ArrayList<>();
            // Adds one product row for each returned product, each with quantity 1, so a product
            // listed twice in the order yields two rows.
            for (ReturnProduct bikeProduct : mReturnOrder.getProductOrders()) {
                CancellationProduct cancellationProduct = new CancellationProduct();
                cancellationProduct.setContractId(mReturnOrder.getContractId());
                cancellationProduct.setBikeTypeId(bikeProduct.getBikeTypeId());
                cancellationProduct.setProductId(bikeProduct.getProductId());
                cancellationProduct.setQrCode(bikeProduct.getQrCode());
                cancellationProduct.setQuantity(1);
                cancellationProducts.add(cancellationProduct);
            }
            // A credit record is written only for a positive amount: a blank field or 0 writes
            // none, while 12.5 writes a credit of 12.5 with a new id from DateTime.getContractId
            // and a code derived from that id.
            if (!binding.edtOpenAmount.getText().toString().isEmpty()
                    && Double.parseDouble(binding.edtOpenAmount.getText().toString()) > 0) {
                long creditId = DateTime.getContractId();
                String creditCode = DateTime.getCreditCode(creditId);
                Credits credits = new Credits();
                credits.setContractId(mReturnOrder.getContractId());
                credits.setCreditId(String.valueOf(creditId));
                credits.setCreditCode(creditCode);
                credits.setAmount(Double.parseDouble(binding.edtOpenAmount.getText().toString()));
                credits.setIsPrinted(PrintStatus.PENDING.ordinal());
                credits.setIsUploaded(UploadStatus.PENDING.ordinal());
                App.get().getDB().CreditsDao().insert(credits);
            }

            // All records and the pending print and upload markers are inserted before the jobs
            // are enqueued, since the jobs read their work from the database.
            App.get().getDB().CancellationRentalDao().insert(cancellationRental);
            App.get().getDB().CancellationProductDao().insert(cancellationProducts);
            App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.FULL_CANCELLATION_CONTRACT.ordinal(),
                    mReturnOrder.getContractId(), PrintStatus.PENDING.ordinal()));
            App.get().getDB().UploadTypeDao().insert(
                    new UploadType(UploadViewType.Full_Cancellation.ordinal(),
                            mReturnOrder.getContractId(), UploadStatus.PENDING.ordinal()));
            // Both jobs wait for a network connection and retry with linear backoff, so the retry
            // delays grow as 30, 60, 90 seconds and so on.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            //PRINTING JOB FROM DATABASE
            OneTimeWorkRequest printCancellationJob = new OneTimeWorkRequest.Builder(PrintCancellationJob.class)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .build();
            WorkManager.getInstance(requireActivity()).enqueue(printCancellationJob);
            //UPLOADING JOB FROM DATABASE
            OneTimeWorkRequest uploadCancellationJob = new OneTimeWorkRequest.Builder(UploadCancellationJob.class)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .build();
            WorkManager.getInstance(requireActivity()).enqueue(uploadCancellationJob);
            //Store last upload date
            String dateTime = DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Full_Cancellation.ordinal() + "|" + mReturnOrder.getContractId();
            Storage.save("luat", dateTime);

            Toast.makeText(requireActivity(), getString(R.string.dialog_label_contract_cancelled), Toast.LENGTH_LONG).show();
            // Opens the home screen and finishes this activity, so back does not return to the
            // cancelled order.
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
        }
    }


    /**
     * Shows the fetched order. A CLOSED or CANCELLED order shows its status and hides the cancel
     * button; any other status shows the edit area, fills the open amount with the discounted
     * price and uses that price as the upper bound of the field's filter.
     */
    @Override
    public void onSuccessOrderClose(ReturnOrder returnOrder) {
        try {
            binding.llContract.setVisibility(View.GONE);
            // A null order leaves the contract area hidden, and the dialog is still dismissed
            // below.
            if (returnOrder != null) {
                mReturnOrder = returnOrder;
                fillProducts();
                binding.llContract.setVisibility(View.VISIBLE);
                if (returnOrder.getStatus() == OrderStatus.CLOSED.ordinal()) {
                    binding.llContractStatus.setVisibility(View.VISIBLE);
                    binding.txtContractValue.setText(getString(R.string.label_closed));
                    binding.txtContractName.setText(mReturnOrder.getFirstName() + " " + mReturnOrder.getLastName());
                    binding.btnCancelOrder.setVisibility(View.INVISIBLE);
                } else {
                    if (returnOrder.getStatus() == OrderStatus.CANCELLED.ordinal()) {
                        binding.llContractStatus.setVisibility(View.VISIBLE);
                        binding.txtContractValue.setText(getString(R.string.label_cancelled));
                        binding.txtContractName.setText(mReturnOrder.getFirstName() + " " + mReturnOrder.getLastName());
                        binding.btnCancelOrder.setVisibility(View.INVISIBLE);
                    } else {
                        binding.llContractStatus.setVisibility(View.GONE);
                        binding.btnCancelOrder.setVisibility(View.VISIBLE);
                        binding.txtContractName.setText(mReturnOrder.getFirstName() + " " + mReturnOrder.getLastName());
                        binding.rlEditContract.setVisibility(View.VISIBLE);
                        binding.edtOpenAmount.setText(String.valueOf(mReturnOrder.getDiscountedPrice()));
                        binding.edtOpenAmount.setFilters(new InputFilter[]{new InputFilterMinMax("0.0", String.valueOf(mReturnOrder.getDiscountedPrice()))});
                    }
                }
            }
            dialog.dismissWithAnimation();
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismissWithAnimation();
        }
    }

    @Override
    public void onFailureOrderClose(String errorMessage) {
        // The error text from WebManager is shown as given, unlike the not-found dialog.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract), errorMessage, getString(R.string.label_ok), 1);
        dialog.dismissWithAnimation();
    }

    /**
     * Builds a new adapter over the order's own product list each time an order is shown; the
     * clear empties the list of the previously shown order before the field points to the new one.
     */
    private void fillProducts() {
        bikeProducts.clear();
        bikeProducts = mReturnOrder.getProductOrders();
        orderProductsAdapter = new CancelOrderProductAdapter(requireActivity(), bikeProducts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewProducts.setNestedScrollingEnabled(true);
        binding.recyclerViewProducts.setLayoutManager(layoutManager);
        binding.recyclerViewProducts.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewProducts.setAdapter(orderProductsAdapter);
    }

    /**
     * The resolved contract id replaces the scanned or typed code in the field, and the order is
     * then fetched; the progress dialog stays open until the order callback.
     */
    @Override
    public void onSuccessContractIdByQRCode(long contractId) {
        binding.editTextQrNumber.setText(String.valueOf(contractId));
        webManager.getOrderForClosing(contractId);
    }

    /**
     * The passed message is ignored; the dialog always reports that the contract was not found,
     * including for parse errors from the long-code path.
     */
    @Override
    public void onFailureContractIdByQRCode(String errorMessage) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract), getString(R.string.label_err_contract_not_found), getString(R.string.label_ok), 1);
        dialog.dismissWithAnimation();
    }
}
