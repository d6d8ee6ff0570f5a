/*
 * Shows the uploaded tickets stored in the local database as a list, with a count label and a text
 * filter on QR codes. On view creation it gets DamagedBikesViewModel, registers observers and sets
 * the view model's show-dialog and message values, so a progress dialog appears while tickets
 * load. The ticket observer copies each non-empty emission into a filtered list shared with
 * TicketAdapter, updates the count and then hides the dialog. filter rebuilds that same filtered
 * list in place from the last full list, and the adapter sees the change after
 * notifyDataSetChanged.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

import static android.text.Html.FROM_HTML_MODE_LEGACY;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.Ticket;
import com.rr.rrsolutions.papinapp.databinding.FragmentDamagedBikesBinding;

import java.util.ArrayList;
import java.util.List;

public class DamagedBikesFragment extends Fragment implements LifecycleObserver {

    private FragmentDamagedBikesBinding binding;
    private DamagedBikesViewModel mViewModel;
    private DamagedBikesActivity objDamagedBikesActivity;

    private SweetAlertDialog dialog;

    /**
     * ticketList is the last full list from the database; filteredTicketList is what the adapter
     * shows. The filtered list is only changed in place, so the adapter keeps the same reference.
     */
    private List<Ticket> ticketList = new ArrayList<>();
    private List<Ticket> filteredTicketList = new ArrayList<>();

    private TicketAdapter ticketAdapter;
    private boolean isSearched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
        if(context instanceof DamagedBikesActivity){
            objDamagedBikesActivity = (DamagedBikesActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDamagedBikesBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(DamagedBikesViewModel.class);
        initObservables();
        // The dialog is shown before its message is set, because the message observer calls
        // setTitle on the dialog that the show observer creates.
        mViewModel.setShowDialog().setValue(true);
        mViewModel.setDialogMessage().setValue(getString(R.string.dialog_msg_gettting_ticket));
        ((DamagedBikesActivity) requireActivity()).setTicketBikesFragment(null);

    }

    private void initObservables() {
        mViewModel.setShowDialog().observe(this.getViewLifecycleOwner(), showDialog -> {
            if(showDialog != null){
                boolean isShowDialog = showDialog;
                if (isShowDialog) {
                    // A new dialog is built each time true arrives; it is not cancelable, so it
                    // stays until false is posted.
                    dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                    dialog.setCancelable(false);
                    dialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
                    dialog.show();
                } else {
                    if(dialog != null) {
                        dialog.dismissWithAnimation();
                        dialog = null;
                    }
                }
            }
        });

        mViewModel.setDialogMessage().observe(this.getViewLifecycleOwner(), msg -> {

            if(msg != null) {

                // A blank message leaves the current title unchanged.
                if (!msg.equalsIgnoreCase("")) {
                    dialog.setTitle(msg);
                }
            }

        });

        mViewModel.getTickets().observe(this.getViewLifecycleOwner(),tickets -> {

            if(tickets != null ){

                // An empty emission leaves both lists and the adapter as they were, but the count
                // is still redrawn and the dialog still hidden.
                if(!tickets.isEmpty()) {

                    ticketList.clear();
                    filteredTicketList.clear();
                    ticketList = tickets;
                    // The copy, not the emitted list, backs the adapter, so filter can clear and
                    // refill it without changing the database result.
                    filteredTicketList.addAll(tickets);

                    // The adapter and RecyclerView are set up on the first non-empty emission
                    // only; later emissions reuse them and only refresh.
                    if(ticketAdapter == null){
                        ticketAdapter = new TicketAdapter(requireActivity(),filteredTicketList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
                        binding.recyclerViewTickets.setNestedScrollingEnabled(true);
                        binding.recyclerViewTickets.setLayoutManager(mLayoutManager);
                        binding.recyclerViewTickets.setItemAnimator(new DefaultItemAnimator());
                        binding.recyclerViewTickets.setAdapter(ticketAdapter);
                    } else {
                        ticketAdapter.notifyDataSetChanged();
                    }
                }

                binding.textViewCount.setText(Html.fromHtml(getString(R.string.label_open_ticket,filteredTicketList.size()),FROM_HTML_MODE_LEGACY));
            }

            // Runs on every emission, including null, so the loading dialog closes once the first
            // database result is delivered.
            mViewModel.setShowDialog().setValue(false);

        });

    }

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Keeps tickets whose QR code contains the text, ignoring case; for example "ab1" keeps a
     * ticket with QR code "XAB12". Blank or whitespace-only text restores the full list. It does
     * nothing until a non-empty ticket list has arrived, which is also when the adapter is
     * created.
     */
    public void filter(String text) {

        if(!ticketList.isEmpty()){

            filteredTicketList.clear();

            if (text.trim().equalsIgnoreCase("")) {

                isSearched = false;
                filteredTicketList.addAll(ticketList);

            } else {

                isSearched = true;
                for (Ticket ticket : ticketList) {
                    if (ticket.getQrCode().toLowerCase().contains(text.toLowerCase())) {
                        filteredTicketList.add(ticket);
                    }
                }

            }

            ticketAdapter.notifyDataSetChanged();

            binding.textViewCount.setText(Html.fromHtml(getString(R.string.label_open_ticket,filteredTicketList.size()),FROM_HTML_MODE_LEGACY));

        }
    }
}
