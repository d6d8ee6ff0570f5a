/*
 * Shows a shared list of DefectedProduct rows as RecyclerView items with a category, a defect text
 * and a fixed switch. Each bind looks up names through the database DAOs, and each user toggle
 * writes the new status into that same list before passing it to the callback. The holder's
 * isBinding flag keeps programmatic switch changes from counting as toggles.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;
import com.rr.rrsolutions.papinapp.databinding.TicketDefectedItemBinding;
import com.rr.rrsolutions.papinapp.enumeration.DefectedProductStatus;
import com.rr.rrsolutions.papinapp.userinterface.damaged.interfaces.IDefectedProductCallBack;

import java.util.List;

public class TicketDefectsAdapter extends RecyclerView.Adapter<TicketDefectsAdapter.MyViewHolder> {
    private Context context;
    private List<DefectedProduct> defectedProductList;
    private IDefectedProductCallBack defectedProductCallBack;


    public TicketDefectsAdapter(Context context, List<DefectedProduct> defectedProductList, IDefectedProductCallBack defectedProductCallBack) {
        this.context = context;
        this.defectedProductList = defectedProductList;
        this.defectedProductCallBack = defectedProductCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be a DamagedBikesActivity, or this cast throws ClassCastException.
        TicketDefectedItemBinding binding = TicketDefectedItemBinding.inflate(((DamagedBikesActivity) context).getLayoutInflater(), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        DefectedProduct defectedProduct = defectedProductList.get(position);
        // Two lookups run on every bind: defect type id to defect id, then defect id to category
        // name.
        String category = App.get().getDB().DefectDao().get(App.get().getDB().DefectTypeDao().getDefectId(defectedProduct.getDefectTypeId()));
        holder.binding.txtCategory.setText(category);
        // A non-empty comment replaces the type name and may wrap. Both branches set single-line
        // mode because recycled holders keep the previous row's setting.
        if (defectedProduct.getComment() != null && !defectedProduct.getComment().equalsIgnoreCase("")) {
            holder.binding.txtDefectType.setText(defectedProduct.getComment());
            holder.binding.txtDefectType.setSingleLine(false);
        } else {
            holder.binding.txtDefectType.setText(App.get().getDB().DefectTypeDao().getName(defectedProduct.getDefectTypeId()));
            holder.binding.txtDefectType.setSingleLine(true);
        }

        // This guard stops setChecked on a recycled holder from firing the listener, which would
        // overwrite the row's status and call the callback.
        holder.isBinding = true;
        // Status is stored as an enum ordinal, so it is compared with the Fixed ordinal.
        holder.binding.switchFixed.setChecked(defectedProduct.getStatus() == DefectedProductStatus.Fixed.ordinal());
        holder.isBinding = false;
    }

    @Override
    public int getItemCount() {
        return defectedProductList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TicketDefectedItemBinding binding;
        private boolean isBinding;


        public MyViewHolder(TicketDefectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.switchFixed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (isBinding) {
                        return;
                    }
                    // Changing the list item itself means later rebinds show the new state.
                    DefectedProduct defectedProduct = defectedProductList.get(getBindingAdapterPosition());
                    defectedProduct.setStatus((b ? DefectedProductStatus.Fixed : DefectedProductStatus.Not_Fixed).ordinal());
                    // Passes the defect type id, the ticket id and the new status ordinal.
                    defectedProductCallBack.onSelectedDefected(defectedProduct.getDefectTypeId(), defectedProduct.getTicketId(), (b ? DefectedProductStatus.Fixed : DefectedProductStatus.Not_Fixed).ordinal());
                }
            });
        }

    }

}
