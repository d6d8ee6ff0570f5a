/*
 * Looks up a rental contract and records the partial return or partial cancellation of some of its
 * products. A scanned or typed code is sorted by length: over 6 characters is a contract id,
 * anything shorter is a QR code. A QR code is first turned into a contract id through the view
 * model; fetchProduct then loads the order, and onSuccessOrderClose fills the equipment spinner.
 * The add button moves spinner items into productList and onDelete moves them back, so
 * equipmentList and productList split the contract's active products between them. The save button
 * stores a PartialRental, queues print and upload records with two WorkManager jobs, and returns
 * to HomeActivity.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.partialrentals;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter3;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.PartialRental;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentPartialRentalBinding;
import com.rr.rrsolutions.papinapp.enumeration.OrderStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.gsonmodels.PartialCancellationBike;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnOrder;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProduct;
import com.rr.rrsolutions.papinapp.schedular.PrintPartialRentalJob;
import com.rr.rrsolutions.papinapp.schedular.UploadPartialRentalJob;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.ReturnRentalViewModel;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IDeletePartialBikeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetContractIdByQRCodeCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetOrderForCloseCallBack;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IGetRentalPointDataCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair3;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own click listener and as the callback for the view model's lookups and the bike
 * list's delete action, so every asynchronous result comes back into the fields below.
 */
