/*
 * Runs the bike exchange screen: it inflates the layout through view binding, sets up the
 * navigation drawer menu, and places one BikeExchangeFragment in the fragment container. The
 * drawer toggle is created in onCreate and synced in onPostCreate. Each time the drawer opens or
 * closes it invalidates the options menu. The app version check runs once per creation, and any
 * exception it throws is only printed. Back press opens HomeActivity and finishes this activity.
 * Tapping sign-out calls the shared AppUpdate instance to log out.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityBikeExchangeBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BikeExchangeActivity extends AppCompatActivity implements View.OnClickListener {
    private FragmentManager mFragmentManager;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * These three collections are handed to HomeMenu in onCreate. The activity itself never reads
     * them afterwards.
     */
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();
    private boolean isExpandable = false;

    private BikeExchangeFragment bikeExchangeFragment = null;

    private ActivityBikeExchangeBinding binding = null;

    private AppUpdate appUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBikeExchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Storage.init(App.get());
        // Adds a status bar overlay behind the main content, tinted with the dark card background
        // colour.
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(BikeExchangeActivity.this, R.color.cardview_dark_background));

        appUpdate = new AppUpdate(this);

        // The support action bar is null when the theme provides none, so title and home-button
        // setup are skipped in that case instead of crashing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_title_bike_exchange));
        }

        HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_bike_exchange), mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        homeMenu.setupMainMenu();

        // Invalidating on open and close makes the framework call onCreateOptionsMenu again, so
        // the toolbar menu is rebuilt for each drawer state.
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

        //sign out click event
        binding.mainMenu.txtSignout.setOnClickListener(this);

        bikeExchangeFragment = new BikeExchangeFragment();
        mFragmentManager = getSupportFragmentManager();
        // replace removes any fragment already in the container. If the manager restored one after
        // recreation, this still leaves a single BikeExchangeFragment.
        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, bikeExchangeFragment).commit();
        // A failed version check is printed and ignored, so the screen still opens.
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The callback is bound to this activity's lifecycle and enabled from the start. It
        // overrides the default back behaviour with a jump to HomeActivity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(BikeExchangeActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the toolbar home button to open or close the drawer. Other items
        // fall through to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the maintenance menu resource but hides its image item. Returning true makes the
        // menu display.
        getMenuInflater().inflate(R.menu.maintenance, menu);
        menu.findItem(R.id.image).setVisible(false);
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Must run after the state is restored, so the drawer indicator matches whether the drawer
        // is currently open.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View view) {
        // Only the sign-out text view registers this activity as its listener, so other ids are
        // ignored.
        if (view.getId() == R.id.txt_signout) {
            //logout from the mobile app
            appUpdate.logout();
        }
    }
}
