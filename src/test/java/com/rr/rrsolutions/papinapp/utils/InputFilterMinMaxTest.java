/*
 * Robolectric test that InputFilterMinMax refuses an edit whose result leaves the 0.0 to 12.5
 * range and keeps one that stays inside it.
 */
package com.rr.rrsolutions.papinapp.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.rr.rrsolutions.papinapp.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InputFilterMinMaxTest {

    @Test
    public void refusesAnAmountOutsideTheBounds() {
        // As on the cancellation page: the open amount may lie between 0.0 and the paid price.
        EditText amount = new EditText(App.get());
        amount.setText("12.5");
        // The filters are set after setText, so the starting 12.5 never passes through them.
        amount.setFilters(new InputFilter[]{new InputFilterMinMax("0.0", "12.5")});

        amount.append("9");
        // Appending 9 would give 12.59, which is above 12.5, so the edit is refused and the text
        // is unchanged.
        assertEquals("12.5", amount.getText().toString());

        amount.getText().clear();
        amount.append("8");
        // After clearing, 8 lies within the bounds and is kept.
        assertEquals("8", amount.getText().toString());
    }
}
