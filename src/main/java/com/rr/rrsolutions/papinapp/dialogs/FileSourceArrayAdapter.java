package com.rr.rrsolutions.papinapp.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Rows of the photo-source picker: each row is the given TextView layout showing the source's
 * description.
 */
public class FileSourceArrayAdapter extends ArrayAdapter<FileSource> {

	public FileSourceArrayAdapter(Context context, int resource, ArrayList<FileSource> fileSources) {
		super(context, resource, fileSources);
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getmSourceDescription());
		return view;
	}
}
