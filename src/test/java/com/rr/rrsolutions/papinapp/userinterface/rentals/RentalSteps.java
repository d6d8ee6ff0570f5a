package com.rr.rrsolutions.papinapp.userinterface.rentals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.ClientSignature;
import com.rr.rrsolutions.papinapp.database.model.Rental;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;

import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** Steps shared by the rental job tests: the center account without the cash box, clicks, signing. */
final class RentalSteps {

    private RentalSteps() {}

    /** Backend, WorkManager, login as center (rental point 70) without the cash box, Wi-Fi and a printer. */
    static BackendServer center() {
        BackendServer server = AppTestSupport.center();
        // the cash-box payment path has its own test (CashBoxPaymentTest); these jobs take the plain print-and-upload path
        App.get().getDB().getOpenHelper().getWritableDatabase().execSQL("UPDATE account SET hasCashBox = 0");
        return server;
    }

    static void stop(BackendServer server) {
        server.stop();
        System.clearProperty("epos2.stub.printers");
    }

    /** Clicks a view and lets the main looper run what follows. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a stroke on the pad with touch events, as a finger would. */
    static void sign(SignaturePad pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++)
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + i * 8, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 160, 90, 0));
    }

    /** Picks the end date some days ahead in the page's date picker. */
    static void pickEndDate(Activity activity, int daysAhead) {
        click(activity, R.id.btn_set_end_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Ticks the privacy box, signs and confirms the last page; its Workers then print and upload. */
    static void signAndPrint(Activity activity) {
        ((CheckBox) activity.findViewById(R.id.checkbox_privacy)).setChecked(true);
        sign((SignaturePad) activity.findViewById(R.id.signature_pad));
        click(activity, R.id.btn_print);
    }

    /** Runs the queued Workers until the rental is printed, uploaded and its signature sent. */
    static void awaitPrintedAndUploaded(long contractId) {
        AppTestSupport.waitUntil(() -> {
            AppTestSupport.meetWorkConstraints();
            Rental r = App.get().getDB().RentalDao().get(contractId);
            ClientSignature signature = App.get().getDB().ClientSignatureDao().get(contractId);
            return r.getIsPrinted() == PrintStatus.PRINTED.ordinal() && r.getIsUploaded() == UploadStatus.UPLOADED.ordinal()
                    && signature.getStatus() == UploadStatus.UPLOADED.ordinal();
        });
    }

    /** The content of the newest SweetAlert dialog on screen. */
    static String lastAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof SweetAlertDialog ? ((SweetAlertDialog) dialog).getContentText() : null;
    }

}
