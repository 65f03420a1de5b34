/*
 * Feeds an expandable list with glossary entries loaded once from GameDatabaseHelper in the
 * constructor. Each entry is one group whose header shows getQuestion and whose single child shows
 * getAnswer of the same entry, looked up by group position. If loading throws, the stack trace is
 * printed and the list stays empty, so the view shows no groups.
 */
package com.fenvono.learn.java;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvono.learn.java.datastructure.GlossaryDetails;
import com.fenvono.learn.java.db.GameDatabaseHelper;

import java.util.ArrayList;

/* Adapter to display the glossary details */
public class GlossaryListAdapter extends BaseExpandableListAdapter {

    ArrayList<GlossaryDetails> values = null;
    private final Context context;

    public GlossaryListAdapter (Context context) {
        this.context = context;

        // Preset to an empty list so getGroupCount returns 0 instead of failing when the database
        // call throws.
        values = new ArrayList<GlossaryDetails> ();
        try {
            GameDatabaseHelper gameDatabaseHelper = new GameDatabaseHelper(context);
            values = gameDatabaseHelper.getGlossaryDetails();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Child rows are drawn from values by group position in getChildView, so no child object
        // is handed out here.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.quiz_sublist_item, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.subHeading);
        textView.setText(values.get(groupPosition).getAnswer());

        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        // INVISIBLE rather than GONE keeps the icon's space, so the answer text keeps the sublist
        // indent.
        imageView.setVisibility(View.INVISIBLE);

        return rowView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one child per entry: its answer row.
        return 1;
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.tutorial_list_item, parent, false);

        TextView textView = (TextView) rowView.findViewById(R.id.heading);
        textView.setText(values.get(groupPosition).getQuestion());

        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
        // Icons alternate by position: even groups (0, 2, ...) get a1, odd groups get a2.
        if ((groupPosition % 2) == 0)
            imageView.setBackgroundResource(R.drawable.a1);
        else
            imageView.setBackgroundResource(R.drawable.a2);

        // Layout params take pixels, so this sets a 50-by-50 pixel icon before the row is
        // returned.
        imageView.getLayoutParams().width = 50;
        imageView.getLayoutParams().height = 50;

        return rowView;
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
