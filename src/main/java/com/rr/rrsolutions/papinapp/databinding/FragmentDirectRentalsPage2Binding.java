/*
 * Binds the fragment_direct_rentals_page_2 layout to typed final fields: a RelativeLayout root
 * holding a RecyclerView, a Spinner, a QR number input and several buttons. The inflate overloads
 * inflate the layout and delegate to bind. bind finds all eleven required children in declaration
 * order and stops at the first absent one with a NullPointerException carrying its resource name.
 * Only after every lookup succeeds is the root cast to RelativeLayout and the binding built.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rr.rrsolutions.papinapp.R;

public final class FragmentDirectRentalsPage2Binding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind takes it as given rather than looking it up by
     * id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout barcodeCenterLayout;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnScanBarcode;

    @NonNull
    public final EditText editTextQrNumber;

    @NonNull
    public final ImageButton imgAdd;

    @NonNull
    public final ImageButton imgBtnQrCode;

    @NonNull
    public final LinearLayout llEquipment;

    @NonNull
    public final LinearLayout llQRCode;

    @NonNull
    public final RecyclerView recyclerViewBarcodeScans;

    @NonNull
    public final Spinner spEquipment;

    @NonNull
    public final TextView textViewCount;

    /**
     * Private; only bind calls it, after confirming each argument is non-null.
     */
    private FragmentDirectRentalsPage2Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout barcodeCenterLayout, @NonNull Button btnNext,
            @NonNull Button btnScanBarcode, @NonNull EditText editTextQrNumber,
            @NonNull ImageButton imgAdd, @NonNull ImageButton imgBtnQrCode,
            @NonNull LinearLayout llEquipment, @NonNull LinearLayout llQRCode,
            @NonNull RecyclerView recyclerViewBarcodeScans, @NonNull Spinner spEquipment,
            @NonNull TextView textViewCount) {
        this.rootView = rootView;
        this.barcodeCenterLayout = barcodeCenterLayout;
        this.btnNext = btnNext;
        this.btnScanBarcode = btnScanBarcode;
        this.editTextQrNumber = editTextQrNumber;
        this.imgAdd = imgAdd;
        this.imgBtnQrCode = imgBtnQrCode;
        this.llEquipment = llEquipment;
        this.llQRCode = llQRCode;
        this.recyclerViewBarcodeScans = recyclerViewBarcodeScans;
        this.spEquipment = spEquipment;
        this.textViewCount = textViewCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDirectRentalsPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDirectRentalsPage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so bind sees this layout's RelativeLayout root; with true the
        // inflater would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_direct_rentals_page_2, parent, false);
        // Adding to parent here, before bind, requires parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids such as btn_next also appear in the page 1 binding. The lookups stay scoped to
     * rootView's subtree, so they do not pick up the other page's views.
     */
    @NonNull
    public static FragmentDirectRentalsPage2Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id".
        int id;
        // The order of the lookups decides which id is reported when several are missing: a layout
        // lacking both img_add and text_view_count reports img_add.
        missingId: {
            id = R.id.barcode_center_layout;
            RelativeLayout barcodeCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (barcodeCenterLayout == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_scan_barcode;
            Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
            if (btnScanBarcode == null) {
                break missingId;
            }

            id = R.id.edit_text_qr_number;
            EditText editTextQrNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextQrNumber == null) {
                break missingId;
            }

            id = R.id.img_add;
            ImageButton imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.img_btn_qr_code;
            ImageButton imgBtnQrCode = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnQrCode == null) {
                break missingId;
            }

            // Ids llEquipment and llQRCode are camel-case, unlike the snake-case ids around them,
            // so the layout must declare them with exactly that spelling.
            id = R.id.llEquipment;
            LinearLayout llEquipment = ViewBindings.findChildViewById(rootView, id);
            if (llEquipment == null) {
                break missingId;
            }

            id = R.id.llQRCode;
            LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
            if (llQRCode == null) {
                break missingId;
            }

            id = R.id.recyclerView_barcode_scans;
            RecyclerView recyclerViewBarcodeScans = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBarcodeScans == null) {
                break missingId;
            }

            id = R.id.sp_equipment;
            Spinner spEquipment = ViewBindings.findChildViewById(rootView, id);
            if (spEquipment == null) {
                break missingId;
            }

            id = R.id.text_view_count;
            TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCount == null) {
                break missingId;
            }

            // Reached only with all eleven views found; the root cast here throws
            // ClassCastException if the layout's top element is anything other than a
            // RelativeLayout.
            return new FragmentDirectRentalsPage2Binding((RelativeLayout) rootView, barcodeCenterLayout,
                    btnNext, btnScanBarcode, editTextQrNumber, imgAdd, imgBtnQrCode, llEquipment,
                    llQRCode, recyclerViewBarcodeScans, spEquipment, textViewCount);
        }
        // id still holds the failing lookup's id, because every break happens right after id is
        // set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
