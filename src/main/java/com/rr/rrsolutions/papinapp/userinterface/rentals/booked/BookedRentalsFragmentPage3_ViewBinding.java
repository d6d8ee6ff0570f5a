/*
 * Connects BookedRentalsFragmentPage3's scan counter, scan button, scanned-barcode list, equipment
 * spinner, add image and next button to its fields from the given root view. unbind() drops them
 * and may run only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BookedRentalsFragmentPage3_ViewBinding implements Unbinder {
  private BookedRentalsFragmentPage3 target;

  public BookedRentalsFragmentPage3_ViewBinding(BookedRentalsFragmentPage3 target, View source) {
    this.target = target;

    // Apart from btn_next, these ids match the check-in fragment's binding. Each search stays
    // inside its own source view, so the shared ids don't clash.
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mTxtCount'", TextView.class);
    target.mScanBarcode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mScanBarcode'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mRecycleBarCodes = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecycleBarCodes'", RecyclerView.class);
    target.mSpinnerEquipment = Utils.findRequiredViewAsType(source, R.id.sp_equipment, "field 'mSpinnerEquipment'", Spinner.class);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookedRentalsFragmentPage3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a later unbind() stops at the check above.
    this.target = null;

    target.mTxtCount = null;
    target.mScanBarcode = null;
    target.mBtnNext = null;
    target.mRecycleBarCodes = null;
    target.mSpinnerEquipment = null;
    target.mImgAdd = null;
  }
}
