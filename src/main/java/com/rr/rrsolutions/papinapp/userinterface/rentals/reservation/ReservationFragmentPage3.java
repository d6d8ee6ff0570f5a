/*
 * Third page of the reservation flow: it collects the customer's first and last name, email and
 * mobile for the reservation whose id is kept in Storage under "reservation_order_id", and fills
 * the fields from the stored record. Leaving the page saves the fields as a draft. The next button
 * validates them, marks the reservation pending, records print and upload tasks, queues the
 * matching background jobs and returns to the home screen. A flag set on submit stops the later
 * pause from overwriting the pending status with a draft save.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.PrinterType;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentReservationPage3Binding;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.schedular.PrintReservationJob;
import com.rr.rrsolutions.papinapp.schedular.UploadReservationJob;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.concurrent.TimeUnit;

public class ReservationFragmentPage3 extends Fragment implements View.OnClickListener {
    /**
     * Created in onCreateView, so every handler below assumes the view already exists.
     */
    private FragmentReservationPage3Binding binding;
    FragmentManager mFragmentManager;
    /**
     * Id of the reservation being edited, read once from Storage in onCreateView and used as the
     * key for every update and task row; it stays 0 when no id is stored.
     */
    private long contractId = 0;
    /**
     * Set only after a successful submit, so that onPause, which runs when HomeActivity takes
     * over, skips its draft save and leaves the PENDING statuses in place.
     */
    private boolean isChanged=false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentReservationPage3Binding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        binding.btnNext.setOnClickListener(this);
        // Links the country picker to the mobile field, so getFullNumberWithPlus in onClick can
        // join the chosen code with the typed digits.
        binding.spCountryCode.registerCarrierNumberEditText(binding.editTextMobile);
        contractId = Storage.get("reservation_order_id",0L);
        // A null result, for example when no record exists for the default id 0, leaves the fields
        // empty instead of failing.
        Reservation reservation = App.get().getDB().ReservationDao().get(contractId);
        if (reservation!=null)
        {
            binding.editTextFistName.setText(reservation.getFirst());
            binding.editTextLastName.setText(reservation.getLast());
            binding.editTextEmail.setText(reservation.getEmail());
            binding.editTextMobile.setText(reservation.getPhone());
        }
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Checks first name, last name, email presence and then email format, in that order. On the
     * first failure it shows one dialog, focuses that field and returns false, so the user fixes
     * one field at a time. The mobile number is optional and is not checked here.
     */
    private boolean isValid() {
        // The text is trimmed first, so a field holding only spaces counts as empty.
        if (binding.editTextFistName.getText().toString().trim().equalsIgnoreCase("")) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_first_name), getString(R.string.label_enter_first), getString(R.string.label_ok), 1);
            binding.editTextFistName.requestFocus();
            return false;
        }
        else if (binding.editTextLastName.getText().toString().trim().equalsIgnoreCase("")) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_last_name), getString(R.string.label_enter_last), getString(R.string.label_ok), 1);
            binding.editTextLastName.requestFocus();
            return false;
        }
        else if (binding.editTextEmail.getText().toString().trim().equalsIgnoreCase("")) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_email), getString(R.string.label_enter_email), getString(R.string.label_ok), 1);
            binding.editTextEmail.requestFocus();
            return false;
        }
        else if (!Constants.isEmailValid(binding.editTextEmail.getText().toString().trim())) {
            DialogBox.showOkDialog(requireActivity(), getString(R.string.label_email), getString(R.string.label_wrong_email), getString(R.string.label_ok), 1);
            binding.editTextEmail.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the form as a draft whenever the page is left, resetting print and upload status
        // to NONE. The draft stores the mobile field as typed, without the country code, so it
        // can be reloaded into the field as is.
        if (!isChanged) {
            String first = binding.editTextFistName.getText().toString().trim();
            String last = binding.editTextLastName.getText().toString().trim();
            String email = binding.editTextEmail.getText().toString().trim();
            String mobile = binding.editTextMobile.getText().toString().trim();
            App.get().getDB().ReservationDao().update(first, last, email, mobile, PrintStatus.NONE.ordinal(), UploadStatus.NONE.ordinal(), contractId);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                String first = binding.editTextFistName.getText().toString().trim();
                String last = binding.editTextLastName.getText().toString().trim();
                String email = binding.editTextEmail.getText().toString().trim();
                // Stays empty when nothing was typed; otherwise the picker's full number with plus
                // sign and country code is stored, unlike the raw digits the draft in onPause
                // keeps.
                String mobile = "";
                if (!binding.editTextMobile.getText().toString().trim().equalsIgnoreCase("")) {
                    mobile = binding.spCountryCode.getFullNumberWithPlus().trim();
                }
                if (isValid()) {
                    // Must be set before startActivity, because navigating away triggers onPause,
                    // which would otherwise reset both statuses to NONE.
                    isChanged=true;
                    App.get().getDB().ReservationDao().update(first, last, email, mobile, PrintStatus.PENDING.ordinal(), UploadStatus.PENDING.ordinal(), contractId);
                    // Print and upload task rows, keyed by the reservation id and tagged with
                    // their type ordinal, record the pending work for the jobs queued below.
                    App.get().getDB().PrinterTypeDao().insert(new PrinterType(PrintType.RESERVATION.ordinal(), contractId, PrintStatus.PENDING.ordinal()));
                    App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Reservation.ordinal(), contractId, UploadStatus.PENDING.ordinal()));
                    // Both jobs wait for a network connection; a retried job backs off linearly
                    // from 30 seconds, so 30 s, then 60 s, then 90 s.
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    OneTimeWorkRequest taskWork = new OneTimeWorkRequest.Builder(PrintReservationJob.class).setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).build();
                    WorkManager.getInstance(requireActivity()).enqueue(taskWork);
                    OneTimeWorkRequest taskWork1 = new OneTimeWorkRequest.Builder(UploadReservationJob.class).setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).build();
                    WorkManager.getInstance(requireActivity()).enqueue(taskWork1);
                    // Saves a pipe-separated record of the current UTC time, the Reservation
                    // upload type ordinal and the id, e.g. "<utc time>|<ordinal>|42" for
                    // reservation 42.
                    Storage.save("luat",DateTime.getCurrentUtcDateTime()+ "|" + UploadViewType.Reservation.ordinal() + "|" + contractId);
                    // With the key gone, a later onCreateView reads the default 0 instead of this
                    // finished reservation.
                    Storage.remove("reservation_order_id");
                    Toast.makeText(requireActivity(), getString(R.string.dialog_msg_reservation_successfully), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(requireActivity(), HomeActivity.class));
                }
                break;


        }

    }


}
