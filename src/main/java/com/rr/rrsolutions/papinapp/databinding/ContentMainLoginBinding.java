/*
 * Binds the content_main_login layout, a LinearLayout root around one RelativeLayout container
 * that bind must find by id. Both inflate overloads end in bind, so a missing container throws
 * whichever way the binding is made.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class ContentMainLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainLoginFragmentContainer;

  private ContentMainLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainLoginFragmentContainer) {
    this.rootView = rootView;
    this.mainLoginFragmentContainer = mainLoginFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. addView below attaches the view when requested, and a
    // null parent there throws.
    View root = inflater.inflate(R.layout.content_main_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.main_login_fragment_container;
      // Searches below the root for main_login_fragment_container; a null result breaks out and
      // becomes the exception below.
      RelativeLayout mainLoginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLoginFragmentContainer == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of the wrong type surfaces as
      // ClassCastException only once the container was found.
      return new ContentMainLoginBinding((LinearLayout) rootView, mainLoginFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
