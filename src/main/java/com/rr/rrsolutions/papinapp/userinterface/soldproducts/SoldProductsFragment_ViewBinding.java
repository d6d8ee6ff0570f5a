/*
 * Binds a SoldProductsFragment to its inflated layout: under a given root view it looks up ten
 * views by id (an edit field, buttons, two spinners, labels, a number button and a RecyclerView),
 * stores each in the fragment's field, then clears them all in unbind. Only a constructor taking
 * an explicit root exists, so the caller supplies the fragment's view. The bound fields stay set
 * until unbind runs, and unbind is allowed once.
 */
package com.rr.rrsolutions.papinapp.userinterface.soldproducts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.rr.rrsolutions.papinapp.R;

public class SoldProductsFragment_ViewBinding implements Unbinder {
  private SoldProductsFragment target;

  public SoldProductsFragment_ViewBinding(SoldProductsFragment target, View source) {
    this.target = target;

    target.mEdtBarCode = Utils.findRequiredViewAsType(source, R.id.edit_text_bar_number, "field 'mEdtBarCode'", EditText.class);
    target.mImgBtnGetProduct = Utils.findRequiredViewAsType(source, R.id.img_btn_get_product, "field 'mImgBtnGetProduct'", ImageButton.class);
    target.mBtnGetProduct = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnGetProduct'", Button.class);
    // Both spinners must exist in the layout; findRequiredViewAsType throws IllegalStateException
    // naming the field when an id is missing or the view is not of the requested class.
    target.mSpProducts = Utils.findRequiredViewAsType(source, R.id.sp_products, "field 'mSpProducts'", Spinner.class);
    target.mSpBikeMobileCard = Utils.findRequiredViewAsType(source, R.id.sp_bike_mobile_card, "field 'mSpBikeMobileCard'", Spinner.class);
    target.mTxtQuantity = Utils.findRequiredViewAsType(source, R.id.text_view_quantity, "field 'mTxtQuantity'", TextView.class);
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total_value, "field 'mTxtTotal'", TextView.class);
    // ElegantNumberButton is a third-party widget class, so the layout must declare that exact
    // type at this id or the class check here fails.
    target.mBtnQuantity = Utils.findRequiredViewAsType(source, R.id.ebtnQuantity, "field 'mBtnQuantity'", ElegantNumberButton.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'mBtnDone'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoldProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to the fragment first means a second unbind hits the check above and
    // throws.
    this.target = null;

    target.mEdtBarCode = null;
    target.mImgBtnGetProduct = null;
    target.mBtnGetProduct = null;
    target.mSpProducts = null;
    target.mSpBikeMobileCard = null;
    target.mTxtQuantity = null;
    target.mTxtTotal = null;
    target.mBtnQuantity = null;
    target.mBtnDone = null;
    target.mRecyclerView = null;
  }
}
