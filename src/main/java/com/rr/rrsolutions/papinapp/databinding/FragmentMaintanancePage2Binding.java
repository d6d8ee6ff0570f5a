/*
 * Binds the second maintanance page layout, whose root is a NestedScrollView, to typed fields for
 * eight child views: three image buttons, a RelativeLayout, a RecyclerView, a LinearLayout and two
 * text views. inflate builds the view tree, and bind looks up the eight children in a fixed order
 * before handing them to the private constructor. A missing child stops bind with a
 * NullPointerException naming that child's id, so a partly filled binding is never created.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentMaintanancePage2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnUploadPhoto1;

  @NonNull
  public final ImageButton btnUploadPhoto2;

  @NonNull
  public final ImageButton btnUploadPhoto3;

  @NonNull
  public final RelativeLayout maintananceDetailsCenterLayout;

  @NonNull
  public final RecyclerView maintananceDetailsRecyclerView;

  @NonNull
  public final LinearLayout photoBtnLayout;

  @NonNull
  public final TextView txtBikeId;

  @NonNull
  public final TextView txtBikeName;

  private FragmentMaintanancePage2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnUploadPhoto1, @NonNull ImageButton btnUploadPhoto2,
      @NonNull ImageButton btnUploadPhoto3, @NonNull RelativeLayout maintananceDetailsCenterLayout,
      @NonNull RecyclerView maintananceDetailsRecyclerView, @NonNull LinearLayout photoBtnLayout,
      @NonNull TextView txtBikeId, @NonNull TextView txtBikeName) {
    this.rootView = rootView;
    this.btnUploadPhoto1 = btnUploadPhoto1;
    this.btnUploadPhoto2 = btnUploadPhoto2;
    this.btnUploadPhoto3 = btnUploadPhoto3;
    this.maintananceDetailsCenterLayout = maintananceDetailsCenterLayout;
    this.maintananceDetailsRecyclerView = maintananceDetailsRecyclerView;
    this.photoBtnLayout = photoBtnLayout;
    this.txtBikeId = txtBikeId;
    this.txtBikeName = txtBikeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintanancePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintanancePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in this call so the inflater returns the layout root, which
    // bind needs, rather than parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_maintanance_page2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintanancePage2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If the first two photo buttons are found but btn_upload_photo_3 is missing, id still holds
    // R.id.btn_upload_photo_3 at the break, and that is the view the error names.
    missingId: {
      id = R.id.btn_upload_photo_1;
      ImageButton btnUploadPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto1 == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo_2;
      ImageButton btnUploadPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto2 == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo_3;
      ImageButton btnUploadPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto3 == null) {
        break missingId;
      }

      id = R.id.maintanance_details_center_layout;
      RelativeLayout maintananceDetailsCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintananceDetailsCenterLayout == null) {
        break missingId;
      }

      id = R.id.maintanance_details_recyclerView;
      RecyclerView maintananceDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maintananceDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.photo_btn_layout;
      LinearLayout photoBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoBtnLayout == null) {
        break missingId;
      }

      id = R.id.txt_bike_id;
      TextView txtBikeId = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeId == null) {
        break missingId;
      }

      id = R.id.txt_bike_name;
      TextView txtBikeName = ViewBindings.findChildViewById(rootView, id);
      if (txtBikeName == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root cast comes last, so a wrong root type
      // is reported only when every child exists.
      return new FragmentMaintanancePage2Binding((NestedScrollView) rootView, btnUploadPhoto1,
          btnUploadPhoto2, btnUploadPhoto3, maintananceDetailsCenterLayout,
          maintananceDetailsRecyclerView, photoBtnLayout, txtBikeId, txtBikeName);
    }
    // Converts the stored int id to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
