/*
 * Robolectric test of selling products at a rental point. A center login opens
 * SoldProductsActivity from the drawer, finds a product by barcode and raises its quantity. It
 * then waits until the sale reaches the BackendServer's sales table and checks that single row
 * field by field.
 */
package com.rr.rrsolutions.papinapp.userinterface.soldproducts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mcdev.quantitizerlibrary.HorizontalQuantitizer;
import com.rr.rrsolutions.papinapp.App;
import com.rr.rrsolutions.papinapp.AppTestSupport;
import com.rr.rrsolutions.papinapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SoldProductsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startBackend();
        AppTestSupport.initWorkManager();
        AppTestSupport.login("center", "center123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sellThreeWaterBottles() {
        Intent entry = AppTestSupport.drawerEntry(App.get().getString(R.string.menu_sold_products), null);
        // This fails early if the drawer entry no longer leads to SoldProductsActivity.
        assertEquals(SoldProductsActivity.class.getName(), entry.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SoldProductsActivity.class, entry).setup().get();
        // The mobile card picker is labelled as such, with no format placeholder left in it.
        assertEquals(activity.getString(R.string.label_mobile_card), ((TextView) activity.findViewById(R.id.text_view_bike_mobile)).getText().toString());

        // The product is found by its barcode, then three are added with "+".
        ((EditText) activity.findViewById(R.id.edit_text_bar_number)).setText("8000000000011");
        activity.findViewById(R.id.img_btn_get_product).performClick();
        HorizontalQuantitizer quantity = activity.findViewById(R.id.ebtnQuantity);
        // getChildAt(2) relies on the quantitizer's child order, with the plus control as its
        // third child.
        for (int i = 0; i < 3; i++) quantity.getChildAt(2).performClick();
        // The total shown is for three units at 2.50 each, matching the quantity and amount
        // asserted on the server row below.
        assertEquals("7.50 €", ((TextView) activity.findViewById(R.id.txt_total_value)).getText().toString());
        activity.findViewById(R.id.btn_done).performClick();

        // UploadSoldProductJob sends the sale of the rental point.
        AppTestSupport.waitUntil(() -> {
            // This is repeated on every poll so the upload work, once enqueued, can run.
            AppTestSupport.meetWorkConstraints();
            return server.table("sales").size() == 1;
        });
        JsonObject sale = server.table("sales").get(0).getAsJsonObject();
        assertEquals(1, sale.get("productId").getAsInt());
        // BackendServer's sales reports filter on rentalPointId, so this id decides which point's
        // totals the sale counts toward.
        assertEquals(70, sale.get("rentalPointId").getAsInt());
        assertEquals(3, sale.get("quantity").getAsInt());
        // The amount is read as a double with a 0.001 tolerance, since 7.5 arrives through JSON as
        // a floating-point number.
        assertEquals(7.5, sale.get("amount").getAsDouble(), 0.001);
    }
}
