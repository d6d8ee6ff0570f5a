/*
 * Turns a list of returned products into RecyclerView rows, one row per list entry, each showing
 * the product's QR code and the text stored for its bike type. The list is kept as the caller
 * passed it, so the rows follow whatever it holds when they are bound. The bike type text comes
 * from a query through bikeTypeDao, run each time a row is bound rather than cached.
 */
package com.rr.rrsolutions.papinapp.userinterface.cancellation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.databinding.FragmentOrderPage1ProductItemBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProduct;

import java.util.List;

public class CancelOrderProductAdapter extends RecyclerView.Adapter<CancelOrderProductAdapter.MyViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so a caller that changes this list must
     * notify the adapter before the rows show the change.
     */
    private List<ReturnProduct> bikeProducts;
    private Context mContext;

    /**
     * Keeps the generated row binding so onBindViewHolder reaches the text views without looking
     * them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private FragmentOrderPage1ProductItemBinding binding;

        public MyViewHolder(FragmentOrderPage1ProductItemBinding fragmentOrderPage1ProductItemBinding) {
            super(fragmentOrderPage1ProductItemBinding.getRoot());
            binding = fragmentOrderPage1ProductItemBinding;
        }
    }

    public CancelOrderProductAdapter(Context mContext, List<ReturnProduct> bikeProducts) {
        this.bikeProducts = bikeProducts;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is cast to CancellationActivity to get its inflater, so any other context
        // type throws.
        FragmentOrderPage1ProductItemBinding mLayout = FragmentOrderPage1ProductItemBinding.inflate(((CancellationActivity) mContext).getLayoutInflater(), parent, false);
        return new CancelOrderProductAdapter.MyViewHolder(mLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1, so each entry of the list maps to exactly
        // one row.
        ReturnProduct bikeProduct = bikeProducts.get(position);
        String qrCode = bikeProduct.getQrCode();
        holder.binding.txtScannedQrcode.setText(qrCode);
        // The database lookup runs on the thread binding the row, once per bind, including when a
        // recycled row is bound again.
        holder.binding.txtBikeType.setText(App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()));

    }

    @Override
    public int getItemCount() {
        return bikeProducts.size();
    }
}
