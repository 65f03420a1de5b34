/*
 * Builds a two-level expandable list for the quiz screen. Each group is a chapter read from
 * GameDatabaseHelper, and its children are that chapter's quiz titles. The constructor loads
 * everything once into values. Every adapter callback after that only indexes that list by group
 * and child position, so values must not change while a list view uses the adapter. Group rows
 * show the chapter name with an icon chosen by chapter position, and child rows show only the quiz
 * title.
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

public class QuizListAdapter extends BaseExpandableListAdapter {

    private final Context context;

    /**
     * Groups in display order, where index i is group position i in the list view. If loading
     * throws, it keeps only the groups added before the failure.
     */
    ArrayList<ListAdapterItem> values = null;

    public QuizListAdapter(Context context) {
        this.context = context;
        this.values = new ArrayList<>();
        try
        {
            GameDatabaseHelper db = new GameDatabaseHelper(context);
            ArrayList <ChapterDetails> chapterList = db.getChapterList();
            ArrayList <Integer> iconList = getIconsList();
            // The loop stops at the shorter of the two lists, which caps the groups at 13, one per
            // icon. With 15 chapters, the last two are not shown.
            for(int i=0;i<iconList.size() && i<chapterList.size();i++)
            {
                ArrayList <TutorialSublistAdapterItem> list = new ArrayList<>();
                // Quizzes are looked up by the chapter's stored index, not by the loop position i.
                int chapter_index = chapterList.get(i).getIndex();
                ArrayList<String> sublist = db.getQuizList(chapter_index);
                // Every quiz of the chapter is shown. Quiz rows show no icon, so the icons only
                // repeat every 13 children.
                for(int j=0;j<sublist.size();j++)
                    list.add(new TutorialSublistAdapterItem(sublist.get(j),iconList.get(j%iconList.size())));
                // The group icon follows the chapter position, so the first chapter gets
                // R.drawable.one, the second gets two, and so on.
                this.values.add(new ListAdapterItem(list,chapterList.get(i).getName(),iconList.get(i)));
            }

        }
        catch(Exception e){e.printStackTrace();}
    }


    /**
     * Returns a new list of 13 icon resource ids in a fixed order on each call. That order decides
     * which chapter gets which icon.
     */
    public ArrayList<Integer> getIconsList()
    {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and convertView is not reused. Passing parent with
        // attachToRoot false lets the row take its layout params from parent without being added
        // to it.
        View rowView = inflater.inflate(R.layout.tutorial_list_item, parent, false);
        ListAdapterItem item = values.get(groupPosition);
        final TextView textView = (TextView) rowView.findViewById(R.id.heading);
        textView.setText(item.getHeading());
        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        imageView.setBackgroundResource(item.getIcon());
        // After inflation, the icon is set to 50 by 50 pixels through its layout params, which
        // replaces the size given in the layout.
        imageView.getLayoutParams().width = 50;
        imageView.getLayoutParams().height = 50;
        return rowView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return values.get(groupPosition).getSubItemList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.quiz_sublist_item, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.subHeading);
        textView.setText(values.get(groupPosition).getSubItemList().get(childPosition).getHeading());

        return rowView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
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
