/*
 * Lists the bikes held in a shared product list, one row each showing the QR code and the bike
 * type name read from the database. Tapping either text selects that bike: its location is set to
 * 1 and every other bike's to 0, all rows are redrawn, and the check-in fragment is asked to
 * display it. The remove button opens a confirmation dialog. On confirm, the bike is dropped from
 * the list and the fragment is told to clear and show its save button. setFragment must be called
 * before any row is tapped.
 */
package com.rr.rrsolutions.papinapp.userinterface.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;

import java.util.List;

public class BikeAdapter extends RecyclerView.Adapter<BikeAdapter.MyViewHolder> {

    /**
     * Used for colors, strings and the confirmation dialog.
     */
    private Context mContext;
    private CheckInFragmentPage checkInFragmentPage;
    /**
     * Caches the row's views so binding does not repeat the view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView qrcode;
        public TextView biketype;
        public ImageButton remove;
        public RelativeLayout rl_element;

        public MyViewHolder(View view) {
            super(view);
            qrcode = view.findViewById(R.id.txt_scanned_qrcode);
            biketype = view.findViewById(R.id.txt_bike_type);
            remove = view.findViewById(R.id.img_remove);
            rl_element = view.findViewById(R.id.rl_element);
        }
    }


    /**
     * Holds the caller's list reference, so removals and location changes are seen by the caller.
     */
    private List<BikeProduct> productList;

    public BikeAdapter(Context context, List<BikeProduct> bikeProducts) {
        this.productList = bikeProducts;
        this.mContext = context;
    }

    public void setFragment(CheckInFragmentPage fragment){
        this.checkInFragmentPage = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_direct_rental_page_2_qrcode_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        BikeProduct bikeProduct = productList.get(position);
        String qrcode = bikeProduct.getQrCode();
        holder.qrcode.setText(qrcode);
        // Looks up the type name by id through the DAO on every bind.
        holder.biketype.setText(App.get().getDB().bikeTypeDao().get(bikeProduct.getBikeTypeId()));

        // Location 1 marks the selected row; any other value is reset to 0 so only 0 or 1 remain.
        if(bikeProduct.getLocation() == 1){
            holder.rl_element.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSelectedMenu));
        }
        else{
            holder.rl_element.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            bikeProduct.setLocation(0);
        }

        // Removes the element at the position this row was bound with.
        holder.remove.setOnClickListener(view -> {

            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(mContext.getString(R.string.label_check_in));
            sweetAlertDialog.setContentText(mContext.getString(R.string.label_confirm_delete));
            sweetAlertDialog.setConfirmText(mContext.getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(mContext.getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sweetAlertDialog6 -> {
                productList.remove(position);
                sweetAlertDialog6.dismissWithAnimation();

                // Runs after the removal, so the fragment already sees the shorter list.
                checkInFragmentPage.clear();
                checkInFragmentPage.showSaveButton();

                // Rebinds every row, so each row's captured position matches the list again.
                notifyDataSetChanged();
            });
            // Only the Yes or No buttons can close the dialog.
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        });

        // Single selection: with three bikes, tapping the second leaves locations 0, 1, 0 and
        // highlights only that row.
        holder.biketype.setOnClickListener(view -> {

            for (BikeProduct item: productList) {
                item.setLocation(0);
            }

            bikeProduct.setLocation(1);
            notifyDataSetChanged();

            checkInFragmentPage.display(bikeProduct);
        });

        // Behaves the same as tapping the bike type.
        holder.qrcode.setOnClickListener(view -> {

            for (BikeProduct item: productList) {
                item.setLocation(0);
            }

            bikeProduct.setLocation(1);
            notifyDataSetChanged();

            checkInFragmentPage.display(bikeProduct);
        });



    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so removals are reflected.
        return productList.size();
    }
}
