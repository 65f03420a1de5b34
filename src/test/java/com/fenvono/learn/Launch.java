/*
 * Finds every launcher activity declared for the app's package and starts each one under
 * Robolectric. For each, it prints the title, the tab titles, and every row of the first tab's
 * list with all groups expanded. text flattens a row into the joined text of its TextViews.
 */
package com.fenvono.learn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start here, where Robolectric plays the phone: opens each launcher activity of the manifest
 * as the launcher would and prints what its screen shows. Run it with
 * mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            // Each match is started with a copy of the launcher intent aimed at that class.
            Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            // setup() drives the activity through its lifecycle until it is resumed and visible,
            // so its fragments and views exist.
            Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            // Idling the main looper runs posted work, such as fragment transactions, before the
            // views are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + info.activityInfo.name + ": " + activity.getTitle());
            SmartTabLayout tabs = activity.findViewById(com.fenvono.learn.java.R.id.viewpagertab);
            ViewPager pager = activity.findViewById(com.fenvono.learn.java.R.id.viewpager);
            for (int i = 0; i < pager.getAdapter().getCount(); i++)
                System.out.println("tab: " + ((TextView) tabs.getTabAt(i)).getText());
            // Reads the pager's first child view, cast to the list view that the tab fragments
            // return.
            ExpandableListView list = (ExpandableListView) pager.getChildAt(0);
            for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++)
                list.expandGroup(group);
            // A very tall manual layout makes the list create a view for every expanded row at
            // once, so the loop below sees all rows, not just those that fit a screen.
            list.layout(0, 0, 1080, 100000);
            // Child rows are indented four spaces and group rows two, chosen from the packed
            // position type of each flat position.
            for (int row = 0; row < list.getChildCount(); row++)
                System.out.println((ExpandableListView.getPackedPositionType(list.getExpandableListPosition(row))
                        == ExpandableListView.PACKED_POSITION_TYPE_CHILD ? "    " : "  ") + text(list.getChildAt(row)));
        }
    }

    /**
     * Works depth-first: a TextView yields its text, a ViewGroup the text of its children in
     * order, and any other view an empty string.
     */
    private static String text(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        String text = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            text += text(((ViewGroup) view).getChildAt(i));
        return text;
    }
}
