/*
 * Lets the user find a sold bike by scanning a QR code or typing a serial number, frame ID or key
 * number, then shows its details and moves on to SoldBikeTasksFragment. Every lookup goes through
 * SoldCheckListBikeViewModel.getSoldBike with one identifier filled and the rest empty, passing
 * this fragment as the GetBikeCallBack. The view model raises showDialog and dialogMessage, which
 * initObservable turns into a progress dialog. The answer arrives in onBikeSuccess, which stores
 * the Asset, fills the fields and renders the detail rows, or in onBikeError, which clears them.
 * Both lower showDialog to close the dialog.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentSoldCheckListBikeBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.Asset;
import com.rr.rrsolutions.papinapp.userinterface.bike_image.GetBikeCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.UIUtil;
import com.rr.rrsolutions.papinapp.web.WebManager;

public class SoldCheckListBikeFragment extends Fragment implements
        LifecycleObserver,
        View.OnClickListener,
        GetBikeCallBack
{
    private static final String TAG = "AssignFragmentPage1";
    private FragmentSoldCheckListBikeBinding binding;
    private FragmentManager mFragmentManager;
    private WebManager webManager = null;
    /**
     * Registered in initObservable during onViewCreated, before the fragment is started as
     * registerForActivityResult requires; startScanning needs it to be set.
     */
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    private SoldCheckListBikeViewModel mViewModel;
    /**
     * Last bike returned by a successful lookup; only onBikeSuccess assigns it. While it is null
     * the Next button does nothing.
     */
    private Asset asset = null;
    /**
     * The progress dialog currently on screen, or null. The showDialog observer creates and clears
     * it, and the message observer writes into it.
     */
    private SweetAlertDialog dialog;
    /**
     * Template for one detail row: "[1]" is replaced by a label and "[2]" by a value inside bold
     * tags. For example, label Type and value City give "Type <b> City </b>", which Html.fromHtml
     * renders with the value in bold.
     */
    private String Row =
            "[1] <b>" +
                    " [2] " +
                    "</b>";
    /**
     * Trimmed contents of the last scan; emptied before each new scan.
     */
    private String sQRCode = "";

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        getLifecycle().addObserver(SoldCheckListBikeFragment.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(SoldCheckListBikeFragment.this);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    )
    {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentSoldCheckListBikeBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        webManager = new WebManager(requireActivity());
        binding.btnScanAssign.setOnClickListener(this);
        binding.imgBtnSerial.setOnClickListener(this);
        binding.imgBtnFrameId.setOnClickListener(this);
        binding.imgBtnKeyId.setOnClickListener(this);
        // All five clickable views share onClick, which tells them apart by view ID.
        binding.btnNext.setOnClickListener(this);

        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model and its LiveData survive the view being
        // rebuilt while the fragment lives.
        mViewModel = new ViewModelProvider(this).get(SoldCheckListBikeViewModel.class);
        // Next is shown only while the QR field holds non-blank text; INVISIBLE keeps its layout
        // space. Lookups by serial, frame or key also fill this field in onBikeSuccess, so they
        // can reveal Next too.
        binding.editTextQrNumber.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (!s.toString().trim().isEmpty())
                {
                    binding.btnNext.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.btnNext.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The frame search button becomes clickable and shows the enabled background only while
        // its field has non-blank text. Whitespace-only text counts as empty because of the trim.
        binding.editTextFrameId.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (!s.toString().trim().isEmpty())
                {
                    binding.imgBtnFrameId.setFocusable(true);
                    binding.imgBtnFrameId.setClickable(true);
                    binding.imgBtnFrameId.setBackgroundResource(R.drawable.search_bike_enabled_2);
                }
                else
                {
                    binding.imgBtnFrameId.setFocusable(false);
                    binding.imgBtnFrameId.setClickable(false);
                    binding.imgBtnFrameId.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }
        });

        // Same rule for the key search button and its field.
        binding.editTextKeyId.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (!s.toString().trim().isEmpty())
                {
                    binding.imgBtnKeyId.setFocusable(true);
                    binding.imgBtnKeyId.setClickable(true);
                    binding.imgBtnKeyId.setBackgroundResource(R.drawable.search_bike_enabled_2);
                }
                else
                {
                    binding.imgBtnKeyId.setFocusable(false);
                    binding.imgBtnKeyId.setClickable(false);
                    binding.imgBtnKeyId.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }
        });
        // Same rule for the serial search button and its field.
        binding.editTextSerialNumber.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (!s.toString().trim().isEmpty())
                {
                    binding.imgBtnSerial.setFocusable(true);
                    binding.imgBtnSerial.setClickable(true);
                    binding.imgBtnSerial.setBackgroundResource(R.drawable.search_bike_enabled_2);
                }
                else
                {
                    binding.imgBtnSerial.setFocusable(false);
                    binding.imgBtnSerial.setClickable(false);
                    binding.imgBtnSerial.setBackgroundResource(R.drawable.search_bike_disabled_2);
                }
            }
        });
        // Called after mViewModel is assigned, because every observer registered there reads it.
        initObservable();
    }

    /*
    This method is used for observing the data changes in live data in view model class
     */
    private void initObservable()
    {
        // Observed with the view lifecycle, so updates stop when the view is destroyed. True
        // builds a new progress dialog and false dismisses the current one. A null value is
        // ignored, and so is the view model's initial false, because no dialog exists yet.
        mViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>()
        {
            @Override
            public void onChanged(Boolean showDialog)
            {
                if (showDialog != null)
                {
                    if (showDialog)
                    {
                        dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                        // Not cancelable, so only a false value from the view model closes it.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                    else
                    {
                        if (dialog != null)
                        {
                            dialog.dismissWithAnimation();
                            // Clearing the field stops the message observer from writing titles
                            // into a dismissed dialog.
                            dialog = null;
                        }
                    }
                }
            }
        });

        // This writes into the dialog made by the showDialog observer, when one exists. The view
        // model sets showDialog to true before the message. Empty messages, including the initial
        // one, are ignored.
        mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>()
        {
            @Override
            public void onChanged(String s)
            {
                if (s != null && !s.equalsIgnoreCase("") && dialog != null)
                {
                    dialog.setTitle(s);
                }
            }
        });

        // Register the launcher and result handler
        scanQrResultLauncher = registerForActivityResult(
                new ScanContract(),
                result ->
                {
                    // Null contents mean the scanner closed without a result. A toast is shown and
                    // the fields and stored asset are left as they were.
                    if (result.getContents() == null)
                    {
                        Toast.makeText(requireActivity(),
                                "Cancelled",
                                Toast.LENGTH_LONG
                        ).show();
                    }
                    else
                    {
                        // The trimmed value is stored, shown and sent as a QR-only lookup. Setting
                        // the text fires the QR watcher, so Next appears before the lookup
                        // answers.
                        sQRCode = result.getContents().trim();
                        binding.editTextQrNumber.setText(sQRCode);
                        mViewModel.getSoldBike(sQRCode, "", "", "", this);
                    }
                }
        );
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// Scan QR ////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /*
    This method is used for start QR code scanning
     */
    public void startScanning()
    {
        // Accepts every barcode format, beeps on a hit and locks orientation; the result goes to
        // the handler registered in initObservable.
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_scan_assign)
        {
            // Cleared first, so a cancelled scan leaves it empty.
            sQRCode = "";
            startScanning();
        }
        else if (v.getId() == R.id.img_btn_serial)
        {
            // Trimmed, so whitespace-only input takes the error-dialog branch instead of a lookup.
            String serial = binding.editTextSerialNumber.getText().toString().trim();
            if (!serial.isEmpty())
            {
                // Arguments are positional: QR code, serial, frame ID, key number. Only the serial
                // slot is filled here.
                mViewModel.getSoldBike("", serial, "", "", this);
            }
            else
            {
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.label_serial_number),
                        getString(R.string.label_err_enter_serial),
                        getString(R.string.label_ok),
                        1);
            }
        }
        else if (v.getId() == R.id.img_btn_frame_id)
        {
            String frameId = binding.editTextFrameId.getText().toString().trim();
            if (!frameId.isEmpty())
            {
                // Only the frame ID slot is filled.
                mViewModel.getSoldBike("", "", frameId, "", this);
            }
            else
            {
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.label_frame_id),
                        getString(R.string.label_err_enter_frame_id),
                        getString(R.string.label_ok),
                        1);
            }
        }
        else if (v.getId() == R.id.img_btn_key_id)
        {
            String keyNumber = binding.editTextKeyId.getText().toString().trim();
            if (!keyNumber.isEmpty())
            {
                // Only the key number slot is filled.
                mViewModel.getSoldBike("", "", "", keyNumber, this);
            }
            else
            {
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.label_key_id),
                        getString(R.string.label_err_enter_key_number),
                        getString(R.string.label_ok),
                        1);
            }
        }
        else if (v.getId() == R.id.btn_next)
        {
            // Without a stored asset the click is silently ignored.
            if (asset != null)
            {
                SoldBikeTasksFragment soldBikeTasksFragment;
                soldBikeTasksFragment = new SoldBikeTasksFragment();
                // Pass bundle to next fragment
                Bundle mBundle = new Bundle();
                // The values come from the stored asset, not from the text fields, so text edited
                // after the lookup is not passed on. productId carries the asset's own ID.
                mBundle.putString("qrCode", asset.getQrCode());
                mBundle.putString("frameId", asset.getFrameId());
                mBundle.putString("keyNumber", asset.getKeyNumber());
                mBundle.putString("serialNumber", asset.getSerialNumber());
                mBundle.putInt("bikeTypeId", asset.getBikeTypeId());
                mBundle.putInt("productId", asset.getId());
                soldBikeTasksFragment.setArguments(mBundle);
                // Replaces this fragment in the same container without addToBackStack, so back
                // press reaches the activity's callback and returns to HomeActivity.
                mFragmentManager
                        .beginTransaction()
                        .replace(R.id.main_activity_fragment_container, soldBikeTasksFragment)
                        .commit();
            }
        }
    }

    /**
     * Fills the six detail rows from the asset. For each attribute, an ID above zero is looked up
     * in its local DAO to get the displayed name. Zero or a negative ID shows the not-available
     * label instead. These DAO reads run on the calling thread. Flag 0 in Html.fromHtml is the
     * legacy parsing mode.
     */
    public void updateAsset(Asset asset)
    {
        // For example, bikeTypeId 3 shows the name bikeTypeDao returns for 3, while bikeTypeId 0
        // shows the type label with the not-available text in bold.
        if (asset.getBikeTypeId() > 0)
        {
            binding.txtScannedBikeType.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_type)
                            ).replace(
                                    "[2]",
                                            App.get().getDB().bikeTypeDao().get(asset.getBikeTypeId())
                            ), 0));
        }
        else
        {
            binding.txtScannedBikeType.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_type)
                            ).replace(
                                    "[2]",
                                            getString(R.string.label_not_available)
                            ), 0));
        }

        if (asset.getBikeBrandId() > 0)
        {
            binding.txtScannedBikeBrand.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_brand)
                            ).replace(
                                    "[2]",
                                            App.get().getDB().bikeBrandDao().get(asset.getBikeBrandId())
                            ), 0));
        }
        else
        {
            binding.txtScannedBikeBrand.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_brand)
                            ).replace(
                                    "[2]",
                                            getString(R.string.label_not_available)
                            ), 0));
        }

        if (asset.getBikeModelId() > 0)
        {
            binding.txtScannedBikeModel.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_model)
                            ).replace(
                                    "[2]",
                                            App.get().getDB().bikeModelDao().get(asset.getBikeModelId())
                            ), 0));
        }
        else
        {
            binding.txtScannedBikeModel.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_model)
                            ).replace(
                                    "[2]",
                                            getString(R.string.label_not_available)
                            ), 0));
        }

        if (asset.getBikeColorId() > 0)
        {
            binding.txtScannedBikeColor.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_color)
                            ).replace(
                                    "[2]",
                                            App.get().getDB().bikeColorDao().get(asset.getBikeColorId())
                            ), 0));
        }
        else
        {
            binding.txtScannedBikeColor.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_color)
                            ).replace(
                                    "[2]",
                                            getString(R.string.label_not_available)
                            ), 0));
        }

        if (asset.getBikeSizeId() > 0)
        {
            binding.txtScannedBikeSize.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_size)
                            ).replace(
                                    "[2]",
                                            App.get().getDB().bikeSizeDao().get(asset.getBikeSizeId())
                            ), 0));
        }
        else
        {
            binding.txtScannedBikeSize.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_size)
                            ).replace(
                                    "[2]",
                                            getString(R.string.label_not_available)
                            ), 0));
        }

        if (asset.getBikeTyreSizeId() > 0)
        {
            binding.txtScannedBikeTyreSize.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_tyre)
                            ).replace(
                                    "[2]",
                                            App.get().getDB().bikeTyreSizeDao().get(asset.getBikeTyreSizeId())
                            ), 0));
        }
        else
        {
            binding.txtScannedBikeTyreSize.setText(
                    Html.fromHtml(
                            Row.replace(
                                    "[1]",
                                            getString(R.string.label_tyre)
                            ).replace(
                                    "[2]",
                                            getString(R.string.label_not_available)
                            ), 0));
        }
    }

    /**
     * Runs for every successful response. A null asset skips storing and filling, but the keyboard
     * is still hidden and the dialog still closed.
     */
    @Override
    public void onBikeSuccess(Asset asset)
    {
        if (asset != null)
        {
            this.asset = asset;
            // Setting these fields fires their watchers, so each non-blank value enables its
            // search button, and a non-blank QR code shows Next.
            binding.editTextFrameId.setText(this.asset.getFrameId());
            binding.editTextKeyId.setText(this.asset.getKeyNumber());
            binding.editTextSerialNumber.setText(this.asset.getSerialNumber());
            binding.editTextQrNumber.setText(this.asset.getQrCode());
            updateAsset(this.asset);
        }
        UIUtil.hideKeyboard(requireActivity(), binding.editTextSerialNumber);
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        mViewModel.setShowDialog().setValue(false);

    }

    @Override
    public void onBikeError(String error)
    {
        // The dialog title is the serial-number label whichever identifier was searched.
        DialogBox.showOkDialog(requireActivity(),
                getString(R.string.label_serial_number),
                error,
                getString(R.string.label_ok),
                1);
        // Clears the detail rows and the frame and key fields. The serial and QR fields and the
        // stored asset are not changed here.
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
        binding.editTextFrameId.setText("");
        binding.editTextKeyId.setText("");
        UIUtil.hideKeyboard(requireActivity(), binding.editTextSerialNumber);
        // Also clears the shared assign state held in Constants before closing the progress
        // dialog.
        Constants.clearAssignState();
        mViewModel.setShowDialog().setValue(false);
    }
}
