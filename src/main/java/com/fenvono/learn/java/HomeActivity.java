/*
 * Sets up the launcher screen. onCreate takes the layout, title and pages from TabDetails.BASIC
 * and hands them to showTabs, which a subclass may override to supply its own tab set, as the C++
 * HomeActivity does. showTabs inflates the layout, installs the toolbar as the action bar, and
 * wires a ViewPager to a SmartTabLayout.
 */
package com.fenvono.learn.java;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.fenvono.learn.java.datastructure.TabDetails;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * The launcher screen: a toolbar over the tabs of TabDetails.BASIC (Tutorial, Quiz, Glossary).
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabDetails tabDetails = TabDetails.BASIC;
        // Called through the overridable showTabs, so a subclass can ignore these arguments and
        // pass its own.
        showTabs(tabDetails.layoutResId, tabDetails.titleResId, tabDetails.FragmentPagerItems());
    }

    /* Shows the layout with the given pages as tabs; another app's start hands in its own */
    protected void showTabs(int layoutResId, int titleResId, FragmentPagerItem[] pages) {
        // Must run first, because the toolbar, pager and tab strip are all looked up in this
        // layout.
        setContentView(layoutResId);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(titleResId);

        FragmentPagerItems items = new FragmentPagerItems(this);
        for (FragmentPagerItem page : pages)
            items.add(page);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // FragmentPagerItemAdapter creates each tab's fragment from its FragmentPagerItem through
        // the support fragment manager.
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), items));

        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        // Comes after setAdapter because the tab strip builds its tabs from the pager's adapter.
        viewPagerTab.setViewPager(viewPager);
    }
}
