/*
 * Shows a list of check-out bikes as RecyclerView rows, each with its QR code and a bike type
 * label looked up in the local database. Rows flagged deleted stay in the list but are collapsed
 * with GONE. Tapping a row's remove icon asks for confirmation. On yes, the bike is deleted from
 * the database and removed from the list, the whole list is redrawn, and the host fragment given
 * through setFragment refreshes its count.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalPage2QrcodeItemBinding;

import java.util.List;

public class BikeQRCodeAdapter extends RecyclerView.Adapter<BikeQRCodeAdapter.MyViewHolder> {

    /**
     * Must be a BikeCheckInActivity, because onCreateViewHolder casts it to get the layout
     * inflater.
     */
    private Context mContext;
    /**
     * Stored by reference, so removals made here also change the caller's list.
     */
    private List<ClientCheckOutBikes> productList;
    /**
     * Null until setFragment is called; the delete confirmation calls updateSize on it.
     */
    private BikeCheckInFragment bikeCheckInFragment;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        FragmentDirectRentalPage2QrcodeItemBinding binding;

        public MyViewHolder(FragmentDirectRentalPage2QrcodeItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }


    public BikeQRCodeAdapter(Context mContext, List<ClientCheckOutBikes> productList) {
        this.productList = productList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentDirectRentalPage2QrcodeItemBinding itemBinding = FragmentDirectRentalPage2QrcodeItemBinding.inflate(((BikeCheckInActivity) mContext).getLayoutInflater(), parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        ClientCheckOutBikes bike = productList.get(position);

        // Deleted items still count in getItemCount but render as a hidden row.
        if (!bike.getDeleted()) {
            // Recycled holders may have been hidden for a deleted item
            holder.binding.rlElement.setVisibility(View.VISIBLE);
            // A null QR code is shown as blank text, so a recycled row doesn't keep the previous
            // bike's code.
            if (bike.getQrCode() != null) {
                String qdCode = bike.getQrCode();
                holder.binding.txtScannedQrcode.setText(qdCode);
            } else {
                holder.binding.txtScannedQrcode.setText("");
            }

            // Resolves the type label through the bike type DAO, using the bike's boxed type id
            // narrowed to int.
            holder.binding.txtBikeType.setText(App.get().getDB().bikeTypeDao().get(bike.getBikeTypeId().intValue()));

            holder.binding.imgRemove.setOnClickListener(view -> {
                SweetAlertDialog sDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                sDialog.setTitleText(mContext.getString(R.string.label_product));
                sDialog.setContentText(mContext.getString(R.string.label_confirm_delete));
                sDialog.setConfirmText(mContext.getString(R.string.label_yes));
                sDialog.setCancelText(mContext.getString(R.string.label_no));
                // The database row is deleted first, then the list entry at the bound position; a
                // full redraw and the fragment's size update follow before the dialog closes.
                sDialog.setConfirmClickListener(dialog -> {
                    App.get().getDB().ClientCheckOutBikesDao().delete(bike.getBikeId().intValue());
                    productList.remove(position);
                    notifyDataSetChanged();
                    bikeCheckInFragment.updateSize();
                    sDialog.dismissWithAnimation();
                });
                // Not cancelable, so a back press can't dismiss it and the user must answer with
                // the buttons.
                sDialog.setCancelable(false);
                sDialog.show();
            });
        } else {
            holder.binding.rlElement.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Includes entries flagged deleted, since they remain in the list.
        return productList.size();
    }

    // Setter:
    public void setFragment(BikeCheckInFragment fragment) {
        bikeCheckInFragment = fragment;
    }

}
