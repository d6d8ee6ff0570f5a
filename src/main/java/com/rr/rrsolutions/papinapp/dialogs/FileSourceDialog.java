/*
 * Builds and shows a single-choice list of FileSource entries as soon as it is constructed. A tap
 * passes that entry's type, together with the button id given at construction, to the
 * FileSourceListener and then dismisses the dialog.
 */
package com.rr.rrsolutions.papinapp.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

public class FileSourceDialog implements DialogInterface.OnClickListener {
	private FileSourceListener mFileSourceCallback;
	private Context mContext;
	private ArrayList<FileSource> mFileSources;
	private AlertDialog dialog;
	private int mBtnId;
	private String TAG = "FileSourceDialog";

	public FileSourceDialog(Context context,
			ArrayList<FileSource> fileSources, FileSourceListener callback,
			int btnId) {
		mContext = context;
		mFileSourceCallback = callback;
		mFileSources = fileSources;
		mBtnId = btnId;
		buildFileSourceDialog();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped position in the adapter built from mFileSources, so it indexes the
		// same list.
		mFileSourceCallback.onFileSourceSelected(
				mFileSources.get(which).getmSourceType(), mBtnId);
		this.dialog.dismiss();
	}

	private void buildFileSourceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		FileSourceArrayAdapter fileSourceArrayAdapter = new FileSourceArrayAdapter(
				mContext, android.R.layout.select_dialog_item, mFileSources);
		// Item 0 starts checked, but nothing is reported until a tap.
		builder.setSingleChoiceItems(fileSourceArrayAdapter, 0, this);
		dialog = builder.create();
		dialog.show();
	}
}
