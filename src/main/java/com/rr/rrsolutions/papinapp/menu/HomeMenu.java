/*
 * Builds the side navigation menu of an Android activity and wires its clicks to screens. The
 * caller supplies the context, the currently selected item text and three empty-or-shared
 * collections, then hands over the list and header views through the setters before calling
 * setupMainMenu. setupMainMenu colours the status bar, reads the stored account, and appends
 * headers, child lists and header icons according to client, account and rental point ids. It then
 * builds a HomeMenuAdapter, expands the group holding the selected item, and installs group and
 * child click listeners. Those listeners open the matching activity by comparing item text to
 * string resources, then finish the current activity.
 */
package com.rr.rrsolutions.papinapp.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.adapters.HomeMenuAdapter;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.database.model.Account;
import com.rr.rrsolutions.papinapp.database.model.Version;
import com.rr.rrsolutions.papinapp.enumeration.ReturnType;
import com.rr.rrsolutions.papinapp.userinterface.assign.AssignActivity;
import com.rr.rrsolutions.papinapp.userinterface.bike_image.BikeImageActivity;
import com.rr.rrsolutions.papinapp.userinterface.cancellation.CancellationActivity;
import com.rr.rrsolutions.papinapp.userinterface.cashflow.CashFlowActivity;
import com.rr.rrsolutions.papinapp.userinterface.checkin.CheckInActivity;
import com.rr.rrsolutions.papinapp.userinterface.contingent.ContingentActivity;
import com.rr.rrsolutions.papinapp.userinterface.credit.CouponsActivity;
import com.rr.rrsolutions.papinapp.userinterface.dailyreport.DailyReportActivity;
import com.rr.rrsolutions.papinapp.userinterface.damaged.DamagedBikesActivity;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.userinterface.maintanance.MaintenanceActivity;
import com.rr.rrsolutions.papinapp.userinterface.opencontracts.OpenContractsActivity;
import com.rr.rrsolutions.papinapp.userinterface.preparation.BikePreparationActivity;
import com.rr.rrsolutions.papinapp.userinterface.re_print.RePrintContractActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.BikeCheckInActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.booked.BookedRentalActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.DirectRentalActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.modified.ModifyContractActivity;
import com.rr.rrsolutions.papinapp.userinterface.rentals.reservation.ReservationActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.exchange.BikeExchangeActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.full.ReturnOrderActivity;
import com.rr.rrsolutions.papinapp.userinterface.returnrental.partialrentals.PartialRentalsActivity;
import com.rr.rrsolutions.papinapp.userinterface.sold_bike.SoldCheckListBikeActivity;
import com.rr.rrsolutions.papinapp.userinterface.soldproducts.SoldProductsActivity;
import com.rr.rrsolutions.papinapp.userinterface.transfer.TransferActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the menu collections and views between the setters and setupMainMenu; every view setter
 * has to run first, because setupMainMenu dereferences all five view fields without a null check.
 */
public class HomeMenu {

    /**
     * Cast to Activity wherever windows, startActivity or finish are needed, so the context passed
     * in must be an Activity or those casts throw ClassCastException.
     */
    private Context mContext;
    /**
     * Ordered group texts; a group's position here is the group position the ExpandableListView
     * reports, and the text is also the lookup key for mChildren and mHeaderImages.
     */
    private List<String> mHeaders;
    /**
     * Maps a group text to its child items; a group whose text has no entry is treated as a leaf
     * that opens a screen directly when clicked.
     */
    private HashMap<String, List<Child>> mChildren;
    /**
     * Icon drawable ids keyed by group text; setupMainMenu fills entries for headers that a given
     * user may never see.
     */
    private HashMap<String, Integer> mHeaderImages;
    /**
     * Text of the menu entry for the current screen, given to the adapter for highlighting and
     * matched against item texts to decide which group starts expanded.
     */
    private String selectedElement;
    private ExpandableListView list_view_menu;
    private ImageView image_user_type;
    private TextView txt_business_name;
    private TextView txt_user_name;
    private TextView txt_version;

