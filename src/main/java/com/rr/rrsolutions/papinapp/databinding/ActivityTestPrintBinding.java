/*
 * Wraps the activity_test_print layout, whose RelativeLayout root has no child views needing
 * references, so the binding exposes only that root through getRoot.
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

public final class ActivityTestPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTestPrintBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. addView then attaches
    // the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPrintBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what keeps a null root from being
    // stored. A root that is not a RelativeLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTestPrintBinding((RelativeLayout) rootView);
  }
}
