/*
 * Binds each History record to a list row that shows its name, contract id, a type icon and
 * printed and uploaded status icons, and lets the user reprint or re-upload it. Both row buttons
 * store the row position in their tag; their click handlers read it back, look the record up in
 * the shared list and enqueue a one-time WorkManager job chosen by rental type, passing the
 * contract id as input. Print needs a Wi-Fi connection; upload also needs a good signal and a
 * record not yet uploaded. While a job is queued, a non-cancelable progress dialog is shown, which
 * closes after ten seconds or through cancelDialog.
 */
package com.rr.rrsolutions.papinapp.userinterface.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentHistoryItemBinding;
import com.rr.rrsolutions.papinapp.enumeration.CheckInType;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.Signal;
import com.rr.rrsolutions.papinapp.gsonmodels.History;
import com.rr.rrsolutions.papinapp.schedular.PrintCancellationJob;
import com.rr.rrsolutions.papinapp.schedular.PrintClientCheckInJob;
import com.rr.rrsolutions.papinapp.schedular.PrintContractJob;
import com.rr.rrsolutions.papinapp.schedular.PrintExchangedBikeJob;
import com.rr.rrsolutions.papinapp.schedular.PrintReservationJob;
import com.rr.rrsolutions.papinapp.schedular.PrintReturnContractJob;
import com.rr.rrsolutions.papinapp.schedular.UploadCancellationJob;
import com.rr.rrsolutions.papinapp.schedular.UploadClientCheckInJob;
import com.rr.rrsolutions.papinapp.schedular.UploadContractJob;
import com.rr.rrsolutions.papinapp.schedular.UploadExchangedBikeJob;
import com.rr.rrsolutions.papinapp.schedular.UploadReservationJob;
import com.rr.rrsolutions.papinapp.schedular.UploadReturnContractJob;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.InternetManager;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

    /**
     * Used for the progress and OK dialogs, string lookups, WorkManager and, through a cast, the
     * layout inflater, so it must be a HistoryActivity.
     */
    private final Context mContext;
    /**
     * The progress dialog currently referenced; showDialog replaces it and cancelDialog clears it
     * to null.
     */
    private  SweetAlertDialog dialog;
    /**
     * The constructor replaces this empty list with the caller's list, which the adapter only
     * reads; positions in it are what the button tags refer to.
     */
    private List<History> historyList = new ArrayList<>();

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated view binding for one history row; the adapter reaches every row view through
         * it.
         */
        private FragmentHistoryItemBinding binding;

        public MyViewHolder(FragmentHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HistoryAdapter(Context context, List<History> historyList) {
        // The caller's list is kept by reference, not copied; a null list would make getItemCount
        // throw a NullPointerException.
        this.historyList = historyList;
        mContext = context;
    }

    /**
     * Shows a non-cancelable progress dialog titled with the given message and schedules its
     * dismissal. new Handler() uses the calling thread's Looper, so callers must be on a Looper
     * thread such as the UI thread, as the click handlers below are.
     */
    public void showDialog(String dialogMessage) {
        // Each call overwrites the field, so an older dialog still showing is no longer reachable
        // from cancelDialog, and a pending timer from an earlier call closes whichever dialog is
        // current when it fires.
        dialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        // Not cancelable by the user, so only cancelDialog, through the timer or another caller,
        // removes it.
        dialog.setCancelable(false);
        dialog.setTitle(dialogMessage);
        dialog.show();

        // Close the dialog automatically after ten seconds
        new Handler().postDelayed(() -> cancelDialog(), 10000);
    }

    /**
     * Dismisses the dialog with animation if it is showing and drops the reference, so a second
     * call, such as the timer after an earlier manual close, does nothing.
     */
    public void cancelDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismissWithAnimation();
                dialog = null;
            }
        } catch (Exception ex) {
            // Exceptions from dismissing are only printed, so they never reach the timer or the
            // caller; in that case the field is not cleared.
            ex.printStackTrace();

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the activity's inflater, so a context that is not a HistoryActivity
        // throws ClassCastException here.
        return new MyViewHolder(FragmentHistoryItemBinding.inflate(((HistoryActivity) mContext).getLayoutInflater(), parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads the record at the position being bound; the handlers below look it up again by tag
        // at click time.
        History history = historyList.get(position);

        holder.binding.textViewName.setText(history.getName());
        holder.binding.textViewContract.setText(String.valueOf(history.getContractId()));

        // Check-in type is tested before rental type, so a record with CLIENT or BIKE check-in
        // gets the check-in icon whatever its rental type; FULL_CANCELLATION reuses the return
        // icon.
        if (history.getCheckInType() == CheckInType.CLIENT.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.client_check_in);
        } else if (history.getCheckInType() == CheckInType.BIKE.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.bike_check_in);
        } else if (history.getType() == RentalType.DIRECT_RENTAL.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.direct_rental);
        } else if (history.getType() == RentalType.BOOKED_RENTAL.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.booked_rental);
        } else if (history.getType() == RentalType.RETURN.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.return_rental);
        } else if (history.getType() == RentalType.FULL_CANCELLATION.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.return_rental);
        } else if (history.getType() == RentalType.RESERVATION.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.reservation);
        } else if (history.getType() == RentalType.BIKE_EXCHANGE.ordinal()) {
            holder.binding.imageButtonType.setBackgroundResource(R.drawable.search_bike_enabled_1);
        }

        // Rows are recycled, so both the print and upload icons are set in either branch to
        // overwrite the previous row's state.
        if (history.isPrinted()) {
            holder.binding.imageButtonPrint.setBackgroundResource(R.drawable.contract_printed);
        } else {
            holder.binding.imageButtonPrint.setBackgroundResource(R.drawable.contract_not_printed);
        }

        if (history.isUploaded()) {
            holder.binding.imageButtonUpload.setBackgroundResource(R.drawable.contract_uploaded);
        } else {
            holder.binding.imageButtonUpload.setBackgroundResource(R.drawable.contract_not_uploaded);
        }

        // The button tags carry the list position for the click handlers
        holder.binding.imageButtonPrint.setTag(String.valueOf(position));
        holder.binding.imageButtonUpload.setTag(String.valueOf(position));

        // Recycled rows keep their paint flags, so the flag has to be set or cleared on every
        // bind; e.g. a row that showed a cancelled contract and is rebound to a return must lose
        // the strike-through.
        if (history.getType() == RentalType.FULL_CANCELLATION.ordinal()) {
            holder.binding.textViewName.setPaintFlags(holder.binding.textViewName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Only the strike-through flag is cleared; other paint flags are kept.
            holder.binding.textViewName.setPaintFlags(holder.binding.textViewName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Print handler: without Wi-Fi only an error dialog appears; with Wi-Fi the progress
        // dialog opens before the job is chosen.
        holder.binding.imageButtonPrint.setOnClickListener(view -> {
            if (InternetManager.isWifiConnected()) {
                showDialog(mContext.getString(R.string.dialog_label_wait_printing_contract));
                // The tag was written as a string at bind time, so parsing it gives the row's
                // position, e.g. tag "3" reads historyList.get(3).
                History history1 = historyList.get(Integer.parseInt(view.getTag().toString()));

                Data.Builder builder = new Data.Builder();
                // Every print and upload job below receives the same input: the contract id under
                // the key contractId.
                builder.putLong("contractId", history1.getContractId());

                // Direct and booked rentals share the contract print job. If the type matches none
                // of these branches, no job is enqueued and the progress dialog closes only
                // through its timer.
                if (history1.getType() == RentalType.DIRECT_RENTAL.ordinal() || history1.getType() == RentalType.BOOKED_RENTAL.ordinal()) {
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PrintContractJob.class)
                            .setInputData(builder.build())
                            .build();
                    WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                } else if (history1.getType() == RentalType.RESERVATION.ordinal()) {
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PrintReservationJob.class)
                            .setInputData(builder.build())
                            .build();
                    WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                } else if (history1.getType() == RentalType.RETURN.ordinal()) {
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PrintReturnContractJob.class)
                            .setInputData(builder.build())
                            .build();
                    WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                } else if (history1.getType() == RentalType.FULL_CANCELLATION.ordinal()) {
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PrintCancellationJob.class)
                            .setInputData(builder.build())
                            .build();
                    WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                } else if (history1.getType() == RentalType.CLIENT_CHECK_IN.ordinal()) {
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PrintClientCheckInJob.class)
                            .setInputData(builder.build())
                            .build();
                    WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                } else if (history1.getType() == RentalType.BIKE_EXCHANGE.ordinal()) {
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PrintExchangedBikeJob.class)
                            .setInputData(builder.build())
                            .build();
                    WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                }
            } else {
                DialogBox.showOkDialog(mContext, mContext.getString(R.string.label_printer), mContext.getString(R.string.dialog_err_no_wifi), mContext.getString(R.string.label_ok), 1);
            }
        });

        // Upload handler: requires Wi-Fi and a strength equal to Signal.GOOD; any other strength
        // shows the signal dialog and enqueues nothing.
        holder.binding.imageButtonUpload.setOnClickListener(view -> {
            if (InternetManager.isWifiConnected()) {
                if (InternetManager.getWifiStrength() != Signal.GOOD.ordinal()) {
                    DialogBox.showOkDialog(mContext, mContext.getString(R.string.label_internet), mContext.getString(R.string.label_signal_detail_message), mContext.getString(R.string.label_ok), 1);
                } else {
                    History history1 = historyList.get(Integer.parseInt(view.getTag().toString()));

                    Data.Builder builder = new Data.Builder();
                    builder.putLong("contractId", history1.getContractId());

                    // An already uploaded record is left alone: no dialog is shown and no job is
                    // enqueued.
                    if (!history1.isUploaded()) {
                        showDialog(mContext.getString(R.string.dialog_label_wait_save_order));
                        // Direct and booked rentals both use UploadContractJob, matching how the
                        // print handler groups them.
                        if (history1.getType() == RentalType.DIRECT_RENTAL.ordinal()) {
                            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadContractJob.class)
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                        } else if (history1.getType() == RentalType.BOOKED_RENTAL.ordinal()) {
                            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadContractJob.class)
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                        } else if (history1.getType() == RentalType.RETURN.ordinal()) {
                            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadReturnContractJob.class)
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                        } else if (history1.getType() == RentalType.RESERVATION.ordinal()) {
                            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadReservationJob.class)
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                        } else if (history1.getType() == RentalType.FULL_CANCELLATION.ordinal()) {
                            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadCancellationJob.class)
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                        } else if (history1.getType() == RentalType.CLIENT_CHECK_IN.ordinal()) {
                            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadClientCheckInJob.class)
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                        } else if (history1.getType() == RentalType.BIKE_EXCHANGE.ordinal()) {
                            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UploadExchangedBikeJob.class)
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
                        }
                    }
                }
            } else {
                // Reached only when Wi-Fi is off; the signal check above applies only when
                // connected.
                DialogBox.showOkDialog(mContext, mContext.getString(R.string.label_internet), mContext.getString(R.string.dialog_err_no_wifi), mContext.getString(R.string.label_ok), 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every record in the shared list; the button tags hold positions from 0 to this
        // size minus one.
        return historyList.size();
    }
}
