/*
 * Hosts either the cash flow screen or the confirm cash flow screen inside a navigation drawer,
 * picked once in onCreate from the boolean extra isConfirmedCashFlow. That flag sets the action
 * bar title, the drawer menu title and which fragment fills the container, and the fragments do
 * the actual work. An AppUpdate instance created early serves both the version check at startup
 * and sign-out from the drawer. The drawer toggle must exist before onPostCreate and
 * onOptionsItemSelected use it, and back leads to HomeActivity.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow;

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
import com.rr.rrsolutions.papinapp.databinding.ActivityCashFlowBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CashFlowActivity extends AppCompatActivity implements View.OnClickListener {
    private ActionBarDrawerToggle mDrawerToggle;
    private FragmentManager mFragmentManager;
    private ActivityCashFlowBinding binding;
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();
    private boolean isExpandable = false;
    private CashFlowFragment cashFlowFragment = null;
    private ConfirmCashFlowFragment confirmCashFlowFragment = null;
    private AppUpdate appUpdate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extras bundle and a missing key both count as false, so the plain cash flow
        // screen is the default.
        boolean gotoConfirmCash;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            gotoConfirmCash = bundle.getBoolean("isConfirmedCashFlow", false);
        } else {
            gotoConfirmCash = false;
        }

        Storage.init(App.get());
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(CashFlowActivity.this, R.color.cardview_dark_background));
        // Created before the click listener and the version check, which both use it.
        appUpdate = new AppUpdate(CashFlowActivity.this);;

        // Without an action bar in the theme this returns null, and then no title or up button is
        // set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            if (gotoConfirmCash)
                getSupportActionBar().setTitle(getString(R.string.activity_title_confirm_cash_flow));
            else
                getSupportActionBar().setTitle(getString(R.string.activity_title_cash_flow));
        }

        binding.mainMenu.txtSignout.setOnClickListener(this);

        // The drawer menu gets the same screen choice as the action bar title, and the three
        // collections are handed to it empty.
        String title = getString(R.string.menu_cash_flow);
        if (gotoConfirmCash) {
            title = getString(R.string.menu_confirm_cash_flow);
        }
        HomeMenu menu = new HomeMenu(this, title, mHeaders, mChildren, mHeaderImages);
        menu.setBusinessName(binding.mainMenu.txtBusinessName);
        menu.setMenu(binding.mainMenu.listViewMenu);
        menu.setUserName(binding.mainMenu.txtUserName);
        menu.setUserType(binding.mainMenu.imageUserType);
        menu.setVersion(binding.mainMenu.txtVersion);
        menu.setupMainMenu();

        // Redrawing the options menu whenever the drawer opens or closes makes onCreateOptionsMenu
        // run again.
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
        mFragmentManager = getSupportFragmentManager();

        // The fragment is replaced on every onCreate, so a recreated activity gets a fresh
        // fragment in place of any restored one.
        if (gotoConfirmCash) {
            confirmCashFlowFragment = new ConfirmCashFlowFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.main_activity_fragment_container, confirmCashFlowFragment)
                    .commit();
        } else {
            cashFlowFragment = new CashFlowFragment();
            mFragmentManager.beginTransaction()
                    .replace(R.id.main_activity_fragment_container, cashFlowFragment)
                    .commit();
        }

        // A failing version check is only logged, so the screen still opens.
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception e){
            e.printStackTrace();
        }
        // Back opens HomeActivity and finishes this activity instead of returning to whatever
        // started it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(CashFlowActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle if it returns
        // true, then it has handled the app icon touch event
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.history, menu);
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The sign-out text is the only view registered with this listener.
        if (id == R.id.txt_signout) {
            appUpdate.logout();
        }
    }
}
