/*
 * Gives typed access to the views of the activity_open_contracts layout: the DrawerLayout root,
 * the drawerPane and mainContent containers and a MainMenuBinding for the included menu. Calls
 * flow from inflate to bind, or go straight into bind for an existing tree. bind resolves each id
 * in turn and either returns a populated instance or throws a NullPointerException naming the
 * absent view.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class ActivityOpenContractsBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Same object as the private rootView; both are the root passed to bind.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout drawerPane;

    @NonNull
    public final RelativeLayout mainContent;

    /**
     * Wraps the child found under R.id.mainMenu, so its own views are reached through this nested
     * binding.
     */
    @NonNull
    public final MainMenuBinding mainMenu;

    private ActivityOpenContractsBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout drawerPane,
            @NonNull RelativeLayout mainContent, @NonNull MainMenuBinding mainMenu) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.drawerPane = drawerPane;
        this.mainContent = mainContent;
        this.mainMenu = mainMenu;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenContractsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenContractsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind runs on a detached tree when attachToParent
        // is false. With true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_open_contracts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenContractsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.drawerPane;
            RelativeLayout drawerPane = ViewBindings.findChildViewById(rootView, id);
            if (drawerPane == null) {
                break missingId;
            }

            id = R.id.mainContent;
            RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            // The menu is looked up as a plain View because only its nested binding, built next,
            // is kept.
            id = R.id.mainMenu;
            View mainMenu = ViewBindings.findChildViewById(rootView, id);
            if (mainMenu == null) {
                break missingId;
            }
            MainMenuBinding binding_mainMenu = MainMenuBinding.bind(mainMenu);

            return new ActivityOpenContractsBinding((DrawerLayout) rootView, drawerLayout,
                    drawerPane, mainContent, binding_mainMenu);
        }
        // Resolves the int id to its resource name, so the message shows a readable name instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
