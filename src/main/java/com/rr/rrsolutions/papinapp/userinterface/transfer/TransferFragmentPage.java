/*
 * Collects bikes to put in transit, each one entered by QR code from the camera scanner or from
 * the text field. Each code is checked in order: against the current list for duplicates, then
 * through TransferViewModel for assignment to a bike, then the bike is fetched and added unless
 * its type is disabled or it is already rented. The field sQRCode carries the current code from
 * one callback to the next. A progress dialog is created when the view model's showDialog LiveData
 * turns true, and each final callback dismisses it. BikeAdapter shows the shared productList and
 * calls back into display, clear and showSaveButton. The check-in button sends all collected codes
 * in one changeStatus call with the TRANSIT status and returns to HomeActivity on success.
 */
package com.rr.rrsolutions.papinapp.userinterface.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rr.rrsolutions.papinapp.databinding.FragmentTransferPageBinding;
import com.rr.rrsolutions.papinapp.enumeration.ProductStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IQRCodeAssigned;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IChangeStatusCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetBikeFromQRCodeCallBack;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class TransferFragmentPage extends Fragment implements IGetBikeFromQRCodeCallBack
                                                            , LifecycleObserver, IQRCodeAssigned, IChangeStatusCallBack
                                                            , View.OnClickListener
{
    private static final String TAG = "TransferFragmentPage";

    private FragmentTransferPageBinding binding;
    private SweetAlertDialog dialog;
    private FragmentManager mFragmentManager;
    private List<BikeProduct> productList;
    /**
     * Template for one detail line. [1] takes the label and [2] the value, so label L and value V
     * become "L <b> V </b>", which Html.fromHtml renders with the value in bold.
     */
    private String Row = "[1] <b> [2] </b>";
    /**
     * The code being checked right now. A scan or the search button sets it, the later callbacks
     * read it, and it is reset to "" once the bike is added.
     */
    private String sQRCode = "";
    private BikeAdapter bikeQRCodeAdapter;
    private boolean isQRCodeAssigned = false;
    private TransferViewModel transferViewModel;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;


    @Override
    public void onCreate(Bundle savedInstanceState) {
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

        binding = FragmentTransferPageBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();

        // A fresh list for each view; the adapter built in onViewCreated holds this same object,
        // so both see every add and removal.
        productList = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnCheckIn.setOnClickListener(this);
        binding.btnScanCheckIn.setOnClickListener(this);
        binding.imgBtnGetBike.setOnClickListener(this);

        // Enables the search button only while the field holds non-whitespace text, so a field
        // holding only spaces keeps it disabled.
        binding.editTextQrNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnGetBike.setFocusable(true);
                    binding.imgBtnGetBike.setClickable(true);
                    binding.imgBtnGetBike.setBackgroundResource(R.drawable.search_bike_enabled_2);
                } else {
                    binding.imgBtnGetBike.setFocusable(false);
                    binding.imgBtnGetBike.setClickable(false);
                    binding.imgBtnGetBike.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        bikeQRCodeAdapter = new BikeAdapter(requireActivity(), productList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
        binding.recyclerViewBarcodeScans.setLayoutManager(mLayoutManager);
        binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewBarcodeScans.setAdapter(bikeQRCodeAdapter);
        // Must come after the adapter is built and before any row is tapped, since the adapter's
        // click handlers call back into this fragment.
        bikeQRCodeAdapter.setFragment(this);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than
        // only its view.
        transferViewModel = new ViewModelProvider(this).get(TransferViewModel.class);
        initObservable();
    }

    private void initObservable() {

        // Opens a non-cancelable progress dialog on true, and on false dismisses it and drops the
        // reference; null values are ignored. The callbacks below dismiss this same dialog, so
        // they rely on it having been opened first.
        transferViewModel.setShowDialog().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDialog) {
                if (showDialog != null) {
                    if (showDialog) {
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

        // Retitles the open progress dialog. An empty message, or a message that arrives while no
        // dialog is open, is ignored.
        transferViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null && !message.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(message);
                }
            }
        });

        // Registered from onViewCreated, before the fragment is started, as
        // registerForActivityResult requires. A null result means the scanner was cancelled.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                // Trimmed before use. Writing it into the text field also fires the watcher that
                // enables the search button.
                sQRCode = result.getContents().trim();
                binding.editTextQrNumber.setText(sQRCode);
                if (!sQRCode.isEmpty()) {
                    // Duplicates are rejected locally before any lookup is made, using the same
                    // check as the search button.
                    if (!isProductAdded(sQRCode)) {
                        transferViewModel.isQRCodeAssigned(sQRCode, this);
                    } else {
                        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_check_in), getString(R.string.label_err_duplicate_product).replace("[1]", sQRCode), getString(R.string.label_ok), 1);
                    }
                }
            }
        });
    }

    /**
     * Restricts the scanner to QR codes, locks the orientation and beeps on a read. The result
     * arrives in the launcher registered in initObservable, so this must not run before
     * onViewCreated.
     */
    public void startScanning() {
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }


    @Override
    public void onSuccessFromQRCode(@NonNull BikeProduct product) {
        // An isAvailable result of 0 means the bike's type is disabled, so the bike is refused and
        // its type name is shown in the message.
        if (App.get().getDB().bikeTypeDao().isAvailable(product.getBikeTypeId()) == 0) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_bike), getString(R.string.bike_type_disabled, App.get().getDB().bikeTypeDao().get(product.getBikeTypeId())), getString(R.string.label_ok), 1);
            return;
        } else if (product.getStatus() == ProductStatus.RENTED.ordinal()) {
            String msg = getString(R.string.label_bike_already_rented).replace("[1]", App.get().getDB().bikeTypeDao().get(product.getBikeTypeId()));
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_check_in), msg, getString(R.string.label_ok), 1);
        } else {
            // Clears every highlight so that the new bike is the only row whose flag is 1.
            for (BikeProduct dbBikeProduct : productList) {
                dbBikeProduct.setLocation(0);
            }
            // Stores the code as it was entered, so later duplicate checks and the check-in list
            // both use that exact string.
            product.setQrCode(sQRCode);
            product.setLocation(1);
            productList.add(product);
            bikeQRCodeAdapter.notifyDataSetChanged();
            // Resets the code and the field so the next lookup starts empty. This also disables
            // the search button through the text watcher.
            sQRCode = "";
            binding.editTextQrNumber.setText("");
            display(product);
            showSaveButton();
        }
        // Ends the progress dialog opened for the lookup; dialog must still be non-null when this
        // runs.
        dialog.dismissWithAnimation();
        UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetBike);
    }

    @Override
    public void onFailureFromQRCode(String errorMsg) {
        // Shows the lookup error and closes the progress dialog. Nothing is added to the list.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), errorMsg, getString(R.string.label_ok), 1);
        dialog.dismissWithAnimation();
        UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetBike);
    }


    @Override
    public void onClick(View v) {
        // Clears the current code before scanning; the scan result sets it again.
        if (v.getId() == R.id.btn_scan_check_in) {
            sQRCode = "";
            startScanning();
        } else if (v.getId() == R.id.img_btn_get_bike) {

            // Read from the field as typed, without trimming, then checked for duplicates before
            // any lookup.
            sQRCode = binding.editTextQrNumber.getText().toString();
            if (!sQRCode.isEmpty()) {
                if (!isProductAdded(sQRCode)) {
                    transferViewModel.isQRCodeAssigned(sQRCode, this);
                } else {
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.label_check_in), getString(R.string.label_err_duplicate_product).replace("[1]", sQRCode), getString(R.string.label_ok), 1);
                }
            }
        } else if (v.getId() == R.id.btn_check_in) {

            // Joins all collected codes with commas. For codes A and B the loop gives ",A,B" and
            // substring(1) gives "A,B". An empty list would leave "" and substring(1) would throw,
            // so this relies on showSaveButton hiding the button whenever the list is empty.
            String qrCode = "";
            for (BikeProduct product : this.productList) {
                qrCode += "," + product.getQrCode();
            }
            // The TRANSIT enum ordinal is the status number sent for every listed code.
            this.transferViewModel.changeStatus(qrCode.substring(1), ProductStatus.TRANSIT.ordinal(), this);
        }
    }

    // Receives whether the QR number is assigned to a bike
    @Override
    public void onSuccessQRCode(boolean isAssigned) {
        // An unassigned code stops here with the dialog closed. An assigned code keeps the dialog
        // open under a new title while the bike itself is fetched, and that fetch ends in
        // onSuccessFromQRCode or onFailureFromQRCode.
        if (!isAssigned) {
            this.isQRCodeAssigned = false;
            dialog.dismissWithAnimation();
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_not_assigned_qrcode).replace("[1]", sQRCode), getString(R.string.label_ok), 1);
        } else {
            this.isQRCodeAssigned = true;
            dialog.setTitle(getString(R.string.dialog_label_wait_data));
            transferViewModel.getBikeFromQRCode(sQRCode, this);
        }
    }

    @Override
    public void onFailureQRCode(String errorMsg) {
        // Reports a failed assignment check and closes the dialog; the bike is not fetched.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), errorMsg, getString(R.string.label_ok), 1);
        dialog.dismissWithAnimation();
    }


    // Transfer bike...
    @Override
    public void onSuccess(boolean isSuccess){
        // On success the host activity is finished and HomeActivity is started in its place. On
        // false an error dialog appears and the list stays, so check-in can be tried again.
        if(isSuccess){
            Toast.makeText(requireActivity(), getString(R.string.dialog_label_transfer_successfully), Toast.LENGTH_LONG).show();
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
        }else{
            DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), "Check in error", getString(R.string.label_ok), 1);
        }
        dialog.dismissWithAnimation();
    }

    // failed to transfer bike...
    @Override
    public void onFailure(String errorMsg){
        // The list is kept here as well, so the user can retry the check-in.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error) , errorMsg, getString(R.string.label_ok), 1);
        dialog.dismissWithAnimation();
    }
    // displays information about scanned bike
    public void display(BikeProduct product) {

        // Each of the six detail lines follows the same rule: an id above 0 is turned into a name
        // through its local DAO, while 0 or below shows the not-available label instead.
        if (product.getBikeTypeId() > 0) {
            String text = getString(R.string.label_type);
            String type = App.get().getDB().bikeTypeDao().get(product.getBikeTypeId());
            binding.txtScannedBikeType.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", type), Html.FROM_HTML_MODE_LEGACY));
        } else {
            String text = getString(R.string.label_type);
            String type = getString(R.string.label_not_available);
            binding.txtScannedBikeType.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", type), Html.FROM_HTML_MODE_LEGACY));
        }

        if (product.getBikeBrandId() > 0) {
            String text = getString(R.string.label_brand);
            String brand = App.get().getDB().bikeBrandDao().get(product.getBikeBrandId());
            binding.txtScannedBikeBrand.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", brand), Html.FROM_HTML_MODE_LEGACY));
        } else {
            String text = getString(R.string.label_brand);
            String brand = getString(R.string.label_not_available);
            binding.txtScannedBikeBrand.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", brand), Html.FROM_HTML_MODE_LEGACY));
        }

        if (product.getBikeModelId() > 0) {
            String text = getString(R.string.label_model);
            String model = App.get().getDB().bikeModelDao().get(product.getBikeModelId());
            binding.txtScannedBikeModel.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", model), Html.FROM_HTML_MODE_LEGACY));
        } else {
            String text = getString(R.string.label_model);
            String model = getString(R.string.label_not_available);
            binding.txtScannedBikeModel.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", model), Html.FROM_HTML_MODE_LEGACY));
        }

        if (product.getBikeColorId() > 0) {
            String text = getString(R.string.label_color);
            String color = App.get().getDB().bikeColorDao().get(product.getBikeColorId());
            binding.txtScannedBikeColor.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", color), Html.FROM_HTML_MODE_LEGACY));
        } else {
            String text = getString(R.string.label_color);
            String color = getString(R.string.label_not_available);
            binding.txtScannedBikeColor.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", color), Html.FROM_HTML_MODE_LEGACY));
        }

        if (product.getBikeSizeId() > 0) {
            String text = getString(R.string.label_size);
            String size = App.get().getDB().bikeSizeDao().get(product.getBikeSizeId());
            binding.txtScannedBikeSize.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", size), Html.FROM_HTML_MODE_LEGACY));
        } else {
            String text = getString(R.string.label_size);
            String size = getString(R.string.label_not_available);
            binding.txtScannedBikeSize.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", size), Html.FROM_HTML_MODE_LEGACY));
        }

        if (product.getBikeTyreSizeId() > 0) {
            String text = getString(R.string.label_tyre);
            String tyre = App.get().getDB().bikeTyreSizeDao().get(product.getBikeTyreSizeId());
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", tyre), Html.FROM_HTML_MODE_LEGACY));
        } else {
            String text = getString(R.string.label_tyre);
            String tyre = getString(R.string.label_not_available);
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(Row.replace("[1]", text).replace("[2]", tyre), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public void showSaveButton() {
        // Called after every add and every removal. INVISIBLE keeps the button's layout space, and
        // hiding it on an empty list keeps check-in from running with no codes.
        if (!productList.isEmpty()) {
            binding.btnCheckIn.setVisibility(View.VISIBLE);
        } else {
            binding.btnCheckIn.setVisibility(View.INVISIBLE);
        }
    }

    public void clear() {
        // Empties all six detail lines. The adapter calls this after a row is removed, because the
        // bike on display may no longer be in the list.
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
    }


    public boolean isProductAdded(String sQRCode) {

        // Comparison ignores case, so "ab12" matches a stored "AB12"; a product whose code is null
        // never matches.
        for (BikeProduct product : productList) {
            if (sQRCode.equalsIgnoreCase(product.getQrCode())) {
                return true;
            }
        }
        return false;
    }

}
