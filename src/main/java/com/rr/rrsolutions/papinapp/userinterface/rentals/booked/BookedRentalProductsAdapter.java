/*
 * Lists the products scanned for a booked rental, one row per item with its QR code and bike-type
 * name, and deletes a row after the user confirms. A delete removes the database record, drops the
 * item from the list, redraws the rows and asks the page-3 fragment to update its size, so
 * setFragment must be called before any delete is confirmed. The list passed to the constructor is
 * the instance that is modified, so the caller's reference sees removals too.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.RentalProducts;
import com.rr.rrsolutions.papinapp.databinding.FragmentBookedRentalPage3QrcodeItemBinding;

import java.util.List;

public class BookedRentalProductsAdapter extends RecyclerView.Adapter<BookedRentalProductsAdapter.MyViewHolder> {

    private List<RentalProducts> productList;
    private Context mContext;
    private BookedRentalsFragmentPage3 bookedRentalsFragmentPage3;

    public BookedRentalProductsAdapter(Context context, List<RentalProducts> productList) {
        this.productList = productList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context must be a BookedRentalActivity; the cast throws for any other context.
        return new MyViewHolder(FragmentBookedRentalPage3QrcodeItemBinding.inflate(((BookedRentalActivity) this.mContext).getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final RentalProducts rentalProducts = this.productList.get(position);

        // Codes starting with "|" are not shown
        String qrCode;
        // Example: a stored code "|123" shows an empty field while "ABC" shows as is; deletion
        // still uses the full stored code.
        qrCode = (rentalProducts.getQrCode().startsWith("|")) ? "" : rentalProducts.getQrCode();

        holder.binding.txtScannedQrcode.setText(qrCode);
        // The bike-type name is looked up from the database by id on every bind.
        holder.binding.txtBikeType.setText(App.get().getDB().bikeTypeDao().get(rentalProducts.getBikeTypeId()));
        holder.binding.imgRemove.setOnClickListener(view -> {
            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this.mContext, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(this.mContext.getString(R.string.label_product));
            sweetAlertDialog.setContentText(this.mContext.getString(R.string.label_confirm_delete));
            sweetAlertDialog.setConfirmText(this.mContext.getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(this.mContext.getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {

                // The record is matched by both its QR code and its contract id.
                App.get().getDB().RentalProductsDao().delete(rentalProducts.getQrCode(), rentalProducts.getContractId());
                this.productList.remove(position);
                // notifyDataSetChanged rebinds every visible row, so each click listener is
                // recreated with its row's position after the removal.
                notifyDataSetChanged();
                this.bookedRentalsFragmentPage3.updateSize();

                sweetAlertDialog.dismissWithAnimation();
            });

            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return this.productList.size();
    }

    public void setFragment(BookedRentalsFragmentPage3 bookedRentalsFragmentPage3) {
        this.bookedRentalsFragmentPage3 = bookedRentalsFragmentPage3;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentBookedRentalPage3QrcodeItemBinding binding;

        public MyViewHolder(FragmentBookedRentalPage3QrcodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
