/*
 * Binds a list of tickets to RecyclerView rows that show the QR code in bold with the bike type
 * name, and the creation date and time. The list is held by reference, so the owner can change it
 * and then call notifyDataSetChanged. Tapping any of four row views packs the ticket's details
 * into a Bundle and replaces the activity's fragment container with a TicketDefectsFragment.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

import static android.text.Html.FROM_HTML_MODE_LEGACY;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Ticket;
import com.rr.rrsolutions.papinapp.databinding.TicketItemBinding;
import com.rr.rrsolutions.papinapp.utils.Constants;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.MyViewHolder> {

    private Context context;
    private List<Ticket> tickets;

    public TicketAdapter(Context context, List<Ticket> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context must be a DamagedBikesActivity.
        return new MyViewHolder(TicketItemBinding.inflate(((DamagedBikesActivity) context).getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Ticket ticket = tickets.get(position);
        String qrCodeHtml = "<B>" + ticket.getQrCode() + "</B>";
        // The bike type name is looked up in the database on every bind, using the ticket's bike
        // type id as an int.
        String bikeTypeHtml = qrCodeHtml + " " + App.get().getDB().bikeTypeDao().get(ticket.getBikeTypeId().intValue());
        holder.binding.textViewBikeType.setText(Html.fromHtml(bikeTypeHtml,FROM_HTML_MODE_LEGACY));
        try {
            Calendar cal = new GregorianCalendar();
            // Date and time are joined with a space and parsed as one string with SDF_UTC_Time,
            // then formatted with SDF_DISPLAY_Time through a Calendar.
            Date date = Constants.SDF_UTC_Time.parse(ticket.getCreatedDate() + " " + ticket.getCreatedTime());
            cal.setTime(date);
            holder.binding.textViewCreatedDateTime.setText(Constants.SDF_DISPLAY_Time.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.textViewCreatedDateTime.setText(ticket.getCreatedDate() + " " + ticket.getCreatedTime());
        }

    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TicketItemBinding binding;

        public MyViewHolder(TicketItemBinding ticketItemBinding) {
            super(ticketItemBinding.getRoot());
            binding = ticketItemBinding;
            binding.textViewBikeType.setOnClickListener(this);
            binding.textViewCreatedDateTime.setOnClickListener(this);
            binding.imageButtonArrow.setOnClickListener(this);
            binding.imageButtonType.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The holder's current adapter position selects the ticket, because holders are reused
            // across rows.
            Ticket ticket = tickets.get(getBindingAdapterPosition());

            Bundle bundle = new Bundle();
            bundle.putLong("id",ticket.getServerTicketId());
            bundle.putString("qrCode",ticket.getQrCode());
            // A null comment becomes an empty string; otherwise surrounding whitespace is trimmed.
            bundle.putString("comment",ticket.getComment() == null ? "" : ticket.getComment().trim());

            bundle.putString("bikeType",App.get().getDB().bikeTypeDao().get(ticket.getBikeTypeId().intValue()));
            // images is added only when name has more than one character. It is split on commas,
            // so "a.jpg,b.jpg" gives two entries; otherwise the key is absent from the bundle.
            if(ticket.getName() !=null && ticket.getName().length()>1){
                bundle.putStringArray("images",ticket.getName().split(","));
            }

            TicketDefectsFragment ticketDefectsFragment = new TicketDefectsFragment();
            ticketDefectsFragment.setArguments(bundle);

            // All four views run the same transaction; commitNow applies the replacement at once,
            // and it is not added to the back stack.
            if(view.getId() == R.id.text_view_bike_type){
                ((DamagedBikesActivity) context).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_activity_fragment_container,ticketDefectsFragment)
                        .commitNow();
            }

            if(view.getId() == R.id.text_view_created_date_time){
                ((DamagedBikesActivity) context).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_activity_fragment_container,ticketDefectsFragment)
                        .commitNow();
            }

            if(view.getId() == R.id.image_button_arrow){
                ((DamagedBikesActivity) context).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_activity_fragment_container,ticketDefectsFragment)
                        .commitNow();
            }

            if(view.getId() == R.id.image_button_type){
                ((DamagedBikesActivity) context).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.main_activity_fragment_container,ticketDefectsFragment)
                        .commitNow();
            }

        }
    }
}
