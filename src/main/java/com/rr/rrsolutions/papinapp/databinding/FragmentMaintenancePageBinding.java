/*
 * Binds the maintenance page layout, whose root is a RelativeLayout, and exposes eleven child
 * views as typed fields. These are a RelativeLayout, two buttons, three text inputs, two linear
 * layouts, a RecyclerView, a plain Spinner and a MultiSelectionSpinner. inflate creates the view
 * tree and passes its root to bind. bind looks up each child by id in a fixed order and only then
 * builds the binding through the private constructor. If a child is missing, bind throws a
 * NullPointerException naming the first id not found, so a binding never holds a null field.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.MultiSelectionSpinner;

public final class FragmentMaintenancePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  @NonNull
  public final Button btnMaintenance;

  @NonNull
  public final Button btnScanBike;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtOtherComment;

  @NonNull
  public final LinearLayout llDefectType;

  @NonNull
  public final LinearLayout llDefects;

  @NonNull
  public final RecyclerView recyclerViewDefects;

  /**
   * Typed as MultiSelectionSpinner, so the view under sp_defect_type must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final MultiSelectionSpinner spDefectType;

  /**
   * A plain Spinner, unlike spDefectType, so only the Spinner type is required under sp_defects.
   */
  @NonNull
  public final Spinner spDefects;

  private FragmentMaintenancePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull Button btnMaintenance,
      @NonNull Button btnScanBike, @NonNull EditText editTextQrNumber, @NonNull EditText edtComment,
      @NonNull EditText edtOtherComment, @NonNull LinearLayout llDefectType,
      @NonNull LinearLayout llDefects, @NonNull RecyclerView recyclerViewDefects,
      @NonNull MultiSelectionSpinner spDefectType, @NonNull Spinner spDefects) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.btnMaintenance = btnMaintenance;
    this.btnScanBike = btnScanBike;
    this.editTextQrNumber = editTextQrNumber;
    this.edtComment = edtComment;
    this.edtOtherComment = edtOtherComment;
    this.llDefectType = llDefectType;
    this.llDefects = llDefects;
    this.recyclerViewDefects = recyclerViewDefects;
    this.spDefectType = spDefectType;
    this.spDefects = spDefects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the result is a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. The parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_maintenance_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenancePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The lookups run in the listed order and each writes its id first. With barcode_center_layout
    // and both buttons present but edit_text_qr_number absent, the block is left with id =
    // R.id.edit_text_qr_number.
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

      id = R.id.btn_maintenance;
      Button btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.btn_scan_bike;
      Button btnScanBike = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBike == null) {
        break missingId;
      }

      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_other_comment;
      EditText edtOtherComment = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherComment == null) {
        break missingId;
      }

      id = R.id.ll_defect_type;
      LinearLayout llDefectType = ViewBindings.findChildViewById(rootView, id);
      if (llDefectType == null) {
        break missingId;
      }

      id = R.id.ll_defects;
      LinearLayout llDefects = ViewBindings.findChildViewById(rootView, id);
      if (llDefects == null) {
        break missingId;
      }

      id = R.id.recyclerView_defects;
      RecyclerView recyclerViewDefects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDefects == null) {
        break missingId;
      }

      id = R.id.sp_defect_type;
      // findChildViewById is generic, so the declared type here decides the cast. A view of a
      // different class under this id throws ClassCastException instead of taking the missing-view
      // path.
      MultiSelectionSpinner spDefectType = ViewBindings.findChildViewById(rootView, id);
      if (spDefectType == null) {
        break missingId;
      }

      id = R.id.sp_defects;
      Spinner spDefects = ViewBindings.findChildViewById(rootView, id);
      if (spDefects == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, and the root is cast last, so a wrong root
      // type surfaces only after every child was found.
      return new FragmentMaintenancePageBinding((RelativeLayout) rootView, barcodeCenterLayout,
          btnMaintenance, btnScanBike, editTextQrNumber, edtComment, edtOtherComment, llDefectType,
          llDefects, recyclerViewDefects, spDefectType, spDefects);
    }
    // The message carries the resource name instead of the int, so the missing view can be found
    // in the layout by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
