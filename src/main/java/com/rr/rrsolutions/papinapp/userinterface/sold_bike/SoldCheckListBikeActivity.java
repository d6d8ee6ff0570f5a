/*
 * Hosts the sold-bike check screen. onCreate inflates the layout, places a
 * SoldCheckListBikeFragment in main_activity_fragment_container, builds the navigation drawer
 * through HomeMenu and wires an ActionBarDrawerToggle to the drawer layout. onPostCreate and
 * onOptionsItemSelected both use that toggle, so onCreate must create it first. Back press always
 * leaves for HomeActivity and finishes this activity. The sign-out text in the drawer calls
 * AppUpdate.logout.
 */
package com.rr.rrsolutions.papinapp.userinterface.sold_bike;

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
import com.rr.rrsolutions.papinapp.databinding.ActivitySoldCheckListBikeBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SoldCheckListBikeActivity extends AppCompatActivity implements View.OnClickListener
{
    private ActivitySoldCheckListBikeBinding binding;
    /**
     * Passed empty to HomeMenu in onCreate, together with mChildren and mHeaderImages; this class
     * never reads them itself.
     */
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private ActionBarDrawerToggle mDrawerToggle;
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();
    private FragmentManager mFragmentManager;
    private SoldCheckListBikeFragment soldCheckListBikeFragment = null;
    private AppUpdate appUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivitySoldCheckListBikeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Check for the new update available
        appUpdate = new AppUpdate(this);

        Storage.init(App.get());

        DialogBox.addStatusBarOverlay(
                this, binding.mainContent, ContextCompat.getColor(this, R.color.cardview_dark_background));

        // The action bar is null when the theme provides none; the guard then skips the up button
        // and title rather than failing.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.menu_sale));
        }

        binding.mainMenu.txtSignout.setOnClickListener(this);

        // replace swaps out whatever the container holds, so when onCreate runs again after
        // recreation, a fresh fragment takes the place of any restored one.
        soldCheckListBikeFragment = new SoldCheckListBikeFragment();
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager
                .beginTransaction()
                .replace(R.id.main_activity_fragment_container, soldCheckListBikeFragment)
                .commit();

        // The title string passed here is the same one set on the action bar above.
        HomeMenu homeMenu = new HomeMenu(this,
                getString(R.string.menu_sale),
                mHeaders,
                mChildren,
                mHeaderImages);

        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);

        homeMenu.setupMainMenu();

        // Both drawer callbacks call invalidateOptionsMenu, so onCreateOptionsMenu runs again each
        // time the drawer finishes opening or closing.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.app_name, R.string.app_name)
        {
            @Override
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view)
            {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };

        binding.drawerLayout.addDrawerListener(mDrawerToggle);
        // A failure in the version check is only printed, so the screen still finishes setting up.
        try
        {
            appUpdate.checkAppVersion(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The callback is enabled from the start and replaces the default back behaviour: it opens
        // a new HomeActivity and finishes this one, so this screen does not stay on the back
        // stack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                Intent intent = new Intent(SoldCheckListBikeActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toggle consumes the home/up tap and opens or closes the drawer; any other item falls
        // through to the default handling.
        if (mDrawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history, menu);
        // Returning true makes the inflated history menu visible.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Syncing after restoration makes the toggle icon match the drawer's actual open or closed
        // state.
        mDrawerToggle.syncState();
    }

    @Override
    public void onClick(View v)
    {
        // Only the sign-out text is registered with this listener, so other views never reach this
        // check.
        if (v.getId() == R.id.txt_signout)
        {
            appUpdate.logout();
        }
    }
}
