/*
 * Shows the open contracts list and the progress dialog around loading it. When its view is
 * created it picks a language code, gets its ViewModel, wires observers for the dialog, registers
 * a refresh menu handler and asks the ViewModel for the contracts, passing itself as the callback.
 * A success builds a new adapter and updates the count, and both success and failure set
 * showDialog to false, which closes the dialog. The dialog flag and message live in the
 * ViewModel's LiveData, and the fragment reacts to them only through its observers.
 */
package com.rr.rrsolutions.papinapp.userinterface.opencontracts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.databinding.FragmentOpenContractsBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.OpenContract;
import com.rr.rrsolutions.papinapp.userinterface.opencontracts.interfaces.IGetOpenContractsCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OpenContractsFragment extends Fragment implements IGetOpenContractsCallBack, LifecycleObserver {
    private OpenContractsViewModel mViewModel;
    private FragmentOpenContractsBinding binding;
    private FragmentManager mFragmentManager;
    private SweetAlertDialog dialog;
    private OpenContractAdapter openContractAdapter;

    private String lang = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().removeObserver(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getLifecycle().addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOpenContractsBinding.inflate(inflater, container, false);
        mFragmentManager = getParentFragmentManager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The count reads as zero until a result arrives.
        binding.textViewCount.setText(getString(R.string.label_count) + " 0");
        // Only Italian and German are kept; any other language, for example "fr", becomes "en".
        lang = Locale.getDefault().getLanguage().toLowerCase();
        if (lang.equalsIgnoreCase("it"))
            lang = "it";
        else if (lang.equalsIgnoreCase("de"))
            lang = "de";
        else
            lang = "en";

        // ViewModelProvider(this) scopes the ViewModel to this fragment, yet a new request is sent
        // each time the view is created.
        mViewModel = new ViewModelProvider(this).get(OpenContractsViewModel.class);
        initObservable();

        mViewModel.setShowDialog().setValue(true);
        mViewModel.setDialogMessage().setValue(getString(R.string.dialog_msg_getting_open_contracts));
        // The request takes the account id from the local database, the current time formatted in
        // UTC as the sync date, and this fragment as the callback.
        mViewModel.getOpenContracts(App.get().getDB().accountDao().getId(), Constants.SDF_UTC.format(new Date()), lang, this);
    }

    private void initObservable() {
        // This observer is registered before the message observer, so when both values are
        // delivered the dialog is created before its title is set.
        mViewModel.setShowDialog().observe(getViewLifecycleOwner(), showDialog -> {
            if (showDialog != null) {
                if (showDialog) {
                    // Each true value creates and shows a new non-cancellable progress dialog.
                    dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                    dialog.setCancelable(false);
                    dialog.getProgressHelper().setBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark));
                    dialog.show();
                } else {
                    // A false value may come when no dialog is showing, so dismissal happens only
                    // if one exists, and the reference is cleared afterwards.
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                        dialog = null;
                    }
                }
            }
        });
        mViewModel.setDialogMessage().observe(getViewLifecycleOwner(), dialogMessage -> {
            // The empty string the ViewModel starts with is skipped, so only real messages become
            // the title.
            if (dialogMessage != null && !dialogMessage.equalsIgnoreCase(""))
                dialog.setTitle(dialogMessage);
        });

        setupMenu();

    }

    public void setupMenu() {
        // Tying the provider to the view lifecycle at RESUMED keeps it active only while the view
        // is resumed and removes it when the view is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Refresh repeats the same dialog and request steps used when the view is first
                // created.
                if (menuItem.getItemId() == R.id.action_refresh) {
                    mViewModel.setShowDialog().setValue(true);
                    mViewModel.setDialogMessage().setValue(getString(R.string.dialog_msg_getting_open_contracts));
                    mViewModel.getOpenContracts(App.get().getDB().accountDao().getId(), Constants.SDF_UTC.format(new Date()), lang, OpenContractsFragment.this);
                    return true;
                }
                // Returning false leaves items other than refresh to other handlers.
                return false;
            }

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onSuccessOpenContracts(List<OpenContract> openContractList) {
        // A list that comes after the user left the screen has nothing left to show on.
        if (!isAdded()) return;
        // The count is the label followed by the list size, for example the label then " 3" for
        // three contracts.
        binding.textViewCount.setText(String.format("%s %d", getString(R.string.label_count), openContractList.size()));
        // A new adapter replaces the old one for each result, so the list always shows only the
        // latest response.
        openContractAdapter = new OpenContractAdapter(requireActivity(), openContractList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerOpenContracts.setNestedScrollingEnabled(true);
        binding.recyclerOpenContracts.setLayoutManager(layoutManager);
        binding.recyclerOpenContracts.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOpenContracts.setAdapter(openContractAdapter);

        // Closing the dialog comes last, after the list is on screen.
        mViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onFailureOpenContracts(String errorMsg) {
        // On failure only the dialog is closed; the list and count stay as they were.
        mViewModel.setShowDialog().setValue(false);
    }
}
