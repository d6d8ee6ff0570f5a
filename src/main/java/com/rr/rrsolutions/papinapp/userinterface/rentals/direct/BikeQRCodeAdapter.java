/*
 * Lists the products scanned for a direct rental, showing each product's QR code and bike type
 * name, with a remove button on every row. A confirmed removal deletes the product from the
 * database and from the list the caller passed in, redraws the list and asks page 2 of the direct
 * rental to update its count. Rows are inflated from the context, which must be a
 * DirectRentalActivity, and setFragment must be called before a removal is confirmed.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentDirectRentalPage2QrcodeItemBinding;

import java.util.List;

public class BikeQRCodeAdapter extends RecyclerView.Adapter<BikeQRCodeAdapter.MyViewHolder> {
    /**
     * The caller's own list object is kept, so removals made here also change the caller's list.
     */
    private List<RentalProducts> productList;
    private Context mContext;
    /**
     * Set through setFragment and used only after a removal is confirmed.
     */
    private DirectRentalsFragmentPage2 directRentalsFragmentPage2;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentDirectRentalPage2QrcodeItemBinding binding;

        public MyViewHolder(FragmentDirectRentalPage2QrcodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public BikeQRCodeAdapter(Context context, List<RentalProducts> productList) {
        this.productList = productList;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This needs mContext to be a DirectRentalActivity, otherwise the cast throws.
        return new MyViewHolder(FragmentDirectRentalPage2QrcodeItemBinding.inflate(((DirectRentalActivity) mContext).getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final RentalProducts products = productList.get(position);
        // A QR code that starts with "|" is shown as an empty field, for example "|7" displays
        // nothing; any other code is shown as it is.
        String qrCode = products.getQrCode().startsWith("|") ? "" : products.getQrCode();
        holder.binding.txtScannedQrcode.setText(qrCode);
        // The bike type name is looked up in the database by id each time a row is bound.
        holder.binding.txtBikeType.setText(App.get().getDB().bikeTypeDao().get(products.getBikeTypeId().intValue()));

        holder.binding.imgRemove.setOnClickListener(v -> {
            final SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(mContext.getString(R.string.label_product));
            dialog.setContentText(mContext.getString(R.string.label_confirm_delete));
            dialog.setConfirmText(mContext.getString(R.string.label_yes));
            dialog.setCancelText(mContext.getString(R.string.label_no));
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                // Deletes by the full stored QR code, including a leading "|", together with the
                // contract id, so the database row is removed before the list item.
                App.get().getDB().RentalProductsDao().delete(products.getQrCode(), products.getContractId());
                // Uses the position captured when the row was bound; notifyDataSetChanged then
                // rebinds every row, so each listener gets its current position again.
                productList.remove(position);
                notifyDataSetChanged();
                directRentalsFragmentPage2.updateSize();
                dialog.dismissWithAnimation();
            });
            // The dialog cannot be dismissed by touching outside it, so the user must answer yes
            // or no.
            dialog.setCancelable(false);
            dialog.show();
        });
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    public void setFragment(DirectRentalsFragmentPage2 directRentalsFragmentPage2) {
        this.directRentalsFragmentPage2 = directRentalsFragmentPage2;
    }
}
