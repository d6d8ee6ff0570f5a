/*
 * Lets a user look up a bike by QR code, scanned with the camera or typed in, see its stored
 * details and photo, then take a new photo and upload it for that bike. A successful lookup
 * through the view model stores the asset and fills the labels from local lookup tables. The
 * upload button then opens the camera into a temporary file, the picture is resized into a bitmap,
 * and the assign button sends that bitmap as JPEG bytes with the asset id. The fields asset,
 * pictureName, image and dialog are shared across these steps, and the callbacks reset them.
 */
package com.rr.rrsolutions.papinapp.userinterface.bike_image;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.budiyev.android.imageloader.ImageLoader;
import com.budiyev.android.imageloader.LoadCallback;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentBikeImageBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.Asset;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.ImageCacheManager;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class BikeImageFragment extends Fragment implements View.OnClickListener, GetBikeCallBack,
        UploadBikeImageCallBack {

    /**
     * View binding inflated in onCreateView, so no view can be touched before that runs.
     */
    private FragmentBikeImageBinding binding;
    private BikeImageViewModel mViewModel;
    private ImageCacheManager mImageHelper;
    private ActivityResultLauncher<ScanOptions> scanQrResultLauncher;
    /**
     * The last code sent to a lookup, taken from the scanner or from the trimmed text field.
     */
    private String qrCode = "";
    /**
     * One progress dialog slot, replaced before each lookup, resize or upload and dismissed by
     * whichever callback or step finishes that work.
     */
    private SweetAlertDialog dialog;
    /**
     * Template for each detail line: [1] becomes the label and [2] the value, which HTML renders
     * in bold, e.g. "Brand <b> X </b>".
     */
    private String Row = "[1] <b> [2] </b>";
    /**
     * Bike from the last successful lookup; while it is null, the upload button refuses to open
     * the camera.
     */
    private Asset asset = null;
    /**
     * Name of the temporary photo file; the resize and cache delete find the file by it, and it is
     * also sent as the upload's file name.
     */
    private String pictureName = "";
    private int type = 0;
    private ActivityResultLauncher<Uri> takePictureLauncher;
    private Uri imageUri;
    /**
     * Bitmap that the assign button compresses and uploads; it holds either the resized camera
     * photo or the bike's existing image loaded from its path.
     */
    private Bitmap image;
    private static final int CAMERA_REQUEST_CODE = 211;
    /**
     * The zoom animation now running, kept so that a new zoom or the zoom-out can cancel it first.
     */
    private Animator mCurrentAnimatorEffect;
    private int mShortAnimationDurationEffect;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BikeImageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every clickable view is routed to the single onClick below, which dispatches on the view
        // id.
        binding = FragmentBikeImageBinding.inflate(inflater, container, false);
        binding.btnScanQrcode.setOnClickListener(this);
        binding.imgBtnGetBike.setOnClickListener(this);
        binding.btnAssign.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.expandedImage.setOnClickListener(this);
        binding.btnUpload.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImageHelper = new ImageCacheManager(requireActivity());
        // Keeps the search button usable only while the field holds non-blank text; e.g. "  "
        // trims to empty and disables it. Setting the text after a scan also fires this.
        binding.editTextQrCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    binding.imgBtnGetBike.setFocusable(true);
                    binding.imgBtnGetBike.setClickable(true);
                    binding.imgBtnGetBike.setBackgroundResource(R.drawable.search_order_enabled);
                } else {
                    binding.imgBtnGetBike.setFocusable(false);
                    binding.imgBtnGetBike.setClickable(false);
                    binding.imgBtnGetBike.setBackgroundResource(R.drawable.search_order_disabled);
                }
            }
        });
        // Launchers are registered here, before any click can start them; a null scan result means
        // the user backed out of the scanner.
        scanQrResultLauncher = registerForActivityResult(new ScanContract(), result -> {
            if (result.getContents() == null) {
                Toast.makeText(requireActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                qrCode = result.getContents();
                binding.editTextQrCode.setText(qrCode);
                dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                dialog.setCancelable(false);
                dialog.setTitle(getString(R.string.dialog_label_wait_check_qrcode));
                dialog.show();
                mViewModel.getBike(qrCode, this);
            }
        });
        // On success the camera has written into the file passed in openCamera, so pictureName
        // must already refer to it.
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            if (success) {
                dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                dialog.setCancelable(false);
                dialog.setTitle(getString(R.string.dialog_label_resize_image));
                dialog.show();
                // The 500 ms delay lets the progress dialog appear before the resize runs in this
                // posted task on the main thread.
                binding.imageView.postDelayed(() -> {
                    binding.imageView.setImageBitmap(null);
                    try {
                        image = mImageHelper.resizeImage(pictureName, Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT);
                        // After resizing, the full-size file is deleted, so from here on the
                        // bitmap in image is the only copy that can be uploaded.
                        mImageHelper.deletePictureInCache(pictureName);
                        binding.imageView.setBackground(null);
                        binding.imageView.setImageBitmap(image);
                        // Showing the assign button marks that a fresh photo is waiting; the image
                        // loader in updateAsset checks this so it won't overwrite the photo.
                        binding.btnAssign.setVisibility(View.VISIBLE);
                        dialog.dismissWithAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismissWithAnimation();
                    }
                }, 500);
            } else {
                Toast.makeText(requireContext(), "Camera cancelled", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * If the temp file can't be created, nothing is launched and no message is shown.
     */
    private void openCamera() {
        File file = createPhotoFile();
        if (file != null) {
            pictureName = file.getName();
            // The authority string must match a FileProvider declared for the app, otherwise
            // getUriForFile throws; the camera app writes into the file through this URI.
            Uri uri = FileProvider.getUriForFile(requireContext(),
                    "it.papinbikes.fileprovider", file);
            imageUri = uri;
            takePictureLauncher.launch(uri);
        }
    }

    /**
     * Creates a uniquely named .jpeg file in the app's external pictures folder, prefixed with the
     * current UTC time, and returns null if creation fails.
     */
    private File createPhotoFile() {
        File directory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile(
                    DateTime.getCurrentUtcDateTime2(),  /* prefix */
                    ".jpeg",         /* suffix */
                    directory      /* directory */
            );
        } catch (IOException ignored) {
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_scan_qrcode) {
            qrCode = "";
            this.type = 0;
            startScanning();
        } else if (id == R.id.img_btn_get_bike) {
            // A typed code is trimmed before the lookup, and an empty one shows an error dialog
            // instead of calling the view model.
            qrCode = binding.editTextQrCode.getText().toString().trim();
            if (!qrCode.isEmpty()) {
                dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                dialog.setCancelable(false);
                dialog.setTitle(getString(R.string.dialog_label_wait_check_qrcode));
                dialog.show();
                mViewModel.getBike(qrCode, this);
            } else
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.label_qr_code),
                        getString(R.string.label_err_enter_qrcode),
                        getString(R.string.label_ok), 1);
        } else if (id == R.id.imageView) {
        } else if (id == R.id.btn_upload) {
            // A photo can only be taken once a lookup has succeeded and set asset.
            if (asset != null) {
                this.type = 1;
                openCamera();

            } else
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.activity_title_bike_image),
                        "Scan Bike First",
                        getString(R.string.label_ok), 1);
        } else if (id == R.id.btn_assign) {
            // Uploading needs a connection; the bitmap is compressed at full JPEG quality into a
            // byte array and sent with the asset's id and the photo file name, with this fragment
            // receiving the result.
            if (InternetManager.isInternetAvailable(requireActivity())) {
                dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                dialog.setCancelable(false);
                dialog.setTitle(getString(R.string.dialog_label_wait_assigning_photo));
                dialog.show();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                mViewModel.uploadImage(asset.getId(), pictureName, byteArray, BikeImageFragment.this);
            } else
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.activity_title_bike_image),
                        getString(R.string.dialog_err_no_internet),
                        getString(R.string.label_ok), 1);
        }
    }

    /**
     * Opens the scanner limited to QR codes, with a beep and locked orientation; the result comes
     * back through scanQrResultLauncher.
     */
    public void startScanning() {
        ScanOptions options = new ScanOptions();
        options.setPrompt(getString(R.string.label_please_scan_the_barcode));
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE);
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        scanQrResultLauncher.launch(options);
    }

    /**
     * Fills each detail line from the asset. An id above zero is resolved to its text through the
     * matching local DAO; zero or a negative id shows the not-available label.
     */
    public void updateAsset(Asset bikeAsset) {
        if (bikeAsset.getBikeTypeId() > 0)
            binding.txtScannedBikeType.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_type))
                            .replace("[2]", App.get().getDB().bikeTypeDao().get(bikeAsset.getBikeTypeId())), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.txtScannedBikeType.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_type))
                            .replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));

        if (bikeAsset.getBikeBrandId() > 0)
            binding.txtScannedBikeBrand.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_brand))
                            .replace("[2]", App.get().getDB().bikeBrandDao().get(bikeAsset.getBikeBrandId())), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.txtScannedBikeBrand.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_brand))
                            .replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));

        if (bikeAsset.getBikeModelId() > 0)
            binding.txtScannedBikeModel.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_model))
                            .replace("[2]", App.get().getDB().bikeModelDao().get(bikeAsset.getBikeModelId())), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.txtScannedBikeModel.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_model))
                            .replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));

        if (bikeAsset.getBikeColorId() > 0)
            binding.txtScannedBikeColor.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_color))
                            .replace("[2]", App.get().getDB().bikeColorDao().get(bikeAsset.getBikeColorId())), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.txtScannedBikeColor.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_color))
                            .replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));

        if (bikeAsset.getBikeSizeId() > 0)
            binding.txtScannedBikeSize.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_size))
                            .replace("[2]", App.get().getDB().bikeSizeDao().get(bikeAsset.getBikeSizeId())), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.txtScannedBikeSize.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_size))
                            .replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));

        if (bikeAsset.getBikeTyreSizeId() > 0)
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_tyre))
                            .replace("[2]", App.get().getDB().bikeTyreSizeDao().get(bikeAsset.getBikeTyreSizeId())), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.txtScannedBikeTyreSize.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_tyre))
                            .replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));

        // The year is shown as a plain number when positive, e.g. 2021 gives "Year <b> 2021 </b>".
        if (bikeAsset.getYear() > 0)
            binding.txtScannedBikeYear.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_year))
                            .replace("[2]", bikeAsset.getYear() + ""), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.txtScannedBikeYear.setText(Html.fromHtml(
                    Row.replace("[1]", getString(R.string.label_year))
                            .replace("[2]", getString(R.string.label_not_available)), Html.FROM_HTML_MODE_LEGACY));

        // A path of five or fewer characters counts as no image, which puts back the placeholder
        // background and clears the image field, so there is nothing to upload until a photo is
        // taken.
        if (bikeAsset.getImagePath() != null && bikeAsset.getImagePath().length() > 5) {
            ImageLoader.with(requireActivity())
                    .from(bikeAsset.getImagePath())
                    .onLoaded(new LoadCallback() {
                        @Override
                        public void onLoaded(final Bitmap image) {
                            // onLoaded may run off the UI thread, so the field and the view are
                            // updated through runOnUiThread, unless a new photo has been taken.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding.btnAssign.getVisibility() == View.VISIBLE)
                                        return;
                                    BikeImageFragment.this.image = image;
                                    binding.imageView.setBackground(null);
                                    binding.imageView.setImageBitmap(image);
                                }
                            });
                        }
                    })
                    .load();
        } else {
            binding.imageView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_bg));
            binding.imageView.setImageBitmap(null);
            binding.expandedImage.setImageBitmap(null);
            image = null;
        }
    }

    @Override
    public void onBikeSuccess(Asset bike) {
        // The asset is stored before the views are updated, since upload and assign read it later.
        this.asset = bike;
        updateAsset(bike);
        // Hidden here so that only a new photo taken for this bike can be assigned to it.
        binding.btnAssign.setVisibility(View.GONE);
        if (dialog != null)
            dialog.dismissWithAnimation();
    }

    @Override
    public void onBikeError(String message) {
        // A failed lookup clears the asset, the image and every detail line, so the upload button
        // is blocked again until a lookup succeeds.
        asset = null;
        image = null;
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
        binding.txtScannedBikeYear.setText("");
        binding.imageView.setImageBitmap(null);
        binding.expandedImage.setImageBitmap(null);
        binding.imageView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_bg));
        binding.btnAssign.setVisibility(View.GONE);
        DialogBox.showOkDialog(requireActivity(),
                getString(R.string.activity_title_bike_image),
                message,
                getString(R.string.label_ok), 1);
        if (dialog != null)
            dialog.dismissWithAnimation();
    }

    /**
     * Animates the given bitmap from the thumbnail's position and size up to fill the bikeImage
     * container, and sets a click on the enlarged view that animates it back.
     */
    private void zoomImageFromThumb(final View thumbView, Bitmap imageResId) {
        if (mCurrentAnimatorEffect != null) {
            mCurrentAnimatorEffect.cancel();
        }
        binding.expandedImage.setImageBitmap(imageResId);
        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        thumbView.getGlobalVisibleRect(startBounds);
        binding.bikeImage
                .getGlobalVisibleRect(finalBounds, globalOffset);
        // Both rectangles are shifted by the container's global origin, so the X and Y animations
        // work in the container's coordinates.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale;
        // The start box is widened or heightened to the final box's aspect ratio so the image
        // isn't stretched; e.g. thumb 100x100 and final 400x200: 2 > 1, so startScale = 100/200 =
        // 0.5, startWidth = 200, delta = 50, giving a 200x100 start box.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
        // The thumbnail is hidden so only the enlarged copy is seen moving out of its place.
        thumbView.setAlpha(0f);
        binding.expandedImage.setVisibility(View.VISIBLE);
        // Pivot at the top-left corner so scaling grows from the same point that the X and Y
        // animations move.
        binding.expandedImage.setPivotX(0f);
        binding.expandedImage.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(binding.expandedImage, View.X,
                        startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_X,
                        startScale, 1f))
                .with(ObjectAnimator.ofFloat(binding.expandedImage,
                        View.SCALE_Y, startScale, 1f));
        set.setDuration(mShortAnimationDurationEffect);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimatorEffect = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimatorEffect = null;
            }
        });
        set.start();
        mCurrentAnimatorEffect = set;
        final float startScaleFinal = startScale;
        // This replaces the listener set in onCreateView on the enlarged view; a tap runs the same
        // animation backwards to the saved start box and scale.
        binding.expandedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurrentAnimatorEffect != null) {
                    mCurrentAnimatorEffect.cancel();
                }
                AnimatorSet set = new AnimatorSet();
                set.play(ObjectAnimator
                                .ofFloat(binding.expandedImage, View.X, startBounds.left))
                        .with(ObjectAnimator
                                .ofFloat(binding.expandedImage,
                                        View.Y, startBounds.top))
                        .with(ObjectAnimator
                                .ofFloat(binding.expandedImage,
                                        View.SCALE_X, startScaleFinal))
                        .with(ObjectAnimator
                                .ofFloat(binding.expandedImage,
                                        View.SCALE_Y, startScaleFinal));
                set.setDuration(mShortAnimationDurationEffect);
                set.setInterpolator(new DecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // End and cancel both make the thumbnail visible again and hide the
                        // enlarged view, so a cancelled zoom-out doesn't leave the thumbnail
                        // hidden.
                        thumbView.setAlpha(1f);
                        binding.expandedImage.setVisibility(View.GONE);
                        mCurrentAnimatorEffect = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        thumbView.setAlpha(1f);
                        binding.expandedImage.setVisibility(View.GONE);
                        mCurrentAnimatorEffect = null;
                    }
                });
                set.start();
                mCurrentAnimatorEffect = set;
            }
        });
    }

    @Override
    public void onBikeImageSuccess() {
        // After an upload succeeds everything is reset for the next bike; clearing the text field
        // also disables the search button through the text watcher.
        asset = null;
        image = null;
        binding.editTextQrCode.setText("");
        binding.txtScannedBikeType.setText("");
        binding.txtScannedBikeBrand.setText("");
        binding.txtScannedBikeModel.setText("");
        binding.txtScannedBikeColor.setText("");
        binding.txtScannedBikeSize.setText("");
        binding.txtScannedBikeTyreSize.setText("");
        binding.txtScannedBikeYear.setText("");
        binding.imageView.setImageBitmap(null);
        binding.expandedImage.setImageBitmap(null);
        binding.imageView.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_bg));
        binding.btnAssign.setVisibility(View.GONE);
        // Closing the progress dialog and showing the result dialog are posted to the main thread,
        // as this callback may arrive on another thread.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null)
                    dialog.dismissWithAnimation();
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.activity_title_bike_image),
                        getString(R.string.assigning_photo_success),
                        getString(R.string.button_ok), 2);
            }
        });
    }

    @Override
    public void onBikeImageError(String message) {
        // Asset, image and the assign button are kept on failure, so the user can press assign
        // again to retry the upload.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null)
                    dialog.dismissWithAnimation();
                DialogBox.showOkDialog(requireActivity(),
                        getString(R.string.activity_title_bike_image),
                        message,
                        getString(R.string.button_ok), 1);
            }
        });
    }
}
