/*
 * Enum with a single constant, BASIC, which carries a title string resource and a layout resource.
 * FragmentPagerItems builds a new array of three pages on each call. The pages appear in the array
 * in the order they are added: Tutorial, Quiz, Glossary.
 */
package com.fenvono.learn.java.datastructure;

import com.fenvono.learn.java.GlossaryFragment;
import com.fenvono.learn.java.QuizFragment;
import com.fenvono.learn.java.R;
import com.fenvono.learn.java.TutorialFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.ArrayList;
import java.util.List;

public enum TabDetails {

    BASIC(R.string.demo_title_basic, R.layout.demo_basic);

    public final int titleResId;
    public final int layoutResId;

    TabDetails(int titleResId, int layoutResId) {
        this.titleResId = titleResId;
        this.layoutResId = layoutResId;
    }

    public FragmentPagerItem[] FragmentPagerItems()
    {
        List<FragmentPagerItem> result = new ArrayList<FragmentPagerItem>();
        result.add(FragmentPagerItem.of("Tutorial", TutorialFragment.class));
        result.add(FragmentPagerItem.of("Quiz", QuizFragment.class));
        result.add(FragmentPagerItem.of("Glossary", GlossaryFragment.class));
        return result.toArray(new FragmentPagerItem[result.size()]);
    }
}
