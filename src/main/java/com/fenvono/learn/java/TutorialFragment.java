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
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Chapter and section numbers are 1-based, as SectionActivity does for subsections.
                Intent intent = new Intent(getActivity(), SectionActivity.class);
                intent.putExtra("chapter", groupPosition + 1);
                intent.putExtra("section", childPosition + 1);
                startActivity(intent);
                return true;
            }
        });
        return listView;
    }
}
