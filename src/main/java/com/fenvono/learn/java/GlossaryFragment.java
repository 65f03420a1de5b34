/*
 * Builds the glossary tab as a bare ExpandableListView whose rows all come from
 * GlossaryListAdapter; the fragment adds no click handling.
 */
package com.fenvono.learn.java;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

/**
 * Glossary tab: terms expanding to their definitions.
 */
public class GlossaryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExpandableListView listView = new ExpandableListView(getActivity());
        listView.setAdapter(new GlossaryListAdapter(getActivity()));
        return listView;
    }
}
