/*
 * Enum holding the title and layout resource ids of the demo tabs, with a single constant, BASIC.
 * FragmentPagerItems builds the pages for the tab layout library's pager: a Tutorial page then a
 * Glossary page, in that order, whichever constant it is called on.
 */
package com.fenvono.learn.cpp.datastructure;

import com.fenvono.learn.cpp.GlossaryFragment;
import com.fenvono.learn.cpp.R;
import com.fenvono.learn.cpp.TutorialFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.ArrayList;

/* Enumerator to store demo tab details (also dictates the layout) */
public enum TabDetails
{
    BASIC(R.string.demo_title_basic, R.layout.demo_basic);

    public final int titleResId;
    public final int layoutResId;

    TabDetails(int titleResId, int layoutResId) {
        this.titleResId = titleResId;
        this.layoutResId = layoutResId;
    }

    public FragmentPagerItem[] FragmentPagerItems()
    {
        ArrayList<FragmentPagerItem> fragmentPagerItems = new ArrayList<>();
        fragmentPagerItems.add(FragmentPagerItem.of("Tutorial", TutorialFragment.class));
        fragmentPagerItems.add(FragmentPagerItem.of("Glossary", GlossaryFragment.class));
        // A presized array is passed, so toArray fills and returns that array; page order follows
        // insertion order.
        return fragmentPagerItems.toArray(new FragmentPagerItem[fragmentPagerItems.size()]);
    }
}
