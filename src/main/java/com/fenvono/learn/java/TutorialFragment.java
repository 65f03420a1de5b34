package com.fenvono.learn.java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * Tutorial tab: chapters expanding to their sections; a section opens SectionActivity.
 */
public class TutorialFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpandableListView listView = new ExpandableListView(getActivity());
        listView.setAdapter(new ListAdapter(getActivity()));
        openOnChildClick(listView, SectionActivity.class, "chapter", "section");
        return listView;
    }

    /**
     * A tapped child opens the target activity with its group and child numbers under the given
     * extras. The numbers are 1-based, as SectionActivity does for subsections.
     */
    public static void openOnChildClick(ExpandableListView listView, final Class<?> target, final String groupExtra, final String childExtra) {
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(parent.getContext(), target);
                intent.putExtra(groupExtra, groupPosition + 1);
                intent.putExtra(childExtra, childPosition + 1);
                parent.getContext().startActivity(intent);
                return true;
            }
        });
    }
}
