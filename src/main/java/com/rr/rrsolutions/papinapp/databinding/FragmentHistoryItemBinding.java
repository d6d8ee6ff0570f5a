/*
 * Gives typed access to the views of one fragment_history_item layout: three image buttons, two
 * text views and a header LinearLayout under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind, which resolves the six children in a fixed order and builds the binding
 * only when all are found; otherwise it throws NullPointerException naming the first missing id.
 * The three-argument inflate lets a caller create the root for a parent without attaching it.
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

public final class FragmentHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonPrint;

  @NonNull
  public final ImageButton imageButtonType;

  @NonNull
  public final ImageButton imageButtonUpload;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView textViewContract;

  @NonNull
  public final TextView textViewName;

  private FragmentHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonPrint, @NonNull ImageButton imageButtonType,
      @NonNull ImageButton imageButtonUpload, @NonNull LinearLayout llHeader,
      @NonNull TextView textViewContract, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageButtonPrint = imageButtonPrint;
    this.imageButtonType = imageButtonType;
    this.imageButtonUpload = imageButtonUpload;
    this.llHeader = llHeader;
    this.textViewContract = textViewContract;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // keeping it detached, so a container that adds views itself can take the returned root.
    View root = inflater.inflate(R.layout.fragment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order print, type, upload, header, contract, name; the first null breaks out
    // with id naming that view.
    missingId: {
      id = R.id.image_button_print;
      ImageButton imageButtonPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPrint == null) {
        break missingId;
      }

      id = R.id.image_button_type;
      ImageButton imageButtonType = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonType == null) {
        break missingId;
      }

      id = R.id.image_button_upload;
      ImageButton imageButtonUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUpload == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.text_view_contract;
      TextView textViewContract = ViewBindings.findChildViewById(rootView, id);
      if (textViewContract == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentHistoryItemBinding((RelativeLayout) rootView, imageButtonPrint,
          imageButtonType, imageButtonUpload, llHeader, textViewContract, textViewName);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
