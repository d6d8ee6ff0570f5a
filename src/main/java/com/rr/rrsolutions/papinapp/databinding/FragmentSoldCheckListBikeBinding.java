/*
 * Holds typed references to the views of the fragment_sold_check_list_bike layout. These are input
 * fields for frame id, key id, QR number and serial number, image buttons for three of them, two
 * buttons, and six text views describing the scanned bike. Inflating goes through bind, which
 * resolves each view by id and throws on the first one missing; otherwise it fills the private
 * constructor. getRoot then returns the RelativeLayout root.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Instances are built once and never change, and all references point into the one view tree given
 * to bind.
 */
public final class FragmentSoldCheckListBikeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnScanAssign;

  @NonNull
  public final EditText editTextFrameId;

  @NonNull
  public final EditText editTextKeyId;

  /**
   * Unlike the frame id, key id and serial number fields, the QR number field has no matching
   * image button among these fields.
   */
  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final EditText editTextSerialNumber;

  @NonNull
  public final ImageButton imgBtnFrameId;

  @NonNull
  public final ImageButton imgBtnKeyId;

  @NonNull
  public final ImageButton imgBtnSerial;

  @NonNull
  public final TextView txtScannedBikeBrand;

  @NonNull
  public final TextView txtScannedBikeColor;

  @NonNull
  public final TextView txtScannedBikeModel;

  @NonNull
  public final TextView txtScannedBikeSize;

  @NonNull
  public final TextView txtScannedBikeType;

  @NonNull
  public final TextView txtScannedBikeTyreSize;

  /**
   * Private, so a binding exists only after bind has checked every reference.
   */
  private FragmentSoldCheckListBikeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnScanAssign, @NonNull EditText editTextFrameId,
      @NonNull EditText editTextKeyId, @NonNull EditText editTextQrNumber,
      @NonNull EditText editTextSerialNumber, @NonNull ImageButton imgBtnFrameId,
      @NonNull ImageButton imgBtnKeyId, @NonNull ImageButton imgBtnSerial,
      @NonNull TextView txtScannedBikeBrand, @NonNull TextView txtScannedBikeColor,
      @NonNull TextView txtScannedBikeModel, @NonNull TextView txtScannedBikeSize,
      @NonNull TextView txtScannedBikeType, @NonNull TextView txtScannedBikeTyreSize) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnScanAssign = btnScanAssign;
    this.editTextFrameId = editTextFrameId;
    this.editTextKeyId = editTextKeyId;
    this.editTextQrNumber = editTextQrNumber;
    this.editTextSerialNumber = editTextSerialNumber;
    this.imgBtnFrameId = imgBtnFrameId;
    this.imgBtnKeyId = imgBtnKeyId;
    this.imgBtnSerial = imgBtnSerial;
    this.txtScannedBikeBrand = txtScannedBikeBrand;
    this.txtScannedBikeColor = txtScannedBikeColor;
    this.txtScannedBikeModel = txtScannedBikeModel;
    this.txtScannedBikeSize = txtScannedBikeSize;
    this.txtScannedBikeType = txtScannedBikeType;
    this.txtScannedBikeTyreSize = txtScannedBikeTyreSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentSoldCheckListBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because it is used directly below.
   */
  @NonNull
  public static FragmentSoldCheckListBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. The false
    // argument stops it from attaching, which is done by hand next.
    View root = inflater.inflate(R.layout.fragment_sold_check_list_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSoldCheckListBikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id it is about to look up, so leaving the block by break keeps that id
    // for the error built after it.
    missingId: {
      id = R.id.btn_next;
      // Returns null when no view under rootView carries the id. A view of another class under the
      // id fails at runtime on the typed assignment.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_scan_assign;
      Button btnScanAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAssign == null) {
        break missingId;
      }

      id = R.id.edit_text_frame_id;
      EditText editTextFrameId = ViewBindings.findChildViewById(rootView, id);
      if (editTextFrameId == null) {
        break missingId;
      }

      id = R.id.edit_text_key_id;
      EditText editTextKeyId = ViewBindings.findChildViewById(rootView, id);
      if (editTextKeyId == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_serial_number;
      EditText editTextSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextSerialNumber == null) {
        break missingId;
      }

      id = R.id.img_btn_frame_id;
      ImageButton imgBtnFrameId = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFrameId == null) {
        break missingId;
      }

      id = R.id.img_btn_key_id;
      ImageButton imgBtnKeyId = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnKeyId == null) {
        break missingId;
      }

      id = R.id.img_btn_serial;
      ImageButton imgBtnSerial = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSerial == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_brand;
      TextView txtScannedBikeBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeBrand == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_color;
      TextView txtScannedBikeColor = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeColor == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_model;
      TextView txtScannedBikeModel = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeModel == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_size;
      TextView txtScannedBikeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeSize == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_type;
      TextView txtScannedBikeType = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeType == null) {
        break missingId;
      }

      // Last lookup. If more than one view is missing, only the first in this order is reported.
      id = R.id.txt_scanned_bike_tyre_size;
      TextView txtScannedBikeTyreSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeTyreSize == null) {
        break missingId;
      }

      // Reached only when all 15 views were found. The cast also needs the root itself to be a
      // RelativeLayout.
      return new FragmentSoldCheckListBikeBinding((RelativeLayout) rootView, btnNext, btnScanAssign,
          editTextFrameId, editTextKeyId, editTextQrNumber, editTextSerialNumber, imgBtnFrameId,
          imgBtnKeyId, imgBtnSerial, txtScannedBikeBrand, txtScannedBikeColor, txtScannedBikeModel,
          txtScannedBikeSize, txtScannedBikeType, txtScannedBikeTyreSize);
    }
    // Maps the stored id back to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
