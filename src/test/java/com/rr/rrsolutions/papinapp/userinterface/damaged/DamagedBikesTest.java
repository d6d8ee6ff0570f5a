/*
 * Tests the maintenance flow for a damaged bike. setUp logs in as center and stores a ticket for
 * bike 1102 with two unfixed defects, as the maintenance screen would. It then runs
 * UploadMaintenanceJob until the ticket has a server id. One test opens the fix screen from the
 * drawer and marks the first defect fixed. It then waits until the server ticket is partly closed,
 * with only that defect fixed, by account 2. The other test shows that check-in refuses bike 1102
 * while its ticket is open, leaving the scan list empty.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;
import com.rr.rrsolutions.papinapp.database.model.Ticket;
import com.rr.rrsolutions.papinapp.enumeration.DefectedProductStatus;
import com.rr.rrsolutions.papinapp.enumeration.PrintStatus;
import com.rr.rrsolutions.papinapp.enumeration.TicketStatus;
import com.rr.rrsolutions.papinapp.enumeration.UploadStatus;
import com.rr.rrsolutions.papinapp.schedular.UploadMaintenanceJob;
import com.rr.rrsolutions.papinapp.userinterface.checkin.CheckInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DamagedBikesTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
        // A ticket with two brake defects as the maintenance screen stores it, sent by its upload job.
        Ticket ticket = new Ticket();
        ticket.setAccountId(2);
        // The server id starts at 0, and setUp's wait below ends only once the upload has stored a
        // positive one.
        ticket.setServerTicketId(0L);
        ticket.setQrCode("1102");
        ticket.setBikeTypeId(1);
        ticket.setProductId(0);
        ticket.setCode("T-1102");
        ticket.setComment("Brakes worn");
        ticket.setCreatedDate("2026-06-01");
        ticket.setCreatedTime("09:30");
        ticket.setIsPrinted(PrintStatus.PENDING.ordinal());
        ticket.setIsUploaded(UploadStatus.PENDING.ordinal());
        ticket.setStatus(TicketStatus.Open.ordinal());
        long ticketId = App.get().getDB().TicketDao().insert(ticket);
        // Defect type ids 1 and 2 give the two defects, each linked to the local ticket id
        // returned by insert and to server id 0 until uploaded.
        for (int defectTypeId = 1; defectTypeId <= 2; defectTypeId++) {
            DefectedProduct defect = new DefectedProduct();
            defect.setDefectTypeId(defectTypeId);
            defect.setTicketId(ticketId);
            defect.setServerTicketId(0L);
            defect.setStatus(DefectedProductStatus.Not_Fixed.ordinal());
            App.get().getDB().DefectedProductDao().insert(defect);
        }
        // The upload job is enqueued directly rather than through a screen; waiting for the server
        // id makes sure both tests start with the ticket already on the server.
        WorkManager.getInstance(App.get()).enqueue(OneTimeWorkRequest.from(UploadMaintenanceJob.class));
        AppTestSupport.waitUntil(() -> App.get().getDB().TicketDao().get(ticketId).getServerTicketId() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fixDamageSendsTheFixedDefect() {
        Intent entry = AppTestSupport.drawerEntry(App.get().getString(R.string.menu_maintenance), App.get().getString(R.string.menu_fix));
        assertEquals(DamagedBikesActivity.class.getName(), entry.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(DamagedBikesActivity.class, entry).setup().get();
        RecyclerView tickets = activity.findViewById(R.id.recyclerView_tickets);
        // One row is the single open ticket stored in setUp.
        AppTestSupport.waitUntil(() -> tickets.getChildCount() == 1);

        // Open the ticket, mark its first defect fixed and send.
        tickets.getChildAt(0).findViewById(R.id.text_view_bike_type).performClick();
        // The defect list uses the same RecyclerView id as the ticket list, so the same view now
        // holds two defect rows instead of one ticket.
        RecyclerView defects = activity.findViewById(R.id.recyclerView_tickets);
        AppTestSupport.waitUntil(() -> defects.getChildCount() == 2);
        CompoundButton fixed = defects.getChildAt(0).findViewById(R.id.switch_fixed);
        assertEquals(activity.getString(R.string.label_fixed), fixed.getText().toString());
        // Only the first defect is switched to fixed, so the ticket can only become partly closed.
        fixed.setChecked(true);
        activity.findViewById(R.id.btn_fix_defects).performClick();

        // UploadFixedDefectsJob sends it: the server's ticket is partly closed.
        long serverId = App.get().getDB().TicketDao().get(1).getServerTicketId();
        // The server id is read from the local ticket that setUp inserted, looked up by id 1, and
        // used to find the matching server row on each poll.
        AppTestSupport.waitUntil(() -> {
            // Constraints are met on every poll, so UploadFixedDefectsJob can run whenever it gets
            // enqueued.
            AppTestSupport.meetWorkConstraints();
            return serverTicket(serverId).get("status").getAsInt() == TicketStatus.Partially_Closed.ordinal();
        });
        JsonArray sent = serverTicket(serverId).getAsJsonArray("defects");
        // The server keeps the defects in list order: the first has status 1 and the second 0, and
        // fixedBy 2 matches the ticket's accountId.
        assertEquals(1, sent.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, sent.get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals(2, sent.get(0).getAsJsonObject().get("fixedBy").getAsInt());
    }

    @Test
    public void reportedBikeIsRefusedAtCheckIn() {
        Intent intent = new Intent(App.get(), CheckInActivity.class).putExtra("title", App.get().getString(R.string.menu_check_in));
        Activity activity = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText("1102");
        activity.findViewById(R.id.img_btn_get_bike).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "The bike City bike is damaged.".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
        // The refused bike is not added, so the scan list stays empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView_barcode_scans)).getAdapter().getItemCount());
    }

    /**
     * Scans the server's tickets table for the row whose id equals the given one, and returns null
     * when no row does.
     */
    private JsonObject serverTicket(long id) {
        for (var t : server.table("tickets"))
            if (t.getAsJsonObject().get("id").getAsLong() == id) return t.getAsJsonObject();
        return null;
    }
}
