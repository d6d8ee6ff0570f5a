/*
 * Builds the bike check-in screen. It fills the drawer through HomeMenu with the check-in entry as
 * current, places ClientInformationFragment in the fragment container and checks the app version.
 * The back callback steps between the pages by checking which fragment is in the container, not by
 * reading the two fragment fields, which hold the references the pages pass in. Leaving from the
 * client page removes the Storage keys order_id and bike_check_in before the activity finishes.
 * Drawer toggle handling and sign-out work as on the other drawer screens.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityBikeCheckInBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts the bike check-in flow: ClientInformationFragment first, then BikeCheckInFragment. Both
 * register themselves through the setters below, and BikeQRCodeAdapter inflates its rows with this
 * activity's inflater. Back goes from the bikes page to the client page, and from there home.
 */
public class BikeCheckInActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityBikeCheckInBinding binding;
    private FragmentManager mFragmentManager;
    private ActionBarDrawerToggle mDrawerToggle;
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();

    /**
     * Written through the setters below and, for the client page, by the back callback. Neither
     * field decides which back step is taken.
     */
    private ClientInformationFragment clientInformationFragment = null;
    private BikeCheckInFragment bikeCheckInFragment = null;
    private AppUpdate appUpdate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBikeCheckInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the back callback removes keys from Storage, and before the pages read
        // their saved order.
        Storage.init(App.get());
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(this, R.color.cardview_dark_background));
        appUpdate = new AppUpdate(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.menu_bike_check_in));
        }

        binding.mainMenu.txtSignout.setOnClickListener(this);

        // The check-in label is passed as the current drawer entry.
        HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_bike_check_in), mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        homeMenu.setupMainMenu();

        // Opening or closing the drawer calls invalidateOptionsMenu, so the platform rebuilds the
        // options menu.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }
        };

        binding.drawerLayout.addDrawerListener(mDrawerToggle);

        clientInformationFragment = new ClientInformationFragment();
        mFragmentManager = getSupportFragmentManager();
        // The client page is placed without a back stack entry, so system back never pops a
        // fragment here; the callback below handles every page step.
        mFragmentManager.beginTransaction()
                .replace(R.id.main_activity_fragment_container, clientInformationFragment)
                .commit();

        try {
            // Any exception is only printed, so check-in can still start.
            appUpdate.checkAppVersion(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Back steps from the bikes page to the client page, and from the client page home
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The page is looked up when back is pressed. If the container holds neither page,
                // the press does nothing.
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container);

                if (currentFragment instanceof ClientInformationFragment) {
                    // Leaving clears the order state, so the next visit starts with no order.
                    Intent intent = new Intent(BikeCheckInActivity.this, HomeActivity.class);
                    startActivity(intent);
                    Storage.remove("order_id");
                    Storage.remove("bike_check_in");
                    // finish() removes this screen, so back from the home screen does not return
                    // to the client page.
                    finish();
                } else if (currentFragment instanceof BikeCheckInFragment) {
                    // A fresh client page restores the order kept in Storage "order_id".
                    clientInformationFragment = new ClientInformationFragment();
                    // No back stack entry is added, so the bikes page is dropped. A second back
                    // press then finds the client page and goes home.
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, clientInformationFragment).commit();
                }
            }
        });
    }

    /**
     * These setters only store the reference; each page sets itself and clears the other.
     */
    public void setCheckInFragment(ClientInformationFragment fragment) {
        clientInformationFragment = fragment;
    }

    public void setBikeCheckIn(BikeCheckInFragment fragment) {
        bikeCheckInFragment = fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home/up tap by opening or closing the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item))
            return true;
        // Any item the toggle does not handle goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle icon with the drawer state after onCreate and any state restore.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View view) {
        // Only the sign-out label is registered with this listener; other ids do nothing.
        if (view.getId() == R.id.txt_signout)
            appUpdate.logout();
    }
}
