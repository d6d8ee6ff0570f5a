package com.rr.rrsolutions.papinapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A spinner whose click opens a dialog of check boxes. The spinner shows the picked items joined
 * by ", ". Pressing OK keeps the picks and reports them to the listener, first as positions in
 * the item list, then as the item texts; closing the dialog otherwise keeps the earlier picks.
 */
public class MultiSelectionSpinner extends AppCompatSpinner {

    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);

        void selectedStrings(List<String> strings);
    }

    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    private ArrayAdapter<String> adapter;
    private OnMultipleItemsSelectedListener listener;

    public MultiSelectionSpinner(Context context) {
        super(context);
        init(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(adapter);
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items; nothing is picked afterwards.
     */
    public void setItems(List<String> items) {
        this.items = items.toArray(new String[0]);
        this.selection = new boolean[this.items.length];
        showSelection();
    }

    /**
     * Picks exactly the items whose text is in the given list.
     */
    public void setSelection(List<String> selection) {
        for (int i = 0; i < items.length; i++) {
            this.selection[i] = selection.contains(items[i]);
        }
        showSelection();
    }

    @Override
    public boolean performClick() {
        final boolean[] picked = Arrays.copyOf(selection, selection.length);
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, picked, (dialog, which, isChecked) -> picked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    selection = picked;
                    showSelection();
                    if (listener != null) {
                        listener.selectedIndices(getSelectedIndices());
                        listener.selectedStrings(getSelectedStrings());
                    }
                })
                .show();
        return true;
    }

    private List<Integer> getSelectedIndices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) indices.add(i);
        }
        return indices;
    }

    private List<String> getSelectedStrings() {
        List<String> strings = new ArrayList<>();
        for (int i : getSelectedIndices()) {
            strings.add(items[i]);
        }
        return strings;
    }

    private void showSelection() {
        adapter.clear();
        adapter.add(TextUtils.join(", ", getSelectedStrings()));
    }
}
