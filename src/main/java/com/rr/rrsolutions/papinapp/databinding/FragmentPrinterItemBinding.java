/*
 * Binds the five required child views of the fragment_printer_item layout to final fields on a
 * RelativeLayout root. Both inflate overloads lead into bind, which looks the children up in a
 * fixed order. If one is absent, bind throws a NullPointerException naming the first ID it cannot
 * find, so a binding is only ever returned complete.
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

public final class FragmentPrinterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButtonDefault;

  @NonNull
  public final ImageButton imageButtonPrint;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView textViewMac;

  @NonNull
  public final TextView textViewPrinterName;

  private FragmentPrinterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonDefault, @NonNull ImageButton imageButtonPrint,
      @NonNull LinearLayout llHeader, @NonNull TextView textViewMac,
      @NonNull TextView textViewPrinterName) {
    this.rootView = rootView;
    this.imageButtonDefault = imageButtonDefault;
    this.imageButtonPrint = imageButtonPrint;
    this.llHeader = llHeader;
    this.textViewMac = textViewMac;
    this.textViewPrinterName = textViewPrinterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout's own root. When attachToParent is
    // true, the caller must pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the missing view's ID. For instance,
    // with text_view_mac absent, the first three lookups succeed, the fourth breaks, and
    // text_view_printer_name is never searched.
    missingId: {
      id = R.id.image_button_default;
      ImageButton imageButtonDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDefault == null) {
        break missingId;
      }

      id = R.id.image_button_print;
      ImageButton imageButtonPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPrint == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.text_view_mac;
      TextView textViewMac = ViewBindings.findChildViewById(rootView, id);
      if (textViewMac == null) {
        break missingId;
      }

      id = R.id.text_view_printer_name;
      TextView textViewPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrinterName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root fails with
      // ClassCastException.
      return new FragmentPrinterItemBinding((RelativeLayout) rootView, imageButtonDefault,
          imageButtonPrint, llHeader, textViewMac, textViewPrinterName);
    }
    // Only a break reaches this point; the resource name makes the exception message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
