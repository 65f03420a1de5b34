package com.fenvono.learn.java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * Quiz tab: chapters expanding to their questions; a question opens QuizDisplayActivity.
 */
public class QuizFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpandableListView listView = new ExpandableListView(getActivity());
        listView.setAdapter(new QuizListAdapter(getActivity()));
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Chapter and quiz numbers are 1-based.
                Intent intent = new Intent(getActivity(), QuizDisplayActivity.class);
                intent.putExtra("chapter", groupPosition + 1);
                intent.putExtra("quiz", childPosition + 1);
                startActivity(intent);
                return true;
            }
        });
        return listView;
    }
}
