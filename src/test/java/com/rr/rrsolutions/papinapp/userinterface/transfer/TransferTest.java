/*
 * Robolectric test of moving bikes after a center login. It adds two bikes to TransferActivity's
 * scan list, one by the scan button and one by typed QR code. It checks that an unknown code is
 * refused without growing the list. It then confirms the transfer and reads both bikes back from
 * the BackendServer.
 */
package com.rr.rrsolutions.papinapp.userinterface.transfer;

import static com.rr.rrsolutions.papinapp.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.enumeration.ProductStatus;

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
public class TransferTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scannedBikesAreSetInTransit() {
        TransferActivity activity = Robolectric.buildActivity(TransferActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_barcode_scans);

        AppTestSupport.scan(activity, R.id.btn_scan_check_in, "1101");
        // Bike lookups answer asynchronously, so the test waits for the list to grow by one for
        // each accepted bike.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText("1201");
        activity.findViewById(R.id.img_btn_get_bike).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // A QR code that no bike carries is refused.
        ((EditText) activity.findViewById(R.id.edit_text_qr_number)).setText("9999");
        activity.findViewById(R.id.img_btn_get_bike).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "The QR code 9999 is not assigned to a bike.".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
        // The count is still two: the refused code 9999 added no row.
        assertEquals(2, list.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_check_in).performClick();
        // The activity finishing marks the transfer as sent, so the server is read only after it.
        waitUntil(activity::isFinishing);
        // A later lookup sees both bikes in transit, still at their rental point.
        for (String qr : new String[]{"1101", "1201"}) {
            // server.bike finds the row by QR code without regard to case and returns a copy, so
            // reading it twice per bike changes nothing. The status is compared as a ProductStatus
            // ordinal.
            assertEquals(ProductStatus.TRANSIT.ordinal(), server.bike(qr).get("status").getAsInt());
            assertEquals(2, server.bike(qr).get("location").getAsInt());
        }
    }
}
