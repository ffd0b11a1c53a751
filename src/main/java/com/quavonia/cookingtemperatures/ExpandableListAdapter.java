/*
 * Feeds an ExpandableListView from a list of categories and a map from category label to that
 * category's foods. A group position indexes the category list, and a child position indexes the
 * food list stored under that category's label, so the two structures must agree. Rows are
 * inflated once and then filled again on every call, the temperatures use the unit read from
 * Settings at bind time, and any missing text hides its view.
 */
package com.quavonia.cookingtemperatures;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<Category> listDataHeader;
    /**
     * Keyed by Category label; every label in listDataHeader must be present, or the child lookups
     * below throw NullPointerException on the missing list.
     */
    private final HashMap<String, List<Food>> listDataChild;
    private final Settings settings;

    public ExpandableListAdapter(final Context context, final List<Category> listDataHeader,
                                 final HashMap<String, List<Food>> listDataChild, final Settings settings) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.settings = settings;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition).getLabel()).size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition).getLabel()).get(childPosition);
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Ids are plain positions, so the first food of every group has child id 0; hasStableIds
        // below returns false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final Category category = (Category) getGroup(groupPosition);
        // A recycled row is reused as it is, and every field is set again below, so nothing from
        // its previous food or category is left.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        setText(convertView, R.id.lblListIcon, category.getIcon());
        setText(convertView, R.id.lblListHeader, category.getLabel());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        final Food food = (Food) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        // The unit is read at bind time, so invalidating the adapter redraws in the chosen unit.
        final boolean farenheight = settings.isFarenheight();
        setText(convertView, R.id.lblListItem, food.getLabel());
        // A null temperature passes through temperature() unchanged, so setText() hides that line;
        // Ground beef, for one, keeps only its well-done line.
        setText(convertView, R.id.lblRare, temperature(R.string.rare, food.getBloodyTempString(farenheight)));
        setText(convertView, R.id.lblMedium, temperature(R.string.medium, food.getMediumTempString(farenheight)));
        setText(convertView, R.id.lblWellDone, temperature(R.string.well_done, food.getWellDoneTempString(farenheight)));
        setText(convertView, R.id.lblInfo, food.getInfo());
        return convertView;
    }

    private String temperature(final int id, final String temperature) {
        // Formats the string resource with the temperature as its argument; a null skips the
        // formatting, so the caller's view is hidden rather than showing a bare label.
        return temperature == null ? null : context.getString(id, temperature);
    }

    // A null text hides its view, since not every food offers every doneness or a note.
    private static void setText(final View row, final int id, final String text) {
        final TextView textView = row.findViewById(id);
        textView.setText(text);
        // GONE rather than INVISIBLE takes the line out of the layout, so a food with fewer
        // doneness levels gets a shorter row.
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

}
