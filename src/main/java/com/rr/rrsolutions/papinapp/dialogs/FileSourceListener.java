/*
 * Receives the chosen source type and the button id given to FileSourceDialog.
 */
package com.rr.rrsolutions.papinapp.dialogs;

public interface FileSourceListener {
	void onFileSourceSelected(int sourceType, int btnId);
}
