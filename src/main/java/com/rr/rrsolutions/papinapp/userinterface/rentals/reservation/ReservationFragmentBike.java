/*
 * Shows one bike row of the reservation form: a spinner of bike types that have availability, a
 * quantity stepper, an optional height field and a label with the remaining count. All rows share
 * the parent fragment manager. When a row's selection or quantity changes, the row rebuilds the
 * activity's added-products map from every row, refreshes each row's remaining label and asks
 * ReservationFragmentPage2 to recalculate the price. The row also does this when it detaches, but
 * it refreshes the map and labels there without checking the availability flag. setFragment must
 * be called before the listeners fire, because they use the page without a null check.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mcdev.quantitizerlibrary.HorizontalQuantitizer;
import com.mcdev.quantitizerlibrary.QuantitizerListener;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.model.AvailableProduct;
import com.rr.rrsolutions.papinapp.databinding.FragmentReservationBikeBinding;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

public class ReservationFragmentBike extends Fragment implements View.OnClickListener {

    private FragmentReservationBikeBinding binding;

    private boolean fragShow = false;
    private boolean showAvailability = false;
    private boolean showCancelButton = false;

    private String fragTag = "";
    private int fragQuantity = 0;
    private int fragHeight = 0;
    private int fragBikeTypeId = 0;
    /**
     * When this is above 0, onViewCreated restores fragQuantity and fragBikeTypeId into the views.
     */
    private long contractId = 0;

    private ReservationFragmentPage2 reservationFragmentPage2 = null;

    private List<AvailableProduct> availableProducts = new ArrayList<>();

    /**
     * Stays null if the host is not a ReservationActivity. updateReservedBikes and
     * updateAvailability use it without a check.
     */
    private ReservationActivity objReservationActivity = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ReservationActivity) {
            objReservationActivity = (ReservationActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentReservationBikeBinding.inflate(inflater, container, false);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist, a missing key reads as false and overrides any value set
            // earlier through setShowAvailability.
            showAvailability = bundle.getBoolean("availabilityCheck");

            showCancelButton = bundle.getBoolean("show");
            if (showCancelButton) binding.imgRemove.setVisibility(View.VISIBLE);
        }

        // Products are loaded from the database each time the view is built. With an empty list no
        // adapter is set, and select then returns without doing anything.
        availableProducts = App.get().getDB().AvailableProductDao().get();
        if (!availableProducts.isEmpty())
            fill();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.imgRemove.setOnClickListener(this);

        binding.spBike.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the placeholder, so the stepper is disabled and reset to 0, and
                // the label and height field are hidden.
                if (i == 0) {
                    binding.ebtnQuantity.setEnabled(false);
                    binding.ebtnQuantity.setValue(0);
                    binding.textViewBikeQuantity.setVisibility(View.GONE);
                    binding.edtInsertHeight.setVisibility(View.GONE);
                    if (showCancelButton) binding.imgRemove.setVisibility(View.INVISIBLE);
                    return;
                }
                if (showCancelButton) binding.imgRemove.setVisibility(View.VISIBLE);
                binding.ebtnQuantity.setEnabled(true);
                binding.textViewBikeQuantity.setVisibility(View.VISIBLE);

                final KeyValuePair selected = (KeyValuePair) binding.spBike.getItemAtPosition(i);
                fragBikeTypeId = selected.getId();
                // The height field appears only for bike types with a cost above 0. Once shown, it
                // is hidden again only when the placeholder is selected.
                if (App.get().getDB().bikeTypeDao().getBikeCost(selected.getId()) > 0.0) {
                    binding.edtInsertHeight.setVisibility(View.VISIBLE);
                }
                // The map is rebuilt before availability is updated, because each remaining count
                // reads the totals that come from every row.
                if (showAvailability) {
                    updateReservedBikes();
                    updateAvailability();
                }
                // The current fragment list is passed so the price covers all rows, including ones
                // added or removed since the last calculation.
                reservationFragmentPage2.setFragments(getParentFragmentManager().getFragments());
                reservationFragmentPage2.calculatePrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The restored quantity is set first, then the matching bike type is selected. If no
        // spinner entry has that id, the selection stays unchanged.
        if (contractId > 0) {
            //Set picked quantity
            if (fragQuantity > 0) {
                binding.ebtnQuantity.setValue(fragQuantity);
            }

            select(fragBikeTypeId); // Pick the bike
        }

        //Update availability and price on quantity change
        binding.ebtnQuantity.setQuantitizerListener(new QuantitizerListener() {
            @Override
            public void onValueChanged(int qty) {
                if (showAvailability) {
                    updateReservedBikes();
                    updateAvailability();
                }
                reservationFragmentPage2.setFragments(getParentFragmentManager().getFragments());
                reservationFragmentPage2.calculatePrice();
            }

            @Override
            public void onDecrease() {
            }

            @Override
            public void onIncrease() {

            }
        });
    }

    /**
     * The placeholder uses id 0, so select(0) picks it. A product is listed only when
     * bikeTypeDao().isAvailable returns more than 0 for its type, and its label is the name
     * returned by bikeTypeDao().get.
     */
    private void fill() {
        final List<KeyValuePair> list = new ArrayList<>();
        //First record is not from DB it is hardcoded
        list.add(new KeyValuePair(0, "--- " + getString(R.string.label_product) + " ---"));
        for (AvailableProduct obj : availableProducts) {
            double location = App.get().getDB().bikeTypeDao().isAvailable(obj.getBikeTypeId());
            if (location > 0)
                list.add(new KeyValuePair(obj.getBikeTypeId(), App.get().getDB().bikeTypeDao().get(obj.getBikeTypeId())));
        }
        final CustomArrayAdapter aa = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, list);
        binding.spBike.setAdapter(aa);
    }

    /**
     * Linear search over the adapter that selects the first entry whose id matches.
     */
    private void select(final int bikeTypeId) {
        if (this.binding.spBike.getAdapter() == null) return;
        for (int i = 0; i < this.binding.spBike.getAdapter().getCount(); i++) {
            final KeyValuePair kvp = (KeyValuePair) this.binding.spBike.getItemAtPosition(i);
            if (kvp.getId() == bikeTypeId) {
                this.binding.spBike.setSelection(i, true);
                break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        updateReservedBikes();
        updateAvailability();
        if (reservationFragmentPage2 != null) {
            reservationFragmentPage2.setFragments(getParentFragmentManager().getFragments());
            reservationFragmentPage2.calculatePrice();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_remove) {
            // Only this row is removed, and the onDetach that follows refreshes the shared totals
            // and the price.
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    public void setFragment(final ReservationFragmentPage2 parent) {
        reservationFragmentPage2 = parent;
    }

    /**
     * For each row with a product selected, remaining is the database total for that type minus
     * the quantities of that type across all rows. For example, a total of 5 with two rows asking
     * for 3 and 4 gives 5 − 7 = −2, shown in red on both rows.
     */
    private void updateAvailability() {
        final List<Fragment> fragments = getParentFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof ReservationFragmentBike) {
                ReservationFragmentBike rfb = (ReservationFragmentBike) f;
                final Spinner spBike = rfb.getSpinnerBike();
                final HorizontalQuantitizer ebtnQuantity = rfb.getQuantity();
                final TextView remainingQuantity = rfb.getRemainingQuantity();
                int i = spBike.getSelectedItemPosition();
                if (i > 0) {
                    KeyValuePair selectedObject = (KeyValuePair) spBike.getSelectedItem();
                    int totalQuantity = App.get().getDB().AvailableProductDao().get(selectedObject.getId());
                    int reserved = objReservationActivity.getAddedProducts(selectedObject.getId());
                    int quantity = ebtnQuantity.getValue();
                    int remaining = totalQuantity - reserved;
                    remainingQuantity.setText(getString(R.string.label_remaining, remaining));

                    if (remaining < 0) {
                        remainingQuantity.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorRed));
                    } else {
                        remainingQuantity.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorTextBlack));
                    }
                }
            }
        }
    }

    /**
     * The map is cleared and rebuilt from scratch so that changed or removed rows do not leave old
     * counts behind. Rows on the placeholder or with quantity 0 are skipped.
     */
    private void updateReservedBikes() {
        objReservationActivity.clearAddedProducts();
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f instanceof ReservationFragmentBike) {
                    ReservationFragmentBike rfb = (ReservationFragmentBike) f;
                    final Spinner spBike = rfb.getSpinnerBike();
                    final HorizontalQuantitizer ebtnQuantity = rfb.getQuantity();
                    int quantity = ebtnQuantity.getValue();
                    if (quantity > 0 && spBike.getSelectedItemPosition() > 0) {
                        KeyValuePair selectedObject = (KeyValuePair) spBike.getSelectedItem();
                        objReservationActivity.update(selectedObject.getId(), quantity);
                    }
                }
            }
        }
    }

    //region GETTERS AND SETTERS
    public Spinner getSpinnerBike() {
        // These views are exposed so sibling rows can read each other's selection and quantity.
        // binding is set only in onCreateView, so calling these getters earlier throws a
        // NullPointerException.
        return binding.spBike;
    }

    public HorizontalQuantitizer getQuantity() {
        return binding.ebtnQuantity;
    }

    public EditText getHeight() {
        return binding.edtInsertHeight;
    }

    public TextView getRemainingQuantity() {
        return binding.textViewBikeQuantity;
    }

    public boolean isFragShow() {
        return fragShow;
    }

    public void setFragShow(boolean fragShow) {
        this.fragShow = fragShow;
    }

    public String getFragTag() {
        return fragTag;
    }

    public void setFragTag(String fragTag) {
        this.fragTag = fragTag;
    }

    public int getFragQuantity() {
        return fragQuantity;
    }

    public void setFragQuantity(int fragQuantity) {
        this.fragQuantity = fragQuantity;
    }

    public int getFragBikeTypeId() {
        return fragBikeTypeId;
    }

    public void setFragBikeTypeId(int fragBikeTypeId) {
        this.fragBikeTypeId = fragBikeTypeId;
    }

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public boolean isShowAvailability() {
        return showAvailability;
    }

    public void setShowAvailability(boolean showAvailability) {
        this.showAvailability = showAvailability;
    }

    public int getFragHeight() {
        return fragHeight;
    }

    public void setFragHeight(int fragHeight) {
        this.fragHeight = fragHeight;
    }
    //endregion
}
