/*
 * Wraps a layout whose root is a RelativeLayout and binds no child views, so the binding holds
 * only that root. inflate builds the layout and passes its root to bind, which checks for null and
 * casts.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentMaintanancePage1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentMaintanancePage1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintanancePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintanancePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintanance_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintanancePage1Binding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null is rejected here with a message naming
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FragmentMaintanancePage1Binding((RelativeLayout) rootView);
  }
}
