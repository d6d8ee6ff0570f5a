/*
 * Binds fifteen views of a BikeImageFragment's layout to the fragment's fields and clears them
 * again on unbind. Only the two-argument constructor exists, so the caller must pass the inflated
 * fragment view as the root to search. The fields stay filled from construction until unbind,
 * which may succeed only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.bike_image;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class BikeImageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; its null value afterwards is what makes a repeated unbind
   * fail.
   */
  private BikeImageFragment target;

  /**
   * The fifteen lookups run in order, and the first missing or mistyped view throws, leaving
   * earlier fields assigned and later ones untouched.
   */
  public BikeImageFragment_ViewBinding(BikeImageFragment target, View source) {
    this.target = target;

    // Field name and resource id differ here (relativeLayout comes from bike_image), so renaming
    // either means editing this line by hand.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.bike_image, "field 'relativeLayout'", RelativeLayout.class);
    // Likewise mEdtBarCode reads edit_text_qr_code; the quoted description names the field, not
    // the id.
    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_code, "field 'mEdtBarCode'", EditText.class);
    target.mBtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.btn_scan_qrcode, "field 'mBtnScanQRCode'", Button.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mImgBtnBike = Utils.findRequiredViewAsType(source, R.id.img_btn_get_bike, "field 'mImgBtnBike'", ImageButton.class);
    target.expandedImageView = Utils.findRequiredViewAsType(source, R.id.expanded_image, "field 'expandedImageView'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mTxtScannedBikeType = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_type, "field 'mTxtScannedBikeType'", TextView.class);
    target.mTxtScannedBikeBrand = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_brand, "field 'mTxtScannedBikeBrand'", TextView.class);
    target.mTxtScannedBikeColor = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_color, "field 'mTxtScannedBikeColor'", TextView.class);
    target.mTxtScannedBikeModel = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_model, "field 'mTxtScannedBikeModel'", TextView.class);
    target.mTxtScannedBikeSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_size, "field 'mTxtScannedBikeSize'", TextView.class);
    target.mTxtScannedBikeTyreSize = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_tyre_size, "field 'mTxtScannedBikeTyreSize'", TextView.class);
    target.mTxtScannedBikeYear = Utils.findRequiredViewAsType(source, R.id.txt_scanned_bike_year, "field 'mTxtScannedBikeYear'", TextView.class);
    target.mBtnAssign = Utils.findRequiredViewAsType(source, R.id.btn_assign, "field 'mBtnAssign'", Button.class);
  }

  @Override
  public void unbind() {
    BikeImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields means only the first call gets past the check above;
    // any later call throws there.
    this.target = null;

    // Nulling each field stops the fragment from keeping these views reachable after its layout is
    // dropped while the fragment object lives on.
    target.relativeLayout = null;
    target.mEdtBarCode = null;
    target.mBtnScanQRCode = null;
    target.mBtnUpload = null;
    target.mImgBtnBike = null;
    target.expandedImageView = null;
    target.imageView = null;
    target.mTxtScannedBikeType = null;
    target.mTxtScannedBikeBrand = null;
    target.mTxtScannedBikeColor = null;
    target.mTxtScannedBikeModel = null;
    target.mTxtScannedBikeSize = null;
    target.mTxtScannedBikeTyreSize = null;
    target.mTxtScannedBikeYear = null;
    target.mBtnAssign = null;
  }
}
