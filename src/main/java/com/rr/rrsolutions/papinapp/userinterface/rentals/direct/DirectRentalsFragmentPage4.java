/*
 * Runs the last page of a direct rental, where the customer picks the contract text language,
 * ticks consents and signs, and confirming stores all of it for the contract. The contract id kept
 * in Storage under "order_id" is read in onViewCreated, and the rental, rental point and cash box
 * values loaded with it are cached in fields that onClick and save reuse. When the account's cash
 * box value is 1, confirming marks print and upload status NONE and replaces this page with
 * CashBoxFragment. Any other value marks both PENDING, records pending print and upload rows,
 * enqueues WorkManager jobs that wait for a connected network, clears the order keys and opens
 * HomeActivity. The signature pad listener sets isSigned, and isValid needs it and the privacy
 * checkbox before anything is saved.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.ClientSignature;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalsPage4Binding;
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

public class DirectRentalsFragmentPage4 extends Fragment implements View.OnClickListener {

    private DirectRentalViewModel directRentalViewModel;
    private FragmentDirectRentalsPage4Binding binding;
    FragmentManager mFragmentManager;
    /**
     * Stays 0 until onViewCreated reads it from Storage, and is the key for every rental,
     * signature, print and upload row this page reads or writes.
     */
    private long contractId = 0;
    /**
     * Changed only by the signature pad listener and checked by isValid before confirming.
     */
    private boolean isSigned = false;
    private int rentalPointId = 0;
    private Rental rental;
    /**
     * Only the value 1 takes the cash box path, and any other value takes the print and upload
     * path.
     */
    private int cashBox = 0;
    private CashBoxFragment cashBoxFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDirectRentalsPage4Binding.inflate(inflater,container,false);
        mFragmentManager = getParentFragmentManager();
        // Keeps isSigned in step with the pad, so clearing the pad forces a new signature before
        // isValid passes.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        directRentalViewModel = new ViewModelProvider(this).get(DirectRentalViewModel.class);
        binding.btnEnglish.setOnClickListener(this);
        binding.btnItaly.setOnClickListener(this);
        binding.btnGerman.setOnClickListener(this);
        binding.btnPrint.setOnClickListener(this);

        // The database reads run synchronously here and are held in fields so onClick and save
        // need not repeat them.
        rentalPointId = App.get().getDB().accountDao().getRentalPointId();
        // order_id is ContractId
        contractId = Storage.get("order_id", 0L);
        // May be null when no rental row exists for the id, so every later use of rental checks
        // for null first.
        rental = App.get().getDB().RentalDao().get(contractId);
        cashBox = App.get().getDB().accountDao().getCashBox();

        // A monthId of 2 or more selects the "_60" text variants, so a rental with monthId 2
        // starts on the German "_60" text. Otherwise the text from the layout stays until a saved
        // text or a button press replaces it.
        if (rental != null && rental.getMonthId() >= 2) {
            binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_german_60));
        }

        // Relabels the confirm button, because on this path confirming opens the cash box page
        // instead of finishing the order.
        if(cashBox == 1){
            binding.btnPrint.setText(getString(R.string.label_confirm_and_cash_box));
        }

        // Restores choices saved on an earlier visit. A null flag leaves the checkbox as laid out,
        // and a value of 1 ticks it.
        if (rental != null) {
            if (rental.getIsExtension() != null)
                binding.checkboxExtension.setChecked(rental.getIsExtension() == 1);
            if (rental.getMarketing() != null)
                binding.checkboxPrivacyMarketing.setChecked(rental.getMarketing() == 1);
            if (rental.getContractText() != null) {
                // The saved text is compared, ignoring case, with the English strings, normal and
                // "_60", and then with the Italian ones. Any other text, German included, falls to
                // the last branch and highlights the German button. The saved text is always shown
                // as stored, so it overrides the default chosen above from monthId.
                if (rental.getContractText().equalsIgnoreCase(getString(R.string.label_signature_info_text)) || rental.getContractText().equalsIgnoreCase(getString(R.string.label_signature_info_text_60))) {
                    binding.txtPrivacyText.setText(rental.getContractText());
                    binding.btnEnglish.setBackgroundResource(R.drawable.button_bg_selected);
                    binding.btnItaly.setBackgroundResource(R.drawable.button_bg);
                    binding.btnGerman.setBackgroundResource(R.drawable.button_bg);
                    binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                    binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                } else if (rental.getContractText().equalsIgnoreCase(getString(R.string.label_signature_info_text_it)) || rental.getContractText().equalsIgnoreCase(getString(R.string.label_signature_info_text_it_60))) {
                    binding.txtPrivacyText.setText(rental.getContractText());
                    binding.btnEnglish.setBackgroundResource(R.drawable.button_bg);
                    binding.btnItaly.setBackgroundResource(R.drawable.button_bg_selected);
                    binding.btnGerman.setBackgroundResource(R.drawable.button_bg);
                    binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                    binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                } else {
                    binding.txtPrivacyText.setText(rental.getContractText());
                    binding.btnEnglish.setBackgroundResource(R.drawable.button_bg);
                    binding.btnItaly.setBackgroundResource(R.drawable.button_bg);
                    binding.btnGerman.setBackgroundResource(R.drawable.button_bg_selected);
                    binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
                    binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                }
            }
        }

        // A stored signature refills the pad and ticks the privacy checkbox, so returning to this
        // page keeps the earlier consent.
        ClientSignature signature = App.get().getDB().ClientSignatureDao().get(contractId);
        if (signature != null) {
            // Decodes the image bytes that save wrote, which are PNG data.
            Bitmap signatureBitmap = BitmapFactory.decodeByteArray(signature.getImage(), 0, signature.getImage().length);
            binding.signaturePad.setSignatureBitmap(signatureBitmap);
            binding.checkboxPrivacy.setChecked(true);
        }
    }

    /**
     * Only forwards to the superclass, and no binding or field is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each language button shows its own text, picking the "_60" variant when monthId is 2 or
        // more. It then gives its own button the selected background and black text, and the other
        // two the plain background and white text.
        int id = v.getId();
        if (id == R.id.btn_english) {
            if (rental != null && rental.getMonthId() >= 2) {
                binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_60));
            } else {
                binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text));
            }

            binding.btnEnglish.setBackgroundResource(R.drawable.button_bg_selected);
            binding.btnItaly.setBackgroundResource(R.drawable.button_bg);
            binding.btnGerman.setBackgroundResource(R.drawable.button_bg);
            binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
            binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        } else if (id == R.id.btn_italy) {
            if (rental != null && rental.getMonthId() >= 2) {
                binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_it_60));
            } else {
                binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_it));
            }

            binding.btnEnglish.setBackgroundResource(R.drawable.button_bg);
            binding.btnItaly.setBackgroundResource(R.drawable.button_bg_selected);
            binding.btnGerman.setBackgroundResource(R.drawable.button_bg);
            binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
            binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        } else if (id == R.id.btn_german) {
            if (rental != null && rental.getMonthId() >= 2) {
                binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_german_60));
            } else {
                binding.txtPrivacyText.setText(getString(R.string.label_signature_info_text_german));
            }

            binding.btnEnglish.setBackgroundResource(R.drawable.button_bg);
            binding.btnItaly.setBackgroundResource(R.drawable.button_bg);
            binding.btnGerman.setBackgroundResource(R.drawable.button_bg_selected);
            binding.btnEnglish.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnItaly.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
            binding.btnGerman.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
        } else if (id == R.id.btn_print) {
            // When isValid fails it has already shown a dialog, and nothing is written.
            if (isValid()) {
                try {
                    // save catches its own exceptions, so the rental updates below still run even
                    // if storing the signature failed.
                    save();
                    if(cashBox == 1){
                        // Stores the marketing flag, the exact text on screen and the statuses as
                        // enum ordinals. Keeping the exact text lets onViewCreated match it and
                        // restore the language on a later visit.
                        App.get().getDB().RentalDao().update(binding.checkboxPrivacyMarketing.isChecked() ? 1 : 0, binding.txtPrivacyText.getText().toString(), PrintStatus.NONE.ordinal(), UploadStatus.NONE.ordinal(), contractId);
                        App.get().getDB().RentalDao().updateExtension(binding.checkboxExtension.isChecked() ? 1 : 0, contractId);
                        // No jobs are enqueued and no Storage keys are removed on this path, so
                        // the contract id stays in Storage after leaving this page.
                        cashBoxFragment = new CashBoxFragment();
                        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, cashBoxFragment).commit();
                    }else {
                        App.get().getDB().RentalDao().update(binding.checkboxPrivacyMarketing.isChecked() ? 1 : 0, binding.txtPrivacyText.getText().toString(), PrintStatus.PENDING.ordinal(), UploadStatus.PENDING.ordinal(), contractId);
                        App.get().getDB().RentalDao().updateExtension(binding.checkboxExtension.isChecked() ? 1 : 0, contractId);
                        // These rows record pending print and upload work for this contract, with
                        // types and statuses stored as enum ordinals.
                        App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.PRINT_CONTRACT.ordinal(), contractId, PrintStatus.PENDING.ordinal()));
                        App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Direct_Rental.ordinal(), contractId, UploadStatus.PENDING.ordinal()));

                        // All three requests share these constraints, so none of them runs until
                        // the device has a connected network.
                        Constraints constraints = new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build();

                        // With LINEAR backoff a retried job waits 30 s, then 60 s, then 90 s,
                        // growing by 30 s per attempt.
                        OneTimeWorkRequest printContractRequest = new OneTimeWorkRequest.Builder(PrintContractJob.class)
                                .setConstraints(constraints)
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                .build();
                        // The print job is enqueued on its own and does not wait for either
                        // upload.
                        WorkManager.getInstance(requireActivity()).enqueue(printContractRequest);

                        OneTimeWorkRequest uploadContractRequest = new OneTimeWorkRequest.Builder(UploadContractJob.class)
                                .setConstraints(constraints)
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                .build();
                        OneTimeWorkRequest uploadSignatureRequest = new OneTimeWorkRequest.Builder(UploadSignatureJob.class)
                                .setConstraints(constraints)
                                .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
                                .build();
                        // Chained so the signature upload starts only after the contract upload
                        // succeeds, and a failed contract upload stops the signature upload from
                        // running.
                        WorkManager.getInstance(requireActivity()).beginWith(uploadContractRequest).then(uploadSignatureRequest).enqueue();

                        // Removing "order_id" ends this order, so the next rental does not reuse
                        // this contract id.
                        Storage.remove("order_id");
                        Storage.remove("bike_check_in");
                        Storage.remove("ddk");

                        // Saves the current UTC time, the Direct_Rental ordinal and the contract
                        // id joined by "|". For contract 42 the value ends in "|42".
                        Storage.save("luat", DateTime.getCurrentUtcDateTime() + "|" + UploadViewType.Direct_Rental.ordinal() + "|" + contractId);

                        startActivity(new Intent(requireActivity(), HomeActivity.class));
                        Toast.makeText(requireActivity(), getString(R.string.label_success_order), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compresses the pad's signature and stores it as the single signature row for contractId. A
     * new row gets the filename "<contractId>.png", the rental point and PENDING status. An
     * existing row has only its image replaced, so its filename and status are kept.
     */
    private void save() {
        try {
            Bitmap signature = binding.signaturePad.getSignatureBitmap();
            // Scales the signature to the fixed size in Constants before compressing. PNG is
            // lossless, so Android ignores the quality value of 80.
            Bitmap result = Constants.getResizedBitmap(signature, Constants.signatureWidth, Constants.signatureHeight);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            result.compress(Bitmap.CompressFormat.PNG, 80, stream);
            byte[] buffer = stream.toByteArray();

            ClientSignature appSignature = App.get().getDB().ClientSignatureDao().get(contractId);
            if (appSignature == null) {
                appSignature = new ClientSignature();
                appSignature.setContractId(contractId);
                appSignature.setFilename(contractId + ".png");
                appSignature.setImage(buffer);
                appSignature.setRentalPointId(rentalPointId);
                appSignature.setStatus(UploadStatus.PENDING.ordinal());
                App.get().getDB().ClientSignatureDao().insert(appSignature);
            } else {
                appSignature.setImage(buffer);
                App.get().getDB().ClientSignatureDao().update(appSignature);
            }
            // Frees the resized bitmap once its bytes have been taken.
            result.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the privacy checkbox first and then the signature. The first failure shows its own
     * dialog and returns false, so only one dialog appears per press.
     */
    private boolean isValid() {
        if (!binding.checkboxPrivacy.isChecked()) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_privacy), getString(R.string.label_err_check_privacy), getString(R.string.label_ok), 1);
            return false;
        }
        if (!isSigned) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_signature), getString(R.string.label_err_no_signature), getString(R.string.label_ok), 1);
            return false;
        }
        return true;
    }
}
