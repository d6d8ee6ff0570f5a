/*
 * Runs a multi-page rental flow inside one fragment container under a navigation drawer, choosing
 * its title, first page and page arguments from three mode flags in the launch intent. In bike
 * check-in mode a client check-in fragment is shown first; otherwise page one is shown. Pages are
 * swapped with replace transactions and no back stack, so the custom back handler alone decides
 * which page comes before the current one and when to return to the home screen. Pages share the
 * per-type quantities held here and read keys in the Storage key-value store, chiefly "order_id"
 * and "bike_check_in". The reset menu item deletes the stored order's rows and restarts at page
 * one.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityDirectRentalBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class DirectRentalActivity extends AppCompatActivity implements View.OnClickListener {

    private ActionBarDrawerToggle mDrawerToggle;

    private List<String> mHeaders = new ArrayList<>();

    private HashMap<String, List<Child>> mChildren = new HashMap<>();

    private HashMap<String, Integer> mHeaderImages = new HashMap<>();

    private AppUpdate appUpdate;

    private FragmentManager mFragmentManager;

    /**
     * Set once from the intent extras in onCreate. For the title, client check-in is checked
     * first, then bike check-in, then monthly. For page arguments, client check-in wins over
     * monthly, and bike check-in is added on its own.
     */
    private boolean isClientCheckIn = false;
    private boolean isBikeCheckIn = false;
    private boolean isMonthly = false;

    private ActivityDirectRentalBinding binding;

    /**
     * Maps a product type id to the quantity a page reported for it. A later put for the same id
     * replaces the earlier value.
     */
    private Hashtable<Integer, Integer> availableProducts = new Hashtable<>();

    /**
     * Fragment references assigned when pages are created here or through the setters below.
     */
    private DirectRentalsClientCheckIn directRentalsClientCheckIn = null;
    private DirectRentalsFragmentPage1 directRentalsFragmentPage1 = null;
    private DirectRentalsFragmentPage2 directRentalsFragmentPage2 = null;
    private DirectRentalsFragmentPage3 directRentalsFragmentPage3 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDirectRentalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Storage must be initialised before the Storage.remove calls below and the reads in the
        // back handler.
        Storage.init(App.get());

        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(this, R.color.cardview_dark_background));

        appUpdate = new AppUpdate(this);

        binding.mainMenu.txtSignout.setOnClickListener(this);

        // With no extras all three flags stay false. That gives the plain direct rental title and
        // a page one with an empty argument bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getBoolean("isClientCheckIn", false)) {
                isClientCheckIn = true;
            }
            if (bundle.getBoolean("isBikeCheckIn", false)) {
                isBikeCheckIn = true;
            }
            if (bundle.getBoolean("isMonthly", false)) {
                isMonthly = true;
            }
        }

        // If there is no action bar this stays empty, and HomeMenu receives an empty activity
        // name.
        String activityName = "";
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (isClientCheckIn) {
                getSupportActionBar().setTitle(getString(R.string.menu_client_check_in));
                activityName = getString(R.string.menu_client_check_in);
            } else if (isBikeCheckIn) {
                getSupportActionBar().setTitle(getString(R.string.menu_bike_check_out));
                activityName = getString(R.string.menu_bike_check_out);
            } else if (isMonthly) {
                getSupportActionBar().setTitle(getString(R.string.menu_monthly_rental));
                activityName = getString(R.string.menu_monthly_rental);
            } else {
                getSupportActionBar().setTitle(getString(R.string.activity_title_direct_rentals));
                activityName = getString(R.string.activity_title_direct_rentals);
            }
        }

        HomeMenu homeMenu = new HomeMenu(this, activityName, mHeaders, mChildren, mHeaderImages);
        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        homeMenu.setupMainMenu();

        // Both string resources are the drawer's accessibility open and close descriptions.
        // Invalidating the options menu on open and close makes onCreateOptionsMenu run again.
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };
        binding.drawerLayout.addDrawerListener(mDrawerToggle);

        DirectRentalsFragmentPage1 fragment1 = new DirectRentalsFragmentPage1();

        if (isBikeCheckIn) {
            directRentalsClientCheckIn = new DirectRentalsClientCheckIn();
        }

        // One Bundle instance is attached to both fragments. In bike check-in mode the check-in
        // fragment therefore also carries the client check-in or monthly flag, and page one's
        // arguments gain the bike check-in flag.
        Bundle bundle2 = new Bundle();
        if (isClientCheckIn) {
            bundle2.putBoolean("isClientCheckIn", isClientCheckIn);
            fragment1.setArguments(bundle2);
        } else if (isMonthly) {
            bundle2.putBoolean("isMonthly", isMonthly);
            fragment1.setArguments(bundle2);
        } else {
            fragment1.setArguments(bundle2);
        }

        if (isBikeCheckIn) {
            bundle2.putBoolean("isBikeCheckIn", isBikeCheckIn);
            directRentalsClientCheckIn.setArguments(bundle2);
        }

        // The transactions are never added to the back stack, so system back does not pop pages by
        // itself and the dispatcher callback below handles all back navigation.
        mFragmentManager = getSupportFragmentManager();
        if (isBikeCheckIn) {
            mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, directRentalsClientCheckIn).commit();
        } else {
            mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, fragment1).commit();
        }

        // Every new instance of this screen clears these two stored keys before any page runs.
        Storage.remove("rpc");
        Storage.remove("ddk");

        // Exceptions from the version check are caught and printed, so a failure there does not
        // abort screen setup.
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Back steps through the rental pages in reverse order, leaving for the home screen from the first one
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container);

                // There is no return after finish(), but a check-in fragment fails all the
                // instanceof tests below, so no second navigation follows.
                if (Storage.get("bike_check_in", false) && currentFragment instanceof DirectRentalsClientCheckIn) {
                    Intent intent = new Intent(DirectRentalActivity.this, HomeActivity.class);
                    startActivity(intent);
                    Storage.remove("order_id");
                    Storage.remove("bike_check_in");
                    finish();
                }

                // From page one, an active bike check-in goes back to a fresh check-in fragment,
                // which gets no arguments. Without it, the order and check-in keys are cleared and
                // the home screen opens.
                if (currentFragment instanceof DirectRentalsFragmentPage1) {
                    if (Storage.get("bike_check_in", false)) {
                        DirectRentalsClientCheckIn fragment = new DirectRentalsClientCheckIn();
                        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, fragment).commit();
                    } else {
                        Intent intent = new Intent(DirectRentalActivity.this, HomeActivity.class);
                        startActivity(intent);
                        Storage.remove("order_id");
                        Storage.remove("bike_check_in");
                        finish();
                    }
                } else if (currentFragment instanceof DirectRentalsFragmentPage2) {
                    // Page one is rebuilt with pageArguments() so it keeps the same mode flags.
                    // Pages 2 to 4 are recreated without any arguments.
                    DirectRentalsFragmentPage1 fragment = new DirectRentalsFragmentPage1();
                    fragment.setArguments(pageArguments());
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, fragment).commit();
                } else if (currentFragment instanceof DirectRentalsFragmentPage3) {
                    directRentalsFragmentPage2 = new DirectRentalsFragmentPage2();
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, directRentalsFragmentPage2).commit();
                } else if (currentFragment instanceof DirectRentalsFragmentPage4) {
                    DirectRentalsFragmentPage3 fragment = new DirectRentalsFragmentPage3();
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, fragment).commit();
                } else if (currentFragment instanceof CashBoxFragment) {
                    DirectRentalsFragmentPage4 fragment = new DirectRentalsFragmentPage4();
                    mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, fragment).commit();
                }
            }
        });
    }

    /**
     * Moves forward to page two and keeps the new instance in the page-two field, the same way the
     * back handler does from page three.
     */
    public void moveToBikeFragment() {
        directRentalsFragmentPage2 = new DirectRentalsFragmentPage2();
        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, directRentalsFragmentPage2).commit();
    }

    /**
     * Rebuilds the flags that onCreate gave page one. For example, with isMonthly and
     * isBikeCheckIn both true the bundle holds isMonthly=true and isBikeCheckIn=true. When client
     * check-in is also set, the monthly flag is left out.
     */
    private Bundle pageArguments() {
        Bundle args = new Bundle();
        if (isClientCheckIn) {
            args.putBoolean("isClientCheckIn", isClientCheckIn);
        } else if (isMonthly) {
            args.putBoolean("isMonthly", isMonthly);
        }
        if (isBikeCheckIn) {
            args.putBoolean("isBikeCheckIn", isBikeCheckIn);
        }
        return args;
    }

    /**
     * A String argument picks this overload instead of Activity.setTitle(CharSequence), so the
     * action bar title is set directly.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void setProductQuantity(int productTypeId, int quantity) {
        availableProducts.put(productTypeId, quantity);
    }

    /**
     * Returns -1 when no quantity was ever stored for the type, which keeps "unknown" apart from a
     * stored 0. For example, after setProductQuantity(3, 0), type 3 gives 0 and type 4 gives -1.
     */
    public int getProductQuantity(int productTypeId) {
        int quantity = -1;

        if (availableProducts.containsKey(productTypeId)) {
            quantity = availableProducts.get(productTypeId);
        }

        return quantity;
    }

    public void setFragment1(DirectRentalsFragmentPage1 fragment) {
        directRentalsFragmentPage1 = fragment;
    }

    public void setFragment2(DirectRentalsFragmentPage2 fragment) {
        directRentalsFragmentPage2 = fragment;
    }

    public void setFragment3(DirectRentalsFragmentPage3 fragment) {
        directRentalsFragmentPage3 = fragment;
    }

    public void setCheckInFragment(DirectRentalsClientCheckIn fragment) {
        directRentalsClientCheckIn = fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_signout) {
            appUpdate.logout();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after state restore makes the drawer indicator match whether the drawer is open
        // or closed.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toggle handles the home/up button first, so drawer taps never reach the reset check.
        if (mDrawerToggle.onOptionsItemSelected(menuItem)) {
            return true;
        }
        if (menuItem.getItemId() == R.id.reset) {
            // The dialog cannot be cancelled, so the user must choose yes or no.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.activity_title_direct_rentals));
            sweetAlertDialog.setContentText(getString(R.string.dialog_confirmation_reset));
            sweetAlertDialog.setConfirmText(getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
                // Both deletes read "order_id", with 0 as the default, before the key is removed
                // below. Removing it first would make the deletes target id 0.
                App.get().getDB().RentalDao().delete(Storage.get("order_id", 0L));
                App.get().getDB().RentalProductsDao().delete(Storage.get("order_id", 0L));

                DirectRentalsFragmentPage1 fragment = new DirectRentalsFragmentPage1();
                fragment.setArguments(pageArguments());
                mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, fragment).commit();
                Storage.remove("order_id");
                sweetAlertDialog.dismissWithAnimation();
            });
            sweetAlertDialog.setOnShowListener(dialogInterface -> {
                // The content view exists only once the dialog is shown, so the alignment and
                // minimum of five lines are applied here.
                TextView textView = sweetAlertDialog.findViewById(R.id.content_text);
                textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                textView.setMinLines(5);
            });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        }
        // Super is called even after the reset dialog has been shown.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.direct_rental, menu);
        // Returning true makes the inflated direct rental menu visible.
        return true;
    }
}
