/*
 * Builds the daily report screen in the same order as the other drawer screens. onCreate inflates
 * the layout, prepares Storage, the status bar overlay and an AppUpdate, fills the drawer through
 * HomeMenu, attaches an ActionBarDrawerToggle, shows a new DailyReportFragment and runs a version
 * check. onPostCreate and onOptionsItemSelected use the toggle that onCreate assigns, so they rely
 * on onCreate having run. The AppUpdate made here is used again by onClick for sign-out.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport;

import android.content.Intent;
import android.os.Bundle;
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
import com.rr.rrsolutions.papinapp.databinding.ActivityDailyReportBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosts DailyReportFragment under the navigation drawer. Back always leads to HomeActivity.
 */
public class DailyReportActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDailyReportBinding binding;
    private FragmentManager mFragmentManager;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Handed empty to HomeMenu; this class never reads these collections itself.
     */
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();

    /**
     * Assigned once in onCreate; no other method here reads it.
     */
    private DailyReportFragment dailyReportFragment = null;
    private AppUpdate appUpdate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Done before the overlay, AppUpdate, menu and fragment are built.
        Storage.init(App.get());
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(this, R.color.cardview_dark_background));
        // Built before the sign-out listener is attached, so onClick always finds it set.
        appUpdate = new AppUpdate(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_title_daily_report));
        }

        // Sign-out taps are routed to onClick below.
        binding.mainMenu.txtSignout.setOnClickListener(this);

        // The label marks this screen's entry in the drawer; HistoryActivity passes an empty one
        // since it has no entry.
        HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_daily_report), mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        homeMenu.setupMainMenu();

        // The options menu is rebuilt whenever the drawer opens or closes.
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

        // The toggle only tracks drawer movement once it is registered here; without it the icon
        // and the options menu refresh would not follow the drawer.
        binding.drawerLayout.addDrawerListener(mDrawerToggle);

        dailyReportFragment = new DailyReportFragment();
        mFragmentManager = getSupportFragmentManager();
        // replace removes any fragment already in the container before showing the report.
        mFragmentManager.beginTransaction()
                .replace(R.id.main_activity_fragment_container, dailyReportFragment)
                .commit();

        // Any failure of the update check is only logged, so the screen still opens.
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Back returns to the home screen
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(DailyReportActivity.this, HomeActivity.class);
                startActivity(intent);
                // finish takes this screen off the stack, so the daily report does not stay
                // underneath the home screen.
                finish();
            }
        });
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
        // Called after onCreate has restored state, so the toggle icon matches whether the drawer
        // is open.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View view) {
        // Sign-out is the only view registered with this listener.
        if (view.getId() == R.id.txt_signout)
            appUpdate.logout();
    }
}
