package com.rr.rrsolutions.papinapp.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Suggestions of rental point names for an InstantAutoCompleteTextView. Each row is the given
 * TextView layout; the filter is ArrayAdapter's, which keeps the names that start with the typed
 * text or have a word starting with it, and all of them for an empty text.
 */
public class RentalPointAdapter extends ArrayAdapter<String> {

    public RentalPointAdapter(Context context, int resource, List<String> rentalPoints) {
        super(context, resource, rentalPoints);
    }
}
