/*
 * Binds the content_main layout: a LinearLayout root holding an update button, a new-version panel
 * with its message text, and a RelativeLayout container. Inflating and binding an existing view
 * both end in bind. bind resolves the four children in a fixed order, treats the root itself as
 * linearLayoutRoot, and throws with the resource name of the first child it cannot find.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayoutCompat linearLayoutNewVersion;

  /**
   * Refers to the root view itself, not a child; this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final RelativeLayout mainActivityFragmentContainer;

  @NonNull
  public final TextView txtVersionMessage;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull LinearLayoutCompat linearLayoutNewVersion, @NonNull LinearLayout linearLayoutRoot,
      @NonNull RelativeLayout mainActivityFragmentContainer, @NonNull TextView txtVersionMessage) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.linearLayoutNewVersion = linearLayoutNewVersion;
    this.linearLayoutRoot = linearLayoutRoot;
    this.mainActivityFragmentContainer = mainActivityFragmentContainer;
    this.txtVersionMessage = txtVersionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflated root take the parent's layout params.
    // Attachment, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewVersion;
      LinearLayoutCompat linearLayoutNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewVersion == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after btn_update and linearLayoutNewVersion were found.
      LinearLayout linearLayoutRoot = (LinearLayout) rootView;

      id = R.id.main_activity_fragment_container;
      RelativeLayout mainActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.txt_version_message;
      TextView txtVersionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionMessage == null) {
        break missingId;
      }

      return new ContentMainBinding((LinearLayout) rootView, btnUpdate, linearLayoutNewVersion,
          linearLayoutRoot, mainActivityFragmentContainer, txtVersionMessage);
    }
    // Lookups run btn_update, linearLayoutNewVersion, main_activity_fragment_container, then
    // txt_version_message. When both of the last two are absent, only
    // main_activity_fragment_container is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
