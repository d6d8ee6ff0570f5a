/*
 * Wraps the inflated fragment_bike_image layout, whose root is a RelativeLayout, in an object
 * holding typed references to its 19 id-bearing child views plus the root itself. Callers either
 * use one of the two inflate methods or pass an already inflated view to bind, and both paths end
 * in bind. bind looks up every child once and fails fast if any is absent. After construction the
 * references never change, so callers can read them repeatedly without further lookups.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Instances are made only through bind, because the constructor is private, so every public field
 * below is non-null once an object is returned.
 */
public final class FragmentBikeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the very same view as rootView, because bind assigns it from the root instead of
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout bikeImage;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnScanQrcode;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText editTextQrCode;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton imgBtnGetBike;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout rlQrcode;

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

  @NonNull
  public final TextView txtScannedBikeYear;

  private FragmentBikeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bikeImage, @NonNull Button btnAssign, @NonNull Button btnScanQrcode,
      @NonNull Button btnUpload, @NonNull EditText editTextQrCode,
      @NonNull ImageView expandedImage, @NonNull ImageView imageView,
      @NonNull ImageButton imgBtnGetBike, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout rlQrcode,
      @NonNull TextView txtScannedBikeBrand, @NonNull TextView txtScannedBikeColor,
      @NonNull TextView txtScannedBikeModel, @NonNull TextView txtScannedBikeSize,
      @NonNull TextView txtScannedBikeType, @NonNull TextView txtScannedBikeTyreSize,
      @NonNull TextView txtScannedBikeYear) {
    this.rootView = rootView;
    this.bikeImage = bikeImage;
    this.btnAssign = btnAssign;
    this.btnScanQrcode = btnScanQrcode;
    this.btnUpload = btnUpload;
    this.editTextQrCode = editTextQrCode;
    this.expandedImage = expandedImage;
    this.imageView = imageView;
    this.imgBtnGetBike = imgBtnGetBike;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.rlQrcode = rlQrcode;
    this.txtScannedBikeBrand = txtScannedBikeBrand;
    this.txtScannedBikeColor = txtScannedBikeColor;
    this.txtScannedBikeModel = txtScannedBikeModel;
    this.txtScannedBikeSize = txtScannedBikeSize;
    this.txtScannedBikeType = txtScannedBikeType;
    this.txtScannedBikeTyreSize = txtScannedBikeTyreSize;
    this.txtScannedBikeYear = txtScannedBikeYear;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; use the three-argument form when it needs them.
   */
  @NonNull
  public static FragmentBikeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentBikeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root itself rather than the
    // parent, which bind needs because it casts its argument to RelativeLayout; the parent still
    // supplies layout parameters, and attachment is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_bike_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate; it must be a RelativeLayout containing
   * every expected id, or this throws ClassCastException for the root or a NullPointerException
   * naming the missing child.
   */
  @NonNull
  public static FragmentBikeImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // the break.
    int id;
    // Each step stores its id before searching, and the first null result breaks out, so id then
    // names exactly that view. For example, if btn_assign and btn_scan_qrcode are found but
    // btn_upload is absent, the sequence stops at the third lookup, the exception reports
    // btn_upload, and the later views are never searched.
    missingId: {
      // This cast runs before any child lookup, so a root of another class fails here with
      // ClassCastException before any id is checked.
      RelativeLayout bikeImage = (RelativeLayout) rootView;

      id = R.id.btn_assign;
      // findChildViewById searches the root's descendants, not the root itself; the generic result
      // is cast to Button on this assignment, so a view of another class under this id throws
      // ClassCastException instead of yielding null.
      Button btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btn_scan_qrcode;
      Button btnScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQrcode == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_code;
      EditText editTextQrCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrCode == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_btn_get_bike;
      ImageButton imgBtnGetBike = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGetBike == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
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

      id = R.id.txt_scanned_bike_tyre_size;
      TextView txtScannedBikeTyreSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeTyreSize == null) {
        break missingId;
      }

      id = R.id.txt_scanned_bike_year;
      TextView txtScannedBikeYear = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedBikeYear == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; rootView is cast again for the private root
      // field.
      return new FragmentBikeImageBinding((RelativeLayout) rootView, bikeImage, btnAssign,
          btnScanQrcode, btnUpload, editTextQrCode, expandedImage, imageView, imgBtnGetBike,
          linearLayout1, linearLayout2, linearLayout3, linearLayout4, rlQrcode, txtScannedBikeBrand,
          txtScannedBikeColor, txtScannedBikeModel, txtScannedBikeSize, txtScannedBikeType,
          txtScannedBikeTyreSize, txtScannedBikeYear);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
