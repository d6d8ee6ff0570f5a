/*
 * Shows a list of damaged-product entries in a RecyclerView and turns each entry's defect id and
 * defect type id into names by querying the app database at bind time. The list given to the
 * constructor is kept by reference, so removals made here also change the caller's list. Removing
 * a row asks for confirmation first. On confirm, the row is dropped, the whole list is refreshed,
 * and the deletion callback is notified. The context must be a MaintenanceActivity, because view
 * holders are inflated with that activity's layout inflater.
 */
package com.rr.rrsolutions.papinapp.userinterface.maintanance;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentMaintenanceItemBinding;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces.IDamagedProductDeletedCallBack;

import java.util.List;

public class DefectedProductAdapter extends RecyclerView.Adapter<DefectedProductAdapter.MyViewHolder> {

    /*Global Variable*/
    private List<DamagedProduct> productList;
    private IDamagedProductDeletedCallBack productDeletedCallBack;
    private Context mContext;

    /*Constructor*/
    public DefectedProductAdapter(Context context, List<DamagedProduct> products, IDamagedProductDeletedCallBack productDeletedCallBack) {
        this.productList = products;
        this.productDeletedCallBack = productDeletedCallBack;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(FragmentMaintenanceItemBinding.inflate(((MaintenanceActivity) mContext).getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        DamagedProduct product = productList.get(position);
        // Names are looked up by id on every bind rather than stored in the entry, so the rows
        // always show the database's current names.
        holder.binding.txtDefect.setText(App.get().getDB().DefectDao().get(product.getDefectId()));
        holder.binding.txtDefectType.setText(App.get().getDB().DefectTypeDao().getName(product.getDefectTypeId()));

        /*Remove damaged product click*/
        holder.binding.imgRemove.setOnClickListener(v -> {
            // The last remaining entry can't be removed: with one item the tap does nothing, so
            // this button never empties the list.
            if (productList.size() > 1) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText(mContext.getString(R.string.label_defect));
                sweetAlertDialog.setContentText(mContext.getString(R.string.label_err_delete_defect));
                sweetAlertDialog.setConfirmText(mContext.getString(R.string.label_yes));
                sweetAlertDialog.setCancelText(mContext.getString(R.string.label_no));

                sweetAlertDialog.setConfirmClickListener(dialog -> {
                    // position is the value captured when this row was bound. notifyDataSetChanged
                    // rebinds the rows, so every listener is recreated with its current position
                    // after each removal.
                    productList.remove(position);
                    notifyDataSetChanged();
                    // The callback runs after the list is updated, so the listener already sees
                    // the reduced list.
                    productDeletedCallBack.onDeleteDamagedProduct();
                    sweetAlertDialog.dismissWithAnimation();
                });

                // Back presses and outside taps don't close the dialog, so it ends only through
                // its Yes or No buttons.
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        FragmentMaintenanceItemBinding binding;

        public MyViewHolder(FragmentMaintenanceItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
