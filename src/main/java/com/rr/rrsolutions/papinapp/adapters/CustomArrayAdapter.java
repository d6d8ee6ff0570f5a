package com.rr.rrsolutions.papinapp.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rr.rrsolutions.papinapp.utils.KeyValuePair;

import java.util.List;

/**
 * Spinner adapter over KeyValuePair items. Each row is the given TextView layout showing the
 * item's name. The list is kept by reference, so the caller's changes show after
 * notifyDataSetChanged().
 */
public class CustomArrayAdapter extends ArrayAdapter<KeyValuePair> {

    public CustomArrayAdapter(Context context, int resource, List<KeyValuePair> items) {
        super(context, resource, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
