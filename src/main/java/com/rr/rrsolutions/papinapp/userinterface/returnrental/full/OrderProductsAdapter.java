/*
 * Shows a list of ReturnProduct items as rows, each with one text line built from the product.
 * Bike type and rental point names are looked up from the app database on the calling thread each
 * time a row binds. The adapter keeps the caller's list by reference, so item count follows that
 * list, and changes still need a notify call. The context passed in must be a ReturnOrderActivity.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.full;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.databinding.FragmentOrderPage1ProductItemBinding;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.gsonmodels.ReturnProduct;

import java.util.List;

public class OrderProductsAdapter extends RecyclerView.Adapter<OrderProductsAdapter.MyViewHolder> {

    private List<ReturnProduct> bikeProducts;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentOrderPage1ProductItemBinding binding;

        public MyViewHolder(FragmentOrderPage1ProductItemBinding b) {
            super(b.getRoot());
            binding = b;
            // Selecting the text view lets it scroll if its layout sets marquee ellipsizing. A
            // long description can need this.
            binding.txtBikeType.setSelected(true);
        }
    }

    public OrderProductsAdapter(Context context, List<ReturnProduct> bikeProducts) {
        this.bikeProducts = bikeProducts;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Casts the context to ReturnOrderActivity, so any other context throws ClassCastException
        // here.
        FragmentOrderPage1ProductItemBinding b = FragmentOrderPage1ProductItemBinding.inflate(((ReturnOrderActivity) mContext).getLayoutInflater(), parent, false);
        return new MyViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ReturnProduct bikeProduct = this.bikeProducts.get(position);
        String description = "";

        // The QR code is written into the row but kept hidden (GONE).
        String qrCode = bikeProduct.getQrCode();
        holder.binding.txtScannedQrcode.setText(qrCode);
        holder.binding.txtScannedQrcode.setVisibility(View.GONE);

        // A replaced product is shown as old type, then arrow, then new type, ending in " - BE".
        // Both QR codes are included only when the replaced QR code is non-empty. The location is
        // added only when the return rental point id is above zero. For example, "City (A1) ->
        // E-Bike (B2) @ Centre - BE".
        if (bikeProduct.getReplaced()) {
            if (bikeProduct.getReturnRentalPoint() > 0) {
                if (bikeProduct.getReplacedQRCode() != null && !bikeProduct.getReplacedQRCode().equalsIgnoreCase("")) {
                    description = App.get().getDB().bikeTypeDao().get(bikeProduct.getReplacedBikeTypeId()) + " (" + bikeProduct.getReplacedQRCode() + ")" + " -> " + App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()) + " (" + bikeProduct.getQrCode() + ") @ " + App.get().getDB().rentalPointDao().getRentalPoint(bikeProduct.getReturnRentalPoint()) + " - BE";
                } else {
                    description = App.get().getDB().bikeTypeDao().get(bikeProduct.getReplacedBikeTypeId()) + " -> " + App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()) + " @ " + App.get().getDB().rentalPointDao().getRentalPoint(bikeProduct.getReturnRentalPoint()) + " - BE";
                }
            } else {
                if (bikeProduct.getReplacedQRCode() != null && !bikeProduct.getReplacedQRCode().equalsIgnoreCase("")) {
                    description = App.get().getDB().bikeTypeDao().get(bikeProduct.getReplacedBikeTypeId()) + " (" + bikeProduct.getReplacedQRCode() + ")" + " -> " + App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()) + " (" + bikeProduct.getQrCode() + ") - BE";
                } else {
                    description = App.get().getDB().bikeTypeDao().get(bikeProduct.getReplacedBikeTypeId()) + " -> " + App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()) + " - BE";
                }
            }
        } else {
            // A product that was not replaced starts with its type name. The QR code and suffix
            // are appended only when the QR code is non-empty and has no "|". The return type is
            // compared against ReturnType ordinals. Normal adds "(QR)", Partial_Return adds "(QR)
            // @ point - PR", Partial_Cancellation adds "- PC", and any other value leaves just the
            // name.
            description = App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId());
            if (bikeProduct.getQrCode() != null && !bikeProduct.getQrCode().equalsIgnoreCase("") && !bikeProduct.getQrCode().contains("|")) {
                if (bikeProduct.getReturnType() == ReturnType.Normal.ordinal()) {
                    description += " (" + bikeProduct.getQrCode() + ")";
                } else if (bikeProduct.getReturnType() == ReturnType.Partial_Return.ordinal()) {
                    description += " (" + bikeProduct.getQrCode() + ") @ " + App.get().getDB().rentalPointDao().getRentalPoint(bikeProduct.getReturnRentalPoint()) + " - PR";
                } else if (bikeProduct.getReturnType() == ReturnType.Partial_Cancellation.ordinal()) {
                    description += " (" + bikeProduct.getQrCode() + ") @ " + App.get().getDB().rentalPointDao().getRentalPoint(bikeProduct.getReturnRentalPoint()) + " - PC";
                }
            }
        }
        holder.binding.txtBikeType.setText(description);

    }

    @Override
    public int getItemCount() {
        // Reads the live size of the caller's list on each call.
        return this.bikeProducts.size();
    }
}
