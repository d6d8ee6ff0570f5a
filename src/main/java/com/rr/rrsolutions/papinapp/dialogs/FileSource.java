/*
 * Pairs a numeric source type with a description; FileSourceDialog lists these entries and reports
 * the chosen entry's type to its listener.
 */
package com.rr.rrsolutions.papinapp.dialogs;

public class FileSource {
	private int mSourceType;
	private String mSourceDescription;

	public FileSource(int type, String desc) {
		mSourceType = type;
		mSourceDescription = desc;
	}

	public int getmSourceType() {
		return mSourceType;
	}

	public void setmSourceType(int mSourceType) {
		this.mSourceType = mSourceType;
	}

	public String getmSourceDescription() {
		return mSourceDescription;
	}

	public void setmSourceDescription(String mSourceDescription) {
		this.mSourceDescription = mSourceDescription;
	}

}
