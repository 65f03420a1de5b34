/*
 * Turns one section's subsections, read from GameDatabaseHelper in the constructor, into the group
 * rows of an ExpandableListView. Each group is a subsection with its name and one of two
 * alternating icons. getChildrenCount always returns 0, so no group has child rows. Each
 * subsection's page text is also formatted as HTML through SubsectionDetails.getText while
 * loading, and stored in its item.
 */
package com.fenvono.learn.java;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvono.learn.java.datastructure.SubsectionDetails;
import com.fenvono.learn.java.datastructure.SubsectionListAdapterItem;
import com.fenvono.learn.java.db.GameDatabaseHelper;

import java.util.ArrayList;

public class SubsectionListAdapter extends BaseExpandableListAdapter {

    private final Context context;

    /**
     * Subsection items in display order. If loading throws, it keeps the items added before the
     * failure.
     */
    ArrayList<SubsectionListAdapterItem> values = null;

    public SubsectionListAdapter(Context context, int chapter_index, int section_index) {
        this.context = context;
        this.values = new ArrayList<>();
        try
        {
            GameDatabaseHelper db = new GameDatabaseHelper(context);
            ArrayList <SubsectionDetails> subsectionList = db.getSubsectionList(chapter_index,section_index);
            ArrayList <Integer> iconList = getIconsList();
            // j runs one ahead of i, so j%2 alternates starting from the second icon: i=0 gets a2,
            // i=1 gets a1, i=2 gets a2.
            int j=1;
            for(int i=0;i<subsectionList.size();i++)
            {
                this.values.add(new SubsectionListAdapterItem(subsectionList.get(i).getName(), subsectionList.get(i).getText(),iconList.get(j%2)));
                j++;
            }

        }
        catch(Exception e){e.printStackTrace();}
    }


    /**
     * Returns a new two-entry list on each call. The constructor alternates between these two
     * icons row by row.
     */
    public ArrayList<Integer> getIconsList()
    {
        ArrayList<Integer> iconList = new ArrayList<Integer>();
        iconList.add(R.drawable.a1);
        iconList.add(R.drawable.a2);
        return iconList;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.subsection_list_item, parent, false);
        SubsectionListAdapterItem item = values.get(groupPosition);
        final TextView textView = (TextView) rowView.findViewById(R.id.heading);
        textView.setText(item.getName());
        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        imageView.setBackgroundResource(item.getIcon());
        imageView.getLayoutParams().width = 50;
        // After inflation, the icon is set to 50 pixels wide and 67 pixels high, which replaces
        // the sizes from the layout.
        imageView.getLayoutParams().height = 67;
        return rowView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.subsection_sublist_item, parent, false);

        return rowView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No group has children, so the list never has child rows to request from getChild or
        // getChildView.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return values.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return values.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
