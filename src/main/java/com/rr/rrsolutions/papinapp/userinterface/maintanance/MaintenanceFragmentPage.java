/*
 * Runs the bike maintenance ticket screen: a QR scan asks the view model for an open ticket, and
 * the result comes back through onSuccessTicket or onFailureTicket, which fill the shared state
 * and reveal the defect sections with show(). The user then picks defect types through two
 * spinners, which write (defectId, defectTypeId) pairs into productList, the same list the
 * recycler adapter displays. The user can also attach up to three photos from the camera or the
 * file picker, kept as resized bitmaps in three slots. The maintenance button writes the ticket,
 * its defect rows and its images to the local database, queues two chained upload workers and
 * returns to the home screen. hide() resets this state before each new scan, so a scan must come
 * before any ticket data is shown.
 */
package com.rr.rrsolutions.papinapp.userinterface.maintanance;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.model.Defect;
import com.rr.rrsolutions.papinapp.database.model.DefectType;
import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;
import com.rr.rrsolutions.papinapp.database.model.MaintenanceImages;
import com.rr.rrsolutions.papinapp.database.model.Ticket;
import com.rr.rrsolutions.papinapp.databinding.FragmentMaintenancePageBinding;
import com.rr.rrsolutions.papinapp.dialogs.FileSource;
import com.rr.rrsolutions.papinapp.dialogs.FileSourceDialog;
import com.rr.rrsolutions.papinapp.dialogs.FileSourceListener;
import com.rr.rrsolutions.papinapp.enumeration.DefectedProductStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.TicketStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.DamagedBikesProduct;
import com.rr.rrsolutions.papinapp.gsonmodels.TicketProduct;
import com.rr.rrsolutions.papinapp.schedular.UploadMaintenanceImagesJob;
import com.rr.rrsolutions.papinapp.schedular.UploadMaintenanceJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.IDamagedProductDeletedCallBack;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.IGetOpenTicketCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.ImageCacheManager;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.MultiSelectionSpinner;
import com.rr.rrsolutions.papinapp.utils.UIUtil;
import com.rr.rrsolutions.papinapp.web.WebManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class MaintenanceFragmentPage extends Fragment implements IGetOpenTicketCallBack, FileSourceListener, IDamagedProductDeletedCallBack, LifecycleObserver, View.OnClickListener {

    private static final String TAG = MaintenanceFragmentPage.class.getCanonicalName();
    private FragmentMaintenancePageBinding binding;
    /**
     * Built over the same productList instance, so every change to that list must be followed by
     * notifyDataSetChanged for the rows to refresh.
     */
    private DefectedProductAdapter defectedProductAdapter;
    private WebManager webManager = null;
    /**
     * Filled by fillDefects from the local database and used only to build the first spinner's
     * items.
     */
    private List<Defect> defects = new ArrayList<>();
    /**
     * Defect types of the currently selected defect; the indices reported by the multi-selection
     * spinner point into this list, because its item names are added in the same order.
     */
    private List<DefectType> defectTypes = new ArrayList<>();
    /**
     * Selected or server-loaded (defectId, defectTypeId) pairs; each becomes one DefectedProduct
     * row on save, and hide() empties it.
     */
    private List<DamagedProduct> productList = new ArrayList<>();
    /**
     * Progress dialog created by the showDialog observer; it is null whenever no progress dialog
     * is shown.
     */
    private SweetAlertDialog dialog;
    /**
     * Trimmed contents of the last scan, stored as the ticket's QR code and shown in the header by
     * show().
     */
    private String sQRCode = "";
    /**
     * Set from the server ticket or from a short failure message; hide() resets it to 0.
     */
    private int bikeTypeId = 0;
    /**
     * A value above 0 means an existing server ticket was loaded, and saving then deletes its
     * local rows first; only the short-message branch of onFailureTicket sets it back to 0.
     */
    private long serverTicketId = 0;
    /**
     * Defect type id given to the free-text row, taken from a blank-named defect type or from a
     * server row that carries a comment.
     */
    private int otherId = 0;
    /**
     * Generated on view creation and in hide(), replaced by the server ticket's code, and used
     * both as the saved ticket code and as the prefix of the picked-file names.
     */
    private String ticketCode = "";
    /**
     * Kept equal to the free-text field by the TextWatcher; when it is non-empty, saving adds one
     * extra defect row that carries it.
     */
    private String otherComment = "";
    /**
     * True only after the scan button; the permission callback restarts scanning only then, and
     * the photo and delete buttons clear it.
     */
    private boolean isQRCodeScanned = false;

    /**
     * Taken from the parent fragment manager in onCreateView.
     */
    private FragmentManager mFragmentManager;

    /**
     * Request codes passed from capturePicture to startTakePictureIntent so the right photo slot
     * gets the temp file name.
     */
    static final int REQUEST_IMAGE_BUTTON1 = 11;
    static final int REQUEST_IMAGE_BUTTON2 = 12;
    static final int REQUEST_IMAGE_BUTTON3 = 13;
    /**
     * Buttons of the images dialog; they are null until showImagesDialog runs and are rebound each
     * time the dialog opens.
     */
    ImageButton mBtnPhoto1, mBtnPhoto2, mBtnPhoto3;
    FloatingActionButton mBtnDelete1, mBtnDelete2, mBtnDelete3;

    // Bitmap and Temp picture name
    private ImageCacheManager mImageHelper;
    /**
     * File name of the pending picture per slot; the camera path leaves exactly one of the three
     * non-empty, so the camera callback knows which slot to fill.
     */
    private String mPic1TempName, mPic2TempName, mPic3TempName;
    /**
     * Resized photo per slot; null means no photo, and a non-null slot is compressed and stored
     * when the ticket is saved.
     */
    private Bitmap bitmap1 = null, bitmap2 = null, bitmap3 = null;

    // drawable for the camera photo placeholder icon
    Drawable mCameraPhotoLogo;

    // Local storage result
    private int LOCAL_STORAGE_RESULT = 0;
    static final int LOCAL_STORAGE_RESULT1 = 14;
    static final int LOCAL_STORAGE_RESULT2 = 15;
    static final int LOCAL_STORAGE_RESULT3 = 16;

    /**
     * Supplies the LiveData that drives the progress dialog's visibility and title, and performs
     * the open-ticket lookup.
     */
    private MaintenanceViewModel maintenanceViewModel;

    // Result launcher for qr scanner
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;

    // Taking picture camera intent result launcher
    private ActivityResultLauncher<Uri> takePictureLauncher;

    // File picker result launcher
    private ActivityResultLauncher<String> filePickerLauncher;

    // Camera permission result
    private ActivityResultLauncher<String[]> mPermissionResult = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Restarts the scan only when the camera permission came back granted and the
                // pending action was a QR scan; requireNonNull throws if the key maps to null.
                if (result.containsKey(Manifest.permission.CAMERA) && Objects.requireNonNull(result.get(Manifest.permission.CAMERA))) {
                    if (isQRCodeScanned) {
                        startScanning();
                    }
                }
            });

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment host attaches the returned
        // root view.
        binding = FragmentMaintenancePageBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        // Gives the screen a ticket code before any scan happens; hide() replaces it on each new
        // scan.
        this.ticketCode = DateTime.getCreditCode(DateTime.getContractId());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The open-ticket callback is registered on the WebManager so that its results reach
        // onSuccessTicket or onFailureTicket on this fragment.
        webManager = new WebManager(requireActivity());

        webManager.setOpenTicketCallBack(this);
        binding.btnScanBike.setOnClickListener(this);
        binding.btnMaintenance.setOnClickListener(this);

        // Helper that resolves picture files by name, copies picked content into them, resizes
        // them and deletes them.
        this.mImageHelper = new ImageCacheManager(requireActivity());

        // Show a done action on the keyboard
        binding.edtOtherComment.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Setting only the raw input type changes the keyboard to text while the field keeps its
        // own layout, so the Done action set above is offered.
        binding.edtOtherComment.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // store the camera button logo locally
        this.mCameraPhotoLogo = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_a_photo_white_24dp, null);

        // Fill defects spinner
        fillDefects();

        // Starts with every defect section hidden and all ticket state cleared until a QR code has
        // been scanned.
        hide();

        binding.spDefects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder with id 0 added by fillDefects, so only real
                // defects load their types.
                if (position > 0) {
                    int defectId = ((KeyValuePair) binding.spDefects.getItemAtPosition(position)).getId();
                    String name = ((KeyValuePair) binding.spDefects.getItemAtPosition(position)).getName();
                    // Reloads defectTypes and the type spinner's listener before the visibility is
                    // set below.
                    fillDefectTypes(defectId);

                    binding.llDefectType.setVisibility(View.VISIBLE);
                    binding.edtOtherComment.setVisibility(View.GONE);
                    binding.spDefectType.setEnabled(true);

                    // fillDefects puts the same other_type string on the "others" defect, so this
                    // match swaps the type spinner for the free-text field and restores the stored
                    // comment.
                    if (name.equalsIgnoreCase(getString(R.string.other_type))) {
                        binding.spDefectType.setEnabled(false);
                        binding.llDefectType.setVisibility(View.GONE);
                        binding.edtOtherComment.setVisibility(View.VISIBLE);
                        binding.edtOtherComment.setText(otherComment);
                        if (!otherComment.isEmpty()) {
                            // Posted so the cursor is placed after setText has taken effect on the
                            // field.
                            binding.edtOtherComment.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.edtOtherComment.setSelection(otherComment.length() - 1);
                                }
                            });
                        }
                    } else {
                        binding.spDefectType.setEnabled(true);
                        binding.llDefectType.setVisibility(View.VISIBLE);
                        binding.edtOtherComment.setVisibility(View.GONE);
                    }
                } else {
                    // With the placeholder selected the type spinner stays visible but disabled.
                    binding.llDefectType.setVisibility(View.VISIBLE);
                    binding.edtOtherComment.setVisibility(View.GONE);
                    binding.spDefectType.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Scoped to this fragment, so the dialog LiveData survives view recreation for as long as
        // the fragment lives.
        this.maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);

        // Also registers the three result launchers, which must exist before startScanning, the
        // camera or the file picker can launch them.
        initObservable();

        // Receives productList itself plus this fragment as the delete callback, which then calls
        // onDeleteDamagedProduct.
        defectedProductAdapter = new DefectedProductAdapter(requireActivity(), productList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewDefects.setNestedScrollingEnabled(true);
        binding.recyclerViewDefects.setLayoutManager(mLayoutManager);
        binding.recyclerViewDefects.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewDefects.setAdapter(defectedProductAdapter);
    }

    /**
     * Wires the dialog LiveData observers, the free-text listeners, the scanner, camera and
     * file-picker launchers and the menu; onViewCreated calls it once per view.
     */
    private void initObservable() {
        // Init model observer to show / hide progressbar
        this.maintenanceViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDialog) {
                // Null values are ignored; true opens a new non-cancelable progress dialog and
                // false dismisses the current one and clears the reference.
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

        this.maintenanceViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null) {
                    // The title applies only to a dialog that already exists, which is why every
                    // caller sets showDialog to true before setting the message.
                    if (!message.equalsIgnoreCase("") && dialog != null) {
                        dialog.setTitle(message);
                    }
                }
            }
        });

        // Get our other comments from other input field
        binding.edtOtherComment.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Copies the full text after every edit, so otherComment always holds what the
                // field shows.
                otherComment = s.toString();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Hide the keyboard when the other comment field loses focus
        binding.edtOtherComment.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // Posted so the keyboard is hidden after the focus change has finished.
                binding.edtOtherComment.post(() -> UIUtil.hideKeyboard(requireActivity(), binding.edtOtherComment));
            }
        });

        // Handles the scan result of qr launcher and shows progress dialog wait for check qr code
        this.scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            // Null contents means the scanner was closed without reading a code.
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                sQRCode = result.getContents().trim();
                binding.editTextQrNumber.setText(sQRCode);
                // Clears the previous ticket state, opens the wait dialog and starts the lookup; a
                // code that is empty after trimming only fills the field.
                if (!sQRCode.isEmpty()) {
                    hide();
                    maintenanceViewModel.setShowDialog().setValue(true);
                    maintenanceViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_wait_check_qrcode));
                    maintenanceViewModel.getOpenTicket(sQRCode, MaintenanceFragmentPage.this);
                }
            }
        });

        // Camera intent launcher / result
        this.takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            // Only the slot whose temp name is non-empty is processed, because
            // startTakePictureIntent cleared the other two names.
            if (success) {
                // Resize picture 1 if found
                if (!mPic1TempName.equalsIgnoreCase("")) {
                    // show progress dialog
                    maintenanceViewModel.setShowDialog().setValue(true);
                    maintenanceViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_resize_image));
                    // The 500 ms delay lets the progress dialog render before resizing blocks the
                    // main thread.
                    mBtnPhoto1.postDelayed(() -> {
                        // Recycles any old bitmap of slot 1 and puts back the placeholder before
                        // the new image is decoded.
                        deletePicture(1, mBtnPhoto1);
                        try {
                            if (bitmap1 != null) {
                                if (!bitmap1.isRecycled()) {
                                    bitmap1.recycle();
                                    bitmap1 = null;
                                }
                            }
                            // Scales the captured file to the Constants width and height, then
                            // deletes the file through the helper by the same name.
                            bitmap1 = mImageHelper.resizeImage(mPic1TempName, Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT);
                            mImageHelper.deletePictureInCache(mPic1TempName);

                            loadPicture(bitmap1, mBtnPhoto1);
                            maintenanceViewModel.setShowDialog().setValue(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            maintenanceViewModel.setShowDialog().setValue(false);
                        }

                    }, 500);
                }

                // Resize picture 2 if found
                if (!mPic2TempName.equalsIgnoreCase("")) {
                    // show progress dialog
                    maintenanceViewModel.setShowDialog().setValue(true);
                    maintenanceViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_resize_image));
                    mBtnPhoto2.postDelayed(() -> {
                        deletePicture(2, mBtnPhoto2);
                        try {
                            if (bitmap2 != null) {
                                if (!bitmap2.isRecycled()) {
                                    bitmap2.recycle();
                                    bitmap2 = null;
                                }
                            }
                            bitmap2 = mImageHelper.resizeImage(mPic2TempName, Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT);
                            mImageHelper.deletePictureInCache(mPic2TempName);

                            loadPicture(bitmap2, mBtnPhoto2);
                            maintenanceViewModel.setShowDialog().setValue(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            maintenanceViewModel.setShowDialog().setValue(false);
                        }

                    }, 500);
                }

                // Resize picture 3 if found
                if (!mPic3TempName.equalsIgnoreCase("")) {
                    // show progress dialog
                    maintenanceViewModel.setShowDialog().setValue(true);
                    maintenanceViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_resize_image));
                    mBtnPhoto3.postDelayed(() -> {
                        deletePicture(3, mBtnPhoto3);
                        try {
                            if (bitmap3 != null) {
                                if (!bitmap3.isRecycled()) {
                                    bitmap3.recycle();
                                    bitmap3 = null;
                                }
                            }
                            bitmap3 = mImageHelper.resizeImage(mPic3TempName, Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT);
                            mImageHelper.deletePictureInCache(mPic3TempName);

                            loadPicture(bitmap3, mBtnPhoto3);
                            maintenanceViewModel.setShowDialog().setValue(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            maintenanceViewModel.setShowDialog().setValue(false);
                        }

                    }, 500);
                }
            } else {
                // Reached when the camera app returns without saving a picture.
                Toast.makeText(requireContext(), "Camera cancelled", Toast.LENGTH_SHORT).show();
            }
        });

        // Local storage file picker intent launcher and result
        this.filePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), result -> {
            // GetContent yields null when the user backs out of the picker.
            if (result != null) {
                onFileSelected(result);
            } else {
                Toast.makeText(getContext(), "No file selected", Toast.LENGTH_SHORT).show();
            }
        });

        setupMenu();
    }

    /**
     * Registers a menu provider tied to the view lifecycle, active while RESUMED; returning false
     * lets other handlers also see the selected item.
     */
    public void setupMenu() {
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {

            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.image) {
                    showImagesDialog();
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    /**
     * Offers camera or storage as the source, and the dialog reports the choice back through
     * onFileSourceSelected along with the button id.
     */
    private void showFileSourceDialog(int btnId) {
        ArrayList<FileSource> fileSources = new ArrayList<>();
        fileSources.add((new FileSource(Constants.CAMERA_SOURCE_TYPE, getString(R.string.label_take_photo))));
        fileSources.add((new FileSource(Constants.LOCAL_STORAGE_SOURCE_TYPE, getString(R.string.label_select_photo))));
        new FileSourceDialog(requireActivity(), fileSources, this, btnId);
    }

    @Override
    public void onFileSourceSelected(int sourceType, int btnId) {
        // 1 = camera, anything else = local storage
        if (sourceType == Constants.CAMERA_SOURCE_TYPE) {
            Log.d(TAG, "Selected android camera source type for btnId : " + btnId);
            capturePicture(btnId);
        } else {
            Log.d(TAG, "Local storage source type selected for btnId " + btnId);
            switch (btnId) {
                case 1:
                    // The slot code must be stored before launching, because the picker result
                    // carries only the URI.
                    LOCAL_STORAGE_RESULT = LOCAL_STORAGE_RESULT1;
                    openFileExplorer();
                    break;

                case 2:
                    LOCAL_STORAGE_RESULT = LOCAL_STORAGE_RESULT2;
                    openFileExplorer();
                    break;

                case 3:
                    LOCAL_STORAGE_RESULT = LOCAL_STORAGE_RESULT3;
                    openFileExplorer();
                    break;
            }
        }
    }

    private void openFileExplorer() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        try {
            this.filePickerLauncher.launch("image/*");
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Copies the picked content to a file named after ticketCode and the slot, then resizes it and
     * deletes the copy; for example, ticketCode "ABC" in slot 2 gives "ABC_2.jpeg".
     */
    private void onFileSelected(Uri fileUri) {
        if (LOCAL_STORAGE_RESULT == LOCAL_STORAGE_RESULT1) {
            // show progress dialog
            maintenanceViewModel.setShowDialog().setValue(true);
            maintenanceViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_resize_image));
            // The same 500 ms delay as the camera path lets the progress dialog draw before the
            // work on the main thread starts.
            mBtnPhoto1.postDelayed(() -> {
                deletePicture(1, mBtnPhoto1);
                mPic1TempName = ticketCode + "_1.jpeg";
                File fileTmp = mImageHelper.getPictureFile(mPic1TempName);
                try {
                    if (bitmap1 != null) {
                        if (!bitmap1.isRecycled()) {
                            bitmap1.recycle();
                            bitmap1 = null;
                        }
                    }
                    mImageHelper.copyFileToLocalCache(fileUri, fileTmp);
                    bitmap1 = mImageHelper.resizeImage(mPic1TempName, Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT);
                    mImageHelper.deletePictureInCache(mPic1TempName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after an exception, so the button shows whatever bitmap1 then holds.
                loadPicture(bitmap1, mBtnPhoto1);
                maintenanceViewModel.setShowDialog().setValue(false);
            }, 500);
        }
        if (LOCAL_STORAGE_RESULT == LOCAL_STORAGE_RESULT2) {
            // show progress dialog
            maintenanceViewModel.setShowDialog().setValue(true);
            maintenanceViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_resize_image));
            mBtnPhoto2.postDelayed(() -> {
                deletePicture(2, mBtnPhoto2);
                mPic2TempName = ticketCode + "_2.jpeg";
                File fileTmp = mImageHelper.getPictureFile(mPic2TempName);
                try {
                    if (bitmap2 != null) {
                        if (!bitmap2.isRecycled()) {
                            bitmap2.recycle();
                            bitmap2 = null;
                        }
                    }
                    mImageHelper.copyFileToLocalCache(fileUri, fileTmp);
                    bitmap2 = mImageHelper.resizeImage(mPic2TempName, Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT);
                    mImageHelper.deletePictureInCache(mPic2TempName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadPicture(bitmap2, mBtnPhoto2);
                maintenanceViewModel.setShowDialog().setValue(false);
            }, 500);
        }
        if (LOCAL_STORAGE_RESULT == LOCAL_STORAGE_RESULT3) {
            // show progress dialog
            maintenanceViewModel.setShowDialog().setValue(true);
            maintenanceViewModel.setDialogMessage().setValue(getString(R.string.dialog_label_resize_image));
            mBtnPhoto3.postDelayed(() -> {
                deletePicture(3, mBtnPhoto3);
                mPic3TempName = ticketCode + "_3.jpeg";
                File fileTmp = mImageHelper.getPictureFile(mPic3TempName);
                try {
                    if (bitmap3 != null) {
                        if (!bitmap3.isRecycled()) {
                            bitmap3.recycle();
                            bitmap3 = null;
                        }
                    }
                    mImageHelper.copyFileToLocalCache(fileUri, fileTmp);
                    bitmap3 = mImageHelper.resizeImage(mPic3TempName, Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT);
                    mImageHelper.deletePictureInCache(mPic3TempName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadPicture(bitmap3, mBtnPhoto3);
                maintenanceViewModel.setShowDialog().setValue(false);
            }, 500);
        }
    }

    /**
     * Inflates a fresh view each time, rebinds the six button fields to it and shows the photos
     * already held; OK and Cancel both just dismiss, since photo changes are applied to the slots
     * immediately.
     */
    private void showImagesDialog() {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_maintenance_images, null);

        mBtnPhoto1 = view.findViewById(R.id.btn_add_photo_1);
        mBtnPhoto2 = view.findViewById(R.id.btn_add_photo_2);
        mBtnPhoto3 = view.findViewById(R.id.btn_add_photo_3);
        mBtnDelete1 = view.findViewById(R.id.fab_delete_photo_1);
        mBtnDelete2 = view.findViewById(R.id.fab_delete_photo_2);
        mBtnDelete3 = view.findViewById(R.id.fab_delete_photo_3);
        mBtnPhoto1.setOnClickListener(MaintenanceFragmentPage.this);
        mBtnPhoto2.setOnClickListener(MaintenanceFragmentPage.this);
        mBtnPhoto3.setOnClickListener(MaintenanceFragmentPage.this);
        mBtnDelete1.setOnClickListener(MaintenanceFragmentPage.this);
        mBtnDelete2.setOnClickListener(MaintenanceFragmentPage.this);
        mBtnDelete3.setOnClickListener(MaintenanceFragmentPage.this);

        // Only non-null slots are drawn; empty slots keep the layout's own image.
        if (this.bitmap1 != null) {
            loadPicture(this.bitmap1, mBtnPhoto1);
        }

        if (this.bitmap2 != null) {
            loadPicture(this.bitmap2, mBtnPhoto2);
        }

        if (this.bitmap3 != null) {
            loadPicture(this.bitmap3, mBtnPhoto3);
        }

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.activity_title_maintenance));
        sweetAlertDialog.setCustomView(view);
        sweetAlertDialog.setCancelable(false);

        sweetAlertDialog.setConfirmButton(getString(R.string.dialog_ok), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                try {
                    sweetAlertDialog.dismissWithAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        sweetAlertDialog.setCancelButton(getString(R.string.dialog_cancel), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                try {
                    sweetAlertDialog.dismissWithAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        sweetAlertDialog.show();
    }

    /**
     * Maps slots 1 to 3 to their request codes; any other id starts nothing.
     */
    public void capturePicture(int btnId) {
        switch (btnId) {
            case 1:
                startTakePictureIntent(REQUEST_IMAGE_BUTTON1);
                break;
            case 2:
                startTakePictureIntent(REQUEST_IMAGE_BUTTON2);
                break;
            case 3:
                startTakePictureIntent(REQUEST_IMAGE_BUTTON3);
                break;
        }
    }

    /**
     * Creates an empty file in the app's external pictures directory, named from the current UTC
     * time plus a random suffix; it returns null if creation throws.
     */
    private File createPhotoFile() {
        File photoFile = null;
        File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            photoFile = File.createTempFile(DateTime.getCurrentUtcDateTime2(), ".jpeg", storageDir);
        } catch (IOException ex) {
            // Error occurred while creating the File
        }
        return photoFile;
    }

    /**
     * Without a file nothing launches; otherwise one slot's temp name is set, the other two are
     * cleared, and the camera writes the full-size image to the FileProvider URI.
     */
    private void startTakePictureIntent(int imageButton) {
        File photoFile = createPhotoFile();

        if (photoFile != null) {
            if (imageButton == REQUEST_IMAGE_BUTTON1) {
                mPic1TempName = photoFile.getName();
                mPic2TempName = "";
                mPic3TempName = "";
            }

            if (imageButton == REQUEST_IMAGE_BUTTON2) {
                mPic2TempName = photoFile.getName();
                mPic1TempName = "";
                mPic3TempName = "";
            }

            if (imageButton == REQUEST_IMAGE_BUTTON3) {
                mPic3TempName = photoFile.getName();
                mPic1TempName = "";
                mPic2TempName = "";
            }

            Uri photoURI = FileProvider.getUriForFile(requireContext(), "it.papinbikes.fileprovider", photoFile);
            takePictureLauncher.launch(photoURI);
        }
    }

    /**
     * Recycles a slot's bitmap only if it is not already recycled, but always resets the button to
     * the placeholder.
     */
    private void deletePicture(int btnId, ImageButton btn) {
        if (btnId == 1) {
            if (this.bitmap1 != null) {
                if (!this.bitmap1.isRecycled()) {
                    this.bitmap1.recycle();
                    this.bitmap1 = null;
                }
            }
        }

        if (btnId == 2) {
            if (this.bitmap2 != null) {
                if (!this.bitmap2.isRecycled()) {
                    this.bitmap2.recycle();
                    this.bitmap2 = null;
                }
            }
        }

        if (btnId == 3) {
            if (this.bitmap3 != null) {
                if (!this.bitmap3.isRecycled()) {
                    this.bitmap3.recycle();
                    this.bitmap3 = null;
                }
            }
        }

        btn.setImageDrawable(mCameraPhotoLogo);
    }

    /**
     * Limits the scanner to QR codes, with a beep and locked orientation; the result arrives in
     * scanQrResultLauncher's callback.
     */
    public void startScanning() {
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats("QR_CODE");
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    private void loadPicture(final Bitmap bitmap, final ImageButton btn) {
        btn.setImageBitmap(bitmap);
    }

    /**
     * One handler serves the fragment's buttons and the images dialog's buttons, telling them
     * apart by view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_scan_bike) {
            // The old code is cleared and the flag set before scanning, so a permission grant can
            // resume the scan.
            this.sQRCode = "";
            this.isQRCodeScanned = true;
            startScanning();
        } else if (id == R.id.btn_add_photo_1) {
            this.isQRCodeScanned = false;
            showFileSourceDialog(1);
        } else if (id == R.id.btn_add_photo_2) {
            this.isQRCodeScanned = false;
            showFileSourceDialog(2);
        } else if (id == R.id.btn_add_photo_3) {
            this.isQRCodeScanned = false;
            showFileSourceDialog(3);
        } else if (id == R.id.fab_delete_photo_1) {
            this.isQRCodeScanned = false;
            // Asks for confirmation before clearing slot 1; only the confirm button calls
            // deletePicture.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.label_defect));
            sweetAlertDialog.setContentText(getString(R.string.label_err_delete_photo));
            sweetAlertDialog.setConfirmText(getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sDialog -> {
                deletePicture(1, mBtnPhoto1);
                sDialog.dismissWithAnimation();
            });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        } else if (id == R.id.fab_delete_photo_2) {
            this.isQRCodeScanned = false;
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.label_defect));
            sweetAlertDialog.setContentText(getString(R.string.label_err_delete_photo));
            sweetAlertDialog.setConfirmText(getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sDialog -> {
                deletePicture(2, mBtnPhoto2);
                sDialog.dismissWithAnimation();
            });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        } else if (id == R.id.fab_delete_photo_3) {
            this.isQRCodeScanned = false;
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.label_defect));
            sweetAlertDialog.setContentText(getString(R.string.label_err_delete_photo));
            sweetAlertDialog.setConfirmText(getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sDialog -> {
                deletePicture(3, mBtnPhoto3);
                sDialog.dismissWithAnimation();
            });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        } else if (id == R.id.btn_maintenance) {
            // For a ticket loaded from the server, the earlier local ticket, defect and image rows
            // are deleted by serverTicketId, so the save below replaces them.
            if (serverTicketId > 0) {
                App.get().getDB().TicketDao().delete(serverTicketId);
                App.get().getDB().DefectedProductDao().delete(serverTicketId);
                App.get().getDB().MaintenanceImagesDao().delete(serverTicketId);
            }

            // Statuses are stored as enum ordinals, so reordering those enums would change the
            // meaning of saved rows.
            Ticket ticket = new Ticket();
            ticket.setAccountId(App.get().getDB().accountDao().getId());
            ticket.setServerTicketId(serverTicketId);
            ticket.setBikeTypeId(bikeTypeId);
            ticket.setProductId(0);
            ticket.setQrCode(this.sQRCode);
            // The comment is set only when it is non-blank after trimming, but it is stored
            // untrimmed.
            if (!binding.edtComment.getText().toString().trim().isEmpty()) {
                ticket.setComment(binding.edtComment.getText().toString());
            }
            ticket.setCode(ticketCode);
            ticket.setCreatedDate(Constants.SDF_UTC.format(new Date()));
            ticket.setCreatedTime(Constants.SDF_Time.format(new Date()));
            ticket.setIsPrinted(PrintStatus.PENDING.ordinal());
            ticket.setIsUploaded(UploadStatus.PENDING.ordinal());
            ticket.setStatus(TicketStatus.Open.ordinal());
            // The returned local row id links every defect and image row inserted below to this
            // ticket.
            long ticketId = App.get().getDB().TicketDao().insert(ticket);

            // One Not_Fixed row is written for each selected pair, holding only its defect type
            // id.
            for (DamagedProduct damagedProduct : this.productList) {
                DefectedProduct defectedProduct = new DefectedProduct();
                defectedProduct.setDefectTypeId(damagedProduct.getDefectTypeId());
                defectedProduct.setTicketId(ticketId);
                defectedProduct.setServerTicketId(serverTicketId);
                defectedProduct.setStatus(DefectedProductStatus.Not_Fixed.ordinal());
                App.get().getDB().DefectedProductDao().insert(defectedProduct);
            }

            // The free text becomes its own defect row with otherId as its type.
            if (!this.otherComment.isEmpty()) {
                DefectedProduct defectedProduct = new DefectedProduct();
                defectedProduct.setDefectTypeId(this.otherId);
                defectedProduct.setComment(this.otherComment);
                defectedProduct.setTicketId(ticketId);
                defectedProduct.setServerTicketId(serverTicketId);
                defectedProduct.setStatus(DefectedProductStatus.Not_Fixed.ordinal());
                App.get().getDB().DefectedProductDao().insert(defectedProduct);
            }

            // An image row exists only if at least one slot holds a photo; empty slots stay NONE
            // and filled slots are stored as JPEG at quality 20 and marked PENDING.
            if (this.bitmap1 != null || this.bitmap2 != null || this.bitmap3 != null) {
                MaintenanceImages maintenanceImages = new MaintenanceImages();
                maintenanceImages.setTicketId(ticketId);
                maintenanceImages.setStatus1(UploadStatus.NONE.ordinal());
                maintenanceImages.setStatus2(UploadStatus.NONE.ordinal());
                maintenanceImages.setStatus3(UploadStatus.NONE.ordinal());

                if (this.bitmap1 != null) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    this.bitmap1.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
                    maintenanceImages.setImage1(outputStream.toByteArray());
                    maintenanceImages.setStatus1(UploadStatus.PENDING.ordinal());
                }
                if (this.bitmap2 != null) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    this.bitmap2.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
                    maintenanceImages.setImage2(outputStream.toByteArray());
                    maintenanceImages.setStatus2(UploadStatus.PENDING.ordinal());
                }
                if (this.bitmap3 != null) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    this.bitmap3.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
                    maintenanceImages.setImage3(outputStream.toByteArray());
                    maintenanceImages.setStatus3(UploadStatus.PENDING.ordinal());
                }

                App.get().getDB().MaintenanceImagesDao().insert(maintenanceImages);

                //clear bitmaps place
                if (this.bitmap1 != null) {
                    if (!this.bitmap1.isRecycled()) {
                        this.bitmap1.recycle();
                        this.bitmap1 = null;
                    }
                }
                if (this.bitmap2 != null) {
                    if (!this.bitmap2.isRecycled()) {
                        this.bitmap2.recycle();
                        this.bitmap2 = null;
                    }
                }
                if (this.bitmap3 != null) {
                    if (!this.bitmap3.isRecycled()) {
                        this.bitmap3.recycle();
                        this.bitmap3 = null;
                    }
                }
            }

            // Both workers wait for a network connection and retry with a linear backoff starting
            // at 30 seconds.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest1 = new OneTimeWorkRequest.Builder(UploadMaintenanceJob.class)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .build();

            OneTimeWorkRequest oneTimeWorkRequest2 = new OneTimeWorkRequest.Builder(UploadMaintenanceImagesJob.class)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                    .build();

            // The images worker is chained after the maintenance worker, so WorkManager runs it
            // only after the first one succeeds.
            WorkManager.getInstance(requireActivity()).beginWith(oneTimeWorkRequest1).then(oneTimeWorkRequest2).enqueue();

            // Leaves this screen for the home activity and finishes the host activity.
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            requireActivity().finish();
            Toast.makeText(requireActivity(), getString(R.string.dialog_label_ticket_successfully), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Position 0 is a placeholder with id 0; a defect named "others" in any letter case is shown
     * under the localized other_type label that the selection listener checks for.
     */
    private void fillDefects() {
        this.defects = App.get().getDB().DefectDao().get();
        List<KeyValuePair> keyValuePairs = new ArrayList<>();
        keyValuePairs.add(new KeyValuePair(0, "--- " + getString(R.string.label_spinner_select_defect) + " ---"));

        for (Defect defect : this.defects) {
            if (defect.getName().equalsIgnoreCase("others")) {
                keyValuePairs.add(new KeyValuePair(defect.getId(), getString(R.string.other_type)));
            } else {
                keyValuePairs.add(new KeyValuePair(defect.getId(), defect.getName()));
            }
        }

        CustomArrayAdapter arrayAdapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, keyValuePairs);
        binding.spDefects.setAdapter(arrayAdapter);
    }

    /**
     * Loads the types of one defect; a type with a null or blank name becomes otherId, and the
     * listener replaces this defect's pairs with the checked ones. For example, if defect 4 had
     * types 10 and 11 and 11 is unchecked, both pairs are removed and (4, 10) is added back.
     */
    private void fillDefectTypes(int defectId) {
        this.defectTypes = App.get().getDB().DefectTypeDao().get(defectId);
        List<String> list = new ArrayList<>();

        for (DefectType defectType : this.defectTypes) {
            list.add(defectType.getName());
            // Names are added before this check, so a blank-named type still takes up a position
            // and the indices stay aligned.
            if (defectType.getName() == null || defectType.getName().trim().equalsIgnoreCase("")) {
                this.otherId = defectType.getId();
            }
        }

        binding.spDefectType.setItems(list);
        setSelection();

        binding.spDefectType.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> indices) {
                // Reads the defect id from the first spinner at the moment of the change, so the
                // pairs of other defects are kept.
                delete(((KeyValuePair) binding.spDefects.getSelectedItem()).getId());
                updateList(indices);
                defectedProductAdapter.notifyDataSetChanged();

                if (!productList.isEmpty()) {
                    binding.btnMaintenance.setVisibility(View.VISIBLE);
                } else {
                    binding.btnMaintenance.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void selectedStrings(List<String> strings) {

            }
        });
    }

    /**
     * Checks the names of the current defect's types that match a stored pair on both ids, then
     * shows the maintenance button only while productList is non-empty.
     */
    private void setSelection() {
        List<String> list = new ArrayList<>();
        for (DefectType defectType : this.defectTypes) {
            for (DamagedProduct damagedProduct : this.productList) {
                if (defectType.getId() == damagedProduct.getDefectTypeId() && defectType.getDefectId() == damagedProduct.getDefectId()) {
                    list.add(defectType.getName());
                }
            }

        }

        // An empty match list leaves the spinner's current checks untouched.
        if (!list.isEmpty()) {
            binding.spDefectType.setSelection(list);
        }

        if (!productList.isEmpty()) {
            binding.btnMaintenance.setVisibility(View.VISIBLE);
        } else {
            binding.btnMaintenance.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes every pair of the given defect through the iterator, so the list is not changed
     * while the for-each loop reads it.
     */
    private void delete(int defectId) {
        Iterator<DamagedProduct> itr;
        for (itr = this.productList.iterator(); itr.hasNext(); ) {
            DamagedProduct damagedProduct = itr.next();
            if (damagedProduct.getDefectId() == defectId) {
                itr.remove();
            }
        }
    }

    /**
     * Each index is a position in defectTypes, paired with the defect currently selected in the
     * first spinner.
     */
    private void updateList(List<Integer> indices) {
        for (int index : indices) {
            this.productList.add(new DamagedProduct(((KeyValuePair) binding.spDefects.getSelectedItem()).getId(), this.defectTypes.get(index).getId()));
        }
    }

    /**
     * Resets the ticket state, gives a new ticket code, drops the photo references and hides the
     * defect sections; serverTicketId is left as it was.
     */
    private void hide() {
        this.productList.clear();
        this.bikeTypeId = 0;
        this.otherComment = "";
        binding.edtOtherComment.setText("");
        this.ticketCode = DateTime.getCreditCode(DateTime.getContractId());
        this.bitmap1 = null;
        this.bitmap2 = null;
        this.bitmap3 = null;
        binding.editTextQrNumber.setText("");
        if (defectedProductAdapter != null) {
            defectedProductAdapter.notifyDataSetChanged();
        }
        binding.barcodeCenterLayout.setVisibility(View.GONE);
        binding.llDefects.setVisibility(View.GONE);
        binding.llDefectType.setVisibility(View.GONE);
        binding.btnMaintenance.setVisibility(View.INVISIBLE);
    }

    /**
     * The header shows the code followed by the bike type value from bikeTypeDao in parentheses,
     * for example "QR1 ( value )".
     */
    private void show() {
        binding.barcodeCenterLayout.setVisibility(View.VISIBLE);
        binding.llDefects.setVisibility(View.VISIBLE);
        binding.llDefectType.setVisibility(View.VISIBLE);
        binding.editTextQrNumber.setText(this.sQRCode + " ( " + App.get().getDB().bikeTypeDao().get(bikeTypeId) + " )");
    }

    /**
     * The adapter calls this after removing a row, so the spinner checks and the maintenance
     * button follow the list.
     */
    @Override
    public void onDeleteDamagedProduct() {
        setSelection();
    }

    /**
     * Server rows with a comment become the free-text defect, and when several have one the last
     * wins; every other row is looked up locally and added as a pair. The id, bike type, comment
     * and code are then taken over from the server ticket.
     */
    @Override
    public void onSuccessTicket(TicketProduct ticketProduct) {
        for (DamagedBikesProduct damagedBike : ticketProduct.getBikesProducts()) {
            if (damagedBike.getComment() != null && !damagedBike.getComment().isEmpty()) {
                this.otherComment = damagedBike.getComment();
                this.otherId = damagedBike.getDefectTypeId();
            } else {
                DefectType defectType = App.get().getDB().DefectTypeDao().getDefectType(damagedBike.getDefectTypeId());
                // Relies on the defect type existing locally; the lookup result is used without a
                // null check.
                this.productList.add(new DamagedProduct(defectType.getDefectId(), defectType.getId()));
            }
        }
        defectedProductAdapter.notifyDataSetChanged();
        this.bikeTypeId = ticketProduct.getBikeTypeId();
        this.serverTicketId = ticketProduct.getId();
        binding.edtComment.setText(ticketProduct.getComment());
        ticketCode = ticketProduct.getCode();
        show();

        // Image i goes to slot i + 1; a name beyond the third opens the stream but stores nothing,
        // because downloadImage assigns only ids 1 to 3.
        if (ticketProduct.getImages() != null) {
            if (!ticketProduct.getImages().isEmpty()) {
                for (int i = 0; i < ticketProduct.getImages().size(); i++) {
                    // The base address comes from a system property with a fixed default, followed
                    // by /public/maintenance/, the server ticket id and the image name.
                    downloadImage(i + 1, System.getProperty("papin.maintenance.url", "https://maintenance-api.example") + "/public/maintenance/" + serverTicketId + "/" + ticketProduct.getImages().get(i));
                }
            }
        }
        binding.btnMaintenance.setVisibility(View.VISIBLE);
        // Closes the wait dialog opened by the scan callback.
        maintenanceViewModel.setShowDialog().setValue(false);
    }

    /**
     * A message longer than two characters is shown as an error; a shorter one is read as a bike
     * type id, so "5" sets bikeTypeId to 5 and serverTicketId to 0 and starts a new ticket. A
     * short non-numeric message throws NumberFormatException.
     */
    @Override
    public void onFailureTicket(String message) {
        maintenanceViewModel.setShowDialog().setValue(false);
        if (message.length() > 2) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_maintenance), message, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
        } else {
            serverTicketId = 0;
            bikeTypeId = Integer.parseInt(message);
            show();
        }
    }

    private void downloadImage(int id, String url) {
        // The download runs on a background thread and this method returns at once. The executor
        // is shut down after the submitted task. The bitmaps are not pushed to the buttons here.
        // They appear the next time the images dialog is opened and calls loadPicture for each
        // non-null slot.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                try {
                    URL myFileUrl = new URL(url);
                    in = myFileUrl.openStream();
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(in);

                    // The slot id decides which field gets the image; decodeStream yields null
                    // when the data is not an image.
                    if (id == 1) {
                        bitmap1 = BitmapFactory.decodeStream(bufferedInputStream);
                    }

                    if (id == 2) {
                        bitmap2 = BitmapFactory.decodeStream(bufferedInputStream);
                    }

                    if (id == 3) {
                        bitmap3 = BitmapFactory.decodeStream(bufferedInputStream);
                    }

                    if (in != null) {
                        in.close();
                    }
                    bufferedInputStream.close();
                } catch (Exception e) {
                    // Any download or decode error is only logged, and that slot keeps its
                    // previous value.
                    Log.e("Error reading file", e.toString());
                }
            }
        });
        executor.shutdown();
    }
}
