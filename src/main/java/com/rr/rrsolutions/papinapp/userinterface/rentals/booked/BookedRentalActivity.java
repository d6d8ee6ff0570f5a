/*
 * Hosts the booked-rental flow: a drawer menu, an action bar with a reset item, and one fragment
 * container that shows one numbered booked-rental page at a time. onCreate picks the first page
 * from three boolean intent extras, and a back-press callback walks the pages backwards, leaving
 * for the home screen from the first page. Pages reach back into the activity to register
 * themselves, to share per-bike-type quantities through setProductQuantity and getProductQuantity,
 * and to jump to page 3 through moveToBikeFragment. Storage keys such as booked_order_id are
 * shared with those pages and are cleared here when the flow is left or reset.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityBookedRentalBinding;
import com.rr.rrsolutions.papinapp.menu.Child;
import com.rr.rrsolutions.papinapp.menu.HomeMenu;
import com.rr.rrsolutions.papinapp.userinterface.home.AppUpdate;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class BookedRentalActivity extends AppCompatActivity implements View.OnClickListener {

    private FragmentManager mFragmentManager;
    private ActionBarDrawerToggle mDrawerToggle;
    private ActivityBookedRentalBinding binding;
    /**
     * These three containers are passed by reference to HomeMenu in onCreate; this class never
     * reads them itself.
     */
    private List<String> mHeaders = new ArrayList<>();
    private HashMap<String, List<Child>> mChildren = new HashMap<>();
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();
    private boolean isExpanded = false;
    /**
     * References to the page fragments, set when this activity creates a page or when a page calls
     * setFragment1, setFragment3 or setFragment4; back navigation does not use them and builds
     * fresh instances instead.
     */
    private BookedRentalsFragmentPage1 bookedRentalsFragmentPage1 = null;
    private BookedRentalsFragmentPage2 bookedRentalsFragmentPage2 = null;
    private BookedRentalsFragmentPage3 bookedRentalsFragmentPage3 = null;
    private BookedRentalsFragmentPage4 bookedRentalsFragmentPage4 = null;
    private AppUpdate appUpdate = null;
    /**
     * Quantity per bike-type id, written and read by the pages through setProductQuantity and
     * getProductQuantity.
     */
    private Hashtable<Integer, Integer> availableProducts = new Hashtable<>();
    /**
     * Copy of the isBikeCheckIn extra; the back callback reads it to decide whether page 2 returns
     * to page 1 or leaves the flow.
     */
    private boolean isBikeCheckIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityBookedRentalBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());

        // Before we even start, we need to make sure that our database is setup
        Storage.init(App.get());

        DialogBox.addStatusBarOverlay(this, this.binding.mainContent, ContextCompat.getColor(this, R.color.cardview_dark_background));

        this.appUpdate = new AppUpdate(this);

        // The action bar can be absent, hence the null check; the home button enabled here is the
        // one mDrawerToggle intercepts in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_title_booked_rentals));
        }

        // Only the sign-out text is routed to onClick.
        this.binding.mainMenu.txtSignout.setOnClickListener(this);

        HomeMenu homeMenu = new HomeMenu(this, getString(R.string.menu_booked_rentals), this.mHeaders, this.mChildren, this.mHeaderImages);
        homeMenu.setBusinessName(this.binding.mainMenu.txtBusinessName);
        homeMenu.setMenu(this.binding.mainMenu.listViewMenu);
        homeMenu.setUserName(this.binding.mainMenu.txtUserName);
        homeMenu.setUserType(this.binding.mainMenu.imageUserType);
        homeMenu.setVersion(this.binding.mainMenu.txtVersion);
        homeMenu.setupMainMenu();

        // Redrawing the options menu on open and on close makes onCreateOptionsMenu run again, so
        // the action bar follows the drawer state.
        this.mDrawerToggle = new ActionBarDrawerToggle(this, this.binding.drawerLayout, R.string.app_name, R.string.app_name) {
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

        this.binding.drawerLayout.addDrawerListener(this.mDrawerToggle);

        // All three flags default to false, so a missing bundle or a missing key lands on page 1.
        boolean isBikeCheckIn = false;
        boolean hasIdNumber = false;
        boolean hasBikes = false;

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            isBikeCheckIn = bundle.getBoolean("isBikeCheckIn", false);
            hasIdNumber = bundle.getBoolean("idNumber", false);
            hasBikes = bundle.getBoolean("hasBikes", false);
        }

        this.mFragmentManager = getSupportFragmentManager();
        // Page choice: no check-in opens page 1 whatever the other two extras say; check-in
        // without an id number opens page 2; with an id number but no bikes, page 3; with both,
        // page 4. Example: isBikeCheckIn=true, idNumber=true, hasBikes=false opens page 3.
        if (isBikeCheckIn) {
            if (hasIdNumber) {
                if (hasBikes) {
                    this.bookedRentalsFragmentPage4 = new BookedRentalsFragmentPage4();
                    this.mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, this.bookedRentalsFragmentPage4)
                            .commit();
                } else {
                    this.bookedRentalsFragmentPage3 = new BookedRentalsFragmentPage3();
                    this.mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, this.bookedRentalsFragmentPage3)
                            .commit();
                }
            } else {
                this.bookedRentalsFragmentPage2 = new BookedRentalsFragmentPage2();
                this.mFragmentManager.beginTransaction()
                        .replace(R.id.main_activity_fragment_container, this.bookedRentalsFragmentPage2)
                        .commit();
            }
        } else {
            this.bookedRentalsFragmentPage1 = new BookedRentalsFragmentPage1();
            this.mFragmentManager.beginTransaction()
                    .replace(R.id.main_activity_fragment_container, this.bookedRentalsFragmentPage1)
                    .commit();
        }

        // The field is set only here, after the page is chosen, because the back callback
        // registered below reads the field rather than the local.
        this.isBikeCheckIn = isBikeCheckIn;

        // Cleared on every creation of this activity, so no earlier value survives into this flow.
        Storage.remove("rpc");

        // A failing version check is only printed, so setup continues and back handling is still
        // registered.
        try {
            this.appUpdate.checkAppVersion(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Enabled and tied to this activity's lifecycle, so it replaces the default back
        // behaviour: pages step back 5 to 4 to 3 to 2, page 2 goes to page 1 outside a check-in,
        // and page 1 (or page 2 during a check-in) leaves for HomeActivity.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // If the container holds none of the five page types, or nothing at all, the press
                // does nothing, because the callback stays enabled and consumes it.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container);
                if (fragment instanceof BookedRentalsFragmentPage1) {
                    // The stored booked order id is removed before leaving, so the next entry
                    // starts without it, and finish() keeps this activity off the back stack.
                    Storage.remove("booked_order_id");
                    Intent intent = new Intent(BookedRentalActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else if (fragment instanceof BookedRentalsFragmentPage2) {
                    // During a bike check-in page 1 was never shown, so back from page 2 exits
                    // instead of stepping to it.
                    if (!BookedRentalActivity.this.isBikeCheckIn) {
                        BookedRentalsFragmentPage1 bookedRentalsFragmentPage1 = new BookedRentalsFragmentPage1();
                        mFragmentManager.beginTransaction()
                                .replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage1)
                                .commit();
                    } else {
                        Storage.remove("booked_order_id");
                        Intent intent = new Intent(BookedRentalActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else if (fragment instanceof BookedRentalsFragmentPage3) {
                    BookedRentalsFragmentPage2 bookedRentalsFragmentPage2 = new BookedRentalsFragmentPage2();
                    mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage2)
                            .commit();
                } else if (fragment instanceof BookedRentalsFragmentPage4) {
                    BookedRentalsFragmentPage3 bookedRentalsFragmentPage3 = new BookedRentalsFragmentPage3();
                    mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage3)
                            .commit();
                } else if (fragment instanceof BookedRentalsFragmentPage5) {
                    BookedRentalsFragmentPage4 bookedRentalsFragmentPage4 = new BookedRentalsFragmentPage4();
                    mFragmentManager.beginTransaction()
                            .replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage4)
                            .commit();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The drawer toggle gets first claim on the item, so the home button only opens or closes
        // the drawer and nothing below runs.
        if (this.mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Reset is confirmed first; the dialog is not cancelable, so only the yes or no buttons
        // close it.
        if (item.getItemId() == R.id.reset) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.activity_title_direct_rentals));
            sweetAlertDialog.setContentText(getString(R.string.dialog_confirmation_reset));
            sweetAlertDialog.setConfirmText(this.getString(R.string.label_yes));
            sweetAlertDialog.setCancelText(this.getString(R.string.label_no));
            sweetAlertDialog.setConfirmClickListener(sweetAlertDialog12 -> {
                // Rows are deleted by ids read from Storage, with 0 used when a key is absent; the
                // rental row uses booked_order_id while the product, reservation and reserved-bike
                // rows use order_id.
                App.get().getDB().RentalDao().delete(Storage.get("booked_order_id", 0L));
                App.get().getDB().RentalProductsDao().delete(Storage.get("order_id", 0L));
                App.get().getDB().ReservationDao().delete(Storage.get("order_id", 0L));
                App.get().getDB().ReservedBikesDao().delete(Storage.get("order_id", 0L));

                // With the data gone the flow restarts at page 1, and booked_order_id is then
                // cleared so that page begins with no order.
                BookedRentalsFragmentPage1 bookedRentalsFragmentPage1 = new BookedRentalsFragmentPage1();
                mFragmentManager.beginTransaction()
                        .replace(R.id.main_activity_fragment_container, bookedRentalsFragmentPage1)
                        .commit();

                Storage.remove("booked_order_id");

                sweetAlertDialog.dismissWithAnimation();
            });
            // Centring and the five-line minimum are applied on show, when the dialog's content
            // view exists for findViewById.
            sweetAlertDialog.setOnShowListener(dialog -> {
                TextView textView = sweetAlertDialog.findViewById(R.id.content_text);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setMinLines(5);
            });
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        }

        // Reaches the default handling even after the reset dialog is shown.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overwrites any earlier quantity for the same bike type.
     */
    public void setProductQuantity(int bikeTypeId, int quantity) {
        this.availableProducts.put(bikeTypeId, quantity);
    }

    /**
     * Returns -1 for a bike type never set, so callers can tell unknown from a real 0; after
     * setProductQuantity(3, 2), getProductQuantity(3) is 2 and getProductQuantity(7) is -1.
     */
    public int getProductQuantity(int bikeTypeId) {
        if (this.availableProducts.containsKey(bikeTypeId)) {
            return this.availableProducts.get(bikeTypeId);
        }

        return -1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.booked_rental, menu);
        // Returning true makes the inflated reset item visible.
        return true;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer indicator with the drawer's open state once restored state has been
        // applied.
        this.mDrawerToggle.syncState();
    }

    /**
     * Lets a page hand its own instance to the activity; only the stored reference changes and
     * nothing is displayed.
     */
    public void setFragment1(BookedRentalsFragmentPage1 bookedRentalsFragmentPage1) {
        this.bookedRentalsFragmentPage1 = bookedRentalsFragmentPage1;
    }

    public void setFragment3(BookedRentalsFragmentPage3 bookedRentalsFragmentPage3) {
        this.bookedRentalsFragmentPage3 = bookedRentalsFragmentPage3;
    }

    public void setFragment4(BookedRentalsFragmentPage4 bookedRentalsFragmentPage4) {
        this.bookedRentalsFragmentPage4 = bookedRentalsFragmentPage4;
    }

    /**
     * Always builds a new page 3, replaces whichever page is showing, and stores it as the current
     * page-3 reference.
     */
    public void moveToBikeFragment() {
        this.bookedRentalsFragmentPage3 = new BookedRentalsFragmentPage3();
        this.mFragmentManager.beginTransaction()
                .replace(R.id.main_activity_fragment_container, this.bookedRentalsFragmentPage3)
                .commit();
    }

    @Override
    public void onClick(View view) {
        // Logging out is left entirely to AppUpdate.
        if (view.getId() == R.id.txt_signout) {
            this.appUpdate.logout();
        }
    }
}
