/*
 * Binds the ticket defects fragment's views from a supplied root: the QR number input, reporter
 * and comment labels, the scan and fix buttons, the tickets list, a centered layout, three photo
 * image buttons and an expanded image view. Unbind nulls all eleven fields. Each binding instance
 * can be unbound only once.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rr.rrsolutions.papinapp.R;

public class TicketDefectsFragment_ViewBinding implements Unbinder {
    private TicketDefectsFragment target;

    /**
     * Each of the eleven lookups throws at once if its view is absent or has the wrong class. The
     * quoted string in the error names the field that failed.
     */
    public TicketDefectsFragment_ViewBinding(TicketDefectsFragment target, View source) {
        this.target = target;

        target.mEdtQRCode = Utils.findRequiredViewAsType(source, R.id.edit_text_qr_number, "field 'mEdtQRCode'", EditText.class);
        target.mTxtReporter = Utils.findRequiredViewAsType(source, R.id.txt_reporter, "field 'mTxtReporter'", TextView.class);
        target.mTxtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'mTxtComment'", TextView.class);
        target.mBtnScanBike = Utils.findRequiredViewAsType(source, R.id.btn_scan_bike, "field 'mBtnScanBike'", Button.class);
        target.mRecyclerTickets = Utils.findRequiredViewAsType(source, R.id.recyclerView_tickets, "field 'mRecyclerTickets'", RecyclerView.class);
        target.mBtnFixDefects = Utils.findRequiredViewAsType(source, R.id.btn_fix_defects, "field 'mBtnFixDefects'", Button.class);
        // This field is filled from the barcode_center_layout id, not an id that matches its name,
        // so that id must remain on a RelativeLayout.
        target.mRlFixDefects = Utils.findRequiredViewAsType(source, R.id.barcode_center_layout, "field 'mRlFixDefects'", RelativeLayout.class);
        // The three photo buttons each come from their own id, one through three, and each must be
        // an ImageButton.
        target.mImgBtnPhoto1 = Utils.findRequiredViewAsType(source, R.id.btn_add_photo_1, "field 'mImgBtnPhoto1'", ImageButton.class);
        target.mImgBtnPhoto2 = Utils.findRequiredViewAsType(source, R.id.btn_add_photo_2, "field 'mImgBtnPhoto2'", ImageButton.class);
        target.mImgBtnPhoto3 = Utils.findRequiredViewAsType(source, R.id.btn_add_photo_3, "field 'mImgBtnPhoto3'", ImageButton.class);
        target.expandedImageView = Utils.findRequiredViewAsType(source, R.id.expanded_image, "field 'expandedImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        TicketDefectsFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets all eleven fields that the constructor set, so the fragment holds no views after
        // unbind.
        target.mEdtQRCode = null;
        target.mTxtReporter = null;
        target.mTxtComment = null;
        target.mBtnScanBike = null;
        target.mRecyclerTickets = null;
        target.mBtnFixDefects = null;
        target.mRlFixDefects = null;
        target.mImgBtnPhoto1 = null;
        target.mImgBtnPhoto2 = null;
        target.mImgBtnPhoto3 = null;
        target.expandedImageView = null;
    }
}
