/*
 * Binds the input, button, spinner, list and layout views of a MaintenanceFragmentPage, and also
 * loads a camera drawable into it. Eleven views are found by id in the root view, while the
 * drawable is loaded from resources through the root view's context. unbind() sets the eleven view
 * fields to null but leaves the drawable field set, and it throws if called a second time.
 */
package com.rr.rrsolutions.papinapp.userinterface.maintanance;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.MultiSelectionSpinner;

public class MaintenanceFragmentPage_ViewBinding implements Unbinder {
  private MaintenanceFragmentPage target;

  public MaintenanceFragmentPage_ViewBinding(MaintenanceFragmentPage target, View source) {
    this.target = target;

    target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
    target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'mEdtComment'", EditText.class);
    target.mEdtOtherComment = Utils.findRequiredViewAsType(source, R.id.edt_other_comment, "field 'mEdtOtherComment'", EditText.class);
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_bike, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnMaintenance = Utils.findRequiredViewAsType(source, R.id.btn_maintenance, "field 'mBtnMaintenance'", Button.class);
    target.mSpDefects = Utils.findRequiredViewAsType(source, R.id.sp_defects, "field 'mSpDefects'", Spinner.class);
    // sp_defect_type must be declared in the layout as a MultiSelectionSpinner or a subclass,
    // since the cast check rejects a plain Spinner.
    target.mSpDefectType = Utils.findRequiredViewAsType(source, R.id.sp_defect_type, "field 'mSpDefectType'", MultiSelectionSpinner.class);
    target.recyclerView_defects = Utils.findRequiredViewAsType(source, R.id.recyclerView_defects, "field 'recyclerView_defects'", RecyclerView.class);
    // The id barcode_center_layout is bound to the field relativeLayout_recyclerView; because the
    // two names differ, a rename has to change both.
    target.relativeLayout_recyclerView = Utils.findRequiredViewAsType(source, R.id.barcode_center_layout, "field 'relativeLayout_recyclerView'", RelativeLayout.class);
    target.linearLayout_defect = Utils.findRequiredViewAsType(source, R.id.ll_defects, "field 'linearLayout_defect'", LinearLayout.class);
    target.linearLayout_defectType = Utils.findRequiredViewAsType(source, R.id.ll_defect_type, "field 'linearLayout_defectType'", LinearLayout.class);
    // The drawable is resolved with the root view's context, so any theme attributes it uses
    // follow that view's theme and configuration.
    Context context = source.getContext();
    target.mCameraPhotoLogo = ContextCompat.getDrawable(context, R.drawable.ic_add_a_photo_white_24dp);
  }

  @Override
  public void unbind() {
    MaintenanceFragmentPage target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtQRCode = null;
    target.mEdtComment = null;
    target.mEdtOtherComment = null;
    target.mBtnScanQRCode = null;
    target.mBtnMaintenance = null;
    target.mSpDefects = null;
    target.mSpDefectType = null;
    target.recyclerView_defects = null;
    target.relativeLayout_recyclerView = null;
    target.linearLayout_defect = null;
    target.linearLayout_defectType = null;
  }
}
