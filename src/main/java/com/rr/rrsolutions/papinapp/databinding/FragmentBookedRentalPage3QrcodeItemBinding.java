/*
 * Binds the fragment_booked_rental_page_3_qrcode_item layout, a RelativeLayout root holding a
 * remove image button, llElement and two text views. bind looks up four child ids in order and
 * throws on the first one missing. The fifth field, rlElement, is not looked up but is the root
 * view itself. rlElement and getRoot therefore return the same object, so a listener or visibility
 * change set through one also applies to the other.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentBookedRentalPage3QrcodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final LinearLayout llElement;

  /**
   * Same object as rootView; a layout child carrying this id is never searched for.
   */
  @NonNull
  public final RelativeLayout rlElement;

  @NonNull
  public final TextView txtBikeType;

  @NonNull
  public final TextView txtScannedQrcode;

  private FragmentBookedRentalPage3QrcodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgRemove, @NonNull LinearLayout llElement,
      @NonNull RelativeLayout rlElement, @NonNull TextView txtBikeType,
      @NonNull TextView txtScannedQrcode) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.llElement = llElement;
    this.rlElement = rlElement;
    this.txtBikeType = txtBikeType;
    this.txtScannedQrcode = txtScannedQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedRentalPage3QrcodeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookedRentalPage3QrcodeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent is used only for layout parameters; attaching,
    // when asked for, is done by the following addView.
    View root = inflater.inflate(R.layout.fragment_booked_rental_page_3_qrcode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookedRentalPage3QrcodeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Checks run img_remove, llElement, txt_bike_type, txt_scanned_qrcode; if several are missing,
    // only the first in that order is named.
    missingId: {
      id = R.id.img_remove;
      ImageButton imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.llElement;
      LinearLayout llElement = ViewBindings.findChildViewById(rootView, id);
      if (llElement == null) {
        break missingId;
      }

      // The root layout itself is the rlElement view.
      RelativeLayout rlElement = (RelativeLayout) rootView;

      // The root cast for rlElement runs just before this lookup. A root that is not a
      // RelativeLayout therefore fails with ClassCastException here, once img_remove and llElement
      // have been found, even if the remaining ids are also missing.
      id = R.id.txt_bike_type;
      TextView txtBikeType = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeType == null) {
        break missingId;
      }

      id = R.id.txt_scanned_qrcode;
      TextView txtScannedQrcode = ViewBindings.findChildViewById(rootView, id);
      if (txtScannedQrcode == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and rlElement hold the same
      // reference.
      return new FragmentBookedRentalPage3QrcodeItemBinding((RelativeLayout) rootView, imgRemove,
          llElement, rlElement, txtBikeType, txtScannedQrcode);
    }
    // Builds the message from the resource name of the first id not found; an id with no name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
