/*
 * Lets the user pick a rental point from a searchable drop-down and load today's bike contingent
 * for it. The points come from the local database, are sorted by business name and shown as "name,
 * city" labels. A pick only counts when the typed or chosen text matches one of these labels
 * exactly, apart from case. That match sets mSelectedEndRentalPoint, and any later text edit
 * clears it again. The get button shows a progress dialog and asks ContingentViewModel for the
 * data, which answers through the two callback methods: success adds one row per bike type, and
 * both outcomes close the dialog.
 */
package com.rr.rrsolutions.papinapp.userinterface.contingent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.RentalPointAdapter;
import com.rr.rrsolutions.papinapp.database.model.RentalPoint;
import com.rr.rrsolutions.papinapp.databinding.FragmentContingentBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.ArrivingBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.ContingentActualBike;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces.IGetBikeContingentActualCallBack;
import com.rr.rrsolutions.papinapp.utils.EditTextImeBackListener;
import com.rr.rrsolutions.papinapp.utils.UIUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ContingentFragment extends Fragment implements View.OnClickListener,
                                                                IGetBikeContingentActualCallBack {

    private ContingentViewModel mViewModel;
    private FragmentContingentBinding binding;
    private RentalPoint mSelectedEndRentalPoint;
    private List<RentalPoint> rentalPoints = new ArrayList<>();
    private RentalPointAdapter adapter;
    private SweetAlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentContingentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnGetContingent.setOnClickListener(this);

        mViewModel = new ViewModelProvider(this).get(ContingentViewModel.class);

        // Queried directly on the thread running this callback. It replaces the initial empty
        // list, and checkRentalPoint later searches this same list.
        rentalPoints = App.get().getDB().rentalPointDao().getRentalPointsWithOutHotels();

        // No item-selected listener is used; picks are handled by the item-click, editor-action
        // and IME-back listeners set in populateEndRentalPtList.
        binding.btnSetRentalPoint.setOnItemSelectedListener(null);
        // Sorting happens before the labels are built, so the drop-down lists the points in
        // alphabetical order.
        if (!rentalPoints.isEmpty()) {
            rentalPoints.sort(new RentalPointComparator());
        }

        populateEndRentalPtList(rentalPoints);
    }

    public class RentalPointComparator implements Comparator<RentalPoint> {
        @Override
        public int compare(RentalPoint o1, RentalPoint o2) {
            // The comparison ignores case, so "alpha" sorts before "Beta".
            return o1.getBusinessName().compareToIgnoreCase(o2.getBusinessName());
        }
    }

    @Override
    public void onClick(View v) {
        // Runs for every click before the id check, so earlier rows are cleared even when no
        // rental point is selected.
        binding.linearLayoutContingents.removeAllViews();

        if (v.getId() == R.id.btn_get_contingent) {
            if (mSelectedEndRentalPoint != null) {
                dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                dialog.setCancelable(false);
                dialog.setTitleText(getString(R.string.lable_get_contingent));
                dialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(),
                                                                    R.color.colorPrimaryDark));
                dialog.show();
                // The date is formatted as a four-digit year, month and day joined by hyphens.
                // Locale.US keeps the digits ASCII on every device. The fragment passes itself as
                // the callback for the result.
                mViewModel.getBikeContingentActual(mSelectedEndRentalPoint.getAccountId(),
                                        new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), this);
            } else
                Toast.makeText(requireActivity(), "mSelectedEndRentalPoint is null",
                                                                    Toast.LENGTH_SHORT).show();
        }
    }

    private void populateEndRentalPtList(List<RentalPoint> rentalPoints) {

        final List<String> rentalPointNames = new ArrayList<>();
        // Each label is built as business name plus getCity. It must stay identical to the label
        // built in checkRentalPoint, or no pick will ever match.
        for (RentalPoint rentalPoint : rentalPoints)
            rentalPointNames.add(rentalPoint.getBusinessName() + getCity(rentalPoint));

        adapter = new RentalPointAdapter(requireActivity(), R.layout.spinner_item,
                rentalPointNames);
        binding.btnSetRentalPoint.setAdapter(adapter);
        // The clicked row's text is matched back to a RentalPoint by label, not by position. The
        // cast relies on spinner_item rows being TextViews.
        binding.btnSetRentalPoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selection = ((TextView) view).getText().toString();
                checkRentalPoint(selection);
            }
        });

        // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions appear after
        // the first typed character.
        binding.btnSetRentalPoint.setThreshold(0);
        binding.btnSetRentalPoint.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default Done handling still run after the match
                // attempt.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String rentalPointLabel = binding.btnSetRentalPoint.getText().toString();
                    checkRentalPoint(rentalPointLabel);
                }
                return false;
            }
        });

        binding.btnSetRentalPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().isEmpty())
                    binding.btnSetRentalPoint.setError(null);
                else {
                    Drawable errorIcon = AppCompatResources.getDrawable(requireActivity(),
                            R.drawable.ic_info);
                    Objects.requireNonNull(errorIcon).setBounds(0, 0, errorIcon.getIntrinsicWidth(),
                            errorIcon.getIntrinsicHeight());
                    binding.btnSetRentalPoint.setError(null);
                }
                // Every text change discards the current pick, so the get button only works while
                // the text still matches a label that was confirmed afterwards.
                mSelectedEndRentalPoint = null;
            }
        });

        // Closing the keyboard with the back key also tries to match whatever text is in the
        // field.
        binding.btnSetRentalPoint.setOnEditTextImeBackListener(new EditTextImeBackListener() {

            @Override
            public void onImeBack(EditText ctrl, String text) {
                checkRentalPoint(text);
            }
        });

        // This only applies when a pick already exists in this fragment instance at the time the
        // view is built.
        if (mSelectedEndRentalPoint != null) {
            binding.btnSetRentalPoint.setText(mSelectedEndRentalPoint.getBusinessName());
            binding.btnSetRentalPoint.setError(null);
            mSelectedEndRentalPoint = mSelectedEndRentalPoint;
            binding.btnSetRentalPoint.dismissDropDown();
        }
    }

    /**
     * Returns ", " plus the city, or an empty string when the city is null or empty. For example,
     * city "Town" gives ", Town", so the label becomes "Shop, Town", while no city leaves just
     * "Shop".
     */
    private String getCity(RentalPoint findRentalPoints) {
        String city = "";
        if (!(findRentalPoints.getCity() == null) &&
                !findRentalPoints.getCity().equalsIgnoreCase("")) {
            city = ", " + findRentalPoints.getCity();
        }
        return city;
    }

    /**
     * Linear search in sorted order: when two points share a label, the first one wins. With no
     * match, the pick stays as it was, which is null after any text edit.
     */
    private void checkRentalPoint(String rentalPointLabel) {
        for (RentalPoint bpDto : rentalPoints) {
            String businessName = bpDto.getBusinessName() + getCity(bpDto);
            if (businessName.equalsIgnoreCase(rentalPointLabel)) {
                mSelectedEndRentalPoint = bpDto;
                binding.btnSetRentalPoint.dismissDropDown();
                UIUtil.hideKeyboard(requireActivity(), binding.btnSetRentalPoint);
                if (mSelectedEndRentalPoint != null) {
                    binding.btnSetRentalPoint.setError(null);
                }
                break;
            }
        }
    }

    @Override
    public void onSuccessBikeContingentActual(List<ContingentActualBike> bikes, List<ArrivingBikes> arrivingBikes) {

        // Each bike gets one inflated row. Its type name is looked up in the local database by id,
        // and that id is also stored as the tag. The row shows actual / (products + buffer) / 0,
        // so actual 3, products 10 and buffer 2 give "3 / 12 / 0".
        for(ContingentActualBike bike : bikes){
            View view = getLayoutInflater().inflate(R.layout.contingent_actual_bike_item,
                                                        binding.linearLayoutContingents, false);

            String bikeType = App.get().getDB().bikeTypeDao().get(bike.getBikeTypeId());
            TextView txtBikeType, txtBikeContingent;
            txtBikeType = view.findViewById(R.id.txtBikeType);
            txtBikeType.setText(bikeType + ":");
            txtBikeType.setTag(bike.getBikeTypeId());
            txtBikeContingent = view.findViewById(R.id.txtBikeContingent);
            txtBikeContingent.setText(bike.getActualBike() + " / " + (bike.getNumberOfProducts() + bike.getBuffer()) +
                                " / 0");
            binding.linearLayoutContingents.addView(view);
        }

        // The dialog is closed only after all rows are added. The null check covers a callback
        // arriving with no dialog ever shown.
        if (dialog != null)
            dialog.dismissWithAnimation();

    }

    @Override
    public void onFailureBikeContingentActual(String s) {
        // Only the progress dialog is closed here; the list cleared by onClick stays empty.
        if (dialog != null)
            dialog.dismissWithAnimation();
    }
}
