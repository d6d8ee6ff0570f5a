/*
 * Builds one list of history entries from the local database and shows it, sorted by name, in a
 * RecyclerView. The entries come from rentals, returns, cancellations, reservations and pending
 * bike exchanges. onViewCreated first reads each table synchronously, placing each rental's return
 * and cancellation beside it, then adds returns and cancellations whose contract id is not yet
 * listed. It then observes HistoryViewModel's LiveData; each emission runs an update overload that
 * patches the flags of matching entries in place before the adapter is refreshed. historyList is
 * the state shared by the build step, the update methods and the adapter.
 */
package com.rr.rrsolutions.papinapp.userinterface.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.database.model.CancellationRental;
import com.rr.rrsolutions.papinapp.database.model.ExchangedBike;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.database.model.Reservation;
import com.rr.rrsolutions.papinapp.database.model.ReturnRental;
import com.rr.rrsolutions.papinapp.databinding.FragmentHistoryBinding;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.RentalType;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.gsonmodels.History;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class HistoryFragment extends Fragment implements LifecycleObserver {

    /**
     * Obtained in onViewCreated; supplies the LiveData streams observed there.
     */
    private HistoryViewModel mHistoryViewModel;

    /**
     * Valid only between onCreateView and onDestroyView; it is set back to null at 64 so the
     * fragment does not keep the destroyed view hierarchy.
     */
    private FragmentHistoryBinding binding;

    /**
     * The same instance is handed to HistoryAdapter and changed in place by the update methods, so
     * the adapter shows those changes once it is notified.
     */
    private List<History> historyList = new ArrayList<>();

    /**
     * Stays null until 182; the observers registered after that line dereference it.
     */
    private HistoryAdapter historyAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again each time the view is recreated, and without this clear every
        // entry would be added a second time.
        historyList.clear();

        List<Rental> rentalList = App.get().getDB().RentalDao().get();
        if(!rentalList.isEmpty()) {
            for(Rental rental : rentalList)  {
                // Non-check-in rentals get their return and cancellation entries right after them;
                // check-in rentals take the else branch and produce a single entry.
                if(rental.getRentalType() != RentalType.CLIENT_CHECK_IN.ordinal()) {
                    History rentEntry = new History();
                    rentEntry.setName(rental.getFirst() + " " + rental.getLast());
                    rentEntry.setContractId(rental.getContractId());
                    rentEntry.setType(rental.getRentalType());
                    // A null check-in type is stored as 0 here; the check-in branch at 111 passes
                    // it through unchanged.
                    rentEntry.setCheckInType((rental.getCheckInType() == null) ? 0 : rental.getCheckInType());
                    rentEntry.setPrinted(rental.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                    rentEntry.setUploaded(rental.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                    historyList.add(rentEntry);

                    // The return keeps its own rental type, so update(ReturnRental) can tell it
                    // apart from the rental that has the same contract id.
                    ReturnRental rentalReturned = App.get().getDB().ReturnRentalDao().get(rental.getContractId());
                    if(rentalReturned != null) {
                        History returnEntry = new History();
                        returnEntry.setName(rentalReturned.getFirst() + " " + rentalReturned.getLast());
                        returnEntry.setContractId(rental.getContractId());
                        returnEntry.setType(rentalReturned.getRentalType());
                        returnEntry.setPrinted(rentalReturned.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                        returnEntry.setUploaded(rentalReturned.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                        historyList.add(returnEntry);
                    }

                    CancellationRental cancellationRental = App.get().getDB().CancellationRentalDao().get(rentEntry.getContractId());
                    if(cancellationRental != null) {
                        History cancelEntry = new History();
                        cancelEntry.setName(cancellationRental.getFirst() + " " + cancellationRental.getLast());
                        cancelEntry.setContractId(rental.getContractId());
                        // The type is forced to FULL_CANCELLATION, which is the only type
                        // update(CancellationRental) matches.
                        cancelEntry.setType(RentalType.FULL_CANCELLATION.ordinal());
                        cancelEntry.setPrinted(cancellationRental.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                        cancelEntry.setUploaded(cancellationRental.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                        historyList.add(cancelEntry);
                    }
                } else {
                    History checkInEntry = new History();
                    checkInEntry.setName(rental.getFirst() + " " + rental.getLast());
                    checkInEntry.setContractId(rental.getContractId());
                    checkInEntry.setType(rental.getRentalType());
                    checkInEntry.setCheckInType(rental.getCheckInType());
                    checkInEntry.setPrinted(rental.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                    checkInEntry.setUploaded(rental.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                    historyList.add(checkInEntry);
                }
            }
        }

        // exist() checks for any entry with the id. For example, with rental 42 and its return
        // already added, exist(42) is true and the return is skipped. A return for contract 77,
        // which has no rental, is added.
        List<ReturnRental> returnRentalList = App.get().getDB().ReturnRentalDao().get();
        if(!returnRentalList.isEmpty()) {
            for(ReturnRental returnRental : returnRentalList)  {
                if(!exist(returnRental.getContractId())) {
                    History returnEntry = new History();
                    returnEntry.setName(returnRental.getFirst() + " " + returnRental.getLast());
                    returnEntry.setContractId(returnRental.getContractId());
                    returnEntry.setType(returnRental.getRentalType());
                    returnEntry.setPrinted(returnRental.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                    returnEntry.setUploaded(returnRental.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                    historyList.add(returnEntry);
                }
            }
        }

        // exist() also sees returns added at 129, so a cancellation is skipped when its contract
        // already has a standalone return entry.
        List<CancellationRental> cancellationRentalList = App.get().getDB().CancellationRentalDao().get();
        if(!cancellationRentalList.isEmpty()) {
            for(CancellationRental cancellationEntry : cancellationRentalList)  {
                if(!exist(cancellationEntry.getContractId())) {
                    History cancelEntry = new History();
                    cancelEntry.setName(cancellationEntry.getFirst() + " " + cancellationEntry.getLast());
                    cancelEntry.setContractId(cancellationEntry.getContractId());
                    cancelEntry.setType(RentalType.FULL_CANCELLATION.ordinal());
                    cancelEntry.setPrinted(cancellationEntry.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                    cancelEntry.setUploaded(cancellationEntry.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                    historyList.add(cancelEntry);
                }
            }
        }

        // Reservations get no exist() check, so each reservation row is added and typed
        // RESERVATION.
        List<Reservation> reservationList = App.get().getDB().ReservationDao().get();
        if(!reservationList.isEmpty()) {
            for(Reservation reservation : reservationList)  {
                History reservationEntry = new History();
                reservationEntry.setName(reservation.getFirst() + " " + reservation.getLast());
                reservationEntry.setContractId(reservation.getContractId());
                reservationEntry.setType(RentalType.RESERVATION.ordinal());
                reservationEntry.setPrinted(reservation.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                reservationEntry.setUploaded(reservation.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                historyList.add(reservationEntry);
            }
        }

        // Only pending exchanges are listed; their contract id is a String, and Long.parseLong
        // throws NumberFormatException if the id is not numeric.
        List<ExchangedBike> exchangedBikeList = App.get().getDB().ExchangedBikeDao().getPending();
        if(!exchangedBikeList.isEmpty()) {
            for(ExchangedBike exchangedBike : exchangedBikeList)  {
                History exchangedBikeEntry = new History();
                exchangedBikeEntry.setName(exchangedBike.getFullName());
                exchangedBikeEntry.setContractId(Long.parseLong(exchangedBike.getContractId()));
                exchangedBikeEntry.setType(RentalType.BIKE_EXCHANGE.ordinal());
                exchangedBikeEntry.setPrinted(exchangedBike.getIsPrinted() == PrintStatus.PRINTED.ordinal());
                exchangedBikeEntry.setUploaded(exchangedBike.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                historyList.add(exchangedBikeEntry);
            }
        }

        // The comparison ignores case, so "anna" sorts before "Bob". List.sort is stable, so
        // entries with the same name keep their insertion order: the rental, then its return, then
        // its cancellation.
        historyList.sort(new Comparator<History>() {
            @Override
            public int compare(History obj1, History obj2) {
                return obj1.getName().compareToIgnoreCase(obj2.getName());
            }
        });

        historyAdapter = new HistoryAdapter(requireActivity(), historyList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewOrders.setNestedScrollingEnabled(true);
        binding.recyclerViewOrders.setLayoutManager(mLayoutManager);
        binding.recyclerViewOrders.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewOrders.setAdapter(historyAdapter);

        // ViewModelProvider(this) scopes the ViewModel to the fragment. Observing with
        // getViewLifecycleOwner removes the observers in onDestroyView, so a recreated view does
        // not stack duplicates.
        mHistoryViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Each emission carries the whole table; check-in rentals are skipped, and the adapter is
        // notified once for each rental that is not skipped.
        mHistoryViewModel.getAllRentals().observe(getViewLifecycleOwner(), new Observer<List<Rental>>() {
            @Override
            public void onChanged(List<Rental> rentals) {
                if(rentals != null) {
                    for (Rental rental : rentals) {
                        if(rental.getRentalType() != RentalType.CLIENT_CHECK_IN.ordinal()) {
                            update(rental);
                            historyAdapter.notifyDataSetChanged();
                            historyAdapter.cancelDialog();
                        }
                    }
                }
            }
        });

        // Each emitted return row refreshes the entry with the same contract id and type.
        mHistoryViewModel.getAllReturnRentals().observe(getViewLifecycleOwner(), new Observer<List<ReturnRental>>() {
            @Override
            public void onChanged(List<ReturnRental> returnRentals) {
                if(returnRentals != null) {
                    for (ReturnRental returnRental : returnRentals) {
                        update(returnRental);
                        historyAdapter.notifyDataSetChanged();
                        historyAdapter.cancelDialog();
                    }
                }
            }
        });

        // Each emitted reservation row refreshes every entry that shares its contract id.
        mHistoryViewModel.getAllReservation().observe(getViewLifecycleOwner(), new Observer<List<Reservation>>() {
            @Override
            public void onChanged(List<Reservation> reservations) {
                if(reservations != null) {
                    for (Reservation reservation : reservations) {
                        update(reservation);
                        historyAdapter.notifyDataSetChanged();
                        historyAdapter.cancelDialog();
                    }
                }
            }
        });

        // Each emitted cancellation row refreshes the matching FULL_CANCELLATION entry.
        mHistoryViewModel.getAllCancelContracts().observe(getViewLifecycleOwner(), new Observer<List<CancellationRental>>() {
            @Override
            public void onChanged(List<CancellationRental> cancellationRentals) {
                if(cancellationRentals != null) {
                    for (CancellationRental cancelRental : cancellationRentals) {
                        update(cancelRental);
                        historyAdapter.notifyDataSetChanged();
                        historyAdapter.cancelDialog();
                    }
                }
            }
        });
    }

    /**
     * Linear scan that returns true if an entry of any type carries the contract id.
     */
    private boolean exist(long contractId) {
        for(History  hist : historyList) {
            if(hist.getContractId() == contractId) {
                return true;
            }
        }
       return  false;
    }

    /**
     * An entry must match both contract id and type, so a rental and its return, which share an
     * id, are updated separately.
     */
    private void update(Rental rental) {
        for(History hist : historyList)  {
            if(rental.getContractId().longValue() == hist.getContractId() && rental.getRentalType().intValue() == hist.getType()) {
                hist.setUploaded(rental.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                hist.setPrinted(rental.getIsPrinted() == PrintStatus.PRINTED.ordinal());
            }
        }
    }

    private void update(ReturnRental returnRental) {
        for(History hist : historyList)  {
            if(returnRental.getContractId().longValue() == hist.getContractId() && returnRental.getRentalType().intValue() == hist.getType()) {
                hist.setUploaded(returnRental.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                hist.setPrinted(returnRental.getIsPrinted() == PrintStatus.PRINTED.ordinal());
            }
        }
    }

    /**
     * Only the contract id is compared, so every entry with that id, whatever its type, receives
     * the reservation's printed and uploaded flags.
     */
    private void update(Reservation reservation) {
        for(History hist : historyList)  {
            if(reservation.getContractId().longValue() == hist.getContractId()) {
                hist.setUploaded(reservation.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                hist.setPrinted(reservation.getIsPrinted() == PrintStatus.PRINTED.ordinal());
            }
        }
    }

    /**
     * Only FULL_CANCELLATION entries match; here the upload status sets the cancelled flag, not
     * the uploaded flag.
     */
    private void update(CancellationRental cancelRental) {
        for(History hist : historyList)  {
            if(cancelRental.getContractId().longValue() == hist.getContractId() && RentalType.FULL_CANCELLATION.ordinal() == hist.getType()) {
                hist.setCancelled(cancelRental.getIsUploaded() == UploadStatus.UPLOADED.ordinal());
                hist.setPrinted(cancelRental.getIsPrinted() == PrintStatus.PRINTED.ordinal());
            }
        }
    }
}
