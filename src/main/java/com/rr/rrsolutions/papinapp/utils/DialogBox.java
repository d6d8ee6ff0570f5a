/*
 * Static helpers that show SweetAlert dialogs, fit a root view around the system bars and keyboard
 * on newer Android versions, and post a high-priority printer notification. showSnackBar reuses
 * showOkDialog for its details action. Otherwise it opens one of two activities, chosen by the
 * rental point id read from the database. No state is kept between calls; each method works only
 * on what it is given.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.userinterface.notification.NotificationActivity;
import com.rr.rrsolutions.papinapp.userinterface.setup.PrinterSetupActivity;

public class DialogBox {

    /**
     * Shows a dialog that can only be closed with its confirm button, because back presses and
     * outside taps are disabled. Sweet_Type picks the icon style and is passed straight to the
     * dialog.
     */
    public static void showOkDialog(final Context context, String title, String message, String okBtnName, int Sweet_Type) {

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, Sweet_Type);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmText(okBtnName);
        sweetAlertDialog.setCancelable(false);

        // The content TextView exists only once the dialog layout is inflated. That is why
        // centering and the five-line minimum height are applied when the dialog is shown, not
        // right after construction.
        sweetAlertDialog.setOnShowListener(dialogInterface -> {
            TextView contentText = sweetAlertDialog.findViewById(R.id.content_text);
            contentText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            contentText.setMinLines(5);
        });

        sweetAlertDialog.show();
    }

    /**
     * Shows a non-cancelable warning with the printer-configuration title and a cancel button. The
     * confirm button's action depends on the btnName label; any other label just closes the
     * dialog.
     */
    public static void showSnackBar(final Context context, String message, String btnName) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(context.getString(R.string.label_configure_printer));
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmButton(btnName, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The action is chosen by comparing the label, ignoring case, with localized
                // strings. A caller must pass exactly one of those resource texts for a branch to
                // run.
                if (btnName.equalsIgnoreCase(context.getString(R.string.label_details))) {
                    showOkDialog(context, context.getString(R.string.label_signal), context.getString(R.string.label_signal_detail_message), context.getString(R.string.label_ok), SweetAlertDialog.NORMAL_TYPE);
                }
                if (btnName.equalsIgnoreCase(context.getString(R.string.label_setup))) {

                    int rentalId = App.get().getDB().accountDao().getRentalPointId();

                    // For the four listed ids, the printer setup screen opens and the current
                    // activity is finished, which requires the context to be an Activity. Every
                    // other id opens the notification screen and keeps the current one.
                    if (rentalId == 68 || rentalId == 67 || rentalId == 70 || rentalId == 107) {
                        Intent printerSetupIntent = new Intent(context, PrinterSetupActivity.class);
                        context.startActivity(printerSetupIntent);
                        ((Activity) context).finish();
                    } else {
                        Intent printerSetupIntent = new Intent(context, NotificationActivity.class);
                        context.startActivity(printerSetupIntent);
                    }


                }
                // Runs after either branch, so the warning closes even when a new screen was
                // opened.
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.setCancelButton(context.getString(R.string.button_cancel), new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.setCancelable(false);

        sweetAlertDialog.setOnShowListener(dialogInterface -> {
            TextView contentText = sweetAlertDialog.findViewById(R.id.content_text);
            contentText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            contentText.setMinLines(5);
        });

        sweetAlertDialog.show();
    }

    public static void showSignalStrength(Context context) {
    }

    /**
     * Returns at once below API 35. Otherwise it installs two inset listeners: one pads and
     * offsets rootView, the other sizes a colored strip behind the status bar.
     */
    public static void addStatusBarOverlay(Activity activity, View rootView, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            Insets statusInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            // Bottom padding follows whichever inset is taller. For example, a 48 px navigation
            // bar and an 800 px open keyboard give 800, so content stays above the keyboard.
            int bottomInset = Math.max(statusInsets.bottom, navigationInsets.bottom);
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottomInset);

            // rootView's layout params must be margin params or this cast fails. The top margin
            // pushes content below the status bar.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.topMargin = statusInsets.top;
            v.setLayoutParams(params);

            return windowInsets;
        });
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View overlay = new View(activity);
        overlay.setBackgroundColor(color);
        // Starts with height 0 and is added to the decor view, a FrameLayout, so it sits at the
        // top edge until the first insets arrive.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0 // height will adjust dynamically
        );
        overlay.setLayoutParams(params);
        decor.addView(overlay);
        // Sets the strip's height to the current status bar height on every inset change. The
        // insets are returned unconsumed so other views still receive them.
        overlay.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            int statusTop = windowInsets.getInsets(WindowInsets.Type.statusBars()).top;
            ViewGroup.LayoutParams lp = overlay.getLayoutParams();
            lp.height = statusTop;
            overlay.setLayoutParams(lp);
            return windowInsets;
        });
    }

    public static void showSystemNotification(Context context, String message, Intent targetIntent) {
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "printer_errors",
                    "Printer Alerts",
                    android.app.NotificationManager.IMPORTANCE_HIGH

            );
            manager.createNotificationChannel(channel);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one pending intent and
        // replace its extras with targetIntent's. FLAG_IMMUTABLE is required from API 31.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "printer_errors")
                .setSmallIcon(R.drawable.alert_printer_offline)
                .setContentTitle(context.getString(R.string.label_printer))
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The fixed id 101 means a new alert replaces the previous one instead of stacking.
        manager.notify(101, builder.build());
    }
}
