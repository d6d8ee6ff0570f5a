/*
 * Checks that values saved through Storage survive a repeated init with the app context and keep
 * their long and boolean types, and that a removed key falls back to the default the caller
 * passes.
 */
package com.rr.rrsolutions.papinapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rr.rrsolutions.papinapp.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StorageTest {

    @Test
    public void keepsValuesUntilRemoved() {
        Storage.save("order_id", 42L);
        Storage.save("bike_check_in", true);
        // Screens call init again on start; the values stay.
        Storage.init(App.get());
        assertEquals(42L, Storage.get("order_id", 0L));
        assertTrue(Storage.get("bike_check_in", false));

        Storage.remove("order_id");
        // After remove, get returns the default passed in, 0 here.
        assertEquals(0L, Storage.get("order_id", 0L));
    }
}
