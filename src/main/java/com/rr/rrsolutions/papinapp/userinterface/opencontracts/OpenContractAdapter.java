/*
 * Turns a list of open rental contracts into RecyclerView rows, one row per list entry. Each row
 * shows the contract id, name, phone, start rental point, a formatted return date, a phone icon
 * for extensions and a label for the rental type. Rows are inflated from the open contract item
 * binding, and the holder keeps that binding so binding a row only sets values.
 */
package com.rr.rrsolutions.papinapp.userinterface.opencontracts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentOpenContractItemBinding;
import com.rr.rrsolutions.papinapp.enumeration.OrderType;
import com.rr.rrsolutions.papinapp.gsonmodels.OpenContract;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import java.util.List;

public class OpenContractAdapter extends RecyclerView.Adapter<OpenContractAdapter.MyViewHolder>{
    /**
     * The list is kept by reference, so getItemCount always reports the size of the list the
     * caller passed in.
     */
    private List<OpenContract> openContractList;
    private Context   mContext;

    public OpenContractAdapter(Context mContext, List<OpenContract> openContractList){
        this.openContractList = openContractList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public OpenContractAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is cast to OpenContractsActivity, so this adapter only works when built with
        // that activity as its context.
        return new OpenContractAdapter.MyViewHolder(FragmentOpenContractItemBinding.inflate(((OpenContractsActivity)mContext).getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OpenContractAdapter.MyViewHolder holder, int position) {
        OpenContract openContract = openContractList.get(position);
        holder.binding.txtContractId.setText(openContract.getContractId());
        holder.binding.txtName.setText(openContract.getName());
        holder.binding.txtPhone.setText(openContract.getPhone());
        holder.binding.txtRentalPoint.setText(openContract.getStartRental());
        // The raw return date is parsed by DateTime.parse and then re-formatted with the display
        // pattern from Constants.
        holder.binding.txtReturnDateValue.setText(Constants.SDF_DISPLAY_COUPON.format(DateTime.parse(openContract.getReturnDate())));
        // The phone icon shows only for extension contracts; GONE also removes its space from the
        // row.
        holder.binding.imageViewPhone.setVisibility(openContract.isExtension() ? View.VISIBLE : View.GONE);
        // The type is compared to the ordinal of Booked_Rental, so every other value, direct or
        // not, gets the direct rentals label.
        if (openContract.getType() == OrderType.Booked_Rental.ordinal())
            holder.binding.txtType.setText(mContext.getString(R.string.label_btn_booked_rentals));
        else
            holder.binding.txtType.setText(mContext.getString(R.string.label_btn_direct_rentals));

    }

    @Override
    public int getItemCount() {return openContractList.size();}

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentOpenContractItemBinding binding;


        public MyViewHolder(@NonNull FragmentOpenContractItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // TextViews need to be selected for marquee scrolling to run, so each text field that
            // may overflow is selected once when the holder is created.
            binding.txtName.setSelected(true);
            binding.txtPhone.setSelected(true);
            binding.txtType.setSelected(true);
            binding.txtContractId.setSelected(true);
            binding.txtRentalPoint.setSelected(true);
        }
    }
}
