/*
 * Wraps the fragment_direct_rentals_page_1 layout so callers reach its form widgets through typed
 * final fields instead of repeated lookups. Either inflate overload inflates that layout and
 * passes the result to bind. bind looks up every required child id in a fixed order and hands the
 * views to the private constructor. If any id is not found under the root, bind throws a
 * NullPointerException naming that id's resource name, so a layout that drops or renames a view
 * fails at bind time rather than later at use. The root must be a NestedScrollView, or the final
 * cast fails.
 */
package com.rr.rrsolutions.papinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gbksoft.countrycodepickerlib.CountryCodePicker;
import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.utils.InstantAutoCompleteTextView;

public final class FragmentDirectRentalsPage1Binding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed only through getRoot; it is the same
     * object that was passed to bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnSetEndDate;

    /**
     * Typed as InstantAutoCompleteTextView, not Button, and bind casts the found view to this
     * type, so the layout must declare a matching widget under btn_set_end_point.
     */
    @NonNull
    public final InstantAutoCompleteTextView btnSetEndPoint;

    @NonNull
    public final Button btnSetStartDate;

    /**
     * Held as a Spinner, unlike the Button fields beside it, so bind requires a Spinner or
     * subclass under btn_set_start_point.
     */
    @NonNull
    public final Spinner btnSetStartPoint;

    @NonNull
    public final EditText editTextBarCode;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final EditText editTextFistName;

    @NonNull
    public final EditText editTextIdNumber;

    @NonNull
    public final EditText editTextLastName;

    @NonNull
    public final EditText editTextMobile;

    @NonNull
    public final ImageView imageViewEndDate;

    @NonNull
    public final ImageButton imgBtnScan;

    @NonNull
    public final LinearLayout linearLayoutMobile;

    @NonNull
    public final LinearLayout llDayType;

    @NonNull
    public final LinearLayout llEndDate;

    @NonNull
    public final LinearLayout llEndPoint;

    @NonNull
    public final LinearLayout llStartPoint;

    @NonNull
    public final RelativeLayout rlScan;

    /**
     * Comes from the external country code picker library; bind's lookup requires the view with id
     * sp_country_code to be that class or a subclass.
     */
    @NonNull
    public final CountryCodePicker spCountryCode;

    @NonNull
    public final Spinner spDayType;

    @NonNull
    public final Spinner spEndDate;

    private FragmentDirectRentalsPage1Binding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
            @NonNull Button btnSetEndDate, @NonNull InstantAutoCompleteTextView btnSetEndPoint,
            @NonNull Button btnSetStartDate, @NonNull Spinner btnSetStartPoint, @NonNull EditText editTextBarCode,
            @NonNull EditText editTextEmail, @NonNull EditText editTextFistName, @NonNull EditText editTextIdNumber,
            @NonNull EditText editTextLastName, @NonNull EditText editTextMobile,
            @NonNull ImageView imageViewEndDate, @NonNull ImageButton imgBtnScan,
            @NonNull LinearLayout linearLayoutMobile, @NonNull LinearLayout llDayType,
            @NonNull LinearLayout llEndDate, @NonNull LinearLayout llEndPoint,
            @NonNull LinearLayout llStartPoint, @NonNull RelativeLayout rlScan,
            @NonNull CountryCodePicker spCountryCode, @NonNull Spinner spDayType,
            @NonNull Spinner spEndDate) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSetEndDate = btnSetEndDate;
        this.btnSetEndPoint = btnSetEndPoint;
        this.btnSetStartDate = btnSetStartDate;
        this.btnSetStartPoint = btnSetStartPoint;
        this.editTextBarCode = editTextBarCode;
        this.editTextEmail = editTextEmail;
        this.editTextFistName = editTextFistName;
        this.editTextIdNumber = editTextIdNumber;
        this.editTextLastName = editTextLastName;
        this.editTextMobile = editTextMobile;
        this.imageViewEndDate = imageViewEndDate;
        this.imgBtnScan = imgBtnScan;
        this.linearLayoutMobile = linearLayoutMobile;
        this.llDayType = llDayType;
        this.llEndDate = llEndDate;
        this.llEndPoint = llEndPoint;
        this.llStartPoint = llStartPoint;
        this.rlScan = rlScan;
        this.spCountryCode = spCountryCode;
        this.spDayType = spDayType;
        this.spEndDate = spEndDate;
    }

    /**
     * Returns the NestedScrollView that bind received, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; with a null parent the LayoutInflater builds no
     * layout params for the root, so the root element's layout attributes are not applied at
     * inflation.
     */
    @NonNull
    public static FragmentDirectRentalsPage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDirectRentalsPage1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true, so bind runs on the
        // layout's own root and not on the parent the inflater would otherwise return; parent is
        // still passed so layout params are generated for root.
        View root = inflater.inflate(R.layout.fragment_direct_rentals_page_1, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; the view is added before bind, so a missing child still leaves it
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view from this layout. Each lookup searches below rootView and
     * assigns the result by cast, so a view with the right id but the wrong class throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentDirectRentalsPage1Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id".
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below. The lookups
        // run in field order, so if btn_next and sp_end_date are both absent, only btn_next is
        // reported.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_set_end_date;
            Button btnSetEndDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSetEndDate == null) {
                break missingId;
            }

            id = R.id.btn_set_end_point;
            InstantAutoCompleteTextView btnSetEndPoint = ViewBindings.findChildViewById(rootView, id);
            if (btnSetEndPoint == null) {
                break missingId;
            }

            id = R.id.btn_set_start_date;
            Button btnSetStartDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSetStartDate == null) {
                break missingId;
            }

            id = R.id.btn_set_start_point;
            Spinner btnSetStartPoint = ViewBindings.findChildViewById(rootView, id);
            if (btnSetStartPoint == null) {
                break missingId;
            }

            id = R.id.edit_text_bar_code;
            EditText editTextBarCode = ViewBindings.findChildViewById(rootView, id);
            if (editTextBarCode == null) {
                break missingId;
            }

            id = R.id.edit_text_email;
            EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.edit_text_fist_name;
            EditText editTextFistName = ViewBindings.findChildViewById(rootView, id);
            if (editTextFistName == null) {
                break missingId;
            }

            id = R.id.edit_text_id_number;
            EditText editTextIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextIdNumber == null) {
                break missingId;
            }

            id = R.id.edit_text_last_name;
            EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (editTextLastName == null) {
                break missingId;
            }

            id = R.id.edit_text_mobile;
            EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
            if (editTextMobile == null) {
                break missingId;
            }

            id = R.id.image_view_end_date;
            ImageView imageViewEndDate = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEndDate == null) {
                break missingId;
            }

            id = R.id.img_btn_scan;
            ImageButton imgBtnScan = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnScan == null) {
                break missingId;
            }

            id = R.id.linear_layout_mobile;
            LinearLayout linearLayoutMobile = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMobile == null) {
                break missingId;
            }

            id = R.id.ll_day_type;
            LinearLayout llDayType = ViewBindings.findChildViewById(rootView, id);
            if (llDayType == null) {
                break missingId;
            }

            id = R.id.ll_end_date;
            LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
            if (llEndDate == null) {
                break missingId;
            }

            id = R.id.ll_end_point;
            LinearLayout llEndPoint = ViewBindings.findChildViewById(rootView, id);
            if (llEndPoint == null) {
                break missingId;
            }

            id = R.id.ll_start_point;
            LinearLayout llStartPoint = ViewBindings.findChildViewById(rootView, id);
            if (llStartPoint == null) {
                break missingId;
            }

            id = R.id.rl_scan;
            RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
            if (rlScan == null) {
                break missingId;
            }

            id = R.id.sp_country_code;
            CountryCodePicker spCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (spCountryCode == null) {
                break missingId;
            }

            id = R.id.sp_day_type;
            Spinner spDayType = ViewBindings.findChildViewById(rootView, id);
            if (spDayType == null) {
                break missingId;
            }

            id = R.id.sp_end_date;
            Spinner spEndDate = ViewBindings.findChildViewById(rootView, id);
            if (spEndDate == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null. The root is cast to
            // NestedScrollView only at this point, so a root of another type throws
            // ClassCastException after the children are found.
            return new FragmentDirectRentalsPage1Binding((NestedScrollView) rootView, btnNext,
                    btnSetEndDate, btnSetEndPoint, btnSetStartDate, btnSetStartPoint, editTextBarCode,
                    editTextEmail, editTextFistName, editTextIdNumber, editTextLastName, editTextMobile,
                    imageViewEndDate, imgBtnScan, linearLayoutMobile, llDayType, llEndDate, llEndPoint,
                    llStartPoint, rlScan, spCountryCode, spDayType, spEndDate);
        }
        // Reached only through a break, so id always holds the failed lookup's id. getResourceName
        // turns it into a package:type/entry name, so a missing btn_next yields a name ending in
        // id/btn_next.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so code that wants to catch a missing view
        // must catch that type; its message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
