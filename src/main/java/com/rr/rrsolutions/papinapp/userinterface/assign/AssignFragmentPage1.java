/*
 * First page of the assign flow: the user looks up a bike by serial number, frame ID, key number
 * or bike type, sees its attributes, then enters or scans a QR code before moving on to
 * AssignFragmentPage2. Each lookup is started on AssignViewModel with this fragment passed as the
 * listener, and the result comes back through the matching onSuccess/onFailure method. Success
 * handlers fill the other search fields and call updateAsset, which renders the attribute rows
 * from the local database and persists everything through Storage under "assign_*" keys.
 * onViewCreated reads those keys back, so a half-finished assignment reappears when the page is
 * rebuilt. The view model's LiveData drives the progress dialog.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.BikeType;
import com.rr.rrsolutions.papinapp.databinding.FragmentAssignPage1Binding;
import com.rr.rrsolutions.papinapp.enumeration.ProductType;
import com.rr.rrsolutions.papinapp.gsonmodels.Asset;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByBikeType;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByFrameId;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeByKeyNumber;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IGetBikeBySerial;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IQRCodeAssigned;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.UIUtil;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.util.ArrayList;
import java.util.List;

public class AssignFragmentPage1 extends Fragment implements View.OnClickListener, IGetBikeByFrameId, IGetBikeByKeyNumber,
        IGetBikeByBikeType, IQRCodeAssigned, IGetBikeBySerial, LifecycleObserver {

    private static AssignFragmentPage1 mAssignFragmentPage1Instance;
    /**
     * Every BIKE product type from the local database, loaded in onViewCreated; only entries with
     * status 1 reach the spinner.
     */
    private List<BikeType> bikeTypes = new ArrayList<>();

    private static final String TAG = "AssignFragmentPage1";
    /**
     * Set in onAttach by casting the host context, so this fragment must be attached to an
     * AssignActivity or the cast throws; used as the context for the menu toast.
     */
    @SuppressLint("StaticFieldLeak")
    private AssignActivity assignActivity;
    /**
     * The progress dialog currently on screen, or null when none is shown; created and cleared by
     * the showDialog observer in initObservable.
     */
    private SweetAlertDialog dialog;
    private FragmentAssignPage1Binding binding;
    private AssignViewModel assignViewModel;

    private FragmentManager mFragmentManager;
    private WebManager webManager = null;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    /**
     * The asset found by the last successful lookup or rebuilt from Storage; null until then.
     * hasBikeType gates navigation on it, and saveState reads it, so it must be non-null whenever
     * saveState runs.
     */
    private Asset asset = null;
    /**
     * Template for one attribute row: "[1]" becomes the label and "[2]" the value, with the value
     * in bold; for example label "Type" and value "City" give "Type <b> City </b>".
     */
    private String Row = "[1] <b> [2] </b>";
    /**
     * QR code taken from the scanner or the QR field; reused for the "already assigned" message
     * and written back to the field in onSuccessQRCode.
     */
    private String sQRCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragments are attached before they are created, so removing this fragment as a lifecycle
        // observer here undoes the registration made in onAttach.
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
        assignActivity = (AssignActivity) context;
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the parent fragment manager for the later replacement with page 2 and routes all
        // six buttons to onClick.
        binding = FragmentAssignPage1Binding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        webManager = new WebManager(requireActivity());
        binding.btnScanAssign.setOnClickListener(this);
        binding.imgBtnSerial.setOnClickListener(this);
        binding.imgBtnFrameId.setOnClickListener(this);
        binding.imgBtnKeyId.setOnClickListener(this);
        binding.imgBtnBikeType.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        return binding.getRoot();
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Next is visible only while the QR field holds non-whitespace text; for example "  "
        // keeps it hidden, and a scan result that fills the field shows it.
        binding.editTextQrNumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    binding.btnNext.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNext.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The frame ID search button is clickable, focusable and drawn as enabled only while the
        // field has non-blank text; the key and serial watchers below follow the same rule for
        // their own buttons.
        binding.editTextFrameId.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnFrameId.setFocusable(true);
                    binding.imgBtnFrameId.setClickable(true);
                    binding.imgBtnFrameId.setBackgroundResource(R.drawable.search_bike_enabled_2);
                } else {
                    binding.imgBtnFrameId.setFocusable(false);
                    binding.imgBtnFrameId.setClickable(false);
                    binding.imgBtnFrameId.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }
        });
        binding.editTextKeyId.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnKeyId.setFocusable(true);
                    binding.imgBtnKeyId.setClickable(true);
                    binding.imgBtnKeyId.setBackgroundResource(R.drawable.search_bike_enabled_2);
                } else {
                    binding.imgBtnKeyId.setFocusable(false);
                    binding.imgBtnKeyId.setClickable(false);
                    binding.imgBtnKeyId.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }
        });
        binding.editTextSerialNumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnSerial.setFocusable(true);
                    binding.imgBtnSerial.setClickable(true);
                    binding.imgBtnSerial.setBackgroundResource(R.drawable.search_bike_enabled_2);
                } else {
                    binding.imgBtnSerial.setFocusable(false);
                    binding.imgBtnSerial.setClickable(false);
                    binding.imgBtnSerial.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }
        });
        // Position 0 is the placeholder entry, so the bike type search button is enabled only once
        // a real type is chosen.
        binding.spBikeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0) {
                    binding.imgBtnBikeType.setFocusable(true);
                    binding.imgBtnBikeType.setClickable(true);
                    binding.imgBtnBikeType.setBackgroundResource(R.drawable.search_bike_enabled_2);
                } else {
                    binding.imgBtnBikeType.setFocusable(false);
                    binding.imgBtnBikeType.setClickable(false);
                    binding.imgBtnBikeType.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The spinner list starts with a placeholder of id 0, followed by active types only.
        // Spinner positions therefore do not match bikeTypes indices when some types are inactive,
        // so selection by id goes through selectBikeType.
        bikeTypes = App.get().getDB().bikeTypeDao().getProducts(ProductType.BIKE.ordinal());
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(0, "--- " + getString(R.string.label_btn_bike_type) + " ---"));
        for (BikeType type : bikeTypes) {
            if (type.getStatus() == 1)
                list.add(new KeyValuePair(type.getId(), type.getName()));
        }
        CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);
        binding.spBikeType.setAdapter(adapter);
        // A stored asset id above 0 means an earlier lookup was saved. Setting the fields fires
        // the watchers above, which re-enable the search buttons. The spinner is restored by saved
        // position rather than by type id, so a change in the list of active types can shift it.
        if (Storage.get("assign_id", 0) > 0) {
            asset = new Asset();
            binding.editTextSerialNumber.setText(Storage.get("assign_serial_no", ""));
            binding.editTextKeyId.setText(Storage.get("assign_key_no", ""));
            binding.editTextFrameId.setText(Storage.get("assign_frame_id", ""));
            binding.editTextQrNumber.setText(Storage.get("assign_qrcode", ""));
            binding.spBikeType.setSelection(Storage.get("assign_bike_type", 0), true);
            // The label texts were saved as plain strings in saveState, so the restored rows lose
            // the bold styling from Row.
            binding.txtScannedBikeType.setText(Storage.get("assign_bike_type_name", ""));
            binding.txtScannedBikeBrand.setText(Storage.get("assign_bike_brand_name", ""));
            binding.txtScannedBikeModel.setText(Storage.get("assign_bike_model_name", ""));
            binding.txtScannedBikeColor.setText(Storage.get("assign_bike_color_name", ""));
            binding.txtScannedBikeSize.setText(Storage.get("assign_bike_size_name", ""));
            binding.txtScannedBikeTyreSize.setText(Storage.get("assign_bike_tyre_name", ""));
            asset.setId(Storage.get("assign_id", 0));
            asset.setBikeTypeId(Storage.get("assign_bike_type_id", 0));
            asset.setBikeBrandId(Storage.get("assign_bike_brand_id", 0));
            asset.setBikeModelId(Storage.get("assign_bike_model_id", 0));
            asset.setBikeColorId(Storage.get("assign_bike_color_id", 0));
            asset.setBikeSizeId(Storage.get("assign_bike_size_id", 0));
            asset.setBikeTyreSizeId(Storage.get("assign_bike_tyre_id", 0));
            asset.setFrameId(Storage.get("assign_frame_id", ""));
            asset.setSerialNumber(Storage.get("assign_serial_no", ""));
            asset.setKeyNumber(Storage.get("assign_key_no", ""));
            asset.setQrCode(Storage.get("assign_qrcode", ""));
        }
        // The view model is scoped to this fragment and must exist before initObservable attaches
        // its observers.
        assignViewModel = new ViewModelProvider(this).get(AssignViewModel.class);
        initObservable();
    }

    private void initObservable() {
        // Observers are bound to the view lifecycle, so they stop with the view. True opens a new
        // non-cancelable progress dialog, false dismisses the current one, and null is ignored.
        assignViewModel.setShowDialog().observe(getViewLifecycleOwner(), showDialog -> {
            if (showDialog != null) {
                if (showDialog) {
                    dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                    dialog.setCancelable(false);
                    dialog.show();
                } else if (dialog != null) {
                    dialog.dismissWithAnimation();
                    dialog = null;
                }
            }
        });
        // Sets the title of the open progress dialog, so a show=true value must arrive before any
        // message; without a dialog the message is ignored.
        assignViewModel.setDialogMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null && !message.equalsIgnoreCase("") && dialog != null) {
                dialog.setTitle(message);
            }
        });
        // Register the launcher and result handler
        scanQrResultLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    if (result.getContents() == null) {
                        Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
                    } else {
                        sQRCode = result.getContents().trim();
                        binding.editTextQrNumber.setText(sQRCode);
                    }
                });
        createMenu();
    }

    /**
     * The provider is tied to the view lifecycle and active only while RESUMED, so it is removed
     * when the view is destroyed and does not pile up across view recreations.
     */
    private void createMenu() {
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.history, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle the menu selection
                if (menuItem.getItemId() == R.id.about) {
                    Toast.makeText(assignActivity, "about", Toast.LENGTH_SHORT).show();
                    return true;
                }
                // Returning false for other items lets the activity or other providers handle
                // them.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Restricts the scanner to QR codes with beep and locked orientation; the result arrives in
     * the launcher callback registered in initObservable.
     */
    public void startScanning() {
        // Launching the scanner using the launcher
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Each search trims its input and passes this
        // fragment as the listener, and Next checks the QR code. Empty input shows a dialog
        // instead of calling the view model.
        int id = view.getId();
        if (id == R.id.btn_scan_assign) {
            // Cleared before scanning so a cancelled scan leaves no stale code behind.
            sQRCode = "";
            startScanning();
        } else if (id == R.id.img_btn_serial) {
            String serialNumber = binding.editTextSerialNumber.getText().toString().trim();
            if (!serialNumber.isEmpty()) {
                assignViewModel.getBikeBySerialNumber(serialNumber, this);
            } else {
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_serial_number), getString(R.string.label_err_enter_serial), getString(R.string.label_ok), 1);
            }
        } else if (id == R.id.img_btn_frame_id) {
            String frameId = binding.editTextFrameId.getText().toString().trim();
            if (!frameId.isEmpty()) {
                assignViewModel.getBikeByFrameId(frameId, this);
            } else {
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_frame_id), getString(R.string.label_err_enter_frame_id), getString(R.string.label_ok), 1);
            }
        } else if (id == R.id.img_btn_bike_type) {
            // Spinner items are KeyValuePair entries; the placeholder's id 0 falls into the error
            // dialog branch.
            int bikeTypeId = ((KeyValuePair) binding.spBikeType.getSelectedItem()).getId();
            if (bikeTypeId > 0) {
                assignViewModel.getBikeByBikeType(bikeTypeId, this);
            } else {
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_btn_bike_type), getString(R.string.label_err_enter_bike_type), getString(R.string.label_ok), 1);
            }
        } else if (id == R.id.img_btn_key_id) {
            String keyNumber = binding.editTextKeyId.getText().toString().trim();
            if (!keyNumber.isEmpty()) {
                assignViewModel.getBikeByKeyNumber(keyNumber, this);
            } else {
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_key_id), getString(R.string.label_err_enter_key_number), getString(R.string.label_ok), 1);
            }
        } else if (id == R.id.btn_next) {
            // Takes whatever is in the field, typed or scanned; the view model answers through
            // onSuccessQRCode or onFailureQRCode.
            sQRCode = binding.editTextQrNumber.getText().toString().trim();
            if (!sQRCode.isEmpty()) {
                assignViewModel.isQRCodeAssigned(sQRCode, this);
            } else {
                DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_enter_qrcode), getString(R.string.label_ok), 1);
            }
        }
    }

    /**
     * Returns true when a lookup or a restore has set asset; otherwise it shows the "no products"
     * dialog and returns false, which blocks navigation in onSuccessQRCode.
     */
    private boolean hasBikeType() {
        if (asset == null) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_bike), getString(R.string.label_err_no_assign_products), getString(R.string.label_ok), 1);
            return false;
        }
        return true;
    }

    @SuppressLint("SetTextI18n")
    public void updateAsset(Asset asset) {
        if (asset.getBikeTypeId() > 0) {
            binding.txtScannedBikeType.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_type)).replace("[2]", App.get().getDB().bikeTypeDao().get(asset.getBikeTypeId())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtScannedBikeType.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_type)).replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));
        }
        if (asset.getBikeBrandId() > 0) {
            binding.txtScannedBikeBrand.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_brand)).replace("[2]", App.get().getDB().bikeBrandDao().get(asset.getBikeBrandId())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtScannedBikeBrand.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_brand)).replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));
        }
        if (asset.getBikeModelId() > 0) {
            binding.txtScannedBikeModel.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_model)).replace("[2]", App.get().getDB().bikeModelDao().get(asset.getBikeModelId())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtScannedBikeModel.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_model)).replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));
        }
        if (asset.getBikeColorId() > 0) {
            binding.txtScannedBikeColor.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_color)).replace("[2]", App.get().getDB().bikeColorDao().get(asset.getBikeColorId())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtScannedBikeColor.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_color)).replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));
        }
        if (asset.getBikeSizeId() > 0) {
            binding.txtScannedBikeSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_size)).replace("[2]", App.get().getDB().bikeSizeDao().get(asset.getBikeSizeId())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtScannedBikeSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_size)).replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));
        }
        if (asset.getBikeTyreSizeId() > 0) {
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_tyre)).replace("[2]", App.get().getDB().bikeTyreSizeDao().get(asset.getBikeTyreSizeId())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(Row.replace("[1]", getString(R.string.label_tyre)).replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));
        }
        saveState();
    }

    /**
     * Writes the four text fields, the spinner position, the asset's seven ids and the six
     * rendered attribute texts to Storage; onViewCreated reads the same keys back. The asset field
     * must be non-null here.
     */
    public void saveState() {
        Storage.save("assign_serial_no", binding.editTextSerialNumber.getText().toString().trim());
        Storage.save("assign_frame_id", binding.editTextFrameId.getText().toString().trim());
        Storage.save("assign_key_no", binding.editTextKeyId.getText().toString().trim());
        Storage.save("assign_qrcode", binding.editTextQrNumber.getText().toString().trim());
        Storage.save("assign_bike_type", binding.spBikeType.getSelectedItemPosition());
        Storage.save("assign_id", asset.getId());
        Storage.save("assign_bike_type_id", asset.getBikeTypeId());
        Storage.save("assign_bike_model_id", asset.getBikeModelId());
        Storage.save("assign_bike_size_id", asset.getBikeSizeId());
        Storage.save("assign_bike_color_id", asset.getBikeColorId());
        Storage.save("assign_bike_tyre_id", asset.getBikeTyreSizeId());
        Storage.save("assign_bike_brand_id", asset.getBikeBrandId());
        Storage.save("assign_bike_type_name", binding.txtScannedBikeType.getText().toString());
        Storage.save("assign_bike_brand_name", binding.txtScannedBikeBrand.getText().toString());
        Storage.save("assign_bike_model_name", binding.txtScannedBikeModel.getText().toString());
        Storage.save("assign_bike_color_name", binding.txtScannedBikeColor.getText().toString());
        Storage.save("assign_bike_size_name", binding.txtScannedBikeSize.getText().toString());
        Storage.save("assign_bike_tyre_name", binding.txtScannedBikeTyreSize.getText().toString());
    }

    /**
     * Scans every spinner item and selects the one whose id matches; an id of 0 selects the
     * placeholder, and an unknown or inactive type leaves the selection unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void selectBikeType(int bikeType) {
        for (int i = 0; i < binding.spBikeType.getAdapter().getCount(); i++) {
            KeyValuePair item = (KeyValuePair) binding.spBikeType.getItemAtPosition(i);
            if (item.getId() == bikeType) {
                binding.spBikeType.setSelection(i, true);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccessBySerial(Asset newAsset) {
        if (newAsset != null) {
            asset = newAsset;
            binding.editTextFrameId.setText(asset.getFrameId());
            binding.editTextKeyId.setText(asset.getKeyNumber());
            binding.editTextQrNumber.setText(asset.getQrCode());
            selectBikeType(asset.getBikeTypeId());
            updateAsset(asset);
        }
        // Runs whether or not an asset came back.
        UIUtil.hideKeyboard(requireActivity(), binding.editTextSerialNumber);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFailureBySerial(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_serial_number), message, getString(R.string.label_ok), 1);
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
        binding.editTextFrameId.setText("");
        binding.editTextKeyId.setText("");
        if (asset != null) {
            selectBikeType(asset.getBikeTypeId());
        }
        UIUtil.hideKeyboard(requireActivity(), binding.editTextSerialNumber);
        Constants.clearAssignState();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccessByFrameId(Asset newAsset) {
        if (newAsset != null) {
            asset = newAsset;
            binding.editTextSerialNumber.setText(asset.getSerialNumber());
            binding.editTextKeyId.setText(asset.getKeyNumber());
            binding.editTextQrNumber.setText(asset.getQrCode());
            selectBikeType(asset.getBikeTypeId());
            updateAsset(asset);
        }
        UIUtil.hideKeyboard(requireActivity(), binding.editTextFrameId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFailureByFrameId(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_frame_id), message, getString(R.string.label_ok), 1);
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
        binding.editTextSerialNumber.setText("");
        binding.editTextKeyId.setText("");
        binding.spBikeType.setSelection(0, true);
        UIUtil.hideKeyboard(requireActivity(), binding.editTextFrameId);
        Constants.clearAssignState();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccessByKeyNumber(Asset newAsset) {
        if (newAsset != null) {
            asset = newAsset;
            binding.editTextSerialNumber.setText(asset.getSerialNumber());
            binding.editTextFrameId.setText(asset.getFrameId());
            binding.editTextQrNumber.setText(asset.getQrCode());
            selectBikeType(asset.getBikeTypeId());
            updateAsset(asset);
        }
        UIUtil.hideKeyboard(requireActivity(), binding.editTextKeyId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFailureByKeyNumber(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_key_id), message, getString(R.string.label_ok), 1);
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
        binding.editTextSerialNumber.setText("");
        binding.editTextFrameId.setText("");
        binding.spBikeType.setSelection(0, true);
        UIUtil.hideKeyboard(requireActivity(), binding.editTextKeyId);
        Constants.clearAssignState();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccessByBikeType(Asset newAsset) {
        if (newAsset != null) {
            asset = newAsset;
            binding.editTextSerialNumber.setText(asset.getSerialNumber());
            binding.editTextQrNumber.setText(asset.getQrCode());
            binding.editTextFrameId.setText(asset.getFrameId());
            binding.editTextKeyId.setText(asset.getKeyNumber());
            updateAsset(asset);
        }
        dialog.dismissWithAnimation();
        UIUtil.hideKeyboard(requireActivity(), binding.spBikeType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFailureByBikeType(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_btn_bike_type), message, getString(R.string.label_ok), 1);
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
        binding.editTextSerialNumber.setText("");
        binding.editTextFrameId.setText("");
        binding.editTextKeyId.setText("");
        UIUtil.hideKeyboard(requireActivity(), binding.spBikeType);
        Constants.clearAssignState();
    }

    @Override
    public void onSuccessQRCode(boolean status) {
        if (status) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), getString(R.string.label_err_already_assigned_qrcode).replace("[1]", sQRCode), getString(R.string.label_ok), 1);
        } else {
            binding.editTextQrNumber.setText(sQRCode);
            if (hasBikeType()) {
                AssignFragmentPage2 fragmentPage2 = new AssignFragmentPage2();
                Storage.save("assign_qrcode", binding.editTextQrNumber.getText().toString().trim());
                Storage.save("assign_serial_no", binding.editTextSerialNumber.getText().toString().trim());
                Storage.save("assign_frame_id", binding.editTextFrameId.getText().toString().trim());
                Storage.save("assign_key_no", binding.editTextKeyId.getText().toString().trim());
                Storage.save("assign_bike_type", binding.spBikeType.getSelectedItemPosition());
                mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, fragmentPage2).commit();
            }
        }
    }

    @Override
    public void onFailureQRCode(String message) {
        DialogBox.showOkDialog(requireActivity(), getString(R.string.label_qr_number), message, getString(R.string.label_ok), 1);
    }
}
