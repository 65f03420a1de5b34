/*
 * Builds the tutorial tab as an expandable list. Each part from GameDatabaseHelper becomes a group
 * and its chapters become the children. Tapping a chapter starts ChapterDisplayActivity with the
 * part and chapter numbers.
 */
package com.fenvono.learn.cpp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.fenvono.learn.cpp.datastructure.ChapterDetails;
import com.fenvono.learn.cpp.datastructure.PartDetails;
import com.fenvono.learn.cpp.db.GameDatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/* Tutorial tab: parts expanding to their chapters; a chapter opens ChapterDisplayActivity */
public class TutorialFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // parts and chapters are index-aligned: chapters.get(i) holds the child rows of
        // parts.get(i).
        List<Map<String, String>> parts = new ArrayList<>();
        List<List<Map<String, String>>> chapters = new ArrayList<>();
        for (PartDetails partDetails : new GameDatabaseHelper(getActivity()).getPartDetails()) {
            parts.add(Collections.singletonMap("name", partDetails.getName()));
            // Each part gets a fresh list, even when it has no chapters, so the two lists stay
            // aligned.
            List<Map<String, String>> partChapters = new ArrayList<>();
            for (ChapterDetails chapterDetails : partDetails.getChapterDetails())
                partChapters.add(Collections.singletonMap("name", chapterDetails.getName()));
            chapters.add(partChapters);
        }

        ExpandableListView listView = new ExpandableListView(getActivity());
        listView.setAdapter(new SimpleExpandableListAdapter(getActivity(),
                parts, R.layout.tutorial_list_item, new String[]{"name"}, new int[]{R.id.heading},
                chapters, R.layout.tutorial_sublist_item, new String[]{"name"}, new int[]{R.id.subHeading}));
        // The helper adds 1 to both positions, so tapping the second chapter of the second part
        // sends part 2, chapter 2. These extra names must match what ChapterDisplayActivity reads.
        com.fenvono.learn.java.TutorialFragment.openOnChildClick(listView, ChapterDisplayActivity.class, "part", "chapter");
        return listView;
    }
}
