/*
 * Builds the damaged-bikes screen in one fixed order inside onCreate: bind the layout, run
 * Storage.init, fill the drawer through HomeMenu with the fix entry chosen, attach the toggle,
 * show the ticket list and check the app version. Back is handled by looking at whichever fragment
 * now fills the container, not at the stored fragment fields. The toggle made in onCreate is also
 * used by onOptionsItemSelected and onPostCreate, and sign-out goes through the same AppUpdate
 * object that checks the version.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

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
import com.rr.rrsolutions.papinapp.databinding.ActivityDamagedBikesBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts DamagedBikesFragment, the list of open tickets, under the navigation drawer. TicketAdapter
 * swaps in a TicketDefectsFragment without back stack, so Back returns from a ticket to the list,
 * and from the list home. TicketAdapter and TicketDefectsAdapter inflate their rows with this
 * activity's inflater.
 */
public class DamagedBikesActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDamagedBikesBinding binding;
    private FragmentManager mFragmentManager;
    private ActionBarDrawerToggle mDrawerToggle;
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();

    private DamagedBikesFragment damagedBikesFragment = null;
    /**
     * Only written through setTicketBikesFragment; Back reads the container instead of this field.
     */
    private TicketDefectsFragment ticketDefectsFragment = null;
    private AppUpdate appUpdate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDamagedBikesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Storage.init runs again with the application context, as App.onCreate does, before the
        // drawer views read stored values.
        Storage.init(App.get());
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(this, R.color.cardview_dark_background));
        appUpdate = new AppUpdate(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // The title is the fixed menu_fix string, the same one that picks the highlighted
            // drawer entry below.
            getSupportActionBar().setTitle(getString(R.string.menu_fix));
        }

        binding.mainMenu.txtSignout.setOnClickListener(this);

        // The three empty collections held by this activity are handed to HomeMenu with the title.
        HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_fix), mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        // Called only after every drawer view has been handed over with the set calls above.
        homeMenu.setupMainMenu();

        // Both description strings are app_name; on each open or close the options menu is
        // rebuilt.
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

        // Without this listener the toggle's icon would not follow the drawer's sliding.
        binding.drawerLayout.addDrawerListener(mDrawerToggle);

        damagedBikesFragment = new DamagedBikesFragment();
        mFragmentManager = getSupportFragmentManager();
        // A replace puts the list in the container, so a page the system restored after recreation
        // is swapped out.
        mFragmentManager.beginTransaction()
                .replace(R.id.main_activity_fragment_container, damagedBikesFragment)
                .commit();

        try {
            // A failing version check is only logged, so the list still opens.
            appUpdate.checkAppVersion(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Back returns from a ticket to the list, and from the list to the home screen
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The fragment shown now decides the step, so the answer holds whichever page
                // TicketAdapter swapped in.
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container);

                if (currentFragment instanceof TicketDefectsFragment) {
                    // A new list is made rather than reusing the old one, so it starts over from
                    // the fragment's own setup.
                    damagedBikesFragment = new DamagedBikesFragment();
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, damagedBikesFragment).commit();
                } else {
                    // Any other page, including the list, starts a new HomeActivity and finishes
                    // this one so it is not left on the stack.
                    Intent intent = new Intent(DamagedBikesActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Only stores the reference: the list page clears it, a ticket page sets itself.
     */
    public void setTicketBikesFragment(TicketDefectsFragment fragment) {
        ticketDefectsFragment = fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home/up tap by opening or closing the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Run after the state is restored, so the toggle icon matches whether the drawer is open.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View view) {
        // Sign-out is the only view that has this activity as its click listener.
        if (view.getId() == R.id.txt_signout)
            appUpdate.logout();
    }
}
