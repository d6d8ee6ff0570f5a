/*
 * Shows bike types with their counts in a RecyclerView, one row per BikeQuantity, filling each
 * row's binding from the list held here by position.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.databinding.FragmentBikeQuantitiesItemBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeQuantity;

import java.util.List;

public class BikeQuantitiesAdapter extends RecyclerView.Adapter<BikeQuantitiesAdapter.MyViewHolder> {

    private Context mContext;
    private List<BikeQuantity> bikeQuantities;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentBikeQuantitiesItemBinding binding;


        public MyViewHolder(FragmentBikeQuantitiesItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    public BikeQuantitiesAdapter(Context mContext, List<BikeQuantity> bikeQuantities) {
        this.bikeQuantities = bikeQuantities;
        this.mContext = mContext;

    }

    /**
     * Only swaps the list reference, so the caller must notify the adapter of the change before
     * the list redraws.
     */
    public void setBikeQuantities(List<BikeQuantity> bikeQuantities) {
        this.bikeQuantities = bikeQuantities;
    }

    @Override
    public BikeQuantitiesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The context must be a HomeActivity, because its layout inflater is taken through a cast.
        return new BikeQuantitiesAdapter.MyViewHolder(FragmentBikeQuantitiesItemBinding.inflate(((HomeActivity) mContext).getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(BikeQuantitiesAdapter.MyViewHolder holder, int position) {
        BikeQuantity bikeQuantity = bikeQuantities.get(position);
        holder.binding.txtQuantity.setText(String.valueOf(bikeQuantity.getCount()));
        holder.binding.txtBikeType.setText(bikeQuantity.getBikeType());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return bikeQuantities.size();
    }
}
