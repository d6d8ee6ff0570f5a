/*
 * Hosts the bike contingent screen. onCreate inflates the layout, fills the side drawer menu
 * through HomeMenu, connects a drawer toggle to the action bar, and places a ContingentFragment in
 * the fragment container. One AppUpdate instance handles both the version check at start-up and
 * sign-out. The drawer toggle built in onCreate is later used by onPostCreate and
 * onOptionsItemSelected, so it has to be assigned before those callbacks run. The back button is
 * overridden to open HomeActivity and finish this activity, instead of returning to whatever
 * screen was below it.
 */
package com.rr.rrsolutions.papinapp.userinterface.contingent;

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
import com.rr.rrsolutions.papinapp.databinding.ActivityContingentBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContingentActivity extends AppCompatActivity implements View.OnClickListener{

    private ActionBarDrawerToggle mDrawerToggle;
    private ActivityContingentBinding binding;
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages;
    private FragmentManager mFragmentManager;
    private AppUpdate appUpdate;
    private ContingentFragment contingentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContingentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mHeaderImages = new HashMap<String, Integer>();
        mFragmentManager = getSupportFragmentManager();

        // Storage is initialised with App.get() here, before the menu and the fragment are built.
        Storage.init(App.get());

        DialogBox.addStatusBarOverlay(this, binding.mainContent,
                ContextCompat.getColor(this, R.color.cardview_dark_background));

        binding.mainMenu.txtSignout.setOnClickListener(this);

        appUpdate = new AppUpdate(this);

        // title stays empty when the activity has no action bar, and HomeMenu then receives that
        // empty title.
        String title = "";
        if(getSupportActionBar() != null){
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.menu_bike_contingent));
            title = getString(R.string.menu_bike_contingent);
        }

        /*      HOME MENU    */
        HomeMenu homeMenu = new HomeMenu(this, title, mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        // Called last, after every menu view has been handed to homeMenu.
        homeMenu.setupMainMenu();

        // Both app_name strings serve as the drawer's open and close accessibility descriptions.
        // Each open or close calls invalidateOptionsMenu, so onCreateOptionsMenu runs again.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                R.string.app_name, R.string.app_name){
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

        contingentFragment = new ContingentFragment();

        // commitNow performs the replace synchronously instead of queueing it. replace removes any
        // fragment already in the container, so only this new ContingentFragment remains there.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_activity_fragment_container, contingentFragment)
                .commitNow();

        // Any exception from the version check is printed and ignored, so a failed check does not
        // stop the screen from opening.
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception e){
            e.printStackTrace();
        }

        // The callback is tied to this activity's lifecycle and created enabled, so it takes over
        // the back press while the activity is started.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent HomeActivity = new Intent(ContingentActivity.this,
                                                        HomeActivity.class);
                startActivity(HomeActivity);
                finish();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Matches the drawer indicator to the drawer's current open or closed state once creation
        // has finished.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes the home/up tap to open or close the drawer; other items fall
        // through to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the sign-out text view registers this activity as its click listener.
        if(v.getId() == R.id.txt_signout){
            appUpdate.logout();
        }
    }
}
