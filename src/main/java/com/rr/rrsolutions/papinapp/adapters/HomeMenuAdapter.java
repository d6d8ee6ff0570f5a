/*
 * Feeds an expandable menu in which group rows show the header strings from mHeaders, and child
 * rows show the Child entries found in mChildren under the header string at the same position.
 * Each row is inflated once, and later reuses of that view find its subviews through a holder
 * stored in the view's tag. Both row kinds compare their displayed text, ignoring case, with
 * selectedElement to decide the highlight, so a new selection only appears when rows are next
 * bound. Header icons come from mHeaderImages, keyed by header text. Child icons are picked by
 * matching the child's name against menu string resources.
 */
package com.rr.rrsolutions.papinapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rr.rrsolutions.papinapp.R;
import com.rr.rrsolutions.papinapp.menu.Child;

import java.util.HashMap;
import java.util.List;

public class HomeMenuAdapter extends BaseExpandableListAdapter {
    /**
     * Must be an Activity when rows are bound, since both view methods cast it to get a layout
     * inflater.
     */
    private Context mContext;
    private List<String> mHeaders;
    /**
     * Keyed by header text; a header with no entry has no children and shows its arrow as
     * invisible.
     */
    private HashMap<String, List<Child>> mChildren;
    /**
     * Starts as an empty map so the containsKey lookups work before setHeaderImages is ever
     * called.
     */
    private HashMap<String, Integer> mHeaderImages = new HashMap<>();
    /**
     * Compared, ignoring case, with the displayed text of each header and child row to decide
     * which one gets the selected background.
     */
    private String selectedElement = "";

    public HomeMenuAdapter(Context context, List<String> headers, HashMap<String, List<Child>> children) {
        mContext = context;
        this.mHeaders = headers;
        this.mChildren = children;
    }

    public String getSelectedElement() {
        return selectedElement;
    }

    /**
     * Only stores the value; rows change their highlight when they are next bound.
     */
    public void setSelectedElement(String selectedElement) {
        this.selectedElement = selectedElement;
    }

    /**
     * Replaces the map reference rather than copying entries, so later changes the caller makes to
     * the passed map show up in headers bound afterwards.
     */
    public void setHeaderImages(HashMap<String, Integer> mHeaderImages) {
        this.mHeaderImages = mHeaderImages;
    }

    @Override
    public int getGroupCount() {
        return mHeaders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header missing from mChildren counts as zero children rather than failing on a null
        // list; for example, headers "Home" and "Rentals" with only "Rentals" mapped to three
        // children give 0 for position 0 and 3 for position 1.
        if (mChildren.containsKey(mHeaders.get(groupPosition))) {
            return mChildren.get(mHeaders.get(groupPosition)).size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mHeaders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount there is no containsKey check here; it relies on being asked
        // only for positions below that count, which is zero for headers without a list.
        return mChildren.get(mHeaders.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0, which agrees with hasStableIds returning false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewHolderHeader holder;
        String headerTitle = (String) getGroup(groupPosition);
        // A null view means there is no row to reuse, so one is inflated and its subviews are
        // cached in a holder on the tag; otherwise that holder is read back, which is why every
        // property changed below has to be set again in each branch.
        if (view == null) {
            LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
            view = layoutInflater.inflate(R.layout.menu_header, viewGroup, false);
            holder = new ViewHolderHeader();
            holder.img_menu = view.findViewById(R.id.img_menu);
            holder.rl_root = view.findViewById(R.id.rl_root_element);
            holder.rl_element = view.findViewById(R.id.rl_element);
            holder.txt_header = view.findViewById(R.id.txt_header);
            holder.img_arrow = view.findViewById(R.id.img_arrow);
            view.setTag(holder);
        } else {
            holder = (ViewHolderHeader) view.getTag();
        }

        holder.txt_header.setText(headerTitle);

        // A title ending in a space is drawn as a plain label: centred black text on a white
        // background with the icon hidden. For example, "Settings " takes this branch and
        // "Settings" does not; the arrow, highlight and icon steps are skipped for it.
        if (headerTitle.endsWith(" ")) {
            holder.img_menu.setVisibility(View.GONE);
            holder.txt_header.setGravity(Gravity.CENTER_HORIZONTAL);
            holder.txt_header.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextBlack));
            holder.rl_element.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            holder.txt_header.setGravity(Gravity.START);
            holder.txt_header.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            holder.img_menu.setVisibility(View.VISIBLE);
            holder.rl_element.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

            // Down arrow when the group is open, right arrow when it is closed.
            if (isExpanded) {
                holder.img_arrow.setBackgroundResource(R.drawable.menu_down);
            } else {
                holder.img_arrow.setBackgroundResource(R.drawable.menu_right);
            }

            // INVISIBLE, rather than GONE, keeps the arrow's space in the layout for headers that
            // have no children.
            if (mChildren.containsKey(mHeaders.get(groupPosition))) {
                holder.img_arrow.setVisibility(View.VISIBLE);
            } else {
                holder.img_arrow.setVisibility(View.INVISIBLE);
            }

            //if it's selected menu
            if (holder.txt_header.getText().toString().equalsIgnoreCase(getSelectedElement())) {
                // The text compared is the headerTitle just set, so a selection of "rentals"
                // highlights a header shown as "Rentals".
                holder.rl_root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSelectedMenu));
            } else {
                holder.rl_root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            }

