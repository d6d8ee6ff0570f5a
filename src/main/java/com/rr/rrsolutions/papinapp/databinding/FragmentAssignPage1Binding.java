/*
 * Binds the fragment_assign_page1 layout and exposes its RelativeLayout root and seventeen child
 * views: two Buttons, four EditTexts, four ImageButtons, a Spinner and six TextViews. The inflate
 * overloads inflate without letting the inflater attach, add the root to the parent only when
 * asked, and pass it to bind. bind resolves every child by id in field order, stopping at the
 * first one it cannot find and throwing a NullPointerException that carries that id's resource
 * name. An instance exists only when all seventeen lookups succeed, so its fields are never null.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentAssignPage1Binding implements ViewBinding {
  /**
   * Returned by getRoot as the view the caller places on screen; every child field lives under it.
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

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final EditText editTextSerialNumber;

  /**
   * The ImageButtons and the spinner get no listeners or data here; any behaviour is attached by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageButton imgBtnBikeType;

  @NonNull
  public final ImageButton imgBtnFrameId;

  @NonNull
  public final ImageButton imgBtnKeyId;

  @NonNull
  public final ImageButton imgBtnSerial;

  @NonNull
  public final Spinner spBikeType;

  /**
   * The six TextViews are required like the inputs, so a missing one fails bind even though
   * nothing here writes to them.
   */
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
   * The parameter order matches the lookup order in bind, and each argument is stored unchanged in
   * the field of the same name.
   */
  private FragmentAssignPage1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnScanAssign, @NonNull EditText editTextFrameId,
      @NonNull EditText editTextKeyId, @NonNull EditText editTextQrNumber,
      @NonNull EditText editTextSerialNumber, @NonNull ImageButton imgBtnBikeType,
      @NonNull ImageButton imgBtnFrameId, @NonNull ImageButton imgBtnKeyId,
      @NonNull ImageButton imgBtnSerial, @NonNull Spinner spBikeType,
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
    this.imgBtnBikeType = imgBtnBikeType;
    this.imgBtnFrameId = imgBtnFrameId;
    this.imgBtnKeyId = imgBtnKeyId;
    this.imgBtnSerial = imgBtnSerial;
    this.spBikeType = spBikeType;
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
   * Inflates with no container, so the root is detached and has no layout params from a parent.
   */
  @NonNull
  public static FragmentAssignPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the addView below is the only attach step; passing parent
    // still lets the inflater create layout params that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_assign_page1, parent, false);
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from the same layout; it searches the tree again on
   * each call and returns a new instance.
   */
  @NonNull
  public static FragmentAssignPage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The lookups run in field order, so if btn_next and txt_scanned_bike_size are both absent
      // only btn_next is reported and the remaining sixteen lookups are skipped.
      id = R.id.btn_next;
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

      id = R.id.img_btn_bike_type;
      ImageButton imgBtnBikeType = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBikeType == null) {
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

      id = R.id.sp_bike_type;
      Spinner spBikeType = ViewBindings.findChildViewById(rootView, id);
      if (spBikeType == null) {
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

      // Last lookup; the holder is built only after it succeeds, so a partly found set of views is
      // never returned.
      id = R.id.txt_scanned_bike_tyre_size;
      TextView txtScannedBikeTyreSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeTyreSize == null) {
        break missingId;
      }

      return new FragmentAssignPage1Binding((RelativeLayout) rootView, btnNext, btnScanAssign,
          editTextFrameId, editTextKeyId, editTextQrNumber, editTextSerialNumber, imgBtnBikeType,
          imgBtnFrameId, imgBtnKeyId, imgBtnSerial, spBikeType, txtScannedBikeBrand,
          txtScannedBikeColor, txtScannedBikeModel, txtScannedBikeSize, txtScannedBikeType,
          txtScannedBikeTyreSize);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
