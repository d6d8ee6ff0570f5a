/*
 * Shows the bikes of a partial cancellation or return as a list: each row has the bike's QR code
 * and a bike type name looked up from the app database. The user can remove a row after
 * confirming. The adapter never removes the row itself. A confirmed removal hands the row's
 * position to the callback given at construction. Rows are drawn from the caller's list reference,
 * so what appears depends on how the caller changes that list and notifies the adapter.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.partialrentals;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalPage2QrcodeItemBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.PartialCancellationBike;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces.IDeletePartialBikeCallBack;

import java.util.List;

public class BikeAdapter extends RecyclerView.Adapter<BikeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list passed in, kept by reference rather than copied. Both getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<PartialCancellationBike> productList;
    private PartialRentalsFragment partialCancellationFragment;
    private IDeletePartialBikeCallBack deletePartialBikeCallBack;


    /**
     * The context is also used to build the confirm dialog and to resolve its strings.
     */
    public BikeAdapter(Context context, List<PartialCancellationBike> productList,IDeletePartialBikeCallBack deletePartialBikeCallBack) {
        this.productList = productList;
        mContext = context;
        this.deletePartialBikeCallBack =deletePartialBikeCallBack;
    }

    public void setFragment(PartialRentalsFragment partialCancellationFragment) {
        this.partialCancellationFragment = partialCancellationFragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be a PartialRentalsActivity, or this cast throws ClassCastException.
        return new MyViewHolder(FragmentDirectRentalPage2QrcodeItemBinding.inflate((((PartialRentalsActivity) mContext).getLayoutInflater()), parent, false));


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        PartialCancellationBike item = productList.get(position);
        String qrCode = item.getQrCode();

        holder.binding.txtScannedQrcode.setText(qrCode);

        // A DAO query runs on every bind, once for each row that scrolls into view, to turn the
        // bike type id into a display name.
        holder.binding.txtBikeType.setText(App.get().getDB().bikeTypeDao().get(item.getBikeTypeId()));

        // The listener is replaced on each bind, so a recycled holder reports the position it was
        // last bound to.
        holder.binding.imgRemove.setOnClickListener(view -> {

            SweetAlertDialog alert = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
            alert.setTitleText(mContext.getString(R.string.label_check_in));
            alert.setContentText(mContext.getString(R.string.label_confirm_delete));
            alert.setConfirmText(mContext.getString(R.string.label_yes));
            alert.setCancelText(mContext.getString(R.string.label_no));
            // Only "yes" reaches the callback. The adapter does not notify itself here, so
            // updating the list and the view is up to the callback.
            alert.setConfirmClickListener(sweetAlertDialog -> {
                deletePartialBikeCallBack.onDelete(position);
                sweetAlertDialog.dismissWithAnimation();

            });
            // Back and outside taps cannot close the dialog, so the user must choose yes or no.
            alert.setCancelable(false);
            alert.show();
        });

    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        FragmentDirectRentalPage2QrcodeItemBinding binding;

        public MyViewHolder(FragmentDirectRentalPage2QrcodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
