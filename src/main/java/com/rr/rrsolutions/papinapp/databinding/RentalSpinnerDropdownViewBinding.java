/*
 * Wraps the rental_spinner_dropdown_view layout, whose root is itself a single TextView exposed
 * both through getRoot and as text1; inflate creates the view and passes it to bind, which
 * performs no child lookups.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rr.rrsolutions.papinapp.R;

public final class RentalSpinnerDropdownViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private RentalSpinnerDropdownViewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching. addView follows when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rental_spinner_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalSpinnerDropdownViewBinding bind(@NonNull View rootView) {
    // Explicit check, because bind does no id lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so text1 and rootView refer to the same object. A root of another
    // type fails this cast.
    TextView text1 = (TextView) rootView;

    return new RentalSpinnerDropdownViewBinding((TextView) rootView, text1);
  }
}
