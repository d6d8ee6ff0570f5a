/*
 * Runs the home screen. onCreate inflates the layout, clears stored order keys, builds the drawer
 * menu, shows the home fragment and starts two observers. One observer turns App.update emissions
 * into a new-version banner. The other shows database notifications as dialogs and marks each one
 * in the database. Items in the action bar menu are shown or hidden from account values read on
 * the main thread. The back callback closes the drawer or returns from the cash box screen to the
 * home fragment. Both fragments share one container.
 */
package com.rr.rrsolutions.papinapp.userinterface.home;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Notifications;
import com.rr.rrsolutions.papinapp.database.model.Version;
import com.rr.rrsolutions.papinapp.databinding.ActivityHomeBinding;
import com.rr.rrsolutions.papinapp.enumeration.MessageType;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;
import com.rr.rrsolutions.papinapp.utils.InternetManager;
import com.rr.rrsolutions.papinapp.utils.UpdateManager;
import com.rr.rrsolutions.papinapp.utils.UploadingUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also listens for clicks on the drawer's sign-out text and refresh image, both registered in
 * onCreate.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Synced in onPostCreate and asked first in onOptionsItemSelected, so the home button opens
     * and closes the drawer.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * These three collections are handed to HomeMenu in onCreate; no other code in this class
     * reads them.
     */
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();

    private UpdateManager updateManager;
    /**
     * Holds this activity, so the anonymous observers can build dialogs without qualifying the
     * outer instance.
     */
    private Context context;
    private FragmentManager mFragmentManager;
    private UploadingUtil updateUploading;
    private AppUpdate appUpdate;
    private ActivityHomeBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Points at the HomeFragment made by the latest move call; checkPermission forwards to it.
     */
    private HomeFragment homeFragment;
    /**
     * Replaced each time move(1) runs.
     */
    private TestCashBoxFragment testCashBoxFragment;


    /**
     * Holds the open price-change dialog, so one is shown at a time; confirm and cancel set it
     * back to null so a later Price notification can open a new one.
     */
    SweetAlertDialog sweetAlertDialog;

    /**
     * Set to the menu passed to onCreateOptionsMenu.
     */
    private Menu objMenu = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        // Storage must be initialised before the Storage.remove calls below and before the helpers
        // built next use it.
        Storage.init(this);
        updateManager = new UpdateManager(this);
        DialogBox.addStatusBarOverlay(
                this,
                binding.mainContent,
                ContextCompat.getColor(this, R.color.cardview_dark_background)
        );
        binding.mainMenu.txtSignout.setOnClickListener(this);
        binding.mainMenu.imageRefresh.setOnClickListener(this);
        // Each creation of this activity, rotation included, drops any stored order, booked order
        // and reservation ids.
        Storage.remove("order_id");
        Storage.remove("booked_order_id");
        Storage.remove("reservation_order_id");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.menu_home));
        }

        HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_home), mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        // Runs after the setters, so the menu builder has every target view before it fills them.
        homeMenu.setupMainMenu();

        appUpdate = new AppUpdate(this);
        updateUploading = new UploadingUtil(this);


        // Both callbacks invalidate the options menu, so the framework rebuilds the action bar
        // items each time the drawer opens or closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }
        };
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        // Scoped to this activity, so the same view model survives a configuration change and
        // keeps its notifications data.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        mFragmentManager = getSupportFragmentManager();
        // The home fragment is placed before the observers start, so homeFragment is set before
        // checkPermission can be called.
        move(0);
        initObservable();

        // The callback is always enabled, so it takes every back press. When the drawer is closed
        // and the home fragment is showing, the press does nothing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                else if (getSupportFragmentManager().findFragmentById(
                        R.id.main_activity_fragment_container
                ) instanceof TestCashBoxFragment) {
                    move(0);
                }
            }
        });

    }

    /**
     * An argument of 1 shows the cash box fragment; any other value, such as 0, shows the home
     * fragment. Each call makes a new instance and replaces the container. No back stack entry is
     * added, so back navigation relies on the callback set in onCreate.
     */
    public void move(int i) {
        if (i == 1) {
            testCashBoxFragment = new TestCashBoxFragment();
            mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, testCashBoxFragment).commit();
        } else {
            homeFragment = new HomeFragment();
            mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, homeFragment).commit();
        }
    }

    /**
     * Registers both observers with this activity as lifecycle owner, so they stop when it is
     * destroyed.
     */
    private void initObservable() {
        try {
            App.update.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    Version version = null;
                    try {
                        // A null result hides the banner. If the check throws, the handler returns
                        // early and the banner keeps its previous state.
                        version = updateManager.isVersionChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    try {
                        if (version == null) {
                            binding.includedLayout.linearLayoutNewVersion.setVisibility(View.GONE);
                        } else {
                            binding.includedLayout.linearLayoutNewVersion.setVisibility(View.VISIBLE);
                            // A version whose code equals 655 gets the red background and a
                            // message with its minimum version. Any other code gets the orange
                            // background and its working version.
                            if (version.getCode() == 655) {
                                binding.includedLayout.linearLayoutNewVersion.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.red_btn_bg_color));
                                binding.includedLayout.txtVersionMessage.setText(getString(R.string.new_version_message_error, version.getMinimumVersion()));
                            } else {
                                binding.includedLayout.linearLayoutNewVersion.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.main_orange_light_color));
                                binding.includedLayout.txtVersionMessage.setText(getString(R.string.new_version_message_warning, version.getWorkingVersion()));

                            }

                            // Copied into a final local for the listener. Each emission replaces
                            // the listener, so the button always uses the latest download link.
                            final Version finalVersion = version;
                            binding.includedLayout.btnUpdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UpdateManager updateManager =
                                            new UpdateManager(HomeActivity.this);
                                    updateManager.checkAndStartUpdate( finalVersion.getDownloadLink());
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Handles each notification in the list separately; a null or empty list is ignored.
        homeViewModel.getNotifications().observe(this, new Observer<List<Notifications>>() {
            @Override
            public void onChanged(List<Notifications> notifications) {
                if (notifications != null && !notifications.isEmpty()) {
                    for (Notifications notification : notifications) {
                        try {
                            // Message types are compared with enum ordinals. A Message
                            // notification is marked through the view model, then shown in its own
                            // OK dialog, so three messages open three dialogs.
                            if (notification.getMessageType() == MessageType.Message.ordinal()) {
                                homeViewModel.updateNotification(notification.getNotifyId());
                                DialogBox.showOkDialog(context, getString(R.string.label_message), notification.getMessage(), getString(R.string.label_ok), 2);
                            }
                            if (notification.getMessageType() == MessageType.Price.ordinal()) {
                                // Several Price notifications in one list, or while the dialog is
                                // open, give a single dialog.
                                if (sweetAlertDialog == null || !sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                                    sweetAlertDialog.setTitleText(getString(R.string.label_changes));
                                    sweetAlertDialog.setContentText(getString(R.string.dialog_msg_modification_price_list));
                                    sweetAlertDialog.setConfirmText(getString(R.string.label_proceed));
                                    sweetAlertDialog.setCancelText(getString(R.string.button_cancel));
                                    sweetAlertDialog.setCancelable(false);

                                    // Confirming dismisses the dialog, clears the field and asks
                                    // AppUpdate to reload data. Cancel only dismisses it and
                                    // clears the field.
                                    sweetAlertDialog.setConfirmClickListener((dialog -> {
                                        dialog.dismissWithAnimation();
                                        sweetAlertDialog = null;
                                        appUpdate.refreshData();
                                    }));
                                    sweetAlertDialog.setCancelClickListener(dialog -> {
                                        sweetAlertDialog = null;
                                        dialog.dismissWithAnimation();
                                    });
                                    sweetAlertDialog.show();


                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs for every notification, whichever branch it took and even if
                            // handling threw.
                            App.get().getDB().NotificationsDao().update(notification.getNotifyId());
                        }
                    }
                }
            }
        });


    }

    /**
     * Does nothing until move has created a HomeFragment.
     */
    public void checkPermission() {
        if (homeFragment != null)
            homeFragment.checkPermission();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs after state restore so the toggle icon matches the drawer's open or closed state.
        mDrawerToggle.syncState();

        // Without Wi-Fi, only the no-Wi-Fi snackbar is shown and the printer check is skipped.
        if (InternetManager.isWifiConnected()) {
            int clientId = App.get().getDB().accountDao().getClientId();
            App.get().getDB().accountDao().getId();

            // For client ids other than 67, 68 and 71, a snackbar asks for printer setup when
            // Constants.hasSetupPrinter() returns false.
            if (clientId != 67 && clientId != 68 && clientId != 71) {
                if (!Constants.hasSetupPrinter())
                    DialogBox.showSnackBar(this, getString(R.string.dialog_err_no_printer_setup), getString(R.string.label_setup));
            }
        } else {
            DialogBox.showSnackBar(this, getString(R.string.dialog_err_no_wifi), getString(R.string.label_dismiss));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        objMenu = menu;
        // The cash box item shows only when the stored value is exactly 1.
        int cashBox = App.get().getDB().accountDao().getCashBox();
        menu.findItem(R.id.cash_box_printer).setVisible(cashBox == 1);
        int id = App.get().getDB().accountDao().getRentalPointId();
        int clientId = App.get().getDB().accountDao().getClientId();

        // A positive rental point id decides which printer item is shown; otherwise the client id
        // decides. For example, rental point 0 with client 68 shows setup_printer and hides
        // printer_settings, while rental point 5 shows printer_settings.
        if (id > 0) {
            if (id == 68 || id == 70 || id == 67 || id == 107 || id == 449) {
                menu.findItem(R.id.setup_printer).setVisible(true);
                menu.findItem(R.id.printer_settings).setVisible(false);
            } else {
                menu.findItem(R.id.setup_printer).setVisible(false);
                menu.findItem(R.id.printer_settings).setVisible(true);
            }
        } else {
            if (clientId == 68 || clientId == 71) {
                menu.findItem(R.id.setup_printer).setVisible(true);
                menu.findItem(R.id.printer_settings).setVisible(false);
            } else {
                menu.findItem(R.id.setup_printer).setVisible(false);
                menu.findItem(R.id.printer_settings).setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the home button first; when it does, the switch and super call
        // are skipped.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // After the handled items, control still reaches super, and its result is returned.
        switch (item.getItemId()) {
            case R.id.check_updates:
                appUpdate.checkAppVersion(true);
                break;
            case R.id.cash_box_printer:
                move(1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only the sign-out id acts here, and logout is left to AppUpdate.
        switch (v.getId()) {
            case R.id.txt_signout: {
                appUpdate.logout();
                break;
            }
        }
    }


    // Pings the Wi-Fi gateway once; true if it answered.
    private boolean executeCommand() {

        System.out.println("executeCommand");
        Runtime runtime = Runtime.getRuntime();
        try {
            WifiManager wifiManager = (WifiManager) this.getApplication().getApplicationContext().getSystemService(WIFI_SERVICE);
            // The DHCP gateway arrives as an int, and Formatter.formatIpAddress turns it into
            // dotted form for the ping command.
            int ipAddress = wifiManager.getDhcpInfo().gateway;
            String ipAddress_string = Formatter.formatIpAddress(ipAddress);

            Process mIpAddrProcess = runtime.exec(
                    "/system/bin/ping -c 1 " + ipAddress_string);
            // waitFor blocks the calling thread until ping exits; exit code 0 means a reply
            // arrived. An interrupt or IO failure ends in false.
            int mExitValue = mIpAddrProcess.waitFor();
            System.out.println(" mExitValue " + mExitValue);
            if (mExitValue == 0) {
                return true;
            } else {
                return false;
            }
        } catch (InterruptedException ignore) {
            ignore.printStackTrace();
            System.out.println(" Exception:" + ignore);
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(" Exception:" + e);
        }
        return false;
    }

    /**
     * Walks the running services that ActivityManager.getRunningServices reports, up to
     * Integer.MAX_VALUE entries. It matches on the class's full name and returns true at the first
     * match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
