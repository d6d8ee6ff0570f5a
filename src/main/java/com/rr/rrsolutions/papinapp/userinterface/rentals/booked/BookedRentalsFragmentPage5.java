/*
 * Final page of a booked rental: the customer chooses the language of the privacy text, ticks the
 * privacy box and signs, then presses print. Before this page's view is used, onViewCreated loads
 * the contract id saved under "booked_order_id", and the signature pad listener keeps isSigned up
 * to date. onClick checks these with isValid and then, in order, updates the rental row, stores
 * the signature as a PNG, adds pending print and upload rows, and schedules background print and
 * upload work. It then clears the saved order ids and returns to HomeActivity. Every row and job
 * is keyed by contractId.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientSignature;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentBookedRentalsPage5Binding;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.schedular.PrintContractJob;
import com.rr.rrsolutions.papinapp.schedular.UploadContractJob;
import com.rr.rrsolutions.papinapp.schedular.UploadSignatureJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

public class BookedRentalsFragmentPage5 extends Fragment implements View.OnClickListener {
    private FragmentBookedRentalsPage5Binding binding;
    FragmentManager mFragmentManager;
    /**
     * Read from Storage in onViewCreated and 0 when the key is absent; it keys the rental update,
     * the signature, the print and upload rows and the "luat" entry.
     */
    private long contractId = 0;
    /**
     * Set only by the signature pad listener; isValid relies on this flag rather than inspecting
     * the pad's bitmap.
     */
    private boolean isSigned = false;
    /**
     * Loaded from the account table and copied onto the saved signature row.
     */
    private int rentalPointId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBookedRentalsPage5Binding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();

        // Keeps isSigned in step with the pad: a finished stroke sets it, clearing the pad unsets
        // it, and the start of a stroke changes nothing.
        binding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                isSigned = true;
            }

            @Override
            public void onClear() {
                isSigned = false;
            }
        });

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnEnglish.setOnClickListener(this);
        binding.btnItaly.setOnClickListener(this);
        binding.btnGerman.setOnClickListener(this);
        binding.btnPrint.setOnClickListener(this);
        // Both values are read once when the view is created, so a later change to
        // "booked_order_id" is only seen after the view is built again.
        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        contractId = Storage.get("booked_order_id", 0L);

    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Each language button loads its privacy text and marks itself selected (selected
        // background, black text), turning the other two plain with white text. The displayed text
        // is what the print step saves on the rental row.
        if (id == R.id.btn_english) {
            binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text));
            binding.btnEnglish.setBackgroundResource(R.drawable.button_bg_selected);
            binding.btnItaly.setBackgroundResource(R.drawable.button_bg);
            binding.btnGerman.setBackgroundResource(R.drawable.button_bg);
            binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
            binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        } else if (id == R.id.btn_italy) {
            binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_it));
            binding.btnEnglish.setBackgroundResource(R.drawable.button_bg);
            binding.btnItaly.setBackgroundResource(R.drawable.button_bg_selected);
            binding.btnGerman.setBackgroundResource(R.drawable.button_bg);
            binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
            binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        } else if (id == R.id.btn_german) {
            binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_german));
            binding.btnEnglish.setBackgroundResource(R.drawable.button_bg);
            binding.btnItaly.setBackgroundResource(R.drawable.button_bg);
            binding.btnGerman.setBackgroundResource(R.drawable.button_bg_selected);
            binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
        } else if (id == R.id.btn_print) {
            // isValid shows its own error dialog when it fails, so nothing more is done here in
            // that case.
            if (isValid()) {
                try {
                    // Saves the marketing checkbox as 1 or 0, the privacy text as currently shown
                    // (so the chosen language is recorded), and pending print and upload states
                    // for this contract.
                    App.get().getDB().RentalDao().update(binding.checkboxPrivacyMarketing.isChecked() ? 1 : 0, binding.txtPrivacyText.getText().toString(), PrintStatus.PENDING.ordinal(), UploadStatus.PENDING.ordinal(), contractId);
                    App.get().getDB().RentalDao().updateExtension(binding.checkboxExtension.isChecked() ? 1 : 0, contractId);

                    // Save client signature to database
                    Bitmap resizedBitmap = Constants.getResizedBitmap(binding.signaturePad.getSignatureBitmap(), Constants.signatureWidth, Constants.signatureHeight);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so Android ignores the quality value of 80 here.
                    resizedBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
                    byte[] imageBytes = stream.toByteArray();
                    ClientSignature clientSignature = new ClientSignature();
                    clientSignature.setContractId(contractId);
                    // The file name is the contract id plus ".png", for example contract 42 gives
                    // "42.png".
                    clientSignature.setFilename(contractId + ".png");
                    clientSignature.setImage(imageBytes);
                    clientSignature.setRentalPointId(rentalPointId);
                    clientSignature.setStatus(UploadStatus.PENDING.ordinal());

                    App.get().getDB().ClientSignatureDao().insert(clientSignature);

                    // Add Rental to printer Type with Print status;
                    App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.PRINT_CONTRACT.ordinal(), contractId, PrintStatus.PENDING.ordinal()));

                    // Add Rental to Upload Type with Upload status
                    App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Booked_Rental.ordinal(), contractId, UploadStatus.PENDING.ordinal()));

                    // init rental print code.
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    OneTimeWorkRequest printContractRequest = new OneTimeWorkRequest.Builder(PrintContractJob.class)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                            .build();
                    // The print job is queued alone and runs regardless of how the upload chain
                    // goes.
                    WorkManager.getInstance(requireActivity()).enqueue(printContractRequest);

                    OneTimeWorkRequest uploadContractDataRequest = new OneTimeWorkRequest.Builder(UploadContractJob.class)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                            .build();

                    OneTimeWorkRequest uploadContractSignRequest = new OneTimeWorkRequest.Builder(UploadSignatureJob.class)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                            .build();

                    // The signature upload runs only after the contract data upload succeeds; if
                    // the first job fails, WorkManager does not run the second.
                    WorkManager.getInstance(requireActivity())
                            .beginWith(uploadContractDataRequest)
                            .then(uploadContractSignRequest)
                            .enqueue();

                    // Stored as current UTC time, the Booked_Rental ordinal and the contract id
                    // joined by "|", for example "<time>|<ordinal>|42".
                    Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Booked_Rental.ordinal() + "|" + contractId);
                    Storage.remove("order_id");

                    // Go to Main activity
                    startActivity(new Intent(requireActivity(), HomeActivity.class));
                    Toast.makeText(requireActivity(), getString(R.string.label_success_order), Toast.LENGTH_LONG).show();
                    // The resized bitmap is no longer needed once its bytes are saved, so its
                    // memory is released here.
                    resizedBitmap.recycle();
                    // Removed last; if any earlier step throws, the catch only prints the stack
                    // trace, the key stays set and the user stays on this page without a message.
                    Storage.remove("booked_order_id");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Checks the privacy box first and the signature second, showing one error dialog for the
     * first problem found; the marketing and extension boxes are optional.
     */
    private boolean isValid() {
        if(!binding.checkboxPrivacy.isChecked()){
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_privacy),
                    getString(R.string.label_err_check_privacy), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            return false;
        }

        if (!isSigned) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_signature),
                    getString(R.string.label_err_no_signature), getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
            return false;
        } else {
            return true;
        }

    }

}
