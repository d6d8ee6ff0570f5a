/*
 * Payment screen of a direct rental that sends cash or card payment commands to a cash box through
 * DirectRentalViewModel and shows each command and reply in a text log. The first press sends a
 * complete payment for the contract's discounted price and later presses send partial ones,
 * tracked by counter and isCompletePayment. Each payment press disables all four buttons until the
 * cash box answers through onCashBoxSuccess or onCashBoxFailure. A reply with no error or reset
 * words marks the rental pending for print and upload, queues an upload row, clears the stored
 * order keys and returns home. Cancel resets the cash box and deletes the contract.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.UploadType;
import com.rr.rrsolutions.papinapp.databinding.FragmentCashBoxBinding;
import com.rr.rrsolutions.papinapp.enumeration.CashBoxPaymentType;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadViewType;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.ICashBoxPrinterCallBack;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import org.json.JSONException;

public class CashBoxFragment extends Fragment implements View.OnClickListener, ICashBoxPrinterCallBack {

    private FragmentCashBoxBinding binding;
    private FragmentManager mFragmentManager;
    private DirectRentalViewModel directRentalViewModel;
    private CountDownTimer countDownTimer;
    /**
     * Holds the payment type in force before the latest press; cash and card presses, resets and
     * paper-out replies set it.
     */
    private int oldPaymentType = CashBoxPaymentType.None.ordinal();
    /**
     * The payment type sent with the current command; it is None after a reset press, a confirmed
     * reset or a paper-out reply.
     */
    private int paymentType = CashBoxPaymentType.None.ordinal();
    /**
     * Chosen on every payment press from counter and read again on failure to decide whether
     * counter is cleared.
     */
    private boolean isCompletePayment = false;
    private long contractId;
    /**
     * Loaded once in onViewCreated and sent unchanged with every complete payment.
     */
    private double discountedPrice;
    /**
     * Counts payment presses. Only the first press sends a complete payment and every later one is
     * partial. A reset that the cash box confirms, or a failed first press, clears this count.
     */
    private int counter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCashBoxBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        binding.btnCancel.setOnClickListener(this);
        binding.btnCash.setOnClickListener(this);
        binding.btnCreditCard.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        directRentalViewModel = new ViewModelProvider(this).get(DirectRentalViewModel.class);
        // The contract id comes from "order_id", with 0 when the key is absent; the success path
        // removes this key.
        contractId = Storage.get("order_id", 0L);
        discountedPrice = directRentalViewModel.getDiscountedPrice(contractId);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cash) {
            try {
                // Only the first payment is a complete one, later ones are partial
                isCompletePayment = counter == 0;
                counter++;


                oldPaymentType = paymentType;
                paymentType = CashBoxPaymentType.Cash.ordinal();
                makePayment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (v.getId() == R.id.btn_credit_card) {
            try {
                // Only the first payment is a complete one, later ones are partial
                isCompletePayment = counter == 0;
                counter++;

                oldPaymentType = paymentType;
                paymentType = CashBoxPaymentType.Bankomat.ordinal();
                makePayment();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



        // Reset clears the local payment types. Once the cash box confirms it, the next payment is
        // a complete one again.
        if (v.getId() == R.id.btn_reset) {
            try {
                oldPaymentType = CashBoxPaymentType.None.ordinal();
                paymentType = CashBoxPaymentType.None.ordinal();
                // Argument 0 asks the cash box for a reset; counter is cleared only when the reply
                // is exactly "reset".
                directRentalViewModel.resetPayment(0, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (v.getId() == R.id.btn_cancel) {
            try {
                // Argument 1 requests the reset for cancelling; its reply arrives later through
                // the callbacks.
                directRentalViewModel.resetPayment(1, this);
                // The posted runnable runs on a later pass of the main thread and does not wait
                // for onCashBoxSuccess or onCashBoxFailure before deleting the contract and going
                // home.
                binding.btnCancel.post(new Runnable() {
                    @Override
                    public void run() {
                        directRentalViewModel.deleteContract(contractId);
                        Intent intent = new Intent(requireActivity(), HomeActivity.class);
                        startActivity(intent);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All four buttons stay disabled until a callback answers; on success they are never enabled
     * again because the screen leaves for HomeActivity.
     */
    private void makePayment() throws JSONException {
        binding.btnCash.setEnabled(false);
        binding.btnCreditCard.setEnabled(false);
        binding.btnReset.setEnabled(false);
        binding.btnCancel.setEnabled(false);

        // The log names the type as the literal "Cash" or "Bankomat" and shows discountedPrice,
        // even for a partial payment.
        append(getString(R.string.send_payment_command_to_printer,
                paymentType == CashBoxPaymentType.Cash.ordinal() ? "Cash" : "Bankomat",
                discountedPrice));
        if (isCompletePayment) {
            directRentalViewModel.makeCompletePayment(contractId, discountedPrice, paymentType, this);
        } else {
            directRentalViewModel.makePartialPayment(paymentType, this);
        }

    }

    @Override
    public void onCashBoxSuccess(String result) {
        append(getString(R.string.received_command_to_printer, result) + "\r\n");
        // Any reply containing "error", "errore" or "reset" in any letter case is treated as a
        // failure or reset and enables the buttons again; every other reply counts as a finished
        // payment.
        if (result.toLowerCase().contains("error") || result.toLowerCase().contains("errore") || result.toLowerCase().contains("reset") || result.toLowerCase().contains("resetcancel")) {
            binding.btnCash.setEnabled(true);
            binding.btnCreditCard.setEnabled(true);
            binding.btnReset.setEnabled(true);
            binding.btnCancel.setEnabled(true);

            // A reply containing 203, 204 or 214 clears both payment types and shows the paper-out
            // error dialog; the codes are checked before the exact reset replies.
            if (result.contains("203") || result.contains("204") || result.contains("214")) {
                oldPaymentType = CashBoxPaymentType.None.ordinal();
                paymentType = CashBoxPaymentType.None.ordinal();
                final SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                dialog.setTitleText(getString(R.string.error_cash_box_title));
                dialog.setContentText(getString(R.string.error_cash_box_paper_out));
                dialog.setConfirmButton(getString(R.string.button_ok), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                dialog.setCancelable(false);
                // Centres the dialog text and gives it at least five lines once the dialog is
                // shown and its content view exists.
                dialog.setOnShowListener(dialog1 -> {
                    TextView text = dialog.findViewById(R.id.content_text);
                    text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    text.setMinLines(5);
                });
                dialog.show();
            } else if (result.equalsIgnoreCase("reset")) {
                oldPaymentType = CashBoxPaymentType.None.ordinal();
                paymentType = CashBoxPaymentType.None.ordinal();
                counter = 0;
                DialogBox.showOkDialog(requireActivity(), getString(R.string.error_cash_box_title),
                        getString(R.string.label_reset_successfully), getString(R.string.button_ok), SweetAlertDialog.SUCCESS_TYPE);
            }

            else if (result.equalsIgnoreCase("resetcancel")) {
                // Do nothing...
            }
            else if (result.contains("226")) {
                // Replies containing 226 or 212 only add the change-payment note to the log, with
                // no dialog.
                append(getString(R.string.change_payment));
            }
            else if (result.contains("212")) {
                append(getString(R.string.change_payment));
            }
            else {
                // Any other error reply is shown to the user as is in an error dialog.
                DialogBox.showOkDialog(requireActivity(), getString(R.string.error_cash_box_title), result,
                        getString(R.string.button_ok), SweetAlertDialog.ERROR_TYPE);
            }
        } else {
            // Add Rental to Upload Type with Upload status
            App.get().getDB().RentalDao().update(PrintStatus.PENDING.ordinal(), UploadStatus.PENDING.ordinal(), contractId);
            // The upload row uses Direct_Rental with the contract id read in onViewCreated.
            App.get().getDB().UploadTypeDao().insert(new UploadType(UploadViewType.Direct_Rental.ordinal(), contractId, UploadStatus.PENDING.ordinal()));

            // Clearing these keys ends this rental's stored state, so the next direct rental
            // starts without them.
            Storage.remove("order_id");
            Storage.remove("bike_check_in");
            Storage.remove("ddk");
            // Go to Main activity
            startActivity(new Intent(requireActivity(), HomeActivity.class));
            Toast.makeText(requireActivity(), getString(R.string.label_success_order), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * A failed first press opened no receipt, so the next press sends a complete payment again. A
     * failed reset (payment type None) leaves the count as it is.
     */
    @Override
    public void onCashBoxFailure(String message) {
        // Also re-enables all four buttons and logs the message as if it were a cash box reply.
        if (isCompletePayment && paymentType != CashBoxPaymentType.None.ordinal()) counter = 0;
        binding.btnCash.setEnabled(true);
        binding.btnCreditCard.setEnabled(true);
        binding.btnReset.setEnabled(true);
        binding.btnCancel.setEnabled(true);
        append(getString(R.string.received_command_to_printer, message) + "\r\n");
    }

    /**
     * Every log line ends with "\r\n"; reply lines passed in with their own ending get an extra
     * blank line.
     */
    private void append(String text) {
        binding.editTextComment.append(text + "\r\n");
        // Moving the cursor to the end in a posted runnable lets the field scroll to the newest
        // line after the appended text is in place.
        binding.editTextComment.post(new Runnable() {
            @Override
            public void run() {
                binding.editTextComment.setSelection(binding.editTextComment.getText().length());
            }
        });
    }
}