    /**
     * Stores the collections by reference, so setupMainMenu appends into the caller's own lists
     * and maps.
     */
    public HomeMenu(Context context, String selectedElement, List<String> mHeaders, HashMap<String, List<Child>> mChildren, HashMap<String, Integer> mHeaderImages){
        mContext = context;
        this.mHeaders = mHeaders;
        this.mChildren = mChildren;
        this.mHeaderImages = mHeaderImages;
        this.selectedElement  = selectedElement;
    }

    public void setMenu(ExpandableListView menu){
        list_view_menu = menu;
    }

    public void setUserType(ImageView imageViewUserType){
        image_user_type = imageViewUserType;
    }

    /**
     * setSelected(true) is what allows a TextView configured with marquee ellipsizing to scroll
     * long text; without it a long business name would only be cut off.
     */
    public void setBusinessName(TextView textViewBusinessName){
        txt_business_name = textViewBusinessName;
        txt_business_name.setSelected(true);
    }

    /**
     * Same marquee selection as the business name, applied to the first and last name line.
     */
    public void setUserName(TextView textViewUserName){
        txt_user_name = textViewUserName;
        txt_user_name.setSelected(true);
    }

    public void setVersion(TextView textViewVersion){
        txt_version = textViewVersion;
    }

    /**
     * Fills the shared collections, attaches the adapter and installs both click listeners; it
     * only appends, so a second call on the same lists would add every header again.
     */
    public void setupMainMenu(){
        int color = ContextCompat.getColor(mContext, R.color.colorTextGrey);
        // Requires mContext to be an Activity; the window is used to draw the status bar in the
        // grey text colour read above.
        Window window =  ((Activity)mContext).getWindow();
        window.getAttributes().systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Clearing translucent status and setting the draw-system-bar-backgrounds flag are both
        // needed for setStatusBarColor below to have a visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        String sep = "";
        // All three ids come from the stored account row; they decide which branch of the menu is
        // built, and userType here is the rental point id.
        int userType = App.get().getDB().accountDao().getRentalPointId();
        int accountID = App.get().getDB().accountDao().getId();
        int clientType = App.get().getDB().accountDao().getClientId();

        //El cliente con Id 71 tiene menu diferente
        mHeaders.add(mContext.getString(R.string.menu_home));
        // Icons are registered for every possible header up front, so whichever branch runs below
        // finds its icon by text; the section labels built with a trailing space have no entry.
        mHeaderImages.put(mContext.getString(R.string.menu_home), R.drawable.menu_home);
        mHeaderImages.put(mContext.getString(R.string.menu_maintenance), R.drawable.menu_maintenance);
        mHeaderImages.put(mContext.getString(R.string.menu_check_in), R.drawable.menu_check_in);
        mHeaderImages.put(mContext.getString(R.string.menu_maintenance_hotel), R.drawable.menu_check_in);
        mHeaderImages.put(mContext.getString(R.string.menu_bike_exchange), R.drawable.menu_bikes_check_in);
        mHeaderImages.put(mContext.getString(R.string.menu_damaged_bike), R.drawable.menu_rental);
        mHeaderImages.put(mContext.getString(R.string.menu_assign), R.drawable.menu_assign);
        mHeaderImages.put(mContext.getString(R.string.menu_rentals), R.drawable.menu_rental);
        mHeaderImages.put(mContext.getString(R.string.menu_return_rental), R.drawable.menu_return_rentals);
        mHeaderImages.put(mContext.getString(R.string.menu_reservations), R.drawable.menu_reservation);
        mHeaderImages.put(mContext.getString(R.string.menu_transfer), R.drawable.menu_transfer);
        mHeaderImages.put(mContext.getString(R.string.menu_cash_flow), R.drawable.menu_euro);
        mHeaderImages.put(mContext.getString(R.string.menu_confirm_cash_flow), R.drawable.menu_euro);
        mHeaderImages.put(mContext.getString(R.string.menu_open_contracts), R.drawable.menu_open_orders);
        mHeaderImages.put(mContext.getString(R.string.menu_sold_products), R.drawable.menu_euro);
        mHeaderImages.put(mContext.getString(R.string.menu_daily_report), R.drawable.menu_open_orders);
        mHeaderImages.put(mContext.getString(R.string.menu_re_printer), R.drawable.menu_contract_printer);
        mHeaderImages.put(mContext.getString(R.string.menu_bike_preparation), R.drawable.menu_rental);
        mHeaderImages.put(mContext.getString(R.string.menu_bike_contingent), R.drawable.menu_rental);

        // The branches are tested in order and only the first match builds a menu, so account 175
        // under client 71 or 68 still gets that client's menu; every branch keeps Home at position
        // 0.
        if(clientType == 71) {
            // With Home at 0, this order puts the maintenance group at position 3, which is the
            // index expanded for client 71 further down.
            mHeaders.add(mContext.getString(R.string.menu_bike_contingent));
            mHeaders.add(mContext.getString(R.string.menu_maintenance_hotel));
            mHeaders.add(mContext.getString(R.string.menu_maintenance));
            List<Child> listMaintenance = new ArrayList<>();
            Child child = new Child();
            child.setName(mContext.getString(R.string.menu_report));
            listMaintenance.add(child);
            child = new Child();
            child.setName(mContext.getString(R.string.menu_fix));
            listMaintenance.add(child);
            child = new Child();
            child.setName(mContext.getString(R.string.menu_sale));
            listMaintenance.add(child);

            // Maintenance is the only group with children for this client: report, fix and sale.
            mChildren.put(mContext.getString(R.string.menu_maintenance), listMaintenance);
        }
        else if(clientType == 68){
            // Home 0, check-in 1, maintenance 2; position 2 is the group expanded for client 68
            // below.
            mHeaders.add(mContext.getString(R.string.menu_check_in));
            mHeaders.add(mContext.getString(R.string.menu_maintenance));
            List<Child> listMaintenance = new ArrayList<>();
            Child child = new Child();
            child.setName(mContext.getString(R.string.menu_report));
            listMaintenance.add(child);
            child = new Child();
            child.setName(mContext.getString(R.string.menu_fix));
            listMaintenance.add(child);
            child = new Child();
            child.setName(mContext.getString(R.string.menu_sale));
            listMaintenance.add(child);

            mChildren.put(mContext.getString(R.string.menu_maintenance), listMaintenance);
        }
        else if(accountID == 175){
            // No sale entry here, unlike the two client branches above; maintenance has only
            // report and fix.
            mHeaders.add(mContext.getString(R.string.menu_assign));
            mHeaders.add(mContext.getString(R.string.menu_check_in));
            mHeaders.add(mContext.getString(R.string.menu_maintenance));
            List<Child> listMaintenance = new ArrayList<>();
            Child child = new Child();
            child.setName(mContext.getString(R.string.menu_report));
            listMaintenance.add(child);
            child = new Child();
            child.setName(mContext.getString(R.string.menu_fix));
            listMaintenance.add(child);
            mChildren.put(mContext.getString(R.string.menu_maintenance), listMaintenance);
        }
        else {
            // A positive rental point id means the account belongs to a rental point; only then
            // are the rental, report and logistics sections added, giving Home 0, rentals section
            // label 1, rentals 2 and return rental 3.
            if (userType > 0) {
                // With the trailing space, each section label equals none of the item texts
                // compared in the click handler unless one of those also ends in a space, so
                // clicking a label opens nothing.
                sep = " ";
                mHeaders.add(mContext.getString(R.string.menu_header_rentals) + sep);
                mHeaders.add(mContext.getString(R.string.menu_rentals));
                mHeaders.add(mContext.getString(R.string.menu_return_rental));
                mHeaders.add(mContext.getString(R.string.menu_reservations));
                mHeaders.add(mContext.getString(R.string.menu_sold_products));
                mHeaders.add(mContext.getString(R.string.menu_bike_exchange));
                mHeaders.add(mContext.getString(R.string.menu_re_printer));
                mHeaders.add(mContext.getString(R.string.menu_header_reports) + sep);
                mHeaders.add(mContext.getString(R.string.menu_open_contracts));
                mHeaders.add(mContext.getString(R.string.menu_cash_flow));
                mHeaders.add(mContext.getString(R.string.menu_confirm_cash_flow));
                mHeaders.add(mContext.getString(R.string.menu_daily_report));
                mHeaders.add(mContext.getString(R.string.menu_header_logistics) + sep);
                mHeaders.add(mContext.getString(R.string.menu_maintenance));
                mHeaders.add(mContext.getString(R.string.menu_bike_preparation));
            }
            // Check-in and transfer appear for every account reaching this branch except rental
            // point id 68, including accounts with no rental point.
            if(userType != 68) {
                mHeaders.add(mContext.getString(R.string.menu_check_in));
                mHeaders.add(mContext.getString(R.string.menu_transfer));
            }
            // Assign is added for every account reaching this branch, after any rental sections.
            mHeaders.add(mContext.getString(R.string.menu_assign));
            List<Child> listMaintenance = null;
            // Account 1 gets an extra maintenance group with a bike photo entry plus a print
            // coupon item; when the rental point id is also positive, maintenance is then listed
            // twice in mHeaders.
            if(accountID == 1) {
                listMaintenance = new ArrayList<>();
                mHeaders.add(mContext.getString(R.string.menu_maintenance));
                Child child = new Child();
                child.setName(mContext.getString(R.string.menu_report));
                listMaintenance.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_fix));
                listMaintenance.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_bike_photo));
                listMaintenance.add(child);
                // When the rental point id is also positive, the later put under the same key
                // replaces this three-entry list with the report and fix list, so the bike photo
                // entry is lost for such accounts.
                mChildren.put(mContext.getString(R.string.menu_maintenance), listMaintenance);
                mHeaders.add(mContext.getString(R.string.menu_print_coupon));
            }
            List<Child> listRental = new ArrayList<>();
            List<Child> listReturnRental = new ArrayList<>();
            List<Child> listMaintananceRental = new ArrayList<>();
            // The three lists are created empty in every case but are stored in mChildren only
            // inside this block, so accounts without a rental point have no rentals or return
            // rental children.
            if(userType > 0) {
                //Metodo check in bicicletas
                if (userType == 68 || userType == 70 || userType == 67 || userType == 107 || userType == 449 || userType == 339) {
                    Child child = new Child();
                    child.setName(mContext.getString(R.string.menu_client_check_in));
                    listRental.add(child);
                    child = new Child();
                    child.setName(mContext.getString(R.string.menu_bike_check_in));
                    listRental.add(child);
                    child = new Child();
                    child.setName(mContext.getString(R.string.menu_bike_check_out));
                    listRental.add(child);
                }
                Child child = new Child();
                child.setName(mContext.getString(R.string.menu_direct_rentals));
                listRental.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_booked_rentals));
                listRental.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_monthly_rental));
                listRental.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_modify_contract));
                listRental.add(child);

                // Return rental gets four entries in this order: return, full cancellation,
                // partial cancellation and partial return.
                child = new Child();
                child.setName(mContext.getString(R.string.menu_return));
                listReturnRental.add(child);

                child = new Child();
                child.setName(mContext.getString(R.string.menu_full_cancellation));
                listReturnRental.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_partial_cancellation));
                listReturnRental.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_partial_return));
                listReturnRental.add(child);

                child = new Child();
                child.setName(mContext.getString(R.string.menu_report));
                listMaintananceRental.add(child);
                child = new Child();
                child.setName(mContext.getString(R.string.menu_fix));
                listMaintananceRental.add(child);

                // Keys match the header texts added above, which is how the adapter and both
                // listeners find a group's children.
                mChildren.put(mContext.getString(R.string.menu_rentals), listRental);
                mChildren.put(mContext.getString(R.string.menu_return_rental), listReturnRental);
                // This uses the same key as the account-1 list, so whichever put runs last decides
                // the maintenance children.
                mChildren.put(mContext.getString(R.string.menu_maintenance), listMaintananceRental);
            }
        }

        // Suffix appended to the version label; it depends only on which substrings the fixed
        // address literal below contains.
        String apiFront = "";

        // With the literal as written, neither of the first two substrings occurs but the third
        // does, so apiFront stays empty and the version text gets no marker.
        if("https://rentalapi.example".contains("rental2api") || "https://rentalapi.example".contains("rental3api")){
            apiFront = " * ";
        } else if("https://rentalapi.example".contains("rentalapi")){
            apiFront = "";
        } else {
            apiFront = " + ";
        }
        // Version label is the localised prefix, a hard-coded version string and the marker;
        // txt_version must have been set before this call.
        txt_version.setText(mContext.getString(R.string.version) + " 2.6.4" + apiFront);
        // The header icon and names are updated only for a stored account; a null account leaves
        // the views as they were inflated.
        Account account = App.get().getDB().accountDao().get();
        if(account != null){
            // Three id combinations pick the icon: both zero, client only, or rental point only.
            // An account with both ids positive matches none and keeps the default views.
            if(account.getClientId() == 0 && account.getRentalPointId() == 0){
                image_user_type.setBackgroundResource(R.drawable.papin_user_1);
                // In every case the business line shows the username and the second line joins
                // first and last name with one space.
                txt_business_name.setText(account.getUsername());
                txt_user_name.setText(account.getFirstName() + " " + account.getLastName());
            }
            else if(account.getClientId() > 0 && account.getRentalPointId() == 0){
                image_user_type.setBackgroundResource(R.drawable.client_1);
                txt_business_name.setText(account.getUsername());
                txt_user_name.setText(account.getFirstName() + " " + account.getLastName());
            }
            else if(account.getClientId() == 0 && account.getRentalPointId() > 0){
                image_user_type.setBackgroundResource(R.drawable.rental_point_1);
                txt_business_name.setText(account.getUsername());
                txt_user_name.setText(account.getFirstName() + " " + account.getLastName());
            }
        }


        // The adapter reads the same header list and child map that the listeners index, so
        // positions reported by clicks line up with mHeaders.
        final HomeMenuAdapter adapter = new HomeMenuAdapter(mContext, mHeaders, mChildren);
        adapter.setHeaderImages(mHeaderImages);
        adapter.setSelectedElement(selectedElement);
        list_view_menu.setAdapter(adapter);
        // For these clients the maintenance group is opened when the current screen is one of its
        // children; client 71 has it at position 3 and client 68 at position 2, matching the build
        // order above.
        if(clientType == 67 || clientType == 68 || clientType == 71) {
            if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_report))) {
                list_view_menu.expandGroup(clientType == 71 ? 3 : 2, true);
            }
            if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_fix))) {
                list_view_menu.expandGroup(clientType == 71 ? 3 : 2, true);
            }
            if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_sale))) {
                list_view_menu.expandGroup(clientType == 71 ? 3 : 2, true);
            }
        }
        else{
            // Same rental point ids as the check-in children; here positions 2 and 3 are rentals
            // and return rental, since Home sits at 0 and the rentals section label at 1.
            if (userType == 68 || userType == 70 || userType == 67 || userType == 107 || userType == 449 || userType == 339) {
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_client_check_in))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_bike_check_in))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_monthly_rental))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_booked_rentals))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_direct_rentals))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_modify_contract))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_bike_check_out))) {
                    list_view_menu.expandGroup(2, true);
                }

                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_full_cancellation))) {
                    list_view_menu.expandGroup(3, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_return))) {
                    list_view_menu.expandGroup(3, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_partial_cancellation))) {
                    list_view_menu.expandGroup(3, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_partial_return))) {
                    list_view_menu.expandGroup(3, true);
                }

                // Maintenance moves with the number of headers before it, so its position is
                // looked up by text; indexOf returns the first occurrence when maintenance is
                // listed twice.
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_report))) {
                    list_view_menu.expandGroup(mHeaders.indexOf(mContext.getString(R.string.menu_maintenance)), true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_fix))) {
                    list_view_menu.expandGroup(mHeaders.indexOf(mContext.getString(R.string.menu_maintenance)), true);
                }
            }
            else{
                // Without the check-in entries the rental and return groups sit at the same
                // positions 2 and 3, so only the check-in and check-out tests are dropped here.
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_booked_rentals))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_monthly_rental))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_direct_rentals))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_modify_contract))) {
                    list_view_menu.expandGroup(2, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_full_cancellation))) {
                    list_view_menu.expandGroup(3, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_return))) {
                    list_view_menu.expandGroup(3, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_partial_cancellation))) {
                    list_view_menu.expandGroup(3, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_partial_return))) {
                    list_view_menu.expandGroup(3, true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_report))) {
                    list_view_menu.expandGroup(mHeaders.indexOf(mContext.getString(R.string.menu_maintenance)), true);
                }
                if (selectedElement.equalsIgnoreCase(mContext.getString(R.string.menu_fix))) {
                    list_view_menu.expandGroup(mHeaders.indexOf(mContext.getString(R.string.menu_maintenance)), true);
                }
            }
        }

        // Returning true consumes the click, so expanding, collapsing and navigating are all
        // handled here instead of by the list's default handling.
        list_view_menu.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            Version version = App.get().getDB().VersionDao().get();
            // getCode is compared to null before the numeric test so unboxing cannot throw; for
            // code 655 the listener returns false and the list falls back to its own default group
            // handling.
            if(version != null && version.getCode() != null && version.getCode() == 655){
                return false;
            }

            // Groups with children act as an accordion: clicking an open group closes it,
            // otherwise every other expandable group is collapsed and this one expanded with
            // animation.
            if(mChildren.containsKey(mHeaders.get(groupPosition))) {
                if (list_view_menu.isGroupExpanded(groupPosition)) {
                    list_view_menu.collapseGroup(groupPosition);
                } else if (!list_view_menu.isGroupExpanded(groupPosition)) {
                    int i;
                    // Collapsing runs over every header with children, not only expanded ones;
                    // collapseGroup on an already closed group leaves it closed.
                    for (i = 0; i < mHeaders.size(); i++) {
                        if (mChildren.containsKey(mHeaders.get(i))) {
                            if (groupPosition != i) {
                                list_view_menu.collapseGroup(i);
                            }
                        }
                    }
                    list_view_menu.expandGroup(groupPosition, true);
                }
            }
            else{
                // Leaf groups are highlighted first, then matched by text against each menu
                // string; a matching entry starts its screen and finishes the current activity so
                // screens do not stack.
                adapter.setSelectedElement(mHeaders.get(groupPosition));
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_assign))){
                    Intent intent = new Intent(mContext, AssignActivity.class);
                    mContext.startActivity(intent);
                    ((Activity)mContext).finish();
                }
                // Check-in and maintenance-hotel open the same activity; the header text passed as
                // "title" is the only difference between the two.
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_check_in)) || mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_maintenance_hotel))){
                    Intent intent = new Intent(mContext, CheckInActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mHeaders.get(groupPosition));
                    intent.putExtras(bundle);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_transfer))){
                    Intent intent = new Intent(mContext, TransferActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_bike_preparation))){
                    Intent intent = new Intent(mContext, BikePreparationActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_reservations))){
                    // Leaves the reservations flow to ReservationActivity; the value read from
                    // Storage is not used here.
                    Storage.get("ver_avail", false);
                    Intent intent = new Intent(mContext, ReservationActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_home))){
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    mContext.startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_bike_exchange))){
                    Intent intent = new Intent(mContext, BikeExchangeActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_bike_contingent))){
                    Intent intent = new Intent(mContext, ContingentActivity.class);
                    mContext.startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_cash_flow))){
                    Intent intent = new Intent(mContext, CashFlowActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                // Confirm cash flow reuses CashFlowActivity, told apart only by the
                // isConfirmedCashFlow extra set to true.
                if (mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_confirm_cash_flow))) {
                    Intent intent = new Intent(mContext, CashFlowActivity.class);
                    intent.putExtra("isConfirmedCashFlow", true);
                    ((Activity) mContext).startActivity(intent);
                    ((Activity) mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_open_contracts))){
                    Intent intent = new Intent(mContext, OpenContractsActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_sold_products))){
                    Intent intent = new Intent(mContext, SoldProductsActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_daily_report))){
                    Intent intent = new Intent(mContext, DailyReportActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_re_printer))){
                    Intent intent = new Intent(mContext, RePrintContractActivity.class);
                    ((Activity)mContext).startActivity(intent);
                    ((Activity)mContext).finish();
                }
                if(mHeaders.get(groupPosition).equalsIgnoreCase(mContext.getString(R.string.menu_print_coupon))){
                    // Coupons need a paired printer address from Storage; an empty or
                    // whitespace-only value shows a dialog and keeps the user on the current
                    // screen.
                    String macPrinter = Storage.get("pri_mac", "");
                    if(macPrinter.trim().equalsIgnoreCase("")){
                        DialogBox.showOkDialog(mContext, mContext.getString(R.string.label_printer),
                                mContext.getString(R.string.label_no_printer_found), mContext.getString(R.string.label_ok),
                                1);
                    }
                    else {
                        Intent intent = new Intent(mContext, CouponsActivity.class);
                        ((Activity) mContext).startActivity(intent);
                        ((Activity) mContext).finish();
                    }
                }
            }

            // Runs even after finish has been called, so the highlight change set above is redrawn
            // before the activity goes away.
            adapter.notifyDataSetChanged();
            return true;
        });

        // Child clicks are consumed the same way; the child is looked up through its group's
        // header text, so mHeaders and mChildren must stay in step with the adapter.
        list_view_menu.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            Version version = App.get().getDB().VersionDao().get();
            // Same version gate as group clicks: for code 655 the default child handling runs and
            // nothing here is opened.
            if(version != null && version.getCode() != null && version.getCode() == 655){
                return false;
            }
            // Highlights the clicked child by its text before any navigation, so the adapter marks
            // it as selected.
            adapter.setSelectedElement("" + mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName());

            // Client check-in, bike check-out and monthly rental all open DirectRentalActivity and
            // differ only in the boolean extra they put in the bundle.
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_client_check_in))){
                Intent intent = new Intent(mContext, DirectRentalActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isClientCheckIn", true);
                intent.putExtras(bundle);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_bike_check_in))){
                Intent intent = new Intent(mContext, BikeCheckInActivity.class);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_bike_check_out))){
                Intent intent = new Intent(mContext, DirectRentalActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBikeCheckIn", true);
                intent.putExtras(bundle);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            // A plain direct rental sends no extra, so DirectRentalActivity gets none of the three
            // flags set by the other entries.
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_direct_rentals))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, DirectRentalActivity.class);
                ((Activity) mContext).startActivity(intent);
                ((Activity) mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_modify_contract))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, ModifyContractActivity.class);
                ((Activity) mContext).startActivity(intent);
                ((Activity) mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_monthly_rental))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, DirectRentalActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMonthly", true);
                intent.putExtras(bundle);
                ((Activity) mContext).startActivity(intent);
                ((Activity) mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_return))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, ReturnOrderActivity.class);
                ((Activity) mContext).startActivity(intent);
                ((Activity) mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_booked_rentals))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, BookedRentalActivity.class);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_full_cancellation))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, CancellationActivity.class);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            // Partial cancellation and partial return share PartialRentalsActivity and pass the
            // ReturnType ordinal as "returnType", so reordering that enum changes the value
            // received.
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_partial_cancellation))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, PartialRentalsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("returnType", ReturnType.Partial_Cancellation.ordinal());
                intent.putExtras(bundle);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_partial_return))){
                Storage.get("ver_avail", false);
                Intent intent = new Intent(mContext, PartialRentalsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("returnType", ReturnType.Partial_Return.ordinal());
                intent.putExtras(bundle);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            // Report and fix are matched by text in every maintenance group, so the same two
            // screens open for each client branch that adds them.
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_report))){
                Intent intent = new Intent(mContext, MaintenanceActivity.class);
                ((Activity) mContext).startActivity(intent);
                ((Activity) mContext).finish();
            }
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_fix))){
                Intent intent = new Intent(mContext, DamagedBikesActivity.class);
                mContext.startActivity(intent);
                ((Activity)mContext).finish();
            }
            // Sale appears only in the client 71 and 68 menus, so this test matches only there.
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_sale))){
                Intent intent = new Intent(mContext, SoldCheckListBikeActivity.class);
                ((Activity)mContext).startActivity(intent);
                ((Activity)mContext).finish();
            }
            // Bike photo exists only in the account-1 list, and only while a later put has not
            // replaced it.
            if(mChildren.get(mHeaders.get(groupPosition)).get(childPosition).getName().equalsIgnoreCase(mContext.getString(R.string.menu_bike_photo))){
                Intent intent = new Intent(mContext, BikeImageActivity.class);
                mContext.startActivity(intent);
                ((Activity)mContext).finish();
            }

            // As in the group listener, refreshes the adapter so the new selection is drawn, then
            // returns true to consume the click.
            adapter.notifyDataSetChanged();
            return true;
        });
    }
}
