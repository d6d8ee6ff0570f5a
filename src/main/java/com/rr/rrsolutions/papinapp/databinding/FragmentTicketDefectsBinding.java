/*
 * Binds the fragment_ticket_defects layout's thirteen views to typed non-null fields: twelve are
 * looked up by id, and the root itself serves as content. The inflate overloads build the view
 * tree and pass it to bind. bind walks the ids in a fixed order, stops at the first one not found
 * and throws with that id's resource name. Because content is taken straight from the root, the
 * same RelativeLayout is reachable both through getRoot and through the content field.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentTicketDefectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeCenterLayout;

  /**
   * The three photo buttons come from three separate ids, each checked on its own, so a layout
   * with only the first two fails at btn_add_photo_3.
   */
  @NonNull
  public final ImageButton btnAddPhoto1;

  @NonNull
  public final ImageButton btnAddPhoto2;

  @NonNull
  public final ImageButton btnAddPhoto3;

  @NonNull
  public final Button btnFixDefects;

  @NonNull
  public final Button btnScanBike;

  @NonNull
  public final HorizontalScrollView cHorizontal;

  /**
   * Refers to the same object as rootView; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText editTextQrNumber;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final RecyclerView recyclerViewTickets;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtReporter;

  /**
   * Private; bind passes the root twice, once as rootView and once as content.
   */
  private FragmentTicketDefectsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeCenterLayout, @NonNull ImageButton btnAddPhoto1,
      @NonNull ImageButton btnAddPhoto2, @NonNull ImageButton btnAddPhoto3,
      @NonNull Button btnFixDefects, @NonNull Button btnScanBike,
      @NonNull HorizontalScrollView cHorizontal, @NonNull RelativeLayout content,
      @NonNull EditText editTextQrNumber, @NonNull ImageView expandedImage,
      @NonNull RecyclerView recyclerViewTickets, @NonNull TextView txtComment,
      @NonNull TextView txtReporter) {
    this.rootView = rootView;
    this.barcodeCenterLayout = barcodeCenterLayout;
    this.btnAddPhoto1 = btnAddPhoto1;
    this.btnAddPhoto2 = btnAddPhoto2;
    this.btnAddPhoto3 = btnAddPhoto3;
    this.btnFixDefects = btnFixDefects;
    this.btnScanBike = btnScanBike;
    this.cHorizontal = cHorizontal;
    this.content = content;
    this.editTextQrNumber = editTextQrNumber;
    this.expandedImage = expandedImage;
    this.recyclerViewTickets = recyclerViewTickets;
    this.txtComment = txtComment;
    this.txtReporter = txtReporter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDefectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDefectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching LayoutParams; false keeps it from
    // attaching, which the next lines do when asked.
    View root = inflater.inflate(R.layout.fragment_ticket_defects, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDefectsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The jump target is the code after this block, so a break skips the constructor call and
    // reaches the error path with id unchanged.
    missingId: {
      id = R.id.barcode_center_layout;
      RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCenterLayout == null) {
        break missingId;
      }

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

      id = R.id.btn_fix_defects;
      Button btnFixDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnFixDefects == null) {
        break missingId;
      }

      id = R.id.btn_scan_bike;
      Button btnScanBike = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBike == null) {
        break missingId;
      }

      id = R.id.c_horizontal;
      HorizontalScrollView cHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (cHorizontal == null) {
        break missingId;
      }

      // The root layout itself is the "content" view.
      RelativeLayout content = (RelativeLayout) rootView;

      // By this point the root has already been cast for content, so a root that is not a
      // RelativeLayout has thrown ClassCastException before this id or any later one is checked.
      id = R.id.edit_text_qr_number;
      EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextQrNumber == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.recyclerView_tickets;
      RecyclerView recyclerViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTickets == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_reporter;
      TextView txtReporter = ViewBindings.findChildViewById(rootView, id);
      if (txtReporter == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups succeed; the cast repeats the one made for
      // content.
      return new FragmentTicketDefectsBinding((RelativeLayout) rootView, barcodeCenterLayout,
          btnAddPhoto1, btnAddPhoto2, btnAddPhoto3, btnFixDefects, btnScanBike, cHorizontal, content,
          editTextQrNumber, expandedImage, recyclerViewTickets, txtComment, txtReporter);
    }
    // id still holds the last value assigned before the break, for example R.id.txt_comment if
    // that view alone is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
