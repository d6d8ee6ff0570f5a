/*
 * Binds the dialog_barcode_scan layout: a RelativeLayout root with a text view for barcode
 * information and a SurfaceView. Inflating and binding an existing view meet in bind. bind
 * requires both children and throws naming the first missing one, checking barcode_code_info
 * before camera_view.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class DialogBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barcodeCodeInfo;

  @NonNull
  public final SurfaceView cameraView;

  private DialogBarcodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView barcodeCodeInfo, @NonNull SurfaceView cameraView) {
    this.rootView = rootView;
    this.barcodeCodeInfo = barcodeCodeInfo;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent shape layout params; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_barcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.barcode_code_info;
      TextView barcodeCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCodeInfo == null) {
        break missingId;
      }

      id = R.id.camera_view;
      // Typed as SurfaceView, so a camera_view of another type throws ClassCastException from this
      // assignment.
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      return new DialogBarcodeScanBinding((RelativeLayout) rootView, barcodeCodeInfo, cameraView);
    }
    // If both views are absent, only barcode_code_info is reported, because the block breaks at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