public class PartialRentalsFragment extends Fragment
        implements View.OnClickListener, IGetRentalPointDataCallBack, IGetContractIdByQRCodeCallBack, IDeletePartialBikeCallBack, LifecycleObserver, IGetOrderForCloseCallBack {

    private static final String TAG = "PartialRentalsFragment";

    private FragmentPartialRentalBinding binding;
    private FragmentManager mFragmentManager;
    private ReturnRentalViewModel returnRentalViewModel;

    /**
     * Holds the contract id as text; the code sets either this or sQRCode and sets the other to
     * "", so only one lookup path is taken per search.
     */
    private String sContractId;
    private String sQRCode;
    /**
     * Ordinal of ReturnType read from the "returnType" argument; it stays 0 when no arguments are
     * passed and decides the title, the button text and which print/upload types are saved.
     */
    private int returnType = 0;
    private int bikeTypeId = 0;
    private int productId = 0;
    private boolean isQRCodeScanning;

    /**
     * Used as the title of the "last product" error dialogs; it stays "" unless returnType matches
     * one of the two partial types.
     */
    private String title = "";

    /**
     * Progress dialog owned by the showDialog observer, which creates it on true and dismisses and
     * nulls it on false.
     */
    private SweetAlertDialog dialog;
    /**
     * Order loaded for the current contract; the save button reads its contract id, names and
     * start rental point, so it must be set before saving.
     */
    private ReturnOrder mReturnOrder;
    private BikeAdapter bikeQRCodeAdapter;
    /**
     * Products picked for return or cancellation, shown by bikeQRCodeAdapter.
     */
    private List<PartialCancellationBike> productList;
    /**
     * Active contract products that can still be picked; it backs the spinner adapter built in
     * fill().
     */
    private List<KeyValuePair3> equipmentList = new ArrayList<>();
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so this removes the observer that onAttach has just
        // added.
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = FragmentPartialRentalBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        productList = new ArrayList<>();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // attach click listeners to views
        binding.btnPartialCancellation.setOnClickListener(this);
        binding.btnScanCheckIn.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        binding.imgBtnOrder.setOnClickListener(this);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            returnType = bundle.getInt("returnType");
        }

        // The two checks are independent; for any other returnType the title stays "" and the
        // button keeps its layout text.
        if (returnType == ReturnType.Partial_Cancellation.ordinal()) {
            title = getString(R.string.menu_partial_cancellation);
        }

        if (returnType == ReturnType.Partial_Return.ordinal()) {
            title = getString(R.string.menu_partial_return);
            binding.btnPartialCancellation.setText(R.string.menu_partial_return);
        }

        // Formats the label as the contract string followed by " :".
        binding.txtContractId.setText(String.format("%s %s", getString(R.string.label_contract), ":"));
        // The adapter shares productList directly, so later changes to the list only need
        // notifyDataSetChanged.
        bikeQRCodeAdapter = new BikeAdapter(requireActivity(), productList, this);
        final LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
        binding.recyclerViewBarcodeScans.setLayoutManager(recyclerViewLayoutManager);
        binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewBarcodeScans.setAdapter(bikeQRCodeAdapter);
        bikeQRCodeAdapter.setFragment(this);

        // Scoped to this fragment, so the view model and its LiveData are not shared with the
        // hosting activity.
        returnRentalViewModel = new ViewModelProvider(PartialRentalsFragment.this).get(ReturnRentalViewModel.class);

        // Must run after the view model is created, because the observers and the scan result
        // handler all use it.
        initObservable();

        // Below API 33 the service starts at once; on 33 and above it starts only when
        // PermissionUtils reports its permissions granted, and otherwise a request is made instead
        // of starting it.
        if (Build.VERSION.SDK_INT < 33) {
            new ServiceManagement(requireActivity()).start();
        } else {
            final PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), this);
            if (permissionUtils.isPermissionsGranted()) {
                new ServiceManagement(requireActivity()).start();
            } else {
                permissionUtils.requestPermission();
            }
        }
    }

    private void initObservable() {
        // A null value is ignored; true always builds a new non-cancelable progress dialog, and
        // false dismisses the current one if any.
        returnRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), showDialog -> {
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
        });

        // Blank messages are ignored; any other message becomes the title of the open progress
        // dialog, if there is one.
        returnRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), message -> {
            if(message!=null && !message.equalsIgnoreCase("") && dialog != null){
                dialog.setTitle(message);
            }

        });

        // Enables the search button only while the field holds non-blank text; an empty or
        // all-space entry greys it out and makes it unclickable.
        binding.editTextQrNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().isEmpty()) {
                    binding.imgBtnOrder.setFocusable(false);
                    binding.imgBtnOrder.setClickable(false);
                    binding.imgBtnOrder.setBackgroundResource(R.drawable.search_order_disabled);
                } else {
                    binding.imgBtnOrder.setFocusable(true);
                    binding.imgBtnOrder.setClickable(true);
                    binding.imgBtnOrder.setBackgroundResource(R.drawable.search_order_enabled);
                }
            }
        });

        // Registered while the view is created; startScanning launches this handler, so it cannot
        // be called before onViewCreated.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                // The length is measured before trimming, so surrounding spaces count toward the
                // limit here. For example "1234567" becomes a contract id and "AB12" becomes a QR
                // code.
                if (result.getContents().length() > 6) {
                    sContractId = result.getContents().trim();
                    sQRCode = "";
                    binding.editTextQrNumber.setText(sContractId);
                } else {
                    sQRCode = result.getContents().trim();
                    sContractId = "";
                    binding.editTextQrNumber.setText(sQRCode);
                }

                // Shows the progress dialog before either lookup; each success or failure callback
                // is then responsible for hiding it.
                returnRentalViewModel.setShowDialog().setValue(true);
                returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));

                // A QR code has to be resolved to a contract id first, and the result arrives in
                // onSuccessContractIdByQRCode.
                if (!sQRCode.isEmpty()) {
                    returnRentalViewModel.getContractIdByQRCode(sQRCode, this);
                } else {
                    fetchProduct();
                }
            }
        });
    }

    /**
     * Accepts every barcode format with a beep and a locked orientation; the result goes to the
     * handler registered in initObservable.
     */
    public void startScanning() {
        final ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    /**
     * Treats GO, DONE or an Enter key-down as submit. Unlike the search button, it calls
     * fetchProduct without re-sorting the typed text, so it uses whatever sContractId the last
     * search or scan stored.
     */
    private TextView.OnEditorActionListener edtQRCode_onEditorKeyPress = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, final int actionId, final KeyEvent event) {
            if ((actionId == EditorInfo.IME_ACTION_GO) || (actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                fetchProduct();
                return true;
            }
            return false;
        }
    };

    /**
     * Loads the order for sContractId; the result arrives in onSuccessOrderClose or
     * onFailureOrderClose.
     */
    private void fetchProduct() {
        if (!sContractId.isEmpty()) {
            final long contractId;
            try {
                // A non-numeric contract id such as "12AB567" ends here: the progress dialog is
                // hidden and the enter-order-number error is shown.
                contractId = Long.parseLong(sContractId);
            } catch (NumberFormatException e) {
                returnRentalViewModel.setShowDialog().setValue(false);
                DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), 1);
                return;
            }
            returnRentalViewModel.getOrderForClosing(contractId, this);
        } else {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), 1);
        }
    }

    /**
     * Called after a product is removed; once the last picked product is gone, the save button is
     * hidden and the contract labels are blanked.
     */
    public void showSaveButton() {
        if (!productList.isEmpty()) {
            binding.btnPartialCancellation.setVisibility(View.VISIBLE);
        } else {
            binding.btnPartialCancellation.setVisibility(View.INVISIBLE);
            clear();
        }
    }

    public void clear() {
        binding.txtContractId.setText("");
        binding.txtContractName.setText("");
        binding.txtContractValue.setText("");
        binding.txtContractNameValue.setText("");
    }

    /**
     * Rebuilds the spinner from mReturnOrder, keeping only products whose return type is Normal,
     * which are the ones still active in the contract. It also empties productList, so any earlier
     * picks are dropped when a new order loads.
     */
    private void fill() {
        equipmentList.clear();
        productList.clear();
        bikeQRCodeAdapter.notifyDataSetChanged();
        if (mReturnOrder != null) {
            for (ReturnProduct productOrder : mReturnOrder.getProductOrders()) {
                if (productOrder.getReturnType() == ReturnType.Normal.ordinal()) {
                    final KeyValuePair3 keyValuePair3 = new KeyValuePair3();
                    // The id and product id both take the product id, and onDelete rebuilds items
                    // the same way.
                    keyValuePair3.setId(productOrder.getProductId());
                    keyValuePair3.setBikeTypeId(productOrder.getBikeTypeId());
                    keyValuePair3.setProductId(productOrder.getProductId());
                    keyValuePair3.setQrCode(productOrder.getQrCode());
                    // Labels read "type name ( qr )" when a QR code exists and just the type name
                    // otherwise, for example "City ( A17 )".
                    if (productOrder.getQrCode() != null && !productOrder.getQrCode().equalsIgnoreCase("")) {
                        keyValuePair3.setName(String.format("%s ( %s )", App.get().getDB().bikeTypeDao().get(productOrder.getBikeTypeId()), productOrder.getQrCode()));
                    } else {
                        keyValuePair3.setName(App.get().getDB().bikeTypeDao().get(productOrder.getBikeTypeId()));
                    }

                    equipmentList.add(keyValuePair3);
                }
            }
        }

        // A new adapter is set on each load over equipmentList, and the add and delete handlers
        // later notify this adapter after changing that list.
        final CustomArrayAdapter3 adapter = new CustomArrayAdapter3(requireActivity(), R.layout.spinner_item, equipmentList);
        binding.spEquipment.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_scan_check_in) {
            isQRCodeScanning = true;
            sQRCode = "";
            startScanning();
        } else if (view.getId() == R.id.img_add) {
            int ordersCount = 0;
            final KeyValuePair3 selectedItem = (KeyValuePair3) binding.spEquipment.getSelectedItem();
            final double bikeCost = App.get().getDB().bikeTypeDao().getBikeCost(selectedItem.getBikeTypeId());
            // Only paid items (cost above 0) are limited: at least two paid items must still be
            // pickable, so the contract keeps at least one. With two paid bikes and a free helmet,
            // the first bike can be added (count 2), the second is refused (count 1), and the
            // helmet always passes.
            if (bikeCost > 0) {
                if (!equipmentList.isEmpty()) {
                    for (final KeyValuePair3 item : equipmentList) {
                        final double cost = App.get().getDB().bikeTypeDao().getBikeCost(item.getBikeTypeId());
                        if (cost > 0) {
                            ordersCount++;
                        }
                    }
                }

                if (ordersCount < 2) {
                    DialogBox.showOkDialog(requireActivity(), title, getString(R.string.dialog_err_last_product_in_contract), getString(R.string.label_ok), 1);
                    return;
                }
            }

            if (binding.spEquipment.getSelectedItemPosition() >= 0) {
                final PartialCancellationBike bike = new PartialCancellationBike();
                bike.setBikeTypeId(selectedItem.getBikeTypeId());
                bike.setQrCode(selectedItem.getQrCode());
                bike.setProductId(selectedItem.getProductId());
                productList.add(bike);
                bikeQRCodeAdapter.notifyDataSetChanged();
                binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
                binding.btnPartialCancellation.setVisibility(View.VISIBLE);
                // Moving the item out of equipmentList stops it from being picked twice, and
                // selecting index 0 keeps the spinner on an existing entry.
                equipmentList.remove(selectedItem);
                final CustomArrayAdapter3 adapter = (CustomArrayAdapter3) binding.spEquipment.getAdapter();
                adapter.notifyDataSetChanged();

                if (!equipmentList.isEmpty()) {
                    binding.spEquipment.setSelection(0, true);
                }
            }
        } else if (view.getId() == R.id.img_btn_order) {
            final String qrCode = binding.editTextQrNumber.getText().toString().trim();
            // Uses the same length rule as the scan handler, but on already trimmed text.
            if (qrCode.length() > 6) {
                sContractId = qrCode;
                sQRCode = "";
            } else {
                sQRCode = qrCode;
                sContractId = "";
            }

            returnRentalViewModel.setShowDialog().setValue(true);
            returnRentalViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_fetching_order));

            if (!sQRCode.isEmpty()) {
                returnRentalViewModel.getContractIdByQRCode(sQRCode, this);
            } else {
                fetchProduct();
            }
        } else if (view.getId() == R.id.btn_partial_cancellation) {

            if (!productList.isEmpty()) {

                // Drops products whose id already has a stored PartialRental, so the same product
                // is not recorded twice.
                for (Iterator<PartialCancellationBike> iterator = productList.iterator(); iterator.hasNext(); ) {
                    final PartialCancellationBike bike = iterator.next();
                    if (App.get().getDB().PartialRentalDao().contain(String.valueOf(bike.getProductId())) != null) {
                        iterator.remove();
                    }
                }

                // If every pick was already recorded, only the list is refreshed and an error is
                // shown; nothing is saved.
                if (productList.isEmpty()) {
                    bikeQRCodeAdapter.notifyDataSetChanged();
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.menu_partial_cancellation), getString(R.string.label_err_no_product), getString(R.string.label_ok), 1);
                    return;
                }

                final PartialRental partialRental = new PartialRental();
                partialRental.setContractId(mReturnOrder.getContractId());
                partialRental.setFirstName(mReturnOrder.getFirstName());
                partialRental.setLastName(mReturnOrder.getLastName());

                String sQRCodes = "";
                String sProductIds = "";
                String sDiffRentalCosts = "";

                // Builds three comma-joined strings from productList. A null QR code adds no QR
                // entry at all, and an empty one is written as "e", so the QR list can be shorter
                // than the product list. For example (qr "A1", type 3, id 10) and (qr "", type 5,
                // id 11) give "A1:3,e:5" and "10,11".
                for (PartialCancellationBike pcb : productList) {
                    if (pcb.getQrCode() != null) {
                        String qrcode = pcb.getQrCode();
                        if (qrcode.equalsIgnoreCase("")) {
                            qrcode = "e";
                        }

                        sQRCodes += "," + qrcode + ":" + pcb.getBikeTypeId();
                    }

                    sProductIds += "," + pcb.getProductId();

                    // No cost difference is recorded when the contract started at this device's
                    // rental point; otherwise each bike type's cost is appended, giving for
                    // example "12.5,8.0".
                    if (mReturnOrder.getStartRentalPoint() == App.get().getDB().accountDao().getId()) {
                        sDiffRentalCosts += ",0";
                    } else {
                        sDiffRentalCosts += "," + App.get().getDB().bikeTypeDao().getBikeCost(pcb.getBikeTypeId());
                    }

                }

                // Each string starts with a comma that substring(1) removes. The product-id and
                // cost strings always have at least one entry here because productList is
                // non-empty, but the QR string may be empty.
                if (!sQRCodes.isEmpty()) {
                    sQRCodes = sQRCodes.substring(1);
                }
                sProductIds = sProductIds.substring(1);
                sDiffRentalCosts = sDiffRentalCosts.substring(1);

                partialRental.setQrCodes(sQRCodes);
                partialRental.setProductIds(sProductIds);
                partialRental.setDiffRentalCosts(sDiffRentalCosts);
                partialRental.setReturnRentalPoint(App.get().getDB().accountDao().getId());
                partialRental.setReturnAt(Constants.SDF_UTC_Time.format(new Date()));
                partialRental.setReturnType(returnType);

                // A readable list like "City (A1 ),Kids" is built for the returned-products field,
                // using the same type-name lookup as the spinner labels.
                String sReturnedProducts = "";
                for (PartialCancellationBike pcb : productList) {
                    if (pcb.getQrCode() != null && !pcb.getQrCode().equalsIgnoreCase("")) {
                        sReturnedProducts += "," + App.get().getDB().bikeTypeDao().get(pcb.getBikeTypeId()) + " (" + pcb.getQrCode() + " )";
                    } else {
                        sReturnedProducts += "," + App.get().getDB().bikeTypeDao().get(pcb.getBikeTypeId());
                    }
                }


                if (sReturnedProducts.length() > 1) {
                    sReturnedProducts = sReturnedProducts.substring(1);
                } else {
                    sReturnedProducts = "";
                }

                partialRental.setReturnedProducts(sReturnedProducts);

                // The rental starts as pending for both print and upload.
                partialRental.setIsPrinted(PrintStatus.PENDING.ordinal());
                partialRental.setIsUploaded(UploadStatus.PENDING.ordinal());

                App.get().getDB().PartialRentalDao().insert(partialRental);

                // Adds one print record and one upload record keyed by contract id, with types
                // that match returnType, and stores a "time|upload type|contract id" string under
                // "luat".
                if (returnType == ReturnType.Partial_Return.ordinal()) {
                    App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.PARTIAL_RETURN.ordinal(), mReturnOrder.getContractId(), PrintStatus.PENDING.ordinal()));
                    App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Partial_Return.ordinal(), mReturnOrder.getContractId(), UploadStatus.PENDING.ordinal()));
                    Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Partial_Return.ordinal() + "|" + mReturnOrder.getContractId());
                } else {
                    App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.PARTIAL_CANCELLATION.ordinal(), mReturnOrder.getContractId(), PrintStatus.PENDING.ordinal()));
                    App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Partial_Cancellation.ordinal(), mReturnOrder.getContractId(), UploadStatus.PENDING.ordinal()));
                    Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Partial_Cancellation.ordinal() + "|" + mReturnOrder.getContractId());
                }

                // Both jobs wait for a connected network and retry with a linear 30-second
                // backoff. They are queued separately, so neither waits for the other.
                Constraints constraints = new Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

                OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(UploadPartialRentalJob.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                        .build();

                WorkManager.getInstance(requireActivity()).enqueue(uploadWorkRequest);

                OneTimeWorkRequest printWorkRequest =
                        new OneTimeWorkRequest.Builder(PrintPartialRentalJob.class)
                                .setConstraints(constraints)
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                .build();

                WorkManager.getInstance(requireActivity()).enqueue(printWorkRequest);

                // After saving, a new HomeActivity is started and the current activity is
                // finished, so this screen does not stay in the back stack.
                Toast.makeText(requireActivity(), getString(R.string.dialog_partial_rental_successfully), Toast.LENGTH_LONG).show();
                startActivity(new Intent(requireActivity(), HomeActivity.class));
                requireActivity().finish();

            } else {
                // Reached when the save button is pressed with nothing picked.
                DialogBox.showOkDialog(requireActivity(), getString(R.string.menu_partial_cancellation), getString(R.string.label_err_no_product), getString(R.string.label_ok), 1);
            }
        }
    }

    @Override
    public void onSuccessRentalPointData(boolean status) {
    }

    /**
     * Uses the returned id only when no contract id is set; the QR paths clear sContractId to ""
     * before calling, so a normal lookup goes on to fetchProduct.
     */
    @Override
    public void onSuccessContractIdByQRCode(long contractId) {
        if (sContractId == null || sContractId.equalsIgnoreCase("")) {
            sContractId = String.valueOf(contractId);
            fetchProduct();
        }
    }

    /**
     * Ends the lookup started by a QR scan or search: the progress dialog is hidden and the
     * message is shown under the contract title.
     */
    @Override
    public void onFailureContractIdByQRCode(String message) {

        returnRentalViewModel.setShowDialog().setValue(false);

        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract),
                message, getString(R.string.button_ok), 1);
    }

    /**
     * Runs after getOrderForClosing. A closed or cancelled order hides the scan, equipment, save
     * and row views and shows a message. Any other status becomes mReturnOrder and fills the
     * spinner.
     */
    @Override
    public void onSuccessOrderClose(final ReturnOrder mOrder) {

        // Cleared first, so a failed or rejected load leaves no order that the save button could
        // use.
        mReturnOrder = null;
        if (mOrder.getStatus() == OrderStatus.CLOSED.ordinal()) {
            sQRCode = "";
            binding.btnScanCheckIn.setVisibility(View.GONE);
            binding.llEquipment.setVisibility(View.GONE);
            binding.btnPartialCancellation.setVisibility(View.GONE);
            binding.llRow1.setVisibility(View.GONE);
            binding.llRow2.setVisibility(View.GONE);

            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract),
                    getString(R.string.dialog_contract_already_closed), getString(R.string.button_ok), 1);
        } else if (mOrder.getStatus() == OrderStatus.CANCELLED.ordinal()) {
            sQRCode = "";
            binding.btnScanCheckIn.setVisibility(View.GONE);
            binding.llEquipment.setVisibility(View.GONE);
            binding.btnPartialCancellation.setVisibility(View.GONE);
            binding.llRow1.setVisibility(View.GONE);
            binding.llRow2.setVisibility(View.GONE);

            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract),
                    getString(R.string.dialog_contract_already_cancelled), getString(R.string.button_ok), 1);
        } else {
            if (mReturnOrder == null) {
                mReturnOrder = mOrder;

                // Counts active paid products; fewer than two means a partial operation would
                // remove the contract's last paid product. For example one paid bike and one free
                // helmet gives a count of 1, so the order is rejected.
                int ordersCount = 0;
                for (final ReturnProduct productOrder : mOrder.getProductOrders()) {
                    // fetching only active equipments in contract
                    if (productOrder.getReturnType() == ReturnType.Normal.ordinal()) {
                        final double bikeCost = App.get().getDB().bikeTypeDao().getBikeCost(productOrder.getBikeTypeId());
                        if (bikeCost > 0) {
                            ordersCount++;
                        }
                    }
                }

                if (ordersCount < 2) {
                    binding.llEquipment.setVisibility(View.GONE);
                    binding.btnPartialCancellation.setVisibility(View.GONE);
                    // This path hides the dialog itself before returning, because the shared hide
                    // call at the end is skipped.
                    returnRentalViewModel.setShowDialog().setValue(false);
                    DialogBox.showOkDialog(requireActivity(), title, getString(R.string.dialog_err_last_product_in_contract), getString(R.string.label_ok), 1);
                    return;
                }

                fill();
                binding.btnScanCheckIn.setVisibility(View.VISIBLE);
                binding.llRow1.setVisibility(View.VISIBLE);
                binding.llRow2.setVisibility(View.VISIBLE);
                binding.llEquipment.setVisibility(View.VISIBLE);
                binding.txtContractNameValue.setText(mReturnOrder.getFirstName() + " " + mReturnOrder.getLastName());
                binding.txtContractValue.setText(String.valueOf(mReturnOrder.getContractId()));

                if (!equipmentList.isEmpty()) {
                    binding.llEquipment.setVisibility(View.VISIBLE);
                }

                binding.btnPartialCancellation.setVisibility(View.VISIBLE);
            }
        }

        // Hides the progress dialog for the closed, cancelled and successful paths.
        returnRentalViewModel.setShowDialog().setValue(false);

    }

    /**
     * Shows the lookup error and hides the progress dialog.
     */
    @Override
    public void onFailureOrderClose(final String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_contract), message, getString(R.string.label_ok), 1);
        returnRentalViewModel.setShowDialog().setValue(false);
    }

    /**
     * Called from the bike list with the row's position. It moves the product from productList
     * back to the front of equipmentList and rebuilds its label the same way fill() does.
     */
    @Override
    public void onDelete(final int position) {
        final PartialCancellationBike bike = productList.get(position);
        productList.remove(bike);
        bikeQRCodeAdapter.notifyDataSetChanged();

        final KeyValuePair3 keyValuePair3 = new KeyValuePair3();
        keyValuePair3.setId(bike.getProductId());
        keyValuePair3.setProductId(bike.getProductId());
        keyValuePair3.setBikeTypeId(bike.getBikeTypeId());
        keyValuePair3.setQrCode(bike.getQrCode());
        if (bike.getQrCode() != null && !bike.getQrCode().equalsIgnoreCase("")) {
            keyValuePair3.setName(String.format("%s ( %s )", App.get().getDB().bikeTypeDao().get(bike.getBikeTypeId()), bike.getQrCode()));
        } else {
            keyValuePair3.setName(App.get().getDB().bikeTypeDao().get(bike.getBikeTypeId()));
        }
        // Both branches insert at index 0; List.addFirst exists only from API 35.
        if (Build.VERSION.SDK_INT >= 35) {
            equipmentList.addFirst(keyValuePair3);
        } else {
            equipmentList.add(0, keyValuePair3);
        }
                final CustomArrayAdapter3 adapter = (CustomArrayAdapter3) binding.spEquipment.getAdapter();
        adapter.notifyDataSetChanged();

        // Selecting index 0 shows the item that was just returned to the spinner.
        if (!equipmentList.isEmpty()) {
            binding.spEquipment.setSelection(0, true);
        }

        // Hides the save button and clears the contract labels if this removal emptied
        // productList.
        showSaveButton();
    }

}
