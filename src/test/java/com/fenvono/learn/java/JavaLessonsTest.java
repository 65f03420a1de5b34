package com.fenvono.learn.java;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JavaLessonsTest {

    /* The tab titles that a launcher activity shows, in order */
    public static String tabTitles(Activity home) {
        SmartTabLayout tabs = home.findViewById(R.id.viewpagertab);
        ViewPager pager = home.findViewById(R.id.viewpager);
        String titles = "";
        for (int i = 0; i < pager.getAdapter().getCount(); i++)
            titles += (i > 0 ? ", " : "") + ((TextView) tabs.getTabAt(i)).getText();
        return titles;
    }

    /* Selects a tab as a user would and returns its list */
    public static ExpandableListView tab(Activity home, int position) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ExpandableListView) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    @Test
    public void homeShowsTitleAndTabs() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("Lessons", home.getTitle().toString());
        assertEquals("Tutorial, Quiz, Glossary", tabTitles(home));
    }
}
