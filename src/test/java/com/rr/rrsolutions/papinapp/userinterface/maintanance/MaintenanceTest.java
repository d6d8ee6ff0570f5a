/*
 * Drives a maintenance report from end to end under Robolectric against a local backend. A bike is
 * scanned, two brake defects, a comment and one camera photo are entered, and background work
 * sends the ticket and then its photo. The same test opens the damaged-bikes screen and checks
 * that the downloaded photo shows whole. It then marks both defects fixed and waits until the
 * server closes the ticket. Last, it runs the ticket upload job again and checks that the server
 * copy keeps both fixed defects.
 */
package com.rr.rrsolutions.papinapp.userinterface.maintanance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.enumeration.TicketStatus;
import com.rr.rrsolutions.papinapp.schedular.UploadMaintenanceJob;
import com.rr.rrsolutions.papinapp.userinterface.damaged.DamagedBikesActivity;
import com.rr.rrsolutions.papinapp.utils.KeyValuePair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MaintenanceTest {

    /**
     * Backend the app talks to during the test; its tables are read to check what each upload
     * delivered.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        // Initialised before any screen runs, because the upload jobs this test waits on are
        // enqueued through WorkManager.
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportedDamageWithPhotoIsSentShownOnTheFixScreenAndResentUnchanged() throws Exception {
        Intent entry = AppTestSupport.drawerEntry(App.get().getString(R.string.menu_maintenance), App.get().getString(R.string.menu_report));
        // Confirms the drawer entry leads to MaintenanceActivity, then builds the screen from that
        // same intent.
        assertEquals(MaintenanceActivity.class.getName(), entry.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MaintenanceActivity.class, entry).setup().get();

        // Scan the bike: the scanner's answer comes back through the activity result.
        AppTestSupport.scan(activity, R.id.btn_scan_bike, "1101");
        // No open ticket: the server answers the bike type, and a new ticket starts.
        AppTestSupport.waitUntil(() -> ((EditText) activity.findViewById(R.id.edit_text_qr_number)).getText().toString().contains("City bike"));

        // Two brake defects picked with the multi-selection spinner.
        Spinner defects = activity.findViewById(R.id.sp_defects);
        // Selects each position named Brakes in turn. If several matched, the last would stay
        // selected; if none did, the selection would not change.
        for (int i = 0; i < defects.getCount(); i++)
            if (((KeyValuePair) defects.getItemAtPosition(i)).getName().equals("Brakes")) defects.setSelection(i);
        // Runs pending main-looper work so the selection callback has finished before the
        // defect-type list is opened.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sp_defect_type).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Position and id are both passed as the list index; ticking entries 0 and 1 gives the two
        // defects that the server check expects later.
        types.getListView().performItemClick(null, 0, 0);
        types.getListView().performItemClick(null, 1, 1);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) activity.findViewById(R.id.edt_comment)).setText("Squeaks when braking");

        // A photo from the camera for slot 1, through the photo menu and the source dialog.
        AppTestSupport.resetFileProvider();
        // Opens the photo dialog from the options menu; item 0 of the source dialog that follows
        // is taken as the camera choice.
        shadowOf(activity).clickMenuItem(R.id.image);
        Dialog images = ShadowDialog.getLatestDialog();
        images.findViewById(R.id.btn_add_photo_1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // No camera runs under Robolectric, so the intent is kept and its result is delivered by
        // hand below.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The first file in the pictures folder is taken as the target the activity prepared for
        // the camera. A real 40 x 30 JPEG is written into it so the result has an image to decode.
        File[] photos = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Advances the main-looper clock by 600 ms so delayed work posted after the result has run
        // before the button is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertWholePhotoShows(images.findViewById(R.id.btn_add_photo_1));

        activity.findViewById(R.id.btn_maintenance).performClick();

        // UploadMaintenanceJob sends the ticket, then UploadMaintenanceImagesJob its photo.
        AppTestSupport.waitUntil(() -> {
            // Called on every poll, because the image job is queued only after the ticket job, and
            // its constraints must be met too.
            AppTestSupport.meetWorkConstraints();
            // The emptiness check comes first so get(0) cannot throw before the first upload
            // arrives.
            return !server.table("tickets").isEmpty() && server.table("tickets").get(0).getAsJsonObject().getAsJsonArray("images").size() == 1;
        });
        JsonObject ticket = server.table("tickets").get(0).getAsJsonObject();
        assertEquals("1101", ticket.get("qrCode").getAsString());
        assertEquals("Squeaks when braking", ticket.get("comment").getAsString());
        assertEquals(2, ticket.getAsJsonArray("defects").size());
        // Local ticket 1 is the one just created. Its code plus the slot number 1 names the image
        // on the server.
        String code = App.get().getDB().TicketDao().get(1).getCode();
        assertEquals(code + "_1.jpeg", ticket.getAsJsonArray("images").get(0).getAsString());
        assertEquals(1, server.table("images").size());

        // The fix screen shows the photo from the server; both defects fixed close the ticket and free the bike.
        Activity fix = Robolectric.buildActivity(DamagedBikesActivity.class).setup().get();
        RecyclerView list = fix.findViewById(R.id.recyclerView_tickets);
        // Waits for the single open ticket row before opening it.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.text_view_bike_type).performClick();
        ImageButton photo = fix.findViewById(R.id.btn_add_photo_1);
        AppTestSupport.waitUntil(() -> photo.getDrawable() != null);
        assertWholePhotoShows(photo);
        // Looked up again by the same id. Once the ticket is open, this list is expected to hold
        // two rows, one per defect.
        RecyclerView fixes = fix.findViewById(R.id.recyclerView_tickets);
        AppTestSupport.waitUntil(() -> fixes.getChildCount() == 2);
        for (int i = 0; i < 2; i++) ((CompoundButton) fixes.getChildAt(i).findViewById(R.id.switch_fixed)).setChecked(true);
        fix.findViewById(R.id.btn_fix_defects).performClick();
        AppTestSupport.waitUntil(() -> {
            AppTestSupport.meetWorkConstraints();
            // Compares against the enum ordinal, so reordering TicketStatus changes what this loop
            // waits for.
            return server.table("tickets").get(0).getAsJsonObject().get("status").getAsInt() == TicketStatus.Closed.ordinal();
        });
        assertEquals(1, server.bike("1101").get("status").getAsInt());

        // Its photo stored, the ticket is pending again; sent once more, it keeps its two fixed defects.
        assertEquals(1, App.get().getDB().TicketDao().getPendingUpload().size());
        WorkManager.getInstance(App.get()).enqueue(OneTimeWorkRequest.from(UploadMaintenanceJob.class));
        AppTestSupport.waitUntil(() -> App.get().getDB().TicketDao().getPendingUpload().isEmpty());
        JsonArray kept = server.table("tickets").get(0).getAsJsonObject().getAsJsonArray("defects");
        assertEquals(2, kept.size());
        // The second defect still carries the status it got when it was fixed.
        assertEquals(1, kept.get(1).getAsJsonObject().get("status").getAsInt());
    }

    /** The photo (864 x 1152 once resized) is drawn whole inside its 96dp button, not cropped to its centre. */
    private static void assertWholePhotoShows(ImageButton button) {
        // Maps the drawable's bounds through the image matrix to where they are drawn, then
        // requires that rectangle to lie inside the button. Example for a 96 x 96 pixel button: a
        // fitted 864 x 1152 photo scales by 96/1152 to 72 x 96 with left 12, which passes; a
        // centre crop scales by 96/864 to 96 x 128 with top −16, which fails. The width check
        // rejects a button that has not been laid out yet.
        RectF shown = new RectF(button.getDrawable().getBounds());
        button.getImageMatrix().mapRect(shown);
        assertTrue(shown.toString(), button.getWidth() > 0 && shown.left >= 0 && shown.top >= 0
                && shown.right <= button.getWidth() && shown.bottom <= button.getHeight());
    }
}
