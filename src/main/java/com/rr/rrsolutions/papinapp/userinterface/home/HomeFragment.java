/*
 * Shows the home screen: a version label, a two-entry spinner that picks returning or rented
 * bikes, and a list of per-bike quantities with their total. Tapping the refresh icon turns on the
 * view model's progress dialog, sets its title, and asks the view model to fetch quantities for
 * the chosen spinner position, account id, current UTC time and language. The view model relays
 * the reply to onSuccessBikeQuantity or onFailureBikeQuantity, which fill the list and close the
 * dialog. LiveData counts of pending uploads and prints toggle two alert menu items, but only once
 * the menu provider has stored the Menu. After view setup it also starts the background service;
 * from API 33 on, that needs a stored printer MAC and granted permissions.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.CustomArrayAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.FragmentHomeBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.BikeQuantity;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.userinterface.history.HistoryActivity;
import com.rr.rrsolutions.papinapp.userinterface.home.interfaces.IGetBikeQuantityCallBack;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.setup.PrinterSetupActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends Fragment implements
        IGetBikeQuantityCallBack, View.OnClickListener, LifecycleObserver {
    /**
     * Language code sent with each quantity request; onViewCreated narrows it to it, de or en.
     */
    private String lang = "";
    /**
     * Set only by the menu provider's onCreateMenu, so the observers null-check it: LiveData can
     * emit before the menu is created.
     */
    private Menu objMenu;
    private HomeViewModel homeViewModel;
    private FragmentHomeBinding binding;
    /**
     * Progress dialog now on screen, or null when none; the showDialog and dialogMessage observers
     * share it.
     */
    private SweetAlertDialog dialog;
    /**
     * Backs the adapter; a successful fetch replaces it with the returned list.
     */
    private List<BikeQuantity> bikeQuantities = new ArrayList<>();
    /**
     * Created only in the branch where the quantities list is shown.
     */
    private BikeQuantitiesAdapter bikeQuantitiesAdapter;
    private AppUpdate appUpdate;
    private PermissionUtils permissionUtils;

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
    public View onCreateView( @NonNull LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The suffix comes from checking the base address literal for two markers in turn: the
        // first gives " * ", the second an empty suffix, neither " + ".
        String versionPostFix = "https://papinapi.example".contains("papin2api") ? " * " : ("https://papinapi.example".contains("papinapi") ? "" : " + ");
        binding.txtVersion.setText(getString(R.string.version) + " 2.6.4" + versionPostFix);
        List<KeyValuePair> listKeyValues = new ArrayList<>();
        // The keys match spinner positions, and the position is sent as the index to
        // getBikeQuantities, so this order sets which list each entry requests.
        listKeyValues.add(new KeyValuePair(0, getString(R.string.label_returning_bikes)));
        listKeyValues.add(new KeyValuePair(1, getString(R.string.label_rented_bikes)));
        CustomArrayAdapter adapter = new CustomArrayAdapter(requireActivity(), R.layout.spinner_item, listKeyValues);
        binding.spType.setAdapter(adapter);
        // Starts on the returning-bikes entry, position 0.
        binding.spType.setSelection(0, true);
        // Any language other than Italian or German falls back to English; for example "fr"
        // becomes "en".
        lang = Locale.getDefault().getLanguage().toLowerCase();
        if (lang.equalsIgnoreCase("it"))
            lang = "it";
        else if (lang.equalsIgnoreCase("de"))
            lang = "de";
        else
            lang = "en";
        binding.imgRefresh.setOnClickListener(this);
        // Scoped to this fragment, so TestCashBoxFragment gets its own HomeViewModel instance.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Must follow the homeViewModel assignment, because initObservable reads it at once.
        initObservable();
        int clientId = App.get().getDB().accountDao().getClientId();
        // For these client ids the spinner and refresh icon are hidden and the list gets no
        // adapter or layout manager, so no fetch can start from this screen.
        if (clientId == 71 || clientId == 67 || clientId == 68) {
            binding.spType.setVisibility(View.GONE);
            binding.imgRefresh.setVisibility(View.GONE);
        } else {
            bikeQuantitiesAdapter = new BikeQuantitiesAdapter(requireActivity(), bikeQuantities);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            binding.recyclerViewQuantities.setNestedScrollingEnabled(true);
            binding.recyclerViewQuantities.setLayoutManager(layoutManager);
            binding.recyclerViewQuantities.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerViewQuantities.setAdapter(bikeQuantitiesAdapter);
        }
        checkPermission();
    }

    public void checkPermission() {
        // Below API 33 the service starts with no checks; from 33 on, a missing printer MAC
        // returns early and missing permissions trigger a request instead of a start.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ServiceManagement serviceManagement = new ServiceManagement(requireActivity());
            serviceManagement.start();
        } else {
            String macAddress = Storage.get("pri_mac", "");
            if (macAddress.equalsIgnoreCase("")) {
                return;
            }
            permissionUtils = new PermissionUtils(requireActivity(), this);
            if (permissionUtils.isPermissionsGranted()) {
                ServiceManagement serviceManagement = new ServiceManagement(requireActivity());
                serviceManagement.start();
            } else {
                permissionUtils.requestPermission();
            }
        }
    }

    private void initObservable() {
        // Registers the menu provider first, so objMenu can be filled before or while the
        // observers run.
        setupMenu();
        // A non-null, non-zero pending count shows the alert item; 0 or null hides it. For
        // example, 3 shows it.
        homeViewModel.getPendingPrints().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                if (value == 0 && objMenu != null) {
                    objMenu.findItem(R.id.alert_prints).setVisible(false);
                } else if (objMenu != null) {
                    objMenu.findItem(R.id.alert_prints).setVisible(true);
                }
            } else {
                if (objMenu != null) {
                    objMenu.findItem(R.id.alert_prints).setVisible(false);
                }
            }
        });
        homeViewModel.getPendingUpload().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                if (value == 0 && objMenu != null) {
                    objMenu.findItem(R.id.alert).setVisible(false);
                } else if (objMenu != null) {
                    objMenu.findItem(R.id.alert).setVisible(true);
                }
            } else {
                if (objMenu != null) {
                    objMenu.findItem(R.id.alert).setVisible(false);
                }
            }
        });
        // true builds a new non-cancelable progress dialog; false dismisses and clears it. The
        // initial false from the view model does nothing while no dialog exists.
        homeViewModel.setShowDialog().observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                if (value) {
                    dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                        dialog = null;
                    }
                }
            }
        });
        // The title is set only when dialog exists, which is why onClick sets showDialog to true
        // before setting the message. The initial "" emission is skipped by the empty check.
        homeViewModel.setDialogMessage().observe(getViewLifecycleOwner(), value -> {
            if (value != null && !value.equalsIgnoreCase("") && dialog != null) {
                dialog.setTitle(value);
            }
        });
    }

    public void setupMenu() {
        // Tied to the view lifecycle at RESUMED, so the items are live only while the view is
        // resumed and are removed when it is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu( Menu menu, MenuInflater menuInflater) {
                objMenu = menu;
                // The first visibility comes from direct DAO queries, because the LiveData
                // observers may have fired while objMenu was still null.
                objMenu.findItem(R.id.alert).setVisible(App.get().getDB().UploadTypeDao().getCount() > 0);
                objMenu.findItem(R.id.alert_prints).setVisible(App.get().getDB().PrinterTypeDao().getPending() > 0);
            }

            @Override
            public boolean onMenuItemSelected( MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.history) {
                    Intent intent = new Intent(requireActivity(), HistoryActivity.class);
                    startActivity(intent);
                    // Finishing the host activity means back does not return to this screen from
                    // history.
                    requireActivity().finish();
                } else if (id == R.id.run_job) {
                } else if (id == R.id.printer_settings) {
                    Intent intent = new Intent(requireActivity(), NotificationActivity.class);
                    startActivity(intent);
                } else if (id == R.id.setup_printer) {
                    Intent intent = new Intent(requireActivity(), PrinterSetupActivity.class);
                    startActivity(intent);
                } else if (id == R.id.about) {
                } else if (id == R.id.alert) {
                }
                // Returns false for every item, handled or not.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onSuccessBikeQuantity(List<BikeQuantity> bikeQuantities) {
        if (!bikeQuantities.isEmpty()) {
            binding.rlRecyclerViewQuantities.setVisibility(View.VISIBLE);
            binding.linearLayoutTotal.setVisibility(View.VISIBLE);
            this.bikeQuantities = bikeQuantities;
            bikeQuantitiesAdapter.setBikeQuantities(this.bikeQuantities);
            bikeQuantitiesAdapter.notifyDataSetChanged();
        } else {
            binding.rlRecyclerViewQuantities.setVisibility(View.INVISIBLE);
            binding.linearLayoutTotal.setVisibility(View.INVISIBLE);
            this.bikeQuantities.clear();
        }
        int totalCount = 0;
        for (BikeQuantity bikeQuantity : bikeQuantities) {
            totalCount += bikeQuantity.getCount();
        }
        binding.txtTotalValue.setText(String.valueOf(totalCount));
        homeViewModel.setShowDialog().setValue(false);
    }

    @Override
    public void onFailureBikeQuantity(String error) {
        // Closes the progress dialog before the error dialog appears.
        homeViewModel.setShowDialog().setValue(false);
        DialogBox.showOkDialog(requireActivity(), getString(R.string.menu_home), error, getString(R.string.label_ok), SweetAlertDialog.ERROR_TYPE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_refresh) {
            // Turned on before the message is set, because the title observer only writes to an
            // existing dialog.
            homeViewModel.setShowDialog().setValue(true);
            if (binding.spType.getSelectedItemPosition() == 0) {
                homeViewModel.setDialogMessage().setValue(getString(R.string.dialog_msg_getting_returning_bikes));
            } else {
                homeViewModel.setDialogMessage().setValue(getString(R.string.dialog_msg_getting_rented_bikes));
            }
            // Sends the spinner position (0 returning, 1 rented), the account id, the current time
            // formatted by Constants.SDF_UTC, and lang; the reply returns through this fragment's
            // callbacks.
            homeViewModel.getBikeQuantities(binding.spType.getSelectedItemPosition(),
                    App.get().getDB().accountDao().getId(),
                    Constants.SDF_UTC.format(new Date()),
                    lang, this);
        }
    }
}
