/*
 * Lets the user test a cash-box printer at an entered IP address, prefilled from the stored
 * "cbpip" value. Pressing the button logs the command text, disables the button and calls the view
 * model's makeTestPrinter; both callbacks re-enable the button. A success reply saves the IP, is
 * logged, and has its comma-separated fields checked for a good status. A failure is only logged.
 * Every message is appended to a text box that is then scrolled to its end.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.FragmentTestCashBoxBinding;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ICashBoxPrinterCallBack;

import org.json.JSONException;

public class TestCashBoxFragment extends Fragment implements View.OnClickListener, ICashBoxPrinterCallBack {
    private static final String TAG = "TestCashBoxFragment";
    private FragmentManager mFragmentManager;
    private HomeViewModel homeViewModel;
    private FragmentTestCashBoxBinding binding;
    /**
     * Used only to fill the log message shown before sending; it is not passed to makeTestPrinter.
     */
    private final String printerStatus = "clear\nresprn\nINFO CODICE=8\nwecfine\n";

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = FragmentTestCashBoxBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // The field starts empty when no IP has been saved.
        binding.editTextIp.setText(Storage.get("cbpip", ""));
        binding.btnTest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_test) {
            try {
                String ip = binding.editTextIp.getText().toString();
                // Stays disabled until onCashBoxSuccess or onCashBoxFailure runs.
                binding.btnTest.setEnabled(false);

                String message = getString(R.string.send_test_command_to_printer, printerStatus);
                append(message + "\r\n");
                homeViewModel.makeTestPrinter(ip, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void append(String message) {
        binding.editTextMessages.append(message + "\r\n");
        // Posting the selection change defers it until the appended text is in the field, which
        // keeps the view scrolled to the end.
        binding.editTextMessages.post(new Runnable() {
            @Override
            public void run() {
                binding.editTextMessages.setSelection(binding.editTextMessages.length());
            }
        });
    }

    @Override
    public void onCashBoxSuccess(String statusCmd) {
        binding.btnTest.setEnabled(true);
        // The IP is saved only when the printer answers, so a failed address never replaces the
        // stored one.
        Storage.save("cbpip",binding.editTextIp.getText().toString());
        String message = getString(R.string.received_command_to_printer, statusCmd);
        append(message + "\r\n");
        // A reply containing "error" in any case skips the status check and is only logged.
        if (!statusCmd.toLowerCase().contains("error")) {
            String[] statusArray = statusCmd.split(",");
            // Success needs at least six fields, with field 0 containing "1" and fields 1, 4 and 5
            // containing "0". For example, "1,0,2,3,0,0" passes, while "1,0,0,0" fails because it
            // has only four fields.
            if (statusArray.length > 5 && statusArray[0].contains("1") && statusArray[1].contains("0")
                    && statusArray[4].contains("0") && statusArray[5].contains("0")) {
                // Appended directly rather than through append, so no line is added and no scroll
                // is posted.
                binding.editTextMessages.append("Connection Successful\r\n");
            } else {
                binding.editTextMessages.append("Error in Connection\r\n");
            }
        }
        append("-----------------------------------------------\r\n");
    }

    @Override
    public void onCashBoxFailure(String error) {
        binding.btnTest.setEnabled(true);
        String message = getString(R.string.received_command_to_printer, error);
        append(message + "\r\n");
        append("-----------------------------------------------\r\n");
    }
}
