/*
 * Second assign page: it restores the bike details saved in Storage under the assign_ keys and
 * fills six spinners from the local database, each with a placeholder of id 0 on top. It
 * preselects the saved ids, and on confirm sends the chosen ids with the saved serial, frame, key
 * and QR values to a fragment-scoped AssignViewModel. The view model shows and retitles a progress
 * dialog through two LiveData values observed in initObservable, and answers through the
 * IAssignQRCodeToBikeCallBack methods. Success restarts AssignActivity and clears the stored
 * assign state; failure shows an error dialog and keeps the page.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.BikeBrand;
import com.rr.rrsolutions.papinapp.database.model.BikeColor;
import com.rr.rrsolutions.papinapp.database.model.BikeModel;
import com.rr.rrsolutions.papinapp.database.model.BikeSize;
import com.rr.rrsolutions.papinapp.database.model.BikeType;
import com.rr.rrsolutions.papinapp.database.model.BikeTyreSize;
import com.rr.rrsolutions.papinapp.databinding.FragmentAssignPage2Binding;
import com.rr.rrsolutions.papinapp.enumeration.ProductType;
import com.rr.rrsolutions.papinapp.userinterface.assign.interfaces.IAssignQRCodeToBikeCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

public class AssignFragmentPage2 extends Fragment implements View.OnClickListener, IAssignQRCodeToBikeCallBack {

    private AssignViewModel assignViewModel;

    // Views
    private FragmentAssignPage2Binding binding;

    /**
     * Created when showDialog turns true and set back to null when dismissed; the message observer
     * retitles it only while it exists.
     */
    private SweetAlertDialog dialog;

    // Variables
    private int iId = 0, iBikeTypeId = 0, iBikeBrandId = 0, iBikeModelId = 0, iBikeColorId = 0, iBikeSizeId = 0, iBikeTyreSizeId = 0;

    /**
     * These strings and the ids above keep their 0 or empty defaults unless Storage holds an
     * assign id above 0.
     */
    private String sFrameId = "", sSerialNumber = "", sKeyNumber = "", sQRCode = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssignPage2Binding.inflate(inflater, container, false);

        // Listeners
        binding.btnConfirm.setOnClickListener(this);

        // Get Values From Storage
        iId = Storage.get("assign_id", 0);
        // Stored details are read only for a positive assign id. Otherwise every id stays 0, which
        // matches each spinner's placeholder, and the strings stay empty.
        if (iId > 0) {
            iBikeTypeId = Storage.get("assign_bike_type_id", 0);
            iBikeBrandId = Storage.get("assign_bike_brand_id", 0);
            iBikeModelId = Storage.get("assign_bike_model_id", 0);
            iBikeColorId = Storage.get("assign_bike_color_id", 0);
            iBikeSizeId = Storage.get("assign_bike_size_id", 0);
            iBikeTyreSizeId = Storage.get("assign_bike_tyre_id", 0);
            sFrameId = Storage.get("assign_frame_id", "");
            sSerialNumber = Storage.get("assign_serial_no", "");
            sKeyNumber = Storage.get("assign_key_no", "");
            sQRCode = Storage.get("assign_qrcode", "");
        }

        // The type spinner is disabled, so its preselected value can't be changed on this page.
        binding.btnSetBikeType.setEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Database
        List<BikeType> bikeTypes = App.get().getDB().bikeTypeDao().getProducts(ProductType.BIKE.ordinal());
        List<BikeBrand> bikeBrands = App.get().getDB().bikeBrandDao().get();
        List<BikeModel> bikeModels = App.get().getDB().bikeModelDao().get();
        List<BikeColor> bikeColors = App.get().getDB().bikeColorDao().get();
        List<BikeSize> bikeSizes = App.get().getDB().bikeSizeDao().get();
        List<BikeTyreSize> bikeTyreSizes = App.get().getDB().bikeTyreSizeDao().get();

        // BIKE TYPE
        List<KeyValuePair> typeArray = new ArrayList<>();
        // Position 0 of each spinner is a placeholder with id 0, made from the field label with
        // its colons removed and wrapped in dashes. A spinner therefore never has zero entries,
        // and an unset id selects this entry.
        typeArray.add(new KeyValuePair(0, "--- " + getString(R.string.label_type).replace(":", "") + " ---"));

        for (BikeType type : bikeTypes) {
            // Only types whose id is below 13 are offered; any other type returned for BIKE is
            // left out.
            if (type.getId() < 13) {
                typeArray.add(new KeyValuePair(type.getId(), type.getName()));
            }
        }

        CustomArrayAdapter sTypeHolder = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, typeArray);
        binding.btnSetBikeType.setAdapter(sTypeHolder);

        // BIKE BRAND
        List<KeyValuePair> brandArray = new ArrayList<>();
        brandArray.add(new KeyValuePair(0, "--- " + getString(R.string.label_brand).replace(":", "") + " ---"));

        for (BikeBrand brand : bikeBrands) {
            brandArray.add(new KeyValuePair(brand.getId(), brand.getName()));
        }


        CustomArrayAdapter sBrandHolder = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, brandArray);
        binding.btnSetBikeBrand.setAdapter(sBrandHolder);

        // BIKE MODEL
        List<KeyValuePair> modelArray = new ArrayList<>();
        modelArray.add(new KeyValuePair(0, "--- " + getString(R.string.label_model).replace(":", "") + " ---"));

        for (BikeModel model : bikeModels) {
            modelArray.add(new KeyValuePair(model.getId(), model.getName()));
        }


        CustomArrayAdapter sModelHolder = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, modelArray);
        binding.btnSetBikeModel.setAdapter(sModelHolder);

        // BIKE COLOR
        List<KeyValuePair> colorArray = new ArrayList<>();
        colorArray.add(new KeyValuePair(0, "--- " + getString(R.string.label_color).replace(":", "") + " ---"));

        for (BikeColor color : bikeColors) {
            colorArray.add(new KeyValuePair(color.getId(), color.getName()));
        }


        CustomArrayAdapter sColorHolder = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, colorArray);
        binding.btnSetBikeColor.setAdapter(sColorHolder);


        // BIKE SIZE
        List<KeyValuePair> sizeArray = new ArrayList<>();
        sizeArray.add(new KeyValuePair(0, "--- " + getString(R.string.label_size).replace(":", "") + " ---"));

        for (BikeSize size : bikeSizes) {
            sizeArray.add(new KeyValuePair(size.getId(), size.getSize()));
        }


        CustomArrayAdapter sSizeHolder = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, sizeArray);
        binding.btnSetBikeSize.setAdapter(sSizeHolder);

        // BIKE TYRE SIZE
        List<KeyValuePair> sTyreSizeArray = new ArrayList<>();
        sTyreSizeArray.add(new KeyValuePair(0, "--- " + getString(R.string.label_tyre).replace(":", "") + " ---"));

        for (BikeTyreSize size : bikeTyreSizes) {
            // Tyre sizes go through String.valueOf for display, while bike sizes use getSize as it
            // comes.
            sTyreSizeArray.add(new KeyValuePair(size.getId(), String.valueOf(size.getSize())));
        }


        CustomArrayAdapter sTyreHolder = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, sTyreSizeArray);
        binding.btnSetWheelSize.setAdapter(sTyreHolder);

        // Preselection must follow setAdapter, because selectedItem walks the spinner's adapter.
        // For example, a saved brand id of 4 selects whichever position holds the pair with id 4,
        // and an id of 0 selects the placeholder.
        selectedItem(binding.btnSetBikeType, iBikeTypeId);
        selectedItem(binding.btnSetBikeBrand, iBikeBrandId);
        selectedItem(binding.btnSetBikeModel, iBikeModelId);
        selectedItem(binding.btnSetBikeColor, iBikeColorId);
        selectedItem(binding.btnSetBikeSize, iBikeSizeId);
        selectedItem(binding.btnSetWheelSize, iBikeTyreSizeId);

        // ViewModel
        assignViewModel = new ViewModelProvider(AssignFragmentPage2.this).get(AssignViewModel.class);

        // Observable
        initObservable();
    }

    private void initObservable() {
        // Each true value builds and shows a new progress dialog that can't be cancelled. False
        // dismisses the current dialog, if any, and drops the reference, so the constructor's
        // initial false does nothing.
        assignViewModel.setShowDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showDialog) {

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

        assignViewModel.setDialogMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                // Empty messages, including the initial default, are ignored, and so are messages
                // while no dialog exists. The ViewModel sets showDialog to true before it posts a
                // non-empty message.
                if (message != null && !message.equalsIgnoreCase("") && dialog != null) {
                    dialog.setTitle(message);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_confirm){
            // Every spinner holds KeyValuePair items and at least the placeholder, so the cast
            // works, and a spinner left on its placeholder sends id 0. The type spinner is not
            // read here.
            int size_id = ((KeyValuePair) binding.btnSetBikeSize.getSelectedItem()).getId(),
                brand_id = ((KeyValuePair) binding.btnSetBikeBrand.getSelectedItem()).getId(),
                model_id = ((KeyValuePair) binding.btnSetBikeModel.getSelectedItem()).getId(),
                color_id = ((KeyValuePair) binding.btnSetBikeColor.getSelectedItem()).getId(),
                tyre_id = ((KeyValuePair) binding.btnSetWheelSize.getSelectedItem()).getId();

            // This fragment is passed as the callback, so the view model calls onSuccess or
            // onFailure here when the request finishes.
            assignViewModel.assignQRCodeToBike(iId, size_id, brand_id, model_id, tyre_id, color_id,
                    sSerialNumber, sFrameId, sKeyNumber, sQRCode, this);

        }

    }

    @Override
    public void onSuccess(String message) {

        // The result message is shown as a toast before the activity is replaced.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
        switchToAssignActivity();
    }

    @Override
    public void onFailure(String message) {
        // On failure the page stays open with its selections, so confirm can be pressed again.
        DialogBox.showOkDialog(requireActivity(), getString(R.string.msg_error), message,
                getString(R.string.button_ok), SweetAlertDialog.ERROR_TYPE);

    }


    // Spinner Helper
    private void selectedItem(final Spinner spinner, int id) {
        // Scans positions in order and selects the first pair whose id matches; if none matches,
        // the current selection stays. The true argument animates the change.
        int iLimit = spinner.getAdapter().getCount();
        for (int i = 0; i < iLimit; i++) {
            KeyValuePair pair = (KeyValuePair) spinner.getItemAtPosition(i);
            if (pair.getId() == id) {
                spinner.setSelection(i, true);
                return;
            }
        }
    }

    private void switchToAssignActivity() {

        // A new AssignActivity opens on page 1, this activity finishes, and the stored assign
        // state is cleared through Constants.
        startActivity(new Intent(requireActivity(), AssignActivity.class));
        requireActivity().finish();
        Constants.clearAssignState();
    }

}
