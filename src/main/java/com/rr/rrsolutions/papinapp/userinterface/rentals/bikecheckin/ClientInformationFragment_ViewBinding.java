/*
 * Ties ClientInformationFragment's barcode entry, scan, order and next buttons to its fields. It
 * also binds six label-and-value rows for name, start date, end date, start rental point, end
 * rental point and duration. Each row has a LinearLayout container, a caption TextView and a value
 * TextView. The constructor fills all twenty-two fields from the supplied root view. unbind() sets
 * the same fields back to null and refuses to run a second time.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class ClientInformationFragment_ViewBinding implements Unbinder {
  private ClientInformationFragment target;

  /**
   * Source should be the fragment's inflated layout. A missing id or wrong view type stops the
   * binding with an exception. Fields assigned before that point stay set, and later ones stay
   * untouched.
   */
  public ClientInformationFragment_ViewBinding(ClientInformationFragment target, View source) {
    this.target = target;

    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_bar_number, "field 'mEdtBarCode'", EditText.class);
    target.mBtnScanBarCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarCode'", Button.class);
    target.mImgBtnOrder = Utils.findRequiredViewAsType(source, R.id.img_btn_get_order, "field 'mImgBtnOrder'", ImageButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    // The six row containers come first. Their caption and value TextViews follow below in the
    // same row order.
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'mLlName'", LinearLayout.class);
    target.mLlStartDate = Utils.findRequiredViewAsType(source, R.id.llStartDate, "field 'mLlStartDate'", LinearLayout.class);
    target.mLlEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'mLlEndDate'", LinearLayout.class);
    target.mLlSource = Utils.findRequiredViewAsType(source, R.id.llSource, "field 'mLlSource'", LinearLayout.class);
    target.mLlDestination = Utils.findRequiredViewAsType(source, R.id.llDestination, "field 'mLlDestination'", LinearLayout.class);
    target.mLlDuration = Utils.findRequiredViewAsType(source, R.id.llDuration, "field 'mLlDuration'", LinearLayout.class);
    // Each row pairs a caption id with a matching _value id. For example, txt_name fills mTxtName
    // and txt_name_value fills mTxtNameValue.
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtNameValue = Utils.findRequiredViewAsType(source, R.id.txt_name_value, "field 'mTxtNameValue'", TextView.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'mTxtStartDate'", TextView.class);
    target.mTxtStartDateValue = Utils.findRequiredViewAsType(source, R.id.txt_start_date_value, "field 'mTxtStartDateValue'", TextView.class);
    target.mTxtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date, "field 'mTxtEndDate'", TextView.class);
    target.mTxtEndDateValue = Utils.findRequiredViewAsType(source, R.id.txt_end_date_value, "field 'mTxtEndDateValue'", TextView.class);
    // Source and destination fields read the rental-point ids. mTxtSource and mTxtSourceValue use
    // txt_start_rental_point and its _value id. mTxtDestination and mTxtDestinationValue use
    // txt_end_rental_point and its _value id.
    target.mTxtSource = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point, "field 'mTxtSource'", TextView.class);
    target.mTxtSourceValue = Utils.findRequiredViewAsType(source, R.id.txt_start_rental_point_value, "field 'mTxtSourceValue'", TextView.class);
    target.mTxtDestination = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point, "field 'mTxtDestination'", TextView.class);
    target.mTxtDestinationValue = Utils.findRequiredViewAsType(source, R.id.txt_end_rental_point_value, "field 'mTxtDestinationValue'", TextView.class);
    target.mTxtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'mTxtDuration'", TextView.class);
    target.mTxtDurationValue = Utils.findRequiredViewAsType(source, R.id.txt_duration_value, "field 'mTxtDurationValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first means a second call cannot reach the clearing lines below.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A new binding added above needs a
    // matching line in this list, or the fragment keeps a reference to that view.
    target.mEdtBarCode = null;
    target.mBtnScanBarCode = null;
    target.mImgBtnOrder = null;
    target.mBtnNext = null;
    target.mLlName = null;
    target.mLlStartDate = null;
    target.mLlEndDate = null;
    target.mLlSource = null;
    target.mLlDestination = null;
    target.mLlDuration = null;
    target.mTxtName = null;
    target.mTxtNameValue = null;
    target.mTxtStartDate = null;
    target.mTxtStartDateValue = null;
    target.mTxtEndDate = null;
    target.mTxtEndDateValue = null;
    target.mTxtSource = null;
    target.mTxtSourceValue = null;
    target.mTxtDestination = null;
    target.mTxtDestinationValue = null;
    target.mTxtDuration = null;
    target.mTxtDurationValue = null;
  }
}
