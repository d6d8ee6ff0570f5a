/*
 * Shows the first page of handing out a booked rental: the user types or scans an order number,
 * BookedRentalViewModel fetches the order, and the reply is stored locally and listed as bike
 * types with quantities before the user moves to the second page. A successful lookup arrives in
 * onSuccessOnlineOrder. That method maps the booking into a Reservation, ReservedBikes and
 * RentalProducts, replaces the local rows for that contract on a worker thread while waiting for
 * it, then fills the shared itemList and saves the contract id under "booked_order_id". On a later
 * onViewCreated, that saved id restores the same contract from the database without a lookup.
 * LiveData from the view model drive a progress dialog whose title follows a message stream.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.ReservedBikes;
import com.rr.rrsolutions.papinapp.databinding.FragmentBookedRentalsPage1Binding;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;
import com.rr.rrsolutions.papinapp.gsonmodels.OnlineBookedBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.OnlineBooking;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.rentals.booked.interfaces.IGetOnlineOrderCallBack;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for its three buttons and as the IGetOnlineOrderCallBack, so the view
 * model reports lookup results straight back to this instance.
 */
public class BookedRentalsFragmentPage1 extends Fragment implements View.OnClickListener, LifecycleObserver, IGetOnlineOrderCallBack {
    private static final String TAG = "BookedRentalsFragment1";
    private FragmentBookedRentalsPage1Binding binding;
    private FragmentManager mFragmentManager;
    /**
     * Current progress dialog, null when none is open; only the showDialog observer sets and
     * clears it.
     */
    private SweetAlertDialog dialog;
    private BookedRentalViewModel bookedRentalViewModel;
    /**
     * Registered in initObservable, so startScanning can only work after onViewCreated has run.
     */
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;


    /**
     * Last scanned contents; emptied when a scan starts and set again only when a scan returns a
     * code.
     */
    private String sQRCode = "";
    private BookedProductsAdapter bookedProductsAdapter = null;
    /**
     * Shared by addItem and the adapter; every path that refills it (restore, scan result, search
     * click) clears it first, because onSuccessOnlineOrder and addItem only append or merge.
     */
    private List<Item> itemList = new ArrayList<>();
    private BookedRentalsFragmentPage2 bookedRentalsFragmentPage2 = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment lifecycle calls onAttach before onCreate, so the registration made in
        // onAttach is removed here.
        getLifecycle().removeObserver(this);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentBookedRentalsPage1Binding.inflate(inflater, container, false);
        // Kept for the replace transaction run by the next button.
        mFragmentManager = getParentFragmentManager();

        // Event Listener
        binding.btnNext.setOnClickListener(this);
        binding.btnScanBarcode.setOnClickListener(this);
        binding.imgBtnGetOrder.setOnClickListener(this);