            // The icon is set only when mHeaderImages has an entry for this header text.
            if (mHeaderImages.containsKey(mHeaders.get(groupPosition))) {
                holder.img_menu.setBackgroundResource(mHeaderImages.get(mHeaders.get(groupPosition)));
            }
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        ViewHolderChild holder;
        // Looked up before the view is bound, on the same assumption as getChild that this header
        // has a child list.
        Child child = mChildren.get(mHeaders.get(groupPosition)).get(childPosition);
        if (view == null) {
            LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
            view = layoutInflater.inflate(R.layout.menu_element, viewGroup, false);
            holder = new ViewHolderChild();
            holder.img_menu = view.findViewById(R.id.img_menu);
            holder.rl_root = view.findViewById(R.id.rl_root_element);
            holder.txt_child = view.findViewById(R.id.txt_element);
            view.setTag(holder);
        } else {
            holder = (ViewHolderChild) view.getTag();
        }

        holder.txt_child.setText(child.getName());

        // Each check sets the icon only when the child name equals that menu string, ignoring
        // case; a name that matches none of them leaves the icon view unchanged.
        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_direct_rentals))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_dirent_rental);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_booked_rentals))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_booked_rental);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_monthly_rental))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_booked_rental);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_reservations))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_reservation);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_return))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_return);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_full_cancellation))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_full_cancellation);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_partial_cancellation))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_partial_cancellation);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_client_check_in))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_client_check_in);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_bike_check_in))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_rental);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_bike_check_out))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_bikes_check_in);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_partial_cancellation))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_partial_cancellation);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_partial_return))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_partial_return);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_bike_exchange))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_exchange_bike);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_report))) {
            holder.img_menu.setBackgroundResource(R.drawable.new_ticket);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_fix))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_rental);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_sale))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_rental);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_bike_photo))) {
            holder.img_menu.setBackgroundResource(R.drawable.menu_rental);
        }

        if (child.getName().equalsIgnoreCase(mContext.getString(R.string.menu_modify_contract))) {
            holder.img_menu.setBackgroundResource(R.drawable.search_order_enabled);
        }

        //if it's selected menu
        if (holder.txt_child.getText().toString().equalsIgnoreCase(getSelectedElement())) {
            // Highlighting works as it does for headers, by a case-insensitive text match with
            // selectedElement, so a header and a child with the same text would both be
            // highlighted.
            holder.rl_root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSelectedMenu));
        } else {
            holder.rl_root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    /**
     * Holds the header row's subviews so that rebinding a reused row skips findViewById.
     */
    static class ViewHolderHeader {
        ImageView img_menu = null;
        RelativeLayout rl_root = null;
        RelativeLayout rl_element = null;
        TextView txt_header = null;
        ImageView img_arrow = null;
    }

    /**
     * The child row's subviews, cached the same way; this layout has no arrow and no inner element
     * background.
     */
    static class ViewHolderChild {
        ImageView img_menu = null;
        RelativeLayout rl_root = null;
        TextView txt_child = null;
    }
}
