/*
 * Hosts PrinterSetupFragment and decides how the user leaves the screen. Back and Up both lead to
 * HomeActivity and finish this activity. When the fragment reports at least one connected printer
 * but no default MAC is stored under "pri_mac", a warning the user cannot cancel asks first: "yes"
 * leaves anyway, while "no" keeps the user here to pick a default. NetworkPrinterAdapter writes
 * "pri_mac" when a default is chosen. The back callback and onOptionsItemSelected each repeat the
 * same decision.
 */
package com.rr.rrsolutions.papinapp.userinterface.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.databinding.ActivityPrinterSetupBinding;
import com.rr.rrsolutions.papinapp.userinterface.home.HomeActivity;
import com.rr.rrsolutions.papinapp.utils.DialogBox;

public class PrinterSetupActivity extends AppCompatActivity {

    private ActivityPrinterSetupBinding binding;
    private FragmentManager mFragmentManager;
    /**
     * Kept so the back and Up handlers can ask it how many printers are connected.
     */
    private PrinterSetupFragment printerSetupFragment = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrinterSetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.app_name));
        }

        //Add Status Bar overlay
        DialogBox.addStatusBarOverlay(this, binding.mainContent, ContextCompat.getColor(PrinterSetupActivity.this, R.color.cardview_dark_background));
        printerSetupFragment = new PrinterSetupFragment();
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction().replace(R.id.main_activity_fragment_container, printerSetupFragment).commit();



        // Because the callback is enabled, system back always runs this code instead of the
        // default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                // There are three outcomes. With zero connected printers, the user leaves. With
                // one or more and a stored default, the user also leaves. With one or more and no
                // default, the user is asked. For example, 2 connected printers and a "pri_mac" of
                // "  " trims to empty, so the warning is shown.
                if (printerSetupFragment.getConnectedPrints() > 0) {
                    // A missing key reads as "", so "never set" and "blank" are treated the same
                    // way.
                    if (Storage.get("pri_mac", "").trim().equalsIgnoreCase("")) {
                        SweetAlertDialog alert = new SweetAlertDialog(PrinterSetupActivity.this, SweetAlertDialog.WARNING_TYPE);
                        alert.setTitleText(getString(R.string.label_printer));
                        alert.setContentText(getString(R.string.dialog_err_no_printer_setup_2));
                        alert.setConfirmText(getString(R.string.label_yes));
                        alert.setCancelText(getString(R.string.label_no));
                        // "Yes" leaves for HomeActivity without a default printer being set.
                        alert.setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            Intent intent = new Intent(PrinterSetupActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        });
                        // "No" only closes the dialog, and the user stays on the setup screen.
                        alert.setCancelClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                        });
                        // Back and outside taps cannot dismiss the warning, so the user must
                        // answer it.
                        alert.setCancelable(false);
                        alert.show();
                    } else {
                        Intent intent = new Intent(PrinterSetupActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();

                    }
                } else {
                    Intent intent = new Intent(PrinterSetupActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up runs the same default-printer check as back. This path starts HomeActivity
            // and calls finish().
            case android.R.id.home:

                if (printerSetupFragment.getConnectedPrints() > 0) {
                    if (Storage.get("pri_mac", "").trim().equalsIgnoreCase("")) {
                        SweetAlertDialog alert = new SweetAlertDialog(PrinterSetupActivity.this, SweetAlertDialog.WARNING_TYPE);
                        alert.setTitleText(getString(R.string.label_printer));
                        alert.setContentText(getString(R.string.dialog_err_no_printer_setup_2));
                        alert.setConfirmText(getString(R.string.label_yes));
                        alert.setCancelText(getString(R.string.label_no));
                        // Here HomeActivity starts before the dialog is dismissed; the back
                        // handler dismisses first. In both cases the activity finishes.
                        alert.setConfirmClickListener(sweetAlertDialog -> {
                            Intent intent = new Intent(PrinterSetupActivity.this, HomeActivity.class);
                            startActivity(intent);
                            sweetAlertDialog.dismissWithAnimation();
                            finish();

                        });
                        alert.setCancelClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();


                        });
                        alert.setCancelable(false);
                        alert.show();
                    } else {
                        Intent intent = new Intent(PrinterSetupActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(PrinterSetupActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }


                // Returning true marks Up as handled, so the superclass does not act on it as
                // well.
                return true;
        }


        // Other items are passed on and the superclass's result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.printer_setup, menu);
        // Returning true shows the printer_setup menu. onOptionsItemSelected handles only the home
        // item itself.
        return true;
    }
}
