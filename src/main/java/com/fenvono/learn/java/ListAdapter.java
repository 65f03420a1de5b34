/*
 * Builds the tutorial's expandable list once, in the constructor: one group per chapter from
 * getChapterList, with that chapter's sections from getSectionList as children. Groups and
 * children take numbered icons from getIconsList by position, and the same thirteen-entry list
 * caps how many chapters and sections are shown. The view methods then read only the prebuilt
 * values list, inflating a fresh row on each call with a 50-pixel group icon or a 30-pixel child
 * icon.
 */
package com.fenvono.learn.java;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvono.learn.java.datastructure.ChapterDetails;
import com.fenvono.learn.java.datastructure.ListAdapterItem;
import com.fenvono.learn.java.datastructure.TutorialSublistAdapterItem;
import com.fenvono.learn.java.db.GameDatabaseHelper;

import java.util.ArrayList;

public class ListAdapter extends BaseExpandableListAdapter {

    ArrayList<ListAdapterItem> values = null;
    private final Context context;

    public ListAdapter(Context context) {
        this.context = context;

        // If an exception is thrown partway through the loop, the chapters already added remain,
        // later ones are dropped, and the stack trace is printed.
        values = new ArrayList<ListAdapterItem>();

        try {

            GameDatabaseHelper gameDatabaseHelper = new GameDatabaseHelper(context);
            ArrayList<ChapterDetails> chapters = gameDatabaseHelper.getChapterList();

            ArrayList<Integer> iconList = getIconsList();

            // Both bounds apply, so 15 chapters yield only the first 13 groups, while 4 chapters
            // use only the first 4 icons.
            for (int i = 0; i < iconList.size() && i < chapters.size(); i++) {
                ArrayList<TutorialSublistAdapterItem> subItems = new ArrayList<TutorialSublistAdapterItem>();
                // One section query per chapter, keyed by the chapter's own index rather than the
                // loop position i.
                ArrayList<String> sectionList = gameDatabaseHelper.getSectionList(chapters.get(i).getIndex());
                // Child j takes icon j, so each chapter's sections restart at "one": a chapter
                // with 3 sections gets icons one, two and three, and sections past the thirteenth
                // are left out.
                for (int j = 0; j < sectionList.size() && j < iconList.size(); j++)
                    subItems.add(new TutorialSublistAdapterItem(sectionList.get(j), iconList.get(j)));

                // Group i takes icon i, matching its position in the chapter list.
                values.add(new ListAdapterItem(subItems, chapters.get(i).getName(), iconList.get(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Thirteen drawables in order; this size is the cap used by both constructor loops.
     */
    public ArrayList<Integer> getIconsList() {
        ArrayList<Integer> iconList = new ArrayList<Integer>();
        iconList.add(R.drawable.one);
        iconList.add(R.drawable.two);
        iconList.add(R.drawable.three);
        iconList.add(R.drawable.four);
        iconList.add(R.drawable.five);
        iconList.add(R.drawable.six);
        iconList.add(R.drawable.seven);
        iconList.add(R.drawable.eight);
        iconList.add(R.drawable.nine);
        iconList.add(R.drawable.ten);
        iconList.add(R.drawable.ele);
        iconList.add(R.drawable.twelve);
        iconList.add(R.drawable.thirteen);
        return iconList;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.tutorial_list_item, parent, false);

        ListAdapterItem item = values.get(position);

        TextView textView = (TextView) rowView.findViewById(R.id.heading);
        textView.setText(item.getHeading());

        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        imageView.setBackgroundResource(item.getIcon());

        imageView.getLayoutParams().width = 50;
        imageView.getLayoutParams().height = 50;

        return rowView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes straight into the prebuilt lists, so an out-of-range position throws as
        // ArrayList.get does.
        return values.get(groupPosition).getSubItemList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.tutorial_sublist_item, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.subHeading);
        textView.setText(values.get(groupPosition).getSubItemList().get(childPosition).getHeading());

        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        imageView.setBackgroundResource(values.get(groupPosition).getSubItemList().get(childPosition).getIcon());

        imageView.getLayoutParams().width = 30;
        imageView.getLayoutParams().height = 30;

        return rowView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts are read from the sub item list built in the constructor.
        return values.get(groupPosition).getSubItemList().size();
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
