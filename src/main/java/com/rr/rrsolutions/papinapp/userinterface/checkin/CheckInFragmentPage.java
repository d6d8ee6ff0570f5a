/*
 * Lets a user collect bikes by QR code, either typed into the text field or read with the barcode
 * scanner, and then check them all in at once for a chosen rental point account. A code goes
 * through fetchProduct, which rejects duplicates. CheckInViewModel then asks whether the code is
 * assigned and, if so, loads the bike. The results come back through the callback methods here,
 * which add the bike to productList and show its details. The check-in button joins the collected
 * codes with commas and sends them with the AVAILABLE status; on success the app returns to
 * HomeActivity. sQRCode carries the current code across these asynchronous steps.
 */
package com.rr.rrsolutions.papinapp.userinterface.checkin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.rr.rrsolutions.papinapp.database.model.Account;
import com.rr.rrsolutions.papinapp.database.model.RentalPoint;
import com.rr.rrsolutions.papinapp.databinding.FragmentCheckInPageBinding;
import com.rr.rrsolutions.papinapp.enumeration.ProductStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IQRCodeAssigned;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IChangeStatusCallBack;
import com.rr.rrsolutions.papinapp.userinterface.interfaces.IGetBikeFromQRCodeCallBack;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CheckInFragmentPage extends Fragment implements
        IGetBikeFromQRCodeCallBack,
        IQRCodeAssigned,
        IChangeStatusCallBack,
        View.OnClickListener,
        LifecycleObserver {

    private static final String TAG = "CheckInFragmentPage";

    /**
     * Template for one detail line, filled in by display: [1] becomes the label and [2] the value,
     * which is rendered bold. For example, "Brand" and a brand name give "Brand <b> name </b>".
     */
    private String Row = "[1] <b> [2] </b>";

    private CheckInViewModel checkInViewModel;
    private FragmentCheckInPageBinding binding;
    private FragmentManager mFragmentManager;
    private List<BikeProduct> productList;
    private BikeAdapter bikeQRCodeAdapter;
    /**
     * Code currently being looked up. fetchProduct or the scanner sets it, onSuccessQRCode reuses
     * it for the bike request, and onSuccessFromQRCode stamps it on the product and then resets it
     * to empty.
     */
    private String sQRCode = "";
    /**
     * isSearched is true while the filter text has at least three trimmed characters;
     * fillRentalPoint reads it to decide whether to open the spinner.
     */
    private boolean isQRCodeAssigned = false, isSearched = false;
    /**
     * rentalPointList is the full sorted list loaded from the database; filteredRentalPointList is
     * the subset shown in the spinner, refilled by filter.
     */
    private List<RentalPoint> rentalPointList, filteredRentalPointList;
    /**
     * Client id of the stored account, or 0 when no account exists; it picks which rental points
     * are loaded and which fixed spinner entries come first.
     */
    private int clientId = 0;
    /**
     * Last spinner entry the user selected. fillRentalPoint matches it by name to restore the
     * selection after the adapter is replaced.
     */
    private KeyValuePair keyValuePair = null;

    /**
     * Progress dialog driven by the view model's showDialog value; null whenever no dialog is
     * showing, which the message observer relies on.
     */
    private SweetAlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so the observer added there is removed again here.
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lists are created here rather than at declaration, so each new view starts with an
        // empty bike list and fresh rental point lists.
        binding = FragmentCheckInPageBinding.inflate(inflater, container, false);
        this.mFragmentManager = getParentFragmentManager();
        productList = new ArrayList<>();
        rentalPointList = new ArrayList<>();
        filteredRentalPointList = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnCheckIn.setOnClickListener(this);
        binding.btnScanCheckIn.setOnClickListener(this);
        binding.imgBtnGetBike.setOnClickListener(this);
        binding.editTextQrNumber.setOnEditorActionListener(edtQRCode_onEditorKeyPress);

       // Everything that depends on the logged-in account is skipped when no account is stored,
       // including showing the rental point row and registering the scanner launcher.
       Account account = App.get().getDB().accountDao().get();

       if(account != null){
           clientId = App.get().getDB().accountDao().get().getClientId();

           // Client 71 or account 175 gets every rental point, client 68 gets the list without
           // hotels, and any other client keeps the empty list from onCreateView.
           if (clientId == 71 || account.getId() == 175) {
               rentalPointList = App.get().getDB().rentalPointDao().get();
           } else if(clientId == 68){
               rentalPointList = App.get().getDB().rentalPointDao().getRentalPointsWithOutHotels();
           }

           // The sort is case-insensitive by business name, so the spinner order does not depend
           // on capitalisation.
           rentalPointList.sort(new Comparator<RentalPoint>() {
               @Override
               public int compare(RentalPoint lhs, RentalPoint rhs) {
                   return lhs.getBusinessName().toLowerCase().compareTo(rhs.getBusinessName().toLowerCase());
               }
           });

           filteredRentalPointList.addAll(rentalPointList);

           binding.llRentalPoint.setVisibility(View.VISIBLE);
           // Passing 0 means no search is active, so fillRentalPoint only tries to restore a
           // previous selection.
           fillRentalPoint(0);

           // The launcher must be registered while the fragment is being set up; the scanned text
           // is trimmed and put into the field before the same lookup used for typed codes runs.
           scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
               if (result.getContents() == null) {
                   Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
               } else {
                   sQRCode = result.getContents().trim();
                   binding.editTextQrNumber.setText(sQRCode);
                   fetchProduct();
               }
           });
       }

        binding.editTextQrNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is enabled only while the field holds non-whitespace text, and
                // its background changes to match.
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
        });

        bikeQRCodeAdapter = new BikeAdapter(requireActivity(), productList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewBarcodeScans.setNestedScrollingEnabled(true);
        binding.recyclerViewBarcodeScans.setLayoutManager(mLayoutManager);
        binding.recyclerViewBarcodeScans.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewBarcodeScans.setAdapter(bikeQRCodeAdapter);
        // The adapter gets a reference to this fragment, so items in the list can call back into
        // it.
        bikeQRCodeAdapter.setFragment(this);

        checkInViewModel = new ViewModelProvider(this).get(CheckInViewModel.class);
        initObservable();
    }

    private void initObservable() {
        // A true value builds a new non-cancelable progress dialog. A false value dismisses the
        // dialog and clears the field, so later message updates find no dialog and are ignored.
        checkInViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                if (s != null) {
                    if (s) {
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

        // The title is only set on non-empty messages, and only when a dialog exists. The initial
        // "" is ignored.
        checkInViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null && !s.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(s);
                }
            }
        });

        // Remembers the chosen item so that fillRentalPoint can select it again after filtering
        // rebuilds the adapter.
        binding.spRentalPoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                keyValuePair = (KeyValuePair) binding.spRentalPoint.getAdapter().getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Nothing to do
            }
        });
    }

    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    /**
     * Accepts all barcode formats with a locked orientation and a beep; the result arrives in the
     * callback registered in onViewCreated.
     */
    public void startScanning() {
        ScanOptions scanOptions = new ScanOptions();
        scanOptions.setPrompt(getString(R.string.label_please_scan_the_barcode));
        scanOptions.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        scanOptions.setBeepEnabled(true);
        scanOptions.setOrientationLocked(true);
        scanQrResultLauncher.launch(scanOptions);
    }

    @Override
    public void onSuccessFromQRCode(BikeProduct product) {
        // Status values are compared with ProductStatus ordinals, so the numbers from the lookup
        // must follow the enum's declaration order. Rented and unavailable bikes are reported with
        // the bike type name in place of [1] and are not added.
        if (product.getStatus() == ProductStatus.RENTED.ordinal()) {
            String message = getString(R.string.label_bike_already_rented)
                    .replace("[1]", App.get().getDB()
                            .bikeTypeDao()
                            .get(product.getBikeTypeId()));
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_check_in), message, getString(R.string.label_ok), Toast.LENGTH_LONG);
        } else if (product.getStatus() == ProductStatus.NOT_AVAILABLE.ordinal()) {
            String message = getString(R.string.label_bike_damaged).replace("[1]", App.get().getDB().bikeTypeDao().get(product.getBikeTypeId()));
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_check_in), message, getString(R.string.label_ok), Toast.LENGTH_LONG);
        } else {
            // Every earlier entry is reset to location 0 before the new one gets 1, so only the
            // newest bike carries location 1.
            for (BikeProduct product_ : productList) {
                product_.setLocation(0);
            }

            product.setQrCode(sQRCode);
            product.setLocation(1);
            productList.add(product);
            bikeQRCodeAdapter.notifyDataSetChanged();
            sQRCode = "";
            binding.editTextQrNumber.setText("");

            display(product);
            showSaveButton();
            // Scrolls to the bike just appended, which is always the last item.
            binding.recyclerViewBarcodeScans.scrollToPosition(productList.size() - 1);
        }
        // The keyboard is hidden whatever the outcome of the lookup.
        UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetBike);
    }

    @Override
    public void onFailureFromQRCode(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), message, getString(R.string.label_ok), Toast.LENGTH_LONG);
        UIUtil.hideKeyboard(requireActivity(), binding.imgBtnGetBike);
    }

    @Override
    public void onClick(View v) {
        String qrCodes = "";
        // Starting a scan clears the previous code; the scan result sets sQRCode again.
        if (v.getId() == R.id.btn_scan_check_in) {
            sQRCode = "";
            startScanning();
        } else if (v.getId() == R.id.img_btn_get_bike) {
            fetchProduct();
        } else if (v.getId() == R.id.btn_check_in) {
            // Builds a string with a leading comma, for example ",A1,B2". The substring(1) calls
            // below strip that comma to send "A1,B2".
            for (BikeProduct product : productList) {
                qrCodes += "," + product.getQrCode();
            }

            // When the rental point row is visible, the account id comes from the selected spinner
            // entry. Otherwise the stored account's id is used.
            if (binding.llRentalPoint.getVisibility() == View.VISIBLE) {
                if (binding.spRentalPoint.getSelectedItemPosition() > -1) {
                    int accountId = ((KeyValuePair) binding.spRentalPoint.getSelectedItem()).getId();
                    checkInViewModel.changeStatus(accountId, qrCodes.substring(1), ProductStatus.AVAILABLE.ordinal(), this);
                } else {
                    dialog.dismissWithAnimation();
                    DialogBox.showOkDialog(requireActivity(), getString(R.string.label_check_in), getString(R.string.label_err_select_rental_point), getString(R.string.label_ok), Toast.LENGTH_LONG);
                }
            } else {
                int accountId = App.get().getDB().accountDao().getId();
                checkInViewModel.changeStatus(accountId, qrCodes.substring(1), ProductStatus.AVAILABLE.ordinal(), this);
            }
        }
    }

    @Override
    public void onSuccessQRCode(boolean result) {
        // A false result means the code is not assigned; the message shows the code in place of
        // [1]. A true result continues the chain by requesting the bike for the same sQRCode.
        if (!result) {
            isQRCodeAssigned = false;
            String message = getString(R.string.label_err_not_assigned_qrcode).replace("[1]", sQRCode);
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), message, getString(R.string.label_ok), Toast.LENGTH_LONG);
        } else {
            isQRCodeAssigned = true;
            checkInViewModel.getBikeFromQRCode(sQRCode, this);
        }
    }

    @Override
    public void onFailureQRCode(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), message, getString(R.string.label_ok), Toast.LENGTH_LONG);
    }

    /**
     * Fills the five detail rows from the Row template. An id of 0 or below shows the
     * not-available label; otherwise the name is looked up in the matching DAO.
     */
    public void display(BikeProduct bikeProduct) {
        //bikeBrand
        if (bikeProduct.getBikeBrandId() > 0) {
            binding.txtScannedBikeBrand.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_brand)).replace("[2]", App.get().getDB().bikeBrandDao().get(bikeProduct.getBikeBrandId())), 0));
        } else {
            binding.txtScannedBikeBrand.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_brand)).replace("[2]", getString(R.string.label_not_available)), 0));
        }
        //bikeModel
        if (bikeProduct.getBikeModelId() > 0) {
            binding.txtScannedBikeModel.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_model)).replace("[2]", App.get().getDB().bikeModelDao().get(bikeProduct.getBikeModelId())), 0));
        } else {
            binding.txtScannedBikeModel.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_model)).replace("[2]", getString(R.string.label_not_available)), 0));
        }
        //bikeColor
        if (bikeProduct.getBikeColorId() > 0) {
            binding.txtScannedBikeColor.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_color)).replace("[2]", App.get().getDB().bikeColorDao().get(bikeProduct.getBikeColorId())), 0));
        } else {
            binding.txtScannedBikeColor.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_color)).replace("[2]", getString(R.string.label_not_available)), 0));
        }
        //BikeSize
        if (bikeProduct.getBikeSizeId() > 0) {
            binding.txtScannedBikeSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_size)).replace("[2]", App.get().getDB().bikeSizeDao().get(bikeProduct.getBikeSizeId())), 0));
        } else {
            binding.txtScannedBikeSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_size)).replace("[2]", getString(R.string.label_not_available)), 0));
        }
        //bikeTyreSize
        if (bikeProduct.getBikeTyreSizeId() > 0) {
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_tyre)).replace("[2]", App.get().getDB().bikeTyreSizeDao().get(bikeProduct.getBikeTyreSizeId())), 0));
        } else {
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_tyre)).replace("[2]", getString(R.string.label_not_available)), 0));
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space, so the screen does not shift
     * when the first bike is added.
     */
    public void showSaveButton() {
        if (!productList.isEmpty()) {
            binding.btnCheckIn.setVisibility(View.VISIBLE);
        } else {
            binding.btnCheckIn.setVisibility(View.INVISIBLE);
        }
    }

    public void clear() {
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
    }

    /**
     * The GO and DONE keyboard actions and a hardware Enter key-down all run the same lookup as
     * the search button.
     */
    private TextView.OnEditorActionListener edtQRCode_onEditorKeyPress = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            fetchProduct();
            return true;
        }
        // Return true if you have consumed the action, else false.
        return false;
    };

    /**
     * The comparison ignores case, so "ab12" and "AB12" count as the same bike.
     */
    public boolean isProductAdded(String qrCode) {
        for (BikeProduct product : productList) {
            if (qrCode.equalsIgnoreCase(product.getQrCode())) {
                return true;
            }
        }
        return false;
    }

    private void fetchProduct() {
        // The code is read from the field each time, so typed and scanned codes take the same
        // path. An empty field does nothing.
        sQRCode = binding.editTextQrNumber.getText().toString();
        if (!sQRCode.isEmpty()) {
            if (!isProductAdded(sQRCode)) {
                checkInViewModel.isQRCodeAssigned(sQRCode, this);
            } else {
                String message = getString(R.string.label_err_duplicate_product).replace("[1]", sQRCode);
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_check_in), message, getString(R.string.label_ok), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * The list starts with fixed entries: two for client 71, or the stored account's id and
     * username for other clients. The filtered rental points follow, keyed by their account id.
     */
    public void fillRentalPoint(int sugesstionSize) {
        List<KeyValuePair> list = new ArrayList<>();

        if (clientId == 71) {
            list.add(new KeyValuePair(317, "Sample Wartung"));
            list.add(new KeyValuePair(175, "Sample Hotels"));
        } else {
            Account account = App.get().getDB().accountDao().get();
            list.add(new KeyValuePair(account.getId(), account.getUsername()));
        }

        for (RentalPoint rentalPoint : filteredRentalPointList) {
            list.add(new KeyValuePair(rentalPoint.getAccountId(), rentalPoint.getBusinessName()));
        }

        CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);
        binding.spRentalPoint.setAdapter(adapter);

        int index = 0;
        // isSearched is true only when filter passed a length of at least 3, so every active
        // search opens the dropdown. Without a search, the previous choice is looked up by name
        // and reselected.
        if (isSearched && sugesstionSize > 2) {
            binding.spRentalPoint.performClick();
        } else {
            if (keyValuePair != null) {
                // The loop variable hides the field of the same name; this.keyValuePair is the
                // remembered selection.
                for (KeyValuePair keyValuePair : list) {
                    if (keyValuePair.getName().equalsIgnoreCase(this.keyValuePair.getName())) {
                        binding.spRentalPoint.setSelection(index);
                        break;
                    }
                    index++;
                }
            }
        }
    }

    @Override
    public void onSuccess(boolean r) {
        // On success the check-in screen is closed and HomeActivity is started, so the collected
        // list is not kept.
        if (r) {
            Toast.makeText(requireActivity(), getString(R.string.dialog_label_check_in_successfully), Toast.LENGTH_LONG).show();
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
        } else {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), "Check in error", getString(R.string.label_ok), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onFailure(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), message, getString(R.string.label_ok), Toast.LENGTH_LONG);
    }

    /**
     * Fewer than three trimmed characters restore the full list; otherwise names are matched by
     * case-insensitive substring. For example, "hot" keeps every business name containing "Hot"
     * and passes 3, which opens the spinner.
     */
    public void filter(String strText) {
        filteredRentalPointList.clear();
        if (strText.trim().length() < 3) {
            isSearched = false;
            filteredRentalPointList.addAll(rentalPointList);
        } else {
            isSearched = true;
            for (RentalPoint rentalPoint : rentalPointList) {
                if (rentalPoint.getBusinessName().toLowerCase().contains(strText.toLowerCase())) {
                    filteredRentalPointList.add(rentalPoint);
                }
            }
        }
        fillRentalPoint(strText.trim().length() >= 3 ? strText.trim().length() : 0);
    }
}
