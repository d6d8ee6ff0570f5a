/*
 * Binds the fragment_bike_check_in layout to eleven typed view fields under a RelativeLayout root:
 * a nested RelativeLayout, two Buttons, an EditText, two ImageButtons, two LinearLayouts, a
 * RecyclerView, a Spinner and a TextView. Both inflate overloads feed the inflated root into bind.
 * bind also accepts a view tree built elsewhere, as long as it holds every required ID. The
 * binding is constructed only after all eleven views are found, so the fields stay non-null for
 * its whole life. A gap aborts with a NullPointerException naming the first missing ID.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentBikeCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found below the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final ImageButton imgAdd;

  @NonNull
  public final ImageButton imgBtnQrCode;

  @NonNull
  public final LinearLayout llEquipment;

  @NonNull
  public final LinearLayout llQRCode;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; the caller must attach both
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerViewBarcodeScans;

  @NonNull
  public final Spinner spEquipment;

  @NonNull
  public final TextView textViewCount;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only with eleven
   * non-null views.
   */
  private FragmentBikeCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull Button btnCheckIn,
      @NonNull Button btnScanBarcode, @NonNull EditText editTextQrNumber,
      @NonNull ImageButton imgAdd, @NonNull ImageButton imgBtnQrCode,
      @NonNull LinearLayout llEquipment, @NonNull LinearLayout llQRCode,
      @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull Spinner spEquipment,
      @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.btnCheckIn = btnCheckIn;
    this.btnScanBarcode = btnScanBarcode;
    this.editTextQrNumber = editTextQrNumber;
    this.imgAdd = imgAdd;
    this.imgBtnQrCode = imgBtnQrCode;
    this.llEquipment = llEquipment;
    this.llQRCode = llQRCode;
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
  public static FragmentBikeCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root and bind gets
    // the right tree. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bike_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs come from the app-wide R class; btn_scan_barcode, edit_text_qr_number and llQRCode are the
   * same constants the exchange binding looks up, so each layout only needs its own view carrying
   * that ID.
   */
  @NonNull
  public static FragmentBikeCheckInBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageButton imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_btn_qr_code;
      ImageButton imgBtnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnQrCode == null) {
        break missingId;
      }

      // llEquipment and llQRCode keep their camel-case spelling as R.id names, unlike the
      // snake_case IDs around them, so renaming in the layout changes these constants too.
      id = R.id.llEquipment;
      LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
      if (llEquipment == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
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

      // Casting last means a root that is not a RelativeLayout surfaces as ClassCastException only
      // when the tree already has all eleven IDs.
      return new FragmentBikeCheckInBinding((RelativeLayout) rootView, barcodeCenterLayout,
          btnCheckIn, btnScanBarcode, editTextQrNumber, imgAdd, imgBtnQrCode, llEquipment, llQRCode,
          recyclerViewBarcodeScans, spEquipment, textViewCount);
    }
    // Reached only through a break; a layout lacking sp_equipment but holding everything checked
    // before it gives a message ending in id/sp_equipment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
