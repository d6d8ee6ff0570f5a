/*
 * Lists the bikes collected for a transfer, one row per bike showing its QR code and the bike type
 * name read from the local database. Each product's location flag marks the highlighted bike.
 * Tapping a row's QR code or type text sets the flag to 1 for that bike and 0 for the rest,
 * redraws the list and asks the owning TransferFragmentPage to show that bike's details. The
 * remove icon asks for confirmation, then deletes the row and has the fragment clear its details
 * and refresh its check-in button. The list object is the one the fragment passed in, so removals
 * here change the fragment's list as well.
 */
package com.rr.rrsolutions.papinapp.userinterface.transfer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalPage2QrcodeItemBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;

import java.util.List;

public class BikeAdapter extends RecyclerView.Adapter<BikeAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentDirectRentalPage2QrcodeItemBinding binding;
        public MyViewHolder(FragmentDirectRentalPage2QrcodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    private List<BikeProduct> productList;
    private Context mContext;
    /**
     * Must be set through setFragment before any row is tapped, because every click handler below
     * calls back into it.
     */
    private TransferFragmentPage transferFragmentPage;

    public BikeAdapter(Context context, List<BikeProduct> productList) {
        this.productList = productList;
        this.mContext = context;
    }

    public void setFragment(TransferFragmentPage transferFragmentPage) { this.transferFragmentPage = transferFragmentPage; }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the host activity's layout inflater, so mContext must be a
        // TransferActivity or this cast fails.
        FragmentDirectRentalPage2QrcodeItemBinding binding = FragmentDirectRentalPage2QrcodeItemBinding.inflate(((TransferActivity)mContext).getLayoutInflater(), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final BikeProduct product = productList.get(position);
        String sQrCode = product.getQrCode();
        holder.binding.txtScannedQrcode.setText(sQrCode);
        holder.binding.txtBikeType.setText(App.get().getDB().bikeTypeDao().get(product.getBikeTypeId()));

        // A value of 1 marks the highlighted row; any other value is reset to 0, so only 1 and 0
        // remain after binding.
        if(product.getLocation() == 1) {
            holder.binding.rlElement.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSelectedMenu));
        }else {
            holder.binding.rlElement.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            product.setLocation(0);
        }

        holder.binding.imgRemove.setOnClickListener(view -> {
            SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(mContext.getString(R.string.label_check_in));
            dialog.setContentText(mContext.getString(R.string.label_confirm_delete));
            dialog.setConfirmText(mContext.getString(R.string.label_yes));
            dialog.setCancelText(mContext.getString(R.string.label_no));
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                // Removes from the shared list, then always clears the detail panel and lets the
                // fragment hide the check-in button if no bikes are left.
                productList.remove(position);
                sweetAlertDialog.dismissWithAnimation();
                transferFragmentPage.clear();
                transferFragmentPage.showSaveButton();
                notifyDataSetChanged();
            });
            dialog.setCancelable(false);
            dialog.show();
        });

        // Both text views run the same steps: clear every flag first so exactly one row ends up
        // highlighted, then redraw and show this bike's details.
        holder.binding.txtBikeType.setOnClickListener(view -> {
            for (BikeProduct dbBikeProduct : productList) {
                dbBikeProduct.setLocation(0);
            }
            product.setLocation(1);
            notifyDataSetChanged();
            transferFragmentPage.display(product);
        });
        holder.binding.txtScannedQrcode.setOnClickListener(view -> {
            for (BikeProduct dbBikeProduct : productList) {
                dbBikeProduct.setLocation(0);
            }
            product.setLocation(1);
            notifyDataSetChanged();
            transferFragmentPage.display(product);
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }
}
