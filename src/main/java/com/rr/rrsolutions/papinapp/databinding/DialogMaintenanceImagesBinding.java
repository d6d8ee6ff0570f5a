/*
 * Inflates or wraps the dialog_maintenance_images layout and exposes its root RelativeLayout and
 * ten child views as final fields. Both inflate overloads feed into bind. bind finds each child by
 * id in a fixed order, then either builds the holder through the private constructor or throws on
 * the first id it cannot find, so an instance never has a null field.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rr.rrsolutions.papinapp.R;

public final class DialogMaintenanceImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields form three numbered sets, each with an add button, a delete FloatingActionButton
   * and a RelativeLayout; adding a field means adding it to the constructor and to the lookup
   * chain in bind as well.
   */
  @NonNull
  public final ImageButton btnAddPhoto1;

  @NonNull
  public final ImageButton btnAddPhoto2;

  @NonNull
  public final ImageButton btnAddPhoto3;

  @NonNull
  public final HorizontalScrollView cHorizontal;

  @NonNull
  public final FloatingActionButton fabDeletePhoto1;

  @NonNull
  public final FloatingActionButton fabDeletePhoto2;

  @NonNull
  public final FloatingActionButton fabDeletePhoto3;

  @NonNull
  public final RelativeLayout rlImages1;

  @NonNull
  public final RelativeLayout rlImages2;

  @NonNull
  public final RelativeLayout rlImages3;

  /**
   * Private so that only bind creates instances, and only after every view was found.
   */
  private DialogMaintenanceImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAddPhoto1, @NonNull ImageButton btnAddPhoto2,
      @NonNull ImageButton btnAddPhoto3, @NonNull HorizontalScrollView cHorizontal,
      @NonNull FloatingActionButton fabDeletePhoto1,
      @NonNull FloatingActionButton fabDeletePhoto2,
      @NonNull FloatingActionButton fabDeletePhoto3, @NonNull RelativeLayout rlImages1,
      @NonNull RelativeLayout rlImages2, @NonNull RelativeLayout rlImages3) {
    this.rootView = rootView;
    this.btnAddPhoto1 = btnAddPhoto1;
    this.btnAddPhoto2 = btnAddPhoto2;
    this.btnAddPhoto3 = btnAddPhoto3;
    this.cHorizontal = cHorizontal;
    this.fabDeletePhoto1 = fabDeletePhoto1;
    this.fabDeletePhoto2 = fabDeletePhoto2;
    this.fabDeletePhoto3 = fabDeletePhoto3;
    this.rlImages1 = rlImages1;
    this.rlImages2 = rlImages2;
    this.rlImages3 = rlImages3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static DialogMaintenanceImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; passing parent lets the inflater
    // build layout params for the root, and the addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_maintenance_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since the cast at the end would throw ClassCastException
   * otherwise.
   */
  @NonNull
  public static DialogMaintenanceImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported: if
      // btn_add_photo_2 and rl_images_3 are both missing, the message names btn_add_photo_2.
      id = R.id.btn_add_photo_1;
      ImageButton btnAddPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto1 == null) {
        break missingId;
      }

      id = R.id.btn_add_photo_2;
      ImageButton btnAddPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto2 == null) {
        break missingId;
      }

      id = R.id.btn_add_photo_3;
      ImageButton btnAddPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto3 == null) {
        break missingId;
      }

      id = R.id.c_horizontal;
      HorizontalScrollView cHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (cHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_delete_photo_1;
      FloatingActionButton fabDeletePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (fabDeletePhoto1 == null) {
        break missingId;
      }

      id = R.id.fab_delete_photo_2;
      FloatingActionButton fabDeletePhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (fabDeletePhoto2 == null) {
        break missingId;
      }

      id = R.id.fab_delete_photo_3;
      FloatingActionButton fabDeletePhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (fabDeletePhoto3 == null) {
        break missingId;
      }

      id = R.id.rl_images_1;
      RelativeLayout rlImages1 = ViewBindings.findChildViewById(rootView, id);
      if (rlImages1 == null) {
        break missingId;
      }

      id = R.id.rl_images_2;
      RelativeLayout rlImages2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImages2 == null) {
        break missingId;
      }

      id = R.id.rl_images_3;
      RelativeLayout rlImages3 = ViewBindings.findChildViewById(rootView, id);
      if (rlImages3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new DialogMaintenanceImagesBinding((RelativeLayout) rootView, btnAddPhoto1,
          btnAddPhoto2, btnAddPhoto3, cHorizontal, fabDeletePhoto1, fabDeletePhoto2, fabDeletePhoto3,
          rlImages1, rlImages2, rlImages3);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the message is
    // readable; throwing here keeps the promise of the @NonNull return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
