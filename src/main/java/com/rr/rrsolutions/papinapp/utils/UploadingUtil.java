/*
 * Shows the menu's alert item only while the given upload list is non-empty, and hides it for an
 * empty or null list.
 */
package com.rr.rrsolutions.papinapp.utils;

import android.content.Context;
import android.view.Menu;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.database.model.UploadType;

import java.util.List;

public class UploadingUtil {
    private Context context;

    public UploadingUtil(Context context) {
        this.context = context;
    }

    /**
     * A null menu is ignored in every branch. When the menu exists, it must contain an item with
     * the alert id.
     */
    public void updateUploading(List<UploadType> uploadType, Menu objMenu) {
        if (uploadType != null) {
            if (!uploadType.isEmpty()) {
                if (objMenu != null) {
                    objMenu.findItem(R.id.alert).setVisible(true);
                }
            }else {
                if (objMenu != null) {
                    objMenu.findItem(R.id.alert).setVisible(false);
                }
            }
        }else {
            if (objMenu != null) {
                objMenu.findItem(R.id.alert).setVisible(false);
            }
        }
    }

}
