/*
 * Callback interface whose single method receives an EditText and a text string.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.widget.EditText;

public interface EditTextImeBackListener {

    void onImeBack(EditText ctrl, String text);

}
