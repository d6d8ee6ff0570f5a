/*
 * Lists the printers saved in the database and marks which of them a timed Epson LAN discovery can
 * currently see. onViewCreated builds the adapter rows from the Printer table, sets the discovery
 * filter, may start ServiceManagement, and then calls start(). start() clears the previous
 * results, shows a blocking progress dialog and begins discovery. The listener collects each
 * reported device and updates the online count. After five seconds a posted runnable stops
 * discovery, clears every connected flag, and passes each collected device to update(), which
 * saves unknown printers and marks the seen ones as connected. The discover button runs start()
 * again.
 */
package com.rr.rrsolutions.papinapp.userinterface.setup;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.DiscoveryListener;
import com.epson.epos2.discovery.FilterOption;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Printer;
import com.rr.rrsolutions.papinapp.databinding.FragmentPrinterSetupBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.NetworkPrinter;
import com.rr.rrsolutions.papinapp.service.ServiceManagement;
import com.rr.rrsolutions.papinapp.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class PrinterSetupFragment extends Fragment implements View.OnClickListener {

    private FragmentPrinterSetupBinding binding;

    private FragmentManager mFragmentManager;
    private SweetAlertDialog progressDialog = null;

    private FilterOption mFilterOption = null;
    /**
     * Set to true just before Discovery.start and back to false in stop(), so stop() only calls
     * Discovery.stop when a scan was begun.
     */
    private boolean isDiscoveryStarted = false;

    /**
     * Backing list of the adapter: one row per stored printer, plus rows that update() appends for
     * newly found MACs. Each row's connected flag is rewritten after every scan.
     */
    private List<NetworkPrinter> networkPrinters = new ArrayList<>();

    /**
     * Printer rows loaded in onViewCreated; update() appends each printer it inserts into the
     * database.
     */
    private List<Printer> printers = new ArrayList<>();

    /**
     * Devices reported by the listener during the current scan, emptied by start(). Nothing
     * removes duplicates here, but exist() stops update() from inserting the same MAC twice.
     */
    private List<ConnectedPrinter> connectedPrinters = new ArrayList<>();

    private NetworkPrinterAdapter networkPrinterAdapter = null;

    /**
     * Name and MAC of one device reported by the discovery listener. Both default to an empty
     * string.
     */
    public class ConnectedPrinter {
        private String name = "";
        private String mac = "";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }
    }

    /**
     * Incremented once per listener callback and reset to 0 by start(), so a device reported twice
     * is counted twice.
     */
    private int totalPrinters = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrinterSetupBinding.inflate(inflater, container, false);

        mFragmentManager = getParentFragmentManager();

        binding.btnDiscoverPrinters.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Printers only, Epson filter 0, TCP port
        mFilterOption = new FilterOption();
        mFilterOption.setDeviceType(1);
        mFilterOption.setEpsonFilter(0);
        mFilterOption.setPortType(1);

        // Saved printers all start as not connected, and only a later scan sets the flag.
        // isDefault is an Integer flag where 1 means selected, and null is treated as not
        // selected.
        printers = App.get().getDB().PrinterDao().get();
        for (Printer printer : printers) {
            NetworkPrinter networkPrinter = new NetworkPrinter();
            networkPrinter.setName(printer.getName());
            networkPrinter.setMac(printer.getMac());
            if (printer.getIsDefault() == null)
                networkPrinter.setSelected(false);
            else
                networkPrinter.setSelected(printer.getIsDefault() == 1);

            networkPrinter.setConntected(false);
            networkPrinters.add(networkPrinter);
        }

        networkPrinterAdapter = new NetworkPrinterAdapter(requireActivity(), networkPrinters);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerViewPrinters.setNestedScrollingEnabled(true);
        binding.recyclerViewPrinters.setLayoutManager(mLayoutManager);
        binding.recyclerViewPrinters.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewPrinters.setAdapter(networkPrinterAdapter);

        // Below API 33 the service always starts. From API 33 it starts only when a "pri_mac"
        // value is stored and PermissionUtils reports its permissions granted; otherwise
        // permissions are requested and the service is not started here.
        if (Build.VERSION.SDK_INT < 33) {
            ServiceManagement serviceConnection = new ServiceManagement(requireActivity());
            serviceConnection.start();
        } else {
            if (!Storage.get("pri_mac", "").equalsIgnoreCase("")) {
                PermissionUtils permissionUtils = new PermissionUtils(requireActivity(), this);
                if (permissionUtils.isPermissionsGranted()) {
                    ServiceManagement serviceConnection = new ServiceManagement(requireActivity());
                    serviceConnection.start();
                } else {
                    permissionUtils.requestPermission();
                }
            }
        }

        // A scan runs automatically each time the view is created.
        start();
    }

    /**
     * Returns the callback count from the most recent scan, or 0 while a new scan has only just
     * started.
     */
    public int getConnectedPrints() {
        return totalPrinters;
    }

    @SuppressLint("StringFormatInvalid")
    public void start() {
        try {
            // The "[1]" placeholder in the label resource is replaced with 0 before any device has
            // been reported.
            binding.textViewOnlinePrinters.setText(Html.fromHtml(getString(R.string.label_connected_printers).replace("[1]", "0"), HtmlCompat.FROM_HTML_MODE_LEGACY));
            connectedPrinters.clear();
            totalPrinters = 0;
            isDiscoveryStarted = true;
            // The dialog cannot be cancelled, so it is dismissed only by the delayed runnable below
            // or when starting the scan fails.
            progressDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(getString(R.string.dialog_label_wait_searching_printer));
            progressDialog.show();
            // If this call throws, the catch dismisses the dialog and postDelayed is never
            // reached, so no stop or refresh is scheduled.
            Discovery.start(requireActivity(), mFilterOption, mDiscoveryListener);

            // Stop discovery after 5 seconds and mark the printers that were found
            new Handler().postDelayed(() -> {
                stop();

                for (NetworkPrinter networkPrinter : networkPrinters) {
                    networkPrinter.setConntected(false);
                }

                // Duplicate entries are harmless: the first one inserts the printer, and the later
                // ones find it through exist() and only set the flag again.
                for (ConnectedPrinter connectedPrinter : connectedPrinters) {
                    update(connectedPrinter.getName(), connectedPrinter.getMac());
                }

                // One full refresh covers both the flag changes and any appended rows.
                networkPrinterAdapter.notifyDataSetChanged();
                progressDialog.dismissWithAnimation();
            }, 5000);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void stop() {
        try {
            if (isDiscoveryStarted) {
                Discovery.stop();
            }
        } catch (Epos2Exception e) {
            e.printStackTrace();
        }
        isDiscoveryStarted = false;
    }

    /**
     * runOnUiThread moves each callback onto the main thread, so connectedPrinters and
     * totalPrinters change on the same thread as the delayed runnable that reads them.
     * requireActivity() throws if the fragment is no longer attached when a callback arrives.
     */
    private DiscoveryListener mDiscoveryListener = deviceInfo -> requireActivity().runOnUiThread(new Runnable() {
        @Override
        public synchronized void run() {
            ConnectedPrinter connectedPrinter = new ConnectedPrinter();
            connectedPrinter.setName(deviceInfo.getDeviceName());
            connectedPrinter.setMac(deviceInfo.getMacAddress());
            connectedPrinters.add(connectedPrinter);

            totalPrinters++;
            binding.textViewOnlinePrinters.setText(Html.fromHtml(getString(R.string.label_connected_printers).replace("[1]", String.valueOf(totalPrinters)), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    });

    /**
     * A MAC not found by exist() is inserted into the Printer table with only its name and MAC,
     * then added to both lists. Every row whose MAC matches, ignoring case, is then marked
     * connected. For example, a stored "ab:cd" matches a reported "AB:CD".
     */
    private void update(String device_name, String mac_address) {
        if (!exist(mac_address)) {
            Printer printer = new Printer();
            printer.setName(device_name);
            printer.setMac(mac_address);
            App.get().getDB().PrinterDao().insert(printer);
            printers.add(printer);

            NetworkPrinter networkPrinter = new NetworkPrinter();
            networkPrinter.setName(device_name);
            networkPrinter.setMac(mac_address);
            networkPrinters.add(networkPrinter);
        }

        for (NetworkPrinter networkPrinter : networkPrinters) {
            if (networkPrinter.getMac().equalsIgnoreCase(mac_address)) {
                networkPrinter.setConntected(true);
            }
        }
    }

    /**
     * Linear, case-insensitive scan over the adapter rows. It keeps looping after a match and
     * returns true if any row matched.
     */
    private boolean exist(String mac) {
        boolean alreadyExist = false;
        for (NetworkPrinter networkPrinter : networkPrinters) {
            if (networkPrinter.getMac().equalsIgnoreCase(mac)) {
                alreadyExist = true;
            }
        }
        return alreadyExist;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_discover_printers) {
            start();
        }
    }
}
