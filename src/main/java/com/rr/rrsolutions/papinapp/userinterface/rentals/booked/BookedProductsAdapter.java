/*
 * onCreateViewHolder inflates one row binding and wraps it in a MyViewHolder, onBindViewHolder
 * copies the item at that position into the row, and getItemCount reads the size of the shared
 * list.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.databinding.FragmentBookedPage1ProductItemBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;

import java.util.List;

/**
 * Lists the booked bikes on the first booked rental page: one row per bike type with its quantity.
 * The list is kept by reference.
 */
public class BookedProductsAdapter extends RecyclerView.Adapter<BookedProductsAdapter.MyViewHolder> {
    private final List<Item> itemList;
    private final Context mContext;

    public BookedProductsAdapter(Context context, List<Item> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return new MyViewHolder(FragmentBookedPage1ProductItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Item item = itemList.get(position);
        holder.binding.txtBikeType.setText(item.getName());
        // String.valueOf is needed: setText with a bare int would treat the number as a string
        // resource id.
        holder.binding.txtQuantity.setText(String.valueOf(item.getQuantity()));
    }

    @Override
    public int getItemCount() {
        // The list is read live, so changes made to it elsewhere show only after a notify call on
        // this adapter.
        return itemList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentBookedPage1ProductItemBinding binding;

        public MyViewHolder(@NonNull FragmentBookedPage1ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
