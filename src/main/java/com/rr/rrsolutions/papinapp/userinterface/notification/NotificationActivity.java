/*
 * Runs in one of two modes, chosen by whether the launching intent carries extras. With extras, it
 * shows one error dialog built from the title and content extras. It does so only when the
 * dialogBox flag is set and at least a minute has passed since the last such dialog; otherwise it
 * finishes at once. Without extras, it searches for an Epson printer for five seconds and stores
 * the MAC address of any device found. It then offers a test print or reports that no printer was
 * found. The test print runs on a MyPrinter thread, which reports back through the print status
 * methods; these close the progress dialog and finish the activity.
 */
package com.rr.rrsolutions.papinapp.userinterface.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.DiscoveryListener;
import com.epson.epos2.discovery.FilterOption;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.enumeration.PrintType;
import com.rr.rrsolutions.papinapp.printer.MyPrinter;
import com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces.IPrintStatusCallBack;
import com.rr.rrsolutions.papinapp.utils.Constants;
import com.rr.rrsolutions.papinapp.utils.DateTime;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class NotificationActivity extends Activity implements IPrintStatusCallBack {

    /*Global variable*/
    private Context mContext;
    /**
     * Shared by the search and print steps. The search dialog is replaced by a printing dialog
     * when a test print starts, and the print callbacks dismiss whichever one is current.
     */
    private SweetAlertDialog progressDialog = null;
    private FilterOption mFilterOption = null;
    private SweetAlertDialog sweetAlertDialog = null;
    /**
     * Empty means no printer found. start clears it, the discovery listener fills it, and the
     * five-second check reads it.
     */
    private String MACADDRESS = "";

    /*Epson API*/
    /*Printer Searching*/
    private DiscoveryListener mDiscoveryListener = new DiscoveryListener() {
        @Override
        public void onDiscovery(final DeviceInfo deviceInfo) {
            // Discovery results are moved to the UI thread before the dialog is touched. If
            // several devices are reported, each one overwrites the previous, so the last one is
            // the one saved.
            runOnUiThread(new Runnable() {
                @Override
                public synchronized void run() {
                    MACADDRESS = deviceInfo.getMacAddress();
                    Storage.save("pri_mac", deviceInfo.getMacAddress());
                    progressDialog.setContentText(getString(R.string.dialog_label_printer_found));
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // The intent's extras decide the mode, not the saved state. Any extras at all select the
        // dialog mode; if dialogBox is missing, getBoolean yields false and the activity finishes.
        final Bundle finalSavedInstanceState = getIntent().getExtras();
        if (finalSavedInstanceState != null) {
            if (finalSavedInstanceState.getBoolean("dialogBox")) {
                if (isAllowed()) {
                    // The thread only posts back to the UI thread, so the dialog itself is built
                    // and shown on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE);
                                    sweetAlertDialog.setTitleText(finalSavedInstanceState.getString("title"));
                                    sweetAlertDialog.setContentText(finalSavedInstanceState.getString("content"));
                                    sweetAlertDialog.setConfirmText(getString(R.string.label_ok));
                                    sweetAlertDialog.setCancelable(false);

                                    sweetAlertDialog.setConfirmClickListener(dialog -> {
                                        finish();
                                    });

                                    sweetAlertDialog.setOnShowListener(dialog -> {
                                        // The content view is adjusted in the show listener, after
                                        // the dialog has built its layout. Centered text with at
                                        // least five lines keeps the message area a fixed size.
                                        final TextView textView = sweetAlertDialog.findViewById(R.id.content_text);
                                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                        textView.setMinLines(5);
                                    });

                                    sweetAlertDialog.show();

                                    /*Save date for allow only one dialog box*/
                                    Storage.save("ldedat", DateTime.getCurrentUtcDateTime());
                                }
                            });
                        }
                    }).start();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Returning here keeps the dialog mode from ever starting a printer search.
            return;
        }

        /*Printer*/
        mFilterOption = new FilterOption();
        mFilterOption.setDeviceType(1);
        mFilterOption.setEpsonFilter(0);
        mFilterOption.setPortType(1);

        start();
    }

    /*Printer searching start method*/
    public void start() {
        try {
            // Cleared before each search so that an address from an earlier search can't count as
            // a new find.
            MACADDRESS = "";
            /*Search for MAC ADDRESS*/
            progressDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(getString(R.string.dialog_label_wait_searching_printer));
            progressDialog.show();

            try {
                Discovery.start(mContext, mFilterOption, mDiscoveryListener);
            } catch (Epos2Exception e) {
                // For this one error status, the search is stopped and started once more, and a
                // failed retry is ignored. Either way the five-second check below still runs and
                // reports no printer if nothing was found.
                if (e.getErrorStatus() == 5) {
                    try {
                        Discovery.stop();
                        Discovery.start(mContext, mFilterOption, mDiscoveryListener);
                    } catch (Exception e1) {
                        //Do nothing
                    }
                }
                e.printStackTrace();
            }
            /*Delay 5 seconds*/
            final Handler delay = new Handler();
            delay.postDelayed(() -> {
                // After five seconds the search is stopped, and the outcome depends only on
                // whether MACADDRESS was filled in that window.
                stop();
                runOnUiThread(() -> {
                    if (!MACADDRESS.equalsIgnoreCase("")) {
                        progressDialog.dismissWithAnimation();
                        // Cleared so the finished search dialog isn't reused; the print path
                        // creates a new one.
                        progressDialog = null;

                        /*Display message for ask print test page*/
                        sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
                        sweetAlertDialog.setTitle(getString(R.string.dialog_label_printer_found));
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setConfirmText(getString(R.string.label_yes));
                        sweetAlertDialog.setCancelText(getString(R.string.label_no));
                        sweetAlertDialog.showCancelButton(true);
                        sweetAlertDialog.setContentText(getString(R.string.dialog_label_print_test));

                        sweetAlertDialog.setOnShowListener(dialog -> {
                            final TextView textView = sweetAlertDialog.findViewById(R.id.content_text);
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            textView.setMinLines(5);
                        });

                        /*Print test page click*/
                        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
                            sweetAlertDialog.dismissWithAnimation();
                            // The activity is passed as the print status listener, so
                            // onPrintSuccess or onPrintFailure ends this flow.
                            MyPrinter myPrinter = new MyPrinter(mContext, this);
                            myPrinter.setPrintType(PrintType.TEST.ordinal());

                            /*Progress while the test page is printed*/
                            progressDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
                            progressDialog.setCancelable(false);
                            progressDialog.setTitle(getString(R.string.dialog_label_wait_printing_test_print));
                            progressDialog.show();

                            // Printing runs on its own thread so the UI stays responsive while the
                            // progress dialog is shown.
                            new Thread(myPrinter).start();

                        });

                        sweetAlertDialog.setCancelClickListener(sweetAlertDialog12 -> {
                            // Declining the test print closes the dialog and the activity.
                            sweetAlertDialog.dismiss();
                            // Declining the test print ends the activity with the address already
                            // saved under pri_mac.
                            finish();
                        });
                        sweetAlertDialog.show();
                    } else {
                        sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitle(getString(R.string.dialog_label_no_printer_found));
                        sweetAlertDialog.setContentText(getString(R.string.dialog_err_no_printer_found));
                        sweetAlertDialog.setCancelable(false);
                        sweetAlertDialog.setConfirmText(getString(R.string.label_ok));

                        sweetAlertDialog.setOnShowListener(dialog -> {
                            final TextView textView = sweetAlertDialog.findViewById(R.id.content_text);
                            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            textView.setMinLines(5);
                        });

                        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
                            sweetAlertDialog.dismiss();
                            // With no printer found, confirming the error just closes the
                            // activity; nothing is stored.
                            finish();
                        });
                        sweetAlertDialog.show();
                    }
                });
            }, 5000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*Printer Searching Stop method*/
    public void stop() {
        try {
            // Discovery errors on stop are only logged, so the result check that follows still
            // runs.
            Discovery.stop();
        } catch (Epos2Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrintSuccess() {
        // The dismissal is posted to the UI thread because these callbacks may arrive from the
        // printing thread; finish is called directly.
        runOnUiThread(() -> progressDialog.dismiss());
        finish();
    }

    @Override
    public void onPrintFailure(String errorMsg) {
        // A failed print closes the activity the same way as a successful one, and the error
        // message isn't shown.
        runOnUiThread(() -> progressDialog.dismiss());
        finish();
    }

    /*Method for check for allow at most one dialog box per minute*/
    private boolean isAllowed() {
        String temp = Storage.get("ldedat", "");
        if (temp.equalsIgnoreCase("")) {
            return true;
        } else {
            try {
                Date lastDisplayDate = Constants.SDF_UTC_Time.parse(temp);
                Calendar calendar1 = new GregorianCalendar();
                // A new GregorianCalendar holds the current time, so calendar2 is "now" and
                // calendar1 the last display time.
                Calendar calendar2 = new GregorianCalendar();
                calendar1.setTime(lastDisplayDate);
                if (DateTime.minutes(calendar1, calendar2) >= 1) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return false;
    }
}
