/*
 * Gives typed access to the login screen's inflated view tree, whose root is a RelativeLayout
 * holding a single required container. The inflate overloads create the views and call bind, and
 * bind can also wrap an existing tree. bind either returns the binding or throws, naming the
 * container's id when it is absent.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLoginFragmentContainer;

  /**
   * Both views are stored once in final fields; the container is a child found below the root, not
   * the root itself.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLoginFragmentContainer) {
    this.rootView = rootView;
    this.mainLoginFragmentContainer = mainLoginFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the only required child, so a missing-id error from this bind always names this
      // id.
      id = R.id.main_login_fragment_container;
      RelativeLayout mainLoginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainLoginFragmentContainer == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-id exception.
      return new ActivityLoginBinding((RelativeLayout) rootView, mainLoginFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
