/*
 * Builds the glossary tab as a two-level expandable list from every GlossaryDetails row that
 * GameDatabaseHelper returns. Each term becomes a group, and its details text becomes that group's
 * single child.
 */
package com.fenvono.learn.cpp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.fenvono.learn.cpp.datastructure.GlossaryDetails;
import com.fenvono.learn.cpp.db.GameDatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/* Glossary tab: terms expanding to their details */
public class GlossaryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These are parallel lists for SimpleExpandableListAdapter: names holds one map per group,
        // and details holds, at the same index, the list of child maps for that group.
        List<Map<String, String>> names = new ArrayList<>();
        List<List<Map<String, String>>> details = new ArrayList<>();
        for (GlossaryDetails glossaryDetails : new GameDatabaseHelper(getActivity()).getGlossaryDetails()) {
            names.add(Collections.singletonMap("name", glossaryDetails.getName()));
            // singletonList gives each term exactly one child row, and the key "details" must
            // match the from-array passed to the adapter.
            details.add(Collections.singletonList(Collections.singletonMap("details", glossaryDetails.getDetails())));
        }

        ExpandableListView listView = new ExpandableListView(getActivity());
        // Group rows bind "name" to R.id.heading, and child rows bind "details" to
        // R.id.subHeading.
        listView.setAdapter(new SimpleExpandableListAdapter(getActivity(),
                names, R.layout.tutorial_list_item, new String[]{"name"}, new int[]{R.id.heading},
                details, R.layout.quiz_sublist_item, new String[]{"details"}, new int[]{R.id.subHeading}));
        return listView;
    }
}
