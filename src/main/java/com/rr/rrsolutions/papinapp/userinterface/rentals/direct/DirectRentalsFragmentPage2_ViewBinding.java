/*
 * Binds ten views of DirectRentalsFragmentPage2's layout into the fragment's fields: a count
 * TextView, a RecyclerView, an equipment Spinner, two LinearLayouts, a QR-code EditText and
 * ImageButton, an ImageView and two Buttons. unbind nulls them. The constructor runs once against
 * the inflated root, and unbind runs at most once.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class DirectRentalsFragmentPage2_ViewBinding implements Unbinder {
	/**
	 * Null once unbound.
	 */
	private DirectRentalsFragmentPage2 target;

	public DirectRentalsFragmentPage2_ViewBinding(DirectRentalsFragmentPage2 target, View source) {
		this.target = target;

		target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mTxtCount'", TextView.class);
		// The button goes into mScanBarcode, not an mBtn-prefixed field. The same id
		// btn_scan_barcode also appears in the check-in binding, which works because each lookup
		// searches only its own root.
		target.mScanBarcode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mScanBarcode'", Button.class);
		target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
		target.mRecycleBarCodes = Utils.findRequiredViewAsType(source, R.id.recyclerView_barcode_scans, "field 'mRecycleBarCodes'", RecyclerView.class);
		target.mSpinnerEquipment = Utils.findRequiredViewAsType(source, R.id.sp_equipment, "field 'mSpinnerEquipment'", Spinner.class);
		target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
		target.mLlEquipment = Utils.findRequiredViewAsType(source, R.id.llEquipment, "field 'mLlEquipment'", LinearLayout.class);
		target.mLlQRCode = Utils.findRequiredViewAsType(source, R.id.llQRCode, "field 'mLlQRCode'", LinearLayout.class);
		target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
		// The QR-code control is an ImageButton stored in mBtnQRCode, so code using that field
		// gets an ImageButton.
		target.mBtnQRCode = Utils.findRequiredViewAsType(source, R.id.img_btn_qr_code, "field 'mBtnQRCode'", ImageButton.class);
	}

	@Override
	public void unbind() {
		DirectRentalsFragmentPage2 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled before the fields, so a second call throws.
		this.target = null;

		target.mTxtCount = null;
		target.mScanBarcode = null;
		target.mBtnNext = null;
		target.mRecycleBarCodes = null;
		target.mSpinnerEquipment = null;
		target.mImgAdd = null;
		target.mLlEquipment = null;
		target.mLlQRCode = null;
		target.mEdtQRCode = null;
		target.mBtnQRCode = null;
	}
}
