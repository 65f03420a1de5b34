/*
 * Builds the quiz tab as an expandable list filled by QuizListAdapter. Tapping a child starts
 * QuizDisplayActivity, through TutorialFragment's shared click helper, with 1-based "chapter" and
 * "quiz" extras.
 */
package com.fenvono.learn.java;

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
        TutorialFragment.openOnChildClick(listView, QuizDisplayActivity.class, "chapter", "quiz");
        return listView;
    }
}
