/*
 * Holds typed references to the views of the fragment_booked_rentals_page_3 layout, so callers do
 * not repeat id lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up each required child by id and builds the instance through the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. Every field is final and set once, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

/**
 * Instances exist only through bind, since the constructor is private. getRoot hands back the root
 * RelativeLayout under which every field was found.
 */
public final class FragmentBookedRentalsPage3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final ImageButton imgAdd;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final Spinner spEquipment;

  @NonNull
  public final TextView textViewCount;

  private FragmentBookedRentalsPage3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull Button btnNext,
      @NonNull Button btnScanBarcode, @NonNull ImageButton imgAdd, @NonNull LinearLayout llEquipment,
      @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull Spinner spEquipment,
      @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.btnNext = btnNext;
    this.btnScanBarcode = btnScanBarcode;
    this.imgAdd = imgAdd;
    this.llEquipment = llEquipment;
    this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
    this.spEquipment = spEquipment;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookedRentalsPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false. parent is passed only so the root
   * gets its layout params from it, and addView does the attaching afterwards. When attachToParent
   * is true, parent must not be null, or addView is called on null and a NullPointerException is
   * thrown.
   */
  @NonNull
  public static FragmentBookedRentalsPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booked_rentals_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. When a view is missing, the break leaves id
   * naming that first missing view, the lines after the block report it, and later views are not
   * searched. For example, if btn_next is absent, barcode_center_layout is found, id holds
   * R.id.btn_next, and the exception message names that resource.
   */
  @NonNull
  public static FragmentBookedRentalsPage3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageButton imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.llEquipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.recyclerView_barcode_scans;
      RecyclerView recyclerViewBarcodeScans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBarcodeScans == null) {
        break missingId;
      }

      id = R.id.sp_equipment;
      Spinner spEquipment = ViewBindings.findChildViewById(rootView, id);
      if (spEquipment == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentBookedRentalsPage3Binding((RelativeLayout) rootView, barcodeCenterLayout,
          btnNext, btnScanBarcode, imgAdd, llEquipment, recyclerViewBarcodeScans, spEquipment,
          textViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