        ((BookedRentalActivity) requireActivity()).setFragment1(this);
        ((BookedRentalActivity) requireActivity()).setFragment3(null);
        ((BookedRentalActivity) requireActivity()).setFragment4(null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Add Text Watcher
        binding.editTextBarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a field of only spaces leaves the search button
                // unclickable, with the disabled background. Text set from code, such as a scan
                // result or a restored id, also passes through here.
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnGetOrder.setFocusable(true);
                    binding.imgBtnGetOrder.setClickable(true);
                    binding.imgBtnGetOrder.setBackgroundResource(R.drawable.search_order_enabled);
                } else {
                    binding.imgBtnGetOrder.setFocusable(false);
                    binding.imgBtnGetOrder.setClickable(false);
                    binding.imgBtnGetOrder.setBackgroundResource(R.drawable.search_order_disabled);
                }

            }
        });

        // CHECK IN REUSE CASE
        long contract_id = Storage.get("booked_order_id", 0L);
        // Zero, the default when nothing is saved, skips restoring; a saved id is used only if its
        // Reservation still exists in the database.
        if (contract_id > 0L) {
            Reservation reservation = App.get().getDB().ReservationDao().get(contract_id);
            if (reservation != null) {
                binding.editTextBarNumber.setText(String.valueOf(contract_id));
                List<ReservedBikes> reservedBikesList = App.get().getDB().ReservedBikesDao().get(contract_id);
                // Cleared before merging, so each bike type appears once with its summed quantity.
                itemList.clear();
                for (ReservedBikes reservedBikes : reservedBikesList)
                    addItem(reservedBikes);
                // Set Product adapter
                bookedProductsAdapter = new BookedProductsAdapter(requireActivity(), itemList);
                // Vertical Recycler View
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
                binding.recyclerViewProducts.setNestedScrollingEnabled(true);
                binding.recyclerViewProducts.setLayoutManager(mLayoutManager);
                binding.recyclerViewProducts.setItemAnimator(new DefaultItemAnimator());
                binding.recyclerViewProducts.setAdapter(bookedProductsAdapter);
                binding.llContractName.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                // The cost row is shown for a positive discounted price and hidden again when the
                // reservation flag is 1, so it stays visible only if both conditions allow it. For
                // example, 12.5 prints as 12.50, using the locale's decimal sign, followed by the
                // euro sign.
                if (reservation.getDiscountedPrice() > 0.0) {
                    binding.llContractCost.setVisibility(View.VISIBLE);
                    binding.txtContractValue.setText(String.format(Locale.getDefault(),"%.2f", reservation.getDiscountedPrice()) + "€");
                }
                if (reservation.getReservation() == 1)
                    binding.llContractCost.setVisibility(View.GONE);
                binding.txtNameValue.setText(reservation.getFirst() + " " + reservation.getLast());
            }
        }
        // Init view model and initializing observers
        bookedRentalViewModel = new ViewModelProvider(this).get(BookedRentalViewModel.class);

        // Must follow the view model creation above, because the observers and the scan callback
        // registered there use it.
        initObservable(); // Observable that observe the value change or operation Success/Failure

        // Start background services
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            new ServiceManagement(requireActivity()).start();
        else {
            // From Android 13 (TIRAMISU) on, the services start here only once PermissionUtils
            // reports its permissions granted; otherwise a request is made and this method starts
            // nothing.
            PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), this);
            if (permissionUtils.isPermissionsGranted())
                new ServiceManagement(requireActivity()).start();
            else
                permissionUtils.requestPermission();
        }
    }

    private void initObservable() {
        // True opens a new non-cancelable progress dialog and overwrites the field; false
        // dismisses the dialog with animation and sets the field back to null; null values are
        // ignored.
        bookedRentalViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow != null) {
                    if (isShow) {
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

        bookedRentalViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Empty messages, and messages that arrive while no dialog is open, are dropped
                // rather than kept for the next dialog.
                if (message != null && !message.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(message);
                }
            }
        });
        scanQrResultLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    // Null contents is what ScanContract delivers when the scan screen closes
                    // without a code.
                    if (result.getContents() == null) {
                        Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else {
                        sQRCode = result.getContents();
                        // Setting the text also runs the TextWatcher and enables the search
                        // button; the list is cleared before the new lookup appends to it.
                        binding.editTextBarNumber.setText(sQRCode);
                        itemList.clear();
                        getOnlineOrder();
                    }
                });
    }

    /**
     * Looks up the number in the bar number field. A number that does not parse as a long is
     * refused with an error dialog, and no lookup is made.
     */
    private void getOnlineOrder() {
        try {
            bookedRentalViewModel.getOnlineOrder(Long.parseLong(binding.editTextBarNumber.getText().toString().trim()), this);
        } catch (NumberFormatException e) {
            // The title reuses the order number label with its colon removed.
            DialogBox.showOkDialog(requireActivity(), getString(R.string.receipt_order_number).replace(":", ""), getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), 1);
        }
    }

    public void startScanning() {
        // Accepts every barcode type, with a beep and locked orientation; the result arrives in
        // the launcher callback set up in initObservable.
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
            // Cleared before scanning, so a cancelled scan leaves it empty.
            sQRCode = "";
            startScanning();
        } else if (id == R.id.img_btn_get_order) {
            // Both branches hide the name row, the cost row and the next button until a later
            // success shows them again. INVISIBLE keeps the button's space in the layout, while
            // GONE removes the rows.
            itemList.clear();
            if (!binding.editTextBarNumber.getText().toString().trim().isEmpty()) {
                UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetOrder);
                binding.llContractCost.setVisibility(View.GONE);
                binding.llContractName.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.INVISIBLE);
                getOnlineOrder();
            } else {
                binding.llContractCost.setVisibility(View.GONE);
                binding.llContractName.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.INVISIBLE);
                DialogBox.showOkDialog(requireActivity(), getString(R.string.receipt_order_number).replace(":", ""), getString(R.string.label_err_enter_order_number), getString(R.string.label_ok), 1);
            }
        } else if (id == R.id.btn_next) {
            // Page 2 replaces this page in the activity's container. No back stack entry is added,
            // and each click creates a new instance.
            bookedRentalsFragmentPage2 = new BookedRentalsFragmentPage2();
            mFragmentManager.beginTransaction()
                    .replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage2)
                    .commit();
        }
    }

    private void addItem(ReservedBikes reservedBikes) {
        // Merges by bike type id: reserved rows of type 3 with quantities 2 and 1 become one item
        // of quantity 3. Totals stay 0.0, and the name is read from bikeTypeDao only when a type
        // is first seen.
        for (Item item : itemList) {
            if (reservedBikes.getBikeTypeId() == item.getId()) {
                item.setQuantity(item.getQuantity() + reservedBikes.getQuantity());
                item.setTotal(0.0);
                return;
            }
        }
        Item item = new Item();
        item.setId(reservedBikes.getBikeTypeId());
        item.setName(App.get().getDB().bikeTypeDao().get(reservedBikes.getBikeTypeId()));
        item.setTotal(0.0);
        item.setQuantity(reservedBikes.getQuantity());
        itemList.add(item);
    }

    @Override
    public void onSuccessOnlineOrder(OnlineBooking onlineBooking) {
        if (onlineBooking != null) {
            // The start rental point is overwritten with the stored account id before mapping. The
            // reservation's source point below is therefore looked up from that id, not from the
            // start point the booking arrived with.
            onlineBooking.setStartRentalPoint(App.get().getDB().accountDao().getId());
            Reservation reservation = new Reservation();
            reservation.setOnlineOrderId(onlineBooking.getId());
            reservation.setContractId(onlineBooking.getContractId());
            reservation.setInvoiceNo(onlineBooking.getInvoiceNo());
            reservation.setFirst(onlineBooking.getFirstName());
            // A null last name becomes empty, so the name line never shows the text "null".
            reservation.setLast((onlineBooking.getLastName() != null) ? onlineBooking.getLastName() : "");
            reservation.setEmail(onlineBooking.getEmail());
            reservation.setPhone(onlineBooking.getPhone());
            reservation.setIdNumber(onlineBooking.getIdNumber());
            reservation.setSourceRentalPoint(App.get().getDB().rentalPointDao().getRentalPointId(onlineBooking.getStartRentalPoint()));
            reservation.setDestinationRentalPoint(App.get().getDB().rentalPointDao().getRentalPointId(onlineBooking.getEndRentalPoint()));
            reservation.setPickUpDate(onlineBooking.getStartDate());
            reservation.setReturnDate(onlineBooking.getEndDate());
            reservation.setPickUpTime(onlineBooking.getPickUpTime());
            reservation.setTransactionId(onlineBooking.getTransactionId());
            reservation.setDiscountedPrice(onlineBooking.getDiscountedPrice());
            reservation.setTotalPrice(onlineBooking.getTotalPrice());
            reservation.setDiscountCardId(onlineBooking.getDiscountCardId());
            reservation.setReservation(onlineBooking.getReservation());
            List<ReservedBikes> reservedBikesList = new ArrayList<>();
            List<RentalProducts> rentalProductsList = new ArrayList<>();
            // Each booked line becomes one ReservedBikes row tagged with the contract and invoice,
            // and is also merged into itemList for display.
            for (OnlineBookedBikes onlineBookedBikes : onlineBooking.getBookedBikesList()) {
                ReservedBikes reservedBikes = new ReservedBikes();
                reservedBikes.setBikeTypeId(onlineBookedBikes.getBikeTypeId());
                reservedBikes.setQuantity(onlineBookedBikes.getQuantity());
                reservedBikes.setContractId(onlineBooking.getContractId());
                reservedBikes.setInvoiceNo(onlineBooking.getInvoiceNo());
                reservedBikesList.add(reservedBikes);
                addItem(reservedBikes);
            }

            // Each checked-out bike is stored as one product with quantity 1 and height 0, tied to
            // this contract and bike type.
            if (onlineBooking.getCheckOutBikes() != null && !onlineBooking.getCheckOutBikes().isEmpty()) {
                int i = 0;
                for (ClientCheckOutBikes clientCheckOutBikes : onlineBooking.getCheckOutBikes()) {
                    RentalProducts rentalProducts = new RentalProducts();
                    rentalProducts.setContractId(onlineBooking.getContractId());
                    // Bikes without a QR code get numbered placeholders and product id 0. The
                    // counter counts only those bikes, so codes "A", null, null are stored as "A",
                    // "|1", "|2".
                    if (clientCheckOutBikes.getQrCode() != null) {
                        rentalProducts.setQrCode(clientCheckOutBikes.getQrCode());
                        rentalProducts.setProductId(clientCheckOutBikes.getProductId());
                    } else {
                        rentalProducts.setQrCode("|" + (++i));
                        rentalProducts.setProductId(0);
                    }
                    rentalProducts.setQuantity(1);
                    rentalProducts.setHeight(0);
                    rentalProducts.setBikeTypeId(clientCheckOutBikes.getBikeTypeId());
                    rentalProductsList.add(rentalProducts);
                }
            }
            // Returns only after the local replace has run, so the database already holds this
            // contract when its id is saved below.
            fetchOnlineBooking(reservation, reservedBikesList, rentalProductsList);

            // Set Product adapter
            bookedProductsAdapter = new BookedProductsAdapter(requireActivity(), itemList);
            // Vertical Recycler View
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
            binding.recyclerViewProducts.setNestedScrollingEnabled(true);
            binding.recyclerViewProducts.setLayoutManager(mLayoutManager);
            binding.recyclerViewProducts.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerViewProducts.setAdapter(bookedProductsAdapter);
            // Unlike the restore path, the cost row here depends only on the reservation flag: 0
            // shows the discounted price even when it is zero, and any other value hides it.
            if (onlineBooking.getReservation() == 0) {
                binding.llContractCost.setVisibility(View.VISIBLE);
                binding.txtContractValue.setText(String.format("%.2f", reservation.getDiscountedPrice()) + "€");
            } else
                binding.llContractCost.setVisibility(View.GONE);
            binding.llContractName.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.txtNameValue.setText(reservation.getFirst() + " " + reservation.getLast());
            // Save contract ID into Storage
            Storage.save("booked_order_id", onlineBooking.getContractId());
            // Remove stored rental credit of this contract id
            App.get().getDB().RentalCreditDao().delete(onlineBooking.getContractId());
        }
    }

    @Override
    public void onFailureOnlineOrder(String errMsg) {
        // Returns the page to the same hidden state as an empty search, then shows the error
        // message under the reservations title.
        binding.llContractCost.setVisibility(View.GONE);
        binding.llContractName.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.INVISIBLE);
        DialogBox.showOkDialog(requireActivity(), getString(R.string.activity_title_reservations), errMsg, getString(R.string.label_ok), 1);
    }

    /**
     * Deletes this contract's rows from four tables but writes back only three; its rental rows
     * stay removed, and products are inserted only when the list is not empty.
     */
    private void fetchOnlineBooking(Reservation reservation, List<ReservedBikes> reservedBikesList, List<RentalProducts> rentalProductsList) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Replace locally stored data of this contract with the online booking
                    try {
                        App.get().getDB().ReservationDao().delete(reservation.getContractId());
                        App.get().getDB().ReservedBikesDao().delete(reservation.getContractId());
                        App.get().getDB().RentalDao().delete(reservation.getContractId());
                        App.get().getDB().RentalProductsDao().delete(reservation.getContractId());
                        App.get().getDB().ReservationDao().insert(reservation);
                        App.get().getDB().ReservedBikesDao().insert(reservedBikesList);
                        if (!rentalProductsList.isEmpty())
                            App.get().getDB().RentalProductsDao().insert(rentalProductsList);
                    } catch (Exception e) {
                        // Any failure is printed and dropped. The caller still shows the booking
                        // and saves its id, and the tables keep whatever the steps before the
                        // failure left.
                        e.printStackTrace();
                    }
                }
            });
        } finally {
            if (executor != null) {
                // Shutting down and awaiting termination waits for the submitted task to finish.
                // The local replace is therefore complete before onSuccessOnlineOrder goes on to
                // fill the list and save the contract id.
                executor.shutdown();
                try {
                    executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; if the wait is interrupted, the caller
                    // continues without knowing whether the replace has finished.
                    Thread.currentThread().interrupt();
                }
            }

        }
    }



}
