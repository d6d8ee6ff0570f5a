/*
 * Robolectric test of MultiSelectionSpinner inside a plain activity. Three items are set and one
 * is preselected. A click opens the choice dialog, where another item is ticked and confirmed. The
 * test then checks the index and string lists passed to the listener and the text the spinner
 * shows.
 */
package com.rr.rrsolutions.papinapp.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.rr.rrsolutions.papinapp.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MultiSelectionSpinnerTest {

    @Test
    public void reportsThePickedDefectTypes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiSelectionSpinner spinner = new MultiSelectionSpinner(activity);
        List<Integer> indices = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        spinner.setItems(Arrays.asList("Brakes", "Chain", "Tyre"));
        spinner.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> picked) {
                // addAll collects every call, so a second callback would add duplicates and fail
                // the equality checks below.
                indices.addAll(picked);
            }

            @Override
            public void selectedStrings(List<String> picked) {
                strings.addAll(picked);
            }
        });
        // A defect already on the ticket is preselected, then the user ticks one more.
        spinner.setSelection(Arrays.asList("Tyre"));

        // performClick opens the choice dialog, which ShadowAlertDialog.getLatestAlertDialog then
        // fetches.
        spinner.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Position 0, Brakes, gets ticked, while the preselected Tyre at index 2 stays ticked.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work posted by the clicks before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Indices arrive in item order, 0 then 2, not in the order the items were picked.
        assertEquals(Arrays.asList(0, 2), indices);
        assertEquals(Arrays.asList("Brakes", "Tyre"), strings);
        // Adapter item 0 holds the selection joined with ", ", which is what the spinner displays.
        assertEquals("Brakes, Tyre", spinner.getAdapter().getItem(0));
    }
}
