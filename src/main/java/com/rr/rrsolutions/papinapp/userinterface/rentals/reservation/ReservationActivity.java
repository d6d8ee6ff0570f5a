/*
 * Runs the reservation flow. On create it sets up the drawer menu, a status bar overlay and an
 * update check, then shows reservation page 1 in a single fragment container. The back button
 * steps back through the pages, and from page 1 it returns to the home screen. The activity also
 * keeps two shared stores for the bike-row fragments: a copy of the rental point's default
 * available products, and a map of quantities added per bike type id. ReservationFragmentBike
 * rebuilds that map by calling clearAddedProducts and then update once per row, before it reads
 * getAddedProducts.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityReservationBinding;
import com.rr.rrsolutions.papinapp.gsonmodels.AvailableProduct;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalsFragmentPage1;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReservationActivity extends AppCompatActivity implements View.OnClickListener {

    private ActionBarDrawerToggle mDrawerToggle;

    private AppUpdate appUpdate;

    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();

    private List<AvailableProduct> defaultAvailableProducts = new ArrayList<>();
    private Map<Integer, Integer> addedProducts = new HashMap<>();

    private ActivityReservationBinding binding;

    private FragmentManager mFragmentManager;

    private ReservationFragmentPage1 reservationFragmentPage1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReservationBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Storage is initialised with the application context before any key is removed or read
        // later in this method, in the back handler or in the reset dialog.
        Storage.init(App.get());

        //Add overlay to Status Bar
        DialogBox.addStatusBarOverlay(ReservationActivity.this, binding.mainContent,
                ContextCompat.getColor(this, R.color.cardview_dark_background));

        //Needed for checking App updates
        appUpdate = new AppUpdate(this);
        binding.mainMenu.txtSignout.setOnClickListener(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_title_reservations));
        }

        HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_reservations), mHeaders, mChildren, mHeaderImages);

        homeMenu.setBusinessName(binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(binding.mainMenu.listViewMenu);
        homeMenu.setUserName(binding.mainMenu.txtUserName);
        homeMenu.setUserType(binding.mainMenu.imageUserType);
        homeMenu.setVersion(binding.mainMenu.txtVersion);
        //Call to prepare menu
        homeMenu.setupMainMenu();

        // Each time the drawer opens or closes, invalidateOptionsMenu makes the framework call
        // onCreateOptionsMenu again, so the action bar items are rebuilt.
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

        // Every onCreate replaces the container with a fresh page 1, including when the activity
        // is recreated, so page 1 is always where the flow starts.
        reservationFragmentPage1 = new ReservationFragmentPage1();

        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction()
                .replace(R.id.main_activity_fragment_container, reservationFragmentPage1)
                .commit();

        // Any value stored under "rpc" is dropped each time the activity is created.
        Storage.remove("rpc");

        //Check for updates
        try {
            appUpdate.checkAppVersion(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The enabled callback takes every back press. Page 1 opens HomeActivity, forgets
        // "reservation_order_id" and finishes this activity. Page 2 goes back to a new page 1, and
        // page 3 goes back to a new page 2. When any other fragment is showing, back does nothing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                FragmentManager fragmentManager = getSupportFragmentManager();

                Fragment fragment = fragmentManager.findFragmentById(R.id.main_activity_fragment_container);
                if (fragment instanceof ReservationFragmentPage1) {
                    Intent intent = new Intent(ReservationActivity.this, HomeActivity.class);
                    startActivity(intent);
                    Storage.remove("reservation_order_id");
                    finish();
                } else if (fragment instanceof ReservationFragmentPage2) {
                    reservationFragmentPage1 = new ReservationFragmentPage1();
                    mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, reservationFragmentPage1)
                            .commit();
                } else if (fragment instanceof ReservationFragmentPage3) {
                    // A new page 2 is built rather than reused, and it gets "changed" set to false
                    // in its arguments.
                    ReservationFragmentPage2 reservationFragmentPage2 = new ReservationFragmentPage2();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("changed", false);
                    reservationFragmentPage2.setArguments(bundle);
                    mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, reservationFragmentPage2)
                            .commit();
                }
            }
        });
    }

    /**
     * Elements are copied into the existing list instead of swapping the reference, so a list
     * already returned by getDefaultAvailableProducts sees the new contents. A null argument
     * throws when the loop starts.
     */
    public void saveDefaultRentalPointProducts(List<AvailableProduct> rentalPointAvailableProducts) {
        defaultAvailableProducts.clear();
        for (AvailableProduct availableProduct: rentalPointAvailableProducts) {
            defaultAvailableProducts.add(availableProduct);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_signout) {
            appUpdate.logout();
        }
    }

    //region Bikes availability

    /**
     * Get all default available products list
     * @return list
     */
    public List<AvailableProduct> getDefaultAvailableProducts() {
        return this.defaultAvailableProducts;
    }

    /**
     * Find & return quantity for specific product from default available products list
     * @param selected bikeType ID
     * @return quantity
     */
    public int getDefaultAvailableProducts(int selected) {
        // Linear search that returns the quantity of the first product whose bike type matches. A
        // type that is not listed returns 0, the same as a listed type with no stock.
        for (AvailableProduct availableProduct : defaultAvailableProducts) {
            if (availableProduct.getBikeTypeId() == selected) {
                return availableProduct.getQuantity();
            }
        }
        return 0;
    }

    /**
     * Clear map with added bikes
     */
    public void clearAddedProducts() {
        addedProducts.clear();
    }

    /**
     * Update added bikes map
     * @param selected bikeType ID
     * @param quantity to add to map
     */
    public void update(int selected, int quantity) {
        // Quantities add up per bike type. For example, update(3, 2) followed by update(3, 1)
        // leaves 3 under key 3, which is why callers clear the map before they rebuild it.
        if (addedProducts.containsKey(selected)) {
            int val = addedProducts.get(selected);
            addedProducts.put(selected, val + quantity);
        } else {
            addedProducts.put(selected, quantity);
        }
    }

    /**
     * Get quantity for added product
     * @param selected bikeType ID
     * @return quantity
     */
    public int getAddedProducts(int selected) {
        // Returns 0 when no row has added this bike type since the last clear.
        if (addedProducts.containsKey(selected))
            return addedProducts.get(selected);
        else
            return 0;
    }

    //endregion

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the activity's own state restore, so the drawer indicator matches whether the
        // drawer is open.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The drawer toggle takes the home button first, and when it handles the tap nothing else
        // runs.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Reset asks for confirmation, then deletes the rental and its product rows for the stored
        // "order_id" (0 when none is stored). It then shows DirectRentalsFragmentPage1 and forgets
        // "order_id".
        if (item.getItemId() == R.id.reset) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.activity_title_direct_rentals));
            sweetAlertDialog.setContentText(getString(R.string.dialog_confirmation_reset));
            sweetAlertDialog.setConfirmText(getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sDialog -> {
                App.get().getDB().RentalDao().delete(Storage.get("order_id", (long) 0));
                App.get().getDB().RentalProductsDao().delete(Storage.get("order_id", (long) 0));

                DirectRentalsFragmentPage1 fragmentPage1 = new DirectRentalsFragmentPage1();
                mFragmentManager.beginTransaction()
                        .replace(R.id.main_activity_fragment_container, fragmentPage1)
                        .commit();

                Storage.remove("order_id");
                sDialog.dismissWithAnimation();
            });
            // The content text is centred and given at least five lines once the dialog's views
            // exist, which is only after show.
            sweetAlertDialog.setOnShowListener(dialogInterface -> {
                TextView contentText = sweetAlertDialog.findViewById(R.id.content_text);
                contentText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                contentText.setMinLines(5);
            });
            // The dialog cannot be closed with back or an outside tap, so the user must choose yes
            // or no.
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The direct_rental menu is inflated and its reset item is hidden every time the menu is
        // built.
        getMenuInflater().inflate(R.menu.direct_rental, menu);
        menu.findItem(R.id.reset).setVisible(false);
        return true;
    }
}
