/*
 * Shows each item of a sale as one row with its quantity, its product name and its line total. The
 * product name is looked up in the local database by the item's product id each time a row is
 * bound. The adapter keeps the caller's own list rather than a copy, so the caller changes that
 * list and then notifies the adapter. Rows are inflated with the hosting activity's layout
 * inflater.
 */
package com.rr.rrsolutions.papinapp.userinterface.soldproducts;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.databinding.SellingProductItemBinding;
import com.rr.rrsolutions.papinapp.userinterface.transfer.TransferFragmentPage;

import java.util.List;
import java.util.Locale;

public class SoldProductAdapter extends RecyclerView.Adapter<SoldProductAdapter.MyViewHolder> {

    private List<SoldItem> soldItems;
    private Context mContext;
    private TransferFragmentPage transferFragmentPage;

    public SoldProductAdapter(Context context, List<SoldItem> soldItems)
    {
        this.soldItems = soldItems;
        this.mContext = context;
    }

    public void setFragment(TransferFragmentPage transferFragmentPage)
    {
        this.transferFragmentPage = transferFragmentPage;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Casts the context to SoldProductsActivity to reach its layout inflater, so the adapter
        // must be built with that activity as its context.
        return new MyViewHolder(SellingProductItemBinding.inflate(((SoldProductsActivity)mContext).getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        SoldItem item = soldItems.get(position);

        holder.binding.txtQuantity.setText(String.valueOf(item.getQuantity()));
        holder.binding.txtProduct.setText(App.get().getDB().SoldProductsDao().get(item.getProductId()).getProductName());
        // The line total is quantity times price to two decimals in the device locale, e.g. 3 ×
        // 2.50 shows 7.50, or 7,50 where the locale uses a decimal comma.
        holder.binding.txtTotal.setText(String.format(Locale.getDefault(),"%.2f", item.getQuantity() * item.getPrice()));

    }

    @Override
    public int getItemCount() {
        return soldItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        SellingProductItemBinding binding;

        public MyViewHolder(SellingProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
