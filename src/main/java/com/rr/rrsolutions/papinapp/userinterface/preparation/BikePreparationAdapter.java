/*
 * Feeds a RecyclerView with one row per PrepareBike, showing its quantity, name and height. The
 * list given to the constructor is kept by reference and read on every bind and count, so changes
 * made to it elsewhere only show once the adapter is notified.
 */
package com.rr.rrsolutions.papinapp.userinterface.preparation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.gsonmodels.PrepareBike;

import java.util.ArrayList;
import java.util.List;

public class BikePreparationAdapter extends RecyclerView.Adapter<BikePreparationAdapter.MyViewHolder> {

    private Context context;
    private List<PrepareBike> prepareBikes = new ArrayList<>();

    public BikePreparationAdapter(Context context, List<PrepareBike> prepareBikes) {
        this.context = context;
        this.prepareBikes = prepareBikes;
    }

    /**
     * Looks up the three row text views once per inflated row, so binding can reuse them as rows
     * are recycled.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView bikeType, quantity, height;

        public MyViewHolder(View view) {
            super(view);

            quantity = view.findViewById(R.id.txt_quantity);
            bikeType = view.findViewById(R.id.txt_bike_type);
            height = view.findViewById(R.id.txt_height);

            // A TextView only scrolls marquee text while it is selected, so this takes effect if
            // the row layout uses marquee ellipsizing.
            bikeType.setSelected(true);
            height.setSelected(true);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prepare_bike_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        PrepareBike prepareBike = prepareBikes.get(position);

        // Appending an empty string turns a numeric value into text; a bare int passed to setText
        // would be read as a string resource id.
        holder.quantity.setText(prepareBike.getQuantity() + "");
        holder.bikeType.setText(prepareBike.getName());
        holder.height.setText("" + prepareBike.getHeight());

    }

    @Override
    public int getItemCount() {
        return prepareBikes.size();
    }


}
