/*
 * Hosts the partial-return and partial-cancellation screen. It reads the launching intent's
 * extras, sets the action bar title from the "returnType" value, and places a
 * PartialRentalsFragment, given the same extras, in the container. It then builds the side drawer
 * through HomeMenu. HomeMenu reads the title just set, so the title must be set before the menu is
 * built. It also wires the drawer toggle and runs an app version check. Sign-out goes to
 * AppUpdate, and the back button always returns to HomeActivity.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.partialrentals;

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
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityPartialRentalBinding;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartialRentalsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityPartialRentalBinding binding;
    private ActionBarDrawerToggle mDrawerToggle;
    private SweetAlertDialog dialog;
    private AppUpdate appUpdate = null;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PartialRentalsFragment partialRentalsFragment = null;
    /**
     * These three collections start empty and are handed to HomeMenu in onCreate. This class never
     * fills them itself.
     */
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<String, List<Child>>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<String, Integer>();
    private boolean isExpandable = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPartialRentalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the sign-out text uses this activity as its click listener. onClick tells it apart
        // by its view id.
        binding.mainMenu.txtSignout.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


            if (bundle != null) {

                // getInt yields 0 when the key is missing. A missing key therefore shows the
                // cancellation title only if Partial_Cancellation is the enum's first constant;
                // any other value shows the return title. With no extras at all, the title is left
                // as it was.
                if (bundle.getInt("returnType") == ReturnType.Partial_Cancellation.ordinal())
                    getSupportActionBar().setTitle(getString(R.string.activity_title_partial_cancellation));
                else
                    getSupportActionBar().setTitle(getString(R.string.activity_title_partial_return));

            }


        }

        // Storage is initialised with the application object before the fragment, the menu and the
        // update checker below are created.
        Storage.init(App.get());

        //Add Status Bar overlay
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(PartialRentalsActivity.this, R.color.cardview_dark_background));

        appUpdate = new AppUpdate(this);
        partialRentalsFragment = new PartialRentalsFragment();
        // The fragment gets the same extras as this activity, including "returnType". The bundle
        // is null when the intent carried no extras.
        partialRentalsFragment.setArguments(bundle);
        mFragmentManager = getSupportFragmentManager();
        // replace swaps out whatever fragment is already in the container, so a second run of
        // onCreate does not stack two copies.
        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, partialRentalsFragment).commit();


        // The drawer is built with the title chosen above, so the menu shows "partial return" or
        // "partial cancellation" to match the screen.
        HomeMenu homeMenu = new HomeMenu(PartialRentalsActivity.this, getSupportActionBar().getTitle().toString(), mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        homeMenu.setupMainMenu();

        // On each open or close, invalidateOptionsMenu makes the action bar menu rebuild through
        // onCreateOptionsMenu.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.app_name, R.string.app_name) {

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




        /*Check for New apk*/
        try {

            // Any exception from the version check is only printed, and the screen carries on.
            appUpdate.checkAppVersion(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This callback is always enabled. Back never pops the fragment or goes to an earlier
        // activity; it starts HomeActivity and finishes this one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(PartialRentalsActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home/up press to open or close the drawer. Other items fall
        // through to the superclass.
        if (mDrawerToggle.onOptionsItemSelected(item))
            return true;

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history, menu);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_signout) {

            // Signing out is left entirely to AppUpdate.logout.
            appUpdate.logout();

        }
    }


}
