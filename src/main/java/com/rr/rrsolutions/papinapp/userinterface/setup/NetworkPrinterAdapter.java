/*
 * Lists the saved network printers, each row showing its name, MAC, a connected or not-connected
 * icon and whether it is the default. The print button sends a test print through MyPrinter on a
 * new thread behind a progress dialog the user cannot cancel. The adapter is its own print-status
 * callback, and both result methods close that dialog on the UI thread. The default button, once
 * confirmed, clears the flag on every printer in both the list and the database, then sets the
 * chosen printer. It also stores that printer's MAC under "pri_mac" and redraws the list. The
 * context must be a PrinterSetupActivity, because it is cast to one.
 */
package com.rr.rrsolutions.papinapp.userinterface.setup;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.FragmentPrinterItemBinding;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.gsonmodels.NetworkPrinter;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.List;

public class NetworkPrinterAdapter extends RecyclerView.Adapter<NetworkPrinterAdapter.MyViewHolder> implements IPrintStatusCallBack {

    private  final Context mContext;
    private List<NetworkPrinter> printerList;
    /**
     * Shared by the print click and the two callbacks. It holds the dialog of the most recent test
     * print, and a callback dismisses whichever dialog is stored when it runs.
     */
    private SweetAlertDialog progressDialog = null;

    public NetworkPrinterAdapter(Context context, List<NetworkPrinter> printerList) {
        this.printerList = printerList;
        mContext = context;
    }

    @Override
    public void onPrintSuccess() {
        ((PrinterSetupActivity) mContext).runOnUiThread(() -> {
            progressDialog.dismissWithAnimation();

        });

    }

    @Override
    public void onPrintFailure(String errMSG) {

        ((PrinterSetupActivity) mContext).runOnUiThread(() -> {
            progressDialog.dismissWithAnimation();
            // On failure, the progress dialog is closed first and the printer's error message is
            // then shown in an error dialog.
            DialogBox.showOkDialog(mContext, mContext.getString(R.string.label_printer), errMSG, mContext.getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);

        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout inflater comes from the activity cast, so any other context type throws here.
        return new MyViewHolder(FragmentPrinterItemBinding.inflate((((PrinterSetupActivity) mContext).getLayoutInflater()), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        NetworkPrinter item = printerList.get(position);
        holder.binding.textViewPrinterName.setText(item.getName());
        holder.binding.textViewMac.setText(String.valueOf(item.getMac()));
        if (item.isConntected()) {
            holder.binding.imageButtonPrint.setBackgroundResource(R.drawable.contract_printed);
        } else {
            holder.binding.imageButtonPrint.setBackgroundResource(R.drawable.contract_not_printed);

        }

        if (item.isSelected()) {
            holder.binding.imageButtonDefault.setBackgroundResource(R.drawable.default_printer_enable);

        } else {
            holder.binding.imageButtonDefault.setBackgroundResource(R.drawable.default_printer_disable);

        }

        // The row position is stored as text on both buttons, and the handlers parse it back. For
        // example, row 2 is tagged "2", which resolves to printerList.get(2) when the button is
        // clicked.
        holder.binding.imageButtonDefault.setTag(String.valueOf(position));
        holder.binding.imageButtonPrint.setTag(String.valueOf(position));

        holder.binding.imageButtonPrint.setOnClickListener(view -> {

            int pos = Integer.parseInt(view.getTag().toString());
            final NetworkPrinter networkPrinter = printerList.get(pos);

            // Passing this makes onPrintSuccess and onPrintFailure receive the outcome of this
            // test print.
            MyPrinter printer = new MyPrinter(mContext, this);
            printer.setPrintType(PrintType.SETUP_PRINTER_TEST.ordinal());
            printer.setPrinter(networkPrinter.getMac(), networkPrinter.getName());
            // The progress dialog cannot be cancelled, so it stays until one of the callbacks
            // dismisses it.
            progressDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(mContext.getString(R.string.dialog_label_wait_printing_test_print));
            progressDialog.show();
            // Printing runs off the UI thread. The click returns at once, and the result arrives
            // only through the callbacks.
            new Thread(printer).start();
        });

        holder.binding.imageButtonDefault.setOnClickListener(view -> {

            int pos = Integer.parseInt(view.getTag().toString());
            final NetworkPrinter networkPrinter = printerList.get(pos);
            // Tapping the printer that is already the default does nothing, and no dialog opens.
            if (networkPrinter.isSelected()) return;

            SweetAlertDialog alert = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
            alert.setTitleText(mContext.getString(R.string.label_printer));
            alert.setContentText(mContext.getString(R.string.label_confirm_printer_default));
            alert.setConfirmText(mContext.getString(R.string.label_yes));
            alert.setCancelText(mContext.getString(R.string.label_no));
            alert.setConfirmClickListener(sweetAlertDialog -> {
                // Every printer, the chosen one included, is cleared in memory and in the database
                // by MAC before the chosen one is set. This leaves exactly one selected printer in
                // the list.
                for (NetworkPrinter networkPrinter2 : printerList) {
                    networkPrinter2.setSelected(false);
                    App.get().getDB().PrinterDao().update(networkPrinter2.getMac(), 0);
                }
                networkPrinter.setSelected(true);
                App.get().getDB().PrinterDao().update(networkPrinter.getMac(), 1);
                // The back and Up handlers of PrinterSetupActivity read this key to decide whether
                // a default printer exists.
                Storage.save("pri_mac", networkPrinter.getMac());
                // A full refresh is needed because the default icon may change on any row, not
                // just the tapped one.
                notifyDataSetChanged();
                sweetAlertDialog.dismissWithAnimation();
            });
            alert.setCancelable(false);
            alert.show();
        });

    }

    @Override
    public int getItemCount() {
        return printerList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        FragmentPrinterItemBinding binding;

        public MyViewHolder(FragmentPrinterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


}
