/*
 * Binds the fragment_direct_rental_page_2_qrcode_item layout, which has a RelativeLayout root with
 * an ImageButton, a LinearLayout and two TextViews below it. inflate builds the tree and passes
 * its root to bind. bind finds the four children by id, reuses the root as rlElement, and creates
 * the binding through the private constructor. If any child id is missing, bind throws a
 * NullPointerException naming that id.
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

public final class FragmentDirectRentalPage2QrcodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final LinearLayout llElement;

  @NonNull
  public final RelativeLayout rlElement;

  @NonNull
  public final TextView txtBikeType;

  @NonNull
  public final TextView txtScannedQrcode;

  /**
   * The constructor is private so every instance comes from bind; rootView and rlElement always
   * receive the same object, so getRoot and rlElement are interchangeable.
   */
  private FragmentDirectRentalPage2QrcodeItemBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDirectRentalPage2QrcodeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectRentalPage2QrcodeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, is passed to bind. parent
    // only supplies layout parameters, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_direct_rental_page_2_qrcode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectRentalPage2QrcodeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so the break leaves id pointing at the first missing
    // view; the checks after it are skipped.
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

      // The root is taken by cast instead of by lookup because findChildViewById searches only
      // below rootView, and this id belongs to the root. No null check is needed, but a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlElement = (RelativeLayout) rootView;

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

      return new FragmentDirectRentalPage2QrcodeItemBinding((RelativeLayout) rootView, imgRemove,
          llElement, rlElement, txtBikeType, txtScannedQrcode);
    }
    // Example: if img_remove and llElement are found but txt_bike_type is not, id is
    // R.id.txt_bike_type here, so the message ends with id/txt_bike_type and txt_scanned_qrcode is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
