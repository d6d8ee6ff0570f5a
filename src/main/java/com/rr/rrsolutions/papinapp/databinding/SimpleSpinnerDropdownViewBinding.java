/*
 * Binds the simple_spinner_dropdown_view layout, a RelativeLayout root holding one Spinner found
 * by id spinner2. inflate builds the tree and hands it to bind, which either returns a binding
 * holding both references or throws naming the missing id.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class SimpleSpinnerDropdownViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a descendant of the root rather than being the root itself.
   */
  @NonNull
  public final Spinner spinner2;

  private SimpleSpinnerDropdownViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner spinner2) {
    this.rootView = rootView;
    this.spinner2 = spinner2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Attaching is left to addView below, and with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // With a single lookup, the exception path can only report spinner2.
    missingId: {
      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout, else it throws
      // ClassCastException.
      return new SimpleSpinnerDropdownViewBinding((RelativeLayout) rootView, spinner2);
    }
    // Reached only through the break above; getResourceName turns the id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
