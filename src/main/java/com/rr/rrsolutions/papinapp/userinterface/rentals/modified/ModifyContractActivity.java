/*
 * Hosts the contract-modification screen. It inflates the layout, builds the navigation drawer
 * through HomeMenu, places a ModifyContractFragment in the main content area and calls
 * checkAppVersion with false. The drawer toggle, the options menu and the sign-out link all rely
 * on fields assigned in onCreate, so onCreate must run before onPostCreate, onOptionsItemSelected
 * or onClick touch them. A back press opens HomeActivity and finishes this activity instead of
 * returning to whatever screen came before.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.modified;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityModifyContractBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifyContractActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityModifyContractBinding binding;
    private ActionBarDrawerToggle mDrawerToggle;
    private FragmentManager mFragmentManager;
    private ModifyContractFragment modifyContractFragment;
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();
    private boolean isExpandable = false;
    private AppUpdate appUpdate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyContractBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Storage is initialised with the application context here because the hosted fragment
        // writes contract ids to Storage when the user modifies a rental.
        Storage.init(App.get());
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(this, R.color.cardview_dark_background));
        appUpdate = new AppUpdate(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_title_modify_contract));
        }
        binding.mainMenu.txtSignout.setOnClickListener(this);
        // HomeMenu fills the three collections passed to it and binds them to the drawer views set
        // below, so setupMainMenu must come after every setter.
        HomeMenu menu = new HomeMenu(this, getString(R.string.menu_modify_contract), mHeaders, mChildren, mHeaderImages);
        menu.setBusinessName(binding.mainMenu.txtBusinessName);
        menu.setMenu(binding.mainMenu.listViewMenu);
        menu.setUserName(binding.mainMenu.txtUserName);
        menu.setUserType(binding.mainMenu.imageUserType);
        menu.setVersion(binding.mainMenu.txtVersion);
        menu.setupMainMenu();
        // Opening or closing the drawer invalidates the options menu, which makes
        // onCreateOptionsMenu run again for the new drawer state.
        mDrawerToggle = new ActionBarDrawerToggle(ModifyContractActivity.this, binding.drawerLayout, R.string.app_name, R.string.app_name) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };

        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        modifyContractFragment = new ModifyContractFragment();
        mFragmentManager = getSupportFragmentManager();
        // replace rather than add, so only one ModifyContractFragment occupies mainContent.
        mFragmentManager.beginTransaction().replace(R.id.mainContent, modifyContractFragment).commit();
        // A failing version check is caught and printed, so onCreate still goes on to register the
        // back handler.
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is enabled from the start and always wins over the default back behaviour;
        // finish() removes this screen from the task after HomeActivity is started.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(ModifyContractActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toggle consumes the home/up button to open or close the drawer; other items fall
        // through to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) return true;

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Reuses the open_contracts menu but hides its refresh action, which this screen does not
        // offer.
        getMenuInflater().inflate(R.menu.open_contracts, menu);
        menu.findItem(R.id.action_refresh).setVisible(false);
        return true;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs after restoration so the drawer indicator matches whether the drawer is
        // currently open.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_signout) {
            appUpdate.logout();
        }
    }
}
