/*
 * Re-print screen shell: it inflates the layout, fills the side drawer menu through HomeMenu, and
 * places a RePrintContractFragment in the fragment container, where the lookup and printing
 * happen. It also runs an app version check at start, and its drawer toggle keeps the action bar
 * icon and options menu in step with the drawer. Pressing back always opens HomeActivity and
 * closes this screen instead of returning to the screen below.
 */
package com.rr.rrsolutions.papinapp.userinterface.re_print;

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
import com.rr.rrsolutions.papinapp.databinding.ActivityRePrintContractBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RePrintContractActivity extends AppCompatActivity implements View.OnClickListener {

  private ActionBarDrawerToggle mDrawerToggle;
  private List<String> mHeaders = new ArrayList<>();
  private HashMap<String, List<Child>> mChildren = new HashMap<>();
  private HashMap<String, Integer> mHeaderImages = new HashMap<>();
  private ActivityRePrintContractBinding binding;
  private AppUpdate appUpdate;
  private FragmentManager mFragmentManager;
  private RePrintContractFragment rePrintContractFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityRePrintContractBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Storage is set up first because the hosted fragment saves values to it.
    Storage.init(App.get());

    DialogBox.addStatusBarOverlay(this,
        binding.mainContent,
        ContextCompat.getColor(this, R.color.cardview_dark_background));

    appUpdate = new AppUpdate(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setTitle(getString(R.string.activity_title_re_print_contract));
    }

    binding.mainMenu.txtSignout.setOnClickListener(this);
    // HomeMenu receives this screen's menu label and the three empty collections, then is bound to
    // the drawer views before setupMainMenu builds it.
    HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_re_printer), mHeaders, mChildren, mHeaderImages);

    homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
    homeMenu.setMenu(binding.mainMenu.listViewMenu);
    homeMenu.setUserName(binding.mainMenu.txtUserName);
    homeMenu.setUserType(binding.mainMenu.imageUserType);
    homeMenu.setVersion(binding.mainMenu.txtVersion);
    homeMenu.setupMainMenu();

    // Redrawing the options menu on each drawer open and close makes onCreateOptionsMenu run
    // again.
    mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
        R.string.app_name,
        R.string.app_name) {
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
    rePrintContractFragment = new RePrintContractFragment();

    mFragmentManager = getSupportFragmentManager();
    // replace rather than add, so only one fragment sits in the container even if onCreate runs
    // again, e.g. after a configuration change.
    mFragmentManager.beginTransaction()
        .replace(R.id.main_activity_fragment_container, rePrintContractFragment)
        .commit();
    // Any exception from the version check is only logged, so the screen still opens.
    try {
      appUpdate.checkAppVersion(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Back always starts HomeActivity and finishes this activity, rather than returning to
    // whatever screen was below it.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        Intent intent = new Intent(RePrintContractActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
      }
    };

    getOnBackPressedDispatcher().addCallback(this, callback);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toggle consumes the home/up button press to open or close the drawer; other items fall
    // through.
    if (mDrawerToggle.onOptionsItemSelected(item)) {
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Reuses the open_contracts menu, with its refresh action hidden on this screen.
    getMenuInflater().inflate(R.menu.open_contracts, menu);
    MenuItem refreshButton = menu.findItem(R.id.action_refresh);
    refreshButton.setVisible(false);

    return true;
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Syncing after restore makes the drawer indicator match the drawer's actual open or closed
    // state.
    mDrawerToggle.syncState();
  }

  @Override
  public void onClick(View v) {
    // Only the sign-out text is registered with this listener.
    if (v.getId() == R.id.txt_signout) {
      appUpdate.logout();
    }
  }
}
