/*
 * Hosts the bike-assignment flow: it builds the screen, drawer menu and action bar, puts
 * AssignFragmentPage1 in the fragment container, and routes the back button by which assign page
 * is showing. Page 2 reports a finished assignment by starting this activity again, and onCreate
 * always begins at page 1. Sign-out and the version check both go through the one AppUpdate made
 * here. The drawer toggle built in onCreate must exist before onPostCreate and
 * onOptionsItemSelected use it.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign;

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
import com.rr.rrsolutions.papinapp.databinding.ActivityAssignBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssignActivity extends AppCompatActivity implements View.OnClickListener {

    private AppUpdate appUpdate;
    private ActivityAssignBinding binding;
    // Menu
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Header titles, children per header and header icons start empty and are passed to HomeMenu
     * in onCreate.
     */
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();
    // FRAGMENTS
    private FragmentManager mFragmentManager;
    /**
     * Recreated whenever back is pressed on page 2, so the container gets a fresh page 1 rather
     * than a back-stack entry.
     */
    private AssignFragmentPage1 assignFragmentPage1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.appUpdate = new AppUpdate(AssignActivity.this);

        // Storage is set up before any fragment is added, because AssignFragmentPage2 reads its
        // saved assign values through it.
        Storage.init(App.get());

        DialogBox.addStatusBarOverlay(this,binding.mainContent,
                ContextCompat.getColor(this, R.color.cardview_dark_background));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_title_assign));
        }

        // Listeners
        binding.mainMenu.txtSignout.setOnClickListener(this);

        // FRAGMENT
        this.assignFragmentPage1 = new AssignFragmentPage1();
        // Pages replace each other in the container without using the back stack, so the back
        // callback below decides all back navigation.
        this.mFragmentManager = getSupportFragmentManager();

        // ADD PRIMARY FRAGMENT
        mFragmentManager.beginTransaction()
                .replace(R.id.main_activity_fragment_container, assignFragmentPage1)
                .commit();

        // MENU
        HomeMenu menu = new HomeMenu(AssignActivity.this,
                getString(R.string.menu_assign), mHeaders, mChildren, mHeaderImages);

        menu.setBusinessName(binding.mainMenu.txtBusinessName);
        menu.setMenu(binding.mainMenu.listViewMenu);
        menu.setUserName(binding.mainMenu.txtUserName);
        menu.setUserType(binding.mainMenu.imageUserType);
        menu.setVersion(binding.mainMenu.txtVersion);
        menu.setupMainMenu();

        // The toggle ties the action bar home button to the drawer, and opening or closing the
        // drawer calls invalidateOptionsMenu so the options menu is rebuilt.
        mDrawerToggle = new ActionBarDrawerToggle(AssignActivity.this, binding.drawerLayout,
                R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(final View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }
        };

        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        // A failing version check is only printed, and the screen still opens.
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback is enabled from the start, so it takes every back press. If the current
        // fragment is neither assign page, nothing happens.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container);
                // On page 1, back leaves the flow: HomeActivity is started, the stored assign
                // state is cleared and this activity finishes.
                if (currentFragment instanceof AssignFragmentPage1){
                    // Back to Home Activity
                    Intent intent = new Intent(AssignActivity.this, HomeActivity.class);
                    startActivity(intent);
                    Constants.clearAssignState();
                    AssignActivity.this.finish();
                }
                else if (currentFragment instanceof AssignFragmentPage2) {

                    // Replace with assignFragmentPage1
                    assignFragmentPage1 = new AssignFragmentPage1();
                    mFragmentManager.beginTransaction()
                        .replace(R.id.main_activity_fragment_container, assignFragmentPage1)
                        .commit();
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button by opening or closing the drawer and consumes it;
        // other items get the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Matches the drawer indicator to the drawer's state once the activity state has been
        // restored.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View view) {

        // Only the sign-out entry in the drawer is registered with this listener.
        if (view.getId() == R.id.txt_signout) {
            appUpdate.logout();
        }

    }

}
